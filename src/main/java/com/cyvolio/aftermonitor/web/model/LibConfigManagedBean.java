/*
 * Backs the system configuration page, where each entry pairs a config number with a value. The
 * entry named PageSize is handled specially: it can't be deleted, and editing it also sets the
 * static PagedFliper.DEFAULTPAGESIZE. The list query checks run permission, so that check also
 * runs after bulk deletes, edits and inserts.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.util.XLMonitorRuntimeException;
import com.cyvolio.aftermonitor.vo.Libconfig;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;

import java.lang.reflect.Field;
import java.util.Map;

@FunRef("MonitorLibconfig")
public class LibConfigManagedBean extends BaseManagedBean{
	public LibConfigManagedBean(){}
	
	public String getQueryLibconfiglist(){
	    authenticateRun();
	    PagedFliper fliper = getFliper();
	    fliper.setSortColumnIfEmpty("configno asc");
	    Libconfig bean = findBean(Libconfig.class, "monitor_libconfig2");
	    mergePagedDataModel(facade.queryLibconfig(bean, fliper), fliper);//将查询结果与分页对象作相应关联
	    return "";
	}
	
	public String delete(){
		authenticateDel();
		long seqid = findParamSeqid();
		if(seqid>0){
			Libconfig data = facade.getLibconfigById(seqid);
			// PageSize is matched without regard to case, so pagesize is protected too; the
			// deletion is refused with an alert.
			if("PageSize".equalsIgnoreCase(data.getConfigno())){
				alertJS("页码的系统配置不可以删除！");
				return "";
			}
			facade.deleteLibconfigById(seqid);
		}
		return "";
	}
	
	public String deleteSome(){
	    authenticateDel();
		for(long seqid:findParamSeqids()){
		    Libconfig data = facade.getLibconfigById(seqid);
		    // Reaching a PageSize entry stops the loop: ids before it are already deleted, the
		    // rest are skipped, and the list is not queried again.
		    if("PageSize".equalsIgnoreCase(data.getConfigno())){
			alertJS("页码的系统配置不可以删除！");
			return "";
		    }
		    facade.deleteLibconfigById(seqid);
		}
		getQueryLibconfiglist();
		return "";
	}
	private void updateCachedValues(Libconfig data,boolean deleteable) {
	    try {
		Field f = Libconfig.class.getDeclaredField("values");
		f.setAccessible(true);
		Map<String,String> values = (Map<String,String>)f.get(null);
		if(deleteable){
		    values.remove(data.getConfigno());
		}else{
		    values.put(data.getConfigno(), data.getConfigvalue());
		}
	    }catch(Throwable t){t.printStackTrace();}
	}
	
	public String edit(){
	    authenticateEdit();
	    Libconfig data = findBean(Libconfig.class, "monitor_libconfig");
		
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
		    facade.updateLibconfig(data);
		    // Runs only after the update succeeded. A value of 20 sets the default page size to
		    // 20, while a non-numeric value is logged and the old default stays.
		    if("PageSize".equalsIgnoreCase(data.getConfigno())){
			try {
			    int pagesize = Integer.valueOf(data.getConfigvalue());
			    PagedFliper.DEFAULTPAGESIZE = pagesize;
			}catch(Exception ex){ex.printStackTrace();}
		    }
		}catch(XLMonitorRuntimeException e){
		    mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryLibconfiglist();
		return "";
	}
	
	public String add(){
	    authenticateAdd();
	    Libconfig data = findBean(Libconfig.class, "monitor_libconfig");
		
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
		    facade.insertLibconfig(data);
		}catch(XLMonitorRuntimeException e){
		    mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryLibconfiglist();
		return "";
	}
}
