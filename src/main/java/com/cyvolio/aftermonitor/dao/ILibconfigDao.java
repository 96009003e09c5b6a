/*
 * Defines access to Libconfig records by long seqid. It covers lookup, example-based find, writes,
 * varargs deletes and paged Sheet queries.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibconfigDao {

	Libconfig getLibconfigById(long seqid);
	
	Libconfig findLibconfig(Libconfig data);
	
	void insertLibconfig(Libconfig data);
	
	void updateLibconfig(Libconfig data);
	
	void deleteLibconfigById(long... seqids);
	
	void deleteLibconfig(Libconfig data);
	
	Sheet<Libconfig> queryLibconfig(Libconfig data, PagedFliper fliper);
}
