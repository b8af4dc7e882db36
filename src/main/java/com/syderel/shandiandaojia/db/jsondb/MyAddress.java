/*
 * A receiver's name, phone and address as Gson reads them from server records; toString gives the
 * two-line list text.
 */
package com.syderel.shandiandaojia.db.jsondb;

import java.io.Serializable;

public class MyAddress implements Serializable {

	private String rev_name;
	private String user_tel;
	private String user_addr;

	public String getRev_name() {
		return rev_name;
	}
	public String getUser_tel() {
		return user_tel;
	}
	public String getUser_addr() {
		return user_addr;
	}

	@Override
	public String toString() {
		return rev_name + "  " + user_tel + "\n" + user_addr;
	}
}
