/*
 * Reads and writes monitorstat rows for Monitorstat records. The single-record lookup and two
 * paged searches share one pattern. Optional filters build a where clause and a matching argument
 * list, a count runs first, and the row query runs only when that count allows it. The lookup and
 * queryMonitorstat accept an exact balance date, a date range, type and name. getMonitorstat
 * filters only on balance date and type.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitorstat;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class MonitorstatDaoImpl extends BaseDao implements IMonitorstatDao {

	@Override
	public Monitorstat findMonitorstat(Monitorstat data) {
		if (data != null) {
			// A positive seqid bypasses the filters entirely and loads by id.
			if (data.getSeqid() > 0)return getMonitorstatById(data.getSeqid());
			String sql = "select * from monitorstat";
			String countsql="select count(1) from monitorstat";
			StringBuilder where = new StringBuilder(" where 1=1");
			List<Object> args=new ArrayList<Object>();
			// 根据情况封装where条件
			if (isNotEmpty(data.getBalancedate())) {where.append(" and balancedate =?");args.add(data.getBalancedate());}
			if (isNotEmpty(data.getMonitortype())) {where.append(" and monitortype =?");args.add(data.getMonitortype());}
			if (isNotEmpty(data.getFromdate())) {where.append(" and balancedate >=?");args.add(data.getFromdate());}	
			if (isNotEmpty(data.getTodate())) {where.append(" and balancedate <=?");args.add(data.getTodate());}
			if(isNotEmpty(data.getMonitorname())) {where.append(" and monitorname =?");args.add(data.getMonitorname());}
			countsql+=where.toString();
			sql+=where.toString();
			// Only a count of exactly 1 returns a record; zero or many matches return null, as
			// does an empty filter set on a table with more than one row.
			if (getSingleInt(countsql, args.toArray())==1) {
				return queryOne(Monitorstat.class, sql, args.toArray());
			}
		}
		return null;
	}

	@Override
	public Sheet<Monitorstat> queryMonitorstat(Monitorstat monitorstat, PagedFliper fliper) {

		String sql = "select * from monitorstat ";
		String countsql = "select count(1) from monitorstat ";

		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args=new ArrayList<Object>();
		if (monitorstat != null) {
			if (isNotEmpty(monitorstat.getBalancedate())) {where.append(" and balancedate =?");args.add(monitorstat.getBalancedate());}
			if (isNotEmpty(monitorstat.getMonitortype())) {where.append(" and monitortype =?");args.add(monitorstat.getMonitortype());}
			// Both bounds are inclusive: a fromdate and todate of the same day keep only rows with
			// that balancedate.
			if (isNotEmpty(monitorstat.getFromdate())) {where.append(" and balancedate >=?");args.add(monitorstat.getFromdate());}
			if (isNotEmpty(monitorstat.getTodate())) {where.append(" and balancedate <=?");args.add(monitorstat.getTodate());}
			if(isNotEmpty(monitorstat.getMonitorname())) {where.append(" and monitorname =?");args.add(monitorstat.getMonitorname());}
		}
		countsql+=where.toString();
		// Both statements are logged before they run, the count here and the row query once it is
		// complete.
		logger.info("countsql : "+countsql);
		int rowcount=getSingleInt(countsql, args.toArray());
		// No matches returns the shared empty sheet and skips the row query.
		if(rowcount<=0) return Sheet.EMPTY;		
		sql+=where.toString();
		if(fliper!=null){
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			sql+=fliper.limitsql(rowcount);
		}
		logger.info("sql : "+sql);
		return new Sheet<Monitorstat>(rowcount,query(Monitorstat.class,sql,args.toArray()));		
	}
	
	/**
	 * Follows the same flow as queryMonitorstat but with only the balance date and type filters
	 * and no logging; range and name values on data are ignored here.
	 */
	@Override
	public Sheet<Monitorstat> getMonitorstat(Monitorstat data, PagedFliper fliper) {
		String sql="select  * from monitorstat ";
		String countsql="select count(1) from monitorstat";
		StringBuilder where=new StringBuilder(" where 1=1 ");
		List<Object> args=new ArrayList<Object>();
		if(data!=null){
			if(isNotEmpty(data.getBalancedate())) {where.append(" and  balancedate =?");args.add(data.getBalancedate());}
			if(isNotEmpty(data.getMonitortype())) {where.append(" and monitortype =?");args.add(data.getMonitortype());}		
		}
		countsql+=where.toString();
		int rowcount=getSingleInt(countsql, args.toArray());
		if(rowcount<=0) return Sheet.EMPTY;
		sql+=where.toString();
		if(fliper!=null){
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			// The limit clause is built from the total count and appended after any order by.
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Monitorstat>(rowcount,query(Monitorstat.class,sql,args.toArray()));
	}

	@Override
	public void deleteMonitorstat(Monitorstat data) {
		// Records without a positive seqid are ignored rather than deleted.
		if(data!=null&&data.getSeqid()>0){
			deleteMonitorstatById(data.getSeqid());
		}
	}

	@Override
	public Monitorstat getMonitorstatById(long seqid) {
		return findObject(Monitorstat.class, seqid);
	}
	@Override
	public void insertMonitorstat(Monitorstat data) {
		insertObject(data);
	}

	@Override
	public void updateMonitorstat(Monitorstat data) {
		updateObject(data);
	}

	@Override
	public void deleteMonitorstatById(long... seqids) {
		// All given ids are passed to the inherited delete in one call for the monitorstat table.
		deleteObject("monitorstat", seqids);
	}

}
