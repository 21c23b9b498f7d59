/*
 * Drives the camera recording screen. setUp registers a back and a front camera with ShadowCamera,
 * builds the activity, hands its preview a SurfaceTexture, then waits until the recorder exists
 * and the capture button shows. record holds the button down for a given time while advancing the
 * main looper, copies a sample clip to the recorder's output path as the written file, and
 * releases. The tests then check the draft, playback, camera and resolution switching, and the
 * upload, with the login done through the api client and a bound UploadService.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import static com.lanrivan.dynamicwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;
import com.lanrivan.dynamicwallpaper.local.LocalItem;
import com.lanrivan.dynamicwallpaper.model.User;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.drainRequests();
	}

	private VideoRecordActivity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		// The device's two cameras.
		for (int facing = 0; facing < 2; facing++) {
			// A facing of 0 or 1 is CAMERA_FACING_BACK or CAMERA_FACING_FRONT, and each camera is
			// added under the id equal to its facing.
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = facing;
			ShadowCamera.addCameraInfo(facing, info);
		}
		activity = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
		// The system hands the preview its surface.
		activity.surfaceView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 480);
		waitForPreview();
	}

	private void waitForPreview() throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The preview counts as ready once a recorder exists and the capture button is
				// visible again; the tests call this after anything that restarts the preview.
				return activity.recorder != null && activity.captureButton.getVisibility() == View.VISIBLE;
			}
		});
	}

	private void touch(int action) {
		long t = SystemClock.uptimeMillis();
		// A single touch at (10, 10) on the capture button, down or up depending on action.
		activity.captureButton.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
	}

	/** Holds the button for the time given; the recorder's file is what the device wrote. */
	private void record(long millis) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(MotionEvent.ACTION_DOWN);
		// The test sleeps in real time and then advances the looper by the same span, so the hold
		// has lasted that long whether it is measured by the clock or by scheduled main-thread
		// work.
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		// Files.copy throws when the target already exists, so videoPath must name a new file for
		// each recording.
		Files.copy(new File("stubs/server/data/files/sample1.mp4").toPath(), new File(activity.videoPath).toPath());
		touch(MotionEvent.ACTION_UP);
	}

	@Test
	public void holdRecordsReleasePlaysAndAShortClipIsRefused() throws Exception {
		// A 300 ms hold is refused as too short: no draft is kept and the preview comes back,
		// hence the wait before the next recording.
		record(300);
		assertEquals(activity.getString(R.string.capture_video_duration_short), ShadowToast.getTextOfLatestToast());
		assertNull(activity.draft);
		waitForPreview();

		// A 2 s hold is accepted; the draft points at the file, and the clip plays in videoView
		// with the recapture bar shown.
		record(2000);
		assertEquals(activity.videoPath, activity.draft.getVideoUrl());
		assertEquals(View.VISIBLE, activity.videoView.getVisibility());
		assertEquals(activity.videoPath, shadowOf(activity.videoView).getVideoPath());
		assertEquals(View.VISIBLE, activity.recaptureBg.getVisibility());

		activity.findViewById(R.id.set_wallpaper).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		assertEquals(activity.videoPath, Preferences.getWallpaperVideoPath());
	}

	@Test
	public void switchingCameraAndPickingAResolutionRestartThePreview() throws Exception {
		// Switching makes the task use the front camera; the wait ends once the preview and
		// recorder are back.
		activity.cameraChangeView.performClick();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.recordTask.front && activity.recordTask.previewParameters != null
						&& activity.recorder != null;
			}
		});
		activity.settingView.performClick();
		AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
		// The second supported size is picked from the list dialog, and the wait ends when the
		// restarted preview has that width.
		final Camera.Size wanted = activity.recordTask.previewParameters.getSupportedPreviewSizes().get(1);
		shadowOf(sizes).clickOnItem(1);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.recordTask.previewParameters != null && activity.recorder != null
						&& activity.recordTask.previewParameters.getPreviewSize().width == wanted.width;
			}
		});
		record(2000);
		assertEquals("a clip after the pick", activity.videoPath, activity.draft.getVideoUrl());
	}

	/**
	 * Holds one reply at a time: onResult stores the body and onHeader stores an error text, and
	 * answered() waits for the slot, then empties it so the next request waits afresh.
	 */
	private final String[] answer = new String[1];
	private final ResponseHandler<String> handler = new ResponseHandler<String>() {
		public String parse(String response) {
			return response;
		}

		public void onResult(String result) {
			answer[0] = result;
		}

		public void onHeader(String key, String value) {
			answer[0] = "error " + value;
		}
	};

	private String answered() throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return answer[0] != null;
			}
		});
		String result = answer[0];
		answer[0] = null;
		return result;
	}

	/** A logged-in user, through the server's own login. */
	private void logIn(String phone) throws Exception {
		BaseActivity.apiClient.requestVerifyCode(phone, handler);
		answered();
		// Logs in with the code the server issued for this phone, stores the token from the JSON
		// reply, and gives LoginManager a user with that phone so the screen counts as logged in.
		BaseActivity.apiClient.login("device", phone, TestSupport.server().lastCode(phone), handler);
		Preferences.setToken(new JSONObject(answered()).getString("token"));
		User user = new User();
		user.setPhone(phone);
		LoginManager.getInstance(activity).setUser(user);
	}

	@Test
	public void uploadAsksForALoginThenSendsTheClipAndSharesItsLink() throws Exception {
		record(2000);
		activity.uploadView.performClick();
		// Without a login, the upload button opens the LoginDialog instead of uploading.
		assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);

		logIn("13700137000");
		// The system's part: binding reaches the service.
		UploadService service = Robolectric.buildService(UploadService.class).create().get();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(activity, UploadService.class), service.onBind(new Intent()));
		activity.uploadView.performClick();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.state == VideoRecordActivity.RecordState.success;
			}
		});
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		String link = send.getStringExtra(Intent.EXTRA_TEXT);
		// The share link ends in vid= followed by the id, so everything after the first vid= is
		// the new video's id.
		String id = link.substring(link.indexOf("vid=") + 4);
		BaseActivity.apiClient.fetchVideoDetail(id, handler);
		assertTrue("the server has the clip", answered().contains("video_" + id + ".mp4"));
		// The local upload row has updatel set to "1" and the server's id; no title was entered
		// before the upload.
		List<LocalItem> uploads = BaseActivity.db.findAllByWhere(LocalItem.class, "updatel=\"1\" and localId=\"" + id + "\"");
		assertNull("the clip has no title", uploads.get(0).getTitle());
	}
}
