/*
 * Singleton that records ad info and options per key hash, passes each ad's key (and local path,
 * if any) to superclass methods, and answers the superclass hooks by starting worker threads.
 * a(adInfo, options) fills both maps. a(int) hands the pair stored for a hash to the handler. The
 * static forwarders let other classes in the package call the private helpers for file
 * permissions, refetching, deletion and writing a record built from ad info.
 */
package net.youmi.android.d.a;

import android.content.Context;
import android.util.SparseArray;

import java.io.File;

import net.youmi.android.a.a.a_2;
import net.youmi.android.a.h.o;
import net.youmi.android.e.b.b_2;

/**
 * Singleton that keeps ad info in adInfoByKeyHash and options in optionsByKeyHash, both keyed by
 * the hashCode of the request key string. Keys with equal hashes share one slot, and the later put
 * replaces the earlier one.
 */
public class a extends net.youmi.android.a.f.a {

	private static a instance;

	private SparseArray optionsByKeyHash;

	private SparseArray adInfoByKeyHash;

	g handler;

	f b;

	public a(Context context) {
		super(context);
		optionsByKeyHash = new SparseArray();
		adInfoByKeyHash = new SparseArray();
		// The handler and b are both built with this manager and registered through the
		// superclass's a(...) before the object is used.
		handler = new g(this);
		a(handler);
		b = new f(c, this);
		a(b);
	}

	private String readablePath(File file) {
		try {
			// Returns null for a missing file, for a file outside c.getFilesDir(), or when
			// anything throws, so callers must handle null.
			if (file != null && file.exists()) {
				// 只对内部存储器中的文件赋予可读权限
				if (file.getAbsolutePath().contains(c.getFilesDir().getAbsolutePath())) {
					net.youmi.android.c.k.e.a(file, "664");
					return file.getAbsolutePath();
				}
			}
		} catch (Throwable e) {

		}
		return null;
	}

	// 供同包中的任务类调用
	static String access$700(a manager, File file) {
		return manager.readablePath(file);
	}

	private void fetchAgain(String key) {
		// Does not fetch directly. It hands a new d task that holds this manager and the key to
		// another component.
		net.youmi.android.c.j.a.a().a(new d(this, key));
	}

	static void access$800(a manager, String key) {
		manager.fetchAgain(key);
	}

	private void deleteFile(File file) {
		try {
			// Errors while deleting are swallowed, so callers carry on.
			net.youmi.android.c.k.h.d(c, file.getPath());
		} catch (Throwable e) {

		}
	}

	static void access$1100(a manager, File file) {
		manager.deleteFile(file);
	}

	private void saveCacheRecord(String localFilePath, net.youmi.android.a.h.i adInfo, b_2 request) {
		// A record is written only when adInfo, its e() result, that result's g() and the key are
		// all non-null. Any failure along that chain skips the write silently.
		if (adInfo != null) {
			try {
				net.youmi.android.a.a.a.a cr = adInfo.e();

				if (cr != null) {
					net.youmi.android.a.a.a.g fr = cr.g();
					if (fr != null) {
						String key = fr.c();
						if (key != null) {
							net.youmi.android.a.h.j adConfig = adInfo.f();
							a_2 dbAdCacheRecord = new a_2(key, k.b());
							if (adConfig != null) {
								if (adConfig.e() == true) {
									dbAdCacheRecord.a(adConfig);
								}
							}
							dbAdCacheRecord.b(adInfo.d());
							dbAdCacheRecord.a(adInfo.a());
							dbAdCacheRecord.a(System.currentTimeMillis());
							dbAdCacheRecord.a(adInfo.g());

							// Optional parts (the config only when its e() is true, c(), the local
							// path, the type and hash) are each guarded on their own, so one
							// failing setter does not drop the record.
							try {
								dbAdCacheRecord.c(adInfo.b());
							} catch (Throwable e) {

							}
							if (localFilePath != null) {
								try {
									dbAdCacheRecord.b(localFilePath);
								} catch (Throwable e) {

								}
							}

							try {
								int adType = f.c(request);
								// Stores f(request), the same hash the maps are read by, next to
								// the request type.
								int requestHash = f(request);
								j extra = new j();
								extra.a(adType);
								extra.b(requestHash);
								dbAdCacheRecord.a(extra);
							} catch (Throwable e) {

							}

							net.youmi.android.a.a.d.a(c).a(c, dbAdCacheRecord);
						}
					}
				}

			} catch (Throwable e) {

			}
		}
	}

	static void access$900(a manager, String localFilePath, net.youmi.android.a.h.i adInfo, b_2 request) {
		manager.saveCacheRecord(localFilePath, adInfo, request);
	}

	/**
	 * Returns request.f().hashCode(), or 0 for a null request, a null string or an error. A string
	 * whose hash is 0 therefore looks the same as those cases.
	 */
	public static int f(b_2 request) {
		try {
			if (request != null) {
				if (request.f() != null) {
					return request.f().hashCode();
				}
			}
		} catch (Throwable e) {

		}
		return 0;
	}

	/**
	 * Creates the single instance on the first call. Synchronized, so concurrent first calls build
	 * only one. Later calls ignore their context.
	 */
	public static synchronized a a(Context context) {
		if (instance == null) {
			instance = new a(context);
		}

		return instance;
	}

	o d(b_2 request) {
		if (request == null) {
			return null;
		} else {
			if (request.f() == null) {
				return null;
			} else {
				// Returns null for a null request or key. The cast holds because optionsByKeyHash is
				// only filled with o values.
				return (o) optionsByKeyHash.get(request.f().hashCode());
			}
		}
	}

	net.youmi.android.a.h.i e(b_2 request) {
		if (request == null) {
			return null;
		} else {
			if (request.f() == null) {
				return null;
			} else {
				return (net.youmi.android.a.h.i) adInfoByKeyHash.get(request.f().hashCode());
			}
		}
	}

	private net.youmi.android.a.h.j findAdConfig(b_2 request) {
		if (request == null) {
			return null;
		} else {
			try {
				String key = request.f();
				if (key == null) {
					return null;
				} else {
					// Unlike e(), this also catches errors, and it returns the stored info's f()
					// config rather than the info itself.
					net.youmi.android.a.h.i adInfo = (net.youmi.android.a.h.i) adInfoByKeyHash.get(key.hashCode());
					if (adInfo != null) {
						return adInfo.f();
					}
				}
			} catch (Throwable e) {

			}
		}
		return null;
	}

	// 按请求键取出已记录的广告信息与选项并交给处理器
	public void a(int requestKey) {
		try {
			// The int is already a key hash, as f(request) makes. Either value may be null, and
			// handler.a receives them as found.
			net.youmi.android.a.h.i adInfo = (net.youmi.android.a.h.i) adInfoByKeyHash.get(requestKey);
			o options = (o) optionsByKeyHash.get(requestKey);
			handler.a(adInfo, options);
		} catch (Throwable e) {

		}
	}

	// 记录广告信息与选项，并开始缓存广告文件
	public void a(net.youmi.android.a.h.i adInfo, o options) {

		if (adInfo != null) {
			try {
				net.youmi.android.a.a.a.a adRespones = adInfo.e();

				if (adRespones != null) {
					// The key here comes from l() of the response, while saveCacheRecord reads
					// g().
					net.youmi.android.a.a.a.d fr = adRespones.l();

					if (fr != null) {
						String key = fr.c();
						if (fr.c() != null) {

							adInfoByKeyHash.put(key.hashCode(), adInfo);
							// Options are stored only when non-null, so earlier options for the
							// same hash stay alongside the new ad info.
							if (options != null) {
								optionsByKeyHash.put(key.hashCode(), options);
							}

							String featchLocalPath = fr.d();

							// With a local path from d(), the two-argument superclass method is
							// used, otherwise the key-only one. Both go through the deprecated
							// overrides below.
							if (featchLocalPath != null) {
								b(key, featchLocalPath);
							} else {
								a(key);
							}
						}
					}
				}

			} catch (Throwable e) {

			}
		}
	}

	@Override
	protected void b(b_2 request, File file) {
		try {
			// Each call starts its own new Thread running a c task with this manager, the file and
			// the request, so this method returns at once.
			new Thread(new c(this, file, request)).start();
		} catch (Throwable e) {

		}
	}

	@Override
	protected void a(b_2 request, File file) {
		try {
			new Thread(new b(this, file, request)).start();
		} catch (Throwable e) {

		}
	}

	@Override
	protected void b(b_2 request) {
		try {
			net.youmi.android.a.h.j adConfig = findAdConfig(request);
			if (adConfig != null) {
				// A thread starts only when ad info with a config was recorded for the request's
				// key. It gets that config and the fixed value 6.
				net.youmi.android.d.d.a.d refreshThread = new net.youmi.android.d.d.a.d(c, adConfig, 6);
				refreshThread.start();
			}
		} catch (Throwable e) {

		}
	}

	/**
	 * Left empty, so this hook triggers no action here.
	 */
	@Override
	protected void c(b_2 request) {

	}

	final void d() {
		h.a(c);
	}

	@Override
	@Deprecated
	public boolean a(String key) {
		return super.a(key);
	}

	@Override
	@Deprecated
	public boolean b(String key, String localFilePath) {
		return super.b(key, localFilePath);
	}

}
