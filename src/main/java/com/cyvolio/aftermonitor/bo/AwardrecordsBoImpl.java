/*
 * Business-object layer for Awardrecords that sends each operation to the injected
 * IAwardrecordsDao and returns its result unchanged. Besides single-record CRUD and a paged query,
 * it offers deleteByActno, which removes records by activity number rather than by id or by
 * example object.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IAwardrecordsDao;
import com.cyvolio.aftermonitor.vo.Awardrecords;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class AwardrecordsBoImpl extends BaseBo implements IAwardrecordsBo {
	private IAwardrecordsDao awardrecordsDao;
	
	public AwardrecordsBoImpl() {
		super();
	}

	public void deleteAwardrecordsById(long... seqids) {
		this.getAwardrecordsDao().deleteAwardrecordsById(seqids);
	}
	
	public void deleteAwardrecords(Awardrecords data){
		this.getAwardrecordsDao().deleteAwardrecords(data);
	}
	
	public Awardrecords findAwardrecords(Awardrecords data){
		return this.getAwardrecordsDao().findAwardrecords(data);
	}

	public Awardrecords getAwardrecordsById(long seqid) {
		return this.getAwardrecordsDao().getAwardrecordsById(seqid);
	}

	public void insertAwardrecords(Awardrecords data) {
		this.getAwardrecordsDao().insertAwardrecords(data);
	}
	
	public Sheet<Awardrecords> queryAwardrecords(Awardrecords data, PagedFliper fliper) {
		return this.getAwardrecordsDao().queryAwardrecords(data,fliper);
	}
	
	public void updateAwardrecords(Awardrecords data){
		this.getAwardrecordsDao().updateAwardrecords(data);
	}

	public IAwardrecordsDao getAwardrecordsDao() {
		return awardrecordsDao;
	}

	public void setAwardrecordsDao(IAwardrecordsDao awardrecordsDao) {
		this.awardrecordsDao = awardrecordsDao;
	}

	@Override
	public void deleteByActno(String actno) {
		// Goes through the getter, so it uses the same DAO set by setAwardrecordsDao as the other
		// methods; if no DAO has been set it throws NullPointerException.
		getAwardrecordsDao().deleteByActno(actno);
	}
}
