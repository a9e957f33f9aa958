/*
 * Runs create, read, update, delete and count operations for one bean over a caller-supplied JDBC
 * connection, taking SQL text, field values and condition terms from a MySQL SQL builder made from
 * that bean. Each public method asks the builder for a SqlBean and returns a neutral value when
 * its SQL is null or empty. Otherwise it logs the SQL, prepares it, binds parameters in
 * placeholder order through bind and bindTerm, and executes. Query rows become new beans in
 * rsTobean, which matches columns to fields by prefix and name and fills them through setters. The
 * lookup methods add a term to the builder's bean before the search SQL is requested. The caller
 * owns the connection; only statements and result sets opened here are closed.
 */
package com.lorvodex.dao;

import com.lorvodex.Enum.ExceptionEnum;
import com.lorvodex.Enum.FieldTypeEnum;
import com.lorvodex.Enum.TermEnum;
import com.lorvodex.JLog;
import com.lorvodex.JSqlLog;
import com.lorvodex.JadoException;
import com.lorvodex.ReflectUtil;
import com.lorvodex.bean.Bean;
import com.lorvodex.bean.FinalTermBean;
import com.lorvodex.bean.SqlBean;
import com.lorvodex.bean.TermBean;
import com.lorvodex.bean.util.BeanToMysqlSqlUtil;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class Dbdao extends Dao implements IDao {
	public Dbdao(Bean bean) throws JadoException {
		// The bean is wrapped in a BeanToMysqlSqlUtil and handed to Dao.init, and the methods
		// below read the bean and its SQL through beanutil.
		super.init(new BeanToMysqlSqlUtil(bean));
	}

	/**
	 * 根据自带的主键查询
	 */
	@Override
	public Bean get(Connection con) throws JadoException {
		try {
			Bean _b = beanutil.getBean();

			// The primary key name comes from the bean, and its value is read reflectively from
			// the field of that name, so the bean must already hold the key value.
			Object pk_value = ReflectUtil.getVariate(_b, _b.getPrimary_key());
			// The term is typed STRING whatever the key's real type, so bindTerm binds it through
			// toString; a key value of 42 is sent as "42".
			_b.addTerm(new TermBean(_b.getPrimary_key(), pk_value,
					FieldTypeEnum.STRING, TermEnum.EQUAL));
		} catch (Exception ex) {
			// The catch blocks in this class share one pattern: a JadoException passes through
			// unchanged, while any other exception is logged with its stack trace and replaced by
			// a JadoException that carries only the enum message.
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.DAO_MYSQL_GET_ERROR.ExceptionMessage(),
						ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_GET_ERROR.ExceptionMessage());
		}
		// _get runs only after the key term has been added, and it returns just the first matching
		// row, or null.
		return _get(con);
	}

	/**
	 * 获取上次插入自增变量的值
	 */
	@Override
	public Integer getAutoIncr(Connection con) throws JadoException {
		// Stays 0 when the query returns no row.
		Integer i = 0;

		PreparedStatement pstmt = null;
		ResultSet rs = null;

		// MySQL scopes LAST_INSERT_ID to the connection, so this must run on the same connection
		// as the insert to see the id that insert generated.
		String sql = "SELECT LAST_INSERT_ID()";
		try {
			pstmt = con.prepareStatement(sql);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				i = rs.getInt(1);
			}
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger()
						.error(ExceptionEnum.DAO_MYSQL_GETAUTOINRC_ERROR
								.ExceptionMessage() + sql, ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_GETAUTOINRC_ERROR
							.ExceptionMessage() + sql);
		} finally {
			// Close failures are ignored, so they cannot replace the result or an exception
			// already being thrown.
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (Exception e) {
				}
				;
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
				;
			}
		}
		return i;
	}

	/**
	 * 根据主键值查询
	 * 
	 * @param con
	 * @param pk_value
	 * @return
	 */
	@Override
	public Bean get(Connection con, Object pk_value) throws JadoException {
		try {
			Bean _b = beanutil.getBean();
			// Works like get(con), but the caller supplies the key value instead of it being read
			// from the bean; it is still typed STRING and bound through toString.
			_b.addTerm(new TermBean(_b.getPrimary_key(), pk_value,
					FieldTypeEnum.STRING, TermEnum.EQUAL));
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.BEAN_SET_VARIATE_ERROR.ExceptionMessage(),
						ex);
			throw new JadoException(
					ExceptionEnum.BEAN_SET_VARIATE_ERROR.ExceptionMessage());
		}
		return _get(con);

	}

	/**
	 * 根据变量名，变量值和条件获取对象
	 * 
	 * @param con
	 * @param variate
	 * @param value
	 * @param term
	 * @return
	 */
	@Override
	public List<Bean> getByVariate(Connection con, String variate,
			Object value, TermEnum term) throws JadoException {
		try {
			Bean _b = beanutil.getBean();
			// The term type is chosen from the runtime class name of value, looked up among the
			// FieldTypeEnum signs. A null value fails at getClass and ends up as
			// BEAN_SET_VARIATE_ERROR.
			FieldTypeEnum fte = FieldTypeEnum.getBySign(value.getClass()
					.getName());
			// A class with no matching sign throws here, and the catch below rethrows this
			// JadoException unchanged.
			if (fte == null)
				throw new JadoException(
						ExceptionEnum.DAO_NO_FIELDTYPE.ExceptionMessage());
			_b.addTerm(new TermBean(variate, value, fte, term));
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.BEAN_SET_VARIATE_ERROR.ExceptionMessage(),
						ex);
			throw new JadoException(
					ExceptionEnum.BEAN_SET_VARIATE_ERROR.ExceptionMessage());
		}
		// Every matching row is returned, with no limit applied.
		return search(con);
	}

	/**
	 * 根据Bean中现有的条件查询数据数量
	 * 
	 * @param con
	 * @return
	 */
	@Override
	public int getCount(Connection con) throws JadoException {
		SqlBean sb = beanutil.getSearch();
		int i = 0;

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {

			// Empty SQL means there is nothing to count, so 0 is returned without using the
			// connection.
			if (sb.getSql() == null || sb.getSql().equals("")) {
				return 0;
			}
			// The search SQL is wrapped as a derived table, which MySQL requires to carry an
			// alias, hence t. Its placeholders are unchanged, so the terms still bind from
			// position 1, as in search.
			sb.setSql("select count(1) from (" + sb.getSql() + ") t");

			JSqlLog.printSql(sb.toString());
			pstmt = con.prepareStatement(sb.getSql());

			bindTerm(pstmt, sb, 1);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				i = rs.getInt(1);
			}
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.DAO_MYSQL_GETCOUNT_ERROR
								.ExceptionMessage() + sb.getSql(), ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_GETCOUNT_ERROR.ExceptionMessage()
							+ sb.getSql());
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (Exception e) {
				}
				;
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
				;
			}
		}
		return i;
	}

	/**
	 * 插入对象
	 * 
	 * @param con
	 * @return
	 */
	@Override
	public boolean insert(Connection con) throws JadoException {
		SqlBean sb = beanutil.getInsert();

		PreparedStatement pstmt = null;
		try {
			JSqlLog.printSql(sb.toString());

			// Without insert SQL the method returns true and executes nothing. True is also the
			// only value returned on success, so a failure shows up only as the exception.
			if (sb.getSql() == null || sb.getSql().equals("")) {
				return true;
			}
			pstmt = con.prepareStatement(sb.getSql());
			// Only the field values are bound, numbered from position 1.
			bind(pstmt, sb);
			pstmt.executeUpdate();
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger()
						.error(ExceptionEnum.DAO_MYSQL_INSERT_ERROR
								.ExceptionMessage(), ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_INSERT_ERROR.ExceptionMessage());
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (Exception e) {
				}
				;
			}
		}
		return true;
	}

	/**
	 * 根据条件删除对象，返回影响行数
	 * 
	 * @param con
	 * @return
	 */
	@Override
	public Integer delete(Connection con) throws JadoException {
		SqlBean sb = beanutil.getDelete();

		PreparedStatement pstmt = null;
		try {
			JSqlLog.printSql(sb.toString());

			if (sb.getSql() == null || sb.getSql().equals("")) {
				// Returns 0 affected rows when there is no delete SQL.
				return 0;
			}
			pstmt = con.prepareStatement(sb.getSql());

			// Delete binds only terms, from position 1, and returns the affected row count from
			// executeUpdate.
			bindTerm(pstmt, sb, 1);
			return pstmt.executeUpdate();
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.DAO_MYSQL_DELETE_ERROR.ExceptionMessage()
								+ sb.getSql(), ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_DELETE_ERROR.ExceptionMessage()
							+ sb.getSql());
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (Exception e) {
				}
				;
			}
		}
	}

	/**
	 * 根据bean对象中的现有条件，情况，排序查询数据（不限制数量）
	 * 
	 * @param con
	 * @return
	 */
	@Override
	public List<Bean> search(Connection con) throws JadoException {
		// A size of 0 means no limit clause is appended, so every matching row is read.
		return search(con, 0, 0);
	}

	/**
	 * 根据bean对象中的现有条件，情况，排序查询数据
	 * 
	 * @param con
	 * @param start
	 *            起始行（从1开始）
	 * @param size
	 *            获取数量（0为不限制）
	 * @return
	 */
	@Override
	public List<Bean> search(Connection con, int start, int size)
			throws JadoException {
		SqlBean sb = beanutil.getSearch();
		List<Bean> ls = new ArrayList<Bean>();

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			if (sb.getSql() == null || sb.getSql().equals("")) {
				return ls;
			}

			// MySQL LIMIT takes a zero-based offset, so the one-based start is shifted down by
			// one: start 11 with size 10 gives limit 10,10, which is rows 11 to 20. A start below
			// 1 is treated as 1.
			if (size != 0) {
				if (start < 1) {
					start = 1;
				}
				sb.setSql(sb.getSql() + " limit " + (start - 1) + "," + size);
			}

			JSqlLog.printSql(sb.toString());
			pstmt = con.prepareStatement(sb.getSql());
			bindTerm(pstmt, sb, 1);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// Each row becomes a fresh bean. The SqlBean's column prefix is passed on so that
				// columns named prefix plus field name are found.
				ls.add(rsTobean(rs, sb.getColumPrefix()));
			}

		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.DAO_MYSQL_SEARCH_ERROR.ExceptionMessage()
								+ sb.getSql(), ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_SEARCH_ERROR.ExceptionMessage()
							+ sb.getSql());
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (Exception e) {
				}
				;
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
				;
			}
		}
		return ls;
	}

	/**
	 * 更新数据
	 * 
	 * @param con
	 * @return
	 */
	@Override
	public Integer update(Connection con) throws JadoException {
		Integer i = 0;
		SqlBean sb = beanutil.getUpdate();

		PreparedStatement pstmt = null;
		try {
			JSqlLog.printSql(sb.toString());

			// Returns 0 without executing anything when there is no update SQL.
			if (sb.getSql() == null || sb.getSql().equals("")) {
				return i;
			}
			pstmt = con.prepareStatement(sb.getSql());

			// Field values fill the first placeholders and the terms continue right after them, so
			// the SET values must come before the condition values in the SQL. With 3 fields, the
			// first term goes to position 4.
			bind(pstmt, sb);
			int pos = sb.getFields().size() + 1;
			bindTerm(pstmt, sb, pos);
			i = pstmt.executeUpdate();
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.DAO_MYSQL_UPDATE_ERROR.ExceptionMessage()
								+ sb.getSql(), ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_UPDATE_ERROR.ExceptionMessage()
							+ sb.getSql());
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (Exception e) {
				}
				;
			}
		}
		return i;
	}

	/**
	 * 数据库获取一条信息
	 * 
	 * @param con
	 * @return
	 */
	private Bean _get(Connection con) throws JadoException {
		Bean b = null;

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			SqlBean sb = beanutil.getSearch();
			// Null stands for both a missing SQL and no matching row.
			if (sb.getSql() == null || sb.getSql().equals("")) {
				return null;
			}
			JSqlLog.printSql(sb.toString());
			pstmt = con.prepareStatement(sb.getSql());
			bindTerm(pstmt, sb, 1);
			rs = pstmt.executeQuery();
			// Only the first row is read; any further rows are ignored.
			if (rs.next()) {
				b = rsTobean(rs, sb.getColumPrefix());
			}
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.DAO_MYSQL_GET_ERROR.ExceptionMessage(),
						ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_GET_ERROR.ExceptionMessage());
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (Exception e) {
				}
				;
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
				;
			}
		}
		return b;
	}

	/**
	 * 将数据库查询出来的数据转换为Bean
	 * 
	 * @param rs
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Bean rsTobean(ResultSet rs, String pre) throws JadoException {
		Object bean = null;
		try {
			// The bean's runtime class must have a public no-argument constructor, because each
			// row gets a new instance of it.
			Class classType = beanutil.getBean().getClass();
			bean = classType.getConstructor().newInstance();
			// 获得所有字段
			Field[] fields = classType.getDeclaredFields();

			// Only fields declared on that class itself are mapped. For example, a field userName
			// with prefix t_ reads column t_userName and is set through setUserName.
			for (int i = 0; i < fields.length; i++) {
				Field field = fields[i];
				String fieldName = field.getName();
				String colum = pre + fieldName;
				String fieldType = field.getType().getName();
				String firstLetter = fieldName.substring(0, 1).toUpperCase();
				String setMethodName = "set" + firstLetter
						+ fieldName.substring(1);
				Method setMethod = null;
				try {
					// getMethod needs a public setter whose parameter type equals the field type
					// exactly. A field without such a setter is skipped rather than failing the
					// row.
					setMethod = classType.getMethod(setMethodName,
							new Class[] { field.getType() });
				} catch (NoSuchMethodException e) {
					// 没有setter的字段跳过
				}

				if (setMethod != null) {
					Object value = null;
					// The field's class name is compared with the FieldTypeEnum signs. A field of
					// any other type leaves value null and is therefore not set.
					if (fieldType.equals(FieldTypeEnum.LONG.getSign())) {
						// Read through getObject first, as for DOUBLE below, so a SQL NULL stays null.
						value = rs.getObject(colum);
						if (value != null)
							value = rs.getLong(colum);
					} else if (fieldType.equals(FieldTypeEnum.STRING.getSign())) {
						// The String, Date, Timestamp and Time getters already return null for SQL
						// NULL, so they need no getObject check.
						value = rs.getString(colum);
					} else if (fieldType.equals(FieldTypeEnum.DATE.getSign())) {
						value = rs.getDate(colum);
					} else if (fieldType.equals(FieldTypeEnum.DOUBLE.getSign())) {
						value = rs.getObject(colum);
						if (value != null)
							value = rs.getDouble(colum);
					} else if (fieldType.equals(FieldTypeEnum.FLOAT.getSign())) {
						value = rs.getObject(colum);
						if (value != null)
							value = rs.getFloat(colum);
					} else if (fieldType.equals(FieldTypeEnum.INTEGER.getSign())) {
						value = rs.getObject(colum);
						if (value != null)
							value = rs.getInt(colum);
					} else if (fieldType.equals(FieldTypeEnum.TIMESTAMP
							.getSign())) {
						value = rs.getTimestamp(colum);
					} else if (fieldType.equals(FieldTypeEnum.TIME.getSign())) {
						value = rs.getTime(colum);
					} else if (fieldType.equals(FieldTypeEnum.BYTES.getSign())) {
						// A NULL or empty blob leaves the field unset. Otherwise the whole blob is
						// copied, since JDBC positions start at 1.
						Blob b = rs.getBlob(colum);
						if(b!=null&&b.length()!=0){
							value=b.getBytes(1, (int) b.length());
						}
					} else if (fieldType.equals(FieldTypeEnum.CHARS.getSign())) {
						// Handled like the blob: the full text is read from position 1 and
						// converted to a char array, and an empty or NULL clob is skipped.
						Clob c=rs.getClob(colum);
						if(c!=null&&c.length()!=0){
							value=c.getSubString(1, (int)c.length()).toCharArray();
						}
					}
					// Null values skip the setter, so the field keeps whatever value the
					// constructor gave it.
					if (value != null)
						setMethod.invoke(bean, new Object[] { value });
				}

			}
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger()
						.error(ExceptionEnum.DAO_MYSQL_RS_TO_BEAN_ERROR
								.ExceptionMessage(), ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_RS_TO_BEAN_ERROR.ExceptionMessage());
		}
		return (Bean) bean;
	}

	/**
	 * 绑定字段变量
	 * 
	 * @param pstmt
	 * @param sb
	 * @throws JadoException
	 */
	private void bind(PreparedStatement pstmt, SqlBean sb) throws JadoException {
		if (sb.getSql() == null || sb.getSql().equals(""))
			return;
		try {
			// Placeholders are numbered from 1 in the order of sb.getFields(), which must match
			// the column order in the SQL.
			int pos = 1;
			for (com.lorvodex.bean.Field ff : sb.getFields()) {
				if (ff.getType().equals(FieldTypeEnum.LONG.getSign())) {
					// Each value is cast to the wrapper of its declared type. For the numeric
					// types the cast value is then unboxed, so it must be non-null, or the bind
					// error is raised.
					pstmt.setLong(pos++, (Long) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.STRING.getSign())) {
					pstmt.setString(pos++, (String) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.DATE.getSign())) {
					pstmt.setDate(pos++, (Date) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.DOUBLE.getSign())) {
					pstmt.setDouble(pos++, (Double) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.FLOAT.getSign())) {
					pstmt.setFloat(pos++, (Float) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.INTEGER.getSign())) {
					pstmt.setInt(pos++, (Integer) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.TIMESTAMP.getSign())) {
					pstmt.setTimestamp(pos++, (Timestamp) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.TIME.getSign())) {
					pstmt.setTime(pos++, (Time) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.BYTES.getSign())) {
					pstmt.setBytes(pos++, (byte[]) ff.getValue());
				} else if (ff.getType().equals(FieldTypeEnum.CHARS.getSign())) {
					// The chars are sent as a character stream, so no charset is applied to them.
					String s = new String((char[])ff.getValue());
					pstmt.setCharacterStream(pos++, new StringReader(s));
				}
			}
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.DAO_MYSQL_BIND_VARIABLE.ExceptionMessage(),
						ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_BIND_VARIABLE.ExceptionMessage());
		}
	}

	/**
	 * 从pos位置开始绑定条件变量
	 * 
	 * @param pstmt
	 * @param sb
	 * @throws JadoException
	 */
	private void bindTerm(PreparedStatement pstmt, SqlBean sb, int pos)
			throws JadoException {
		if (sb.getSql() == null || sb.getSql().equals(""))
			return;
		try {
			// Terms are bound in list order, starting at the given position.
			for (FinalTermBean ff : sb.getTerms()) {
				if (ff.getType().getSign()
						.equals(FieldTypeEnum.LONG.getSign())) {
					// LONG terms are cast rather than parsed, so their value must be a Long.
					pstmt.setLong(pos++, (Long) ff.getValue());
				} else if (ff.getType().getSign()
						.equals(FieldTypeEnum.STRING.getSign())) {
					// STRING accepts any value type, since its toString is what gets bound.
					pstmt.setString(pos++, ff.getValue().toString());
				} else if (ff.getType().getSign()
						.equals(FieldTypeEnum.DATE.getSign())) {
					pstmt.setDate(pos++, (Date) ff.getValue());
				} else if (ff.getType().getSign()
						.equals(FieldTypeEnum.DOUBLE.getSign())) {
					// DOUBLE, FLOAT and INTEGER values go through toString and parsing. A term
					// holding Integer 5 but typed DOUBLE binds 5.0, while text that does not parse
					// raises the bind error.
					pstmt.setDouble(pos++, Double.parseDouble(ff.getValue()
							.toString()));
				} else if (ff.getType().getSign()
						.equals(FieldTypeEnum.FLOAT.getSign())) {
					pstmt.setFloat(pos++, Float.parseFloat(ff.getValue()
							.toString()));
				} else if (ff.getType().getSign()
						.equals(FieldTypeEnum.INTEGER.getSign())) {
					pstmt.setInt(pos++,
							Integer.parseInt(ff.getValue().toString()));
				} else if (ff.getType().getSign()
						.equals(FieldTypeEnum.TIMESTAMP.getSign())) {
					pstmt.setTimestamp(pos++, (Timestamp) ff.getValue());
				} else if (ff.getType().getSign()
						.equals(FieldTypeEnum.TIME.getSign())) {
					pstmt.setTime(pos++, (Time) ff.getValue());
				}
			}
		} catch (Exception ex) {
			if (ex instanceof JadoException)
				throw (JadoException) ex;
			else
				JLog.getLogger().error(
						ExceptionEnum.DAO_MYSQL_BIND_VARIABLE.ExceptionMessage(),
						ex);
			throw new JadoException(
					ExceptionEnum.DAO_MYSQL_BIND_VARIABLE.ExceptionMessage());
		}
	}
}
