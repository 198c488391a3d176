package cn.aldevia.vatti.utils.vcoo;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * UDP client of the device configuration: bound to the given port with broadcast on, it sends
 * to host:port and hands every datagram it receives (up to bufferSize bytes) to the callback as
 * text, on its own receive thread.
 */
public class TcpClient {
    private static final String TAG = "TcpClient";

    private final String host;
    private final int port;
    private final int bufferSize;
    private final DatagramSocket socket;
    private volatile ReceiveCallback callback;

    public TcpClient(String host, int port, int bufferSize) throws SocketException {
        this.host = host;
        this.port = port;
        this.bufferSize = bufferSize;
        // Created unbound so address reuse can be set before bind. After bind the option has no
        // defined effect.
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.setBroadcast(true);
        socket.bind(new java.net.InetSocketAddress(port));
        // The daemon receive thread ends when close() makes the blocked receive throw.
        Thread receiver = new Thread(this::receive, TAG);
        receiver.setDaemon(true);
        receiver.start();
    }

    public void setCallback(ReceiveCallback callback) {
        this.callback = callback;
    }

    /**
     * Sends the bytes to host:port on a background thread.
     */
    public void send(final byte[] data) {
        // Each send gets its own thread, so sends may go out in a different order.
        new Thread(() -> {
            try {
                socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
            } catch (IOException e) {
                Log.e(TAG, "send failed: " + e.getMessage());
            }
        }, TAG).start();
    }

    public void close() {
        socket.close();
    }

    private void receive() {
        // One buffer is reused. A datagram longer than bufferSize is cut to it, and its text is
        // built before the next receive.
        byte[] buffer = new byte[bufferSize];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                return;
            }
            // Read once, so the null check and the call see the same callback.
            ReceiveCallback receiver = callback;
            if (receiver != null) {
                receiver.callback(new String(packet.getData(), 0, packet.getLength()));
            }
        }
    }
}
