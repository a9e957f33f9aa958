/*
 * Sql text for one condition plus its bound values. An empty term marks an incomplete condition,
 * which BeanToSqlUtil.allTerm skips.
 */
package com.lorvodex.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个条件的sql语句及其绑定的条件,条件不完整时没有语句
 */
public class SqlTermBean {
	// 条件的sql语句
	private String term = "";
	// 按顺序绑定到?上的条件,没有?时为空
	private List<FinalTermBean> tbs = new ArrayList<FinalTermBean>();

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public List<FinalTermBean> getTbs() {
		return tbs;
	}
}
