/*
 * Delete button handler for the local videos screen; it works directly on that activity's
 * package-visible state: its items list, the shared db and the empty view.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalVideoDeleteClickListener implements View.OnClickListener {
	final LocalVideoActivity activity;
	
	LocalVideoDeleteClickListener(LocalVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Deletes the selected items, then reloads rows whose videol is "1", newest first, into the
		// list the adapter shows; select mode goes on. An empty result shows the empty view.
		activity.deleteSelected();
        // The list is changed in place rather than replaced, so whatever holds a reference to it
        // sees the new rows.
        activity.items.clear();
        activity.items.addAll(LocalVideoActivity.db.findAllByWhere(LocalItem.class, "videol=\"1\"", "id desc"));
        activity.showCheckboxes();
        if (activity.items==null||activity.items.size()==0) {
			activity.emptyScroll.setVisibility(View.VISIBLE);
		}
	}

}
