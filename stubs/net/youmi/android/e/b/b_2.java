// Stand-in for the Youmi ad SDK: a request for an ad file.
package net.youmi.android.e.b;

public class b_2 {
	private final String key;

	public b_2(String key) {
		this.key = key;
	}

	public String f() {
		return key;
	}
}
