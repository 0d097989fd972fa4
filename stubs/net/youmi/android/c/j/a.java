// Stand-in for the Youmi ad SDK: runs tasks on one background thread.
package net.youmi.android.c.j;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a {
	private static final a instance = new a();
	private final Executor executor = Executors.newSingleThreadExecutor();

	public static a a() {
		return instance;
	}

	public void a(Runnable task) {
		executor.execute(task);
	}
}
