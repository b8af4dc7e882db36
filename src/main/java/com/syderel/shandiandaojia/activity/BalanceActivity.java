/*
 * Holds only the extra key under which a page's source is passed.
 */
package com.syderel.shandiandaojia.activity;

public class BalanceActivity {
	public static final String EXTRA_SOURCE = "source";
}
