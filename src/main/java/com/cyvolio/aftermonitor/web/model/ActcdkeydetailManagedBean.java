/*
 * Backs the CD-key serial-number page. getQueryActcdkeydetail loads a page of detail rows into the
 * paged model. It filters by the act number in the "act_actcdkeyinfo2" bean, or uses the
 * "act_actcdkeydetail" search bean when that number is blank. getVisiable tests the same act
 * number. The option-list and map getters cache their results as request attributes, so repeated
 * calls within one request query the facade only once.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Actcdkeydetail;
import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * CDKEY序列号的ManagedBean
 */
@SuppressWarnings("unchecked")
@FunRef("Actcdkeydetail")
public class ActcdkeydetailManagedBean extends BaseManagedBean{
	
	
	public String getQueryActcdkeydetail(){
		PagedFliper fliper = getFliper();
		// The default order is newest balancedate first, and it applies only when no sort column
		// is already set.
		fliper.setSortColumnIfEmpty("balancedate desc");
		Actcdkeyinfo info = findBean(Actcdkeyinfo.class, "act_actcdkeyinfo2");
		Actcdkeydetail detail;
		// A non-blank act number from the info bean replaces the whole search form with a filter
		// on that act number alone.
		if(info.getActno()==null||info.getActno().equals("")){
			detail = findBean(Actcdkeydetail.class, "act_actcdkeydetail");
		}else{
			detail = new Actcdkeydetail();
			detail.setActno(info.getActno());
		}
		
		Sheet sheet = facade.queryActcdkeydetail(detail, fliper);
		mergePagedDataModel(sheet, fliper);
		// Writing the act-number-only filter back into "act_actcdkeydetail" keeps the form in step
		// with the rows shown.
		if(!(info.getActno()==null||info.getActno().equals("")))
			mergeBean(detail, "act_actcdkeydetail");
		return "";
	}
	
	/**
	 * True only when the info bean carries a non-blank act number, which is the same condition
	 * that switches the query to the act-number filter.
	 */
	public boolean getVisiable(){
		Actcdkeyinfo info = findBean(Actcdkeyinfo.class, "act_actcdkeyinfo2");
		if(info.getActno()==null||info.getActno().equals(""))
			return false;
		else
			return true;
	}
	
	public SelectItem[] getCdkeyList(){
		SelectItem[] objs = (SelectItem[])getRequestAttribute("actcdkeylist");
		if(objs==null){
			// A null filter and null fliper fetch every CD-key info row; each option's value is
			// the act number and its label the cdkey name.
			List<Actcdkeyinfo> list = (List<Actcdkeyinfo>)facade.queryActcdkeyinfo(null, null).getDatas();
			objs = new SelectItem[list.size()];
			for(int i=0;i<objs.length;i++){				
				objs[i] = new SelectItem(list.get(i).getActno(),list.get(i).getCdkeyname());
			}
			setRequestAttribute("actcdkeylist", objs);
			return objs;
		}else{
			return objs;
		}
	}
	
	public SelectItem[] getCdkeySnStatus() {
		SelectItem[] objs = (SelectItem[]) this.getRequestAttribute("act_cdkeysnstatus");
		if(objs == null){
			Libclassd classdata = new Libclassd();
			classdata.setClassno("Actcdkeystatus");
			// Options come from Libclassd rows of class "Actcdkeystatus", with the item number as
			// value and the item name as label.
			List<Libclassd> list = (List<Libclassd>)facade.queryLibclassd(classdata, null).getDatas();
			objs = new SelectItem[list.size()];
			for(int i=0;i<list.size();i++){				
				objs[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
			}
			this.setRequestAttribute("act_cdkeysnstatus", objs);
			return objs;
		}else{
			return objs;
		}	
	}
	
	public Hashtable<String, String> getCdkeySnStatusMap(){
		// Holds the same status rows as getCdkeySnStatus, cached under a separate attribute; if an
		// item number repeats, the last name put wins.
		Hashtable<String,String> map = (Hashtable<String,String>)getRequestAttribute("cdkeySnStatusMap");		
		if(map == null){
			Libclassd classdata = new Libclassd();
			classdata.setClassno("Actcdkeystatus");
			List<Libclassd> list = (List<Libclassd>)facade.queryLibclassd(classdata, null).getDatas();
			map = new Hashtable<String,String>();
			for(Libclassd tmp : list){				
				map.put(tmp.getItemno(),tmp.getItemname());
			}
			setRequestAttribute("cdkeySnStatusMap", map);
			return map;
		}else{
			return map;
		}	
	}
	
}
