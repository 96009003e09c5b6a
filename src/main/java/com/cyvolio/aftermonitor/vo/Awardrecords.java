/*
 * One award won in an activity and whether it was sent (getstatus).
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * <p>
 * ClassName:Awardrecords
 * </p>
 */
public class Awardrecords implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 活动编号
     */
    private String actno = "";

    /**
     * 用户ID
     */
    private String userid = "";

    /**
     * 用户显示名
     */
    private String usershow = "";

    /**
     * 奖品类型
     */
    private String awardtype = "";

    /**
     * 奖品数量
     */
    private int awardnum;

    /**
     * 发奖状态
     */
    private String getstatus = "";

    /**
     * 对账日期
     */
    private String balancedate = "";

    /**
     * 核对时间
     */
    private String checktime = "";

    /**
     * 活动名称
     */
    @Extendable
    private String actname = "";

    /**
     * seqid is the BaseDao key for update and delete and is left out of inserts.
     */
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public String getActno() {
        return actno;
    }

    public void setActno(String actno) {
        this.actno = actno;
    }

    /**
     * userid and usershow are both stored; changing one does not update the other.
     */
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

    public String getAwardtype() {
        return awardtype;
    }

    public void setAwardtype(String awardtype) {
        this.awardtype = awardtype;
    }

    /**
     * awardnum is read with ResultSet.getInt by BaseDao, so a SQL NULL count arrives as 0.
     */
    public int getAwardnum() {
        return awardnum;
    }

    public void setAwardnum(int awardnum) {
        this.awardnum = awardnum;
    }

    /**
     * getstatus is the send-status field itself, not a getter prefix: its accessors are
     * getGetstatus and setGetstatus, and BaseDao matches the column named getstatus.
     */
    public String getGetstatus() {
        return getstatus;
    }

    public void setGetstatus(String getstatus) {
        this.getstatus = getstatus;
    }

    /**
     * balancedate and checktime are strings stored as given.
     */
    public String getBalancedate() {
        return balancedate;
    }

    public void setBalancedate(String balancedate) {
        this.balancedate = balancedate;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    /**
     * actname is Extendable: never saved, and filled only by a query that names it.
     */
    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }
}
