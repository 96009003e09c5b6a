/*
 * The award condition of one activity: its type, channels and partners (each list stored joined by ';').
 */
package com.cyvolio.aftermonitor.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * ClassName:Actconditions
 * </p>
 */
public class Actconditions implements Serializable {

    /**
     * 序号
     */
    private long seqid;

    /**
     * 活动编号
     */
    private String actno = "";

    /**
     * 活动类型
     */
    private String acttype = "";

    /**
     * 活动渠道
     */
    private String actchannel = "";

    /**
     * 合作方
     */
    private String copartnerid = "";

    /**
     * 是否允许重复
     */
    private String allowrepeat = "";

    /**
     * 时段
     */
    private String betimes = "";

    /**
     * 限制类型
     */
    private String limittype = "";

    /**
     * 录入时间
     */
    private String inputtime = "";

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
     * 合作方名称
     */
    @Extendable
    private String copartnername = "";

    /**
     * 渠道名称
     */
    @Extendable
    private String channelname = "";

    /**
     * 合作方列表
     */
    @Extendable
    private List<String> copartnerlist;

    /**
     * 渠道列表
     */
    @Extendable
    private List<String> channellist;

    /**
     * 累计渠道列表
     */
    @Extendable
    private List<String> addchannellist;

    /**
     * 消费渠道列表
     */
    @Extendable
    private List<String> customechannellist;

    /**
     * seqid is the row key for BaseDao updates and deletes and is omitted from inserts.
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

    public String getActtype() {
        return acttype;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }

    /**
     * actchannel and copartnerid are the stored columns and BaseDao writes them as they are, so a
     * change made only to one of the list fields below is not saved.
     */
    public String getActchannel() {
        return actchannel;
    }

    public void setActchannel(String actchannel) {
        this.actchannel = actchannel;
    }

    public String getCopartnerid() {
        return copartnerid;
    }

    public void setCopartnerid(String copartnerid) {
        this.copartnerid = copartnerid;
    }

    /**
     * allowrepeat, betimes and limittype are free strings here; this class does not restrict their
     * values.
     */
    public String getAllowrepeat() {
        return allowrepeat;
    }

    public void setAllowrepeat(String allowrepeat) {
        this.allowrepeat = allowrepeat;
    }

    public String getBetimes() {
        return betimes;
    }

    public void setBetimes(String betimes) {
        this.betimes = betimes;
    }

    public String getLimittype() {
        return limittype;
    }

    public void setLimittype(String limittype) {
        this.limittype = limittype;
    }

    /**
     * inputtime and edittime are strings written as held on every insert and update.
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
     * actname is Extendable and never stored.
     */
    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    /**
     * copartnername and channelname are Extendable display values, filled only when a query passes
     * their names.
     */
    public String getCopartnername() {
        return copartnername;
    }

    public void setCopartnername(String copartnername) {
        this.copartnername = copartnername;
    }

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    /**
     * The four list fields have no initial value, so each getter returns null until its setter
     * runs, unlike the String fields, which start empty.
     */
    public List<String> getCopartnerlist() {
        return copartnerlist;
    }

    /**
     * The setter keeps the caller's list itself, so later changes to that list show through this
     * object.
     */
    public void setCopartnerlist(List<String> copartnerlist) {
        this.copartnerlist = copartnerlist;
    }

    public List<String> getChannellist() {
        return channellist;
    }

    public void setChannellist(List<String> channellist) {
        this.channellist = channellist;
    }

    /**
     * addchannellist and customechannellist are separate channel lists; like the other two list
     * fields they are not table columns.
     */
    public List<String> getAddchannellist() {
        return addchannellist;
    }

    public void setAddchannellist(List<String> addchannellist) {
        this.addchannellist = addchannellist;
    }

    public List<String> getCustomechannellist() {
        return customechannellist;
    }

    public void setCustomechannellist(List<String> customechannellist) {
        this.customechannellist = customechannellist;
    }
}
