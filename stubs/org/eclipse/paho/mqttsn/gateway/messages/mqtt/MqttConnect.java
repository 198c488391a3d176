// Stand-in for the Paho MQTT-SN gateway, which no registry serves: MQTT CONNECT message.
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public class MqttConnect extends MqttMessage {
    private String clientId;
    private int keepAlive;

    public MqttConnect() {
        super(CONNECT);
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /** Keep-alive in seconds. */
    public int getKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }
}
