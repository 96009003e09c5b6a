/*
 * Contract for a read-only paged query over Monitorstat2 records.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Monitorstat2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IMonitorstat2Bo {
	public Sheet<Monitorstat2> queryMonitorstat2(Monitorstat2 query,PagedFliper pFliper);
}
