/*
 * Contract for the Actconditions business object, with single lookups by seqid or by probe,
 * writes, and a paged query that returns a Sheet.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Actconditions;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IActconditionsBo {
	//取得相应的实体
	public Actconditions getActconditionsById (long seqid);
	//find
	public Actconditions findActconditions(Actconditions data);
	
	public void insertActconditions(Actconditions data);
	public void updateActconditions(Actconditions data);
	/**
	 * Varargs allows several seqids in one call; a call with no arguments passes an empty array.
	 */
	public void deleteActconditionsById(long ... seqids);
	public void deleteActconditions(Actconditions data);
	public Sheet<Actconditions>queryActconditions(Actconditions data, PagedFliper fliper);
}
