package cn.aldevia.sdk.common.socket;

import cn.aldevia.sdk.common.XLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A UDP socket bound to a port, with broadcast allowed; a thread receives datagrams and hands each
 * to the listeners until stop.
 */
public class UdpServer {
    private static final String TAG = "UdpServer";
    /**
     * Datagrams longer than this are cut to 2048 bytes when received.
     */
    private static final int MAX_PACKET_SIZE = 2048;

    /**
     * Copy-on-write, so listeners can be added or removed while the receive thread iterates;
     * adding one twice has no effect.
     */
    private final Set<UdpDataListener> mListeners = new CopyOnWriteArraySet<>();
    private int mPort;
    private volatile DatagramSocket mSocket;
    private Thread mReceiveThread;

    public static UdpServer newServer() {
        return new UdpServer();
    }

    public UdpServer setPort(int port) {
        mPort = port;
        return this;
    }

    public void addUdpDataListener(UdpDataListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeUdpDataListener(UdpDataListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Binds the port and starts receiving; a second start while running does nothing.
     */
    public synchronized void start() {
        if (mSocket != null) {
            return;
        }
        try {
            // Created unbound because address reuse must be set before bind.
            DatagramSocket socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.setBroadcast(true);
            // Binds the wildcard address; port 0 lets the system choose the port.
            socket.bind(new InetSocketAddress(mPort));
            mSocket = socket;
        } catch (IOException e) {
            // mSocket stays null after a failed bind, so start can be called again.
            XLog.e(TAG, "bind udp port " + mPort + " fail", e);
            return;
        }
        // The thread uses this socket, not the field, so after stop and a new start the old thread
        // ends on its own closed socket.
        final DatagramSocket socket = mSocket;
        mReceiveThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!socket.isClosed()) {
                    DatagramPacket packet = new DatagramPacket(new byte[MAX_PACKET_SIZE], MAX_PACKET_SIZE);
                    try {
                        socket.receive(packet);
                    } catch (IOException e) {
                        // The close in stop makes receive throw, which ends the loop.
                        break;
                    }
                    for (UdpDataListener l : mListeners) {
                        l.onRevData(packet);
                    }
                }
            }
        }, "UdpServer-" + mPort);
        mReceiveThread.start();
    }

    public synchronized void stop() {
        if (mSocket != null) {
            // Closing unblocks the receive thread; stop does not wait for that thread to end.
            mSocket.close();
            mSocket = null;
            mReceiveThread = null;
        }
    }

    /**
     * Sends the bytes to ip:port; false when the server is not started or sending fails.
     */
    public boolean sendMsg(String ip, int port, byte[] data) {
        // Read once, so a concurrent stop cannot clear the field between the check and the send.
        DatagramSocket socket = mSocket;
        if (socket == null || ip == null || data == null) {
            return false;
        }
        try {
            // Host names are resolved here and may block; an unknown host is an IOException and
            // gives false.
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), port));
            return true;
        } catch (IOException e) {
            XLog.w(TAG, "send udp message to " + ip + ":" + port + " fail: " + e);
            return false;
        }
    }
}
