/*
 * Contract for the Exceptiondata business object, covering single lookups, insert, update, delete
 * and a paged query that returns a Sheet.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Exceptiondata;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IExceptiondataBo {
	//取得相应的实体
	public Exceptiondata getExceptiondataById (long seqid);
	//find
	public Exceptiondata findExceptiondata(Exceptiondata data);
	
	public void insertExceptiondata(Exceptiondata data);
	public void updateExceptiondata(Exceptiondata data);
	/**
	 * Varargs lets one call delete several seqids.
	 */
	public void deleteExceptiondataById(long ... seqids);
	public void deleteExceptiondata(Exceptiondata data);
	public Sheet<Exceptiondata>queryExceptiondata(Exceptiondata data, PagedFliper fliper);
}
