/*
 * Runs the drawing app's launcher activity under Robolectric: touch strokes and options-menu picks
 * go in, and the tests check the bitmap the ImageView shows, what a save writes and broadcasts,
 * toasts, the finishing flag, and the lines the ad stubs log under the "Youmi" tag. start builds a
 * fresh activity before each test and sets the activity and view fields that every helper uses, so
 * the helpers work only after it has run.
 */
package com.bririra.drawpic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private MainActivity activity;
	private ImageView view;

	@Before
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		// Starting the class that the package's launch intent names, with that intent, tests
		// whatever activity the manifest launches.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<MainActivity> launched = (Class<MainActivity>) Class.forName(intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(launched, intent).setup().get();
		view = (ImageView) activity.findViewById(R.id.imageView1);
	}

	private void menu(int id) {
		// Picks the item as a tap in the options menu would, so the activity's own item handling
		// runs.
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
	}

	private Bitmap stroke(float x0, float y0, float x1, float y1) {
		// Only a down and one move are sent, with no up, so whatever the asserts see must be drawn
		// while the move is handled. The asserts read the bitmap at the touch coordinates, so they
		// take view and bitmap pixels to match.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, y1, 0));
		return shown();
	}

	private Bitmap shown() {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private void assertLogged(String message) {
		assertTrue(message, ShadowLog.getLogsForTag("Youmi").stream().anyMatch(l -> l.msg.equals(message)));
	}

	@Test
	public void startsWithImageMenuAndAds() {
		assertTrue(view.isShown());
		MenuBuilder menu = new MenuBuilder(activity);
		activity.onCreateOptionsMenu(menu);
		// 22 equals the number of item ids these tests pick: 11 colours, 7 widths, then erase,
		// delete, save and moreapp.
		assertEquals(22, menu.size());
		assertLogged("init YOUR_APP_ID");
		assertLogged("loadSpotAds");
		assertLogged("showSpotAds");
	}

	@Test
	public void strokesDrawOnOneWhiteBitmap() {
		// Black is the stroke colour before any menu pick, and y 60 lies 40 pixels below this
		// line, so it must still be background.
		Bitmap first = stroke(10, 20, 100, 20);
		assertEquals(Color.BLACK, first.getPixel(50, 20));
		assertEquals(Color.WHITE, first.getPixel(50, 60));
		// Getting the same object back shows that strokes add to one bitmap rather than replacing
		// it.
		assertSame(first, stroke(10, 60, 100, 60));
		assertEquals(Color.BLACK, first.getPixel(50, 20));
		assertEquals(Color.BLACK, first.getPixel(50, 60));
	}

	@Test
	public void colourItemsSetTheStrokeColour() {
		int[] ids = {R.id.red, R.id.yellow, R.id.blue, R.id.green1, R.id.green2, R.id.gray, R.id.orange, R.id.cyan, R.id.pink, R.id.magenta, R.id.black};
		int[] colours = {Color.RED, Color.YELLOW, Color.BLUE, Color.GREEN, app.getResources().getColor(R.color.green2), Color.GRAY,
				app.getResources().getColor(R.color.orange), Color.CYAN, app.getResources().getColor(R.color.pink), Color.MAGENTA, Color.BLACK};
		for (int n = 0; n < ids.length; n++) {
			menu(ids[n]);
			// Row 20n+10 gives each colour its own line, from y 10 for red to y 210 for black, so
			// no earlier stroke covers the pixel checked.
			assertEquals(colours[n], stroke(10, 20 * n + 10, 100, 20 * n + 10).getPixel(50, 20 * n + 10));
		}
	}

	@Test
	public void widthItemsSetTheStrokeWidth() {
		int[] ids = {R.id.s6, R.id.s12, R.id.s16, R.id.s22, R.id.s32, R.id.s42, R.id.s52};
		for (int n = 0; n < ids.length; n++) {
			menu(ids[n]);
			// Lines stand 30 pixels apart, at x 20, 50 and so on up to 200. The count of black
			// pixels over x-10..x+10 on row 50 must be 2n+2, which is 2 after s6 and 14 after s52.
			int x = 30 * n + 20, width = 0;
			Bitmap bitmap = stroke(x, 10, x, 100);
			for (int dx = -10; dx <= 10; dx++) {
				width += bitmap.getPixel(x + dx, 50) == Color.BLACK ? 1 : 0;
			}
			assertEquals(2 * n + 2, width);
		}
	}

	@Test
	public void eraseDrawsWhiteAndDeleteShowsNewWhiteBitmap() {
		Bitmap drawn = stroke(10, 20, 100, 20);
		menu(R.id.erase);
		stroke(10, 20, 100, 20);
		// drawn is still the shown bitmap, so redrawing its line after erase must turn it white in
		// place.
		assertEquals(Color.WHITE, drawn.getPixel(50, 20));
		stroke(10, 40, 100, 40);
		menu(R.id.delete);
		Bitmap cleared = shown();
		assertNotSame(drawn, cleared);
		int[] pixels = new int[cleared.getWidth() * cleared.getHeight()];
		cleared.getPixels(pixels, 0, cleared.getWidth(), 0, 0, cleared.getWidth(), cleared.getHeight());
		for (int pixel : pixels) {
			assertEquals(Color.WHITE, pixel);
		}
	}

	@Test
	public void saveWritesJpegOrShowsFailure() throws Exception {
		menu(R.id.save);
		assertEquals(0, Environment.getExternalStorageDirectory().listFiles().length);
		stroke(10, 20, 100, 20);
		menu(R.id.save);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("sdcard"));
		File dir = Environment.getExternalStorageDirectory().listFiles()[0];
		File[] saved = dir.listFiles();
		assertEquals(1, saved.length);
		Intent scan = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(saved[0]), scan.getData());
		assertTrue(saved[0].getName().endsWith(".jpg"));
		Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(view.getWidth(), jpeg.getWidth());
		// JPEG is lossy, so the red channel is held to thresholds: dark on the line at y 20, light
		// 40 pixels below it.
		assertTrue(Color.red(jpeg.getPixel(50, 20)) < 64 && Color.red(jpeg.getPixel(50, 60)) > 192);

		// A plain file with the folder's name stops the next save from creating the folder. That
		// save must show a toast without "sdcard" and send no second scan broadcast.
		assertTrue(saved[0].delete() && dir.delete() && dir.createNewFile());
		menu(R.id.save);
		assertFalse(ShadowToast.getTextOfLatestToast().contains("sdcard"));
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());
	}

	@Test
	public void moreAppsShowsTheWall() {
		menu(R.id.moreapp);
		assertLogged("showRecommendWall");
	}

	@Test
	public void secondBackWithinTwoSecondsFinishes() throws Exception {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.dispatchKeyEvent(back);
		assertEquals(1, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		// Sleeping 2.1 seconds lets the two-second window from the first press lapse, so the next
		// press again only shows a toast. The third press, sent at once, finishes the activity.
		Thread.sleep(2100);
		activity.dispatchKeyEvent(back);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(back);
		assertTrue(activity.isFinishing());
	}
}
