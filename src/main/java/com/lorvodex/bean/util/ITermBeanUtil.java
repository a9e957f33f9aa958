package com.lorvodex.bean.util;

import com.lorvodex.JadoException;
import com.lorvodex.bean.SqlTermBean;

/**
 * 将查询条件转换成sql语句的接口
 */
public interface ITermBeanUtil {

	/**
	 * @param columPrefix 列前缀
	 * @return 条件的sql语句及其绑定的条件
	 */
	public SqlTermBean getSqlString(String columPrefix) throws JadoException;
}
