/*
 * Reads a string from the private config preferences, giving null when absent.
 */
package com.syderel.shandiandaojia.util;

import android.content.Context;

public class PrefUtil {
	public static String getValue(Context context, String key) {
		return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, null);
	}
}
