/*
 * Base class for table beans. A subclass such as Item sets the table, column prefix and primary
 * key field in its no-arg constructor. Conditions stay in the order they were added and are joined
 * with and when sql is built. Sort fields are added straight to the list that getSortField
 * returns, because the bean hands out its own list.
 */
package com.lorvodex.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库表bean的基类 子类每个字段对应一个列(列名为列前缀+字段名),并提供get和set方法,
 * 子类的无参构造函数中设置表名,列前缀和主键
 */
public class Bean {
	// 表名
	private String table;
	// 列前缀
	private String columPrefix = "";
	// 主键字段名
	private String primary_key;
	// 为true时只处理有get方法的字段,空值字段更新为null
	private boolean propertyfield = true;
	// 排序字段
	private List<SortBean> sortField = new ArrayList<SortBean>();
	// 查询条件
	private List<AbsTermBean> terms = new ArrayList<AbsTermBean>();

	/**
	 * 添加查询条件,多个条件之间为and关系
	 * 
	 * @param atb 查询条件
	 */
	public void addTerm(AbsTermBean atb) {
		this.terms.add(atb);
	}

	/**
	 * @return 查询条件
	 */
	public List<AbsTermBean> getTerms() {
		// Returns the live list, so adding to it has the same effect as addTerm.
		return terms;
	}

	/**
	 * @return 排序字段,调用者往其中添加
	 */
	public List<SortBean> getSortField() {
		return sortField;
	}

	public String getTable() {
		return table;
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

	public String getPrimary_key() {
		return primary_key;
	}

	public void setPrimary_key(String primary_key) {
		this.primary_key = primary_key;
	}

	public boolean isPropertyfield() {
		return propertyfield;
	}

	public void setPropertyfield(boolean propertyfield) {
		this.propertyfield = propertyfield;
	}
}
