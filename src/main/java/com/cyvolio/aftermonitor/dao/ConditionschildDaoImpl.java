/*
 * Reads and writes conditionschild rows through the BaseDao helpers. Single-row lookups go to
 * findObject by seqid, or else to the one row of the actno given.
 * Paged queries build one where clause that is shared by a count statement
 * and a select statement. The count runs first: a zero result returns Sheet.EMPTY without running
 * the select, and a positive result is passed to the fliper's limit clause. Sort text is appended
 * only after it matches SORT_COLUMN_PATTERN, and string filters pass through escape before they
 * are quoted.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Conditionschild;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ConditionschildDaoImpl extends BaseDao implements IConditionschildDao {

	/**
	 * Matches one or more comma-separated identifiers, each with at most one dot part and an
	 * optional case-insensitive asc or desc. For example, "a.seqid desc, actno" matches, but
	 * "seqid;x" fails because the semicolon is outside the pattern.
	 */
	private static final Pattern SORT_COLUMN_PATTERN = Pattern.compile(
			"\\s*[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?(\\s+(?i:asc|desc))?"
			+ "(\\s*,\\s*[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?(\\s+(?i:asc|desc))?)*\\s*");

	public Conditionschild findConditionschild(Conditionschild data) {
		String sql = "select * from conditionschild";
		String countsql = "select count(1) from conditionschild";
		StringBuilder where = new StringBuilder(" where 1=1");
		
		if(data != null){
			// A positive seqid wins over every other field. Zero or a negative value falls through
			// to the count filtered by actno.
			if(data.getSeqid() > 0){
				return getConditionschildById(data.getSeqid());
			}
			List<Object> args = new ArrayList<Object>();
			if (isNotEmpty(data.getActno())) {
				where.append(" and actno = ? ");
				args.add(data.getActno());
			}
		
			countsql += where.toString();
			sql += where.toString();
		
			// A row is returned only when exactly one row matches. Zero rows, or two or more, give
			// null, and a null argument also gives null.
			if(getSingleInt(countsql, args.toArray()) == 1) {
				return queryOne(Conditionschild.class, sql, args.toArray());
			}
		}
		
		return null;
	}

	public Sheet<Conditionschild> queryConditionschild(Conditionschild data, PagedFliper fliper) {
		String sql = "select * from conditionschild";
		String countsql = "select count(1) from conditionschild";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		
		if(data != null) {
			if (isNotEmpty(data.getActno())) {
				where.append(" and actno = '").append(escape(data.getActno())).append("' ");
			}
		}
		
		countsql += where.toString();
		int rowcount = getSingleInt(countsql);
		
		// The select and the fliper are skipped when nothing matches, so a null fliper does not
		// matter in that case.
		if(rowcount <= 0){
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		
		if (fliper != null) {
		if (isSortColumn(fliper.getSortColumn())) {
			sql += " order by " + fliper.getSortColumn();
		}
		
			// The order by is appended before the limit text so the limit applies to the sorted
			// rows. The count is passed in so the fliper can size the page against the real total.
			sql += fliper.limitsql(rowcount);
		}
		
		return new Sheet<Conditionschild>(rowcount, query(Conditionschild.class, sql));
	}

	public void deleteConditionschild(Conditionschild data) {
		// A seqid of zero or below is ignored silently, with no delete and no error.
		if(data!= null && data.getSeqid() > 0){
			deleteConditionschildById(data.getSeqid());
		}
	}

	public Conditionschild getConditionschildById(long seqid) {
		return findObject(Conditionschild.class, seqid);
	}

	public void insertConditionschild(Conditionschild data) {
		insertObject(data);
	}

	public void updateConditionschild(Conditionschild data) {
		updateObject(data);
	}

	public void deleteConditionschildById(long... seqids) {
		deleteObject("conditionschild", seqids);
	}

	// Escapes a value for use inside a quoted SQL literal
	private static String escape(String value) {
		// Backslashes are doubled and single quotes are doubled. For example, O'Brien becomes
		// O''Brien and a\b becomes a\\b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	// Accepts a list of column names, each optionally followed by asc or desc
	private boolean isSortColumn(String sortColumn) {
		return isNotEmpty(sortColumn) && SORT_COLUMN_PATTERN.matcher(sortColumn).matches();
	}

}
