/*
 * Defines access to Statinfos records by long seqid. It covers lookup, example-based find, writes,
 * varargs deletes and paged Sheet queries.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Statinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IStatinfosDao {

	Statinfos getStatinfosById(long seqid);
	
	Statinfos findStatinfos(Statinfos data);
	
	void insertStatinfos(Statinfos data);
	
	void updateStatinfos(Statinfos data);
	
	void deleteStatinfosById(long... seqids);
	
	void deleteStatinfos(Statinfos data);
	
	Sheet<Statinfos> queryStatinfos(Statinfos data, PagedFliper fliper);
}
