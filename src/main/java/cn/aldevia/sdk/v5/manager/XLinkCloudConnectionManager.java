/*
 * Manages the user's cloud MQTT connection. connectCloud either starts the MQTT client at once or
 * first runs an access-token check task. That task's success starts the client, and its failure
 * may check again, request reauthorization, or retry after a pause. Starting the client registers
 * a state listener and a data listener. The state listener forwards connection states to the
 * registered XLinkCloudListener set, and the data listener hands data points, event notifications
 * and system events to an XLinkCloudDataDispatcher. The shared LoginParamsHolder records the token
 * being checked, whether a connect is still wanted and which check mode was chosen; disconnect and
 * deinit clear parts of it so pending retries stop reconnecting.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.mqtt.CloudDataListener;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.CloudStateListener;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.module.http.XLinkCheckAccessTokenTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 云连接管理器
 */
public class XLinkCloudConnectionManager {
    private static final String TAG = "XLinkCloudConnectionManager";
    /**
     * Given to the token-check task's builder as its dependence timeout.
     */
    public static final int TIMEOUT_CHECK_TOKEN_EXPIRED = 15000;

    /**
     * The instance is built when this holder class is first initialized, which the JVM does once,
     * on the first getInstance call.
     */
    public static class LazyHolder {
        private static final XLinkCloudConnectionManager instance = new XLinkCloudConnectionManager();

        public static XLinkCloudConnectionManager getInstance() {
            return instance;
        }

        private LazyHolder() {}
    }

    public static XLinkCloudConnectionManager getInstance(){
        return LazyHolder.getInstance();
    }

    /**
     * 登录参数保存，包含登录token等信息
     */
    public static class LoginParamsHolder{
        /**
         * Token captured when the current check or direct connect began. The error callback
         * compares it with the user manager's current token to tell whether the user's token
         * changed while the check ran.
         */
        String accessToken;
        /**
         * Set by every connectCloud call that gets past the user-info check, and cleared by
         * disconnect and reset. Retry paths reconnect only while it is still true.
         */
        boolean connectRequested;
        /**
         * Mode of the last connectCloud call. The error callback sleeps and retries only when it
         * is true, so a direct connect stops further retries.
         */
        boolean tokenCheckEnabled;
        Task tokenCheckTask;

        /**
         * Also works when no check is pending, and always drops the reference, so a later
         * connectCloud never sees a stale task.
         */
        public void cancelTokenCheck() {
            if (this.tokenCheckTask != null) {
                tokenCheckTask.cancel();
            }
            tokenCheckTask = null;
        }

        /**
         * Leaves tokenCheckTask alone; deinit cancels it first.
         */
        public void reset() {
            accessToken = null;
            connectRequested = false;
            tokenCheckEnabled = false;
        }

        private LoginParamsHolder() {}
    }

    private final LoginParamsHolder mParamsHolder = new LoginParamsHolder();

    /**
     * A copy-on-write set, so listeners can be added or removed while another thread is iterating
     * over a snapshot.
     */
    private final Set<XLinkCloudListener> mCloudListeners = new CopyOnWriteArraySet<XLinkCloudListener>();
    private final CMCloudEventListenerImpl mCMEventListenerImpl = new CMCloudEventListenerImpl();
    /**
     * These two listener instances are the ones later removed by disconnect, so registration and
     * removal match.
     */
    private final CloudStateListener mCMStateListenerImpl = new CMCloudStateListenerImpl();

    /**
     * Reaches the manager through the singleton and maps the three known states. It always passes
     * error code 0, ignores the throwable, and drops any other state.
     */
    public static class CMCloudStateListenerImpl implements CloudStateListener {
        @Override
        public void onCMStateChanged(CloudConnectionState cmState, Throwable throwable) {
            switch (cmState) {
                case CONNECTED:
                    XLinkCloudConnectionManager.getInstance().notifyConnectionStateChanged(CloudConnectionState.CONNECTED, 0);
                    break;
                case CONNECTING:
                    XLinkCloudConnectionManager.getInstance().notifyConnectionStateChanged(CloudConnectionState.CONNECTING, 0);
                    break;
                case DISCONNECTED:
                    XLinkCloudConnectionManager.getInstance().notifyConnectionStateChanged(CloudConnectionState.DISCONNECTED, 0);
                    break;
                default:
                    break;
            }
        }

        private CMCloudStateListenerImpl() {}
    }

    public static class CMCloudEventListenerImpl implements CloudDataListener {
        /**
         * Built with the main looperable, so event notifications reach listeners on that looper.
         * Data points and system events are handled directly on the calling thread.
         */
        final XLinkCloudDataDispatcher dispatcher = new XLinkCloudDataDispatcher(XLinkHandlerHelper.getInstance().getMainLooperable());

        private CMCloudEventListenerImpl() {}

        @Override
        public void onDataPointUpdateCloud(int deviceId, String serialNumber, List<XLinkDataPoint> list) {
            dispatcher.handleCloudDataPoints(deviceId, serialNumber, list);
        }

        @Override
        public void onEventNotify(XLinkCoreEventNotify eventNotify) {
            dispatcher.dispatchEventNotify(eventNotify);
        }

        @Override
        public void onSysEvent(XLinkCoreSysEvent sysEvent) {
            dispatcher.handleSysEvent(sysEvent);
        }
    }

    /**
     * Registers both listeners before start so state changes raised while starting are not missed.
     * Always returns 0.
     */
    private int innerConnect() {
        CloudMQTTClientManager.getInstance().addCMCloudStateListener(mCMStateListenerImpl);
        CloudMQTTClientManager.getInstance().addCMEventListener(mCMEventListenerImpl);
        CloudMQTTClientManager.getInstance().start();
        return 0;
    }

    private boolean isInvalidUserInfo() {
        int uid = XLinkUserManager.getInstance().getUid();
        String appId = XLinkUserManager.getInstance().getAuthString();
        String token = XLinkUserManager.getInstance().getAccessToken();
        // For example, uid 0, or an empty auth string or token, makes connectCloud log and return
        // without connecting.
        return uid <= 0 || StringUtil.isEmpty(appId) || StringUtil.isEmpty(token);
    }

    private void notifyConnectionStateChanged(CloudConnectionState state, int errorCode) {
        // Locks the set so a broadcast doesn't interleave with another synchronized broadcast.
        // Listeners get only the state.
        synchronized (mCloudListeners) {
            for (XLinkCloudListener listener : mCloudListeners) {
                listener.onCloudStateChanged(state);
            }
        }
    }

    /**
     * 添加云连接监听
     * @param listener 监听器
     */
    public void addCloudListener(XLinkCloudListener listener) {
        // Null is ignored. A listener already present is not added twice.
        if (listener != null) {
            if (!mCloudListeners.contains(listener)) {
                mCloudListeners.add(listener);
            }
        }
    }

    /**
     * 建立云连接
     * @param needCheckToken 是否需要检查token
     */
    public synchronized void connectCloud(boolean needCheckToken) {
        if (isInvalidUserInfo()) {
            XLog.e(TAG, "user info is invalid before CM connection checking");
            return;
        }
        if (needCheckToken) {
            // check Login access token for CM connecting
            Task tokenCheckTask = mParamsHolder.tokenCheckTask;
            // A running check for the same token makes this call a no-op, which avoids two
            // concurrent checks. If the token has changed, the old check is cancelled and a fresh
            // one is started.
            if (tokenCheckTask != null && tokenCheckTask.getState() == Task.State.RUNNING) {
                String accessToken = XLinkUserManager.getInstance().getAccessToken();
                if (StringUtil.equals(mParamsHolder.accessToken, accessToken)) {
                    XLog.d(TAG, "token is the same and be checking..., token: "+accessToken);
                    return;
                }
                mParamsHolder.cancelTokenCheck();
                mParamsHolder.accessToken = null;
            }
            XLog.d(TAG, "begin a new token checking...");
            // These fields are written before the task starts because its callbacks read them to
            // decide on retry and reconnect.
            mParamsHolder.tokenCheckEnabled = true;
            mParamsHolder.connectRequested = true;
            mParamsHolder.accessToken = XLinkUserManager.getInstance().getAccessToken();
            mParamsHolder.tokenCheckTask = XLinkCheckAccessTokenTask.newBuilder().setDependenceTimeout(TIMEOUT_CHECK_TOKEN_EXPIRED).setListener(new TaskListenerAdapter<UserApi.UserInfoResponse>() {
                @Override
                public void onError(Task<UserApi.UserInfoResponse> task, Throwable throwable) {
                    XLog.d(TAG, "checking token onError: " + throwable.toString());
                    boolean needRetryCheckToken = false;
                    String accessToken = XLinkUserManager.getInstance().getAccessToken();
                    // Derived from the failure; it is used only when the token is unchanged.
                    int errorCode = XLinkErrorCodeHelper.getErrorCodeFromException(throwable);
                    // connect cloud with new Login access token
                    if (!StringUtil.equals(mParamsHolder.accessToken, accessToken)) {
                        XLog.d(TAG, "token for CM cloud login is invalid but new token is different");
                        // If a connect is still wanted, check again with the same check mode; if
                        // disconnect cleared connectRequested, only the retry path below may
                        // apply, and it also needs tokenCheckEnabled and a connect requested
                        // again by the end of its wait.
                        if (mParamsHolder.connectRequested) {
                            XLinkCloudConnectionManager.getInstance().connectCloud(mParamsHolder.tokenCheckEnabled);
                        } else {
                            needRetryCheckToken = true;
                        }
                    } else {
                        // token expired or account invalid
                        if (errorCode == 4031021 || errorCode == 4001010) {
                            XLog.e(TAG, "token expired");
                            XLog.e(TAG, "user need to reauthorization: ");
                            XLinkUserManager.getInstance().onReauthorization();
                        } else {
                            needRetryCheckToken = true;
                        }
                    }
                    // Cleared before any retry so the re-check below starts with no pending task
                    // recorded.
                    mParamsHolder.tokenCheckTask = null;
                    // A retry waits 3000 ms on the callback's thread. connectRequested is read
                    // after the wait, so a disconnect during the pause cancels the retry.
                    if (needRetryCheckToken && mParamsHolder.tokenCheckEnabled) {
                        XLog.d(TAG, "retry checking token");
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (mParamsHolder.connectRequested) {
                            XLinkCloudConnectionManager.getInstance().connectCloud(true);
                        }
                    }
                }

                @Override
                public void onComplete(Task<UserApi.UserInfoResponse> task, UserApi.UserInfoResponse result) {
                    XLog.d(TAG, "token is valid, now connect cloud");
                    // The client is started only after the token is accepted; the task reference
                    // is then dropped.
                    innerConnect();
                    mParamsHolder.tokenCheckTask = null;
                }
            }).build();
            XLinkSDK.startTask(mParamsHolder.tokenCheckTask);
        } else {
            // no check Login access token for direct CM connecting
            mParamsHolder.cancelTokenCheck();
            // Direct mode drops any pending check and records that no check is in use, so
            // error-path retries stop.
            mParamsHolder.tokenCheckEnabled = false;
            mParamsHolder.connectRequested = true;
            mParamsHolder.accessToken = XLinkUserManager.getInstance().getAccessToken();
            innerConnect();
        }
    }

    /**
     * 清除缓存
     */
    public void deinit() {
        // Tears down the MQTT client manager, forgets every listener, cancels any check and clears
        // the login state.
        CloudMQTTClientManager.getInstance().deinit();
        mCloudListeners.clear();
        mParamsHolder.cancelTokenCheck();
        mParamsHolder.reset();
    }

    /**
     * 断开云连接
     */
    public synchronized void disconnect(){
        XLog.d(TAG, "disconnect cloud connection");
        // Cleared first so a retry that is waiting in the token-check callback finds no connect
        // wanted.
        mParamsHolder.connectRequested = false;
        mParamsHolder.cancelTokenCheck();
        CloudMQTTClientManager.getInstance().stop();
        // The listeners are removed, so no state or data reaches this manager until innerConnect
        // or retryCloudConnectionImmediately registers them again.
        CloudMQTTClientManager.getInstance().removeCMCloudStateListener(mCMStateListenerImpl);
        CloudMQTTClientManager.getInstance().removeCMEventListener(mCMEventListenerImpl);
    }

    /**
     * 获取云连接RTT时间（RTT时间越小，连接状态越好)
     * @return RTT时间
     */
    public int getCloudRTT(){
        return CloudMQTTClientManager.getInstance().getRTTs();
    }

    /**
     * 获取云连接状态
     * @return 云连接状态
     */
    public CloudConnectionState getConnectionState() {
        return CloudMQTTClientManager.getInstance().getCMConnectionState();
    }

    /**
     * Called from the dispatcher's handler; iterates a snapshot of the set without taking its
     * lock.
     */
    public void handleEventNotify(EventNotify eventNotify) {
        for (XLinkCloudListener listener : mCloudListeners) {
            listener.onEventNotify(eventNotify);
        }
    }

    /**
     * 初始化云连接
     */
    public void init() {
        CloudMQTTClientManager.getInstance().init();
    }

    /**
     * 查询云连接状态
     * @return 是否连接成功
     */
    public boolean isCloudConnected(){
        return CloudMQTTClientManager.getInstance().isCMCloudConnected();
    }

    /**
     * 移除云连接监听
     * @param listener 监听器
     */
    public void removeCloudListener(XLinkCloudListener listener) {
        if (listener != null) {
            if (mCloudListeners.contains(listener)) {
                mCloudListeners.remove(listener);
            }
        }
    }

    /**
     * 立即重试云连接
     */
    public void retryCloudConnectionImmediately(){
        // Re-registers both listeners because disconnect removes them, then retries without
        // checking the token or touching the login state.
        CloudMQTTClientManager.getInstance().addCMCloudStateListener(mCMStateListenerImpl);
        CloudMQTTClientManager.getInstance().addCMEventListener(mCMEventListenerImpl);
        CloudMQTTClientManager.getInstance().retryConnectionImmediately();
    }

}
