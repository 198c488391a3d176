// Stand-in for the Paho MQTT-SN gateway, which no registry serves: the gateway side of one MQTT-SN
// client. It turns the client's MQTT-SN packets (spec v1.2 layout: length, type, fields; big-endian)
// into MQTT messages for the client's broker connection, turns the broker's answers back into
// MQTT-SN packets, and keeps the client's topic ids and subscriptions.
package org.eclipse.paho.mqttsn.gateway.core;

import org.eclipse.paho.mqttsn.gateway.Gateway;
import org.eclipse.paho.mqttsn.gateway.broker.BrokerConnection;
import org.eclipse.paho.mqttsn.gateway.broker.BrokerListener;
import org.eclipse.paho.mqttsn.gateway.broker.ClientConnection;
import org.eclipse.paho.mqttsn.gateway.exceptions.MqttsException;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnack;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttDisconnect;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttMessage;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingReq;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubComp;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRel;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsuback;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xlink.gateway.Log2;

public class ClientMsgHandler extends MsgHandler {
    // MQTT-SN message types
    static final int ADVERTISE = 0x00;
    static final int SEARCHGW = 0x01;
    static final int GWINFO = 0x02;
    static final int CONNECT = 0x04;
    static final int CONNACK = 0x05;
    static final int REGISTER = 0x0A;
    static final int REGACK = 0x0B;
    static final int PUBLISH = 0x0C;
    static final int PUBACK = 0x0D;
    static final int PUBCOMP = 0x0E;
    static final int PUBREC = 0x0F;
    static final int PUBREL = 0x10;
    static final int SUBSCRIBE = 0x12;
    static final int SUBACK = 0x13;
    static final int UNSUBSCRIBE = 0x14;
    static final int UNSUBACK = 0x15;
    static final int PINGREQ = 0x16;
    static final int PINGRESP = 0x17;
    static final int DISCONNECT = 0x18;

    // topic id types of the flags byte
    static final int TOPIC_NORMAL = 0;
    static final int TOPIC_PREDEFINED = 1;
    static final int TOPIC_SHORT_NAME = 2;

    private final Gateway gateway;
    private final ClientAddress address;
    private BrokerConnection broker;
    private String clientId;

    private final Map<Integer, String> topicsById = new HashMap<>();
    private final Map<String, Integer> idsByTopic = new HashMap<>();
    private final Set<Integer> predefinedIds = new HashSet<>();
    private final Set<String> subscriptions = new HashSet<>();
    /** Topic id of each PUBLISH/SUBSCRIBE awaiting its acknowledgement, by message id. */
    private final Map<Integer, Integer> pendingTopicIds = new HashMap<>();
    private int nextTopicId = 1;
    private int nextMsgId = 1;

    public ClientMsgHandler(Gateway gateway, ClientAddress address) {
        this.gateway = gateway;
        this.address = address;
    }

    public ClientAddress getAddress() {
        return address;
    }

    public String getClientId() {
        return clientId;
    }

    // ---------------------------------------------------------------- packets from the client

    @Override
    public void handlePacket(byte[] data) {
        int length;
        int offset;
        if ((data[0] & 0xff) == 0x01) {
            length = ((data[1] & 0xff) << 8) | (data[2] & 0xff);
            offset = 3;
        } else {
            length = data[0] & 0xff;
            offset = 1;
        }
        if (length > data.length || length <= offset) {
            Log2.log(2, "ClientMsgHandler " + address + " - malformed packet of " + data.length + " bytes");
            return;
        }
        int type = data[offset] & 0xff;
        int body = offset + 1;
        switch (type) {
            case SEARCHGW:
                gateway.getTransport().send(address, new byte[]{3, GWINFO, (byte) gateway.getConfig().getGatewayId()});
                break;
            case CONNECT:
                onConnect(readInt16(data, body + 2), readString(data, body + 4, length));
                break;
            case REGISTER:
                onRegister(readInt16(data, body), readInt16(data, body + 2), readString(data, body + 4, length));
                break;
            case PUBLISH:
                onPublish(data[body] & 0xff, readInt16(data, body + 1), readInt16(data, body + 3), copy(data, body + 5, length));
                break;
            case PUBACK: {
                MqttPuback ack = new MqttPuback();
                ack.setMsgId(readInt16(data, body + 2));
                toBroker(ack);
                break;
            }
            case PUBREC: {
                MqttPubRec rec = new MqttPubRec();
                rec.setMsgId(readInt16(data, body));
                toBroker(rec);
                break;
            }
            case PUBREL: {
                MqttPubRel rel = new MqttPubRel();
                rel.setMsgId(readInt16(data, body));
                toBroker(rel);
                break;
            }
            case PUBCOMP: {
                MqttPubComp comp = new MqttPubComp();
                comp.setMsgId(readInt16(data, body));
                toBroker(comp);
                break;
            }
            case SUBSCRIBE:
                onSubscribe(data[body] & 0xff, readInt16(data, body + 1), data, body + 3, length);
                break;
            case UNSUBSCRIBE:
                onUnsubscribe(data[body] & 0xff, readInt16(data, body + 1), data, body + 3, length);
                break;
            case PINGREQ:
                toBroker(new MqttPingReq());
                break;
            case DISCONNECT:
                toBroker(new MqttDisconnect());
                send(packet(DISCONNECT));
                close();
                break;
            default:
                Log2.log(2, "ClientMsgHandler " + address + " - unhandled MQTT-SN type " + type);
        }
    }

    private void onConnect(int keepAlive, String clientId) {
        if (broker == null) {
            if (gateway.getBrokerFactory() == null || !gateway.isConnected()) {
                send(packet(CONNACK, 0x03)); // rejected: not supported
                return;
            }
            broker = gateway.getBrokerFactory().createBroker(gateway, address);
            if (broker instanceof ClientConnection) {
                ClientConnection connection = (ClientConnection) broker;
                connection.setDispatcher(gateway.getDispatcher());
                connection.setBroker("127.0.0.1", gateway.getConfig().getPort());
                connection.setListener(new BrokerListener() {
                    @Override
                    public void onBrokerConnected(String brokerIp, int brokerPort) {
                        gateway.onClientConnected(ClientMsgHandler.this);
                    }

                    @Override
                    public void onBrokerDisconnected(String brokerIp, int brokerPort) {
                        gateway.getDispatcher().removeHandler(address);
                        gateway.onClientDisconnected(ClientMsgHandler.this);
                    }
                });
            }
            try {
                broker.connect();
            } catch (MqttsException e) {
                Log2.log(3, "ClientMsgHandler " + address + " - broker connection failed: " + e.getMessage());
                broker = null;
                send(packet(CONNACK, 0x01)); // rejected: congestion
                return;
            }
        }
        this.clientId = clientId;
        MqttConnect connect = new MqttConnect();
        connect.setClientId(clientId);
        connect.setKeepAlive(keepAlive);
        toBroker(connect);
    }

    private void onRegister(int topicId, int msgId, String topicName) {
        int id = idsByTopic.containsKey(topicName) ? idsByTopic.get(topicName) : (topicId > 0 ? topicId : allocateTopicIds(1));
        putTopic(id, topicName, false);
        send(packet(REGACK, id >> 8, id, msgId >> 8, msgId, 0));
        MqttSubscribe register = new MqttSubscribe();
        register.setMsgType(MqttMessage.TOPIC_REGISTER);
        register.setMsgId(msgId);
        register.setTopicName(topicName);
        toBroker(register);
    }

    private void onPublish(int flags, int topicId, int msgId, byte[] payload) {
        String topic = topicName(flags & 0x03, topicId);
        int qos = (flags >> 5) & 0x03;
        if (topic == null) {
            if (qos > 0) {
                send(packet(PUBACK, topicId >> 8, topicId, msgId >> 8, msgId, 0x02)); // invalid topic id
            }
            return;
        }
        if (qos > 0) {
            synchronized (pendingTopicIds) {
                pendingTopicIds.put(msgId, topicId);
            }
        }
        MqttPublish publish = new MqttPublish();
        publish.setTopicName(topic);
        publish.setPayload(payload);
        publish.setQos(qos);
        publish.setMsgId(msgId);
        publish.setDup((flags & 0x80) != 0);
        publish.setRetain((flags & 0x10) != 0);
        toBroker(publish);
    }

    private void onSubscribe(int flags, int msgId, byte[] data, int offset, int length) {
        int idType = flags & 0x03;
        String topic = idType == TOPIC_NORMAL ? readString(data, offset, length) : topicName(idType, readInt16(data, offset));
        if (topic == null) {
            send(packet(SUBACK, flags, 0, 0, msgId >> 8, msgId, 0x02));
            return;
        }
        int topicId = 0;
        if (idType == TOPIC_PREDEFINED) {
            topicId = readInt16(data, offset);
        } else if (idType == TOPIC_NORMAL) {
            topicId = idsByTopic.containsKey(topic) ? idsByTopic.get(topic) : allocateTopicIds(1);
            putTopic(topicId, topic, false);
        }
        synchronized (subscriptions) {
            subscriptions.add(topic);
        }
        synchronized (pendingTopicIds) {
            pendingTopicIds.put(msgId, topicId);
        }
        MqttSubscribe subscribe = new MqttSubscribe();
        subscribe.setMsgId(msgId);
        subscribe.setTopicName(topic);
        subscribe.setRequestedQoS((flags >> 5) & 0x03);
        toBroker(subscribe);
    }

    private void onUnsubscribe(int flags, int msgId, byte[] data, int offset, int length) {
        int idType = flags & 0x03;
        String topic = idType == TOPIC_NORMAL ? readString(data, offset, length) : topicName(idType, readInt16(data, offset));
        if (topic != null) {
            synchronized (subscriptions) {
                subscriptions.remove(topic);
            }
        }
        MqttUnsubscribe unsubscribe = new MqttUnsubscribe();
        unsubscribe.setMsgId(msgId);
        unsubscribe.setTopicName(topic);
        toBroker(unsubscribe);
    }

    private void toBroker(MqttMessage message) {
        if (broker == null) {
            Log2.log(2, "ClientMsgHandler " + address + " - not connected, message type " + message.getMsgType() + " dropped");
            return;
        }
        try {
            broker.sendMqttMessage(message);
        } catch (MqttsException e) {
            Log2.log(3, "ClientMsgHandler " + address + " - broker refused message: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- messages for the client

    @Override
    public void handleMessage(DispatchMessage message) {
        if (message.getType() == DispatchMessage.TYPE_CONTROL) {
            ControlData control = message.getControlData();
            if (control != null && control.getType() == ControlData.KEEP_ALIVE_TIMEOUT) {
                Log2.log(1, "ClientMsgHandler " + address + " - keep-alive timeout, client dropped");
                send(packet(DISCONNECT));
                close();
            }
            return;
        }
        MqttMessage mqtt = message.getMqttMessage();
        if (mqtt == null) {
            return;
        }
        switch (mqtt.getMsgType()) {
            case MqttMessage.CONNACK:
                send(packet(CONNACK, ((MqttConnack) mqtt).getReturnCode() == 0 ? 0 : 0x03));
                break;
            case MqttMessage.PUBLISH:
                sendPublish((MqttPublish) mqtt);
                break;
            case MqttMessage.PUBACK: {
                int msgId = ((MqttPuback) mqtt).getMsgId();
                int topicId = takePendingTopicId(msgId);
                send(packet(PUBACK, topicId >> 8, topicId, msgId >> 8, msgId, 0));
                break;
            }
            case MqttMessage.PUBREC:
                sendMsgId(PUBREC, ((MqttPubRec) mqtt).getMsgId());
                break;
            case MqttMessage.PUBREL:
                sendMsgId(PUBREL, ((MqttPubRel) mqtt).getMsgId());
                break;
            case MqttMessage.PUBCOMP:
                sendMsgId(PUBCOMP, ((MqttPubComp) mqtt).getMsgId());
                break;
            case MqttMessage.SUBACK: {
                MqttSuback suback = (MqttSuback) mqtt;
                int topicId = takePendingTopicId(suback.getMsgId());
                send(packet(SUBACK, (suback.getGrantedQoS() & 0x03) << 5, topicId >> 8, topicId,
                        suback.getMsgId() >> 8, suback.getMsgId(), 0));
                break;
            }
            case MqttMessage.UNSUBACK:
                sendMsgId(UNSUBACK, ((MqttUnsuback) mqtt).getMsgId());
                break;
            case MqttMessage.PINGRESP:
                send(packet(PINGRESP));
                break;
            default:
                // nothing goes to the client for the other types (e.g. an empty wake-up message)
                break;
        }
    }

    /**
     * A topic the client has no id for yet is registered with it first.
     */
    private void sendPublish(MqttPublish publish) {
        String topic = publish.getTopicName();
        Integer topicId;
        boolean predefined;
        synchronized (topicsById) {
            topicId = idsByTopic.get(topic);
            if (topicId == null) {
                topicId = allocateTopicIds(1);
                putTopic(topicId, topic, false);
                int regMsgId = nextMsgId();
                byte[] name = topic.getBytes(StandardCharsets.UTF_8);
                ByteArrayOutputStream register = new ByteArrayOutputStream();
                register.write(topicId >> 8);
                register.write(topicId);
                register.write(regMsgId >> 8);
                register.write(regMsgId);
                register.write(name, 0, name.length);
                send(packet(REGISTER, register.toByteArray()));
            }
            predefined = predefinedIds.contains(topicId);
        }
        int qos = publish.getQos() & 0x03;
        int flags = (publish.isDup() ? 0x80 : 0) | (qos << 5) | (publish.isRetain() ? 0x10 : 0)
                | (predefined ? TOPIC_PREDEFINED : TOPIC_NORMAL);
        int msgId = qos > 0 ? publish.getMsgId() : 0;
        byte[] payload = publish.getPayload() == null ? new byte[0] : publish.getPayload();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(flags);
        body.write(topicId >> 8);
        body.write(topicId);
        body.write(msgId >> 8);
        body.write(msgId);
        body.write(payload, 0, payload.length);
        send(packet(PUBLISH, body.toByteArray()));
    }

    private void sendMsgId(int type, int msgId) {
        send(packet(type, msgId >> 8, msgId));
    }

    private int takePendingTopicId(int msgId) {
        synchronized (pendingTopicIds) {
            Integer topicId = pendingTopicIds.remove(msgId);
            return topicId == null ? 0 : topicId;
        }
    }

    @Override
    public void close() {
        BrokerConnection connection = broker;
        broker = null;
        gateway.getDispatcher().removeHandler(address);
        if (connection != null) {
            connection.disconnect();
        }
    }

    // ---------------------------------------------------------------- topics and subscriptions

    /**
     * Topics given fixed ids by both sides; the client counts as subscribed to them.
     */
    public void registerTopics(Map<Integer, String> topics) {
        synchronized (topicsById) {
            for (Map.Entry<Integer, String> entry : topics.entrySet()) {
                if (entry.getKey() != null && entry.getKey() > 0 && entry.getValue() != null) {
                    putTopic(entry.getKey(), entry.getValue(), true);
                }
            }
        }
        addSubscriptions(topics.values());
    }

    /**
     * Reserves size consecutive free topic ids and returns the first.
     */
    public int findTopicId(int size) {
        synchronized (topicsById) {
            return allocateTopicIds(size);
        }
    }

    /**
     * Gives each topic the id initTopicId + its key (a fresh id stands for a non-positive
     * initTopicId) and returns (first id, last id); null for no topics.
     */
    public Map.Entry<Integer, Integer> findTopicEntry(int initTopicId, Map<Integer, String> topics) {
        if (topics.isEmpty()) {
            return null;
        }
        synchronized (topicsById) {
            int start = initTopicId > 0 ? initTopicId : allocateTopicIds(1);
            int last = start;
            for (Map.Entry<Integer, String> entry : topics.entrySet()) {
                int index = entry.getKey() == null ? 0 : entry.getKey();
                if (entry.getValue() != null) {
                    putTopic(start + index, entry.getValue(), true);
                    last = Math.max(last, start + index);
                }
            }
            addSubscriptions(topics.values());
            return new AbstractMap.SimpleEntry<>(start, last);
        }
    }

    public void removeTopicIds(Collection<Integer> topicIds) {
        List<String> names = new ArrayList<>();
        synchronized (topicsById) {
            for (Integer id : topicIds) {
                String name = topicsById.remove(id);
                predefinedIds.remove(id);
                if (name != null) {
                    idsByTopic.remove(name);
                    names.add(name);
                }
            }
        }
        synchronized (subscriptions) {
            subscriptions.removeAll(names);
        }
    }

    public void removeTopics(Collection<String> topics) {
        synchronized (topicsById) {
            for (String topic : topics) {
                Integer id = idsByTopic.remove(topic);
                if (id != null) {
                    topicsById.remove(id);
                    predefinedIds.remove(id);
                }
            }
        }
        synchronized (subscriptions) {
            subscriptions.removeAll(topics);
        }
    }

    public void addSubscriptions(Collection<String> topics) {
        synchronized (subscriptions) {
            for (String topic : topics) {
                if (topic != null) {
                    subscriptions.add(topic);
                }
            }
        }
    }

    public boolean isSubscribed(String topic) {
        synchronized (subscriptions) {
            return subscriptions.contains(topic);
        }
    }

    public void fillSubscribedTopics(List<String> topics) {
        synchronized (subscriptions) {
            topics.addAll(subscriptions);
        }
    }

    public void clearSubscriptions() {
        synchronized (subscriptions) {
            subscriptions.clear();
        }
        synchronized (topicsById) {
            topicsById.clear();
            idsByTopic.clear();
            predefinedIds.clear();
        }
    }

    private void putTopic(int id, String name, boolean predefined) {
        synchronized (topicsById) {
            String old = topicsById.put(id, name);
            if (old != null && !old.equals(name)) {
                idsByTopic.remove(old);
            }
            Integer oldId = idsByTopic.put(name, id);
            if (oldId != null && oldId != id) {
                topicsById.remove(oldId);
                predefinedIds.remove(oldId);
            }
            if (predefined) {
                predefinedIds.add(id);
            } else {
                predefinedIds.remove(id);
            }
        }
    }

    private int allocateTopicIds(int size) {
        int start = nextTopicId;
        boolean free;
        do {
            free = true;
            for (int id = start; id < start + size; id++) {
                if (topicsById.containsKey(id)) {
                    start = id + 1;
                    free = false;
                    break;
                }
            }
        } while (!free);
        nextTopicId = start + size;
        return start;
    }

    private String topicName(int idType, int topicId) {
        if (idType == TOPIC_SHORT_NAME) {
            return new String(new byte[]{(byte) (topicId >> 8), (byte) topicId}, StandardCharsets.UTF_8);
        }
        synchronized (topicsById) {
            return topicsById.get(topicId);
        }
    }

    private synchronized int nextMsgId() {
        int id = nextMsgId;
        nextMsgId = nextMsgId >= 0xffff ? 1 : nextMsgId + 1;
        return id;
    }

    // ---------------------------------------------------------------- codec

    private void send(byte[] packet) {
        if (gateway.getTransport() != null) {
            gateway.getTransport().send(address, packet);
        }
    }

    static byte[] packet(int type, int... fields) {
        byte[] body = new byte[fields.length];
        for (int i = 0; i < fields.length; i++) {
            body[i] = (byte) fields[i];
        }
        return packet(type, body);
    }

    static byte[] packet(int type, byte[] body) {
        int length = body.length + 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (length <= 255) {
            out.write(length);
        } else {
            length += 2;
            out.write(0x01);
            out.write(length >> 8);
            out.write(length);
        }
        out.write(type);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    private static int readInt16(byte[] data, int offset) {
        return ((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff);
    }

    private static String readString(byte[] data, int from, int to) {
        return new String(data, from, Math.max(0, to - from), StandardCharsets.UTF_8);
    }

    private static byte[] copy(byte[] data, int from, int to) {
        byte[] out = new byte[Math.max(0, to - from)];
        System.arraycopy(data, from, out, 0, out.length);
        return out;
    }

    @Override
    public String toString() {
        return "ClientMsgHandler{" + address + ", clientId=" + clientId + "}";
    }
}
