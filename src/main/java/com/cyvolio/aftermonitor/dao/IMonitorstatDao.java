/*
 * Defines access to Monitorstat records by long seqid. It declares two paged methods with the same
 * parameter and return types, getMonitorstat and queryMonitorstat.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitorstat;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IMonitorstatDao {
	Monitorstat getMonitorstatById(long seqid);

	Monitorstat findMonitorstat(Monitorstat data);

	void insertMonitorstat(Monitorstat data);

	void updateMonitorstat(Monitorstat data);

	void deleteMonitorstatById(long... seqids);

	void deleteMonitorstat(Monitorstat data);

	Sheet<Monitorstat> getMonitorstat(Monitorstat data, PagedFliper fliper);
	
	Sheet<Monitorstat> queryMonitorstat(Monitorstat data, PagedFliper fliper);
}
