package com.syderel.shandiandaojia.activity;

/** 余额页面: only its extra is in this code. */
public class BalanceActivity {
	public static final String EXTRA_SOURCE = "source";
}
