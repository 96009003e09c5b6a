/*
 * Backs a live system monitor page whose rows come from a text response fetched with
 * HttpGetAndPostSender.sendGet, not from the facade. The response is parsed into SystemMonitor
 * rows and filtered against the monitor name, order type and count entered in the form. The rows
 * go into one sheet with a page size of 1000. For the filters, monitor names are re-read from the
 * facade on each call, while the order-type list is built once.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.aftermonitor.vo.SystemMonitor;
import com.cyvolio.card.util.HttpGetAndPostSender;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("SystemMonitor")
public class SystemMonitorManagedBean extends BaseManagedBean {

	private static Logger logger = Logger.getLogger(SystemMonitorManagedBean.class);
	
	/**
	 * Read once when the class loads; a missing bundle or key makes class initialisation fail with
	 * MissingResourceException.
	 */
	private static String queryUrl = ResourceBundle.getBundle("xlaftermonitor").getString("systemMonitorUrl");
	
	private SelectItem[] monitorNames;
	
	private SelectItem[] monitorOrderType;
	
	/**
	 * 查询系统监控信息
	 * @return
	 */
	public String getQuery() {
		String resp = null;
		try {
			// A failed request is shown to the user and logged, and the method stops without
			// touching the data model.
			resp = HttpGetAndPostSender.sendGet(queryUrl);
		} catch (IOException e) {
			alertJS(e.getMessage());
			logger.error(e.getMessage());
			return "";
		}
		
		logger.info("resp:" + resp);
		
		if (resp == null || resp.length() == 0) {
			alertJS("未查询到任何监控信息！");
			return "";
		}
		
		// Records are separated by ";" and fields by ",". A response of only separators, such as
		// ";;", splits into an empty array and is treated as no data.
		String[] monitorInfo = resp.split(";");
		
		if (monitorInfo.length == 0) {
			alertJS("未查询到任何监控信息！");
			return "";
		}
		
    	Sheet<SystemMonitor> sheet = new Sheet<SystemMonitor>();
    	PagedFliper fliper = getFliper();
		fliper.setPageSize(1000);	
		ArrayList<SystemMonitor> list = new ArrayList<SystemMonitor>();
		SystemMonitor systemMonitorQry = findBean(SystemMonitor.class, "monitor_systemmonitor");   

		for (String info : monitorInfo) {
			// Field order is name, order type, seqid, added time, delay, count, remain. Name,
			// order type and count are exact-match filters when the form field is non-empty, and a
			// record too short to hold a filtered field skips that filter. Example: with name
			// filter "b", the response "a,ok,1,t,5,3,0;b,req,2,t,7,4,1" keeps only the second
			// record.
			String[] infos = info.split(",");
			SystemMonitor systemMonitor = new SystemMonitor();
			if (infos.length > 0) {
				if (systemMonitorQry.getMonitorname() == null || systemMonitorQry.getMonitorname().equals("")) {
					systemMonitor.setMonitorname(infos[0]);
				} else {
					if (!systemMonitorQry.getMonitorname().equals(infos[0])) {
						continue;
					} else {
						systemMonitor.setMonitorname(infos[0]);
					}
				}
			}
			if (infos.length > 1) {
				if (systemMonitorQry.getOrdertype() == null || systemMonitorQry.getOrdertype().equals("")) {
					systemMonitor.setOrdertype(infos[1]);
				} else {
					if (!systemMonitorQry.getOrdertype().equals(infos[1])) {
						continue;
					} else {
						systemMonitor.setOrdertype(infos[1]);				
					}
				}
			}
			if (infos.length > 2) {
				systemMonitor.setSeqid(infos[2]);
			}
			if (infos.length > 3) {
				systemMonitor.setAddedtime(infos[3]);
			}
			if (infos.length > 4) {
				systemMonitor.setDelay(infos[4]);
			}
			if (infos.length > 5) {
				if (systemMonitorQry.getCount() == null || systemMonitorQry.getCount().equals("")) {
					systemMonitor.setCount(infos[5]);
				} else {
					if (!systemMonitorQry.getCount().equals(infos[5])) {
						continue;
					} else {
						systemMonitor.setCount(infos[5]);				
					}				
				}
			}
			if (infos.length > 6) {
				systemMonitor.setRemain(infos[6]);
			}
			list.add(systemMonitor);
		}			
		
		sheet.setDatas(list);				
		mergePagedDataModel(sheet, fliper);

		return "";
	}
	
	/**
	 * 监控项目
	 * @return
	 */
    public SelectItem[] getMonitorNames() {

    	// Reads one page of up to 100 monitors sorted by name and removes repeats while keeping
    	// that order; an empty result gives an empty array.
    	ArrayList<Monitor> monitorList = new ArrayList<Monitor>();
    	PagedFliper fliper = new PagedFliper();
    	fliper.setSortColumn("monitorname");
    	fliper.setPageSize(100);
    	Collection<Monitor> collection = this.facade.queryMonitor(null, fliper).getDatas();
    	if(collection != null && collection.size() != 0){
    		monitorList = (ArrayList<Monitor>) collection;
    	}
    	
    	if(!monitorList.isEmpty()) {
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
    	// Built once and reused, with "ok" and "req" each serving as both value and label.
    	if (this.monitorOrderType != null) {
    		return this.monitorOrderType;
    	}
    	
    	this.monitorOrderType = new SelectItem[2];
    	this.monitorOrderType[0] = new SelectItem("ok", "ok");
    	this.monitorOrderType[1] = new SelectItem("req", "req");
    	
    	return this.monitorOrderType;
    }
    
}
