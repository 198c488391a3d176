/*
 * A client for talking to the cloud. Its transport is a Paho-based implementation built from the
 * HTTP-tunnel flag and SSL factory provider held in a CloudClientConfig.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.java.SSLFactoryProviderable;

/**
 * 用于和云端进行通信的客户端
 */
public class CloudMQTTClient extends BaseMQTTClient {
    public CloudMQTTClient(ClientConfig config) {
        super(config);
    }

    @Override
    public MqttClientInterface createMqttClient() {
        // Runs during base-class construction. The config given to the constructor must be a
        // CloudClientConfig, or this cast throws ClassCastException.
        CloudClientConfig cloudConfig = (CloudClientConfig)getConfig();
        return new PahoMqttClientImpl(CloudClientConfig.isEnableHttpTunnel(cloudConfig), CloudClientConfig.getSslFactoryProvider(cloudConfig));
    }

    /**
     * Adds the tunnel flag, false by default, and an SSL factory provider, null until set; both
     * are read only when the transport is created.
     */
    public static class CloudClientConfig extends ClientConfig<CloudClientConfig>{
        private boolean enableHttpTunnel = false;
        private SSLFactoryProviderable sslFactoryProvider;
        public CloudClientConfig(String host) {
            super(host);
        }

        public static boolean isEnableHttpTunnel(CloudClientConfig config){
            return config.enableHttpTunnel;
        }

        public static SSLFactoryProviderable getSslFactoryProvider(CloudClientConfig config){
            return config.sslFactoryProvider;
        }

        public CloudClientConfig setEnableHTTPTunnel(boolean isNeedTunnel) {
            this.enableHttpTunnel = isNeedTunnel;
            return this;
        }

        public CloudClientConfig setSSLFactoryProvider(SSLFactoryProviderable factoryProvidable) {
            this.sslFactoryProvider = factoryProvidable;
            return this;
        }
    }

}
