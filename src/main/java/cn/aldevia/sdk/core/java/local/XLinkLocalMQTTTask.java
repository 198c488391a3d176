/*
 * Base for tasks that talk to devices through the local MQTT client. It holds the core device
 * given to the builder. It hands the client from LocalMQTTClientManager, and that client's host
 * url, to the request/reply machinery, while subclasses add the topics and packets.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.mqtt.BaseMQTTClient;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

/**
 * Request/response with a device over the local broker; subclasses give the topics and packets.
 */
public abstract class XLinkLocalMQTTTask<T> extends XLinkMQTTRepReqTask<T> {

    private final XLinkCoreDevice coreDevice;

    public XLinkLocalMQTTTask(Builder builder) {
        super(builder);
        coreDevice = builder.coreDevice;
    }

    public XLinkCoreDevice getCoreDevice() {
        return coreDevice;
    }

    @Override
    public BaseMQTTClient injectClient() {
        return LocalMQTTClientManager.getInstance().getMQTTClient();
    }

    @Override
    public String provideHost() {
        BaseMQTTClient client = LocalMQTTClientManager.getInstance().getMQTTClient();
        // No client yet means no host, reported as null.
        return client == null ? null : client.getHostUrl();
    }

    public static abstract class Builder<T extends XLinkLocalMQTTTask<V>, B extends Builder, V> extends XLinkMQTTRepReqTask.Builder<T, B, V> {

        private XLinkCoreDevice coreDevice;

        public B setCoreDevice(XLinkCoreDevice coreDevice) {
            this.coreDevice = coreDevice;
            // The cast lets chained setters return the subclass builder.
            return (B) this;
        }
    }
}
