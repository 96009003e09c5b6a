/*
 * Tests the two statistics pages, one by monitor type and one by monitor and order type. Both list
 * only yesterday and today by default. Dates are worked out relative to today, so the rows fall
 * inside or outside that window on whatever day the test runs.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.aftermonitor.TestDb;
import com.cyvolio.common.util.DatetimeUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class MonitorstatPageTest extends WebTestSupport {

	private final String today = DatetimeUtil.today();
	private final String yesterday = DatetimeUtil.dateofSepcial(-1);
	/**
	 * Five days back, which is outside the default window.
	 */
	private final String older = DatetimeUtil.dateofSepcial(-5);

	@Before
	public void clean() {
		TestDb.clean("monitorstat", "monitorstat2", "monitor", "libclassd");
		TestDb.lookup("MonitorType", "1", "雷钻差异", "1");
		TestDb.lookup("MonitorType", "2", "抽奖差异", "2");
	}

	@Test
	public void statisticsByTypeDefaultToYesterdayThroughToday() throws Exception {
		JdbcTemplate jdbc = TestDb.jdbc();
		for (String date : new String[] {today, yesterday, older}) {
			// Two types on each of three dates give six rows, of which the default window shows
			// four.
			jdbc.update("insert into monitorstat (monitortype,balancedate,totalnumsuccess,totalnumfail) values ('1',?,10,1),('2',?,20,2)", date, date);
		}
		open("monitorstat.xhtml");
		assertEquals(4, rows("q:list").size());
		choose("q:monitortype", "2");
		type("q:fromdate", older);
		type("q:todate", yesterday);
		click("q:query");
		// The range from older to yesterday, for type 2, gives yesterday's row first and then
		// older's row, with the type label in place of its code.
		assertEquals(Arrays.asList(yesterday + " 抽奖差异 20 2", older + " 抽奖差异 20 2"), rows("q:list"));
	}

	@Test
	public void statisticsByOrderTypeFilterOnMonitorAndOrderType() throws Exception {
		JdbcTemplate jdbc = TestDb.jdbc();
		// A doubled quote stores a name with an apostrophe.
		jdbc.update("insert into monitor (monitorname,ordertype) values ('pay','ok'),('refund','req'),('night''s pay','ok')");
		jdbc.update("insert into monitorstat2 (monitorname,ordertype,balancedate,totalnumsuccess,totalnumfail) values "
				+ "('pay','ok',?,5,1),('pay','req',?,6,2),('refund','req',?,7,3),('pay','ok',?,8,4),('night''s pay','ok',?,9,0)", today, today, yesterday, older, today);
		open("monitorstat2.xhtml");
		// Of the five rows, the one dated older falls outside the window.
		assertEquals(4, rows("q:list").size());
		choose("q:monitorname", "pay");
		choose("q:ordertype", "ok");
		click("q:query");
		// Name pay with order type ok leaves today's row with 5 and 1; the one on older is outside
		// the window.
		assertEquals(Arrays.asList(today + " pay ok 5 1"), rows("q:list"));
		// The order type ok stays selected, and the name with an apostrophe must work both as an
		// option and as a filter value.
		choose("q:monitorname", "night's pay");
		click("q:query");
		assertEquals(Arrays.asList(today + " night's pay ok 9 0"), rows("q:list"));
	}
}
