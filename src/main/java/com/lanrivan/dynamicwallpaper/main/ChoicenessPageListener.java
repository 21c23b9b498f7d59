/*
 * Shows or hides the choiceness page's up and down arrow images as the first visible item of the
 * vertical ItemScrollView changes; scroll start and finish are ignored.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.View;

import com.lanrivan.dynamicwallpaper.pullrefresh.ItemScrollView;

class ChoicenessPageListener implements ItemScrollView.OnItemScrollListener {
    final MainActivity.MainPagerAdapter host;

    ChoicenessPageListener(MainActivity.MainPagerAdapter host) {
        this.host = host;
    }

    @Override
    public void onScrollFinished() {

    }

    @Override
    public void onFirstVisibleItemChanged(int firstVisibleItemPosition) {
        // With five items, position 0 hides up and shows down, position 4 shows up and hides down,
        // and 2 shows both; with one item, position 0 takes the first branch.
        if (firstVisibleItemPosition == 0) {
            host.activity.arrowsUp.setVisibility(View.INVISIBLE);
            host.activity.arrowsDown.setVisibility(View.VISIBLE);
        } else if (firstVisibleItemPosition == host.activity.choicenessList.size() - 1) {
            host.activity.arrowsUp.setVisibility(View.VISIBLE);
            host.activity.arrowsDown.setVisibility(View.INVISIBLE);
        } else {
            host.activity.arrowsUp.setVisibility(View.VISIBLE);
            host.activity.arrowsDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrollStarted() {

    }
}
