// Stand-in for the Youmi ad SDK: logs the call and shows no wall.
package net.youmi.android.diy;

import android.content.Context;
import android.util.Log;

public class DiyManager {
	public static void showRecommendWall(Context context) {
		Log.i("Youmi", "showRecommendWall");
	}
}
