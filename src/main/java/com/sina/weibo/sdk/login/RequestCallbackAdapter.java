/*
 * Handles the server reply to a sign-out request from LoginButton. On a true result, or on the one
 * error code it checks, it clears the button's token and resets the label to sign-in. It then
 * forwards the raw reply or error to the button's ssoHandler when one exists.
 */
package com.sina.weibo.sdk.login;

import android.text.TextUtils;

import com.sina.weibo.sdk.R2;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.LogUtil;
import com.sina.weibo.sdk.net.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API请求的回调接口，用于接收服务器返回的结果 
 * 
 */
class RequestCallbackAdapter implements RequestCallback {

    final LoginButton button;
    
    RequestCallbackAdapter(LoginButton button) {
        this.button  = button;
    }
    
    @Override
    public void onResponse(String responseStr) {
        
        if (!TextUtils.isEmpty(responseStr)) {
            try {
                
                JSONObject json = new JSONObject(responseStr);
                
                // A reply with no error field must carry a result field; if it lacks one, a
                // JSONException is thrown and only printed, so the label stays as it was.
                if (json.isNull("error")) {
                    
                    // 解注销结果   
                    String result = json.getString("result");
                    if ("true".equalsIgnoreCase(result)) {
                        // Logout成功    
                        button.authInfo = null;
                        button.setText(R2.StringResources.LOGIN);
                    }
                    
                } else {
                    
                    String errorCode = json.getString("error_code");
                    // This one code is handled like a successful sign-out; any other error code
                    // leaves the token and the sign-out label in place.
                    if (errorCode.equals("21317")){
                        // 清除AuthInfo
                        button.authInfo = null;
                        
                        // 更新button状态
                        button.setText(R2.StringResources.LOGIN);
                    }
                    
                }
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
            
        }
        
        // Runs even for an empty or unparsable reply, so the handler sees every response.
        if (button.ssoHandler != null) {
            button.ssoHandler.onResponse(responseStr);
        }
        
    }

    @Override
    public void onError(WeiboException e) {
        LogUtil.error("LoginButton", "WeiboException： " + e.getMessage());
        
        // 注销失败，更新button文字
        button.setText(R2.StringResources.LOGOUT);
        
        if (button.ssoHandler != null) {
            button.ssoHandler.onError(e);
        }
    }
}
