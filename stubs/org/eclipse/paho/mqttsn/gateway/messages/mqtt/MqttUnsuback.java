// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT UNSUBACK message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttUnsuback extends MqttMessage {
    private int msgId;

    public MqttUnsuback() {
        super(UNSUBACK);
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
