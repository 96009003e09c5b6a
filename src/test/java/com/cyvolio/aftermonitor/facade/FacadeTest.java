/*
 * Tests facade calls against the application's database, with each test starting from emptied
 * tables and seeding rows by plain SQL. The fail helper inserts failure rows into checkfails or
 * checkfails2, and counts turns the facade's per-monitor results into a sorted map whose toString
 * the assertions compare. Each test then checks the facade's result, or reads the tables back with
 * SQL to see what an update or delete changed.
 */
package com.cyvolio.aftermonitor.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.aftermonitor.TestDb;
import com.cyvolio.aftermonitor.vo.Awardrecords;
import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.aftermonitor.vo.Checkfails2;
import com.cyvolio.aftermonitor.vo.Libclassd;
import com.cyvolio.aftermonitor.vo.Libclassm;
import com.cyvolio.aftermonitor.vo.Monitor;
import com.cyvolio.aftermonitor.vo.Monitorparas;
import com.cyvolio.aftermonitor.vo.Monitorstat;
import com.cyvolio.aftermonitor.vo.Statinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** The public calls of the facade that no screen uses, through IFacade.INSTANCE as Spring wires it. */
public class FacadeTest {

	/**
	 * Both come from the one Spring context that TestDb loads on first use and keeps in a static
	 * field.
	 */
	private final IFacade facade = TestDb.facade();
	private final JdbcTemplate jdbc = TestDb.jdbc();

	@Before
	public void clean() {
		// Runs before every test, so each test sees only its own rows; the list covers every table
		// the tests below write, libclassd included through insertLibclassd.
		TestDb.clean("checkfails", "checkfails2", "monitor", "monitorstat", "monitorparas", "libclassm", "libclassd", "awardrecords", "statinfos");
	}

	/**
	 * The table name is concatenated into the SQL, so only the two literal names checkfails and
	 * checkfails2 are passed. The type goes to monitortype for checkfails and to ordertype for
	 * checkfails2.
	 */
	private void fail(String table, String name, String type, String failtime, String isalarm, String balancedate) {
		jdbc.update("insert into " + table + " (monitorname," + (table.equals("checkfails") ? "monitortype" : "ordertype")
				+ ",failtime,isalarm,balancedate) values (?,?,?,?,?)", name, type, failtime, isalarm, balancedate);
	}

	/**
	 * Keys Checkfails rows by monitor name and any other row, cast to Checkfails2, by name and
	 * order type joined with a slash. The TreeMap sorts the keys, so the toString comparisons do
	 * not depend on row order.
	 */
	private static Map<String, Integer> counts(List<? extends Object> rows) {
		Map<String, Integer> map = new TreeMap<String, Integer>();
		for (Object row : rows) {
			if (row instanceof Checkfails) map.put(((Checkfails) row).getMonitorname(), ((Checkfails) row).getFailcount());
			else map.put(((Checkfails2) row).getMonitorname() + "/" + ((Checkfails2) row).getOrdertype(), ((Checkfails2) row).getFailcount());
		}
		return map;
	}

	@Test
	public void checkfailsCountedPerMonitorInTheWindowAndTheEndIgnoredForE() {
		fail("checkfails", "a", "1", "2026-01-01 10:00:00", "N", "2026-01-01");
		fail("checkfails", "a", "1", "2026-01-01 11:00:00", "N", "2026-01-01");
		fail("checkfails", "b", "1", "2026-01-01 10:30:00", "N", "2026-01-01");
		fail("checkfails", "b", "1", "2026-01-03 10:30:00", "N", "2026-01-03");
		// With isalarm E the end bound is not applied, so both E rows of a count, the one on
		// 2026-01-05 too, giving a=2. The N query counts only rows inside the day, so b's row on
		// 2026-01-03 is left out and b=1.
		fail("checkfails", "a", "1", "2026-01-01 10:00:00", "E", "2026-01-01");
		fail("checkfails", "a", "1", "2026-01-05 10:00:00", "E", "2026-01-05");
		assertEquals("{a=2, b=1}", counts(facade.batchQueryCheckfails("N", "2026-01-01 00:00:00", "2026-01-02 00:00:00")).toString());
		assertEquals("{a=2}", counts(facade.batchQueryCheckfails("E", "2026-01-01 00:00:00", "2026-01-02 00:00:00")).toString());
	}

	@Test
	public void batchUpdateMarksOnlyUnalarmedFailuresInTheWindow() {
		fail("checkfails", "a", "1", "2026-01-01 10:00:00", "N", "2026-01-01");
		fail("checkfails", "a", "1", "2026-01-03 10:00:00", "N", "2026-01-03");
		fail("checkfails", "a", "1", "2026-01-01 12:00:00", "E", "2026-01-01");
		// Only the N row inside the window becomes Y; the N row on 2026-01-03 stays N and the E
		// row is untouched, which gives E, N, Y when sorted.
		facade.batchUpdateCheckfails("N", "2026-01-01 00:00:00", "2026-01-02 00:00:00", "Y");
		assertEquals("[E, N, Y]", jdbc.queryForList("select isalarm from checkfails order by isalarm", String.class).toString());
		assertEquals("2026-01-01 10:00:00", jdbc.queryForObject("select failtime from checkfails where isalarm='Y'", String.class));
	}

	@Test
	public void earliestIsTheOldestUnalarmedFailureWithATime() {
		fail("checkfails", "late", "1", "2026-01-02 10:00:00", "N", "2026-01-02");
		fail("checkfails", "early", "1", "2026-01-01 10:00:00", "N", "2026-01-01");
		fail("checkfails", "alarmed", "1", "2025-01-01 10:00:00", "Y", "2025-01-01");
		// The Y row is older but already alarmed, and this row has an empty failtime, so neither
		// can be the earliest; early then beats late by failtime.
		fail("checkfails", "untimed", "1", "", "N", "2025-01-01");
		assertEquals("early", facade.queryCheckfailsEarlist().getMonitorname());
		// With no rows left, the call gives null rather than throwing.
		TestDb.clean("checkfails");
		assertNull(facade.queryCheckfailsEarlist());
	}

	@Test
	public void rowsBeforeADateArePagedAndBatchDeleteGoesUpToTheDateByFlag() {
		fail("checkfails", "a", "1", "2026-01-01 10:00:00", "Y", "2026-01-01");
		fail("checkfails", "b", "1", "2026-01-02 10:00:00", "Y", "2026-01-02");
		fail("checkfails", "c", "1", "2026-01-03 10:00:00", "Y", "2026-01-03");
		fail("checkfails", "d", "1", "2026-01-01 10:00:00", "N", "2026-01-01");
		// Rows before 2026-01-03 with flag Y are a and b; c falls on that date and d has flag N.
		// Page 2 of size 1, sorted by balancedate, is b.
		Checkfails before = new Checkfails();
		before.setBalancedate("2026-01-03");
		before.setIsalarm("Y");
		PagedFliper fliper = new PagedFliper();
		fliper.setPageSize(1);
		fliper.setPageNo(2);
		fliper.setSortColumn("balancedate");
		Sheet<Checkfails> sheet = facade.queryCheckfailsByBalancedate(before, fliper);
		assertEquals(2, sheet.getRowcount());
		assertEquals("b", sheet.getDatas().iterator().next().getMonitorname());

		// Y rows up to and including 2026-01-02 go, a and b; c is later and d has flag N, so both
		// stay.
		facade.batchDelete("2026-01-02", "Y");
		assertEquals("[c, d]", jdbc.queryForList("select monitorname from checkfails order by monitorname", String.class).toString());
	}

	@Test
	public void checkfails2CountedPerMonitorAndOrderTypeUpdatedAndPagedByDate() {
		fail("checkfails2", "a", "ok", "2026-01-01 10:00:00", "N", "2026-01-01");
		fail("checkfails2", "a", "req", "2026-01-01 10:00:00", "N", "2026-01-01");
		fail("checkfails2", "a", "req", "2026-01-01 11:00:00", "N", "2026-01-01");
		fail("checkfails2", "a", "req", "2026-01-04 11:00:00", "N", "2026-01-04");
		assertEquals("{a/ok=1, a/req=2}", counts(facade.batchQueryCheckfails2("N", "2026-01-01 00:00:00", "2026-01-02 00:00:00")).toString());
		// Empty bounds lift the window, so the req row on 2026-01-04 counts too and a/req rises to
		// 3.
		assertEquals("{a/ok=1, a/req=3}", counts(facade.batchQueryCheckfails2("N", "", "")).toString());

		facade.batchUpdateCheckfails2("N", "2026-01-01 00:00:00", "2026-01-02 00:00:00", "Y");
		// The three N rows on 2026-01-01 are marked; the row on 2026-01-04 is outside the window
		// and stays N.
		assertEquals(3, (int) jdbc.queryForObject("select count(*) from checkfails2 where isalarm='Y'", Integer.class));

		Checkfails2 before = new Checkfails2();
		before.setBalancedate("2026-01-04");
		before.setIsalarm("Y");
		// All three Y rows fall before 2026-01-04, and the default paging of 20 rows per page
		// takes them all.
		assertEquals(3, facade.queryCheckfails2ByBalancedate(before, new PagedFliper()).getRowcount());
	}

	@Test
	public void maxSeqidStatisticsAndDistinctValues() {
		// On an empty table the maximum seqid is 0, not an error.
		assertEquals(0, facade.queryMaxSeqidByTbname("monitorstat"));
		jdbc.update("insert into monitorstat (monitortype,balancedate,totalnumfail) values ('1','2026-01-01',3),('2','2026-01-01',4),('1','2026-01-02',5)");
		long max = jdbc.queryForObject("select max(seqid) from monitorstat", Long.class);
		assertEquals(max, facade.queryMaxSeqidByTbname("monitorstat"));

		Monitorstat query = new Monitorstat();
		query.setMonitortype("1");
		assertEquals(2, facade.getMonitorstat(query, new PagedFliper()).getRowcount());

		jdbc.update("insert into monitorparas (monitortype,monitorname) values ('1','x'),('1','y'),('2','z')");
		// Distinct values of the named column: monitortype 1 and 2 give two entries, although
		// monitorparas holds three rows.
		assertEquals(2, facade.getNoRepeatSet("monitortype").size());
		assertTrue(facade.getNoRepeatSet("monitorname").contains("z"));
	}

	@Test
	public void findsGiveTheOneRowThatMatchesTheirCriteria() {
		jdbc.update("insert into awardrecords (actno,userid) values ('A1','u1'),('A1','u2')");
		jdbc.update("insert into statinfos (actno,winawards) values ('A1',1),('A2',2)");
		jdbc.update("insert into libclassm (classno,classname) values ('C1','one'),('C2','two')");
		Awardrecords award = new Awardrecords();
		award.setActno("A1");
		award.setUserid("u2");
		assertEquals("u2", facade.findAwardrecords(award).getUserid());
		award.setUserid("");
		// With userid emptied the call gives null, as the assertion expects.
		assertNull(facade.findAwardrecords(award));
		Statinfos stat = new Statinfos();
		stat.setActno("A2");
		assertEquals(2, facade.findStatinfos(stat).getWinawards());
		Libclassm m = new Libclassm();
		m.setClassno("C2");
		assertEquals("two", facade.findLibclassm(m).getClassname());
	}

	@Test
	public void monitorsInsertedFoundAndDeleted() {
		Monitor monitor = new Monitor();
		monitor.setMonitorname("m1");
		monitor.setSql("select * from t where a='x'");
		facade.insertMonitorWithoutEscape(monitor);
		Monitor plain = new Monitor();
		plain.setMonitorname("m2");
		plain.setSql("select 'y'");
		facade.insertMonitor(plain);

		// Null criteria list every monitor; the asserts below take the first row to be m1.
		List<Monitor> rows = new ArrayList<Monitor>(facade.queryMonitor(null, new PagedFliper()).getDatas());
		assertEquals(2, rows.size());
		Monitor stored = facade.findMonitor(rows.get(0));
		assertEquals("select * from t where a='x'", stored.getSql());
		// inuse and period were never set, so these are the values the stored row carries by
		// default.
		assertEquals("0", stored.getInuse());
		assertEquals(60, stored.getPeriod());

		facade.deleteMonitor(stored);
		// Only the deleted monitor m1 is gone.
		assertEquals("[m2]", jdbc.queryForList("select monitorname from monitor", String.class).toString());
	}

	@Test
	public void lookupClassesGiveTheirItemsAsStringShortAndIntMaps() throws Exception {
		Libclassm m = new Libclassm();
		m.setClassno("Lk");
		facade.insertLibclassm(m);
		for (String item : new String[] {"1", "02"}) {
			Libclassd d = new Libclassd();
			d.setClassno("Lk");
			d.setItemno(item);
			d.setItemname("n" + item);
			facade.insertLibclassd(d);
		}
		// Clears the static cache of lookup values by reflection, so the next calls read the two
		// new items from the database instead of older cached ones.
		java.lang.reflect.Field values = Libclassm.class.getDeclaredField("values");
		values.setAccessible(true);
		((Map<?, ?>) values.get(null)).clear();
		assertEquals(2, Libclassm.getStringValues("Lk").size());
		assertEquals("n02", Libclassm.getStringValues("Lk").get("02"));
		// Item numbers are parsed for the Short and Integer maps, so "02" becomes key 2 and "1"
		// becomes key 1.
		assertEquals("n02", Libclassm.getShortValues("Lk").get((short) 2));
		assertEquals("n1", Libclassm.getIntValues("Lk").get(1));
	}
}
