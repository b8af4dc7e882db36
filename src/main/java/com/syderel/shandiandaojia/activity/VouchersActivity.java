/*
 * Shows the user's vouchers in a list and hands a result back to the caller on close. initView
 * picks one of two service requests, each carrying the stored user code, and sendRequest
 * dispatches it. Replies arrive in handleResult for the ids listed in register. List replies
 * refill the shared vouchers list that the adapter reads, and message replies show a toast.
 */
package com.syderel.shandiandaojia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syderel.shandiandaojia.R;
import com.syderel.shandiandaojia.adapter.VoucherAdapter;
import com.syderel.shandiandaojia.app.App;
import com.syderel.shandiandaojia.base.BaseActivity;
import com.syderel.shandiandaojia.base.ResultKeys;
import com.syderel.shandiandaojia.constant.Constants;
import com.syderel.shandiandaojia.util.ClickUtil;
import com.syderel.shandiandaojia.util.PrefUtil;
import com.syderel.shandiandaojia.util.ToastUtil;

import java.util.ArrayList;

/**
 * 代金券页面
 *
 */
public class VouchersActivity extends BaseActivity {
	
	/**
	 * Result code passed to setResult on close; public and static so the caller can compare
	 * against it.
	 */
	public static int resultCode = 4;

	private TextView titleView;

	private ListView listView;
	
	/**
	 * Cleared and refilled in place, never replaced, so the single adapter built on it always
	 * reads the current items.
	 */
	ArrayList vouchers = new ArrayList();

	private VoucherAdapter adapter = null;
	public static String hasVoucherKey = "hasvoucher";
	
	
	@Override
	public void onClick(View v) {
		if(ClickUtil.isFastClick()) return;
		switch (v.getId()) {
			case R.id.topBarBack:
				finishWithResult();
				break;
		}
	}
	
	/**
	 * Whichever way the page is left, the result always reports hasVoucherKey as false.
	 */
	private void finishWithResult(){
		Intent data = new Intent();
		data.putExtra(hasVoucherKey, false);
		setResult(resultCode, data);
		finish();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.vouchers);
		titleView = findViewById(R.id.textViewTopBarTitle);
		titleView.setText("我的代金券");
		findViewById(R.id.headerPlaceView).setBackgroundDrawable(getResources().getDrawable(R.drawable.topbar_bg));
		findViewById(R.id.topBarBack).setOnClickListener(this);
		listView = findViewById(R.id.lvVoucher);
		Intent intent = getIntent();
		int source = intent.getIntExtra(BalanceActivity.EXTRA_SOURCE, 0);
		String orderNo = intent.getStringExtra(Constants.EXTRA_ORDER_NO);
		// A source of 6 asks for vouchers tied to the intent's order number; any other value,
		// including the default 0, asks for all of the user's vouchers.
		if (source == 6) {
			Intent serviceIntent = new Intent(Constants.ACTION_GET_VOUCHERS_BY_ORDER);
			serviceIntent.putExtra(Constants.EXTRA_USER_CODE, PrefUtil.getValue(this, "usercode"));
			serviceIntent.putExtra(Constants.EXTRA_ORDER_NO, orderNo);
			sendRequest(serviceIntent);
		} else {
			Intent serviceIntent = new Intent(Constants.ACTION_GET_VOUCHERS);
			serviceIntent.putExtra(Constants.EXTRA_USER_CODE, PrefUtil.getValue(this, "usercode"));
			sendRequest(serviceIntent);
		}
	}

	@Override
	protected final void handleResult(int actionId, Bundle data) {
		String message = data.getString(ResultKeys.MESSAGE);
		switch (actionId) {
		case 74:
			ArrayList voucherList = data.getParcelableArrayList(Constants.EXTRA_VOUCHER_LIST);
			// A missing list returns early and leaves the shown contents untouched.
			if (voucherList == null)
				return;
			vouchers.clear();
			vouchers.addAll(voucherList);
			// Built on the first list reply only; later replies just notify, since the adapter
			// already holds this same vouchers object.
			if (adapter == null) {
				adapter = new VoucherAdapter(this, vouchers);
				listView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			break;
		case 75:
			ToastUtil.show(this, message);
			break;

			
		case 102:
			ArrayList vouchersByOrder = data.getParcelableArrayList(Constants.EXTRA_VOUCHER_LIST);
			if (vouchersByOrder == null)
				return;
			vouchers.clear();
			vouchers.addAll(vouchersByOrder);
			if (adapter == null) {
				adapter = new VoucherAdapter(this, vouchers);
				listView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			// Only the order-based reply makes items clickable, with a fresh listener set on each
			// such reply.
			listView.setOnItemClickListener(new VoucherItemClickListener(this));
			break;
			
			
		case 103:
			ToastUtil.show(this, message);
		}
	}

	@Override
	protected final void register() {
		App.registerActivity(this, 74,
				75,
				102,
				103
				);
	}

	@Override
	protected final void unregister() {
		App.unregisterActivity(this);
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed so that the result is set before closing; other keys get
		// default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finishWithResult();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
