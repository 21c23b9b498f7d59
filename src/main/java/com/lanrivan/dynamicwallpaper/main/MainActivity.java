/*
 * Builds the home screen: a splash image as the first content, then a three-page ViewPager for
 * choiceness, category and find inside a sliding layout with a BehindMenuView behind it. onCreate
 * must run the setup steps in order, because initTabs creates the pager adapter, whose page setup
 * reads the lists created in initData and fills this activity's view fields. The per-page listener
 * classes reach back through the adapter's activity field to load data, start screens and toggle
 * the arrows. The broadcast receiver, UI handler and tab click listener share the same view
 * fields.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.model.Category;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;
import com.lanrivan.dynamicwallpaper.pullrefresh.ItemScrollView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshListView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshScrollView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshScrollViewEx;
import com.lanrivan.dynamicwallpaper.videoplay.LoginDialog;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;

import java.util.LinkedList;
import java.util.List;

public class MainActivity extends BaseActivity {
	
	/**
	 * Inflates all three pages eagerly in its constructor and passes itself to each listener so
	 * they can reach context and the activity; fields like arrowsUp, findAdapter and
	 * categoryRefreshView stay null until this adapter is constructed.
	 */
	class MainPagerAdapter extends PagerAdapter {
		Context context;
		final MainActivity activity = MainActivity.this;
		final MainActivity mainActivity = MainActivity.this;
		private LayoutInflater inflater;
		private RelativeLayout choicenessLayout;
		private RelativeLayout categoryLayout;
		private RelativeLayout findLayout;
		
		MainPagerAdapter(Context context){
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			initChoicenessPage();
			initCategoryPage();
			initFindPage();
		}

		/**
		 * Sets up the find page: a list bound to findList with a top spacer header, item clicks,
		 * pull refresh on both the list and the viewGrpEmpty scroll view, and the capture button.
		 */
		private void initFindPage() {
			findLayout = (RelativeLayout) inflater.inflate(R.layout.find_layout, null);
			findRefreshView = (PullToRefreshListView) findLayout.findViewById(R.id.findRefreshView);
			findAdapter = new FindAdapter(context, findList);
			View quickEntry = new View(MainActivity.this);
            Resources r = getResources();
            // Both dimensions are in pixels, summed before truncating, so 120.6 plus 96.5 gives a
            // header 217 pixels tall.
            int headerHeight = (int) (r.getDimension(R.dimen.main_title_height) + r.getDimension(R.dimen.main_title_secondary));
            quickEntry.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
            quickEntry.setBackgroundColor(getResources().getColor(R.color.main_bg));
            // The header is added before setAdapter, which older ListView versions require; it
            // also takes list position 0, so item click positions count it.
            findRefreshView.getRefreshableView().addHeaderView(quickEntry);
			findRefreshView.getRefreshableView().setAdapter(findAdapter);
			findRefreshView.getRefreshableView().setDividerHeight(0);
			findRefreshView.getRefreshableView().setOnItemClickListener(new WallpaperItemClickListener(this));
			
			findRefreshView.setOnRefreshListener(new ListViewRefreshListener(this));
			findScrollView = (PullToRefreshScrollView) findLayout.findViewById(R.id.viewGrpEmpty);
			findScrollView.setOnRefreshListener(new GridRefreshListener(this));

            captureButton = (ImageView) findLayout.findViewById(R.id.capture_button);
            captureButton.setOnClickListener(new RecordButtonListener(this));
		}

		/**
		 * Sets up the category page like the find page, but with pull-up loading disabled and with
		 * taps handled by CategoryAdapter's own listener instead of the ListView's item click
		 * listener.
		 */
		private void initCategoryPage() {
			categoryLayout = (RelativeLayout) inflater.inflate(R.layout.category_layout, null);
			categoryRefreshView = (PullToRefreshListView) categoryLayout.findViewById(R.id.category_refreshview);
			categoryRefreshView.setPullLoadEnabled(false);
			categoryAdapter = new CategoryAdapter(context, categoryList);
			View quickEntry = new View(MainActivity.this);
            Resources r = getResources();
            int headerHeight = (int) (r.getDimension(R.dimen.main_title_height) + r.getDimension(R.dimen.main_title_secondary));
            quickEntry.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
            quickEntry.setBackgroundColor(getResources().getColor(R.color.main_bg));
			categoryRefreshView.getRefreshableView().addHeaderView(quickEntry);
			categoryRefreshView.getRefreshableView().setAdapter(categoryAdapter);
			categoryRefreshView.getRefreshableView().setDividerHeight(0);
			categoryAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
			
			// Both this list and the viewGrpEmpty view below refresh by calling loadData.
			categoryRefreshView.setOnRefreshListener(new FindRefreshListener(this));
			categoryScrollView = (PullToRefreshScrollView) categoryLayout.findViewById(R.id.viewGrpEmpty);
			categoryScrollView.setOnRefreshListener(new CategoryRefreshListener(this));
		}

		private void initChoicenessPage() {
			choicenessLayout = (RelativeLayout) inflater.inflate(R.layout.choiceness_layout, null);
			// The arrows are looked up before the scroll listener is attached, since
			// ChoicenessPageListener toggles them.
			arrowsUp = (ImageView) choicenessLayout.findViewById(R.id.arrows_up);
			arrowsDown = (ImageView) choicenessLayout.findViewById(R.id.arrows_down);
			
			choicenessRefreshView = (PullToRefreshScrollViewEx) choicenessLayout.findViewById(R.id.choicenessRefreshView);
			((ItemScrollView) choicenessRefreshView.getRefreshableView()).setOrientation(LinearLayout.VERTICAL);
			choicenessRefreshView.setOnItemClickListener(new ChoicenessItemClickListener(this));
			choicenessRefreshView.setOnItemScrollListener(new ChoicenessPageListener(this));
			choicenessRefreshView.setOnRefreshListener(new PullRefreshListener(this));
			
			choicenessScrollView = (PullToRefreshScrollView) choicenessLayout.findViewById(R.id.viewGrpEmpty);
			choicenessScrollView.setOnRefreshListener(new PullDownRefreshListener(this));
			
		}

		@Override
		public int getCount() {
			// Positions 0, 1 and 2 are the choiceness, category and find pages.
			return 3;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page object returned by instantiateItem is the page view itself, so identity is
			// enough.
			return view == object;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View popPage = null;

			// Once all three pages are attached, the child at the position is reused; this relies
			// on the pages having been added in position order 0, 1, 2.
			if (container.getChildCount() == 3) {
				popPage = container.getChildAt(position);
			} else {
				switch (position) {
					case 0:
						popPage = choicenessLayout;
						if (choicenessList != null && choicenessList.size() != 0) {
							choicenessRefreshView.setVisibility(View.GONE);
							choicenessScrollView.setVisibility(View.VISIBLE);
						} else {
							choicenessRefreshView.setVisibility(View.GONE);
							choicenessScrollView.setVisibility(View.VISIBLE);
						}
						// Starts a refresh as soon as the page is first attached, so each page
						// loads when the pager first creates it.
						choicenessRefreshView.doPullRefreshing(true);
						break;
	
					case 1:
						popPage = categoryLayout;
						if (categoryList != null && categoryList.size() != 0) {
							categoryRefreshView.setVisibility(View.GONE);
							categoryScrollView.setVisibility(View.VISIBLE);
						} else {
							categoryRefreshView.setVisibility(View.GONE);
							categoryScrollView.setVisibility(View.VISIBLE);
						}
						categoryRefreshView.doPullRefreshing(true);
						break;
						
					case 2:
						popPage = findLayout;
						if (findList != null && findList.size() != 0) {
							findRefreshView.setVisibility(View.GONE);
							findScrollView.setVisibility(View.VISIBLE);
						} else {
							findRefreshView.setVisibility(View.GONE);
							findScrollView.setVisibility(View.VISIBLE);
						}
						findRefreshView.doPullRefreshing(true);
						break;
						
					default:
						break;
				}
				// Added only on first creation: a view can have only one parent, so adding it
				// again would throw.
				container.addView(popPage);
			}
			return popPage;
		}

		/**
		 * Views are never removed, which keeps the child count at three and makes the reuse branch
		 * in instantiateItem work.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

		}

		
	}

	/**
	 * pageLimit copies this value of 20.
	 */
	final int pageSize = 20;  
    @SuppressWarnings("unused")
	private final int pageLimit = pageSize;
    
    private final String choicenessTag = "tag_choiceness";
    private final String categoryTag = "TAG_CATEGORY";
    private final String findTag = "tag_find";
    
    private TextView choicenessTxt, categoryTxt, findTxt;
    private ImageView captureButton;
	ViewPager viewPager;
    
	/**
	 * Assigned in initChoicenessPage and toggled by ChoicenessPageListener.
	 */
	ImageView arrowsUp , arrowsDown;
    
	@SuppressWarnings("unused")
	int findPage, choicenessPage;

	RelativeLayout rootLayout;

	FindAdapter findAdapter;
    PullToRefreshScrollViewEx choicenessRefreshView;
    PullToRefreshScrollView choicenessScrollView, findScrollView, categoryScrollView;
    PullToRefreshListView categoryRefreshView, findRefreshView;

    CategoryAdapter categoryAdapter;
    
    RelativeLayout contentLayout;

	LoginDialog loginDialog;

	CircleImageView avatarImage;

	/**
	 * Created as empty LinkedLists in initData and shared with the adapters and listeners, so they
	 * must exist before initTabs builds the pager.
	 */
	List<Category> categoryList;
	List<VideoDetail> findList;
	List<VideoDetail> choicenessList;

	Bitmap loadingBitmap;
	Bitmap failedBitmap;

	/**
	 * Field initializers run at construction, before onCreate, so this handler, the receiver and
	 * the page listener exist when initData and initTabs use them.
	 */
	private Handler uiHandler = new MainUiHandler(this);
	
    private BroadcastReceiver loginReceiver = new LoginReceiver(this);

    private ViewPager.OnPageChangeListener pageChangeListener = new MainPageChangeListener(this);
    
    /* ------------------ UI ------------------ */
    
	private void initSplashView() {
        // The content is a full-size RelativeLayout holding one splash image stretched with
        // FIT_XY; loadingBitmap keeps the decoded bitmap.
        contentLayout = new RelativeLayout(this);
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
        splashImage = new ImageView(this);
        splashImage.setLayoutParams(new ViewGroup.LayoutParams(
        		ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.main_loading);
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        splashImage.setImageBitmap(loadingBitmap);
        contentLayout.addView(splashImage);
    }
    
    /**
     * Decodes the failure bitmap, registers the receiver, starts LoginManager and, when launched
     * with a true push_msg extra, opens the player for the vid extra before creating the three
     * lists.
     */
    private void initData() {
        failedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_loading_failed);
    	
        registerReceivers();    
        
        LoginManager  loginManager = LoginManager.getInstance(this);
        loginManager.start();
        if (getIntent().getBooleanExtra("push_msg", false)) {
        	startActivity(VideoPlayActivity.createIntentByVid(this, getIntent().getStringExtra("vid")));
        }
        categoryList = new LinkedList<Category>();
        findList = new LinkedList<VideoDetail>();
        choicenessList = new LinkedList<VideoDetail>();
    }
    
    private void initTabs() {
	    getSlidingLayout().setSlidingEnabled(true);
	    // The 50 dp edge width is converted to pixels, for example 100 at density 2.0.
	    getSlidingLayout().setEdgeWidth((int) (50 * getResources().getDisplayMetrics().density));

	    rootLayout = (RelativeLayout) LayoutInflater.from(this).inflate(
	    		R.layout.activity_main, null);
	    RelativeLayout titleView = (RelativeLayout) rootLayout.findViewById(R.id.title);
	    // Passing null still makes the title clickable, so taps on it are absorbed instead of
	    // reaching views beneath.
	    titleView.setOnClickListener(null);
        viewPager = (ViewPager) rootLayout.findViewById(R.id.viewpager);
	    // Creating the adapter runs the three page setup methods, filling the page view fields.
	    viewPager.setAdapter(new MainPagerAdapter(this));
	    viewPager.addOnPageChangeListener(pageChangeListener);
        LinearLayout choicenessLayout = (LinearLayout) rootLayout.findViewById(R.id.choiceness_layout);
        LinearLayout categoryLayout = (LinearLayout) rootLayout.findViewById(R.id.category_layout);
        LinearLayout findLayout = (LinearLayout) rootLayout.findViewById(R.id.find_layout);
        choicenessTxt = (TextView) rootLayout.findViewById(R.id.choiceness_txt);
        categoryTxt = (TextView) rootLayout.findViewById(R.id.category_txt);
        findTxt = (TextView) rootLayout.findViewById(R.id.find_txt);
        choicenessLayout.setOnClickListener(clickListener);  
        categoryLayout.setOnClickListener(clickListener);
        findLayout.setOnClickListener(clickListener);
        avatarImage = (CircleImageView) rootLayout.findViewById(R.id.avatar_image);
        avatarImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avatar_default));
        avatarImage.setOnClickListener(clickListener);
        // Posts message 0 to MainUiHandler after one second.
        uiHandler.sendEmptyMessageDelayed(0, 1000);
	    getSlidingLayout().setContentFragment(new MainRootFragment(this));
	}

    /**
     * Although declared after initTabs, this is set during construction, so it is ready when
     * initTabs attaches it.
     */
    private View.OnClickListener clickListener = new TabClickListener(this);
    
    private void registerReceivers() {
		// One receiver handles login success, logout, posted video and avatar change broadcasts.
		IntentFilter intentFilter = new IntentFilter("login_success");
		intentFilter.addAction("broad_logout");
		intentFilter.addAction("broad_post_video");
		intentFilter.addAction("broad_avatar_changed");
		registerReceiver(loginReceiver, intentFilter);
	}
	
	private void unregisterReceivers() {
		unregisterReceiver(loginReceiver);
	}
	
	void setAvatarFromIntent(Intent intent) {
  		String avatarData = intent.getStringExtra("avatar");
  		// The avatar extra is Base64 text; if the bytes are not an image, decodeByteArray returns
  		// null and the avatar is cleared.
  		byte[] data = Base64.decode(avatarData, Base64.DEFAULT);
  		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        avatarImage.setImageBitmap(bitmap);	
	}
    
    /**
     * Clears all tab highlights, highlights the chosen one, allows the sliding menu only on tab 0,
     * then moves the pager; an index outside 0 to 2 highlights nothing and leaves the sliding
     * state unchanged.
     */
    void selectTab(int index){
    	this.resetTabBackgrounds();
    	switch (index) {
		case 0:
			choicenessTxt.setBackgroundResource(R.drawable.secondary_title_bg);
			getSlidingLayout().setSlidingEnabled(true);
			break;
			
		case 1:
			categoryTxt.setBackgroundResource(R.drawable.secondary_title_bg);
			getSlidingLayout().setSlidingEnabled(false);
			break;
			
		case 2:
			findTxt.setBackgroundResource(R.drawable.secondary_title_bg);
			getSlidingLayout().setSlidingEnabled(false);
			break;
			
		default:
			break;
		}
    	viewPager.setCurrentItem(index);
    }
    
	@SuppressWarnings("deprecation")
	private void resetTabBackgrounds() {
    	// setBackground exists only from API 16; older devices use the deprecated
    	// setBackgroundDrawable.
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
    		choicenessTxt.setBackground(null);
    		categoryTxt.setBackground(null);
    		findTxt.setBackground(null);
    	}else{
    		choicenessTxt.setBackgroundDrawable(null);
    		categoryTxt.setBackgroundDrawable(null);
    		findTxt.setBackgroundDrawable(null);
    	}
    }
	/* ------------------ NaviDrawer ------------------ */
    private BehindMenuView behindMenu;

	private ImageView splashImage;

    /* ------------------ End ------------------ */

	final void loadData(){
		// Used by both pull-to-refresh listeners on the category page.
		apiClient.fetchHome(new MainListCallback(this));
	}

	final void loadFindData(int pageIndex, int pageLimit) {
		// Shares fetchList with loadChoicenessData, differing only in the first argument and the
		// callback.
		apiClient.fetchList(2, null, pageIndex, pageLimit,
				new LatestListCallback(MainActivity.this));
	}
	
	final void loadChoicenessData(int pageIndex, int pageLimit) {
		apiClient.fetchList(1, null, pageIndex, pageLimit, new ChoicenessListCallback(this));
	}
	
	/* ------------------ Activity LifeCycle ------------------ */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// init(true) runs before super.onCreate, and the behind view is set before any content is
		// built.
		super.init(true);
		super.onCreate(savedInstanceState);
		setTheme(android.R.style.Theme_DeviceDefault_NoActionBar);
        behindMenu = new BehindMenuView(this);
        setBehindView(behindMenu);
		initSplashView();
        setContentView(contentLayout);
        initData();
		initTabs();
        checkUpdate();
	}
	
    private void checkUpdate() {
        // Silent mode skips the checking message dialog; StartUpdateCallback holds the checker to
        // act on its result.
        UpdateChecker checker = new UpdateChecker(this, true);
        checker.setCallback(new StartUpdateCallback(this, checker));
        checker.checkUpdate();
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The behind menu sees every result before the base class does.
		behindMenu.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onRestart(){
		behindMenu.onPause();
		super.onRestart();
	}
	@Override
	protected void onDestroy() {
		// Unregisters the receiver registered in initData.
		unregisterReceivers();
		behindMenu.onDestroy();
		super.onDestroy();
	}

}
