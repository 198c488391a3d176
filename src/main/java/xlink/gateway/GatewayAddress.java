package xlink.gateway;

import java.net.InetAddress;

public class GatewayAddress extends Address {
    /**
     * Create a new address object
     *  @param data    the address data
     * @param address the address
     * @param port    the port
     */
    public GatewayAddress(byte[] data, InetAddress address, int port) {
        super(data, address, port);
    }

    @Override
    public String toString() {
        return "GatewayAddress:" + super.toString();
    }
}
