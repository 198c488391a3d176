// Stand-in for the Paho MQTT-SN gateway, which no registry serves: failure of a broker connection.
package org.eclipse.paho.mqttsn.gateway.exceptions;

public class MqttsException extends Exception {
    public MqttsException(String message) {
        super(message);
    }

    public MqttsException(String message, Throwable cause) {
        super(message, cause);
    }
}
