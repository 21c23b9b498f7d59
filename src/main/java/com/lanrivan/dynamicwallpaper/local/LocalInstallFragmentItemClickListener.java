/*
 * Handles a tap on a row of the fragment's list by showing a toast with the position it received.
 * It does not open the item.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

import com.lanrivan.dynamicwallpaper.classified.widget.base.ItemListView;
import com.lanrivan.dynamicwallpaper.classified.widget.base.ItemListView.ItemClickListener;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;

class LocalInstallFragmentItemClickListener implements ItemClickListener {
	final LocalInstallFragment fragment;
	
	LocalInstallFragmentItemClickListener(LocalInstallFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(ItemListView<?> parent, View view, int position,long id) {
		// The text is the raw position appended to a prefix; for example, position 3 shows
		// "position==3".
		ToastUtils.showMessage(fragment.getActivity(), "position=="+position);
	}

}
