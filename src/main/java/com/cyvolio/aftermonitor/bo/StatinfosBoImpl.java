/*
 * Business layer for Statinfos records offering insert, update, delete, lookup and paged query,
 * each one a direct call on the IStatinfosDao injected through setStatinfosDao. The arguments are
 * neither checked nor changed, so null handling and validation rest with the DAO, and the DAO must
 * be set before any other method runs.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IStatinfosDao;
import com.cyvolio.aftermonitor.vo.Statinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class StatinfosBoImpl extends BaseBo implements IStatinfosBo {

	private IStatinfosDao statinfosDao;
	
	public void deleteStatinfosById(long... seqids) {
		getStatinfosDao().deleteStatinfosById(seqids);
	}

	public void deleteStatinfos(Statinfos data) {
		getStatinfosDao().deleteStatinfos(data);
	}
	
	public Statinfos findStatinfos(Statinfos data) {
		return getStatinfosDao().findStatinfos(data);
	}
	
	public Statinfos getStatinfosById(long seqid) {
		return getStatinfosDao().getStatinfosById(seqid);
	}
	
	public void insertStatinfos(Statinfos data) {
		getStatinfosDao().insertStatinfos(data);
	}	
	
	public Sheet<Statinfos> queryStatinfos(Statinfos data, PagedFliper fliper) {
		return getStatinfosDao().queryStatinfos(data, fliper);
	}

	public void updateStatinfos(Statinfos data) {
		getStatinfosDao().updateStatinfos(data);
	}

	public IStatinfosDao getStatinfosDao() {
		return statinfosDao;
	}

	public void setStatinfosDao(IStatinfosDao statinfosDao) {
		this.statinfosDao = statinfosDao;
	}

}
