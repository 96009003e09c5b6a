/*
 * Manages Actcdkeyinfo records by handing CRUD calls to the injected DAO, and imports a text file
 * of cd keys for one activity. The import decodes the uploaded file and loads the matching info
 * record. Unless the import is an append, it first clears the activity's existing keys through the
 * shared facade. It then inserts one Actcdkeydetail with status N for each non-blank line. Finally
 * it adds the number inserted to the info record's total and saves that record.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.dao.IActcdkeyinfoDao;
import com.cyvolio.aftermonitor.facade.IFacade;
import com.cyvolio.aftermonitor.util.XLMonitorRuntimeException;
import com.cyvolio.aftermonitor.vo.Actcdkeydetail;
import com.cyvolio.aftermonitor.vo.Actcdkeyinfo;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class ActcdkeyinfoBoImpl extends BaseBo implements IActcdkeyinfoBo {
	private IActcdkeyinfoDao actcdkeyinfoDao;
	
	public ActcdkeyinfoBoImpl() {
		super();
	}

	public void deleteActcdkeyinfoById(long... seqids) {
		this.getActcdkeyinfoDao().deleteActcdkeyinfoById(seqids);
	}
	
	public void deleteActcdkeyinfo(Actcdkeyinfo data){
		this.getActcdkeyinfoDao().deleteActcdkeyinfo(data);
	}
	
	public Actcdkeyinfo findActcdkeyinfo(Actcdkeyinfo data){
		return this.getActcdkeyinfoDao().findActcdkeyinfo(data);
	}

	public Actcdkeyinfo getActcdkeyinfoById(long seqid) {
		return this.getActcdkeyinfoDao().getActcdkeyinfoById(seqid);
	}

	public void insertActcdkeyinfo(Actcdkeyinfo data) {
		this.getActcdkeyinfoDao().insertActcdkeyinfo(data);
	}
	
	public Sheet<Actcdkeyinfo> queryActcdkeyinfo(Actcdkeyinfo data, PagedFliper fliper) {
		return this.getActcdkeyinfoDao().queryActcdkeyinfo(data,fliper);
	}
	
	public void updateActcdkeyinfo(Actcdkeyinfo data){
		this.getActcdkeyinfoDao().updateActcdkeyinfo(data);
	}

	public IActcdkeyinfoDao getActcdkeyinfoDao() {
		return actcdkeyinfoDao;
	}

	public void setActcdkeyinfoDao(IActcdkeyinfoDao actcdkeyinfoDao) {
		this.actcdkeyinfoDao = actcdkeyinfoDao;
	}

	@Override
	public void doImportCdkey(Actcdkeyinfo data) {
		// Both an activity number and an uploaded file are required; if either is missing the
		// method throws XLMonitorRuntimeException before touching storage.
		if(this.isEmpty(data.getActno())||data.getCdkeyfile()==null){
			throw new XLMonitorRuntimeException("导入数据所需参数不足！");
		}
		String fileContent=null;
		try {
			// The upload is decoded as GBK; if reading or decoding throws, the import is refused
			// before touching storage.
			fileContent=new String(data.getCdkeyfile().getBytes(),"GBK");
		} catch (Exception e) {
			e.printStackTrace();
			throw new XLMonitorRuntimeException("导入文件读取失败！");
		}
		
		// If no info record matches the input, nothing is deleted, inserted or counted.
		Actcdkeyinfo actcdkeyinfo=actcdkeyinfoDao.findActcdkeyinfo(data);
		if(fileContent!=null && actcdkeyinfo!=null){
			int impcnt=0;
			// Keys are separated only by CRLF pairs; a lone LF does not split two keys apart.
			String[] keys = fileContent.split("\\r\\n");
			if(!data.isAppendImport()){
				//删除全部
				facade.deletecdkeysByactno(data.getActno());
				// A replacing import resets both counters, so the total set below starts from
				// zero. For example, a file of 3 keys gives a total of 3, while appending the same
				// file to an existing total of 100 gives 103.
				actcdkeyinfo.setCdkeycntused(0);
				actcdkeyinfo.setCdkeycntall(0);
			}
			for(String c:keys){
				// Blank and whitespace-only lines are skipped and do not count towards impcnt.
				if(c==null || c.length()==0 || c.trim().length()==0)continue;
				c=c.trim();//去除空格
				Actcdkeydetail cdkey=new Actcdkeydetail();
				cdkey.setActno(data.getActno());
				cdkey.setCdkeysnstatus("N");
				cdkey.setEdittime(DatetimeUtil.now());
				cdkey.setCdkeyname(data.getCdkeyname());
				cdkey.setCdkeysn(c);
				facade.insertActcdkeydetail(cdkey);
				impcnt++;
			}
			//更新 cdkeycntall
			actcdkeyinfo.setCdkeycntall(actcdkeyinfo.getCdkeycntall()+impcnt);
			this.getActcdkeyinfoDao().updateActcdkeyinfo(actcdkeyinfo);
		}
	}

}
