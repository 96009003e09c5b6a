/*
 * One CD-key serial of an activity and who got it.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * <p>
 * ClassName:Actcdkeydetail
 * </p>
 */
public class Actcdkeydetail implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 活动编号
     */
    private String actno = "";

    /**
     * 序列号
     */
    private String cdkeysn = "";

    /**
     * 序列号状态
     */
    private String cdkeysnstatus = "";

    /**
     * 用户ID
     */
    private String userid = "";

    /**
     * 用户显示名
     */
    private String usershow = "";

    /**
     * 发放日期
     */
    private String balancedate = "";

    /**
     * 修改时间
     */
    private String edittime = "";

    /**
     * CDKEY名称
     */
    @Extendable
    private String cdkeyname = "";

    /**
     * 活动名称
     */
    @Extendable
    private String actname = "";

    /**
     * 发放日期起（查询）
     */
    @Extendable
    private String fromdate = "";

    /**
     * 发放日期止（查询）
     */
    @Extendable
    private String todate = "";

    /**
     * seqid is the key BaseDao uses in findObject, updateObject and deleteObject; insertObject
     * leaves it out, so a newly built object keeps 0 here until it is read back.
     */
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    /**
     * actno links this serial to its activity; like the other String fields it starts as an empty
     * string, but a query that maps a SQL NULL stores null here.
     */
    public String getActno() {
        return actno;
    }

    public void setActno(String actno) {
        this.actno = actno;
    }

    public String getCdkeysn() {
        return cdkeysn;
    }

    public void setCdkeysn(String cdkeysn) {
        this.cdkeysn = cdkeysn;
    }

    public String getCdkeysnstatus() {
        return cdkeysnstatus;
    }

    public void setCdkeysnstatus(String cdkeysnstatus) {
        this.cdkeysnstatus = cdkeysnstatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsershow() {
        return usershow;
    }

    public void setUsershow(String usershow) {
        this.usershow = usershow;
    }

    /**
     * balancedate and edittime are plain strings, so their date format is whatever the caller or
     * the column supplies.
     */
    public String getBalancedate() {
        return balancedate;
    }

    public void setBalancedate(String balancedate) {
        this.balancedate = balancedate;
    }

    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

    /**
     * cdkeyname and actname are Extendable, so insertObject and updateObject skip them;
     * BaseDao.query fills them only when their names are passed, e.g. query(Actcdkeydetail.class,
     * sql, "actname") fills actname from a result column labelled actname in any case.
     */
    public String getCdkeyname() {
        return cdkeyname;
    }

    public void setCdkeyname(String cdkeyname) {
        this.cdkeyname = cdkeyname;
    }

    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    /**
     * fromdate and todate only carry a search range for issue dates; they are never columns, so
     * setting them changes no stored row.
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
