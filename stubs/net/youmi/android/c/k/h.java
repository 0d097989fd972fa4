// Stand-in for the Youmi ad SDK: deletes a file.
package net.youmi.android.c.k;

import android.content.Context;

import java.io.File;

public class h {
	public static void d(Context context, String path) {
		new File(path).delete();
	}
}
