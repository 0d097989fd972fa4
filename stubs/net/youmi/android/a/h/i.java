// Stand-in for the Youmi ad SDK: an ad.
package net.youmi.android.a.h;

public class i {
	private final net.youmi.android.a.a.a.a e;
	private final j f;
	private final String a;
	private final String b;
	private final int d;
	private final int g;

	public i(net.youmi.android.a.a.a.a e, j f, String a, String b, int d, int g) {
		this.e = e;
		this.f = f;
		this.a = a;
		this.b = b;
		this.d = d;
		this.g = g;
	}

	public net.youmi.android.a.a.a.a e() {
		return e;
	}

	public j f() {
		return f;
	}

	public String a() {
		return a;
	}

	public String b() {
		return b;
	}

	public int d() {
		return d;
	}

	public int g() {
		return g;
	}
}
