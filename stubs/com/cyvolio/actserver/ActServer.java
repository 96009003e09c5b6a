/*
 * Stand-in for the act server, a program of the same system that can't be had here: it starts an
 * ActiveMQ broker at brokerUrl of xlaftermonitor.properties and prints each message that it
 * receives on the queue actServerQueue.
 * Run: mvn exec:java -Dexec.mainClass=com.cyvolio.actserver.ActServer
 */
package com.cyvolio.actserver;

import java.util.Arrays;
import java.util.ResourceBundle;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;

public class ActServer {

	/** Starts the broker and the listener that prints what arrives. */
	public static BrokerService start() throws Exception {
		ResourceBundle cfg = ResourceBundle.getBundle("xlaftermonitor");
		BrokerService broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector(cfg.getString("brokerUrl"));
		broker.start();
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(cfg.getString("brokerUrl"));
		factory.setTrustedPackages(Arrays.asList("com.cyvolio.actserver.vo", "java.lang", "java.util"));
		Connection connection = factory.createConnection();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		session.createConsumer(session.createQueue(cfg.getString("actServerQueue"))).setMessageListener(new MessageListener() {
			public void onMessage(Message message) {
				try {
					Object body = message instanceof ObjectMessage ? ((ObjectMessage) message).getObject() : message;
					System.out.println("act server received: " + body);
				} catch (JMSException e) {
					System.out.println("act server could not read a message: " + e);
				}
			}
		});
		connection.start();
		return broker;
	}

	public static void main(String[] args) throws Exception {
		start().waitUntilStopped();
	}
}
