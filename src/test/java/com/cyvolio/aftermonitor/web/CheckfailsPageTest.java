/*
 * Drives the failure pages of the checkfails and checkfails2 tables: recheck, mark as succeeded,
 * edit, add and delete, each for one row and for several checked rows. The tests assert the
 * isalarm state that each action leaves in the database. A failure time of now places a row inside
 * the page's default date window; the row named old, from 2020, falls outside it unless the dates
 * are widened. The setup registers a monitor type and four alarm states with labels, so the choice
 * lists have options.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.aftermonitor.TestDb;
import com.cyvolio.common.util.DatetimeUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class CheckfailsPageTest extends WebTestSupport {

	private final JdbcTemplate jdbc = TestDb.jdbc();
	/**
	 * Read once for each test, then used both as the failure time of the seeded rows and as the
	 * failure time typed into the add form.
	 */
	private final String now = DatetimeUtil.now();

	@Before
	public void clean() {
		TestDb.clean("checkfails", "checkfails2", "monitor", "libclassd");
		TestDb.lookup("MonitorType", "1", "雷钻差异", "1");
		for (String[] item : new String[][] {{"N", "未预警"}, {"Y", "已预警"}, {"S", "重查成功"}, {"E", "核查异常"}}) {
			TestDb.lookup("isalarm", item[0], item[1], item[0]);
		}
	}

	/**
	 * Gives each row as name=isalarm, sorted by name, for example "[alpha=E, beta=N]". The table
	 * name is joined into the SQL, and only constant table names are passed.
	 */
	private String states(String table) {
		return jdbc.queryForList("select concat(monitorname,'=',isalarm) from " + table + " order by monitorname", String.class).toString();
	}

	@Test
	public void failuresAreRecheckedMarkedSucceededEditedAndDeleted() throws Exception {
		String[][] rows = {{"alpha", "Y"}, {"beta", "N"}, {"delta", "Y"}, {"eta", "Y"}, {"gamma", "Y"}};
		for (String[] row : rows) {
			jdbc.update("insert into checkfails (monitorname,monitortype,isalarm,failtime,failcount) values (?,'1',?,?,1)", row[0], row[1], now);
		}
		jdbc.update("insert into checkfails (monitorname,monitortype,isalarm,failtime) values ('old','1','Y','2020-01-01 10:00:00')");
		open("checkfails.xhtml");
		// Only five of the six rows show, because old lies outside the default window.
		assertEquals(5, rows("q:list").size());

		// A recheck turns Y into E. On beta, which is N, it is refused with an alert and the row
		// is left as it is.
		clickInRow("alpha", "requery");
		clickInRow("beta", "requery");
		assertEquals(Arrays.asList("预警状态不符"), alerts);
		clickInRow("gamma", "dosuccess");
		assertEquals("[alpha=E, beta=N, delta=Y, eta=Y, gamma=S, old=Y]", states("checkfails"));

		// In a batch, delta (Y) still becomes E while alpha, already E, raises one alert, so the
		// rows that qualify are changed even when others are refused.
		check("alpha");
		check("delta");
		click("q:batchRequery");
		assertEquals(Arrays.asList("预警状态不符"), alerts);
		check("beta");
		check("eta");
		click("q:modifySome");
		assertEquals(Arrays.asList("预警状态不符"), alerts);
		assertEquals("[alpha=E, beta=N, delta=E, eta=S, gamma=S, old=Y]", states("checkfails"));

		// eta and gamma are now the only rows in state S.
		choose("q:isalarm", "S");
		click("q:query");
		assertEquals(2, rows("q:list").size());
		clickInRow("eta", "load");
		type("q:transdetail", "checked by hand");
		click("q:edit");
		assertEquals("checked by hand", jdbc.queryForObject("select transdetail from checkfails where monitorname='eta'", String.class));
		clickInRow("eta", "delete");
		// These fields filter the list, so they are emptied to show every row in the window again
		// before beta and gamma are checked.
		type("q:transdetail", "");
		choose("q:isalarm", "");
		click("q:query");
		check("beta");
		check("gamma");
		click("q:deleteSome");
		// The single delete removed eta, and the batch delete removed beta and gamma.
		assertEquals("[alpha=E, delta=E, old=Y]", states("checkfails"));

		choose("q:isalarm", "N");
		choose("q:monitortype", "1");
		type("q:monitorname", "epsilon");
		type("q:failtime", now);
		click("q:add");
		// The new row is expected as the first row of the refreshed list.
		assertTrue(rows("q:list").get(0).contains("epsilon"));
	}

	@Test
	public void failuresByOrderAppendANoteAndAreEditedInTheirOwnTable() throws Exception {
		// The monitor row gives the page a monitor name to offer in its choice list.
		jdbc.update("insert into monitor (monitorname,ordertype) values ('pay','ok')");
		for (String[] row : new String[][] {{"o1", "Y"}, {"o2", "N"}, {"o3", "Y"}}) {
			jdbc.update("insert into checkfails2 (monitorname,orderid,ordertype,isalarm,failtime,faildesp) values ('pay',?,'ok',?,?,'lost')", row[0], row[1], now);
		}
		open("checkfails2.xhtml");
		assertEquals(3, rows("q:list").size());
		clickInRow("o1", "requery");
		clickInRow("o2", "dosuccess");
		// Marking a row as succeeded needs state Y; for o2, which is N, the single action ends its
		// alert with "!" and the batch action ends it with ";".
		assertEquals(Arrays.asList("非已预警状态不能置为成功!"), alerts);
		check("o2");
		check("o3");
		click("q:modifySome");
		assertEquals(Arrays.asList("非已预警状态不能置为成功;"), alerts);
		assertEquals("[E, N, S]", jdbc.queryForList("select isalarm from checkfails2 order by orderid", String.class).toString());
		// Every state change appends a note with a timestamp to faildesp and keeps the earlier
		// text before the semicolon.
		assertTrue(jdbc.queryForObject("select faildesp from checkfails2 where orderid='o1'", String.class).matches("lost;于.*手动置为重新查询;"));
		assertTrue(jdbc.queryForObject("select faildesp from checkfails2 where orderid='o3'", String.class).matches("lost;于.*手动置为重查成功;"));

		clickInRow("o2", "load");
		type("q:faildesp", "looked at");
		click("q:edit");
		assertEquals("looked at", jdbc.queryForObject("select faildesp from checkfails2 where orderid='o2'", String.class));
		// Edits on this page go only to checkfails2; the other failure table stays empty.
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from checkfails", Integer.class));

		choose("q:isalarm", "");
		choose("q:monitorname", "");
		type("q:orderid", "");
		click("q:query");
		clickInRow("o1", "delete");
		check("o3");
		click("q:deleteSome");
		// Only o2 is left, in state N.
		assertEquals("[N]", jdbc.queryForList("select isalarm from checkfails2", String.class).toString());
	}

	@Test
	public void aRowOutsideTheDefaultWindowIsRecheckedFromTheFilteredList() throws Exception {
		jdbc.update("insert into checkfails (monitorname,monitortype,isalarm,failtime) values ('old','1','Y','2020-01-01 10:00:00')");
		open("checkfails.xhtml");
		type("q:fromdate", "2019-12-27");
		type("q:todate", "2020-01-02");
		click("q:query");
		clickInRow("old", "requery");
		assertEquals("[old=E]", states("checkfails"));
	}
}
