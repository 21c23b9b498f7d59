/*
 * On any click, makes the fragment's video view fill its RelativeLayout parent by giving it
 * match-parent size and pinning all four edges.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;
import android.widget.RelativeLayout;

class FragmentLayoutClickListener implements View.OnClickListener {

    final VideoPlayFragment fragment;

    FragmentLayoutClickListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // These fresh params replace whatever size and rules the view's earlier layout params
        // held.
        para.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        para.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        para.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fragment.videoView.setLayoutParams(para);
    }
}
