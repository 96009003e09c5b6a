/*
 * Backs the activity configuration pages. The dictionary getters load department, status and type
 * entries from the facade into dropdown arrays and lookup maps. The action methods read the
 * form-bound Actinfos named "act_actinfos", call the facade to query, insert, update or delete,
 * and put any exception message into "jsmessage". Batch deletion refuses an activity that still
 * has award or cdkey records or is active; otherwise it removes the activity's condition children,
 * then the condition, then the activity. getActconditions loads the condition for the "condactno"
 * parameter and splits its semicolon lists for the form.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.aftermonitor.vo.Actconditions;
import com.cyvolio.aftermonitor.vo.Actinfos;
import com.cyvolio.aftermonitor.vo.Awardrecords;
import com.cyvolio.aftermonitor.vo.Conditionschild;
import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("Actinfosconfig")
public class ActinfosManagedBean extends BaseManagedBean{
	
	private static Logger logger = Logger.getLogger(ActinfosManagedBean.class);
	private Hashtable<String,String> actdeptsMap;
	private SelectItem[] actdepts;
	private Hashtable<String,String> actstatusMap;
	private SelectItem[] actstatuss;
	private Hashtable<String,String> acttypeMap;
	private SelectItem[] acttypes;
	/**
	 * Queries the facade again on every call, unlike getActdeptsMap, which caches. Each SelectItem
	 * uses the item number as its value and the item name as its label.
	 */
	public SelectItem[] getActdepts(){
		Libclassd data = new Libclassd();
		data.setClassno("Actdept");
		List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data,null).getDatas();
		SelectItem[] items = new SelectItem[list.size()];
		for(int i=0;i<items.length;i++){
			items[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		actdepts = items;
		return actdepts;
	}
	/**
	 * Built on the first call and reused for the life of the bean. For a duplicate item number the
	 * last name wins, and a null number or name makes Hashtable.put throw NullPointerException.
	 */
	public Hashtable<String,String> getActdeptsMap(){
		if(actdeptsMap == null){
			Libclassd lib = new Libclassd();
			lib.setClassno("Actdept");
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(lib,null).getDatas();
			actdeptsMap = new Hashtable<String,String>();
			for(Libclassd data: list){
				actdeptsMap.put(data.getItemno(), data.getItemname());
			}
		}
		return actdeptsMap;
	}
	
	/**
	 * Same uncached pattern as getActdepts, for class "Actstatus".
	 */
	public SelectItem[] getActstatuss(){
		Libclassd data = new Libclassd();
		data.setClassno("Actstatus");
		List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data,null).getDatas();
		SelectItem[] items = new SelectItem[list.size()];
		for(int i=0;i<items.length;i++){
			items[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		actstatuss = items;
		return actstatuss;
	}
	/**
	 * Cached on the first call, like getActdeptsMap.
	 */
	public Hashtable<String,String> getActstatusMap(){
		if(actstatusMap == null){
			Libclassd lib = new Libclassd();
			lib.setClassno("Actstatus");
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(lib,null).getDatas();
			actstatusMap = new Hashtable<String,String>();
			for(Libclassd data: list){
				actstatusMap.put(data.getItemno(), data.getItemname());
			}
		}
		return actstatusMap;
	}
	
	/**
	 * Same uncached pattern as getActdepts, for class "Acttype".
	 */
	public SelectItem[] getActtypes(){
		Libclassd data = new Libclassd();
		data.setClassno("Acttype");
		List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data,null).getDatas();
		SelectItem[] items = new SelectItem[list.size()];
		for(int i=0;i<items.length;i++){
			items[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		acttypes = items;
		return acttypes;
	}
	public Hashtable<String,String> getActtypeMap(){
		if(acttypeMap == null){
			Libclassd lib = new Libclassd();
			lib.setClassno("Acttype");
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(lib,null).getDatas();
			acttypeMap = new Hashtable<String,String>();
			for(Libclassd data: list){
				acttypeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return acttypeMap;
	}
	
	/**
	 * Sorts by actno descending unless the pager already has a sort column. The paged result is
	 * merged into the view, and the empty return value only satisfies the getter.
	 */
	public String getQueryActinfos() {
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty(" actno desc");
		Actinfos actinfos = findBean(Actinfos.class, "act_actinfos");
		String status = actinfos.getActstatus();
		// A search with an empty status filter is narrowed to "Y" activities, and that value is
		// written back into the form bean.
		if(status.equals("")){
			actinfos.setActstatus("Y");
		}
		mergePagedDataModel(facade.queryActinfos(actinfos,fliper), fliper);
		return "";
	}
	
	
	/**
	 * Only ids above zero are sent to the facade. This path deletes the activity directly, without
	 * the related-record checks that deleteSome applies.
	 */
	public String delete(){
		this.authenticateDel();
		long seqid = findParamSeqid();
		if(seqid>0){
			try {
				facade.deleteActinfosById(seqid);
			} catch (Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
			}
		}	
		return "";
	}
	
	public String deleteSome(){
		this.authenticateDel();
		// Ids are handled in order, and each one is deleted as soon as it passes its checks. A
		// refusal returns at once, so earlier ids stay deleted and later ids are skipped. An
		// exception on one id is reported through "jsmessage" and the loop moves on to the next
		// id.
		for(long seqid:findParamSeqids()){
			try {
				Actinfos info = facade.getActinfosById(seqid);
				String status = info.getActstatus();
				String actno = info.getActno();
				Awardrecords award = new Awardrecords();
				award.setActno(actno);
				Actcdkeyinfo cdkey = new Actcdkeyinfo();
				cdkey.setActno(actno);
				Sheet<Awardrecords> awardsheet = facade.queryAwardrecords(award,null);
				Sheet<Actcdkeyinfo> cdkeysheet = facade.queryActcdkeyinfo(cdkey, null);
				
				// Award rows or cdkey rows for the actno both block deletion. A null sheet counts
				// as having no rows.
				if((awardsheet!=null&&awardsheet.getRowcount()>0)||(cdkeysheet!=null&&cdkeysheet.getRowcount()>0)){
					this.alertJS("请先删除此活动相关的奖品信息和中奖信息");
					return "";
				}
				// The status is compared case-insensitively, so both "y" and "Y" block deletion.
				if(status.equalsIgnoreCase("Y")){
					this.alertJS("不能删除正在生效的活动");
					return "";
				}
				
				Actconditions cond = new Actconditions();
				cond.setActno(info.getActno());
				Sheet<Actconditions> sheet = facade.queryActconditions(cond, null);
				// Only the first condition row for the actno is removed. Its children go first,
				// then the row itself by seqid, so no children are left pointing at a deleted
				// parent.
				if(sheet!=null&&sheet.getRowcount()>0){
					cond = ((List<Actconditions>) sheet.getDatas()).get(0);
					long condseqid = cond.getSeqid();
					
					ArrayList<Conditionschild> list = facade.getConditionschildbyFatherseqid(condseqid);
					if(list.size()>0){
						for(Conditionschild data:list){
							facade.deleteConditionschild(data);
						}
					}
					
					
					facade.deleteActconditionsById(condseqid);
				}
				facade.deleteActinfosById(seqid);
			} catch (Exception e) {
				this.mergeBean(e.getMessage(), "jsmessage");
			}
		}	
		return "";
	}
	
	
	/**
	 * Stamps edittime and updates from the form bean. inputtime is taken as the form supplies it.
	 */
	public String edit(){
		authenticateEdit();
		Actinfos data = findBean(Actinfos.class,"act_actinfos");
		data.setEdittime(now());
		try {
			facade.updateActinfos(data);
		} catch (Exception e) {
			this.mergeBean(e.getMessage(), "jsmessage");
		}
		return "";
	}
	
	/**
	 * Refuses the insert when any activity already has this actno. The check runs before both
	 * timestamps are set, each from its own now() call.
	 */
	public String add(){
		authenticateAdd();
		Actinfos data = findBean(Actinfos.class,"act_actinfos");
		Actinfos query = new Actinfos();
		query.setActno(data.getActno());
		Sheet<Actinfos> sheet = facade.queryActinfos(query, null);
		if(sheet!=null&&sheet.getRowcount()>0){
			this.alertJS("活动编号不能重复.");
			return "";	
		}	
		data.setInputtime(now());
		data.setEdittime(now());
		try {
			facade.insertActinfos(data);
		} catch (Exception e) {
			this.mergeBean(e.getMessage(), "jsmessage");
		}
		return "";
	}
	
	/**
	 * StringTokenizer skips empty tokens, so "a;;b;" gives [a, b]. Null or empty input returns an
	 * empty list.
	 */
	public ArrayList<String> stringtoList(String str){
		ArrayList<String> rtnlist = new ArrayList<String>();
		if(str==null||"".equals(str)){
			return rtnlist;
		}
		StringTokenizer token = new StringTokenizer(str,";");
		while(token.hasMoreTokens()){
			rtnlist.add(token.nextToken());
		}
		return rtnlist;
	}
	
	public String getActconditions(){
		String actno = findParameter("condactno");
		// With no parameter, a blank condition is merged so the form starts empty.
		if(isEmpty(actno)){
			Actconditions cond = new Actconditions();
			mergeBean(cond,"act_actconditions");
			return "";
		}else{
		   	Actconditions cond = new Actconditions();
		   	cond.setActno(actno);
	    	Sheet<Actconditions> sheet = facade.queryActconditions(cond,null);
	    	// If no condition matches, the query bean carrying only the actno is merged instead.
	    	if(sheet!=null&&sheet.getRowcount()>0){
	    		List<Actconditions> list = (List<Actconditions>) sheet.getDatas();
	    		cond = list.get(0);
	    		List<String> copartnerlist = stringtoList(cond.getCopartnerid());
	    		List<String> channellist = stringtoList(cond.getActchannel()); 
	    		// The same parsed channel list object is passed to three setters, and
	    		// copartnerlist gets its own list.
	    		cond.setAddchannellist(channellist);
	    		cond.setCustomechannellist(channellist);
	    		cond.setCopartnerlist(copartnerlist);
	    		cond.setChannellist(channellist);
	    	}
	    	mergeBean(cond,"act_actconditions");
		}
		return "";
	}
	
}
