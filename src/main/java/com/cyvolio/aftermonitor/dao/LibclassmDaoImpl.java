/*
 * Reads and writes libclassm rows for Libclassm records through helpers inherited from BaseDao.
 * The single lookup and the paged search both build one where clause and a matching argument list.
 * Each runs a count query with them first and uses that count to decide whether the row query runs
 * at all. Deleting by record goes through the id-based delete.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Libclassm;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class LibclassmDaoImpl extends BaseDao implements ILibclassmDao {

	@Override
	public Libclassm findLibclassm(Libclassm data) {
		if(data!=null){
			// A positive seqid takes priority over every other field: the lookup goes straight to
			// the id and the classno and classname filters are ignored.
			if(data.getSeqid()>0)return getLibclassmById(data.getSeqid());
			String sql="select * from libclassm";
			String countsql="select count(1) from libclassm";
			// Starting from 1=1 lets each optional filter be appended as " and ..." without
			// tracking whether it is the first; args must stay in the same order as the ?
			// placeholders.
			StringBuilder where=new StringBuilder(" where 1=1");
			List<Object> args=new ArrayList<Object>();
			if(isNotEmpty(data.getClassno())) {where.append(" and classno =?");args.add(data.getClassno());}
			if(isNotEmpty(data.getClassname())) {where.append(" and classname =?");args.add(data.getClassname());}
			countsql+=where.toString();
			sql+=where.toString();
			// Only an exact single match is returned; no match, or a repeated classno giving a
			// count of 2, yields null.
			if(getSingleInt(countsql, args.toArray())==1){
				return queryOne(Libclassm.class, sql, args.toArray());
			}
		}
		return null;
	}

	@Override
	public Sheet<Libclassm> queryLibclassm(Libclassm data, PagedFliper fliper) {
		String sql="select * from libclassm";
		String countsql="select count(1) from libclassm";
		StringBuilder where=new StringBuilder(" where 1=1 ");
		List<Object> args=new ArrayList<Object>();
		if(data!=null){
			if(isNotEmpty(data.getClassno())) {where.append(" and classno =?");args.add(data.getClassno());}
			// Unlike the exact lookup, the name filter here is a substring match: classname abc is
			// bound as %abc%.
			if(isNotEmpty(data.getClassname())) {where.append(" and classname like ?");args.add("%" + data.getClassname() + "%");}
		}
		countsql+=where.toString();
		int rowcount=getSingleInt(countsql, args.toArray());
		// A zero count returns the shared empty sheet without running the row query.
		if(rowcount<=0) return Sheet.EMPTY;
		sql+=where.toString();
		if(fliper!=null){
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Libclassm>(rowcount,query(Libclassm.class,sql,args.toArray()));
	}

	@Override
	public void deleteLibclassm(Libclassm data) {
		// A null record or one without a positive seqid is skipped, so nothing is deleted.
		if(data!=null&&data.getSeqid()>0){
			deleteLibclassmById(data.getSeqid());
		}
	}

	@Override
	public Libclassm getLibclassmById(long seqid) {
		return findObject(Libclassm.class, seqid);
	}
	@Override
	public void insertLibclassm(Libclassm data) {
		insertObject(data);
	}

	@Override
	public void updateLibclassm(Libclassm data) {
		updateObject(data);
	}

	@Override
	public void deleteLibclassmById(long... seqids) {
		deleteObject("libclassm", seqids);
	}

}
