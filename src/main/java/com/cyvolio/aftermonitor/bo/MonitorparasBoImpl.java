/*
 * Business layer for Monitorparas records that adds no logic of its own: each method forwards its
 * arguments unchanged to the IMonitorparasDao held in monitorparasDao and returns the DAO's
 * result. The DAO must be injected through setMonitorparasDao before any other call. Every method
 * reaches it through getMonitorparasDao, so a null field ends in a NullPointerException.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IMonitorparasDao;
import com.cyvolio.aftermonitor.vo.Monitorparas;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.Set;

public class MonitorparasBoImpl extends BaseBo implements IMonitorparasBo {

	private IMonitorparasDao monitorparasDao;
	
	/**
	 * Varargs, so callers may pass one id, several or none; the array reaches the DAO as passed.
	 */
	public void deleteMonitorparasById(long... seqids) {
		getMonitorparasDao().deleteMonitorparasById(seqids);
	}

	public void deleteMonitorparas(Monitorparas data) {
		getMonitorparasDao().deleteMonitorparas(data);
	}
	
	public Monitorparas findMonitorparas(Monitorparas data) {
		return getMonitorparasDao().findMonitorparas(data);
	}
	
	public Monitorparas getMonitorparasById(long seqid) {
		return getMonitorparasDao().getMonitorparasById(seqid);
	}
	
	public void insertMonitorparas(Monitorparas data) {
		getMonitorparasDao().insertMonitorparas(data);
	}	
	
	public Sheet<Monitorparas> queryMonitorparas(Monitorparas data, PagedFliper fliper) {
		return getMonitorparasDao().queryMonitorparas(data, fliper);
	}

	public void updateMonitorparas(Monitorparas data) {
		getMonitorparasDao().updateMonitorparas(data);
	}

	public IMonitorparasDao getMonitorparasDao() {
		return monitorparasDao;
	}

	public void setMonitorparasDao(IMonitorparasDao monitorparasDao) {
		this.monitorparasDao = monitorparasDao;
	}

	@Override
	public Set<String> getNoRepeatSet(String field) {
		return getMonitorparasDao().getNoRepeatSet(field);
	}

}
