/*
 * Base for query conditions, holding the converter that BeanToSqlUtil.allTerm calls; that
 * converter must be set before conversion.
 */
package com.lorvodex.bean;

import com.lorvodex.bean.util.ITermBeanUtil;

/**
 * 查询条件的抽象类 持有把条件转换为sql的工具
 */
public abstract class AbsTermBean {
	// 条件转换为sql的工具
	private ITermBeanUtil sqlutil;

	public ITermBeanUtil getSqlutil() {
		return sqlutil;
	}

	public void setSqlutil(ITermBeanUtil sqlutil) {
		this.sqlutil = sqlutil;
	}
}
