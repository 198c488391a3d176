package cn.aldevia.sdk.core.java.mqtt;

/**
 * An MQTT client: connect, publish, subscribe and unsubscribe, each reported through its callback.
 */
public interface MqttClientInterface {

    /**
     * Throws when the client can't be set up; callers must handle it before connect.
     */
    void init(String serverUri, String clientId, ClientCallback callback) throws Exception;

    /**
     * The outcome arrives through the callback, not as a return value.
     */
    void connect(ConnectOption option, ConnectCallback callback);

    void disconnect();

    void deinit();

    /**
     * -1 when connected; other values are the client's own not-connected states.
     */
    int getConnectionState();

    void publish(String topic, byte[] payload, MQTTQoS qos, boolean retained, PublishCallback callback);

    void subscribeTopic(String[] topics, MQTTQoS qos, SubscribeCallback callback);

    void unsubscribeTopic(String[] topics, UnsubscribeCallback callback);

    /**
     * Options of a connection; serverUri carries the most messages in flight.
     */
    class ConnectOption {
        public String userName;
        public String password;
        public int keepAliveInterval;
        public boolean cleanSession;
        public int serverUri;

        @Override
        public String toString() {
            return "ConnectOption{userName=" + userName + ", keepAliveInterval=" + keepAliveInterval
                    + ", cleanSession=" + cleanSession + ", serverUri=" + serverUri + "}";
        }
    }

    /**
     * Events of the connection: lost, and each message that arrives.
     */
    interface ClientCallback {
        /**
         * Called once the connection drops; cause may describe why.
         */
        void onConnectionLost(Throwable cause);

        void onRecvPublish(int msgId, String topic, byte[] payload);
    }

    /**
     * Outcome of one client action.
     */
    interface AbstractMqttActionListener {
        void onSuccess();

        void onFailure(Throwable cause);
    }

    /**
     * Connect failures can arrive either as a Throwable or as the client's own code.
     */
    interface ConnectCallback extends AbstractMqttActionListener {
        /**
         * A numeric failure code in place of a cause.
         */
        void onFailure(int failedCode);
    }

    interface PublishCallback extends AbstractMqttActionListener {
    }

    interface SubscribeCallback extends AbstractMqttActionListener {
    }

    interface UnsubscribeCallback extends AbstractMqttActionListener {
    }
}
