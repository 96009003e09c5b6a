/*
 * Business-object layer for Actinfos records that forwards every call unchanged to the injected
 * IActinfosDao, which must be set before any method runs.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IActinfosDao;
import com.cyvolio.aftermonitor.vo.Actinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class ActinfosBoImpl extends BaseBo implements IActinfosBo {
	private IActinfosDao actinfosDao;
	
	public ActinfosBoImpl() {
		super();
	}

	public void deleteActinfosById(long... seqids) {
		this.getActinfosDao().deleteActinfosById(seqids);
	}
	
	public void deleteActinfos(Actinfos data){
		this.getActinfosDao().deleteActinfos(data);
	}
	
	public Actinfos findActinfos(Actinfos data){
		return this.getActinfosDao().findActinfos(data);
	}

	public Actinfos getActinfosById(long seqid) {
		return this.getActinfosDao().getActinfosById(seqid);
	}

	public void insertActinfos(Actinfos data) {
		this.getActinfosDao().insertActinfos(data);
	}
	
	/**
	 * All paging is done by the DAO; this method adds no filtering or ordering of its own.
	 */
	public Sheet<Actinfos> queryActinfos(Actinfos data, PagedFliper fliper) {
		return this.getActinfosDao().queryActinfos(data,fliper);
	}
	
	/**
	 * Returns the largest seqid the DAO reports for the named table. The name is passed through
	 * without checks, and unlike the other methods this one is not tied to Actinfos rows.
	 */
	public long queryMaxSeqidByTbname(String tbname) {
		return this.getActinfosDao().queryMaxSeqidByTbname(tbname);
	}

	public void updateActinfos(Actinfos data){
		this.getActinfosDao().updateActinfos(data);
	}

	public IActinfosDao getActinfosDao() {
		return actinfosDao;
	}

	public void setActinfosDao(IActinfosDao actinfosDao) {
		this.actinfosDao = actinfosDao;
	}
}
