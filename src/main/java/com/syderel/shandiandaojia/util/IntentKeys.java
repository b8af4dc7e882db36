/*
 * Keys under which the address and remark pages return their picks.
 */
package com.syderel.shandiandaojia.util;

public interface IntentKeys {
	String ADDRESS_EXTRA = "address";
	String REMARK_EXTRA = "remark";
}
