/*
 * Shared log4j error logger; failures are logged here with their cause before a JadoException is
 * thrown.
 */
package com.lorvodex;

import org.apache.log4j.Logger;

/**
 * 本库的错误日志(log4j)
 */
public class JLog {

	private static final Logger logger = Logger.getLogger(JLog.class);

	/**
	 * @return 记录错误的logger
	 */
	public static Logger getLogger() {
		return logger;
	}
}
