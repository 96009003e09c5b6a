/*
 * Business-object layer for Actcdkeydetail records: each method passes its arguments unchanged to
 * the injected IActcdkeydetailDao and returns its result, adding no checks of its own. The DAO
 * must be set through setActcdkeydetailDao before any call; until then every method throws
 * NullPointerException.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IActcdkeydetailDao;
import com.cyvolio.aftermonitor.vo.Actcdkeydetail;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class ActcdkeydetailBoImpl extends BaseBo implements IActcdkeydetailBo {
	private IActcdkeydetailDao actcdkeydetailDao;
	
	public ActcdkeydetailBoImpl() {
		super();
	}

	/**
	 * The varargs form accepts zero or more ids in one call; what an empty array does is left to
	 * the DAO.
	 */
	public void deleteActcdkeydetailById(long... seqids) {
		this.getActcdkeydetailDao().deleteActcdkeydetailById(seqids);
	}
	
	public void deleteActcdkeydetail(Actcdkeydetail data){
		this.getActcdkeydetailDao().deleteActcdkeydetail(data);
	}
	
	public Actcdkeydetail findActcdkeydetail(Actcdkeydetail data){
		return this.getActcdkeydetailDao().findActcdkeydetail(data);
	}

	public Actcdkeydetail getActcdkeydetailById(long seqid) {
		return this.getActcdkeydetailDao().getActcdkeydetailById(seqid);
	}

	public void insertActcdkeydetail(Actcdkeydetail data) {
		this.getActcdkeydetailDao().insertActcdkeydetail(data);
	}
	
	public Sheet<Actcdkeydetail> queryActcdkeydetail(Actcdkeydetail data, PagedFliper fliper) {
		return this.getActcdkeydetailDao().queryActcdkeydetail(data,fliper);
	}
	
	public void updateActcdkeydetail(Actcdkeydetail data){
		this.getActcdkeydetailDao().updateActcdkeydetail(data);
	}

	public IActcdkeydetailDao getActcdkeydetailDao() {
		return actcdkeydetailDao;
	}

	public void setActcdkeydetailDao(IActcdkeydetailDao actcdkeydetailDao) {
		this.actcdkeydetailDao = actcdkeydetailDao;
	}

	@Override
	public void deletecdkeysByactno(String actno) {
		// Reads the field directly rather than through getActcdkeydetailDao, so a subclass that
		// overrides the getter does not change which DAO this method uses.
		actcdkeydetailDao.deletecdkeysByactno(actno);
	}
	
	
}
