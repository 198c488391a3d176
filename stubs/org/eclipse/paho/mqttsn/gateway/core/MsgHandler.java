// Stand-in for the Paho MQTT-SN gateway, which no registry serves: the handler of one client
// address in the dispatcher.
package org.eclipse.paho.mqttsn.gateway.core;

public abstract class MsgHandler {

    /**
     * A packet the client sent to the gateway.
     */
    public abstract void handlePacket(byte[] data);

    /**
     * A message of the client's broker connection for the client.
     */
    public abstract void handleMessage(DispatchMessage message);

    /**
     * Drops the client: its broker connection is closed.
     */
    public abstract void close();
}
