/*
 * Aggregates award results for one activity: counts of completed and failed awards, a remark, and
 * two @Extendable values holding the activity name and the number of users who claimed awards. It
 * is a serializable bean with no logic, and every count starts at zero.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * <p>
 * ClassName:Statinfos
 * </p>
 */
public class Statinfos implements Serializable {

    /**
     * 参与统计的ID *
     */
    private long seqid;

    /**
     * 活动编号
     */
    private String actno = "";

    /**
     * 完成奖励数量
     */
    private int winawards;

    /**
     * 失败数量
     */
    private int failawards;

    /**
     * 备注信息
     */
    private String remark = "";

    /**
     * 活动名称
     */
    @Extendable
    private String actname = "";

    /**
     * 领奖用户数量
     */
    @Extendable
    private int getusercount;

    /**
     * @return seqid
     */
    public long getSeqid() {
        return this.seqid;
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

    public int getWinawards() {
        return winawards;
    }

    public void setWinawards(int winawards) {
        // Completed-award count, set independently of failawards.
        this.winawards = winawards;
    }

    public int getFailawards() {
        return failawards;
    }

    public void setFailawards(int failawards) {
        // Failed-award count. No relation to winawards or getusercount is enforced.
        this.failawards = failawards;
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
     * @return the getusercount
     */
    public int getGetusercount() {
        // Accessor names read getGetusercount and setGetusercount because the field itself is
        // named getusercount.
        return getusercount;
    }

    /**
     * @param getusercount
     *            the getusercount to set
     */
    public void setGetusercount(int getusercount) {
        // Stores the claimant count without checking it against winawards.
        this.getusercount = getusercount;
    }

}
