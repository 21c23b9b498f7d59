package com.lanrivan.dynamicwallpaper.classified;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;

public class ClassifiedImageLoader {

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions, secondaryDisplayOptions;
	private Activity activity;

	public ClassifiedImageLoader(Activity activity) {
		this.activity = activity;
		initLoader();
	}

	private void initLoader() {
		// The memory cache holds 2 MB, and the disk cache holds 50 MB and at most 100 files named
		// by the MD5 hash of the address; three threads serve requests, newest first (LIFO).
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(activity)
				.memoryCacheExtraOptions(1080,1920)
				.threadPoolSize(3)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024)
				.diskCacheSize(50 * 1024 * 1024)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(100)
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.build();
		// The configuration goes to the process-wide singleton, so every instance of this class
		// draws on the one shared loader and its caches.
		ImageLoader.getInstance().init(config);
		imageLoader = ImageLoader.getInstance();
		initOptions();
	}

	public void display(ImageView imageView, String imgUrl, boolean useBigSize) {
		// Null or empty addresses return without touching the view.
		if (TextUtils.isEmpty(imgUrl))
			return;
		
		if (imgUrl.startsWith("file://")) {
			imageLoader.displayImage(imgUrl, imageView, displayOptions);
			
		} else if (imgUrl.startsWith("http")) {
			imageLoader.displayImage(imgUrl, imageView, displayOptions);
			
		} else {
			// Relative paths are resolved against the site
			imageLoader.displayImage(ApiConfig.siteUrl + imgUrl, imageView, displayOptions);
		}
	}
	
	/**
	 * Like display, but uses the secondary options and reports load events and progress to the
	 * given listeners; relative paths get ServerConfig.BASE_URL instead of the site address.
	 */
	public void displayWithListener(ImageView imageView, String imgUrl, boolean useBigSize,
									ImageLoadingListener imageLoadingListener, ImageLoadingProgressListener imageLoadingProgressListener) {
		if (imgUrl.startsWith("file://")) {
			imageLoader.displayImage(imgUrl, imageView, secondaryDisplayOptions, imageLoadingListener, imageLoadingProgressListener);
			
		} else if (imgUrl != null && imgUrl.startsWith("http")) {
			imageLoader.displayImage(imgUrl, imageView, secondaryDisplayOptions, imageLoadingListener, imageLoadingProgressListener);
			
		} else {
			imageLoader.displayImage(ServerConfig.BASE_URL + imgUrl, imageView, secondaryDisplayOptions, imageLoadingListener, imageLoadingProgressListener);
		}
	}

	private void initOptions() {
		// Both option sets show the icons drawable while loading and on failure, cache in memory
		// and on disk, and decode as RGB_565, two bytes per pixel with no alpha.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icons)
				.showImageOnFail(R.drawable.icons)
				.showImageOnFail(R.drawable.icons)
				.showImageOnLoading(R.drawable.icons)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		secondaryDisplayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icons)
				.showImageOnFail(R.drawable.icons)
				.showImageOnFail(R.drawable.icons)
				.showImageOnLoading(R.drawable.icons)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
	

	/**
	 * Returned as a float so callers can divide without integer truncation.
	 */
	public static float getScreenWidth(Context context) {		
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	
	public static float getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
