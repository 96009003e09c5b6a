/*
 * Contract for the Actcdkeydetail business object: lookups, writes and a paged query that returns
 * a Sheet, plus a bulk delete that works on a whole activity batch number rather than on single
 * records.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Actcdkeydetail;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IActcdkeydetailBo {
	//取得相应的实体
	public Actcdkeydetail getActcdkeydetailById (long seqid);
	//find
	public Actcdkeydetail findActcdkeydetail(Actcdkeydetail data);
	
	public void insertActcdkeydetail(Actcdkeydetail data);
	public void updateActcdkeydetail(Actcdkeydetail data);
	public void deleteActcdkeydetailById(long ... seqids);
	public void deleteActcdkeydetail(Actcdkeydetail data);
	public Sheet<Actcdkeydetail>queryActcdkeydetail(Actcdkeydetail data, PagedFliper fliper);
	
	/**
	 * Deletes by actno rather than by seqid or by entity.
	 */
	public void deletecdkeysByactno(String actno);
}
