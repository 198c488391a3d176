/*
 * Callback that gets each decoded UDP message with its type, sender IP and port.
 */
package cn.aldevia.sdk.core.java.xlinkpro;

public interface XLinkUdpDataListener {
    boolean handleUdpData(short type, String ip, int port, Object data);
}
