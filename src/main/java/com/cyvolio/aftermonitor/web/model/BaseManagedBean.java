/*
 * Shared base for the managed beans. It gives every subclass the single IFacade instance and adds
 * helpers that convert comma-separated ids to and from int arrays, turn maps or string lists into
 * SelectItem lists, and read the current request's client address.
 */
package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.aftermonitor.facade.IFacade;
import com.cyvolio.common.web.model.AbstractManagedBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

public abstract class BaseManagedBean extends AbstractManagedBean {

	
	private static Logger logger = Logger.getLogger(BaseManagedBean.class);
	/**
	 * Being static final, this one facade is shared by all beans.
	 */
	protected static final IFacade facade = IFacade.INSTANCE;

	/**
	 * Example: "1,,3" gives [1,0,3] and " 2" is trimmed to 2. String.split drops trailing empty
	 * parts, so "1,2," gives two ids. A blank part such as " " or any non-number throws
	 * NumberFormatException.
	 */
	protected int[] toIntArray(String idstr) {
		String[] array = idstr.split(",");
		final int[] ids = new int[array.length];
		for (int i = 0; i < ids.length; i++) {
			if (array[i].length() > 0) { // 空串保留默认值0
				ids[i] = Integer.parseInt(array[i].trim(), 10);
			}
		}
		return ids;
	}

	/**
	 * [1,0,3] gives "1,0,3", and no arguments give "".
	 */
	protected String toString(int... ids) {
		final StringBuilder sb = new StringBuilder(ids.length * 3);
		boolean first = true;
		for (int id : ids) {
			if (!first) {
				sb.append(",");
			}
			sb.append(id);
			if (first) {
				first = false;
			}
		}
		return sb.toString();
	}

	/**
	 * Items follow the map's iteration order. The label is built by string concatenation, so a
	 * null value becomes "null".
	 */
	protected List<SelectItem> transfer(Map<?, ?> map) {
		List<SelectItem> items = new ArrayList<SelectItem>(map.size());
		for (Map.Entry<?, ?> s : map.entrySet()) {
			items.add(new SelectItem(s.getKey(), s.getValue() + ""));
		}
		return items;
	}

	/**
	 * Each string serves as both the value and the label.
	 */
	protected List<SelectItem> transfer(List<String> list) {
		List<SelectItem> items = new ArrayList<SelectItem>(list.size());
		for (String s : list) {
			items.add(new SelectItem(s, s));
		}
		return items;
	}

	/**
	 * 当前用户登陆的ip
	 * */
	public String currentUserLogIP() {
		return this.getHttpServletRequest().getRemoteAddr();

	}

}
