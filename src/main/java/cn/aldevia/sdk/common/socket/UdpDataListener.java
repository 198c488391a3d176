package cn.aldevia.sdk.common.socket;

import java.net.DatagramPacket;

/**
 * Receives the datagrams of a UdpServer, on its receive thread.
 */
public interface UdpDataListener {
    /**
     * Called on the receive thread, once per datagram; each packet has its own buffer.
     */
    void onRevData(DatagramPacket packet);
}
