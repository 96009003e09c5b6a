/*
 * Defines access to Awardrecords records by long seqid. It covers paged Sheet queries and a second
 * delete path keyed by actno.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Awardrecords;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IAwardrecordsDao {

	Awardrecords getAwardrecordsById(long seqid);
	
	Awardrecords findAwardrecords(Awardrecords data);
	
	void insertAwardrecords(Awardrecords data);
	
	void updateAwardrecords(Awardrecords data);
	
	void deleteAwardrecordsById(long... seqids);
	
	void deleteAwardrecords(Awardrecords data);
	
	Sheet<Awardrecords> queryAwardrecords(Awardrecords data, PagedFliper fliper);
	
	/**
	 * Deletes by an actno string rather than by seqid.
	 */
	void deleteByActno(String actno);
}
