/*
 * Contract for the Monitor business object: lookup by probe or id, a paged query, two insert
 * paths, update, and delete.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IMonitorBo {
	public Monitor findMonitor(Monitor data);
	public Monitor findMonitorById(long id);
	public Sheet<Monitor> queryMonitor(Monitor data,PagedFliper flip);
	public void insertMonitor(Monitor data);
	/**
	 * A second insert path beside insertMonitor; how the two differ is defined by the
	 * implementation.
	 */
	public void insertMonitorWithoutEscape(Monitor data);
	public void updateMonitor(Monitor data);
	public void deleteMonitor(Monitor data);
	public void deleteMonitorByIds(long ...ids);
}
