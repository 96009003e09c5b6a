/*
 * Describes one scheduled monitoring job: the processor and name that identify it, the order type
 * it watches, two SQL statements (one for records in progress, one for timed-out records), a time
 * window given as minute offsets, and reflective-looking query settings held as class, method and
 * variable names in strings. Timing defaults are a first run after 30 and a repeat every 60
 * seconds. Unlike the other beans here it does not implement Serializable. Setters store values
 * without checks.
 */
package com.cyvolio.aftermonitor.vo;

/**
 * <p>
 * ClassName:Monitor
 * </p>
 */
public class Monitor {
    /**
     * 流水
     */
    private long seqid;

    /**
     * 监控数据对象
     */
    private String monitorprocessor;

    /**
     * 监控名称
     */
    private String monitorname;

    /**
     * 订单类型
     */
    private String ordertype;
    
    /**
     * String flag: "1" marks test monitoring data and any other value means production data. It
     * defaults to "0".
     */
    private String inuse="0";//1 监控数据测试  0或其它正式数据

    /**
     * 记录正在处理记录的SQL
     */
    private String sql;

    /**
     * 查询所有超时记录的SQL
     */
    private String esql;

    /**
     * 开始时间间隔(分钟)
     */
    private int startintervalmins = -120;

    /**
     * 结束时间间隔(分钟)
     */
    private int endintervalmins = -60;

    /**
     * 查询类名
     */
    private String queryclassname;

    /**
     * 查询方法名
     */
    private String querymethod;

    /**
     * 查询变量类型
     */
    private String queryvariabletype;

    /**
     * 查询变量
     */
    private String queryvariable;

    /**
     * 首次执行时间
     */
    private int firstrundelay = 30;

    /**
     * 执行周期时长(秒)
     */
    private int period = 60;

    /**
     * 备注信息
     */
    private String remark;

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public long getSeqid() {
        return this.seqid;
    }

    public void setMonitorprocessor(String monitorprocessor) {
        this.monitorprocessor = monitorprocessor;
    }

    public String getMonitorprocessor() {
        return this.monitorprocessor;
    }

    public void setMonitorname(String monitorname) {
        this.monitorname = monitorname;
    }

    public String getMonitorname() {
        return this.monitorname;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getOrdertype() {
        return this.ordertype;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return this.sql;
    }

    public void setEsql(String esql) {
        this.esql = esql;
    }

    public String getEsql() {
        return this.esql;
    }

    public void setStartintervalmins(int startintervalmins) {
        // Together with endintervalmins this defines a window in minutes. The defaults of -120 and
        // -60 span 60 minutes, since -60 - (-120) = 60. Start is not checked against end.
        this.startintervalmins = startintervalmins;
    }

    public int getStartintervalmins() {
        return this.startintervalmins;
    }

    public void setEndintervalmins(int endintervalmins) {
        this.endintervalmins = endintervalmins;
    }

    public int getEndintervalmins() {
        return this.endintervalmins;
    }

    public void setQueryclassname(String queryclassname) {
        this.queryclassname = queryclassname;
    }

    public String getQueryclassname() {
        return this.queryclassname;
    }

    public void setQuerymethod(String querymethod) {
        this.querymethod = querymethod;
    }

    public String getQuerymethod() {
        return this.querymethod;
    }

    public void setQueryvariabletype(String queryvariabletype) {
        this.queryvariabletype = queryvariabletype;
    }

    public String getQueryvariabletype() {
        return this.queryvariabletype;
    }

    public void setQueryvariable(String queryvariable) {
        this.queryvariable = queryvariable;
    }

    public String getQueryvariable() {
        return this.queryvariable;
    }

    public void setFirstrundelay(int firstrundelay) {
        // Delay before the first run, defaulting to 30. Its unit is not stated, unlike period,
        // which is documented in seconds.
        this.firstrundelay = firstrundelay;
    }

    public int getFirstrundelay() {
        return this.firstrundelay;
    }

    public void setPeriod(int period) {
        // Repeat interval in seconds, defaulting to 60. Zero or negative values are not rejected
        // here.
        this.period = period;
    }

    public int getPeriod() {
        return this.period;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

	/**
	 * Returns the raw flag. Callers testing for test mode should compare against "1" with equals.
	 */
	public String getInuse() {
		return inuse;
	}

	public void setInuse(String inuse) {
		this.inuse = inuse;
	}
}
