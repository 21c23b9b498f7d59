/*
 * Drives ClassifiedDetailActivity against the local server. In the first case, opening a category
 * fills a two-column grid, and a pull-up loads the next page. Tapping a cell then starts
 * VideoPlayActivity, back finishes the screen, and destroying it removes it from
 * BaseActivity.activities. In the second case, a category without videos shows the empty layout,
 * which hides once loadData brings items. With the server stopped, a refresh must toast the
 * network error and return the pull header to rest. Each case starts from reset() and ends with
 * drainRequests().
 */
package com.lanrivan.dynamicwallpaper.classified;

import static com.lanrivan.dynamicwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClassifiedDetailActivityTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.drainRequests();
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
	}

	/**
	 * setup() carries the activity through create, start and resume with the category id in its
	 * intent.
	 */
	private static ClassifiedDetailActivity open(String cateId) {
		return Robolectric.buildActivity(ClassifiedDetailActivity.class,
				ClassifiedDetailActivity.createIntent(RuntimeEnvironment.getApplication(), cateId)).setup().get();
	}

	/**
	 * Polled by waitFor; items is filled by request callbacks run on the main looper, so the count
	 * only changes while the looper is idled.
	 */
	private static Callable<Boolean> itemCount(final ClassifiedDetailActivity activity, final int count) {
		return new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.items.size() == count;
			}
		};
	}

	@Test
	public void aCategoryPagesItsVideosIntoTwoColumnsAndAnItemPlays() throws Exception {
		ActivityController<ClassifiedDetailActivity> screen = Robolectric.buildActivity(ClassifiedDetailActivity.class,
				ClassifiedDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1")).setup();
		final ClassifiedDetailActivity activity = screen.get();
		waitFor(itemCount(activity, 20));
		// One more idle runs the layout pass, so the column views exist before they are counted.
		TestSupport.idle();
		ClassifiedListView grid = activity.listView.getRefreshableView();
		ViewGroup columns = (ViewGroup) grid.getChildAt(0);
		// The first page of 20 items is split ten per column.
		assertEquals(10, ((ViewGroup) columns.getChildAt(0)).getChildCount());
		assertEquals(10, ((ViewGroup) columns.getChildAt(1)).getChildCount());

		// Scrolling to the bottom of the columns first makes the upward drag from 400 to 20 count
		// as a pull-up, which brings 2 more items for 22 and moves pageNumber to 2.
		grid.scrollTo(0, columns.getHeight());
		TestSupport.drag(activity.listView, 400, 20);
		waitFor(itemCount(activity, 22));
		assertEquals(2, activity.pageNumber);

		((ViewGroup) columns.getChildAt(0)).getChildAt(0).performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("22", play.getStringExtra("vid"));

		activity.findViewById(R.id.view_back).performClick();
		assertTrue(activity.isFinishing());
		screen.destroy();
		assertFalse("a closed screen is let go", BaseActivity.activities.contains(activity));
	}

	@Test
	public void anEmptyCategoryShowsTheEmptyLayoutUntilVideosComeAndAFailedRefreshEnds() throws Exception {
		final ClassifiedDetailActivity activity = open("5");
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Waits on the field rather than on a count, because an empty category keeps items
				// at zero from the start.
				return activity.emptyLayout != null;
			}
		});
		assertEquals(View.VISIBLE, activity.findViewById(R.id.local_empty_layout).getVisibility());
		// A later refresh that brings videos.
		activity.loadData("1", 0, 20);
		waitFor(itemCount(activity, 20));
		assertEquals(View.GONE, activity.findViewById(R.id.local_empty_layout).getVisibility());

		// Stopped inside try so that the finally restarts it on the same port even if an assertion
		// fails, keeping ApiConfig's URLs valid for later tests.
		TestSupport.server().stop();
		try {
			activity.listView.doPullRefreshing(false);
			waitFor(new Callable<Boolean>() {
				@Override
				public Boolean call() {
					return activity.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast());
				}
			});
			// A scroll of 0 shows the pull header was hidden again after the failure.
			assertEquals("the refresh ends", 0, activity.listView.getScrollY());
		} finally {
			TestSupport.restartServer();
		}
	}
}
