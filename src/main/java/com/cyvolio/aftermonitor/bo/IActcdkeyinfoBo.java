/*
 * Contract for the Actcdkeyinfo business object: the usual lookup, write and paged-query
 * operations, plus an import step that takes a whole Actcdkeyinfo record.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IActcdkeyinfoBo {
	//取得相应的实体
	public Actcdkeyinfo getActcdkeyinfoById (long seqid);
	//find
	public Actcdkeyinfo findActcdkeyinfo(Actcdkeyinfo data);
	
	public void insertActcdkeyinfo(Actcdkeyinfo data);
	public void updateActcdkeyinfo(Actcdkeyinfo data);
	public void deleteActcdkeyinfoById(long ... seqids);
	public void deleteActcdkeyinfo(Actcdkeyinfo data);
	public Sheet<Actcdkeyinfo>queryActcdkeyinfo(Actcdkeyinfo data, PagedFliper fliper);
	/**
	 * Receives the full entity; what the import reads from it is decided by the implementation.
	 */
	public void doImportCdkey(Actcdkeyinfo data);
}
