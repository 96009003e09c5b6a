/*
 * Tests the page that keeps classes in libclassm and each class's items in libclassd. The top list
 * shows classes, and the items list of the chosen class has its own form and its own pager. Both
 * lists are driven through one page, and the helpers below fill and submit the class form and the
 * item form.
 */
package com.cyvolio.aftermonitor.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.aftermonitor.TestDb;
import com.cyvolio.common.util.PagedFliper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class LibClassPageTest extends WebTestSupport {

	@Before
	public void clean() {
		TestDb.clean("libclassm", "libclassd");
	}

	private void addClass(String no, String name) throws Exception {
		type("e:classno", no);
		type("e:classname", name);
		click("e:add");
	}

	private void addItem(String no, String name, String value) throws Exception {
		type("d:itemno", no);
		type("d:itemname", name);
		type("d:itemvalue", value);
		click("d:add");
	}

	@Test
	public void classesAreListedAddedEditedAndDeleted() throws Exception {
		open("libclass.xhtml");
		addClass("B", "second");
		addClass("A", "first");
		// The list is sorted by class number, so A comes before B even though B was added first.
		assertEquals(Arrays.asList("A first", "B second"), rows("q:list"));
		clickInRow("second", "load");
		type("e:classname", "zweite");
		click("e:edit");
		assertEquals(Arrays.asList("A first", "B zweite"), rows("q:list"));
		clickInRow("zweite", "delete");
		assertEquals(Arrays.asList("A first"), rows("q:list"));
		addClass("C", "third");
		check("first");
		check("third");
		click("q:deleteSome");
		assertEquals(0, rows("q:list").size());

		// A name with an apostrophe must survive both the insert and the name filter.
		addClass("D", "children's");
		type("q:classname", "children's");
		click("q:query");
		assertEquals(Arrays.asList("D children's"), rows("q:list"));
	}

	@Test
	public void itemsOfTheChosenClassAreKeptWithTheirOwnPaging() throws Exception {
		// An item of another class, so libclassd holds one row that the Color list must neither
		// show nor delete.
		TestDb.lookup("Other", "9", "other", "o");
		open("libclass.xhtml");
		addClass("Color", "colors");
		clickInRow("colors", "items");
		addItem("1", "red", "r");
		// The last column joins the class number and the item number, so after the edit it reads
		// Color01.
		assertEquals(Arrays.asList("1 red r Color1"), rows("d:list"));
		clickInRow("red", "load");
		type("d:itemno", "01");
		type("d:itemname", "rot");
		click("d:edit");
		assertEquals(Arrays.asList("01 rot r Color01"), rows("d:list"));
		addItem("2", "blue", "b");
		// One row per page: the list is in descending item number, so 3 shows first and the item
		// pager's next button moves to 2.
		PagedFliper.DEFAULTPAGESIZE = 1;
		try {
			addItem("3", "green", "g");
			assertEquals(Arrays.asList("3 green g Color3"), rows("d:list"));
			click("d:pageno2next");
			assertEquals(Arrays.asList("2 blue b Color2"), rows("d:list"));
		} finally {
			PagedFliper.DEFAULTPAGESIZE = 20;
		}
		clickInRow("blue", "delete");
		check("rot");
		check("green");
		click("d:deleteSome");
		assertEquals(0, rows("d:list").size());
		// Only the item of the Other class is left.
		assertEquals(1, (int) TestDb.jdbc().queryForObject("select count(*) from libclassd", Integer.class));
	}
}
