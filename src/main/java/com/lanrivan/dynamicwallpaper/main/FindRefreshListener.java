package com.lanrivan.dynamicwallpaper.main;

import android.widget.ListView;

import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class FindRefreshListener implements PullToRefresh.RefreshListener<ListView> {
    final MainActivity.MainPagerAdapter host;

    FindRefreshListener(MainActivity.MainPagerAdapter host) {
        this.host = host;
    }

    @Override
    public void onRefresh(PullToRefresh<ListView> refreshView) {
        host.activity.loadData();
    }

    @Override
    public void onLoadMore(PullToRefresh<ListView> refreshView) {

    }
}
