// Stand-in for the Paho MQTT-SN gateway, which no registry serves: a network address the gateway
// knows a client by.
package org.eclipse.paho.mqttsn.gateway.utils;

import java.net.InetAddress;

public abstract class Address {
    protected final InetAddress inetAddress;
    protected final int port;

    protected Address(InetAddress inetAddress, int port) {
        this.inetAddress = inetAddress;
        this.port = port;
    }

    public InetAddress getInetAddress() {
        return inetAddress;
    }

    public int getPort() {
        return port;
    }

    /**
     * "host:port", e.g. "192.168.1.20:4000".
     */
    public String getAddressString() {
        return (inetAddress == null ? "" : inetAddress.getHostAddress()) + ":" + port;
    }

    @Override
    public String toString() {
        return getAddressString();
    }
}
