/*
 * Holds one row of a monitoring report: monitor name, order type, the starting sequence id of the
 * missing orders, when the row was added, the delay, and two further counts. Every field, numbers
 * included, is stored as a string that starts non-null, so callers must parse them. The class is
 * not Serializable.
 */
package com.cyvolio.aftermonitor.vo;

/**
 * <p>
 * ClassName:SystemMonitor
 * </p>
 */
public class SystemMonitor {
    /**
     * 监控名称
     */
    private String monitorname = "";

    /**
     * 订单类型
     */
    private String ordertype = "";

    /**
     * 丢失的order流水号起
     */
    private String seqid = "";

    /**
     * 添加时间
     */
    private String addedtime = "";

    /**
     * 延迟
     */
    private String delay = "";

    /**
     * count and remain have no description and are kept as strings. No arithmetic between them
     * happens here.
     */
    private String count = "";

    private String remain = "";

    public String getMonitorname() {
        return monitorname;
    }

    public void setMonitorname(String monitorname) {
        this.monitorname = monitorname;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getSeqid() {
        return seqid;
    }

    /**
     * The sequence id is a String here, unlike the long seqid used by the other beans in this
     * package.
     */
    public void setSeqid(String seqid) {
        this.seqid = seqid;
    }

    public String getAddedtime() {
        return addedtime;
    }

    public void setAddedtime(String addedtime) {
        this.addedtime = addedtime;
    }

    public String getDelay() {
        return delay;
    }

    /**
     * Delay is stored as text with no unit or format enforced.
     */
    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

}
