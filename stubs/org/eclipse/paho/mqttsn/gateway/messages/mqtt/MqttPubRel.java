// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT PUBREL message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttPubRel extends MqttMessage {
    private int msgId;

    public MqttPubRel() {
        super(PUBREL);
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
