/*
 * Business-object layer for Libconfig records. Every call is forwarded unchanged to the injected
 * ILibconfigDao and its result is returned. Each method goes through getLibconfigDao, so
 * setLibconfigDao must run before use.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.ILibconfigDao;
import com.cyvolio.aftermonitor.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class LibconfigBoImpl extends BaseBo implements ILibconfigBo {
	
	/**
	 * DAO behind every method; it is null until setLibconfigDao runs.
	 */
	private ILibconfigDao libconfigDao;
	
	public void deleteLibconfigById(long ... ids) {
		this.getLibconfigDao().deleteLibconfigById(ids);
	}
	
	public void deleteLibconfig(Libconfig data) {
		this.getLibconfigDao().deleteLibconfig(data);
	}
	
	public Libconfig findLibconfig(Libconfig data) {
		 return this.getLibconfigDao().findLibconfig(data);
	}

	/**
	 * The interface names this parameter id; the same value is passed on as the DAO lookup key.
	 */
	public Libconfig getLibconfigById(long seqid) {
		 return this.getLibconfigDao().getLibconfigById(seqid);
	}

	public void insertLibconfig(Libconfig data) {
		this.getLibconfigDao().insertLibconfig(data);
	}

	public Sheet<Libconfig> queryLibconfig(
			Libconfig data, PagedFliper fliper) {
		return this.getLibconfigDao().queryLibconfig(data, fliper);
	}

	public void updateLibconfig(Libconfig data) {
		this.getLibconfigDao().updateLibconfig(data);
	}

	public ILibconfigDao getLibconfigDao() {
		return libconfigDao;
	}

	public void setLibconfigDao(ILibconfigDao libconfigDao) {
		this.libconfigDao = libconfigDao;
	}

}
