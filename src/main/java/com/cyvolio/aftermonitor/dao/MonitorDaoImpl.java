package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class MonitorDaoImpl extends BaseDao implements IMonitorDao {

	@Override
	public Monitor findMonitor(Monitor data) {
		if(data!=null){
			if(data.getSeqid()>0)return findMonitorById(data.getSeqid());
			String sql="select * from monitor";
			String countsql="select count(1) from monitor";
			StringBuilder where=new StringBuilder(" where 1=1");
			countsql+=where.toString();
			sql+=where.toString();
			if(getSingleInt(countsql)==1){
				return queryOne(Monitor.class, sql);
			}
		}
		return null;
	}

	@Override
	public Monitor findMonitorById(long id) {
		Monitor data = new Monitor();
		data.setSeqid(id);
		return (Monitor)findObject(data);
	}
	
	@Override
	public Sheet<Monitor> queryMonitor(Monitor data, PagedFliper fliper) {
		logger.info("begin query monitor");
		String sql="select * from monitor";
		String countsql="select count(1) from monitor";
		StringBuilder where=new StringBuilder(" where 1=1 ");
		if(data!=null){
			if(isNotEmpty(data.getMonitorname())) where.append(" and monitorname = '").append(data.getMonitorname()).append("'");
			if(isNotEmpty(data.getMonitorprocessor())) where.append(" and monitorprocessor = '").append(data.getMonitorprocessor()).append("'");
			if(isNotEmpty(data.getOrdertype())) where.append(" and ordertype = '").append(data.getOrdertype()).append("'");
			if(isNotEmpty(data.getSql())) where.append(" and `sql` = '").append(data.getSql()).append("'");
			if(isNotEmpty(data.getEsql())) where.append(" and esql = '").append(data.getEsql()).append("' ");
			if(isNotEmpty(data.getQueryclassname())) where.append(" and queryclassname = '").append(data.getQueryclassname()).append("'");
			if(isNotEmpty(data.getQuerymethod())) where.append(" and querymethod = '").append(data.getQuerymethod()).append("'");
			if(isNotEmpty(data.getQueryvariabletype())) where.append(" and queryvariabletype = '").append(data.getQueryvariabletype()).append("'");
			if(isNotEmpty(data.getQueryvariable())) where.append(" and queryvariable = '").append(data.getQueryvariable()).append("'");
			if(isNotEmpty(data.getRemark())) where.append(" and remark = '").append(data.getRemark()).append("'");
		}
		countsql+=where.toString();
		int rowcount=getSingleInt(countsql);
		if(rowcount<=0) {logger.info("Empty sheet!");return Sheet.EMPTY;}
		sql+=where.toString();
		if(fliper!=null){
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			sql+=fliper.limitsql(rowcount);
		}
        logger.info("countsql:"+countsql);
        logger.info("sql:"+sql);
		return new Sheet<Monitor>(rowcount,query(Monitor.class,sql,"monitor"));
	}

	@Override
	public void insertMonitor(Monitor data) {
		saveObject(data);
	}

	@Override
	public void insertMonitorWithoutEscape(Monitor data) {
		StringBuffer sb=new StringBuffer();
		sb.append("insert into monitor(monitorProcessor,monitorName,inUse,orderType,`sql`,esql,startIntervalMins,endIntervalMins,");
		sb.append("queryClassName,queryMethod,queryVariableType,queryVariable,firstRunDelay,period,remark) values(\"");
		sb.append(getNotEmptyStr(data.getMonitorprocessor())).append("\",\"");
		sb.append(getNotEmptyStr(data.getMonitorname())).append("\",\"");
		sb.append(data.getInuse()==null?"0":data.getInuse()).append("\",\"");
		sb.append(getNotEmptyStr(data.getOrdertype())).append("\",\"");	
		sb.append(getNotEmptyStr(data.getSql())).append("\",\"");
		sb.append(getNotEmptyStr(data.getEsql())).append("\",");
		sb.append(data.getStartintervalmins()).append(",");
		sb.append(data.getEndintervalmins()).append(",\"");
		sb.append(getNotEmptyStr(data.getQueryclassname())).append("\",\"");
		sb.append(getNotEmptyStr(data.getQuerymethod())).append("\",\"");
		sb.append(getNotEmptyStr(data.getQueryvariabletype())).append("\",\"");
		sb.append(getNotEmptyStr(data.getQueryvariable())).append("\",");
		sb.append(data.getFirstrundelay()).append(",");
		sb.append(data.getPeriod()).append(",\"");
		sb.append(getNotEmptyStr(data.getRemark())).append("\")");
		
		logger.info("insert sql:"+sb.toString());
		this.getJdbcTemplate().execute(sb.toString());
	}

	public String getNotEmptyStr(String s){
		if(s==null){
			return "";
		}else{
			return s;
		}
	}
	@Override
	public void updateMonitor(Monitor data) {
		updateObject(data);
	}

	@Override
	public void deleteMonitor(Monitor data) {
		deleteObject(data);
	}

	@Override
	public void deleteMonitorByIds(long... ids) {
		deleteObject("monitor", ids);
	}

}
