/*
 * Package-private Spring JDBC RowMapper for the failed-check table; mapRow creates a new
 * Checkfails value object for each row it is handed.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Checkfails;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

class CheckfailsRowMapper implements RowMapper {

	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		Checkfails data = new Checkfails();
		
		
		return null;
	}

}
