/*
 * A debug screen that starts the cloud device SDK and signs in by phone number, passing results
 * between steps as EventBus events. The init button builds SdkOptions and passes them to
 * initXLinkSdk. That method configures the SDK with listeners that relay logout, data point, cloud
 * message and device state callbacks to the bus, then starts it. Login validates input and runs an
 * authorize task. On success, fetchUserInfo posts user info tagged "Event_UserInfo". loginResult
 * then saves it and starts a device list sync, which getUserResult receives. Session state is
 * shared through the UserManager singleton and the "yzy_user_info" preferences group.
 */
package cn.aldevia.vatti.ui.test;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.restful.api.app.UserAuthApi;
import cn.aldevia.sdk.common.Loggable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.manager.XLinkUser;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.http.XLinkSyncDeviceListTask;
import cn.aldevia.sdk.v5.module.http.XLinkUserAuthorizeTask;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.event.EventUserDeviceEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.http.SimpleCallback;
import cn.aldevia.vatti.http.SimpleXLinkTaskListener;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.PhoneUtils;
import cn.aldevia.vatti.utils.UserManager;

import cn.aldevia.sdk.v5.module.main.XLinkInitHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import cn.aldevia.vatti.dialog.DialogUtil;

import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;

public class YunZhiYiActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    // 初始化SDK
    @BindView(R.id.btn_init_yunzhiyi)
    Button btnInitYunzhiyi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yun_zhi_yi;
    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("云智易通讯调试界面");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here makes the views and the click handler ready before any tap can reach
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_back, R.id.tv_right, R.id.btn_init_yunzhiyi, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_init_yunzhiyi:
                // Debug logging is on, SSL is off, and explicit API and cloud servers are set, so
                // initXLinkSdk overrides the builder's defaults for both.
                YunZhiYiActivity.SdkOptions options = new YunZhiYiActivity.SdkOptions(this);
                YunZhiYiActivity.initXLinkSdk(options.setDebug2(true).setEnableSsl(false).setApiServer("http://203.0.113.10", 80).setCloudServer("mqtt.example", 1883), mContext);
                // initXLinkSdk already calls start at its end, so this runs start only if the SDK
                // is still not running afterwards.
                if (!XLinkSDK.isStarted()) {
                    XLinkSDK.start();
                }
                break;
            case R.id.btn_login:
                // The raw field text is passed without trimming, so spaces count toward the phone
                // check and the password length.
                loginWithPhone(etPhone.getText().toString(), etPassword.getText().toString());
                break;
        }
    }

    /**
     * Restores any saved session into an XLinkUser, builds the SDK config and its listeners from
     * the options, then initializes and starts the SDK. Calling it again builds a fresh config
     * each time.
     */
    public static void initXLinkSdk(YunZhiYiActivity.SdkOptions sdkOptions, Context applicationContext) {
        XLinkUser xlinkUser = new XLinkUser();
        // A saved auth response lets the SDK resume with the stored user id and tokens. With none
        // saved, the XLinkUser stays empty and a login is needed.
        UserAuthApi.UserAuthResponse data = UserManager.getInstance().getAuthResponse();
        if (data != null) {
            xlinkUser.setUid(data.userId);
            xlinkUser.setAccessToken(data.accessToken);
            xlinkUser.setRefreshToken(data.refreshToken);
            xlinkUser.setAuthString(data.authorize);
        }

        XLinkConfig.Builder builder = XLinkConfig.newBuilder()
                .setLogConfig(XLinkInitHelper.newLogConfigBuilder(SdkOptions.getContext(sdkOptions)).setEnableLogFile(SdkOptions.isDebug(sdkOptions)).setLogoutPath("/sdcard/xlink").setDebugLevel(3).setBufferLevel(3).setLoggable(new Loggable() {
                    @Override
                    public int log(int priority, String tag, String msg, Throwable tr) {
                        Log.e(tag, msg);
                        return 0;
                    }
                }).setLogPreFix("main"))
                .setDebug(SdkOptions.isDebug(sdkOptions))
                .setAutoDumpCrash(false)
                .setDebugMqtt(SdkOptions.isDebug(sdkOptions))
                .setEnableSSL(SdkOptions.isEnableSsl(sdkOptions))
                .setMQTTClientVersion(2)
                .setSendDataPolicy(XLinkSendDataPolicy.AUTO)
                .setCloudTaskTimeout(10000)
                .setProtocolVersionSupportedFlags(2)
                .setXLinkUser(xlinkUser)
                .setUserListener(new XLinkUserListener() {
                    @Override
                    public void onUserLogout(XLinkUserListener.LogoutReason logoutReason) {
                        // Only token expiry and single-sign kick-off map to a tip resource. Any
                        // other logout reason leaves tipsRes at 0 and returns before any state is
                        // touched.
                        int tipsRes = 0;
                        if (logoutReason == XLinkUserListener.LogoutReason.SINGLE_SIGN_KICK_OFF) {
                            tipsRes = R.string.myself_main__kickoff_for_single_sign_tips;
                        } else if (logoutReason == XLinkUserListener.LogoutReason.TOKEN_EXPIRED) {
                            tipsRes = R.string.myself_main__token_expired_tips;
                        }
                        if (tipsRes == 0) {
                            return;
                        }
                        Log.e("XLinkAgent", tipsRes == R.string.myself_main__token_expired_tips ? "token失效" : "被踢下线");
                        // Both branches clear the stored user, tell "Event_UserInfo" subscribers
                        // the user info is gone, then stop and restart the SDK so it keeps running
                        // with no user. Both reset the cancel-auto-login flag to false, and only
                        // kick-off also sets the "yzy_ign_kick_off" flag.
                        if (tipsRes == R.string.myself_main__token_expired_tips) {
                            UserManager.getInstance().clear();
                            EventBus.getDefault().post(new EventUserInfoEntity((UserApi.UserInfoResponse) null, "Event_UserInfo"));
                            XLinkSDK.logoutAndStop();
                            XLinkSDK.start();
                            SharedPreferencesUtils.putBoolean("yzy_user_info", "yzy_is_cancel_auto_login", false);
                        } else if (tipsRes == R.string.myself_main__kickoff_for_single_sign_tips) {
                            UserManager.getInstance().clear();
                            EventBus.getDefault().post(new EventUserInfoEntity((UserApi.UserInfoResponse) null, "Event_UserInfo"));
                            XLinkSDK.logoutAndStop();
                            XLinkSDK.start();
                            SharedPreferencesUtils.putBoolean("yzy_user_info", "yzy_ign_kick_off", true);
                            SharedPreferencesUtils.putBoolean("yzy_user_info", "yzy_is_cancel_auto_login", false);
                        }
                    }
                })
                .setDataListener(new XLinkDataListener() {
                    @Override
                    public void onDataPointUpdate(XDevice xDevice, List<XLinkDataPoint> list) {
                        // Each update is posted twice under two tags, so subscribers that filter
                        // on either tag receive it. The device id is turned into a string by
                        // concatenation.
                        EventBus.getDefault().post(new EventDataPointsEntity(list, "" + xDevice.getDeviceId(), "Event_Points_Refresh"));
                        EventBus.getDefault().post(new EventDataPointsEntity(list, "" + xDevice.getDeviceId(), "Event_Points_Refresh_XLink"));
                    }
                })
                .setXLinkCloudListener(new XLinkCloudListener() {
                    @Override
                    public void onCloudStateChanged(CloudConnectionState state) {
                        LogUtil.d("onCloudStateChanged");
                    }

                    @Override
                    public void onEventNotify(EventNotify event) {
                        LogUtil.d("onEventNotify");
                        // Message types 2 and 3 both post the same new-message event; any other
                        // type is only logged.
                        switch (event.messageType) {
                            case 2:
                                EventBus.getDefault().post(new EventSimpleEntity("new message", "Event_Message_New"));
                                break;
                            case 3:
                                EventBus.getDefault().post(new EventSimpleEntity("new message", "Event_Message_New"));
                                break;
                        }
                    }
                })
                .setDeviceStateListener(new XLinkDeviceStateListener() {
                    @Override
                    public void onDeviceStateChanged(XDevice xDevice, XDevice.State state) {
                        // The device's id and its new state go to subscribers filtering on
                        // "Event_Device_StateChange".
                        EventBus.getDefault().post(new EventDeviceStateChangeEntity(xDevice.getDeviceId(), state, "Event_Device_StateChange"));
                        LogUtil.d("onDeviceStateChanged");
                    }

                    @Override
                    public void onDeviceChanged(XDevice device, XDevice.Event event) {

                    }
                });
        // A server is applied only when its host was set, and a port without a host is ignored.
        // For example, options that never called setApiServer keep apiHost null, so the builder
        // keeps its own API server.
        if (SdkOptions.getCloudHost(sdkOptions) != null) {
            builder.setCloudServer(SdkOptions.getCloudHost(sdkOptions), SdkOptions.getCloudPort(sdkOptions));
        }
        if (SdkOptions.getApiHost(sdkOptions) != null) {
            builder.setApiServer(SdkOptions.getApiHost(sdkOptions), SdkOptions.getApiPort(sdkOptions));
        }

        // The built config must be installed before start; start here runs with whatever user was
        // restored above.
        XLinkInitHelper.init(builder.build());
        XLinkSDK.start();
    }

    /**
     * Requests the user's profile by id. The tag and event class given to SimpleCallback match
     * what loginResult filters on, so the profile reaches loginResult through the bus.
     */
    public void fetchUserInfo(int userId) {
        XLinkRestful.getApplicationApi().getUserInfo(userId).enqueue(new SimpleCallback<UserApi.UserInfoResponse>(this, "Event_UserInfo", EventUserInfoEntity.class) {
            @Override
            public void _onSuccess(UserApi.UserInfoResponse data) {
                sendEvent(data);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserResult(EventUserDeviceEntity event) {
        // Other events of this class with a different tag are ignored.
        if (!"Event_Device_UserList".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            if (event.data != null) {
                // The loop stops at the first null entry or at the first device whose id is 0.
                // Reaching id 0 posts one refresh event with no data points. For devices with ids
                // 5, 0 and 7, it checks 5, posts at 0 and never reads 7.
                for (Object item : (ArrayList<?>) event.data) {
                    // Each element is cast to XDevice, so an element of any other type throws
                    // ClassCastException.
                    XLinkCoreDevice device = (XDevice) item;
                    if (device == null) {
                        break;
                    }
                    if (device.getDeviceId() == 0) {
                        EventBus.getDefault().post(new EventDataPointsEntity(null, true, "Event_Points_Refresh"));
                        break;
                    }
                }
            }
        }
    }

    public void loginWithPhone(final @NonNull String phone, final @NonNull String password) {
        // The phone is checked first, then the password length, which must be 6 to 16 inclusive: 5
        // characters fail and 16 pass. Each failure shows a dialog and returns before any network
        // call.
        if (!PhoneUtils.isValidPhone(phone)) {
            DialogUtil.alert(mContext, R.string.prompt, R.string.str_yun_zhi_yi_create_dialog, R.string.determine).show();
            return;
        }

        if (password.length() < 6 || password.length() > 16) {
            DialogUtil.alert(mContext, R.string.prompt, R.string.str_yun_zhi_yi_create_dialog_2, R.string.determine).show();
            return;
        }

        // The corp id and phone credentials go into an authorize task. Its results come through
        // the listener, which uses the same "Event_UserInfo" tag and event class as fetchUserInfo.
        XLinkUserAuthorizeTask task = XLinkUserAuthorizeTask.newBuilder()
                .setCorpId(Const.getCorpId())
                .setPhone(phone, password)
                .setListener(new SimpleXLinkTaskListener<UserAuthApi.UserAuthResponse>(this, "Event_UserInfo", EventUserInfoEntity.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void _onSuccess(UserAuthApi.UserAuthResponse data) {

                        // The phone and password are stored only after a successful authorize. The
                        // kick-off flag is cleared, and the auth response is saved so a later
                        // initXLinkSdk can restore this session. Then fetchUserInfo continues the
                        // chain.
                        SharedPreferencesUtils.putString("yzy_user_info", "yzy_account", phone);// 一旦成功更新账号密码
                        SharedPreferencesUtils.putString("yzy_user_info", "yzy_password", password);// 一旦成功更新账号密码
                        SharedPreferencesUtils.putBoolean("yzy_user_info", "yzy_ign_kick_off", false);
                        UserManager.getInstance().saveAuthResponse(data);
                        fetchUserInfo(data.userId);

                    }

                    @Override
                    public void onComplete(UserAuthApi.UserAuthResponse data) {
                        super.onComplete(data);
                    }

                    @Override
                    public void onError(XLinkCoreException e) {
                        super.onError(e);
                    }
                })
                .build();
        // The outcome arrives through the listener above, not from this call.
        XLinkSDK.startTask(task);

    }
    /**
     * XLinkSDK 初始化
     */
    public static class SdkOptions {

        /**
         * Until the fluent setters run, the options hold Java defaults: debug and SSL are false,
         * hosts are null and ports are 0.
         */
        private Context context;
        private boolean debug;

        private String cloudHost;

        private int cloudPort;

        private String apiHost;

        private int apiPort;

        private boolean enableSsl;

        public SdkOptions(Context context) {
            this.context = context;
        }

        /**
         * The package-private static readers let initXLinkSdk read the options, and each public
         * setter returns this so calls can be chained.
         */
        static boolean isEnableSsl(YunZhiYiActivity.SdkOptions options) {
            return options.enableSsl;
        }

        public YunZhiYiActivity.SdkOptions setEnableSsl(boolean enableSsl) {
            this.enableSsl = enableSsl;
            return this;
        }

        static Context getContext(YunZhiYiActivity.SdkOptions options) {
            return options.context;
        }

        public YunZhiYiActivity.SdkOptions setDebug2(boolean enableDebug) {
            this.debug = enableDebug;
            return this;
        }

        static boolean isDebug(YunZhiYiActivity.SdkOptions options) {
            return options.debug;
        }

        static String getCloudHost(YunZhiYiActivity.SdkOptions options) {
            return options.cloudHost;
        }

        static int getCloudPort(YunZhiYiActivity.SdkOptions options) {
            return options.cloudPort;
        }

        /**
         * The host is marked non-null because initXLinkSdk treats a non-null host as the signal to
         * apply this host and port pair.
         */
        public YunZhiYiActivity.SdkOptions setCloudServer(@NonNull String host, int port) {
            this.cloudHost = host;
            this.cloudPort = port;
            return this;
        }

        static String getApiHost(YunZhiYiActivity.SdkOptions options) {
            return options.apiHost;
        }

        static int getApiPort(YunZhiYiActivity.SdkOptions options) {
            return options.apiPort;
        }

        public YunZhiYiActivity.SdkOptions setApiServer(@NonNull String host,
                                         int port) {
            this.apiHost = host;
            this.apiPort = port;
            return this;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(EventUserInfoEntity event) {
        // Events with another tag, such as those aimed at other screens, are ignored.
        if (!"Event_UserInfo".equals(event.tag)) {
            return;
        }

        if (event.isSuccess) {
            showShortToast(R.string.login_succeeded);
            UserManager.getInstance().saveUserInfo(event.data);

            // The sync listener has no context and uses the "Event_Device_UserList" tag that
            // getUserResult filters on. A null or empty result is replaced with a new empty
            // ArrayList, so subscribers never get null from this path.
            XLinkSyncDeviceListTask syncDeviceListTask = XLinkSyncDeviceListTask.newBuilder()
                    .setListener(new SimpleXLinkTaskListener<List<XDevice>>(null, "Event_Device_UserList", EventUserDeviceEntity.class) {
                        @Override
                        public void _onSuccess(List<XDevice> data) {
                            sendEvent(data == null || data.size() == 0 ? new ArrayList<XDevice>() : data);
                        }
                    })
                    .build();
            XLinkSDK.startTask(syncDeviceListTask);

        } else {
            // Error code 4041011 shows a fixed message instead of the server text. Other messages
            // are shown unless they contain any of the three listed substrings, which are
            // suppressed.
            if (event.code == 4041011) {
                showShortToast("账号或密码错误");
            } else if (TextUtils.isEmpty(event.errorMsg) || !(event.errorMsg.contains("不存在") || event.errorMsg.contains("Null") || event.errorMsg.contains("Nil"))) {
                showShortToast(event.errorMsg);
            }
        }
    }
}
