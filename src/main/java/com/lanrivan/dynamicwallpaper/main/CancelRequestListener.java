/*
 * Reads updateRequest from the menu view at cancel time, so it cancels the request started last,
 * or does nothing if there is none.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog cancels the request it waits for.
 */
class CancelRequestListener implements DialogInterface.OnCancelListener {
	final BehindMenuView view;

	CancelRequestListener(BehindMenuView view) {
		this.view = view;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (view.updateRequest != null) {
			view.updateRequest.cancel();
		}
	}
}
