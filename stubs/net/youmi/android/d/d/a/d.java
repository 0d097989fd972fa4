// Stand-in for the Youmi ad SDK's ad config refresh: logs the type.
package net.youmi.android.d.d.a;

import android.content.Context;
import android.util.Log;

import net.youmi.android.a.h.j;

public class d extends Thread {
	private final int type;

	public d(Context context, j config, int type) {
		this.type = type;
	}

	@Override
	public void run() {
		Log.i("Youmi", "refresh " + type);
	}
}
