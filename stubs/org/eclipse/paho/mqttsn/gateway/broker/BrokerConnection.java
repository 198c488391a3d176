// Stand-in for the Paho MQTT-SN gateway, which no registry serves: the broker side of one client,
// taking the MQTT messages the gateway makes of the client's MQTT-SN packets.
package org.eclipse.paho.mqttsn.gateway.broker;

import org.eclipse.paho.mqttsn.gateway.exceptions.MqttsException;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttMessage;

public abstract class BrokerConnection {

    public abstract void connect() throws MqttsException;

    public abstract void disconnect();

    public abstract void sendMqttMessage(MqttMessage message) throws MqttsException;

    public abstract void shutdown();
}
