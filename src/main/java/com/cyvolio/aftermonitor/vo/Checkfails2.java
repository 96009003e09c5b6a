/*
 * One failed check of a monitor for one order: its order type, alarm flag (N, Y, E, S) and failure description.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * <p>
 * ClassName:Checkfails2
 * </p>
 */
public class Checkfails2 implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 订单号
     */
    private String orderid = "";

    /**
     * 对账日期
     */
    private String balancedate = "";

    /**
     * 监控名称
     */
    private String monitorname = "";

    /**
     * 订单类型
     */
    private String ordertype = "";

    /**
     * 失败时间
     */
    private String failtime = "";

    /**
     * 失败描述
     */
    private String faildesp = "";

    /**
     * 预警状态
     */
    private String isalarm = "";

    /**
     * 修改时间
     */
    private String edittime = "";

    /**
     * 失败次数（统计）
     */
    @Extendable
    private int failcount;

    /**
     * 失败时间起（查询）
     */
    @Extendable
    private String fromdate = "";

    /**
     * 失败时间止（查询）
     */
    @Extendable
    private String todate = "";

    /**
     * seqid is the key BaseDao updates and deletes by; inserts leave it out.
     */
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    /**
     * orderid is a string column, unlike the long tradeseqid of Checkfails.
     */
    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * balancedate is a stored string; its format is not checked.
     */
    public String getBalancedate() {
        return balancedate;
    }

    public void setBalancedate(String balancedate) {
        this.balancedate = balancedate;
    }

    public String getMonitorname() {
        return monitorname;
    }

    public void setMonitorname(String monitorname) {
        this.monitorname = monitorname;
    }

    /**
     * ordertype pairs with monitorname as in Monitorstat2, which counts results per monitor and
     * order type.
     */
    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getFailtime() {
        return failtime;
    }

    public void setFailtime(String failtime) {
        this.failtime = failtime;
    }

    /**
     * faildesp is a stored free-text string.
     */
    public String getFaildesp() {
        return faildesp;
    }

    public void setFaildesp(String faildesp) {
        this.faildesp = faildesp;
    }

    /**
     * isalarm accepts any string; no flag value is checked here.
     */
    public String getIsalarm() {
        return isalarm;
    }

    public void setIsalarm(String isalarm) {
        this.isalarm = isalarm;
    }

    /**
     * edittime is a column sent on every update as held.
     */
    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

    /**
     * failcount is Extendable here, so it is never stored; it is filled only by a query passing
     * "failcount" whose result has a column with that label, and stays 0 otherwise.
     */
    public int getFailcount() {
        return failcount;
    }

    public void setFailcount(int failcount) {
        this.failcount = failcount;
    }

    /**
     * fromdate and todate are Extendable bounds for failtime searches and are never written to the
     * table.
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
