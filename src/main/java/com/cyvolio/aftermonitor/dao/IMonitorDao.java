/*
 * Defines access to Monitor records. It uses findMonitorById and deleteMonitorByIds for id access,
 * and it declares two separate insert methods.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IMonitorDao {


	Monitor findMonitor(Monitor data);
	Monitor findMonitorById(long seqid);
	Sheet<Monitor> queryMonitor(Monitor data, PagedFliper fliper);
	
	void insertMonitor(Monitor data);
	void insertMonitorWithoutEscape(Monitor data);
	void updateMonitor(Monitor data);
	void deleteMonitor(Monitor data);
	void deleteMonitorByIds(long... seqids);
	
	
}
