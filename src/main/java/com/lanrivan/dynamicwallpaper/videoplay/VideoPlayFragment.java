/*
 * Fragment that plays a video from a fixed path on external storage in a 320x240 view centered in
 * the layout VideoPlayActivity also uses. The constructor builds the path. onCreateView wires the
 * listeners, shows the path in a toast and starts playback at once. The downloader is obtained in
 * onCreate, before the view exists. onPause pauses a playing video, and onDestroy stops playback
 * and asks the downloader to cancel a task.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.lanrivan.dynamicwallpaper.R;

import java.io.File;

public class VideoPlayFragment extends Fragment {
	
	private String videoPath;

	public static VideoPlayFragment newInstance() {
		VideoPlayFragment fragment = new VideoPlayFragment();
		return fragment;
	}

	public VideoPlayFragment() {
		// External storage root, then V/video, the number and .mp4.
		videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "V/video" + 85350330 + ".mp4";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cacheManager = VideoDownloader.getInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_videoplay, container, false);
		videoView = (VideoView) view.findViewById(R.id.videoView);
		// Raw int sizes in layout params are pixels, so the view is 320 by 240 pixels, centered in
		// the parent.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(320, 240);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		videoView.setLayoutParams(lp);
		view.findViewById(R.id.bottom_rel).setOnClickListener(new FragmentLayoutClickListener(this));
		videoView.setOnCompletionListener(new FragmentCompletionListener(this));
		videoView.setOnErrorListener(new FragmentErrorListener(this));

		videoView.setOnPreparedListener(new FragmentPreparedListener(this));

		Toast.makeText(getActivity(), "" + videoPath, Toast.LENGTH_SHORT).show();
		videoView.setVideoPath(videoPath);
		// start comes before preparation; VideoView holds the request and begins once the video is
		// prepared.
		videoView.start();
		return view;
	}

	private void downloadVideo(String url) {
		// Results of this download go to VideoPathCallback.
		cacheManager.download("url", new VideoPathCallback(this));
	}

	private void startPlayback() {
		videoView.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (videoView.isPlaying()) {
			videoView.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Playback stops before the downloader is asked to cancel its task.
		videoView.stopPlayback();
		if ("mVideoInfo" != null) {
			cacheManager.cancelDoingTask("mVideoInfo.getVideoUrl()");
		}
	}

	VideoDownloader cacheManager;
	VideoView videoView;
}
