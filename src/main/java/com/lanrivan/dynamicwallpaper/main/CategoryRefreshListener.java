package com.lanrivan.dynamicwallpaper.main;

import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class CategoryRefreshListener implements PullToRefresh.RefreshListener<ViewGroup> {
    final MainActivity.MainPagerAdapter host;

    CategoryRefreshListener(MainActivity.MainPagerAdapter host) {
        this.host = host;
    }

    @Override
    public void onRefresh(PullToRefresh<ViewGroup> refreshView) {
        host.activity.loadData();

    }

    @Override
    public void onLoadMore(PullToRefresh<ViewGroup> refreshView) {

    }
}
