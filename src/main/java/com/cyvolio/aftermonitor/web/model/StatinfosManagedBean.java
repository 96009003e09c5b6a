/*
 * Backs a page of activity statistics with an activity-status dropdown and an activity-status map.
 * The query fetches one page of statistics rows. For each row it looks up the Actcdkeyinfo records
 * with the same activity number and uses them to set getusercount. Rows with no such record take
 * their winawards value instead.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.aftermonitor.vo.Statinfos;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

/**
 * 活动统计信息管理
 * <ul>
 * <li>Bean名称: Statinfos
 * <li>查询方法: getQueryStatinfos
 * <li>活动状态[actstatus]的下拉查询:{@link #getActstatuss()}
 * <li>活动状态[actstatus]的集合查询:{@link #getActstatusMap()}
 * </ul>
 */
@FunRef("Statinfos")
public class StatinfosManagedBean extends BaseManagedBean {

	private static Logger logger = Logger.getLogger(StatinfosManagedBean.class);

	/**
	 * 活动状态
	 */
	private Hashtable<String, String> actstatusMap;

	/**
	 * 活动状态下拉列表
	 */
	private SelectItem[] actstatuss;

  	/**
  	 * 活动状态下拉列表
  	 * @return
  	 */
    public SelectItem[] getActstatuss(){
    	// Rebuilt on each call in query order, with item number as value and item name as label.
    	Libclassd data = new Libclassd();
    	data.setClassno("Actstatus");
    	List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data, null).getDatas();
    	SelectItem[] items =new SelectItem[list.size()];
    	for(int i=0; i<items.length; i++){
    		items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
    	}
    	this.actstatuss = items;
    	
    	return items;
    }
    
	/**
	 * 活动状态
	 * @return
	 */
	public Hashtable<String, String> getActstatusMap(){
    	// Loaded once per bean instance and reused afterwards.
    	if(this.actstatusMap == null){
    		Libclassd lib = new Libclassd();
    		lib.setClassno("Actstatus");
    		List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(lib, null).getDatas();
    		this.actstatusMap = new Hashtable<String, String>();
    		for (Libclassd data: list) {
    			this.actstatusMap.put(data.getItemno(), data.getItemname());
    		}
    	}
    	
    	return this.actstatusMap;
	}	
	
    /**
     * 查询 Statinfos
     * @return
     */
    public String getQueryStatinfos(){
    	PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("actno desc");
    	Statinfos data = findBean(Statinfos.class, "act_statinfos");
		Sheet<Statinfos> sheet = facade.queryStatinfos(data, fliper);
		
		// Each row on the page costs one more facade query, so a larger page size means more
		// lookups.
		if (sheet != null && sheet.getRowcount() > 0) {
			List<Statinfos> list = (List<Statinfos>) sheet.getDatas();

			for(Statinfos item : list) {
				//根据活动表的活动序号查询中奖用户
				Actcdkeyinfo cdkey = new Actcdkeyinfo();
				cdkey.setActno(item.getActno());
				
				Sheet<Actcdkeyinfo> cdkeysheet = this.facade.queryActcdkeyinfo(cdkey, null);
				if (cdkeysheet != null && cdkeysheet.getRowcount() > 0) {
					List<Actcdkeyinfo> cdkeylist = (List<Actcdkeyinfo>) cdkeysheet.getDatas();

					// Only the first cdkey record counts: a row with actno 7 whose first record
					// has cdkeycntused 30 shows 30, whatever its winawards.
					cdkey = cdkeylist.get(0);	
					item.setGetusercount(cdkey.getCdkeycntused());
				} else {
					item.setGetusercount(item.getWinawards());
				}
			}
		}
		
		mergePagedDataModel(sheet, fliper);
		
		return "";
    }
}
