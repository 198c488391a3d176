// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT DISCONNECT message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttDisconnect extends MqttMessage {

    public MqttDisconnect() {
        super(DISCONNECT);
    }
}
