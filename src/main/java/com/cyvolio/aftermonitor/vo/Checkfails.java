/*
 * One failed check of a monitor: the trade it concerns, how often it failed and its alarm flag (N, Y, E, S).
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * <p>
 * ClassName:Checkfails
 * </p>
 */
public class Checkfails implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 对账日期
     */
    private String balancedate = "";

    /**
     * 监控类型
     */
    private String monitortype = "";

    /**
     * 监控名称
     */
    private String monitorname = "";

    /**
     * 交易流水
     */
    private long tradeseqid;

    /**
     * 交易明细
     */
    private String transdetail = "";

    /**
     * 失败次数
     */
    private int failcount;

    /**
     * 失败时间
     */
    private String failtime = "";

    /**
     * 预警状态
     */
    private String isalarm = "";

    /**
     * 录入时间
     */
    private String inputtime = "";

    /**
     * 修改人员
     */
    private String editby = "";

    /**
     * 修改时间
     */
    private String edittime = "";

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
     * seqid is the BaseDao row key; inserts omit it and updates and deletes select by it.
     */
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public String getBalancedate() {
        return balancedate;
    }

    public void setBalancedate(String balancedate) {
        this.balancedate = balancedate;
    }

    /**
     * monitortype and monitorname are free strings; this class keeps no link between them.
     */
    public String getMonitortype() {
        return monitortype;
    }

    public void setMonitortype(String monitortype) {
        this.monitortype = monitortype;
    }

    public String getMonitorname() {
        return monitorname;
    }

    public void setMonitorname(String monitorname) {
        this.monitorname = monitorname;
    }

    /**
     * tradeseqid is a long column read with getLong, so a NULL value maps to 0.
     */
    public long getTradeseqid() {
        return tradeseqid;
    }

    public void setTradeseqid(long tradeseqid) {
        this.tradeseqid = tradeseqid;
    }

    /**
     * transdetail is a stored string with no length check here.
     */
    public String getTransdetail() {
        return transdetail;
    }

    public void setTransdetail(String transdetail) {
        this.transdetail = transdetail;
    }

    /**
     * failcount is a stored int defaulting to 0; the setter replaces it, so counting another
     * failure means reading, incrementing and saving it.
     */
    public int getFailcount() {
        return failcount;
    }

    public void setFailcount(int failcount) {
        this.failcount = failcount;
    }

    public String getFailtime() {
        return failtime;
    }

    public void setFailtime(String failtime) {
        this.failtime = failtime;
    }

    /**
     * The setter accepts any string and checks no flag value.
     */
    public String getIsalarm() {
        return isalarm;
    }

    public void setIsalarm(String isalarm) {
        this.isalarm = isalarm;
    }

    /**
     * inputtime is written on update as well as insert, since every non-key column is sent.
     */
    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    /**
     * editby and edittime are columns, so updateObject writes them from the object, empty or not.
     */
    public String getEditby() {
        return editby;
    }

    public void setEditby(String editby) {
        this.editby = editby;
    }

    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

    /**
     * fromdate and todate are Extendable search bounds for failtime; they are never stored, and a
     * query fills them only if their names are passed.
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
