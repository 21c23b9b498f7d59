/*
 * Shows a feedback form with a content field, a phone field, a length label and a commit button.
 * initViews must run after setContentView because it looks these views up in contact_layout. It
 * then attaches a back listener, two text watchers and a commit listener, each given the activity
 * so it can reach the package-visible fields. onDestroy hides the soft keyboard before the
 * activity is torn down.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.http.Request;

public class ContactActivity extends BaseActivity {

    /**
     * These are package-visible, like the inputs below, so the listener and watcher classes in
     * this package that receive the activity can read them.
     */
    final int maxContentLength = 200;
    final int phoneLength = 11;


    EditText contentInput = null;
    EditText phoneInput = null;
    TextView contentLength = null;
    private TextView commitButton = null;

    Request feedbackRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_layout);
        initViews();
    }

    private void initViews() {
        // The casts rely on contact_layout declaring these ids with these widget types. A wrong
        // type fails here with ClassCastException, and a missing id fails with
        // NullPointerException when its listener is attached.
        contentInput = (EditText) findViewById(R.id.content);
        phoneInput = (EditText) findViewById(R.id.phone);
        contentLength = (TextView) findViewById(R.id.content_length);
        commitButton = (TextView) findViewById(R.id.commit);
        findViewById(R.id.view_back).setOnClickListener(new BackClickListener(this));
        contentInput.addTextChangedListener(new ContentTextWatcher(this));
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        commitButton.setOnClickListener(new CommitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The manager is fetched from the application context, and only the decor view's window
        // token is needed to close the keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This runs before super.onDestroy, while the activity is still alive. HIDE_NOT_ALWAYS
        // leaves a keyboard that was forced open untouched, and a hidden one stays hidden.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.onDestroy();
    }

}
