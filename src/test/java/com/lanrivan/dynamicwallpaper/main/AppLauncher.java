/*
 * launch() resets shared state, builds MainActivity through its start-up and runs the looper until
 * the featured and category lists both hold items; other tests start from it. The test method
 * prints whether the splash is visible, which tab is selected and the titles in each of the three
 * lists.
 */
package com.lanrivan.dynamicwallpaper.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.model.Category;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The start command (mvn -q test -Dtest=AppLauncher): does the host's part. It starts the stand-in
 * server on 127.0.0.1 and points the app at it, launches the launcher activity with the permissions
 * a user grants (on a device that has an ANDROID_ID), runs it until the first two tabs have loaded
 * (the pager builds the latest tab when it is first shown) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	/** Starts the app as its host does, and runs its main looper until the first tabs have loaded. */
	public static MainActivity launch() throws Exception {
		// Reset comes first so the server is up and ApiConfig points at it before the activity
		// sends its first request.
		TestSupport.reset();
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Moving the looper clock on by one second runs the delayed start-up tasks before polling
		// begins.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		TestSupport.waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Only the featured and category lists are waited for; the latest list is not part
				// of the condition.
				return activity.choicenessList.size() > 0 && activity.categoryList.size() > 0;
			}
		});
		return activity;
	}

	@Test
	public void launchAndShowTheScreen() throws Exception {
		MainActivity activity = launch();
		System.out.println("Splash shown: " + (activity.contentLayout.getVisibility() == View.VISIBLE));
		String[] tabs = {"featured", "categories", "latest"};
		// The pager index maps 0 to featured, 1 to categories and 2 to latest, as in tabs.
		System.out.println("Selected tab: " + tabs[activity.viewPager.getCurrentItem()]);
		StringBuilder featured = new StringBuilder();
		for (VideoDetail video : activity.choicenessList) {
			featured.append(video.getTitle()).append(' ');
		}
		System.out.println("Featured: " + featured);
		StringBuilder categories = new StringBuilder();
		for (Category category : activity.categoryList) {
			categories.append(category.getName()).append(' ');
		}
		System.out.println("Categories: " + categories);
		StringBuilder latest = new StringBuilder();
		for (VideoDetail video : activity.findList) {
			latest.append(video.getTitle()).append(' ');
		}
		// An empty latest list prints a note instead of a blank line.
		System.out.println("Latest: " + (latest.length() == 0 ? "(loads when its tab is first shown)" : latest));
	}
}
