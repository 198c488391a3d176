// Stand-in for the Paho MQTT-SN gateway, which no registry serves: matches every client address on
// one host, whatever its port.
package org.eclipse.paho.mqttsn.gateway.utils;

import java.net.InetAddress;

public class AddressFilter extends Address {

    public AddressFilter(InetAddress host) {
        super(host, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Address && inetAddress != null && inetAddress.equals(((Address) o).getInetAddress());
    }

    @Override
    public int hashCode() {
        return inetAddress == null ? 0 : inetAddress.hashCode();
    }
}
