/*
 * Reads and writes statinfos rows through the BaseDao helpers. findStatinfos resolves a single
 * record, either directly by a positive seqid or by actno when exactly one row matches.
 * queryStatinfos joins actinfos to expose the activity description as actname, counts the matches
 * first, and returns the empty sheet before running the paged query. Record-based deletes go
 * through the id-based delete.
 */
package com.cyvolio.aftermonitor.dao;

import com.cyvolio.aftermonitor.vo.Statinfos;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class StatinfosDaoImpl extends BaseDao implements IStatinfosDao 
{
	@Override
	public Statinfos findStatinfos(Statinfos data)
	{
		String sql = "select * from statinfos";

		String countsql = "select count(1) from statinfos";

		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null)
		{
			// A positive seqid wins over every other filter and skips the count query entirely.
			if (data.getSeqid() > 0)
				return getStatinfosById(data.getSeqid());
			List<Object> args = new ArrayList<Object>();
			if (isNotEmpty(data.getActno()))
			{
				where.append(" and actno = ?");
				args.add(data.getActno());
			}
			countsql += where.toString();
			sql += where.toString();
			// A row comes back only when the count is exactly one: two rows sharing an actno give
			// a count of 2 and a null result, as does null data.
			if (getSingleInt(countsql, args.toArray()) == 1)
				return queryOne(Statinfos.class, sql, args.toArray());
		}
		return null;
	}

	@Override
	public Sheet<Statinfos> queryStatinfos(Statinfos data, PagedFliper fliper)
	{
		String sql = "select a.*,b.actdesp as actname from statinfos a,actinfos b ";

		String countsql = "select count(1) from statinfos a,actinfos b ";

		StringBuilder where = new StringBuilder(" where a.actno=b.actno ");

		if (data != null)
		{
			if (isNotEmpty(data.getActno()))
				where.append(" and a.actno = '").append(escapeSql(data.getActno())).append("'");
			if (isNotEmpty(data.getActname()))
				where.append(" and b.actdesp like '%").append(escapeSql(data.getActname())).append("%'");
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql);
		if (rowcount <= 0)
			return Sheet.EMPTY;
		sql += where.toString();
		if (fliper != null)
		{
			if (isNotEmpty(fliper.getSortColumn()))
				sql += " order by " + fliper.getSortColumn();
			// The limit clause is built from the total row count computed above.
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Statinfos>(rowcount, query(Statinfos.class, sql, new String[] {"actname"}));
	}

	// Escapes backslashes and single quotes so a value can sit inside a quoted SQL literal
	private static String escapeSql(String value)
	{
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	public void deleteStatinfos(Statinfos data)
	{
		// Null data or a seqid of zero or less deletes nothing.
		if (data != null && data.getSeqid() > 0)
			deleteStatinfosById(data.getSeqid());
	}

	@Override
	public Statinfos getStatinfosById(long seqid)
	{
		return findObject(Statinfos.class, seqid);
	}

	@Override
	public void insertStatinfos(Statinfos data)
	{
		insertObject(data);
	}

	@Override
	public void updateStatinfos(Statinfos data)
	{
		updateObject(data);
	}

	@Override
	public void deleteStatinfosById(long... seqids)
	{
		deleteObject("statinfos", seqids);
	}
}
