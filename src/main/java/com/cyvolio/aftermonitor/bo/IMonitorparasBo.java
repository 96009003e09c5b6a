/*
 * Contract for the Monitorparas business object: CRUD and a paged query, plus the collection of
 * distinct values of a named field.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Monitorparas;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.Set;

public interface IMonitorparasBo {
	//取得相应的实体
	public Monitorparas getMonitorparasById (long id);
	//find
	public Monitorparas findMonitorparas(Monitorparas data);
	
	public void insertMonitorparas(Monitorparas data);
	public void updateMonitorparas(Monitorparas data);
	public void deleteMonitorparasById(long ... ids);
	public void deleteMonitorparas(Monitorparas data);
	public Sheet<Monitorparas>queryMonitorparas(Monitorparas data, PagedFliper fliper);
	
	/**
	 * Returns a Set, so each value appears at most once no matter how many records share it.
	 */
	public Set<String> getNoRepeatSet(String field);
}
