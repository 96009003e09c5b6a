/*
 * Data access for actinfos rows. findActinfos matches exact values of dept, number, status and
 * description and returns a row only for a single match. queryActinfos lists activities with each
 * one's acttype from actconditions, using a substring match on description. queryMaxSeqidByTbname
 * reports the highest seqid of a named table. Filters become where text plus a matching argument
 * list, which is counted first and then fetched through BaseDao's helpers.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;

public class ActinfosDaoImpl extends BaseDao implements IActinfosDao{

	public Actinfos findActinfos(Actinfos data) {
		String sql = "select * from actinfos";
		String countsql = "select count(1) from actinfos";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null) {
			if (data.getSeqid() > 0L)
				return getActinfosById(data.getSeqid());
			List<Object> args = new ArrayList<Object>();
			if (isNotEmpty(data.getActdept())){
				where.append(" and actdept = ? ");
				args.add(data.getActdept());
			}
			if(isNotEmpty(data.getActno())){
				where.append(" and actno = ? ");
				args.add(data.getActno());
			}
			if(isNotEmpty(data.getActstatus())){
				where.append(" and actstatus = ? ");
				args.add(data.getActstatus());
			}
			if(isNotEmpty(data.getActdesp())){
				where.append(" and actdesp = ? ");
				args.add(data.getActdesp());
			}
			countsql += where.toString();
			sql += where.toString();
			if(getSingleInt(countsql, args.toArray())==1)return queryOne(Actinfos.class, sql, args.toArray());
		}
		return null;
	}
	
	@Override
	public long queryMaxSeqidByTbname(String tbname) {
		long seqid = 0;
		// The table name goes into the SQL text itself rather than being bound as an argument, so
		// it must name a table with a seqid column. Descending order with limit 1 yields the
		// largest id.
		String sql = "select seqid from "+tbname+" order by seqid desc limit 1";
		try {
			// Spring's queryForLong expects one row and throws EmptyResultDataAccessException when
			// there is none.
			seqid = getJdbcTemplate().queryForLong(sql);
		} catch (EmptyResultDataAccessException e) {
			// an empty table has no row: the default 0 stays
		}
		return seqid;
	}

	@Override
	public Sheet<Actinfos> queryActinfos(Actinfos data, PagedFliper pf) {
		// The left join keeps activities that have no actconditions row, with acttype null. An
		// activity with two condition rows appears twice and is counted twice, since the count
		// runs over the same join.
		String sql = "select a.*,b.acttype from actinfos a left join actconditions b on a.actno = b.actno";
		String countsql = "select count(1) from actinfos a left join actconditions b on a.actno = b.actno";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (isNotEmpty(data.getActdept())){
				where.append(" and a.actdept = ? ");
				args.add(data.getActdept());
			}
			if(isNotEmpty(data.getActno())){
				where.append(" and a.actno = ? ");
				args.add(data.getActno());
			}
			if(isNotEmpty(data.getActstatus())){
				where.append(" and a.actstatus = ? ");
				args.add(data.getActstatus());
			}
			if(isNotEmpty(data.getActdesp())){
				where.append(" and a.actdesp like ? ");
				args.add("%" + data.getActdesp() + "%");
			}
		}
		countsql+=where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		if(rowcount<=0) return Sheet.EMPTY;
		sql+=where.toString();
		if(pf!=null){
			if(isNotEmpty(pf.getSortColumn())){
				sql += " order by "+pf.getSortColumn();
			}
			sql += pf.limitsql(rowcount);
		}
		return new Sheet<Actinfos>(rowcount,query(Actinfos.class, sql, args.toArray(), "acttype"));
	}

	@Override
	public void deleteActinfos(Actinfos data) {
		if (data != null && data.getSeqid() > 0L)
			deleteActinfosById(data.getSeqid());
	}

	
	public Actinfos getActinfosById(long seqid) {
		return findObject(Actinfos.class, seqid);
	}

	public void insertActinfos(Actinfos data) {
		insertObject(data);
	}

	public void updateActinfos(Actinfos data) {
		updateObject(data);
	}
	
	public void deleteActinfosById(long... seqids) {
		deleteObject("actinfos", seqids);
	}
	

}
