// Stand-in for the Youmi ad SDK: records a fetched ad file and hands its ad on.
package net.youmi.android.d.a;

import java.io.File;

import net.youmi.android.e.b.b_2;

class b implements Runnable {
	private final a manager;
	private final File file;
	private final b_2 request;

	b(a manager, File file, b_2 request) {
		this.manager = manager;
		this.file = file;
		this.request = request;
	}

	@Override
	public void run() {
		a.access$900(manager, a.access$700(manager, file), manager.e(request), request);
		manager.a(a.f(request));
	}
}
