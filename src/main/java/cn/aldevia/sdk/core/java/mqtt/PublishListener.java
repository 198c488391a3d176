package cn.aldevia.sdk.core.java.mqtt;

/**
 * Receive data publish data listener from this class
 */
public interface PublishListener {

    /**
     * Publishing content received locally
     *
     * @param qos    Quality of Service
     * @param topic  topic
     * @param msgData message content
     */
    public void onRecvPublishMsg(int qos, String topic, byte[] msgData);
}
