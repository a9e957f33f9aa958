/*
 * Maps a type's Class.getName() text to a field type constant, and getBySign looks it up by
 * scanning values(). The array names "[B" and "[C" stand for byte[] and char[].
 */
package com.lorvodex.Enum;

/**
 * 字段类型枚举,sign为对应java类型的类名(Class.getName())
 */
public enum FieldTypeEnum {
	LONG("java.lang.Long"),
	STRING("java.lang.String"),
	DATE("java.sql.Date"),
	DOUBLE("java.lang.Double"),
	FLOAT("java.lang.Float"),
	INTEGER("java.lang.Integer"),
	TIMESTAMP("java.sql.Timestamp"),
	TIME("java.sql.Time"),
	BYTES("[B"),
	CHARS("[C");

	// java类型的类名
	private String sign;

	private FieldTypeEnum(String sign) {
		this.sign = sign;
	}

	/**
	 * @return java类型的类名
	 */
	public String getSign() {
		return sign;
	}

	/**
	 * 根据类名获取字段类型
	 * 
	 * @param sign 类名
	 * @return 字段类型,没有对应的类型时返回null
	 */
	public static FieldTypeEnum getBySign(String sign) {
		for (FieldTypeEnum fte : values()) {
			if (fte.getSign().equals(sign)) {
				return fte;
			}
		}
		// An unknown class name, or a null sign, falls through to null rather than throwing.
		return null;
	}
}
