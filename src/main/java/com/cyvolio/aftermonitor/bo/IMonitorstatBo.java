/*
 * Contract for the Monitorstat business object: CRUD plus two paged queries that both take a probe
 * and a fliper.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Monitorstat;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IMonitorstatBo {
	//取得相应的实体
	public Monitorstat getMonitorstatById (long id);
	//find
	public Monitorstat findMonitorstat(Monitorstat data);
	
	public void insertMonitorstat(Monitorstat data);
	public void updateMonitorstat(Monitorstat data);
	public void deleteMonitorstatById(long ... ids);
	public void deleteMonitorstat(Monitorstat data);
	/**
	 * A paged query separate from queryMonitorstat; which one a caller needs depends on what each
	 * implementation filters on.
	 */
	public Sheet<Monitorstat> getMonitorstat(Monitorstat data, PagedFliper fliper);
	//查询monitorstat对象
	public Sheet<Monitorstat> queryMonitorstat(Monitorstat query,PagedFliper pFliper);
}
