/*
 * Backs the monitor configuration page: it lists, adds, edits and deletes monitor definitions
 * through the facade and supplies the drop-down choices for monitor name, processor and order
 * type. It also drives a remote producer service (start, stop, running list) and a consumer
 * service (class reload) over HTTP GET, with base URLs read from the xlaftermonitor resource
 * bundle. A cached monitor list feeds the name choices and is cleared after each successful add,
 * edit or delete, so the next read reloads it. Results go to the user through alertJS or the
 * jsmessage bean, and the table is then queried again.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.card.util.HttpGetAndPostSender;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("MonitorConfig")
public class MonitorConfigManagedBean extends BaseManagedBean {

	private static Logger logger = Logger
			.getLogger(MonitorConfigManagedBean.class);
	/**
	 * Cached name choices, reused only while monitorList is non-empty.
	 */
	private SelectItem[] monitorName;
	private SelectItem[] monitorProcessor;
	private SelectItem[] monitorOrderType;
	/**
	 * Seq ids the producer reports as running, each mapped to Y; the whole map is replaced on each
	 * successful refresh.
	 */
	private HashMap<Long, String> runningTaskMap = new HashMap<Long, String>();
	/**
	 * Set to true after a successful start or stop, and back to false once getRunningTaskMap
	 * refreshes.
	 */
	private boolean changeRunningTaskMap = false;
	/**
	 * Holds up to 100 monitors loaded for the name choices; it is emptied after each change to
	 * force a reload.
	 */
	private ArrayList<Monitor> monitorList = new ArrayList<Monitor>();
	/**
	 * Loaded from the bundle on first use.
	 */
	private volatile String monitorProducerSvrUrl = null;
	private volatile String monitorConsumerSvrUrl = null;

	public MonitorConfigManagedBean() {
	}


	public SelectItem[] getMonitorName() {
		if (monitorName != null && monitorList.size() != 0) {
			return monitorName;
		}
		if (monitorList.size() == 0) {
			PagedFliper fliper = getFliper();
			fliper.setSortColumnIfEmpty("monitorname");
			fliper.setPageSize(100);
			// With the list empty, this reloads the first 100 monitors sorted by name; an empty
			// result keeps the list empty and yields zero choices.
			Collection<Monitor> collection = facade.queryMonitor(null, fliper)
					.getDatas();
			if (collection != null && collection.size() != 0) {
				monitorList = (ArrayList<Monitor>) collection;
			}
		}
		if (!monitorList.isEmpty()) {
			// LinkedHashSet drops duplicate names but keeps the sorted order, so monitors A, A, B
			// give two items, A then B.
			Set<String> set = new LinkedHashSet<String>();
			for (Monitor monitor : monitorList) {
				set.add(monitor.getMonitorname());
			}
			SelectItem[] items = new SelectItem[set.size()];
			int i = 0;
			for (String name : set) {
				items[i++] = new SelectItem(name, name);
			}
			monitorName = items;
		} else {
			monitorName = new SelectItem[0];
		}
		return monitorName;
	}

	public SelectItem[] getMonitorProcessor() {
		Libclassd libclassdQry = new Libclassd();
		libclassdQry.setClassno("MonitorProcessor");
		// Queried on every call with no paging. When the class has no items, the previous array is
		// returned, which is null before the first hit. The HashSet removes duplicate values but
		// gives no stable order.
		Sheet<Libclassd> libclassdSheet = facade.queryLibclassd(libclassdQry,
				null);
		if (!libclassdSheet.isEmpty()) {
			Collection<Libclassd> collection = libclassdSheet.getDatas();
			Iterator<Libclassd> itor = collection.iterator();
			Set<String> set = new HashSet<String>();
			while (itor.hasNext()) {
				set.add(itor.next().getItemvalue());
			}
			SelectItem[] items = new SelectItem[set.size()];
			int i = 0;
			for (String name : set) {
				items[i++] = new SelectItem(name, name);
			}
			monitorProcessor = items;
		}
		return monitorProcessor;
	}

	public SelectItem[] getMonitorOrderType() {
		if (monitorOrderType != null) {
			return monitorOrderType;
		}
		monitorOrderType = new SelectItem[2];
		monitorOrderType[0] = new SelectItem("ok", "ok");
		monitorOrderType[1] = new SelectItem("req", "req");
		return monitorOrderType;
	}

	public String getQueryMonitor() {
		logger.info("find query method!");
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("monitorname");
		Monitor monitorQry = findBean(Monitor.class,
				"monitor_monitorconfig1");
		logger.info("monitorQry == null?" + (monitorQry == null));
		logger.info("facade == null?" + (facade == null));
		mergePagedDataModel(facade.queryMonitor(monitorQry, fliper), fliper);// 将查询结果与分页对象作相应关联
		return "";
	}

	public String delete() {
		authenticateDel();
		long seqid = findParamSeqid();
		if (seqid > 0) {
			try {
				facade.deleteMonitorByIds(seqid);
				monitorList.clear();
			} catch (Exception e) {
				this.mergeBean(e.getMessage(), "jsmessage");
			}
		}
		return "";
	}

	public String deleteSome() {
		authenticateDel();
		// Each id is tried on its own, so a failure on one id is reported and the loop goes on
		// with the rest.
		for (long seqid : findParamSeqids()) {
			try {
				facade.deleteMonitorByIds(seqid);
				monitorList.clear();
			} catch (Exception e) {
				this.mergeBean(e.getMessage(), "jsmessage");
			}
		}
		getQueryMonitor();
		return "";
	}

	public String edit() {
		authenticateEdit();
		Monitor data = findBean(Monitor.class, "monitor_monitorconfig");
		try {
			facade.updateMonitor(data);
			monitorList.clear();
		} catch (Exception e) {
			this.mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryMonitor();
		return "";
	}

	public String add() {
		authenticateAdd();
		Monitor data = findBean(Monitor.class, "monitor_monitorconfig");
		try {
			logger.info("sql:" + data.getSql());
			facade.insertMonitorWithoutEscape(data);
			monitorList.clear();
		} catch (Exception e) {
			this.mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryMonitor();
		return "";
	}

	public String getService() {
		authenticateEdit();
		logger.info("Service operation");
		String type = findParameter("type");
		String service = findParameter("service");
		logger.info("service type:" + type + ",service:" + service);
		// The type picks the path: start and stop map to those endpoints and test maps to add,
		// each followed by the URL-encoded seq id, for example the base URL plus start?seqId=42.
		StringBuffer urlBuffer = new StringBuffer(getMonitorProducerSvrUrl());
		if (type.equals("start")) {
			urlBuffer.append("start?seqId=").append(encodeQueryValue(service));
		} else if (type.equals("stop")) {
			urlBuffer.append("stop?seqId=").append(encodeQueryValue(service));
		} else if (type.equals("test")) {
                     urlBuffer.append("add?seqId=").append(encodeQueryValue(service));
                }
		String url = urlBuffer.toString();
		logger.info("url:" + url);

		// Only start and stop send the request; for test the URL is just logged.
		if (type.equals("start") || type.equals("stop")) {
			try {
				String resp = HttpGetAndPostSender.sendGet(url);
				// A blank reply means success: the monitor's inuse flag is set to 1 for start or 0
				// for stop and saved, so the table matches the service. Any other reply is shown
				// to the user as it is.
				if (resp.trim().equals("")) {
					changeRunningTaskMap = true;
					logger.info("oprate success,change chanRunningTaskMap to "
							+ changeRunningTaskMap);
					Monitor data = facade
							.findMonitorById(Long.parseLong(service));
					logger.info(data.getSeqid() + data.getMonitorname()
							+ data.getOrdertype());
					if(type.equals("start")) {
						data.setInuse("1");
					}else {
						data.setInuse("0");
					}
					
					try {
						facade.updateMonitor(data);
						alertJS("操作成功!");
					} catch (Exception e) {
						this.mergeBean(e.getMessage(), "jsmessage");
					}
				} else {
					alertJS(resp);
				}
			} catch (Exception e) {
				logger.error("操作异常:" + e.getMessage());
				alertJS(e.getMessage());
			}
		}
		getQueryMonitor();
		return "";
	}

	private String getMonitorProducerSvrUrl() {
		// The key is read from the bundle on the first call; a missing bundle or key throws
		// MissingResourceException from ResourceBundle.
		if (monitorProducerSvrUrl == null) {
			synchronized (MonitorConfigManagedBean.class) {
				ResourceBundle cfg = ResourceBundle
						.getBundle("xlaftermonitor");
				monitorProducerSvrUrl = cfg
						.getString("monitorProducerSvrUrl");
			}
		}
		return monitorProducerSvrUrl;
	}
	private String getMonitorConsumerSvrUrl() {
		if (monitorConsumerSvrUrl == null) {
			synchronized (MonitorConfigManagedBean.class) {
				ResourceBundle cfg = ResourceBundle
						.getBundle("xlaftermonitor");
				monitorConsumerSvrUrl = cfg
						.getString("monitorConsumerSvrUrl");
			}
		}
		return monitorConsumerSvrUrl;
	}

	public HashMap<Long, String> getRunningTaskMap() {
		String url = getMonitorProducerSvrUrl() + "get";
		try {
			String resp = HttpGetAndPostSender.sendGet(url);
			logger.info("resp:" + resp);
			HashMap<Long, String> runningTaskMapTmp = new HashMap<Long, String>();
			// A blank reply means nothing is running and yields an empty map.
			if (resp.trim().isEmpty()) {
				runningTaskMap = runningTaskMapTmp;
				changeRunningTaskMap = false;
				return runningTaskMap;
			}
			// The reply must be comma-separated plain numbers: 3,7 gives {3=Y, 7=Y}. A new map is
			// filled and replaces the field only at the end, so a bad entry or a failed request
			// leaves the previous map in place and shows the error.
			String[] runningTaskArr = resp.split(",");
			for (String task : runningTaskArr) {
				runningTaskMapTmp.put(Long.parseLong(task), "Y");
			}
			runningTaskMap = runningTaskMapTmp;
			logger.info("runningTaskMap:" + runningTaskMap);
			changeRunningTaskMap = false;
		} catch (Exception e) {
			logger.error("操作异常:" + e);
			alertJS(e.getMessage());
		}

		return runningTaskMap;
	}
	
	public String addClass() {
		authenticateEdit();
        logger.info("start addClass operation");
        String path = findParameter("filepath");
        String name = findParameter("classname");
        logger.info("service path:" + path + ",name:" + name);
        // Both the file path and the class name are URL-encoded, and the consumer's reply is
        // always shown to the user.
        StringBuilder urlBuffer = new StringBuilder(getMonitorConsumerSvrUrl())
                        .append("reloadClass?path=").append(encodeQueryValue(path))
                        .append("&name=").append(encodeQueryValue(name));
        String url = urlBuffer.toString();
        logger.info("url:" + url);
        try {
                    String resp = HttpGetAndPostSender.sendGet(url);
                    alertJS(resp);
        } catch (Exception e) {
                    logger.error("操作异常:" + e.getMessage());
                    alertJS(e.getMessage());
        }
        logger.info("end addClass operation");
        getQueryMonitor();
        return "";
 }

	private static String encodeQueryValue(String value) {
		// Null stays null, which StringBuilder then appends as the text null. Java always supports
		// UTF-8, so the catch is not expected to run; "a b&c" encodes as a+b%26c.
		if (value == null) {
			return null;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
