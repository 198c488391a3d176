// Stand-in for XSocket (com.blanke.xsocket), which no registry serves:
// a UDP socket bound to a local port (0 = any) that sends packets and hands each datagram it
// receives to its listener, on a receive thread, until stop.
package com.blanke.xsocket.udp.client;

import com.blanke.xsocket.tcp.client.bean.TcpMsg;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

public class UdpSocket {
    private final int localPort;
    private final UdpListener listener;
    private DatagramSocket socket;
    private Thread receiveThread;

    public UdpSocket(int localPort, UdpListener listener) {
        this.localPort = localPort;
        this.listener = listener;
    }

    /** Binds the port (broadcast allowed) and starts receiving; does nothing while running. */
    public synchronized void start() {
        if (socket != null) {
            return;
        }
        try {
            DatagramSocket s = new DatagramSocket(null);
            s.setReuseAddress(true);
            s.setBroadcast(true);
            s.bind(new InetSocketAddress(localPort));
            socket = s;
        } catch (IOException e) {
            listener.onError(this, "bind " + localPort + " failed", e);
            return;
        }
        final DatagramSocket s = socket;
        receiveThread = new Thread(() -> {
            byte[] buf = new byte[2048];
            while (!s.isClosed()) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    s.receive(p);
                } catch (IOException e) {
                    break;
                }
                RemoteAddress from = new RemoteAddress(p.getAddress().getHostAddress(), p.getPort());
                listener.onReceive(this, new UdpPacket(Arrays.copyOf(p.getData(), p.getLength()), from, TcpMsg.MsgType.Receive));
            }
        }, "UdpSocket-" + localPort);
        receiveThread.start();
        listener.onStart(this);
    }

    /** Sends the packet to its address; starts the socket first when it is not running. */
    public void send(UdpPacket packet, boolean waitForReply) {
        if (socket == null) {
            start();
        }
        DatagramSocket s = socket;
        if (s == null || packet.getAddress() == null) {
            listener.onError(this, "not started or no address", null);
            return;
        }
        try {
            RemoteAddress to = packet.getAddress();
            byte[] data = packet.getData();
            s.send(new DatagramPacket(data, data.length, InetAddress.getByName(to.getIp()), to.getPort()));
            listener.onSend(this, packet);
        } catch (IOException e) {
            listener.onError(this, "send failed", e);
        }
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
            listener.onStop(this);
        }
    }

    /** Waits for the receive thread to end after stop. */
    public void join() throws InterruptedException {
        Thread t = receiveThread;
        if (t != null) {
            t.join();
        }
    }

    public void release() {
        receiveThread = null;
    }
}
