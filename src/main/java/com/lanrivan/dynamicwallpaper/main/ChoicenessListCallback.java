/*
 * Handles the responses for the paged choiceness feed of MainActivity and writes straight into
 * that activity's package-visible fields. parse turns response text into a VideoDetail list,
 * onResult hands that list to showChoiceness, and onHeader shows the content text. choicenessPage
 * is set by the refresh listeners before each load and decides whether a result replaces the list
 * (page 0) or is appended to it. An empty or failed later page steps that counter back by one.
 * choicenessRefreshView shows the list, and choicenessScrollView stands in for it when there is
 * nothing to list.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.text.TextUtils;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;
import com.lanrivan.dynamicwallpaper.common.JsonUtils;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

import java.util.LinkedList;
import java.util.List;

class ChoicenessListCallback implements ResponseHandler<List<VideoDetail>> {

	final MainActivity activity;
	
	ChoicenessListCallback(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public List<VideoDetail> parse(String responseData) {
		return parseChoiceness(responseData);
	}

	@Override
	public void onResult(List<VideoDetail> result) {
		showChoiceness(result);
	}

	@Override
	public void onHeader(String statusCode, String content) {
		ToastUtils.showMessage(activity, content);
		// On the first page, both pulled-down indicators close and the scroll view takes the
		// list's place. On a later page, the pull-up indicator closes and the counter steps back
		// so the next pull-up asks for the same page again: page 3 drops to 2, and the next
		// pull-up requests 3.
		if(activity.choicenessPage == 0){
			activity.choicenessRefreshView.onPullDownRefreshComplete();
			activity.choicenessScrollView.onPullDownRefreshComplete();
			activity.choicenessRefreshView.setVisibility(View.GONE);
			activity.choicenessScrollView.setVisibility(View.VISIBLE);
		} else {
			activity.choicenessRefreshView.onPullUpRefreshComplete();
			activity.choicenessScrollView.setVisibility(View.GONE);
			activity.choicenessRefreshView.setVisibility(View.VISIBLE);
			activity.choicenessPage--;
		}
	}

	public void showChoiceness(List<VideoDetail> result) {
		// The scroll view's indicator is closed first on every path, whether or not data came
		// back.
		activity.choicenessScrollView.onPullDownRefreshComplete();
		if (result == null || result.size() == 0) {
			ToastUtils.showMessage(activity, activity.getString(R.string.data_empty));
			if(activity.choicenessPage == 0){
				activity.choicenessRefreshView.setVisibility(View.GONE);
		        activity.choicenessScrollView.setVisibility(View.VISIBLE);
			}
			activity.choicenessRefreshView.onPullDownRefreshComplete();
			activity.choicenessRefreshView.onPullUpRefreshComplete();
			// Stepping back only when above 0 keeps the counter at 0 after an empty first page.
			if(activity.choicenessPage > 0 ){
				activity.choicenessPage--;
			}
	    } else {
	        MainActivity.pullRefreshHelper.updateRefreshTime("tag_choiceness");
	        // Page 0 clears choicenessList, refills it and hands the whole list to setItems. Later
	        // pages append result to choicenessList and give the view only those new items through
	        // addItems.
	        if (activity.choicenessPage == 0) {
	        	activity.arrowsUp.setVisibility(View.INVISIBLE);
	        	activity.arrowsDown.setVisibility(View.VISIBLE);
	        	activity.choicenessList.clear();
	        	activity.choicenessList.addAll(result);
	        	activity.choicenessRefreshView.setItems(activity.choicenessList);
	        	activity.choicenessScrollView.setLastUpdatedLabel(MainActivity.pullRefreshHelper.getRefreshTime("tag_choiceness"));
	        	activity.choicenessRefreshView.onPullDownRefreshComplete();
	        } else {
	        	activity.arrowsUp.setVisibility(View.VISIBLE);
	        	activity.arrowsDown.setVisibility(View.VISIBLE);
	        	activity.choicenessList.addAll(result);
				activity.choicenessRefreshView.addItems(result);
	            activity.choicenessRefreshView.onPullUpRefreshComplete();
	        } 
	        activity.choicenessRefreshView.setLastUpdatedLabel(MainActivity.pullRefreshHelper.getRefreshTime("tag_choiceness"));
	        activity.choicenessRefreshView.setVisibility(View.VISIBLE);
	        activity.choicenessScrollView.setVisibility(View.GONE);
	    }
	}
	
	public List<VideoDetail> parseChoiceness(String responseData) {
		List<VideoDetail> res;
		if (!TextUtils.isEmpty(responseData)) {
			// A null or empty response gives an empty list rather than null, and showChoiceness
			// treats both as no data.
			res = JsonUtils.fromJsonList(new ChoicenessListType(this).getType(), responseData);
		} else {
			res = new LinkedList<VideoDetail>();
		}
		return res;
	}
	
}
