/*
 * Unit tests for the StartApp plugin on Robolectric, using stubbed ad SDK and engine classes. Each
 * test starts from a fresh activity and a plugin with script id 7, initialised with app id "app"
 * so that stubbed ads arrive. Calling init again with an empty app id makes later loads fail.
 * Callbacks are checked through the "id method" strings that the stub GodotLib records.
 */
package org.godotengine.godot;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
	private Godot m_Godot;
	private StartApp m_StartApp;

	@Before
	public void setUp() {
		// calls is static, so it must be cleared here or callbacks from earlier tests would leak
		// into these assertions.
		GodotLib.calls.clear();
		m_Godot = Robolectric.setupActivity(Godot.class);
		m_StartApp = (StartApp) StartApp.initialize(m_Godot);
		m_StartApp.set_script_id(7);
		m_StartApp.init("app", "account", 30);
	}

	@Test
	public void startAndInit() {
		assertEquals(List.of("StartApp", "app", "account", 30), List.of(m_StartApp.registeredName, StartAppSDK.appId, StartAppSDK.accountId, StartAppSDK.preferences.age));
	}

	@Test
	public void consent() {
		m_StartApp.request_consent();
		assertEquals(List.of("7 _on_consent_form_opened", "7 _on_consent_dialog_done"), GodotLib.calls);
	}

	@Test
	public void interstitial() {
		m_StartApp.load_interstitial();
		m_StartApp.show_interstitial();
		// An empty app id makes the stub SDK fail, so the second load records
		// _on_interstitial_failed_to_load and the second show records nothing.
		m_StartApp.init("", "", 0);
		m_StartApp.load_interstitial();
		m_StartApp.show_interstitial();
		assertEquals(List.of("7 _on_interstitial_loaded", "7 _on_interstitial_hidden", "7 _on_interstitial_failed_to_load"), GodotLib.calls);
	}

	@Test
	public void banner() {
		// Showing before loading adds no view and no callback; load_banner adds the banner, which
		// starts out gone.
		m_StartApp.show_banner(true);
		m_StartApp.load_banner();
		View banner = m_Godot.layout.getChildAt(0);
		var lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(List.of(1, Gravity.BOTTOM, lp.MATCH_PARENT, View.GONE), List.of(m_Godot.layout.getChildCount(), lp.gravity, lp.width, banner.getVisibility()));
		m_StartApp.show_banner(true);
		assertEquals(View.VISIBLE, banner.getVisibility());
		m_StartApp.show_banner(false);
		assertEquals(View.GONE, banner.getVisibility());
		m_StartApp.init("", "", 0);
		m_StartApp.load_banner();
		assertEquals(List.of("7 _on_banner_loaded", "7 _on_banner_failed_to_load"), GodotLib.calls);
		// Loading again leaves a single child in the layout, so banners are not stacked.
		assertEquals(1, m_Godot.layout.getChildCount());
	}
}
