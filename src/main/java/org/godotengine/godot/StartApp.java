/*
 * Connects a Godot Android app to the StartApp ad SDK and exposes its methods to game scripts.
 * Each exposed method posts its work to the activity's UI thread. SDK callbacks are sent back
 * through GodotLib.calldeferred to the script whose id was stored by set_script_id, which starts
 * at 0 until that call. load_banner builds a hidden bottom banner that show_banner later toggles,
 * while the interstitial calls share the single StartAppAd made in the constructor.
 */
package org.godotengine.godot;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartApp extends Godot.SingletonBase {

	/**
	 * Static, so each new instance overwrites the activity used by all instances.
	 */
	private static Activity m_Activity;
	private int m_ScriptID = 0;

	private StartAppAd startAppAd = null;
	private Banner startAppBanner = null;

	public StartApp(Activity activity) {
		m_Activity = activity;
		startAppAd = new StartAppAd(m_Activity.getApplicationContext());

		// Only these names are exposed to scripts under the singleton name "StartApp".
		registerClass("StartApp", new String[]{
			"init", "set_script_id", "request_consent", "load_interstitial", "show_interstitial", "load_banner", "show_banner"
		});
	}

	static public Godot.SingletonBase initialize(Activity p_activity) {
		return new StartApp(p_activity);
	}

	// Session management
	public void init(final String app_id, final String account_id, final int age) {
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				SDKAdPreferences sdkAdPreferences = new SDKAdPreferences().setAge(age);
				// The account id is passed before the app id, the reverse of this method's
				// parameter order.
				StartAppSDK.init(m_Activity, account_id, app_id, sdkAdPreferences, false);
				StartAppAd.disableSplash();
			}
		});
	}
	public void set_script_id(int script_id) {
		m_ScriptID = script_id;
	}

	// Consent form
	public void request_consent() {
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				// No dialog is shown; both consent callbacks fire back to back, opened first, so
				// scripts waiting on the consent flow continue.
				GodotLib.calldeferred(m_ScriptID, "_on_consent_form_opened", new Object[] {});
				GodotLib.calldeferred(m_ScriptID, "_on_consent_dialog_done", new Object[] {});
			}
		});
	}

	// Interstitial
	public void load_interstitial() {
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				// Each result is reported to the script as either a loaded or a failed-to-load
				// callback.
				startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
					@Override
					public void onReceiveAd(Ad ad) {
						GodotLib.calldeferred(m_ScriptID, "_on_interstitial_loaded", new Object[] {});
					}

					@Override
					public void onFailedToReceiveAd(Ad ad) {
						GodotLib.calldeferred(m_ScriptID, "_on_interstitial_failed_to_load", new Object[] {});
					}
				});
			}
		});
	}

	public void show_interstitial() {
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				// Only the hidden event reaches the script; displayed, clicked and not-displayed
				// events are dropped.
				startAppAd.showAd(new AdDisplayListener(){
					@Override
					public void adHidden(Ad ad) {
						GodotLib.calldeferred(m_ScriptID, "_on_interstitial_hidden", new Object[] {});
					}
					@Override
					public void adDisplayed(Ad ad) {}			
					@Override
					public void adClicked(Ad ad) {}			
					@Override
					public void adNotDisplayed(Ad ad) {} 	    
				});
			}
		});
	}

	// Banner
	public void load_banner() {
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				// The cast requires the activity to be a Godot instance that owns the root layout.
				FrameLayout layout = ((Godot) m_Activity).layout;
				// Removes the previous banner first so repeated loads keep a single banner in the
				// layout; on the first call the field is still null.
				layout.removeView(startAppBanner);
				startAppBanner = new Banner(m_Activity, new BannerListener() {
					@Override
					public void onReceiveAd(View view) {
						// A newly received banner is hidden until show_banner(true) reveals it.
						startAppBanner.hideBanner();
						GodotLib.calldeferred(m_ScriptID, "_on_banner_loaded", new Object[] {});
					}

					@Override
					public void onFailedToReceiveAd(View view) {
						GodotLib.calldeferred(m_ScriptID, "_on_banner_failed_to_load", new Object[] {});
					}

					@Override
					public void onClick(View view) {
						
					}
				});

				// Full width and only as tall as its content, pinned to the bottom edge.
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.BOTTOM;
				layout.addView(startAppBanner, lp);
			}
		});
	}

	public void show_banner(final boolean is_show) {
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				// Before any load_banner has run, there is no banner, so the call does nothing.
				if (startAppBanner == null) {
					return;
				}
				if (is_show) {
					startAppBanner.showBanner();
				} else {
					startAppBanner.hideBanner();
				}
			}
		});
	}
}
