/*
 * Reads and writes monitorparas rows for Monitorparas records, filtering on monitor type and
 * status. Lookups and searches count the matches before deciding whether to fetch rows. The file
 * also provides a helper that collects the distinct values of any one column of the table into a
 * set through a Spring row callback.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitorparas;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.RowCallbackHandler;

public class MonitorparasDaoImpl extends BaseDao implements IMonitorparasDao {

	@Override
	public Monitorparas findMonitorparas(Monitorparas data) {
		if(data!=null){
			// A positive seqid goes straight to the id lookup and the type and status filters are
			// skipped.
			if(data.getSeqid()>0)return getMonitorparasById(data.getSeqid());
			String sql="select * from monitorparas";
			String countsql="select count(1) from monitorparas";
			StringBuilder where=new StringBuilder(" where 1=1");
			List<Object> args=new ArrayList<Object>();
			if(isNotEmpty(data.getMonitortype())) {where.append(" and Monitortype =?");args.add(data.getMonitortype());}
			if(isNotEmpty(data.getMonitorstatus())) {where.append(" and Monitorstatus =?");args.add(data.getMonitorstatus());}
			countsql+=where.toString();
			sql+=where.toString();
			// Only a single matching row yields a record; none or several give null.
			if(getSingleInt(countsql, args.toArray())==1){
				return queryOne(Monitorparas.class, sql, args.toArray());
			}
		}
		return null;
	}

	@Override
	public Sheet<Monitorparas> queryMonitorparas(Monitorparas data,
			PagedFliper fliper) {
		String sql="select * from monitorparas";
		String countsql="select count(*) from monitorparas";
		StringBuilder where=new StringBuilder(" where 1=1 ");
		List<Object> args=new ArrayList<Object>();
		if(data!=null){
			if(isNotEmpty(data.getMonitortype())) {where.append(" and Monitortype =?");args.add(data.getMonitortype());}
			if(isNotEmpty(data.getMonitorstatus())) {where.append(" and Monitorstatus =?");args.add(data.getMonitorstatus());}
		}
		countsql+=where.toString();
		int rowcount=getSingleInt(countsql, args.toArray());
		// A zero count returns the shared empty sheet without querying rows.
		if(rowcount<=0) return Sheet.EMPTY;
		sql+=where.toString();
		if(fliper!=null){
			// With a fliper, the order by and the limit clause built from rowcount follow the
			// where clause; without one, all matching rows come back with no order by.
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			sql+=fliper.limitsql(rowcount);
		}
		return new Sheet<Monitorparas>(rowcount,query(Monitorparas.class,sql,args.toArray()));
	}

	@Override
	public void deleteMonitorparas(Monitorparas data) {
		// Nothing is deleted unless the record has a positive seqid.
		if(data!=null&&data.getSeqid()>0){
			deleteMonitorparasById(data.getSeqid());
		}
	}

	@Override
	public Monitorparas getMonitorparasById(long seqid) {
		return findObject(Monitorparas.class, seqid);
	}
	@Override
	public void insertMonitorparas(Monitorparas data) {
		insertObject(data);
	}

	@Override
	public void updateMonitorparas(Monitorparas data) {
		updateObject(data);
	}

	@Override
	public void deleteMonitorparasById(long... seqids) {
		deleteObject("monitorparas", seqids);
	}

    @Override
    public Set<String> getNoRepeatSet(String field) {
        // field is used twice, as the selected column here and as the column label read from each
        // row, so it must be a plain column name for getString to find it.
        String sql = "select "+field+" from monitorparas";
        // A HashSet drops repeats, so ten rows holding only A and B yield a two-element set; its
        // order is not the row order, and a null column value is kept once as a null element.
        final Set<String> datas = new HashSet<String>();
        this.getJdbcTemplate().query(sql, new RowCallbackHandler(){

            @Override
            public void processRow(ResultSet resultset) throws SQLException {
                
                // Called once per result row by the template; datas is captured by the anonymous
                // class, which is why it is declared final.
                datas.add(resultset.getString(field));
            }
        });
        return datas;
    }
	

}
