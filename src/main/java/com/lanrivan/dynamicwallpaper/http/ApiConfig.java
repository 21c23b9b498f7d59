/*
 * Holds the fixed settings the HTTP layer uses to reach the wallpaper service: credentials, header
 * names, request parameter keys and endpoint addresses. The static block picks a base address
 * once, when ApiConfig is first initialized. The ApiUrls constants are then built from that base
 * when ApiUrls is first touched, so every endpoint follows the same server choice. The nested
 * interfaces are package-private, so their key names are usable only from code in this package.
 */
package com.lanrivan.dynamicwallpaper.http;

public class ApiConfig{
    public static final String appKey = "123abc";
    public static final String appSecret = "123abc";

    /**
     * Read only by the static block below, so setting it after ApiConfig has been initialized
     * changes no address.
     */
    public static boolean usePrimaryServer = true;

    public static String apiBaseUrl;
    public static String siteUrl;
    public static String shareUrl;

    // Only the primary server provides site and share URLs
    static {
        // On the false branch siteUrl and shareUrl keep their default null, so any code building
        // links from them needs a null check.
        if (usePrimaryServer) {
            apiBaseUrl = "http://www.wallpaper-server.example/api/";
            siteUrl = "http://www.wallpaper-server.example";
            // The value ends in the query key, so a share link is this string with the video id
            // appended, as in shareUrl + 42.
            shareUrl = "http://www.wallpaper-server.example/share/share.php?vid=";
        } else {
            apiBaseUrl = "http://s.partner.example/partnerapi";
        }
    }

    /**
     * Header names are kept as constants so every request spells them identically.
     */
    public static final String headerAppName = "X-Openservice-Application-Name";
    public static final String headerVendorName = "X-Openservice-Vendor-Name";
    public static final String headerAppPlatform = "X-Openservice-Application-Platform";
    public static final String headerUserToken = "X-Openservice-User-Token";

    public static final String androidPlatform = "android";

    interface UserParams {
        String uid = "uid";
        String nickname = "nickname";
        String avatar = "avatar";
        String extName = "extname";
        String sourceId = "sourceid";
        String deviceId = "deviceId";
        String platform = "platform";
        String oscode = "oscode";

    }

    interface DeviceParams {
        String deviceId = "deviceId";
        String platform = "platform";
        String oscode = "oscode";
        String brand = "brand";
        String androidId = "android_id";
        String imei = "imei";
        String imsi = "imsi";
    }

    interface SmsParams {
        /**
         * Aliases the DeviceParams key so the device id is sent under exactly the same parameter
         * name in SMS and device requests.
         */
        String deviceId = DeviceParams.deviceId;
        String phone = "phone";
        String verify = "verify";
    }

    interface ProfileParams {
        String nickname = UserParams.nickname;
        String avatar = UserParams.avatar;
        String extName = UserParams.extName;
    }

    interface VideoIdParams {
        String videoId = "videoid";
    }

    interface SearchParams {
        String type = "type";
        String keyword = "keyword";
        String cateId = "cateid";
        String pageIndex = "pageindex";
        String pageCount = "pagecount";
    }

    interface OrderParams {
        String videoId = VideoIdParams.videoId;
        String orderId = "orderid";
        String price = "price";
    }

    interface ResourceKeys {
        String contact = "contact";
        String content = "content";
    }

    /**
     * These are not compile-time constants because apiBaseUrl is not final, so each is computed
     * once when ApiUrls is initialized and later changes to apiBaseUrl never reach them.
     */
    interface ApiUrls {
        String guestLogon = apiBaseUrl + "user.php?fun=logonGuest";
        String videoList = apiBaseUrl + "video.php?fun=videoList";
        String cateList = apiBaseUrl + "video.php?fun=cateList";
        String userByToken = apiBaseUrl + "user.php?fun=getUserbyToken";
        String sendCode = apiBaseUrl + "user.php?fun=sendcode";
        String guestLogonFallback = apiBaseUrl + "user.php?fun=logonGuest";
        String videoInfo = apiBaseUrl + "video.php?fun=videoInfo";
        String updateInfo = apiBaseUrl + "user.php?fun=updateInfo";
        String videoUpload = apiBaseUrl + "video.php?fun=videoUpload";
        String logon = apiBaseUrl+ "user.php?fun=logon";
        String versionInfo = apiBaseUrl+"application.php?fun=versionInfo";
        String setWallpaper = apiBaseUrl+"video.php?fun=setWallpaper";
        String logonThird = apiBaseUrl+"user.php?fun=logonThird";
        String feedback = apiBaseUrl+"application.php?fun=feedback";

    }
}
