/*
 * Keeps one MQTT connection from the app to the cloud, builds its client from the core SDK's user
 * credentials and config, and relays cloud data and connection state to registered listeners.
 * start() resets retries, tears down any old client and begins connecting. On connect, the client
 * listener subscribes the app topics, and only a successful subscription resets the retry counter
 * and reports CONNECTED. Disconnects, errors and failed subscriptions post one delayed retry
 * message to the SDK daemon queue, whose runnable calls retryConnectionImmediately() to rebuild
 * the client. Callbacks reach this state through the single instance held by Holder.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.http.SimpleHttpCallback;
import cn.aldevia.sdk.core.CoreUserAuthorize;
import cn.aldevia.sdk.core.XLinkCoreConfig;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.cloud.CoreCloudDataListener;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.model.KickOffPacket;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * XLink OpenAPI Cloud Client Manager
 * 连接到云端的MQTT Client 管理类
 *
 */
public final class CloudMQTTClientManager implements CoreCloudDataListener {
    private static final String TAG = "CloudMQTTClientManager";
    /**
     * Identifies the pending retry in the daemon queue, so there is at most one pending retry and
     * it can be looked up or removed.
     */
    private static final int RETRY_MESSAGE_ID = 9078;
    private static final long INITIAL_RETRY_INTERVAL = 1000 * 2;
    private static final long MAX_RETRY_INTERVAL = 1000 * 16;

    private CloudMQTTClient cloudClient;

    /**
     * Checked by scheduleReconnect; stop() and deinit() clear it so that later disconnect
     * callbacks do not reconnect.
     */
    private volatile boolean started = false;
    private boolean autoReconnect = true;
    /**
     * When true, scheduleReconnect waits a fixed 500 ms and leaves retryCount unchanged.
     */
    private boolean fastRetry = false;
    // 当前试图重连接时，下一次重连接的时间间隔
    private long retryInterval = 0;
    // 当前试图重连接的次数，断开一次，试图重连接次数就会加一，连接成功之后重置成0
    private int retryCount = 0;
    /**
     * The last state passed to changeState; callers read it through getCMConnectionState, which
     * hides it while no client exists.
     */
    private CloudConnectionState connectionState = CloudConnectionState.DISCONNECTED;
    private long firstRetryTime = 0L;

    /**
     * Created together with each new client and posted by scheduleReconnect; deinit() drops it.
     */
    private CloudRetryRunnable retryRunnable;

    private final Set<CloudDataListener> eventListeners = new CopyOnWriteArraySet<>();
    private final Set<CloudStateListener> stateListeners = new CopyOnWriteArraySet<>();
    /**
     * Unlike the two sets above, this is a plain HashSet, so adding, removing and iterating it
     * lock on the set itself.
     */
    private final Set<CloudPushListener> commonListeners = new HashSet<>();

    private final MqttClientListenerImpl clientListener = new MqttClientListenerImpl();
    private final SubscribedCallbackImpl subscribeCallback = new SubscribedCallbackImpl();

    private CloudMQTTClientManager() {
    }

    public static CloudMQTTClientManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Called on start, stop, cancel, deinit and after a successful subscription, so backoff
     * restarts from its shortest delay.
     */
    private void resetRetryState() {
        retryCount = 0;
        retryInterval = 0;
        firstRetryTime = 0L;
    }

    /**
     * Gives the exponential backoff used by scheduleReconnect, which increments retryCount first,
     * so the first retry waits 1.5*300+500 = 950 ms.
     */
    private long computeRetryDelay() {
        if (firstRetryTime == 0) {
            firstRetryTime = System.currentTimeMillis();
        } else {
            System.currentTimeMillis();
        }
        // The cast truncates; for example, retryCount 9 gives 11533+500 = 12033 ms, while
        // retryCount 10 gives 17300+500, which is capped at 16000 ms.
        return Math.min((long) (Math.pow(1.5, retryCount) * 300) + 500, MAX_RETRY_INTERVAL);
    }

    /**
     * Doubles the delay every two attempts: retryCount 5 gives 2^2 seconds = 4000 ms, counts 0 to
     * 3 are raised to the 2000 ms floor, and counts above 9 give the maximum; once retryInterval
     * reaches the maximum it stays there until reset.
     */
    private long getRetryInterval() {
        long interval = MAX_RETRY_INTERVAL;
        if (retryInterval < MAX_RETRY_INTERVAL) {
            int indexPower = retryCount / 2;
            if (indexPower <= 4) {
                interval = 1000L * (long) Math.pow(2, indexPower);
                interval = interval > INITIAL_RETRY_INTERVAL ? interval : INITIAL_RETRY_INTERVAL;
            }
            retryInterval = interval;
        }
        XLog.d(TAG, "MQTTClient retry interval " + interval + " milliseconds in retry count " + retryCount);
        return interval;
    }

    /**
     * Subscribes the four per-user app topics plus the global "$e" topic in one request; the
     * shared subscribeCallback decides whether the connection counts as CONNECTED.
     */
    private void subscribeTopics() {
        if (cloudClient != null) {
            int appSingleId = XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getUserId();
            List<String> list = new ArrayList<>();
            list.add(ProtocolConstant.buildAppTopic("$d/{app_id}", appSingleId));
            list.add(ProtocolConstant.buildAppTopic("$a1/{app_id}", appSingleId));
            list.add(ProtocolConstant.buildAppTopic("$a2/{app_id}", appSingleId));
            list.add(ProtocolConstant.buildAppTopic("$a4/{app_id}", appSingleId));
            list.add("$e");
            String[] topics = list.toArray(new String[list.size()]);
            XLog.d(TAG, "try subscribed CMCloudClient topics:" + Arrays.toString(topics));
            cloudClient.subscribeTopic(topics, MQTTQoS.AT_LEAST_ONCE, subscribeCallback);
        }
    }

    /**
     * Reports CONNECTING before trying to create the client, so listeners see CONNECTING even when
     * credentials are missing and no connection starts.
     */
    private synchronized void startConnection() {
        changeState(CloudConnectionState.CONNECTING, null);
        createClient();
        if (hasClient()) {
            XLog.d(TAG, "CMCloudClient start connection now");
            cloudClient.connect();
        } else {
            XLog.e(TAG, "CMCloudClient start fail with error params");
        }
    }

    /**
     * Does nothing when no client exists, so listeners get no DISCONNECTED event in that case;
     * otherwise it drops any pending retry before notifying listeners and releasing the client.
     */
    private synchronized void stopConnection() {
        if (hasClient()) {
            XLog.d(TAG, "CMCloudClient stop connection");
            XLinkCoreSDK.getInstance().removeDaemonMessage(RETRY_MESSAGE_ID);
            setDisconnected(null);
            releaseClient();
        }
    }

    /**
     * Disconnects and then deinitialises the client before dropping the reference, so a later
     * createClient builds a fresh one.
     */
    private synchronized void releaseClient() {
        if (cloudClient != null) {
            cloudClient.disconnect();
        }
        if (cloudClient != null) {
            cloudClient.deinit();
        }
        cloudClient = null;
    }

    public void addCMCloudCommontListener(CloudPushListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (commonListeners) {
            commonListeners.add(listener);
        }
    }

    public void addCMCloudStateListener(CloudStateListener listener) {
        if (listener == null) {
            return;
        }
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void addCMEventListener(CloudDataListener listener) {
        if (listener == null) {
            return;
        }
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    /**
     * Drops any pending retry and restarts backoff; with immediately set, it also starts a new
     * connection attempt straight away.
     */
    public void cancelWaitReconnection(boolean immediately) {
        XLinkCoreSDK.getInstance().removeDaemonMessage(RETRY_MESSAGE_ID);
        resetRetryState();
        if (immediately) {
            retryConnectionImmediately();
        }
    }

    /**
     * Unlike stop(), this also clears all listeners and restores autoReconnect, fastRetry and the
     * retry state to their initial values.
     */
    public synchronized void deinit() {
        started = false;
        stopConnection();
        commonListeners.clear();
        eventListeners.clear();
        stateListeners.clear();
        retryRunnable = null;
        connectionState = CloudConnectionState.DISCONNECTED;

        autoReconnect = true;
        fastRetry = false;
        resetRetryState();
    }

    /**
     * Reports DISCONNECTED whenever no client exists, whatever connectionState holds; for example,
     * after a CONNECTING attempt that found no credentials.
     */
    public CloudConnectionState getCMConnectionState() {
        CloudConnectionState state = CloudConnectionState.DISCONNECTED;
        if (hasClient()) {
            state = connectionState;
        }
        return state;
    }

    public CloudMQTTClient getCloudClientTask() {
        return cloudClient;
    }

    /**
     * @return RTT = Integer.MAX_VALUE 代表ClientTask为空
     */
    public int getRTTs() {
        if (hasClient()) {
            return cloudClient.getRTT();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public synchronized void init() {
    }

    public boolean isCMCloudConnected() {
        return getCMConnectionState() == CloudConnectionState.CONNECTED;
    }

    /**
     * True while a scheduled retry message is still waiting in the daemon queue.
     */
    public boolean isWaitReconnection() {
        return XLinkCoreSDK.getInstance().containsDaemonMessage(RETRY_MESSAGE_ID);
    }

    @Override
    public void onHandleCommonPacket(String topic, int did, short payloadType, Object model) {
        // The size check outside the lock only skips the empty case; delivery itself runs while
        // holding the set's lock.
        if (commonListeners.size() > 0) {
            synchronized (commonListeners) {
                for (CloudPushListener listener : commonListeners) {
                    listener.onCloudPushed(topic, did, payloadType, model);
                }
            }
        }
    }

    @Override
    public void onHandleDataPointUpdate(int did, List<XLinkDataPoint> dataPoints) {
        // Resolves the device tag once per update and passes it with the data points to every
        // event listener.
        String tag = XLinkCoreSDK.getInstance().getDeviceTagByDeviceId(did);
        for (CloudDataListener listener : eventListeners) {
            listener.onDataPointUpdateCloud(did, tag, dataPoints);
        }
    }

    @Override
    public void onHandleEventNotify(XLinkCoreEventNotify xLinkCoreEventNotify) {
        for (CloudDataListener listener : eventListeners) {
            listener.onEventNotify(xLinkCoreEventNotify);
        }
    }

    @Override
    public void onHandleSysEvent(XLinkCoreSysEvent xLinkCoreSysEvent) {
        for (CloudDataListener listener : eventListeners) {
            listener.onSysEvent(xLinkCoreSysEvent);
        }
    }

    /**
     * Returns false without sending unless the topic is non-empty, payload and qos are set and the
     * state is CONNECTED; true only means the message was handed to the client, and the outcome
     * arrives through the callback.
     */
    public boolean publish(String topic, byte[] payload, MQTTQoS qos, boolean retained, MqttClientInterface.PublishCallback callback) {
        if (StringUtil.isEmpty(topic) || payload == null || qos == null || !isCMCloudConnected()) {
            return false;
        }
        cloudClient.publish(topic, payload, qos, retained, callback);
        return true;
    }

    public void removeCMCloudCommonListener(CloudPushListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (commonListeners) {
            commonListeners.remove(listener);
        }
    }

    public void removeCMCloudStateListener(CloudStateListener listener) {
        if (listener == null) {
            return;
        }
        if (stateListeners.contains(listener)) {
            stateListeners.remove(listener);
        }
    }

    public void removeCMEventListener(CloudDataListener listener) {
        if (listener == null) {
            return;
        }
        if (eventListeners.contains(listener)) {
            eventListeners.remove(listener);
        }
    }

    /**
     * Always returns true; startConnection reuses an existing client or builds one and calls
     * connect.
     */
    public boolean retryConnectionImmediately() {
        XLinkCoreSDK.getInstance().removeDaemonMessage(RETRY_MESSAGE_ID);
        startConnection();
        return true;
    }

    /**
     * Tears down any existing client before connecting, so calling start twice replaces the
     * connection instead of adding a second one.
     */
    public synchronized void start() {
        resetRetryState();
        stopConnection();
        startConnection();
        started = true;
    }

    /**
     * Clears started before tearing down, so the disconnect that follows does not schedule a
     * retry.
     */
    public synchronized void stop() {
        started = false;
        resetRetryState();
        stopConnection();
    }

    /**
     * Like publish, this refuses with false when any topic is empty, qos is null or the cloud is
     * not CONNECTED.
     */
    public boolean subscribedTopics(String[] topics, MQTTQoS qos, MqttClientInterface.SubscribeCallback callback) {
        if (!StringUtil.isAllNotEmpty(topics) || qos == null || !isCMCloudConnected()) {
            return false;
        }
        cloudClient.subscribeTopic(topics, qos, callback);
        return true;
    }

    public boolean unsubscribedTopics(String[] topics, MqttClientInterface.UnsubscribeCallback callback) {
        if (!StringUtil.isAllNotEmpty(topics) || !isCMCloudConnected()) {
            return false;
        }
        cloudClient.unsubscribeTopic(topics, callback);
        return true;
    }

    /**
     * Requires a non-empty access token, a positive user id and a core config; the user id string
     * is never empty because it comes from String.valueOf on an int.
     */
    private boolean hasCredentials() {
        String userId = String.valueOf(XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getUserId());
        String accessToken = XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getAccessToken();
        int appSingleId = XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getUserId();
        return !StringUtil.isEmpty(userId)
                && !StringUtil.isEmpty(accessToken)
                && appSingleId > 0
                && XLinkCoreSDK.getInstance().getXLinkCoreConfig() != null;
    }

    private boolean hasClient() {
        return cloudClient != null;
    }

    /**
     * Keeps an existing client; without valid credentials it leaves cloudClient null, which
     * startConnection reports as an error.
     */
    private synchronized void createClient() {
        if (cloudClient != null) {
            return;
        }
        // parameters check
        if (!hasCredentials()) {
            return;
        }
        retryRunnable = new CloudRetryRunnable();
        XLinkCoreConfig config = XLinkCoreSDK.getInstance().getXLinkCoreConfig();
        CoreUserAuthorize mCoreUserAuthorize = XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize();

        String userName = String.valueOf(mCoreUserAuthorize.getUserId());
        String accessToken = mCoreUserAuthorize.getAccessToken();
        int appSingleId = mCoreUserAuthorize.getUserId();

        String clientIdPrefix = ProtocolConstant.generateMQTTClientId(config.getMQTTClientVersion(), config.getAuthResource());
        // The password is the hex MD5 of the user id followed by the access token, encoded with
        // the platform default charset.
        String password = ByteUtil.bytesToHex(ByteUtil.digestMD5((appSingleId + accessToken).getBytes()));
        CloudMQTTClient.CloudClientConfig clientConfig = new CloudMQTTClient.CloudClientConfig("");

        // Clean sessions mean subscriptions are not kept by the broker, which is why onConnected
        // subscribes again on every connection.
        clientConfig.setUserName(userName)
                .setPassword(password)
                .setHost(config.getCMRegisterHost())
                .setClientId(clientIdPrefix)
                .setSSLFactoryProvider(config.getSSLFactoryProvider())
                .setKeepAlive(config.getCloudKeepAlive())
                .setClearSession(true)
                .setClientListener(clientListener);
        cloudClient = new CloudMQTTClient(clientConfig.build());
    }

    /**
     * Does nothing unless auto-reconnect is on and the manager was started; an already queued
     * retry is kept as is, so several failures in a row post only one message.
     */
    private void scheduleReconnect() {
        if (autoReconnect && started) {
            if (!XLinkCoreSDK.getInstance().containsDaemonMessage(RETRY_MESSAGE_ID)) {
                XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(RETRY_MESSAGE_ID, null, retryRunnable, null);
                long retryDelay = 500L;
                if (!fastRetry) {
                    // retryCount grows with each scheduled retry and is only reset through
                    // resetRetryState, so the delay keeps growing until a subscription succeeds.
                    retryCount++;
                    retryDelay = computeRetryDelay();
                    XLog.d(TAG, "retry CMCloudClient connection with interval = " + retryDelay);
                }
                XLinkCoreSDK.getInstance().postDaemonMessage(msg, retryDelay);

            } else {
                XLog.d(TAG, "retry CMCloudClient msg existed and wait for reconnection");
            }
        }
    }

    /**
     * Records the state before notifying, so listeners that call getCMConnectionState see the new
     * value while a client exists.
     */
    private void changeState(CloudConnectionState connectionState, Throwable throwable) {
        this.connectionState = connectionState;
        XLog.d(TAG, "CMCloudClient state changed," + connectionState);
        synchronized (stateListeners) {
            for (CloudStateListener listener : stateListeners) {
                listener.onCMStateChanged(connectionState, throwable);
            }
        }
    }

    private void setDisconnected(Throwable throwable) {
        changeState(CloudConnectionState.DISCONNECTED, throwable);
    }

    /**
     * Holds the one instance that the public getInstance and every inner callback class use.
     */
    public static final class Holder {
        private final static CloudMQTTClientManager INSTANCE = new CloudMQTTClientManager();

        public static CloudMQTTClientManager getInstance() {
            return INSTANCE;
        }

        private Holder() {
        }
    }

    /**
     * Receives client events; each handler works on the singleton, so only one manager instance
     * ever drives reconnection.
     */
    public static class MqttClientListenerImpl implements BaseMQTTClient.ClientListener {
        private MqttClientListenerImpl() {
        }

        @Override
        public void onConnected() {
            // Connection alone does not mark the state CONNECTED; that waits for the subscription
            // result.
            CloudMQTTClientManager.getInstance().subscribeTopics();
        }

        /**
         * Queries user info to decide whether to reconnect: success or any other error schedules a
         * retry, while error code 4031022 stops reconnecting and raises a kick-off system event.
         */
        private void checkUserSession() {
            XLinkHttpProxy.getInstance().asJavaHttpRequest().getUserInfo(0).enqueue(new SimpleHttpCallback<UserApi.UserInfoResponse>() {
                @Override
                public void onSuccess(UserApi.UserInfoResponse response) {
                    // 没有问题，可以进行重连
                    CloudMQTTClientManager.getInstance().scheduleReconnect();
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    // 出错，判断是否登录过期
                    int code = XLinkErrorCodeHelper.wrapXLinkCoreException(throwable).getErrorCode();
                    if (code == 4031022) {
                        // 多账号登录踢下线
                        XLog.e(TAG, "access_token has begin refresh, the user might login on another place, don't reconnect cm");
                        // Marks the state disconnected without scheduling a retry, so the
                        // connection stays down.
                        CloudMQTTClientManager.getInstance().setDisconnected(null);

                        XLog.e(TAG, "notify system event kick-off");
                        KickOffPacket pkt = new KickOffPacket();
                        pkt.flag = 64;
                        pkt.reason = 1;
                        pkt.id = XLinkUserManager.getInstance().getUid();

                        byte[] payload = ModelActionManager.packetModel2Bytes(pkt);

                        XLinkCoreSysEvent event = new XLinkCoreSysEvent();
                        event.eventType = 5;
                        event.eventPayload = payload;

                        // Delivers the event through the normal system-event path, so every
                        // registered data listener receives it.
                        CloudMQTTClientManager.getInstance().onHandleSysEvent(event);

                        return;
                    }

                    CloudMQTTClientManager.getInstance().scheduleReconnect();
                }
            });
        }

        @Override
        public void onDisconnected(int reason) {
            XLog.d(TAG, "CMCloudClient disconnected with code=" + reason);
            // Releasing the client first means the retry that follows builds a new client from the
            // current credentials.
            CloudMQTTClientManager.getInstance().stopConnection();
            // no reconnection for reason code 6
            if (reason != 6) {
                CloudMQTTClientManager.getInstance().scheduleReconnect();
            }
        }

        @Override
        public void onError(Throwable e) {
            XLog.d(TAG, "CMCloudClient error occur:" + e.getMessage());
            // Reports the error to state listeners; the existing client is kept and reused by the
            // retry.
            CloudMQTTClientManager.getInstance().setDisconnected(e);
            CloudMQTTClientManager.getInstance().scheduleReconnect();
        }

        @Override
        public void onPublish(int did, String topic, byte[] data) {
            XLinkCoreDataDispatcher.getInstance().handleDataFromCloudDevice(did, topic, data);
        }
    }

    /**
     * Result of the app topic subscription made in subscribeTopics.
     */
    public static class SubscribedCallbackImpl implements MqttClientInterface.SubscribeCallback {
        private SubscribedCallbackImpl() {
        }

        @Override
        public void onSuccess() {
            // A successful subscription is the only place in this manager that sets the state to
            // CONNECTED, and it also restarts backoff for the next failure.
            CloudMQTTClientManager.getInstance().resetRetryState();
            CloudMQTTClientManager.getInstance().changeState(CloudConnectionState.CONNECTED, null);
        }

        @Override
        public void onFailure(Throwable e) {
            XLog.d(TAG, " CMCloudClient subscribed fail:" + e.getMessage());
            CloudMQTTClientManager.getInstance().setDisconnected(e);
            CloudMQTTClientManager.getInstance().scheduleReconnect();
        }
    }

    /**
     * Posted by scheduleReconnect; when the delay expires it clears the retry message and starts a
     * new connection attempt.
     */
    public static class CloudRetryRunnable implements Runnable {
        private CloudRetryRunnable() {
        }

        @Override
        public void run() {
            CloudMQTTClientManager.getInstance().retryConnectionImmediately();
        }
    }
}
