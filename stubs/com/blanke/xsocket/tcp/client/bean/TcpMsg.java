// Stand-in for XSocket (com.blanke.xsocket), which no registry serves: the direction of a socket
// message.
package com.blanke.xsocket.tcp.client.bean;

public class TcpMsg {
    public enum MsgType {
        Send, Receive
    }
}
