/*
 * Name and price of the water product, filled by Gson from a water_info object.
 */
package com.syderel.shandiandaojia.db.jsondb;

import java.io.Serializable;

public class WaterInfo implements Serializable {

	private String goods_name;
	private String goods_price;

	public String getGoods_name() {
		return goods_name;
	}
	public String getGoods_price() {
		return goods_price;
	}
}
