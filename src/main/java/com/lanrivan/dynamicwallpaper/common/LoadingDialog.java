/*
 * Holds a single progress dialog for the whole process. getInstance saves the latest context in a
 * static field, and every show call dismisses the current dialog and builds a new one from that
 * context, so the dialog appears over the context passed last. dismiss and isShowing act only on
 * the most recent dialog.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoadingDialog {
	private static LoadingDialog instance;
	private ProgressDialog dialog;
	private static Context context;

	public static LoadingDialog getInstance(Context context) {
		// The context is replaced on every call, even when the instance already exists, which is
		// why later dialogs attach to the new context.
		LoadingDialog.context = context;
		if (LoadingDialog.instance == null)
			LoadingDialog.instance = new LoadingDialog(context);
		return LoadingDialog.instance;
	}

	private LoadingDialog(Context context) {
		dialog = new ProgressDialog(LoadingDialog.context);
	}

	public void showById(int resId) {
		show(context.getString(resId), true);
	}

	public void showById(int resId, boolean cancelable) {
		show(context.getString(resId), cancelable);
	}

	public void show(String message, boolean cancelable) {
		showWithListener(message, cancelable, null);
	}

	public void showWithListener(String message, final boolean cancelable,
			final DialogInterface.OnCancelListener cancelListener) {
		dismiss();
		// A new dialog is built on each show so that the cancelable flag, the message and the
		// listener are all set fresh; a null listener means there is no cancel callback.
		dialog = new ProgressDialog(LoadingDialog.context);
		dialog.setCancelable(cancelable);
		dialog.setMessage(message);
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	public boolean isShowing() {
		if (dialog == null)
			return false;
		else
			return dialog.isShowing();
	}

}
