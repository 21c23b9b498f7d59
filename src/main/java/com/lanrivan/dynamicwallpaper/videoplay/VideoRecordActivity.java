/*
 * Drives the capture screen. A RecordTask on the shared single-thread executor opens the camera,
 * starts the preview on the TextureView and prepares a MediaRecorder, then hands over to tasks on
 * the main thread. stopRecording() releases both and then either retries with a new RecordTask or
 * plays the clip and fills in the draft Video. Uploading goes through a bound UploadService by
 * Messenger. The wallpaper is set either through a preference and a broadcast or through the
 * system chooser.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.engine.LiveWallpaperService;
import com.lanrivan.dynamicwallpaper.model.Video;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records a clip with the camera while the capture button is held, for at most 15 s, then plays it
 * in a loop; it can then be uploaded, shared or set as the wallpaper.
 */
public class VideoRecordActivity extends BaseActivity {

	enum RecordState {
		doing, success, error
	}

	/** A span of time split into hours, minutes and seconds. */
	static class Duration {
		final int hours;
		final int minutes;
		final int seconds;

		/**
		 * Integer division truncates. 3,725,999 ms gives 3725 s, which is 1 h, 2 min and 5 s, and
		 * the remaining 999 ms are dropped. Hours are not capped.
		 */
		Duration(long millis) {
			long totalSeconds = millis / 1000;
			hours = (int) (totalSeconds / 3600);
			minutes = (int) (totalSeconds / 60 % 60);
			seconds = (int) (totalSeconds % 60);
		}
	}

	/**
	 * RecordTask falls back to 1280 x 720 when no size is set.
	 */
	static class PreviewSize {
		final int width;
		final int height;

		PreviewSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	/**
	 * Opens the camera, starts its preview on the texture and prepares the recorder to a new file,
	 * off the main thread; the controls follow on the main thread.
	 */
	class RecordTask implements Runnable {
		final VideoRecordActivity activity = VideoRecordActivity.this;
		/**
		 * Chosen by setCameraFacing, and false by default, meaning the back camera.
		 */
		boolean front;
		/**
		 * Set once the camera opens. showResolutionDialog does nothing while this is null.
		 */
		Camera.Parameters previewParameters;
		/**
		 * rotation and audio are copied from the activity when the task is created. Later changes
		 * to deviceOrientation or useAudio reach this task only through the setters.
		 */
		private int rotation = deviceOrientation;
		private boolean audio = useAudio;
		/**
		 * A fixed output file. When it is null, run() creates a new media file.
		 */
		private String draftPath;
		private PreviewSize previewSize;

		void setRotation(int rotation) {
			this.rotation = rotation;
		}

		void setUseAudio(boolean useAudio) {
			audio = useAudio;
		}

		void setCameraFacing(int facing) {
			front = facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
		}

		void setDraftPath(String path) {
			draftPath = path;
		}

		String getDraftPath() {
			return draftPath;
		}

		void setPreviewSize(PreviewSize size) {
			previewSize = size;
		}

		@Override
		public void run() {
			// Any earlier recorder is released before the camera, because the recorder was given
			// that camera through setCamera().
			releaseRecorder(recorder);
			releaseCamera(camera);
			Camera opened = null;
			try {
				// Falls back to the default camera when the camera with the requested facing
				// returns null.
				opened = front ? CameraHelper.openFrontCamera() : CameraHelper.openBackCamera();
				if (opened == null) {
					opened = CameraHelper.openDefaultCamera();
				}
				previewParameters = opened.getParameters();
				// Asks for the supported size closest to the requested one, 1280 x 720 by default.
				// When the search returns null, the camera keeps its current preview size.
				Camera.Size size = CameraHelper.findOptimalPreviewSize(previewParameters.getSupportedPreviewSizes(),
						previewSize != null ? previewSize.width : 1280, previewSize != null ? previewSize.height : 720);
				if (size != null) {
					previewParameters.setPreviewSize(size.width, size.height);
					opened.setParameters(previewParameters);
				}
				// The preview is turned 90 degrees for portrait, which is why adjustPreviewLayout
				// swaps width and height.
				opened.setDisplayOrientation(90);
				opened.setPreviewTexture(surfaceView.getSurfaceTexture());
				opened.startPreview();
				camera = opened;
				lastRotation = rotation;
				// A path given through setDraftPath is reused. Otherwise a new file is created,
				// and videoPath becomes null if that fails.
				if (draftPath == null) {
					File file = CameraHelper.createMediaFile(CameraHelper.MEDIA_TYPE_VIDEO);
					draftPath = file == null ? null : file.getPath();
				}
				videoPath = draftPath;
				MediaRecorder prepared = new MediaRecorder();
				// The camera must be unlocked before setCamera() so that MediaRecorder can drive
				// it. The calls below must keep their order: sources first, then the output
				// format, then the encoders.
				opened.unlock();
				prepared.setCamera(opened);
				if (audio) {
					prepared.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
				}
				prepared.setVideoSource(MediaRecorder.VideoSource.CAMERA);
				prepared.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
				prepared.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
				if (audio) {
					prepared.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
				}
				// The recorded size equals the chosen preview size, so the resolution picker
				// controls both.
				Camera.Size chosen = previewParameters.getPreviewSize();
				if (chosen != null) {
					prepared.setVideoSize(chosen.width, chosen.height);
				}
				// Rotation hint for the file: 90 for the back sensor or 270 for the front, less 90
				// for each quarter turn of the device, wrapped to 0–359. Back camera at rotation 1
				// gives (90+360-90)%360 = 0. Front camera at rotation 0 gives 270.
				prepared.setOrientationHint(((front ? 270 : 90) + 360 - rotation * 90) % 360);
				prepared.setOutputFile(videoPath);
				prepared.prepare();
				// The field is assigned only after prepare() succeeds, so any failure leaves
				// recorder null.
				recorder = prepared;
				timerHandler.sendEmptyMessage(0);
			} catch (Exception e) {
				// A camera opened here but not yet stored is released. Once it is stored in
				// camera, it is kept and the task carries on to RecordStartTask even though the
				// recorder failed.
				if (opened != null && camera == null) {
					opened.release();
				}
				if (camera == null) {
					runOnUiThread(new CameraOpenFailedTask(this));
					return;
				}
			}
			// Reached on success, and also when only the recorder setup failed while the camera
			// was already previewing.
			runOnUiThread(new RecordStartTask(this));
		}
	}

	/**
	 * Static, so every instance of this screen shares one worker thread. Camera work runs strictly
	 * in the order it was submitted.
	 */
	static ExecutorService recordExecutor = Executors.newSingleThreadExecutor();

	/**
	 * camera, recorder and videoPath are written by RecordTask on the executor and read on the
	 * main thread, which is why they are volatile.
	 */
	volatile Camera camera;
	volatile MediaRecorder recorder;
	int cameraFacing;
	int lastRotation;
	int deviceOrientation;
	boolean useAudio = true;
	volatile String videoPath;
	RecordTask recordTask;

	Handler timerHandler = new RecordCountdownHandler(this);
	private Timer progressTimer;
	boolean timerPaused;
	long elapsedMs;
	int progress;
	boolean isRecording;
	long lastTime;
	boolean hasError;
	boolean layoutDone;
	Runnable pendingRunnable;

	TextureView surfaceView;
	VideoView videoView;
	TextView captureButton;
	View captureBg;
	View recaptureBg;
	View cameraChangeView;
	ImageView noHoriImage;
	ProgressBar progressBar;
	View settingView;
	View shareView;
	View uploadView;
	TextView timerText;

	/**
	 * stopRecording() fills in this Video's URL and cover without a null check, so it must be set
	 * before a good clip ends. It is cleared when a clip is thrown away.
	 */
	Video draft;
	boolean uploading;
	String updateType;
	String installType;
	/**
	 * Null until MessengerServiceConnection reports that the service is bound.
	 */
	Messenger serviceMessenger;
	private MessengerServiceConnection connection;
	RecordState state;
	SharePopup sharePopup;
	private SensorManager sensorManager;
	private OrientationSensorListener sensorListener = new OrientationSensorListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_record);
		surfaceView = (TextureView) findViewById(R.id.surface_view);
		videoView = (VideoView) findViewById(R.id.videoView);
		captureButton = (TextView) findViewById(R.id.btnCapture);
		captureBg = findViewById(R.id.btnCapture_bg);
		recaptureBg = findViewById(R.id.btnRecapture_bg);
		cameraChangeView = findViewById(R.id.viewCameraChange);
		noHoriImage = (ImageView) findViewById(R.id.imgViewNoHori);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		settingView = findViewById(R.id.record_setting_bg);
		shareView = findViewById(R.id.viewshare);
		uploadView = findViewById(R.id.record_upload);
		timerText = (TextView) findViewById(R.id.txtViewTimer);

		surfaceView.setSurfaceTextureListener(new PreviewSurfaceListener(this));
		surfaceView.getViewTreeObserver().addOnGlobalLayoutListener(new RecordLayoutListener(this));
		captureButton.setOnTouchListener(new RecordTouchListener(this));
		// The capture button has both a touch listener and a click listener, and the click ends
		// the clip through stopRecording().
		captureButton.setOnClickListener(new RecordStopClickListener(this));
		recaptureBg.setOnClickListener(new RecordStartClickListener(this));
		cameraChangeView.setOnClickListener(new CameraSwitchClickListener(this));
		settingView.setOnClickListener(new RecordSettingClickListener(this));
		shareView.setOnClickListener(new RecordShareClickListener(this));
		uploadView.setOnClickListener(new RecordUploadClickListener(this));
		findViewById(R.id.set_wallpaper).setOnClickListener(new RecordWallpaperClickListener(this));
		findViewById(R.id.view_back).setOnClickListener(new RecordBackClickListener(this));
		videoView.setOnCompletionListener(new RecordCompletionListener(this));
		videoView.setOnPreparedListener(new RecordPreparedListener(this));
		videoView.setOnErrorListener(new RecordErrorListener(this));
		// The accelerometer listener is registered only between onResume and onPause.
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onPause() {
		sensorManager.unregisterListener(sensorListener);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		stopRecording();
		// The release is queued behind any pending RecordTask, so a camera that such a task opens
		// late is still released.
		recordExecutor.execute(new CameraReleaseRunnable(this));
		if (connection != null) {
			// Ends the connection that uploadVideo makes only when first needed.
			unbindService(connection);
		}
		super.onDestroy();
	}

	void releaseCamera(Camera camera) {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			// The field is cleared only if it still holds this instance, so releasing an older
			// camera never drops a newer one.
			if (this.camera == camera) {
				this.camera = null;
			}
		}
	}

	void releaseRecorder(MediaRecorder recorder) {
		if (recorder != null) {
			// reset() returns the recorder to idle before release(). The same guard as
			// releaseCamera follows.
			recorder.reset();
			recorder.release();
			if (this.recorder == recorder) {
				this.recorder = null;
			}
		}
	}

	/** Sizes the preview to the camera's aspect at the full width; the preview is turned upright. */
	void adjustPreviewLayout(Camera.Parameters parameters) {
		Camera.Size size = parameters.getPreviewSize();
		ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
		// The preview is rotated 90 degrees, so the height is the width × previewWidth /
		// previewHeight. A 1280 x 720 preview in a view 720 px wide gets a height of 720 × 1280 /
		// 720 = 1280 px. The integer arithmetic truncates.
		params.height = surfaceView.getWidth() * size.width / size.height;
		surfaceView.setLayoutParams(params);
	}

	/** Asks music players to pause while the clip records sound. */
	void pauseMusic() {
		// Uses the stock music service-command broadcast, so a player that does not listen for it
		// keeps playing.
		Intent intent = new Intent("com.android.music.musicservicecommand");
		intent.putExtra("command", "pause");
		sendBroadcast(intent);
	}

	/** Starts the 15 s countdown and the progress bar. */
	void startTimer() {
		timerPaused = false;
		elapsedMs = 0;
		progress = 0;
		progressBar.setProgress(0);
		// Sends what 1000 to the same RecordCountdownHandler that RecordTask sends 0 to.
		timerHandler.sendEmptyMessage(1000);
		progressTimer = new Timer();
		// Ticks every 136 ms after a first delay of 136 ms, so about 110 ticks fit into 15 s.
		progressTimer.schedule(new ProgressTimerTask(this), 136, 136);
	}

	/**
	 * Ends the clip. A refused one (under a second, or a failed recorder) is thrown away and the
	 * camera prepared again; a good one loops in the player and can be sent on.
	 */
	void stopRecording() {
		// The timer is stopped before the isRecording check, so calling this while idle still
		// halts the countdown and the progress.
		timerPaused = true;
		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer = null;
		}
		if (!isRecording) {
			return;
		}
		isRecording = false;
		// MediaRecorder.stop() throws a RuntimeException when no valid data was recorded, for
		// example after a very short press, and the clip is then treated as failed.
		try {
			recorder.stop();
		} catch (RuntimeException e) {
			hasError = true;
		}
		// The recorder and camera are released on both paths, so the preview stays down until a
		// new RecordTask runs.
		releaseRecorder(recorder);
		releaseCamera(camera);
		captureBg.setBackgroundResource(R.drawable.record_take_bg);
		File clip = new File(videoPath);
		// A failed clip is deleted, and a fresh RecordTask reopens the camera with the same
		// facing. Its rotation and audio come from the current fields.
		if (hasError) {
			clip.delete();
			draft = null;
			progressBar.setProgress(0);
			progress = 0;
			recordTask = new RecordTask();
			recordTask.setCameraFacing(cameraFacing);
			recordExecutor.execute(recordTask);
			return;
		}
		CameraHelper.scanMediaFile(this, clip);
		draft.setVideoUrl(videoPath);
		// The cover path is stored as the draft's big image, and it is "" when no frame could be
		// read.
		draft.setBigImg(saveCover(videoPath));
		captureBg.setVisibility(View.GONE);
		cameraChangeView.setVisibility(View.INVISIBLE);
		recaptureBg.setVisibility(View.VISIBLE);
		captureButton.setText(R.string.recapture_button_txt);
		// Setting, share and upload become clickable only once a clip exists.
		settingView.setClickable(true);
		shareView.setClickable(true);
		uploadView.setClickable(true);
		videoView.setVisibility(View.VISIBLE);
		videoView.setVideoPath(videoPath);
		videoView.start();
	}

	/** The clip's first frame as a PNG beside it, or "" when it has none. */
	private String saveCover(String path) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			Bitmap frame = retriever.getFrameAtTime(0);
			if (frame == null) {
				return "";
			}
			// The cover is saved beside the clip with the extension swapped, so /x/VID_1.mp4 gives
			// /x/VID_1.png. A path with no dot makes lastIndexOf return -1, substring then throws,
			// and the RuntimeException branch returns "".
			String cover = path.substring(0, path.lastIndexOf('.')) + ".png";
			FileOutputStream out = new FileOutputStream(cover);
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return cover;
		} catch (IOException e) {
			return "";
		} catch (RuntimeException e) {
			return "";
		} finally {
			try {
				retriever.release();
			} catch (Exception e) {
				// released
			}
		}
	}

	void showResolutionDialog() {
		// There is nothing to list until a RecordTask has opened a camera.
		if (recordTask == null || recordTask.previewParameters == null) {
			return;
		}
		List<Camera.Size> sizes = recordTask.previewParameters.getSupportedPreviewSizes();
		String[] names = new String[sizes.size()];
		for (int i = 0; i < names.length; i++) {
			// Entries read like "1280 x 720" and keep the camera's list order, so
			// ResolutionPickListener can map a chosen position back to sizes.
			names[i] = sizes.get(i).width + " x " + sizes.get(i).height;
		}
		new AlertDialog.Builder(this).setItems(names, new ResolutionPickListener(this, sizes)).show();
	}

	/** Sends the clip to UploadService, binding it first. */
	void uploadVideo() {
		// While the service is unbound, this call only starts binding and sends nothing. The
		// connection field makes sure binding starts only once.
		if (serviceMessenger == null) {
			if (connection == null) {
				connection = new MessengerServiceConnection(this);
				bindService(new Intent(this, UploadService.class), connection, Context.BIND_AUTO_CREATE);
			}
			return;
		}
		// The loading dialog can be cancelled by the user, and RecordCancelListener handles that.
		LoadingDialog.getInstance(this).showWithListener(getString(R.string.uploadding), true,
				new RecordCancelListener(this));
		Message message = Message.obtain(null, UploadService.MSG_START, draft);
		// Each call creates a new UploadResultHandler, which receives the start answer, the
		// progress and the final result.
		message.replyTo = new Messenger(new UploadResultHandler(this));
		try {
			serviceMessenger.send(message);
		} catch (RemoteException e) {
			// If the send fails, the loading dialog closes and nothing is retried.
			LoadingDialog.getInstance(this).dismiss();
		}
	}

	/** Uploading needs a login. */
	void showLoginDialog() {
		new LoginDialog(this, R.style.dialog).show();
	}

	/** Tells the service to stop the upload. */
	void cancelUpload() {
		if (serviceMessenger != null) {
			try {
				serviceMessenger.send(Message.obtain(null, UploadService.MSG_CANCEL));
			} catch (RemoteException e) {
				// the service is gone, and the upload with it
			}
		}
	}

	boolean isWallpaperServiceRunning() {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Checks at most 150 running services and matches LiveWallpaperService by class name.
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(150)) {
			if (info.service.getClassName().equals(LiveWallpaperService.class.getName())) {
				return true;
			}
		}
		return false;
	}

	/** The running wallpaper takes the clip. */
	void applyWallpaper() {
		Preferences.setWallpaperVideoPath(videoPath);
		// Stores the path first, then broadcasts the wallpaper_change action to the receivers
		// registered for it.
		sendBroadcast(new Intent("wallpaper_change"));
	}

	void openLiveWallpaperChooser() {
		// Opens the system live-wallpaper preview with this app's LiveWallpaperService
		// preselected.
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				new ComponentName(getPackageName(), LiveWallpaperService.class.getName()));
		startActivity(intent);
	}
}
