/*
 * Base for condition converters, holding the condition that is being turned into sql.
 */
package com.lorvodex.bean.util;

import com.lorvodex.bean.AbsTermBean;

/**
 * 查询条件转换成sql语句的基类 持有要转换的条件
 */
public abstract class TermBeanToSqlUtil {
	// 要转换的条件
	private AbsTermBean termbean;

	public AbsTermBean getTermbean() {
		return termbean;
	}

	public void setTermbean(AbsTermBean termbean) {
		this.termbean = termbean;
	}
}
