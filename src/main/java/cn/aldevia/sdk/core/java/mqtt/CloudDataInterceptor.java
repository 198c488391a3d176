package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.DataInterceptor;

/**
 * Intercepts messages from cloud devices before normal handling.
 */
public interface CloudDataInterceptor extends DataInterceptor {

    /**
     * interception for cloud message
     * @param eventId message id
     * @param topic direction topic
     * @param eventPayload business data
     * @return true if interception succeed
     */
    boolean handleDataFromCloudDevice(int eventId, String topic, byte[] eventPayload);
}
