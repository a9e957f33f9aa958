package com.lorvodex.bean.util;

import com.lorvodex.JadoException;
import com.lorvodex.bean.Bean;
import com.lorvodex.bean.SqlBean;

/**
 * 将bean转换成sql语句的接口
 */
public interface IBeanUtil {

	/**
	 * @return 要转换的bean
	 */
	public Bean getBean();

	/**
	 * @return 查询语句
	 */
	public SqlBean getSearch() throws JadoException;

	/**
	 * @return 插入语句
	 */
	public SqlBean getInsert() throws JadoException;

	/**
	 * @return 更新语句
	 */
	public SqlBean getUpdate() throws JadoException;

	/**
	 * @return 删除语句
	 */
	public SqlBean getDelete() throws JadoException;

	/**
	 * @return 只更新Lob字段的语句
	 */
	public SqlBean getUpdateLob() throws JadoException;
}
