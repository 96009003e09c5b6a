/*
 * Contract for the Actinfos business object: CRUD and a paged query, plus a lookup of the largest
 * seqid for a named table.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Actinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IActinfosBo {
	//取得相应的实体
	public Actinfos getActinfosById (long seqid);
	//find
	public Actinfos findActinfos(Actinfos data);
	
	public void insertActinfos(Actinfos data);
	public void updateActinfos(Actinfos data);
	public void deleteActinfosById(long ... seqids);
	public void deleteActinfos(Actinfos data);
	
	/**
	 * Keyed by a plain table-name string rather than by an Actinfos probe.
	 */
	public long queryMaxSeqidByTbname(String tbname);
	public Sheet<Actinfos>queryActinfos(Actinfos data, PagedFliper fliper);
}
