// Stand-in for the Youmi ad SDK's cache database: logs the record.
package net.youmi.android.a.a;

import android.content.Context;
import android.util.Log;

public class d {
	private static final d instance = new d();

	public static d a(Context context) {
		return instance;
	}

	public void a(Context context, a_2 record) {
		Log.i("Youmi", "cache " + record.key + " " + record.path);
	}
}
