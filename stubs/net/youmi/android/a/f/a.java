// Stand-in for the Youmi ad SDK: fetches ad files into the app's files and calls the hooks.
package net.youmi.android.a.f;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.youmi.android.e.b.b_2;

public abstract class a {

	protected Context c;

	public a(Context context) {
		c = context;
	}

	// The stand-in sends no events, so the listener is not kept.
	public void a(Object listener) {
	}

	protected abstract void a(b_2 request, File file);

	protected abstract void b(b_2 request, File file);

	protected abstract void b(b_2 request);

	protected abstract void c(b_2 request);

	public boolean a(final String key) {
		net.youmi.android.c.j.a.a().a(new Runnable() {
			@Override
			public void run() {
				b_2 request = new b_2(key);
				File file = new File(c.getFilesDir(), "ad" + key.hashCode());
				try (InputStream in = new URL(key).openStream()) {
					Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (Exception e) {
					b(request);
					return;
				}
				a(request, file);
			}
		});
		return true;
	}

	public boolean b(String key, String localFilePath) {
		File file = new File(localFilePath);
		if (file.length() > 0) {
			a(new b_2(key), file);
		} else {
			b(new b_2(key), file);
		}
		return true;
	}
}
