/*
 * Checked library exception that carries only a message; no cause is attached.
 */
package com.lorvodex;

/**
 * 本库所有操作抛出的异常,只带出错信息
 */
public class JadoException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message 出错信息
	 */
	public JadoException(String message) {
		super(message);
	}
}
