/*
 * Drives paging of the find list through MainActivity.findPage. Pull-down sets it to 0 and loads
 * the first page; pull-up increments it before loading, so with findPage at 1 a pull-up requests
 * page 2. LatestListCallback steps findPage back when that page fails or comes back empty.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.widget.ListView;

import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class ListViewRefreshListener implements PullToRefresh.RefreshListener<ListView> {
		final MainActivity.MainPagerAdapter owner;
		
		ListViewRefreshListener (MainActivity.MainPagerAdapter owner){
			this.owner = owner;
		}
		
		@Override
        public void onPullDownToRefresh(PullToRefresh<ListView> pullToRefresh) {
        	this.owner.mainActivity.findPage = 0;
	    	this.owner.mainActivity.loadFindData(this.owner.mainActivity.findPage, this.owner.mainActivity.pageSize);
        }

        @Override
        public void onPullUpToRefresh(PullToRefresh<ListView> pullToRefresh) {
        	this.owner.mainActivity.findPage++;
			this.owner.mainActivity.loadFindData(this.owner.mainActivity.findPage, this.owner.mainActivity.pageSize);
        }
}
