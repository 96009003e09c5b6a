/*
 * Defines access to Actconditions records by long seqid. It covers lookup, example-based find,
 * writes, varargs delete by ids, and paged Sheet queries driven by a PagedFliper.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actconditions;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IActconditionsDao {

	Actconditions getActconditionsById(long seqid);
	
	Actconditions findActconditions(Actconditions data);
	
	void insertActconditions(Actconditions data);
	
	void updateActconditions(Actconditions data);
	
	void deleteActconditionsById(long... seqids);
	
	void deleteActconditions(Actconditions data);
	
	Sheet<Actconditions> queryActconditions(Actconditions data, PagedFliper fliper);
}
