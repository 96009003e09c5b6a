/*
 * Defines access to Conditionschild records by long seqid. ConditionschildDaoImpl implements it
 * through BaseDao, including the Sheet-returning paged query.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Conditionschild;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IConditionschildDao {

	Conditionschild getConditionschildById(long seqid);
	
	Conditionschild findConditionschild(Conditionschild data);
	
	void insertConditionschild(Conditionschild data);
	
	void updateConditionschild(Conditionschild data);
	
	void deleteConditionschildById(long... seqids);
	
	void deleteConditionschild(Conditionschild data);
	
	Sheet<Conditionschild> queryConditionschild(Conditionschild data, PagedFliper fliper);
}
