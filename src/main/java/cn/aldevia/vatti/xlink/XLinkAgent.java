/*
 * Configures and starts the XLink SDK and turns its callbacks into app-wide events. A caller fills
 * a Config with a context, debug and SSL flags and optional cloud and API servers, then calls
 * init. init seeds an XLinkUser from the locally saved token, builds the XLinkConfig with logging
 * and listeners, and starts the SDK. The listeners post data points, device states and new-message
 * notices on the EventBus, open the share-receive screen for share invitations, and on a forced
 * logout or token expiry clear the stored user and reopen the home screen. The static flags
 * isKickOff and haveReciveTokenExpired, reset by init, make each kind of logout handled once per
 * init.
 */
package cn.aldevia.vatti.xlink;

import cn.aldevia.sdk.v5.module.main.XLinkInitHelper;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.restful.api.app.UserAuthApi;
import cn.aldevia.sdk.common.Loggable;
import cn.aldevia.sdk.core.XLinkCoreException;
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
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.ui.other.ShareReceiveActivity;
import cn.aldevia.vatti.utils.UserSp;

import java.util.List;

public class XLinkAgent {

    /**
     * Set the first time a single-sign-on kick-off is handled, so repeated kick-off callbacks are
     * ignored until init runs again. It is public and static, so any code can read or clear it.
     */
    public static boolean isKickOff = false;
    /**
     * The same one-shot guard as isKickOff, but for the token-expired logout.
     */
    public static boolean haveReciveTokenExpired = false;

    /**
     * Builder-style holder of startup settings. Every setter returns this for chaining, and init
     * reads the values back through the static getters, which take the Config as their argument.
     */
    public static class Config {
        private Context context;
        private boolean debug;
        /**
         * cloudHost and apiHost stay null unless their setters are called. In that case init
         * passes no server of that kind to the SDK builder, and the matching port is never read.
         */
        private String cloudHost;
        private int cloudPort;
        private String apiHost;
        private int apiPort;
        private boolean enableSSL;

        public Config(Context context) {
            this.context = context;
        }

        public Config setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Config setEnableSSL(boolean enableSSL) {
            this.enableSSL = enableSSL;
            return this;
        }

        public Config setCloudServer(@NonNull String host, int port) {
            this.cloudHost = host;
            this.cloudPort = port;
            return this;
        }

        public Config setApiServer(@NonNull String host, int port) {
            this.apiHost = host;
            this.apiPort = port;
            return this;
        }


        public static Context getContext(Config config) {
            return config.context;
        }


        public static boolean isDebug(Config config) {
            return config.debug;
        }


        public static String getCloudHost(Config config) {
            return config.cloudHost;
        }

        public static int getCloudPort(Config config) {
            return config.cloudPort;
        }


        public static String getApiHost(Config config) {
            return config.apiHost;
        }

        public static int getApiPort(Config config) {
            return config.apiPort;
        }

        public static boolean isEnableSSL(Config config) {
            return config.enableSSL;
        }
    }

    /**
     * Share invitations are the only kind of notification this routes to.
     */
    public static void handleEventNotify(Context mContext, EventNotify eventNotify) {
        handleDeviceShareNotify(mContext, eventNotify);
    }

    /**
     * Returns the description text held in the exception's error descriptor.
     */
    public static String getErrorString(XLinkCoreException e) {
        return e.getErrorDesc().mErrorDesc;
    }

    /**
     * 处理设备分享信息
     */
    private static void handleDeviceShareNotify(Context mContext, EventNotify eventNotify) {
        // A null parse result ends handling without opening any screen.
        EventNotifyHelper.DeviceShareNotify notify = EventNotifyHelper.parseDeviceShareNotify(eventNotify.payload);
        if (notify == null) {
            return;
        }
        //接收分享
        if (notify.type == 0) {
            Intent intent = new Intent(mContext, ShareReceiveActivity.class);
            intent.putExtra("Key_UserId", eventNotify.fromId);
            intent.putExtra("Key_InviteCode", notify.invite_code);
            mContext.startActivity(intent);
        }
    }


    /**
     * 初始化平台
     */
    public static void init(Config config, Context mContext) {
        // Clearing both guards lets a new session react once more to a kick-off or a token expiry.
        isKickOff = false;
        haveReciveTokenExpired = false;
        XLinkUser user = new XLinkUser();
        //用本地保存的token信息填充user
        UserAuthApi.UserAuthResponse entity = UserSp.getInstance().getTokenEntity();
        if (null != entity) {
            user.setUid(entity.userId);
            user.setAccessToken(entity.accessToken);
            user.setRefreshToken(entity.refreshToken);
            user.setAuthString(entity.authorize);
        }
        // Log files are written only when the Config is in debug mode. Every SDK log line,
        // whatever its level, goes to Android's error log with the module as its tag. The
        // listeners below keep the config parameter and use its context for every intent they
        // start.
        final XLinkConfig.Builder builder = XLinkConfig.newBuilder()
                .setLogConfig(XLinkInitHelper.newLogConfigBuilder(Config.getContext(config))
                        .setEnableLogFile(Config.isDebug(config))
                        .setLogoutPath("/sdcard/xlink")
                        .setDebugLevel(3)
                        .setBufferLevel(3)
                        .setLoggable(new Loggable() {
                            @Override
                            public int log(int loglevel, String module, String content, Throwable e) {

                                android.util.Log.e(module, content);
                                return 0;
                            }
                        })
                        .setLogPreFix("main"))

                .setDebug(Config.isDebug(config))
                .setAutoDumpCrash(false)
                .setDebugMqtt(Config.isDebug(config))
                .setEnableSSL(Config.isEnableSSL(config))
                .setMQTTClientVersion(2)
                .setSendDataPolicy(XLinkSendDataPolicy.AUTO)
                .setCloudTaskTimeout(10000)
                .setProtocolVersionSupportedFlags(2)
                .setXLinkUser(user)

                //用户登录状态监听
                .setUserListener(new XLinkUserListener() {
                    //用户被迫登出监听
                    @Override
                    public void onUserLogout(LogoutReason logoutReason) {
                        // While APP.isVcooCloud is true, forced logouts are not handled here at
                        // all.
                        if (APP.isVcooCloud) {
                            return;
                        }
                        //通过判断logoutReason来分情况处理被迫下线
                        int resId = 0;
                        if (logoutReason == LogoutReason.SINGLE_SIGN_KICK_OFF) {
                            resId = R.string.exception_force_offline;
                        } else if (logoutReason == LogoutReason.TOKEN_EXPIRED) {
                            resId = R.string.exception_token_invalid;
                        }
                        if (resId == 0) {
                            return;
                        }
                        android.util.Log.e("XLinkAgent", resId == R.string.exception_token_invalid ? "token失效" : "被踢下线");
                        //如果是token过期的回调,只处理一次
                        if (resId == R.string.exception_token_invalid && !haveReciveTokenExpired) {
                            haveReciveTokenExpired = true;
                            //清除当前用户登录的信息，并跳转到首页
                            UserSp.getInstance().clear();
                            EventBus.getDefault().post(new EventUserInfoEntity((UserApi.UserInfoResponse) null, "Event_UserInfo"));

                            XLinkSDK.logoutAndStop();
                            XLinkSDK.start();
                            // NEW_TASK allows starting the activity from the Config's context even
                            // when that is not an activity. CLEAR_TOP removes anything stacked
                            // above an existing HomeActivity.
                            Intent intent = new Intent(Config.getContext(config), HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("Key_UserLoginState", logoutReason);
                            Config.getContext(config).startActivity(intent);
                            SharedPreferencesUtils.putBoolean("yzy_user_info", "yzy_is_cancel_auto_login", false);
                        } else if (resId == R.string.exception_force_offline && !isKickOff) {
                            isKickOff = true;
                            //清除当前用户登录的信息，并跳转到首页
                            UserSp.getInstance().clear();
                            EventBus.getDefault().post(new EventUserInfoEntity((UserApi.UserInfoResponse) null, "Event_UserInfo"));

                            XLinkSDK.logoutAndStop();
                            XLinkSDK.start();
                            SharedPreferencesUtils.putBoolean("yzy_user_info", "yzy_ign_kick_off", true);
                            Intent intent = new Intent(Config.getContext(config), HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("noRefresh",true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("Key_UserLoginState", logoutReason);
                            Config.getContext(config).startActivity(intent);
                            SharedPreferencesUtils.putBoolean("yzy_user_info", "yzy_is_cancel_auto_login", false);
                        }
                    }
                })

                //数据监听
                .setDataListener(new XLinkDataListener() {
                    //数据点推送监听
                    @Override
                    public void onDataPointUpdate(XDevice xDevice, List<XLinkDataPoint> list) {
                        if (APP.isVcooCloud) {
                            return;
                        }
                        // Each update is posted twice, with the device id as a string, under the
                        // names Event_Points_Refresh and Event_Points_Refresh_XLink. Subscribers
                        // filtering on either name therefore get the same list.
                        int deviceId = xDevice.getDeviceId();
                        EventBus.getDefault().post(new EventDataPointsEntity(list, deviceId + "", "Event_Points_Refresh"));
                        EventBus.getDefault().post(new EventDataPointsEntity(list, deviceId + "", "Event_Points_Refresh_XLink"));
                    }

                })
                //云端状态监听
                .setXLinkCloudListener(new XLinkCloudListener() {
                    //云端连接状态监听
                    @Override
                    public void onCloudStateChanged(CloudConnectionState cloudState) {
                        // Cloud connection changes are only logged, and nothing else reacts to
                        // them.
                        LogUtil.e("onCloudStateChanged");
                    }


                    //产品推送消息监听
                    @Override
                    public void onEventNotify(EventNotify eventNotify) {
                        if (APP.isVcooCloud) {
                            return;
                        }
                        LogUtil.e("onEventNotify");
                        // Message type 3 is passed to share handling and then also raises the
                        // new-message event. Type 2 only raises the new-message event, and any
                        // other type is only logged.
                        if (eventNotify.messageType == 3) {
                            handleEventNotify(Config.getContext(config), eventNotify);
                            EventBus.getDefault().post(new EventSimpleEntity("new message", "Event_Message_New"));
                        } else if (eventNotify.messageType == 2) {
                            //提示用户有最新消息
                            EventBus.getDefault().post(new EventSimpleEntity("new message", "Event_Message_New"));
                        }
                    }
                })
                //设备状态监听
                .setDeviceStateListener(new XLinkDeviceStateListener() {
                    //设备状态监听
                    @Override
                    public void onDeviceStateChanged(XDevice xDevice, XDevice.State state) {
                        if (APP.isVcooCloud) {
                            return;
                        }
                        int deviceId = xDevice.getDeviceId();
                        // The device id is posted as an int here, unlike the data-point events,
                        // which carry it as a string.
                        EventBus.getDefault().post(new EventDeviceStateChangeEntity(deviceId, state, "Event_Device_StateChange"));
                        LogUtil.e("onDeviceStateChanged");
                    }

                    //设备变更监听
                    @Override
                    public void onDeviceChanged(XDevice xDevice, XDevice.Event event) {
                    }
                });
        // Only servers the caller set on Config are passed to the builder. A null host skips the
        // call, so the port set with it goes unused.
        if (Config.getCloudHost(config) != null) {
            builder.setCloudServer(Config.getCloudHost(config), Config.getCloudPort(config));
        }
        if (Config.getApiHost(config) != null) {
            builder.setApiServer(Config.getApiHost(config), Config.getApiPort(config));
        }
        // The SDK is initialised with the finished configuration and then started. After this, the
        // listeners above receive callbacks until the SDK is stopped.
        XLinkConfig xLinkConfig = builder.build();
        XLinkInitHelper.init(xLinkConfig);
        XLinkSDK.start();

    }

}
