/*
 * Confirms a water-delivery order. initView only sets up the top bar and requests the water info
 * with the stored user code. The order views are looked up and wired in handleResult when the
 * reply with id 80 arrives. That reply fills in the goods, the price and the receiver. Tapping the
 * receiver row or the remark button opens a picker for a result, and onActivityResult writes the
 * choice back into those views. The address and remark handling therefore depends on the 80 reply
 * having been handled first.
 */
package com.syderel.shandiandaojia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syderel.shandiandaojia.R;
import com.syderel.shandiandaojia.app.App;
import com.syderel.shandiandaojia.base.BaseActivity;
import com.syderel.shandiandaojia.base.ResultKeys;
import com.syderel.shandiandaojia.constant.Constants;
import com.syderel.shandiandaojia.util.ClickUtil;
import com.syderel.shandiandaojia.util.IntentKeys;
import com.syderel.shandiandaojia.util.PrefUtil;
import com.syderel.shandiandaojia.util.ToastUtil;
import com.syderel.shandiandaojia.db.jsondb.LocMap;
import com.syderel.shandiandaojia.db.jsondb.MyAddress;
import com.syderel.shandiandaojia.db.jsondb.WaterInfo;

/**
 * 送水确认订单页面
 *
 */
public class WaterOrderActivity extends BaseActivity {

	private TextView titleView;
	private TextView receiverNameView;
	private TextView receiverPhoneView;
	private TextView receiverAddressView;
	private TextView goodsNameView;
	private TextView quantityView;
	private TextView priceView;
	private TextView totalView;
	private TextView remarkView;
	private ImageView headerView;
	
	private RadioGroup optionGroup;
	
	private WaterInfo waterInfo;
	private LocMap locMap;
	private String receiverName;
	private String receiverPhone;
	private String receiverAddress;
	
	int quantity = 1; //默认商品数量为 1

	
	
	@Override
	public void onClick(View v) {
		if(ClickUtil.isFastClick()) return;
		switch (v.getId()) {
			case R.id.topBarBack:
				// finish() sits outside the if, so every back tap closes the page; the soft
				// keyboard is hidden first only when ClickUtil reports input as active.
				if(ClickUtil.isInputActive(v)) ClickUtil.hideInput(v); finish();
				break;
			case R.id.receiver_with_address:
				Intent intent = new Intent();
				intent.setClass(this, AddressListActivity.class);
				// The request code lets onActivityResult tell the address reply apart from the
				// remark reply.
				startActivityForResult(intent, AddressListActivity.ADDRESS_REQUEST_CODE);
				break;
			case R.id.btn_remark:
				startActivityForResult(new Intent(this, RemarkActivity.class), RemarkActivity.REMARK_REQUEST_CODE);
				break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both branches require RESULT_OK, so a cancelled picker leaves the fields and views as
		// they were.
		if (resultCode == RESULT_OK && requestCode == AddressListActivity.ADDRESS_REQUEST_CODE) {
			MyAddress myAddress = (MyAddress) data.getSerializableExtra(IntentKeys.ADDRESS_EXTRA);
			receiverName = myAddress.getRev_name();
			receiverPhone = myAddress.getUser_tel();
			receiverAddress = myAddress.getUser_addr();
			
			// These views are assigned only in the id 80 reply handler, not in initView.
			receiverNameView.setText(receiverName);
			receiverPhoneView.setText(receiverPhone);
			receiverAddressView.setText(receiverAddress);
		}

		if (resultCode == RESULT_OK && requestCode == RemarkActivity.REMARK_REQUEST_CODE) {
			String remark = data.getStringExtra(IntentKeys.REMARK_EXTRA);
			// The remark is only shown in remarkView; no field keeps it.
			remarkView.setText(remark);
		}
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.order_goods_water);
		titleView = findViewById(R.id.textViewTopBarTitle);
		titleView.setText("确认订单");
		headerView = findViewById(R.id.headerPlaceView);
		headerView.setBackgroundDrawable(getResources().getDrawable(R.drawable.topbar_bg));
		findViewById(R.id.topBarBack).setOnClickListener(this);
		// Nothing below the top bar is looked up here; that waits for the reply.
		sendRequest(new Intent(Constants.ACTION_GET_WATER_INFO).putExtra(Constants.EXTRA_USER_CODE, PrefUtil.getValue(this, "usercode")));
	}

	@Override
	protected final void handleResult(int actionId, Bundle data) {
		String message = data.getString(ResultKeys.MESSAGE);
		switch (actionId) {
		case 80:
			waterInfo = (WaterInfo) data.getSerializable(Constants.EXTRA_WATER_INFO);
			locMap = (LocMap) data.getSerializable(Constants.EXTRA_LOC_MAP);
			
			// These views are resolved again on each 80 reply.
			receiverNameView = findViewById(R.id.receiver_name);
			receiverPhoneView = findViewById(R.id.receiver_phone);
			receiverAddressView = findViewById(R.id.receiver_address);
			goodsNameView = findViewById(R.id.product_name);
			quantityView = findViewById(R.id.txt_quantity);
			priceView = findViewById(R.id.product_detail_price);
			totalView = findViewById(R.id.txt_tatol);
			remarkView = findViewById(R.id.txt_remark);
			
			findViewById(R.id.receiver_with_address).setOnClickListener(this);
			findViewById(R.id.btn_add).setOnClickListener(this);
			findViewById(R.id.btn_remark).setOnClickListener(this);
			
			optionGroup = findViewById(R.id.group_option);
			optionGroup.setOnCheckedChangeListener(new OptionCheckedListener(this));
			
			
			// Without a LocMap, all three receiver views show the placeholder text, and the
			// receiver fields stay null until an address is picked.
			if(locMap == null){
				receiverNameView.setText("暂无");
				receiverPhoneView.setText("暂无");
				receiverAddressView.setText("暂无");
			} else {
				receiverNameView.setText(locMap.getRev_name());
				receiverPhoneView.setText(locMap.getUser_tel());
				receiverAddressView.setText(locMap.getUser_addr());
			}

			goodsNameView.setText(waterInfo.getGoods_name());
			// The quantity is shown as 1, so the total equals one unit price. For example, a price
			// of 12 shows "12元" and "总计 ￥12元".
			quantityView.setText("1");
			priceView.setText(waterInfo.getGoods_price() + "元");
			totalView.setText("总计 ￥" + waterInfo.getGoods_price() + "元");
			
			break;
		case 81:
			// Id 81 carries only a message, which is shown as a toast.
			ToastUtil.show(this, message);
			break;
			
		}
	}

	@Override
	protected final void register() {
		// These are the two ids that handleResult switches on.
		App.registerActivity(this, 80,
				81
				);
	}

	@Override
	protected final void unregister() {
		App.unregisterActivity(this);
	}

}
