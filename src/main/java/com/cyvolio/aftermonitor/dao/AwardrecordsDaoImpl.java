/*
 * Reads and writes rows of the awardrecords table through the helpers inherited from the common
 * base DAO. findAwardrecords returns one record, either by seqid or through a filter with bound
 * parameters that must match exactly one row. queryAwardrecords joins actinfos to attach the
 * activity description as actname, then pages the result by running a count query before a limited
 * select. The other methods pass insert, update, lookup and delete to the generic object helpers,
 * and delete by seqid or by actno.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Awardrecords;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class AwardrecordsDaoImpl extends BaseDao implements IAwardrecordsDao {
	
	/**
	 * A positive seqid goes straight to a primary-key lookup and every other field is ignored.
	 * Otherwise each non-empty field adds an equality test with a bound parameter. The record
	 * comes back only when the count finds exactly one match, so zero matches, several matches or
	 * null input all give null.
	 */
	public Awardrecords findAwardrecords(Awardrecords data){
		String sql = "select * from awardrecords";
		String countsql = "select count(1) from awardrecords";
		// The "1=1" seed lets every filter begin with " and ", whichever filters are present.
		StringBuilder where = new StringBuilder(" where 1=1");
		
		if (data != null) {
			if (data.getSeqid() > 0) {
				return this.getAwardrecordsById(data.getSeqid());
			}
			List<Object> args = new ArrayList<Object>();
			if (isNotEmpty(data.getActno())) {
				where.append(" and actno = ?");
				args.add(data.getActno());
			}
			if (isNotEmpty(data.getGetstatus())) {
				where.append(" and getstatus = ?");
				args.add(data.getGetstatus());
			}
			if (isNotEmpty(data.getUserid())) {
				where.append(" and userid = ?");
				args.add(data.getUserid());
			}
			if (isNotEmpty(data.getUsershow())) {
				where.append(" and usershow = ?");
				args.add(data.getUsershow());
			}
			if (isNotEmpty(data.getBalancedate())) {
				where.append(" and balancedate = ?");
				args.add(data.getBalancedate());
			}
			
			countsql += where.toString();
			sql += where.toString();
			
			// One args array serves both statements because they share the same where clause.
			if (this.getSingleInt(countsql, args.toArray()) == 1) {
				return this.queryOne(Awardrecords.class, sql, args.toArray());
			}
		}
		return null;
	}
	
	public Sheet<Awardrecords> queryAwardrecords(Awardrecords data, PagedFliper fliper) {
		String sql = "select a.*,b.actdesp as actname from awardrecords a ,actinfos b ";
		String countsql = "select count(1) from awardrecords a ,actinfos b ";
		// Unlike findAwardrecords, filter values are inlined as quoted literals that pass through
		// escapeSql instead of being bound.
		StringBuilder where = new StringBuilder(" where a.actno=b.actno ");
		
		if (data != null) {
			if (isNotEmpty(data.getActno())) {
				where.append(" and a.actno = '").append(escapeSql(data.getActno())).append("'");
			}
			if (isNotEmpty(data.getActname())) {
				where.append(" and b.actdesp like '%").append(escapeSql(data.getActname())).append("%'");
			}
			if (isNotEmpty(data.getGetstatus())) {
				where.append(" and a.getstatus = '").append(escapeSql(data.getGetstatus())).append("'");
			}
			if (isNotEmpty(data.getUserid())) {
				where.append(" and a.userid = '").append(escapeSql(data.getUserid())).append("' ");
			}
			if (isNotEmpty(data.getUsershow())) {
				where.append(" and a.usershow = '").append(escapeSql(data.getUsershow())).append("' ");
			}
			if (isNotEmpty(data.getBalancedate())) {
				where.append( " and a.balancedate = '").append(escapeSql(data.getBalancedate())).append("'");
			}
		}
		
		countsql += where.toString();
		// The total is counted before paging so the Sheet can report it. When no rows match, the
		// data query is skipped and the shared empty sheet is returned.
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		if (fliper != null) {
			if (isNotEmpty(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}
			// The pager receives the total row count when it builds the limit clause.
			sql += fliper.limitsql(rowcount);
		}
		
		return new Sheet<Awardrecords>(rowcount, this.query(Awardrecords.class, sql,"actname"));
	}

	public void deleteByActno(String actno){
		String sql = "delete from awardrecords where actno = ?";
		getJdbcTemplate().update(sql, actno);
	}
	
	public void deleteAwardrecords(Awardrecords data) {
		// Records without a positive seqid are left untouched, with no error.
		if (data != null && data.getSeqid() > 0) {
			this.deleteAwardrecordsById(data.getSeqid());
		}
	}
	public Awardrecords getAwardrecordsById(long seqid) {
		return this.findObject(Awardrecords.class, seqid);
	}

	public void insertAwardrecords(Awardrecords data) {
		this.insertObject(data);
	}
	public void updateAwardrecords(Awardrecords data) {
		this.updateObject(data);
	}
	
	public void deleteAwardrecordsById(long... seqids) {
		this.deleteObject("awardrecords", seqids);
	}
	
	/**
	 * Doubles each backslash and each single quote, so a'b\c becomes a''b\\c. A null value becomes
	 * the text "null".
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
	
}
