package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Checkfails2;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

/**
 * Operations on Checkfails2, including range-based bulk update, delete and query.
 */
public interface ICheckfails2Bo {
	//取得相应的实体
	public Checkfails2 getCheckfails2ById(long s_seqid);
	//find
	public Checkfails2 findCheckfails2(Checkfails2 data);
	
	public void insertCheckfails2(Checkfails2 data);
	public void updateCheckfails2(Checkfails2 data);
	public void deleteCheckfails2ById(long ... seqids);
	public void deleteCheckfails2(Checkfails2 data);
	public Sheet<Checkfails2>queryCheckfails2(Checkfails2 data, PagedFliper fliper);
	/**
	 * Bulk update over the startDate to endDate range; src and desc describe the change.
	 */
	public void batchUpdateCheckfails2(String startDate,String endDate,String src,String desc);
	public void batchDelete(String startDate,String endDate);
	/**
	 * str narrows the range query; its format is defined by the implementation.
	 */
	public List<Checkfails2> batchQueryCheckfails2(String startDate,String endDate,String str);
	/**
	 * Paged query filtered by balance date.
	 */
	public Sheet<Checkfails2> queryCheckfails2ByBalancedate(Checkfails2 data, PagedFliper fliper);
}
