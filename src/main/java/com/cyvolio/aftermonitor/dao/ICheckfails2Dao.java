/*
 * Defines access to Checkfails2 records. It has the usual seqid-based lookup, write and delete
 * methods, two paged queries, and batch operations over an alarm flag and a failure-time range, or
 * a balance date. Unlike the paged queries, batchQueryCheckfails2 returns a plain List.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Checkfails2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public interface ICheckfails2Dao {

	Checkfails2 getCheckfails2ById(long seqid);
	
	Checkfails2 findCheckfails2(Checkfails2 data);
	
	void insertCheckfails2(Checkfails2 data);
	
	void updateCheckfails2(Checkfails2 data);
	
	void deleteCheckfails2ById(long... seqids);
	
	void deleteCheckfails2(Checkfails2 data);
	
	Sheet<Checkfails2> queryCheckfails2(Checkfails2 data, PagedFliper fliper);
	
	Sheet<Checkfails2> queryCheckfails2ByBalancedate(Checkfails2 data, PagedFliper fliper);
	
	/**
	 * Takes the alarm flags alongside the start and end of the failure-time range.
	 */
	void batchUpdateCheckfails2(String isAlarm, String startTime, String endTime, String alarm);
	
	List<Checkfails2> batchQueryCheckfails2(String isAlarm, String startTime, String endTime);
	
	/**
	 * Shares its name with the batchDelete in ICheckfailsDao but belongs to this separate
	 * interface.
	 */
	void batchDelete(String balancedate, String isalarm);
}
