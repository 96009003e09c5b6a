/*
 * Data access for actconditions rows, built on BaseDao's generic helpers for id lookup, insert,
 * update and delete. Both reading methods narrow by actno only. The paged query joins actinfos to
 * bring in actdesp as actname and returns Sheet.EMPTY without a second query when nothing matches.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actconditions;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class ActconditionsDaoImpl extends BaseDao implements IActconditionsDao{

	public Actconditions findActconditions(Actconditions data) {
		String sql = "select * from actconditions";
		String countsql = "select count(1) from actconditions";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null) {
			if (data.getSeqid() > 0L)
				return getActconditionsById(data.getSeqid());
			List<Object> args = new ArrayList<Object>();
			if(isNotEmpty(data.getActno())){
				where.append(" and actno = ? ");
				args.add(data.getActno());
			}
			countsql += where.toString();
			sql += where.toString();
			// The count guards queryOne: when actno has two condition rows the count is 2, and the
			// method returns null instead of picking one.
			if(getSingleInt(countsql, args.toArray())==1)return queryOne(Actconditions.class, sql, args.toArray());
		}
		return null;
	}

	@Override
	public Sheet<Actconditions> queryActconditions(Actconditions data, PagedFliper pf) {
		String sql = "select a.*,b.actdesp as actname from actconditions a,actinfos b ";
		String countsql = "select count(1) from actconditions a,actinfos b";
		StringBuilder where = new StringBuilder(" where a.actno = b.actno ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if(isNotEmpty(data.getActno())){
				where.append(" and a.actno = ? ");
				args.add(data.getActno());
			}
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		if(rowcount<=0) return Sheet.EMPTY;
		sql += where.toString();
		// With no PagedFliper, all matching rows come back with no order by and no limit.
		// Otherwise the order by must come before the limit text, and limitsql is given the total
		// rowcount.
		if(pf!=null){
			if(isNotEmpty(pf.getSortColumn())){
				sql += " order by "+pf.getSortColumn();
			}
			sql += pf.limitsql(rowcount);
		}
		return new Sheet<Actconditions>(rowcount,query(Actconditions.class, sql, args.toArray(), "actname"));
	}

	@Override
	public void deleteActconditions(Actconditions data) {
		if (data != null && data.getSeqid() > 0L)
			deleteActconditionsById(data.getSeqid());
	}

	
	public Actconditions getActconditionsById(long seqid) {
		return findObject(Actconditions.class, seqid);
	}

	public void insertActconditions(Actconditions data) {
		insertObject(data);
	}

	public void updateActconditions(Actconditions data) {
		updateObject(data);
	}
	
	/**
	 * Takes any number of ids and names the table for BaseDao's generic delete.
	 */
	public void deleteActconditionsById(long... seqids) {
		deleteObject("actconditions", seqids);
	}
	

}
