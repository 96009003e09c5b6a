/*
 * Business-object layer for Actconditions records: every method passes its arguments straight to
 * the injected IActconditionsDao and returns whatever it returns. Filtering, paging and the
 * difference between find and query are all decided by the DAO. The DAO must be injected with
 * setActconditionsDao before use, or each call fails with NullPointerException.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IActconditionsDao;
import com.cyvolio.aftermonitor.vo.Actconditions;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class ActconditionsBoImpl extends BaseBo implements IActconditionsBo {
	private IActconditionsDao actconditionsDao;
	
	public ActconditionsBoImpl() {
		super();
	}

	/**
	 * Takes any number of ids in one call, including none, and passes them on as one array.
	 */
	public void deleteActconditionsById(long... seqids) {
		this.getActconditionsDao().deleteActconditionsById(seqids);
	}
	
	public void deleteActconditions(Actconditions data){
		this.getActconditionsDao().deleteActconditions(data);
	}
	
	public Actconditions findActconditions(Actconditions data){
		return this.getActconditionsDao().findActconditions(data);
	}

	public Actconditions getActconditionsById(long seqid) {
		return this.getActconditionsDao().getActconditionsById(seqid);
	}

	public void insertActconditions(Actconditions data) {
		this.getActconditionsDao().insertActconditions(data);
	}
	
	public Sheet<Actconditions> queryActconditions(Actconditions data, PagedFliper fliper) {
		return this.getActconditionsDao().queryActconditions(data,fliper);
	}
	
	public void updateActconditions(Actconditions data){
		this.getActconditionsDao().updateActconditions(data);
	}

	public IActconditionsDao getActconditionsDao() {
		return actconditionsDao;
	}

	public void setActconditionsDao(IActconditionsDao actconditionsDao) {
		this.actconditionsDao = actconditionsDao;
	}
	
}
