package com.cyvolio.common.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Base of the screens' managed beans: request beans, request parameters, paging and messages.
 * Sign-in and permissions belong to a service that is not part of this application: the
 * authenticate methods let every request through.
 */
public abstract class AbstractManagedBean {

	/** Request attribute that a page shows as a JavaScript alert. */
	public static final String JSMESSAGE = "jsmessage";

	/** The list suffix of each paging that getFliper gave. */
	private final Map<PagedFliper, String> suffixes = new IdentityHashMap<PagedFliper, String>();

	protected FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}

	public HttpServletRequest getHttpServletRequest() {
		return (HttpServletRequest) getFacesContext().getExternalContext().getRequest();
	}

	/** The request-scoped bean of that name, filled by the page's form. */
	public <T> T findBean(Class<T> type, String name) {
		FacesContext context = getFacesContext();
		return context.getApplication().evaluateExpressionGet(context, "#{" + name + "}", type);
	}

	/** Puts an object into the request under that name, in place of the bean of that name. */
	public void mergeBean(Object data, String name) {
		setRequestAttribute(name, data);
	}

	public void alertJS(String message) {
		mergeBean(message, JSMESSAGE);
	}

	public Object getRequestAttribute(String name) {
		return getHttpServletRequest().getAttribute(name);
	}

	public void setRequestAttribute(String name, Object value) {
		getHttpServletRequest().setAttribute(name, value);
	}

	public String findParameter(String name) {
		return getHttpServletRequest().getParameter(name);
	}

	/** The parameter seqid, 0 when it is missing. */
	public long findParamSeqid() {
		String seqid = findParameter("seqid");
		return isEmpty(seqid) ? 0 : Long.parseLong(seqid.trim());
	}

	/** The checked seqids. */
	public long[] findParamSeqids() {
		String[] values = getHttpServletRequest().getParameterValues("seqids");
		long[] seqids = new long[values == null ? 0 : values.length];
		for (int i = 0; i < seqids.length; i++) {
			seqids[i] = Long.parseLong(values[i].trim());
		}
		return seqids;
	}

	public PagedFliper getFliper() {
		return getFliper(1);
	}

	/**
	 * A new paging of list n of the page, read from the parameters pageno and sortcolumn (with n
	 * appended from the second list on). Each call gives its own object, so that a lookup's paging
	 * does not change the list's.
	 */
	public PagedFliper getFliper(int n) {
		String suffix = n == 1 ? "" : String.valueOf(n);
		PagedFliper fliper = new PagedFliper();
		String pageno = findParameter("pageno" + suffix);
		if (isNotEmpty(pageno)) fliper.setPageNo(Integer.parseInt(pageno.trim()));
		fliper.setSortColumn(findParameter("sortcolumn" + suffix));
		suffixes.put(fliper, suffix);
		return fliper;
	}

	/** Hands the rows to the page's table: rows as dataModel, paging as fliper (n appended after the first). */
	public void mergePagedDataModel(Sheet<?> sheet, PagedFliper fliper, PagedFliper... others) {
		String suffix = suffixes.containsKey(fliper) ? suffixes.get(fliper) : "";
		setRequestAttribute("fliper" + suffix, fliper);
		setRequestAttribute("dataModel" + suffix, sheet.getDatas());
	}

	public String now() {
		return DatetimeUtil.now();
	}

	protected boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	protected boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/** The signed-in user: the request's remote user. */
	public String currentUserLogo() {
		return getHttpServletRequest().getRemoteUser();
	}

	protected void authenticateRun() {
	}

	protected void authenticateAdd() {
	}

	protected void authenticateEdit() {
	}

	protected void authenticateDel() {
	}
}
