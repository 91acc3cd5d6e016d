// Ad SDK stand-in.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {
	public int age;
	public SDKAdPreferences setAge(int p_age) {
		age = p_age;
		return this;
	}
}
