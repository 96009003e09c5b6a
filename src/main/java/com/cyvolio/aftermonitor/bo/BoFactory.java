/*
 * Holds one reference to each business-object interface of the module and hands them out through
 * getter and setter pairs. It builds nothing itself: every field starts null and is filled only
 * when its setter is called, so each getter returns null until then. Callers read a business
 * object from here instead of constructing an implementation, so whoever calls the setters chooses
 * the implementations.
 */
package com.cyvolio.aftermonitor.bo;

public class BoFactory {
	
	/**
	 * The three lib fields use getter names with extra capitals (getLibConfigBo, getLibClassDBo,
	 * getLibClassMBo), so anything that wires them by property name must use those spellings
	 * rather than the interface names.
	 */
	private ILibconfigBo libConfigBo;
	private ILibclassdBo libClassDBo;
	private ILibclassmBo libClassMBo;
	private IMonitorparasBo monitorparasBo;
	private IMonitorstatBo monitorstatBo;
	/**
	 * Monitorstat and Monitorstat2, like Checkfails and Checkfails2 below, are separate fields of
	 * separate interfaces; setting one leaves the other null.
	 */
	private IMonitorstat2Bo monitorstat2Bo;
	private ICheckfailsBo checkfailsBo;
	private ICheckfails2Bo checkfails2Bo;
	private IMonitorBo monitorBo;
	private IActinfosBo actinfosBo;
	private IActconditionsBo actconditionsBo;
	private IConditionschildBo conditionschildBo;
	private IActcdkeyinfoBo actcdkeyinfoBo;
	private IActcdkeydetailBo actcdkeydetailBo;
	private IExceptiondataBo exceptiondataBo;
	private IStatinfosBo statinfosBo;
	private IAwardrecordsBo awardrecordsBo;
	
	
	
	/**
	 * The accessors are not in the same order as the field list, and each pair reads or writes
	 * only its own field.
	 */
	public IActinfosBo getActinfosBo() {
		return actinfosBo;
	}
	public void setActinfosBo(IActinfosBo actinfosBo) {
		this.actinfosBo = actinfosBo;
	}
	public IActconditionsBo getActconditionsBo() {
		return actconditionsBo;
	}
	public void setActconditionsBo(IActconditionsBo actconditionsBo) {
		this.actconditionsBo = actconditionsBo;
	}
	public IConditionschildBo getConditionschildBo() {
		return conditionschildBo;
	}
	public void setConditionschildBo(IConditionschildBo conditionschildBo) {
		this.conditionschildBo = conditionschildBo;
	}
	public IActcdkeyinfoBo getActcdkeyinfoBo() {
		return actcdkeyinfoBo;
	}
	public void setActcdkeyinfoBo(IActcdkeyinfoBo actcdkeyinfoBo) {
		this.actcdkeyinfoBo = actcdkeyinfoBo;
	}
	public IActcdkeydetailBo getActcdkeydetailBo() {
		return actcdkeydetailBo;
	}
	public void setActcdkeydetailBo(IActcdkeydetailBo actcdkeydetailBo) {
		this.actcdkeydetailBo = actcdkeydetailBo;
	}
	public IExceptiondataBo getExceptiondataBo() {
		return exceptiondataBo;
	}
	public void setExceptiondataBo(IExceptiondataBo exceptiondataBo) {
		this.exceptiondataBo = exceptiondataBo;
	}
	public IStatinfosBo getStatinfosBo() {
		return statinfosBo;
	}
	public void setStatinfosBo(IStatinfosBo statinfosBo) {
		this.statinfosBo = statinfosBo;
	}
	public IAwardrecordsBo getAwardrecordsBo() {
		return awardrecordsBo;
	}
	public void setAwardrecordsBo(IAwardrecordsBo awardrecordsBo) {
		this.awardrecordsBo = awardrecordsBo;
	}
	public ILibconfigBo getLibConfigBo() {
		return libConfigBo;
	}
	public void setLibConfigBo(ILibconfigBo libConfigBo) {
		this.libConfigBo = libConfigBo;
	}
	public ILibclassdBo getLibClassDBo() {
		return libClassDBo;
	}
	public void setLibClassDBo(ILibclassdBo libClassDBo) {
		this.libClassDBo = libClassDBo;
	}
	public ILibclassmBo getLibClassMBo() {
		return libClassMBo;
	}
	public void setLibClassMBo(ILibclassmBo libClassMBo) {
		this.libClassMBo = libClassMBo;
	}
	public IMonitorparasBo getMonitorparasBo() {
		return monitorparasBo;
	}
	public void setMonitorparasBo(IMonitorparasBo monitorparasBo) {
		this.monitorparasBo = monitorparasBo;
	}
	public IMonitorstatBo getMonitorstatBo() {
		return monitorstatBo;
	}
	public void setMonitorstatBo(IMonitorstatBo monitorstatBo) {
		this.monitorstatBo = monitorstatBo;
	}
	public ICheckfailsBo getCheckfailsBo() {
		return checkfailsBo;
	}
	public void setCheckfailsBo(ICheckfailsBo checkfailsBo) {
		this.checkfailsBo = checkfailsBo;
	}
	/**
	 * Returns whatever was last set, with no check that it is non-null.
	 */
	public IMonitorBo getMonitorBo() {
		return monitorBo;
	}
	public void setMonitorBo(IMonitorBo monitorBo) {
		this.monitorBo = monitorBo;
	}
	public ICheckfails2Bo getCheckfails2Bo() {
		return checkfails2Bo;
	}
	public void setCheckfails2Bo(ICheckfails2Bo checkfails2Bo) {
		this.checkfails2Bo = checkfails2Bo;
	}
	public IMonitorstat2Bo getMonitorstat2Bo() {
		return monitorstat2Bo;
	}
	public void setMonitorstat2Bo(IMonitorstat2Bo monitorstat2Bo) {
		this.monitorstat2Bo = monitorstat2Bo;
	}
	
}
