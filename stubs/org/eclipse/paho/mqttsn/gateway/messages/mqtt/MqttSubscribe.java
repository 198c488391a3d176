// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT SUBSCRIBE message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

/**
 * Holds SUBSCRIBE fields for one topic, read back exactly as set.
 */
public class MqttSubscribe extends MqttMessage {
    private int msgId;
    private String topicName;
    private int requestedQoS;

    public MqttSubscribe() {
        super(SUBSCRIBE);
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getRequestedQoS() {
        return requestedQoS;
    }

    public void setRequestedQoS(int requestedQoS) {
        this.requestedQoS = requestedQoS;
    }
}
