// Stand-in for the Paho MQTT-SN gateway, which no registry serves: makes the broker connection of
// each client that connects to a gateway.
package org.eclipse.paho.mqttsn.gateway.broker;

import org.eclipse.paho.mqttsn.gateway.Gateway;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

public abstract class BrokerFactory {

    public abstract BrokerConnection createBroker(Gateway gateway, ClientAddress address);
}
