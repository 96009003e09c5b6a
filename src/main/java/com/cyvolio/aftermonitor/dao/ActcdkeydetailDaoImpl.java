/*
 * Builds and runs SQL for actcdkeydetail rows on top of BaseDao's helpers. Both filtered reads
 * grow a where clause from each non-empty field of the filter object, adding one placeholder and
 * one argument at a time so the two stay in the same order. They count matching rows first and
 * fetch rows only when that count is positive. Insert, update, delete and id lookup pass straight
 * to the generic BaseDao methods, with the table name where one is needed.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actcdkeydetail;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class ActcdkeydetailDaoImpl extends BaseDao implements IActcdkeydetailDao{

	public Actcdkeydetail findActcdkeydetail(Actcdkeydetail data) {
		String sql = "select * from actcdkeydetail";
		String countsql = "select count(1) from actcdkeydetail";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null) {
			// A positive seqid wins over every other field: the row is read by id, and actno and
			// status are ignored.
			if (data.getSeqid() > 0L)
				return getActcdkeydetailById(data.getSeqid());
			List<Object> args = new ArrayList<Object>();
			if (isNotEmpty(data.getActno())) {
				where.append(" and actno = ?");
				args.add(data.getActno());
			}
			if (isNotEmpty(data.getCdkeysnstatus())) {
				where.append(" and cdkeysnstatus = ?");
				args.add(data.getCdkeysnstatus());
			}
			countsql += where.toString();
			sql += where.toString();
			// Returns the first matching row whenever the count is above zero, so with two rows
			// for actno A1 and no status given, one of them comes back rather than null.
			if(getSingleInt(countsql, args.toArray())>0)return query(Actcdkeydetail.class, sql, args.toArray()).get(0);
		}
		return null;
	}

	@Override
	public Sheet<Actcdkeydetail> queryActcdkeydetail(Actcdkeydetail data, PagedFliper pf) {
		String sql = "select a.*,b.cdkeyname,c.actdesp as actname from actcdkeydetail a,actcdkeyinfo b,actinfos c ";
		String countsql = "select count(*) from actcdkeydetail a,actcdkeyinfo b ,actinfos c ";
		// The inner joins keep only detail rows whose actno exists in both actcdkeyinfo and
		// actinfos. The count query uses the same joins and where text, so its total matches the
		// rows paged over.
		StringBuilder where = new StringBuilder(" where a.actno = b.actno and a.actno = c.actno ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (isNotEmpty(data.getFromdate())) {
				where.append(" and a.balancedate >= ? ");
				args.add(data.getFromdate());
			}
			if (isNotEmpty(data.getTodate())) {
				where.append(" and a.balancedate <= ? ");
				args.add(data.getTodate());
			}
			if (isNotEmpty(data.getActno())) {
				where.append(" and a.actno = ? ");
				args.add(data.getActno());
			}
			if (isNotEmpty(data.getActname())) {
				where.append(" and c.actdesp like ?");
				args.add("%" + data.getActname() + "%");
			}
			if (isNotEmpty(data.getCdkeysnstatus())) {
				where.append(" and a.cdkeysnstatus = ? ");
				args.add(data.getCdkeysnstatus());
			}
			if (isNotEmpty(data.getUserid())) {
				where.append(" and a.userid = ? ");
				args.add(data.getUserid());
			}
			if (isNotEmpty(data.getUsershow())) {
				where.append(" and a.usershow = ? ");
				args.add(data.getUsershow());
			}
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		if(rowcount<=0) return Sheet.EMPTY;
		sql += where.toString();
		if(pf!=null){
			if(isNotEmpty(pf.getSortColumn())){
				sql += " order by "+pf.getSortColumn();
			}
			sql += pf.limitsql(rowcount);
		}
		return new Sheet<Actcdkeydetail>(rowcount,query(Actcdkeydetail.class, sql, args.toArray(), "cdkeyname", "actname"));
	}

	@Override
	public void deleteActcdkeydetail(Actcdkeydetail data) {
		if (data != null && data.getSeqid() > 0L)
			deleteActcdkeydetailById(data.getSeqid());
	}

	@Override
	public void deletecdkeysByactno(String actno) {
		String sql = "delete from actcdkeydetail where actno=?";
    	executeUpdate(sql, actno);
	}
	
	public Actcdkeydetail getActcdkeydetailById(long seqid) {
		return findObject(Actcdkeydetail.class, seqid);
	}

	public void insertActcdkeydetail(Actcdkeydetail data) {
		insertObject(data);
	}

	public void updateActcdkeydetail(Actcdkeydetail data) {
		updateObject(data);
	}
	
	public void deleteActcdkeydetailById(long... seqids) {
		deleteObject("actcdkeydetail", seqids);
	}
	

}
