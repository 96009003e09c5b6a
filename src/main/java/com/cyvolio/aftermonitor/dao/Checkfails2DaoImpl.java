/*
 * Manages checkfails2, a table of failure records keyed by order id, monitor name and order type.
 * Lookups and paged queries add literals quoted by escapeSql to a where clause seeded with "1=1",
 * count the matches and then select. The batch methods mark unalarmed rows as alarmed within a
 * FailTime range, delete rows up to a balance date, and group failures into counts by monitorname
 * and ordertype. Single-row insert, update, lookup and delete go through the inherited object
 * helpers, keyed by seqid.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Checkfails2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class Checkfails2DaoImpl extends BaseDao implements ICheckfails2Dao {
	
	/**
	 * A positive seqid means a primary-key lookup. Otherwise the record is returned only when the
	 * filters match exactly one row, and null is returned in every other case, including null
	 * input.
	 */
	public Checkfails2 findCheckfails2(Checkfails2 data){
		String sql = "select * from checkfails2";
		String countsql = "select count(1) from checkfails2";
		StringBuilder where = new StringBuilder(" where 1=1");
		
		if (data != null) {
			if (data.getSeqid() > 0) {
				return this.getCheckfails2ById(data.getSeqid());
			}
			
			if (isNotEmpty(data.getOrderid())) {
				where.append(" and orderid ='").append(escapeSql(data.getOrderid())).append("' ");
			}
			if (isNotEmpty(data.getBalancedate())) {
				where.append(" and balancedate ='").append(escapeSql(data.getBalancedate())).append("' ");
			}
			if (isNotEmpty(data.getMonitorname())) {
				where.append(" and monitorname ='").append(escapeSql(data.getMonitorname())).append("' ");
			}
			if (isNotEmpty(data.getOrdertype())) {
				where.append(" and ordertype ='").append(escapeSql(data.getOrdertype())).append("' ");
			}
			if (isNotEmpty(data.getIsalarm())) {
				where.append(" and isalarm ='").append(escapeSql(data.getIsalarm())).append("' ");
			}
			// A start-of-day time is appended to fromdate before it is compared with FailTime as
			// text, so fromdate should hold only a date.
			if (isNotEmpty(data.getFromdate())) {
				where.append(" and FailTime >='").append(escapeSql(data.getFromdate())).append(" 00:00:00' ");
			}
			if (isNotEmpty(data.getTodate())) {
				where.append(" and FailTime <='").append(escapeSql(data.getTodate())).append(" 59:59:59' ");
			}
			
			countsql += where.toString();
			sql += where.toString();
			
			logger.info("findCheckfails2 sql:"+sql);
			
			// Uniqueness is decided only by the count query; queryOne runs only when exactly one
			// row matches.
			if (this.getSingleInt(countsql) == 1) {
				return this.queryOne(Checkfails2.class, sql);
			}
		}
		return null;
	}
	
	public Sheet<Checkfails2> queryCheckfails2(Checkfails2 data, PagedFliper fliper) {
		String sql = "select * from checkfails2";
		String countsql = "select count(1) from checkfails2";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		
		if (data != null) {
			if (isNotEmpty(data.getOrderid())) {
				where.append(" and orderid ='").append(escapeSql(data.getOrderid())).append("' ");
			}
			if (isNotEmpty(data.getBalancedate())) {
				where.append(" and balancedate ='").append(escapeSql(data.getBalancedate())).append("' ");
			}
			if (isNotEmpty(data.getMonitorname())) {
				where.append(" and monitorname ='").append(escapeSql(data.getMonitorname())).append("' ");
			}
			if (isNotEmpty(data.getOrdertype())) {
				where.append(" and ordertype ='").append(escapeSql(data.getOrdertype())).append("' ");
			}
			if (isNotEmpty(data.getIsalarm())) {
				where.append(" and isalarm ='").append(escapeSql(data.getIsalarm())).append("' ");
			}
			if (isNotEmpty(data.getFromdate())) {
				where.append(" and FailTime >='").append(escapeSql(data.getFromdate())).append(" 00:00:00' ");
			}
			if (isNotEmpty(data.getTodate())) {
				where.append(" and FailTime <='").append(escapeSql(data.getTodate())).append(" 59:59:59' ");
			}
		}
		
		countsql += where.toString();
		logger.info("Checkfails2DaoImpl queryCheckfails2 countsql : " + countsql);
		// Counting first lets an empty result skip the select and return the shared Sheet.EMPTY.
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		if (fliper != null) {
			if (isNotEmpty(fliper.getSortColumn())) {
				// The sort column is appended verbatim, so it must name a column the table has.
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		logger.info("Checkfails2DaoImpl queryCheckfails2 sql : " + sql);
		
		return new Sheet<Checkfails2>(rowcount, this.query(Checkfails2.class, sql));
	}

	public void deleteCheckfails2(Checkfails2 data) {
		if (data != null && data.getSeqid() > 0) {
			this.deleteCheckfails2ById(data.getSeqid());
		}
	}
	public Checkfails2 getCheckfails2ById(long seqid) {
		return this.findObject(Checkfails2.class, seqid);
	}

	public void insertCheckfails2(Checkfails2 data) {
		this.insertObject(data);
	}
	public void updateCheckfails2(Checkfails2 data) {
		this.updateObject(data);
	}
	
	public void deleteCheckfails2ById(long... seqids) {
		this.deleteObject("checkfails2", seqids);
	}
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
	/**
	 * Sets IsAlarm from 'N' to 'Y'. A null or empty startTime or endTime leaves that end of the
	 * FailTime range open, and with both empty every row still at 'N' is flagged.
	 */
	public void batchUpdateCheckfails2(String isAlarm, String startTime,String endTime,String alarm){
		String updateSql = "update checkfails2 set IsAlarm='Y' where IsAlarm='N'";
		
		if (startTime!=null && !startTime.equals("")) {
			updateSql += " and FailTime>='"+escapeSql(startTime)+"'";
		}
		if (endTime!=null && !endTime.equals("")) {
			updateSql += " and FailTime<='"+escapeSql(endTime)+"'";
		}
		logger.info("updateSql=="+updateSql);
		execute(updateSql);
	}
	/**
	 * Deletes rows whose balancedate is on or before the given date and, when isalarm is given,
	 * whose flag matches. If both arguments are empty, only "1=1" remains and every row is
	 * removed.
	 */
	public void batchDelete(String balancedate,String isalarm) {
		StringBuffer deleteSql = new StringBuffer("delete from checkfails2 where 1=1 ");
		if (isNotEmpty(balancedate)) {
			deleteSql.append(" and balancedate<='").append(escapeSql(balancedate)).append("' ");
		}
		if (isNotEmpty(isalarm)) {
			deleteSql.append(" and isalarm='").append(escapeSql(isalarm)).append("' ");
		}
		execute(deleteSql.toString());
	}

	/**
	 * Here balancedate is a strict upper bound, so only rows before that date are selected, not
	 * rows on it.
	 */
	public Sheet<Checkfails2> queryCheckfails2ByBalancedate(Checkfails2 data, PagedFliper fliper){
		String sql = "select * from checkfails2";
		String countsql = "select count(1) from checkfails2";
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
		logger.info("CheckfailsDaoImpl queryCheckfails2ByBalancedate countsql : " + countsql);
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
		
		return new Sheet<Checkfails2>(rowcount, this.query(Checkfails2.class, sql));
	}
	/**
	 * Returns one entry for each monitorname and ordertype pair, with its row count in failcount.
	 * No other field of the returned objects is set.
	 */
	public List<Checkfails2> batchQueryCheckfails2(String isAlarm, String startTime,String endTime){
		String querySql = "select monitorname,ordertype,count(1) as failcount from checkfails2 where IsAlarm='"+escapeSql(isAlarm)+"'";
		
		if (startTime!=null && !startTime.equals("")) {
			querySql += " and FailTime>='"+escapeSql(startTime)+"'";
		}
		if (endTime!=null && !endTime.equals("")) {
			querySql += " and FailTime<='"+escapeSql(endTime)+"'";
		}
		querySql += " group by monitorname,ordertype";
		
		// For "E" the query is rebuilt with only the lower FailTime bound, so endTime has no
		// effect. Each literal is closed by the quote that opens the next append, so the quotes
		// stay balanced whether or not startTime is present.
		if ("E".equals(isAlarm)) {
			StringBuffer query =new StringBuffer();
			query.append("select monitorname,ordertype,count(1) as failcount from checkfails2 where IsAlarm='");
			query.append(escapeSql(isAlarm));
			if (startTime!=null && !startTime.equals("")) {
				query.append("' and FailTime>='");
				query.append(escapeSql(startTime));
			}
			query.append("' group by monitorname,ordertype");
			querySql = query.toString();
		}
		
		final List<Checkfails2> result = new ArrayList<Checkfails2>();
		logger.info("querySql=="+querySql);
		// The callback adds one object per row to the list; the list is declared final so the
		// anonymous handler can capture it.
		getJdbcTemplate().query(querySql,new RowCallbackHandler() {
			
			public void processRow(ResultSet rs) throws SQLException {
				Checkfails2 checkfails2 =new Checkfails2();
				checkfails2.setMonitorname(rs.getString("monitorname"));
				checkfails2.setOrdertype(rs.getString("ordertype"));
				checkfails2.setFailcount(rs.getInt("failcount"));
				result.add(checkfails2);
			}
		});
		
		return result;
		
	}
}
