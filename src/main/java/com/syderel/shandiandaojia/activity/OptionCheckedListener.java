/*
 * Shows the text of the newly checked radio button as a toast; the activity passed to the
 * constructor is not kept.
 */
package com.syderel.shandiandaojia.activity;

import android.widget.*;

import com.syderel.shandiandaojia.util.ToastUtil;

public class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {

	public OptionCheckedListener(WaterOrderActivity activity) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		ToastUtil.show(group.getContext(), ((RadioButton) group.findViewById(checkedId)).getText().toString());
	}
}
