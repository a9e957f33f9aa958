/*
 * Holds generated sql, the fields bound through addField, and the condition values that
 * BeanToSqlUtil.allTerm appends to the live getTerms list in ? order. Callers bind the values by
 * position, so list order must match the placeholders.
 */
package com.lorvodex.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 由bean生成的sql语句 表名,列前缀,sql,按顺序绑定的字段和条件
 */
public class SqlBean {
	// 表名
	private String table;
	// 列前缀
	private String columPrefix;
	// sql语句
	private String sql;
	// 绑定的字段
	private List<Field> fields = new ArrayList<Field>();
	// 绑定的条件,顺序与sql中条件的?一致
	private List<FinalTermBean> terms = new ArrayList<FinalTermBean>();

	/**
	 * @param ff 要绑定的字段
	 */
	public void addField(Field ff) {
		this.fields.add(ff);
	}

	public List<Field> getFields() {
		return fields;
	}

	public List<FinalTermBean> getTerms() {
		return terms;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getColumPrefix() {
		return columPrefix;
	}

	public void setColumPrefix(String columPrefix) {
		this.columPrefix = columPrefix;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	/**
	 * 输出表名,sql和绑定的值,用于日志
	 */
	@Override
	public String toString() {
		// Prints values only, not field names. For example, table t_item with one field apple
		// gives table:[t_item] sql:[...] field:[apple]. An array value prints as its identity, not
		// its contents.
		String s = "table:[" + this.table + "] sql:[" + this.sql + "]";
		for (Field ff : this.fields) {
			s += " field:[" + ff.getValue() + "]";
		}
		for (FinalTermBean ftb : this.terms) {
			s += " term:[" + ftb.getValue() + "]";
		}
		return s;
	}
}
