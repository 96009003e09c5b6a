/*
 * Backs a page that lists, adds, edits and deletes monitor parameter records through the shared
 * facade. It also supplies the dropdown lists and code-to-name maps that page uses, read from
 * Libclassd rows chosen by class number. The two maps are loaded once per bean instance, while the
 * dropdown arrays are rebuilt on every call. add, edit and deleteSome each end by re-running
 * getQueryMonitorparas so the paged list shows the change. Facade errors are not thrown; their
 * messages are merged under "jsmessage".
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.aftermonitor.vo.Monitorparas;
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

/**
 * 监控参数维护
 * <ul>
 * <li>Bean名称: Monitorparas
 * <li>查询方法: getQueryMonitorparas
 * <li>增加: void add()
 * <li>修改: void edit()
 * <li>删除: void delete()
 *           void deleteSome()
 * </ul>
 */
@FunRef("Monitorparas")
public class MonitorparasManagedBean extends BaseManagedBean {
	
	private static Logger logger = Logger.getLogger(MonitorparasManagedBean.class);
	
	/**
	 * 监控状态
	 */
	private Hashtable<String, String> monistatusMap;

	/**
	 * 监控状态下拉列表
	 */
	private SelectItem[] moniStatuss;
	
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
		// Options come from the item values of the MonitorType rows, and the HashSet removes
		// duplicates but fixes no order. If the query returns nothing, the array built last time
		// is returned, which is null until one load has succeeded.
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
	 * 按条件获取无重复值的列名, 只对单个列进行查询
	 * @param field
	 * @return
	 */
	public Set<String> getNoRepeatSet(String field){
		return facade.getNoRepeatSet(field);
	}
	
	/**
	 * 监控类型
	 * @return
	 */
	public Hashtable<String, String> getMonitypeMap(){
    	// Cached after the first call, so later changes to the Monitortype rows are not seen by
    	// this bean instance; keys are item numbers and values are item names.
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
	 * 监控状态
	 * @return
	 */
    public SelectItem[] getMoniStatuss(){
    	// Rebuilt on every call in the order the query returns, with item number as value and item
    	// name as label.
    	Libclassd data = new Libclassd();
    	data.setClassno("Monitorstatus");
    	List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data, null).getDatas();
    	SelectItem[] items =new SelectItem[list.size()];
    	for(int i=0; i<items.length; i++){
    		items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
    	}
    	this.moniStatuss = items;
    	
    	return items;
    }
    
	/**
	 * 监控状态
	 * @return
	 */
	public Hashtable<String, String> getMonistatusMap(){
    	// Same once-only loading as getMonitypeMap, for the Monitorstatus rows.
    	if(this.monistatusMap == null){
    		Libclassd lib = new Libclassd();
    		lib.setClassno("Monitorstatus");
    		List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(lib, null).getDatas();
    		this.monistatusMap = new Hashtable<String, String>();
    		for (Libclassd data: list) {
    			this.monistatusMap.put(data.getItemno(), data.getItemname());
    		}
    	}
    	
    	return this.monistatusMap;
	}	
	
    /**
     * 查询 Monitorparas
     * @return
     */
    public String getQueryMonitorparas(){
    	PagedFliper fliper = getFliper();
		// Sort by monitortype only when no sort column is set yet, so a column the user picked
		// survives refreshes.
		fliper.setSortColumnIfEmpty("monitortype");
		// The empty return value carries nothing; the effect is the paged result merged into the
		// data model here.
		mergePagedDataModel(facade.queryMonitorparas(findBean(Monitorparas.class, "monitor_monitorparas"), fliper), fliper);

		return "";
    }
    
    public String delete(){ 	
      	authenticateDel();
      	// findParamSeqid throws if the request parameter is not numeric and gives 0 when it is
      	// missing; only positive ids are deleted.
      	long seqid = findParamSeqid();

      	if (seqid > 0){
	       	try{ 
	      		// A failed delete is reported through "jsmessage"; unlike deleteSome, the list is
	      		// not re-queried afterwards.
	      		facade.deleteMonitorparasById(seqid);
	      	}catch (Exception e) { 
	      		mergeBean(e.getMessage(), "jsmessage");
      		}
      	}
      	
      	return "";
    }

    public String deleteSome(){ 	
      	authenticateDel();      	  

      	// Each id is deleted on its own, so a failure is reported and the loop moves on to the
      	// remaining ids.
      	for (long seqid: findParamSeqids()){
	       	try{ 
	      		facade.deleteMonitorparasById(seqid);
	      	}catch (Exception e) { 
	      		mergeBean(e.getMessage(), "jsmessage");
      		}
      	}
      	
      	this.getQueryMonitorparas();
     
    	return "";
    }
    
    public String edit(){ 	
       	authenticateEdit();
 
    	Monitorparas data= findBean(Monitorparas.class, "monitor_monitorparas");
    	// Stamp the edit time before saving; the refresh below runs even if the update failed.
    	data.setEdittime(now());
       
    	try{ 
    		facade.updateMonitorparas(data);
    	}catch (Exception e) {
    		mergeBean(e.getMessage(), "jsmessage");
       	}
    
    	this.getQueryMonitorparas();
     	return "";
    }

    public String add(){
      	authenticateAdd();
      	
    	Monitorparas data = findBean(Monitorparas.class, "monitor_monitorparas");
    	// If the entered type is already in the set of existing types, the message is set and the
    	// method returns before any insert or refresh.
    	Set aMonitortypeSet = this.facade.getNoRepeatSet("monitortype");
    	if (aMonitortypeSet.contains(data.getMonitortype())) {
    		mergeBean("后督种类重复，请重新填写！", "jsmessage");
    		return "";
    	}       	
    	// New rows get both times set here, and edit later refreshes only edittime.
    	data.setInputtime(now());
    	data.setEdittime(now());
    	try{  
    		facade.insertMonitorparas(data);
    	}catch (Exception e) {
    		mergeBean(e.getMessage(), "jsmessage");
      	}
    	this.getQueryMonitorparas();
    	
      	return "";
    }
}
