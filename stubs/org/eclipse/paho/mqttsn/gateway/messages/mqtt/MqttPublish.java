// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT PUBLISH message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

/**
 * Holds MQTT PUBLISH fields, read back exactly as set; the payload array is stored, not copied.
 */
public class MqttPublish extends MqttMessage {
    private int msgId;
    private String topicName;
    private byte[] payload;
    private int qos;
    private boolean dup;
    private boolean retain;

    public MqttPublish() {
        super(PUBLISH);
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

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public int getQos() {
        return qos;
    }

    public void setQos(int qos) {
        this.qos = qos;
    }

    public boolean isDup() {
        return dup;
    }

    public void setDup(boolean dup) {
        this.dup = dup;
    }

    public boolean isRetain() {
        return retain;
    }

    public void setRetain(boolean retain) {
        this.retain = retain;
    }
}
