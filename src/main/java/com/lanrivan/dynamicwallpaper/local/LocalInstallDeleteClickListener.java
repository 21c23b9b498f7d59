package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalInstallDeleteClickListener implements View.OnClickListener {
	final LocalInstallActivity activity;
	
	LocalInstallDeleteClickListener(LocalInstallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.deleteSelected();
		// After deleting, rows with installl "1" are reloaded, newest first, into the list the
		// adapter shows; select mode goes on. An empty result shows the empty view.
		activity.items.clear();
		activity.items.addAll(LocalInstallActivity.db.findAllByWhere(LocalItem.class, "installl=\"1\"", "id desc"));
		activity.showCheckboxes();
		if (activity.items==null||activity.items.size()==0) {
			activity.emptyScroll.setVisibility(View.VISIBLE);
		}
	}

}
