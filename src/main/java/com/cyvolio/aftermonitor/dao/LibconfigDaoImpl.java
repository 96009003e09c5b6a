/*
 * Reads and writes libconfig rows for Libconfig records using the inherited BaseDao helpers.
 * Lookups and searches append optional filters to a where clause while collecting the bound values
 * in the same order. They count the matches before deciding whether to fetch rows. Deleting a
 * record is routed through the delete by id.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class LibconfigDaoImpl extends BaseDao implements ILibconfigDao {

	@Override
	public Libconfig findLibconfig(Libconfig data) {
		if(data!=null){
			// With a positive seqid the lookup is by id alone, and configno and configname are not
			// consulted.
			if(data.getSeqid()>0)return getLibconfigById(data.getSeqid());
			String sql="select * from libconfig";
			String countsql="select count(1) from libconfig";
			StringBuilder where=new StringBuilder(" where 1=1");
			List<Object> args=new ArrayList<Object>();
			if(isNotEmpty(data.getConfigno())) {where.append(" and configno = ?");args.add(data.getConfigno());}
			if(isNotEmpty(data.getConfigname())) {where.append(" and configname = ?");args.add(data.getConfigname());}
			countsql+=where.toString();
			sql+=where.toString();
			// Returns a record only when exactly one row matches; zero rows or duplicates give
			// null, and with no filters this needs the table to hold exactly one row.
			if(getSingleInt(countsql, args.toArray())==1){
				return queryOne(Libconfig.class, sql, args.toArray());
			}
		}
		return null;
	}

	@Override
	public Sheet<Libconfig> queryLibconfig(Libconfig data, PagedFliper fliper) {
		String sql="select * from libconfig";
		String countsql="select count(1) from libconfig";
		StringBuilder where=new StringBuilder(" where 1=1 ");
		List<Object> args=new ArrayList<Object>();
		if(data!=null){
			if(isNotEmpty(data.getConfigno())) {where.append(" and configno = ?");args.add(data.getConfigno());}
			// configname is matched as a substring: a value of net is bound as %net%, while
			// configno must match exactly.
			if(isNotEmpty(data.getConfigname())) {where.append(" and configname like ?");args.add("%" + data.getConfigname() + "%");}
		}
		countsql+=where.toString();
		int rowcount=getSingleInt(countsql, args.toArray());
		// When nothing matches, the shared empty sheet is returned and the row query is never run.
		if(rowcount<=0) return Sheet.EMPTY;
		sql+=where.toString();
		// Without a fliper there is no order by and no limit, so every matching row is read.
		if(fliper!=null){
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Libconfig>(rowcount,query(Libconfig.class,sql,args.toArray()));
	}

	@Override
	public void deleteLibconfig(Libconfig data) {
		// Only records carrying a positive seqid are deleted; others are ignored.
		if(data!=null&&data.getSeqid()>0){
			deleteLibconfigById(data.getSeqid());
		}
	}

	@Override
	public Libconfig getLibconfigById(long seqid) {
		return findObject(Libconfig.class, seqid);
	}
	@Override
	public void insertLibconfig(Libconfig data) {
		insertObject(data);
	}

	@Override
	public void updateLibconfig(Libconfig data) {
		updateObject(data);
	}

	@Override
	public void deleteLibconfigById(long... seqids) {
		deleteObject("libconfig",seqids);
	}

}
