/*
 * One activity: its number, department, status and description.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * <p>
 * ClassName:Actinfos
 * </p>
 */
public class Actinfos implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 活动编号
     */
    private String actno = "";

    /**
     * 活动部门
     */
    private String actdept = "";

    /**
     * 活动状态
     */
    private String actstatus = "";

    /**
     * 活动描述
     */
    private String actdesp = "";

    /**
     * 录入时间
     */
    private String inputtime = "";

    /**
     * 修改时间
     */
    private String edittime = "";

    /**
     * 活动类型（取自活动条件）
     */
    @Extendable
    private String acttype = "";

    /**
     * seqid is BaseDao's key: skipped on insert, used in the where clause of update and delete.
     */
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    /**
     * actno is the same field the condition, CD-key and award classes hold, which is how their
     * rows refer to this activity.
     */
    public String getActno() {
        return actno;
    }

    public void setActno(String actno) {
        this.actno = actno;
    }

    public String getActdept() {
        return actdept;
    }

    public void setActdept(String actdept) {
        this.actdept = actdept;
    }

    /**
     * actstatus is kept as a plain string; no status values are checked here.
     */
    public String getActstatus() {
        return actstatus;
    }

    public void setActstatus(String actstatus) {
        this.actstatus = actstatus;
    }

    public String getActdesp() {
        return actdesp;
    }

    public void setActdesp(String actdesp) {
        this.actdesp = actdesp;
    }

    /**
     * inputtime and edittime are ordinary columns, so updateObject rewrites them with whatever the
     * object holds.
     */
    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

    /**
     * acttype is Extendable, so it is never written; it is set only by a BaseDao query that passes
     * "acttype" and returns a column with that label.
     */
    public String getActtype() {
        return acttype;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }
}
