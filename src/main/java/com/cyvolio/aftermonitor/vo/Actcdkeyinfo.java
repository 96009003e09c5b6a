/*
 * The CD-key batch of one activity: its name and how many keys it has and has used.
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * <p>
 * ClassName:Actcdkeyinfo
 * </p>
 */
public class Actcdkeyinfo implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 活动编号
     */
    private String actno = "";

    /**
     * CDKEY名称
     */
    private String cdkeyname = "";

    /**
     * 序列号总数
     */
    private int cdkeycntall;

    /**
     * 已使用数
     */
    private int cdkeycntused;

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
     * 活动名称
     */
    @Extendable
    private String actname = "";

    /**
     * 导入的序列号文件
     */
    @Extendable
    private UploadedFile cdkeyfile;

    /**
     * 追加导入
     */
    @Extendable
    private boolean appendImport;

    /**
     * seqid is left out of inserts and used as the where-key of updates and deletes by BaseDao.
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

    public String getCdkeyname() {
        return cdkeyname;
    }

    public void setCdkeyname(String cdkeyname) {
        this.cdkeyname = cdkeyname;
    }

    /**
     * cdkeycntall and cdkeycntused are plain ints defaulting to 0; nothing in this class ties the
     * used count to the total.
     */
    public int getCdkeycntall() {
        return cdkeycntall;
    }

    public void setCdkeycntall(int cdkeycntall) {
        this.cdkeycntall = cdkeycntall;
    }

    public int getCdkeycntused() {
        return cdkeycntused;
    }

    public void setCdkeycntused(int cdkeycntused) {
        this.cdkeycntused = cdkeycntused;
    }

    /**
     * inputby, inputtime, editby and edittime are ordinary columns written on every insert and
     * update, so an update sends whatever values the object holds, empty strings included.
     */
    public String getInputby() {
        return inputby;
    }

    public void setInputby(String inputby) {
        this.inputby = inputby;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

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
     * actname is Extendable and filled only when a query names it.
     */
    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    /**
     * cdkeyfile holds an uploaded MyFaces file; being Extendable it is never a column, so the
     * object can be saved with it set and BaseDao writes no file content.
     */
    public UploadedFile getCdkeyfile() {
        return cdkeyfile;
    }

    public void setCdkeyfile(UploadedFile cdkeyfile) {
        this.cdkeyfile = cdkeyfile;
    }

    /**
     * appendImport is an Extendable flag, false by default, kept only on the object and never
     * written to the table by BaseDao.
     */
    public boolean isAppendImport() {
        return appendImport;
    }

    public void setAppendImport(boolean appendImport) {
        this.appendImport = appendImport;
    }
}
