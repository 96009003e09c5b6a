/*
 * Records one detected discrepancy for an activity on a balance date: which check found it, when
 * it was checked, which reconciliation batch it belongs to, how many items failed, and whether it
 * has been handled. It is a serializable bean with no behaviour. Status and check type are kept as
 * string codes rather than enums, so their values are only as valid as whatever the callers store.
 * Two extra fields, tocount and actname, carry the @Extendable marker and sit apart from the
 * documented columns.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * @ClassName: Exceptiondata
 */
public class Exceptiondata implements Serializable {

    /**
     * Row identifier with no Javadoc. It starts at 0 until something assigns it.
     */
    private long seqid;

    /**
     * 活动编号
     */
    private String actno = "";

    /**
     * 检测时间
     */
    private String checktime = "";

    /**
     * 异常日期
     */
    private String balancedate = "";

    /**
     * 检测号对账批次号
     */
    private long tradeseqid;

    /**
     * 异常状态0未处理1已处理
     */
    private String status = "";

    /**
     * 检测类型1雷钻差异2抽奖差异3账户差异4开通会员差异
     */
    private String monitortype = "";

    /**
     * 失败数量
     */
    private int failcount;

    /**
     * 备注字段
     */
    private String remark = "";

    @Extendable
    private int tocount;

    @Extendable
    private String actname = "";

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
     * @return actno
     */
    public String getActno() {
        return this.actno;
    }

    /**
     * @param actno
     */
    public void setActno(String actno) {
        this.actno = actno;
    }

    /**
     * @return checktime
     */
    public String getChecktime() {
        return this.checktime;
    }

    /**
     * @param checktime
     */
    public void setChecktime(String checktime) {
        this.checktime = checktime;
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
     * @return tradeseqid
     */
    public long getTradeseqid() {
        return this.tradeseqid;
    }

    /**
     * @param tradeseqid
     */
    public void setTradeseqid(long tradeseqid) {
        // Links this discrepancy to a reconciliation batch by its numeric id. Zero means it was
        // never set.
        this.tradeseqid = tradeseqid;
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
     * @return status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * @param status
     */
    public void setStatus(String status) {
        // Expected codes per the field comment are "0" for unhandled and "1" for handled. Any
        // other string, or null, is stored without validation.
        this.status = status;
    }

    /**
     * @return the actname
     */
    public String getActname() {
        return actname;
    }

    /**
     * @param actname
     *            the actname to set
     */
    public void setActname(String actname) {
        this.actname = actname;
    }

    /**
     * @return the monitortype
     */
    public String getMonitortype() {
        return monitortype;
    }

    /**
     * @param monitortype
     *            the monitortype to set
     */
    public void setMonitortype(String monitortype) {
        // Holds the check-type code as a string, "1" to "4" per the field comment. Compare it with
        // equals, not ==.
        this.monitortype = monitortype;
    }

    public int getFailcount() {
        return failcount;
    }

    public void setFailcount(int failcount) {
        // Number of failed items found by this check. No lower bound is applied.
        this.failcount = failcount;
    }

    public int getTocount() {
        return tocount;
    }

    public void setTocount(int tocount) {
        this.tocount = tocount;
    }

}
