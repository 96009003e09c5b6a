/*
 * Contract for the Libclassm business object, with CRUD and a paged query. Records here are keyed
 * by id rather than seqid.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Libclassm;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibclassmBo {
	//取得相应的实体
	public Libclassm getLibclassmById (long id);
	//find
	public Libclassm findLibclassm(Libclassm data);
	
	public void insertLibclassm(Libclassm data);
	public void updateLibclassm(Libclassm data);
	/**
	 * Takes any number of ids in one call.
	 */
	public void deleteLibclassmById(long ... ids);
	public void deleteLibclassm(Libclassm data);
	public Sheet<Libclassm>queryLibclassm(Libclassm data, PagedFliper fliper);
}
