/*
 * Business-object layer for Monitor records that passes each call unchanged to the injected
 * IMonitorDao. Unlike the sibling bo classes, it reads the monitorDao field directly rather than
 * through its getter. A subclass that overrides getMonitorDao therefore does not change which DAO
 * these methods use.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IMonitorDao;
import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class MonitorBoImpl extends BaseBo implements IMonitorBo{
	/**
	 * Used directly by every method; it must be set through setMonitorDao before any call.
	 */
	private IMonitorDao monitorDao;
	
	public Monitor findMonitor(Monitor data) {
		return monitorDao.findMonitor(data);
	}

	public Monitor findMonitorById(long id) {
		return monitorDao.findMonitorById(id);
	}

	public Sheet<Monitor> queryMonitor(Monitor data, PagedFliper flip) {
		return monitorDao.queryMonitor(data, flip);
	}

	public void insertMonitor(Monitor data) {
		monitorDao.insertMonitor(data);
	}

	public void updateMonitor(Monitor data) {
		monitorDao.updateMonitor(data);
	}

	public void deleteMonitor(Monitor data) {
		monitorDao.deleteMonitor(data);
	}
	
	public void deleteMonitorByIds(long ... ids){
		monitorDao.deleteMonitorByIds(ids);
	}

	public IMonitorDao getMonitorDao() {
		return monitorDao;
	}

	public void setMonitorDao(IMonitorDao monitorDao) {
		this.monitorDao = monitorDao;
	}

	/**
	 * Forwards to the DAO's own insertMonitorWithoutEscape, a separate method from the one
	 * insertMonitor calls.
	 */
	@Override
	public void insertMonitorWithoutEscape(Monitor data) {
		monitorDao.insertMonitorWithoutEscape(data);
	}
}
