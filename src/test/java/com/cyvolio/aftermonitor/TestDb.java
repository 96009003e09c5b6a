package com.cyvolio.aftermonitor;

import com.cyvolio.aftermonitor.facade.IFacade;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;

/** The application's Spring context, loaded once, and plain SQL on its database for the tests. */
public final class TestDb {

	private static ClassPathXmlApplicationContext context;

	public static synchronized IFacade facade() {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("com/cyvolio/aftermonitor/xml/applicationContext.xml");
		}
		return IFacade.INSTANCE;
	}

	public static JdbcTemplate jdbc() {
		facade();
		return new JdbcTemplate(context.getBean(DataSource.class));
	}

	/** Adds an item to a lookup class, as the lookup screen does. */
	public static void lookup(String classno, String itemno, String itemname, String itemvalue) {
		jdbc().update("insert into libclassd (classno,itemno,itemname,itemvalue,classitemid) values (?,?,?,?,?)",
				classno, itemno, itemname, itemvalue, classno + itemno);
	}

	public static void clean(String... tables) {
		for (String table : tables) {
			jdbc().update("delete from " + table);
		}
	}
}
