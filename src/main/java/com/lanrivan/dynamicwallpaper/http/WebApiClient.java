/*
 * Turns app actions into HTTP calls against the wallpaper service and routes the replies back to
 * ResponseHandler listeners. Public methods fill a parameter map, take fresh headers from
 * buildHeaders and pass both to a private GET, POST, PUT or upload helper. The dispatcher reads
 * the JSON envelope of each reply: a zero result sends its content field to the listener's parse,
 * and any other result or an unreadable body goes to onError. In asynchronous mode,
 * SuccessRunnable and ErrorRunnable carry the outcome to the client's Handler, so listeners run on
 * the thread that created the client.
 */
package com.lanrivan.dynamicwallpaper.http;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.JsonUtils;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.http.ApiConfig.ApiUrls;
import com.lanrivan.dynamicwallpaper.model.Video;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Client for the wallpaper web API. Each public call builds its own headers and parameters, wraps
 * the listener in a ResponseDispatcher and queues the Request. The call returns at once unless
 * synchronous is set.
 */
public class WebApiClient extends HttpClient {

    final static String TAG = "WebApi";

    /**
     * Created with no looper argument, so it binds to the looper of the constructing thread. The
     * client must be built on a thread that has a looper, or the Handler constructor throws, and
     * asynchronous callbacks later run on that thread.
     */
    private Handler handler = new Handler();

    private RequestQueue requestQueue;

    /**
     * When true, the helpers call addSynchronous instead of add, and the dispatcher calls the
     * listener directly instead of posting, which skips the network_error substitution in onError.
     */
    private boolean synchronous = false;

    /**
     * Kept for resource strings in error messages; the constructor also passes it to the
     * RequestQueue.
     */
    private Context context;

    public WebApiClient(Context context) {
        this.context = context;
        requestQueue = new RequestQueue(context);
    }

    /**
     * Bridges the transport callbacks for one Request to a ResponseHandler. SuccessRunnable and
     * ErrorRunnable read the listener field directly, and when it is null every reply and error is
     * dropped without a callback.
     */
    class ResponseDispatcher<T> implements ResponseCallback {

        ResponseHandler<T> listener;

        public ResponseDispatcher(Request request, ResponseHandler<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onResponseStream(int reqId, InputStream inStream, long contentLength, HttpConnection con) {

        }

        @Override
        public void onResponse(int reqId, byte[] raw, HttpConnection con) {

            String strContent;
            try {
                // A null body becomes an empty string, which JSONObject then rejects, so it ends
                // in the invalid-data error below.
                strContent = raw == null ? "" : new String(raw, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                strContent = "";
            }
            Logger.error( "bei", strContent );
            if (listener != null) {
                T data = null;
                int result = 0;
                String msg;
                try {
                    // Drops a leading byte-order mark, which JSONObject would not accept.
                    if (strContent != null && strContent.startsWith("\ufeff")) {
                        strContent = strContent.substring(1);
                    }
                    JSONObject json = new JSONObject(strContent);
                    Logger.warn("PAL_HTTP", "body : " + json.toString());
                    // getInt and getString throw when result or msg is missing, which sends the
                    // reply to the invalid-data path; content is optional and is read as an empty
                    // string when absent.
                    result = json.getInt("result");
                    msg = json.getString("msg");
                    // A non-zero result is sent to onError as the error code, with msg as the
                    // text, and parse is skipped. For example, result 6001 reaches an asynchronous
                    // listener as the generic network error, not as msg.
                    if (result != 0) {
                        onError(reqId, result, msg.getBytes("UTF-8"), con);
                        return;
                    } else {
                        String content = json.optString("content");
                        // Exceptions thrown by the listener's parse are also caught below and
                        // reported as invalid data.
                        data = listener.parse(content);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    try {
                        // Any failure here is reported with code 0 and the localized invalid-data
                        // text. In asynchronous mode that code and the non-empty message pass the
                        // onError filter unchanged, so the listener sees "0" with that text.
                        onError(reqId, 0, context.getString(R.string.invalid_data_format).getBytes("UTF-8"), con);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Only a successful parse reaches this point. Synchronous mode calls the listener
                // on the current thread; otherwise the result is posted to the Handler's thread.
                if (synchronous) {
                    listener.onResult(data);
                } else {
                    handler.post(new SuccessRunnable(this, data));
                }
            }
        }

        /**
         * Error path, reached both from the transport and from onResponse for non-zero results. The
         * listener gets the code as text through onHeader.
         */
        @Override
        public void onError(int reqId, int errCode, byte[] message, HttpConnection con) {

            String strMsg;
            try {
                // A null message becomes empty, which in asynchronous mode then triggers the
                // network_error text.
                strMsg = message == null ? "" : new String(message, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                strMsg = "";
            }
            if (listener != null) {
                if (synchronous) {
                    listener.onHeader(String.valueOf(errCode), strMsg);
                } else {
                    //网络错误，统一提示信息
                    if (errCode > 6000 || TextUtils.isEmpty(strMsg) || errCode == 500){
                        strMsg = context.getString(R.string.network_error);
                    }
                    Logger.error("PAL_HTTP", "onError : errCode = " + errCode + "  errMsg = " + strMsg);
                    handler.post(new ErrorRunnable(this, errCode, strMsg));
                }
            }
        }
    }

    /**
     * GET without parameters: null is passed in the cookies slot.
     */
    protected <T> Request get(String url, Map<String, String> headers,
                              ResponseHandler<T> callback) {
        return getWithParams(url, headers, (Map<String, String>) null,
                callback);
    }

    /**
     * Adds Accept-Encoding: gzip to the caller's headers map, so that map must be non-null and
     * mutable, which each buildHeaders result is. The third map goes to setCookies, and every
     * public method here passes its request parameters in that slot.
     */
    protected <T> Request getWithParams(String url,
                                        Map<String, String> headers, Map<String, String> cookies,
                                        ResponseHandler<T> callback) {
        final Request request = new Request(url);
        request.setMethod("GET");
        headers.put("Accept-Encoding", "gzip");
        request.setCookies(cookies);
        request.setHeaders(headers);
        request.setCallback(new ResponseDispatcher<T>(request,callback));
        // Picks addSynchronous or add from the synchronous flag; every helper below repeats this
        // step and returns the Request either way.
        if (synchronous) {
            requestQueue.addSynchronous(request);
        } else {
            requestQueue.add(request);
        }
        return request;
    }



    /**
     * PUT with a string body; a null or empty body leaves the body unset instead of setting an
     * empty one.
     */
    protected <T> Request putJson(String url, Map<String, String> headers, String body,
                              ResponseHandler<T> callback) {
        final Request request = new Request(url);
        if(!TextUtils.isEmpty(body)){
            request.setBody(body);
        }
        request.setMethod("PUT");
        request.setHeaders(headers);
        request.setCallback(new ResponseDispatcher<T>(request,callback));
        if (synchronous) {
            requestQueue.addSynchronous(request);
        } else {
            requestQueue.add(request);
        }
        return request;
    }

    /**
     * Same as putJson, but with method POST.
     */
    private <T> Request postJson(String url, Map<String, String> headers, String body,ResponseHandler<T> callback) {
        final Request request = new Request(url);
        if(!TextUtils.isEmpty(body)){
            request.setBody(body);
        }
        request.setMethod("POST");
        request.setHeaders(headers);
        request.setCallback(new ResponseDispatcher<T>(request,callback));
        if (synchronous) {
            requestQueue.addSynchronous(request);
        } else {
            requestQueue.add(request);
        }
        return request;
    }

    /**
     * Raw byte body; unlike the other helpers, no method is set here.
     */
    protected <T> Request postBytes(String url, Map<String, String> headers, byte[] body, ResponseHandler<T> callback) {
        final Request request = new Request(url);
        request.setBody(body);
        request.setHeaders(headers);
        request.setCallback(new ResponseDispatcher<T>(request, callback));
        if (synchronous) {
            requestQueue.addSynchronous(request);
        } else {
            requestQueue.add(request);
        }
        return request;
    }

    /**
     * Upload helper: the files map becomes the Request params, content becomes the body, and
     * progressCallback is attached to the Request; no method is set.
     */
    private <T> Request submitWithParams(String url, Map<String, String> headers,
                                         String content, Map<String, Object> file,
                                         ResponseHandler<T> listener,
                                         HttpConnection.ProgressListener progressCallback) {
        Request request = new Request(url);
        request.setParams(file);
        request.setProgressListener(progressCallback);
        request.setHeaders(headers);
        request.setBody(content);
        request.setCallback(new ResponseDispatcher<T>(request, listener));
        if (synchronous) {
            requestQueue.addSynchronous(request);
        } else {
            requestQueue.add(request);
        }
        return request;
    }

    /**
     * POST whose parameter map travels in the cookies slot; registerDevice, updateNickname,
     * bindAccount and uploadAvatar use it.
     */
    private <T> Request post(String url, Map<String, String> headers, Map<String, String> cookies,ResponseHandler<T> callback) {
        final Request request = new Request(url);
        request.setCookies(cookies);
        request.setMethod("POST");
        request.setHeaders(headers);
        request.setCallback(new ResponseDispatcher<T>(request,callback));
        if (synchronous) {
            requestQueue.addSynchronous(request);
        } else {
            requestQueue.add(request);
        }
        return request;
    }


    /**
     * Returns a new HashMap on each call, so getWithParams can add to it without affecting other
     * requests. The three fixed headers go on every request, and the user token header is added
     * only when Preferences holds a non-empty token, so calls made before login go without it.
     */
    private Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Openservice-Application-Platform", "android");
        headers.put("X-Openservice-Application-Name", "123abc");
        headers.put("X-Openservice-Vendor-Name", "123abc");

        String token = Preferences.getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("X-Openservice-User-Token", token);
        }
        return headers;
    }

    /**
     * 设备初始化
     *
     * @param deviceId
     * @param listener
     */
    public <T> Request registerDevice(String deviceId,ResponseHandler<T> listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceId", deviceId);
        // Sends only deviceId, by POST; reportDevice uses the same URL by GET with more fields.
        return this.post(ApiUrls.guestLogon,buildHeaders(), params, listener);
    }

    /**
     * 获取视频列表
     *
     * @param typeId
     * @param pageIndex
     * @param pageCount
     * @param callback
     */
    public <T> Request fetchList(int typeId, String key,int pageIndex, int pageCount, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(typeId));
        // A null or empty key leaves keyword out; e.g. fetchList(3, "", 1, 20, cb) sends only
        // type=3, pageindex=1 and pagecount=20.
        if (key != null && !key.equals("")) {
            params.put("keyword", key);
        }
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagecount", String.valueOf(pageCount));
        return this.getWithParams(ApiUrls.videoList,buildHeaders(), params,callback);
    }

    /**
     * 根据二级菜单ID，获取视频列表
     *
     * @param typeId
     * @param key
     * @param cateId
     * @param pageIndex
     * @param pageCount
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request fetchListByCategory(int typeId, String key, String cateId, int pageIndex, int pageCount, ResponseHandler<T> callback) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(typeId));
        if (key != null && !key.equals("")) {
            params.put("keyword", key);
        }
        // cateid follows the same rule as keyword and is sent only when non-empty.
        if(cateId !=null && !cateId.equals("")) {
            params.put("cateid", cateId);
        }
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagecount", String.valueOf(pageCount));
        return this.getWithParams(ApiUrls.videoList,buildHeaders(), params, callback);
    }


    /**
     * 获取首页推荐
     * @param listener
     * @param <T>
     * @return
     */
    public <T> Request fetchHome(ResponseHandler<T> listener) {
        // No parameters; only the headers from buildHeaders go with this request.
        return this.get(ApiUrls.cateList,buildHeaders(), listener);
    }


    /**
     * 获取验证码
     * @param phone
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request requestVerifyCode(String phone, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        // An empty phone leaves the parameter out entirely, rather than sending an empty value.
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", "" + phone);
        }
        return this.getWithParams(ApiUrls.sendCode,buildHeaders(), params, callback);
    }


    /**
     * 上报设备信息
     * @param deviceId
     * @param platform
     * @param osCode
     * @param brand
     * @param androidId
     * @param imei
     * @param imsi
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request reportDevice(String deviceId, String platform, String osCode, String brand, String androidId, String imei, String imsi, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        // Null arguments are still put into the map, since HashMap accepts null values.
        params.put("deviceId", deviceId);
        params.put("platform", platform);
        params.put("oscode", osCode);
        params.put("brand", brand);
        params.put("android_id", androidId);
        params.put("imei", imei);
        params.put("imsi", imsi);
        return this.getWithParams(ApiUrls.guestLogon, buildHeaders(), params, callback);
    }


    /**
     * 获取视频详情
     * @param videoId
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request fetchVideoDetail(String videoId, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("videoid", videoId);
        return this.getWithParams(ApiUrls.videoInfo,buildHeaders(), params, callback);
    }

    /**
     * 获取我的信息
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request fetchProfile(ResponseHandler<T> callback) {
        // Sends no parameters, so the token header from buildHeaders is the only per-user data on
        // this request.
        return this.get(ApiUrls.userByToken,buildHeaders(), callback);
    }

    /**
     * 修改昵称
     * @param nickname
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request updateNickname(String nickname, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("nickname", nickname);
        // Uses the same updateInfo URL as uploadAvatar, with nickname as the only field.
        return this.post(ApiUrls.updateInfo,buildHeaders(), params, callback);
    }


    /**
     * 上传视频
     * @param video
     * @param files
     * @param listener
     * @param progressCallback
     * @return
     */
    @Override
    public <T> Request uploadVideo(Video video,Map<String,Object> files, ResponseHandler<T> listener, HttpConnection.ProgressListener progressCallback) {
        // JsonUtils serializes the video into the body, while the files map and progressCallback
        // go to submitWithParams unchanged.
        return this.submitWithParams(ApiUrls.videoUpload, buildHeaders(), JsonUtils.toJson(video), files, listener, progressCallback);
    }

    /**
     * 登录
     * @param deviceId
     * @param phone
     * @param verifyCode
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request login(String deviceId, String phone, String verifyCode, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceId",deviceId);
        params.put("phone", phone);
        params.put("verify", verifyCode);
        // platform and oscode are taken at call time from the device model and the OS release
        // string.
        params.put("platform", ""+ Build.MODEL);
        params.put("oscode", ""+Build.VERSION.RELEASE);
        return this.getWithParams(ApiUrls.logon,buildHeaders(),params,callback);
    }


    /**
     *  第三方登录
     * @param sourceId
     * @param uid
     * @param deviceId
     * @param nickname
     * @param avatar
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request bindAccount(String sourceId, String uid,String deviceId ,String nickname, String avatar, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceId", deviceId);
        params.put("sourceid", sourceId);
        params.put("uid", uid);
        params.put("nickname", nickname);
        // An avatar is sent only when non-empty, and then always together with extname set to png.
        if (avatar != null && !avatar.equals("")) {
            params.put("avatar", avatar);
            params.put("extname","png");
        }
        params.put("platform", ""+ Build.MODEL);
        params.put("oscode", ""+Build.VERSION.RELEASE);
        return this.post(ApiUrls.logonThird,buildHeaders(),params,callback);
    }

    /**
     * 获取new版本信息
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request fetchVersion(ResponseHandler<T> callback) {
        return this.get(ApiUrls.versionInfo,buildHeaders(), callback);
    }

    public <T> Request uploadAvatar(String avatar,String exName,ResponseHandler<T> callback){
        Map<String, String> params = new HashMap<String, String>();
        params.put("avatar", avatar);
        params.put("extname", exName);
        // Posts to updateInfo like updateNickname, but sends avatar and the caller's extension
        // instead.
        return this.post(ApiUrls.updateInfo, buildHeaders(), params, callback);
    }

    /**
     * 创建订单
     * @param videoId
     * @param orderNo
     * @param total
     * @param callback
     * @param <T>
     * @return
     */
    public <T> Request createOrder(String videoId,String orderNo, String total, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("videoid", videoId);
        // String concatenation turns a null orderNo or total into the text null, so orderid and
        // price are always present; the order goes by GET to setWallpaper.
        params.put("orderid", ""+orderNo);
        params.put("price", ""+total);
        return this.getWithParams(ApiUrls.setWallpaper, buildHeaders(), params, callback);
    }


    /**
     * 提交意见
     * @param content
     * @param contact
     * @param callback
     * @return
     */
    public <T> Request submitFeedback(String content, String contact, ResponseHandler<T> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", content);
        // contact is optional and left out when null or empty.
        if (contact != null && !contact.equals("")) {
            params.put("contact", ""+contact);
        }
        return this.getWithParams(ApiUrls.feedback, buildHeaders(), params, callback);
    }

}
