/*
 * Backs a monitor statistics page with a paged query that uses the form's date range, monitor name
 * and order type. It also builds the two dropdowns used to fill those filters. When the form
 * leaves a date empty, the query fills in a default before calling the facade. Monitor names are
 * read fresh on every call, while the order-type list is built once and kept.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.aftermonitor.vo.Monitorstat2;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("Monitorstat2")
public class Monitorstat2ManagedBean extends BaseManagedBean {

	private static Logger logger = Logger.getLogger(Monitorstat2ManagedBean.class);
     
	private SelectItem[] monitorNames;
	
	private SelectItem[] monitorOrderType;
	
	/**
	 * 查询监控统计信息
	 * @return
	 */
	public String getQueryMonitorstat2() {
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("balancedate desc");		
	    Monitorstat2 monitorstatQry = findBean(Monitorstat2.class, "monitor_monitorstat2"); 
	    // Logged before and after the defaults, so both the entered range and the range actually
	    // used appear.
	    logger.info("monitorstatQry fromdate : " + monitorstatQry.getFromdate() + " todate : " + monitorstatQry.getTodate() + " monitorName : " + monitorstatQry.getMonitorname() + " orderType : " + monitorstatQry.getOrdertype());
	    
	    // Empty dates fall back to todate = today and fromdate = today shifted by -1 with unit
	    // "D", so an empty form still gives a bounded range.
	    if (isEmpty(monitorstatQry.getFromdate())) {
	    	monitorstatQry.setFromdate(DatetimeUtil.addDate(DatetimeUtil.today(), "D", -1));
	    }
	    if (isEmpty(monitorstatQry.getTodate())) {
	    	monitorstatQry.setTodate(DatetimeUtil.today());
	    }
	    
	    logger.info("monitorstatQry fromdate : " + monitorstatQry.getFromdate() + " todate : " + monitorstatQry.getTodate() + " monitorName : " + monitorstatQry.getMonitorname() + " orderType : " + monitorstatQry.getOrdertype());
		
	    mergePagedDataModel(facade.queryMonitorstat2(monitorstatQry, fliper), fliper);

		return "";
	}
	
	/**
	 * 监控项目
	 * @return
	 */
    public SelectItem[] getMonitorNames() {

    	// Reads one page of up to 100 monitors sorted by name; the cast below requires the facade
    	// to return an ArrayList.
    	ArrayList<Monitor> monitorList = new ArrayList<Monitor>();
    	PagedFliper fliper = new PagedFliper();
    	fliper.setSortColumn("monitorname");
    	fliper.setPageSize(100);
    	Collection<Monitor> collection = this.facade.queryMonitor(null, fliper).getDatas();
    	if(collection != null && collection.size() != 0){
    		monitorList = (ArrayList<Monitor>) collection;
    	}
    	
    	if(!monitorList.isEmpty()) {
			// The LinkedHashSet drops repeated names but keeps the sorted order, and each name is
			// both value and label. With no monitors an empty array is returned, never null.
			Set<String> set = new LinkedHashSet<String>();
			for(Monitor monitor : monitorList) {
				set.add(monitor.getMonitorname());
			}
			
			SelectItem[] items = new SelectItem[set.size()];
			int i = 0;
			for(String name : set) {
				items[ i++ ] = new SelectItem(name, name);
			}

			this.monitorNames = items;
		} else {
			this.monitorNames = new SelectItem[0];
		}
        
		return this.monitorNames;
    }    
    
    /**
     * 监控排序方式
     * @return
     */
    public SelectItem[] getMonitorOrderType() {
    	// Built once per bean instance; both options use the same text for value and label.
    	if (this.monitorOrderType != null) {
    		return this.monitorOrderType;
    	}
    	
    	this.monitorOrderType = new SelectItem[2];
    	this.monitorOrderType[0] = new SelectItem("ok", "ok");
    	this.monitorOrderType[1] = new SelectItem("req", "req");
    	
    	return this.monitorOrderType;
    }
    
}
