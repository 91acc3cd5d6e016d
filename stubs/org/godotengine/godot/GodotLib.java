// Godot engine stand-in.
package org.godotengine.godot;

import java.util.ArrayList;
import java.util.List;

public class GodotLib {
	public static final List<String> calls = new ArrayList<>();
	public static void calldeferred(int id, String method, Object[] params) {
		// The stub only records "id method" and drops the params.
		calls.add(id + " " + method);
	}
}
