// Stand-in for the Youmi ad SDK: an ad cache record.
package net.youmi.android.a.a;

import net.youmi.android.a.h.j;

public class a_2 {
	final String key;
	final String type;
	j config;
	String a;
	String c;
	String path;
	long time;
	int b;
	int g;
	net.youmi.android.d.a.j extra;

	public a_2(String key, String type) {
		this.key = key;
		this.type = type;
	}

	public void a(j config) {
		this.config = config;
	}

	public void a(String a) {
		this.a = a;
	}

	public void a(long time) {
		this.time = time;
	}

	public void a(int g) {
		this.g = g;
	}

	public void a(net.youmi.android.d.a.j extra) {
		this.extra = extra;
	}

	public void b(int b) {
		this.b = b;
	}

	public void b(String path) {
		this.path = path;
	}

	public void c(String c) {
		this.c = c;
	}
}
