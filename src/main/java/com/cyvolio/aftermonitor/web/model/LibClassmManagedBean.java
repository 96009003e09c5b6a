/*
 * Backs the page for library class headers, with list, add, edit and delete going through the
 * facade. Edits and inserts stamp the current user and time. The list is queried again after bulk
 * deletes, edits and inserts so the table shows the change.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.util.XLMonitorRuntimeException;
import com.cyvolio.aftermonitor.vo.Libclassm;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;

@FunRef("MonitorLibclass")
public class LibClassmManagedBean extends BaseManagedBean{
	public LibClassmManagedBean(){}
	
	/**
	 * Filters by the search bean monitor_libclassm3 and sorts by class number ascending when the
	 * page set no sort.
	 */
	public String getQueryLibclassmlist(){
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("classno asc");
	    Libclassm bean = findBean(Libclassm.class, "monitor_libclassm3");
		mergePagedDataModel(facade.queryLibclassm(bean, fliper), fliper);//将查询结果与分页对象作相应关联
		return "";
	}
	
	public String delete(){
	    authenticateDel();
		// Unlike deleteSome, this leaves the table as it was, without querying again.
		facade.deleteLibclassmById(findParamSeqid());
		return "";
	}
	
	public String deleteSome(){
	    authenticateDel();
		for(long seqid:findParamSeqids()){
			facade.deleteLibclassmById(seqid);
		}
		getQueryLibclassmlist();
		return "";
	}
	
	public String edit(){
	    authenticateEdit();
		Libclassm data = findBean(Libclassm.class, "monitor_libclassm");
		
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
		    facade.updateLibclassm(data);
		}catch(XLMonitorRuntimeException e){
		    mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryLibclassmlist();
		return "";
	}
	
	public String add(){
	    authenticateAdd();
	    Libclassm data = findBean(Libclassm.class, "monitor_libclassm");
		
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
		    facade.insertLibclassm(data);
		}catch(XLMonitorRuntimeException e){
		    mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryLibclassmlist();
		  return "";
	}
}
