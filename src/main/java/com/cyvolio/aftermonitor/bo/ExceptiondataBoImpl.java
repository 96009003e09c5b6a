/*
 * Business-object layer for Exceptiondata records. Each call is forwarded unchanged to the
 * injected IExceptiondataDao, and the DAO's result is returned with no checks or conversion. Every
 * method reaches the DAO through getExceptiondataDao, so setExceptiondataDao must run first.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IExceptiondataDao;
import com.cyvolio.aftermonitor.vo.Exceptiondata;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class ExceptiondataBoImpl extends BaseBo implements IExceptiondataBo {
	
	/**
	 * DAO that receives every call; it is null until setExceptiondataDao assigns it.
	 */
	private IExceptiondataDao exceptiondataDao;
	
	public void deleteExceptiondataById(long ... seqids) {
		this.getExceptiondataDao().deleteExceptiondataById(seqids);
	}
	
	public void deleteExceptiondata(Exceptiondata data) {
		this.getExceptiondataDao().deleteExceptiondata(data);
	}
	
	public Exceptiondata findExceptiondata(Exceptiondata data) {
		 return this.getExceptiondataDao().findExceptiondata(data);
	}

	public Exceptiondata getExceptiondataById(long seqid) {
		 return this.getExceptiondataDao().getExceptiondataById(seqid);
	}

	public void insertExceptiondata(Exceptiondata data) {
		this.getExceptiondataDao().insertExceptiondata(data);
	}

	public Sheet<Exceptiondata> queryExceptiondata(
			Exceptiondata data, PagedFliper fliper) {
		// The probe and the fliper go to the DAO as given, so filtering and paging, including what
		// a null fliper means, are decided there.
		return this.getExceptiondataDao().queryExceptiondata(data, fliper);
	}

	public void updateExceptiondata(Exceptiondata data) {
		this.getExceptiondataDao().updateExceptiondata(data);
	}

	public IExceptiondataDao getExceptiondataDao() {
		return exceptiondataDao;
	}

	public void setExceptiondataDao(IExceptiondataDao exceptiondataDao) {
		this.exceptiondataDao = exceptiondataDao;
	}

}
