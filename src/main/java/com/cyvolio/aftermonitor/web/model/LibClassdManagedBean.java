/*
 * Backs the page that lists and edits the detail items of one library class. Every action reads
 * the selected class number from the bean monitor_libclassm2 and sends the change to the facade.
 * deleteSome, edit and add then rerun the query so the paged table shows the new rows. An
 * XLMonitorRuntimeException from the facade becomes a jsmessage for the page instead of
 * propagating.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.util.XLMonitorRuntimeException;
import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.aftermonitor.vo.Libclassm;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@FunRef("MonitorLibclass")
public class LibClassdManagedBean extends BaseManagedBean{
	
	private static Logger logger = Logger.getLogger(LibClassdManagedBean.class);
	public LibClassdManagedBean(){}
	
	
	/**
	 * Lists only the items of the selected class, sorted by item number descending unless the page
	 * already chose a sort. The query uses getFliper(2), while getFliper() is also handed to
	 * mergePagedDataModel.
	 */
	public String getQueryLibclassdlist(){
		Libclassd lcd = new Libclassd();
		lcd.setClassno(getLcm().getClassno());
		PagedFliper df = getFliper();
		PagedFliper fliper = getFliper(2);
		fliper.setSortColumnIfEmpty("itemno desc");
		Sheet<Libclassd> sheet = facade.queryLibclassd(lcd, fliper);
		mergePagedDataModel(sheet, fliper,df);//将查询结果与分页对象作相应关联
		return "";
	}
	
	public Libclassm getLcm(){
	    return findBean(Libclassm.class, "monitor_libclassm2");
	}
	
	public String delete(){
	    authenticateDel();
		long seqid = findParamSeqid();
		if(seqid > 0){
			facade.getLibclassdById(seqid);
			facade.deleteLibclassdById(seqid);
		}
		return "";
	}
	
	public String deleteSome(){
	    authenticateDel();
		// Every selected id is deleted first, and the list is then queried once.
		for(long seqid:findParamSeqids()){
			facade.getLibclassdById(seqid);
			facade.deleteLibclassdById(seqid);
		}
		getQueryLibclassdlist();
		return "";
	}
	
    private void updateCachedValues(Libclassd data,boolean deleteable) {
	try {
	    Field f = Libclassm.class.getDeclaredField("values");
	    f.setAccessible(true);
	    Map<String,List<Libclassd>> values = (Map<String,List<Libclassd>>)f.get(null);
	    if(deleteable){
		List<Libclassd> list = values.get(data.getClassno());
		if(list!=null){
		    list.remove(data);
		}
	    }else{
		Libclassd lib = new Libclassd();
		lib.setClassno(data.getClassno());
		values.put(data.getClassno(), (List<Libclassd>)facade.queryLibclassd(lib,null).getDatas());
	    }
	}catch(Throwable t){t.printStackTrace();}
    }
	
    /**
     * 修改具体类别
     */
	public String edit(){
	    authenticateEdit();
	    String classno = getLcm().getClassno();
	    Libclassd data = findBean(Libclassd.class, "monitor_libclassd");
		// The class number comes from the parent class bean, not the form, and must be set before
		// the combined id is built: for class A1 and item 03 the id becomes A103.
		data.setClassno(classno);
		data.setClassitemid(data.getClassno() + data.getItemno());
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
		    facade.updateLibclassd(data);		
		}catch(XLMonitorRuntimeException e){
		    mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryLibclassdlist();
		return "";
	}
	
	public String add(){
	    authenticateAdd();
	    String classno = getLcm().getClassno();
	    Libclassd data = findBean(Libclassd.class, "monitor_libclassd");
		data.setClassno(classno);
		data.setClassitemid(data.getClassno() + data.getItemno());
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
		    facade.insertLibclassd(data);
		}catch(XLMonitorRuntimeException e){
		    mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryLibclassdlist();
		return "";
	}
}
