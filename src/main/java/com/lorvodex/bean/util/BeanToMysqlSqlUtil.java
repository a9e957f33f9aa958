/*
 * Builds MySQL delete, insert, select and update statements for a Bean by reflecting over the
 * fields declared on the bean's runtime class and calling their public getX getters, and returns
 * each statement in a new SqlBean that also carries the bean's table and column prefix. Each
 * getter value that goes into the statement is added to the SqlBean as a Field, in the same order
 * as the "?" placeholders it fills. In delete and update the primary key value is written straight
 * into the SQL as an escaped, quoted literal. Conditions come from the inherited allTerm, which is
 * handed the SqlBean, and ordering comes from the bean's SortBean list. A bean must be set through
 * the constructor or setBean before any get method is called.
 */
package com.lorvodex.bean.util;

import com.lorvodex.Enum.ExceptionEnum;
import com.lorvodex.Enum.FieldTypeEnum;
import com.lorvodex.JLog;
import com.lorvodex.JadoException;
import com.lorvodex.bean.Bean;
import com.lorvodex.bean.SortBean;
import com.lorvodex.bean.SqlBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
* @function: 将bean转换成mysql的sql的类 该类包括生成
* 查询语句
* 删除语句
* 更新语句
* 插入语句以及返回更新语句
*
* @see
* BeanToSqlUtil
 */
public class BeanToMysqlSqlUtil extends BeanToSqlUtil implements IBeanUtil {
	
	/**
	 * @param  Bean b 
	 * @function: 
	 * 构造函数
	 */
	public BeanToMysqlSqlUtil(Bean b) {
		super();
		// Every generator reads the table, prefix, primary key name and field values from this
		// inherited bean.
		this.bean = b;
	}

	/**
	* @function: 生成删除sql语句 bean的table和columPrefix作为生成过程的一部分会保存在
	* SqlBean中 IBeanUtil接口对应的方法见注释
	* @see
	* SqlBean,IBeanUtil#getDelete()
	 */
	public SqlBean getDelete() throws JadoException {
		// Table and prefix are stored on sb before allTerm is handed sb below.
		SqlBean sb = new SqlBean();

		sb.setTable(this.bean.getTable());
		sb.setColumPrefix(this.bean.getColumPrefix());

		
		String primary_key_value = "";
		// Column names are always prefix plus field name, e.g. prefix "t_" and key "id" give
		// "t_id".
		String primary_colum = this.bean.getColumPrefix() + this.bean.getPrimary_key();

		{
			String fieldName = this.bean.getPrimary_key();
			// The getter name upper-cases only the first letter, so "userId" looks up "getUserId";
			// an empty primary key name makes substring throw here.
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			String getMethodName = "get" + firstLetter + fieldName.substring(1);
			Method getMethod = null;
			Object value = null;
			try {
				Class<?> classType = this.bean.getClass();
				// A missing getter is swallowed and leaves getMethod null, so the key value stays
				// "" and only terms can restrict the delete.
				getMethod = classType.getMethod(getMethodName);
			} catch (NoSuchMethodException e) {
			}

			if (getMethod != null) {
				try {
					value = getMethod.invoke(this.bean);
					if (value != null) {
						primary_key_value = escapeLiteral(String.valueOf(value));
					}
				} catch (Exception e) {
					// A JadoException passes through unchanged; any other failure is logged with
					// its cause and rethrown as a JadoException with only the message.
					if (e instanceof JadoException)
						throw (JadoException) e;
					else {
						JLog.getLogger().error(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage(), e);
						throw new JadoException(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage());
					}
				}
			}
		}

		String sql = "delete from " + this.bean.getTable();

		String term = this.allTerm(sb);
		
		// Four cases: terms and key give "where T and t_id='5'", terms only give "where T", key
		// only gives "where t_id='5'", and neither throws, so a delete with no where clause is
		// never built.
		if (term.length() > 0) {
			sql += " where " + term;
			if(!primary_key_value.equals("")){
				sql += " and " + primary_colum + "='" + primary_key_value + "'";
			}
		} else {
			if(!primary_key_value.equals("")){
				sql += " where " + primary_colum + "='" + primary_key_value + "'";
			}
			else{
				JLog.getLogger().error(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage());
				throw new JadoException(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage());
			}
		}

		sb.setSql(sql);
		return sb;

	}

	/**
	* @function: 生成插入sql语句 bean的table和columPrefix作为生成过程的一部分会保存在
	* SqlBean中 IBeanUtil接口对应的方法见注释
	* @see
	* SqlBean,IBeanUtil#getInsert()
	 */
	public SqlBean getInsert() throws JadoException {
		// colum and colum_value grow in step, one column name and one "?" per non-null getter
		// value.
		String colum = "";
		String colum_value = "";
		SqlBean sb = new SqlBean();

		sb.setTable(this.bean.getTable());
		sb.setColumPrefix(this.bean.getColumPrefix());

		Class<?> classType = this.bean.getClass();
		Field[] _fields = classType.getDeclaredFields();

		for (int i = 0; i < _fields.length; i++) {
			// 得到字段名
			Field field = _fields[i];
			String fieldName = field.getName();
			String columname = this.bean.getColumPrefix() + fieldName;

			// 构造反射方法名
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			String getMethodName = "get" + firstLetter + fieldName.substring(1);
			Method getMethod = null;
			Object value = null;
			try {
				getMethod = classType.getMethod(getMethodName);
			} catch (NoSuchMethodException e) {
			}
			// 方法存在
			if (getMethod != null) {
				try {
					// 值不为空时才加入到sb中
					value = getMethod.invoke(this.bean);
					// Null values are skipped entirely, so with id=null, name="a", age=3 the
					// result is "insert into T(t_name,t_age) values(?,?)" with Fields name then
					// age.
					if (value != null) {
						if (colum.length() > 0) {
							colum += "," + columname;
							colum_value += ",?";
						} else {
							colum = columname;
							colum_value += "?";
						}
						//往SqlBean添加字段
						com.lorvodex.bean.Field ff = new com.lorvodex.bean.Field();
						ff.setName(fieldName);
						// The recorded type is the value's runtime class name, such as
						// java.lang.String, not the declared field type.
						ff.setType(value.getClass().getName());
						ff.setValue(value);
						sb.addField(ff);
					}
				} catch (Exception e) {
					if (e instanceof JadoException)
						throw (JadoException) e;
					else {
						JLog.getLogger().error(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage(), e);
						throw new JadoException(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage());
					}
				}
			}
		}
		String sql = "";
		// When every value is null the SQL stays the empty string, yet sb is still returned with
		// its table and prefix.
		if(!colum.equals("")){
			sql = "insert into " + this.bean.getTable() + "(" + colum + ") values(" + colum_value + ")";
		}
		
		sb.setSql(sql);
		return sb;
	}

	/**
	* @function: 查询的SqlBean是通过字段、term、sort去组装
	* propertyfield为true时只查询有get方法的字段，否则查询全部字段
	* IBeanUtil接口对应的方法见注释
	* @see IBeanUtil#getSearch()
	 */
	public SqlBean getSearch() throws JadoException {
		String allcolum = "";

		SqlBean sb = new SqlBean();

		sb.setTable(this.bean.getTable());
		sb.setColumPrefix(this.bean.getColumPrefix());
		// With propertyfield set, every declared field that has a public getter is selected,
		// whatever its current value; no getters are invoked here.
		if (this.bean.isPropertyfield()) {
			Class<?> classType = this.bean.getClass();
			Field[] _fields = classType.getDeclaredFields();

			for (int i = 0; i < _fields.length; i++) {
				// 得到字段名
				Field field = _fields[i];
				String fieldName = field.getName();
				String columname = this.bean.getColumPrefix() + fieldName;

				// 构造反射方法名
				String firstLetter = fieldName.substring(0, 1).toUpperCase();
				String getMethodName = "get" + firstLetter + fieldName.substring(1);
				Method getMethod = null;
				try {
					getMethod = classType.getMethod(getMethodName);
				} catch (NoSuchMethodException e) {
				}
				// 方法存在
				if (getMethod != null) {
					try {
						if (allcolum.length() > 0) {
							allcolum += "," + columname;
						} else {
							allcolum = columname;
						}
					} catch (Exception e) {
						if (e instanceof JadoException)
							throw (JadoException) e;
						else {
							JLog.getLogger().error(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage(), e);
							throw new JadoException(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage());
						}
					}
				}
			}
		}
		String sql = "";
		if (this.bean.isPropertyfield()) {
			// Selecting explicit columns with none found would produce invalid SQL, so it throws
			// BEAN_NO_PROPERTY instead.
			if (allcolum == null || allcolum.equals("")) {
				JLog.getLogger().error(ExceptionEnum.BEAN_NO_PROPERTY.ExceptionMessage());
				throw new JadoException(ExceptionEnum.BEAN_NO_PROPERTY.ExceptionMessage());
			}

			sql = "select " + allcolum + " from " + this.bean.getTable();
		} else {
			sql = "select * from " + this.bean.getTable();
		}

		String term = this.allTerm(sb);
		String sort = "";

		// Each SortBean adds prefix plus field plus its sort sign, comma-joined in list order,
		// e.g. "t_name S1,t_id S2".
		for (SortBean _sb : this.bean.getSortField()) {
			if (sort.length() > 0) {
				sort += "," + this.bean.getColumPrefix() + _sb.getFiled() + " " + _sb.getSort().getSign();
			} else {
				sort += this.bean.getColumPrefix() + _sb.getFiled() + " " + _sb.getSort().getSign();
			}
		}

		// The where clause is appended before order by, as SQL requires.
		if (term.length() > 0) {
			sql += " where " + term;
		}
		if (sort.length() > 0) {
			sql += " order by " + sort;
		}

		sb.setSql(sql);
		return sb;
	}

	/**
	* @function: 生成更新的SQL语句
	* 
	* 注意:所有需要更新的字段都需要在bean给出，如果不给出需要bean的propertyfield设置为false
	* IBeanUtil接口对应的方法见注释
	* @see IBeanUtil#getUpdate()
	 */
	public SqlBean getUpdate() throws JadoException {
		// Non-null values become "col=?" with a bound Field, including the primary key itself;
		// null values become "col=null" only when propertyfield is true and are otherwise left
		// unchanged.
		String colum = "";

		String primary_key_value = "";
		/*
		 * 以表主键为条件
		 */
		String primary_colum = this.bean.getColumPrefix() + this.bean.getPrimary_key();

		SqlBean sb = new SqlBean();

		sb.setTable(this.bean.getTable());
		sb.setColumPrefix(this.bean.getColumPrefix());

		Class<?> classType = this.bean.getClass();
		Field[] _fields = classType.getDeclaredFields();

		for (int i = 0; i < _fields.length; i++) {
			// 得到字段名
			Field field = _fields[i];
			String fieldName = field.getName();
			String columname = this.bean.getColumPrefix() + fieldName;

			// 构造反射方法名
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			String getMethodName = "get" + firstLetter + fieldName.substring(1);
			Method getMethod = null;
			Object value = null;
			try {
				getMethod = classType.getMethod(getMethodName);
			} catch (NoSuchMethodException e) {
			}
			// 方法存在
			if (getMethod != null) {
				try {
					// 值不为空时加入到sb中
					value = getMethod.invoke(this.bean);
					if (value != null) {
						if (colum.length() > 0) {
							colum += "," + columname + "=?";
						} else {
							colum = columname + "=?";
						}
						//往SqlBean添加字段
						com.lorvodex.bean.Field ff = new com.lorvodex.bean.Field();
						ff.setName(fieldName);
						ff.setType(value.getClass().getName());
						ff.setValue(value);
						sb.addField(ff);
						//获得主键的值
						if (fieldName.equals(this.bean.getPrimary_key())) {
							// The key value is captured only when a field's name matches the
							// primary key name and its getter returns non-null.
							primary_key_value = escapeLiteral(String.valueOf(value));
						}
					} else {
						// 空值字段也更新为null
						if (this.bean.isPropertyfield()) {
							if (colum.length() > 0) {
								colum += "," + columname + "=null";
							} else {
								colum = columname + "=null";
							}
						}
					}
				} catch (Exception e) {
					if (e instanceof JadoException)
						throw (JadoException) e;
					else {
						JLog.getLogger().error(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage(), e);
						throw new JadoException(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage());
					}
				}
			}
		}
		String sql = "";
		// 有需要更新的字段时才生成语句
		if (!colum.equals("")) {
			sql = "update " + this.bean.getTable() + " set " + colum;

			String term = this.allTerm(sb);

			// Same four cases as in getDelete; with neither terms nor a key value it throws
			// BEAN_MYSQL_SQL_UPDATE_NOTERM rather than update every row.
			if (term.length() > 0) {
				sql += " where " + term;
				if(!primary_key_value.equals("")){
					sql += " and " + primary_colum + "='" + primary_key_value + "'";
				}
			} else {
				if(!primary_key_value.equals("")){
					sql += " where " + primary_colum + "='" + primary_key_value + "'";
				}
				else{
					JLog.getLogger().error(ExceptionEnum.BEAN_MYSQL_SQL_UPDATE_NOTERM.ExceptionMessage());
					throw new JadoException(ExceptionEnum.BEAN_MYSQL_SQL_UPDATE_NOTERM.ExceptionMessage());
				}
			}
		}

		sb.setSql(sql);
		return sb;

	}

	/**
	* @function: 生成只更新Lob字段的SQL语句
	* 
	* 注意:所有需要更新的字段都需要在bean给出，如果不给出需要bean的propertyfield设置为false
	* 
	* 其中LOB字段包括byte[] 和 char[]
	* 
	* IBeanUtil接口对应的方法见注释
	 */
	public SqlBean getUpdateLob() throws JadoException {
		String colum = "";

		String primary_key_value = "";
		/*
		 * 以表主键为条件
		 */
		String primary_colum = this.bean.getColumPrefix() + this.bean.getPrimary_key();

		SqlBean sb = new SqlBean();

		sb.setTable(this.bean.getTable());
		sb.setColumPrefix(this.bean.getColumPrefix());

		Class<?> classType = this.bean.getClass();
		Field[] _fields = classType.getDeclaredFields();

		for (int i = 0; i < _fields.length; i++) {
			// 得到字段名
			Field field = _fields[i];
			String fieldName = field.getName();
			String columname = this.bean.getColumPrefix() + fieldName;

			// 构造反射方法名
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			String getMethodName = "get" + firstLetter + fieldName.substring(1);
			Method getMethod = null;
			Object value = null;
			try {
				getMethod = classType.getMethod(getMethodName);
			} catch (NoSuchMethodException e) {
			}
			// 方法存在
			if (getMethod != null) {
				try {
					// 只有不为空的LOB字段才加入到sb中
					// 其中LOB字段包括byte[] 和 char[]
					value = getMethod.invoke(this.bean);
					if (value != null) {

						String filed_type = value.getClass().getName();

						// Only values whose runtime class name matches the BYTES or CHARS sign are
						// set with "?", so id=7, photo=byte[], name="x" give "update T set
						// t_photo=? where t_id='7'".
						if (filed_type.equals(FieldTypeEnum.BYTES.getSign()) || filed_type.equals(FieldTypeEnum.CHARS.getSign())) {
							if (colum.length() > 0) {
								colum += "," + columname + "=?";
							} else {
								colum = columname + "=?";
							}
							//往SqlBean添加字段
							com.lorvodex.bean.Field ff = new com.lorvodex.bean.Field();
							ff.setName(fieldName);
							ff.setType(value.getClass().getName());
							ff.setValue(value);
							sb.addField(ff);
						}
						//获得主键的值
						if (fieldName.equals(this.bean.getPrimary_key())) {
							primary_key_value = escapeLiteral(String.valueOf(value));
						}
					} else {
						// 空值字段也更新为null
						if (this.bean.isPropertyfield()) {
							if (colum.length() > 0) {
								colum += "," + columname + "=null";
							} else {
								colum = columname + "=null";
							}
						}
					}
				} catch (Exception e) {
					if (e instanceof JadoException)
						throw (JadoException) e;
					else {
						JLog.getLogger().error(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage(), e);
						throw new JadoException(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage());
					}
				}
			}
		}
		String sql = "";
		// 有需要更新的字段时才生成语句
		if (!colum.equals("")) {
			sql = "update " + this.bean.getTable() + " set " + colum;

			String term = this.allTerm(sb);

			if (term.length() > 0) {
				sql += " where " + term;
				if(!primary_key_value.equals("")){
					sql += " and " + primary_colum + "='" + primary_key_value + "'";
				}
			} else {
				if(!primary_key_value.equals("")){
					sql += " where " + primary_colum + "='" + primary_key_value + "'";
				}
				else{
					JLog.getLogger().error(ExceptionEnum.BEAN_MYSQL_SQL_UPDATE_NOTERM.ExceptionMessage());
					throw new JadoException(ExceptionEnum.BEAN_MYSQL_SQL_UPDATE_NOTERM.ExceptionMessage());
				}
			}
		}

		sb.setSql(sql);
		return sb;

	}
	/**
	 * Backslashes are doubled first, then single quotes, so a\'b becomes a\\''b and the quote pass
	 * never touches the added backslashes.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	public Bean getBean() {
		return bean;
	}

	/**
	 * Replacing the bean makes later get calls build statements for the new bean.
	 */
	public void setBean(Bean bean) {
		this.bean = bean;
	}

}
