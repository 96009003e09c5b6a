/*
 * Drives the activity screen through WebTestSupport's page helpers, with department, status and
 * type lookups seeded before each test. add fills the add form and submits it; showAll clears the
 * number and description filters and queries by status. The tests cover duplicate refusal,
 * filtering by status and quoted text, editing, the conditions panel, and which checked activities
 * a bulk delete refuses.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.aftermonitor.TestDb;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ActinfosPageTest extends WebTestSupport {

	private final JdbcTemplate jdbc = TestDb.jdbc();

	@Before
	public void clean() {
		TestDb.clean("actinfos", "actconditions", "conditionschild", "awardrecords", "actcdkeyinfo", "libclassd");
		TestDb.lookup("Actdept", "D1", "市场部", "");
		TestDb.lookup("Actstatus", "Y", "生效", "");
		TestDb.lookup("Actstatus", "N", "失效", "");
		TestDb.lookup("Acttype", "01", "普通", "");
	}

	private void add(String actno, String status, String desp) throws Exception {
		choose("q:actdept", "D1");
		type("q:actno", actno);
		choose("q:actstatus", status);
		type("q:actdesp", desp);
		click("q:add");
	}

	private void showAll(String status) throws Exception {
		type("q:actno", "");
		type("q:actdesp", "");
		choose("q:actstatus", status);
		click("q:query");
	}

	@Test
	public void activitiesAreFilteredAddedEditedAndShowTheirConditions() throws Exception {
		open("actinfos.xhtml");
		add("A1", "Y", "spring");
		add("A2", "N", "summer");
		add("A1", "N", "again");
		assertEquals(Arrays.asList("活动编号不能重复."), alerts);
		showAll("");
		// Here an empty status choice lists only A1, and N lists only A2.
		assertEquals(Arrays.asList("A1 市场部 生效 spring"), rows("q:list"));
		showAll("N");
		assertEquals(Arrays.asList("A2 市场部 失效 summer"), rows("q:list"));

		clickInRow("summer", "load");
		type("q:actdesp", "autumn");
		click("q:edit");
		assertEquals(Arrays.asList("A2 市场部 失效 autumn"), rows("q:list"));

		jdbc.update("insert into actconditions (actno,acttype,actchannel,copartnerid) values ('A2','01','c1;c2;','p1;')");
		clickInRow("autumn", "conditions");
		// The panel shows the type name and the channels split at each semicolon.
		assertEquals("活动 A2 的条件 活动类型：普通； 渠道：c1 c2 ； 合作方：p1",
				page.getHtmlElementById("conditions").getTextContent().replaceAll("\\s+", " ").trim());
		// Once conditions exist, the list row also shows the activity type's name.
		assertEquals(Arrays.asList("A2 市场部 失效 普通 autumn"), rows("q:list"));
		clickInRow("autumn", "delete");
		assertEquals(0, rows("q:list").size());

		add("A3", "Y", "children's day");
		// The apostrophe checks that the description filter copes with quotes.
		type("q:actdesp", "children's");
		click("q:query");
		assertEquals(Arrays.asList("A3 市场部 生效 children's day"), rows("q:list"));
	}

	@Test
	public void checkedActivitiesAreDeletedWithTheirConditionsUnlessInUse() throws Exception {
		jdbc.update("insert into actinfos (actno,actstatus,actdesp) values ('L','Y','live'),('W','N','won'),('K','N','keys'),('F','N','free')");
		jdbc.update("insert into awardrecords (actno,getstatus) values ('W','Y')");
		jdbc.update("insert into actcdkeyinfo (actno) values ('K')");
		jdbc.update("insert into actconditions (actno) values ('F')");
		// L is live, W has an award record, K has a key batch and F has only conditions and two
		// bands; W also has a band.
		jdbc.update("insert into conditionschild (actno,awardnum) values ('F',1),('F',2),('W',3)");
		open("actinfos.xhtml");
		check("live");
		click("q:deleteSome");
		// A live activity cannot be deleted.
		assertEquals(Arrays.asList("不能删除正在生效的活动"), alerts);
		showAll("N");
		check("won");
		click("q:deleteSome");
		assertEquals(Arrays.asList("请先删除此活动相关的奖品信息和中奖信息"), alerts);
		check("keys");
		click("q:deleteSome");
		// Activities with award records or key batches get the same refusal.
		assertEquals(Arrays.asList("请先删除此活动相关的奖品信息和中奖信息"), alerts);
		check("free");
		click("q:deleteSome");
		assertEquals("[K, L, W]", jdbc.queryForList("select actno from actinfos order by actno", String.class).toString());
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from actconditions", Integer.class));
		// Only F is deleted, together with its conditions and bands; W's band stays.
		assertEquals("[W]", jdbc.queryForList("select actno from conditionschild", String.class).toString());
	}
}
