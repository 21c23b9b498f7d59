/*
 * A button that drives Weibo sign-in and sign-out. A click runs the developer's own listener and
 * builds an SsoHandler once auth info is set. It then either signs out when the stored token is
 * valid or starts authorization. AuthCallbackAdapter and RequestCallbackAdapter write back into
 * the package-private authInfo and ssoHandler fields and update the label. The host Activity must
 * forward onActivityResult through handleActivityResult.
 */
package com.sina.weibo.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.sina.weibo.sdk.R2;
import com.sina.weibo.sdk.auth.AuthListener;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.utils.LogUtil;

/**
 * Weibo SDK提供的登录Button，可以在界面布局中添加使用。
 * 
 */
public class LoginButton extends Button implements View.OnClickListener {

    private static final String TAG = "LoginButton";
    // Button按钮的样式，通过常量提供
    public static final int    STYLE_1 = 1,
                               STYLE_2 = 2,
                               STYLE_3 = 3;
    
    /**
     * Holds the configured app key info, or the parsed token after a successful authorization, and
     * is set to null after sign-out; the existing ssoHandler then still serves the next click as
     * an authorization.
     */
    WeiboAuth.AuthInfo authInfo;
    // 授权处理器，首次点击时创建
    SsoHandler         ssoHandler;
    // 授权结果回调接口
    AuthListener       authListener;
    // 开发者自定义的OnClickListener，点击时先于授权流程执行
    private OnClickListener    customClickListener;
    // 上下文   
    private Context            context;
    
    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 设置WeiboAuth授权信息和授权结果回调接口对象
     * 
     * @param authInfo 授权信息WeiboAuth.AuthInfo
     * @param authListener 授权结果回调接口
     */
    public void setAuthInfo(WeiboAuth.AuthInfo authInfo, AuthListener authListener) {
        
        // New info does not rebuild an ssoHandler that already exists, which keeps the WeiboAuth
        // it was built with.
        this.authInfo      = authInfo;
        this.authListener  = authListener;
        
    }
    
    /**
     * 设置AuthInfo授权信息和授权结果回调接口对象
     * 
     * @param appKey 授权信息
     * @param redirectUrl 回调地址
     * @param scope 申请的权限
     * @param authListener 授权结果回调接口
     */
    public void setAppKeyInfo(String appKey, String redirectUrl, String scope, AuthListener authListener) {
        
        authInfo           = new WeiboAuth.AuthInfo(this.context, appKey, redirectUrl, scope);
        this.authListener  = authListener;
        
    }
    
    /**
     * 设置微博登录Button的按钮样式
     * 
     * @param style <code>LoginButton.STYLE_1</code>、<code>LoginButton.STYLE_2</code>
     *            或<code>LoginButton.STYLE_3</code>
     *            <p><B>默认为 LoginButton.STYLE_1</B>
     */
    public void setButtonStyle(int style) {
        // Starts at style 1, so an unknown value falls through the empty default and still gets
        // that background; for example, setButtonStyle(7) draws buttonStyle1.
        int drawableId = R2.ButtonDrawables.buttonStyle1;
        switch(style) {
            case STYLE_1 :
                drawableId = R2.ButtonDrawables.buttonStyle1;
                break;
            case STYLE_2 :
                drawableId = R2.ButtonDrawables.buttonStyle2;
                break;
            case STYLE_3 :
                drawableId = R2.ButtonDrawables.buttonStyle3;
                break;
            default :
        }
        setBackgroundResource(drawableId);
    }

    /**
     * 设置自定义的OnClickListener
     * 
     * @param onClickListener 自定义的OnClickListener
     */
    public void setCustomClickListener(OnClickListener onClickListener) {
        customClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // 先执行开发者自定义的OnClickListener
        if (customClickListener != null) {
            // The custom listener runs before authorization or sign-out, and still runs when no
            // auth info has been set.
            customClickListener.onClick(v);
        }
        // Created on the first click that finds auth info set, then reused; the cast means the
        // context given to the constructor must be an Activity.
        if (ssoHandler == null && authInfo != null){
            WeiboAuth weiboAuth  = new WeiboAuth(context, authInfo);
            ssoHandler = new SsoHandler((Activity) context, weiboAuth);
        }
        // A valid token, stored by AuthCallbackAdapter, signs out; otherwise the click authorises.
        if (ssoHandler != null && authInfo != null && authInfo.isValid()) {
            // The sign-out reply goes to RequestCallbackAdapter, which clears authInfo and resets
            // the label on success.
            ssoHandler.logout(authInfo, new RequestCallbackAdapter(this));
        } else if (ssoHandler != null) {
            ssoHandler.authorize(new AuthCallbackAdapter(this));
        } else {
            // Reached only when no auth info had been set before any click, since ssoHandler is
            // never cleared once created.
            LogUtil.error(TAG, "Please setWeiboAuthInfo(...) for first");
        }
    }

    /**
     * 将Activity的onActivityResult结果交给授权处理器
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding, the SSO result coming back from another activity never reaches
        // the handler; before the first click there is no handler and the result is dropped.
        if (ssoHandler != null) {
            ssoHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void init(Context context) {
        this.context = context;
        // The button is its own click listener, so another setOnClickListener call would replace
        // the sign-in flow; setCustomClickListener adds behaviour while keeping it.
        this.setOnClickListener(this);
        setButtonStyle(STYLE_1);
    }
}
