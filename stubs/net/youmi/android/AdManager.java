// Stand-in for the Youmi ad SDK: logs the call and shows no ads.
package net.youmi.android;

import android.content.Context;
import android.util.Log;

public class AdManager {
	public static AdManager getInstance(Context context) {
		return new AdManager();
	}

	public void init(String appId, String appSecret, boolean testMode) {
		Log.i("Youmi", "init " + appId);
	}
}
