/*
 * Reloads the home data through loadData on pull-down; despite its name, it is attached to the
 * category page's list view, and pull-up does nothing.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.widget.ListView;

import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class FindRefreshListener implements PullToRefresh.RefreshListener<ListView> {
    final MainActivity.MainPagerAdapter host;

    FindRefreshListener(MainActivity.MainPagerAdapter host) {
        this.host = host;
    }

    @Override
    public void onPullDownToRefresh(PullToRefresh<ListView> refreshView) {
        host.activity.loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefresh<ListView> refreshView) {

    }
}
