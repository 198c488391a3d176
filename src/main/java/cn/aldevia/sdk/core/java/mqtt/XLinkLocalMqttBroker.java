/*
 * Runs an in-process MQTT broker for locally connected clients, keeping three tables: topic to
 * subscriber addresses, topic to the broker's own publish listeners, and connection listeners.
 * Client sessions are stored in XLinkLocalClientManager, keyed by the address string.
 * doLocalSubscribe and doLocalUnsubscribe only act on addresses already stored by
 * saveConnectedClient, so a session must be saved before its subscriptions count. A publish from a
 * client goes to broker-side listeners through notifyRevcMsg and to other subscribers through
 * publishBrokerTransmit. Both the relay path and the broker's own publish end in the per-address
 * publish, which forwards through the stored session.
 */
package cn.aldevia.sdk.core.java.mqtt;

import org.eclipse.paho.mqttsn.gateway.utils.AddressFilter;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.Filterable;
import cn.aldevia.sdk.common.data.TraversalAction;
import cn.aldevia.sdk.common.data.TraversalIteratorAction;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.DisconnectPacket;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import org.eclipse.paho.mqttsn.gateway.Gateway;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The single enum constant gives one broker per JVM, so every caller shares the same tables and
 * gateway.
 */
public enum XLinkLocalMqttBroker {
    INSTANCE;

    private static final String TAG = "XLinkLocalMqttBroker";
    /**
     * Set by start and cleared by stop; disconnectAllClient reads its transport's address filter
     * to decide which sessions to keep.
     */
    private Gateway mGateway;
    // 话题到订阅客户端地址的映射
    private final Map<String, Collection<String>/* address */> mTopicMapClient = new HashMap<String, Collection<String>>(64);
    // broker 订阅的话题监听
    private final Map<String, Set<PublishListener>> mTopicToBrokerListeners = new HashMap<String, Set<PublishListener>>();
    // 客户端连接状态监听
    private final Set<ClientConnectionListener> mBrokerClientListeners = new CopyOnWriteArraySet<ClientConnectionListener>();

    public static XLinkLocalMqttBroker getInstance() {
        return INSTANCE;
    }

    public void addClientListener(ClientConnectionListener listener) {
        // Null listeners are ignored, so the notification loops never call a null entry.
        if (listener == null) {
            return;
        }
        // Locking the set makes registration wait for notifyClientConnectedChanged, which holds
        // the same lock while calling listeners; resetClient and stop iterate without the lock,
        // which the copy-on-write set allows.
        synchronized (mBrokerClientListeners) {
            mBrokerClientListeners.add(listener);
        }
    }

    /**
     * Builds a new handler on each call; nothing here keeps or tracks it.
     */
    public LocalMqttMsgHandler createHandler(ClientAddress clientAddress) {
        LocalMqttMsgHandler handler = new LocalMqttMsgHandler();
        return handler;
    }

    /**
     * With disconnectGateway true, or when the gateway or its transport is missing, every session
     * is disconnected and the manager is cleared. Otherwise only sessions whose address fails the
     * transport's AddressFilter are disconnected and removed, and sessions the filter accepts stay
     * connected.
     */
    public void disconnectAllClient(boolean disconnectGateway) {
        // Does nothing when the manager holds no session.
        if (XLinkLocalClientManager.getInstance().size() > 0) {
            final AddressFilter gatewayAddressFilter;
            if (disconnectGateway) {
                gatewayAddressFilter = null;
            } else {
                Gateway gateway = XLinkLocalMqttBroker.getInstance().getGateway();
                if (gateway != null && gateway.getTransport() != null) {
                    gatewayAddressFilter = gateway.getTransport().getAddressFilter();
                } else {
                    gatewayAddressFilter = null;
                }
            }

            if (gatewayAddressFilter != null) {
                XLinkLocalClientManager.getInstance().traverseIteratorAllMap(new TraversalIteratorAction<String, MqttClientSession>() {

                    @Override
                    public boolean doAction(Iterator<Map.Entry<String, MqttClientSession>> it, String k, MqttClientSession v) {
                        // A session that matches the gateway filter is kept; only non-matching
                        // sessions are closed.
                        boolean match = v.matchesAddress(gatewayAddressFilter);
                        if (!match) {
                            v.disconnect();
                            // Removal goes through the traversal's own iterator, so the entry is
                            // dropped while the map is being walked rather than in a second pass.
                            it.remove();
                        }
                        return false;
                    }
                });
            } else {
                XLinkLocalClientManager.getInstance().traverseAllMap(new TraversalAction<String, MqttClientSession>() {

                    @Override
                    public boolean doAction(String k, MqttClientSession v) {
                        v.disconnect();
                        return false;
                    }
                });

                // All sessions are disconnected first, then the whole manager is emptied in one
                // step.
                XLinkLocalClientManager.getInstance().clear();
            }
        }
    }

    /**
     * Tells the client why it is being dropped before closing it: a DisconnectPacket carrying
     * reason is serialized and published on that client's disconnect topic, then the session is
     * disconnected. The packet only reaches the client if its address is subscribed to that exact
     * topic; otherwise publish logs and returns false, and the disconnect still happens.
     */
    public void disconnectClient(byte reason, final String clientAddress) {
        // An unknown address leaves nothing to do.
        final MqttClientSession connectedClient = XLinkLocalClientManager.getInstance().get(clientAddress);
        if (connectedClient != null) {
            DisconnectPacket model = new DisconnectPacket();
            model.reason = reason;
            model.packetType = 7;
            model.packetLen = 1;
            // The topic is built from the template and this session's client id.
            String topic = ProtocolConstant.buildClientTopic("$xlink/device/{client_id}/disconnect", connectedClient.getClientId());
            // 发送断开连接类型
            byte[] payload = ModelActionManager.packetModel2Bytes(model);
            publish(topic, payload, MQTTQoS.AT_LEAST_ONCE.ordinal(), false);
            connectedClient.disconnect(); // 服务器主动断开连接
        }
    }

    /**
     * Adds address to the topic's subscriber set and creates the set on the first subscription.
     * Empty arguments, and addresses with no stored session, are ignored. Because the set is a
     * HashSet, subscribing the same address twice leaves one entry, so each publish reaches it
     * once.
     */
    public void doLocalSubscribe(String address, String topic) {
        if (StringUtil.isEmpty(address) || StringUtil.isEmpty(topic)) {
            return;
        }

        boolean hasClient = XLinkLocalClientManager.getInstance().containsKey(address);
        if (!hasClient) {
            XLog.w(TAG, "localSubscribe for null client : mAddress=" + address);
            return;
        }
        // The HashMap and its inner HashSets are not thread-safe, so this method locks
        // mTopicMapClient for the lookup and the update together.
        synchronized (mTopicMapClient) {
            Collection<String> clients = mTopicMapClient.get(topic);
            if (clients == null) {
                clients = new HashSet<String>();
                mTopicMapClient.put(topic, clients);
            }
            XLog.d(TAG, "[subscribed topic] " + address + "/" + topic);
            clients.add(address);
        }
    }

    public void doLocalUnsubscribe(String address, String topic) {
        if (StringUtil.isEmpty(address) || StringUtil.isEmpty(topic)) {
            return;
        }

        boolean hasClient = XLinkLocalClientManager.getInstance().containsKey(address);
        if (!hasClient) {
            XLog.w(TAG, "localUnsubscribe for null client : mAddress=" + address);
            return;
        }
        synchronized (mTopicMapClient) {
            Collection<String> clients = mTopicMapClient.get(topic);
            if (clients != null) {
                clients.remove(address);
                // Dropping the key once the last address leaves means publish then finds no entry
                // for the topic and skips building a message.
                if (clients.size() <= 0) {
                    mTopicMapClient.remove(topic);
                }
                XLog.d(TAG, "[unsubscribed topic] " + address + "/" + topic);
            }
        }
    }

    /**
     * Returns the address key of the first session, in the manager's filter order, whose client id
     * equals clientId; null-tolerant comparison goes through StringUtil.equals.
     */
    public String getClientAddrByClientId(final String clientId) {
        return XLinkLocalClientManager.getInstance().filterFirstKeyByValue(new Filterable<MqttClientSession>() {
            @Override
            public boolean isMatch(MqttClientSession value) {
                return StringUtil.equals(value.getClientId(), clientId);
            }
        });
    }

    public String getClientId(String address) {
        MqttClientSession client = XLinkLocalClientManager.getInstance().get(address);
        if (client != null) {
            return client.getClientId();
        }
        return null;
    }

    public MqttClientSession getConnectedClient(ClientAddress address) {
        // A null address yields null; otherwise the key is ClientAddress.getAddress, the same
        // string saveConnectedClient stores sessions under.
        if (address == null) {
            return null;
        }
        return XLinkLocalClientManager.getInstance().get(address.getAddress());
    }

    public List<MqttClientSession> getConnectedClients() {
        // Returns a new list, so callers can change it without touching the manager's collection.
        return new ArrayList<MqttClientSession>(XLinkLocalClientManager.getInstance().getValues());
    }

    public Gateway getGateway() {
        return mGateway;
    }

    /**
     * Returns -1 when mAddress has no session; otherwise it passes on the session's findTopicId
     * result unchanged.
     */
    public int getInitTopicId(String mAddress, int topicId) {
        MqttClientSession client = XLinkLocalClientManager.getInstance().get(mAddress);
        if (client != null) {
            return client.findTopicId(topicId);
        }
        return -1;
    }

    public boolean isClientConnected(String address) {
        MqttClientSession client = XLinkLocalClientManager.getInstance().get(address);
        // A stored session counts as connected only when isPingReceived is also true, so a saved
        // client with no ping received reports false.
        if (client != null && client.isPingReceived()) {
            return true;
        } else {
            return false;
        }
    }

    public void notifyClientConnectedChanged(MqttClientSession connectedClient, boolean connected) {
        // Every listener is called under the set's lock, so a listener that blocks also holds up
        // addClientListener and removeClientListener.
        synchronized (mBrokerClientListeners) {
            if (connected) {
                for (ClientConnectionListener listener : mBrokerClientListeners) {
                    listener.onClientConnected(connectedClient);
                }
            } else {
                for (ClientConnectionListener listener : mBrokerClientListeners) {
                    listener.onClientDisconnected(connectedClient);
                }
            }
        }
    }

    /**
     * Delivers a client's publish to broker-side listeners registered through subscribeTopic under
     * exactly the same topic string, found by a plain map lookup. Publishes with a null topic
     * name, or with no listeners for that topic, are dropped.
     */
    public void notifyRevcMsg(MqttPublish pubMsg) {
        String topic = pubMsg.getTopicName();
        if (topic != null) {
            synchronized (mTopicToBrokerListeners) {
                Collection<PublishListener> clients = mTopicToBrokerListeners.get(topic);
                if (CommonUtil.isEmpty(clients)) {
                    return;
                }
                // Listeners run while mTopicToBrokerListeners is locked, so subscribeTopic and
                // unsubscribeTopic on other threads wait until every listener returns.
                for (PublishListener listener : clients) {
                    listener.onRecvPublishMsg(pubMsg.getQos(), pubMsg.getTopicName(), pubMsg.getPayload());
                }
            }
        }
    }

    /**
     * Sends to one session only; the result is that session's forwardPublish result, or false when
     * no session is stored for address.
     */
    public boolean publish(final String address, MqttPublish pubMsg) {
        String topic = pubMsg.getTopicName();
        MqttClientSession client = XLinkLocalClientManager.getInstance().get(address);
        if (client != null) {
            XLog.d(TAG, "publish: " + topic + " to " + address);
            return client.forwardPublish(pubMsg);
        } else {
            XLog.d(TAG, "public fail: can't find client for publish topic = " + topic + " to " + address);
            return false;
        }
    }

    /**
     * Relays a message that exceptAddr published to every other subscriber of the same topic, so
     * the sender does not get its own message back. Example: subscribers {A, B, C} with exceptAddr
     * B send to A and C only.
     */
    public void publishBrokerTransmit(String exceptAddr, MqttPublish pubMsg) {
        if (exceptAddr == null || pubMsg == null) {
            return;
        }
        final String topic = pubMsg.getTopicName();
        if (topic != null) {
            XLog.d(TAG, "publish broker transmit: " + topic + " exceptAddr " + exceptAddr);
            // Copied under the mTopicMapClient lock, like the subscribe paths.
            Collection<String> subscribers;
            synchronized (mTopicMapClient) {
                subscribers = mTopicMapClient.get(topic);
                if (CommonUtil.isEmpty(subscribers)) {
                    return;
                }
                // Copying inside the lock lets forwarding run outside it, so slow sessions do not
                // block subscription changes and those changes cannot disturb this loop.
                subscribers = new ArrayList<String>(subscribers);
            }
            for (String address : subscribers) {
                if (StringUtil.equals(address, exceptAddr)) {
                    continue;
                }
                publish(address, pubMsg);
            }
        }
    }

    public void removeClientListener(ClientConnectionListener listener) {
        synchronized (mBrokerClientListeners) {
            mBrokerClientListeners.remove(listener);
        }
    }

    /**
     * Tears down one session: its address leaves each subscribed topic's set, the session resets
     * itself, it is removed from the manager, and listeners get onClientDisconnected. address must
     * be non-null, since getAddress is called on it directly.
     */
    public void resetClient(ClientAddress address) {
        final String clientAddress = address.getAddress();
        final MqttClientSession connectedClient = getConnectedClient(address);
        if (connectedClient == null) {
            XLog.d(TAG, "resetConnectedClient for null client : mAddress=" + address);
            return;
        }
        // remove from TopicMap
        Collection<String> topics = connectedClient.getSubscribedTopics();
        synchronized (mTopicMapClient) {
            for (String topic : topics) {
                if (topic != null) {
                    Collection<String> clients = mTopicMapClient.get(topic);
                    if (clients != null) {
                        clients.remove(clientAddress);
                    }
                }
            }
        }
        XLog.d(TAG, "---------------- unsubscribeTopics for client : " + address + "-------------------");
        connectedClient.resetSession();
        XLog.d(TAG, "---------------- unsubscribeTopics end --------------------");
        XLinkLocalClientManager.getInstance().removeByKey(clientAddress);

        // Listeners are notified only after the session is gone from the manager, so a lookup by
        // that address from inside a listener returns null.
        for (ClientConnectionListener listener : mBrokerClientListeners) {
            listener.onClientDisconnected(connectedClient);
        }
    }

    /**
     * Stores the session under its address and replaces any earlier session at that address; the
     * replaced session is only logged here, not disconnected and not reported to listeners.
     */
    public void saveConnectedClient(final MqttClientSession client) {
        String clientAddress = client.getClientAddress().getAddress();
        final MqttClientSession oldClient = XLinkLocalClientManager.getInstance().put(clientAddress, client);
        if (oldClient != null) {
            XLog.w(TAG, "duplicate CONNECT for save :address = " + clientAddress + ", replace old client and send CONNACK back");
            XLog.w(TAG, "oldClientId = " + oldClient.getClientId() + ", newClientId = " + client.getClientId());
        } else {
            XLog.w(TAG, "client CONNECT :" + client);
        }
    }

    public void start(Gateway gateway) {
        // Only records the gateway; sessions and tables are left as they are.
        this.mGateway = gateway;
        XLog.d(TAG, "start");
    }

    /**
     * Order of steps: each stored session is reported to listeners as disconnected while the
     * manager still holds it; then the manager, both topic tables and the listener set are cleared
     * and the gateway is dropped; finally the sessions from getValues are disconnected.
     */
    public void stop() {
        XLog.d(TAG, "stop");
        XLinkLocalClientManager.getInstance().traverseAllMap(new TraversalAction<String, MqttClientSession>() {
            @Override
            public boolean doAction(String k, MqttClientSession v) {
                for (ClientConnectionListener listener : mBrokerClientListeners) {
                    listener.onClientDisconnected(v);
                }
                return false;
            }
        });

        Collection<MqttClientSession> sessions = XLinkLocalClientManager.getInstance().getValues();

        XLinkLocalClientManager.getInstance().clear();
        mTopicMapClient.clear();
        mTopicToBrokerListeners.clear();
        // Listeners are cleared as well, so after a later start they must be added again.
        mBrokerClientListeners.clear();
        mGateway = null;

        for (MqttClientSession session : sessions) {
            if (session != null) {
                session.disconnect();
            }
        }
    }

    public Map.Entry<Integer, Integer> subscribeDynamicTopics(String mAddress, int noPreDefinedTopicsSize, Map<Integer, String> topicMap) {
        MqttClientSession client = XLinkLocalClientManager.getInstance().get(mAddress);
        // Returns null when mAddress has no session; otherwise it returns the session's
        // findTopicEntry result.
        if (client != null) {
            return client.findTopicEntry(noPreDefinedTopicsSize, topicMap);
        }
        return null;
    }

    public void subscribePreTopics(String mAddress, Map<Integer, String> topicMap) {
        MqttClientSession client = XLinkLocalClientManager.getInstance().get(mAddress);
        // Unknown addresses are ignored without a log.
        if (client != null) {
            client.registerTopics(topicMap);
        }
    }

    /**
     * Registers callback for broker-side delivery of each non-null topic in the array; a null
     * callback is ignored, while topics itself must not be null. The per-topic HashSet keeps one
     * registration per callback.
     */
    public void subscribeTopic(String[] topics, PublishListener callback) {
        if (callback == null) {
            return;
        }
        XLog.d(TAG, "local subscribeTopic: " + Arrays.toString(topics));
        for (String topic : topics) {
            if (topic != null) {
                synchronized (mTopicToBrokerListeners) {
                    Set<PublishListener> listeners = mTopicToBrokerListeners.get(topic);
                    if (listeners == null) {
                        listeners = new HashSet<PublishListener>();
                        mTopicToBrokerListeners.put(topic, listeners);
                    }
                    listeners.add(callback);
                }
            }
        }
    }

    public void unsubscribePreTopicsByIds(ClientAddress clientAddress, Collection<Integer> topicIds) {
        MqttClientSession client = getConnectedClient(clientAddress);
        // Does nothing when no session is stored for clientAddress.
        if (client != null) {
            client.removeTopicIds(topicIds);
        }
    }

    public void unsubscribePreTopicsByTopics(String mAddress, Collection<String> topics) {
        MqttClientSession client = XLinkLocalClientManager.getInstance().get(mAddress);
        if (client != null) {
            client.unsubscribeTopicsByTopics(topics);
        }
    }

    public void unsubscribeTopic(String[] topics, PublishListener callback) {
        if (callback == null) {
            return;
        }
        XLog.d(TAG, "local unsubscribeTopic: " + Arrays.toString(topics));
        for (String topic : topics) {
            if (topic != null) {
                synchronized (mTopicToBrokerListeners) {
                    Set<PublishListener> listeners = mTopicToBrokerListeners.get(topic);
                    // The callback is removed but the topic key stays even when its set becomes
                    // empty; notifyRevcMsg then finds the empty set and returns early.
                    if (!CommonUtil.isEmpty(listeners) && listeners.contains(callback)) {
                        listeners.remove(callback);
                    }
                }
            }
        }
    }

    /**
     * Builds one MqttPublish and forwards it to every address subscribed to topic. It returns true
     * if at least one forward succeeded. Example: for subscribers A and B where only B succeeds,
     * the result is false | true = true; with no subscribers it logs an error and returns false.
     */
    public boolean publish(String topic, byte[] payload, int qos, boolean retain) {
        if (topic == null) {
            return false;
        }
        boolean hasPublish = false;
        Collection<String> clients;
        synchronized (mTopicMapClient) {
            clients = mTopicMapClient.get(topic);
            if (clients != null) {
                // The subscriber set is copied under the lock so the forwarding loop below runs
                // without holding it.
                clients = new ArrayList<String>(clients);
            }
        }
        if (CommonUtil.isEmpty(clients)) {
            XLog.e(TAG, "this topic not subscribed by any client and will not publish");
        } else {
            MqttPublish pubMsg = new MqttPublish();
            pubMsg.setDup(false);
            pubMsg.setTopicName(topic);
            pubMsg.setQos(qos);
            // The message id is random in 0 to 65534 and is shared by every recipient of this
            // call.
            pubMsg.setMsgId((new Random()).nextInt(65535));
            pubMsg.setRetain(retain);
            pubMsg.setPayload(payload);
            for (String address : clients) {
                // The |= keeps the loop going after a failure, so every subscriber is tried.
                hasPublish |= publish(address, pubMsg);
            }
        }
        return hasPublish;
    }
}
