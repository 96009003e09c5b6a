/*
 * Backs the pages that set up an activity's conditions, using JSF SelectItem arrays and
 * code-to-name Hashtables built from Libclassd dictionary entries. It lists conditions with their
 * channel and copartner names filled in, and adds, edits and deletes conditions together with
 * their Conditionschild rows. Channel and copartner selections are stored as semicolon-terminated
 * strings, and stringtoList and listtoString convert between those strings and lists. Child rows
 * are read from numbered request parameters by getChilddatas. The Map getters cache their result
 * in a field for the bean's lifetime, while the SelectItem getters query the facade on every call.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.vo.Actconditions;
import com.cyvolio.aftermonitor.vo.Actinfos;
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

@FunRef("Actcondition")
public class ActconditionsManagedBean extends BaseManagedBean {
	private static Logger logger = Logger.getLogger(ActconditionsManagedBean.class);

	/**
	 * Filled lazily by getActchannelMap with Actchannel itemno to itemname, then reused by
	 * getChannelName. It is never rebuilt once set.
	 */
	private Hashtable<String, String> actchannelMap;
	/**
	 * Each SelectItem array field just holds the last array its getter built. The getters never
	 * read these fields back, so they do not act as a cache.
	 */
	private SelectItem actchannels[];
	private SelectItem addupchannels[];
	private SelectItem actinfoseles[];
	private SelectItem actinfonomals[];
	private SelectItem consumechannels[];

	private Hashtable<String, String> actcopartnerMap;
	private SelectItem actcopartners[];
	private Hashtable<String, String> allowrepeatMap;
	private SelectItem allowrepeats[];
	private Hashtable<String, String> awardtypeMap;
	private SelectItem awardtypes[];
	private Hashtable<String, String> betimeMap;
	private SelectItem betimes[];
	private Hashtable<String, String> limittypeMap;
	private SelectItem	limittypes[];
	private Hashtable<String, String> acttypeMap;
	private SelectItem acttypes[];

	/**
	 * Queries the Libclassd entries of class "Actchannel" on every call. Each entry becomes one
	 * item, with itemno as the value and itemname as the label, in the order the facade returns
	 * them.
	 */
	public SelectItem [] getActchannels() {
		Libclassd data = new Libclassd();
		data.setClassno("Actchannel");
		List<Libclassd> list = (List) facade.queryLibclassd(data, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.actchannels = items;
		return actchannels;
	}
	/**
	 * Caches the array in the request attribute "actinfoseles", so repeated evaluations within one
	 * request query the facade only once. A null condition means every Actinfos row is listed,
	 * with actno as the value and actdesp as the label.
	 */
	public SelectItem[] getActinfoseles() {
		SelectItem items[] = (SelectItem[])getRequestAttribute("actinfoseles");
		if (items == null) {
			List<Actinfos> acts = (List) facade.queryActinfos(null, null).getDatas();
			items = new SelectItem[acts.size()];
			for (int i=0;i<items.length;i++) {
				items[i] = new SelectItem(acts.get(i).getActno(), acts.get(i).getActdesp());
			}
			setRequestAttribute("actinfoseles", items);
			this.actinfoseles = items;
			return items;
		}
		return items;
	}
	/**
	 * Same as getActinfoseles but only for activities whose actstatus is "Y". It uses its own
	 * request attribute key so both lists can live in one request.
	 */
	public SelectItem[] getActinfonomals() {
		SelectItem items[] = (SelectItem[])getRequestAttribute("actinfonomals");
		if (items == null) {
			Actinfos actinfos = new Actinfos();
			actinfos.setActstatus("Y");
			List<Actinfos> acts = (List) facade.queryActinfos(actinfos, null).getDatas();
			items = new SelectItem[acts.size()];
			for (int i=0;i<items.length;i++) {
				items[i] = new SelectItem(acts.get(i).getActno(), acts.get(i).getActdesp());
			}
			setRequestAttribute("actinfonomals", items);
			this.actinfonomals = items;
			return items;
		}
		return items;
	}

	public SelectItem[] getAddupchannels() {
		Libclassd data = new Libclassd();
		data.setClassno("Addupchannel");
		List<Libclassd> list = (List) facade.queryLibclassd(data, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.addupchannels = items;
		return addupchannels;
	}

	public SelectItem[] getConsumechannels() {
		Libclassd data = new Libclassd();
		data.setClassno("Consumechannel");
		List<Libclassd> list = (List) facade.queryLibclassd(data, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.consumechannels = items;
		return consumechannels;
	}
	/**
	 * Builds the map on the first call, and it is empty if the class has no rows. Hashtable
	 * rejects null keys and values, so an entry with a null itemno or itemname makes put throw
	 * NullPointerException.
	 */
	public Hashtable<String, String> getActchannelMap() {
		if (actchannelMap == null) {
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno("Actchannel");
			List<Libclassd> list = (List) facade.queryLibclassd(libclassd, null).getDatas();
			actchannelMap = new Hashtable<String, String>();
			for (Libclassd data : list) {
				actchannelMap.put(data.getItemno(), data.getItemname());
			}
		}
		return actchannelMap;
	}
	public SelectItem [] getActcopartners() {
		Libclassd data = new Libclassd();
		data.setClassno("Actcopartner");
		List<Libclassd> list = (List) facade.queryLibclassd(data, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.actcopartners = items;
		return actcopartners;
	}
	public Hashtable<String, String> getActcopartnerMap() {
		if (actcopartnerMap == null) {
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno("Actcopartner");
			List<Libclassd> list = (List) facade.queryLibclassd(libclassd, null).getDatas();
			actcopartnerMap = new Hashtable<String, String>();
			for (Libclassd data : list) {
				actcopartnerMap.put(data.getItemno(), data.getItemname());
			}
		}
		return actcopartnerMap;
	}
	/**
	 * Follows the same per-call query pattern as getActchannels, for class "Allowrepeat".
	 */
	public SelectItem [] getAllowrepeats() {
		Libclassd data = new Libclassd();
		data.setClassno("Allowrepeat");
		List<Libclassd> list = (List) facade.queryLibclassd(data, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.allowrepeats = items;
		return allowrepeats;
	}
	public Hashtable<String, String> getAllowrepeatMap() {
		if (allowrepeatMap == null) {
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno("Allowrepeat");
			List<Libclassd> list = (List) facade.queryLibclassd(libclassd, null).getDatas();
			allowrepeatMap = new Hashtable<String, String>();
			for (Libclassd data : list) {
				allowrepeatMap.put(data.getItemno(), data.getItemname());
			}
		}
		return allowrepeatMap;
	}
	public SelectItem [] getActtypes() {
		Libclassd data = new Libclassd();
		data.setClassno("Acttype");
		List<Libclassd> list = (List) facade.queryLibclassd(data, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.acttypes = items;
		return acttypes;
	}
	public Hashtable<String, String> getActtypeMap() {
		if (acttypeMap == null) {
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno("Acttype");
			List<Libclassd> list = (List) facade.queryLibclassd(libclassd, null).getDatas();
			acttypeMap = new Hashtable<String, String>();
			for (Libclassd data : list) {
				acttypeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return acttypeMap;
	}
	/**
	 * Because of the capital T, bean introspection exposes this as the property "awardTypes", not
	 * "awardtypes".
	 */
	public SelectItem [] getAwardTypes() {
		Libclassd awardtype = new Libclassd();
		awardtype.setClassno("Awardtype");
		List<Libclassd> list = (List) facade.queryLibclassd(awardtype, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i=0;i<items.length;i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.awardtypes = items;
		return awardtypes;
	}
	public Hashtable<String, String> getAwardtypeMap() {
		if (awardtypeMap == null) {
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno("Awardtype");
			List<Libclassd> list = (List) facade.queryLibclassd(libclassd, null).getDatas();
			awardtypeMap = new Hashtable<String, String>();
			for (Libclassd data : list) {
				awardtypeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return awardtypeMap;
	}
	public SelectItem [] getBetimes() {
		Libclassd data = new Libclassd();
		// The class number here is "Betimes", and getBetimeMap below uses the same value.
		data.setClassno("Betimes");
		List<Libclassd> list = (List) facade.queryLibclassd(data, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i=0;i<items.length;i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.betimes = items;
		return betimes;
	}
	public Hashtable<String, String> getBetimeMap() {
		if (betimeMap == null) {
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno("Betimes");
			List<Libclassd> list = (List) facade.queryLibclassd(libclassd, null).getDatas();
			betimeMap = new Hashtable<String, String>();
			for (Libclassd data : list) {
				betimeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return betimeMap;
	}
	public SelectItem[] getLimittypes() {
		Libclassd data = new Libclassd();
		data.setClassno("Limittype");
		List<Libclassd> list = (List) facade.queryLibclassd(data, null).getDatas();
		SelectItem items[] = new SelectItem[list.size()];
		for (int i=0;i<items.length;i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.limittypes = items;
		return limittypes;
	}
	public Hashtable<String, String> getLimittypeMap() {
		if (limittypeMap == null) {
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno("Limittype");
			List<Libclassd> list = (List) facade.queryLibclassd(libclassd, null).getDatas();
			limittypeMap = new Hashtable<String, String>();
			for (Libclassd data : list) {
				limittypeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return limittypeMap;
	}
	/**
	 * Runs the paged query as a side effect of reading the property and returns an empty string.
	 * The default sort is actno when the user has not picked a column.
	 */
	public String getQueryActconditions1() {
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("actno");

		Actconditions queryCondition = findBean(Actconditions.class, "act_actconditions");
		Sheet<Actconditions> sheet = facade.queryActconditions(queryCondition,fliper);


		// Rows are enriched only when present: each row's stored strings are split into lists, and
		// the names are resolved through the cached maps. mergePagedDataModel is still called for
		// a null or empty sheet.
		if (sheet != null && sheet.getRowcount()>0) {
			List<Actconditions> list = (List) sheet.getDatas();
			for (Actconditions data:list) {
				List<String> copartnerlist = stringtoList(data.getCopartnerid());
				List<String> channellist = stringtoList(data.getActchannel());
				data.setCopartnername(getCopartnerName(copartnerlist));
				data.setChannelname(getChannelName(channellist));
				data.setCopartnerlist(copartnerlist);
				data.setChannellist(channellist);
			}
		}

		mergePagedDataModel(sheet,fliper);
		return "";
	}
	/**
	 * Refuses to add when any condition already exists for the same actno. Otherwise it normalizes
	 * the channel selection by activity type and inserts the child rows before the parent row.
	 */
	public String add() {
		authenticateAdd();
		String cyclecount = findParameter("cycleCount");
		Actconditions data = findBean(Actconditions.class, "act_actconditions");
		Actconditions querydata = new Actconditions();
		querydata.setActno(data.getActno());
		Sheet<Actconditions> sheet = facade.queryActconditions(querydata,null);
		if (sheet != null && sheet.getRowcount() >0) {
			alertJS("此活动的条件已设置");
			return "";
		} else {
			String acttype = data.getActtype();//活动类型，普通 or 复杂
			List<String> copartnerlist = data.getCopartnerlist();
			List<String> addchannellist = data.getAddchannellist();
			List<String> customelist = data.getCustomechannellist();
			List<String> channellist = null;
			// Type "01" keeps the add-up channels and copartners and drops the consume channels.
			// Any other non-null type keeps only the consume channels, and a null type keeps all
			// three lists.
			if (acttype != null) {
				if (acttype.equals("01")) {//普通
					customelist = null;
				} else {//复杂
					addchannellist = null;
					copartnerlist = null;
				}
			}
			if (addchannellist != null && addchannellist.size()>0) {
				channellist = addchannellist;
			}
			// This check runs second, so consume channels win when both lists are non-empty, which
			// can only happen when acttype is null. Example: add [a], consume [b] gives actchannel
			// "b;".
			if (customelist != null && customelist.size()>0) {
				channellist = customelist;
			}
			// When no channel list survived, channellist is null and is stored as "".
			data.setActchannel(listtoString(channellist));
			data.setCopartnerid(listtoString(copartnerlist));
			data.setInputtime(now());
			data.setEdittime(now());
			try {
				// A malformed cycleCount or numeric child field raises NumberFormatException here.
				// The catch then puts the message under "jsmessage" in place of the success alert.
				ArrayList<Conditionschild> list = getChilddatas(data.getActno(), cyclecount);
				if (list.size()>0) {
					for(Conditionschild item:list) {
						facade.insertConditionschild(item);
					}
				}
				facade.insertActconditions(data);
				alertJS("活动条件设置成功");
			} catch (Exception e) {
				this.mergeBean(e.getMessage(), "jsmessage");
			}

		}
		return "";
	}
	/**
	 * Applies the same channel normalization as add but skips the duplicate check. Existing child
	 * rows are replaced only when the request supplies at least one new child, so submitting no
	 * children leaves the old ones in place.
	 */
	public String edit() {
		authenticateEdit();
		String cyclecount = findParameter("cycleCount");
		Actconditions data = findBean(Actconditions.class, "act_actconditions");

		List<String> addchannellist = data.getAddchannellist();
		List<String> customelist = data.getCustomechannellist();
		List<String> copartnerlist = data.getCopartnerlist();
		List<String> channellist = null;
		String acttype = data.getActtype();

		if (acttype != null) {
			if (acttype.equals("01")) {//普通
				customelist = null;
			} else {//复杂
				addchannellist = null;
				copartnerlist = null;
			}
		}
		if (addchannellist != null && addchannellist.size()>0) {
			channellist = addchannellist;
		}
		if (customelist != null && customelist.size()>0) {
			channellist = customelist;
		}
		data.setActchannel(listtoString(channellist));
		data.setEdittime(now());
		try {
			long seqid = data.getSeqid();
			ArrayList<Conditionschild> list = getChilddatas(data.getActno(), cyclecount);
			if (list.size()>0) {
				// Old children are found by the parent's seqid, so the bean must already carry the
				// seqid loaded by setlist or getQueryActconditions.
				ArrayList<Conditionschild> childlist = facade.getConditionschildbyFatherseqid(seqid);
				if (childlist.size() > 0 ) {
					for(Conditionschild child:childlist) {
						facade.deleteConditionschild(child);
					}
				}
				for(Conditionschild item:list) {
					facade.insertConditionschild(item);
				}
			}
			data.setCopartnerid(listtoString(copartnerlist));
			facade.updateActconditions(data);
			alertJS("活动条件修改成功");
		}catch (Exception e) {
			this.mergeBean(e.getMessage(), "jsmessage");
		}
		return "";
	}

	/**
	 * StringTokenizer skips empty tokens, so "a;;b;" yields [a, b]. Null or "" yields an empty
	 * list, never null.
	 */
	public ArrayList<String> stringtoList(String str) {
		ArrayList<String> rtnlist = new ArrayList<String>();
		if (str != null && !"".equals(str)) {
			StringTokenizer token = new StringTokenizer(str,";");
			while (token.hasMoreTokens()) {
				rtnlist.add(token.nextToken());
			}
			return rtnlist;
		} else {
			return rtnlist;
		}
	}
	/**
	 * Appends ';' after every element, so [a, b] becomes "a;b;", and a null or empty list gives
	 * "". Feeding the result to stringtoList restores the list as long as no element is empty or
	 * contains ';'.
	 */
	public String listtoString(List<String> list) {
		String rtn = "";
		if (list != null && list.size()>0) {
			for(String str:list) {
				rtn += str + ";";
			}
			return rtn;
		}
		return rtn;
	}
	/**
	 * A code missing from the map is rendered as "null;" by string concatenation. Example: ["01",
	 * "xx"] with only "01" known gives "<name of 01>;null;".
	 */
	public String getChannelName(List<String> list) {
		String rtn = "";
		if (list != null && list.size()>0) {
			// Calls the getter rather than reading the field so the map is loaded on first use.
			actchannelMap = this.getActchannelMap();
			for(String str:list) {
				rtn += actchannelMap.get(str) + ";";
			}
			return rtn;
		}
		return rtn;
	}
	public String getCopartnerName(List<String> list) {
		String rtn = "";
		if (list != null && list.size()>0) {
			actcopartnerMap = this.getActcopartnerMap();
			for(String str:list) {
				rtn += actcopartnerMap.get(str) + ";";
			}
			return rtn;
		}
		return rtn;
	}
	/**
	 * countstr gives the number of numbered parameter groups, and null or "" means zero. Groups
	 * whose thunderfrom is empty are skipped, so gaps are allowed. Example: count 2, thunderfrom0
	 * "10", thunderto0 "", awardnum0 "5", thunderfrom1 "" gives one child covering 10 to
	 * Integer.MAX_VALUE with award 5.
	 */
	public ArrayList<Conditionschild> getChilddatas(String actno, String countstr) {
		ArrayList<Conditionschild> rtnlist = new ArrayList<Conditionschild>();
		int count = 0;
		if(countstr != null && !countstr.equals("")) {
			count = Integer.parseInt(countstr);
		}
		for(int i=0;i<count;i++) {
			String from = findParameter("thunderfrom" + i);
			String to = findParameter("thunderto" + i);
			String awardtype = findParameter("awardtype" + i);
			String awardnum = findParameter("awardnum" + i);
			if (from != null && !"".equals(from)) {
				Conditionschild child = new Conditionschild();
				child.setActno(actno);
				// awardnum is parsed only when thunderfrom is present. An empty or non-numeric
				// awardnum throws NumberFormatException to the caller.
				child.setAwardnum(Integer.parseInt(awardnum));
				child.setThunderfrom(Integer.parseInt(from));
				// an empty upper bound means no upper limit
				if (isEmpty(to)) {
					child.setThunderto(Integer.MAX_VALUE);
				} else {
					child.setThunderto(Integer.parseInt(to));
				}
				child.setAwardtype(awardtype);
				rtnlist.add(child);
			}

		}
		return rtnlist;
	}
	/**
	 * For each selected seqid, children are removed before the parent row. A failure on one seqid
	 * is recorded in "jsmessage" and the loop moves on, so a later failure overwrites an earlier
	 * message.
	 */
	public String deleteSome() {
		this.authenticateDel();
		for(long seqid:findParamSeqids()) {
			try {
				ArrayList<Conditionschild> list = facade.getConditionschildbyFatherseqid(seqid);
				if (list.size()>0) {
					for(Conditionschild data:list) {
						facade.deleteConditionschild(data);
					}
				}
				facade.deleteActconditionsById(seqid);
			}catch (Exception e) {
				this.mergeBean(e.getMessage(), "jsmessage");
			}
		}
		return "";
	}
	public void setlist() {
		Actconditions data = findBean(Actconditions.class, "act_actconditions");
		// A seqid above zero marks a loaded record. A new record is merged back unchanged.
		if (data.getSeqid() > 0) {
			List<String> copartnerlist = stringtoList(data.getCopartnerid());
			List<String> channellist = stringtoList(data.getActchannel());
			// The stored string does not record which kind of channel it holds, so the same list
			// is handed to the add-up, consume and display lists. The form then shows whichever
			// one matches the activity type.
			data.setAddchannellist(channellist);
			data.setCustomechannellist(channellist);
			data.setCopartnerlist(copartnerlist);
			data.setChannellist(channellist);
		}
		this.mergeBean(data, "act_actconditions");
	}
	/**
	 * Loads the condition for the request parameter "condactno" and places the first matching row
	 * under "act_actconditions". When nothing matches, the existing bean is left as it was.
	 */
	public String getQueryActconditions() {
		Actconditions queryCondition = findBean(Actconditions.class, "act_actconditions");
		String actno=findParameter("condactno");
		Actconditions cond=new Actconditions();
		cond.setActno(actno);
		Sheet<Actconditions> sheet = facade.queryActconditions(cond, null);
		if (sheet != null && sheet.getRowcount() > 0) {
			List<Actconditions> list = (List) sheet.getDatas();
			cond=list.get(0);
			this.mergeBean(cond, "act_actconditions");
	}
		return "";
	}
}
