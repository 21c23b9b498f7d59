/*
 * Inflates the same pull-to-refresh list layout as ClassifiedDetailActivity inside a
 * support-library fragment and creates an image loader for it. It starts no data request and sets
 * no refresh or click listeners. The only binding is the adapter field handed to the inner list
 * view.
 */
package com.lanrivan.dynamicwallpaper.classified;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;

import java.util.ArrayList;
import java.util.List;

public class ClassifiedDetailFragment extends Fragment{	
	
	private ClassifiedImageLoader imageLoader;
	private ClassifiedAdapter adapter;
	private PullToRefreshMultiListView listView;
	
	/**
	 * Creates a fragment with no arguments; all setup happens in onCreateView.
	 */
	public static ClassifiedDetailFragment newInstance() {
		return new ClassifiedDetailFragment();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_classified, container, false);
		
		listView = (PullToRefreshMultiListView) view.findViewById(R.id.list);
		final ClassifiedListView classifiedView = listView.getRefreshableView();
		imageLoader = new ClassifiedImageLoader(getActivity());

		// Sample items; they are not bound to the adapter
		List<ClassifiedItem> items = new ArrayList<ClassifiedItem>();
		// Builds ten entries with ids "0" to "9" and numbered titles.
		for(int i = 0; i < 10; i ++) {
			ClassifiedItem item = new ClassifiedItem();
			item.id = "" + i;
			item.title = "zhish " + i;
			item.subtitle = "ssss";
			items.add(item);
		}
		
		classifiedView.setAdapter(adapter);
		
		return view;
	}
}
