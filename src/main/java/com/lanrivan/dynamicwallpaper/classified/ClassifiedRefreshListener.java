/*
 * Turns list gestures into page requests for the category named in the launching intent. Pull-down
 * resets the counter and asks for page 0. Pull-up asks for the activity's current page counter,
 * which the callback advances, so after a first page (counter 1) it fetches page 1.
 */
package com.lanrivan.dynamicwallpaper.classified;

import android.content.Intent;

import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefresh;

class ClassifiedRefreshListener implements PullToRefresh.RefreshListener<ClassifiedListView> {
	
	final ClassifiedDetailActivity act;

	private final Intent intent;

	ClassifiedRefreshListener(ClassifiedDetailActivity act, Intent intent) {
		this.act = act;
		this.intent = intent;
	}

	@Override
	public void onPullDownToRefresh(PullToRefresh<ClassifiedListView> refreshView) {
		act.pageNumber = 0;
		String cateID = intent.getStringExtra(ClassifiedDetailActivity.CATE_ID_KEY);
		act.loadData(cateID, 0, act.pageSize);
	}

	@Override
	public void onPullUpToRefresh(PullToRefresh<ClassifiedListView> refreshView) {
		String cateID = intent.getStringExtra(ClassifiedDetailActivity.CATE_ID_KEY);
		act.loadData(cateID, act.pageNumber, act.pageSize);
	}
}
