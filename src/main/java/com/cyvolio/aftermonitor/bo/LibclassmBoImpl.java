/*
 * Business-object layer for Libclassm records. Every call is forwarded unchanged to the injected
 * ILibclassmDao and its result is returned. Each method goes through getLibclassmDao, so
 * setLibclassmDao must run before use.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.ILibclassmDao;
import com.cyvolio.aftermonitor.vo.Libclassm;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class LibclassmBoImpl extends BaseBo implements ILibclassmBo {
	
	/**
	 * DAO behind every method; it is null until setLibclassmDao runs.
	 */
	private ILibclassmDao libclassmDao;
	
	public void deleteLibclassmById(long ... ids) {
		this.getLibclassmDao().deleteLibclassmById(ids);
	}
	
	public void deleteLibclassm(Libclassm data) {
		this.getLibclassmDao().deleteLibclassm(data);
	}
	
	public Libclassm findLibclassm(Libclassm data) {
		 return this.getLibclassmDao().findLibclassm(data);
	}

	/**
	 * The interface names this parameter id; the same value is passed on as the DAO lookup key.
	 */
	public Libclassm getLibclassmById(long seqid) {
		 return this.getLibclassmDao().getLibclassmById(seqid);
	}

	public void insertLibclassm(Libclassm data) {
		this.getLibclassmDao().insertLibclassm(data);
	}

	public Sheet<Libclassm> queryLibclassm(
			Libclassm data, PagedFliper fliper) {
		return this.getLibclassmDao().queryLibclassm(data, fliper);
	}

	public void updateLibclassm(Libclassm data) {
		this.getLibclassmDao().updateLibclassm(data);
	}

	public ILibclassmDao getLibclassmDao() {
		return libclassmDao;
	}

	public void setLibclassmDao(ILibclassmDao libclassmDao) {
		this.libclassmDao = libclassmDao;
	}

}
