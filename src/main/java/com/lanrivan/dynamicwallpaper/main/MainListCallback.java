/*
 * Handles responses for MainActivity's category list, which has no paging, so every non-empty
 * result replaces categoryList in full. parse builds a Category list, onResult passes it to
 * showList, and onHeader shows the content text. onHeader also closes both pull-down indicators
 * without changing which view is visible. Only showList swaps the views: categoryRefreshView for a
 * filled list, categoryScrollView when the result is empty or null.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.text.TextUtils;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.model.Category;
import com.lanrivan.dynamicwallpaper.common.JsonUtils;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

import java.util.LinkedList;
import java.util.List;

class MainListCallback implements ResponseHandler<List<Category>> {

	final MainActivity activity;
	
	MainListCallback(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public List<Category> parse(String responseData) {
		return parseList(responseData);
	}

	@Override
	public void onResult(List<Category> result) {
		showList(result);
	}

	@Override
	public void onHeader(String statusCode, String content) {
		ToastUtils.showMessage(activity, content);
		activity.categoryScrollView.onPullDownRefreshComplete();
		activity.categoryRefreshView.onPullDownRefreshComplete();
	}

	public void showList(List<Category> result) {
		Logger.debug("tag", "onsuccess : result.size = " + (result == null ? "null" : result.size()));
		// Both indicators close before the empty check, so they are closed on the early return
		// too.
		activity.categoryScrollView.onPullDownRefreshComplete();
		activity.categoryRefreshView.onPullDownRefreshComplete();
	    if (result == null || result.size() == 0) {
	        ToastUtils.showMessage(activity, activity.getString(R.string.data_empty));
	        activity.categoryRefreshView.setVisibility(View.GONE);
	        activity.categoryScrollView.setVisibility(View.VISIBLE);
	        return;
	    }
	    // Clearing before adding means a refresh never leaves old categories behind; the adapter
	    // is then told the data changed.
	    activity.categoryList.clear();
	    activity.categoryList.addAll(result);
	    activity.categoryAdapter.notifyDataSetChanged();
	    // The time is stamped before it is read back under the same key, so both labels show the
	    // time of this refresh.
	    MainActivity.pullRefreshHelper.updateRefreshTime("TAG_CATEGORY");
	    activity.categoryScrollView.setLastUpdatedLabel(MainActivity.pullRefreshHelper.getRefreshTime("TAG_CATEGORY"));
	    activity.categoryRefreshView.setLastUpdatedLabel(MainActivity.pullRefreshHelper.getRefreshTime("TAG_CATEGORY"));
	    activity.categoryRefreshView.setVisibility(View.VISIBLE);
	    activity.categoryScrollView.setVisibility(View.GONE);
	}
	
	public List<Category> parseList(String responseData) {
		List<Category> res;
		if (!TextUtils.isEmpty(responseData)) {
			// A null or empty response gives an empty list, which showList treats as no data.
			res = JsonUtils.fromJsonList(new CategoryListType(this).getType(), responseData);
		} else {
			res = new LinkedList<Category>();
		}
		return res;
	}
	
}
