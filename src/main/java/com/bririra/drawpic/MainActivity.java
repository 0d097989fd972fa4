/*
 * Implements a one-screen finger-drawing app. Touches on the ImageView draw line segments with one
 * shared Paint onto an off-screen Bitmap, which the view then shows. The options menu changes the
 * paint's color or stroke width, switches to a white eraser, clears the canvas, saves the bitmap
 * as a JPEG on external storage, or opens a recommendation wall. The bitmap and canvas are made on
 * the first touch-down, and delete() replaces both. Ads are loaded and shown in onCreate, and two
 * Back presses within two seconds finish the activity.
 */
package com.bririra.drawpic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.youmi.android.AdManager;
import net.youmi.android.diy.DiyManager;
import net.youmi.android.spot.SpotManager;

public class MainActivity extends SherlockActivity {
	ImageView mImageView=null;
	private Paint mPaint;
	private Bitmap mBitmap;
	private Canvas mCanvas;
	/**
	 * Last touch point. Each move draws from here to the new point and then moves it forward, so a
	 * stroke is a chain of short segments.
	 */
	private float startX;
	private float startY;
	private float newX;
	private float newY;
	/**
	 * True until the first touch-down has created the drawing bitmap. It is flipped once and never
	 * set back, so later touches reuse that bitmap.
	 */
	boolean flag=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		
		 AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET",false);   
		 SpotManager.getInstance(this).loadSpotAds();  // 加载广告
		 mImageView=(ImageView)findViewById(R.id.imageView1);
		 	//给mImageView注册监听事件
		 	mImageView.setOnTouchListener(new MyOnTouchListener());
		    // Drawing and erasing share this one Paint, and menu choices change it in place. A new
		    // color or width applies to later segments but leaves lines already drawn as they are.
		    mPaint = new Paint();
		    // 设置画笔颜色为黑色
		    mPaint.setColor(Color.BLACK);
		    // 去除锯齿
		    mPaint.setAntiAlias(true);
		    // 设置画笔宽度
		    mPaint.setStrokeWidth(3f);
		    SpotManager.getInstance(this).showSpotAds(this);  // 显示广告
	}
		//保存
		public void save()
		{
			if(mBitmap==null)
			{
				// No touch has made the bitmap yet, so there is nothing to save.
				return;
			}
			try {
				// The folder is a fixed name under the external storage root, and mkdir creates
				// only this last level.
				File dir = new File(Environment.getExternalStorageDirectory().toString()+"/\ufffd\ufffd\ufffd\u05fb\ufffd\ufffd\ufffd/");
				if(!dir.exists())
				{
					dir.mkdir();
				}
				// Naming by the current milliseconds gives each save a new file, so saves more
				// than a millisecond apart never overwrite each other.
				File mFile=new File(dir.toString(),System.currentTimeMillis()+".jpg");
				FileOutputStream out = new FileOutputStream(mFile);
				// Quality 100 is the highest JPEG quality. compress returns false if the bitmap
				// could not be written.
				boolean saved=mBitmap.compress(Bitmap.CompressFormat.JPEG,100, out);
				// The stream is closed before the result is checked, so the file handle is
				// released whichever way compress went.
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(!saved)
				{
					// A failed compress is turned into FileNotFoundException, so it reaches the
					// same catch as a failed open and shows the same failure toast.
					throw new FileNotFoundException(mFile.toString());
				}
				Toast.makeText(this, "\u037c\u01ac\ufffd\u0471\ufffd\ufffd\u6d7dsdcard/\ufffd\ufffd\ufffd\u05fb\ufffd\ufffd\ufffd/", Toast.LENGTH_SHORT).show();

				Intent intent = new Intent();

				// Asking the media scanner to scan the saved file makes the picture appear in
				// galleries.
				intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); //this action obligated ,and data scheme "file://"

				intent.setData(Uri.fromFile(mFile));
				sendBroadcast(intent);// send broadcast to scan media file

			} catch (FileNotFoundException e) {
				Toast.makeText(this, "\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd,\ufffd\ufffd\ufffd\ufffdsd\ufffd\ufffd\u05f4\u032c", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}
		//删除
		public void delete()
		{
			// Uses the view's current size. Replacing both bitmap and canvas discards every
			// stroke, and the blank bitmap is shown at once.
			mBitmap = Bitmap.createBitmap(mImageView.getWidth(),mImageView.getHeight(), Bitmap.Config.ARGB_8888);
			mCanvas = new Canvas(mBitmap);// 构造函数 初始化宽和高 和颜色模式
			mCanvas.drawColor(Color.WHITE);// 画布颜色设为白色
			mImageView.setImageBitmap(mBitmap);
		}
		//橡皮
		public void erase()
		{
			// Erasing is drawing in white on the white background, so picking any color from the
			// menu ends eraser mode.
			mPaint.setColor(Color.WHITE);
		}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each case only changes state. Every item, handled or not, still goes on to the
		// superclass, whose result is returned.
		switch (item.getItemId()) {	
		  case R.id.black:
			 	   mPaint.setColor(Color.BLACK);
			 	   break;
			  case R.id.red:
		 	   mPaint.setColor(Color.RED);
		 	   break;
			  case R.id.yellow:
		 	   mPaint.setColor(Color.YELLOW);
		 	   break;
			  case R.id.blue:
		 	   mPaint.setColor(Color.BLUE);
		 	   break;
			  case R.id.green1:
		 	   mPaint.setColor(Color.GREEN);
		 	   break;
			  case R.id.green2:
		 	   mPaint.setColor(getResources().getColor(R.color.green2));
		 	   break;
		 	   
			  case R.id.gray:
					mPaint.setColor(Color.GRAY);
				   break;
			  case R.id.orange:
					mPaint.setColor(getResources().getColor(R.color.orange));
				   break;
			  case R.id.cyan:
					mPaint.setColor(Color.CYAN);
				   break;
			  case R.id.pink:
					mPaint.setColor(getResources().getColor(R.color.pink));
				   break;
			  case R.id.magenta:
					mPaint.setColor(Color.MAGENTA);
				   break;
		//画笔宽度		   
		  case R.id.s6:
		   mPaint.setStrokeWidth(2);
		   break;
		  case R.id.s12:
		   mPaint.setStrokeWidth(4);
		   break;
		  case R.id.s16:
		   mPaint.setStrokeWidth(6);
		   break;
		  case R.id.s22:
		   mPaint.setStrokeWidth(8);
		   break;
		  case R.id.s32:
		   mPaint.setStrokeWidth(10);
		   break;
		  case R.id.s42:
		   mPaint.setStrokeWidth(12);
		   break;
		  case R.id.s52:
		   mPaint.setStrokeWidth(14);
		   break;
		//橡皮,删除,保存,更多
		  case R.id.erase:
		   erase();
		   break; 
		  case R.id.delete:
		   delete();
		   break;
		  case R.id.save:
		   save();
		   break;
		  case R.id.moreapp:
		   DiyManager.showRecommendWall(this);// 显示应用推荐墙
		   break;
		  }
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);		
		return super.onCreateOptionsMenu(menu);
	}
	class MyOnTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
		 switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if(flag){
				// Made here rather than in onCreate because the ImageView has its laid-out width
				// and height by the time the user touches it.
				mBitmap =Bitmap.createBitmap(mImageView.getWidth(), mImageView.getHeight(), Bitmap.Config.ARGB_8888); 
		        mCanvas = new Canvas(mBitmap);
		        // 画布颜色设为白色
		        mCanvas.drawColor(Color.WHITE);
		        flag=!flag;
				}
		  
				// The down point seeds the start, so the first move draws from where the finger
				// landed.
				startX = event.getX();
				startY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				newX = event.getX();
				newY = event.getY();
				mCanvas.drawLine(startX, startY, newX, newY, mPaint);
				// Setting the same bitmap again makes the ImageView redraw with the new segment.
				mImageView.setImageBitmap(mBitmap);
				// Example: a down at (10,10), then moves to (15,12) and (20,20), draws
				// (10,10)-(15,12) and then (15,12)-(20,20).
				startX = event.getX();
				startY = event.getY();
				break;
			default:
				break;
			}
			return true;// return true可以持续画线，否则没有画笔效果
		}
	}
	/**
	 * Time of the last Back press that showed the toast. At 0 the first press always just warns.
	 */
	private long touchTime=0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
			long currentTime=System.currentTimeMillis();
		    // Example: presses at t and t+1500 ms exit, while presses at t and t+2500 ms only warn
		    // again and restart the two-second window.
		    if (currentTime-touchTime>2000) { //如果两次按键时间间隔大于2秒，则不退出
		    	Toast.makeText(getApplicationContext(), "\ufffd\u0670\ufffd\u04bb\ufffd\ufffd\ufffd\u02f3\ufffd\ufffd\ufffd\ufffd\ufffd",Toast.LENGTH_SHORT).show();
		    	touchTime=currentTime;
			} else {
				MainActivity.this.finish();
			}
		    // The Back press is used up either way, so the superclass's default back handling
		    // never runs.
		    return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
