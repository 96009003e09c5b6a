/*
 * Backs pages for Checkfails records, drawing its option lists and label maps from Libclassd
 * entries queried by classno through the facade. getQueryCheckfails loads the paged list with a
 * default date range and sort. The add, edit and delete actions change records, and all of these
 * except delete reload the list. The state actions read a record by seqid and allow only alarm
 * code Y to become E or S. Each such change stamps edittime and sets editby to currentUserLogo().
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.aftermonitor.vo.Libclassd;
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

@FunRef("Checkfails")
public class CheckfailsManagedBean extends BaseManagedBean {
private static Logger logger = Logger.getLogger(CheckfailsManagedBean.class);
	
	private Hashtable<String,String> monitypeMap;
	private SelectItem[] moniTypes;
	
	private Hashtable<String, String> isalarmMap;
	private SelectItem[] isalarms;
	
	
	
	/**
	 * Rebuilt on each call from entries of classno "MonitorType", using itemvalue as both value
	 * and label. The HashSet drops repeated values but keeps no set order. When the query is empty
	 * the field is left alone, so the last array is returned, or null before any successful build.
	 */
	public SelectItem[] getMoniTypes() {
		Libclassd libclassdQry = new Libclassd();
		libclassdQry.setClassno("MonitorType");
		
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
	
	public Hashtable<String,String> getMonitypeMap(){
		// Cached after the first build and maps itemno to itemname for classno "Monitortype". A
		// repeated itemno keeps the last name seen, and the cast needs getDatas to return a List.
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
	
	public SelectItem[] getIsalarms() {
		// Cached after the first build. Items follow the query's order, with itemno as value and
		// itemname as label, for classno "isalarm".
		if(isalarms != null)
			return isalarms;
		
		Libclassd data = new Libclassd();
		data.setClassno("isalarm");
		Sheet<Libclassd> sheet = facade.queryLibclassd(data, null);
		List<Libclassd> list = (List<Libclassd>)sheet.getDatas();
		
		SelectItem[] items = new SelectItem[list.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		this.isalarms = items;
		return items;
	}
	
	
	
	public Hashtable<String, String> getIsalarmMap() {
		if(isalarmMap != null){
			return isalarmMap;
		}
		Libclassd lib = new Libclassd();
		lib.setClassno("isalarm");
		Sheet<Libclassd> sheet = facade.queryLibclassd(lib, null);
		List<Libclassd> list = (List<Libclassd>)sheet.getDatas();
		isalarmMap = new Hashtable<String, String>();
		for(Libclassd data:list){
			isalarmMap.put(data.getItemno(), data.getItemname());
		}
		return isalarmMap;
	}

	/**
	 * Each read reruns the query. Sort defaults to newest failtime first when none is set. Empty
	 * from and to dates on the form bean are filled from dateofSepcial(-1) and dateofSepcial(0)
	 * before the query runs.
	 */
	public String getQueryCheckfails(){
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("failtime desc");
		Checkfails aCheckfails = this.findBean(Checkfails.class, "monitor_checkfails");
		if(isEmpty(aCheckfails.getFromdate())){
			aCheckfails.setFromdate(DatetimeUtil.dateofSepcial(-1));
		}
		if(isEmpty(aCheckfails.getTodate())){
			aCheckfails.setTodate(DatetimeUtil.dateofSepcial(0));
		}
		mergePagedDataModel(facade.queryCheckfails(aCheckfails, fliper), fliper);
		return "";
	}
	
	public String delete(){
		authenticateDel();
		long seqid = findParamSeqid();
		// Seqids of zero or below are skipped, and the list is not reloaded afterwards.
		if(seqid>0)
			try {
				facade.deleteCheckfailsById(seqid);
			} catch (Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
			}
		return "";
	}
	
	public String deleteSome(){
		authenticateDel();
		for(long seqid:findParamSeqids()){
			try {
				facade.deleteCheckfailsById(seqid);
			} catch (Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
			}
		}
		this.getQueryCheckfails();
		return "";
	}
	
	public String edit(){
		authenticateEdit();
		Checkfails data = this.findBean(Checkfails.class, "monitor_checkfails");
		data.setEdittime(now());
		try {
			facade.updateCheckfails(data);
		} catch (Exception e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		this.getQueryCheckfails();
		return "";
	}
	
	public String add(){
		authenticateAdd();
		Checkfails data = this.findBean(Checkfails.class, "monitor_checkfails");
		// Both timestamps are set from now() before the insert, while edit refreshes only
		// edittime.
		data.setInputtime(now());
		data.setEdittime(now());
		try {
			facade.insertCheckfails(data);
		} catch (Exception e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		this.getQueryCheckfails();
		return "";
	}
	
	/**
	 * 重新查询
	 * @return
	 */
	public String requery(){
		authenticateEdit();
		// A missing or non-numeric sseqid throws before the lookup. This action does not reload
		// the page list.
		long seqid=Long.valueOf(this.findParameter("sseqid"));	
		Checkfails data=new Checkfails();
		data.setSeqid(seqid);
		Checkfails checkfails=this.facade.findCheckfails(data);
		if(checkfails.getIsalarm().equals("Y"))
		{
			checkfails.setIsalarm("E");
			checkfails.setEdittime(DatetimeUtil.now());
			checkfails.setEditby(currentUserLogo());
			this.facade.updateCheckfails(checkfails);	
		}else{
			this.alertJS("预警状态不符");
			}
		
		return "";
	}
	/**
	 * 重查
	 * @return
	 */
	public String batchRequery(){
		authenticateEdit();
		for(long seqid : findParamSeqids()){
			Checkfails data=new Checkfails();
			data.setSeqid(seqid);
			Checkfails checkfails=this.facade.findCheckfails(data);
			// alertJS is called once for each record not in state Y rather than once for the
			// batch. Facade errors are not caught here, so an exception leaves the loop.
			if(checkfails.getIsalarm().equals("Y"))
			{
				checkfails.setIsalarm("E");
				checkfails.setEdittime(DatetimeUtil.now());
				checkfails.setEditby(currentUserLogo());
				this.facade.updateCheckfails(checkfails);
			}else this.alertJS("预警状态不符");
		}
		return "";
	}

	/**
	 * 置为成功
	 * @return
	 */
	public String dosuccess(){
		authenticateEdit();
		long seqid=Long.valueOf(this.findParameter("sseqid"));	
		Checkfails data=new Checkfails();
		data.setSeqid(seqid);
		Checkfails checkfails=this.facade.findCheckfails(data);
		// Only Y becomes S; any other state leaves the record untouched and raises the mismatch
		// alert.
		if(checkfails.getIsalarm().equals("Y"))
		{
			checkfails.setIsalarm("S");
			checkfails.setEdittime(DatetimeUtil.now());
			checkfails.setEditby(currentUserLogo());
			this.facade.updateCheckfails(checkfails);	
		}else{
			this.alertJS("预警状态不符");
			}
		
		return "";
	}
	
	/**
	 * 多项置为已成功
	 * @return
	 */
	public String modifySome(){
		// Guarded by authenticateDel, like the delete actions.
		authenticateDel();
		for(long seqid:findParamSeqids()){
			try {
				Checkfails data = new Checkfails();
				data.setSeqid(seqid);
				Checkfails checkfails=facade.findCheckfails(data);
				// A null lookup result is treated like a wrong state and alerted. Exceptions for
				// each seqid are caught below and merged into "jsmessage", so the loop goes on.
				if(checkfails!=null&&checkfails.getIsalarm().equals("Y"))
				{
					checkfails.setIsalarm("S");
					checkfails.setEdittime(DatetimeUtil.now());
					checkfails.setEditby(currentUserLogo());
					facade.updateCheckfails(checkfails);
				}else this.alertJS("预警状态不符");
			} catch (Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
			}
		}
		this.getQueryCheckfails();
		return "";
	}
	
}
