/*
 * Contract for the Libclassd business object, with CRUD and a paged query. Records here are keyed
 * by id rather than seqid.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibclassdBo {
	//取得相应的实体
	public Libclassd getLibclassdById (long id);
	//find
	public Libclassd findLibclassd(Libclassd data);
	
	public void insertLibclassd(Libclassd data);
	public void updateLibclassd(Libclassd data);
	/**
	 * Takes any number of ids in one call.
	 */
	public void deleteLibclassdById(long ... ids);
	public void deleteLibclassd(Libclassd data);
	public Sheet<Libclassd>queryLibclassd(Libclassd data, PagedFliper fliper);
}
