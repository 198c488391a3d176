/*
 * Binds BaseMQTTClient to a LocalMqttClient instance so the shared client logic runs against it;
 * LocalClientConfig only passes the host on to ClientConfig.
 */
package cn.aldevia.sdk.core.java.mqtt;

/**
 * The SDK's own client of its in-process local broker.
 */
public class LocalMQTTClient extends BaseMQTTClient {

    public LocalMQTTClient(ClientConfig config) {
        super(config);
    }

    @Override
    public MqttClientInterface createMqttClient() {
        return new LocalMqttClient();
    }

    public static class LocalClientConfig extends ClientConfig<LocalClientConfig> {
        public LocalClientConfig(String host) {
            super(host);
        }
    }
}
