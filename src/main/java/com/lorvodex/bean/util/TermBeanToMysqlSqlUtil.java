/*
 * Turns one TermBean into a SqlTermBean, a MySQL condition for the given column prefix plus
 * FinalTermBean entries ordered like the "?" placeholders in it. Date, time and timestamp fields
 * are compared through UNIX_TIMESTAMP with an inline escaped literal, while other types bind their
 * values through placeholders.
 */
package com.lorvodex.bean.util;

import com.lorvodex.Enum.FieldTypeEnum;
import com.lorvodex.Enum.TermEnum;
import com.lorvodex.JSqlLog;
import com.lorvodex.JadoException;
import com.lorvodex.bean.AbsTermBean;
import com.lorvodex.bean.FinalTermBean;
import com.lorvodex.bean.SqlTermBean;
import com.lorvodex.bean.TermBean;

/**
 * @function: 限定条件bean转换为特定数据库的sql语句
 */
public class TermBeanToMysqlSqlUtil extends TermBeanToSqlUtil implements ITermBeanUtil {

	/**
	* @param  atb 直接使用抽象类的限定条件bean
	* @function: 构造函数 
	*/
	public TermBeanToMysqlSqlUtil(AbsTermBean atb) {
		super();
		this.setTermbean(atb);
	}

	/**
	* @param columPrefix 列前缀
	* @return SqlTermBean
	* @exception JadoException
	* @see TermBean SqlTermBean ITermBeanUtil
	*/
	public SqlTermBean getSqlString(String columPrefix) throws JadoException {
		// The cast means only TermBean instances can be converted; any other AbsTermBean throws
		// ClassCastException.
		TermBean tb = (TermBean) this.getTermbean();
		SqlTermBean stb = new SqlTermBean();
		// If any of field, term, type or value is null, the result has no condition and no bound
		// values.
		if (tb.getFiled() == null || tb.getTerm() == null||tb.getType() == null||tb.getValue() == null) {
			return stb;
		}

		// 日期类型字段使用UNIX_TIMESTAMP比较
		if (tb.getType().getSign().equals(FieldTypeEnum.DATE.getSign()) || tb.getType().getSign().equals(FieldTypeEnum.TIME.getSign())
				|| tb.getType().getSign().equals(FieldTypeEnum.TIMESTAMP.getSign())) {
			String colum_name = columPrefix + tb.getFiled();
			if (tb.getTerm().getSign().equals(TermEnum.IN.getSign()) || tb.getTerm().getSign().equals(TermEnum.NOT_IN.getSign()) || tb.getTerm().getSign().equals(TermEnum.LIKE.getSign())) {
				// For in, not in and like on date types only a message is logged, and no condition
				// is set.
				JSqlLog.printSql("\u65e5\u671f\u7c7b\u578b\u5b57\u6bb5\u67e5\u8be2in,not in\u548clike\u5c06\u4f1a\u88ab\u5ffd\u7565\uff01");
			} else if (tb.getTerm().getSign().equals(TermEnum.NULL.getSign()) || tb.getTerm().getSign().equals(TermEnum.NOT_NULL.getSign())) {
				stb.setTerm(colum_name + " " + tb.getTerm().getSign());
			} else {
				// With prefix "t_", field "d", term sign S and value x this yields
				// UNIX_TIMESTAMP(t_d)SUNIX_TIMESTAMP('x').
				stb.setTerm("UNIX_TIMESTAMP("+colum_name+")" + tb.getTerm().getSign() +"UNIX_TIMESTAMP('" +escapeLiteral(String.valueOf(tb.getValue()))+"')");
			}
		} else {
			String colum_name = columPrefix + tb.getFiled();
			if (tb.getTerm().getSign().equals(TermEnum.IN.getSign()) || tb.getTerm().getSign().equals(TermEnum.NOT_IN.getSign())) {
				// 逗号分隔的每个值绑定到一个?上,按文本绑定;值两边的单引号去掉
				String marks = "";
				// The value's text is split on commas and each part is trimmed and unquoted, so
				// "'a', 'b''c', 3" binds "a", "b'c" and "3" as strings behind "(?,?,?)".
				for (String v : String.valueOf(tb.getValue()).split(",")) {
					v = v.trim();
					if (v.length() > 1 && v.startsWith("'") && v.endsWith("'"))
						v = v.substring(1, v.length() - 1).replace("''", "'");
					marks += marks.length() > 0 ? ",?" : "?";
					stb.getTbs().add(new FinalTermBean(tb.getFiled(), v, FieldTypeEnum.STRING, tb.getTerm()));
				}
				stb.setTerm(colum_name + " " + tb.getTerm().getSign() + " (" + marks + ")");
			} else if (tb.getTerm().getSign().equals(TermEnum.NULL.getSign()) || tb.getTerm().getSign().equals(TermEnum.NOT_NULL.getSign())) {
				stb.setTerm(colum_name + " " + tb.getTerm().getSign());
			} else {
				// A single placeholder keeps the value and its original field type.
				stb.setTerm(colum_name + " " + tb.getTerm().getSign() + " ?");
				stb.getTbs().add(new FinalTermBean(tb.getFiled(), tb.getValue(), tb.getType(), tb.getTerm()));
			}
		}
		return stb;
	}

	private static String escapeLiteral(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}

}
