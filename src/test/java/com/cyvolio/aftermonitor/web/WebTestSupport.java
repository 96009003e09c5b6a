package com.cyvolio.aftermonitor.web;

import com.cyvolio.aftermonitor.TestDb;

import com.gargoylesoftware.htmlunit.CollectingAlertHandler;
import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlElement;
import com.gargoylesoftware.htmlunit.html.HtmlInput;
import com.gargoylesoftware.htmlunit.html.HtmlPage;
import com.gargoylesoftware.htmlunit.html.HtmlSelect;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.Before;

/** Serves the web application from src/main/webapp and drives its pages as a user does. */
public abstract class WebTestSupport {

	private static String base;

	protected WebClient browser;
	protected final List<String> alerts = new ArrayList<String>();
	protected HtmlPage page;

	static synchronized String base() throws Exception {
		if (base == null) {
			Server server = new Server(0);
			WebAppContext app = new WebAppContext("src/main/webapp", "/");
			app.setParentLoaderPriority(true);
			server.setHandler(app);
			server.start();
			base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
		}
		return base;
	}

	@Before
	public void openBrowser() throws Exception {
		TestDb.facade();
		browser = new WebClient();
		browser.getOptions().setCssEnabled(false);
		browser.setAlertHandler(new CollectingAlertHandler(alerts));
	}

	@After
	public void closeBrowser() {
		browser.close();
	}

	protected HtmlPage open(String path) throws Exception {
		return page = browser.getPage(base() + path);
	}

	protected HtmlPage type(String id, String text) {
		page.<HtmlInput>getHtmlElementById(id).setValueAttribute(text);
		return page;
	}

	protected HtmlPage choose(String id, String value) {
		page.<HtmlSelect>getHtmlElementById(id).getOptionByValue(value).setSelected(true);
		return page;
	}

	/** Clicks the element with that id (a button or a link) and takes the page it leads to. */
	protected HtmlPage click(String id) throws Exception {
		alerts.clear();
		return page = page.<HtmlElement>getHtmlElementById(id).click();
	}

	/** Clicks the link or button with that id in the table row that shows the text. */
	protected HtmlPage clickInRow(String text, String id) throws Exception {
		for (HtmlElement row : page.getBody().getElementsByTagName("tr")) {
			if (row.asNormalizedText().contains(text)) {
				for (HtmlElement e : row.getHtmlElementDescendants()) {
					if (e.getId().endsWith(":" + id)) {
						alerts.clear();
						return page = e.click();
					}
				}
			}
		}
		throw new AssertionError("no row with " + text + " and " + id);
	}

	/** Checks the box of the row that shows the text. */
	protected void check(String text) throws Exception {
		for (HtmlElement row : page.getBody().getElementsByTagName("tr")) {
			if (row.asNormalizedText().contains(text)) {
				for (HtmlElement e : row.getElementsByTagName("input")) {
					if ("seqids".equals(e.getAttribute("name"))) ((HtmlInput) e).setChecked(true);
				}
			}
		}
	}

	/** The rows of the table with that id, each as the text of its non-empty cells that hold no link or input. */
	protected List<String> rows(String id) {
		List<String> rows = new ArrayList<String>();
		HtmlElement table = page.getHtmlElementById(id);
		for (HtmlElement body : table.getElementsByTagName("tbody")) {
			for (HtmlElement row : body.getElementsByTagName("tr")) {
				StringBuilder text = new StringBuilder();
				for (HtmlElement cell : row.getElementsByTagName("td")) {
					String content = cell.getTextContent().replaceAll("\\s+", " ").trim();
					if (cell.getElementsByTagName("a").isEmpty() && cell.getElementsByTagName("input").isEmpty()
							&& content.length() > 0) {
						text.append(' ').append(content);
					}
				}
				if (text.toString().trim().length() > 0) rows.add(text.toString().trim());
			}
		}
		return rows;
	}
}
