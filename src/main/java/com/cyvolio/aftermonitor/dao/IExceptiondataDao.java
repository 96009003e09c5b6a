/*
 * Defines access to Exceptiondata records by long seqid. ExceptiondataDaoImpl implements it, and
 * its paged query joins actinfos to fill actname.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Exceptiondata;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IExceptiondataDao {

	Exceptiondata getExceptiondataById(long seqid);
	
	Exceptiondata findExceptiondata(Exceptiondata data);
	
	void insertExceptiondata(Exceptiondata data);
	
	void updateExceptiondata(Exceptiondata data);
	
	void deleteExceptiondataById(long... seqids);
	
	void deleteExceptiondata(Exceptiondata data);
	
	Sheet<Exceptiondata> queryExceptiondata(Exceptiondata data, PagedFliper fliper);
}
