/*
 * Wraps a Paho asynchronous MQTT client behind MqttClientInterface. init creates the client and
 * its message callback, and connect builds the connect options and starts an asynchronous connect.
 * publish, subscribe and unsubscribe refuse to run unless getConnectionState reports connected
 * (-1). The inner Paho listeners update the shared connection state and the subscribedTopics
 * record, then report to the caller's callbacks. The not-connected error and two Paho reason codes
 * are also passed on to the connect callback, so the connection owner learns of them.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.SSLFactoryProviderable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.SocketFactory;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

/**
 * MQTT client wrapper around the Paho MqttAsyncClient. Connection state is kept as an int: -1 connected, -2
 * disconnected, -3 connecting.
 */
public class PahoMqttClientImpl implements MqttClientInterface {
    private static final String TAG = "PahoMqttClientImpl";
    //http隧道端口
    public static final int HTTP_TUNNEL_PORT = 80;

    /**
     * Maps the SDK's QoS enum to the numeric MQTT QoS levels 0, 1 and 2 that Paho's publish and
     * subscribe calls take.
     */
    private static final Map<MQTTQoS, Integer> QOS_CODES = new HashMap<>();

    static {
        QOS_CODES.put(MQTTQoS.AT_MOST_ONCE, 0);
        QOS_CODES.put(MQTTQoS.AT_LEAST_ONCE, 1);
        QOS_CODES.put(MQTTQoS.EXACTLY_ONCE, 2);
    }

    /**
     * Created by init and set to null by deinit; init must run before connect, publish, subscribe,
     * unsubscribe or getConnectionState, which call it directly.
     */
    private MqttAsyncClient client;
    private IMqttToken token;
    /**
     * Options of the last connect attempt, stored only if client.connect did not throw. They are
     * kept while connecting so a repeat request with the same credentials can be detected, and
     * they are cleared when the state drops to -2.
     */
    private MqttConnectOptions connectOptions;
    // -1 connected, -2 disconnected, -3 connecting
    private int connectionState = -2;
    /**
     * When true, connect installs HttpTunnelSocketFactory, which replaces any SSL factory obtained
     * from the provider.
     */
    private boolean httpTunnelEnabled = false;
    /**
     * Topics the broker acknowledged, each with the QoS it was subscribed at. Only
     * MqttTopicSubscribedListener.onSuccess adds or removes entries, filterTopics reads them, and
     * clearTopicCache empties the map.
     */
    private Map<String, MQTTQoS> subscribedTopics = new ConcurrentHashMap<>();
    private ClientCallback clientCallback;
    /**
     * Receives the outcome of the current connect through notifyListener, and also some operation
     * failures through handleFailure. A repeat connect issued while connecting replaces it.
     */
    private ConnectCallback connectCallback;
    /**
     * One shared instance reported for every operation attempted while not connected;
     * handleFailure recognises it by its error code 400203 and also forwards it to the connect
     * callback.
     */
    private final XLinkCoreException notConnectedException =
            new XLinkCoreException("client has not connected to broker", 400203);
    private SSLFactoryProviderable sslFactoryProvider;

    /**
     * sslFactoryProvider may be null, in which case connect sets no custom socket factory unless
     * the HTTP tunnel is enabled.
     */
    public PahoMqttClientImpl(boolean enableHttpTunnel, SSLFactoryProviderable sslFactoryProvider) {
        httpTunnelEnabled = enableHttpTunnel;
        this.sslFactoryProvider = sslFactoryProvider;
    }

    @Override
    public synchronized void connect(ConnectOption option, ConnectCallback callback) {
        // A second connect while one is in progress (-3) with the same user name and password
        // starts no new attempt. Only the callback is swapped, so the new caller gets the pending
        // attempt's outcome and the previous caller gets nothing.
        if (connectOptions != null && connectionState == -3) {
            String previousUsername = connectOptions.getUserName();
            String previousPassword = new String(connectOptions.getPassword());
            if (StringUtil.equals(previousUsername, option.userName) && StringUtil.equals(previousPassword, option.password)) {
                XLog.d(TAG, "request the same connection while client is connecting, interrupt this connect request of " + option);
                connectCallback = callback;
                return;
            }
        }
        // A new connection starts with an empty subscription record, so every later subscribe is
        // actually sent to the broker.
        clearTopicCache();
        MqttConnectOptions options = new MqttConnectOptions();
        options.setKeepAliveInterval(option.keepAliveInterval);
        // Paho's automatic reconnect is off: a lost link is reported through
        // MqttClientCallback.connectionLost, and reconnecting is left to the caller.
        options.setAutomaticReconnect(false);
        // Protocol level 4 selects MQTT 3.1.1 in Paho.
        options.setMqttVersion(4);
        options.setMaxInflight(option.serverUri);
        options.setUserName(option.userName);
        options.setPassword(option.password.toCharArray());
        options.setCleanSession(option.cleanSession);
        options.setMaxReconnectDelay(516);
        if (sslFactoryProvider != null) {
            SocketFactory factory = sslFactoryProvider.getSSLFactory();
            if (factory != null) {
                XLog.d(TAG, "use custom ssl socket factory");
                options.setSocketFactory(factory);
            } else {
                XLog.d(TAG, "socket factory provider get [null] factory");
            }
        }
        // Applied after the SSL factory, so an enabled tunnel overrides the custom SSL factory.
        if (httpTunnelEnabled) {
            options.setSocketFactory(new HttpTunnelSocketFactory());
        }
        if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug()) {
            XLog.d(TAG, "connect start:" + toString());
        }
        try {
            // The callback is stored before client.connect so the asynchronous listener can reach
            // it through notifyListener. The options and the connecting state are recorded only
            // when connect did not throw. A synchronous MqttException goes straight to the
            // callback and leaves the state as it was.
            connectCallback = callback;
            client.connect(options, null, new MqttConnectionListener());
            connectOptions = options;
            setConnectionState(-3);
        } catch (MqttException e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    /**
     * Detaches both the Paho callback and clientCallback, so late events from the old client reach
     * no one. It then marks the state -2, which also drops connectOptions, and releases the
     * client; init must run again before the object is reused.
     */
    @Override
    public synchronized void deinit() {
        if (client != null) {
            try {
                client.setCallback(null);
                clientCallback = null;
                if (token != null) {
                    token.setActionCallback(null);
                }
                XLog.d(TAG, "deinit cloud client address:" + client);
            } catch (Exception e) {
                XLog.d(TAG, "client close error,just ignore this error");
            }
            setConnectionState(-2);
            client = null;
        } else {
            XLog.e(TAG, "cloud client deinit but client already null");
        }
    }

    /**
     * Clears the subscription record, then closes the link only if Paho reports it connected: no
     * quiesce time and at most 50 ms for the disconnect. Errors are only printed, and the
     * connectionState field is not changed here.
     */
    @Override
    public void disconnect() {
        clearTopicCache();
        if (client != null) {
            try {
                if (client.isConnected()) {
                    client.disconnectForcibly(0L, 50L);
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A live Paho connection always yields -1 whatever the field holds; otherwise the stored -2,
     * -3 or a stale -1 is returned.
     */
    @Override
    public int getConnectionState() {
        return client.isConnected() ? -1 : connectionState;
    }

    /**
     * Uses in-memory persistence, so in-flight messages do not survive a restart. If construction
     * fails, the callback is dropped and the MqttException is rethrown; the message callback is
     * attached only once the client exists.
     */
    @Override
    public void init(String serverUri, String clientId, ClientCallback callback) throws Exception {
        try {
            clientCallback = callback;
            client = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            clientCallback = null;
            e.printStackTrace();
            throw e;
        }
        client.setCallback(new MqttClientCallback());
    }

    /**
     * Paho's asynchronous result reaches callback through MqttPublishListener, and a synchronous
     * MqttException is passed to it directly. A call made while not connected fails with
     * notConnectedException, which also notifies the connect callback.
     */
    @Override
    public void publish(String topic, byte[] message, MQTTQoS qoS, boolean retained, PublishCallback callback) {
        int state = getConnectionState();
        if (state == -1) {
            try {
                client.publish(topic, message, QOS_CODES.get(qoS), retained, null, new MqttPublishListener(callback));
            } catch (MqttException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        } else {
            handleFailure(notConnectedException, callback);
        }
    }

    @Override
    public void subscribeTopic(String[] topic, MQTTQoS qoS, SubscribeCallback callback) {
        int state = getConnectionState();
        if (state != -1) {
            handleFailure(notConnectedException, callback);
            return;
        }
        // A null result means nothing is left to send, and filterTopics has already reported
        // success to the callback.
        topic = filterTopics(topic, qoS, callback, true);
        if (topic == null) {
            return;
        }
        // Every topic in one request is subscribed at the same QoS.
        int[] qosArr = new int[topic.length];
        for (int i = 0; i < topic.length; i++) {
            qosArr[i] = QOS_CODES.get(qoS);
        }
        try {
            // The listener gets the filtered topics, so only those are recorded as subscribed on
            // success.
            client.subscribe(topic, qosArr, null, new MqttTopicSubscribedListener(true, topic, qoS, callback));
        } catch (MqttException e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    @Override
    public String toString() {
        return client != null ? client.toString() : "unknown client";
    }

    @Override
    public void unsubscribeTopic(String[] topic, UnsubscribeCallback callback) {
        int state = getConnectionState();
        if (state != -1) {
            handleFailure(notConnectedException, callback);
            return;
        }
        // Drops topics that are not in the record; QoS plays no part in unsubscribing, hence null.
        topic = filterTopics(topic, null, callback, false);
        if (topic == null) {
            return;
        }
        try {
            client.unsubscribe(topic, null, new MqttTopicSubscribedListener(false, topic, null, callback));
        } catch (MqttException e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    /**
     * Removes topics whose request would change nothing and collapses duplicates through the
     * HashSet, so the returned order is unspecified. Example: subscribing {a, b, a} at
     * AT_LEAST_ONCE while a is recorded at AT_LEAST_ONCE returns {b}; had a been recorded at
     * AT_MOST_ONCE, both a and b are returned, so a QoS change re-subscribes. When nothing
     * remains, callback.onSuccess runs at once and null is returned.
     */
    private String[] filterTopics(String[] topics, MQTTQoS qos, AbstractMqttActionListener callback, boolean isSubscribe) {
        Set<String> topicsSet = new HashSet<>(Arrays.asList(topics));
        if (isSubscribe) {
            for (String topic : topics) {
                MQTTQoS subscribed = subscribedTopics.get(topic);
                if (subscribed == qos) {
                    topicsSet.remove(topic);
                }
            }
        } else {
            for (String topic : topics) {
                MQTTQoS subscribed = subscribedTopics.get(topic);
                if (subscribed == null) {
                    topicsSet.remove(topic);
                }
            }
        }

        if (topicsSet.size() == 0) {
            if (callback != null) {
                callback.onSuccess();
            }
            return null;
        } else {
            topics = topicsSet.toArray(new String[topicsSet.size()]);
        }
        if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug()) {
            XLog.d(TAG, null, isSubscribe ? "subscribeTopic: " : "unsubscribeTopic: ", StringUtil.beautifulArray(topics));
        }
        return topics;
    }

    /**
     * Logs each topic being forgotten, then empties the record that filterTopics consults.
     */
    private synchronized void clearTopicCache() {
        if (subscribedTopics.size() > 0) {
            XLog.d(TAG, "------------ clear cloud topic cache -------------");
            for (String topic : subscribedTopics.keySet()) {
                XLog.d(TAG, topic);
            }
        }
        subscribedTopics.clear();
    }

    /**
     * A MqttSecurityException is reported through the onFailure overload that takes its Paho
     * reason code; any other failure passes the Throwable itself. Nothing happens when no connect
     * callback is set.
     */
    private void notifyListener(boolean isSuccess, Throwable e) {
        if (connectCallback != null) {
            if (isSuccess) {
                connectCallback.onSuccess();
            } else {
                if (MqttSecurityException.class.isInstance(e)) {
                    connectCallback.onFailure(((MqttSecurityException) e).getReasonCode());
                } else {
                    connectCallback.onFailure(e);
                }
            }
        }
    }

    /**
     * Forwards to the connect callback only notConnectedException (code 400203) or a MqttException
     * with reason code 32109 or 32101. The operation's own callback is told in every case,
     * afterwards.
     */
    private void handleFailure(Throwable e, AbstractMqttActionListener callback) {
        if (XLinkCoreException.class.isInstance(e)) {
            if (((XLinkCoreException) e).getErrorCode() == 400203) {
                notifyListener(false, e);
            }
        } else if (MqttException.class.isInstance(e)) {
            int reasonCode = ((MqttException) e).getReasonCode();
            if (reasonCode == 32109 || reasonCode == 32101) {
                notifyListener(false, e);
            }
        }
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    /**
     * Dropping to -2 also clears connectOptions, so the next connect is never taken for a repeat
     * of a pending attempt.
     */
    private synchronized void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
        if (connectionState == -2) {
            connectOptions = null;
        }
    }

    /**
     * Adapts Paho's publish result to PublishCallback; a failure is wrapped in an
     * XLinkCoreException with code 400208 that carries the Paho exception.
     */
    public static class MqttPublishListener implements IMqttActionListener {

        private final PublishCallback callback;

        public MqttPublishListener(PublishCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            if (callback != null) {
                callback.onFailure(new XLinkCoreException("publish fail", 400208, exception));
            }
        }
    }

    /**
     * Every socket goes to HTTP_TUNNEL_PORT (80) on the requested host, and the port Paho asked
     * for is passed to HttpTunnelSocket as the last argument. For example, a broker URI on port
     * 1883 yields HttpTunnelSocket(host, 80, 1883). The private constructor limits creation to
     * this class.
     */
    public static class HttpTunnelSocketFactory extends SocketFactory {

        private HttpTunnelSocketFactory() {}

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return new HttpTunnelSocket(host, HTTP_TUNNEL_PORT, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
            return new HttpTunnelSocket(host, HTTP_TUNNEL_PORT, localAddress, localPort, port);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return new HttpTunnelSocket(host, HTTP_TUNNEL_PORT, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return new HttpTunnelSocket(address, HTTP_TUNNEL_PORT, localAddress, localPort, port);
        }
    }

    /**
     * Paho's client-level callback, installed by init. connectionLost sets the state to -2 before
     * clientCallback runs, so a state query from that callback already sees the drop.
     * messageArrived forwards the Paho message id, topic and raw payload.
     */
    public class MqttClientCallback implements MqttCallback {

        private MqttClientCallback() {}

        @Override
        public void connectionLost(Throwable cause) {
            setConnectionState(-2);
            if (clientCallback != null) {
                clientCallback.onConnectionLost(cause);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            if (clientCallback != null) {
                clientCallback.onRecvPublish(message.getId(), topic, message.getPayload());
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }

    }

    /**
     * Shared by subscribe and unsubscribe. On success it records the topics at qos, or removes
     * them, before calling back, so filterTopics reflects what the broker confirmed. A failure
     * goes through handleFailure and leaves the record unchanged.
     */
    public class MqttTopicSubscribedListener implements IMqttActionListener {
        private final boolean subscribe;
        private final String[] topics;
        private final MQTTQoS qos;
        private final AbstractMqttActionListener callback;

        public MqttTopicSubscribedListener(boolean subscribe, String[] topics, MQTTQoS qos, AbstractMqttActionListener callback) {
            this.subscribe = subscribe;
            this.qos = qos;
            this.topics = topics;
            this.callback = callback;
        }

        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            if (subscribe) {
                for (String topic : topics) {
                    subscribedTopics.put(topic, qos);
                }
            } else {
                for (String topic : topics) {
                    subscribedTopics.remove(topic);
                }
            }
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            handleFailure(exception, callback);
        }

    }

    /**
     * Receives the outcome of each connect attempt, sets the connection state and reports to the
     * connect callback through notifyListener.
     */
    public class MqttConnectionListener implements IMqttActionListener {

        private MqttConnectionListener() {}

        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug()) {
                XLog.d(TAG, null, "connect success from client = ", asyncActionToken.getClient().toString(), " with current client = ", PahoMqttClientImpl.this.toString());
            }
            setConnectionState(-1);
            notifyListener(true, null);
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableMqttDebug()) {
                XLog.d(TAG, null, "connect onFailure from client = ", asyncActionToken.getClient().toString(), " with current client = ", PahoMqttClientImpl.this.toString());
            }
            // Three Paho reason codes are not treated as a failed connect. 32100 is handled like a
            // success, 32110 keeps the state at connecting without notifying anyone, and 32202
            // returns with state and callback untouched. Every other failure marks the client
            // disconnected and reports the exception.
            if (MqttException.class.isInstance(exception)) {
                int reasonCode = ((MqttException) exception).getReasonCode();
                if (reasonCode == 32100) {
                    setConnectionState(-1);
                    notifyListener(true, null);
                    return;
                } else if (reasonCode == 32110) {
                    setConnectionState(-3);
                    return;
                } else if (reasonCode == 32202) {
                    return;
                }
            }
            setConnectionState(-2);
            notifyListener(false, exception);
        }
    }
}
