package com.lanrivan.dynamicwallpaper.classified;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.c.a.b.a.m;
import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.c.a.b.e_2;
import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;

/**
 * Wraps the shared loader singleton with two fixed option sets. Every new instance reconfigures
 * that singleton.
 */
public class ClassifiedImageLoader {

	private d_2 imageLoader;
	private c_2 displayOptions, secondaryDisplayOptions;
	private Activity activity;

	public ClassifiedImageLoader(Activity activity) {
		this.activity = activity;
		initLoader();
	}

	private void initLoader() {
		// Sizes: 2 * 1024 * 1024 = 2,097,152 and 50 * 1024 * 1024 = 52,428,800.
		e_2 config = new e_2.a_2(activity)
				.a(1080,1920)
				.a(3)
				.b(3)
				.a()
				.a(new com.c.a.a.b.a.g(2 * 1024 * 1024))
				.c(2 * 1024 * 1024)
				.e(50 * 1024 * 1024)
				.a(new com.c.a.a.a.b.c())
				.a(m.LIFO)
				.f(100)
				.a(c_2.t())
				.c();
		// Configures the singleton before taking its reference, so it is ready before any display
		// call.
		d_2.a().a(config);
		imageLoader = d_2.a();
		initOptions();
	}

	/**
	 * A null or empty URL returns without touching the view.
	 */
	public void display(ImageView imageView, String imgUrl, boolean useBigSize) {
		if (TextUtils.isEmpty(imgUrl))
			return;
		
		if (imgUrl.startsWith("file://")) {
			imageLoader.a(imgUrl, imageView, displayOptions);
			
		} else if (imgUrl.startsWith("http")) {
			imageLoader.a(imgUrl, imageView, displayOptions);
			
		} else {
			// Relative paths are resolved against the site
			imageLoader.a(ApiConfig.siteUrl + imgUrl, imageView, displayOptions);
		}
	}
	
	/**
	 * Routes URLs like display, but uses the secondary options and listeners and resolves relative
	 * paths against ServerConfig.BASE_URL. imgUrl must not be null.
	 */
	public void displayWithListener(ImageView imageView, String imgUrl, boolean useBigSize,
									com.c.a.b.a.e imageLoadingListener, com.c.a.b.a.f imageLoadingProgressListener) {
		if (imgUrl.startsWith("file://")) {
			imageLoader.a(imgUrl, imageView, secondaryDisplayOptions, imageLoadingListener, imageLoadingProgressListener);
			
		} else if (imgUrl != null && imgUrl.startsWith("http")) {
			imageLoader.a(imgUrl, imageView, secondaryDisplayOptions, imageLoadingListener, imageLoadingProgressListener);
			
		} else {
			imageLoader.a(ServerConfig.BASE_URL + imgUrl, imageView, secondaryDisplayOptions, imageLoadingListener, imageLoadingProgressListener);
		}
	}

	/**
	 * Both builders set identical values. RGB_565 takes 2 bytes per pixel versus 4 for ARGB_8888.
	 */
	private void initOptions() {
		displayOptions = new c_2.a_2()
				.d(R.drawable.icons)
				.c(R.drawable.icons)
				.c(R.drawable.icons)
				.d(R.drawable.icons)
				.b(true)
				.c(true)
				.a(Bitmap.Config.RGB_565)
				.d();

		secondaryDisplayOptions = new c_2.a_2()
				.d(R.drawable.icons)
				.c(R.drawable.icons)
				.c(R.drawable.icons)
				.d(R.drawable.icons)
				.b(true)
				.c(true)
				.a(Bitmap.Config.RGB_565)
				.d();
	}
	

	/**
	 * Returns a float so callers can do fractional layout maths.
	 */
	public static float getScreenWidth(Context context) {		
		float width =  ((Context)context).getResources().getDisplayMetrics().widthPixels;	
		return width;
	}
	
	public static float getScreenHeight(Context context) {
		float height =  ((Context)context).getResources().getDisplayMetrics().heightPixels;
		return height;
	}
}
