/*
 * Defines access to Actcdkeyinfo records by long seqid. It covers single lookup, example-based
 * find, insert, update, delete, and paged queries returning a Sheet.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IActcdkeyinfoDao {

	Actcdkeyinfo getActcdkeyinfoById(long seqid);
	
	Actcdkeyinfo findActcdkeyinfo(Actcdkeyinfo data);
	
	void insertActcdkeyinfo(Actcdkeyinfo data);
	
	void updateActcdkeyinfo(Actcdkeyinfo data);
	
	void deleteActcdkeyinfoById(long... seqids);
	
	void deleteActcdkeyinfo(Actcdkeyinfo data);
	
	Sheet<Actcdkeyinfo> queryActcdkeyinfo(Actcdkeyinfo data, PagedFliper fliper);
}
