/*
 * Hands the sliding layout the activity's ready-built root view instead of inflating one.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The sliding layout's content: the home screen MainActivity inflated from activity_main.
 */
public class MainRootFragment extends Fragment {
	private final MainActivity activity;

	public MainRootFragment(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The same instance is returned each time the fragment creates its view.
		View root = activity.rootLayout;
		// A view can have only one parent, so it is detached from any earlier container; adding it
		// again while attached would throw IllegalStateException.
		if (root.getParent() != null) {
			((ViewGroup) root.getParent()).removeView(root);
		}
		return root;
	}
}
