package com.lorvodex.bean;

/**
 * 一个条件的sql语句及其绑定的条件,条件不完整时没有语句
 */
public class SqlTermBean {
	// 条件的sql语句
	private String term = "";
	// 绑定到?上的条件,没有?时为null
	private FinalTermBean tb;

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public FinalTermBean getTb() {
		return tb;
	}

	public void setTb(FinalTermBean tb) {
		this.tb = tb;
	}
}
