/*
 * Lets the user pick one of their saved addresses and returns it to the page that opened it.
 * initView shows a bare ListView and requests the addresses for the stored user code. handleResult
 * fills the list with each address's toString text, and a tap returns that MyAddress with
 * RESULT_OK and closes the page.
 */
package com.syderel.shandiandaojia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.syderel.shandiandaojia.app.App;
import com.syderel.shandiandaojia.base.BaseActivity;
import com.syderel.shandiandaojia.constant.Constants;
import com.syderel.shandiandaojia.db.jsondb.MyAddress;
import com.syderel.shandiandaojia.util.*;

public class AddressListActivity extends BaseActivity {

	public static final int ADDRESS_REQUEST_CODE = 1;

	private ListView listView;

	@Override
	protected final void initView() {
		setContentView(listView = new ListView(this));
		listView.setOnItemClickListener((parent, view, position, id) -> {
			setResult(RESULT_OK, new Intent().putExtra(IntentKeys.ADDRESS_EXTRA, (MyAddress) parent.getItemAtPosition(position)));
			finish();
		});
		sendRequest(new Intent(Constants.ACTION_GET_ADDRESSES).putExtra(Constants.EXTRA_USER_CODE, PrefUtil.getValue(this, "usercode")));
	}

	@Override
	protected final void handleResult(int actionId, Bundle data) {
		listView.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, (Object[]) data.getSerializable(Constants.EXTRA_ADDRESS_LIST)));
	}

	@Override
	protected final void register() {
		// Only 110, the success id for get_addresses, is listened for, so a failed request (111)
		// never reaches this page.
		App.registerActivity(this, 110);
	}

	@Override
	protected final void unregister() {
		App.unregisterActivity(this);
	}
}
