/*
 * Defines a single paged query over Monitorstat2 records that returns a Sheet.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitorstat2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IMonitorstat2Dao {

	Sheet<Monitorstat2> queryMonitorstat2(Monitorstat2 data, PagedFliper fliper);
}
