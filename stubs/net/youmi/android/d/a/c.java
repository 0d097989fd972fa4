// Stand-in for the Youmi ad SDK: deletes a bad local ad file and fetches it again.
package net.youmi.android.d.a;

import java.io.File;

import net.youmi.android.e.b.b_2;

class c implements Runnable {
	private final a manager;
	private final File file;
	private final b_2 request;

	c(a manager, File file, b_2 request) {
		this.manager = manager;
		this.file = file;
		this.request = request;
	}

	@Override
	public void run() {
		a.access$1100(manager, file);
		a.access$800(manager, request.f());
	}
}
