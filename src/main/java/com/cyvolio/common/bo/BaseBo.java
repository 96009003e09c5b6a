package com.cyvolio.common.bo;

/**
 * Base of the business objects.
 */
public abstract class BaseBo {

	protected boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
