/*
 * Exercises Dbdao against a MariaDB table recreated before every test. It covers inserts with
 * nulls and lobs, auto-increment ids, get by key, lookup by one field, counting, each condition
 * kind in search, sorting with 1-based paging, update and delete by key or condition, a lob-only
 * update, and refused calls. Helpers insert rows through Dbdao and read names back sorted, so
 * results compare as plain lists.
 */
package com.lorvodex.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lorvodex.Enum.ExceptionEnum;
import com.lorvodex.Enum.FieldTypeEnum;
import com.lorvodex.Enum.SortEnum;
import com.lorvodex.Enum.TermEnum;
import com.lorvodex.JadoException;
import com.lorvodex.bean.Bean;
import com.lorvodex.bean.Field;
import com.lorvodex.bean.SortBean;
import com.lorvodex.bean.SqlBean;
import com.lorvodex.bean.TermBean;
import com.lorvodex.bean.util.BeanToMysqlSqlUtil;
import com.lorvodex.example.Example;
import com.lorvodex.example.Item;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Dbdao在MariaDB上的插入,查询,计数,更新,删除和Lob更新
 */
public class DbdaoTest {
	private Connection con;

	@Before
	public void setUp() throws Exception {
		// A new connection and a dropped, recreated table per test make auto-increment ids restart
		// at 1.
		con = Example.connect();
		Example.createTable(con);
	}

	@After
	public void tearDown() throws Exception {
		con.close();
	}

	/** 用Dbdao插入一行,返回其自增主键 */
	private long add(String name, Long stock, Double price, String day) throws JadoException {
		Item it = new Item();
		it.setName(name);
		it.setStock(stock);
		it.setPrice(price);
		// Date.valueOf rejects null, so a missing day stays a null field.
		it.setDay(day == null ? null : Date.valueOf(day));
		Dbdao dao = new Dbdao(it);
		dao.insert(con);
		// Read right after insert on the same connection, before any other insert, so the id is
		// this row's.
		return dao.getAutoIncr(con);
	}

	/** apple(1), pear(2), plum(3) */
	private void addFruits() throws JadoException {
		// On a fresh table these get ids 1, 2 and 3, with stock 5, null and 12 and price 1.0, 2.0
		// and 3.0, which the later tests rely on.
		add("apple", 5L, 1.0, "2026-01-01");
		add("pear", null, 2.0, "2026-02-01");
		add("plum", 12L, 3.0, "2026-03-01");
	}

	private List<String> names(List<Bean> ls) {
		List<String> names = new ArrayList<String>();
		for (Bean b : ls) {
			names.add(((Item) b).getName());
		}
		return names;
	}

	/** 按条件查询,结果按name排序 */
	private List<String> search(TermBean... terms) throws JadoException {
		Item q = new Item();
		for (TermBean tb : terms) {
			q.addTerm(tb);
		}
		// Sorting by name keeps expected lists independent of storage order.
		q.getSortField().add(new SortBean("name", SortEnum.ASC));
		return names(new Dbdao(q).search(con));
	}

	private int count() throws Exception {
		// Counts with plain JDBC, so checks do not rely on Dbdao.
		ResultSet rs = con.createStatement().executeQuery("select count(1) from t_item");
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void insertWritesNonNullFieldsAndLobs() throws Exception {
		Item it = new Item();
		it.setName("apple");
		it.setPrice(2.5);
		it.setPhoto(new byte[] { 1, 2, 3 });
		// 非ASCII文字也原样保存
		it.setNote("red 红".toCharArray());
		// Stock is never set, so its column must stay null. byte[] lands in the blob column and
		// char[] in the text column.
		new Dbdao(it).insert(con);

		ResultSet rs = con.createStatement().executeQuery("select * from t_item");
		rs.next();
		assertEquals("apple", rs.getString("c_name"));
		assertNull(rs.getObject("c_stock"));
		assertEquals(2.5, rs.getDouble("c_price"), 0);
		assertArrayEquals(new byte[] { 1, 2, 3 }, rs.getBytes("c_photo"));
		assertEquals("red 红", rs.getString("c_note"));
	}

	@Test
	public void getAutoIncrReadsLastInsertedId() throws Exception {
		// Ids start at 1 because setUp recreated the table.
		assertEquals(1, add("apple", null, null, null));
		assertEquals(2, add("pear", null, null, null));
	}

	@Test
	public void getByOwnKeyReadsThatRowWithNullLongKeptNull() throws Exception {
		add("apple", 5L, 1.0, "2026-01-01");
		// Pear has no stock, which checks that a null Long reads back as null and not as 0.
		long id = add("pear", null, 2.0, "2026-02-01");
		Item k = new Item();
		k.setId(id);
		// Only the key is set on k, so get finds the row by the bean's own primary key value.
		Item got = (Item) new Dbdao(k).get(con);
		assertEquals(Long.valueOf(id), got.getId());
		assertEquals("pear", got.getName());
		assertNull(got.getStock());
		assertEquals(Double.valueOf(2.0), got.getPrice());
		assertEquals(Date.valueOf("2026-02-01"), got.getDay());
	}

	@Test
	public void getByGivenKeyReadsLobs() throws Exception {
		add("apple", 5L, 1.0, null);
		Item it = new Item();
		it.setName("pear");
		it.setStock(7L);
		it.setPhoto(new byte[] { 9, 8 });
		it.setNote("green".toCharArray());
		Dbdao dao = new Dbdao(it);
		dao.insert(con);
		// A blank Item supplies the table and key column, and the passed id picks the row.
		Item got = (Item) new Dbdao(new Item()).get(con, dao.getAutoIncr(con));
		assertEquals("pear", got.getName());
		assertEquals(Long.valueOf(7), got.getStock());
		assertArrayEquals(new byte[] { 9, 8 }, got.getPhoto());
		assertArrayEquals("green".toCharArray(), got.getNote());
	}

	@Test
	public void getByVariateFindsByFieldValueAndRelation() throws Exception {
		addFruits();
		// Stock below 8 matches apple (5) but not plum (12), and pear's null stock matches no
		// comparison.
		List<Bean> ls = new Dbdao(new Item()).getByVariate(con, "stock", 8L, TermEnum.LESS);
		assertEquals(Arrays.asList("apple"), names(ls));
	}

	@Test
	public void getCountCountsMatchingRows() throws Exception {
		addFruits();
		Item q = new Item();
		// Prices are 1.0, 2.0 and 3.0, so >= 2.0 counts pear and plum: 2.
		q.addTerm(new TermBean("price", 2.0, FieldTypeEnum.DOUBLE, TermEnum.GREATER_EQUAL));
		assertEquals(2, new Dbdao(q).getCount(con));
	}

	@Test
	public void searchAppliesEachKindOfCondition() throws Exception {
		addFruits();
		// in和not in的每个值都绑定到?上,带不带单引号都可以
		assertEquals(Arrays.asList("plum"), search(new TermBean("id", "1,3", FieldTypeEnum.LONG, TermEnum.IN),
				new TermBean("name", "apple,'pear'", FieldTypeEnum.STRING, TermEnum.NOT_IN)));
		// Pear alone has a null stock. The relation needs no operand, so the empty value does not
		// stop the condition from applying.
		assertEquals(Arrays.asList("pear"), search(new TermBean("stock", "", FieldTypeEnum.LONG, TermEnum.NULL)));
		// The cutoff falls between apple's day and pear's, so pear and plum match.
		assertEquals(Arrays.asList("pear", "plum"),
				search(new TermBean("day", Date.valueOf("2026-01-15"), FieldTypeEnum.DATE, TermEnum.GREATER)));
		// 多个条件用and连接,按?的顺序绑定
		assertEquals(Arrays.asList("pear"), search(new TermBean("name", "p%", FieldTypeEnum.STRING, TermEnum.LIKE),
				new TermBean("price", 3.0, FieldTypeEnum.DOUBLE, TermEnum.LESS)));
		// 不完整的条件(值为null)不进入sql
		assertEquals(Arrays.asList("apple", "pear", "plum"), search(new TermBean("name", null, FieldTypeEnum.STRING, TermEnum.EQUAL)));
	}

	@Test
	public void searchSortsAndPages() throws Exception {
		// Names are inserted in order, so the descending sort gives e, d, c, b, a.
		for (String name : new String[] { "a", "b", "c", "d", "e" }) {
			add(name, null, null, null);
		}
		Item q = new Item();
		q.getSortField().add(new SortBean("name", SortEnum.DESC));
		Dbdao dao = new Dbdao(q);
		// Start 2 and size 2 skip e and return d, c.
		assertEquals(Arrays.asList("d", "c"), names(dao.search(con, 2, 2)));
		// Size 0 turns paging off and returns every row, even though start is 2.
		assertEquals(Arrays.asList("e", "d", "c", "b", "a"), names(dao.search(con, 2, 0)));
	}

	@Test
	public void updateByKeyAndByCondition() throws Exception {
		addFruits();
		Item u = new Item();
		u.setId(1L);
		// Id 1 is apple, and the key alone picks the row to rename.
		u.setName("kiwi");
		assertEquals(Integer.valueOf(1), new Dbdao(u).update(con));
		Item got = (Item) new Dbdao(new Item()).get(con, 1L);
		assertEquals("kiwi", got.getName());
		// propertyfield为true时空值字段更新为null
		assertNull(got.getPrice());

		Item c = new Item();
		// With no id set, the like condition picks the rows: p% matches pear and plum, so 2 rows
		// change.
		c.setPropertyfield(false);
		c.setPrice(9.0);
		c.addTerm(new TermBean("name", "p%", FieldTypeEnum.STRING, TermEnum.LIKE));
		assertEquals(Integer.valueOf(2), new Dbdao(c).update(con));
		Item q = new Item();
		q.addTerm(new TermBean("price", 9.0, FieldTypeEnum.DOUBLE, TermEnum.EQUAL));
		// Both matching rows now hold price 9.0.
		assertEquals(2, new Dbdao(q).getCount(con));
	}

	@Test
	public void deleteByKeyAndByCondition() throws Exception {
		addFruits();
		Item k = new Item();
		k.setId(2L);
		// Id 2 is pear, so exactly one row goes.
		assertEquals(Integer.valueOf(1), new Dbdao(k).delete(con));
		Item c = new Item();
		c.addTerm(new TermBean("stock", 10L, FieldTypeEnum.LONG, TermEnum.GREATER));
		// With pear gone, stock > 10 matches only plum (12), since apple has 5.
		assertEquals(Integer.valueOf(1), new Dbdao(c).delete(con));
		// A search with no conditions lists what is left: only apple.
		assertEquals(Arrays.asList("apple"), search());
	}

	@Test
	public void updateLobStatementRunsWithFieldsBoundInOrder() throws Exception {
		long id = add("apple", 5L, 1.0, null);
		Item l = new Item();
		l.setPropertyfield(false);
		l.setId(id);
		l.setPhoto(new byte[] { 4, 5 });
		l.setNote("ripe".toCharArray());
		// Builds the statement without Dbdao and binds fields by position from 1, so field order
		// must match the ? order in the sql.
		SqlBean sb = new BeanToMysqlSqlUtil(l).getUpdateLob();
		PreparedStatement ps = con.prepareStatement(sb.getSql());
		int pos = 1;
		for (Field ff : sb.getFields()) {
			Object v = ff.getValue();
			// A char[] is bound as a String for the text column; other values pass through
			// unchanged.
			ps.setObject(pos++, v instanceof char[] ? new String((char[]) v) : v);
		}
		assertEquals(1, ps.executeUpdate());
		Item got = (Item) new Dbdao(new Item()).get(con, id);
		// Name is untouched, so the lob update wrote only photo and note.
		assertEquals("apple", got.getName());
		assertArrayEquals(new byte[] { 4, 5 }, got.getPhoto());
		assertArrayEquals("ripe".toCharArray(), got.getNote());
	}

	@Test
	public void refusedCallsChangeNothing() throws Exception {
		addFruits();
		try {
			// Boolean is not one of FieldTypeEnum's types, and the call fails with the
			// no-field-type message.
			new Dbdao(new Item()).getByVariate(con, "name", Boolean.TRUE, TermEnum.EQUAL);
			fail();
		} catch (JadoException e) {
			assertEquals(ExceptionEnum.DAO_NO_FIELDTYPE.ExceptionMessage(), e.getMessage());
		}
		Item u = new Item();
		u.setName("kiwi");
		try {
			// Neither an id nor a condition limits this update, so it is refused.
			new Dbdao(u).update(con);
			fail();
		} catch (JadoException e) {
			assertEquals(ExceptionEnum.BEAN_MYSQL_SQL_UPDATE_NOTERM.ExceptionMessage(), e.getMessage());
		}
		try {
			// A delete with no key and no condition is refused too.
			new Dbdao(new Item()).delete(con);
			fail();
		} catch (JadoException e) {
			assertEquals(ExceptionEnum.BEAN_BEAN_TO_MYSQL_SQL_ERROR.ExceptionMessage(), e.getMessage());
		}
		// Three rows remain with their names unchanged, so none of the refused calls wrote
		// anything.
		assertEquals(3, count());
		assertEquals(Arrays.asList("apple", "pear", "plum"), search());
	}
}
