// Stand-in for the Paho MQTT-SN gateway, which no registry serves: a broker connection bound to one
// client address; what it answers goes back to the client through the gateway's dispatcher.
package org.eclipse.paho.mqttsn.gateway.broker;

import org.eclipse.paho.mqttsn.gateway.core.Dispatcher;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

public abstract class ClientConnection extends BrokerConnection {
    private final ClientAddress address;
    private BrokerListener listener;
    private Dispatcher dispatcher;
    private String brokerIp;
    private int brokerPort;

    protected ClientConnection(ClientAddress address) {
        this.address = address;
    }

    public ClientAddress getAddress() {
        return address;
    }

    public BrokerListener getListener() {
        return listener;
    }

    public void setListener(BrokerListener listener) {
        this.listener = listener;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void setBroker(String brokerIp, int brokerPort) {
        this.brokerIp = brokerIp;
        this.brokerPort = brokerPort;
    }

    public String getBorkerIp() {
        return brokerIp;
    }

    public int getBorkerPort() {
        return brokerPort;
    }
}
