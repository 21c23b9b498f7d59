/*
 * Ends the detail screen: a click on the view it is attached to finishes ClassifiedDetailActivity.
 */
package com.lanrivan.dynamicwallpaper.classified;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final ClassifiedDetailActivity act;

	BackClickListener(ClassifiedDetailActivity act) {
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		act.finish();
	}
}
