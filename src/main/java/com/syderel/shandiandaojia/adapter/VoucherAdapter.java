/*
 * Shows vouchers as single text rows, each the voucher's toString; the raw list leaves element
 * types unchecked.
 */
package com.syderel.shandiandaojia.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.syderel.shandiandaojia.db.jsondb.Voucher;

import java.util.ArrayList;

public class VoucherAdapter extends ArrayAdapter<Voucher> {
	public VoucherAdapter(Context context, ArrayList vouchers) {
		super(context, android.R.layout.simple_list_item_1, vouchers);
	}
}
