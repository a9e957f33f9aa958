/*
 * Tests MysqlDbUtils_DAO's raw-sql queries against a freshly recreated t_item table of five rows.
 * The tests check 1-based paging, bound parameters, bean filling by column alias and the error
 * raised for bad sql. Each test opens its own connection and closes it afterward.
 */
package com.lorvodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lorvodex.Enum.ExceptionEnum;

import com.lorvodex.example.Example;
import com.lorvodex.example.Item;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * MysqlDbUtils_DAO在MariaDB上执行调用者的sql并分页
 */
public class MysqlDbUtils_DAOTest {
	private static final String SQL = "select c_name from t_item order by c_name";

	private Connection con;
	private MysqlDbUtils_DAO dao = new MysqlDbUtils_DAO();

	@Before
	public void setUp() throws Exception {
		con = Example.connect();
		Example.createTable(con);
		// Rows go in out of name order, so only order by can yield a, b, c, d, e.
		con.createStatement().executeUpdate("insert into t_item(c_name, c_price) values"
				+ " ('c', 3), ('a', 1), ('e', 5), ('b', 2), ('d', 4)");
	}

	@After
	public void tearDown() throws Exception {
		con.close();
	}

	private List<Object> names(List ls) {
		List<Object> names = new ArrayList<Object>();
		for (Object o : ls) {
			// Results are either Item beans or maps keyed by column name, so both kinds compare as
			// plain name lists.
			names.add(o instanceof Item ? ((Item) o).getName() : ((Map) o).get("c_name"));
		}
		return names;
	}

	@Test
	public void mapListHandlerSearchPages() throws Exception {
		// Start 2 and size 2 over a..e skip a and give b, c.
		assertEquals(Arrays.asList("b", "c"), names(dao.MapListHandler_Search(con, SQL, 2, 2)));
		assertEquals(Arrays.asList("b", "c"), names(dao.search(con, SQL, 2, 2)));
		// Only prices 3, 4 and 5 exceed 2.5 (c, d, e), so the page starting at 2 is d, e.
		assertEquals(Arrays.asList("d", "e"), names(dao.MapListHandler_Search(con,
				"select c_name from t_item where c_price > ? order by c_name", new Object[] { 2.5 }, 2, 2)));
		// 基类不使用数据库的分页语法,从读出的结果中分页
		assertEquals(Arrays.asList("b", "c"), names(new DbUtils_DAO().MapListHandler_Search(con, SQL, null, 2, 2)));
	}

	@Test
	public void beanListHandlerSearchFillsBeansFromAliases() throws Exception {
		String sql = "select c_name as name, c_price as price from t_item where c_name <> ? order by c_name";
		// The aliases match Item's properties. Excluding b leaves a, c, d, e, and start 2 gives c,
		// d.
		List ls = dao.BeanListHandler_Search(con, sql, Item.class.getName(), new Object[] { "b" }, 2, 2);
		assertEquals(Arrays.asList("c", "d"), names(ls));
		assertEquals(Double.valueOf(4), ((Item) ls.get(1)).getPrice());
		sql = "select c_name as name from t_item order by c_name desc";
		// Descending order e, d, c, b, a paged from 2 gives d, c.
		assertEquals(Arrays.asList("d", "c"), names(dao.BeanListHandler_Search(con, sql, Item.class.getName(), 2, 2)));
	}

	@Test
	public void refusedSqlIsJadoException() throws Exception {
		try {
			// Column c_none is unknown, so the query fails and the message is the search error
			// followed by the sql.
			dao.MapListHandler_Search(con, "select c_none from t_item", 0, 0);
			fail();
		} catch (JadoException e) {
			assertEquals(ExceptionEnum.DAO_MYSQL_SEARCH_ERROR.ExceptionMessage() + "select c_none from t_item", e.getMessage());
		}
	}
}
