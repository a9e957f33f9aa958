package com.lorvodex.bean;

import com.lorvodex.Enum.FieldTypeEnum;
import com.lorvodex.Enum.TermEnum;
import com.lorvodex.bean.util.TermBeanToMysqlSqlUtil;

/**
 * 一个查询条件的封装类 查询条件的组合根据 filed 比较 value
 */
public class TermBean extends AbsTermBean {
	// 查询字段(数据库字段字段)
	private String filed;
	// 字段值
	private Object value;
	// 字段类型
	private FieldTypeEnum type;
	// 查询关系
	private TermEnum term;

	/** 
	 *查询字段(数据库字段字段)
	 *值
	 *字段类型
	 *查询关系 构造函数
	 *
	 *@param filed 字段
	 *@param value  字段值
	 *@param type 字段类型
	 *@param term 关系
	 */
	public TermBean(String filed, Object value,FieldTypeEnum type,TermEnum term) {
		this.filed = filed;
		this.value = value;
		this.type = type;
		this.term = term;
		this.setSqlutil(new TermBeanToMysqlSqlUtil(this));
	}

	/**
	 * @return the value
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(Object value) {
		this.value = value;
	}

	/**
	 * @return the filed
	 */
	public String getFiled() {
		return filed;
	}

	/**
	 * @param filed
	 *            the filed to set
	 */
	public void setFiled(String filed) {
		this.filed = filed;
	}

	/**
	 * @return the term
	 */
	public TermEnum getTerm() {
		return term;
	}

	/**
	 * @param term
	 *            the term to set
	 */
	public void setTerm(TermEnum term) {
		this.term = term;
	}


	/**
	 * @return the type
	 */
	public FieldTypeEnum getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(FieldTypeEnum type) {
		this.type = type;
	}

	/** 重载toString函数
	 *输出查询条件关系字段,字段类型,关系,值
	 *@return 返回字符串
	 */
	@Override
	public String toString() {
		String s = "";
		s += "filed:[" + this.filed + "]";
		s += " Type:[" + this.type.getSign()+ "]";
		s += " Term:[" + term.getSign() + "]";
		s += " value:[" + this.value + "]";
		return s;
	}
}
