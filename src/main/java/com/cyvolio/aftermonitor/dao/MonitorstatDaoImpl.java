package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitorstat;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class MonitorstatDaoImpl extends BaseDao implements IMonitorstatDao {

	@Override
	public Monitorstat findMonitorstat(Monitorstat data) {
		if (data != null) {
			if (data.getSeqid() > 0)return getMonitorstatById(data.getSeqid());
			String sql = "select * from monitorstat";
			String countsql="select count(1) from monitorstat";
			StringBuilder where = new StringBuilder(" where 1=1");
			// 根据情况封装where条件
			if (isNotEmpty(data.getBalancedate())) where.append(" and balancedate ='").append(data.getBalancedate()).append("' ");
			if (isNotEmpty(data.getMonitortype())) where.append(" and monitortype ='").append(data.getMonitortype()).append("' ");
			if (isNotEmpty(data.getFromdate())) where.append(" and balancedate >='").append(data.getFromdate()).append("' ");	
			if (isNotEmpty(data.getTodate())) where.append(" and balancedate <='").append(data.getTodate()).append("' ");
			if(isNotEmpty(data.getMonitorname())) where.append(" and monitorname ='").append(data.getMonitorname()).append("' ");
			countsql+=where.toString();
			sql+=where.toString();
			if (getSingleInt(countsql)==1) {
				return queryOne(Monitorstat.class, sql);
			}
		}
		return null;
	}

	@Override
	public Sheet<Monitorstat> queryMonitorstat(Monitorstat monitorstat, PagedFliper fliper) {

		String sql = "select * from monitorstat ";
		String countsql = "select count(1) from monitorstat ";

		StringBuilder where = new StringBuilder(" where 1=1 ");
		if (monitorstat != null) {
			if (isNotEmpty(monitorstat.getBalancedate())) where.append(" and balancedate ='").append(monitorstat.getBalancedate()).append("' ");
			if (isNotEmpty(monitorstat.getMonitortype())) where.append(" and monitortype ='").append(monitorstat.getMonitortype()).append("' ");
			if (isNotEmpty(monitorstat.getFromdate())) where.append(" and balancedate >='").append(monitorstat.getFromdate()).append("' ");
			if (isNotEmpty(monitorstat.getTodate())) where.append(" and balancedate <='").append(monitorstat.getTodate()).append("' ");
			if(isNotEmpty(monitorstat.getMonitorname())) where.append(" and monitorname ='").append(monitorstat.getMonitorname()).append("' ");
		}
		countsql+=where.toString();
		logger.info("countsql : "+countsql);
		int rowcount=getSingleInt(countsql);
		if(rowcount<=0) return Sheet.EMPTY;		
		sql+=where.toString();
		if(fliper!=null){
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			sql+=fliper.limitsql(rowcount);
		}
		logger.info("sql : "+sql);
		return new Sheet<Monitorstat>(rowcount,query(Monitorstat.class,sql));		
	}
	
	@Override
	public Sheet<Monitorstat> getMonitorstat(Monitorstat data, PagedFliper fliper) {
		String sql="select  * from monitorstat ";
		String countsql="select count(1) from monitorstat";
		StringBuilder where=new StringBuilder(" where 1=1 ");
		if(data!=null){
			if(isNotEmpty(data.getBalancedate())) where.append(" and  balancedate ='").append(data.getBalancedate()).append("' ");
			if(isNotEmpty(data.getMonitortype())) where.append(" and monitortype ='").append(data.getMonitortype()).append("' ");		
		}
		countsql+=where.toString();
		int rowcount=getSingleInt(countsql);
		if(rowcount<=0) return Sheet.EMPTY;
		sql+=where.toString();
		if(fliper!=null){
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Monitorstat>(rowcount,query(Monitorstat.class,sql));
	}

	@Override
	public void deleteMonitorstat(Monitorstat data) {
		if(data!=null&&data.getSeqid()>0){
			deleteMonitorstatById(data.getSeqid());
		}
	}

	@Override
	public Monitorstat getMonitorstatById(long seqid) {
		return (Monitorstat)findObject(Monitorstat.class, seqid);
	}
	@Override
	public void insertMonitorstat(Monitorstat data) {
		insertObject(data);
	}

	@Override
	public void updateMonitorstat(Monitorstat data) {
		updateObject(data);
	}

	@Override
	public void deleteMonitorstatById(long... seqids) {
		deleteObject("monitorstat", seqids);
	}

}
