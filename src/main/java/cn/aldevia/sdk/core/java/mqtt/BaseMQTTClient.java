/*
 * Wraps an MQTT transport, which a subclass supplies through createMqttClient, with a connected
 * flag, listener fan-out and round-trip timing. The constructor checks the host, builds the two
 * callback objects and initialises the transport. connect then passes the transport a
 * ConnectOption filled from the config. Transport callbacks set the flag and forward connect,
 * disconnect and incoming-message events, as well as errors reported here, first to the config's
 * own listener and then to each listener added through addClientListener. publish, subscribeTopic
 * and unsubscribeTopic reach the transport only while it exists and the flag is true. deinit
 * releases the transport and drops every listener.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.SmoothedRTTs;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;

import java.io.EOFException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BaseMQTTClient {
    private static final String TAG = "MQTTClient";

    public static final int CONNECTION_LOST = -1;
    public static final int STATE_CONNECTING = 3;
    public static final int STATE_CONNECTED = 4;
    public static final int STATE_DISCONNECTED = 5;
    public static final int EOF_DISCONNECT_CODE = 6;

    public static final int QOS_AT_MOST_ONCE = 0;
    public static final int QOS_AT_LEAST_ONCE = 1;
    public static final int QOS_EXACTLY_ONCE = 2;

    /**
     * Maps each MQTTQoS enum value to its numeric MQTT level, 0 to 2, using the constants above.
     */
    private static final Map<MQTTQoS, Integer> qosCodes = new HashMap<>();
    static {
        qosCodes.put(MQTTQoS.AT_MOST_ONCE, QOS_AT_MOST_ONCE);
        qosCodes.put(MQTTQoS.AT_LEAST_ONCE, QOS_AT_LEAST_ONCE);
        qosCodes.put(MQTTQoS.EXACTLY_ONCE, QOS_EXACTLY_ONCE);
    }

    /**
     * Package-private so code in this package can reach the transport; it is null if the
     * constructor returned early and again after deinit.
     */
    MqttClientInterface mqttClient;

    private ClientConfig config;

    private MqttClientInterface.ClientCallback clientCallback;
    private MqttClientInterface.ConnectCallback connectCallback;
    private SmoothedRTTs rttTracker;
    /**
     * Written on the transport's callback thread in onRecvPublish and read by
     * handleDisconnectedState, hence volatile.
     */
    volatile String lastTopic = null;

    /**
     * A copy-on-write set lets a listener add or remove listeners while a dispatch is iterating,
     * since iteration runs over a snapshot; it also silently ignores duplicates.
     */
    private final Set<ClientListener> clientListeners = new CopyOnWriteArraySet<>();

    private boolean connected = false;


    /**
     * With an empty host the constructor reports error 400602 and returns, leaving no transport,
     * callbacks or RTT tracker. createMqttClient is called from here before any subclass field is
     * initialised, so an override may rely only on the config.
     */
    public BaseMQTTClient(ClientConfig config) {
        this.config = (ClientConfig) config;
        if (StringUtil.isEmpty(config.getHost(this.config))) {
            Throwable error = new XLinkCoreException("host url is empty.", 400602);
            reportError(error);
            return;
        }
        connectCallback = new ConnectCallbackImpl();
        clientCallback = new ClientCallbackImpl();
        rttTracker = new SmoothedRTTs();
        initClient();
    }
    public static ClientConfig getConfigOf(BaseMQTTClient client){
        return client.config;
    }

    public static void handleDisconnectError(BaseMQTTClient client, int code, Throwable error){
       client.handleDisconnectedState(code,error);
    }

    public static void updateConnected(BaseMQTTClient client,boolean state){
        client.setConnected(state);
    }
    /**
     * An exception from the transport's init is turned into error 400204, which keeps the original
     * as its cause; the transport object is still kept in mqttClient.
     */
    private void initClient(){
        mqttClient = createMqttClient();
        try {

            XLog.d(TAG, "init client [" + config.getClientId(config) + "] with host=" + config.getHost(config) + ",userName=" + config.getUserName(config));
            mqttClient.init(config.getHost(config), config.getClientId(config), clientCallback);
        }catch (Exception e){
            e.printStackTrace();
            Throwable throwable = new XLinkCoreException("mqtt client init error:" + e.getMessage(), 400204, e);
            reportError(throwable);
        }
    }

    /**
     * When there is no transport or the flag is false, nothing is sent and listeners get error
     * 400203 instead; the payload is hex-dumped only when MQTT debug is on in the core config.
     */
    public void publish(final String topic,final byte[] eventPayload, final MQTTQoS qos,final boolean retain,final MqttClientInterface.PublishCallback mqttListener) {
        if (mqttClient != null && isConnected()) {
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug()) {
                XLog.d(TAG, config.getHost(config) + " <- " + "publish() called with: topic = [" + topic + "], eventPayload = [" + ByteUtil.bytesToHex(eventPayload) + "], qos = [" + qos + "], retain = [" + retain + "]");
            }
            mqttClient.publish(topic, eventPayload, qos, retain, mqttListener);
        } else {
            XLog.e(TAG, "mqtt client has closed, check if sdk started or user did login ");
            Throwable throwable = new XLinkCoreException("client has not connected to broker", 400203);
            reportError(throwable);
        }
    }

    /**
     * If already connected, no network call is made and onSuccess runs directly, so listeners
     * receive onConnected again and the flag is set to true again.
     */
    public void connect() {
        if(!connected){
            MqttClientInterface.ConnectOption connectOption = new MqttClientInterface.ConnectOption();
            configureConnectOption(connectOption);
            XLog.d(TAG, "mqtt connecting to " + config.getHost(this.config) + " with option = " + connectOption);
            mqttClient.connect(connectOption, connectCallback);
        }else{
            connectCallback.onSuccess();
        }

    }
    public void subscribeTopic(String[] topics, MQTTQoS qos,final MqttClientInterface.SubscribeCallback subscribeCallback) {
        if (mqttClient != null && isConnected()) {
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug()) {
                XLog.d(TAG, config.getHost(config) + " -> " + "subscribeTopic() called with: topics = [" + CommonUtil.dumpObjectArray(topics) + "], qoS = [" + qos + "]");
            }
            mqttClient.subscribeTopic(topics, qos, subscribeCallback);
        } else {
            XLog.e(TAG, "mqtt client has closed, check if sdk started or user did login ");
            Throwable throwable = new XLinkCoreException("client has not connected to broker", 400203);
            reportError(throwable);
        }

    }
    public void unsubscribeTopic(String[] topics, MqttClientInterface.UnsubscribeCallback listener) {
        if (mqttClient != null && isConnected()) {
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug()) {
                XLog.d(TAG, config.getHost(config) + " -> " + "unsubscribeTopic() called with: topics = [" + CommonUtil.dumpObjectArray(topics) + "]");
            }
            mqttClient.unsubscribeTopic(topics, listener);
        } else {
            XLog.e(TAG, "mqtt client has closed, check if sdk started or user did login ");
            Throwable throwable = new XLinkCoreException("client has not connected to broker", 400203);
            reportError(throwable);
        }

    }

    /**
     * The code passed in is normally sent on unchanged. For example, a lost connection (-1) whose
     * cause is an EOFException, arriving when the last received message was on "$e", is reported
     * as 6. The flag is cleared before listeners are told, so they see isConnected() as false.
     */
    private void handleDisconnectedState(int code, Throwable error) {
        XLog.d(TAG, config.getHost(config) + " -> " + "handleDisconnectedState()" + error.toString());
        int failureCode = code;
        // an EOF right after a message on "$e" is reported with its own code
        if (isEofException(error) && "$e".equals(lastTopic)) {
            failureCode = EOF_DISCONNECT_CODE;
        }
        setConnected(false);
        notifyDisconnected(failureCode);
    }
    public void notifyDisconnected(int failedCode) {
        dispatchDisconnected(failedCode);
    }
    public void notifyPublish(int msgId,String topic,byte[] eventPayload){
        dispatchPublish(msgId,topic,eventPayload);
    }
    public void notifyError(Throwable error){
        dispatchError(error);
    }
    public abstract MqttClientInterface createMqttClient();

    /**
     * Writes are synchronized, but isConnected reads the field without a lock.
     */
    private synchronized void setConnected(boolean state){
        connected = state;
    }
    private void reportError(final Throwable e) {
        notifyError(e);
    }

    /**
     * Looks only at the throwable and its direct cause, not at causes further down the chain.
     */
    private boolean isEofException(Throwable throwable){
        return throwable instanceof EOFException ||throwable.getCause()!=null&&throwable.getCause() instanceof EOFException;
    }
    /**
     * Each dispatch method calls the listener stored in the config before the registered
     * listeners, and runs on the caller's thread.
     */
    private void dispatchError(final Throwable error){
        if (config.getClientListener(config) != null) {
            config.getClientListener(config).onError(error);
        }
        for (BaseMQTTClient.ClientListener clientListener : clientListeners) {
            clientListener.onError(error);
        }
    }
    private void dispatchPublish(int msgId,String topic,byte[] eventPayload){
        if (config.getClientListener(config) != null) {
            config.getClientListener(config).onPublish(msgId, topic, eventPayload);
        }
        for (BaseMQTTClient.ClientListener clientListener : clientListeners) {
            clientListener.onPublish(msgId, topic, eventPayload);
        }
    }
    private void dispatchDisconnected(int failedCode){
        if (config.getClientListener(config) != null) {
            config.getClientListener(config).onDisconnected(failedCode);
        }
        for (BaseMQTTClient.ClientListener clientListener : clientListeners) {
            clientListener.onDisconnected(failedCode);
        }
    }
    private void dispatchConnected(){
        if(config.getClientListener(config) != null){
            config.getClientListener(config).onConnected();
        }

        for(ClientListener listener : clientListeners){
            listener.onConnected();
        }
    }
    public void notifyConnected(){
        dispatchConnected();
    }


    /**
     * With an empty password, error 400602 is reported and the option is returned with none of
     * these fields set. The other values are copied from the config as they are.
     */
    public void configureConnectOption(MqttClientInterface.ConnectOption connectOption) {
        if (StringUtil.isEmpty(config.getPassword(config))) {
            reportError(new XLinkCoreException("auth code is null", 400602));
            return;
        }
        connectOption.userName = config.getUserName(config);
        connectOption.password = config.getPassword(config);
        connectOption.cleanSession = config.isClearSession(config);
        connectOption.keepAliveInterval = config.getKeepAlive(config);
        connectOption.serverUri = 15;
    }

    /**
     * The self type C lets setters on a subclass config chain without casts, because each setter
     * returns this cast to C. Getters are static and take the config as an argument.
     */
    public static abstract class ClientConfig<C extends ClientConfig> {
        private String host;
        private String clientId;
        private String userName;
        private String password;
        private boolean clearSession;
        private int keepAlive;
        private int rttId;
        private ClientListener clientListener;


        public ClientConfig(String host) {
            this.host = host;
            // Each config starts with a random RTT timer id, which markDefaultRTT and
            // resetDefaultRTT use unless setRTTId replaces it.
            this.rttId = new Random().nextInt();
        }

        public static ClientListener assignClientListener(ClientConfig config, ClientListener listener) {
            config.clientListener = listener;
            return listener;
        }

        public static String getClientId(ClientConfig config) {
            return config.clientId;
        }

        public static String getHost(ClientConfig config) {
            return config.host;
        }

        public static String getPassword(ClientConfig config) {
            return config.password;
        }

        public static String getUserName(ClientConfig config) {
            return config.userName;
        }

        public static boolean isClearSession(ClientConfig config) {
            return config.clearSession;
        }

        public static int getKeepAlive(ClientConfig config) {
            return config.keepAlive;
        }

        public static int getRTTId(ClientConfig config) {
            return config.rttId;
        }

        public static ClientListener getClientListener(ClientConfig config) {
            return config.clientListener;
        }

        public C setClearSession(boolean clearSession) {
            this.clearSession = clearSession;
            return (C) this;
        }

        public C setClientId(String clientId) {
            this.clientId = clientId;
            return (C) this;
        }

        public C setClientListener(ClientListener clientListener) {
            this.clientListener = clientListener;
            return (C) this;
        }

        public C setHost(String host) {
            this.host = host;
            return (C) this;
        }

        public C setKeepAlive(int keepAlive) {
            this.keepAlive = keepAlive;
            return (C) this;
        }

        public C setPassword(String password) {
            this.password = password;
            return (C) this;
        }

        public C setRTTId(int rttId) {
            this.rttId = rttId;
            return (C) this;
        }

        public C setUserName(String userName) {
            this.userName = userName;
            return (C) this;
        }

        public C build() {
            return (C) this;
        }
    }

    public interface ClientListener {
        void onConnected();

        void onDisconnected(int failure);

        void onError(Throwable e);

        void onPublish(int msgId, String topic, byte[] eventPayload);
    }

    /**
     * Handles the result of connect. A numeric failure notifies listeners directly with that code.
     * A Throwable failure goes through handleDisconnectedState with code 0, which becomes 6 under
     * the same EOF and "$e" rule.
     */
    public class ConnectCallbackImpl implements MqttClientInterface.ConnectCallback {
        private ConnectCallbackImpl() {}

        @Override
        public void onFailure(int failedCode) {
            XLog.e(TAG, "connect " + config.getHost(config) + " code:" + failedCode);
            updateConnected(BaseMQTTClient.this,false);
            notifyDisconnected(failedCode);
        }

        @Override
        public void onSuccess() {
            XLog.d(TAG, "connect " + config.getHost(config) + " onSuccess");
            updateConnected(BaseMQTTClient.this,true);
            notifyConnected();
        }

        @Override
        public void onFailure(Throwable error) {
            XLog.e(TAG, "connect " + config.getHost(config) + " onFailure");
            handleDisconnectError(BaseMQTTClient.this, 0, error);
        }
    }


    /**
     * Receives events from the transport once it is running. A lost connection is reported as -1
     * unless the EOF rule applies. Each received message first records its topic in lastTopic, and
     * only then notifies listeners.
     */
    public class ClientCallbackImpl implements MqttClientInterface.ClientCallback {
        private ClientCallbackImpl() {}

        @Override
        public void onConnectionLost(Throwable cause) {
            XLog.d(TAG, config.getHost(config) + " -> " + "connectionLost() ");
            handleDisconnectError(BaseMQTTClient.this, CONNECTION_LOST, cause);
        }

        @Override
        public void onRecvPublish(int msgId, String topic, byte[] eventPayload) {
            lastTopic = topic;
            XLog.d(TAG, null, config.getHost(config), " -> messageArrived() called with: ", "topic = [", topic, "],msgId = [", msgId, "],body = [", ByteUtil.bytesToHex(eventPayload), "]");
            notifyPublish(msgId, topic, eventPayload);
        }
    }


    public void markDefaultRTT(){
        this.markCurrentRTT(ClientConfig.getRTTId(config));
    }

    public String getClientId() {
        return  config.getClientId(config);
    }

    /**
     * Null is ignored. The contains check only matters for logging intent, since the set already
     * rejects duplicates.
     */
    public void addClientListener(ClientListener listener){
        if(listener!=null&&!clientListeners.contains(listener)) {
            clientListeners.add(listener);
        }
    }

    public void removeClientListener(ClientListener listener){
        if(listener!=null&&clientListeners.contains(listener)) {
            clientListeners.remove(listener);
        }
    }

    /**
     * An unchecked cast: the caller picks C, and a wrong type fails with ClassCastException where
     * the result is used.
     */
    public <C extends ClientConfig> C getConfig() {
        return (C) config;
    }

    /**
     * Fails with NullPointerException if there is no transport, for example after deinit.
     */
    public void disconnect() {
        mqttClient.disconnect();
    }

    public String getHostUrl() {
        return config.getHost(config);
    }

    public int getRTT() {
        return rttTracker.getRTT();
    }

    public boolean isConnected() {
        return connected;
    }

    public int markCurrentRTT(int id) {
        return rttTracker.markCurrentTime(id);
    }

    /**
     * Disconnects, then deinitialises and drops the transport, and clears both the registered
     * listeners and the config's listener. Calls to publish, subscribeTopic or unsubscribeTopic
     * made after this report error 400203.
     */
    public synchronized void deinit() {
        if (mqttClient != null) {
            mqttClient.disconnect();
        }
        if (mqttClient != null) {
            mqttClient.deinit();
        }
        mqttClient = null;
        clientListeners.clear();
        ClientConfig.assignClientListener(config, null);
        connectCallback = null;
    }

    public void resetRTT(int id) {
        rttTracker.resetTimer(id);
    }

    public void resetDefaultRTT(){
        this.resetRTT(config.getRTTId(config));
    }
}
