package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class FragmentLayoutClickListener implements View.OnClickListener {

    final VideoPlayFragment fragment;

    FragmentLayoutClickListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        android.widget.RelativeLayout.LayoutParams para = new android.widget.RelativeLayout.LayoutParams(-1, -1);
        para.addRule(12);
        para.addRule(10);
        para.addRule(9);
        para.addRule(11);
        fragment.videoView.setLayoutParams(para);
    }
}
