package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Actinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class ActinfosDaoImpl extends BaseDao implements IActinfosDao{

	public Actinfos findActinfos(Actinfos data) {
		String sql = "select * from actinfos";
		String countsql = "select count(1) from actinfos";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null) {
			if (data.getSeqid() > 0L)
				return getActinfosById(data.getSeqid());
			countsql += where.toString();
			sql += where.toString();
			if(getSingleInt(countsql)==1)return queryOne(Actinfos.class, sql);
		}
		return null;
	}
	
	@Override
	public long queryMaxSeqidByTbname(String tbname) {
		long seqid = 0;
		String sql = "select seqid from "+tbname+" order by seqid desc limit 1";
		seqid = getJdbcTemplate().queryForLong(sql);
		return seqid;
	}

	@Override
	public Sheet<Actinfos> queryActinfos(Actinfos data, PagedFliper pf) {
		String sql = "select a.*,b.acttype from actinfos a left join actconditions b on a.actno = b.actno";
		String countsql = "select count(1) from actinfos a left join actconditions b on a.actno = b.actno";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if (data != null) {
			if (isNotEmpty(data.getActdept())){
				where.append(" and a.actdept = '").append(data.getActdept()).append("' ");
			}
			if(isNotEmpty(data.getActno())){
				where.append(" and a.actno = '").append(data.getActno()).append("' ");
			}
			if(isNotEmpty(data.getActstatus())){
				where.append(" and a.actstatus = '").append(data.getActstatus()).append("' ");
			}
			if(isNotEmpty(data.getActdesp())){
				where.append(" and a.actdesp like '%").append(data.getActdesp()).append("%' ");
			}
		}
		countsql+=where.toString();
		int rowcount = getSingleInt(countsql);
		if(rowcount<=0) return Sheet.EMPTY;
		sql+=where.toString();
		if(pf!=null){
			if(isNotEmpty(pf.getSortColumn())){
				sql += " order by "+pf.getSortColumn();
			}
			sql += pf.limitsql(rowcount);
		}
		return new Sheet<Actinfos>(rowcount,query(Actinfos.class, sql,new String[]{"acttype"}));
	}

	@Override
	public void deleteActinfos(Actinfos data) {
		if (data != null && data.getSeqid() > 0L)
			deleteActinfosById(data.getSeqid());
	}

	
	public Actinfos getActinfosById(long seqid) {
		return (Actinfos) findObject(Actinfos.class, seqid);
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
