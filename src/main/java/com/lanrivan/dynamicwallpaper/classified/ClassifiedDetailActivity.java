/*
 * Shows the videos of one category in a pull-to-refresh list, loaded page by page through the API
 * client. The category id travels in the launching intent. Pull-down and pull-up gestures reload
 * or extend the list through ClassifiedRefreshListener. Each reply lands in
 * ClassifiedDataCallback, which updates this activity's package-visible list, adapter and page
 * counter. Tapping a row opens video playback, and the back view finishes the screen.
 */
package com.lanrivan.dynamicwallpaper.classified;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;

import java.util.LinkedList;
import java.util.List;

public class ClassifiedDetailActivity extends BaseActivity{

	public static final String CATE_ID_KEY = "cate_id";
	
	PullToRefreshMultiListView listView;
	View emptyLayout;
	ClassifiedAdapter adapter;
	List<VideoDetail> items;
	
	private ClassifiedImageLoader imageLoader;
	final int pageSize = 20;
	private int offset = 0;
	/**
	 * Next page to request; it is reset to 0 on pull-down and advanced by the callback after each
	 * non-empty page.
	 */
	int pageNumber;

	public static Intent createIntent(Context context, String cateId) {
		Intent intent = new Intent();
		// The id is stored as a string; the concatenation turns a null id into the text "null".
		intent.putExtra(CATE_ID_KEY, cateId + "");
		intent.setClass(context, ClassifiedDetailActivity.class);
		return intent;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_classified);
		
		listView = (PullToRefreshMultiListView) findViewById(R.id.list);
		final ClassifiedListView classifiedView = listView.getRefreshableView();
		imageLoader = new ClassifiedImageLoader(ClassifiedDetailActivity.this);
		items = new LinkedList<VideoDetail>();
		
		final Intent intent = getIntent();
		// The first page is requested only when the intent carries a non-empty category id;
		// otherwise the list stays empty until a gesture triggers a request.
		if(!TextUtils.isEmpty(intent.getStringExtra(CATE_ID_KEY))) {
			loadData(intent.getStringExtra(CATE_ID_KEY), 0, pageSize);
		}
		
		((TextView)findViewById(R.id.classified)).setText("分类详情");
		findViewById(R.id.top_bar_checkbox).setVisibility(View.GONE);
		
		listView.setPullLoadEnabled(true);
		listView.setOnRefreshListener(new ClassifiedRefreshListener(this, intent));
		findViewById(R.id.view_back).setOnClickListener(new BackClickListener(this));
		
		adapter = new ClassifiedAdapter(ClassifiedDetailActivity.this, items, imageLoader);
		classifiedView.setAdapter(adapter);
		classifiedView.setOnItemClickListener(new VideoItemClickListener(this));
		
		findViewById(R.id.layout_bottom).setVisibility(View.GONE);
	}
	
	final void loadData(String cateID, int pageNumber, int pageSize) {
		apiClient.fetchListByCategory(3, null, cateID, pageNumber, pageSize, new ClassifiedDataCallback(this));
	}	
}
