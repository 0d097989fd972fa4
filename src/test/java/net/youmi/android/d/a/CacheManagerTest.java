/*
 * Tests the class a of this package against the stub SDK classes, judging it only by the lines
 * those stubs log under the "Youmi" tag and by the files they leave. Every ad's key is a file:
 * URI, so the stub fetcher reads a temp file. That fetch runs on a background thread, so the tests
 * wait for log lines with await.
 */
package net.youmi.android.d.a;

import static org.junit.Assert.*;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import net.youmi.android.a.h.i;
import net.youmi.android.a.h.j;
import net.youmi.android.a.h.o;
import net.youmi.android.e.b.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final a manager = new a(context);
	private final o options = new o();

	private static File file(String content) throws Exception {
		File file = File.createTempFile("ad-", ".png");
		Files.write(file.toPath(), content.getBytes());
		return file;
	}

	private static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()));
	}

	private static i ad(String key, String localPath, j config) {
		// The same key goes into both parts, and the stub g prints the d part's key in its "show"
		// line, so that line names this ad.
		return new i(new net.youmi.android.a.a.a.a(new net.youmi.android.a.a.a.g(key), new net.youmi.android.a.a.a.d(key, localPath)),
				config, "title", "text", 1, 2);
	}

	private static long logged(String start) {
		return ShadowLog.getLogsForTag("Youmi").stream().filter(l -> l.msg.startsWith(start)).count();
	}

	private static String await(String start) throws Exception {
		// Polls up to 100 times, 50 ms apart (about five seconds in all), and returns the first
		// matching message.
		for (int n = 0; n < 100; n++) {
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Youmi")) {
				if (item.msg.startsWith(start)) {
					return item.msg;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("not logged: " + start);
	}

	@Test
	public void fetchesRecordsAndHandsOn() throws Exception {
		String key = file("remote").toURI().toString();
		i ad = ad(key, null, null);
		manager.a(ad, options);
		assertSame(ad, manager.e(new b_2(key)));
		assertSame(options, manager.d(new b_2(key)));
		// The third space-separated word of "cache <key> <path>" is the recorded path.
		File copy = new File(await("cache " + key).split(" ")[2]);
		assertEquals(context.getFilesDir(), copy.getParentFile());
		assertEquals("remote", read(copy.getPath()));
		assertEquals("rw-rw-r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(copy.toPath())));
		await("show " + key + " " + options);
	}

	@Test
	public void usesGoodLocalCopyAndRefetchesEmptyOne() throws Exception {
		File local = file("local");
		String key = file("remote").toURI().toString();
		manager.a(ad(key, local.getPath(), null), options);
		// A non-empty local copy must be recorded with a null path and left unchanged.
		assertEquals("cache " + key + " null", await("cache " + key));
		assertEquals("local", read(local.getPath()));

		File empty = file("");
		// A fresh key keeps await from matching the first ad's "cache" line.
		String refetched = file("remote").toURI().toString();
		manager.a(ad(refetched, empty.getPath(), null), options);
		assertEquals("remote", read(await("cache " + refetched).split(" ")[2]));
		assertFalse(empty.exists());
	}

	@Test
	public void failedFetchRefreshesConfigOnlyWhenAdHasOne() throws Exception {
		manager.a(ad("file:/missing/none", null, null), options);
		manager.a(ad("file:/missing/config", null, new j(true)), options);
		await("refresh 6");
		// Only the ad with a config may lead to a refresh, so exactly one such line is expected.
		assertEquals(1, logged("refresh"));
	}

	@Test
	public void handsOnByKeyHash() throws Exception {
		String key = "file:/missing/hash";
		b_2 request = new b_2(key);
		i later = ad(key, null, null);
		manager.a(ad(key, null, null), options);
		manager.a(later, null);
		// The later ad must win, while its null options must not replace the earlier ones.
		assertSame(later, manager.e(request));
		assertSame(options, manager.d(request));
		// a.f must give the key's String hash, and 0 when the request or its key is null.
		assertEquals(key.hashCode(), a.f(request));
		assertEquals(0, a.f(null));
		assertEquals(0, a.f(new b_2(null)));
		manager.a(a.f(request));
		assertEquals("show " + key + " " + options, await("show " + key));
	}
}
