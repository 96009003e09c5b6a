/*
 * Defines access to Monitorparas records by long seqid. It also returns a Set of distinct strings
 * for a field named by the caller.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitorparas;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.Set;

public interface IMonitorparasDao {

	Monitorparas getMonitorparasById(long seqid);
	
	Monitorparas findMonitorparas(Monitorparas data);
	
	void insertMonitorparas(Monitorparas data);
	
	void updateMonitorparas(Monitorparas data);
	
	void deleteMonitorparasById(long... seqids);
	
	void deleteMonitorparas(Monitorparas data);
	
	Sheet<Monitorparas> queryMonitorparas(Monitorparas data, PagedFliper fliper);
	
	/**
	 * Returns a Set, so repeated values of the named field come back once.
	 */
	Set<String> getNoRepeatSet(String fieldname);
}
