/*
 * Holds one page of query rows together with the whole query's row count; setDatas keeps the rows
 * in an ArrayList, copying any other collection.
 */
package com.cyvolio.common.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * One page of query results with the total row count of the query.
 */
public class Sheet<T> implements Serializable {

	@SuppressWarnings("rawtypes")
	public static final Sheet EMPTY = new Sheet();

	private int rowcount;

	private Collection<T> datas = new ArrayList<T>();

	public Sheet() {
	}

	public Sheet(int rowcount, Collection<T> datas) {
		this.rowcount = rowcount;
		setDatas(datas);
	}

	public int getRowcount() {
		return rowcount;
	}

	public Collection<T> getDatas() {
		return datas;
	}

	public void setDatas(Collection<T> datas) {
		this.datas = datas instanceof ArrayList ? datas : new ArrayList<T>(datas);
		// A count below the rows held is raised, so rowcount 0 with 3 rows gives 3.
		if (rowcount < this.datas.size()) rowcount = this.datas.size();
	}

	public boolean isEmpty() {
		return datas.isEmpty();
	}
}
