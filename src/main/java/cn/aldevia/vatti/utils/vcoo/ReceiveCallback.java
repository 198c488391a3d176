package cn.aldevia.vatti.utils.vcoo;

/**
 * Receives each datagram of a {@link TcpClient} as text.
 */
public interface ReceiveCallback {
    /**
     * Called on the client's receive thread, not the main thread, once per datagram.
     */
    void callback(String str);
}
