// Stand-in for the Youmi ad SDK: the key of an ad response.
package net.youmi.android.a.a.a;

public class g {
	private final String key;

	public g(String key) {
		this.key = key;
	}

	public String c() {
		return key;
	}
}
