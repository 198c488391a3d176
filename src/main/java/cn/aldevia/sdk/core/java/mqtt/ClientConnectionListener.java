package cn.aldevia.sdk.core.java.mqtt;

/**
 * Client connection listener
 */
public interface ClientConnectionListener {

    /**
     * Client connect success method
     *
     * @param client client session object
     */
    void onClientConnected(MqttClientSession client);

    /**
     * Client disconnected method
     *
     * @param client client session object
     */
    void onClientDisconnected(MqttClientSession client);
}
