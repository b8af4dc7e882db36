/*
 * Each action name is appended to the server URL as the request path and also picks the result id.
 * The user and order keys double as query parameter names.
 */
package com.syderel.shandiandaojia.constant;

public interface Constants {
	String ACTION_GET_VOUCHERS = "get_vouchers";
	String ACTION_GET_VOUCHERS_BY_ORDER = "get_vouchers_by_order";
	String ACTION_GET_WATER_INFO = "get_water_info";
	String ACTION_GET_ADDRESSES = "get_addresses";
	String EXTRA_USER_CODE = "user_code";
	String EXTRA_ORDER_NO = "order_no";
	String EXTRA_VOUCHER = "voucher";
	String EXTRA_VOUCHER_LIST = "voucher_list";
	String EXTRA_WATER_INFO = "water_info";
	String EXTRA_LOC_MAP = "loc_map";
	String EXTRA_ADDRESS_LIST = "address_list";
}
