package cn.aldevia.sdk.core.java.mqtt;

import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;

/**
 * MQTT Message handler
 */
interface MqttMessageHandler {

    /**
     * Clear resources occupied by the client
     *
     * @param address client address
     */
    void resetClient(ClientAddress address);

    /**
     * Binding client address
     *
     * @param handler handler object
     * @param address client address
     */
    void bindClientAddress(LocalMQTTBrokerConnection handler, ClientAddress address);

    /**
     * MQTT connection request
     *
     * @param handler     handler object
     * @param connectMsg  MQTT Connect message
     */
    void handleConnect(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect connectMsg);

    /**
     * PING message
     *
     * @param handler    handler object
     * @param pingMsg PING message
     */
    void handlePing(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingReq pingMsg);

    /**
     * PUBREC message
     *
     * @param handler   handler object
     * @param pubRecMsg PUBREC message
     */
    void handlePubRec(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec pubRecMsg);

    /**
     * PUB release
     *
     * @param handler   handler object
     * @param pubRelMsg PUBREL message
     */
    void handlePubRel(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRel pubRelMsg);


    /**
     * PUB acknowledgement
     *
     * @param handler   handler object
     * @param pubAckMsg PUBACK message
     */
    void handlePubAck(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPuback pubAckMsg);


    /**
     * Data release
     *
     * @param handler         handler object
     * @param publishMessage MQTT message
     */
    void handlePublish(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish publishMessage);

    /**
     * Subscribe to the local theme
     *
     * @param handler    handler object
     * @param subAckMessage Subscription message
     */
    void handleSubscribe(LocalMQTTBrokerConnection handler, MqttSubscribe subAckMessage);

    /**
     * Cancel Subscriptions
     *
     * @param handler    handler object
     * @param unSubMessage Unsubscribe from Message
     */
    void handleUnsubscribe(LocalMQTTBrokerConnection handler, MqttUnsubscribe unSubMessage);

    /**
     * Register topic
     *
     * @param handler     handler object
     * @param topicRegMsg Register topic
     */
    void handleTopicRegister(LocalMQTTBrokerConnection handler, MqttSubscribe topicRegMsg);
}
