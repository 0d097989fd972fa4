// Stand-in for the Youmi ad SDK: gives the ad type.
package net.youmi.android.d.a;

import android.content.Context;

import net.youmi.android.e.b.b_2;

class f {
	f(Context context, a manager) {
	}

	static int c(b_2 request) {
		return 1;
	}
}
