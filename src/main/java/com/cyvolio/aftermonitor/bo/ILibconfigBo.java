/*
 * Contract for the Libconfig business object, with CRUD and a paged query. Records here are keyed
 * by id rather than seqid.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibconfigBo {
	//取得相应的实体
	public Libconfig getLibconfigById (long id);
	//find
	public Libconfig findLibconfig(Libconfig data);
	
	public void insertLibconfig(Libconfig data);
	public void updateLibconfig(Libconfig data);
	/**
	 * Takes any number of ids in one call.
	 */
	public void deleteLibconfigById(long ... ids);
	public void deleteLibconfig(Libconfig data);
	public Sheet<Libconfig>queryLibconfig(Libconfig data, PagedFliper fliper);
}
