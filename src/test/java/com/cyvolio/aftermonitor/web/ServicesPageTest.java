/*
 * Tests the pages that depend on running services: live status read from MonitorService, which
 * serves the contents of a temporary report file, starting and stopping monitors with reload of a
 * class, and reload of activity parameters through a broker started by ActServer. A MonitorService
 * is started before each test and stopped after it, so a test that stops it must start it again.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.actserver.ActServer;
import com.cyvolio.aftermonitor.TestDb;
import com.cyvolio.monitorservice.MonitorService;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.activemq.broker.BrokerService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** The screens that talk to the monitor service and the act server, with their stand-ins running. */
public class ServicesPageTest extends WebTestSupport {

	private final JdbcTemplate jdbc = TestDb.jdbc();
	private File report;
	private HttpServer monitorService;

	@Before
	public void startMonitorService() throws Exception {
		TestDb.clean("monitor");
		// The test writes this file to change what the status page lists.
		report = File.createTempFile("systemmonitor", ".txt");
		report.deleteOnExit();
		monitorService = MonitorService.start(report);
	}

	@After
	public void stopMonitorService() {
		monitorService.stop(0);
	}

	@Test
	public void liveStatusIsReadFromTheMonitorServiceAndFiltered() throws Exception {
		jdbc.update("insert into monitor (monitorname,ordertype) values ('pay','ok'),('refund','req')");
		// Records are separated by semicolons and fields by commas; each record becomes a row of
		// name, order type, a number, a time and three counts.
		Files.write(report.toPath(), "pay,ok,100,2026-01-01 10:00:00,5,3,1;pay,req,200,2026-01-01 11:00:00,6,4,2;refund,req,300,t,7,3,0".getBytes("UTF-8"));
		open("systemmonitor.xhtml");
		assertEquals(3, rows("q:list").size());
		choose("q:monitorname", "pay");
		type("q:count", "3");
		click("q:query");
		// The name and the count of 3 together leave only the first pay record.
		assertEquals(Arrays.asList("pay ok 100 2026-01-01 10:00:00 5 3 1"), rows("q:list"));

		Files.write(report.toPath(), new byte[0]);
		open("systemmonitor.xhtml");
		// An empty report raises the alert for no monitor information.
		assertEquals(Arrays.asList("未查询到任何监控信息！"), alerts);
		monitorService.stop(0);
		alerts.clear();
		open("systemmonitor.xhtml");
		assertEquals(1, alerts.size());
		// With the service stopped, the single alert carries the connection error, which contains
		// "refused".
		assertTrue(alerts.get(0), alerts.get(0).contains("refused"));
		// Restarted so that the @After method has a running server to stop.
		monitorService = MonitorService.start(report);
	}

	@Test
	public void monitorsAreStartedStoppedAndTheirClassesReloaded() throws Exception {
		jdbc.update("insert into monitor (monitorname,ordertype,inuse) values ('pay','ok','0'),('refund','req','0')");
		open("monitorconfig.xhtml");
		clickInRow("refund", "start");
		assertEquals(Arrays.asList("操作成功!"), alerts);
		assertEquals("[pay 0, refund 1]", jdbc.queryForList("select concat(monitorname,' ',inuse) from monitor order by monitorname", String.class).toString());
		// Starting a monitor sets inuse to 1, and its row then ends with Y.
		assertTrue(rows("q:list").get(1), rows("q:list").get(1).endsWith("refund req 1 Y"));
		clickInRow("refund", "stop");
		assertEquals(Arrays.asList("操作成功!"), alerts);
		assertEquals("0", jdbc.queryForObject("select inuse from monitor where monitorname='refund'", String.class));
		assertTrue(rows("q:list").get(1).endsWith("refund req 0"));

		// The class is reloaded from the compiled test classes directory, and the alert must name
		// it.
		type("filepath", new File("target/test-classes").getAbsolutePath());
		type("classname", "com.cyvolio.aftermonitor.TestDb");
		click("q:addClass");
		assertEquals(1, alerts.size());
		assertTrue(alerts.get(0), alerts.get(0).startsWith("reloaded com.cyvolio.aftermonitor.TestDb"));
	}

	@Test
	public void actServerParametersAreReloadedThroughTheBroker() throws Exception {
		// ActServer prints each message it receives to standard output, so the output is captured
		// to see whether the reload message arrived.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		BrokerService broker = ActServer.start();
		try {
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			open("reloadactivemq.xhtml");
			click("r:reload");
			assertEquals(Arrays.asList("重载ActiveMQ活动参数成功"), alerts);
			// Polls up to 100 times, 100 ms apart (about ten seconds), for the message, since it
			// arrives asynchronously.
			for (int i = 0; i < 100 && !printed.toString("UTF-8").contains("received"); i++) {
				Thread.sleep(100);
			}
		} finally {
			// Standard output is restored and the broker stopped even when a step fails, before
			// the printed text is checked.
			System.setOut(console);
			broker.stop();
		}
		assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("act server received: ActMessage[msgtype=MSGCOMMAND]"));
	}
}
