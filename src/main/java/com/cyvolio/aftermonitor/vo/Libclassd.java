/*
 * One item of a lookup class: item number, name and value; classitemid is the class number followed by the item number.
 */
package com.cyvolio.aftermonitor.vo;


import java.io.Serializable;

/**
 * <p>
 * ClassName:Libclassd
 * </p>
 */
public class Libclassd implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 类别编号
     */
    private String classno = "";

    /**
     * 项目编号
     */
    private String itemno = "";

    /**
     * 项目名称
     */
    private String itemname = "";

    /**
     * 项目值
     */
    private String itemvalue = "";

    /**
     * 类别编号+项目编号
     */
    private String classitemid = "";

    /**
     * 修改人员
     */
    private String editby = "";

    /**
     * 修改时间
     */
    private String edittime = "";

    /**
     * seqid is the BaseDao key, omitted from inserts.
     */
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    /**
     * No field here is Extendable, so every instance field is a column in inserts and updates.
     */
    public String getClassno() {
        return classno;
    }

    public void setClassno(String classno) {
        this.classno = classno;
    }

    /**
     * itemno is read together with classno; this class enforces no uniqueness of the pair.
     */
    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    /**
     * itemvalue and itemname are free strings with no check.
     */
    public String getItemvalue() {
        return itemvalue;
    }

    public void setItemvalue(String itemvalue) {
        this.itemvalue = itemvalue;
    }

    /**
     * classitemid is stored on its own: setClassno and setItemno do not rebuild it, so it keeps
     * its old value unless set too, e.g. class "A1" with item "01" needs classitemid set to
     * "A101".
     */
    public String getClassitemid() {
        return classitemid;
    }

    public void setClassitemid(String classitemid) {
        this.classitemid = classitemid;
    }

    /**
     * editby and edittime are written on every update as the object holds them.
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
