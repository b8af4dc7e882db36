/*
 * Collects a free-text remark and, when confirm is tapped, returns it with RESULT_OK under
 * REMARK_EXTRA. The text is read only at that moment, and an empty box returns an empty string.
 */
package com.syderel.shandiandaojia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.syderel.shandiandaojia.R;
import com.syderel.shandiandaojia.util.IntentKeys;

public class RemarkActivity extends Activity {

	public static final int REMARK_REQUEST_CODE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remark);
		findViewById(R.id.btn_confirm).setOnClickListener(v -> {
			String remark = ((EditText) findViewById(R.id.edit_remark)).getText().toString();
			setResult(RESULT_OK, new Intent().putExtra(IntentKeys.REMARK_EXTRA, remark));
			finish();
		});
	}
}
