// Stand-in for the Youmi ad SDK: an ad response.
package net.youmi.android.a.a.a;

public class a {
	private final g g;
	private final d l;

	public a(g g, d l) {
		this.g = g;
		this.l = l;
	}

	public g g() {
		return g;
	}

	public d l() {
		return l;
	}
}
