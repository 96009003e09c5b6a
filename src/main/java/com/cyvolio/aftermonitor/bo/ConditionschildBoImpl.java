/*
 * Business-object layer for child condition records. Each CRUD method hands its arguments
 * unchanged to the injected DAO and returns what the DAO returns. getConditionschildbyFatherseqid
 * instead goes through the IFacade singleton: it loads a parent Actconditions by seqid and then
 * queries children using that parent's actno. Every CRUD method reaches the DAO through
 * getConditionschildDao, so setConditionschildDao must run before any of them is called.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IConditionschildDao;
import com.cyvolio.aftermonitor.facade.IFacade;
import com.cyvolio.aftermonitor.vo.Actconditions;
import com.cyvolio.aftermonitor.vo.Conditionschild;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;

public class ConditionschildBoImpl extends BaseBo implements IConditionschildBo {
	
	/**
	 * Target of every CRUD call in this class; it is null until setConditionschildDao assigns it.
	 */
	private IConditionschildDao conditionschildDao;
	
	public void deleteConditionschildById(long ... seqids) {
		this.getConditionschildDao().deleteConditionschildById(seqids);
	}
	
	public void deleteConditionschild(Conditionschild data) {
		this.getConditionschildDao().deleteConditionschild(data);
	}
	
	public Conditionschild findConditionschild(Conditionschild data) {
		 return this.getConditionschildDao().findConditionschild(data);
	}

	public Conditionschild getConditionschildById(long seqid) {
		 return this.getConditionschildDao().getConditionschildById(seqid);
	}

	public void insertConditionschild(Conditionschild data) {
		this.getConditionschildDao().insertConditionschild(data);
	}

	public Sheet<Conditionschild> queryConditionschild(
			Conditionschild data, PagedFliper fliper) {
		return this.getConditionschildDao().queryConditionschild(data, fliper);
	}

	public void updateConditionschild(Conditionschild data) {
		this.getConditionschildDao().updateConditionschild(data);
	}

	public IConditionschildDao getConditionschildDao() {
		return conditionschildDao;
	}

	public void setConditionschildDao(IConditionschildDao conditionschildDao) {
		this.conditionschildDao = conditionschildDao;
	}
	
	/**
	 * Builds a Conditionschild probe that carries only the parent's actno and returns whatever the
	 * facade query finds for it. An unset actno, a null sheet or a zero row count each end with an
	 * empty list.
	 */
	public ArrayList<Conditionschild> getConditionschildbyFatherseqid(long seqid)
	{
		ArrayList<Conditionschild> rtnlist = new ArrayList<Conditionschild>();
		//找到父活动批次号
		Actconditions condition = IFacade.INSTANCE.getActconditionsById(seqid);
		// An unknown seqid finds no condition and so no actno, which yields an empty list below.
		String actno = condition == null ? null : condition.getActno();
		// An empty actno is treated the same as a null one, and both skip the query.
		if( actno!=null && !actno.equals("") )
		{
			//设置查询实体
			Conditionschild child = new Conditionschild();
			child.setActno(actno);
			
			//查询
			Sheet<Conditionschild> sheet = IFacade.INSTANCE.queryConditionschild(child, null);
			// If the sheet is null or has no rows, the empty list created above is returned, so
			// callers get an empty list rather than null.
			if( sheet!=null && sheet.getRowcount()>0 )
			{
				// The cast requires getDatas to return an ArrayList at runtime; any other List
				// type throws ClassCastException here.
				rtnlist = (ArrayList<Conditionschild>)sheet.getDatas();
			}
		}
		return rtnlist;
	}

}
