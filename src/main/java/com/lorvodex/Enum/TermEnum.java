/*
 * Relations a condition can use, each holding its sql operator text. NULL and NOT_NULL hold a
 * whole predicate that needs no operand.
 */
package com.lorvodex.Enum;

/**
 * 查询关系枚举,sign为sql中的关系
 */
public enum TermEnum {
	EQUAL("="),
	NOT_EQUAL("<>"),
	GREATER(">"),
	GREATER_EQUAL(">="),
	LESS("<"),
	LESS_EQUAL("<="),
	LIKE("like"),
	IN("in"),
	NOT_IN("not in"),
	NULL("is null"),
	NOT_NULL("is not null");

	// sql中的关系
	private String sign;

	private TermEnum(String sign) {
		this.sign = sign;
	}

	/**
	 * @return sql中的关系
	 */
	public String getSign() {
		return sign;
	}
}
