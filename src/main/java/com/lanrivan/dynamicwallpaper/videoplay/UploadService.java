/*
 * Bound service that uploads a video and its cover image through the shared HttpClient. Clients
 * reach it through a Messenger whose handler is UploadServiceHandler. postVideo starts an upload
 * with result and progress callbacks and keeps the returned request. onUploadFinished stores the
 * finished upload in the local FinalDb database. Other work can run on a cached thread pool
 * through execute.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.common.EmptyDbUpdateListener;
import com.lanrivan.dynamicwallpaper.http.HttpClient;
import com.lanrivan.dynamicwallpaper.http.Request;
import com.lanrivan.dynamicwallpaper.local.LocalItem;
import com.lanrivan.dynamicwallpaper.model.Video;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.tsz.afinal.FinalDb;

public class UploadService extends Service {
	private HttpClient uploader;
	private FinalDb db;

	Intent postIntent;
	Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplication();
		// Opens the local database named dynamic at version 1, with a listener for schema updates.
		db = FinalDb.create(context, "dynamic", false, 1, new EmptyDbUpdateListener());
		uploader = HttpClient.getInstance(context);
		// One intent is reused for every post announcement; receivers filter on the
		// broad_post_video action.
		postIntent = new Intent("broad_post_video");
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Every bound client gets the same Messenger binder, so all messages reach one handler.
		return messenger.getBinder();
	}

	/**
	 * Cached pool: threads are created on demand and reused, with no upper limit.
	 */
	private ExecutorService executor = Executors.newCachedThreadPool();

	public void execute(Runnable task) {
		executor.execute(task);
	}

	/**
	 * Message what codes for the Messenger exchange with clients.
	 */
	public static final int MSG_START = 100;

	public static final int MSG_SUCCESS = 101;

	public static final int MSG_FAILURE = 102;

	public static final int MSG_PROGRESS = 110;

	public static final int MSG_CANCEL = 201;

	public static final int MSG_PAUSE = 202;

	public static final int MSG_RESUME = 203;

	private Messenger messenger = new Messenger(new UploadServiceHandler(this));

	Messenger replyMessenger;

	Request uploadRequest;
	Video pendingItem;

	boolean started;

	boolean busy = false;

	/**
	 * The uploaded clip is kept in the app's database, where my uploads and local videos list it.
	 */
	void onUploadFinished(Video item, String id) {
		LocalItem local = new LocalItem();
		local.setLocalId(id);
		local.setTitle(item.getTitle());
		local.setUrl(item.getVideoUrl());
		// A null cover path is stored as an empty string; both flags below are set to 1.
		local.setImageUrl(item.getBigImg() == null ? "" : item.getBigImg());
		local.setVideol("1");
		local.setUpdatel("1");
		db.save(local);
	}

	// Uploads the cover image and the video file of the item and announces the post by broadcast
	void postVideo(final Video item) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Each file part is added only for a non-empty path, so an item with neither path sends no
		// files.
		if (!TextUtils.isEmpty(item.getBigImg())) {
			params.put("picfile", new File(item.getBigImg()));
		}
		if (!TextUtils.isEmpty(item.getVideoUrl())) {
			params.put("videofile", new File(item.getVideoUrl()));
		}
		// The broadcast goes out before the upload call, so receivers hear of the post whatever
		// the upload's outcome.
		postIntent.putExtra("post_video", true);
		sendBroadcast(postIntent);
		// Replaces any earlier request held in uploadRequest.
		uploadRequest = uploader.uploadVideo(item, params, new UploadResultCallback(this), new UploadProgressCallback(this, item));
	}
}
