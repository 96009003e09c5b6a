/*
 * Handles the checkfails table of failure records, which carry a balance date, monitor type and
 * name, alarm flag, failure count and trade sequence id. Queries add escaped literal filters to a
 * "1=1" clause and count before selecting, so paged results carry a total. The batch methods fetch
 * the earliest unalarmed failure, count failures per monitorname, switch unalarmed rows in a
 * FailTime window to alarmed, and purge rows by balance date. Single-row insert, update, lookup
 * and delete go through the inherited object helpers, keyed by seqid.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class CheckfailsDaoImpl extends BaseDao implements ICheckfailsDao {
	
	/**
	 * A positive seqid means a primary-key lookup. Otherwise a record is returned only when the
	 * count finds exactly one match, and null is returned for no match, several matches or null
	 * input.
	 */
	public Checkfails findCheckfails(Checkfails data){
		String sql = "select * from checkfails";
		String countsql = "select count(1) from checkfails";
		StringBuilder where = new StringBuilder(" where 1=1");
		
		if (data != null) {
			if (data.getSeqid() > 0) {
				return this.getCheckfailsById(data.getSeqid());
			}
			
			if (isNotEmpty(data.getBalancedate())) {
				where.append(" and balancedate ='").append(escapeSql(data.getBalancedate())).append("' ");
			}
			if (isNotEmpty(data.getMonitortype())) {
				where.append(" and monitortype ='").append(escapeSql(data.getMonitortype())).append("' ");
			}
			if (isNotEmpty(data.getIsalarm())) {
				where.append(" and isalarm ='").append(escapeSql(data.getIsalarm())).append("' ");
			}
			// The numeric filters are unquoted and apply only when the value is positive.
			// failcount acts as an upper bound, so a value of 3 matches rows with 3 or fewer
			// failures.
			if (data.getFailcount() > 0) {
				where.append(" and failcount <= ").append(data.getFailcount());
			}
			if (data.getTradeseqid() > 0) {
				where.append(" and tradeseqid = ").append(data.getTradeseqid());
			}
			if (isNotEmpty(data.getFromdate())) {
				where.append(" and FailTime >='").append(escapeSql(data.getFromdate())).append(" 00:00:00' ");
			}
			if (isNotEmpty(data.getTodate())) {
				where.append(" and FailTime <='").append(escapeSql(data.getTodate())).append(" 59:59:59' ");
			}
			
			countsql += where.toString();
			sql += where.toString();
			
			if (this.getSingleInt(countsql) == 1) {
				return this.queryOne(Checkfails.class, sql);
			}
		}
		return null;
	}
	/**
	 * 查询最早的失败记录
	 */
	public Checkfails queryCheckfailsEarlist(){
		// Takes the unalarmed row with a non-empty FailTime that sorts earliest; LIMIT 0, 1 keeps
		// only that first row, and null comes back when no row qualifies.
		String queryOneSql = "select * from checkfails where IsAlarm='N' and FailTime!='' order by FailTime LIMIT 0, 1 ";
		return this.queryOne(Checkfails.class, queryOneSql);
	}
	
	/**
	 * balancedate is a strict upper bound here, so only rows dated before it are selected.
	 */
	public Sheet<Checkfails> queryCheckfailsByBalancedate(Checkfails data, PagedFliper fliper){
		String sql = "select * from checkfails";
		String countsql = "select count(1) from checkfails";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		
		if (data != null) {
			if (isNotEmpty(data.getBalancedate())) {
				where.append(" and balancedate <'").append(escapeSql(data.getBalancedate())).append("' ");
			}
			if (isNotEmpty(data.getIsalarm())) {
				where.append(" and isalarm ='").append(escapeSql(data.getIsalarm())).append("' ");
			}
		}
		
		countsql += where.toString();
		logger.info("CheckfailsDaoImpl queryCheckfailsByBalancedate countsql : " + countsql);
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		if (fliper != null) {
			if (isNotEmpty(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		
		return new Sheet<Checkfails>(rowcount, this.query(Checkfails.class, sql));
	}
	
	
	/**
	 * Uses the same filters as findCheckfails, plus an exact transdetail match, and counts first
	 * so an empty result returns Sheet.EMPTY without a select.
	 */
	public Sheet<Checkfails> queryCheckfails(Checkfails data, PagedFliper fliper) {
		String sql = "select * from checkfails";
		String countsql = "select count(1) from checkfails";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		
		if (data != null) {
			if (isNotEmpty(data.getBalancedate())) {
				where.append(" and balancedate ='").append(escapeSql(data.getBalancedate())).append("' ");
			}
			if (isNotEmpty(data.getMonitortype())) {
				where.append(" and monitortype ='").append(escapeSql(data.getMonitortype())).append("' ");
			}
			if (isNotEmpty(data.getIsalarm())) {
				where.append(" and isalarm ='").append(escapeSql(data.getIsalarm())).append("' ");
			}
			if (data.getFailcount() > 0) {
				where.append(" and failcount <= ").append(data.getFailcount());
			}
			if (data.getTradeseqid() > 0) {
				where.append(" and tradeseqid = ").append(data.getTradeseqid());
			}
			if (isNotEmpty(data.getFromdate())) {
				where.append(" and FailTime >='").append(escapeSql(data.getFromdate())).append(" 00:00:00' ");
			}
			if (isNotEmpty(data.getTodate())) {
				where.append(" and FailTime <='").append(escapeSql(data.getTodate())).append(" 59:59:59' ");
			}
			if (isNotEmpty(data.getTransdetail())) {
				where.append(" and transdetail='").append(escapeSql(data.getTransdetail())).append("' ");
			}
		}
		
		countsql += where.toString();
		logger.info("CheckfailsDaoImpl queryCheckfails countsql : " + countsql);
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		if (fliper != null) {
			if (isNotEmpty(fliper.getSortColumn())) {
				// The sort column goes in unquoted and must name a real column.
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		logger.info("CheckfailsDaoImpl queryCheckfails sql : " + sql);
		
		return new Sheet<Checkfails>(rowcount, this.query(Checkfails.class, sql));
	}

	public void deleteCheckfails(Checkfails data) {
		if (data != null && data.getSeqid() > 0) {
			this.deleteCheckfailsById(data.getSeqid());
		}
	}

	public Checkfails getCheckfailsById(long seqid) {
		return this.findObject(Checkfails.class, seqid);
	}

	public void insertCheckfails(Checkfails data) {
		this.insertObject(data);
	}

	public void updateCheckfails(Checkfails data) {
		this.updateObject(data);
	}

	public void deleteCheckfailsById(long... seqids) {
		this.deleteObject("checkfails", seqids);
	}

	/**
	 * String.valueOf turns null into the text "null", so a missing argument becomes the literal
	 * 'null' in the SQL.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * 根据平台名称（monitorname）和条件查询失败次数
	 */
	public List<Checkfails> batchQueryCheckfails(String isAlarm, String startTime,String endTime) {
		// Outside the "E" case both FailTime bounds are always written into the statement, so a
		// null startTime or endTime is compared as 'null'.
		String querySql = "select monitorname,count(*) as failcount from checkfails where IsAlarm='"+escapeSql(isAlarm)+"' and FailTime>='"+escapeSql(startTime)+"' and FailTime<='"+escapeSql(endTime)+"' group by monitorname";
		// For "E" the statement keeps only the lower FailTime bound and drops endTime.
		if ("E".equals(isAlarm)) {
			StringBuffer query = new StringBuffer();
			query.append("select monitorname,count(*) as failcount from checkfails where IsAlarm='");
			query.append(escapeSql(isAlarm));
			query.append("' and FailTime>='");
			query.append(escapeSql(startTime));
			query.append("' group by monitorname");
			querySql = query.toString();
		}
		
		final List<Checkfails> result =new ArrayList<Checkfails>();
		logger.info("querySql=="+querySql);
		getJdbcTemplate().query(querySql,new RowCallbackHandler() {
			
			// Only monitorname and failcount are set on each returned object.
			public void processRow(ResultSet rs) throws SQLException {
				Checkfails checkfails = new Checkfails();
				checkfails.setMonitorname(rs.getString("monitorname"));
				checkfails.setFailcount(rs.getInt("failcount"));
				result.add(checkfails);
			}
		});
		
		return result;
	}
	
	public void batchUpdateCheckfails(String isAlarm, String startTime,String endTime,String alarm) {
		// Unlike the checkfails2 version, both FailTime bounds are required here rather than
		// optional.
		String updateSql = "update checkfails set IsAlarm='Y' where IsAlarm='N' and FailTime>='"+escapeSql(startTime)+"' and FailTime<='"+escapeSql(endTime)+"'";
		logger.info("updateSql=="+updateSql);
		execute(updateSql);
	}
	public static void main(String[] args) {
		
		new CheckfailsDaoImpl();
	}
	/**
	 * Removes rows dated on or before balancedate and, when isalarm is given, matching that flag.
	 * With both arguments empty the statement deletes every row.
	 */
	public void batchDelete(String balancedate,String isalarm) {
		StringBuffer deleteSql = new StringBuffer("delete from checkfails where 1=1 ");
		if (isNotEmpty(balancedate)) {
			deleteSql.append(" and balancedate<='").append(escapeSql(balancedate)).append("' ");
		}
		if (isNotEmpty(isalarm)) {
			deleteSql.append(" and isalarm='").append(escapeSql(isalarm)).append("' ");
		}
		execute(deleteSql.toString());
	}
	
}
