/*
 * Fixed error messages for library failures, one per constant. Messages ending in a colon are
 * followed by a detail: DbUtils_DAO appends the failing sql and ReflectUtil appends the field
 * name.
 */
package com.lorvodex.Enum;

/**
 * 异常信息枚举
 */
public enum ExceptionEnum {
	BEAN_BEAN_TO_MYSQL_SQL_ERROR("Bean转换为Mysql的sql语句出错"),
	BEAN_NO_PROPERTY("Bean没有可用的字段:"),
	BEAN_MYSQL_SQL_UPDATE_NOTERM("更新语句没有主键值也没有条件"),
	BEAN_SET_VARIATE_ERROR("设置查询条件出错"),
	DAO_NO_FIELDTYPE("没有对应的字段类型"),
	DAO_MYSQL_GET_ERROR("Mysql查询单条数据出错"),
	DAO_MYSQL_GETAUTOINRC_ERROR("Mysql获取自增值出错:"),
	DAO_MYSQL_GETCOUNT_ERROR("Mysql查询数量出错:"),
	DAO_MYSQL_INSERT_ERROR("Mysql插入数据出错"),
	DAO_MYSQL_DELETE_ERROR("Mysql删除数据出错:"),
	DAO_MYSQL_SEARCH_ERROR("Mysql查询数据出错:"),
	DAO_MYSQL_UPDATE_ERROR("Mysql更新数据出错:"),
	DAO_MYSQL_RS_TO_BEAN_ERROR("Mysql查询结果转换为Bean出错"),
	DAO_MYSQL_BIND_VARIABLE("Mysql绑定变量出错");

	// 异常信息
	private String message;

	private ExceptionEnum(String message) {
		this.message = message;
	}

	/**
	 * @return 异常信息
	 */
	public String ExceptionMessage() {
		// Tests compare exception text to this value exactly, so editing a message changes what
		// they expect.
		return message;
	}
}
