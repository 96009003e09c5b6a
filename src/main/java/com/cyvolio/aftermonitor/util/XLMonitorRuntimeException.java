package com.cyvolio.aftermonitor.util;

/**
 * A refused business operation; its message is shown to the user.
 */
public class XLMonitorRuntimeException extends RuntimeException {

	public XLMonitorRuntimeException(String message) {
		super(message);
	}
}
