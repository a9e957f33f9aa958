/*
 * Base for converters that turn the protected bean into sql. allTerm builds the condition text and
 * collects its bound values into the SqlBean.
 */
package com.lorvodex.bean.util;

import com.lorvodex.JadoException;
import com.lorvodex.bean.AbsTermBean;
import com.lorvodex.bean.Bean;
import com.lorvodex.bean.SqlBean;
import com.lorvodex.bean.SqlTermBean;

/**
 * 将bean转换成sql语句的基类 持有要转换的bean
 */
public abstract class BeanToSqlUtil {
	// 要转换的bean
	protected Bean bean;

	/**
	 * 把bean的所有条件用and连接成sql语句,没有语句的条件跳过,
	 * 绑定的条件按?的顺序加入sb
	 * 
	 * @param sb 生成中的SqlBean
	 * @return 条件的sql语句,没有条件时为空字符串
	 * @throws JadoException
	 */
	protected String allTerm(SqlBean sb) throws JadoException {
		String term = "";
		for (AbsTermBean atb : this.bean.getTerms()) {
			SqlTermBean stb = atb.getSqlutil().getSqlString(this.bean.getColumPrefix());
			// Skipping both the text and its values keeps the bound list in step with the ? marks.
			if (stb.getTerm() == null || stb.getTerm().equals("")) {
				continue;
			}
			// For fragments A and B the result is "A and B"; the first kept fragment gets no
			// leading and.
			if (term.length() > 0) {
				term += " and " + stb.getTerm();
			} else {
				term = stb.getTerm();
			}
			sb.getTerms().addAll(stb.getTbs());
		}
		return term;
	}
}
