// Stand-in for the Paho MQTT-SN gateway, which no registry serves: a control notice about a client
// (type 1: its keep-alive ran out).
package org.eclipse.paho.mqttsn.gateway.core;

public class ControlData {
    public static final int KEEP_ALIVE_TIMEOUT = 1;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
