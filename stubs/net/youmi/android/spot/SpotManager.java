// Stand-in for the Youmi ad SDK: logs the call and shows no ads.
package net.youmi.android.spot;

import android.content.Context;
import android.util.Log;

public class SpotManager {
	public static SpotManager getInstance(Context context) {
		return new SpotManager();
	}

	public void loadSpotAds() {
		Log.i("Youmi", "loadSpotAds");
	}

	public void showSpotAds(Context context) {
		Log.i("Youmi", "showSpotAds");
	}
}
