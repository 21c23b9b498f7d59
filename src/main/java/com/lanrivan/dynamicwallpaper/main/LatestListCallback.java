/*
 * Handles responses for the paged find feed of MainActivity, in the same way as the choiceness
 * callback but backed by findList and findAdapter. parse builds a VideoDetail list, onResult
 * passes it to showItems, and onHeader shows the content text. findPage is set by the refresh
 * listeners and chooses between replacing the list (page 0) and appending to it. An empty or
 * failed later page steps findPage back so the next pull-up retries it. findRefreshView shows the
 * list, and findScrollView stands in when there is nothing to show.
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

class LatestListCallback
  implements ResponseHandler<List<VideoDetail>>
{

  final MainActivity activity;

  LatestListCallback ( MainActivity activity) {
    this.activity =activity;
  }

	@Override
 	public List<VideoDetail> parse(String responseData) {
		return parseItems(responseData);
	}

	@Override
	public void onResult(List<VideoDetail> result) {
		showItems(result);
	}

	@Override
	public void onHeader(String statusCode, String content) {
		ToastUtils.showMessage(activity, content);
		// On page 0, both pulled-down indicators close and the scroll view replaces the list.
		// Otherwise the pull-up indicator closes, the list stays in view and findPage drops by
		// one, for example from 2 to 1, so the next pull-up asks for 2 again.
		if(activity.findPage == 0){
			activity.findRefreshView.onPullDownRefreshComplete();
			activity.findScrollView.onPullDownRefreshComplete();
			activity.findRefreshView.setVisibility(View.GONE);
			activity.findScrollView.setVisibility(View.VISIBLE);
		} else {
			activity.findRefreshView.onPullUpRefreshComplete();
			activity.findScrollView.setVisibility(View.GONE);
			activity.findRefreshView.setVisibility(View.VISIBLE);
			activity.findPage--;
		}
	}

	public void showItems(List<VideoDetail> result) {
		activity.findScrollView.onPullDownRefreshComplete();
		if (result == null || result.size() == 0) {
			ToastUtils.showMessage(activity, activity.getString(R.string.data_empty));
			if(activity.findPage == 0){
				activity.findRefreshView.setVisibility(View.GONE);
		        activity.findScrollView.setVisibility(View.VISIBLE);
	        }
			activity.findRefreshView.onPullDownRefreshComplete();
			activity.findRefreshView.onPullUpRefreshComplete();
			if(activity.findPage > 0 ){
				activity.findPage--;
			}
		} else {
		    MainActivity.pullRefreshHelper.updateRefreshTime("tag_find");
		    // The refresh time is stamped under the find key before either branch, so both labels
		    // read the new time. Page 0 clears findList first and later pages append; in both
		    // cases notifyDataSetChanged tells the adapter that findList changed.
		    if (activity.findPage == 0) {
				activity.findList.clear();
				activity.findList.addAll(result);
				activity.findAdapter.notifyDataSetChanged();
			    activity.findScrollView.setLastUpdatedLabel(MainActivity.pullRefreshHelper.getRefreshTime("tag_find"));
			    activity.findRefreshView.onPullDownRefreshComplete();
		    } else {
		    	activity.findList.addAll(result);
		    	activity.findAdapter.notifyDataSetChanged();
		    	activity.findRefreshView.onPullUpRefreshComplete();
		    }
		    activity.findRefreshView.setLastUpdatedLabel(MainActivity.pullRefreshHelper.getRefreshTime("tag_find"));
		    activity.findRefreshView.setVisibility(View.VISIBLE);
		    activity.findScrollView.setVisibility(View.GONE);
		}
	}
	
	public List<VideoDetail> parseItems(String responseData) {
		List<VideoDetail> res;
		if (!TextUtils.isEmpty(responseData)) {
			// A null or empty response becomes an empty list, which showItems handles the same way
			// as null.
			res = JsonUtils.fromJsonList(new LatestListType(this).getType(), responseData);
		} else {
			res = new LinkedList<VideoDetail>();
		}
		return res;
	}
	
}
