/*
 * Stand-in for the act server's message, which can't be had here: a command sent to the act
 * server through the broker.
 */
package com.cyvolio.actserver.vo;

import java.io.Serializable;

public class ActMessage implements Serializable {

	/** The kind of command, MSGCOMMAND to reload the parameters. */
	private String msgtype = "";

	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public String toString() {
		return "ActMessage[msgtype=" + msgtype + "]";
	}
}
