/*
 * One value to bind to a sql placeholder, with its field name and the class name of its type, in
 * the same form as FieldTypeEnum signs.
 */
package com.lorvodex.bean;

/**
 * 要绑定到sql的字段 字段名,类型(类名)和值
 */
public class Field {
	// 字段名
	private String name;
	// 字段类型的类名
	private String type;
	// 字段值
	private Object value;

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
