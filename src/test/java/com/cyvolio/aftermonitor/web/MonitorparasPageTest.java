/*
 * Tests the monitor parameter page, where a single form both filters the list and supplies the
 * values for add and edit. Because of this, after each action the list is narrowed to what the
 * form holds, and the test empties the fields to see every row. The lookups give the type and
 * status choices their options and labels.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.aftermonitor.TestDb;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class MonitorparasPageTest extends WebTestSupport {

	@Before
	public void clean() {
		TestDb.clean("monitorparas", "libclassd");
		TestDb.lookup("MonitorType", "1", "雷钻差异", "T1");
		TestDb.lookup("MonitorType", "2", "抽奖差异", "T2");
		TestDb.lookup("Monitorstatus", "0", "停用", "");
		TestDb.lookup("Monitorstatus", "1", "启用", "");
	}

	private void add(String type, String name, String status) throws Exception {
		choose("q:monitortype", type);
		type("q:monitorname", name);
		choose("q:monitorstatus", status);
		click("q:add");
	}

	@Test
	public void parametersAreFilteredAddedEditedAndDeleted() throws Exception {
		open("monitorparas.xhtml");
		add("T1", "diamonds", "1");
		add("T2", "lottery", "0");
		// After the add, the list is filtered by the values just entered, so only lottery shows.
		assertEquals(Arrays.asList("T2 lottery 停用"), rows("q:list"));
		choose("q:monitortype", "");
		choose("q:monitorstatus", "");
		type("q:monitorname", "");
		click("q:query");
		assertEquals(Arrays.asList("T1 diamonds 启用", "T2 lottery 停用"), rows("q:list"));

		add("T1", "again", "1");
		assertEquals(Arrays.asList("后督种类重复，请重新填写！"), alerts);
		// A second entry for type T1 is refused with an alert, and nothing is inserted.
		assertEquals(2, (int) TestDb.jdbc().queryForObject("select count(*) from monitorparas", Integer.class));

		choose("q:monitortype", "T2");
		choose("q:monitorstatus", "");
		type("q:monitorname", "");
		click("q:query");
		clickInRow("lottery", "load");
		// After the load, the status field sets the value that edit saves.
		choose("q:monitorstatus", "1");
		click("q:edit");
		assertEquals(Arrays.asList("T2 lottery 启用"), rows("q:list"));
		clickInRow("lottery", "delete");
		choose("q:monitortype", "");
		choose("q:monitorstatus", "");
		click("q:query");
		assertEquals(Arrays.asList("T1 diamonds 启用"), rows("q:list"));
		check("diamonds");
		click("q:deleteSome");
		assertEquals(0, rows("q:list").size());
	}
}
