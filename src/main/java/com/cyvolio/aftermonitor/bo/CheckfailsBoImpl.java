/*
 * Business-object layer for Checkfails records that hands every call to the injected
 * ICheckfailsDao and returns its result unchanged. It offers the same single-record CRUD, paged
 * queries and batch operations filtered by alarm flag and time range as Checkfails2BoImpl. It adds
 * queryCheckfailsEarlist, and the DAO decides which record that method returns.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.ICheckfailsDao;
import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public class CheckfailsBoImpl extends BaseBo implements ICheckfailsBo {

	private ICheckfailsDao checkfailsDao;

	public CheckfailsBoImpl() {
		super();
	}

	public void deleteCheckfailsById(long... seqids) {
		this.getCheckfailsDao().deleteCheckfailsById(seqids);
	}

	public void deleteCheckfails(Checkfails data) {
		this.getCheckfailsDao().deleteCheckfails(data);
	}

	public Checkfails findCheckfails(Checkfails data) {
		return this.getCheckfailsDao().findCheckfails(data);
	}

	public Checkfails getCheckfailsById(long seqid) {
		return this.getCheckfailsDao().getCheckfailsById(seqid);
	}

	public void insertCheckfails(Checkfails data) {
		this.getCheckfailsDao().insertCheckfails(data);
	}

	public Sheet<Checkfails> queryCheckfails(Checkfails data, PagedFliper fliper) {
		return this.getCheckfailsDao().queryCheckfails(data, fliper);
	}

	/**
	 * Takes no arguments; which row counts as earliest, and what comes back when the table is
	 * empty, are both decided by the DAO.
	 */
	@Override
	public Checkfails queryCheckfailsEarlist() {
		return this.getCheckfailsDao().queryCheckfailsEarlist();
	}
	
	public void updateCheckfails(Checkfails data) {
		this.getCheckfailsDao().updateCheckfails(data);
	}

	public ICheckfailsDao getCheckfailsDao() {
		return checkfailsDao;
	}

	public void setCheckfailsDao(ICheckfailsDao checkfailsDao) {
		this.checkfailsDao = checkfailsDao;
	}

	/**
	 * The batch methods read the field directly instead of calling getCheckfailsDao, so overriding
	 * the getter in a subclass would not redirect them.
	 */
	@Override
	public List<Checkfails> batchQueryCheckfails(String isAlarm,
			String startTime, String endTime) {
		return checkfailsDao.batchQueryCheckfails(isAlarm, startTime, endTime);
	}

	@Override
	public void batchUpdateCheckfails(String isAlarm, String startTime,
			String endTime, String alarm) {
		checkfailsDao.batchUpdateCheckfails(isAlarm, startTime, endTime,alarm);
	}

	@Override
	public Sheet<Checkfails> queryCheckfailsByBalancedate(Checkfails data,
			PagedFliper fliper) {
		return this.getCheckfailsDao().queryCheckfailsByBalancedate(data, fliper);
	}

	@Override
	public void batchDelete(String balancedate, String isalarm) {
		checkfailsDao.batchDelete(balancedate, isalarm);
	}
	
}
