// Stand-in for the Youmi ad SDK: the cache record's type.
package net.youmi.android.d.a;

class k {
	static String b() {
		return "spot";
	}
}
