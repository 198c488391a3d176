// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT PINGREQ message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttPingReq extends MqttMessage {

    public MqttPingReq() {
        super(PINGREQ);
    }
}
