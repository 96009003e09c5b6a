/*
 * Contract for the Checkfails business object. Besides CRUD and a paged query, it has range-based
 * operations that take an isAlarm flag and start and end times as strings, a query by balance
 * date, a bulk delete by balancedate and isalarm, and a lookup of the earliest record.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public interface ICheckfailsBo {
	//取得相应的实体
	public Checkfails getCheckfailsById(long seqid);
	//find
	public Checkfails findCheckfails(Checkfails data);
	
	public void insertCheckfails(Checkfails data);
	public void updateCheckfails(Checkfails data);
	public void deleteCheckfailsById(long ... seqids);
	public void deleteCheckfails(Checkfails data);
	/**
	 * A plain probe query; the date-range variant is queryCheckfailsByBalancedate.
	 */
	public Sheet<Checkfails>queryCheckfails(Checkfails data, PagedFliper fliper);
	//找到最早的日期
	public Checkfails queryCheckfailsEarlist();
	//批量修改
	public void batchUpdateCheckfails(String isAlarm,String startTime,String endTime,String alarm);
	//批量查询
	public List<Checkfails> batchQueryCheckfails(String isAlarm,String startTime,String endTime);
	//根据日期区间进行查询
	public Sheet<Checkfails> queryCheckfailsByBalancedate(Checkfails data,PagedFliper fliper);
	//批量删除
	public void batchDelete(String balancedate,String isalarm);
}
