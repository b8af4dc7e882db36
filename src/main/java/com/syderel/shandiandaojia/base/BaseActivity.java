/*
 * Base for pages that load server data in the background and receive the answer through App.
 * onCreate registers the page and then builds its views, and onDestroy unregisters it. sendRequest
 * runs one HTTP GET on a new thread and turns the JSON reply into Bundle values. It then posts an
 * id-tagged result to App.handOn on the UI thread, which reaches handleResult of each page
 * registered for that id.
 */
package com.syderel.shandiandaojia.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.syderel.shandiandaojia.R;
import com.syderel.shandiandaojia.app.App;
import com.syderel.shandiandaojia.constant.Constants;
import com.syderel.shandiandaojia.db.jsondb.*;

import java.io.InputStreamReader;
import java.net.*;
import java.util.*;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering first means the page is already listed in App when a request started in
		// initView is answered.
		register();
		initView();
	}

	@Override
	protected void onDestroy() {
		unregister();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
	}

	protected abstract void initView();

	protected abstract void handleResult(int actionId, Bundle data);

	protected abstract void register();

	protected abstract void unregister();

	/**
	 * Public so App, in another package, can reach the protected handleResult.
	 */
	public final void onResult(int actionId, Bundle data) {
		handleResult(actionId, data);
	}

	protected void sendRequest(Intent intent) {
		new Thread(() -> {
			String action = intent.getAction();
			// Success ids: get_vouchers 74, get_vouchers_by_order 102, get_water_info 80, any
			// other action 110. A failure adds one, so a failed get_addresses posts 111.
			int id = action.equals(Constants.ACTION_GET_VOUCHERS) ? 74
					: action.equals(Constants.ACTION_GET_VOUCHERS_BY_ORDER) ? 102
					: action.equals(Constants.ACTION_GET_WATER_INFO) ? 80 : 110;
			Bundle data = new Bundle();
			try {
				String url = getString(R.string.server_url) + action + "?";
				// Each extra becomes a query pair read as a string, with a missing or non-string
				// value giving an empty one, and a trailing & is left. For example, user_code 1001
				// gives get_addresses?user_code=1001&. An intent with no extras fails here.
				for (String key : intent.getExtras().keySet())
					url += key + "=" + URLEncoder.encode(Objects.toString(intent.getStringExtra(key), ""), "UTF-8") + "&";
				JsonObject body = JsonParser.parseReader(new InputStreamReader(new URL(url).openStream(), "UTF-8")).getAsJsonObject();
				if (body.get("code").getAsInt() != 0) throw new Exception(body.get("message").getAsString());
				JsonArray records = body.getAsJsonArray("data");
				Gson gson = new Gson();
				if (id == 80) {
					// Only the first record is read for water info.
					JsonObject first = records.get(0).getAsJsonObject();
					data.putSerializable(Constants.EXTRA_WATER_INFO, gson.fromJson(first.get("water_info"), WaterInfo.class));
					data.putSerializable(Constants.EXTRA_LOC_MAP, gson.fromJson(first.get("loc_map"), LocMap.class));
				} else if (id == 110) {
					data.putSerializable(Constants.EXTRA_ADDRESS_LIST, gson.fromJson(records, MyAddress[].class));
				} else {
					data.putParcelableArrayList(Constants.EXTRA_VOUCHER_LIST, gson.fromJson(records, new TypeToken<ArrayList<Voucher>>() {}));
				}
			} catch (Exception e) {
				data.putString(ResultKeys.MESSAGE, e.getMessage());
				// Any exception, from the network, the parsing, a missing field or a nonzero code,
				// is reported the same way: its message under ResultKeys.MESSAGE and the failure
				// id.
				id++;
			}
			// A final copy is needed because the lambda cannot capture the reassigned id.
			int result = id;
			runOnUiThread(() -> App.handOn(result, data));
		}).start();
	}
}
