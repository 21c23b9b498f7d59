/*
 * Receives the result of an authorization started by LoginButton. It stores the parsed token on
 * the button and switches the label to sign-out when that token is valid. It then passes each
 * outcome on to the developer's listener, if one was registered.
 */
package com.sina.weibo.sdk.login;

import android.os.Bundle;

import com.sina.weibo.sdk.R2;
import com.sina.weibo.sdk.auth.AuthListener;
import com.sina.weibo.sdk.auth.TokenParser;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * 授权回调的适配器类
 * 
 */
class AuthCallbackAdapter implements AuthListener {

    // LoginButton引用
    final LoginButton button;
    
    AuthCallbackAdapter(LoginButton button) {
        this.button   = button;
    }
    
    @Override
    public void onAuthSuccess(Bundle values) {
        // The parsed token replaces whatever the button held, so the button's next click decides
        // between sign-out and authorize from it.
        button.authInfo    = TokenParser.parse(values);
        if (button.authInfo.isValid()) {
            button.setText(R2.StringResources.LOGOUT);
        }
        
        // 调用开发者传递的回调接口，不为null时回调
        if (button.authListener != null) {
            button.authListener.onAuthSuccess(values);
        }
    }

    @Override
    public void onAuthCancel() {
        // 调用开发者传递的回调接口，不为null时回调
        if (button.authListener != null) {
            button.authListener.onAuthCancel();
        }
    }

    @Override
    public void onAuthError(WeiboException e) {
        // 调用开发者传递的回调接口，不为null时回调
        if (button.authListener != null) {
            button.authListener.onAuthError(e);
        }
    }
}
