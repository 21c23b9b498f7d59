/*
 * Checks the local lists backed by FinalDb LocalItem rows. The videol, installl and updatel flags
 * decide whether an item shows in the videos, installs or uploads list. Deleting from a list sets
 * that list's flag to "2" and keeps the row. The first case works through LocalInstallActivity,
 * LocalVideoActivity and UploadActivity. The second hosts each fragment in a bare activity and
 * counts its rows; LocalInstallFragment is hosted as a platform fragment. The helpers reach into
 * the PullToRefreshMultiListView's two columns to count cells and tap them.
 */
package com.lanrivan.dynamicwallpaper.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.VideoView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedDetailFragment;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayFragment;

import net.tsz.afinal.FinalDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalListsTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.drainRequests();
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
	}

	/**
	 * Flags are strings: "1" puts the item in that list and "" leaves it out. Its paths are built
	 * from the title, so "new" gives /sdcard/new.mp4.
	 */
	private static LocalItem item(String title, String videol, String installl, String updatel) {
		LocalItem item = new LocalItem();
		item.setTitle(title);
		item.setUrl("/sdcard/" + title + ".mp4");
		item.setImageUrl("/sdcard/" + title + ".png");
		item.setVideol(videol);
		item.setInstalll(installl);
		item.setUpdatel(updatel);
		return item;
	}

	/**
	 * Adds the child counts of the two column views inside the grid's first child.
	 */
	private static int rows(View list) {
		ViewGroup columns = (ViewGroup) ((ClassifiedListView) ((PullToRefreshMultiListView) list).getRefreshableView()).getChildAt(0);
		return ((ViewGroup) columns.getChildAt(0)).getChildCount() + ((ViewGroup) columns.getChildAt(1)).getChildCount();
	}

	/**
	 * Returns the top cell of a column, 0 for the left and 1 for the right.
	 */
	private static View cell(Activity activity, int column) {
		ClassifiedListView grid = ((PullToRefreshMultiListView) activity.findViewById(R.id.list)).getRefreshableView();
		return ((ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(column)).getChildAt(0);
	}

	@Test
	public void myInstallsListNewestFirstSelectAllDeletesForGoodAndAnItemPlays() throws Exception {
		// Opening a screen first creates BaseActivity.db, which reset() had nulled, before rows
		// are saved through it.
		Robolectric.buildActivity(LocalVideoActivity.class).setup();
		BaseActivity.db.save(item("old", "1", "1", ""));
		BaseActivity.db.save(item("new", "1", "1", ""));
		BaseActivity.db.save(item("uploaded", "1", "", "1"));
		LocalInstallActivity installs = Robolectric.buildActivity(LocalInstallActivity.class).setup().get();
		// "new" was saved after "old" and comes first, so the list is newest first. "uploaded" has
		// an empty installl, so only two rows show.
		assertEquals("new", installs.items.get(0).getTitle());
		assertEquals(2, rows(installs.findViewById(R.id.list)));

		ClassifiedListView grid = ((PullToRefreshMultiListView) installs.findViewById(R.id.list)).getRefreshableView();
		((ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
		Intent play = shadowOf(installs).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("/sdcard/new.mp4", play.getStringExtra(VideoPlayActivity.KEY_VIDEO_URL));

		((CheckBox) installs.findViewById(R.id.top_bar_checkbox)).setChecked(true);
		// Checking the top-bar box enters edit mode and shows the bottom bar.
		assertEquals(View.VISIBLE, installs.bottomLayout.getVisibility());
		// The first delete runs before select all has marked every row; the second delete after it
		// empties the list.
		installs.findViewById(R.id.bottom_delete).performClick();
		installs.findViewById(R.id.bottom_selectall).performClick();
		installs.findViewById(R.id.bottom_delete).performClick();
		assertEquals(0, rows(installs.findViewById(R.id.list)));
		// The row survives with installl set to "2", which is what keeps it out of the installs
		// list.
		assertEquals("soft deleted", 1, BaseActivity.db.findAllByWhere(LocalItem.class, "title=\"new\" and installl=\"2\"").size());

		LocalInstallActivity reopened = Robolectric.buildActivity(LocalInstallActivity.class).setup().get();
		// A new screen reads the database again, and the soft-deleted rows are excluded.
		assertEquals(0, reopened.items.size());
		LocalVideoActivity videos = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
		// Deleting from installs leaves videol untouched, so all three items are still local
		// videos.
		assertEquals("still a local video", 3, videos.items.size());
		((CheckBox) videos.findViewById(R.id.top_bar_checkbox)).setChecked(true);
		((CheckBox) cell(videos, 0).findViewById(R.id.select_all)).setChecked(true);
		videos.findViewById(R.id.bottom_delete).performClick();
		// Expected paths of the top cells, left then right; the delete above left "new" and "old"
		// in place.
		String[] shown = {"/sdcard/new.mp4", "/sdcard/old.mp4"};
		for (int column = 0; column < 2; column++) {
			cell(videos, column).performClick();
			assertEquals(shown[column], shadowOf(videos).getNextStartedActivity().getStringExtra(VideoPlayActivity.KEY_VIDEO_URL));
		}
		((CheckBox) cell(videos, 0).findViewById(R.id.select_all)).setChecked(true);
		// Deleting the reselected top-left cell sets that row's videol to "2" and leaves one row
		// shown.
		videos.findViewById(R.id.bottom_delete).performClick();
		assertEquals(1, rows(videos.findViewById(R.id.list)));
		assertEquals(1, BaseActivity.db.findAllByWhere(LocalItem.class, "title=\"new\" and videol=\"2\"").size());
		UploadActivity uploads = Robolectric.buildActivity(UploadActivity.class).setup().get();
		// The uploads list takes the item whose updatel is "1".
		assertEquals("uploaded", uploads.items.get(0).getTitle());
		uploads.findViewById(R.id.view_back).performClick();
		assertTrue(uploads.isFinishing());
	}

	/**
	 * executePendingTransactions applies the commit at once, so getView is already non-null when
	 * this returns.
	 */
	private static View host(Fragment fragment) {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		return fragment.getView();
	}

	@Test
	public void eachFragmentShowsItsContentInAHost() throws Exception {
		// No app screen runs first in this case, so the row is saved through a FinalDb made
		// straight from the application.
		FinalDb db = FinalDb.create(RuntimeEnvironment.getApplication());
		db.save(item("kept", "1", "1", "1"));
		// The row has all three flags set to "1", so each list shows it once.
		assertEquals(1, rows(host(LocalVideoFragment.newInstance()).findViewById(R.id.list)));
		assertEquals(1, rows(host(UploadFragment.newInstance()).findViewById(R.id.list)));
		assertTrue(host(ClassifiedDetailFragment.newInstance()).findViewById(R.id.list) instanceof PullToRefreshMultiListView);
		VideoView video = (VideoView) host(VideoPlayFragment.newInstance()).findViewById(R.id.videoView);
		assertTrue(shadowOf(video).getVideoPath().endsWith("V/video85350330.mp4"));

		// LocalInstallFragment needs a plain Activity's getFragmentManager, not the support
		// manager the other fragments use.
		Activity platformHost = Robolectric.buildActivity(Activity.class).setup().get();
		LocalInstallFragment installs = LocalInstallFragment.newInstance();
		platformHost.getFragmentManager().beginTransaction().add(android.R.id.content, installs).commit();
		platformHost.getFragmentManager().executePendingTransactions();
		assertEquals(1, rows(installs.getView().findViewById(R.id.list)));
	}
}
