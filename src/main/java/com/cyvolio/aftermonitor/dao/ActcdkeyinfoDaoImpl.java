/*
 * Reads and writes actcdkeyinfo rows through BaseDao's generic helpers. The find method filters by
 * actno and accepts a result only when exactly one row matches. The paged query joins actinfos to
 * add each activity's actdesp as actname, counts first, and then appends sort and limit clauses
 * from the PagedFliper.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class ActcdkeyinfoDaoImpl extends BaseDao implements IActcdkeyinfoDao{

	public Actcdkeyinfo findActcdkeyinfo(Actcdkeyinfo data) {
		String sql = "select * from actcdkeyinfo";
		String countsql = "select count(1) from actcdkeyinfo";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null) {
			if (data.getSeqid() > 0L)
				return getActcdkeyinfoById(data.getSeqid());
			List<Object> args = new ArrayList<Object>();
			if (isNotEmpty(data.getActno())) {
				where.append(" and actno = ? ");
				args.add(data.getActno());
			}
			countsql += where.toString();
			sql += where.toString();
			// Exactly one match is required: zero or several rows give null. A filter with no
			// fields set matches the whole table, so it yields a row only when the table holds one
			// row.
			if(getSingleInt(countsql, args.toArray())==1)return queryOne(Actcdkeyinfo.class, sql, args.toArray());
		}
		return null;
	}

	@Override
	public Sheet<Actcdkeyinfo> queryActcdkeyinfo(Actcdkeyinfo data, PagedFliper pf) {
		String sql = "select a.*,b.actdesp as actname from actcdkeyinfo a,actinfos b ";
		String countsql = "select count(1) from actcdkeyinfo a,actinfos b";
		StringBuilder where = new StringBuilder(" where a.actno = b.actno ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (isNotEmpty(data.getActno())) {
				where.append(" and a.actno =? ");
				args.add(data.getActno());
			}
			if (isNotEmpty(data.getActname())) {
				where.append(" and b.actdesp like ?");
				// The name is wrapped for a substring match, so actname "sale" becomes "%sale%".
				args.add("%" + data.getActname() + "%");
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
		return new Sheet<Actcdkeyinfo>(rowcount,query(Actcdkeyinfo.class, sql, args.toArray(), "actname"));
	}

	@Override
	public void deleteActcdkeyinfo(Actcdkeyinfo data) {
		if (data != null && data.getSeqid() > 0L)
			deleteActcdkeyinfoById(data.getSeqid());
	}

	
	public Actcdkeyinfo getActcdkeyinfoById(long seqid) {
		return findObject(Actcdkeyinfo.class, seqid);
	}

	public void insertActcdkeyinfo(Actcdkeyinfo data) {
		insertObject(data);
	}

	public void updateActcdkeyinfo(Actcdkeyinfo data) {
		updateObject(data);
	}
	
	public void deleteActcdkeyinfoById(long... seqids) {
		deleteObject("actcdkeyinfo", seqids);
	}
	

}
