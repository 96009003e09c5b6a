/*
 * Business-object layer for Libclassd records. Every call is forwarded unchanged to the injected
 * ILibclassdDao and its result is returned. Each method goes through getLibclassdDao, so
 * setLibclassdDao must run before use.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.ILibclassdDao;
import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class LibclassdBoImpl extends BaseBo implements ILibclassdBo {
	
	/**
	 * DAO behind every method; it is null until setLibclassdDao runs.
	 */
	private ILibclassdDao libclassdDao;
	
	public void deleteLibclassdById(long ... ids) {
		this.getLibclassdDao().deleteLibclassdById(ids);
	}
	
	public void deleteLibclassd(Libclassd data) {
		this.getLibclassdDao().deleteLibclassd(data);
	}
	
	public Libclassd findLibclassd(Libclassd data) {
		 return this.getLibclassdDao().findLibclassd(data);
	}

	/**
	 * The interface names this parameter id; the same value is passed on as the DAO lookup key.
	 */
	public Libclassd getLibclassdById(long seqid) {
		 return this.getLibclassdDao().getLibclassdById(seqid);
	}

	public void insertLibclassd(Libclassd data) {
		this.getLibclassdDao().insertLibclassd(data);
	}

	public Sheet<Libclassd> queryLibclassd(
			Libclassd data, PagedFliper fliper) {
		return this.getLibclassdDao().queryLibclassd(data, fliper);
	}

	public void updateLibclassd(Libclassd data) {
		this.getLibclassdDao().updateLibclassd(data);
	}

	public ILibclassdDao getLibclassdDao() {
		return libclassdDao;
	}

	public void setLibclassdDao(ILibclassdDao libclassdDao) {
		this.libclassdDao = libclassdDao;
	}

}
