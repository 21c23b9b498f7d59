/*
 * Click handler that makes the playback VideoView fill its RelativeLayout parent.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;
import android.widget.RelativeLayout;

class FullscreenClickListener implements View.OnClickListener {
	final VideoPlayActivity activity;

	FullscreenClickListener(VideoPlayActivity videoPlayActivity) {
		activity = videoPlayActivity;
	}

	@Override
	public void onClick(View v) {
		// Match-parent size plus alignment to all four parent edges, the same layout
		// VideoPlayActivity.onCreate sets, so a tap on the bottom area restores it.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		activity.videoView.setLayoutParams(lp);
	}
}
