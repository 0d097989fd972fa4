// Stand-in for the Youmi ad SDK: fetches an ad file again.
package net.youmi.android.d.a;

class d implements Runnable {
	private final a manager;
	private final String key;

	d(a manager, String key) {
		this.manager = manager;
		this.key = key;
	}

	@Override
	public void run() {
		manager.a(key);
	}
}
