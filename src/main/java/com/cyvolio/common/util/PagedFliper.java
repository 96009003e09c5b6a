package com.cyvolio.common.util;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Paging of a list: page number (from 1), page size and sort column.
 */
public class PagedFliper implements Serializable {

	/** Page size of every list; the PageSize setting changes it. */
	public static int DEFAULTPAGESIZE = 20;

	/** Column names, each with an optional asc or desc, such as "a.seqid desc, actno". */
	private static final Pattern SORTCOLUMN = Pattern.compile(
			"\\s*\\w+(\\.\\w+)?(\\s+(?i:asc|desc))?(\\s*,\\s*\\w+(\\.\\w+)?(\\s+(?i:asc|desc))?)*\\s*");

	private int pageNo = 1;

	private int pageSize = DEFAULTPAGESIZE;

	private int rowcount;

	private String sortColumn;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getRowcount() {
		return rowcount;
	}

	public int getPageCount() {
		return pageSize > 0 ? Math.max(1, (rowcount + pageSize - 1) / pageSize) : 1;
	}

	public String getSortColumn() {
		return sortColumn;
	}

	/** Takes the sort column when it is a list of column names, else none. */
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn != null && SORTCOLUMN.matcher(sortColumn).matches() ? sortColumn : null;
	}

	public void setSortColumnIfEmpty(String sortColumn) {
		if (this.sortColumn == null || this.sortColumn.trim().length() == 0) this.sortColumn = sortColumn;
	}

	/** MariaDB's limit clause for the current page, the page number kept within the rows. */
	public String limitsql(int rowcount) {
		this.rowcount = rowcount;
		if (pageSize <= 0) return "";
		pageNo = Math.max(1, Math.min(pageNo, getPageCount()));
		return " limit " + (pageNo - 1) * pageSize + "," + pageSize;
	}
}
