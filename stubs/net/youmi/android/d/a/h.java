// Stand-in for the Youmi ad SDK: logs the call.
package net.youmi.android.d.a;

import android.content.Context;
import android.util.Log;

class h {
	static void a(Context context) {
		Log.i("Youmi", "h.a");
	}
}
