/*
 * Drives the activity-conditions screen through WebTestSupport's page helpers. Before each test it
 * seeds the lookup classes that the form's selects and checkbox lists draw on, plus two
 * activities. band fills one row of award bands through the numbered field names, and bands reads
 * the stored bands back as from-to:typexnum, sorted by the lower bound. The test checks alerts,
 * list rows and both condition tables after add, edit and delete.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.aftermonitor.TestDb;

import com.gargoylesoftware.htmlunit.html.HtmlCheckBoxInput;
import com.gargoylesoftware.htmlunit.html.HtmlSelect;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ActconditionsPageTest extends WebTestSupport {

	private final JdbcTemplate jdbc = TestDb.jdbc();

	@Before
	public void clean() {
		TestDb.clean("actinfos", "actconditions", "conditionschild", "libclassd");
		// Actchannel names both the accumulation and the consumption channel codes, and the list
		// shows those names.
		String[][] items = {{"Acttype", "01", "普通"}, {"Acttype", "02", "复杂"}, {"Addupchannel", "a1", "累计"},
				{"Consumechannel", "c1", "消费"}, {"Actchannel", "a1", "累计渠道"}, {"Actchannel", "c1", "消费渠道"},
				{"Actcopartner", "p1", "伙伴"}, {"Allowrepeat", "Y", "允许"}, {"Betimes", "1", "全天"},
				{"Limittype", "1", "按天"}, {"Awardtype", "T1", "红包"}, {"Awardtype", "T2", "积分"}};
		for (String[] item : items) {
			TestDb.lookup(item[0], item[1], item[2], "");
		}
		jdbc.update("insert into actinfos (actno,actstatus,actdesp) values ('A1','Y','spring'),('A2','N','summer')");
	}

	private void tick(String id) {
		page.<HtmlCheckBoxInput>getHtmlElementById(id).setChecked(true);
	}

	private void band(int row, String from, String to, String awardtype, String awardnum) {
		type("thunderfrom" + row, from);
		type("thunderto" + row, to);
		choose("awardtype" + row, awardtype);
		type("awardnum" + row, awardnum);
	}

	private String bands() {
		return jdbc.queryForList("select concat(thunderfrom,'-',thunderto,':',awardtype,'x',awardnum) from conditionschild order by thunderfrom", String.class).toString();
	}

	@Test
	public void conditionsAreAddedOncePerActivityEditedAndDeletedWithTheirBands() throws Exception {
		open("actconditions.xhtml");
		choose("e:actno", "A1");
		choose("e:acttype", "01");
		tick("e:addchannellist:0");
		tick("e:customechannellist:0");
		tick("e:copartnerlist:0");
		// An empty upper bound is stored as Integer.MAX_VALUE, as the assertion below shows.
		band(0, "0", "", "T1", "5");
		band(1, "100", "200", "T2", "2");
		click("e:add");
		assertEquals(Arrays.asList("活动条件设置成功"), alerts);
		// Each checked channel and partner is stored followed by a semicolon, as in "a1;" and
		// "p1;".
		assertEquals("a1; p1;", jdbc.queryForObject("select concat(actchannel,' ',copartnerid) from actconditions", String.class));
		assertEquals("[0-" + Integer.MAX_VALUE + ":T1x5, 100-200:T2x2]", bands());
		assertEquals(Arrays.asList("A1 spring 普通 累计渠道; 伙伴; 允许 全天 按天"), rows("q:list"));

		choose("e:actno", "A1");
		// A second add for an activity that already has conditions is refused.
		click("e:add");
		assertEquals(Arrays.asList("此活动的条件已设置"), alerts);

		clickInRow("spring", "load");
		// Loading a row ticks the checkboxes of the stored channels and partners again.
		assertTrue(page.<HtmlCheckBoxInput>getHtmlElementById("e:addchannellist:0").isChecked());
		assertTrue(page.<HtmlCheckBoxInput>getHtmlElementById("e:copartnerlist:0").isChecked());
		choose("e:acttype", "02");
		page.<HtmlCheckBoxInput>getHtmlElementById("e:addchannellist:0").setChecked(false);
		tick("e:customechannellist:0");
		click("e:edit");
		assertEquals(Arrays.asList("活动条件修改成功"), alerts);
		assertEquals("c1; ", jdbc.queryForObject("select concat(actchannel,' ',copartnerid) from actconditions", String.class));
		// The edit changed only the type and channels, so both bands stay.
		assertEquals(2, jdbc.queryForList("select seqid from conditionschild", Long.class).size());

		// The condactno parameter preselects A1; an edit with only band 0 filled replaces the
		// bands with that one band and leaves the channels as they were.
		open("actconditions.xhtml?condactno=A1");
		assertEquals("A1", page.<HtmlSelect>getHtmlElementById("e:actno").getSelectedOptions().get(0).getValueAttribute());
		band(0, "10", "20", "T2", "1");
		click("e:edit");
		assertEquals("[10-20:T2x1]", bands());
		assertEquals("c1; ", jdbc.queryForObject("select concat(actchannel,' ',copartnerid) from actconditions", String.class));

		check("spring");
		click("q:deleteSome");
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from actconditions", Integer.class));
		// Deleting the conditions also removes their bands.
		assertEquals("[]", bands());
	}
}
