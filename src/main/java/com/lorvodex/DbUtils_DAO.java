package com.lorvodex;

import com.lorvodex.Enum.ExceptionEnum;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.dbutils.handlers.MapListHandler;

/**
 * DbUtils_DAO,使用commons-dbutils执行调用者自己的sql语句,不依赖数据库的分页语法
 * 
 * @see MysqlDbUtils_DAO
 */
public class DbUtils_DAO {

	/**
	 * 执行查询语句,结果为List<Map>,不分页
	 * 
	 * @param con 连接数据库的连接
	 * @param sql 查询语句
	 * @return List<Map> 返回查询结果
	 * @throws JadoException
	 */
	public List MapListHandler_Search(Connection con, String sql) throws JadoException {
		return this.MapListHandler_Search(con, sql, null, 0, 0);
	}

	/**
	 * 执行带参数的查询语句,结果为List<Map>,不分页
	 * 
	 * @param con 连接数据库的连接
	 * @param sql 查询语句
	 * @param obj 参数
	 * @return List<Map> 返回查询结果
	 * @throws JadoException
	 */
	public List MapListHandler_Search(Connection con, String sql, Object[] obj) throws JadoException {
		return this.MapListHandler_Search(con, sql, obj, 0, 0);
	}

	/**
	 * 执行带参数的查询语句,结果为List<Map>,从读出的结果中分页
	 * 
	 * @param con 连接数据库的连接
	 * @param sql 查询语句
	 * @param obj 参数
	 * @param start 开始条目,从第一个开始
	 * @param size 分页大小为0时表示不需要分页
	 * @return List<Map> 返回查询结果
	 * @throws JadoException
	 */
	public List MapListHandler_Search(Connection con, String sql, Object[] obj, int start, int size) throws JadoException {
		try {
			List ls = new QueryRunner().query(con, sql, new MapListHandler(), obj);
			return page(ls, start, size);
		} catch (Exception ex) {
			JLog.getLogger().error(ExceptionEnum.DAO_MYSQL_SEARCH_ERROR.ExceptionMessage() + sql, ex);
			throw new JadoException(ExceptionEnum.DAO_MYSQL_SEARCH_ERROR.ExceptionMessage() + sql);
		}
	}

	/**
	 * 执行带参数的查询语句,结果为_class类的对象列表,从读出的结果中分页
	 * 
	 * @param con 连接数据库的连接
	 * @param sql 查询语句
	 * @param _class 结果的类名
	 * @param obj 参数
	 * @param start 开始条目,从第一个开始
	 * @param size 分页大小为0时表示不需要分页
	 * @return List 返回查询结果
	 * @throws JadoException
	 */
	public List BeanListHandler_Search(Connection con, String sql, String _class, Object[] obj, int start, int size) throws JadoException {
		try {
			List ls = new QueryRunner().query(con, sql, new BeanListHandler<Object>((Class<Object>) Class.forName(_class)), obj);
			return page(ls, start, size);
		} catch (Exception ex) {
			JLog.getLogger().error(ExceptionEnum.DAO_MYSQL_SEARCH_ERROR.ExceptionMessage() + sql, ex);
			throw new JadoException(ExceptionEnum.DAO_MYSQL_SEARCH_ERROR.ExceptionMessage() + sql);
		}
	}

	/**
	 * 取结果中从start开始的size条,size为0时返回全部
	 */
	private List page(List ls, int start, int size) {
		if (size == 0) {
			return ls;
		}
		if (start < 1) {
			start = 1;
		}
		int from = Math.min(start - 1, ls.size());
		return new ArrayList(ls.subList(from, Math.min(from + size, ls.size())));
	}
}
