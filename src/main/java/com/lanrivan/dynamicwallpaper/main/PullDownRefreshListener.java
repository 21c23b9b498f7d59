/*
 * Pull-down listener for the choiceness feed: it resets choicenessPage to 0 and reloads the first
 * page with the activity's pageSize. Its pull-up handler is empty, so unlike PullRefreshListener
 * it never asks for later pages.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class PullDownRefreshListener implements PullToRefresh.RefreshListener<ViewGroup> {
		final MainActivity.MainPagerAdapter owner;
		
		PullDownRefreshListener(MainActivity.MainPagerAdapter owner){
			this.owner = owner;
		}
		
		@Override
		public void onPullDownToRefresh(PullToRefresh<ViewGroup> refreshView) {
			this.owner.mainActivity.choicenessPage = 0;
	    	this.owner.mainActivity.loadChoicenessData(this.owner.mainActivity.choicenessPage, this.owner.mainActivity.pageSize);
		}
		
		@Override
		public void onPullUpToRefresh(PullToRefresh<ViewGroup> refreshView) {
		}

}
