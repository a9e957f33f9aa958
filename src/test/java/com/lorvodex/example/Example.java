/*
 * Runnable walk-through of the library against a table it recreates. It inserts two items and
 * reads back their ids, fetches one by key, searches and counts by a price condition, updates and
 * deletes by key, then pages raw sql through MysqlDbUtils_DAO. connect and createTable are shared
 * with the tests, and the URL can be overridden by a system property.
 */
package com.lorvodex.example;

import com.lorvodex.Enum.FieldTypeEnum;
import com.lorvodex.Enum.SortEnum;
import com.lorvodex.Enum.TermEnum;
import com.lorvodex.MysqlDbUtils_DAO;
import com.lorvodex.bean.SortBean;
import com.lorvodex.bean.TermBean;
import com.lorvodex.dao.Dbdao;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * 示例: 在db.sh启动的MariaDB上建表t_item,用Dbdao插入,查询,计数,更新,删除,
 * 再用MysqlDbUtils_DAO分页查询
 */
public class Example {
	// 数据库地址,可用 -Dlorvodex.jdbc.url=... 指定
	public static final String URL = System.getProperty("lorvodex.jdbc.url",
			"jdbc:mariadb://127.0.0.1:3307/lorvodex?user=lorvodex&password=lorvodex");

	public static Connection connect() throws Exception {
		// Each call opens a new connection that the caller must close.
		return DriverManager.getConnection(URL);
	}

	/**
	 * 重新建表t_item
	 */
	public static void createTable(Connection con) throws Exception {
		Statement st = con.createStatement();
		// Dropping first lets each run start from an empty table with ids from 1.
		st.execute("drop table if exists t_item");
		// Columns are c_ plus each Item field name, matching Item's prefix, with c_id as the
		// auto-increment key. Blob and text hold photo and note.
		st.execute("create table t_item (c_id bigint auto_increment primary key, c_name varchar(50),"
				+ " c_stock bigint, c_price double, c_day date, c_photo blob, c_note text)");
		st.close();
	}

	public static void main(String[] args) throws Exception {
		Connection con = connect();
		createTable(con);

		Item apple = new Item();
		apple.setName("apple");
		apple.setStock(10L);
		apple.setPrice(1.5);
		apple.setDay(Date.valueOf("2026-01-01"));
		Dbdao dao = new Dbdao(apple);
		dao.insert(con);
		// Called right after insert on the same connection, so it returns this row's id.
		long appleId = dao.getAutoIncr(con);
		System.out.println("insert apple, id = " + appleId);

		Item pear = new Item();
		pear.setName("pear");
		pear.setPrice(2.5);
		pear.setNote("sweet".toCharArray());
		// Each Dbdao is built around one bean, so a new one is made per item.
		dao = new Dbdao(pear);
		dao.insert(con);
		long pearId = dao.getAutoIncr(con);
		System.out.println("insert pear, id = " + pearId);

		Item got = (Item) new Dbdao(new Item()).get(con, appleId);
		System.out.println("get " + appleId + ": " + got.getName() + " stock " + got.getStock() + " day " + got.getDay());

		Item query = new Item();
		// Both items cost more than 1.0, and the descending sort lists pear (2.5) before apple
		// (1.5).
		query.addTerm(new TermBean("price", 1.0, FieldTypeEnum.DOUBLE, TermEnum.GREATER));
		query.getSortField().add(new SortBean("price", SortEnum.DESC));
		// Start 1 and size 10 return up to ten rows, here both.
		for (Object o : new Dbdao(query).search(con, 1, 10)) {
			Item it = (Item) o;
			System.out.println("search price > 1.0, by price desc: " + it.getName() + " " + it.getPrice());
		}
		System.out.println("count price > 1.0: " + new Dbdao(query).getCount(con));

		Item change = new Item();
		// With propertyfield false, unset fields are not written as null, so pear keeps its name.
		change.setPropertyfield(false);
		change.setId(pearId);
		change.setPrice(3.0);
		System.out.println("update pear price to 3.0, rows: " + new Dbdao(change).update(con));

		Item remove = new Item();
		remove.setId(appleId);
		// Only the key is set, so delete removes that single row.
		System.out.println("delete apple, rows: " + new Dbdao(remove).delete(con));

		// After apple's deletion the page holds only pear, printed as a list of column maps.
		System.out.println("MysqlDbUtils_DAO page 1 of 10: "
				+ new MysqlDbUtils_DAO().search(con, "select c_id, c_name, c_price from t_item order by c_id", 1, 10));
		con.close();
	}
}
