package com.lorvodex;

import java.sql.Connection;
import java.util.List;

/**
 * MysqlDbUtils_DAO,用于处理某些数据库的一些特殊语法以支持分页部分
 * 
 * @see DbUtils_DAO
 */
public class MysqlDbUtils_DAO extends DbUtils_DAO {

	
	
	/**
	 * MysqlDbUtils_DAO,继承了DbUtils_DAO的MapListHandler_Search进行扩充封装按需分返回结果
	 * 
	 * @param Connection
	 *            con //连接数据库的连接
	 * @param String
	 *            sql //查询语句
	 * @param int
	 *            start //开始条目,从第一个开始
	 * @param int
	 *            size // 分页大小为0时表示不需要分页
	 * @return List<Map> // 返回查询结果
	 * @throws JadoException
	 * @see DbUtils_DAO#MapListHandler_Search(Connection con, String sql)
	 */
	public List MapListHandler_Search(Connection con, String sql,int start,int size) throws JadoException{
		//处理数据库分页，改为标准的分页需求
		//limit直接加在语句后: 包成子查询时MariaDB会忽略其中的order by
		if(size !=0){
			if(start<1){
				start=1;
			}
			sql = sql+" limit "+(start-1)+","+size;
		}
		return this.MapListHandler_Search(con, sql,null);
	}
	
	/**
	 * MysqlDbUtils_DAO,继承了DbUtils_DAO的MapListHandler_Search进行扩充封装按需分返回结果
	 * 
	 * @param Connection
	 *            con //连接数据库的连接
	 * @param String
	 *            sql //查询语句
	 * @param int
	 *            start //开始条目,从第一个开始
	 * @param int
	 *            size // 分页大小为0时表示不需要分页
	 * @param Object[] obj  // 参数
	 * @return List<Map> // 返回查询结果
	 * @exception JadoException
	 * @see DbUtils_DAO#MapListHandler_Search(Connection con, String sql,Object[] obj)
	 */
	public List MapListHandler_Search(Connection con, String sql,Object[] obj,int start,int size) throws JadoException{
		//处理数据库分页，改为标准的分页需求
		if(size !=0){
			if(start<1){
				start=1;
			}
			sql = sql+" limit "+(start-1)+","+size;
		}
		return super.MapListHandler_Search(con, sql,obj,0,0);
	}
	
	
	/**
	 * MysqlDbUtils_DAO,继承了DbUtils_DAO的BeanListHandler_Search进行扩充封装按需分返回结果
	 * 
	 * @param Connection
	 *            con //连接数据库的连接
	 * @param String
	 *            sql //查询语句
	 * @param int
	 *            start //开始条目,从第一个开始
	 * @param int
	 *            size // 分页大小为0时表示不需要分页
	 * @return List // 返回查询结果
	 * @throws JadoException
	 * @see DbUtils_DAO#BeanListHandler_Search(Connection con, String sql;String _class)
	 */
	public List BeanListHandler_Search(Connection con, String sql, String _class,int start,int size) throws JadoException{
		
		return this.BeanListHandler_Search(con, sql,_class,null,start,size);
	}
	
	
	/**
	 * MysqlDbUtils_DAO,继承了DbUtils_DAO的BeanListHandler_Search进行扩充封装按需分返回结果
	 * 
	 * @param Connection
	 *            con //连接数据库的连接
	 * @param String
	 *            sql //查询语句
	 * @param int
	 *            start //开始条目,从第一个开始
	 * @param int
	 *            size // 分页大小为0时表示不需要分页
	 * @param Object[] obj  // 参数
	 * @return List // 返回查询结果
	 * @exception JadoException
	 * @see DbUtils_DAO#BeanListHandler_Search(Connection con, String sql,Object[] obj)
	 */
	public List BeanListHandler_Search(Connection con, String sql,String _class,Object[] obj,int start,int size) throws JadoException{
		//处理数据库分页，改为标准的分页需求
		if(size !=0){
			if(start<1){
				start=1;
			}
			sql = sql+" limit "+(start-1)+","+size;
		}
		return super.BeanListHandler_Search(con, sql,_class, obj,0,0);
	}
	
	/**
	 * 封装MapListHandler_Search函数，原语句中不作分页查询，
	 * 使用limit处理分页
	 * 
	 * @param Connection 连接数据库的连接
	 * @param String
	 *            sql //查询语句
	 * @param int
	 *            start //开始条目,从第一个开始
	 * @param int
	 *            size // 分页大小为0时表示不需要分页
	 * @return List<Map> 返回查询结果
	 * @throws JadoException
	 * @see DbUtils_DAO#MapListHandler_Search(Connection con, String sql)
	 */
	public List search(Connection con, String sql,int start,int size) throws JadoException{
		//处理数据库分页，改为标准的分页需求
		if(size !=0){
			if(start<1){
				start=1;
			}
			sql = sql+" limit "+(start-1)+","+size;
		}
		return this.MapListHandler_Search(con,sql);
	}
	
	
}
