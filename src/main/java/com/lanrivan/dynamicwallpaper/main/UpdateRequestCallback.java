/*
 * parse maps an empty body to null, and onResult passes the body to handleUpdateJson.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

import org.json.JSONObject;

/**
 * Handles the response of the version check request.
 */
class UpdateRequestCallback implements ResponseHandler<String> {
    final UpdateChecker host;

    UpdateRequestCallback(UpdateChecker host) {
        this.host = host;
    }

    @Override
    public void onResult(String data) {
        handleUpdateJson(data);
    }

    @Override
    public String parse(String data) {
        return parseData(data);
    }

    public void handleUpdateJson(String data) {
        // The checking message is closed first, whatever the outcome.
        host.dismissDialog();
        int localVersionId = VersionHelper.getVersionCode(host.activity);
        JSONObject obj;
        // A null or malformed body lands in the catch, reports onUpdateFailed and leaves
        // updateState unchanged.
        try {
            obj = new JSONObject(data);
            host.officialId = obj.optString("officialid");
            host.minVersion = obj.optString("minVersion");
            host.apkUrl = obj.optString("url");
            host.explanation = obj.optString("explanation");
        } catch (Exception e) {
            e.printStackTrace();
            if (host.callback != null) {
                host.callback.onUpdateFailed();
            }
            return;
        }

        // With local version 3, minVersion 5 gives STATE_FORCE; an empty minVersion with
        // officialId 4 gives STATE_NORMAL; officialId 3 leaves the state as it was.
        if (!TextUtils.isEmpty(host.officialId)) {
            if (!TextUtils.isEmpty(host.minVersion) && Integer.parseInt(host.minVersion) > localVersionId) {
                host.updateState = UpdateChecker.STATE_FORCE;
            } else if (Integer.parseInt(host.officialId) > localVersionId) {
                host.updateState = UpdateChecker.STATE_NORMAL;
            }
        }
        // Called whenever parsing succeeded, even with no newer version, so callers must read
        // getState.
        if (host.callback != null) {
            host.callback.onUpdateAvailable();
        }
    }

    @Override
    public void onHeader(String code, String message) {
        // The error toast and dialog dismissal happen only outside silent mode, but the failure
        // callback always runs.
        if (!host.silent) {
            ToastUtils.showMessage(host.activity, message);
            host.dismissDialog();
        }
        if (host.callback != null) {
            host.callback.onUpdateFailed();
        }
    }

    public String parseData(String data) {
        return TextUtils.isEmpty(data) ? null : data;
    }

}
