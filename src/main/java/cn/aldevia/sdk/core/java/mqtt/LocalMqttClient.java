/*
 * In-process MQTT client that routes every call to the XLinkLocalMqttBroker singleton instead of a
 * network. init accepts only the fixed host and client id constants and stores the ClientCallback;
 * connect and disconnect only change a state number and report success at once. Subscribe and
 * unsubscribe hand the broker one shared PublishListener, which forwards each delivered message to
 * the stored callback. publish maps the QoS enum to 0, 1 or 2 and reports the broker's boolean
 * result as success or an XLinkCoreException.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;

import java.util.HashMap;
import java.util.Map;

/**
 * Local broker client
 */
public class LocalMqttClient implements MqttClientInterface {

    public static final String LOCAL_CLIENT_HOST_URL = "local_host";
    public static final String LOCAL_CLIENT_ID = "local_client";
    public static final String LOCAL_USERNAME = "local_username";
    public static final String LOCAL_PASSWORD = "local_password";

    private String clientId;
    private String hostUrl;
    private ClientCallback callback;
    /**
     * Takes only two values in this class: -2 after construction, deinit or disconnect, and -1
     * after connect.
     */
    private int connectionState = -2;

    /**
     * One instance serves every subscribe and unsubscribe call, so the broker always receives the
     * same listener object for both. It reads the callback at delivery time, so after deinit sets
     * it to null messages are dropped.
     */
    private PublishListener publishListener = new PublishListener() {
        @Override
        public void onRecvPublishMsg(int qos, String topic, byte[] data) {
            if (getClientCallback() != null) {
                getClientCallback().onRecvPublish(qos, topic, data);
            }
        }
    };

    /**
     * Maps the QoS enum to its numeric level, e.g. AT_LEAST_ONCE becomes 1 in publish.
     */
    private static final Map<MQTTQoS, Integer> QOS_VALUES = new HashMap<>();

    static {
        QOS_VALUES.put(MQTTQoS.AT_MOST_ONCE, 0);
        QOS_VALUES.put(MQTTQoS.AT_LEAST_ONCE, 1);
        QOS_VALUES.put(MQTTQoS.EXACTLY_ONCE, 2);
    }

    @Override
    public void init(String hostUrl, String clientId, ClientCallback callback) throws Exception {
        if (!StringUtil.isAllNotEmpty(hostUrl, clientId)) {
            throw new Exception("hostUrl or clientId is null");
        }
        // Both checks require the exact constants; any other value, even non-empty, makes init
        // throw without storing anything.
        if (!hostUrl.equals(LOCAL_CLIENT_HOST_URL)) {
            throw new Exception("hostUrl should be LOCAL_CLIENT_HOST_URL (" + LOCAL_CLIENT_HOST_URL + ")");
        }
        if (!clientId.equals(LOCAL_CLIENT_ID)) {
            throw new Exception("clientId should be LOCAL_CLIENT_ID (" + LOCAL_CLIENT_ID + ")");
        }
        this.hostUrl = hostUrl;
        this.clientId = clientId;
        this.callback = callback;
    }

    @Override
    public void deinit() {
        callback = null;
        connectionState = -2;
    }

    @Override
    public void connect(ConnectOption option, ConnectCallback callback) {
        // The option is ignored and no broker call is made; success is reported synchronously on
        // the caller's thread.
        connectionState = -1;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void disconnect() {
        connectionState = -2;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public void subscribeTopic(String[] topicFilters, MQTTQoS qos, SubscribeCallback callback) {
        // The qos argument is not passed on; the broker only receives the topic filters and the
        // shared listener.
        XLinkLocalMqttBroker.getInstance().subscribeTopic(topicFilters, publishListener);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void unsubscribeTopic(String[] topicFilters, UnsubscribeCallback callback) {
        XLinkLocalMqttBroker.getInstance().unsubscribeTopic(topicFilters, publishListener);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void publish(String topic, byte[] payload, MQTTQoS qos, boolean retained, PublishCallback callback) {
        // The broker's boolean decides the outcome; false becomes a failure with code 400207.
        boolean result = XLinkLocalMqttBroker.getInstance().publish(topic, payload, QOS_VALUES.get(qos), retained);
        if (callback != null) {
            if (result) {
                callback.onSuccess();
            } else {
                callback.onFailure(new XLinkCoreException("publish fail", 400207));
            }
        }
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public String getClientId() {
        return clientId;
    }


    private ClientCallback getClientCallback() {
        return callback;
    }
}
