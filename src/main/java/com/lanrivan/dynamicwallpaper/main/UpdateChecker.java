/*
 * Checks the server for a newer app version and drives the upgrade dialogs. checkUpdate optionally
 * shows a message, then fetchVersion hands the response to UpdateRequestCallback. That callback
 * fills officialId, minVersion, apkUrl and explanation, sets updateState and notifies the
 * registered UpdateCallback, which then chooses a dialog. Accepting an upgrade calls downloadApk,
 * which shows a progress dialog and starts an ApkDownloadTask. setCallback must be called before
 * checkUpdate for the result to be reported.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.http.HttpClient;
import com.lanrivan.dynamicwallpaper.http.WebApiClient;

public class UpdateChecker {

    /**
     * Only the checking message dialog is kept here, so dismissDialog closes just that one.
     */
    protected AlertDialog updateDialog;
    ProgressDialog progressDialog;
    
    public UpdateChecker(Activity activity, boolean silent) {
        this.activity = activity;
        this.updateApi = HttpClient.getInstance(activity);
        this.silent = silent;
    }
    
    /**
     * updateState starts at 0, equal to STATE_NONE, and stays there unless the response shows a
     * newer version.
     */
    public static int STATE_NONE = 0;
    public static int STATE_NORMAL = 1;
    public static int STATE_FORCE = 2;
    public static final int CHECK_INTERVAL = 3;
    public static UpdateChecker instance;
    
    private WebApiClient updateApi;
    Activity activity;
    UpdateCallback callback;
    
    Handler handler = new Handler();
    int updateState;
    boolean silent = false;
    ApkDownloadTask downloadTask;
    
    /**
     * Null until a version response has been parsed.
     */
    String officialId, minVersion, apkUrl, explanation;
    
    public void setCallback(UpdateCallback newCallback) {
    	this.callback = newCallback;
    }
    
    public void checkUpdate() {
    	if (!silent) {
    		showMessageDialog(getStringRes(R.string.check_update_ing));
    	}
        updateApi.fetchVersion(new UpdateRequestCallback(this));
    }  
    
    public int getState() {
    	return this.updateState;
    }
    
    public void setState(int state) {
    	this.updateState = state;
    }


    /**
     * Back cannot dismiss this dialog, so a button must be chosen; the upgrade button downloads
     * apkUrl only when it is non-empty.
     */
    public void showForceUpgradeDialog() {
        new AlertDialog.Builder(activity)
               .setPositiveButton(R.string.upgrade_now, new UpgradeNowListener(this))
               .setNegativeButton(R.string.upgrade_next, new NoOpClickListener(this))
               .setCancelable(false)
               .setMessage(explanation + "")
               .show();
    }
    
    /**
     * Back cannot dismiss this dialog, so the user must either upgrade or pick the exit button.
     */
    public void showExitDialog() {
        new AlertDialog.Builder(activity)
               .setPositiveButton(R.string.upgrade_now, new ForcedUpgradeListener(this))
               .setNegativeButton(R.string.exit_app, new FinishActivityListener(this))
               .setCancelable(false)
               .setMessage(explanation + "")
               .show();
    }
    
    public static abstract interface UpdateCallback {
    	abstract void onUpdateAvailable();
    	abstract void onUpdateFailed();
    }

    void downloadApk(String url) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel),
                new DismissAndFinishListener(this));
        // The progress text starts at 0.0% and is shown before the task starts, so it is visible
        // from the first update.
        progressDialog.setMessage(activity.getString(R.string.downloading_progress, "0.0%"));
        progressDialog.setCancelable(false);
        progressDialog.show();
        
        // Starts the download right away; progress goes to DownloadProgressListener.
        downloadTask = new ApkDownloadTask(url, new DownloadProgressListener(this));
		downloadTask.start();
    }
    
    protected void showDownloadDoneDialog(String path) {
        new AlertDialog.Builder(activity)
               .setMessage(R.string.download_apk_done)
               .setPositiveButton(R.string.ok, new InstallApkClickListener(this, path))
               .setNegativeButton(R.string.cancel, new FinishOnClickListener(this))
               .setCancelable(false)
               .show();
    }
    
    public void showUpgradeDialog(String apkUrl, String info) {
    	// Showing a dialog on a finishing activity throws, so the dialog is skipped then.
    	if (!activity.isFinishing()) {
    		new AlertDialog.Builder(activity)
		               .setPositiveButton(R.string.upgrade_now, new UpgradeConfirmListener(this, apkUrl))
		               .setNegativeButton(R.string.upgrade_next, new UpgradeLaterListener(this))
		               .setCancelable(false)
		               .setMessage(info)
		               .show();
    	}
    }
    
    private String getStringRes(int stringId) {
    	return activity.getString(stringId);
    }

    final void dismissDialog() {
        // Safe to call when no dialog was shown, as in silent mode.
        if (updateDialog != null && updateDialog.isShowing())
        	updateDialog.dismiss();
    }
    
    final void showMessageDialog(String message) {
    	if (!activity.isFinishing()) {
    		updateDialog = new AlertDialog.Builder(activity)
    			.setMessage(message)
    			.setPositiveButton(R.string.ok, new OkDialogListener(this))
    			.show();
    	}
    }

}
