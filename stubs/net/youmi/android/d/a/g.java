// Stand-in for the Youmi ad SDK's ad handler: logs the ad that would be shown.
package net.youmi.android.d.a;

import android.util.Log;

import net.youmi.android.a.h.i;
import net.youmi.android.a.h.o;

class g {
	g(a manager) {
	}

	void a(i adInfo, o options) {
		Log.i("Youmi", "show " + adInfo.e().l().c() + " " + options);
	}
}
