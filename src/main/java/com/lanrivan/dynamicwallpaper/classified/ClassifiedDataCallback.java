/*
 * Handles the server's reply to a category page request for ClassifiedDetailActivity. Raw content
 * is parsed into video entries, which are then merged into the activity's list: a first page
 * replaces it and later pages are appended. It reads and changes the activity's page counter, list
 * view, empty layout, item list and adapter directly. Both the result path and the header path end
 * the pull-down and pull-up indicators.
 */
package com.lanrivan.dynamicwallpaper.classified;

import android.text.TextUtils;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;
import com.lanrivan.dynamicwallpaper.common.JsonUtils;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

import java.util.LinkedList;
import java.util.List;

class ClassifiedDataCallback implements ResponseHandler<List<VideoDetail>> {
	final ClassifiedDetailActivity act;

	ClassifiedDataCallback(ClassifiedDetailActivity act) {
		this.act = act;
	}

	@Override
	public void onResult(List<VideoDetail> data) {
		renderList(data);
	}
	
	@Override
	public List<VideoDetail> parse(String content) {
		return parseList(content);
	}

	public void renderList(List<VideoDetail> items) {
		// Both indicators are ended up front, whatever the page or result, so neither spinner
		// stays on.
		act.listView.onPullDownRefreshComplete();
		act.listView.onPullUpRefreshComplete();
		// An empty first page shows the empty layout, until a first page with items hides it. An
		// empty later page changes nothing, so the next pull-up asks for the same page.
		if (items == null || items.size() == 0) {
			if (act.pageNumber == 0) {
				act.emptyLayout = act.findViewById(R.id.local_empty_layout);
				act.emptyLayout.setVisibility(View.VISIBLE);
				act.listView.onPullDownRefreshComplete();
				if (act.pageNumber > 0)
					act.pageNumber--;
			}
			return;
		}

		// The counter runs one ahead of the last loaded page: after page 0 it is 1, and each
		// appended page adds one, so the next pull-up asks for the page after.
		if (act.pageNumber == 0) {
			if (act.emptyLayout != null) {
				act.emptyLayout.setVisibility(View.GONE);
			}
			act.pageNumber = 1;
			act.items.clear();
			act.items.addAll(items);
			act.adapter.notifyDataSetChanged();
			act.listView.onPullDownRefreshComplete();
		} else {
			act.pageNumber++;
			act.items.addAll(items);
			act.adapter.notifyDataSetChanged();
			act.listView.onPullUpRefreshComplete();
		}
	}
	
	@Override
	public void onHeader(String result, String message) {
		ToastUtils.showMessage(act.getBaseContext(), message);
		act.listView.onPullDownRefreshComplete();
		act.listView.onPullUpRefreshComplete();
		if (act.pageNumber != 0)
			act.pageNumber--;
	}
	
	public List<VideoDetail> parseList(String content) {
		List<VideoDetail> items;
		if (!TextUtils.isEmpty(content)) {
			items = JsonUtils.fromJsonList(new ClassifiedListType(this).getType(),
					content);
		} else {
			items = new LinkedList<VideoDetail>();
		}

		return items;
	}
}
