/*
 * Tests the settings page for libconfig: listing, filtering by number or name, adding, editing,
 * deleting, and the PageSize setting. Saving PageSize changes the static
 * PagedFliper.DEFAULTPAGESIZE, so every test that alters it restores 20 in a finally block.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.aftermonitor.TestDb;
import com.cyvolio.common.util.PagedFliper;

import com.gargoylesoftware.htmlunit.html.HtmlInput;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class LibConfigPageTest extends WebTestSupport {

	@Before
	public void clean() {
		TestDb.clean("libconfig");
	}

	private void add(String no, String name, String value) throws Exception {
		type("e:configno", no);
		type("e:configname", name);
		type("e:configvalue", value);
		click("e:add");
	}

	@Test
	public void settingsAreListedAddedEditedAndDeleted() throws Exception {
		open("libconfig.xhtml");
		add("b", "second", "2");
		add("a", "first", "1");
		// The list is sorted by setting number, whatever the order in which rows were added.
		assertEquals(Arrays.asList("a first 1", "b second 2"), rows("q:list"));

		type("q:configname", "sec");
		click("q:query");
		assertEquals(Arrays.asList("b second 2"), rows("q:list"));

		clickInRow("second", "load");
		type("e:configvalue", "22");
		click("e:edit");
		// Filtering by number confirms that the edit saved 22 for b.
		type("q:configno", "b");
		click("q:query");
		assertEquals(Arrays.asList("b second 22"), rows("q:list"));

		clickInRow("second", "delete");
		type("q:configno", "");
		click("q:query");
		assertEquals(Arrays.asList("a first 1"), rows("q:list"));
		check("first");
		click("q:deleteSome");
		assertEquals(0, rows("q:list").size());

		// A quote in the name must survive both the insert and the name filter.
		add("c", "Children's day", "3");
		type("q:configname", "Children's");
		click("q:query");
		assertEquals(Arrays.asList("c Children's day 3"), rows("q:list"));
	}

	@Test
	public void pageSizeSettingPagesTheListsAndCannotBeDeleted() throws Exception {
		open("libconfig.xhtml");
		add("PageSize", "page size", "20");
		add("x", "x", "x");
		clickInRow("page size", "load");
		type("e:configvalue", "1");
		click("e:edit");
		try {
			// Saving PageSize as 1 sets the shared page size at once, and the list then shows one
			// row per page.
			assertEquals(1, PagedFliper.DEFAULTPAGESIZE);
			assertEquals(1, rows("q:list").size());
			click("q:pagenonext");
			assertEquals(1, rows("q:list").size());
		} finally {
			PagedFliper.DEFAULTPAGESIZE = 20;
		}
		// Reopened after the restore, so the list again shows both rows on one page.
		open("libconfig.xhtml");
		clickInRow("page size", "delete");
		assertEquals(Arrays.asList("页码的系统配置不可以删除！"), alerts);
		check("page size");
		check("x x");
		click("q:deleteSome");
		// The batch delete is refused as a whole when PageSize is among the checked rows; x is not
		// deleted either, so two rows remain.
		assertEquals(Arrays.asList("页码的系统配置不可以删除！"), alerts);
		assertEquals(2, rows("q:list").size());
	}

	@Test
	public void aRowOfPageTwoIsLoadedForEditing() throws Exception {
		// Three rows with two per page put mvc alone on page two.
		for (String no : new String[] {"MVA", "MVB", "MVC"}) {
			TestDb.jdbc().update("insert into libconfig (configno,configname) values (?,?)", no, no.toLowerCase());
		}
		PagedFliper.DEFAULTPAGESIZE = 2;
		try {
			open("libconfig.xhtml");
			click("q:pagenonext");
			clickInRow("mvc", "load");
		} finally {
			PagedFliper.DEFAULTPAGESIZE = 20;
		}
		// Loading takes the row from the page that is being shown, so the form receives MVC.
		assertEquals("MVC", page.<HtmlInput>getHtmlElementById("e:configno").getValueAttribute());
	}
}
