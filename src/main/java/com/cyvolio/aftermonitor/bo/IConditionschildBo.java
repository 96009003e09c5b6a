/*
 * Contract for the Conditionschild business object: CRUD, a paged query, and a lookup of the
 * children that belong to a parent condition identified by seqid.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Conditionschild;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;

public interface IConditionschildBo {
	//取得相应的实体
	public Conditionschild getConditionschildById (long seqid);
	//find
	public Conditionschild findConditionschild(Conditionschild data);
	
	public void insertConditionschild(Conditionschild data);
	public void updateConditionschild(Conditionschild data);
	public void deleteConditionschildById(long ... seqids);
	public void deleteConditionschild(Conditionschild data);
	/**
	 * Filters by whatever fields are set on the probe; paging follows the fliper.
	 */
	public Sheet<Conditionschild>queryConditionschild(Conditionschild data, PagedFliper fliper);
	//根据父活动批次号,查询出子活动的列表
	public ArrayList<Conditionschild> getConditionschildbyFatherseqid(long seqid);
}
