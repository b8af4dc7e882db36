/*
 * Helpers for repeated-tap detection and the soft keyboard.
 */
package com.syderel.shandiandaojia.util;

import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ClickUtil {

	private static long lastClickTime;

	public static boolean isFastClick() {
		long last = lastClickTime;
		lastClickTime = SystemClock.uptimeMillis();
		// Every call, from anywhere, resets the shared stamp; calls at 1000 and 1300 ms uptime
		// give 300 < 500, so the second returns true.
		return lastClickTime - last < 500;
	}

	public static boolean isInputActive(View view) {
		return view.getContext().getSystemService(InputMethodManager.class).isActive();
	}

	public static void hideInput(View view) {
		view.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
