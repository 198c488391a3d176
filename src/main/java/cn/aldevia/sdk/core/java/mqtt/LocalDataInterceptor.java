/*
 * Adds to the data interceptor a handler for topic-and-payload data from local devices.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.DataInterceptor;

public interface LocalDataInterceptor extends DataInterceptor {
    boolean handleDataFromLocalDevice(String topic, byte[] payload);
}
