// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT UNSUBSCRIBE message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttUnsubscribe extends MqttMessage {
    private int msgId;
    private String topicName;

    public MqttUnsubscribe() {
        super(UNSUBSCRIBE);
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
}
