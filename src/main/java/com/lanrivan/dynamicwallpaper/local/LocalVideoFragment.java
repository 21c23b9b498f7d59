/*
 * Fragment that shows, without selection or delete handling, the items whose videol column is "1".
 * It opens a FinalDb in onCreate, queries the rows in onCreateView and binds them to a
 * LocalItemAdapter. It keeps no field for the list after binding.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedImageLoader;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class LocalVideoFragment extends Fragment {
	private FinalDb db;
	private PullToRefreshMultiListView listView;
	private LocalItemAdapter adapter;
	private ClassifiedImageLoader imageLoader;

	/**
	 * Plain constructor call; no arguments are stored.
	 */
	public static LocalVideoFragment newInstance() {
		LocalVideoFragment fragment = new LocalVideoFragment();
		return fragment;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Opened here because onCreateView, which runs later in the fragment lifecycle, queries
	    // it.
	    db = FinalDb.create(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_classified, container, false);
		listView = (PullToRefreshMultiListView) view.findViewById(R.id.list);
		ClassifiedListView classifiedView = listView.getRefreshableView();
		imageLoader = new ClassifiedImageLoader(getActivity());
		// Unordered, unlike LocalVideoActivity, which sorts by id desc; after binding, only the
		// adapter refers to this list.
		List<LocalItem> items = db.findAllByWhere(LocalItem.class, "videol=\"" + "1" + "\"");
		adapter = new LocalItemAdapter(getActivity(), items, imageLoader, 1);
		classifiedView.setAdapter(adapter);
		return view;
	}
	
	 private void insertTestData()
	    {
	    	for(int i=0;i<10;i++)
	    	{
	    		LocalItem item = new LocalItem();
	        	item.setLocalId(""+i);
	    		item.setTitle("hello"+i);
	    		item.setUrl("sss");
	    		item.setVideol("1");
	    		item.setInstalll("sss");
	    		item.setUpdatel("sss");
	    		
	    		db.save(item);
	    	}
	    }
}
