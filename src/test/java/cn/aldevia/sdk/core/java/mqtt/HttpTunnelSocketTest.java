/*
 * Plays an HTTP proxy on loopback with a ServerSocket. A helper thread accepts one connection,
 * records the first request line and answers with status 200. Meanwhile an HttpTunnelSocket is
 * opened to that proxy for broker port 1883 and then closed. Joining the thread before the
 * assertion ensures the recorded line is complete and visible.
 */
package cn.aldevia.sdk.core.java.mqtt;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** The tunnel socket asks the HTTP proxy it connects to for a tunnel to the broker port it is given. */
public class HttpTunnelSocketTest {

    @Test
    public void connectRequestNamesTheBrokerPort() throws Exception {
        // A backlog of 1 fits the single connection the test expects.
        try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // A one-element array gives the lambda a slot it can write; join() makes the write
            // visible to this thread.
            String[] requestLine = new String[1];
            Thread proxyThread = new Thread(() -> {
                try (Socket client = proxy.accept()) {
                    requestLine[0] = new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
                    // The 200 reply lets the constructor finish. Exceptions on this thread are
                    // swallowed, so any failure shows up as a null request line.
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
                } catch (Exception ignored) {
                }
            });
            proxyThread.start();
            new HttpTunnelSocket(InetAddress.getLoopbackAddress(), proxy.getLocalPort(), 1883).close();
            proxyThread.join();
            assertEquals("CONNECT 127.0.0.1:1883 HTTP/1.1", requestLine[0]);
        }
    }
}
