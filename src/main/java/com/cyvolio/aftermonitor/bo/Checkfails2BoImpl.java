/*
 * Business-object layer for Checkfails2 records that forwards each call to the injected
 * ICheckfails2Dao, which must be set before use. Besides single-record CRUD and paged queries, it
 * passes through three batch operations. batchQueryCheckfails2 and batchUpdateCheckfails2 take an
 * alarm flag and a start and end time, and the update also takes an alarm argument. batchDelete
 * takes a balance date and an alarm flag.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.ICheckfails2Dao;
import com.cyvolio.aftermonitor.vo.Checkfails2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public class Checkfails2BoImpl extends BaseBo implements ICheckfails2Bo {

	private ICheckfails2Dao checkfails2Dao;

	public ICheckfails2Dao getCheckfails2Dao() {
		return checkfails2Dao;
	}

	public void setCheckfails2Dao(ICheckfails2Dao checkfails2Dao) {
		this.checkfails2Dao = checkfails2Dao;
	}

	@Override
	public void deleteCheckfails2ById(long... seqids) {
		this.getCheckfails2Dao().deleteCheckfails2ById(seqids);
	}

	@Override
	public Checkfails2 getCheckfails2ById(long seqid) {
		return this.getCheckfails2Dao().getCheckfails2ById(seqid);
	}

	@Override
	public Checkfails2 findCheckfails2(Checkfails2 data) {
		return this.getCheckfails2Dao().findCheckfails2(data);
	}

	@Override
	public void insertCheckfails2(Checkfails2 data) {
		this.getCheckfails2Dao().insertCheckfails2(data);
	}

	@Override
	public void updateCheckfails2(Checkfails2 data) {
		this.getCheckfails2Dao().updateCheckfails2(data);
	}

	@Override
	public void deleteCheckfails2(Checkfails2 data) {
		this.getCheckfails2Dao().deleteCheckfails2(data);
	}

	@Override
	public Sheet<Checkfails2> queryCheckfails2(Checkfails2 data,
			PagedFliper fliper) {
		return this.getCheckfails2Dao().queryCheckfails2(data, fliper);
	}

	/**
	 * The strings go to the DAO as given; the format of startTime and endTime and whether the
	 * range is inclusive are decided there.
	 */
	@Override
	public void batchUpdateCheckfails2(String isAlarm, String startTime,
			String endTime, String alarm) {
		this.getCheckfails2Dao().batchUpdateCheckfails2(isAlarm, startTime, endTime, alarm);
	}

	@Override
	public void batchDelete(String balancedate, String isalarm) {
		this.getCheckfails2Dao().batchDelete(balancedate, isalarm);
	}

	@Override
	public List<Checkfails2> batchQueryCheckfails2(String isAlarm,
			String startTime, String endTime) {
		return this.getCheckfails2Dao().batchQueryCheckfails2(isAlarm, startTime, endTime);
	}

	/**
	 * Paging by balance date is done entirely by the DAO; this class adds no filtering.
	 */
	@Override
	public Sheet<Checkfails2> queryCheckfails2ByBalancedate(Checkfails2 data,
			PagedFliper fliper) {
		return getCheckfails2Dao().queryCheckfails2ByBalancedate(data, fliper);
	}
	
}
