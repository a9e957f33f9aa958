/*
 * Logs sql text at info level through a log4j logger kept apart from the error log.
 */
package com.lorvodex;

import org.apache.log4j.Logger;

/**
 * 输出执行的sql语句及其参数(log4j)
 */
public class JSqlLog {

	private static final Logger logger = Logger.getLogger(JSqlLog.class);

	/**
	 * @param sql 要输出的sql语句或提示
	 */
	public static void printSql(String sql) {
		logger.info(sql);
	}
}
