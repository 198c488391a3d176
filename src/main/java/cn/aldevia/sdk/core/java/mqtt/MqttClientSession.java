/*
 * Holds one local client's state: connection, address, client id, keep-alive and a first-ping
 * flag. Subscription and topic-id data live in the gateway's ClientMsgHandler, which each method
 * looks up afresh through the connection's dispatcher by address. When that handler is missing,
 * queries return false, an empty list, -1 or null and updates do nothing. Equality and hash code
 * depend only on the address string, so two sessions for the same address count as equal.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import org.eclipse.paho.mqttsn.gateway.core.ClientMsgHandler;
import org.eclipse.paho.mqttsn.gateway.core.MsgHandler;
import org.eclipse.paho.mqttsn.gateway.utils.Address;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * MQTT client session data
 */
public final class MqttClientSession {

    private LocalMQTTBrokerConnection connection;

    private ClientAddress clientAddress;

    private String clientId;

    private int keepAlive;

    /**
     * False on creation and after resetSession; markPingReceived sets it, and LocalMqttMsgHandler
     * uses it to act on only the first ping.
     */
    private boolean pingReceived;

    public MqttClientSession(LocalMQTTBrokerConnection handler, ClientAddress address) {
        this.connection = handler;
        this.clientAddress = address;
        this.pingReceived = false;
    }

    private void clearSubscriptions() {
        ClientMsgHandler subscription = this.findSubscription();
        if (subscription != null) {
            subscription.clearSubscriptions();
        }
    }

    /**
     * Returns null when the connection or its dispatcher is null, or when the handler found for
     * this address is not a ClientMsgHandler.
     */
    private ClientMsgHandler findSubscription() {
        if (this.connection != null && this.connection.getDispatcher() != null) {
            MsgHandler dispatcher = this.connection.getDispatcher().getHandler(this.clientAddress);
            if (dispatcher instanceof ClientMsgHandler) {
                return (ClientMsgHandler) dispatcher;
            }
        }
        return null;
    }

    public boolean matchesAddress(Address otherAddress) {
        // Compares using the other address's equals; a null argument throws.
        return otherAddress.equals(this.clientAddress);
    }

    public Collection<String> getSubscribedTopics() {
        ClientMsgHandler subscription = this.findSubscription();
        // With no handler the result is an immutable empty list; otherwise a new LinkedList is
        // filled, which callers may change.
        List<String> subscribedTopics = Collections.emptyList();
        if (subscription != null) {
            subscribedTopics = new LinkedList<>();
            subscription.fillSubscribedTopics(subscribedTopics);
        }
        return subscribedTopics;
    }

    /**
     * Clears the flag and the handler's subscriptions, so the next ping repeats the first-ping
     * steps.
     */
    public void resetSession() {
        this.pingReceived = false;
        this.clearSubscriptions();
    }

    public void markPingReceived() {
        this.pingReceived = true;
    }

    public boolean isPingReceived() {
        return this.pingReceived;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MqttClientSession)) {
            return false;
        } else {
            MqttClientSession otherSession = (MqttClientSession) other;
            // Only the address strings are compared; client id, keep-alive, connection and ping
            // flag are ignored.
            String a1 = otherSession.getClientAddress() != null ? otherSession.getClientAddress().getAddress() : null;
            String a2 = this.clientAddress != null ? this.clientAddress.getAddress() : null;
            return StringUtil.equals(a1, a2);
        }
    }

    /**
     * Obtain keep alive time
     *
     * @return keep alive time
     */
    public int getKeepAlive() {
        return this.keepAlive;
    }

    /**
     * Obtain client address
     *
     * @return client address
     */
    public ClientAddress getClientAddress() {
        return this.clientAddress;
    }

    /**
     * Obtain clientId
     *
     * @return clientId
     */
    public String getClientId() {
        return this.clientId;
    }

    @Override
    public int hashCode() {
        // Matches equals: sessions with the same address string hash alike, and a null address
        // hashes to 0.
        String address = this.clientAddress != null ? this.clientAddress.getAddress() : null;
        return address != null ? address.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new JsonBuilder()
                .put("address", this.getClientAddress().getAddress())
                .put("clientId", this.getClientId())
                .toString();
    }

    /**
     * Forward PUB message to client
     *
     * @param publishMessage MQTT PUB message
     * @return <code>true</code>Send successfully,<code>false</code>send failed
     */
    public boolean forwardPublish(org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish publishMessage) {
        // Sends only when the topic is subscribed; true means the message was handed to the
        // connection, false means nothing was sent.
        if (this.isSubscribed(publishMessage.getTopicName())) {
            connection.sendMessage(publishMessage);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scheduling disconnects
     */
    public void disconnect() {
        // Hands off to the connection's delayed disconnect instead of closing at once.
        connection.scheduleDelayDisconnect();
    }

    /**
     * Is it subscribed to the topic
     *
     * @param topic topic
     * @return <code>true</code>Yes，<code>false</code>No
     */
    public boolean isSubscribed(String topic) {
        ClientMsgHandler subscription = this.findSubscription();
        return subscription != null && subscription.isSubscribed(topic);
    }

    /**
     * Add subscriptions
     *
     * @param topics Subscription list
     */
    public void addSubscriptions(Collection<String> topics) {
        ClientMsgHandler subscription = this.findSubscription();
        if (subscription != null && topics != null) {
            subscription.addSubscriptions(topics);
        }
    }

    /**
     * Query topic ID
     *
     * @param topicId topic ID
     * @return TOPIC ID，-1 if not found
     */
    public int findTopicId(int topicId) {
        ClientMsgHandler subscription = this.findSubscription();
        // Ids of 0 or below return -1 without a lookup, e.g. findTopicId(0) gives -1; a missing
        // handler also gives -1.
        return subscription != null && topicId > 0 ? subscription.findTopicId(topicId) : -1;
    }

    /**
     * Set clientId
     *
     * @param string clientId
     */
    public void setClientId(String string) {
        this.clientId = string;
    }

    /**
     * Set keep alive time
     *
     * @param time keep alive time
     */
    public void setKeepAlive(int time) {
        this.keepAlive = time;
    }

    /**
     * Query topic registration information
     *
     * @param topicId    topic id
     * @param topicNames topic registration information
     * @return Topic Registration TOPIC ID and Topic Id
     */
    public Map.Entry<Integer, Integer> findTopicEntry(int topicId, Map<Integer, String> topicNames) {
        ClientMsgHandler subscription = this.findSubscription();
        // Null when the handler or the name map is missing, otherwise the handler's entry for the
        // id.
        return subscription != null && topicNames != null ? subscription.findTopicEntry(topicId, topicNames) : null;
    }

    /**
     * Register Topic
     *
     * @param topics topics
     */
    public void registerTopics(Map<Integer, String> topics) {
        ClientMsgHandler subscription = this.findSubscription();
        if (subscription != null && topics != null) {
            subscription.registerTopics(topics);
        }
    }

    /**
     * Remove topic IDs
     *
     * @param topicIds topic ID
     */
    public void removeTopicIds(Collection<Integer> topicIds) {
        ClientMsgHandler subscription = this.findSubscription();
        if (subscription != null && topicIds != null) {
            subscription.removeTopicIds(topicIds);
        }
    }

    /**
     * Remove topics by name
     *
     * @param topics topics
     */
    public void unsubscribeTopicsByTopics(Collection<String> topics) {
        ClientMsgHandler subscription = this.findSubscription();
        if (subscription != null && topics != null) {
            subscription.removeTopics(topics);
        }
    }

    /**
     * Set client address
     *
     * @param address client address
     */
    public void setClientAddress(ClientAddress address) {
        // Changing the address changes equals and hashCode, so a session kept in a hashed
        // collection should be taken out before this call.
        this.clientAddress = address;
    }
}
