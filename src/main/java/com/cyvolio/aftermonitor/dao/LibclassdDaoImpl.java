/*
 * Reads and writes libclassd rows through the BaseDao helpers. find returns a row by seqid, or by
 * classitemid when exactly one row matches. The paged query filters on classno and itemno, counts
 * first, and builds the select only when the count is positive. Sort text from the fliper is
 * checked against SORT_COLUMN_PATTERN, and every string filter is escaped before it is quoted.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.regex.Pattern;

public class LibclassdDaoImpl extends BaseDao implements ILibclassdDao {

	private static final Pattern SORT_COLUMN_PATTERN = Pattern.compile(
			"\\s*[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?(\\s+(?i:asc|desc))?"
			+ "(\\s*,\\s*[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?(\\s+(?i:asc|desc))?)*\\s*");

	/**
	 * Returns null for a null argument, or when the filtered count is not exactly one.
	 */
	public Libclassd findLibclassd(Libclassd data) {
		String sql = "select * from libclassd";
		String countsql = "select count(1) from libclassd";
		StringBuilder where = new StringBuilder(" where 1=1");
		
		if(data != null){
			if(data.getSeqid() > 0){
				return getLibclassdById(data.getSeqid());
			}
			// With classitemid empty, the clause stays at 1=1, so a row comes back only if the
			// whole table holds a single row.
			if(isNotEmpty(data.getClassitemid())){
				where.append(" and classitemid ='").append(escape(data.getClassitemid())).append("' ");
			}
			countsql += where.toString();
			sql += where.toString();
		
			// Counting first means two matching rows give null rather than one arbitrary row from
			// queryOne.
			if(getSingleInt(countsql) == 1) {
				return queryOne(Libclassd.class, sql);
			}
		}
		
		return null;
	}

	public Sheet<Libclassd> queryLibclassd(Libclassd data, PagedFliper fliper) {
		String sql = "select * from libclassd";
		String countsql = "select count(1) from libclassd";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		
		if(data != null) {
			// classno and itemno are combined with "and", so supplying both narrows the result to
			// rows matching each value.
			if(isNotEmpty(data.getClassno())){
				where.append(" and classno ='").append(escape(data.getClassno())).append("' ");
			}
			if(isNotEmpty(data.getItemno())){
				where.append(" and itemno ='").append(escape(data.getItemno())).append("' ");
			}
		}
		
		// Sheet.EMPTY is returned for zero rows before the select is built.
		countsql += where.toString();
		int rowcount = getSingleInt(countsql);
		
		if(rowcount <= 0){
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		
		// A null fliper returns every matching row, unsorted and without a limit clause.
		if (fliper != null) {
		if (isSortColumn(fliper.getSortColumn())) {
			sql += " order by " + fliper.getSortColumn();
		}
		
			sql += fliper.limitsql(rowcount);
		}
		
		return new Sheet<Libclassd>(rowcount, query(Libclassd.class, sql));
	}

	public void deleteLibclassd(Libclassd data) {
		if(data!= null && data.getSeqid() > 0){
			deleteLibclassdById(data.getSeqid());
		}
	}

	public Libclassd getLibclassdById(long seqid) {
		return findObject(Libclassd.class, seqid);
	}

	public void insertLibclassd(Libclassd data) {
		insertObject(data);
	}

	public void updateLibclassd(Libclassd data) {
		updateObject(data);
	}

	public void deleteLibclassdById(long... seqids) {
		deleteObject("libclassd", seqids);
	}

	// Escapes a value for use inside a quoted SQL literal
	private static String escape(String value) {
		// For example, a value of it's becomes it''s, and a single backslash becomes two.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	// Accepts a list of column names, each optionally followed by asc or desc
	private boolean isSortColumn(String sortColumn) {
		return isNotEmpty(sortColumn) && SORT_COLUMN_PATTERN.matcher(sortColumn).matches();
	}

}
