// Stand-in for the Youmi ad SDK: a cache record's ad type and request hash.
package net.youmi.android.d.a;

public class j {
	int adType;
	int requestHash;

	public void a(int adType) {
		this.adType = adType;
	}

	public void b(int requestHash) {
		this.requestHash = requestHash;
	}
}
