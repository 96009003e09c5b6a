/*
 * Summarises one check type for one balance date as counts of successful and failed items, with a
 * remark and monitor name. Two @Extendable fields, fromdate and todate, hold a date range
 * alongside the single balancedate. It is a serializable bean with no logic, and its type codes
 * match those in Exceptiondata and Monitorparas.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * @ClassName: Monitorstat
 */
public class Monitorstat implements Serializable {

    /**
     * Row identifier without Javadoc. It starts at 0 until assigned.
     */
    private long seqid;

    /**
     * 检测类型1雷钻差异2抽奖差异3账户差异4开通会员差异
     */
    private String monitortype = "";

    /**
     * 对账日期
     */
    private String balancedate = "";

    /**
     * 成功笔数总数
     */
    private int totalnumsuccess;

    /**
     * 失败笔数总数
     */
    private int totalnumfail;

    /**
     * 备注信息
     */
    private String remark = "";
    
    @Extendable
    private String fromdate = "";

    @Extendable
    private String todate = "";
    
    private String monitorname ="";

    /**
     * @return seqid
     */
    public long getSeqid() {
        return seqid;
    }

    /**
     * @param seqid
     */
    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    /**
     * @return monitortype
     */
    public String getMonitortype() {
        return this.monitortype;
    }

    /**
     * @param monitortype
     */
    public void setMonitortype(String monitortype) {
        this.monitortype = monitortype;
    }

    /**
     * @return balancedate
     */
    public String getBalancedate() {
        return this.balancedate;
    }

    /**
     * @param balancedate
     */
    public void setBalancedate(String balancedate) {
        this.balancedate = balancedate;
    }

    /**
     * @return totalnumsuccess
     */
    public int getTotalnumsuccess() {
        return this.totalnumsuccess;
    }

    /**
     * @param totalnumsuccess
     */
    public void setTotalnumsuccess(int totalnumsuccess) {
        // Success total held as an int. It is not derived from any other field here.
        this.totalnumsuccess = totalnumsuccess;
    }

    /**
     * @return totalnumfail
     */
    public int getTotalnumfail() {
        return this.totalnumfail;
    }

    /**
     * @param totalnumfail
     */
    public void setTotalnumfail(int totalnumfail) {
        // Failure total, set separately from the success total. Their sum is not stored.
        this.totalnumfail = totalnumfail;
    }

    /**
     * @return remark
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * @param remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return the fromdate
     */
    public String getFromdate() {
        return fromdate;
    }

    /**
     * @param fromdate
     *            the fromdate to set
     */
    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    /**
     * @return the todate
     */
    public String getTodate() {
        return todate;
    }

    /**
     * @param todate
     *            the todate to set
     */
    public void setTodate(String todate) {
        this.todate = todate;
    }

	public String getMonitorname() {
		return monitorname;
	}

	public void setMonitorname(String monitorname) {
		this.monitorname = monitorname;
	}

}
