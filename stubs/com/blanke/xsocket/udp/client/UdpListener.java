// Stand-in for XSocket (com.blanke.xsocket), which no registry serves:
// callbacks of a UDP socket.
package com.blanke.xsocket.udp.client;

public interface UdpListener {
    void onStart(UdpSocket socket);

    void onStop(UdpSocket socket);

    void onSend(UdpSocket socket, UdpPacket packet);

    void onReceive(UdpSocket socket, UdpPacket packet);

    void onError(UdpSocket socket, String msg, Exception e);
}
