/*
 * Defines access to Actinfos records by seqid, with paged Sheet queries. It adds one method that
 * takes a table name and returns a long.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IActinfosDao {

	Actinfos getActinfosById(long seqid);
	
	Actinfos findActinfos(Actinfos data);
	
	void insertActinfos(Actinfos data);
	
	void updateActinfos(Actinfos data);
	
	void deleteActinfosById(long... seqids);
	
	void deleteActinfos(Actinfos data);
	
	/**
	 * Takes any table name as a string rather than working only on actinfos.
	 */
	long queryMaxSeqidByTbname(String tbname);
	
	Sheet<Actinfos> queryActinfos(Actinfos data, PagedFliper fliper);
}
