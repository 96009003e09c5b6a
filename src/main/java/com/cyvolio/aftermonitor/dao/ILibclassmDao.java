/*
 * Defines access to Libclassm records by long seqid. It covers lookup, example-based find, writes,
 * varargs deletes and paged Sheet queries.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Libclassm;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibclassmDao {

	Libclassm getLibclassmById(long seqid);
	
	Libclassm findLibclassm(Libclassm data);
	
	void insertLibclassm(Libclassm data);
	
	void updateLibclassm(Libclassm data);
	
	void deleteLibclassmById(long... seqids);
	
	void deleteLibclassm(Libclassm data);
	
	Sheet<Libclassm> queryLibclassm(Libclassm data, PagedFliper fliper);
}
