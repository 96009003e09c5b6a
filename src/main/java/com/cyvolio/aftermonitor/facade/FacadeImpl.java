/*
 * Forwards each service call to a business object obtained from a shared BoFactory, one business
 * object per record type, so callers see a single IFacade while persistence and query logic sit
 * behind the factory. Each method looks up its business object through getBoFactory() at call time
 * and passes its arguments on unchanged, returning whatever that object returns. The only state is
 * the factory reference, which must be set through setBoFactory before any service method runs;
 * otherwise the first lookup dereferences null and throws NullPointerException. No method here
 * catches anything, so exceptions from a business object reach the caller exactly as thrown.
 */
package com.cyvolio.aftermonitor.facade;

import com.cyvolio.aftermonitor.bo.BoFactory;
import com.cyvolio.aftermonitor.vo.Actcdkeydetail;
import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.aftermonitor.vo.Actconditions;
import com.cyvolio.aftermonitor.vo.Actinfos;
import com.cyvolio.aftermonitor.vo.Awardrecords;
import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.aftermonitor.vo.Checkfails2;
import com.cyvolio.aftermonitor.vo.Conditionschild;
import com.cyvolio.aftermonitor.vo.Exceptiondata;
import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.aftermonitor.vo.Libclassm;
import com.cyvolio.aftermonitor.vo.Libconfig;
import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.aftermonitor.vo.Monitorparas;
import com.cyvolio.aftermonitor.vo.Monitorstat;
import com.cyvolio.aftermonitor.vo.Monitorstat2;
import com.cyvolio.aftermonitor.vo.Statinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Instances keep nothing between calls except the factory reference, so whether one instance can
 * serve concurrent callers depends on the factory and its business objects rather than on this
 * class.
 */
public class FacadeImpl implements IFacade {
private static Logger logger = Logger.getLogger(FacadeImpl.class);
/**
 * Null until setBoFactory is called. Every service method reads it through getBoFactory() rather
 * than the field, so a subclass overriding getBoFactory changes where every business object comes
 * from.
 */
private BoFactory boFactory;
	/**
	 * Replaces the factory for all later calls. A call already running keeps the business object
	 * it fetched, because each method looks one up per call and holds no reference afterwards.
	 */
	public void setBoFactory(BoFactory boFactory) {
		this.boFactory = boFactory;
	}

	/**
	 * Called on every invocation instead of caching business objects, so swapping the factory
	 * takes effect on the very next call.
	 */
	public BoFactory getBoFactory()
	{
		return boFactory;
	}

	/*Libconfig Bo Services*/
public void deleteLibconfig(Libconfig data) {this.getBoFactory().getLibConfigBo().deleteLibconfig(data);} 
/**
 * The varargs array is handed on untouched: calling with no ids forwards an empty array and an
 * explicit null forwards null, and how either is treated is up to the business object. Every
 * seqid-based delete below follows this same pattern.
 */
public void deleteLibconfigById(long... seqids) {this.getBoFactory().getLibConfigBo().deleteLibconfigById(seqids);} 
/**
 * Takes a filled-in example object and returns one Libconfig, whereas getLibconfigById keys on the
 * numeric seqid; both return whatever the business object yields, null included.
 */
public Libconfig findLibconfig(Libconfig data) {return this.getBoFactory().getLibConfigBo().findLibconfig(data);}
public Libconfig getLibconfigById(long seqid) {return this.getBoFactory().getLibConfigBo().getLibconfigById(seqid);}
public void insertLibconfig(Libconfig data) { this.getBoFactory().getLibConfigBo().insertLibconfig(data);}
/**
 * Paging is delegated entirely: the PagedFliper goes on as-is and the Sheet is whatever page the
 * business object builds, so page size and position are read there, not here.
 */
public Sheet<Libconfig> queryLibconfig(Libconfig data, PagedFliper fliper) {return this.getBoFactory().getLibConfigBo().queryLibconfig(data, fliper);}
public void updateLibconfig(Libconfig data) {this.getBoFactory().getLibConfigBo().updateLibconfig(data);}
/*Libclassm Bo Services*/
public void deleteLibclassm(Libclassm data) {this.getBoFactory().getLibClassMBo().deleteLibclassm(data);} 
public void deleteLibclassmById(long... seqids) {this.getBoFactory().getLibClassMBo().deleteLibclassmById(seqids);} 
public Libclassm findLibclassm(Libclassm data) {return this.getBoFactory().getLibClassMBo().findLibclassm(data);}
/**
 * Libclassm calls go to getLibClassMBo and Libclassd calls to getLibClassDBo, whose names differ
 * in case from the record types, which matters when copying a block to add a new record type.
 */
public Libclassm getLibclassmById(long seqid) {return this.getBoFactory().getLibClassMBo().getLibclassmById(seqid);}
public void insertLibclassm(Libclassm data) { this.getBoFactory().getLibClassMBo().insertLibclassm(data);}
public Sheet<Libclassm> queryLibclassm(Libclassm data, PagedFliper fliper) {return this.getBoFactory().getLibClassMBo().queryLibclassm(data, fliper);}
public void updateLibclassm(Libclassm data) {this.getBoFactory().getLibClassMBo().updateLibclassm(data);}
/*Libclassd Bo Services*/
public void deleteLibclassd(Libclassd data) {this.getBoFactory().getLibClassDBo().deleteLibclassd(data);} 
public void deleteLibclassdById(long... seqids) {this.getBoFactory().getLibClassDBo().deleteLibclassdById(seqids);} 
public Libclassd findLibclassd(Libclassd data) {return this.getBoFactory().getLibClassDBo().findLibclassd(data);}
public Libclassd getLibclassdById(long seqid) {return this.getBoFactory().getLibClassDBo().getLibclassdById(seqid);}
public void insertLibclassd(Libclassd data) { this.getBoFactory().getLibClassDBo().insertLibclassd(data);}
public Sheet<Libclassd> queryLibclassd(Libclassd data, PagedFliper fliper) {return this.getBoFactory().getLibClassDBo().queryLibclassd(data, fliper);}
public void updateLibclassd(Libclassd data) {this.getBoFactory().getLibClassDBo().updateLibclassd(data);}
/*Monitorparas Bo Services*/
public void deleteMonitorparas(Monitorparas data) {this.getBoFactory().getMonitorparasBo().deleteMonitorparas(data);} 
public void deleteMonitorparasById(long... seqids) {this.getBoFactory().getMonitorparasBo().deleteMonitorparasById(seqids);} 
public Monitorparas findMonitorparas(Monitorparas data) {return this.getBoFactory().getMonitorparasBo().findMonitorparas(data);}
/**
 * Like the other getById methods, the seqid is a primitive long, so a caller cannot pass null; a
 * missing row shows up only in what the business object returns.
 */
public Monitorparas getMonitorparasById(long seqid) {return this.getBoFactory().getMonitorparasBo().getMonitorparasById(seqid);}
public void insertMonitorparas(Monitorparas data) { this.getBoFactory().getMonitorparasBo().insertMonitorparas(data);}
public Sheet<Monitorparas> queryMonitorparas(Monitorparas data, PagedFliper fliper) {return this.getBoFactory().getMonitorparasBo().queryMonitorparas(data, fliper);}
public void updateMonitorparas(Monitorparas data) {this.getBoFactory().getMonitorparasBo().updateMonitorparas(data);}
/*Monitorstat Bo Services*/
public void deleteMonitorstat(Monitorstat data) {this.getBoFactory().getMonitorstatBo().deleteMonitorstat(data);} 
public void deleteMonitorstatById(long... seqids) {this.getBoFactory().getMonitorstatBo().deleteMonitorstatById(seqids);} 
public Monitorstat findMonitorstat(Monitorstat data) {return this.getBoFactory().getMonitorstatBo().findMonitorstat(data);}
public Monitorstat getMonitorstatById(long seqid) {return this.getBoFactory().getMonitorstatBo().getMonitorstatById(seqid);}
public void insertMonitorstat(Monitorstat data) { this.getBoFactory().getMonitorstatBo().insertMonitorstat(data);}
/**
 * queryMonitorstat and getMonitorstat take the same arguments and both return a Sheet, but they
 * reach different methods on the Monitorstat business object, so the two are not interchangeable
 * even though their signatures match.
 */
public Sheet<Monitorstat> queryMonitorstat(Monitorstat data, PagedFliper fliper) {return this.getBoFactory().getMonitorstatBo().queryMonitorstat(data, fliper);}
public Sheet<Monitorstat> getMonitorstat(Monitorstat data, PagedFliper fliper) {return this.getBoFactory().getMonitorstatBo().getMonitorstat(data, fliper);}
public void updateMonitorstat(Monitorstat data) {this.getBoFactory().getMonitorstatBo().updateMonitorstat(data);}
/*Checkfails Bo Services*/
public void deleteCheckfails(Checkfails data) {this.getBoFactory().getCheckfailsBo().deleteCheckfails(data);} 
public void deleteCheckfailsById(long... seqids) {this.getBoFactory().getCheckfailsBo().deleteCheckfailsById(seqids);} 
public Checkfails findCheckfails(Checkfails data) {return this.getBoFactory().getCheckfailsBo().findCheckfails(data);}
public Checkfails getCheckfailsById(long seqid) {return this.getBoFactory().getCheckfailsBo().getCheckfailsById(seqid);}
public void insertCheckfails(Checkfails data) { this.getBoFactory().getCheckfailsBo().insertCheckfails(data);}
public Sheet<Checkfails> queryCheckfails(Checkfails data, PagedFliper fliper) {return this.getBoFactory().getCheckfailsBo().queryCheckfails(data, fliper);}
public void updateCheckfails(Checkfails data) {this.getBoFactory().getCheckfailsBo().updateCheckfails(data);}

/**
 * Unlike the other Monitorparas methods, this returns a Set of strings for a field name rather
 * than records, so each value appears at most once; the field name is interpreted by the
 * Monitorparas business object, not checked here.
 */
public Set<String> getNoRepeatSet( String field){return this.getBoFactory().getMonitorparasBo().getNoRepeatSet(field);}
/*
获得最早的一条数据
*/
	public Checkfails queryCheckfailsEarlist(){
		// Takes no filter and forwards straight to the Checkfails business object, so ordering and
		// the result on an empty table are decided there.
		return this.getBoFactory().getCheckfailsBo().queryCheckfailsEarlist();
	}	

/*Actinfos Bo Services*/
public void deleteActinfos(Actinfos data) {this.getBoFactory().getActinfosBo().deleteActinfos(data);} 
public void deleteActinfosById(long... seqids) {this.getBoFactory().getActinfosBo().deleteActinfosById(seqids);} 
public Actinfos findActinfos(Actinfos data) {return this.getBoFactory().getActinfosBo().findActinfos(data);}
public Actinfos getActinfosById(long seqid) {return this.getBoFactory().getActinfosBo().getActinfosById(seqid);}
public void insertActinfos(Actinfos data) { this.getBoFactory().getActinfosBo().insertActinfos(data);}
public Sheet<Actinfos> queryActinfos(Actinfos data, PagedFliper fliper) {return this.getBoFactory().getActinfosBo().queryActinfos(data, fliper);}
public void updateActinfos(Actinfos data) {this.getBoFactory().getActinfosBo().updateActinfos(data);}

/**
 * Although it takes a table name, this lookup is routed through the Actinfos business object; it
 * returns a primitive long, so callers get a number rather than a null reference.
 */
public long queryMaxSeqidByTbname(String tbname){return this.getBoFactory().getActinfosBo().queryMaxSeqidByTbname(tbname);}
/*Actconditions Bo Services*/
public void deleteActconditions(Actconditions data) {this.getBoFactory().getActconditionsBo().deleteActconditions(data);} 
public void deleteActconditionsById(long... seqids) {this.getBoFactory().getActconditionsBo().deleteActconditionsById(seqids);} 
public Actconditions findActconditions(Actconditions data) {return this.getBoFactory().getActconditionsBo().findActconditions(data);}
public Actconditions getActconditionsById(long seqid) {return this.getBoFactory().getActconditionsBo().getActconditionsById(seqid);}
/**
 * Inserts go straight through with no check for an existing row, so any duplicate handling happens
 * in the Actconditions business object or below it.
 */
public void insertActconditions(Actconditions data) { this.getBoFactory().getActconditionsBo().insertActconditions(data);}
public Sheet<Actconditions> queryActconditions(Actconditions data, PagedFliper fliper) {return this.getBoFactory().getActconditionsBo().queryActconditions(data, fliper);}
public void updateActconditions(Actconditions data) {this.getBoFactory().getActconditionsBo().updateActconditions(data);}
/*Conditionschild Bo Services*/
public void deleteConditionschild(Conditionschild data) {this.getBoFactory().getConditionschildBo().deleteConditionschild(data);} 
public void deleteConditionschildById(long... seqids) {this.getBoFactory().getConditionschildBo().deleteConditionschildById(seqids);} 
public Conditionschild findConditionschild(Conditionschild data) {return this.getBoFactory().getConditionschildBo().findConditionschild(data);}
public Conditionschild getConditionschildById(long seqid) {return this.getBoFactory().getConditionschildBo().getConditionschildById(seqid);}
public void insertConditionschild(Conditionschild data) { this.getBoFactory().getConditionschildBo().insertConditionschild(data);}
/**
 * Returns every child row for one parent seqid as an ArrayList in a single call, unlike
 * queryConditionschild, which returns one page through a Sheet.
 */
public ArrayList<Conditionschild> getConditionschildbyFatherseqid(long seqid){return this.getBoFactory().getConditionschildBo().getConditionschildbyFatherseqid(seqid);}
public Sheet<Conditionschild> queryConditionschild(Conditionschild data, PagedFliper fliper) {return this.getBoFactory().getConditionschildBo().queryConditionschild(data, fliper);}
public void updateConditionschild(Conditionschild data) {this.getBoFactory().getConditionschildBo().updateConditionschild(data);}
/*Actcdkeyinfo Bo Services*/
public void deleteActcdkeyinfo(Actcdkeyinfo data) {this.getBoFactory().getActcdkeyinfoBo().deleteActcdkeyinfo(data);} 
public void deleteActcdkeyinfoById(long... seqids) {this.getBoFactory().getActcdkeyinfoBo().deleteActcdkeyinfoById(seqids);} 
public Actcdkeyinfo findActcdkeyinfo(Actcdkeyinfo data) {return this.getBoFactory().getActcdkeyinfoBo().findActcdkeyinfo(data);}
public Actcdkeyinfo getActcdkeyinfoById(long seqid) {return this.getBoFactory().getActcdkeyinfoBo().getActcdkeyinfoById(seqid);}
public void insertActcdkeyinfo(Actcdkeyinfo data) { this.getBoFactory().getActcdkeyinfoBo().insertActcdkeyinfo(data);}
public Sheet<Actcdkeyinfo> queryActcdkeyinfo(Actcdkeyinfo data, PagedFliper fliper) {return this.getBoFactory().getActcdkeyinfoBo().queryActcdkeyinfo(data, fliper);}
/**
 * The one Actcdkeyinfo operation beyond the basic create, read, update, delete and query set; it
 * takes the same Actcdkeyinfo argument and all import logic lives in the business object.
 */
public void doImportCdkey(Actcdkeyinfo data){ this.getBoFactory().getActcdkeyinfoBo().doImportCdkey(data);}

public void updateActcdkeyinfo(Actcdkeyinfo data) {this.getBoFactory().getActcdkeyinfoBo().updateActcdkeyinfo(data);}
/*Actcdkeydetail Bo Services*/
public void deleteActcdkeydetail(Actcdkeydetail data) {this.getBoFactory().getActcdkeydetailBo().deleteActcdkeydetail(data);} 
/**
 * This removes cdkey detail rows by activity number. It is a different operation from
 * deleteByActno, which goes to the award records object.
 */
public void deletecdkeysByactno(String actno){this.getBoFactory().getActcdkeydetailBo().deletecdkeysByactno(actno);} 
public void deleteActcdkeydetailById(long... seqids) {this.getBoFactory().getActcdkeydetailBo().deleteActcdkeydetailById(seqids);} 
public Actcdkeydetail findActcdkeydetail(Actcdkeydetail data) {return this.getBoFactory().getActcdkeydetailBo().findActcdkeydetail(data);}
public Actcdkeydetail getActcdkeydetailById(long seqid) {return this.getBoFactory().getActcdkeydetailBo().getActcdkeydetailById(seqid);}
/**
 * Actcdkeydetail rows can be removed three ways through this facade: by example object, by seqid
 * array, or by activity number through deletecdkeysByactno.
 */
public void insertActcdkeydetail(Actcdkeydetail data) { this.getBoFactory().getActcdkeydetailBo().insertActcdkeydetail(data);}
public Sheet<Actcdkeydetail> queryActcdkeydetail(Actcdkeydetail data, PagedFliper fliper) {return this.getBoFactory().getActcdkeydetailBo().queryActcdkeydetail(data, fliper);}
public void updateActcdkeydetail(Actcdkeydetail data) {this.getBoFactory().getActcdkeydetailBo().updateActcdkeydetail(data);}
/*Exceptiondata Bo Services*/
public void deleteExceptiondata(Exceptiondata data) {this.getBoFactory().getExceptiondataBo().deleteExceptiondata(data);} 
/**
 * Exceptiondata follows the same seven-method pattern as Libconfig, each line forwarding to
 * getExceptiondataBo.
 */
public void deleteExceptiondataById(long... seqids) {this.getBoFactory().getExceptiondataBo().deleteExceptiondataById(seqids);} 
public Exceptiondata findExceptiondata(Exceptiondata data) {return this.getBoFactory().getExceptiondataBo().findExceptiondata(data);}
public Exceptiondata getExceptiondataById(long seqid) {return this.getBoFactory().getExceptiondataBo().getExceptiondataById(seqid);}
public void insertExceptiondata(Exceptiondata data) { this.getBoFactory().getExceptiondataBo().insertExceptiondata(data);}
public Sheet<Exceptiondata> queryExceptiondata(Exceptiondata data, PagedFliper fliper) {return this.getBoFactory().getExceptiondataBo().queryExceptiondata(data, fliper);}
public void updateExceptiondata(Exceptiondata data) {this.getBoFactory().getExceptiondataBo().updateExceptiondata(data);}
/*Statinfos Bo Services*/
public void deleteStatinfos(Statinfos data) {this.getBoFactory().getStatinfosBo().deleteStatinfos(data);} 
public void deleteStatinfosById(long... seqids) {this.getBoFactory().getStatinfosBo().deleteStatinfosById(seqids);} 
public Statinfos findStatinfos(Statinfos data) {return this.getBoFactory().getStatinfosBo().findStatinfos(data);}
/**
 * Statinfos lookups by seqid return whatever the Statinfos business object yields, with no caching
 * in the facade, so repeated calls reach the business object each time.
 */
public Statinfos getStatinfosById(long seqid) {return this.getBoFactory().getStatinfosBo().getStatinfosById(seqid);}
public void insertStatinfos(Statinfos data) { this.getBoFactory().getStatinfosBo().insertStatinfos(data);}
public Sheet<Statinfos> queryStatinfos(Statinfos data, PagedFliper fliper) {return this.getBoFactory().getStatinfosBo().queryStatinfos(data, fliper);}
public void updateStatinfos(Statinfos data) {this.getBoFactory().getStatinfosBo().updateStatinfos(data);}
/*Awardrecords Bo Services*/
public void deleteAwardrecords(Awardrecords data) {this.getBoFactory().getAwardrecordsBo().deleteAwardrecords(data);} 
public void deleteAwardrecordsById(long... seqids) {this.getBoFactory().getAwardrecordsBo().deleteAwardrecordsById(seqids);} 
/**
 * Removes Awardrecords by an actno string rather than by seqid or example object; the matching
 * rule is applied by the Awardrecords business object.
 */
public void deleteByActno(String actno){this.getBoFactory().getAwardrecordsBo().deleteByActno(actno);}
public Awardrecords findAwardrecords(Awardrecords data) {return this.getBoFactory().getAwardrecordsBo().findAwardrecords(data);}
public Awardrecords getAwardrecordsById(long seqid) {return this.getBoFactory().getAwardrecordsBo().getAwardrecordsById(seqid);}
public void insertAwardrecords(Awardrecords data) { this.getBoFactory().getAwardrecordsBo().insertAwardrecords(data);}
public Sheet<Awardrecords> queryAwardrecords(Awardrecords data, PagedFliper fliper) {return this.getBoFactory().getAwardrecordsBo().queryAwardrecords(data, fliper);}
public void updateAwardrecords(Awardrecords data) {this.getBoFactory().getAwardrecordsBo().updateAwardrecords(data);}

	/**
	 * isAlarm, startTime and endTime are passed on as strings with no parsing here, so their
	 * format and the meaning of a null bound are set by the Checkfails business object; the result
	 * is a plain List, not a paged Sheet.
	 */
	public List<Checkfails> batchQueryCheckfails(String isAlarm,String startTime,String endTime) {
		return this.getBoFactory().getCheckfailsBo().batchQueryCheckfails(isAlarm, startTime, endTime);
	}

	/**
	 * Takes the same three filters as batchQueryCheckfails plus an alarm value, so a caller can
	 * list a range and then update that range with identical arguments. Nothing is returned, so
	 * the number of rows changed is not reported back.
	 */
	public void batchUpdateCheckfails(String isAlarm,
			String startTime,String endTime,
			String alarm) {
		this.getBoFactory().getCheckfailsBo().batchUpdateCheckfails(isAlarm, startTime, endTime,alarm);
	}

	/**
	 * A second paged Checkfails query beside queryCheckfails; both take an example object and a
	 * PagedFliper, and which fields each filters on is set in the business object.
	 */
	public Sheet<Checkfails> queryCheckfailsByBalancedate(Checkfails data,PagedFliper fliper){
		return this.getBoFactory().getCheckfailsBo().queryCheckfailsByBalancedate(data, fliper);
	}
	

	/**
	 * Deletes Checkfails by balancedate and isalarm strings without paging and without returning a
	 * count, so a caller cannot tell from here whether anything was removed.
	 */
	public void batchDelete(String balancedate,
			String isalarm){
		this.getBoFactory().getCheckfailsBo().batchDelete(balancedate, isalarm);
	}
	public Monitor findMonitor(Monitor monitor) {
		return this.getBoFactory().getMonitorBo().findMonitor(monitor);
	}
	/**
	 * Monitor methods are named differently from the rest, findMonitorById instead of a get...ById
	 * form and deleteMonitorByIds with a plural, yet each still forwards directly to the Monitor
	 * business object.
	 */
	public Monitor findMonitorById(long id){
		return this.getBoFactory().getMonitorBo().findMonitorById(id);
	}
	public Sheet<Monitor> queryMonitor(Monitor monitor, PagedFliper pageInfo) {
		return this.getBoFactory().getMonitorBo().queryMonitor(monitor, pageInfo);
	}
	public void insertMonitor(Monitor monitor) {
		this.getBoFactory().getMonitorBo().insertMonitor(monitor);
	}
	public void updateMonitor(Monitor monitor) {
	 	this.getBoFactory().getMonitorBo().updateMonitor(monitor);
	}
	public void deleteMonitor(Monitor monitor) {
	  this.getBoFactory().getMonitorBo().deleteMonitor(monitor);
	}
	/**
	 * The ids array is forwarded as the same varargs array, matching the seqid deletes above.
	 */
	public void deleteMonitorByIds(long... ids) {
	  this.getBoFactory().getMonitorBo().deleteMonitorByIds(ids);
	}
//Checkfails2
	/*Checkfails2 Bo Services*/
	public Checkfails2 getCheckfails2ById(long seqid) {return this.getBoFactory().getCheckfails2Bo().getCheckfails2ById(seqid);}
	/**
	 * Checkfails2 methods mirror the Checkfails ones in name and argument order but all reach
	 * getCheckfails2Bo, so the two record types are handled by separate business objects.
	 */
	public Checkfails2 findCheckfails2(Checkfails2 data) {return this.getBoFactory().getCheckfails2Bo().findCheckfails2(data);}
	public void insertCheckfails2(Checkfails2 data) { this.getBoFactory().getCheckfails2Bo().insertCheckfails2(data);}
	public void updateCheckfails2(Checkfails2 data) { this.getBoFactory().getCheckfails2Bo().updateCheckfails2(data);}
	public void deleteCheckfails2ById(long... seqids) { this.getBoFactory().getCheckfails2Bo().deleteCheckfails2ById(seqids);}
	public void deleteCheckfails2(Checkfails2 data) { this.getBoFactory().getCheckfails2Bo().deleteCheckfails2(data);}
	public Sheet<Checkfails2> queryCheckfails2 (Checkfails2 data,PagedFliper fliper) {return this.getBoFactory().getCheckfails2Bo().queryCheckfails2(data,fliper);}
	/**
	 * Same argument order as batchUpdateCheckfails, isAlarm, startTime, endTime, then alarm, but
	 * routed to the Checkfails2 business object instead of the Checkfails one.
	 */
	public void batchUpdateCheckfails2(String isAlarm,
			String startTime,String endTime,
			String alarm) {
		this.getBoFactory().getCheckfails2Bo().batchUpdateCheckfails2(isAlarm, startTime, endTime,alarm);
	}
//Monitorstat2
	public Sheet<Monitorstat2> queryMonitorstat2(Monitorstat2 data, PagedFliper fliper) {return this.getBoFactory().getMonitorstat2Bo().queryMonitorstat2(data, fliper);}
/**
 * Returns a plain List for the isAlarm and time-range filters, matching batchQueryCheckfails, so
 * its results pair with batchUpdateCheckfails2 called with the same three arguments.
 */
public List<Checkfails2> batchQueryCheckfails2(String isAlarm, String startTime,String endTime){
	return this.getBoFactory().getCheckfails2Bo().batchQueryCheckfails2(isAlarm, startTime, endTime);
}

/**
 * Paged Checkfails2 query taking an example object and PagedFliper; the filtering by balance date,
 * as with the Checkfails version, is applied inside the business object.
 */
public Sheet<Checkfails2> queryCheckfails2ByBalancedate(Checkfails2 data,PagedFliper fliper){
	return this.getBoFactory().getCheckfails2Bo().queryCheckfails2ByBalancedate( data, fliper);
}

/**
 * Reaches a separate insert method on the Monitor business object from insertMonitor. Both take
 * the same Monitor argument, so choosing between them is the caller's decision, and any difference
 * in how field values are stored is decided in the business object.
 */
public void insertMonitorWithoutEscape(Monitor data) {this.getBoFactory().getMonitorBo().insertMonitorWithoutEscape(data);

}


}
