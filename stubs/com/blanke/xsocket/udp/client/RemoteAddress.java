// Stand-in for XSocket (com.blanke.xsocket), which no registry serves:
// the host and port a UDP packet goes to or came from.
package com.blanke.xsocket.udp.client;

public class RemoteAddress {
    private final String ip;
    private final int port;

    public RemoteAddress(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
