/*
 * Summarises one monitor and order type for one balance date as counts of successful and failed items.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * <p>
 * ClassName:Monitorstat2
 * </p>
 */
public class Monitorstat2 implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 监控名称
     */
    private String monitorname = "";

    /**
     * 订单类型
     */
    private String ordertype = "";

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

    /**
     * 对账日期起（查询）
     */
    @Extendable
    private String fromdate = "";

    /**
     * 对账日期止（查询）
     */
    @Extendable
    private String todate = "";

    /**
     * seqid is the key for BaseDao updates and deletes and is omitted from inserts.
     */
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public String getMonitorname() {
        return monitorname;
    }

    public void setMonitorname(String monitorname) {
        this.monitorname = monitorname;
    }

    /**
     * monitorname, ordertype and balancedate together name the summarised group; this class does
     * not enforce one row per group.
     */
    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getBalancedate() {
        return balancedate;
    }

    public void setBalancedate(String balancedate) {
        this.balancedate = balancedate;
    }

    /**
     * totalnumsuccess and totalnumfail are separate ints, both 0 by default; no total is kept, so
     * the count of all items is their sum, e.g. 95 and 5 give 100.
     */
    public int getTotalnumsuccess() {
        return totalnumsuccess;
    }

    public void setTotalnumsuccess(int totalnumsuccess) {
        this.totalnumsuccess = totalnumsuccess;
    }

    /**
     * Both counts are read with getInt, so a NULL count maps to 0.
     */
    public int getTotalnumfail() {
        return totalnumfail;
    }

    public void setTotalnumfail(int totalnumfail) {
        this.totalnumfail = totalnumfail;
    }

    /**
     * remark is a free-text column.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * fromdate and todate are Extendable bounds on balancedate for searches; they are never
     * stored.
     */
    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }
}
