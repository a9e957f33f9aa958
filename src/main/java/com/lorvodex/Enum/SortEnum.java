/*
 * Ascending and descending order, each holding its lowercase sql order keyword.
 */
package com.lorvodex.Enum;

/**
 * 排序方式枚举,sign为sql中的排序
 */
public enum SortEnum {
	ASC("asc"),
	DESC("desc");

	// sql中的排序
	private String sign;

	private SortEnum(String sign) {
		this.sign = sign;
	}

	/**
	 * @return sql中的排序
	 */
	public String getSign() {
		return sign;
	}
}
