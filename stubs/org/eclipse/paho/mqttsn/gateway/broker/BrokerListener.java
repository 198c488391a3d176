// Stand-in for the Paho MQTT-SN gateway, which no registry serves: told when a client's broker
// connection opens and closes.
package org.eclipse.paho.mqttsn.gateway.broker;

public interface BrokerListener {

    void onBrokerConnected(String brokerIp, int brokerPort);

    void onBrokerDisconnected(String brokerIp, int brokerPort);
}
