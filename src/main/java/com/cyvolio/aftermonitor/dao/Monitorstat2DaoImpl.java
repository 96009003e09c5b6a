/*
 * Runs a paged, filtered search over monitorstat2 rows. It counts the matches before fetching any
 * rows and logs both statements.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Monitorstat2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class Monitorstat2DaoImpl extends BaseDao implements IMonitorstat2Dao {

	//根据Monitorstat的数据查看对账的明细
	@Override
	public Sheet<Monitorstat2> queryMonitorstat2(Monitorstat2 monitorstat2, PagedFliper fliper) {
		String sql="select * from monitorstat2 ";	
		String countsql	=  "select count(1) from monitorstat2 ";
		StringBuilder where=new StringBuilder(" where 1=1 ");
		List<Object> args=new ArrayList<Object>();
		if(monitorstat2!=null){
			// Name and order type must match exactly.
			if(isNotEmpty(monitorstat2.getMonitorname())) {where.append(" and monitorname =?");args.add(monitorstat2.getMonitorname());}
			if(isNotEmpty(monitorstat2.getOrdertype())) {where.append(" and ordertype =?");args.add(monitorstat2.getOrdertype());}
			// fromdate and todate bound balancedate inclusively and may be set independently:
			// setting only todate returns every row up to and including that date.
			if(isNotEmpty(monitorstat2.getFromdate())) {where.append(" and balancedate >=?");args.add(monitorstat2.getFromdate());}
			if(isNotEmpty(monitorstat2.getTodate())) {where.append(" and balancedate <=?");args.add(monitorstat2.getTodate());}
		}	
		countsql+=where.toString();
		logger.info("countsql : "+countsql);
		int rowcount=getSingleInt(countsql, args.toArray());
		// A zero count returns the shared empty sheet, and the row query is never built or logged.
		if(rowcount<=0) return Sheet.EMPTY;
		sql+=where.toString();
		if(fliper!=null){
			if(isNotEmpty(fliper.getSortColumn())) sql+=" order by "+fliper.getSortColumn();
			// The fliper builds the limit clause from the total count, and it is appended last,
			// after any order by.
			sql+=fliper.limitsql(rowcount);
		}
		logger.info("sql : "+sql);
		return new Sheet<Monitorstat2>(rowcount,query(Monitorstat2.class,sql,args.toArray()));
	}
	
	
}
