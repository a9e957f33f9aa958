package com.lorvodex.dao;

import com.lorvodex.bean.util.IBeanUtil;

/**
 * 数据库操作的基类 持有bean转换为sql的工具
 */
public abstract class Dao {
	// bean转换为sql的工具
	protected IBeanUtil beanutil;

	/**
	 * @param beanutil bean转换为sql的工具
	 */
	protected void init(IBeanUtil beanutil) {
		this.beanutil = beanutil;
	}
}
