/*
 * Drives the award record, exception and statistics report pages through the helpers of
 * WebTestSupport, against a database seeded with JdbcTemplate. Each test inserts rows, opens a
 * page, sets filter fields, clicks query and compares the visible rows. The setup before each test
 * empties the tables and inserts three activities, whose descriptions then appear as the activity
 * name in every row. Tests that shrink the static PagedFliper.DEFAULTPAGESIZE put it back to 20 in
 * a finally block, because later tests share that value.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.aftermonitor.TestDb;
import com.cyvolio.common.util.PagedFliper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** Award records, exceptions and activity statistics. */
public class ActivityListsPageTest extends WebTestSupport {

	private final JdbcTemplate jdbc = TestDb.jdbc();

	@Before
	public void clean() {
		// libclassd is emptied as well, since the TestDb.lookup calls in the tests put their
		// labels there.
		TestDb.clean("actinfos", "awardrecords", "exceptiondata", "statinfos", "actcdkeyinfo", "libclassd");
		// A3 has status N, yet it still shows on the statistics page, so that page does not filter
		// by activity status.
		jdbc.update("insert into actinfos (actno,actstatus,actdesp) values ('A1','Y','spring'),('A2','Y','summer'),('A3','N','winter')");
	}

	/**
	 * Gives the activity numbers that still have award records, in order and without duplicates,
	 * as a list string such as "[A2]".
	 */
	private String awardActs() {
		return jdbc.queryForList("select distinct actno from awardrecords order by actno", String.class).toString();
	}

	@Test
	public void awardRecordsAreFilteredAndDeletedPerActivityOnceAllAreSent() throws Exception {
		TestDb.lookup("Getstatus", "Y", "已发奖", "");
		TestDb.lookup("Getstatus", "N", "未发奖", "");
		TestDb.lookup("Awardtype", "T1", "红包", "");
		// A1 has two records that are both sent (Y); A2 has one record that is not sent (N). Only
		// A1 may therefore be deleted below.
		jdbc.update("insert into awardrecords (actno,userid,usershow,awardtype,awardnum,getstatus,balancedate,checktime) values "
				+ "('A1','u1','Ann','T1',5,'Y','2026-01-01','1'),('A1','u2','Bob','T1',1,'Y','2026-01-02','2'),('A2','u3','Cy','T1',2,'N','2026-01-02','3')");
		open("awardrecords.xhtml");
		assertEquals(3, rows("q:list").size());
		choose("q:getstatus", "Y");
		type("q:actname", "spr");
		type("q:balancedate", "2026-01-02");
		click("q:query");
		// The filters combine: status Y keeps u1 and u2, "spr" matches the description of A1, and
		// the balance date keeps only u2. The lookups turn the codes T1 and Y into their labels in
		// the row.
		assertEquals(Arrays.asList("A1 spring u2 Bob 红包 1 已发奖 2026-01-02"), rows("q:list"));

		// Each pair is an input and the single alert it must raise: an empty number, an unknown
		// number, an activity with an unsent record, and finally one whose records are all sent.
		// click empties alerts first, so each check sees only the alert of its own click.
		for (String[] tried : new String[][] {{"", "请输入要删除的活动编号"}, {"A9", "您输入的活动编号有误,请重新输入;"},
				{"A2", "该活动还有未发奖的记录,不能删除;"}, {"A1", "删除中奖记录成功"}}) {
			type("delactno", tried[0]);
			click("d:delbyActno");
			assertEquals(Arrays.asList(tried[1]), alerts);
		}
		// The deletion removed only the records of A1.
		assertEquals("[A2]", awardActs());
	}

	@Test
	public void exceptionsAreFilteredBelowAFailCeiling() throws Exception {
		TestDb.lookup("Exceptionstatus", "E", "异常", "");
		// The value P1 links this pay proxy type to the Monitortype entry with code P1, whose
		// label the rows show.
		TestDb.lookup("PayproxyMonitorType", "1", "代付", "P1");
		TestDb.lookup("Monitortype", "P1", "代付差异", "");
		jdbc.update("insert into exceptiondata (actno,checktime,balancedate,tradeseqid,status,monitortype,failcount) values "
				+ "('A1','1','2026-01-01',11,'E','P1',1),('A1','2','2026-01-01',12,'E','P1',3),('A2','3','2026-01-02',13,'N','P1',0)");
		open("exceptiondata.xhtml");
		assertEquals(3, rows("q:list").size());
		choose("q:status", "E");
		choose("q:monitortype", "P1");
		// The ceiling is strict: with 3, the record whose failcount is exactly 3 drops out and
		// only the one with failcount 1 is left.
		type("q:tocount", "3");
		type("q:actno", "A1");
		click("q:query");
		assertEquals(Arrays.asList("A1 spring 11 异常 代付差异 1 2026-01-01"), rows("q:list"));
		// A ceiling of 0 lifts the limit, so the trade sequence filter alone picks the record
		// whose failcount is 3.
		type("q:tocount", "0");
		type("q:tradeseqid", "12");
		click("q:query");
		assertEquals(Arrays.asList("A1 spring 12 异常 代付差异 3 2026-01-01"), rows("q:list"));
	}

	@Test
	public void statisticsCountUsersFromTheKeyBatchElseFromWonAwards() throws Exception {
		jdbc.update("insert into statinfos (actno,winawards,failawards) values ('A1',10,4),('A2',7,1),('A3',2,2)");
		// Only A1 has a key batch; its used count of 42 becomes its user count in place of its 10
		// won awards.
		jdbc.update("insert into actcdkeyinfo (actno,cdkeyname,cdkeycntall,cdkeycntused) values ('A1','k',50,42)");
		open("statinfos.xhtml");
		// Rows come in descending activity number. The last column is the key batch's used count
		// when one exists, otherwise winawards, so the rows read 2, 7 and 42.
		assertEquals(Arrays.asList("A3 winter 2 2 2", "A2 summer 7 1 7", "A1 spring 10 4 42"), rows("q:list"));
		type("q:actname", "sum");
		click("q:query");
		assertEquals(Arrays.asList("A2 summer 7 1 7"), rows("q:list"));

		// The page is opened inside the try so it is built with two rows per page: A3 and A2 on
		// the first page, and A1 alone on the second page.
		PagedFliper.DEFAULTPAGESIZE = 2;
		try {
			open("statinfos.xhtml");
			click("q:pagenonext");
		} finally {
			PagedFliper.DEFAULTPAGESIZE = 20;
		}
		assertEquals(Arrays.asList("A1 spring 10 4 42"), rows("q:list"));
		// The pager text must read page 2 of 2 with 3 rows in total.
		assertTrue(page.asNormalizedText(), page.asNormalizedText().contains("第 2/2 页，共 3 条"));
	}
}
