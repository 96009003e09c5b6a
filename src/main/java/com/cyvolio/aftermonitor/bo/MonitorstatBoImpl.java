/*
 * Business layer for Monitorstat records that passes each call straight to the IMonitorstatDao set
 * through setMonitorstatDao and returns its result unchanged. The DAO must be set before use,
 * because every method reaches it through getMonitorstatDao. Two paged reads exist,
 * queryMonitorstat and getMonitorstat, and each maps to its own DAO method with the same data and
 * fliper.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IMonitorstatDao;
import com.cyvolio.aftermonitor.vo.Monitorstat;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class MonitorstatBoImpl extends BaseBo implements IMonitorstatBo {

	private IMonitorstatDao monitorstatDao;
	
	public void deleteMonitorstatById(long... seqids) {
		getMonitorstatDao().deleteMonitorstatById(seqids);
	}

	public void deleteMonitorstat(Monitorstat data) {
		getMonitorstatDao().deleteMonitorstat(data);
	}
	
	public Monitorstat findMonitorstat(Monitorstat data) {
		return getMonitorstatDao().findMonitorstat(data);
	}
	
	public Monitorstat getMonitorstatById(long seqid) {
		return getMonitorstatDao().getMonitorstatById(seqid);
	}
	
	public void insertMonitorstat(Monitorstat data) {
		getMonitorstatDao().insertMonitorstat(data);
	}	
	
	public Sheet<Monitorstat> queryMonitorstat(Monitorstat data, PagedFliper fliper) {
		return getMonitorstatDao().queryMonitorstat(data, fliper);
	}

	public void updateMonitorstat(Monitorstat data) {
		getMonitorstatDao().updateMonitorstat(data);
	}

	public IMonitorstatDao getMonitorstatDao() {
		return monitorstatDao;
	}

	public void setMonitorstatDao(IMonitorstatDao monitorstatDao) {
		this.monitorstatDao = monitorstatDao;
	}

	/**
	 * Separate from queryMonitorstat: the same arguments reach a different DAO query.
	 */
	@Override
	public Sheet<Monitorstat> getMonitorstat(Monitorstat data, PagedFliper fliper) {
		return getMonitorstatDao().getMonitorstat(data, fliper);
	}


}
