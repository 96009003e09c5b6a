/*
 * Reads and writes exceptiondata rows. The paged query joins actinfos on actno so each row also
 * carries the action description as actname. Filters for seqid, actno, actname, status,
 * tradeseqid, balancedate, monitortype and a failcount ceiling are appended to one where clause.
 * That clause is shared by the count and the select, so the total and the page agree. Lookups,
 * inserts, updates and deletes go straight to the BaseDao helpers.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Exceptiondata;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.regex.Pattern;

public class ExceptiondataDaoImpl extends BaseDao implements IExceptiondataDao {

	private static final Pattern SORT_COLUMN_PATTERN = Pattern.compile(
			"\\s*[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?(\\s+(?i:asc|desc))?"
			+ "(\\s*,\\s*[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?(\\s+(?i:asc|desc))?)*\\s*");

	/**
	 * Only seqid is used here. Every other field of data is ignored, so without a seqid the method
	 * returns a row only when the table has exactly one row.
	 */
	public Exceptiondata findExceptiondata(Exceptiondata data) {
		String sql = "select * from exceptiondata";
		String countsql = "select count(1) from exceptiondata";
		StringBuilder where = new StringBuilder(" where 1=1");
		
		if(data != null){
			if(data.getSeqid() > 0){
				return getExceptiondataById(data.getSeqid());
			}
		
			countsql += where.toString();
			sql += where.toString();
		
			if(getSingleInt(countsql) == 1) {
				return queryOne(Exceptiondata.class, sql);
			}
		}
		
		return null;
	}

	public Sheet<Exceptiondata> queryExceptiondata(Exceptiondata data, PagedFliper fliper) {
		// The count uses the same from list as the select so both see the same joined rows.
		String sql = "select a.*,b.actdesp as actname from exceptiondata a,actinfos b";
		String countsql = "select count(1) from exceptiondata a,actinfos b";
		// The join condition starts the where clause in place of 1=1, so each filter below can
		// begin with "and".
		StringBuilder where = new StringBuilder(" where a.actno = b.actno ");
		
		if(data != null) {
			if(data.getSeqid() > 0) {
				where.append(" and a.seqid =").append(data.getSeqid()).append(" ");
			}
			
			if(isNotEmpty(data.getActno())) {
				where.append(" and a.actno = '").append(escape(data.getActno())).append("'");
			}
			
			// The name is matched as a substring of b.actdesp. escape handles quotes and
			// backslashes, but % and _ in the value still act as like wildcards.
			if(isNotEmpty(data.getActname())) {
				where.append(" and b.actdesp like '%").append(escape(data.getActname())).append("%'");
			}
			
			if(isNotEmpty(data.getStatus())) {
				where.append(" and a.status = '").append(escape(data.getStatus())).append("'");
			}
			
			if(data.getTradeseqid() > 0) {
				where.append(" and a.tradeseqid =").append(data.getTradeseqid()).append(" ");
			}
			
			if(isNotEmpty(data.getBalancedate())) {
				where.append(" and a.balancedate = '").append(escape(data.getBalancedate())).append("'");
			}
			
			if(isNotEmpty(data.getMonitortype())) {
				where.append(" and a.monitortype = '").append(escape(data.getMonitortype())).append("'");
			}
			
			// The comparison is strict. For example, a tocount of 3 keeps rows whose failcount is
			// 0, 1 or 2.
			if(data.getTocount() > 0) {
				where.append(" and a.failcount < ").append(data.getTocount()).append(" ");
			}
		}
		
		countsql += where.toString();
		int rowcount = getSingleInt(countsql);
		
		if(rowcount <= 0){
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		
		if (fliper != null) {
		if (isSortColumn(fliper.getSortColumn())) {
			sql += " order by " + fliper.getSortColumn();
		}
		
			sql += fliper.limitsql(rowcount);
		}
		
		// actname is named as an extra column for query, matching the alias given to b.actdesp in
		// the select.
		return new Sheet<Exceptiondata>(rowcount, query(Exceptiondata.class, sql, new String[]{"actname"}));
	}

	public void deleteExceptiondata(Exceptiondata data) {
		if(data!= null && data.getSeqid() > 0){
			deleteExceptiondataById(data.getSeqid());
		}
	}

	public Exceptiondata getExceptiondataById(long seqid) {
		return findObject(Exceptiondata.class, seqid);
	}

	public void insertExceptiondata(Exceptiondata data) {
		insertObject(data);
	}

	public void updateExceptiondata(Exceptiondata data) {
		updateObject(data);
	}

	public void deleteExceptiondataById(long... seqids) {
		deleteObject("exceptiondata", seqids);
	}

	// Escapes a value for use inside a quoted SQL literal
	private static String escape(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	// Accepts a list of column names, each optionally followed by asc or desc
	private boolean isSortColumn(String sortColumn) {
		return isNotEmpty(sortColumn) && SORT_COLUMN_PATTERN.matcher(sortColumn).matches();
	}

}
