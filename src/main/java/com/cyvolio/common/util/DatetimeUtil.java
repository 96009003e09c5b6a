package com.cyvolio.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates as text: yyyy-MM-dd, and times as yyyy-MM-dd HH:mm:ss.
 */
public class DatetimeUtil {

	private static final String DATE = "yyyy-MM-dd";

	public static String now() {
		return new SimpleDateFormat(DATE + " HH:mm:ss").format(new Date());
	}

	public static String today() {
		return new SimpleDateFormat(DATE).format(new Date());
	}

	/** Adds n units to a date; unit "Y" years, "M" months, "D" days. */
	public static String addDate(String date, String unit, int n) {
		SimpleDateFormat format = new SimpleDateFormat(DATE);
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(format.parse(date));
		} catch (ParseException e) {
			throw new IllegalArgumentException(date, e);
		}
		cal.add("Y".equals(unit) ? Calendar.YEAR : "M".equals(unit) ? Calendar.MONTH : Calendar.DATE, n);
		return format.format(cal.getTime());
	}

	/** The date that lies the given number of days from today. */
	public static String dateofSepcial(int days) {
		return addDate(today(), "D", days);
	}
}
