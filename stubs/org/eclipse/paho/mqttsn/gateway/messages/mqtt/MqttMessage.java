// Stand-in for the Paho MQTT-SN gateway (org.eclipse.paho.mqttsn.gateway), which no registry serves:
// an MQTT message as the gateway hands it to a broker connection, typed by the MQTT control packet
// type (1 CONNECT ... 14 DISCONNECT).
package org.eclipse.paho.mqttsn.gateway.messages.mqtt;

public abstract class MqttMessage {
    public static final int CONNECT = 1;
    public static final int CONNACK = 2;
    public static final int PUBLISH = 3;
    public static final int PUBACK = 4;
    public static final int PUBREC = 5;
    public static final int PUBREL = 6;
    public static final int PUBCOMP = 7;
    public static final int SUBSCRIBE = 8;
    public static final int SUBACK = 9;
    public static final int UNSUBSCRIBE = 10;
    public static final int UNSUBACK = 11;
    public static final int PINGREQ = 12;
    public static final int PINGRESP = 13;
    public static final int DISCONNECT = 14;
    /** A topic registration of an MQTT-SN client, carried in a subscribe message. */
    public static final int TOPIC_REGISTER = 2147483646;

    private int msgType;

    protected MqttMessage() {
    }

    protected MqttMessage(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * The MQTT fixed header of a message without variable part.
     */
    public byte[] toBytes() {
        // All types give type<<4, 0 here; MQTT adds flags and message ids.
        return new byte[]{(byte) (msgType << 4), 0};
    }
}
