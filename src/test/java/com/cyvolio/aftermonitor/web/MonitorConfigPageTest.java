/*
 * Tests the monitor configuration page: adding monitors with their SQL, filtering by name,
 * processor and order type, editing the SQL, and deleting. The processor lookup gives the
 * processor choice list its option.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.aftermonitor.TestDb;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class MonitorConfigPageTest extends WebTestSupport {

	@Before
	public void clean() {
		TestDb.clean("monitor", "libclassd");
		TestDb.lookup("MonitorProcessor", "1", "订单", "orderProcessor");
	}

	/**
	 * The SQL field is a text area, so its text content is set rather than a value attribute.
	 */
	private void add(String name, String processor, String ordertype, String sql) throws Exception {
		type("e:monitorname", name);
		type("e:monitorprocessor", processor);
		choose("e:ordertype", ordertype);
		page.getHtmlElementById("e:sql").setTextContent(sql);
		click("e:add");
	}

	@Test
	public void monitorsAreFilteredAddedEditedAndDeleted() throws Exception {
		open("monitorconfig.xhtml");
		add("payments", "orderProcessor", "ok", "select * from orders where state='N'");
		add("refunds", "orderProcessor", "req", "select 1");
		// The trailing 0 is the in-use column; the monitor start action in ServicesPageTest turns
		// it to 1.
		assertEquals(Arrays.asList("payments orderProcessor ok select * from orders where state='N' 0",
				"refunds orderProcessor req select 1 0"), rows("q:list"));
		// The SQL, including its single quotes, is stored exactly as typed. The column name is
		// back-quoted as an identifier.
		assertEquals("select * from orders where state='N'",
				TestDb.jdbc().queryForObject("select `sql` from monitor where monitorname='payments'", String.class));

		choose("q:monitorname", "refunds");
		choose("q:monitorprocessor", "orderProcessor");
		choose("q:ordertype", "req");
		click("q:query");
		assertEquals(Arrays.asList("refunds orderProcessor req select 1 0"), rows("q:list"));

		clickInRow("refunds", "load");
		page.getHtmlElementById("e:sql").setTextContent("select 2");
		click("e:edit");
		assertEquals("select 2", TestDb.jdbc().queryForObject("select `sql` from monitor where monitorname='refunds'", String.class));

		// The filters are emptied before the delete, so the list shows both monitors again.
		choose("q:monitorname", "");
		choose("q:monitorprocessor", "");
		choose("q:ordertype", "");
		click("q:query");
		clickInRow("refunds", "delete");
		assertEquals(1, rows("q:list").size());
		check("payments");
		click("q:deleteSome");
		assertEquals(0, rows("q:list").size());

		// A remark with an apostrophe and SQL with double quotes must both be stored and be found
		// by the remark filter.
		type("e:remark", "night's run");
		add("nightly", "orderProcessor", "ok", "select \"N\" from dual");
		type("q:remark", "night's run");
		click("q:query");
		assertEquals(Arrays.asList("nightly orderProcessor ok select \"N\" from dual 0"), rows("q:list"));
	}
}
