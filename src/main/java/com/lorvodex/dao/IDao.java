package com.lorvodex.dao;

import com.lorvodex.Enum.TermEnum;
import com.lorvodex.JadoException;
import com.lorvodex.bean.Bean;

import java.sql.Connection;
import java.util.List;

/**
 * 数据库操作接口 以构造时给出的bean为表,字段,条件和排序
 */
public interface IDao {

	/**
	 * 根据自带的主键查询
	 */
	public Bean get(Connection con) throws JadoException;

	/**
	 * 获取上次插入自增变量的值
	 */
	public Integer getAutoIncr(Connection con) throws JadoException;

	/**
	 * 根据主键值查询
	 */
	public Bean get(Connection con, Object pk_value) throws JadoException;

	/**
	 * 根据变量名，变量值和条件获取对象
	 */
	public List<Bean> getByVariate(Connection con, String variate, Object value, TermEnum term) throws JadoException;

	/**
	 * 根据Bean中现有的条件查询数据数量
	 */
	public int getCount(Connection con) throws JadoException;

	/**
	 * 插入对象
	 */
	public boolean insert(Connection con) throws JadoException;

	/**
	 * 根据条件删除对象，返回影响行数
	 */
	public Integer delete(Connection con) throws JadoException;

	/**
	 * 根据bean对象中的现有条件，情况，排序查询数据（不限制数量）
	 */
	public List<Bean> search(Connection con) throws JadoException;

	/**
	 * 根据bean对象中的现有条件，情况，排序查询数据,start从1开始,size为0时不限制
	 */
	public List<Bean> search(Connection con, int start, int size) throws JadoException;

	/**
	 * 更新数据
	 */
	public Integer update(Connection con) throws JadoException;
}
