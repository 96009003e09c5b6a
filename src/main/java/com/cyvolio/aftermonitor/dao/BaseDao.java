/*
 * Abstract base for this package's DAOs that adds nothing to the common BaseDao.
 */
package com.cyvolio.aftermonitor.dao;

public abstract class BaseDao extends com.cyvolio.common.dao.BaseDao {

}
