/*
 * Holds one reward rule for an activity: a download-traffic band in KB, from thunderfrom to
 * thunderto, paired with an award type and an award amount, plus a row id and a remark. It is a
 * plain serializable bean with no logic. String fields start non-null and numbers start at zero,
 * and every setter stores its argument as given.
 */
package com.cyvolio.aftermonitor.vo;

import java.io.Serializable;

/**
 * <p>
 * ClassName:Conditionschild
 * </p>
 */
public class Conditionschild implements Serializable {

    /**
     * 完成奖励规则细节ID *
     */
    private long seqid;

    /**
     * 活动编号
     */
    private String actno = "";

    /**
     * 任务开始下载流量（单位KB）
     */
    private int thunderfrom;

    /**
     * 任务结束下载流量（单位KB）
     */
    private int thunderto;

    /**
     * 奖励类型：
     */
    private String awardtype = "";

    /**
     * 奖励数量
     */
    private int awardnum;

    /**
     * 备注信息
     */
    private String remark = "";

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
        // Accepts null and replaces the non-null default, so readers of actno cannot assume it is
        // set.
        this.actno = actno;
    }

    /**
     * @return thunderfrom
     */
    public int getThunderfrom() {
        return this.thunderfrom;
    }

    /**
     * @param thunderfrom
     */
    public void setThunderfrom(int thunderfrom) {
        // No ordering between thunderfrom and thunderto is enforced here, so a band where from
        // exceeds to is stored unchanged.
        this.thunderfrom = thunderfrom;
    }

    /**
     * @return thunderto
     */
    public int getThunderto() {
        return this.thunderto;
    }

    /**
     * @param thunderto
     */
    public void setThunderto(int thunderto) {
        // Like thunderfrom, this is an int in KB, so the largest band end it can hold is
        // Integer.MAX_VALUE KB.
        this.thunderto = thunderto;
    }

    /**
     * @return awardtype
     */
    public String getAwardtype() {
        return this.awardtype;
    }

    /**
     * @param awardtype
     */
    public void setAwardtype(String awardtype) {
        this.awardtype = awardtype;
    }

    /**
     * @return awardnum
     */
    public int getAwardnum() {
        return this.awardnum;
    }

    /**
     * @param awardnum
     */
    public void setAwardnum(int awardnum) {
        // Negative or zero amounts are stored without any check.
        this.awardnum = awardnum;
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

}
