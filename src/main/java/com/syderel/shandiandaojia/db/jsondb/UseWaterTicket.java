/*
 * Serializable holder for an available water ticket: receiver name, phone and address, user code
 * and a count, each with a plain getter and setter.
 */
package com.syderel.shandiandaojia.db.jsondb;

import java.io.Serializable;

/**
 * 可用水票
 *
 */
public class UseWaterTicket implements Serializable {

	/**
	 * Fixed, so serialized instances can still be read as long as the field layout matches.
	 */
	private static final long serialVersionUID = -747925102567320303L;
		
	private String rev_name; // 收货人
	private int numbers;
	private String user_addr;
	private int user_code;
	private String user_tel; // 电话


	public String getRev_name() {
		return rev_name;
	}
	public void setRev_name(String rev_name) {
		this.rev_name = rev_name;
	}
	public int getNumbers() {
		return numbers;
	}
	public void setNumbers(int numbers) {
		this.numbers = numbers;
	}
	
	public String getUser_addr() {
		return user_addr;
	}
	public void setUser_addr(String user_addr) {
		this.user_addr = user_addr;
	}

	public int getUser_code() {
		return user_code;
	}
	public void setUser_code(int user_code) {
		this.user_code = user_code;
	}
	public String getUser_tel() {
		return user_tel;
	}
	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
	
}
