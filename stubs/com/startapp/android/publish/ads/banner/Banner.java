// Ad SDK stand-in.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Banner extends View {
	private final BannerListener m_Listener;
	public Banner(Activity activity, BannerListener listener) {
		super(activity);
		m_Listener = listener;
	}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// In this stub the result depends only on the app id being nonempty, and no ad is
		// requested.
		if (StartAppSDK.adArrives()) {
			m_Listener.onReceiveAd(this);
		} else {
			m_Listener.onFailedToReceiveAd(this);
		}
	}
	public void showBanner() {
		setVisibility(VISIBLE);
	}
	public void hideBanner() {
		setVisibility(GONE);
	}
}
