/*
 * Reads and writes monitor rows for Monitor records. Lookups and the paged search use up to ten
 * optional text filters, all matched exactly, and count the matches before deciding whether to
 * fetch rows. Inserts go either through the inherited saveObject or through a hand-written
 * parameterised insert on the Spring JDBC template. That insert turns null text into empty strings
 * and a null in-use flag into "0". The paged search logs its generated statements before running
 * the row query.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class MonitorDaoImpl extends BaseDao implements IMonitorDao {

	@Override
	public Monitor findMonitor(Monitor data) {
		if(data!=null){
			// A positive seqid short-circuits to the id lookup and none of the ten filters are
			// used.
			if(data.getSeqid()>0)return findMonitorById(data.getSeqid());
			String sql="select * from monitor";
			String countsql="select count(1) from monitor";
			StringBuilder where=new StringBuilder(" where 1=1");
			List<Object> args=new ArrayList<Object>();
			if(isNotEmpty(data.getMonitorname())) {where.append(" and monitorname = ?");args.add(data.getMonitorname());}
			if(isNotEmpty(data.getMonitorprocessor())) {where.append(" and monitorprocessor = ?");args.add(data.getMonitorprocessor());}
			if(isNotEmpty(data.getOrdertype())) {where.append(" and ordertype = ?");args.add(data.getOrdertype());}
			// The column named sql is backquoted so the database reads it as an identifier in the
			// generated statement.
			if(isNotEmpty(data.getSql())) {where.append(" and `sql` = ?");args.add(data.getSql());}
			if(isNotEmpty(data.getEsql())) {where.append(" and esql = ?");args.add(data.getEsql());}
			if(isNotEmpty(data.getQueryclassname())) {where.append(" and queryclassname = ?");args.add(data.getQueryclassname());}
			if(isNotEmpty(data.getQuerymethod())) {where.append(" and querymethod = ?");args.add(data.getQuerymethod());}
			if(isNotEmpty(data.getQueryvariabletype())) {where.append(" and queryvariabletype = ?");args.add(data.getQueryvariabletype());}
			if(isNotEmpty(data.getQueryvariable())) {where.append(" and queryvariable = ?");args.add(data.getQueryvariable());}
			if(isNotEmpty(data.getRemark())) {where.append(" and remark = ?");args.add(data.getRemark());}
			countsql+=where.toString();
			sql+=where.toString();
			// Returns a record only when the count is exactly 1; no match or several matches yield
			// null.
			if(getSingleInt(countsql, args.toArray())==1){
				return queryOne(Monitor.class, sql, args.toArray());
			}
		}
		return null;
	}

	/**
	 * Builds a Monitor carrying only the id, hands it to the inherited object lookup and casts the
	 * result back to Monitor.
	 */
	@Override
	public Monitor findMonitorById(long id) {
		Monitor data = new Monitor();
		data.setSeqid(id);
		return (Monitor)findObject(data);
	}
	
	@Override
	public Sheet<Monitor> queryMonitor(Monitor data, PagedFliper fliper) {
		logger.info("begin query monitor");
		String sql="select * from monitor";
		String countsql="select count(1) from monitor";
		StringBuilder where=new StringBuilder(" where 1=1 ");
		List<Object> args=new ArrayList<Object>();
		if(data!=null){
			if(isNotEmpty(data.getMonitorname())) {where.append(" and monitorname = ?");args.add(data.getMonitorname());}
			if(isNotEmpty(data.getMonitorprocessor())) {where.append(" and monitorprocessor = ?");args.add(data.getMonitorprocessor());}
			if(isNotEmpty(data.getOrdertype())) {where.append(" and ordertype = ?");args.add(data.getOrdertype());}
			if(isNotEmpty(data.getSql())) {where.append(" and `sql` = ?");args.add(data.getSql());}
			if(isNotEmpty(data.getEsql())) {where.append(" and esql = ?");args.add(data.getEsql());}
			if(isNotEmpty(data.getQueryclassname())) {where.append(" and queryclassname = ?");args.add(data.getQueryclassname());}
			if(isNotEmpty(data.getQuerymethod())) {where.append(" and querymethod = ?");args.add(data.getQuerymethod());}
			if(isNotEmpty(data.getQueryvariabletype())) {where.append(" and queryvariabletype = ?");args.add(data.getQueryvariabletype());}
			if(isNotEmpty(data.getQueryvariable())) {where.append(" and queryvariable = ?");args.add(data.getQueryvariable());}
			if(isNotEmpty(data.getRemark())) {where.append(" and remark = ?");args.add(data.getRemark());}
		}
		countsql+=where.toString();
		int rowcount=getSingleInt(countsql, args.toArray());
		// A zero count logs and returns the shared empty sheet, so the row query is never built.
		if(rowcount<=0) {logger.info("Empty sheet!");return Sheet.EMPTY;}
		sql+=where.toString();
		if(fliper!=null){
			// The sort column is appended as text rather than bound as an argument, so it must be
			// a column expression the database accepts.
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			sql+=fliper.limitsql(rowcount);
		}
        logger.info("countsql:"+countsql);
        logger.info("sql:"+sql);
		// Unlike the searches in the other DAOs here, this call also passes the table name monitor
		// to query.
		return new Sheet<Monitor>(rowcount,query(Monitor.class,sql,args.toArray(),"monitor"));
	}

	@Override
	public void insertMonitor(Monitor data) {
		saveObject(data);
	}

	/**
	 * Bypasses the inherited saveObject and writes the insert statement by hand with bound
	 * parameters.
	 */
	@Override
	public void insertMonitorWithoutEscape(Monitor data) {
		StringBuffer sb=new StringBuffer();
		// Columns and values line up by position: the fifteen names here match the fifteen ? marks
		// and the fifteen arguments below, so adding a column means adding a name, a ? and an
		// argument at the same place.
		sb.append("insert into monitor(monitorProcessor,monitorName,inUse,orderType,`sql`,esql,startIntervalMins,endIntervalMins,");
		sb.append("queryClassName,queryMethod,queryVariableType,queryVariable,firstRunDelay,period,remark) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		logger.info("insert sql:"+sb.toString());
		// Text fields pass through getNotEmptyStr so null is stored as an empty string; the
		// interval, delay and period values are passed unchanged, and a null inuse is written as
		// "0".
		this.getJdbcTemplate().update(sb.toString(),
				getNotEmptyStr(data.getMonitorprocessor()),
				getNotEmptyStr(data.getMonitorname()),
				data.getInuse()==null?"0":data.getInuse(),
				getNotEmptyStr(data.getOrdertype()),
				getNotEmptyStr(data.getSql()),
				getNotEmptyStr(data.getEsql()),
				data.getStartintervalmins(),
				data.getEndintervalmins(),
				getNotEmptyStr(data.getQueryclassname()),
				getNotEmptyStr(data.getQuerymethod()),
				getNotEmptyStr(data.getQueryvariabletype()),
				getNotEmptyStr(data.getQueryvariable()),
				data.getFirstrundelay(),
				data.getPeriod(),
				getNotEmptyStr(data.getRemark()));
	}

	/**
	 * Maps null to the empty string and returns any other value, including an empty one,
	 * unchanged.
	 */
	public String getNotEmptyStr(String s){
		if(s==null){
			return "";
		}else{
			return s;
		}
	}
	@Override
	public void updateMonitor(Monitor data) {
		updateObject(data);
	}

	@Override
	public void deleteMonitor(Monitor data) {
		// Unlike the other DAOs, no seqid check happens here; the whole record is handed to the
		// inherited delete.
		deleteObject(data);
	}

	@Override
	public void deleteMonitorByIds(long... ids) {
		// ids arrives as an array; a call with no ids passes an empty array through.
		deleteObject("monitor", ids);
	}

}
