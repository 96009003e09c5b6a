/*
 * Defines access to Checkfails records. It has seqid-based lookup, writes and deletes, two paged
 * Sheet queries, batch methods over an alarm flag and a failure-time range or a balance date, and
 * one query that takes no arguments at all.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public interface ICheckfailsDao {

	Checkfails getCheckfailsById(long seqid);
	
	Checkfails findCheckfails(Checkfails data);
	
	void insertCheckfails(Checkfails data);
	
	void updateCheckfails(Checkfails data);
	
	void deleteCheckfailsById(long... seqids);
	
	void deleteCheckfails(Checkfails data);
	
	Sheet<Checkfails> queryCheckfails(Checkfails data, PagedFliper fliper);
	
	/**
	 * Takes no filter and returns a single record rather than a Sheet.
	 */
	Checkfails queryCheckfailsEarlist();
	
	Sheet<Checkfails> queryCheckfailsByBalancedate(Checkfails data, PagedFliper fliper);
	
	void batchUpdateCheckfails(String isAlarm, String startTime, String endTime, String alarm);
	
	/**
	 * Returns an unpaged List, unlike the two Sheet queries above.
	 */
	List<Checkfails> batchQueryCheckfails(String isAlarm, String startTime, String endTime);
	
	void batchDelete(String balancedate, String isalarm);
}
