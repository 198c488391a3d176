package cn.aldevia.sdk.core.java.mqtt;

/**
 * Message push listener
 */
public interface CloudPushListener {

    /**
     * Message received
     *
     * @param topic   receiver topic
     * @param msgType msg type
     * @param msgId   msg id
     * @param result  result params
     */
    void onCloudPushed(String topic, int msgType, short msgId, Object result);
}
