// Stand-in for XSocket (com.blanke.xsocket), which no registry serves:
// one UDP message, its bytes, its peer and whether it was sent or received.
package com.blanke.xsocket.udp.client;

import com.blanke.xsocket.tcp.client.bean.TcpMsg;

import java.nio.charset.StandardCharsets;

public class UdpPacket {
    private final byte[] data;
    private final RemoteAddress address;
    private final TcpMsg.MsgType type;

    public UdpPacket(byte[] data, RemoteAddress address, TcpMsg.MsgType type) {
        this.data = data;
        this.address = address;
        this.type = type;
    }

    public byte[] getData() {
        return data;
    }

    public RemoteAddress getAddress() {
        return address;
    }

    public TcpMsg.MsgType getType() {
        return type;
    }

    /** The bytes as UTF-8 text. */
    public String getText() {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }
}
