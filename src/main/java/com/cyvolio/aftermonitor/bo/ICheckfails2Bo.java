package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Checkfails2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

/**
 * Operations on Checkfails2, including range-based bulk update, delete and query.
 */
public interface ICheckfails2Bo {
	//取得相应的实体
	public Checkfails2 getCheckfails2ById(long seqid);
	//find
	public Checkfails2 findCheckfails2(Checkfails2 data);
	
	public void insertCheckfails2(Checkfails2 data);
	public void updateCheckfails2(Checkfails2 data);
	public void deleteCheckfails2ById(long ... seqids);
	public void deleteCheckfails2(Checkfails2 data);
	public Sheet<Checkfails2>queryCheckfails2(Checkfails2 data, PagedFliper fliper);
	/**
	 * Bulk update over the startTime to endTime range; the alarm flags isAlarm and alarm go to the
	 * DAO as given.
	 */
	public void batchUpdateCheckfails2(String isAlarm,String startTime,String endTime,String alarm);
	public void batchDelete(String balancedate,String isalarm);
	/**
	 * isAlarm narrows the range query; the format of the times is defined by the implementation.
	 */
	public List<Checkfails2> batchQueryCheckfails2(String isAlarm,String startTime,String endTime);
	/**
	 * Paged query filtered by balance date.
	 */
	public Sheet<Checkfails2> queryCheckfails2ByBalancedate(Checkfails2 data, PagedFliper fliper);
}
