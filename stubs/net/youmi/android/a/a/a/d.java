// Stand-in for the Youmi ad SDK: an ad file's key and local path.
package net.youmi.android.a.a.a;

public class d {
	private final String key;
	private final String path;

	public d(String key, String path) {
		this.key = key;
		this.path = path;
	}

	public String c() {
		return key;
	}

	public String d() {
		return path;
	}
}
