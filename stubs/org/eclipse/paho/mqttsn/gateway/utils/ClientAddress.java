// Stand-in for the Paho MQTT-SN gateway, which no registry serves: the UDP address of one MQTT-SN
// client; two addresses are equal when host and port are.
package org.eclipse.paho.mqttsn.gateway.utils;

import java.net.InetAddress;

public class ClientAddress extends Address {

    public ClientAddress(InetAddress inetAddress, int port) {
        super(inetAddress, port);
    }

    /**
     * The key the gateway and the broker keep the client under: its "host:port" string.
     */
    public String getAddress() {
        return getAddressString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientAddress && ((ClientAddress) o).getAddressString().equals(getAddressString());
    }

    @Override
    public int hashCode() {
        return getAddressString().hashCode();
    }
}
