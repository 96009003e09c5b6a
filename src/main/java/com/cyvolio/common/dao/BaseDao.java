/*
 * Builds insert, update, select and delete statements from a value object's fields by reflection
 * on top of Spring's JdbcDaoSupport. columns() picks the persisted fields, get() and seqid() read
 * them, and mapped() turns result rows back into objects by matching column labels to field names,
 * ignoring case. Every method needs the JdbcTemplate that JdbcDaoSupport holds once a DataSource
 * is set.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.Extendable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Maps value objects to tables: the table is the class name in lower case, the columns are the
 * fields that are neither static nor marked Extendable, and the key is seqid.
 */
public abstract class BaseDao extends JdbcDaoSupport {

	private static final String KEY = "seqid";

	protected boolean isNotEmpty(String s) {
		return s != null && s.trim().length() > 0;
	}

	private static String table(Class<?> type) {
		return type.getSimpleName().toLowerCase();
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		// Only fields declared on the class itself are seen, so fields inherited from a superclass
		// are not columns.
		for (Field f : type.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || f.isAnnotationPresent(Extendable.class)) continue;
			// setAccessible lets the private fields of the value objects be read and written.
			f.setAccessible(true);
			fields.add(f);
		}
		return fields;
	}

	private static Object get(Field f, Object data) {
		try {
			return f.get(data);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static long seqid(Object data) {
		try {
			// getDeclaredField finds seqid only on the object's own class; a class without it, or
			// with a seqid that getLong cannot read, raises IllegalArgumentException.
			Field f = data.getClass().getDeclaredField(KEY);
			f.setAccessible(true);
			return f.getLong(data);
		} catch (Exception e) {
			throw new IllegalArgumentException(data.getClass() + " has no " + KEY, e);
		}
	}

	public void insertObject(Object data) {
		StringBuilder names = new StringBuilder(), marks = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (Field f : columns(data.getClass())) {
			// seqid is not inserted, so the column gets whatever the table gives it, and the
			// object's own seqid is not changed afterwards.
			if (KEY.equals(f.getName())) continue;
			// Names, ? marks and values are built in the same loop, so they stay in step; e.g.
			// Libconfig gives insert into libconfig with five backquoted names and five ? marks.
			names.append(names.length() > 0 ? "," : "").append('`').append(f.getName()).append('`');
			marks.append(marks.length() > 0 ? "," : "").append('?');
			values.add(get(f, data));
		}
		getJdbcTemplate().update("insert into " + table(data.getClass()) + " (" + names + ") values (" + marks + ")",
				values.toArray());
	}

	/**
	 * saveObject always inserts; it does not check whether a row with this seqid exists.
	 */
	public void saveObject(Object data) {
		insertObject(data);
	}

	public void updateObject(Object data) {
		StringBuilder sets = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (Field f : columns(data.getClass())) {
			if (KEY.equals(f.getName())) continue;
			sets.append(sets.length() > 0 ? "," : "").append('`').append(f.getName()).append("`=?");
			values.add(get(f, data));
		}
		// The key value is added last, matching the final ? in the where clause.
		values.add(seqid(data));
		getJdbcTemplate().update("update " + table(data.getClass()) + " set " + sets + " where " + KEY + "=?",
				values.toArray());
	}

	public <T> T findObject(Class<T> type, long seqid) {
		List<T> list = mapped(type, "select * from " + table(type) + " where " + KEY + "=?", new String[0], seqid);
		// Returns null when no row has the key.
		return list.isEmpty() ? null : list.get(0);
	}

	public Object findObject(Object data) {
		return findObject(data.getClass(), seqid(data));
	}

	/**
	 * Runs one statement per key; with no keys nothing runs, and a key with no row deletes nothing
	 * without error.
	 */
	public void deleteObject(String table, long... seqids) {
		for (long seqid : seqids) {
			getJdbcTemplate().update("delete from " + table + " where " + KEY + "=?", seqid);
		}
	}

	public void deleteObject(Object data) {
		deleteObject(table(data.getClass()), seqid(data));
	}

	/** Maps each result column to the field of the same name, the named Extendable fields included. */
	public <T> List<T> query(Class<T> type, String sql, String... extendable) {
		return mapped(type, sql, extendable);
	}

	/** The same with values bound to the statement's parameters. */
	public <T> List<T> query(Class<T> type, String sql, Object[] args, String... extendable) {
		return mapped(type, sql, extendable, args);
	}

	public <T> T queryOne(Class<T> type, String sql, String... extendable) {
		return queryOne(type, sql, new Object[0], extendable);
	}

	/** The same with values bound to the statement's parameters. */
	public <T> T queryOne(Class<T> type, String sql, Object[] args, String... extendable) {
		List<T> list = mapped(type, sql, extendable, args);
		return list.isEmpty() ? null : list.get(0);
	}

	private <T> List<T> mapped(final Class<T> type, String sql, String[] extendable, Object... args) {
		final Map<String, Field> fields = new HashMap<String, Field>();
		// Keys are lower-cased so a column label matches a field whatever its case, e.g. label
		// SEQID fills seqid.
		for (Field f : columns(type)) fields.put(f.getName().toLowerCase(), f);
		for (String name : extendable) {
			for (Field f : type.getDeclaredFields()) {
				// An extendable name matches an instance field ignoring case, Extendable or not; a
				// name with no such field is ignored.
				if (f.getName().equalsIgnoreCase(name) && !Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					fields.put(name.toLowerCase(), f);
				}
			}
		}
		// The result is copied into a new ArrayList the caller may change.
		return new ArrayList<T>(getJdbcTemplate().query(sql, args, new RowMapper<T>() {
			public T mapRow(ResultSet rs, int rowNum) throws SQLException {
				try {
					// newInstance needs an accessible no-argument constructor; its failure is
					// rethrown as IllegalStateException.
					T data = type.newInstance();
					ResultSetMetaData meta = rs.getMetaData();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						Field f = fields.get(meta.getColumnLabel(i).toLowerCase());
						// Columns with no matching field are skipped.
						if (f != null) f.set(data, value(rs, i, f.getType()));
					}
					return data;
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}));
	}

	private static Object value(ResultSet rs, int i, Class<?> type) throws SQLException {
		if (type == String.class) return rs.getString(i);
		// These getters return 0 or false for SQL NULL, so a wrapper field also gets 0 rather than
		// null.
		if (type == int.class || type == Integer.class) return rs.getInt(i);
		if (type == long.class || type == Long.class) return rs.getLong(i);
		if (type == short.class || type == Short.class) return rs.getShort(i);
		if (type == double.class || type == Double.class) return rs.getDouble(i);
		if (type == boolean.class || type == Boolean.class) return rs.getBoolean(i);
		// Other field types get getObject's value as it is; if it does not fit the field,
		// Field.set throws IllegalArgumentException.
		return rs.getObject(i);
	}

	public int getSingleInt(String sql, Object... args) {
		Integer n = getJdbcTemplate().queryForObject(sql, Integer.class, args);
		// queryForObject needs exactly one row; a null value in that row gives 0 here.
		return n == null ? 0 : n;
	}

	public void execute(String sql) {
		getJdbcTemplate().execute(sql);
	}

	public int executeUpdate(String sql, Object... args) {
		return getJdbcTemplate().update(sql, args);
	}
}
