/*
 * Keeps the running Application and a registry of live pages with the result ids each one waits
 * for. handOn calls onResult on every registered page whose ids include the given id. The instance
 * is set in onCreate, so the static methods need the application to be created first.
 */
package com.syderel.shandiandaojia.app;

import android.app.Application;
import android.os.Bundle;

import com.syderel.shandiandaojia.base.BaseActivity;

import java.util.*;

public class App extends Application {

	private static App instance;

	private final Map<BaseActivity, int[]> activities = new HashMap<>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static void registerActivity(BaseActivity activity, int... actionIds) {
		instance.activities.put(activity, actionIds);
	}

	public static void unregisterActivity(BaseActivity activity) {
		instance.activities.remove(activity);
	}

	public static void handOn(int actionId, Bundle data) {
		for (Map.Entry<BaseActivity, int[]> entry : instance.activities.entrySet())
			for (int id : entry.getValue())
				if (id == actionId) entry.getKey().onResult(actionId, data);
	}
}
