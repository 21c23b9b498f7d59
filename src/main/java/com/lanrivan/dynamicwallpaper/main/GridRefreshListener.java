/*
 * Refresh listener for the find grid. A pull-down resets MainActivity.findPage to 0 and reloads
 * the first page through loadFindData with the activity's pageSize. The pull-up handler is empty,
 * so this listener never asks for later pages.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class GridRefreshListener implements PullToRefresh.RefreshListener<ViewGroup> {
		final MainActivity.MainPagerAdapter owner;
		
		 GridRefreshListener(MainActivity.MainPagerAdapter owner){
			this.owner = owner;
		}
        @Override
        public void onPullDownToRefresh( PullToRefresh<ViewGroup> pullToRefresh) {
        	this.owner.mainActivity.findPage = 0;
	    	this.owner.mainActivity.loadFindData(this.owner.mainActivity.findPage, this.owner.mainActivity.pageSize);
        }
        @Override
        public void onPullUpToRefresh( PullToRefresh<ViewGroup> pullToRefresh) {
        }
}
