package com.lorvodex.bean;

import com.lorvodex.Enum.SortEnum;

/**
 * 排序字段 字段名和排序方式
 */
public class SortBean {
	// 排序字段
	private String filed;
	// 排序方式
	private SortEnum sort;

	/**
	 * @param filed 字段
	 * @param sort 排序方式
	 */
	public SortBean(String filed, SortEnum sort) {
		this.filed = filed;
		this.sort = sort;
	}

	public String getFiled() {
		return filed;
	}

	public SortEnum getSort() {
		return sort;
	}
}
