/*
 * Lists items stored with videol equal to "1", newest id first. The user can check items and
 * remove them from the list, which marks them in the database instead of deleting rows. initViews
 * queries through the inherited db field, shows the empty views when there are no rows, binds a
 * LocalItemAdapter and resets every item to unchecked with hidden checkboxes. It then wires the
 * listener classes, which call back into the package-private methods. DbUpgradeListener adds
 * columns that the stored LocalItem table may lack.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedImageLoader;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshScrollView;

import java.util.Iterator;
import java.util.List;

import net.tsz.afinal.FinalDb;

public class LocalVideoActivity extends BaseActivity {
	/**
	 * Log tag used by DbUpgradeListener.
	 */
	private static final String TAG = LocalVideoActivity.class.getSimpleName();
	private PullToRefreshMultiListView listView;
	private LocalItemAdapter adapter;
	private ClassifiedImageLoader imageLoader;
	private CheckBox selectAllCheckBox;
	LinearLayout bottomLayout;
	boolean allChecked;
	List<LocalItem> items;
	PullToRefreshScrollView emptyScroll;
	private View emptyLayout;
	private String dbName = "afinal.db";
	private int dbVersion = 1;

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
        
        // Resolves to videol="1", with "id desc" so the newest rows come first.
        items = db.findAllByWhere(LocalItem.class, "videol=\"" + "1" + "\"","id desc");
        
        emptyScroll = (PullToRefreshScrollView)findViewById(R.id.viewGrpEmpty);
        // The scroll container and the empty layout are both shown when the query returns null or
        // no rows.
        if(items == null || items.size() == 0){
        	emptyScroll.setVisibility(View.VISIBLE);
        }
        
        // Pull to refresh and load more are off, so the list changes only through the methods
        // below.
        listView.setPullRefreshEnabled(false);
        listView.setPullLoadEnabled(false);
        
        TextView classified = (TextView)this.findViewById(R.id.classified);
        classified.setText("本地视频");
        
        
        emptyLayout = this.findViewById(R.id.local_empty_layout);
        if(items == null || items.size() == 0){
        	emptyLayout.setVisibility(View.VISIBLE);
        }
        
        adapter = new LocalItemAdapter(getBaseContext(), items, imageLoader, 1);
        classifiedView.setAdapter(adapter);
        // Runs after the adapter is set, so rows saved with visible or checked flags open
        // unselected with hidden boxes; each call also refreshes the adapter.
        hideCheckboxes();
        deselectAll();
        classifiedView.setOnItemClickListener(new LocalVideoItemClickListener(this));
        
        this.findViewById(R.id.layout_top).setOnClickListener(new LocalVideoEmptyClickListener(this));      
        
        selectAllCheckBox = (CheckBox) findViewById(R.id.top_bar_checkbox);
        selectAllCheckBox.setOnCheckedChangeListener(new LocalVideoCheckedListener(this));
        
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        bottomLayout.setVisibility(View.GONE);
        
        findViewById(R.id.bottom_selectall).setOnClickListener(new LocalVideoToggleClickListener(this));
        findViewById(R.id.bottom_delete).setOnClickListener(new LocalVideoDeleteClickListener(this));
        findViewById(R.id.view_back).setOnClickListener(new LocalVideoBackClickListener(this));
	}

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
	 * Sets videol to "2" on each checked item, clears both flags, saves it, then drops it through
	 * the iterator. For example, with 5 items of which 2 are checked, two updates are written and
	 * 3 items remain. items must be non-null here.
	 */
	final void deleteSelected() {
		for(Iterator<LocalItem> iter = items.iterator();iter.hasNext();){   
			LocalItem item = iter.next();
			if(item.isChecked()){
			     item.setVideol("2");
			     item.setViserable(false);
			     item.setChecked(false);
			     db.update(item);
			    iter.remove();
			}
		}
	    adapter.notifyDataSetChanged();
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
	
	 /**
	  * FinalDb upgrade hook that ignores the version numbers and runs the same column check on
	  * every upgrade, so a column already present is not added twice.
	  */
	 public class DbUpgradeListener implements FinalDb.DbUpdateListener {

	        @Override
	        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	            Logger.error(TAG, "onUpgrade");
	            // Reads the CREATE statement SQLite keeps for a named object; the name and type
	            // are bound in addMissingColumns.
	            String sql = "select sql from sqlite_master where name=? and type=?";
	            addMissingColumns(db,sql);
	        }
	        
	        // adds the userrating and price columns when the stored table definition lacks them
	        private void addMissingColumns(SQLiteDatabase db,String sql){
	            Cursor cursor = db.rawQuery(sql, new String[]{"LocalItem","table"});
	            // No row means there is no LocalItem table, and nothing is altered.
	            if(cursor != null && cursor.moveToFirst()){
	            	String sqlStr = cursor.getString(0);
	            	// A plain substring test on the whole CREATE text, so any column whose name
	            	// contains userrating also counts as present.
	            	if(!sqlStr.contains("userrating")){
	            		db.execSQL("ALTER TABLE LocalItem add userrating INTEGER;");
	            	}
	            	if(!sqlStr.contains("price")){
	            		db.execSQL("ALTER TABLE LocalItem add price INTEGER;");
	            	}
	            }
	            // Closed whether or not a row was found.
	            if(cursor != null){
	            	cursor.close();
	            }
	        }
	  }
}
