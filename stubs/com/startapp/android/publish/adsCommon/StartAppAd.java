// Ad SDK stand-in.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
	public enum AdMode { AUTOMATIC }
	public StartAppAd(Context context) {}
	public static void disableSplash() {}
	/**
	 * In this stub the mode is ignored and results arrive synchronously, and showAd fires
	 * adDisplayed and then adHidden at once.
	 */
	public void loadAd(AdMode mode, AdEventListener listener) {
		if (StartAppSDK.adArrives()) {
			listener.onReceiveAd(this);
		} else {
			listener.onFailedToReceiveAd(this);
		}
	}
	public void showAd(AdDisplayListener listener) {
		if (StartAppSDK.adArrives()) {
			listener.adDisplayed(this);
			listener.adHidden(this);
		} else {
			listener.adNotDisplayed(this);
		}
	}
}
