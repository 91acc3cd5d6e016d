// Ad SDK stand-in.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
	public static String accountId, appId;
	public static SDKAdPreferences preferences;
	public static void init(Context context, String p_accountId, String p_appId, SDKAdPreferences p_preferences, boolean returnAds) {
		accountId = p_accountId;
		appId = p_appId;
		preferences = p_preferences;
	}
	/**
	 * A stub-only helper: ads succeed only when the app id is non-null and nonempty.
	 */
	public static boolean adArrives() {
		return appId != null && !appId.isEmpty();
	}
}
