/*
 * Lists the items saved as installed, newest id first, and lets the user check several and remove
 * them. Items are queried once through the db field the activity inherits and handed to a
 * LocalItemAdapter. The listener classes call back into the package-private methods here to show
 * or hide item checkboxes, check or uncheck all, and delete the checked ones. Each of these
 * methods edits the items list in place and then calls notifyDataSetChanged on the adapter.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedImageLoader;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshScrollView;

import java.util.Iterator;
import java.util.List;

public class LocalInstallActivity extends BaseActivity {
	private PullToRefreshMultiListView listView;
	private LocalItemAdapter adapter;
	private ClassifiedImageLoader imageLoader;
	private CheckBox selectAllCheckBox;
	LinearLayout bottomLayout;
	boolean allChecked;
	List<LocalItem> items;
	PullToRefreshScrollView emptyScroll;
	private View emptyLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_classified);
		initViews();
    }

	private void initViews() {
		listView = (PullToRefreshMultiListView) findViewById(R.id.list);
        ClassifiedListView classifiedView = listView.getRefreshableView();
        imageLoader = new ClassifiedImageLoader(this);
       
        // The concatenated WHERE clause resolves to installl="1"; items removed by deleteSelected
        // carry "2" and no longer match on the next load.
        items = db.findAllByWhere(LocalItem.class, "installl=\"" + "1" + "\"","id desc");
        
        emptyScroll = (PullToRefreshScrollView)findViewById(R.id.viewGrpEmpty);
        emptyScroll.setPullRefreshEnabled(false);
        // The scroll container and the inner empty layout are both shown when the query returns
        // null or no rows.
        if(items == null || items.size() == 0){
        	emptyScroll.setVisibility(View.VISIBLE);
        }
        
        // Pull to refresh and load more are off, so the list changes only through the methods
        // below.
        listView.setPullRefreshEnabled(false);
        listView.setPullLoadEnabled(false);
        
        TextView classified = (TextView)this.findViewById(R.id.classified);
        classified.setText("我的安装");
        
        emptyLayout = this.findViewById(R.id.local_empty_layout);
        if(items == null || items.size() == 0){
        	emptyLayout.setVisibility(View.VISIBLE);
        }
        
        adapter = new LocalItemAdapter(getBaseContext(), items, imageLoader, 3);
        classifiedView.setAdapter(adapter);
        classifiedView.setOnItemClickListener(new LocalInstallItemClickListener(this));
        
        this.findViewById(R.id.layout_top).setOnClickListener(new LocalInstallEmptyClickListener(this));
        
        selectAllCheckBox = (CheckBox) findViewById(R.id.top_bar_checkbox);
        selectAllCheckBox.setOnCheckedChangeListener(new LocalInstallCheckedListener(this));
        
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        // Starts hidden; nothing in this class shows it again.
        bottomLayout.setVisibility(View.GONE);
        
        findViewById(R.id.bottom_selectall).setOnClickListener(new LocalInstallToggleClickListener(this));
        findViewById(R.id.bottom_delete).setOnClickListener(new LocalInstallDeleteClickListener(this));
        findViewById(R.id.view_back).setOnClickListener(new LocalInstallBackClickListener(this));
	}
	
	/**
	 * Each of these four methods skips its loop when items is null but still refreshes the
	 * adapter.
	 */
	final void showCheckboxes(){
		if(items != null)
	    	for(LocalItem item:items)
	    		item.setViserable(true);
	    adapter.notifyDataSetChanged();
	}

	final void hideCheckboxes(){
		if(items != null)
	    	for(LocalItem item:items)
	    		item.setViserable(false);
	    adapter.notifyDataSetChanged();
	}
	
	final void selectAll(){
		if(items != null)
	    	for(LocalItem item:items)
	    		item.setChecked(true);
	    adapter.notifyDataSetChanged();
	}
	
	final void deselectAll(){
		if(items != null)
	    	for(LocalItem item:items)
	    		item.setChecked(false);
	    adapter.notifyDataSetChanged();
	}
	
	/**
	 * Marks each checked item uninstalled by setting installl to "2", clears both flags and saves
	 * it. It then removes the item through the iterator, which avoids
	 * ConcurrentModificationException. For example, with A checked, B unchecked and C checked, two
	 * updates are written and only B remains. There is no null check here, so items must be
	 * non-null.
	 */
	final void deleteSelected() {
		for(Iterator<LocalItem> iter = items.iterator();iter.hasNext();){   
			LocalItem item = iter.next();
			if(item.isChecked()){
			     item.setInstalll("2");
			     item.setViserable(false);
			     item.setChecked(false);
			     db.update(item);
			    iter.remove();
			}
		}
	    adapter.notifyDataSetChanged();
	}
}
