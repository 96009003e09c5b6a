/*
 * One system setting: a config number, its name and its value.
 */
package com.cyvolio.aftermonitor.vo;


import java.io.Serializable;

/**
 * <p>
 * ClassName:Libconfig
 * </p>
 */
public class Libconfig implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 配置编号
     */
    private String configno = "";

    /**
     * 配置名称
     */
    private String configname = "";

    /**
     * 配置值
     */
    private String configvalue = "";

    /**
     * 修改人员
     */
    private String editby = "";

    /**
     * 修改时间
     */
    private String edittime = "";

    /**
     * seqid is BaseDao's key: omitted on insert, used in the where clause of update and delete.
     */
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    /**
     * Every field is a table column, since none is Extendable.
     */
    public String getConfigno() {
        return configno;
    }

    public void setConfigno(String configno) {
        this.configno = configno;
    }

    /**
     * configname is a stored label separate from configno.
     */
    public String getConfigname() {
        return configname;
    }

    public void setConfigname(String configname) {
        this.configname = configname;
    }

    /**
     * configvalue is kept as a string; this class does no parsing of it.
     */
    public String getConfigvalue() {
        return configvalue;
    }

    public void setConfigvalue(String configvalue) {
        this.configvalue = configvalue;
    }

    /**
     * editby and edittime are sent on every update exactly as held, empty strings included.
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
}
