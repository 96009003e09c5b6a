/*
 * Base class that gives every business object in this package one shared static facade,
 * IFacade.INSTANCE, assigned when the class is initialised.
 */
package com.cyvolio.aftermonitor.bo;

import com.cyvolio.aftermonitor.facade.IFacade;

/**
 * @类功能说明：后台服务端Bean接口基类
 */
public abstract class BaseBo extends com.cyvolio.common.bo.BaseBo{
	protected static final IFacade facade=IFacade.INSTANCE;
	
	public BaseBo(){
		super();
	}
}
