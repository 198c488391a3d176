// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT PUBCOMP message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttPubComp extends MqttMessage {
    private int msgId;

    public MqttPubComp() {
        super(PUBCOMP);
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
