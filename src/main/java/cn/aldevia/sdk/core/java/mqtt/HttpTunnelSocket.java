/*
 * Socket subclass that, once its TCP connection is up, writes an HTTP CONNECT request naming the
 * peer address and the stored port value, reads one reply chunk, and closes and throws unless the
 * reply looks like an HTTP 200. Each constructor stores the port value first, optionally binds a
 * local address, then calls connect, which Socket routes to the overridden two-argument connect,
 * so the whole handshake runs inside the constructor. setTimeout must run before connect, or the
 * request would carry the int default 0 as its port.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;

/**
 * Socket that opens an HTTP CONNECT tunnel after connecting
 */
public class HttpTunnelSocket extends Socket {

    /**
     * The broker port the factory passes in; the CONNECT request names it as the tunnel's port.
     */
    private int timeout;

    /**
     * These constructors store the broker port first and then connect through the overridden
     * connect, which sends the CONNECT request.
     */
    public HttpTunnelSocket(String host, int port, int time_out) throws UnknownHostException, IOException {
        this.setTimeout(time_out);
        this.connect(new InetSocketAddress(host, port));
    }

    private void establishTunnel() throws IOException {
        // Buffered wrappers over the socket streams; the flush below pushes the request out, since
        // nothing is written before it.
        OutputStream out = new BufferedOutputStream(this.getOutputStream());
        InputStream is = new BufferedInputStream(this.getInputStream());
        String connectRequest = this.buildConnectRequest();
        out.write(connectRequest.getBytes());
        out.flush();
        byte[] buffer = new byte[512];
        // One read of at most 512 bytes; only that first chunk of the proxy reply is examined, and
        // nothing after it is consumed here.
        int n = is.read(buffer);
        byte[] result = ByteUtil.sliceByteArray(buffer, 0, n);
        // A read of -1 means the proxy closed without answering; the socket is closed before
        // throwing, so the failed constructor leaves no open connection.
        if (n == -1) {
            this.close();
            throw new IOException("connect http tunnel fail:read = -1");
        } else {
            String resultStr = StringUtil.getStringEmptyDefault(result);
            // Accepted replies start with "http" or "HTTP" and contain "200" anywhere, e.g.
            // "HTTP/1.1 200 Connection established"; the empty branch is the success path, after
            // which the socket carries tunnelled bytes.
            if ((resultStr.startsWith("http") || resultStr.startsWith("HTTP")) && resultStr.contains("200")) {
            } else {
                this.close();
                throw new IOException("connect http tunnel fail:" + resultStr);
            }
        }
    }

    private String buildConnectRequest() {
        // Target is the connected peer's IP text plus the stored port, e.g. "<peer ip>:1883" when
        // the factory passed 1883.
        String targetHost = this.getInetAddress().getHostAddress() + ":" + this.getTimeout();
        this.getInetAddress().getHostAddress();
        this.getTimeout();
        String connectRequest = "CONNECT " + targetHost + " HTTP/1.1\r\nHost: " + targetHost + "\r\n\r\n";
        return connectRequest;
    }

    public void setTimeout(int time_out) {
        this.timeout = time_out;
    }

    /**
     * Runs the tunnel handshake right after the TCP connect succeeds.
     */
    @Override
    public void connect(SocketAddress endpoint, int timeout) throws IOException {
        // The TCP connect must finish before establishTunnel, because the stream getters need a
        // connected socket.
        super.connect(endpoint, timeout);
        this.establishTunnel();
    }

    public int getTimeout() {
        return this.timeout;
    }

    public HttpTunnelSocket(InetAddress address, int port, int time_out) throws IOException {
        this.setTimeout(time_out);
        this.connect(new InetSocketAddress(address, port));
    }

    public HttpTunnelSocket(String host, int port, InetAddress localAddr, int localPort, int time_out) throws IOException {
        this.setTimeout(time_out);
        // Binding the local address must precede connect; a socket cannot be bound once connected.
        this.bind(new InetSocketAddress(localAddr, localPort));
        this.connect(new InetSocketAddress(host, port));
    }

    public HttpTunnelSocket(InetAddress address, int port, InetAddress localAddr, int localPort, int time_out) throws IOException {
        this.setTimeout(time_out);
        this.bind(new InetSocketAddress(localAddr, localPort));
        this.connect(new InetSocketAddress(address, port));
    }
}
