/*
 * Backs pages that list, edit and change the alarm state of Checkfails2 records through the
 * inherited facade. Each action loads or builds records and calls the facade. Caught errors go
 * under "jsmessage" or through alertJS. Most actions then rerun getQueryCheckfails2 so the paged
 * model shows the change. Option lists for monitor names, order types and alarm codes feed the
 * page selectors. Of the alarm codes Y, N, S and E, only a Y record may be moved by hand, to E by
 * the requery actions or to S by the success actions.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Checkfails2;
import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("Checkfails2")
public class Checkfails2ManagedBean extends BaseManagedBean {

	private static Logger logger = Logger.getLogger(Checkfails2ManagedBean.class);
	
	private Hashtable<String, String> isalarmMap;
	private SelectItem[] isalarms;
	private SelectItem[] monitorNames;
	private SelectItem[] monitorOrderType;
	/**
	 * Pattern for the timestamp appended to faildesp whenever a record's alarm state is changed by
	 * hand.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	@SuppressWarnings("unchecked")
	public SelectItem[] getMonitorNames() {
		ArrayList<Monitor> monitorList = new ArrayList<Monitor>();
		PagedFliper fliper = new PagedFliper();
		fliper.setSortColumn("monitorname");
		fliper.setPageSize(100);
		Collection<Monitor> collection = this.facade.queryMonitor(null, fliper).getDatas();
		if ((collection != null) && (collection.size() != 0)) {
			// The cast requires the facade to hand back an ArrayList. A null or empty collection
			// leaves the empty list, which produces a zero-length array below.
			monitorList = (ArrayList<Monitor>)collection;
		}

		if (!monitorList.isEmpty()) {
			Set<String> set = new LinkedHashSet<String>();
			for (Monitor monitor : monitorList) {
				set.add(monitor.getMonitorname());
			}
			SelectItem[] items = new SelectItem[set.size()];

			int i = 0;
			for (String name : set) {
				items[i++] = new SelectItem(name, name);
			}
			this.monitorNames = items;
		} else {
			this.monitorNames = new SelectItem[0];
		}

		return this.monitorNames;
	}


	/**
	 * Built once and cached; each of the two options uses the same string for value and label.
	 */
	public SelectItem[] getMonitorOrderType() {
		if (this.monitorOrderType != null) {
			return this.monitorOrderType;
		}
		this.monitorOrderType = new SelectItem[2];
		this.monitorOrderType[0] = new SelectItem("ok", "ok");
		this.monitorOrderType[1] = new SelectItem("req", "req");

		return this.monitorOrderType;
	}

	/**
	 * Built once and cached. These are the same four code and label pairs as getIsalarmMap, so a
	 * code picked here can be shown back by name through the map.
	 */
	public SelectItem[] getIsalarms() {
		if (this.isalarms != null) {
			return this.isalarms;
		}

		this.isalarms = new SelectItem[4];

		this.isalarms[0] = new SelectItem("Y", "已预警");
		this.isalarms[1] = new SelectItem("N", "未预警");
		this.isalarms[2] = new SelectItem("S", "重查成功");
		this.isalarms[3] = new SelectItem("E", "核查异常");

		return this.isalarms;
	}

	public Hashtable<String, String> getIsalarmMap() {
		if (this.isalarmMap == null) {
			this.isalarmMap = new Hashtable<String, String>();

			this.isalarmMap.put("Y", "已预警");
			this.isalarmMap.put("N", "未预警");
			this.isalarmMap.put("S", "重查成功");
			this.isalarmMap.put("E", "核查异常");
		}

		return this.isalarmMap;
	}

	/**
	 * Because this is a getter, each read of the property from a page reruns the query. The work
	 * is the side effect on the paged data model, and the returned empty string carries nothing.
	 * Sort defaults to newest failtime first only when no sort is set. Empty from and to dates are
	 * filled from dateofSepcial with offsets -1 and 0 and written into the bean found under
	 * "monitor_checkfails2".
	 */
	public String getQueryCheckfails2() {
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("failtime desc");

		Checkfails2 aCheckfails = findBean(Checkfails2.class,
				"monitor_checkfails2");
		if (isEmpty(aCheckfails.getFromdate())) {
			aCheckfails.setFromdate(DatetimeUtil.dateofSepcial(-1));
		}
		if (isEmpty(aCheckfails.getTodate())) {
			aCheckfails.setTodate(DatetimeUtil.dateofSepcial(0));
		}
		mergePagedDataModel(this.facade.queryCheckfails2(aCheckfails, fliper),
				fliper);
		return "";
	}

	public String delete() {
		authenticateDel();
		long seqid = findParamSeqid();
		// A seqid of zero or below is ignored, and unlike deleteSome this action does not reload
		// the list.
		if (seqid > 0L)
			try {
				this.facade.deleteCheckfails2ById(seqid);
			} catch (Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
			}
		return "";
	}

	public String deleteSome() {
		authenticateDel();
		for (long seqid : findParamSeqids())
			try {
				this.facade.deleteCheckfails2ById(seqid);
			} catch (Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
			}
		getQueryCheckfails2();
		return "";
	}

	public String edit() {
		authenticateEdit();
		Checkfails2 data = findBean(Checkfails2.class,
				"monitor_checkfails2");
		// The edit time is stamped here before the update; add passes the bean on without setting
		// any timestamp.
		data.setEdittime(now());
		try {
			this.facade.updateCheckfails2(data);
		} catch (Exception e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryCheckfails2();
		return "";
	}

	public String add() {
		authenticateAdd();
		Checkfails2 data = findBean(Checkfails2.class,
				"monitor_checkfails2");
		try {
			this.facade.insertCheckfails2(data);
		} catch (Exception e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryCheckfails2();
		return "";
	}

	public String requery() {
		logger.info("start requery");
		// A missing or non-numeric sseqid makes Long.valueOf throw NumberFormatException before
		// any lookup.
		long seqid = Long.valueOf(findParameter("sseqid"));
		logger.info("seqid:" + seqid);
		Checkfails2 data = new Checkfails2();
		data.setSeqid(seqid);
		Checkfails2 checkfails = this.facade.findCheckfails2(data);
		logger.info("isalarm:" + checkfails.getIsalarm());
		// Only state Y may move to E. The note appended to faildesp records when the change was
		// made, using dateFormat's pattern; any other state leaves the record untouched.
		if (checkfails.getIsalarm().equals("Y")) {
			logger.info("requery:update isalarm to E");
			checkfails.setIsalarm("E");
			checkfails.setFaildesp(checkfails.getFaildesp() + ";于"
					+ dateFormat.format(new Date()) + "手动置为重新查询;");
			this.facade.updateCheckfails2(checkfails);
		} else {
			alertJS("非已预警状态不能重新查询！");
		}
		getQueryCheckfails2();
		return "";
	}

	public String batchRequery() {
		logger.info("start batchrequery");
		logger.info("batchrequery seqids:" + Arrays.toString(findParamSeqids()));
		// Collects one rejection message per selected record not in state Y. For example, three
		// selected records with two not in Y give the message twice, joined in a single alert that
		// appears only when the buffer is non-empty.
		StringBuffer alarmBuffer = new StringBuffer();
		for (long seqid : findParamSeqids()) {
			Checkfails2 data = new Checkfails2();
			logger.info("seqid:" + seqid);
			data.setSeqid(seqid);
			Checkfails2 checkfails = this.facade.findCheckfails2(data);
			logger.info("isalarm: " + checkfails.getIsalarm());
			if (checkfails.getIsalarm().equals("Y")) {
				logger.info("batchrequery:update isalarm to E");
				checkfails.setIsalarm("E");
				checkfails.setFaildesp(checkfails.getFaildesp() + ";于"
						+ dateFormat.format(new Date())
						+ "手动置为重新查询;");
				this.facade.updateCheckfails2(checkfails);
			} else alarmBuffer.append("非已预警状态不能重新查询;");
		}
		if(!alarmBuffer.toString().equals("")) alertJS(alarmBuffer.toString());
		getQueryCheckfails2();
		return "";
	}

	public String dosuccess() {
		logger.info("start dosuccess");
		StringBuffer alarmBuffer = new StringBuffer();
		long seqid = Long.valueOf(findParameter("sseqid"));
		logger.info("seqid:" + seqid);
		Checkfails2 data = new Checkfails2();
		data.setSeqid(seqid);
		Checkfails2 checkfails = this.facade.findCheckfails2(data);
		logger.info("dosuccess:isalarm:" + checkfails.getIsalarm());
		// Same check as requery, but a Y record moves to S, labelled 重查成功 in the isalarm maps,
		// instead of E.
		if (checkfails.getIsalarm().equals("Y")) {
			logger.info("dosuccess:update isalarm to S");
			checkfails.setIsalarm("S");
			checkfails.setFaildesp(checkfails.getFaildesp() + ";于"
					+ dateFormat.format(new Date()) + "手动置为重查成功;");
			this.facade.updateCheckfails2(checkfails);
		} else
			alarmBuffer.append("非已预警状态不能置为成功!");
		if(!alarmBuffer.toString().equals("")) alertJS(alarmBuffer.toString());
		getQueryCheckfails2();
		return "";
	}

	public String modifySome() {
		// Guarded by authenticateDel, the same check as the delete actions. Unlike batchRequery,
		// each record sits in its own try, so an exception for one seqid is merged into
		// "jsmessage" and the loop continues. Records not in Y add to the single alert shown
		// afterwards.
		authenticateDel();
		StringBuffer alarmBuffer = new StringBuffer();
		logger.info("start modifysome,seqids:" + Arrays.toString(findParamSeqids()));
		for (long seqid : findParamSeqids())
			try {
				Checkfails2 data = new Checkfails2();
				data.setSeqid(seqid);
				logger.info("modifysome:seqid:" + seqid);
				Checkfails2 checkfails = this.facade.findCheckfails2(data);
				if (checkfails.getIsalarm().equals("Y")) {
					logger.info("modifysome:update isalarm to S");
					checkfails.setIsalarm("S");
					checkfails.setFaildesp(checkfails.getFaildesp() + ";于"
							+ dateFormat.format(new Date())
							+ "手动置为重查成功;");
					this.facade.updateCheckfails2(checkfails);
				} else
					alarmBuffer.append("非已预警状态不能置为成功;");
			} catch (Exception e) {
				mergeBean(e.getMessage(), "jsmessage");
			}
		if(!alarmBuffer.toString().equals("")) alertJS(alarmBuffer.toString());
		getQueryCheckfails2();
		return "";
	}
}
