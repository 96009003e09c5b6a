/*
 * Backs the CD-key info page, listing, adding, editing, deleting and importing Actcdkeyinfo
 * records through the facade. Each action first runs the matching authenticate call. Form data
 * comes from the "act_actcdkeyinfo" bean, while import uses "act_actcdkeyinfo2". Deleting an info
 * record also removes the unused detail serial numbers under its act number.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Actcdkeydetail;
import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

import javax.faces.model.SelectItem;

/**
 * CDKEY信息的ManagedBean
 */
@SuppressWarnings("unchecked")
@FunRef("Actcdkeyinfo")
public class ActcdkeyinfoManagedBean extends BaseManagedBean{
	
	
	public String getQueryActcdkeyinfo(){
		Actcdkeyinfo bean = findBean(Actcdkeyinfo.class, "act_actcdkeyinfo");
		// A fresh fliper is built on each call, so paging starts from its defaults rather than
		// from the shared fliper.
		PagedFliper fliper = new PagedFliper();
		Sheet sheet = facade.queryActcdkeyinfo(bean, fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}
	
	public SelectItem[] getCdkeyList(){
		SelectItem[] objs = (SelectItem[])getRequestAttribute("act_cdkeylist");
		if(objs==null){
			List<Actcdkeyinfo> list = (List<Actcdkeyinfo>)facade.queryActcdkeyinfo(null, null).getDatas();
			objs = new SelectItem[list.size()];
			for(int i=0;i<objs.length;i++){				
				// Unlike the detail page's list, both value and label here are the cdkey name.
				objs[i] = new SelectItem(list.get(i).getCdkeyname(),list.get(i).getCdkeyname());
			}
			setRequestAttribute("act_cdkeylist", objs);
			return objs;
		}else{
			return objs;
		}
	}
	
	/**
	 * 添加时判断是否重复
	 */
	public String add(){
		authenticateAdd();
		Actcdkeyinfo info = findBean(Actcdkeyinfo.class, "act_actcdkeyinfo");
		
		// The name is cleared for a moment so the duplicate check queries only by the other filled
		// fields, such as the act number; it is restored before the insert.
		String cdkeyname = info.getCdkeyname();
		info.setCdkeyname(null);
		Sheet<Actcdkeyinfo> ainfo = facade.queryActcdkeyinfo(info, null);
		if(ainfo != null && ainfo.getRowcount() > 0){
			alertJS("此活动编号的CDKEY已经存在");
			return "";
		}else{
			info.setCdkeyname(cdkeyname);
			// New records start with zero total and zero used counts.
			info.setCdkeycntall(0);
			info.setCdkeycntused(0);
			info.setInputby(currentUserLogo());
			info.setInputtime(now());
			facade.insertActcdkeyinfo(info);
			return "";
		}		
	}

	public String deleteSome(){
		authenticateDel();
		// Processing stops at the first act that has a used ("Y") serial, and infos handled
		// earlier in the loop have already been deleted by then.
		for(long seqid:findParamSeqids()){
			Actcdkeyinfo info = facade.getActcdkeyinfoById(seqid);
			Actcdkeydetail detail = new Actcdkeydetail();
			detail.setActno(info.getActno());
			detail.setCdkeysnstatus("Y");
			if(facade.findActcdkeydetail(detail) != null){
				alertJS("活动编号为"+info.getActno()+"的CD-KEY有已使用序列号，不能删除！");
				return "";
			}else{
				// Unused ("N") detail rows are deleted one by one before the info row itself.
				detail.setCdkeysnstatus("N");
				Sheet<Actcdkeydetail> sheet = facade.queryActcdkeydetail(detail, null);				
				if(sheet.getRowcount()>0){
					List<Actcdkeydetail> list = (List<Actcdkeydetail>)sheet.getDatas();
					for(Actcdkeydetail tmp:list){
						facade.deleteActcdkeydetailById(tmp.getSeqid());
					}
				}
				facade.deleteActcdkeyinfoById(seqid);				
			}
		}
		return "";
	}

	public String edit(){
		authenticateEdit();
		Actcdkeyinfo info = findBean(Actcdkeyinfo.class, "act_actcdkeyinfo");
		info.setEditby(currentUserLogo());
		info.setEdittime(now());
		facade.updateActcdkeyinfo(info);
		return "";
	}
	
	public String doImport(){
		authenticateAdd();
		Actcdkeyinfo info = findBean(Actcdkeyinfo.class, "act_actcdkeyinfo2");
		facade.doImportCdkey(info);		
		// Returns the "go_back" outcome, while the other actions return "" to stay on the page.
		return "go_back";
	}

}
