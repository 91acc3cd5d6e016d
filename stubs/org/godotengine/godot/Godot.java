// Godot engine stand-in.
package org.godotengine.godot;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.Arrays;

public class Godot extends Activity {
	public FrameLayout layout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout = new FrameLayout(this));
	}
	public static class SingletonBase {
		public String registeredName;
		protected void registerClass(String name, String[] methods) {
			for (String method : methods) {
				// In this stub, registration only checks that each listed name is a public method
				// and then stores the name.
				if (Arrays.stream(getClass().getMethods()).noneMatch(m -> m.getName().equals(method))) {
					throw new IllegalArgumentException(method);
				}
			}
			registeredName = name;
		}
	}
}
