// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT SUBACK message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttSuback extends MqttMessage {
    private int msgId;
    private int grantedQoS;

    public MqttSuback() {
        super(SUBACK);
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getGrantedQoS() {
        return grantedQoS;
    }

    public void setGrantedQoS(int grantedQoS) {
        this.grantedQoS = grantedQoS;
    }
}
