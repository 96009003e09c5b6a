/*
 * Backs a monitor statistics page with a paged query over a date range and monitor type, plus a
 * type dropdown and a type code-to-name map. The dropdown is rebuilt on each call from the item
 * values of the MonitorType rows. The map is loaded once per bean instance. When the form leaves
 * either date empty, the query supplies a default before calling the facade.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.aftermonitor.vo.Monitorstat;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("Monitorstat")
public class MonitorstatManagedBean extends BaseManagedBean {

	private static Logger logger = Logger.getLogger(MonitorstatManagedBean.class);

	/**
	 * 监控类型
	 */
	private Hashtable<String, String> monitypeMap;

	/**
	 * 监控类型下拉列表
	 */
	private SelectItem[] moniTypes;
	
	/**
	 * 监控类型下拉列表
	 * @return
	 */
	public SelectItem[] getMoniTypes() {
		// Duplicates are removed with a HashSet, so option order is not fixed; on an empty result
		// the array built last time, or null, is returned.
		Libclassd libclassdQry = new Libclassd();
		libclassdQry.setClassno("MonitorType");
		Sheet<Libclassd> libclassdSheet = facade.queryLibclassd(libclassdQry, null);
		if (!libclassdSheet.isEmpty()) {
			Collection<Libclassd> collection = libclassdSheet.getDatas();
			Iterator<Libclassd> itor = collection.iterator();
			Set<String> set = new HashSet<String>();
			while (itor.hasNext()) {
				set.add(itor.next().getItemvalue());
			}
			SelectItem[] items = new SelectItem[set.size()];
			int i = 0;
			for (String name : set) {
				items[i++] = new SelectItem(name, name);
			}
			this.moniTypes = items;
		}

		return this.moniTypes;
	}
	
	/**
	 * 监控类型
	 * @return
	 */
	public Hashtable<String, String> getMonitypeMap(){
    	// Loaded on the first call and reused; keys are item numbers and values are item names.
    	if(this.monitypeMap == null){
    		Libclassd lib = new Libclassd();
    		lib.setClassno("Monitortype");
    		List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(lib, null).getDatas();
    		this.monitypeMap = new Hashtable<String, String>();
    		for (Libclassd data: list) {
    			this.monitypeMap.put(data.getItemno(), data.getItemname());
    		}
    	}
    	
    	return this.monitypeMap;
	}
	
	/**
	 * 查询监控统计信息
	 * @return
	 */
	public String getQueryMonitorstat() {
		PagedFliper fliper = getFliper();
		// Newest balance dates come first unless the user has already picked a sort column.
		fliper.setSortColumnIfEmpty("balancedate desc");		
	    Monitorstat monitorstatQry = findBean(Monitorstat.class, "monitor_monitorstat");   
	    logger.info("monitorstatQry fromdate : " + monitorstatQry.getFromdate() + " todate : " + monitorstatQry.getTodate() + " monitorType : " + monitorstatQry.getMonitortype());
	    
	    // A missing fromdate becomes today shifted by -1 with unit "D", and a missing todate
	    // becomes today; both log lines show the range before and after.
	    if (isEmpty(monitorstatQry.getFromdate())) {
	    	monitorstatQry.setFromdate(DatetimeUtil.addDate(DatetimeUtil.today(), "D", -1));
	    }
	    if (isEmpty(monitorstatQry.getTodate())) {
	    	monitorstatQry.setTodate(DatetimeUtil.today());
	    }
	    
	    logger.info("monitorstatQry fromdate : " + monitorstatQry.getFromdate() + " todate : " + monitorstatQry.getTodate() + " monitorType : " + monitorstatQry.getMonitortype());
		    
		mergePagedDataModel(facade.queryMonitorstat(monitorstatQry, fliper), fliper);

		return "";
	}
}
