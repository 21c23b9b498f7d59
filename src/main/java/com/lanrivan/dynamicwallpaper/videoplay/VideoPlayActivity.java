/*
 * Screen that plays a wallpaper video and lets the user share it or set it as the live wallpaper.
 * It opens either from a video id, for which details are requested from the API client, or from a
 * direct URL, which counts as downloaded and is played at once. The downloaded flag and videoPath
 * are shared with the click and download listeners. Downloads show progress in a ring view and, on
 * success, load the file into the VideoView. Setting the wallpaper either notifies a running
 * wallpaper service by broadcast or opens the system picker, and onActivityResult clears the
 * stored path if the service is still not running.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.engine.LiveWallpaperService;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.local.LocalItem;
import com.lanrivan.dynamicwallpaper.model.Video;

import java.util.Iterator;
import java.util.List;

public class VideoPlayActivity extends BaseActivity {
	/**
	 * Intent for playback by video id; onCreate requests details for it.
	 */
	public static Intent createIntentByVid(Context context, String vid) {
		Intent intent = new Intent();
		intent.putExtra(KEY_VID, vid);
		intent.setClass(context, VideoPlayActivity.class);
		return intent;
	}

	/**
	 * Intent for playback of a given URL; the cover comes from the bitmap cache under imgUrl.
	 */
	public static Intent createIntentByUrl(Context context, String url, String imgUrl) {
		Intent intent = new Intent();
		intent.putExtra(KEY_VIDEO_URL, url);
		intent.putExtra(KEY_IMAGE_URL, imgUrl);
		intent.setClass(context, VideoPlayActivity.class);
		return intent;
	}

	/**
	 * key: video id
	 */
	public static final String KEY_VID = "vid";
	/**
	 * value: video url
	 */
	public static final String KEY_VIDEO_URL = "video_url";

	public static final String KEY_IMAGE_URL = "image_url";

	VideoDownloader cacheManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cacheManager = VideoDownloader.getInstance(getBaseContext());
		setContentView(R.layout.fragment_videoplay);
		shareButton = findViewById(R.id.share);
		Intent intent = getIntent();
		vid = intent.getStringExtra(KEY_VID);
		videoUrl = intent.getStringExtra(KEY_VIDEO_URL);
		// A non-empty URL is taken as a ready file: sharing is hidden and the wallpaper button
		// works at once.
		if (videoUrl != null && !videoUrl.equals("")) {
			shareButton.setVisibility(View.GONE);
			videoPath = videoUrl;
			downloaded = true;
		}
		imageUrl = intent.getStringExtra(KEY_IMAGE_URL);

		videoView = (VideoView) findViewById(R.id.videoView);

		coverView = (ImageView) findViewById(R.id.cover_view);
		if (imageUrl != null) {
			// Only a cached bitmap is shown; nothing is fetched here for the cover.
			coverView.setImageBitmap(bitmapUtils.getBitmapFromCache(imageUrl));
		}

		// Fill the parent on all four sides; FullscreenClickListener reapplies this on a tap of
		// the bottom area.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		videoView.setLayoutParams(lp);
		findViewById(R.id.bottom_rel).setOnClickListener(new FullscreenClickListener(this));
		findViewById(R.id.back).setOnClickListener(new BackClickListener(this));

		shareHelper = new SharePopup(this);
		shareButton.setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.set_wallpaper).setOnClickListener(new SetWallpaperClickListener(this));
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
		videoView.setOnErrorListener(new VideoErrorListener(this));
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		progressView = (TasksCompletedView) findViewById(R.id.numbercircleprogress_bar);
		progressView.setVisibility(View.GONE);
		// An id wins over a URL: sharing is shown again and details are requested. A URL alone is
		// loaded directly, and VideoPreparedListener starts it.
		if (!TextUtils.isEmpty(vid)) {
			shareButton.setVisibility(View.VISIBLE);
			apiClient.fetchVideoDetail(vid, new VideoPlayCallback(this));
		} else if (!TextUtils.isEmpty(videoUrl)) {
			videoView.setVideoPath(videoUrl);
		}
	}

	/**
	 * OK hands the URL to FilePathConfirmListener; Quit is handled by FinishOnClickListener.
	 */
	void showFlowModeDialog(String url) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.flow_mode_dialog_msg));
		builder.setTitle(getString(R.string.app_name));
		builder.setPositiveButton(getString(R.string.ok), new FilePathConfirmListener(this, url));
		builder.setNegativeButton(getString(R.string.quit), new FinishOnClickListener(this));
		builder.create().show();
	}

	/**
	 * Path of a finished download; when set, onRestart resumes playback.
	 */
	String cachedPath = null;

	@SuppressLint("InlinedApi")
	final void setAsLiveWallpaper() {
		// Before Jelly Bean the generic live wallpaper chooser opens; from Jelly Bean on, the
		// change intent names this app's LiveWallpaperService so its preview opens directly.
		ComponentName cm = new ComponentName(getPackageName(), LiveWallpaperService.class.getName());
		Intent intent;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		} else {
			intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, cm);
		}

		// The result returns to onActivityResult, which checks whether the service now runs.
		startActivityForResult(intent, 0);
	}

	void saveLocalItem(Video item) {
		// Does nothing without an item or without a video URL.
		if (item == null || TextUtils.isEmpty(item.getVideoUrl())) {
			return;
		}
		// Also calls createOrder with the item id and two empty strings; the reply goes to
		// VideoPlayCallbackAdapter.
		apiClient.createOrder("" + item.getId(), "", "", new VideoPlayCallbackAdapter(this));
		LocalItem myitem = new LocalItem();
		// The local id is the current time in milliseconds; the stored URL is videoPath, and
		// concatenating with "" turns a null title or path into the text null.
		myitem.setLocalId("" + System.currentTimeMillis());
		myitem.setTitle("" + item.getTitle());
		myitem.setUrl("" + videoPath);
		myitem.setImageUrl(ApiConfig.siteUrl + item.getThumbImg());
		myitem.setVideol("1");
		myitem.setInstalll("1");
		db.save(myitem);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// If the picker was left without starting the service, the path saved before opening it is
		// cleared.
		if (!isWallpaperRunning()) {
			Preferences.setWallpaperVideoPath("");
		}
		// Every result is also passed on to the share popup.
		if (shareHelper != null) {
			shareHelper.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	final boolean isWallpaperRunning() {
		boolean isWallpaperRunning = false;

		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Checks up to 150 running services. A match joins package name and short class name: for
		// a service inside the package, package a.b plus .engine.X gives a.b.engine.X, equal to
		// the full class name.
		List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(150);
		Iterator<ActivityManager.RunningServiceInfo> iterator = runningServices.iterator();
		while (iterator.hasNext()) {
			ActivityManager.RunningServiceInfo si = iterator.next();
			if ((si.service.getPackageName() + si.service.getShortClassName()).equals(LiveWallpaperService.class.getName())) {
				isWallpaperRunning = true;
				break;
			}
		}
		return isWallpaperRunning;
	}

	final void notifyWallpaperChanged() {
		// Nothing happens until a path exists; the path is saved before the broadcast is sent.
		if (videoPath != null) {
			Intent broadIntent = new Intent("wallpaper_change");
			Preferences.setWallpaperVideoPath(videoPath);
			sendBroadcast(broadIntent);
		}
	}

	void downloadVideo(String url) {
		// Empty URLs are ignored; progress and results arrive in VideoPlayDownloadListener.
		if (!TextUtils.isEmpty(url)) {
			progressView.setVisibility(View.VISIBLE);
			cacheManager.download(url, new VideoPlayDownloadListener(this));
		}
	}

	private void startPlayback() {
		videoView.start();
	}

	/**
	 * Receives message 0, which VideoPreparedListener posts 100 ms after playback starts.
	 */
	Handler handler = new VideoPlayHandler(this);

	TasksCompletedView progressView;

	@Override
	public void onPause() {
		super.onPause();
		// Only a playing video is paused. onRestart resumes only when cachedPath is set, so a
		// video opened by direct URL is not resumed there.
		if (videoView.isPlaying()) {
			videoView.pause();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (!TextUtils.isEmpty(cachedPath)) {
			videoView.start();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Also cancels any running download for this video, keyed as in VideoErrorListener by site
		// URL plus video URL.
		videoView.stopPlayback();
		if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoUrl())) {
			cacheManager.cancelDoingTask(ApiConfig.siteUrl + videoInfo.getVideoUrl());
		}
	}

	VideoView videoView;
	ImageView coverView;
	SharePopup shareHelper;
	private View shareButton;
	Video videoInfo;
	/**
	 * These defaults are overwritten in onCreate, with null when an extra is missing.
	 */
	private String vid = "";
	private String videoUrl = "";
	private String imageUrl = "";
	String videoPath;
	/**
	 * True once a playable file or URL is known; share and wallpaper clicks do nothing before
	 * that.
	 */
	boolean downloaded;

}
