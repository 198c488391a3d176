// Stand-in for the Paho MQTT-SN gateway, which no registry serves: what a broker connection hands
// the dispatcher for one client: type 2 an MQTT message to send to it, type 3 a control notice.
package org.eclipse.paho.mqttsn.gateway.core;

import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttMessage;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

public class DispatchMessage {
    public static final int TYPE_MQTT = 2;
    public static final int TYPE_CONTROL = 3;

    private final ClientAddress address;
    private int type;
    private MqttMessage mqttMessage;
    private ControlData controlData;

    public DispatchMessage(ClientAddress address) {
        this.address = address;
    }

    public ClientAddress getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MqttMessage getMqttMessage() {
        return mqttMessage;
    }

    public void setMqttMessage(MqttMessage mqttMessage) {
        this.mqttMessage = mqttMessage;
    }

    public ControlData getControlData() {
        return controlData;
    }

    public void setControlData(ControlData controlData) {
        this.controlData = controlData;
    }
}
