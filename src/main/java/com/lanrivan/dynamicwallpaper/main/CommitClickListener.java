/*
 * Acts as the send button's click handler and as the response handler of the request it starts, so
 * one object reads the inputs, submits them and reacts to the reply.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.text.TextUtils;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

/**
 * Sends the feedback: an empty message is refused; a sent one closes the screen.
 */
class CommitClickListener implements View.OnClickListener, ResponseHandler<String> {
	final ContactActivity activity;

	CommitClickListener(ContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Trimmed first, so a message of only spaces counts as empty and is refused.
		String content = activity.contentInput.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			ToastUtils.showMessageById(activity, R.string.commit_content_none);
			return;
		}
		// The phone field is sent untrimmed and may be empty. The returned request is kept on the
		// activity.
		activity.feedbackRequest = BaseActivity.apiClient.submitFeedback(content,
				activity.phoneInput.getText().toString(), this);
	}

	@Override
	public String parse(String response) {
		return response;
	}

	@Override
	public void onResult(String result) {
		ToastUtils.showMessageById(activity, R.string.commit_success);
		// The screen closes only on success, so after an error reported through onHeader the typed
		// text is still there for another try.
		activity.finish();
	}

	@Override
	public void onHeader(String key, String value) {
		ToastUtils.showMessage(activity, value);
	}
}
