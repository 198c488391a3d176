/*
 * Builds HttpRunnable request objects for the cloud REST service: user authorization, token
 * refresh, user info and properties, device subscription info, online state, product data points
 * and home devices. Every request method picks one of two paths. When isUseJavaHttp() is true it
 * assembles the URL, headers, body and a Gson response converter through the HttpConfig builder;
 * otherwise it fills the XLinkRestful request types and wraps the application-API call in a
 * RestHttpRunnable. The choice reads the one-shot tempUsingJavaHttp flag together with the SDK
 * config, and each request method clears that flag through resetHttpTag() before returning. So
 * asJavaHttpRequest() must be chained directly before the one call it should affect, and the flag
 * is shared by all callers of the single enum instance.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.restful.api.app.HomeApi;
import cn.aldevia.restful.api.app.ThirdPartyAuthApi;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.restful.api.app.UserAuthApi;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.http.HttpConfig;
import cn.aldevia.sdk.common.http.HttpConvertable;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.common.http.def.StringConverter;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.java.inner.PairingReadable;
import cn.aldevia.sdk.v5.base.GsonHelper;
import cn.aldevia.sdk.v5.base.RestHttpRunnable;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * An enum with one constant gives a single process-wide instance, reached through INSTANCE or
 * getInstance(); tempUsingJavaHttp is its only mutable state.
 */
public enum XLinkHttpProxy {
    INSTANCE;

    public static final String TAG = "XLinkHttpMananger";

    public static XLinkHttpProxy getInstance() {
        return INSTANCE;
    }


    /**
     * One-shot override that forces the HttpConfig builder path for the next request method; it
     * starts false and resetHttpTag() writes it back to false at the end of each request method.
     */
    private boolean tempUsingJavaHttp = false;

    /**
     * True when either the one-shot override is set or the SDK config enables the builder path for
     * all requests; while the config flag is on, clearing the override has no visible effect.
     */
    private boolean isUseJavaHttp() {
        return tempUsingJavaHttp || XLinkSDK.getConfig().isUseJavaHttp();
    }

    /**
     * Called near the end of every request method, after either branch has built its request, so
     * an override set by asJavaHttpRequest() is consumed by exactly one call.
     */
    private void resetHttpTag() {
        tempUsingJavaHttp = false;
    }

    /**
     * Returns this for chaining, e.g. getInstance().asJavaHttpRequest().getUserInfo(5) builds a
     * GET through HttpConfig and then clears the flag; calling it without a following request
     * method leaves the flag set for whichever request method runs next.
     */
    public XLinkHttpProxy asJavaHttpRequest() {
        tempUsingJavaHttp = true;
        return this;
    }


    //region Application - auth
    
    /**
     * 用户短信验证码授权
     * @param corpId
     * @param resource
     * @param phone
     * @param verifycode
     * @param phoneZone
     * @return  UserSmsAuthResponse
     */
    public HttpRunnable<UserAuthApi.UserSmsAuthResponse> authorizeSmsUser(String corpId, String phone, String verifycode, String phoneZone, String resource) {
        HttpRunnable<UserAuthApi.UserSmsAuthResponse> request;

        // Builder path posts the five values as form parameters to the server host plus
        // "/v2/user_auth_sms"; unlike the other request methods here it adds no Access-Token
        // header and keeps whatever request method newPostRequest() configures.
        if (isUseJavaHttp()) {
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user_auth_sms");
            request = HttpConfig.newPostRequest()
                    .setUrl(url)
                    .addPostParam("corp_id", corpId)
                    .addPostParam("phone", phone)
                    .addPostParam("verifycode", verifycode)
                    .addPostParam("phone_zone", phoneZone)
                    .addPostParam("resource", resource)
                    .createHttpRunnable(UserAuthApi.UserSmsAuthResponse.class)
                    .setResponseConverter(new HttpConvertable<UserAuthApi.UserSmsAuthResponse>() {
                        @Override
                        public UserAuthApi.UserSmsAuthResponse onResponseConvert(HttpRunnable<UserAuthApi.UserSmsAuthResponse> httpRunnable, HttpResponse<UserAuthApi.UserSmsAuthResponse> httpResponse, String responseStr) {
                            // The converter ignores httpRunnable and httpResponse and deserializes
                            // only the raw body text with the shared default Gson; a body that is
                            // not valid JSON for this type makes Gson throw from inside the
                            // conversion.
                            return GsonHelper.getDefaultGson().fromJson(responseStr, UserAuthApi.UserSmsAuthResponse.class);
                        }
                    });
        } else {
            // The REST path copies the same five values into the request object, and that object's
            // serialization decides the wire field names on this path.
            UserAuthApi.UserSmsAuthRequest params = new UserAuthApi.UserSmsAuthRequest();
            params.corpId = corpId;
            params.phone = phone;
            params.phoneZone = phoneZone;
            params.resource = resource;
            params.verifycode = verifycode;

            // Wrapping the application-API call lets both branches hand the caller the same
            // HttpRunnable type.
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().authorizeSmsUser(params));
        }
        // Runs only after the request was built; if building throws, for example String.concat on
        // a null argument in another method, this line is skipped and an override set by
        // asJavaHttpRequest() stays set.
        resetHttpTag();

        return request;
    }

    /**
     * 用户第三方Token授权
     * @param corpId
     * @param accessToken
     * @param openId
     * @param name
     * @param sourceValue
     * @param resource
     * @return ThirdPartyAuthApi.AuthResponse
     */
    public HttpRunnable<ThirdPartyAuthApi.AuthResponse> authorizeThirdPartUser(String corpId, String openId, String accessToken, String name, int sourceValue, String resource) {
        HttpRunnable<ThirdPartyAuthApi.AuthResponse> request;

        if (isUseJavaHttp()) {
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user_auth_third");
            // Besides the form parameters, this request carries the current Access-Token header;
            // getAccessToken() is read while the request is built, so a token refreshed after
            // building is not picked up by this object.
            request = HttpConfig.newPostRequest()
                    .setRequestMethod("POST")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .addPostParam("corp_id", corpId)
                    .addPostParam("open_id", openId)
                    .addPostParam("access_token", accessToken)
                    .addPostParam("name", name == null ? "" : name)
                    .addPostParam("source", String.valueOf(sourceValue))
                    .addPostParam("resource", resource)
                    .createHttpRunnable(ThirdPartyAuthApi.AuthResponse.class)
                    .setResponseConverter(new HttpConvertable<ThirdPartyAuthApi.AuthResponse>() {
                        @Override
                        public ThirdPartyAuthApi.AuthResponse onResponseConvert(HttpRunnable<ThirdPartyAuthApi.AuthResponse> httpRunnable, HttpResponse<ThirdPartyAuthApi.AuthResponse> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, ThirdPartyAuthApi.AuthResponse.class);
                        }
                    });

        } else {
            ThirdPartyAuthApi.AuthRequest params = new ThirdPartyAuthApi.AuthRequest();
            // Maps the int to an enum constant by scanning every value; if two constants shared a
            // value the later one in declaration order would win.
            XLinkRestfulEnum.UserSource source = null;
            for (XLinkRestfulEnum.UserSource us : XLinkRestfulEnum.UserSource.values()) {
                if (us.getValue() == sourceValue)
                    source = us;
            }
            // No match falls back to OTHER, so an unknown sourceValue is sent as OTHER on this
            // path while the builder path sends the number itself.
            source = source == null ? XLinkRestfulEnum.UserSource.OTHER : source;

            params.corpId = corpId;
            params.accessToken = accessToken;
            params.openId = openId;
            params.source = source;
            // The REST path passes name unchanged, including null.
            params.name = name;
            params.resource = resource;

            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().authorizeThirdPartyUser(params));
        }
        resetHttpTag();

        return request;
    }

    /**
     * 用户登录授权
     * @param corpId corpId
     * @param phone 手机号
     * @param phoneZone
     * @param email 邮箱地址
     * @param password 密码
     * @param resource
     * @return UserAuthApi.UserAuthResponse
     */
    public HttpRunnable<UserAuthApi.UserAuthResponse> authorizeUser(String corpId, String phone, String phoneZone, String email, String password, String resource) {
        HttpRunnable<UserAuthApi.UserAuthResponse> request;

        if (isUseJavaHttp()) {
            // Both phone with phone_zone and email are posted together with password and resource,
            // whichever of them the caller filled; unset ones are passed to addPostParam as given.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user_auth");
            request = HttpConfig.newPostRequest()
                    .setRequestMethod("POST")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .addPostParam("corp_id", corpId)
                    .addPostParam("phone", phone)
                    .addPostParam("phone_zone", phoneZone)
                    .addPostParam("password", password)
                    .addPostParam("email", email)
                    .addPostParam("resource", resource)
                    .createHttpRunnable(UserAuthApi.UserAuthResponse.class)
                    .setResponseConverter(new HttpConvertable<UserAuthApi.UserAuthResponse>() {
                        @Override
                        public UserAuthApi.UserAuthResponse onResponseConvert(HttpRunnable<UserAuthApi.UserAuthResponse> httpRunnable, HttpResponse<UserAuthApi.UserAuthResponse> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, UserAuthApi.UserAuthResponse.class);
                        }
                    });
        } else {
            // The REST request object receives the same six values regardless of which identity
            // fields are null.
            UserAuthApi.UserAuthRequest params = new UserAuthApi.UserAuthRequest();

            params.corpId = corpId;
            params.email = email;
            params.phone = phone;
            params.password = password;
            params.resource = resource;
            params.phoneZone = phoneZone;


            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().authorizeUser(params));
        }
        resetHttpTag();
        return request;
    }

    //endregion

    //region Application - Device
    /**
     * 清除device分享信息中的pairing字段
     * @param userId
     * @param deviceId
     * @return String
     */
    public HttpRunnable<String> deleteDeviceSubscribedInfo(int userId, int deviceId) {
        HttpRunnable<String> request;
        if (isUseJavaHttp()) {
            // URL example: userId 12 and deviceId 34 give host + "/v2/user/12/subscribe/info/34";
            // getDeviceSubscribedInfo reads and setDeviceSubscribedInfo writes this same resource.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/subscribe/info/").concat(String.valueOf(deviceId));
            // The body is a JSON array naming the properties to clear, here only "pairing",
            // matching the String[] handed to the REST path.
            JSONArray clearProperties = new JSONArray();
            clearProperties.put("pairing");
            // Starts from newGetRequest() but overrides the method to PUT and attaches the JSON
            // array body; the response text is kept as a String through StringConverter.
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("PUT")
                    .setUrl(url)
                    .setPostJson(clearProperties)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .createHttpRunnable(String.class)
                    .setResponseConverter(new StringConverter());
        } else {
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().deleteDeviceSubscribedInfo(userId, deviceId, new String[]{"pairing"}));
        }
        resetHttpTag();
        return request;
    }

    /**
     * 获取product的DataPoint输出格式
     * @param productId
     * @return 返回一个list的datapoint
     */
    public HttpRunnable<List<DeviceApi.DataPointsResponse>> getDataPointMetaInfo(String productId) {
        HttpRunnable<List<DeviceApi.DataPointsResponse>> request;

        if (isUseJavaHttp()) {
            // productId is appended as given; String.concat throws NullPointerException when
            // productId is null, so a null id fails here before any request exists.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/product/").concat(productId).concat("/datapoints");
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("GET")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .<List<DeviceApi.DataPointsResponse>>createHttpRunnable(null)
                    .setResponseConverter(new HttpConvertable<List<DeviceApi.DataPointsResponse>>() {
                        @Override
                        public List<DeviceApi.DataPointsResponse> onResponseConvert(HttpRunnable<List<DeviceApi.DataPointsResponse>> httpRunnable, HttpResponse<List<DeviceApi.DataPointsResponse>> httpResponse, String responseStr) {
                            // The anonymous TypeToken subclass keeps List<DataPointsResponse>
                            // available at runtime, so Gson builds DataPointsResponse elements
                            // rather than generic maps.
                            Type type = new TypeToken<List<DeviceApi.DataPointsResponse>>(){}.getType();
                            return GsonHelper.getDefaultGson().fromJson(responseStr, type);
                        }
                    });
        } else {
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().getDataPointList(productId));
        }
        resetHttpTag();
        return request;
    }

    /**
     * Fetches one user's subscription info for one device; the builder path sends a GET with the
     * Access-Token header and parses the body into DeviceInfo, the REST path calls
     * getDeviceSubscribedInfo with the same two ids.
     */
    public HttpRunnable<DeviceApi.DeviceInfo> getDeviceSubscribedInfo(int userId, int deviceId) {
        HttpRunnable<DeviceApi.DeviceInfo> request;

        if (isUseJavaHttp()) {
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/subscribe/info/").concat(String.valueOf(deviceId));
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("GET")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .createHttpRunnable(DeviceApi.DeviceInfo.class)
                    .setResponseConverter(new HttpConvertable<DeviceApi.DeviceInfo>() {
                        @Override
                        public DeviceApi.DeviceInfo onResponseConvert(HttpRunnable<DeviceApi.DeviceInfo> httpRunnable, HttpResponse<DeviceApi.DeviceInfo> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, DeviceApi.DeviceInfo.class);
                        }
                    });
        } else {
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().getDeviceSubscribedInfo(userId, deviceId));
        }
        resetHttpTag();
        return request;
    }

    /**
     * get DeviceInfos，批量获得devices分享信息
     * @param userId
     * @param deviceList
     * @return response的list DeviceApi.DeviceInfo
     */
    public HttpRunnable<DeviceApi.ListResponse<DeviceApi.DeviceInfo>> getDeviceSubscribedInfoList(int userId, int... deviceList) {
        HttpRunnable<DeviceApi.ListResponse<DeviceApi.DeviceInfo>> request;

        if (isUseJavaHttp()) {
            // URL example: userId 7 gives host + "/v2/user/7/subscribe/infos"; the ids go in the
            // JSON body rather than the URL, so any number of devices fits in one request.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/subscribe/infos");
            JSONObject params = new JSONObject();
            // The varargs array is stored under "device_list"; calling with no device ids yields
            // an empty array on both paths.
            params.put("device_list", deviceList);
            request = HttpConfig.newPostRequest()
                    .setRequestMethod("POST")
                    .setUrl(url)
                    .setPostJson(params)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .<DeviceApi.ListResponse<DeviceApi.DeviceInfo>>createHttpRunnable(null)
                    .setResponseConverter(new HttpConvertable<DeviceApi.ListResponse<DeviceApi.DeviceInfo>>() {
                        @Override
                        public DeviceApi.ListResponse<DeviceApi.DeviceInfo> onResponseConvert(HttpRunnable<DeviceApi.ListResponse<DeviceApi.DeviceInfo>> httpRunnable, HttpResponse<DeviceApi.ListResponse<DeviceApi.DeviceInfo>> httpResponse, String responseStr) {
                            Type type = new TypeToken<DeviceApi.ListResponse<DeviceApi.DeviceInfo>>(){}.getType();
                            return GsonHelper.getDefaultGson().fromJson(responseStr, type);
                        }
                    });



        } else {
            DeviceApi.QueryDeviceInfos queryDevices = new DeviceApi.QueryDeviceInfos();
            // The REST request object takes the same array reference the caller passed in.
            queryDevices.deviceList = deviceList;

            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().postQueryDeviceSubscribedInfos(userId, queryDevices));
        }
        resetHttpTag();
        return request;
    }

    /**
     * 获得指定设备的在线状态
     * @param userId
     * @param devices 设备id列表
     * @return DeviceApi.DeviceOnlineStateResponse
     */
    public HttpRunnable<DeviceApi.DeviceOnlineStateResponse> getDevicesOnlineState(int userId, List<Integer> devices) {
        HttpRunnable<DeviceApi.DeviceOnlineStateResponse> request;

        if (isUseJavaHttp()) {
            JSONObject params = new JSONObject();
            // The device id list is copied into a JSONArray under "devices", e.g. devices [1, 2]
            // becomes {"devices":[1,2]}.
            params.put("devices", new JSONArray(devices));
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/devices_online");
            // Starts from newGetRequest() but switches the method to POST and sends the JSON as a
            // string through setPostContent rather than setPostJson; URL example: userId 3 gives
            // host + "/v2/user/3/devices_online".
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("POST")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .setPostContent(params.toString())
                    .createHttpRunnable(DeviceApi.DeviceOnlineStateResponse.class)
                    .setResponseConverter(new HttpConvertable<DeviceApi.DeviceOnlineStateResponse>() {
                        @Override
                        public DeviceApi.DeviceOnlineStateResponse onResponseConvert(HttpRunnable<DeviceApi.DeviceOnlineStateResponse> httpRunnable, HttpResponse<DeviceApi.DeviceOnlineStateResponse> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, DeviceApi.DeviceOnlineStateResponse.class);
                        }
                    });



        } else {
            DeviceApi.DeviceOnlineStateRequest queryDevicesOnline = new DeviceApi.DeviceOnlineStateRequest();
            // The REST path passes the List object itself for that layer to serialize.
            queryDevicesOnline.devices = devices;

            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().postQueryDevicesOnlineState(userId, queryDevicesOnline));
        }
        resetHttpTag();
        return request;
    }
        
    //endregion

    //region ApplicationExtraApi
    public HttpRunnable<HomeApi.HomeDevicesResponse> getHomeDevices(String homeId) {
        HttpRunnable<HomeApi.HomeDevicesResponse> request;

        if (isUseJavaHttp()) {
            // URL example: homeId "h1" gives host + "/v2/home/h1/devices"; a null homeId makes
            // String.concat throw NullPointerException.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/home/").concat(homeId).concat("/devices");
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("GET")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .createHttpRunnable(HomeApi.HomeDevicesResponse.class)
                    .setResponseConverter(new HttpConvertable<HomeApi.HomeDevicesResponse>() {
                        @Override
                        public HomeApi.HomeDevicesResponse onResponseConvert(HttpRunnable<HomeApi.HomeDevicesResponse> httpRunnable, HttpResponse<HomeApi.HomeDevicesResponse> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, HomeApi.HomeDevicesResponse.class);
                        }
                    });
        } else {
            // On the REST path the same query is named getHomeDeviceList.
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().getHomeDeviceList(homeId));
        }
        resetHttpTag();
        return request;
    }

    /**
     * 用productId、deviceId获取device详细信息
     * @param productId
     * @param deviceId
     * @return
     */
    public HttpRunnable<DeviceApi.DeviceResponse> getSubscribedDeviceInfo(String productId, int deviceId) {
        HttpRunnable<DeviceApi.DeviceResponse> request;

        if (isUseJavaHttp()) {
            // URL example: productId "p" and deviceId 9 give host + "/v2/product/p/device/9"; both
            // ids are needed because the path nests the device under its product.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/product/").concat(productId).concat("/device/").concat(String.valueOf(deviceId));
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("GET")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .createHttpRunnable(DeviceApi.DeviceResponse.class)
                    .setResponseConverter(new HttpConvertable<DeviceApi.DeviceResponse>() {
                        @Override
                        public DeviceApi.DeviceResponse onResponseConvert(HttpRunnable<DeviceApi.DeviceResponse> httpRunnable, HttpResponse<DeviceApi.DeviceResponse> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, DeviceApi.DeviceResponse.class);
                        }
                    });
        } else {
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().getDeviceInfo(productId, deviceId));
        }

        resetHttpTag();
        return request;
    }

    /**
     * 获取分享给此用户的设备列表信息
     * @param userId
     * @param version
     * @param filter
     * @return
     */
    public HttpRunnable<DeviceApi.SubscribeDevicesResponse> getSubseribedDevices(int userId, int version, String... filter) {
        HttpRunnable<DeviceApi.SubscribeDevicesResponse> request;

        if (isUseJavaHttp()) {
            // The filter values are joined with commas for one query parameter, e.g. filter {"a",
            // "b"} gives "a,b"; the REST path below passes the array itself instead.
            String finalFilter = StringUtil.joinStrings(",", filter);
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/subscribe/devices");
            // version and the joined filter are added as query parameters of the GET to host +
            // "/v2/user/{userId}/subscribe/devices".
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("GET")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .addQueryParam("version", String.valueOf(version))
                    .addQueryParam("filter", finalFilter)
                    .createHttpRunnable(DeviceApi.SubscribeDevicesResponse.class)
                    .setResponseConverter(new HttpConvertable<DeviceApi.SubscribeDevicesResponse>() {
                        @Override
                        public DeviceApi.SubscribeDevicesResponse onResponseConvert(HttpRunnable<DeviceApi.SubscribeDevicesResponse> httpRunnable, HttpResponse<DeviceApi.SubscribeDevicesResponse> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, DeviceApi.SubscribeDevicesResponse.class);
                        }
                    });
        } else {
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().getSubscribeDeviceList(userId, version, filter));
        }
        
        resetHttpTag();
        return request;
    }

    /**
     * 通过userId获得用户的信息
     * @param userId
     * @return UserApi.UserInfoResponse
     */
    public HttpRunnable<UserApi.UserInfoResponse> getUserInfo(int userId) {
        HttpRunnable<UserApi.UserInfoResponse> request;

        if (isUseJavaHttp()) {
            // URL example: userId 5 gives host + "/v2/user/5", read with a GET carrying the
            // current Access-Token header.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId));
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("GET")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .createHttpRunnable(UserApi.UserInfoResponse.class)
                    .setResponseConverter(new HttpConvertable<UserApi.UserInfoResponse>() {
                        @Override
                        public UserApi.UserInfoResponse onResponseConvert(HttpRunnable<UserApi.UserInfoResponse> httpRunnable, HttpResponse<UserApi.UserInfoResponse> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, UserApi.UserInfoResponse.class);
                        }
                    });
        } else {
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().getUserInfo(userId));
        }
        resetHttpTag();
        return request;
    }

    /**
     * 获得用户自定义的参数Jsonobject::string
     * @param userId
     */
    public HttpRunnable<String> getUserProperty(int userId) {
        HttpRunnable<String> request;

        if (isUseJavaHttp()) {
            // The property document is returned as raw text through StringConverter; parsing it as
            // JSON is left to the caller, matching setUserProperty, which posts a raw string.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/property");
            request = HttpConfig.newGetRequest()
                    .setRequestMethod("GET")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .createHttpRunnable(String.class)
                    .setResponseConverter(new StringConverter());
        } else {
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().getUserProperty(userId));
        }
        resetHttpTag();
        return request;
    }

    /**
     * 刷新AccessToken
     * @param refreshToken
     * @return UserApi.TokenRefreshResponse
     */
    public HttpRunnable<UserApi.TokenRefreshResponse> refreshToken(String refreshToken) {
        HttpRunnable<UserApi.TokenRefreshResponse> request;

        if (isUseJavaHttp()) {
            // Posts refresh_token as a form parameter and also sends the current Access-Token
            // header, read from XLinkUserManager when this request is built.
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/token/refresh");
            request = HttpConfig.newPostRequest()
                    .setRequestMethod("POST")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .addPostParam("refresh_token", refreshToken)
                    .createHttpRunnable(UserApi.TokenRefreshResponse.class)
                    .setResponseConverter(new HttpConvertable<UserApi.TokenRefreshResponse>() {
                        @Override
                        public UserApi.TokenRefreshResponse onResponseConvert(HttpRunnable<UserApi.TokenRefreshResponse> httpRunnable, HttpResponse<UserApi.TokenRefreshResponse> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, UserApi.TokenRefreshResponse.class);
                        }
                    });
        } else {
            // The REST path wraps the refresh token alone in its request object and sends no
            // separate header from this method.
            UserApi.TokenRefreshRequest params = new UserApi.TokenRefreshRequest();
            params.refreshToken = refreshToken;

            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().refreshToken(params));
        }
        resetHttpTag();
        return request;
    }

    /**
     * Writes the pairing id and key into one user's subscription info for a device; both branches
     * call methods on pairingInfo, so a null pairingInfo throws NullPointerException on either
     * path.
     */
    public HttpRunnable<DeviceApi.DeviceInfo> setDeviceSubscribedInfo(int userId, int deviceId, PairingReadable pairingInfo) {
        HttpRunnable<DeviceApi.DeviceInfo> request;

        if (isUseJavaHttp()) {
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/subscribe/info/").concat(String.valueOf(deviceId));
            JSONObject infoObj = new JSONObject();
            // pairingInfo fills infoObj itself, using "id" and "key" as the JSON key names it is
            // given.
            pairingInfo.getPairingInfoJson(infoObj, "id", "key");
            JSONObject postObj = new JSONObject();
            // The body becomes {"pairing": {...}}, so only the pairing property of the
            // subscription info is sent.
            postObj.put("pairing", infoObj);
            request = HttpConfig.newPostRequest()
                    .setRequestMethod("POST")
                    .setUrl(url)
                    .setPostJson(postObj)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .createHttpRunnable(DeviceApi.DeviceInfo.class)
                    .setResponseConverter(new HttpConvertable<DeviceApi.DeviceInfo>() {
                        @Override
                        public DeviceApi.DeviceInfo onResponseConvert(HttpRunnable<DeviceApi.DeviceInfo> httpRunnable, HttpResponse<DeviceApi.DeviceInfo> httpResponse, String responseStr) {
                            return GsonHelper.getDefaultGson().fromJson(responseStr, DeviceApi.DeviceInfo.class);
                        }
                    });
        } else {
            DeviceApi.SubscribedInfo subscribedInfo = new DeviceApi.SubscribedInfo();
            subscribedInfo.pairing = new DeviceApi.PairingInfo();
            // The REST path formats the pairing id as decimal text and the signature bytes as hex
            // text through ByteUtil.bytesToHex.
            subscribedInfo.pairing.id = String.valueOf(pairingInfo.getPairingId());
            subscribedInfo.pairing.key = ByteUtil.bytesToHex(pairingInfo.getPairingSignature());

            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().postDeviceSubscribedInfo(userId, deviceId, subscribedInfo));
        }
        resetHttpTag();
        return request;
    }

    /**
     * 设置用户的自定义参数
     * @param userId
     * @param jsonProperty
     * @return
     */
    public HttpRunnable<String> setUserProperty(int userId, String jsonProperty) {
        HttpRunnable<String> request;

        if (isUseJavaHttp()) {
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/property");
            // jsonProperty is posted verbatim through setPostContent without being parsed by this
            // method; the response text is returned through StringConverter.
            request = HttpConfig.newPostRequest()
                    .setRequestMethod("POST")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .setPostContent(jsonProperty)
                    .createHttpRunnable(String.class)
                    .setResponseConverter(new StringConverter());
        } else {
            // The REST path receives the same unparsed string for its setUserProperty call.
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().setUserProperty(userId, jsonProperty));
        }
        resetHttpTag();
        return request;
    }

    /**
     * 需要一个个退订
     * @param deviceId 退订的设备id
     * @return 退订结果
     */
    public HttpRunnable<String> unsubscribeDevices(int userId, int deviceId) {
        HttpRunnable<String> request;

        if (isUseJavaHttp()) {
            String url = XLinkSDK.getConfig().getXLinkApiConfig().getServerHost().concat("/v2/user/").concat(String.valueOf(userId)).concat("/unsubscribe");
            // Each request carries one device_id form parameter, so unsubscribing several devices
            // takes one call, and one HttpRunnable, per device.
            request = HttpConfig.newPostRequest()
                    .setRequestMethod("POST")
                    .setUrl(url)
                    .addHeader("Access-Token", XLinkUserManager.getInstance().getAccessToken())
                    .addPostParam("device_id", String.valueOf(deviceId))
                    .createHttpRunnable(String.class)
                    .setResponseConverter(new HttpConvertable<String>() {

                        // This inline converter returns the response text unchanged as the result.
                        @Override
                        public String onResponseConvert(HttpRunnable<String> httpRunnable, HttpResponse<String> httpResponse, String responseStr) {
                            return responseStr;
                        }
                    });
        } else {
            // The REST path wraps the single deviceId in an UnSubscribeRequest, while the userId
            // goes to unSubscribeDevice separately.
            DeviceApi.UnSubscribeRequest unSubscribeRequest = new DeviceApi.UnSubscribeRequest();
            unSubscribeRequest.deviceId = deviceId;
            request = new RestHttpRunnable<>(XLinkRestful.getApplicationApi().unSubscribeDevice(userId, unSubscribeRequest));
        }
        resetHttpTag();
        return request;
    }
    //endregion

}
