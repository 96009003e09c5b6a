/*
 * Business layer with a single paged query for Monitorstat2 records: it forwards the filter object
 * and the PagedFliper to the injected IMonitorstat2Dao and returns its Sheet, so
 * setMonitorstat2Dao must run first or the query fails on a null DAO.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IMonitorstat2Dao;
import com.cyvolio.aftermonitor.vo.Monitorstat2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class Monitorstat2BoImpl extends BaseBo implements IMonitorstat2Bo {

	private IMonitorstat2Dao monitorstat2Dao;
	
	public IMonitorstat2Dao getMonitorstat2Dao() {
		return monitorstat2Dao;
	}

	public void setMonitorstat2Dao(IMonitorstat2Dao monitorstat2Dao) {
		this.monitorstat2Dao = monitorstat2Dao;
	}

	public Sheet<Monitorstat2> queryMonitorstat2(Monitorstat2 data, PagedFliper fliper) {
		return getMonitorstat2Dao().queryMonitorstat2(data, fliper);
	}
	
}
