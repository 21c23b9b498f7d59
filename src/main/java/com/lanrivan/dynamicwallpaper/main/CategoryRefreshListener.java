/*
 * Reloads the home data through the activity's loadData when the category page's viewGrpEmpty
 * scroll view is pulled down; pulling up does nothing.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class CategoryRefreshListener implements PullToRefresh.RefreshListener<ViewGroup> {
    final MainActivity.MainPagerAdapter host;

    CategoryRefreshListener(MainActivity.MainPagerAdapter host) {
        this.host = host;
    }

    @Override
    public void onPullDownToRefresh(PullToRefresh<ViewGroup> refreshView) {
        host.activity.loadData();

    }

    @Override
    public void onPullUpToRefresh(PullToRefresh<ViewGroup> refreshView) {

    }
}
