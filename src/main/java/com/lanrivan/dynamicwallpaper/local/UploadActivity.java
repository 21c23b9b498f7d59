/*
 * Shows the rows whose updatel column is "1", newest id first, and offers a select mode for
 * marking them removed. The adapter displays the items list, and the Upload listener classes read
 * and change it through the package-private members here. Each bulk method sets a flag on every
 * item and then calls notifyDataSetChanged, so the adapter rebinds the rows from those flags.
 * Deleting keeps the database row: it sets updatel to "2" and drops the item from the list.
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
import com.lanrivan.dynamicwallpaper.main.BehindMenuView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;

import java.util.Iterator;
import java.util.List;

public class UploadActivity extends BaseActivity {

    private PullToRefreshMultiListView listView;
    private ClassifiedImageLoader imageLoader;
    private LocalItemAdapter adapter;
    /**
     * UploadItemClickListener indexes this list by row position. It must therefore stay the same
     * list object the adapter holds.
     */
    List<LocalItem> items;
	private View emptyLayout;
	private CheckBox selectAllCheckBox;
	LinearLayout bottomLayout;
	/**
	 * Records which action the bottom select-all button last took. It starts false, so the first
	 * press checks all items.
	 */
	boolean allSelected;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BehindMenuView menuView = new BehindMenuView(this);
		setBehindContentView(menuView);
		setContentView(R.layout.fragment_classified);
		setupViews();
	}

	private void setupViews() {
		listView = (PullToRefreshMultiListView) findViewById(R.id.list);
        ClassifiedListView classifiedView = listView.getRefreshableView();
        imageLoader = new ClassifiedImageLoader(this);
        // db is inherited from the base class. The query keeps rows whose updatel is "1" and
        // orders them by id descending, so the newest come first.
        items = db.findAllByWhere(LocalItem.class, "updatel=\""+"1"+"\"", "id desc");
        listView.setPullRefreshEnabled(false);
        listView.setPullLoadEnabled(false);
        ((TextView) findViewById(R.id.classified)).setText("我的上传");
        emptyLayout = findViewById(R.id.local_empty_layout);
        // With no matching rows, the empty layout is made visible. This happens only here, at
        // setup.
        if (items == null || items.size() == 0) {
        	emptyLayout.setVisibility(View.VISIBLE);
		}
        // Mode 2 leaves the title views untouched; only mode 3 shows titles.
        adapter = new LocalItemAdapter(getBaseContext(), items, imageLoader, 2);
        classifiedView.setAdapter(adapter);
        
        classifiedView.setOnItemClickListener(new UploadItemClickListener(this));
        
        findViewById(R.id.layout_top).setOnClickListener(new UploadEmptyClickListener(this));
        selectAllCheckBox = (CheckBox) findViewById(R.id.top_bar_checkbox);
        selectAllCheckBox.setOnCheckedChangeListener(new UploadCheckedListener(this));
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        // Select mode starts off, so the bottom bar stays hidden until the top checkbox is
        // checked.
        bottomLayout.setVisibility(View.GONE);
        findViewById(R.id.bottom_selectall).setOnClickListener(new UploadToggleClickListener(this));
        findViewById(R.id.bottom_delete).setOnClickListener(new UploadDeleteClickListener(this));
        findViewById(R.id.view_back).setOnClickListener(new UploadBackClickListener(this));
	}


    /**
     * Sets the visible flag on every item. The adapter then shows the checkboxes on the rebind
     * that notifyDataSetChanged triggers.
     */
    void showCheckBoxes() {
		for (LocalItem item : items) {
			item.setViserable(true);
		}
		adapter.notifyDataSetChanged();
	}



	void hideCheckBoxes() {
		for (LocalItem item : items) {
			item.setViserable(false);
		}
		adapter.notifyDataSetChanged();
	}



	/**
	 * Marks every item checked. The rebind sets each row's box from the item while its listener is
	 * detached.
	 */
	void checkAll() {
		for (LocalItem item : items) {
			item.setChecked(true);
		}
		adapter.notifyDataSetChanged();
	}



	void uncheckAll() {
		for (LocalItem item : items) {
			item.setChecked(false);
		}
		adapter.notifyDataSetChanged();
	}



	/**
	 * Walks the list with an explicit Iterator, so matching items can be removed inside the loop
	 * without a ConcurrentModificationException. Each checked item has its flags cleared, updatel
	 * set to "2", and is saved before removal. It then drops out of the "1" query on the next
	 * load.
	 */
	void deleteChecked() {
		Iterator<LocalItem> iterator = items.iterator();
		while (iterator.hasNext()) {
			LocalItem item = iterator.next();
			if (item.isChecked()) {
				item.setViserable(false);
				item.setChecked(false);
				item.setUpdatel("2");
				db.update(item);
				iterator.remove();
			}
		}
		adapter.notifyDataSetChanged();
	}
}
