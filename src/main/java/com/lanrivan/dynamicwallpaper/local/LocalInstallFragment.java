/*
 * Fragment form of the local list. It opens its own FinalDb in onCreate, then in onCreateView
 * loads the items whose videol column is "1", binds them to a LocalItemAdapter, and wires the
 * list, header, checkbox and bottom-bar listeners back to this fragment. The package-private
 * methods set checkbox visibility or checked state on every item, or delete the checked ones, each
 * ending with notifyDataSetChanged. The fragment lifecycle runs onCreate before onCreateView,
 * which the query relies on for db.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedImageLoader;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;

import java.util.Iterator;
import java.util.List;

import net.tsz.afinal.FinalDb;

public class LocalInstallFragment extends Fragment {
	private FinalDb db;
	private PullToRefreshMultiListView listView;
	private LocalItemAdapter adapter;
	private ClassifiedImageLoader imageLoader;
	private CheckBox selectAllCheckBox;
	LinearLayout bottomLayout;
	boolean allChecked;
	private List<LocalItem> items;
	
	 /**
	  * Takes no arguments; nothing is stored in a Bundle.
	  */
	 public static LocalInstallFragment newInstance() {
		 LocalInstallFragment fragment = new LocalInstallFragment();
	        return fragment;
     }

	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Opened here so it exists before onCreateView runs the query.
	        db = FinalDb.create(getActivity());
	    }

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	        // Inflate the layout for this fragment
	        View view = inflater.inflate(R.layout.fragment_classified, container, false);
	        listView = (PullToRefreshMultiListView) view.findViewById(R.id.list);
	        ClassifiedListView classifiedView = listView.getRefreshableView();
	        imageLoader = new ClassifiedImageLoader(getActivity());
	        // Resolves to videol="1" with no ORDER BY, unlike the activities, which sort by id
	        // desc.
	        items = db.findAllByWhere(LocalItem.class, "videol=\"" + "1" + "\"");
	        adapter = new LocalItemAdapter(getActivity(), items, imageLoader, 3);
	        classifiedView.setAdapter(adapter);
	        classifiedView.setOnItemClickListener(new LocalInstallFragmentItemClickListener(this));
	        view.findViewById(R.id.layout_top).setOnClickListener(new LocalInstallFragmentEmptyClickListener(this));
	        selectAllCheckBox = (CheckBox) view.findViewById(R.id.top_bar_checkbox);
	        selectAllCheckBox.setOnCheckedChangeListener(new LocalInstallFragmentCheckedListener(this));
	        bottomLayout = (LinearLayout) view.findViewById(R.id.layout_bottom);
	        bottomLayout.setVisibility(View.GONE);
	        view.findViewById(R.id.bottom_selectall).setOnClickListener(new LocalInstallFragmentToggleClickListener(this));
	        view.findViewById(R.id.bottom_delete).setOnClickListener(new LocalInstallFragmentDeleteClickListener(this));
	        return view;
	    }
	    
	    
		/**
		 * These loops have no null check, so onCreateView must have set items first.
		 */
		final void showCheckboxes(){
	    	for(LocalItem item:items)
	    		item.setViserable(true);
	        adapter.notifyDataSetChanged();
	    }

		final void hideCheckboxes(){
	    	for(LocalItem item:items)
	    		item.setViserable(false);
	        adapter.notifyDataSetChanged();
	    }
		
		final void selectAll(){
	    	for(LocalItem item:items)
	    		item.setChecked(true);
	        adapter.notifyDataSetChanged();
	    }
		
		final void deselectAll(){
	    	for(LocalItem item:items)
	    		item.setChecked(false);
	        adapter.notifyDataSetChanged();
	    }
		
		/**
		 * Flips videol to "2" and saves, so the row stays in the database but drops out of the
		 * query. Unlike LocalVideoActivity, the visible and checked flags are left unchanged on
		 * the removed item.
		 */
		final void deleteSelected() {
			for(Iterator<LocalItem> iter = items.iterator();iter.hasNext();){   
				LocalItem item = iter.next();
				if(item.isChecked()){
				     item.setVideol("2");
				     db.update(item);
				    iter.remove();
				}
			}
	        adapter.notifyDataSetChanged();
		}
}
