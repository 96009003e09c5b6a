/*
 * Backs a paged Exceptiondata list and the selectors used to filter it, all fetched through the
 * facade. Option arrays and label maps come from Libclassd entries queried by classno. The arrays
 * pair itemno with itemname, except monitor types, which use itemvalue as both value and label.
 * The maps turn codes stored on a row back into names. getQueryExceptiondata reads the filter bean
 * and loads the paged model.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Exceptiondata;
import com.cyvolio.aftermonitor.vo.Libclassd;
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

@FunRef("Exceptiondata")
public class ExceptiondataManagedBean extends BaseManagedBean {

	private static Logger logger = Logger.getLogger(ExceptiondataManagedBean.class);
	
	private Hashtable<String,String> actstatusMap;
	private SelectItem[] actstatuss;
	
	private Hashtable<String,String> exceptionstatusMap;
	private SelectItem[] exceptionstatuss;
	
	private Hashtable<String,String> monitypeMap;
	private SelectItem[] moniTypes;

	
	/**
	 * Rebuilt on every call, unlike getActstatusMap, which caches. Items keep query order with
	 * itemno as value and itemname as label, and an empty result gives a zero-length array.
	 */
	public SelectItem[] getActstatuss(){
		Libclassd data = new Libclassd();
		data.setClassno("Actstatus");
		Sheet<Libclassd> sheet = facade.queryLibclassd(data, null);
		List<Libclassd> list = (List<Libclassd>)sheet.getDatas();
		SelectItem[] items = new SelectItem[list.size()];
		for(int i = 0 ; i<items.length;i++){
			items[i]= new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		actstatuss = items;
		return items;
	}
	public Hashtable<String,String> getActstatusMap(){
		// Cached after the first call; a repeated itemno keeps the last itemname.
		if(actstatusMap != null) return actstatusMap;
		Libclassd lib = new Libclassd();
		lib.setClassno("Actstatus");
		Sheet<Libclassd> sheet = facade.queryLibclassd(lib, null);
		List<Libclassd> list = (List<Libclassd>)sheet.getDatas();
		actstatusMap = new Hashtable<String,String>();		
		for(Libclassd data:list){
			actstatusMap.put(data.getItemno(), data.getItemname());
		}
		return actstatusMap;
	}
	
	/**
	 * 监控类别
	 * @return
	 */
	public SelectItem[] getMoniTypes() {
		// Uses classno "PayproxyMonitorType" and itemvalue as both value and label, with repeats
		// dropped by a HashSet that keeps no set order. An empty result returns the previous
		// array, or null before any successful build.
		Libclassd libclassdQry = new Libclassd();
		libclassdQry.setClassno("PayproxyMonitorType");
		
		Sheet<Libclassd> libclassdSheet = facade.queryLibclassd(libclassdQry, null);
		if(!libclassdSheet.isEmpty()){
			Collection<Libclassd> collection = libclassdSheet.getDatas();
			Iterator<Libclassd> itor = collection.iterator();
			Set<String> set = new HashSet<String>();
			while(itor.hasNext()){
				set.add(itor.next().getItemvalue());
			}
			
			SelectItem[] items = new SelectItem[set.size()];
			int i = 0 ;
			Iterator<String> its = set.iterator();
			while(its.hasNext()){
				String name = its.next();
				items[i++] = new SelectItem(name,name);
			}
			this.moniTypes = items ;
		}
		return moniTypes;
	}
	
	/**
	 * 得到没有重复的字段
	 * @return
	 */
	public Set<String> getNoRepeatSet(String field){
		return this.facade.getNoRepeatSet(field);
	}
	
	/**
	 * 监控类别MAP
	 * @return
	 */
	public Hashtable<String,String> getMonitypeMap(){
		// Reads classno "Monitortype", not the classno used by getMoniTypes, and maps itemno to
		// itemname. It is cached once built.
		if(monitypeMap!=null) return monitypeMap;
		
		Libclassd lib = new Libclassd();
		lib.setClassno("Monitortype");
		Sheet<Libclassd> sheet = facade.queryLibclassd(lib, null);
		List<Libclassd> list = (List<Libclassd>)sheet.getDatas();
		monitypeMap = new Hashtable<String,String>();
		for(Libclassd data:list){
			monitypeMap.put(data.getItemno(), data.getItemname());
		}
		return monitypeMap;
	}
	
	/**
	 * 异常状态
	 * @return
	 */
	public SelectItem[] getExceptionstatuss(){
		// Rebuilt on each call for classno "Exceptionstatus", like getActstatuss, while the
		// matching map below is cached.
		Libclassd data = new Libclassd();
		data.setClassno("Exceptionstatus");
		Sheet<Libclassd> sheet = facade.queryLibclassd(data, null);
		List<Libclassd> list = (List<Libclassd>)sheet.getDatas();
		SelectItem[] items = new SelectItem[list.size()];
		for(int i = 0 ; i<items.length;i++){
			items[i]= new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		exceptionstatuss = items;
		return items;
	}
	public Hashtable<String,String> getExceptionstatusMap(){
		if(exceptionstatusMap != null) return exceptionstatusMap;
		Libclassd lib = new Libclassd();
		lib.setClassno("Exceptionstatus");
		Sheet<Libclassd> sheet = facade.queryLibclassd(lib, null);
		List<Libclassd> list = (List<Libclassd>)sheet.getDatas();
		exceptionstatusMap = new Hashtable<String,String>();		
		for(Libclassd data:list){
			exceptionstatusMap.put(data.getItemno(), data.getItemname());
		}
		return exceptionstatusMap;
	}
	
	public String getQueryExceptiondata(){
		PagedFliper fliper = getFliper();
		// Each read reruns the query, sorted newest checktime first unless a sort is already set.
		// Unlike the checkfails queries, no default date range is filled in, so the filter bean is
		// passed as the form left it.
		fliper.setSortColumnIfEmpty("checktime desc");
		Exceptiondata exceptiondataQry = this.findBean(Exceptiondata.class, "act_exceptiondata");
		mergePagedDataModel(facade.queryExceptiondata(exceptiondataQry, fliper), fliper);
		return "";
	}
}
