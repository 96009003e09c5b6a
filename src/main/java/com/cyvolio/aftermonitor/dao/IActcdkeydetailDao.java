/*
 * Defines access to Actcdkeydetail records by long seqid. It covers single and paged lookups,
 * writes, and deletes either by seqid list or by actno.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actcdkeydetail;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IActcdkeydetailDao {

	Actcdkeydetail getActcdkeydetailById(long seqid);
	
	Actcdkeydetail findActcdkeydetail(Actcdkeydetail data);
	
	void insertActcdkeydetail(Actcdkeydetail data);
	
	void updateActcdkeydetail(Actcdkeydetail data);
	
	void deleteActcdkeydetailById(long... seqids);
	
	void deleteActcdkeydetail(Actcdkeydetail data);
	
	Sheet<Actcdkeydetail> queryActcdkeydetail(Actcdkeydetail data, PagedFliper fliper);
	
	/**
	 * Takes an actno string instead of seqids, unlike the other delete methods.
	 */
	void deletecdkeysByactno(String actno);
}
