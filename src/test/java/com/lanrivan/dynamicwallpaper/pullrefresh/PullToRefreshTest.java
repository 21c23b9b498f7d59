/*
 * Checks PullToRefreshListView's gestures by feeding synthetic touch streams to a 480x800 list of
 * 40 rows and counting how often the pull-down and pull-up listeners fire. setUp attaches the view
 * to a bare activity and lays it out by hand. drag sends one DOWN, ten evenly spaced MOVEs and one
 * UP. The tests switch the enable flags and call the complete methods between drags.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

	private PullToRefreshListView view;
	/**
	 * Counters raised by the refresh listener, one per pull-down or pull-up callback.
	 */
	private int pulledDown;
	private int pulledUp;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new PullToRefreshListView(activity, null);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < 40; i++) {
			rows.add("row " + i);
		}
		view.getRefreshableView().setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
		view.setOnRefreshListener(new PullToRefresh.RefreshListener<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefresh<ListView> refreshView) {
				pulledDown++;
			}

			@Override
			public void onPullUpToRefresh(PullToRefresh<ListView> refreshView) {
				pulledUp++;
			}
		});
		activity.setContentView(view);
		layout();
	}

	/**
	 * Measures and lays out at exactly 480x800 by hand; it is called again after setSelection so
	 * that the list's visible rows follow the new position.
	 */
	private void layout() {
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
	}

	private void drag(float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
		for (int i = 1; i <= 10; i++) {
			// Each step covers a tenth of the distance; for drag(100, 700) the moves go 160, 220,
			// and so on up to 700, and the last move lands exactly on toY.
			float y = fromY + (toY - fromY) * i / 10;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 200, toY, 0));
	}

	@Test
	public void pullDownRefreshesOnlyWhenEnabledAndCompleteEndsIt() {
		view.setPullRefreshEnabled(false);
		drag(100, 700);
		assertEquals(0, pulledDown);

		view.setPullRefreshEnabled(true);
		drag(100, 700);
		assertEquals(1, pulledDown);
		// While refreshing, the header stays shown, so the view is scrolled to a negative Y.
		assertEquals(true, view.getScrollY() < 0);
		drag(100, 700);
		assertEquals("no second refresh while refreshing", 1, pulledDown);

		view.onPullDownRefreshComplete();
		assertEquals(0, view.getScrollY());
		// A 40 px pull stays below the distance that triggers a refresh.
		drag(100, 140);
		assertEquals("a short pull does not refresh", 1, pulledDown);
	}

	@Test
	public void pullUpLoadsOnlyAtTheEndWithLoadingEnabled() {
		// The list starts at row 0, so pulling up does not load.
		drag(700, 100);
		assertEquals("not at the end yet", 0, pulledUp);

		// Selecting the last of the 40 rows and laying out again puts the list at its end.
		view.getRefreshableView().setSelection(39);
		layout();
		view.setPullLoadEnabled(false);
		drag(700, 100);
		assertEquals("loading disabled", 0, pulledUp);

		view.setPullLoadEnabled(true);
		drag(700, 100);
		assertEquals(1, pulledUp);
		assertEquals(0, pulledDown);
		view.onPullUpRefreshComplete();
		assertEquals(0, view.getScrollY());
	}
}
