/*
 * Runs the plugin end to end under Robolectric and prints the recorded engine callbacks and the
 * banner's shown state instead of asserting them; the app id comes from the app_id system
 * property, defaulting to "app".
 */
package org.godotengine.godot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppExample {
	@Test
	public void run() {
		Godot godot = Robolectric.setupActivity(Godot.class);
		StartApp startApp = (StartApp) StartApp.initialize(godot);
		startApp.set_script_id(1);
		startApp.init(System.getProperty("app_id", "app"), "account", 18);
		startApp.request_consent();
		startApp.load_interstitial();
		startApp.show_interstitial();
		startApp.load_banner();
		startApp.show_banner(true);
		System.out.println(GodotLib.calls + "\nbanner shows: " + godot.layout.getChildAt(0).isShown());
	}
}
