// Stand-in for the Paho MQTT-SN gateway, which no registry serves: the settings of one gateway.
// Port 0 lets the gateway take any free UDP port; start() writes the bound port back.
package org.eclipse.paho.mqttsn.gateway.utils;

public class GatewayConfig {
    private static final GatewayConfig INSTANCE = new GatewayConfig();

    private int gatewayId = 1;
    private int port;
    /** UDP port the ADVERTISE broadcasts go to. */
    private int advertisePort = 1884;
    /** Seconds until the next ADVERTISE, as announced in each one. */
    private int advertiseDuration = 10;
    private String serverHost;
    private int serverPort;
    private int timeout;

    public static GatewayConfig getInstance() {
        return INSTANCE;
    }

    public GatewayConfig copy() {
        GatewayConfig c = new GatewayConfig();
        c.gatewayId = gatewayId;
        c.port = port;
        c.advertisePort = advertisePort;
        c.advertiseDuration = advertiseDuration;
        c.serverHost = serverHost;
        c.serverPort = serverPort;
        c.timeout = timeout;
        return c;
    }

    public int getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(int gatewayId) {
        this.gatewayId = gatewayId;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getAdvertisePort() {
        return advertisePort;
    }

    public void setAdvertisePort(int advertisePort) {
        this.advertisePort = advertisePort;
    }

    public int getAdvertiseDuration() {
        return advertiseDuration;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
