/*
 * Runs MainActivity against the local server, mostly starting from AppLauncher.launch(). Start-up
 * must register a guest token, hide the splash and fill the featured and category tabs, and a
 * stopped server must give the network-error toast. Further cases page and refresh the featured
 * and latest tabs by simulated drags, and open the play, category and record screens by taps.
 * Others switch tabs, follow the avatar-changed and logout broadcasts, start from a push, and show
 * the upgrade dialog when the server offers a newer release. Every case ends with drainRequests().
 */
package com.lanrivan.dynamicwallpaper.main;

import static com.lanrivan.dynamicwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedDetailActivity;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.pullrefresh.ItemScrollView;
import com.lanrivan.dynamicwallpaper.videoplay.BitmapEncoder;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;
import com.lanrivan.dynamicwallpaper.videoplay.VideoRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.drainRequests();
	}

	@Test
	public void startRegistersTheDeviceEndsTheSplashAndFillsTheTabs() throws Exception {
		MainActivity activity = AppLauncher.launch();
		String token = Preferences.getToken();
		// The stored token must be one the server issued, checked by looking up its user.
		assertFalse(token.isEmpty());
		assertNotNull("the guest token is the server's", TestSupport.server().userOfToken(token));
		// GONE on contentLayout means the splash has ended.
		assertEquals(View.GONE, activity.contentLayout.getVisibility());
		// These counts come from the data directory the server was started with.
		assertEquals(13, activity.choicenessList.size());
		assertEquals(5, activity.categoryList.size());
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertTrue("the categories' own refresh time", ((android.widget.TextView) activity.categoryRefreshView
				.findViewById(R.id.pull_to_refresh_header_time)).getText().length() > 0);
	}

	@Test
	public void aStartWithTheServerDownShowsTheNetworkError() throws Exception {
		TestSupport.reset();
		// Stopped before the activity is built, so its very first requests fail; the finally
		// restarts it on the same port for later tests.
		TestSupport.server().stop();
		try {
			final MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
			waitFor(new Callable<Boolean>() {
				@Override
				public Boolean call() {
					return activity.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast());
				}
			});
		} finally {
			TestSupport.restartServer();
		}
	}

	@Test
	public void featuredItemsOpenThePlayScreenAndAnEmptyNextPageSaysSo() throws Exception {
		final MainActivity activity = AppLauncher.launch();
		ItemScrollView items = (ItemScrollView) activity.choicenessRefreshView.getRefreshableView();
		items.getChildAt(0).measure(0, 0);
		((android.view.ViewGroup) items.getChildAt(0)).getChildAt(0).performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("25", play.getStringExtra("vid"));

		// Scrolling to the bottom makes the upward drag count as a pull-up for the next page.
		items.scrollTo(0, items.getChildAt(0).getHeight());
		TestSupport.drag(activity.choicenessRefreshView, 400, 20);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.getString(R.string.data_empty).equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertEquals("the empty page is asked again next time", 0, activity.choicenessPage);
		// The empty page adds nothing, so the list keeps its 13 items.
		assertEquals(13, activity.choicenessList.size());

		// The first item is held by identity, because a refresh keeps the count at 13 and is only
		// seen as a new object at index 0.
		final Object first = activity.choicenessList.get(0);
		// Back at the top and at rest: a scroll still running would keep the next touch for itself.
		items.smoothScrollTo(0, 0);
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		// scrollTo after the smooth scroll pins the position at exactly 0 before the pull-down
		// starts.
		items.scrollTo(0, 0);
		// A downward drag from 20 to 400 at the top is a pull-to-refresh.
		TestSupport.drag(activity.choicenessRefreshView, 20, 400);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.choicenessList.size() == 13 && activity.choicenessList.get(0) != first;
			}
		});
	}

	@Test
	public void latestTabPagesOnPullUpAndOpensItemsAndTheRecordScreen() throws Exception {
		final MainActivity activity = AppLauncher.launch();
		// Tapping the latest tab selects page 2, which builds that tab and starts its first load
		// of 20.
		activity.rootLayout.findViewById(R.id.find_layout).performClick();
		assertEquals(2, activity.viewPager.getCurrentItem());
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.findList.size() == 20;
			}
		});
		TestSupport.idle();
		ListView list = activity.findRefreshView.getRefreshableView();
		// Selecting position 20 brings the list to its end, so the next drag is a pull-up; the
		// second page adds 5 for 25.
		list.setSelection(20);
		TestSupport.idle();
		TestSupport.drag(activity.findRefreshView, 400, 20);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.findList.size() == 25;
			}
		});

		list.performItemClick(null, 1, 1);
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals("25", play.getStringExtra("vid"));

		// The capture button is looked up from the root view because it sits outside the list's
		// own views.
		activity.findRefreshView.getRootView().findViewById(R.id.capture_button).performClick();
		assertEquals(VideoRecordActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aCategoryOpensItsScreen() throws Exception {
		MainActivity activity = AppLauncher.launch();
		// The row view for position 1 is built straight from the adapter and tapped; that row
		// carries category id "2".
		activity.categoryAdapter.getView(1, null, activity.categoryRefreshView.getRefreshableView()).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ClassifiedDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra(ClassifiedDetailActivity.CATE_ID_KEY));
	}

	@Test
	public void tabsSwitchByTapAndSwipeAndTheAvatarOpensTheMenuAndFollowsChanges() throws Exception {
		MainActivity activity = AppLauncher.launch();
		activity.viewPager.setCurrentItem(1);
		// setCurrentItem stands for a swipe; the categories label gets a background once it is
		// selected.
		assertNotNull("the swiped-to tab is marked", activity.rootLayout.findViewById(R.id.category_txt).getBackground());
		activity.rootLayout.findViewById(R.id.choiceness_layout).performClick();
		assertEquals(0, activity.viewPager.getCurrentItem());

		// The avatar tap opens the menu that holds my_install.
		activity.avatarImage.performClick();
		assertTrue(activity.findViewById(R.id.my_install).isShown());

		Bitmap avatar = Bitmap.createBitmap(10, 12, Bitmap.Config.ARGB_8888);
		// The avatar travels as an encoded bitmap extra; a 10×12 bitmap comes back 12 high, so it
		// was decoded at its own size.
		activity.sendBroadcast(new Intent("broad_avatar_changed").putExtra("avatar", BitmapEncoder.encode(avatar)));
		TestSupport.idle();
		assertEquals(12, ((BitmapDrawable) activity.avatarImage.getDrawable()).getBitmap().getHeight());
		activity.sendBroadcast(new Intent("broad_logout"));
		TestSupport.idle();
		// After broad_logout the avatar becomes a different image, 96 wide.
		assertEquals(96, ((BitmapDrawable) activity.avatarImage.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void aPushOpensItsVideoFromTheStart() throws Exception {
		TestSupport.reset();
		Intent push = new Intent().putExtra("push_msg", true).putExtra("vid", "7");
		// A start intent with push_msg true and a vid makes setup() itself start VideoPlayActivity
		// for that vid.
		MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class, push).setup().get();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("7", play.getStringExtra("vid"));
	}

	@Test
	public void aNewerVersionIsOfferedAtStart() throws Exception {
		// release(2, 1) makes the server offer a newer release; the finally sets release(1, 1)
		// back so later launches see no upgrade.
		TestSupport.server().release(2, 1);
		try {
			final MainActivity activity = AppLauncher.launch();
			waitFor(new Callable<Boolean>() {
				@Override
				public Boolean call() {
					// The upgrade dialog is recognised by the text of its positive button.
					android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
					return dialog instanceof android.app.AlertDialog && ((android.app.AlertDialog) dialog)
							.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText()
							.equals(activity.getString(R.string.upgrade_now));
				}
			});
		} finally {
			TestSupport.server().release(1, 1);
		}
	}
}
