/*
 * Contract for the Statinfos business object, with CRUD and a paged query. Records here are keyed
 * by id.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Statinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IStatinfosBo {
	//取得相应的实体
	public Statinfos getStatinfosById (long id);
	//find
	public Statinfos findStatinfos(Statinfos data);
	
	public void insertStatinfos(Statinfos data);
	public void updateStatinfos(Statinfos data);
	/**
	 * Takes any number of ids in one call.
	 */
	public void deleteStatinfosById(long ... ids);
	public void deleteStatinfos(Statinfos data);
	public Sheet<Statinfos>queryStatinfos(Statinfos data, PagedFliper fliper);
}
