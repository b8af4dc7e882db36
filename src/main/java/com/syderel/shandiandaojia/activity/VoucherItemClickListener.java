/*
 * Returns the tapped voucher to the page that opened VouchersActivity, with hasVoucherKey set to
 * true, and closes that page.
 */
package com.syderel.shandiandaojia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syderel.shandiandaojia.constant.Constants;
import com.syderel.shandiandaojia.db.jsondb.Voucher;

public class VoucherItemClickListener implements AdapterView.OnItemClickListener {

	private final VouchersActivity activity;

	public VoucherItemClickListener(VouchersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent data = new Intent().putExtra(VouchersActivity.hasVoucherKey, true);
		// The position indexes activity.vouchers directly, so that list must be in the order the
		// list view shows.
		activity.setResult(VouchersActivity.resultCode, data.putExtra(Constants.EXTRA_VOUCHER, (Voucher) activity.vouchers.get(position)));
		activity.finish();
	}
}
