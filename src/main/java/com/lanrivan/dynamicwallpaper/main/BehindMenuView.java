/*
 * Builds the side menu page from the behind_view layout and wires its rows to one shared click
 * listener, which calls back into the package-visible methods here for cache clearing, version
 * check, login, logout, avatar pick, nickname edit and the flow-mode toggle. A broadcast receiver
 * registered in the constructor refreshes the user header and the cache size when login, logout or
 * cache-change broadcasts arrive, and it is released only by onDestroy. Changing the avatar takes
 * two activity round trips: the pick result starts a crop, and the cropped bitmap goes to the
 * handler. Several methods cast the context to MainActivity or Activity, so the view only works
 * inside that activity.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedImageLoader;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.http.Request;
import com.lanrivan.dynamicwallpaper.model.User;
import com.lanrivan.dynamicwallpaper.videoplay.LoginDialog;

import java.io.File;
import java.text.DecimalFormat;

public class BehindMenuView extends ViewGroup implements PageLifecycle {
    /**
     * Request codes that tell the gallery pick result (1) from the crop result (2) in
     * onActivityResult.
     */
    private final int pickRequestCode = 1;
    private final int cropRequestCode = 2;

    Context context;
    /**
     * Registered in the constructor and unregistered only in onDestroy, so the owner has to call
     * onDestroy to release it.
     */
    private BroadcastReceiver userStateReceiver = new UserStateReceiver(this);

    EditText userNameEdit;
    ImageView saveImage;
    ImageView editorImage;

    private ImageView modeFlowOnImage;
    private ImageView modeFlowOffImage;
    private ImageView modeFlowBackground;

    private LayoutInflater inflater;
    private RelativeLayout myInstallLayout;
    private RelativeLayout myUploadLayout;
    private RelativeLayout localVideoLayout;
    private RelativeLayout modeFlowButtonLayout;
    private RelativeLayout clearCacheLayout;
    private RelativeLayout checkVersionLayout;
    private RelativeLayout contactLayout;
    CircleImageView avatarImage;
    TextView userName;
    TextView logoutText;
    private TextView cacheText;
    /**
     * Serves as both the placeholder and the failure image when showUserInfo loads the user's
     * avatar.
     */
    private Bitmap defaultAvatar;
    private View.OnClickListener clickListener = new BehindMenuClickListener(this);
    private TextView versionText;
    Request updateRequest;
    /**
     * Receives the cropped avatar bitmap as the message object from onActivityResult.
     */
    private Handler handler = new BehindMenuHandler(this);
    /**
     * Holds the last dialog opened by showLoginDialog so onPause and onActivityResult can forward
     * to it; null until then.
     */
    private LoginDialog loginDialog;

    public BehindMenuView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        defaultAvatar = BitmapFactory.decodeResource(getResources(), R.drawable.avatar_default_big);

        registerReceivers();
        initViews();
    }

    private void initViews() {
        // The inflated layout becomes the only child, which onMeasure and onLayout size and place
        // through getChildAt(0).
        RelativeLayout container = (RelativeLayout) inflater.inflate(R.layout.behind_view, null);
        addView(container);

        avatarImage = (CircleImageView) container.findViewById(R.id.avatar_image);
        userName = (TextView) container.findViewById(R.id.user_name);
        myInstallLayout = (RelativeLayout) container.findViewById(R.id.my_install);
        myUploadLayout = (RelativeLayout) container.findViewById(R.id.my_upload);
        localVideoLayout = (RelativeLayout) container.findViewById(R.id.local_video);
        clearCacheLayout = (RelativeLayout) container.findViewById(R.id.clear_cache);
        checkVersionLayout = (RelativeLayout) container.findViewById(R.id.check_version);
        modeFlowButtonLayout = (RelativeLayout) container.findViewById(R.id.mode_flow_button);
        contactLayout = (RelativeLayout) container.findViewById(R.id.contact);
        logoutText = (TextView) container.findViewById(R.id.logout);
        cacheText = (TextView) container.findViewById(R.id.cache_txt);
        versionText = (TextView) container.findViewById(R.id.version_txt);
        versionText.setText(VersionHelper.getVersionName(context));
        editorImage = (ImageView) container.findViewById(R.id.editor);
        saveImage = (ImageView) container.findViewById(R.id.save);
        userNameEdit = (EditText) container.findViewById(R.id.user_name_edit);

        modeFlowBackground = (ImageView) container.findViewById(R.id.mode_flow_bg);


        avatarImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.avatar_default_big));
        avatarImage.setOnClickListener(clickListener);
        myInstallLayout.setOnClickListener(clickListener);
        myUploadLayout.setOnClickListener(clickListener);
        localVideoLayout.setOnClickListener(clickListener);
        modeFlowButtonLayout.setOnClickListener(clickListener);
        clearCacheLayout.setOnClickListener(clickListener);
        checkVersionLayout.setOnClickListener(clickListener);
        logoutText.setOnClickListener(clickListener);
        saveImage.setOnClickListener(clickListener);
        editorImage.setOnClickListener(clickListener);
        contactLayout.setOnClickListener(clickListener);

        modeFlowOnImage = (ImageView) container.findViewById(R.id.mode_flow_on);
        modeFlowOffImage = (ImageView) container.findViewById(R.id.mode_flow_off);

        cacheText.setText(computeCacheText());

        // Preferences is initialised here, before isFlowMode is read just below.
        Preferences.init(context);

        // The switch images and background mirror the stored flow-mode flag; toggleFlowMode keeps
        // them in step afterwards.
        if (Preferences.isFlowMode()) {
            modeFlowOffImage.setVisibility(View.INVISIBLE);
            modeFlowOnImage.setVisibility(View.VISIBLE);
            modeFlowBackground.setBackgroundResource(R.drawable.switch_button_bg_on);
        } else {
            modeFlowOffImage.setVisibility(View.VISIBLE);
            modeFlowOnImage.setVisibility(View.INVISIBLE);
            modeFlowBackground.setBackgroundResource(R.drawable.switch_button_bg);
        }

        // The logout entry shows only when a user is already logged in; the receiver and logout
        // change it later.
        if (LoginManager.getInstance(context).isLoggedIn()) {
            logoutText.setVisibility(VISIBLE);
        } else {
            logoutText.setVisibility(GONE);
        }
    }

    /**
     * Sums the external cache directory in bytes and formats the total in megabytes with one
     * decimal. A missing cache directory or a total of zero bytes gives "0MB".
     */
    private String computeCacheText() {
        String cacheStr;

        if (context.getExternalCacheDir() != null) {
            String cachePath = context.getExternalCacheDir().getAbsolutePath();
            File cacheFile = new File(cachePath);

            if (cacheFile.exists()) {
                float size = computeFileSize(cacheFile);
                // size is in bytes, so this only catches an empty cache; for example 30,000 bytes
                // passes and formats as "0.0MB".
                if (size < 0.01) {
                    cacheStr = "0MB";
                } else {
                    // Example: 1,572,864 bytes / 1024 / 1024 = 1.5, giving "1.5MB".
                    cacheStr = new DecimalFormat("0.0").format(size / 1024f / 1024f);
                    cacheStr += "MB";
                }
            } else {
                cacheStr = "0MB";
            }
        } else {
            cacheStr = "0MB";
        }

        return cacheStr;
    }

    /**
     * Adds up file lengths under a directory, recursing into subdirectories. If listing fails, for
     * instance when listFiles returns null for a plain file, the exception is caught and the sum
     * reached so far is returned, so a plain file yields 0.
     */
    public static long computeFileSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + computeFileSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    private void registerReceivers() {
        // One receiver handles all three actions; UserStateReceiver dispatches on the action
        // string.
        IntentFilter filter = new IntentFilter("login_success");
        filter.addAction("broad_logout");
        filter.addAction("broad_cache_changed");
        context.registerReceiver(userStateReceiver, filter);
    }

    private void unregisterReceivers() {
        context.unregisterReceiver(userStateReceiver);
    }

    /**
     * Called by the receiver on "broad_cache_changed".
     */
    final void refreshCacheText() {
        cacheText.setText(computeCacheText());
    }


    final void openContactPage() {
        Intent intent = new Intent(context, ContactActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows a loading dialog, empties the external cache directory while keeping the directory
     * itself, then clears the image loaders' memory and disk caches. With no external cache
     * directory it only hides the dialog and returns, with no toast and no change to the size
     * text.
     */
    final void clearCache() {
        showLoading(context.getResources().getString(R.string.dialog_clear_cache));

        if (context.getExternalCacheDir() == null) {
            hideLoading();
            return;
        }

        String cachePath = context.getExternalCacheDir().getAbsolutePath();

        deleteRecursively(cachePath, false);
        BaseActivity.bitmapUtils.clearDiskCache();
        new ClassifiedImageLoader((MainActivity) context);
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
        hideLoading();
        ToastUtils.showMessage(context, context.getResources().getString(R.string.clear_cache_completed));
        // The size text is set directly here instead of being recomputed with computeCacheText.
        cacheText.setText("0MB");
    }

    /**
     * Deletes everything under path depth-first; with deleteItself false the top-level entry
     * itself is kept. An empty path returns at once, and any exception stops the walk after
     * printing a stack trace.
     */
    public void deleteRecursively(String path, boolean deleteItself) {
        if (TextUtils.isEmpty(path)) return;

        try {
            File file = new File(path);

            if (file.isDirectory()) {
                File[] files = file.listFiles();

                for (int i = 0; i < files.length; i++) {
                    // Children are always deleted along with their contents, so only the top call
                    // can keep its own entry.
                    deleteRecursively(files[i].getAbsolutePath(), true);
                }
            }

            if (deleteItself) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    // A directory is removed only if it is empty once its children are processed;
                    // if any child could not be deleted, the directory stays.
                    File[] tmpFiles = file.listFiles();
                    if (tmpFiles.length == 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void checkVersion() {
        // Requires the context to be an Activity; the callback is given both this view and the
        // checker.
        UpdateChecker updateHelper = new UpdateChecker((Activity) context, true);
        updateHelper.setCallback(new MenuUpdateCallback(this, updateHelper));
        updateHelper.checkUpdate();
    }

    /**
     * Opens a new login dialog on each call, replacing the reference that onPause and
     * onActivityResult use.
     */
    final void showLoginDialog() {
        loginDialog = new LoginDialog((MainActivity) context, R.style.dialog);
        loginDialog.show();
        loginDialog.getWindow().setGravity(Gravity.CENTER);
        loginDialog.show();
        ((MainActivity) context).i();
    }

    /**
     * Clears the stored token and the current user and broadcasts "broad_logout", which this
     * view's own receiver also handles to reset the avatar and name. The loading dialog is shown
     * and dismissed within the same call.
     */
    final void logout() {
        LoadingDialog.getInstance(context).show(context.getResources().getString(R.string.dialog_logout_msg), false);

        Preferences.setToken("");
        Intent intent = new Intent("broad_logout");
        context.sendBroadcast(intent);
        LoginManager.getInstance(context).register(context);
        LoginManager.getInstance(context).setUser(null);
        ((MainActivity) context).i();
        LoadingDialog.getInstance(context).dismiss();
        ToastUtils.showMessage(context, context.getResources().getString(R.string.logout_success));
        logoutText.setVisibility(GONE);
    }

    final void pickAvatar() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra("outputX", 150); // 输出图片大小
        intent.putExtra("outputY", 150);

        ((MainActivity) context).startActivityForResult(intent, pickRequestCode);
    }

    /**
     * Swaps the name label and edit icon for the text field and save icon, copying the current
     * name into the field with the cursor at its end.
     */
    final void enterEditMode() {
        editorImage.setVisibility(GONE);
        userName.setVisibility(GONE);

        saveImage.setVisibility(VISIBLE);
        userNameEdit.setVisibility(VISIBLE);
        String originText = userName.getText().toString();
        userNameEdit.setText(originText);
        userNameEdit.setSelection(originText.length());
    }

    /**
     * The dialog is cancelable and gets a CancelRequestListener bound to this view.
     */
    final void showLoading(String message) {
        LoadingDialog.getInstance(context).showWithListener(message, true, new CancelRequestListener(this));
    }

    final void hideLoading() {
        LoadingDialog.getInstance(context).dismiss();
    }

    /**
     * Rejects an empty nickname with a toast; otherwise it shows a loading dialog and sends the
     * update, keeping the request handle in the package-visible updateRequest field.
     * CommitCallback receives the nickname it was submitted with.
     */
    final void submitUserName() {
        String nickname = userNameEdit.getText().toString();

        if (nickname == null || nickname.equals("")) {
            ToastUtils.showMessage(context, context.getResources().getString(R.string.username_can_not_be_none));
            return;
        }

        showLoading(context.getResources().getString(R.string.committing));

        updateRequest = BaseActivity.apiClient.updateNickname(nickname, new CommitCallback(this, nickname));
    }

    /**
     * Reads the stored flag, switches the images, background and toast to the opposite state, and
     * only then saves the negated flag.
     */
    final void toggleFlowMode() {
        boolean isFlowMode = Preferences.isFlowMode();

        if (isFlowMode) {
            modeFlowOffImage.setVisibility(View.VISIBLE);
            modeFlowOnImage.setVisibility(View.INVISIBLE);
            modeFlowBackground.setBackgroundResource(R.drawable.switch_button_bg);
            ToastUtils.showMessage(this.context, this.context.getResources().getString(R.string.flow_mode_notice_off));
        } else {
            modeFlowOffImage.setVisibility(View.INVISIBLE);
            modeFlowOnImage.setVisibility(View.VISIBLE);
            modeFlowBackground.setBackgroundResource(R.drawable.switch_button_bg_on);
            ToastUtils.showMessage(this.context, this.context.getResources().getString(R.string.flow_mode_notice_on));
        }

        Preferences.setFlowMode(!isFlowMode);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    /**
     * Only onPause and onDestroy do work; the other lifecycle callbacks are empty.
     */
    @Override
    public void onPause() {
        if (this.loginDialog != null) {
            this.loginDialog.scheduleCheck();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Pairs with the single registerReceivers call made in the constructor.
        unregisterReceivers();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored entirely, including forwarding to the login
        // dialog.
        if (resultCode == Activity.RESULT_OK) {
            // A pick result starts the crop step on the chosen image's URI. A crop result carries
            // the bitmap in the "data" extra because startCrop asks for return-data.
            if (requestCode == pickRequestCode) {
                if (data != null) {
                    startCrop(data.getData());
                }
            } else if (requestCode == cropRequestCode) {
                final Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                if (photo != null) {
                    Message msg = Message.obtain();
                    msg.obj = photo;
                    handler.sendMessage(msg);
                }
            }

            // Every OK result, whatever its request code, is also passed to the login dialog if
            // one has been opened.
            if (this.loginDialog != null) {
                this.loginDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Asks the system crop activity for a square (1:1) 250x250 JPEG and for the bitmap in the
     * result instead of a file; the result comes back with cropRequestCode.
     */
    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250); // 输出图片大小
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);

        ((MainActivity) context).startActivityForResult(intent, cropRequestCode);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places the single child at the top-left at its measured size, ignoring the given bounds.
        final View back = getChildAt(0);
        back.layout(0, 0, back.getMeasuredWidth(), back.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the parent's offered size whatever the spec mode, then forces the child to exactly
        // that size.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }


    /**
     * Shows the nickname when it is set, otherwise a masked phone number, and loads the avatar
     * from the server only when an avatar path is present.
     */
    public void showUserInfo(User user) {
        editorImage.setVisibility(VISIBLE);
        userName.setVisibility(VISIBLE);

        if (user.getNickname() != null && !user.getNickname().equals("")) {
            userName.setText(user.getNickname());
        } else {
            // Mask the middle digits of the phone number.
            String phone = user.getPhone();
            // Requires a phone of at least 7 characters; for example "12345678901" becomes
            // "123****8901".
            String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
            userName.setText(maskedPhone);
        }

        // An empty path and the literal text "null" both count as no avatar, which leaves the
        // current image unchanged.
        if (user.getAvatar() != null && !user.getAvatar().equals("") && !user.getAvatar().equals("null")) {
            // The avatar path is relative and is appended to ApiConfig.siteUrl.
            BaseActivity.bitmapUtils.display(avatarImage, ApiConfig.siteUrl + user.getAvatar(), defaultAvatar, defaultAvatar);
        }
    }
}
