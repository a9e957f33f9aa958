package com.lorvodex.bean;

import com.lorvodex.Enum.FieldTypeEnum;
import com.lorvodex.Enum.TermEnum;

/**
 * 生成sql时确定下来的条件,其值绑定到sql的?上
 */
public class FinalTermBean extends TermBean {

	/**
	 * @param filed 字段
	 * @param value  字段值
	 * @param type 字段类型
	 * @param term 关系
	 */
	public FinalTermBean(String filed, Object value, FieldTypeEnum type, TermEnum term) {
		super(filed, value, type, term);
	}
}
