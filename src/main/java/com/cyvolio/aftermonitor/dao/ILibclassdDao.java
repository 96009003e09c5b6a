/*
 * Defines access to Libclassd records by long seqid. LibclassdDaoImpl implements it with
 * classitemid, classno and itemno filters.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibclassdDao {

	Libclassd getLibclassdById(long seqid);
	
	Libclassd findLibclassd(Libclassd data);
	
	void insertLibclassd(Libclassd data);
	
	void updateLibclassd(Libclassd data);
	
	void deleteLibclassdById(long... seqids);
	
	void deleteLibclassd(Libclassd data);
	
	Sheet<Libclassd> queryLibclassd(Libclassd data, PagedFliper fliper);
}
