/*
 * Example table bean for t_item. The constructor sets the table, prefix c_ and key field id, and
 * each field maps to the column c_ plus its name. Boxed types let unset values stay null, and
 * byte[] and char[] map to the blob and text columns.
 */
package com.lorvodex.example;

import com.lorvodex.bean.Bean;

import java.sql.Date;

/**
 * 示例和测试用的表bean 表t_item,列前缀c_,主键id
 */
public class Item extends Bean {
	private Long id;
	private String name;
	private Long stock;
	private Double price;
	private Date day;
	private byte[] photo;
	private char[] note;

	public Item() {
		this.setTable("t_item");
		this.setColumPrefix("c_");
		this.setPrimary_key("id");
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getStock() {
		return stock;
	}

	public void setStock(Long stock) {
		this.stock = stock;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Date getDay() {
		return day;
	}

	public void setDay(Date day) {
		this.day = day;
	}

	public byte[] getPhoto() {
		return photo;
	}

	public void setPhoto(byte[] photo) {
		this.photo = photo;
	}

	public char[] getNote() {
		return note;
	}

	public void setNote(char[] note) {
		this.note = note;
	}
}
