/*
 * Contract for the Awardrecords business object. It offers the usual CRUD and paged query, plus
 * removal of every record of one activity batch number.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Awardrecords;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IAwardrecordsBo {
	//取得相应的实体
	public Awardrecords getAwardrecordsById (long seqid);
	//find
	public Awardrecords findAwardrecords(Awardrecords data);
	
	public void insertAwardrecords(Awardrecords data);
	public void updateAwardrecords(Awardrecords data);
	public void deleteAwardrecordsById(long ... seqids);
	public void deleteAwardrecords(Awardrecords data);
	/**
	 * The result Sheet carries both the rows and a row count for the page described by the fliper.
	 */
	public Sheet<Awardrecords>queryAwardrecords(Awardrecords data, PagedFliper fliper);
	
	//根据活动批次号删除数据
	public void deleteByActno(String actno);
}
