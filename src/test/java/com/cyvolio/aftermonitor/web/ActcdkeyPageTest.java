/*
 * Drives the CD-key batch and serial screens through the page helpers of WebTestSupport. Before
 * each test it seeds status lookups and two activities with SQL, and the tests check alerts,
 * rendered list rows and the tables. importKeys writes a key file, picks the activity, attaches
 * the file and submits the import; serials reads every stored serial back as actno:serial:status
 * in import order.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.aftermonitor.TestDb;

import com.gargoylesoftware.htmlunit.html.HtmlCheckBoxInput;
import com.gargoylesoftware.htmlunit.html.HtmlFileInput;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ActcdkeyPageTest extends WebTestSupport {

	private final JdbcTemplate jdbc = TestDb.jdbc();

	@Before
	public void clean() {
		TestDb.clean("actinfos", "actcdkeyinfo", "actcdkeydetail", "libclassd");
		// The N and Y items give the status names that the serial list shows.
		TestDb.lookup("Actcdkeystatus", "N", "未使用", "");
		TestDb.lookup("Actcdkeystatus", "Y", "已使用", "");
		jdbc.update("insert into actinfos (actno,actstatus,actdesp) values ('A1','Y','spring'),('A2','Y','summer')");
	}

	private void importKeys(String actno, String text, boolean append) throws Exception {
		File file = File.createTempFile("keys", ".txt");
		file.deleteOnExit();
		// The file is written in GBK, and the assertions below expect the non-ASCII key to come
		// back unchanged.
		Files.write(file.toPath(), text.getBytes("GBK"));
		choose("i:actno", actno);
		page.<HtmlFileInput>getHtmlElementById("i:cdkeyfile").setFiles(file);
		page.<HtmlCheckBoxInput>getHtmlElementById("i:appendImport").setChecked(append);
		click("i:import");
	}

	private String serials() {
		return jdbc.queryForList("select concat(actno,':',cdkeysn,':',cdkeysnstatus) from actcdkeydetail order by actno,seqid", String.class).toString();
	}

	@Test
	public void batchesAreAddedOncePerActivityEditedAndImportKeyFiles() throws Exception {
		open("actcdkeyinfo.xhtml");
		type("q:actno", "A1");
		type("q:cdkeyname", "key one");
		click("q:add");
		type("q:cdkeyname", "other");
		click("q:add");
		// The second add for A1 is refused with an alert, and the list still holds one batch with
		// counts 0 and 0.
		assertEquals(Arrays.asList("此活动编号的CDKEY已经存在"), alerts);
		assertEquals(Arrays.asList("A1 spring key one 0 0"), rows("q:list"));
		clickInRow("key one", "load");
		type("q:cdkeyname", "key 1");
		click("q:edit");
		assertEquals("key 1", jdbc.queryForObject("select cdkeyname from actcdkeyinfo", String.class));

		// Lines are trimmed and blank or space-only lines skipped, so this text gives three
		// serials.
		importKeys("A1", "K-1\r\n 密钥2 \r\n\r\n  \r\nK-3\r\n", false);
		assertEquals("/actcdkeyinfo.xhtml", page.getUrl().getPath());
		assertEquals("[A1:K-1:N, A1:密钥2:N, A1:K-3:N]", serials());
		// Appending adds two serials to the three, so the batch shows a total of 5.
		importKeys("A1", "K-4\r\nK-5", true);
		assertEquals(Arrays.asList("A1 spring key 1 5 0"), rows("q:list"));
		importKeys("A1", "K-6\nK-7", false);
		// Without append the old serials are replaced; a bare \n does not end a line, so
		// "K-6\nK-7" is stored as one serial and the count drops to 1.
		assertEquals("[A1:K-6\nK-7:N]", serials());
		assertEquals(Arrays.asList("A1 spring key 1 1 0"), rows("q:list"));
	}

	@Test
	public void serialsAreListedByBatchOrFilterAndUsedOnesKeepTheirBatch() throws Exception {
		jdbc.update("update actinfos set actdesp='summer''s' where actno='A2'");
		jdbc.update("insert into actcdkeyinfo (actno,cdkeyname,cdkeycntall) values ('A1','k1',3),('A2','k2',1)");
		jdbc.update("insert into actcdkeydetail (actno,cdkeysn,cdkeysnstatus,userid,balancedate) values "
				+ "('A1','s1','Y','o''neil','2026-01-02'),('A1','s2','N','','2026-01-03'),('A1','s3','Y','u3','2026-01-04'),('A2','t1','N','','2026-01-05')");
		open("actcdkeyinfo.xhtml");
		// The apostrophe checks that the description filter copes with quotes in the value.
		type("q:actname", "summer's");
		click("q:query");
		assertEquals(Arrays.asList("A2 summer's k2 1 0"), rows("q:list"));
		choose("i:actno", "A2");
		click("i:details");
		// After choosing A2, details lists only that activity's serials.
		assertEquals(Arrays.asList("A2 summer's k2 t1 未使用 2026-01-05"), rows("q:list"));

		open("actcdkeydetail.xhtml");
		assertEquals(4, rows("q:list").size());
		choose("q:cdkeysnstatus", "Y");
		type("q:fromdate", "2026-01-03");
		click("q:query");
		// Status Y and a from-date of 2026-01-03 leave only s3; s1 is used but dated 2026-01-02.
		assertEquals(Arrays.asList("A1 spring k1 s3 已使用 u3 2026-01-04"), rows("q:list"));
		type("q:fromdate", "");
		type("q:userid", "o'neil");
		click("q:query");
		assertEquals(Arrays.asList("A1 spring k1 s1 已使用 o'neil 2026-01-02"), rows("q:list"));

		open("actcdkeyinfo.xhtml");
		check("k1");
		click("q:deleteSome");
		// A1's batch is refused because A1 has used serials.
		assertEquals(Arrays.asList("活动编号为A1的CD-KEY有已使用序列号，不能删除！"), alerts);
		check("k2");
		click("q:deleteSome");
		// The delete takes A2's batch and its serial t1; A1's batch and serials stay.
		assertEquals("[A1:s1:Y, A1:s2:N, A1:s3:Y]", serials());
		assertEquals("[A1]", jdbc.queryForList("select actno from actcdkeyinfo", String.class).toString());
	}

	@Test
	public void editingABatchKeepsTheColumnsThatTheFormDoesNotShow() throws Exception {
		jdbc.update("insert into actcdkeyinfo (actno,cdkeyname,cdkeycntall,cdkeycntused,inputtime) values ('A1','k1',6,2,'2026-12-18 13:00:00')");
		open("actcdkeyinfo.xhtml");
		clickInRow("k1", "load");
		type("q:cdkeyname", "k one");
		click("q:edit");
		// Editing the name keeps the totals and input time that the form does not show.
		assertEquals("k one 6 2 2026-12-18 13:00:00",
				jdbc.queryForObject("select concat_ws(' ',cdkeyname,cdkeycntall,cdkeycntused,inputtime) from actcdkeyinfo", String.class));
		clickInRow("k one", "load");
		type("q:actno", "A2");
		type("q:cdkeyname", "copy");
		click("q:add");
		// Adding after a load starts a new batch for A2 with zero counts instead of copying the
		// loaded ones.
		assertEquals("copy 0 0", jdbc.queryForObject("select concat_ws(' ',cdkeyname,cdkeycntall,cdkeycntused) from actcdkeyinfo where actno='A2'", String.class));
	}

	@Test
	public void anImportWithoutAFileIsRefusedWithAnAlert() throws Exception {
		jdbc.update("insert into actcdkeyinfo (actno,cdkeyname) values ('A1','k1')");
		open("actcdkeyinfo.xhtml");
		click("i:import");
		// Pressing import with no file is refused with an alert.
		assertEquals(Arrays.asList("导入数据所需参数不足！"), alerts);
	}
}
