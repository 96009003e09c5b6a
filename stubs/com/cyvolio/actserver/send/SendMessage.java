/*
 * Stand-in for the act server's sender, which can't be had here: the JMS template and the
 * destination that messages for the act server go to (set up in applicationContext_send.xml).
 */
package com.cyvolio.actserver.send;

import javax.jms.Destination;

import org.springframework.jms.core.JmsTemplate;

public class SendMessage {

	public JmsTemplate template;

	public Destination destination;

	public void setTemplate(JmsTemplate template) {
		this.template = template;
	}

	public void setDestination(Destination destination) {
		this.destination = destination;
	}
}
