/*
 * Backs the award-record pages. Dictionary getters feed the receive-status and award-type
 * dropdowns and lookup maps. getQueryAwardrecords pages the records matching the
 * "act_awardrecords" form bean, newest check time first. delbyActno removes all award records of
 * one activity, but only after confirming that the activity exists and that none of its records
 * still has getstatus "N".
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Actinfos;
import com.cyvolio.aftermonitor.vo.Awardrecords;
import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("Awardrecords")
public class AwardrecordsManagedBean extends BaseManagedBean {
	
	
	private static Logger logger = Logger.getLogger(AwardrecordsManagedBean.class);
	private Hashtable<String,String> getstatusMap;
	private SelectItem[] getstatuss;
	private Hashtable<String,String> awardtypeMap;
	private SelectItem[] awardtypes;
	/**
	 * Queries the "Getstatus" entries on every call. The map form below is cached instead.
	 */
	public SelectItem[] getGetstatuss(){
		Libclassd data = new Libclassd();
		data.setClassno("Getstatus");
		List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data,null).getDatas();
		SelectItem[] items = new SelectItem[list.size()];
		for(int i=0;i<items.length;i++){
			items[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		getstatuss = items;
		return getstatuss;
	}
	/**
	 * Built on the first call and reused. A duplicate item number keeps the last name, and a null
	 * number or name makes Hashtable.put throw.
	 */
	public Hashtable<String,String> getGetstatusMap(){
		if(getstatusMap == null){
			Libclassd lib = new Libclassd();
			lib.setClassno("Getstatus");
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(lib,null).getDatas();
			getstatusMap = new Hashtable<String,String>();
			for(Libclassd data: list){
				getstatusMap.put(data.getItemno(), data.getItemname());
			}
		}
		return getstatusMap;
	}
	
	/**
	 * Uncached, like getGetstatuss, for class "Awardtype".
	 */
	public SelectItem[] getAwardTypes(){
		Libclassd data = new Libclassd();
		data.setClassno("Awardtype");
		List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data,null).getDatas();
		SelectItem[] items = new SelectItem[list.size()];
		for(int i=0;i<items.length;i++){
			items[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		awardtypes = items;
		return awardtypes;
	}
	
	
	/**
	 * Passes the field name straight to the facade without any check here.
	 */
	public Set<String> getNoRepeatSet(String field){
		return facade.getNoRepeatSet(field);
	}
	
	/**
	 * Cached after the first call, like getGetstatusMap.
	 */
	public Hashtable<String,String> getAwardtypeMap(){
		if(awardtypeMap == null){
			Libclassd lib = new Libclassd();
			lib.setClassno("Awardtype");
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(lib,null).getDatas();
			awardtypeMap = new Hashtable<String,String>();
			for(Libclassd data: list){
				awardtypeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return awardtypeMap;
	}
	
	
	/**
	 * Every path ends in an alert and returns "". An empty parameter asks for an activity number,
	 * and an actno with no Actinfos row is rejected. If the activity has any record with getstatus
	 * "N", deletion is refused; otherwise all its records are deleted and success is reported.
	 */
	public String delbyActno(){
		String actno = this.findParameter("delactno");
		if(this.isNotEmpty(actno)){
			Actinfos act = new Actinfos();
			act.setActno(actno);
			Sheet<Actinfos> sheet = facade.queryActinfos(act, null);
			if(sheet!=null&&sheet.getRowcount()>=1){
				Awardrecords record = new Awardrecords();
				record.setActno(actno);
				record.setGetstatus("N");
				Sheet<Awardrecords> recordsheet = facade.queryAwardrecords(record, null);
				if(recordsheet!=null&&recordsheet.getRowcount()>0){
					this.alertJS("该活动还有未发奖的记录,不能删除;");
					return "";
				}else{
					facade.deleteByActno(actno);
					this.alertJS("删除中奖记录成功");
					return "";
				}
			}else{
				this.alertJS("您输入的活动编号有误,请重新输入;");
				return "";
			}
		}else{
			this.alertJS("请输入要删除的活动编号");
			return "";
		}
	}
	
	
	/**
	 * Defaults to sorting by checktime descending when no sort column is set.
	 */
	public String getQueryAwardrecords() {
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("checktime desc");
		Awardrecords data = findBean(Awardrecords.class, "act_awardrecords");
		mergePagedDataModel(facade.queryAwardrecords(data,fliper), fliper);
		return "";
	}
	
}
