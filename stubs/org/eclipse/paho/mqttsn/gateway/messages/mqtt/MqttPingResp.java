// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT PINGRESP message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttPingResp extends MqttMessage {

    public MqttPingResp() {
        super(PINGRESP);
    }
}
