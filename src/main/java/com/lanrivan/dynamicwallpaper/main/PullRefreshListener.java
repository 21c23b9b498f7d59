/*
 * Pages the choiceness feed through MainActivity.choicenessPage, the counter
 * ChoicenessListCallback reads to choose between replacing and appending results. Pull-down resets
 * it to 0 and logs before loading. Pull-up increments it first, so from page 0 the next request is
 * page 1. ChoicenessListCallback steps the counter back if that page fails or comes back empty.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.common.Logger;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class PullRefreshListener implements PullToRefresh.RefreshListener<ViewGroup> {
		final MainActivity.MainPagerAdapter owner;
		
        PullRefreshListener(MainActivity.MainPagerAdapter owner){
			this.owner = owner;
		}

		@Override
		public void onPullDownToRefresh(PullToRefresh<ViewGroup> refreshView) {
			this.owner.mainActivity.choicenessPage = 0;
        	Logger.debug("tag", "onPullDownToRefresh");
	    	this.owner.mainActivity.loadChoicenessData(this.owner.mainActivity.choicenessPage, this.owner.mainActivity.pageSize);
	    	
		}

		@Override
		public void onPullUpToRefresh(PullToRefresh<ViewGroup> refreshView) {
			this.owner.mainActivity.choicenessPage++;
			this.owner.mainActivity.loadChoicenessData(this.owner.mainActivity.choicenessPage, this.owner.mainActivity.pageSize);
		}
    
}
