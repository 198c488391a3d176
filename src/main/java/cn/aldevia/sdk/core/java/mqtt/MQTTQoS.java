package cn.aldevia.sdk.core.java.mqtt;

/**
 * MQTT quality of service: 0, 1 and 2.
 */
public enum MQTTQoS {
    /**
     * Declared in level order, so ordinal() gives 0, 1 and 2.
     */
    AT_MOST_ONCE, AT_LEAST_ONCE, EXACTLY_ONCE
}
