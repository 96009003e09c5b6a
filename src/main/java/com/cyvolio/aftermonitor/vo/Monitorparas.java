/*
 * Configures one reconciliation monitor: its check type code, display name, the class name that
 * implements it, whether it is active, and who entered or last edited it and when. It is a
 * serializable bean with no logic. All descriptive fields are strings that start non-null, and the
 * type and status codes are not validated by the setters.
 */
package com.cyvolio.aftermonitor.vo;

import java.io.Serializable;

/**
 * @ClassName: Monitorparas
 */
public class Monitorparas implements Serializable {

    /**
     * Row identifier without Javadoc. It starts at 0 until assigned.
     */
    private long seqid;

    /**
     * 监控类型1为雷钻差异2为抽奖差异3为账户差异4开通会员差异
     */
    private String monitortype = "";

    /**
     * 监控名称
     */
    private String monitorname = "";

    /**
     * 类名
     */
    private String classname = "";

    /**
     * 监控有效性1有效0无效
     */
    private String monitorstatus = "";

    /**
     * 备注信息
     */
    private String remark = "";

    /**
     * 录入人员
     */
    private String inputby = "";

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
     * @return monitortype
     */
    public String getMonitortype() {
        return this.monitortype;
    }

    /**
     * @param monitortype
     */
    public void setMonitortype(String monitortype) {
        // Type codes per the field comment: "1" for one difference check through "4" for another.
        // The same code set appears in Exceptiondata and Monitorstat.
        this.monitortype = monitortype;
    }

    /**
     * @return monitorname
     */
    public String getMonitorname() {
        return this.monitorname;
    }

    /**
     * @param monitorname
     */
    public void setMonitorname(String monitorname) {
        this.monitorname = monitorname;
    }

    /**
     * @return classname
     */
    public String getClassname() {
        return this.classname;
    }

    /**
     * @param classname
     */
    public void setClassname(String classname) {
        // Class name stored as plain text. Nothing in this bean loads or checks it.
        this.classname = classname;
    }

    /**
     * @return monitorstatus
     */
    public String getMonitorstatus() {
        return this.monitorstatus;
    }

    /**
     * @param monitorstatus
     */
    public void setMonitorstatus(String monitorstatus) {
        // "1" marks the monitor active and "0" inactive, per the field comment. Any other string
        // is stored unchanged.
        this.monitorstatus = monitorstatus;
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
     * @return inputby
     */
    public String getInputby() {
        return this.inputby;
    }

    /**
     * @param inputby
     */
    public void setInputby(String inputby) {
        // The input and edit audit fields are ordinary strings. They are not filled automatically
        // here, so callers must set both the person and the time.
        this.inputby = inputby;
    }

    /**
     * @return inputtime
     */
    public String getInputtime() {
        return this.inputtime;
    }

    /**
     * @param inputtime
     */
    public void setInputtime(String inputtime) {
        // Time is kept as a string with no format enforced in this class.
        this.inputtime = inputtime;
    }

    /**
     * @return editby
     */
    public String getEditby() {
        return this.editby;
    }

    /**
     * @param editby
     */
    public void setEditby(String editby) {
        // The edit pair is independent of the input pair. Updating one does not touch the other.
        this.editby = editby;
    }

    /**
     * @return edittime
     */
    public String getEdittime() {
        return this.edittime;
    }

    /**
     * @param edittime
     */
    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

}
