package cn.aldevia.sdk.core.java;

import javax.net.SocketFactory;

/**
 * Supplies the socket factory used for SSL connections to the cloud broker.
 */
public interface SSLFactoryProviderable {
    /**
     * The returned factory makes the sockets for SSL connections to the cloud broker.
     */
    SocketFactory getSSLFactory();
}
