// Stand-in for the Youmi ad SDK: an ad config.
package net.youmi.android.a.h;

public class j {
	private final boolean e;

	public j(boolean e) {
		this.e = e;
	}

	public boolean e() {
		return e;
	}
}
