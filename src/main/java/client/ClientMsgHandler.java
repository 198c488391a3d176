/*
 * Holds one client's gateway-side state and routes its traffic. start pulls the broker,
 * connection, sender and config from a GatewayContext, builds a fresh TopicRegistry, ClientState
 * and Limits, and seeds the topic and message id counters. Incoming notifications and messages
 * first push the keep-alive deadline forward, then switch on their type code to a handler method;
 * control events are dispatched without touching the deadline. Topic ids come from one shared
 * AtomicInteger that the allocate, subscribe and next methods advance, while the registry maps
 * topic names to ids. start must run before the dispatch, reset, send and counter methods, which
 * dereference the fields it sets.
 */
package client;

import broker.Broker;
import broker.BrokerListener;
import connection.ConnectionContainer;
import context.GatewayContext;
import event.ControlEvent;
import xlink.gateway.AddressBase;
import xlink.gateway.GatewayAddress;
import xlink.gateway.Log2;
import message.OutgoingMessage;
import mqttsn.ConnectMessage;
import mqttsn.DisconnectMessage;
import mqttsn.MqttsnMessage;
import mqttsn.PingreqMessage;
import mqttsn.PingrespMessage;
import mqttsn.PubackMessage;
import mqttsn.PubcompMessage;
import mqttsn.PublishMessage;
import mqttsn.PubrecMessage;
import mqttsn.PubrelMessage;
import mqttsn.RegackMessage;
import mqttsn.RegisterMessage;
import mqttsn.SearchGwMessage;
import mqttsn.SubscribeMessage;
import mqttsn.UnsubscribeMessage;
import mqttsn.WillMsgMessage;
import mqttsn.WillMsgUpdMessage;
import mqttsn.WillTopicMessage;
import mqttsn.WillTopicUpdMessage;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.paho.mqttsn.gateway.messages.mqtt.g_2;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.h;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.i_2;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.j_2;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.k_2;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.l_2;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.n_2;

public class ClientMsgHandler extends AbstractMessageHandler{

    public String placeholder = "...";
    public GatewayContext context;
    public Broker broker = null;
    public ConnectionContainer connection = null;
    public TopicRegistry topicRegistry = null;
    public MessageSender sender = null;
    /**
     * Absolute time in epoch milliseconds: now plus the keep-alive period, rewritten on every
     * notification and message. start sets it to 0.
     */
    public long deadline;
    public Limits limits = null;
    public ClientState state = null;
    /**
     * This map and the four below are emptied together by reset.
     */
    public HashMap<Integer, String> topicsById = new HashMap<>();
    public HashMap<Integer, String> subscriptions = new HashMap<>();
    public HashMap pendingAcks = new HashMap<>();
    public HashMap pendingRegistrations = new HashMap<>();
    public HashMap pendingWills = new HashMap<>();
    /**
     * Next topic id the counter will hand out. start seeds it one above the configured highest
     * predefined id, so ids from this counter begin above the predefined range.
     */
    public AtomicInteger topicIds;
    /**
     * Starts at 1 in start.
     */
    public AtomicInteger messageIds;
    public ClientListener listener;

    /**
     * Nothing is stored from the argument. Apart from the maps, every reference field stays null
     * until start runs.
     */
    public ClientMsgHandler(AddressBase clientSetting) {
    }

    /**
     * The broker callbacks in start read the listener through this on each event, not when start
     * runs. A listener set after start is therefore still notified.
     */
    public static ClientListener getListener(ClientMsgHandler handler) {
        return handler.listener;
    }

    public AddressBase getClientSetting() {
        return null;
    }

    /**
     * Order matters here. The broker is created and initialized before the connection and sender
     * are fetched, so a broker callback that arrives during initialize sees those two fields still
     * null. The counters are seeded last from the same config. For example, a maximum predefined
     * id of 10 makes the first nextTopicId return 11.
     */
    public void start(GatewayContext context){
        this.context = context;
        // start mqtt channel/broker
        this.broker = this.context.getBrokerFactory().createBroker(this.context, null);
        this.broker.initialize(this.context, new BrokerListener() {
            @Override
            public void onConnected(String channeId, int port) {
                // Events that arrive while no listener is set are dropped rather than queued.
                if (getListener(ClientMsgHandler.this) != null) {
                    getListener(ClientMsgHandler.this).onConnected(ClientMsgHandler.this);
                }
            }

            @Override
            public void onDisconnected(String channeId, int port) {
                if (getListener(ClientMsgHandler.this) != null) {
                    getListener(ClientMsgHandler.this).onDisconnected(ClientMsgHandler.this);
                }
            }
        });
        // create connection container
        this.connection = this.context.getConnection();
        // create message sender
        this.sender = this.context.getSender();
        // create topic registry
        this.topicRegistry = new TopicRegistry();
        // The registry is rebuilt on every start, so a second start discards every topic
        // registered before it.
        this.topicRegistry.initialize(this.context.getConfig());
        this.deadline = 0;
        // populate internal data structures
        this.limits = new Limits();
        this.state = new ClientState();
        this.messageIds = new AtomicInteger(1);
        this.topicIds = new AtomicInteger(this.context.getConfig().getMaxPredefinedTopicId()+1);
    }

    /**
     * May be called before or after start, because the broker callbacks look the field up on each
     * event.
     */
    public void setListener(ClientListener listener) {
        this.listener =listener;
    }

    /**
     * Returns false before start, when there is no registry yet.
     */
    public boolean hasTopic(String topic) {
        boolean exist = false;
        if (topicRegistry != null) {
            if (topicRegistry.containsTopic(topic)) {
                exist = true;
            }
        }
        return exist;
    }

    /**
     * Returns the current counter value and advances it by one, atomically.
     */
    public final int nextTopicId() {
        return topicIds.getAndIncrement();
    }

    /**
     * Advances the counter by num and returns the new value, which is the next id to be issued,
     * not the first id of the block.
     */
    public final int addTopicIds(int num) {
        return topicIds.addAndGet(num);
    }

    /**
     * Does nothing before start, when the registry is still null.
     */
    public void registerTopics(Collection<String> topics) {
        if(topicRegistry != null){
            topicRegistry.addTopics(topics);
        }
    }

    /**
     * Requires start, since connection, state and registry are dereferenced. The connection is
     * closed before the maps are cleared. The id counters and the deadline are left as they are,
     * so ids issued after a reset continue from the old values.
     */
    public void reset(){
        //close connection
        this.connection.close(null);
        //clear internal data structures
        this.state.reset();
        this.topicRegistry.clear();
        this.pendingRegistrations.clear();
        this.pendingAcks.clear();
        this.topicsById.clear();
        this.subscriptions.clear();
        this.pendingWills.clear();
    }

    /**
     * A null collection is ignored. Elements must be non-null, because each one is unboxed to int
     * by the loop.
     */
    public void releaseTopicIds(final Collection<Integer> topicIds) {
        if (topicIds != null && this.topicRegistry != null) {
            for (int topicId : topicIds) {
                this.topicRegistry.removeTopicId(topicId);
            }
        }
    }

    /**
     * Reserves a block of ids and returns its first id. nextTopicId takes one id and addTopicIds
     * then skips topicsSize more. For example, with the counter at 11 and topicsSize 3, the call
     * returns 11 and leaves the counter at 15. A size of zero or less returns -1 and leaves the
     * counter untouched.
     */
    public int allocateTopicId(final int topicsSize) {
        if(topicsSize <= 0){
            return -1;
        }
        int topicId = this.nextTopicId();
        this.addTopicIds(topicsSize);
        Log2.log(1, "init topic ID = " + topicId);
        return topicId;
    }

    /**
     * Removes each topic from the registry by name. A null collection or a missing registry makes
     * this a no-op.
     */
    public void unsubscribeTopics(final Collection<String> topics) {
        if(topics != null && this.topicRegistry != null) {
            Log2.log(1, "-------------unsubscribe pre topics------------");
            for (String topic:topics) {
                Log2.log(1, topic);
                this.topicRegistry.removeTopic(topic);
            }
            Log2.log(1, "----------------unsubscribe end----------------");
        }
    }

    /**
     * Re-registers saved topic-to-id pairs exactly as given and never touches the id counter.
     * Entries with a null key, a key of -1 or a null name are skipped. When the name is already
     * registered under a positive id, that id is removed first, so the name ends up under one id.
     * For example, "a" held at 7 plus the entry (12, "a") leaves "a" at 12.
     */
    public void restoreSubscriptions(final Map<Integer, String> subscriptions) {
        if (this.topicRegistry != null && subscriptions != null) {
            Log2.log(1, "-------------subscribe pre topics------------");
            for (Map.Entry<Integer, String> entry : subscriptions.entrySet()) {
                // -1 marks a missing key so that the check below can skip the entry.
                int topicId = -1;
                if (entry.getKey() != null) {
                    topicId = entry.getKey();
                }
                String topicName = entry.getValue();
                if (topicId != -1 && topicName != null) {
                    int oldTag = this.topicRegistry.getTopicId(topicName);
                    if (oldTag > 0) {
                        topicRegistry.removeTopicId(oldTag);
                        Log2.log(1, "remove old topic Id = " + oldTag);
                    }
                    topicRegistry.addTopic(topicId, topicName);
                    Log2.log(1, "[" + topicName + "] tid = " + topicId);
                }
            }
            Log2.log(1, "-------------subscribe end------------");
        }
    }

    /**
     * Map keys are offsets from the start id, not ids themselves. Offsets 0 and 3 with a start of
     * 20 register ids 20 and 23. The method returns the start id paired with the id at the largest
     * offset, here (20, 23). It returns null when the map is null or empty, or before start.
     */
    public Map.Entry<Integer, Integer> subscribeDynamicTopics(final int initTopicId, final Map<Integer, String> topics) {
        if (this.topicRegistry != null && topics != null && topics.size() > 0) {
            // A non-positive start takes the next counter value, and the counter is then moved
            // past the last id used.
            int realStartTopicId = initTopicId <= 0 ? nextTopicId() : initTopicId;
            Log2.log(1, "subscribe dynamic topics size = " + topics.size() + " and init topic id = " + realStartTopicId);
            Log2.log(1, "-------------subscribe dynamic topics------------");
            // Stays 0 when every offset is zero or negative, so the returned last id then equals
            // the start id.
            int biggestKey = 0;
            for (Map.Entry<Integer, String> entry : topics.entrySet()) {
                int index = 0;
                // A null key is treated as offset 0.
                if (entry.getKey() != null) {
                    index = entry.getKey();
                }
                String topicName = entry.getValue();
                // Entries with a null name are skipped and do not raise biggestKey.
                if (topicName != null) {
                    int topic = realStartTopicId + index;
                    // A name already held under a positive id is unregistered first, so
                    // re-subscribing moves it to its new id.
                    int oldTag = this.topicRegistry.getTopicId(topicName);
                    if (oldTag > 0) {
                        this.topicRegistry.removeTopicId(oldTag);
                        Log2.log(1, "remove old topic Id = " + oldTag);
                    }
                    this.topicRegistry.addTopic(topic, topicName);
                    biggestKey = Math.max(biggestKey, index);
                    Log2.log(1, "[" + topicName + "] tid = " + topic);
                }
            }
            Log2.log(1, "-------------subscribe end------------");
            int lastTopicId = realStartTopicId + biggestKey;
            // The counter moves only when it supplied the start. The nextTopicId call already
            // passed the start id, and adding biggestKey moves the counter past the last id. For
            // example, counter 20 with offsets 0 and 3 ends at 24. An explicit start leaves the
            // counter untouched.
            if (initTopicId <= 0) {
                this.addTopicIds(biggestKey);
            }
            Log2.log(1, "subscribe dynamic topics last topic id = " + lastTopicId);
            return new AbstractMap.SimpleEntry<Integer, Integer>(Integer.valueOf(realStartTopicId), Integer.valueOf(lastTopicId));
        }
        return null;
    }

    /**
     * Per-connection bookkeeping: five pending-operation maps, two flags and two counters. reset
     * restores exactly the values given by the constructor and field initializers, so one instance
     * can be reused across connections.
     */
    public static class ClientState{

        public HashMap pendingPublishes;
        public HashMap pendingTopics;
        public HashMap pendingRegs;
        public HashMap pendingSubs;
        public HashMap pendingUnsubs;
        public boolean connected = false;
        public boolean paused = false;
        public int retryCount = 0;
        public int errorCount = 0;

        public ClientState(){
            pendingPublishes = new HashMap<>();
            pendingTopics = new HashMap<>();
            pendingRegs = new HashMap<>();
            pendingSubs = new HashMap<>();
            pendingUnsubs = new HashMap<>();
        }

        public void reset(){
            this.pendingPublishes.clear();
            this.pendingTopics.clear();
            this.pendingRegs.clear();
            this.pendingSubs.clear();
            this.pendingUnsubs.clear();
            this.connected = false;
            this.paused = false;
            this.retryCount = 0;
            this.errorCount = 0;
        }
    }

    /**
     * An inner, non-static class, so it can only be created through a handler instance.
     * currentLevel begins at levelOne.
     */
    public class Limits{

        public final int levelOne   = 1;
        public final int levelTwo   = 2;
        public final int levelThree = 3;
        public int currentLevel = this.levelOne;
    }

    /**
     * Type codes listed together with a bare break are accepted and ignored, although they still
     * refresh the deadline.
     */
    @Override
    public void handleNotification(MqttsnMessage notification) {
        // notifications refresh the lifeness of the client
        this.deadline = System.currentTimeMillis() + this.context.getConfig().getKeepAlivePeriod() * 1000L;
        // handle notification according to it's type
        switch(notification.getMsgType()){

            case 0  :
            case 2  :
            case 5  :
            case 6  :
            case 8  :
            case 19 :
            case 21 :
            case 27 :
            case 29 : break;
            // The notification is passed unchanged to sendMessage, which addresses it to the
            // configured gateway.
            case 1  :
                com.airbnb.lottie.h.a(notification);
                this.sendMessage((SearchGwMessage)notification);
                break;
            case 4  :
                com.airbnb.lottie.h.a(notification);
                this.handleSignal1(null);
                break;
            case 7  :
                com.airbnb.lottie.h.a(notification);
                this.handleSignal16(null);
                break;
            case 9  :
                com.airbnb.lottie.h.a(notification);
                this.handleSignal14(null);
                break;
            case 10 :
                com.airbnb.lottie.h.a(notification);
                this.handleSignal11(null);
                break;
            // These cases cast the notification to the class their handler expects. A notification
            // whose class does not match its type code throws ClassCastException here.
            case 11 : this.handleSignal10((RegackMessage)notification);
                break;
            case 12 : this.handleSignal9((PublishMessage)notification);
                break;
            case 13 : this.handleSignal8((PubackMessage)notification);
                break;
            case 14 : this.handleSignal5((PubcompMessage)notification);
                break;
            case 15 : this.handleSignal6((PubrecMessage)notification);
                break;
            case 16 : this.handleSignal7((PubrelMessage)notification);
                break;
            case 18 :
                com.airbnb.lottie.h.a(notification);
                this.handleSignal12(null);
                break;
            case 20 :
                com.airbnb.lottie.h.a(notification);
                this.handleSignal13(null);
                break;
            case 22 : this.handleSignal3((PingreqMessage)notification);
                break;
            case 23 : this.handleSignal4((PingrespMessage)notification);
                break;
            case 24 : this.handleSignal2((DisconnectMessage)notification);
                break;
            case 26 :
                com.airbnb.lottie.h.a(notification);
                this.handleSignal17(null);
                break;
            case 28 :
                com.airbnb.lottie.h.a(notification);
                this.handleSignal15(null);
                break;
            default : {
                new StringBuilder().append("ClientMsgHandler [");
                throw null;
            }
        }
    }

    /**
     * Broker-side messages refresh the client deadline in the same way as client notifications.
     * Types 1, 8, 10 and 14 are then dropped, and each remaining type is cast to the class its
     * handler takes.
     */
    @Override
    public void handleMessage(org.eclipse.paho.mqttsn.gateway.messages.mqtt.d_2 message) {
        // messages refresh the lifeness of the client
        this.deadline = System.currentTimeMillis() + this.context.getConfig().getKeepAlivePeriod() * 1000L;
        // handle message according to it's type
        switch(message.getMsgType()){

            case 1  :
            case 8  :
            case 10 :
            case 14 : break;
            case 2  : this.handleMsgType2((org.eclipse.paho.mqttsn.gateway.messages.mqtt.a_2)message);
                break;
            case 3  : this.handleMsgType3((k_2)message);
                break;
            case 4  : this.handleMsgType4((j_2)message);
                break;
            case 5  : this.handleMsgType5((h)message);
                break;
            case 6  : this.handleMsgType6((i_2)message);
                break;
            case 7  : this.handleMsgType7((g_2)message);
                break;
            case 9  : this.handleMsgType9((l_2)message);
                break;
            case 11 : this.handleMsgType11((n_2)message);
                break;
            case 12 : this.handleMsgType12((org.eclipse.paho.mqttsn.gateway.messages.mqtt.e)message);
                break;
            case 13 : this.handleMsgType13((org.eclipse.paho.mqttsn.gateway.messages.mqtt.f_2)message);
                break;
            default : {
                new StringBuilder().append("ClientMsgHandler [");
                throw null;
            }
        }
    }

    /**
     * Unlike the two methods above, events do not refresh the deadline. Types 6 and 8 are ignored,
     * and only type 4 passes the event on to its handler.
     */
    @Override
    public void handleEvent(ControlEvent event) {
        // handle event according to event type
        switch(event.getType()){

            case 1 :
                this.handleEvent1();
                break;
            case 2 :
                this.handleEvent2();
                break;
            case 3 :
                this.handleEvent3();
                break;
            case 4 :
                this.handleEvent4(event);
                break;
            case 5 :
                this.handleEvent5();
                break;
            case 6 :
            case 8 :
                break;
            case 7 :
                this.handleEvent7();
                break;
            default : {
                new StringBuilder().append("ClientMsgHandler [");
                throw null;
            }
        }
    }

    public final void handleMsgType3(k_2 message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType2(org.eclipse.paho.mqttsn.gateway.messages.mqtt.a_2 message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType6(i_2 message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType4(j_2 message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType5(h message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType7(g_2 message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType13(org.eclipse.paho.mqttsn.gateway.messages.mqtt.f_2 message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType12(org.eclipse.paho.mqttsn.gateway.messages.mqtt.e message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType9(l_2 message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleMsgType11(n_2 message) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleEvent3() {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleEvent2() {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleEvent4(ControlEvent event) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleEvent5() {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleEvent1() {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleEvent7() {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal1(ConnectMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal9(PublishMessage signal) {
        // each QoS level (0, 1, 2) and any other value end the same way
        if (signal.getQos() == 0) {
            new StringBuilder().append("ClientMsgHandler [");
            throw null;
        }
        if (signal.getQos() == 1) {
            new StringBuilder().append("ClientMsgHandler [");
            throw null;
        }
        if (signal.getQos() == 2) {
            new StringBuilder().append("ClientMsgHandler [");
            throw null;
        }
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal3(PingreqMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal11(RegisterMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal16(WillTopicMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal15(WillMsgUpdMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal17(WillTopicUpdMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal10(RegackMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal13(UnsubscribeMessage signal) {
        throw null;
    }

    public final void handleSignal14(WillMsgMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal12(SubscribeMessage signal) {
        throw null;
    }

    public final void handleSignal8(PubackMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal5(PubcompMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal6(PubrecMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal7(PubrelMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal4(PingrespMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    public final void handleSignal2(DisconnectMessage signal) {
        new StringBuilder().append("ClientMsgHandler [");
        throw null;
    }

    /**
     * The outgoing wrapper is addressed to the gateway address from config, tagged with type 1,
     * and given to the sender. It depends on start having set context and sender.
     */
    public final void sendMessage(SearchGwMessage message) {
        GatewayAddress address = this.context.getConfig().getGatewayAddress();
        OutgoingMessage sendMsg = new OutgoingMessage(address);
        sendMsg.setType(1);
        sendMsg.setMessage(message);
        this.sender.send(sendMsg);
    }
}
