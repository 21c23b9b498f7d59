/*
 * Login dialog offering phone-number login with an SMS code and third-party login through QQ,
 * Weixin and Sina. Each button hands its work to a listener class, which calls back into the
 * package-visible methods here. Those methods reach the server through loginApi: requestCode and
 * verifyCode for phone login, or submitLogin after a platform listener has gathered a name, avatar
 * and token. The awaitingLogin and weixinInProgress flags are shared with LoginDialogHandler,
 * which scheduleCheck triggers half a second later to decide whether to close the loading dialog.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.http.HttpClient;
import com.lanrivan.dynamicwallpaper.http.WebApiClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public class LoginDialog extends Dialog {

    Activity activity;
    /**
     * Runs for 60 seconds with 1-second ticks. While it runs, the get-code button is disabled and
     * shows the seconds left; when it finishes, the button is restored.
     */
    CodeCountDownTimer countDown = new CodeCountDownTimer(60000, 1000);
    EditText phoneInput;
    EditText codeInput;
    Button getCodeButton;

    private WebApiClient loginApi;

    final int phoneLength = 11;
    private final String shareKey = "com.umeng.share";
    private UMSocialService socialService = UMServiceFactory.getUMSocialService(shareKey);
    private final String qqType = "1";
    private final String weixinType = "2";
    private final String sinaType = "3";
    private Handler handler;
    /**
     * Both flags are read and cleared by LoginDialogHandler. loginWeixin sets weixinInProgress so
     * that the delayed check leaves the loading dialog open while the Weixin flow, which also
     * downloads an avatar, is still running.
     */
    boolean awaitingLogin;
    boolean weixinInProgress;

    public LoginDialog(Activity context) {
        super(context);
        // The handler is built in the constructor, so scheduleCheck works as soon as the dialog
        // exists; it binds to the looper of the thread that creates the dialog.
        handler = new LoginDialogHandler(this);
        this.activity = context;
        
    }

    public LoginDialog(Activity context, int theme) {
        super(context, theme);
        handler = new LoginDialogHandler(this);
        this.activity = context;
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_dialog);

        
        
        // The API client is fetched only once per dialog, even if onCreate runs again.
        if (loginApi == null) {
            loginApi = HttpClient.getInstance(activity);
        }

        Preferences.init(activity);
        initShare();
        // Must follow setContentView, because initViews looks up its views in the login_dialog
        // layout.
        initViews();
    }

    private void initViews() {
        phoneInput = (EditText) findViewById(R.id.phonenum);
        phoneInput.addTextChangedListener(new PhoneNumberWatcher(this));

        codeInput = (EditText) findViewById(R.id.phonecode);
        getCodeButton = (Button) findViewById(R.id.getCode);
        getCodeButton.setOnClickListener(new GetCodeClickListener(this));

        findViewById(R.id.tologin).setOnClickListener(new LoginClickListener(this));
        findViewById(R.id.qq_login).setOnClickListener(new QqLoginClickListener(this));
        findViewById(R.id.weixin_login).setOnClickListener(new WeixinLoginClickListener(this));
        findViewById(R.id.weibo_login).setOnClickListener(new WeiboLoginClickListener(this));
    }

    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setEnabled(true);
            getCodeButton.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setEnabled(false);
            // Shows whole seconds remaining, so 45000 ms left shows "45".
            getCodeButton.setText(millisUntilFinished / 1000 + "");
        }
    }

    final void loginByPlatform(SHARE_MEDIA plat) {

        socialService.a(activity, plat, new PlatformLoginListener(this));
    }

    final void loginSina() {
        socialService.a(activity, SHARE_MEDIA.SINA, new SinaLoginListener(this));
    }

    final void loginWeixin() {

        // The flag is set before the platform call, so any check that runs meanwhile sees it.
        weixinInProgress = true;
        socialService.a(activity, SHARE_MEDIA.WEIXIN, new WeixinLoginListener(this));
    }

    final void loginQq() {

        socialService.a(activity, SHARE_MEDIA.QQ, new QqLoginListener(this));
    }

    /**
     * platform is the code the listeners pass: "1" from QQ, "2" from Weixin. The device id from
     * LoginManager goes with every bind, and ThirdPartyLoginCallback handles the reply.
     */
    final void submitLogin(final String platform, String name, String headUrl, String accessToken) {
        String deviceid = LoginManager.getInstance(activity).getDeviceId();

        loginApi.bindAccount(platform, accessToken, deviceid, name, headUrl, new ThirdPartyLoginCallback(this));
    }

    private void initShare() {
        com.umeng.socialize.sso.u qqSso = new com.umeng.socialize.sso.u(this.activity, SharePopup.qqAppId, SharePopup.qqAppKey);
        String REDIRECT_URL = "http://www.umeng.com";
        qqSso.d(REDIRECT_URL);
        qqSso.k();

        com.umeng.socialize.sso.e qzoneSsoHandler = new com.umeng.socialize.sso.e(activity,
                SharePopup.qqAppId,
                SharePopup.qqAppKey);
        qzoneSsoHandler.k();

        com.umeng.socialize.weixin.a.a_2 wxHandler = new  com.umeng.socialize.weixin.a.a_2(
                activity,
                SharePopup.weixinAppId,
                SharePopup.weixinAppSecret
        );
        wxHandler.k();
        com.umeng.socialize.sso.n sina = new com.umeng.socialize.sso.n();
        this.socialService.b().a(sina);
    }

    final void requestCode() {
        // Sends whatever the phone field holds at the moment of the call.
        loginApi.requestVerifyCode(phoneInput.getText().toString(), new RequestCodeCallback(this));
    }

    final void verifyCode(String phone, String code) {
        String deviceid = LoginManager.getInstance(activity).getDeviceId();
        // Phone login sends the same device id as submitLogin, together with the phone number and
        // the code the user typed.
        loginApi.login(deviceid, phone, code, new VerifyCodeCallback(this));
    }

    /**
     * 将 onActivityResult 的结果转交给对应的 SSO 处理器
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        com.umeng.socialize.sso.E ssoHandler = socialService.b().a(requestCode);
        if (ssoHandler != null) {
            ssoHandler.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void dismiss() {

        // The countdown is cancelled first, so its callbacks stop updating the button once the
        // dialog closes.
        if (countDown != null) {
            countDown.cancel();
        }
        super.dismiss();
    }

    public void onLoginDone() {
    }

    /**
     * 延迟500ms发送消息，由 LoginDialogHandler 决定是否关闭加载框
     */
    public void scheduleCheck() {
        // The message code 0 carries no meaning; LoginDialogHandler acts on any message it
        // receives.
        handler.sendEmptyMessageDelayed(0, 500);
    }
}
