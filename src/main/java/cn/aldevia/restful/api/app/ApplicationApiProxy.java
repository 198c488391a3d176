/*
 * Gives callers one facade over fourteen Retrofit service interfaces for user, device, home,
 * message, file, plugin and statistics requests. Each public method returns a Retrofit Call that
 * has not been sent yet. Builder makes three Retrofit instances, each on its own OkHttpClient. One
 * uses a default Gson and no token interceptor. The other two use a custom Gson, and only one of
 * them adds XLinkAccessTokenInterceptor. Builder.build first runs init, which creates each service
 * from one of the two custom-Gson instances, then hands the builder to the private constructor,
 * which copies those services into the proxy's fields.
 */
package cn.aldevia.restful.api.app;

import cn.aldevia.restful.HttpUtils;
import cn.aldevia.restful.NetworkClientProcessor;
import cn.aldevia.restful.XLinkAuthProvider;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.CommonQuery;
import cn.aldevia.restful.interceptor.XLinkAccessTokenInterceptor;
import cn.aldevia.restful.interceptor.XLinkHttpLoggingInterceptor;
import cn.aldevia.restful.json.ApplicationEnumJsonAdapter;
import cn.aldevia.restful.json.CommonQueryJsonAdapter;
import cn.aldevia.restful.json.DeviceFunctionJsonAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 应用服实现
 */
public class ApplicationApiProxy {

    /**
     * Each field holds one Retrofit service object, and only the constructor assigns it. Which
     * client a method's request goes through (with or without XLinkAccessTokenInterceptor) is
     * therefore fixed by Builder.init, not by anything in this class.
     */
    private AppManageApi mAppManageApi;
    private DeviceApi mDeviceApi;
    private HomeApi mHomeApi;
    private PushApi mPushApi;
    private ThirdPartyAuthApi mThirdPartyAuthApi;
    private ThirdPartyApi mThirdPartyApi;
    private UserAuthApi mUserAuthApi;
    private UserApi mUserApi;
    private UserMessageApi mUserMessageApi;
    private UserPropertyApi mUserPropertyApi;
    private XFileApi mXFileApi;
    private PluginAuthApi mPluginAuthApi;
    private PluginAuthFunctionApi mPluginAuthFunctionApi;
    private DataStatisticsApi mDataStatisticsApi;

    /**
     * Like nearly every method here, this forwards its arguments to one service method and returns
     * the Call unexecuted. Nothing reaches the network until the caller runs execute or enqueue. A
     * Retrofit Call runs at most once, so a retry needs clone.
     */
    public Call<String> acceptHomeInvite(String inviteId, HomeApi.UserAcceptRequest request) {
        return mHomeApi.postHomeUserAccept(inviteId, request);
    }

    /**
     * mUserAuthApi is created on the no-access-token Retrofit, so this request has no
     * XLinkAccessTokenInterceptor in its chain. The same holds for every mUserAuthApi,
     * mThirdPartyAuthApi, mAppManageApi and mPluginAuthFunctionApi method in this class.
     */
    public Call<String> activateEmailAccount(UserAuthApi.EmailActivateRequest request) {
        return mUserAuthApi.postUserEmailActivate(request);
    }

    public Call<String> addHomeDevice(String homeId, HomeApi.DeviceAddRequest request) {
        return mHomeApi.postHomeDeviceAdd(homeId, request);
    }

    /**
     * The scalars converter, registered first, only takes String, primitive and boxed types. A
     * typed response like this one therefore falls through to the builder's custom Gson converter.
     */
    public Call<HomeApi.MessageAddResponse> addInboxMessage(String homeId, HomeApi.MessageAddRequest request) {
        return mHomeApi.postHomeInboxMessageAdd(homeId, request);
    }

    public Call<UserAuthApi.UserSmsAuthResponse> authorizeSmsUser(UserAuthApi.UserSmsAuthRequest request) {
        return mUserAuthApi.posUserSmsAuth(request);
    }

    /**
     * This method and authorizeThirdPartyUserAbroad reach two separate ThirdPartyAuthApi methods
     * with their own request and response types. Both run on the no-access-token client.
     */
    public Call<ThirdPartyAuthApi.AuthResponse> authorizeThirdPartyUser(ThirdPartyAuthApi.AuthRequest request) {
        return mThirdPartyAuthApi.auth(request);
    }

    public Call<ThirdPartyAuthApi.AuthAbroadResponse> authorizeThirdPartyUserAbroad(ThirdPartyAuthApi.AuthAbroadRequest request) {
        return mThirdPartyAuthApi.authAbroad(request);
    }

    /**
     * Because mUserAuthApi is built without XLinkAccessTokenInterceptor, this login-style request
     * is sent without that interceptor. Storing whatever the response returns is the caller's job.
     */
    public Call<UserAuthApi.UserAuthResponse> authorizeUser(UserAuthApi.UserAuthRequest request) {
        return mUserAuthApi.postUserAuth(request);
    }

    /**
     * Unlike ThirdPartyAuthApi, mThirdPartyApi is created on the access-token Retrofit. Binding,
     * unbinding and password setup for third-party users all pass through
     * XLinkAccessTokenInterceptor.
     */
    public Call<String> bindForeignThirdUser(int userId, ThirdPartyApi.BindThirdForeignRequest request) {
        return mThirdPartyApi.postUserBindThirdForeign(userId, request);
    }

    public Call<String> bindThirdUser(int userId, ThirdPartyApi.BindThirdRequest request) {
        return mThirdPartyApi.postUserBindThird(userId, request);
    }

    /**
     * For Call<String>, the scalars converter registered ahead of Gson returns the raw response
     * body text, not a parsed object. The caller gets whatever the server sent as a plain string.
     */
    public Call<String> cancelHomeInvite(String inviteId, HomeApi.InviteCancelRequest request) {
        return mHomeApi.postHomeInviteCancel(inviteId, request);
    }

    public Call<HomeApi.HomeResponse> createHome(HomeApi.HomeRequest request) {
        return mHomeApi.postHome(request);
    }

    public Call<String> deleteAllInboxMessages(String homeId) {
        return mHomeApi.deleteHomeInboxAllMessages(homeId);
    }

    public Call<String> deleteDeviceShareList(DeviceApi.ShareDeviceDeleteRequest request) {
        return mDeviceApi.postShareDeviceDeletedList(request);
    }

    /**
     * deviceId is a String here, while most device calls in this class take an int; it is passed
     * through unchanged.
     */
    public Call<String> deleteDeviceShareRecord(String deviceId) {
        return mDeviceApi.deleteShareDeviceMoreDelete(deviceId);
    }

    /**
     * The keys array is forwarded as is, with no joining here, unlike the filter values in
     * getSubscribeDeviceList.
     */
    public Call<String> deleteDeviceSubscribedInfo(int userId, int deviceId, String[] keys) {
        return mDeviceApi.deleteDeviceSubscribedInfo(userId, deviceId, keys);
    }

    public Call<String> deleteHome(String homeId) {
        return mHomeApi.deleteHome(homeId);
    }

    public Call<String> deleteHomeDevice(String homeId, int deviceId) {
        return mHomeApi.deleteHomeDevice(homeId, deviceId);
    }

    public Call<String> deleteHomeUser(String homeId, int userId) {
        return mHomeApi.deleteHomeUser(homeId, userId);
    }

    public Call<String> deleteHomesInvitation(HomeApi.InvitationDeleteRequest request) {
        return mHomeApi.deleteHomesInvitationDelete(request);
    }

    public Call<String> deleteInboxMessage(String homeId, String messageId) {
        return mHomeApi.deleteHomeInboxMessage(homeId, messageId);
    }

    /**
     * Called with no ids, msgId is an empty array rather than null. With ids, it is the array Java
     * builds from the arguments. setMessageRead follows the same rule.
     */
    public Call<String> deleteMessage(int userId, String... msgId) {
        return mUserMessageApi.postUserMessageDelete(userId, msgId);
    }

    /**
     * Takes no arguments, so everything the request needs comes from the UserApi declaration and
     * the access-token client it runs on.
     */
    public Call<String> deleteUserCancelled() {
        return mUserApi.deleteUserCancelled();
    }

    /**
     * keys is a single String here, so joining several keys is the caller's task. Compare the
     * String[] taken by deleteDeviceSubscribedInfo.
     */
    public Call<String> deleteUserProperty(int userId, String keys) {
        return mUserPropertyApi.deleteUserProperty(userId, keys);
    }

    public Call<String> denyHomeInvite(String inviteId, HomeApi.UserDenyRequest request) {
        return mHomeApi.postHomeUserDeny(inviteId, request);
    }

    /**
     * The only method that uses mDataStatisticsApi. productId, deviceId and opCode are forwarded
     * with no range or null check.
     */
    public Call<DataStatisticsApi.SnapshotStatisticResponse> deviceSnapshotStatistic(String productId, String deviceId, int opCode, DataStatisticsApi.SnapshotStatisticRequest request) {
        return mDataStatisticsApi.postSnapshotStatistic(productId, deviceId, opCode, request);
    }

    /**
     * Calls the one-argument overload of getHomesDeviceAuthority. getHomeDeviceAuthorityList below
     * calls the two-argument one, adding a device id. Both yield a list of
     * DeviceAuthorityResponse.
     */
    public Call<List<HomeApi.DeviceAuthorityResponse>> getAllHomeDeviceAuthorityList(String homeId) {
        return mHomeApi.getHomesDeviceAuthority(homeId);
    }

    /**
     * AppManageApi is on the no-access-token client, so this lookup carries no access-token
     * interceptor.
     */
    public Call<AppManageApi.ApkLatestResponse> getApkNewVersion(String productId, String channel) {
        return mAppManageApi.getApkLatest(productId, channel);
    }

    public Call<List<DeviceApi.DataPointsResponse>> getDataPointList(String productId) {
        return mDeviceApi.getProductDataPoints(productId);
    }

    /**
     * The CommonQuery.Request body is written by the custom Gson, whose CommonQueryJsonAdapter
     * entries handle the nested Query and Order types. Every CommonQuery-based method in this
     * class relies on the same adapters.
     */
    public Call<CommonQuery.Response<DeviceApi.AlertLog>> getDeviceAlertLogs(final String productId, final int deviceId, CommonQuery.Request request) {
        return mDeviceApi.postProductDeviceAlertLogs(productId, deviceId, request);
    }

    public Call<DeviceApi.DeviceGeographyResponse> getDeviceGeography(String productId, int deviceId) {
        return mDeviceApi.getProductDeviceGeography(productId, deviceId);
    }

    public Call<DeviceApi.DeviceResponse> getDeviceInfo(String productId, int deviceId) {
        return mDeviceApi.getProductDevice(productId, deviceId);
    }

    public Call<DeviceApi.DeviceNewestVersionResponse> getDeviceNewestVersion(DeviceApi.DeviceNewestVersionRequest request) {
        return mDeviceApi.postUpgradeDeviceNewestVersion(request);
    }

    /**
     * Returns the body as raw text through the scalars converter, so the caller must parse the
     * property JSON itself.
     */
    public Call<String> getDeviceProperty(String productId, int deviceId) {
        return mDeviceApi.getProductDeviceProperty(productId, deviceId);
    }

    /**
     * This overload takes no arguments and returns a plain list. The overload after the
     * constructor takes a CommonQuery.Request, reaches a different DeviceApi method and returns a
     * paged CommonQuery.Response.
     */
    public Call<List<DeviceApi.ShareDeviceItem>> getDeviceShareList() {
        return mDeviceApi.getShareDeviceList();
    }

    /**
     * Snapshot entries in the response are read by the DeviceSnapshotAdapter registered in
     * getGson, not by Gson's field reflection.
     */
    public Call<DeviceApi.DeviceSnapshotResponse> getDeviceSnapshot(String productId, int deviceId, DeviceApi.DeviceSnapshotRequest request) {
        return mDeviceApi.postProductDeviceSnapshot(productId, deviceId, request);
    }

    public Call<DeviceApi.DeviceSubscribeUsersResponse> getDeviceSubscribeUserList(int userId, int deviceId) {
        return mDeviceApi.getDeviceSubscribeUsers(userId, deviceId);
    }

    public Call<DeviceApi.DeviceInfo> getDeviceSubscribedInfo(int userId, int deviceId) {
        return mDeviceApi.getDeviceSubscribedInfo(userId, deviceId);
    }

    public Call<List<HomeApi.DeviceAuthorityResponse>> getHomeDeviceAuthorityList(String homeId, int deviceId) {
        return mHomeApi.getHomesDeviceAuthority(homeId, deviceId);
    }

    public Call<HomeApi.HomeDevicesResponse> getHomeDeviceList(String homeId) {
        return mHomeApi.getHomeDevices(homeId);
    }

    public Call<HomeApi.InviteeListResponse> getHomeInviteeList(int userId) {
        return mHomeApi.getHomeInviteeList(userId);
    }

    public Call<HomeApi.InviterListResponse> getHomeInviterList(int userId) {
        return mHomeApi.getHomeInviterList(userId);
    }

    /**
     * params is handed over untouched. Unlike getSubscribeDeviceList, no keys are added or checked
     * here.
     */
    public Call<HomeApi.HomesResponse> getHomeList(Map<String, Object> params) {
        return mHomeApi.getHomes(params);
    }

    /**
     * The response is decoded as a map from string keys to HomeProperty values; setHomeProperty
     * sends the same map shape back.
     */
    public Call<Map<String, HomeApi.HomeProperty>> getHomeProperty(String propertyKey) {
        return mHomeApi.getHomeProperty(propertyKey);
    }

    public Call<CommonQuery.Response<HomeApi.InboxMessage>> getInboxMessageList(String homeId, CommonQuery.Request request) {
        return mHomeApi.postHomeInboxMessages(homeId, request);
    }

    public Call<CommonQuery.Response<UserMessageApi.MessageBroadcast>> getMessagesBroadcastList(int userId, CommonQuery.Request request) {
        return mUserMessageApi.postUserMessagesBroadcast(userId, request);
    }

    public Call<UserAuthApi.PasswordCaptchaResponse> getPasswordFoundCaptcha(UserAuthApi.PasswordCaptchaRequest request) {
        return mUserAuthApi.postUserPasswordCaptcha(request);
    }

    /**
     * mPluginAuthApi is on the access-token client. validPluginToken uses mPluginAuthFunctionApi
     * on the no-access-token client instead.
     */
    public Call<PluginAuthApi.ApplyTokenResponse> getPluginApplyToken(PluginAuthApi.ApplyTokenRequest request) {
        return mPluginAuthApi.getApplyToken(request);
    }

    /**
     * Like getDeviceProperty, this yields the body as unparsed text.
     */
    public Call<String> getProductProperty(String key) {
        return mDeviceApi.getProductProperty(key);
    }

    public Call<AppManageApi.SplashWndListResponse> getSplashwndList(AppManageApi.SplashWndListRequest request) {
        return mAppManageApi.postSplashWndList(request);
    }

    /**
     * version always goes into the map. filter is added only when at least one value is given,
     * joined with commas and no spaces. For example, with filter {"name","mac","online"} the loop
     * gives "name,mac,online". Called with no filter arguments, filter is an empty array and the
     * key is left out.
     */
    public Call<DeviceApi.SubscribeDevicesResponse> getSubscribeDeviceList(int userId, int version, String... filter) {
        Map<String, Object> params = new HashMap<>();
        params.put("version", version);
        // The null check covers a caller passing an explicit null array; plain varargs with no
        // arguments give length 0 instead.
        if (filter != null && filter.length > 0) {
            StringBuilder filterBuilder = new StringBuilder();
            int len = filter.length;
            for (int i = 0; i < len; i++) {
                filterBuilder.append(filter[i]);
                // Appending the comma only while i < len - 1 avoids a trailing separator. A single
                // value, where len is 1, gets no comma at all.
                if (i < len - 1) {
                    filterBuilder.append(",");
                }
            }
            // Stored as one String, so the service method receives the already joined list, not
            // the array.
            params.put("filter", filterBuilder.toString());
        }
        return mDeviceApi.getUserSubscribeDevices(userId, params);
    }

    public Call<List<DeviceApi.SubscribeDevicesResponse.Device>> getSubscribedDeviceByGatewayId(int userId, int gatewayId) {
        return mDeviceApi.getUserSubscribedDeviceByGatewayId(userId, gatewayId);
    }

    public Call<UserApi.UserInfoResponse> getUserInfo(int userId) {
        return mUserApi.getUserInfo(userId);
    }

    public Call<CommonQuery.Response<UserMessageApi.Message>> getUserMessageList(int userId, CommonQuery.Request request) {
        return mUserMessageApi.postUserMessages(userId, request);
    }

    /**
     * Takes a user id but goes through mUserAuthApi, so it runs on the no-access-token client.
     */
    public Call<UserAuthApi.UserOpenInfoResponse> getUserOpenInfo(int userId) {
        return mUserAuthApi.getUserOpenInfo(userId);
    }

    /**
     * This overload sends only the user id. The overload after the constructor also forwards a
     * keys string. Both return the body as raw text.
     */
    public Call<String> getUserProperty(int userId) {
        return mUserPropertyApi.getUserProperty(userId);
    }

    /**
     * The response body is read by ProductVDeviceAdapter from getGson rather than by field
     * reflection.
     */
    public Call<DeviceApi.ProductVDeviceResponse> getVDeviceData(String productId, int enterpriseId) {
        return mDeviceApi.getProductVDevice(productId, enterpriseId);
    }

    public Call<CommonQuery.Response<XFileApi.XFile>> getXFileList(CommonQuery.Request request) {
        return mXFileApi.postXFileList(request);
    }

    public Call<String> initThirdPartyPhoneRequest(int userId, UserApi.InitThirdPartyPhoneRequest request) {
        return mUserApi.initThirdPartyUserPhone(userId, request);
    }

    public Call<HomeApi.UserInviteResponse> inviteHomeUser(String homeId, HomeApi.UserInviteRequest request) {
        return mHomeApi.postHomeUserInvite(homeId, request);
    }

    public Call<UserAuthApi.UserSmsCaptchaResponse> posUserSmsCaptcha(UserAuthApi.UserSmsCaptchaRequest request) {
        return mUserAuthApi.posUserSmsCaptcha(request);
    }

    public Call<String> posUserSmsVerifyCode(UserAuthApi.UserSmsVerifyCodeRequest request) {
        return mUserAuthApi.posUserSmsVerifyCode(request);
    }

    /**
     * Sends a SubscribedInfo and parses the reply as DeviceInfo. getDeviceSubscribedInfo reads the
     * same type, and deleteDeviceSubscribedInfo removes keys from it.
     */
    public Call<DeviceApi.DeviceInfo> postDeviceSubscribedInfo(int userId, int deviceId, DeviceApi.SubscribedInfo info) {
        return mDeviceApi.postDeviceSubscribedInfo(userId, deviceId, info);
    }

    public Call<DeviceApi.ListResponse<DeviceApi.DeviceInfo>> postQueryDeviceSubscribedInfos(int userId, DeviceApi.QueryDeviceInfos queryDeviceInfos) {
        return mDeviceApi.postQueryDeviceSubscribedInfos(userId, queryDeviceInfos);
    }

    public Call<DeviceApi.DeviceOnlineStateResponse> postQueryDevicesOnlineState(int userId, DeviceApi.DeviceOnlineStateRequest request) {
        return mDeviceApi.postQueryDevicesOnlineState(userId, request);
    }

    public Call<String> postUserMessageSetting(int userId, UserMessageApi.SettingRequest request) {
        return mUserMessageApi.postUserMessageSetting(userId, request);
    }

    public Call<String> postUserRegisterAlipush(int userId, UserMessageApi.RegisterAlipushRequest request) {
        return mUserMessageApi.postUserRegisterAlipush(userId, request);
    }

    public Call<String> postUserUnregisterAlipush(int userId, UserMessageApi.UnregisterAlipushRequest request) {
        return mUserMessageApi.postUserUnregisterAlipush(userId, request);
    }

    public Call<DeviceApi.QRCodeSubscribeResponse> qrCodeSubscribeDevice(int userId, DeviceApi.QRCodeSubscribeRequest request) {
        return mDeviceApi.postUserQRCodeSubscribe(userId, request);
    }

    /**
     * mUserApi is created on the access-token client, so the refresh request itself passes through
     * XLinkAccessTokenInterceptor.
     */
    public Call<UserApi.TokenRefreshResponse> refreshToken(UserApi.TokenRefreshRequest request) {
        return mUserApi.postUserTokenRefresh(request);
    }

    /**
     * From here to sendPhoneUpdate, each method uses mUserAuthApi on the no-access-token client.
     * The exceptions are sendEmailUpdate and sendPhoneUpdate, which use mUserApi and carry the
     * token interceptor.
     */
    public Call<UserAuthApi.EmailRegisterResponse> registEmailAccount(UserAuthApi.EmailRegisterRequest request) {
        return mUserAuthApi.postEmailRegister(request);
    }

    public Call<UserAuthApi.PhoneRegisterResponse> registPhoneAccount(UserAuthApi.PhoneRegisterRequest request) {
        return mUserAuthApi.postPhoneRegister(request);
    }

    public Call<String> registerEmailVerifyCode(UserAuthApi.RegisterEmailVerifyCodeRequest request) {
        return mUserAuthApi.postUserRegisterEmailVerifyCode(request);
    }

    public Call<UserAuthApi.EmailVerifyCodeRegisterResponse> registerEmailVerifyCodeAccount(UserAuthApi.EmailVerifyCodeRegisterRequest request) {
        return mUserAuthApi.postEmailVerifyCodeRegister(request);
    }

    public Call<UserAuthApi.RegisterCaptchaResponse> registerPhoneCaptcha(UserAuthApi.RegisterCaptchaRequest request) {
        return mUserAuthApi.postUserRegisterCaptcha(request);
    }

    public Call<String> registerPhoneVerifyCode(UserAuthApi.RegisterVerifyCodeRequest request) {
        return mUserAuthApi.postUserRegisterVerifyCode(request);
    }

    public Call<String> sendEmailPasswordFound(UserAuthApi.EmailPasswordForgotRequest request) {
        return mUserAuthApi.postUserEmailPasswordForgot(request);
    }

    public Call<String> sendEmailUpdate(int userId, UserApi.UserEmailRequest request) {
        return mUserApi.putUserEmail(userId, request);
    }

    public Call<String> sendPasswordFound(UserAuthApi.PasswordForgotRequest request) {
        return mUserAuthApi.postUserPasswordForgot(request);
    }

    public Call<String> sendPasswordReset(UserAuthApi.PasswordFoundBackRequest request) {
        return mUserAuthApi.postUserPasswordFoundBack(request);
    }

    public Call<String> sendPhoneUpdate(int userId, UserApi.UserPhoneRequest request) {
        return mUserApi.putUserPhone(userId, request);
    }

    public Call<String> setDeviceDataPoint(int userId, DeviceApi.DeviceDataPointRequest request) {
        return mDeviceApi.postDeviceCommandDataPoint(userId, request);
    }

    public Call<String> setDeviceGeography(String productId, int deviceId, DeviceApi.DeviceGeographyRequest request) {
        return mDeviceApi.putProductDeviceGeography(productId, deviceId, request);
    }

    /**
     * The map is serialized by the custom Gson. Any value whose class has an adapter registered in
     * getGson is written by that adapter.
     */
    public Call<String> setDeviceProperty(String productId, int deviceId, Map<String, Object> request) {
        return mDeviceApi.postProductDeviceProperty(productId, deviceId, request);
    }

    public Call<String> setHomeProperty(String propertyKey, Map<String, HomeApi.HomeProperty> propertyMap) {
        return mHomeApi.postHomeProperty(propertyKey, propertyMap);
    }

    public Call<String> setMessageRead(int userId, String... msgId) {
        return mUserMessageApi.postUserMessageRead(userId, msgId);
    }

    /**
     * setUserProperty and updateUserProperty both take the property as one String. They differ
     * only in which UserPropertyApi method they reach.
     */
    public Call<String> setUserProperty(int userId, String propertyKey) {
        return mUserPropertyApi.postUserProperty(userId, propertyKey);
    }

    /**
     * ShareDeviceRequest has its own ShareDeviceAdapter in getGson, so this body's JSON is
     * produced by that adapter rather than by default reflection.
     */
    public Call<DeviceApi.ShareDeviceResponse> shareDevice(DeviceApi.ShareDeviceRequest request) {
        return mDeviceApi.postShareDevice(request);
    }

    /**
     * Accept, cancel and deny each send their own request type to a separate DeviceApi method. All
     * three return the raw body text.
     */
    public Call<String> shareDeviceAccept(DeviceApi.ShareDeviceAcceptRequest request) {
        return mDeviceApi.postShareDeviceAccept(request);
    }

    public Call<String> shareDeviceCancel(DeviceApi.ShareDeviceCancelRequest request) {
        return mDeviceApi.postShareDeviceCancel(request);
    }

    public Call<String> shareDeviceDeny(DeviceApi.ShareDeviceDenyRequest request) {
        return mDeviceApi.postShareDeviceDeny(request);
    }

    public Call<DeviceApi.SnSubscribeResponse> snSubscribeDevice(int userId, DeviceApi.SnSubscribeRequest request) {
        return mDeviceApi.postUserSnSubscribe(userId, request);
    }

    public Call<String> thirdUserInitPwd(int userId, ThirdPartyApi.InitPwdRequest request) {
        return mThirdPartyApi.postUserInitPwd(userId, request);
    }

    public Call<String> unSubscribeDevice(int userId, DeviceApi.UnSubscribeRequest request) {
        return mDeviceApi.postUserUnSubscribe(userId, request);
    }

    public Call<String> unbindThirdUser(int userId, ThirdPartyApi.UnbindThirdRequest request) {
        return mThirdPartyApi.postUserUnbindThird(userId, request);
    }

    public Call<DeviceApi.DeviceResponse> updateDeviceInfo(String productId, int deviceId, DeviceApi.DeviceRequest request) {
        return mDeviceApi.putProductDevice(productId, deviceId, request);
    }

    public Call<UserApi.EmailCaptchaResponse> updateEmailCaptcha(int userId, UserApi.EmailCaptchaRequest request) {
        return mUserApi.postUserEmailCaptcha(userId, request);
    }

    public Call<String> updateEmailVerifyCode(int userId, UserApi.EmailVerifyCodeRequest request) {
        return mUserApi.postUserEmailVerifyCode(userId, request);
    }

    /**
     * Reuses the HomeRequest type that createHome sends, here together with the id of the home to
     * change.
     */
    public Call<String> updateHome(String homeId, HomeApi.HomeRequest request) {
        return mHomeApi.putHome(homeId, request);
    }

    public Call<String> updateHomeDevicePermission(String homeId, HomeApi.DevicePermissionRequest request) {
        return mHomeApi.putHomeDevicePermission(homeId, request);
    }

    public Call<String> updateHomeUser(String homeId, int userId, HomeApi.HomeUserRequest request) {
        return mHomeApi.putHomeUser(homeId, userId, request);
    }

    /**
     * Takes no user id; the request object carries all its arguments.
     */
    public Call<String> updatePassword(UserApi.PasswordResetRequest request) {
        return mUserApi.putUserPasswordReset(request);
    }

    public Call<UserApi.SmsCaptchaResponse> updatePhoneCaptcha(int userId, UserApi.SmsCaptchaRequest request) {
        return mUserApi.postUserPhoneSmsCaptcha(userId, request);
    }

    public Call<String> updatePhoneVerifyCode(int userId, UserApi.SmsVerifyCodeRequest request) {
        return mUserApi.postUserPhoneSmsVerifyCode(userId, request);
    }

    public Call<String> updateUserInfo(int userId, UserApi.UserRequest request) {
        return mUserApi.putUser(userId, request);
    }

    public Call<String> updateUserProperty(int userId, String propertyKey) {
        return mUserPropertyApi.putUserProperty(userId, propertyKey);
    }

    public Call<String> upgradeDevice(DeviceApi.UpgradeDeviceRequest request) {
        return mDeviceApi.postUpgradeDevice(request);
    }

    /**
     * The content type string is parsed first, so a bad type fails before any request exists.
     */
    public Call<UserApi.AvatarUploadResponse> uploadAccountAvatar(String contentType, byte[] content) {
        MediaType mediaType = MediaType.parse(contentType);
        // MediaType.parse returns null for a string it cannot parse, such as "png" with no slash.
        // That becomes an IllegalArgumentException and no Call is created.
        if (null == mediaType) {
            throw new IllegalArgumentException("mediaType is not support.");
        }
        // The bytes become the request body with the parsed media type; an empty array gives a
        // zero-length body.
        RequestBody requestBody = RequestBody.create(mediaType, content);
        // Only the subtype is passed as the first argument, for "image/jpeg" that is "jpeg". The
        // full media type stays on the body.
        return mUserApi.postUserAvatarUpload(mediaType.subtype(), requestBody);
    }

    public Call<String> uploadClientInfo(int userId, UserApi.ClientInfoRequest request) {
        return mUserApi.postUserClientInfo(userId, request);
    }

    public Call<CommonQuery.Response<UserMessageApi.MessageP2P>> userMessagesP2P(int userId, CommonQuery.Request request) {
        return mUserMessageApi.postUserMessagesP2P(userId, request);
    }

    public Call<DeviceApi.RegisterDeviceResponse> userRegisterDevice(final int userId, final DeviceApi.RegisterDeviceRequest request) {
        return mDeviceApi.postUserRegisterDevice(userId, request);
    }

    public Call<String> userRegisterGcm(int userId, PushApi.RegisterRequest request) {
        return mPushApi.postUserGcmRegister(userId, request);
    }

    public Call<String> userSendMessages(int userId, UserMessageApi.SendMessagesRequest request) {
        return mUserMessageApi.postUserSendMessages(userId, request);
    }

    /**
     * The whole list goes as one body; an empty list is forwarded as is.
     */
    public Call<String> userSetNotDisturb(int userId, List<UserMessageApi.NotDisturbRequest> setNotDisturbRequest) {
        return mUserMessageApi.postUserSendNotDisturb(userId, setNotDisturbRequest);
    }

    public Call<String> userSubscribeBluetooth(int userId, DeviceApi.SubscribeBluetoothRequest request) {
        return mDeviceApi.postUserSubscribeBluetooth(userId, request);
    }

    public Call<String> userUnregisterGcm(int userId, PushApi.UnregisterRequest request) {
        return mPushApi.postUserGcmUnregister(userId, request);
    }

    /**
     * mPluginAuthFunctionApi is on the no-access-token client, so token validation is sent without
     * XLinkAccessTokenInterceptor.
     */
    public Call<PluginAuthFunctionApi.ValidTokenResponse> validPluginToken(PluginAuthFunctionApi.ValidTokenRequest request) {
        return mPluginAuthFunctionApi.verifyToken(request);
    }

    public Call<UserAuthApi.VerifyCodeVerifyResponse> verifyPhoneVerifyCode(UserAuthApi.VerifyCodeVerifyRequest request) {
        return mUserAuthApi.postUserVerifyCodeVerify(request);
    }

    public Call<XFileApi.XFileDownloadResponse> xFileDownload(String identify) {
        return mXFileApi.getXFileDownload(identify);
    }

    /**
     * Validates the content type exactly as uploadAccountAvatar does before building anything.
     */
    public Call<XFileApi.XFileUploadResponse> xFileUpload(String contentType, byte[] content, XFileApi.XFileUploadRequest request) {
        MediaType mediaType = MediaType.parse(contentType);
        if (null == mediaType) {
            throw new IllegalArgumentException("mediaType is not support.");
        }
        // Serializes the request with a plain new Gson, not the builder's custom one, so none of
        // the adapters from getGson apply to this JSON. The JSON text goes through
        // HttpUtils.uploadRequestToBase64, and the result is the first argument of
        // postXFileUpload.
        String requestContent = HttpUtils.uploadRequestToBase64((new Gson()).toJson(request));
        // The file bytes form the body under the parsed media type, separate from the encoded
        // request metadata above.
        RequestBody requestBody = RequestBody.create(mediaType, content);
        return mXFileApi.postXFileUpload(requestContent, requestBody);
    }

    /**
     * 私有化构造方法
     *
     * @param builder 构造者，使用其中实现的 Api 接口进行访问应用服务。
     */
    private ApplicationApiProxy(Builder builder) {
        // Only Builder.build calls this constructor, after init, so each copied field already
        // holds a service object on that path. A service added to Builder but not copied here
        // leaves its field null, and its methods would throw NullPointerException.
        mAppManageApi = builder.mAppManageApi;
        mDeviceApi = builder.mDeviceApi;
        mHomeApi = builder.mHomeApi;
        mPushApi = builder.mPushApi;
        mThirdPartyAuthApi = builder.mThirdPartyAuthApi;
        mThirdPartyApi = builder.mThirdPartyApi;
        mUserAuthApi = builder.mUserAuthApi;
        mUserApi = builder.mUserApi;
        mUserMessageApi = builder.mUserMessageApi;
        mUserPropertyApi = builder.mUserPropertyApi;
        mXFileApi = builder.mXFileApi;
        mPluginAuthApi = builder.mPluginAuthApi;
        mPluginAuthFunctionApi = builder.mPluginAuthFunctionApi;
        mDataStatisticsApi = builder.mDataStatisticsApi;
    }

    /**
     * Paged variant of getDeviceShareList; the CommonQuery body is written through the custom Gson
     * adapters.
     */
    public Call<CommonQuery.Response<DeviceApi.ShareDeviceItem>> getDeviceShareList(CommonQuery.Request request) {
        return mDeviceApi.postShareDeviceList(request);
    }

    /**
     * Adds a keys string to the user-id lookup; the result is still raw body text for the caller
     * to parse.
     */
    public Call<String> getUserProperty(int userId, String keys) {
        return mUserPropertyApi.getUserProperty(userId, keys);
    }

    /**
     * 应用服务实现类构造者
     */
    public static class Builder {
        /**
         * Package-private so the outer constructor can read them. They stay null until init runs
         * inside build.
         */
        AppManageApi mAppManageApi;
        DeviceApi mDeviceApi;
        HomeApi mHomeApi;
        PushApi mPushApi;
        ThirdPartyAuthApi mThirdPartyAuthApi;
        ThirdPartyApi mThirdPartyApi;
        UserAuthApi mUserAuthApi;
        UserApi mUserApi;
        UserMessageApi mUserMessageApi;
        UserPropertyApi mUserPropertyApi;
        XFileApi mXFileApi;
        PluginAuthApi mPluginAuthApi;
        PluginAuthFunctionApi mPluginAuthFunctionApi;
        DataStatisticsApi mDataStatisticsApi;

        /**
         * The constructors set all three eagerly, each with its own OkHttpClient from
         * getOkHttpClient. One builder therefore holds three separate client instances.
         */
        private Retrofit baseRetrofit;
        private Retrofit hasAccessTokenRetrofit;
        private Retrofit noAccessTokenRetrofit;

        /**
         * @param baseUrl                 服务URL
         * @param xLinkAuthorizeProvider  应用服Authorization 验证方式
         * @param okHttpClientProcessor   OkHttter 实现类回调，可用于实现应用于应用服请求的拦截器，详细请查看 {@link NetworkClientProcessor}
         * @param isOpenOkHttpLoggingLogs 是否开启应用服网络请求日志
         */
        @Deprecated
        public Builder(String baseUrl, int clientAppId, XLinkAuthProvider xLinkAuthorizeProvider, NetworkClientProcessor okHttpClientProcessor, boolean isOpenOkHttpLoggingLogs) {
            // Builds the same three Retrofit instances as the non-deprecated constructor, in the
            // same way.
            baseRetrofit = createRetrofit(baseUrl, okHttpClientProcessor);
            noAccessTokenRetrofit = createRetrofit(baseUrl, xLinkAuthorizeProvider, okHttpClientProcessor, isOpenOkHttpLoggingLogs, false);
            hasAccessTokenRetrofit = createRetrofit(baseUrl, xLinkAuthorizeProvider, okHttpClientProcessor, isOpenOkHttpLoggingLogs, true);
        }

        public Builder(String baseUrl, XLinkAuthProvider xLinkAuthorizeProvider, NetworkClientProcessor okHttpClientProcessor, boolean isOpenOkHttpLoggingLogs) {
            // The three createRetrofit calls are independent: each builds its own Retrofit and
            // client and reads none of the other fields.
            baseRetrofit = createRetrofit(baseUrl, okHttpClientProcessor);
            noAccessTokenRetrofit = createRetrofit(baseUrl, xLinkAuthorizeProvider, okHttpClientProcessor, isOpenOkHttpLoggingLogs, false);
            hasAccessTokenRetrofit = createRetrofit(baseUrl, xLinkAuthorizeProvider, okHttpClientProcessor, isOpenOkHttpLoggingLogs, true);
        }

        /**
         * Uses a default Gson without the adapters from getGson. It asks getOkHttpClient for
         * logging on and no access-token interceptor, whatever the caller passed for logging.
         */
        private Retrofit createRetrofit(String baseUrl, NetworkClientProcessor okHttpClientProcessor) {
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient(null, okHttpClientProcessor, true, false))
                    .build();
        }

        /**
         * Retrofit asks converter factories in the order added. String and primitive bodies are
         * taken by the scalars converter, and every other type falls through to Gson. Swapping the
         * two lines would make Gson handle String bodies as JSON string values.
         */
        private Retrofit createRetrofit(String baseUrl, XLinkAuthProvider xLinkAuthorizeProvider, NetworkClientProcessor okHttpClientProcessor, boolean isOpenOkHttpLoggingLogs, boolean isAddXLinkAccessInterceptor) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);

            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create(getGson()));
            builder.client(getOkHttpClient(xLinkAuthorizeProvider, okHttpClientProcessor, isOpenOkHttpLoggingLogs, isAddXLinkAccessInterceptor));
            return builder.build();
        }

        /**
         * 构造 Gson
         * <p>
         * 包含应用服实体类的 json 序列化以及反序列化相关实现。
         *
         * @return 应用服定制 Gson 对象
         */
        private Gson getGson() {
            // registerTypeAdapter binds each adapter to exactly the named class. A subclass, or a
            // type left out of this list, falls back to Gson's reflective handling. A new enum or
            // entity needing a custom wire form must be added here.
            GsonBuilder builder = new GsonBuilder();
            // 通用查询对象 Json 序列化类
            builder.registerTypeAdapter(CommonQuery.Query.class, new CommonQueryJsonAdapter.QueryAdapter());
            builder.registerTypeAdapter(CommonQuery.Order.class, new CommonQueryJsonAdapter.OrderAdapter());
            // 应用服组件相关实体类 Json 序列化类
            builder.registerTypeAdapter(DeviceApi.ProductVDeviceResponse.class, new DeviceFunctionJsonAdapter.ProductVDeviceAdapter())
                    .registerTypeAdapter(DeviceApi.DeviceSnapshotResponse.Snapshot.class, new DeviceFunctionJsonAdapter.DeviceSnapshotAdapter())
                    .registerTypeAdapter(DeviceApi.ShareDeviceRequest.class, new DeviceFunctionJsonAdapter.ShareDeviceAdapter());
            // 应用服相关枚举类 Json 序列化类
            builder.registerTypeAdapter(XLinkRestfulEnum.DeviceAuthority.class, new ApplicationEnumJsonAdapter.DeviceAuthorityAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.Sort.class, new ApplicationEnumJsonAdapter.SortAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.UserSource.class, new ApplicationEnumJsonAdapter.UserSourceAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.UserStatus.class, new ApplicationEnumJsonAdapter.UserStatusAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.LocalLang.class, new ApplicationEnumJsonAdapter.LocalLangAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.OperateSystem.class, new ApplicationEnumJsonAdapter.OperateSystemAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.MessageType.class, new ApplicationEnumJsonAdapter.MessageTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.MessageInformType.class, new ApplicationEnumJsonAdapter.MessageInformTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.ShareMode.class, new ApplicationEnumJsonAdapter.ShareModeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.ShareStatus.class, new ApplicationEnumJsonAdapter.ShareStatusAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.DeviceSubscribeRole.class, new ApplicationEnumJsonAdapter.DeviceSubscribeRoleAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.SubscribeSource.class, new ApplicationEnumJsonAdapter.SubscribeSourceAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.DataPointType.class, new ApplicationEnumJsonAdapter.DataPointTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.CreatorType.class, new ApplicationEnumJsonAdapter.CreatorTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.DataPointSource.class, new ApplicationEnumJsonAdapter.DataPointSourceAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.OwnerType.class, new ApplicationEnumJsonAdapter.OwerTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.NotifyType.class, new ApplicationEnumJsonAdapter.NotifyTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.BroadcastMessageType.class, new ApplicationEnumJsonAdapter.BroadcastMessageTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.BroadcastActionType.class, new ApplicationEnumJsonAdapter.BroadcastActionTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.OauthVersion.class, new ApplicationEnumJsonAdapter.OauthVersionAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.HomeType.class, new ApplicationEnumJsonAdapter.HomeTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.HomeUserType.class, new ApplicationEnumJsonAdapter.HomeUserTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.InvitationStatus.class, new ApplicationEnumJsonAdapter.InvitationStatusAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.InboxMessageType.class, new ApplicationEnumJsonAdapter.InboxMessageTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.MessageCreatorType.class, new ApplicationEnumJsonAdapter.MessageCreatorTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.InvitationType.class, new ApplicationEnumJsonAdapter.InvitationTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.PluginRole.class, new ApplicationEnumJsonAdapter.PluginRoleAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.StatisticFineness.class, new ApplicationEnumJsonAdapter.StatisticFinenessAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.StatisticMode.class, new ApplicationEnumJsonAdapter.StatisticModeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.PushMessageOpenType.class, new ApplicationEnumJsonAdapter.PushMessageOpenTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.PushMessageNotifyType.class, new ApplicationEnumJsonAdapter.PushMessageNotifyTypeAdapter());
            // A new Gson is built on each call. The two custom-Gson createRetrofit calls in a
            // constructor therefore get separate instances with identical adapters.
            return builder.create();
        }

        private OkHttpClient getOkHttpClient(XLinkAuthProvider xLinkAuthorizeProvider,
                                             NetworkClientProcessor okHttpClientProcessor,
                                             boolean isOpenOkHttpLoggingLogs,
                                             boolean isAddXLinkAccessInterceptor) {
            // Each call starts from a fresh OkHttpClient.Builder. The processor is invoked once
            // per client, three times per builder, and its settings apply to each separately.
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

            // The processor runs first, so interceptors it adds come before the token and logging
            // interceptors. OkHttp runs application interceptors in the order they were added.
            if (null != okHttpClientProcessor) {
                okHttpClientProcessor.processorClient(okHttpClientBuilder);
            }
            // xLinkAuthorizeProvider is only used here. When the flag is false, as for the base
            // client where it is null, the provider is never read.
            if (isAddXLinkAccessInterceptor) {
                okHttpClientBuilder.addInterceptor(new XLinkAccessTokenInterceptor(xLinkAuthorizeProvider));
            }
            if (isOpenOkHttpLoggingLogs) {
                // Added last, the logging interceptor sees each request as handed on by every
                // interceptor added before it.
                XLinkHttpLoggingInterceptor loggingInterceptor = new XLinkHttpLoggingInterceptor(new XLinkRestful.RetrofitLoggerImpl());
                loggingInterceptor.setLevel(XLinkHttpLoggingInterceptor.Level.BODY);
                okHttpClientBuilder.addInterceptor(loggingInterceptor);
            }
            return okHttpClientBuilder.build();
        }


        /**
         * Splits the services between the two custom-Gson clients: four go on
         * noAccessTokenRetrofit without XLinkAccessTokenInterceptor, the other ten on
         * hasAccessTokenRetrofit with it. A new service interface must be created here and copied
         * in the outer constructor.
         */
        private void init() {
            // 创建无 Token 请求 Api 对象
            mAppManageApi = getNoAccessTokenRetrofit().create(AppManageApi.class);
            mThirdPartyAuthApi = getNoAccessTokenRetrofit().create(ThirdPartyAuthApi.class);
            mUserAuthApi = getNoAccessTokenRetrofit().create(UserAuthApi.class);
            mPluginAuthFunctionApi = getNoAccessTokenRetrofit().create(PluginAuthFunctionApi.class);
            // 需要 AccessToken 的请求 Api 对象
            mDeviceApi = getHasAccessTokenRetrofit().create(DeviceApi.class);
            mHomeApi = getHasAccessTokenRetrofit().create(HomeApi.class);
            mPushApi = getHasAccessTokenRetrofit().create(PushApi.class);
            mThirdPartyApi = getHasAccessTokenRetrofit().create(ThirdPartyApi.class);
            mUserApi = getHasAccessTokenRetrofit().create(UserApi.class);
            mUserMessageApi = getHasAccessTokenRetrofit().create(UserMessageApi.class);
            mUserPropertyApi = getHasAccessTokenRetrofit().create(UserPropertyApi.class);
            mXFileApi = getHasAccessTokenRetrofit().create(XFileApi.class);
            mPluginAuthApi = getHasAccessTokenRetrofit().create(PluginAuthApi.class);
            mDataStatisticsApi = getHasAccessTokenRetrofit().create(DataStatisticsApi.class);
        }

        /**
         * 构造应用服API实现
         *
         * @return 应用服API实现类实例
         */
        public ApplicationApiProxy build() {
            // init must run before the constructor, which copies the fields init fills. Calling
            // build again re-creates every service object but reuses the same three Retrofit
            // instances and their clients.
            init();
            return new ApplicationApiProxy(this);
        }

        /**
         * Returns the Retrofit built with the default Gson; none of the services made in init come
         * from it.
         */
        public Retrofit getBaseRetrofit() {
            return baseRetrofit;
        }

        /**
         * init reads both custom-Gson Retrofit instances through these getters rather than the
         * fields directly; the constructor has already set both.
         */
        public Retrofit getHasAccessTokenRetrofit() {
            return hasAccessTokenRetrofit;
        }

        public Retrofit getNoAccessTokenRetrofit() {
            return noAccessTokenRetrofit;
        }
    }
}
