/*
 * Holds the settings of one MQTT client connection and builds them with a builder. Fields on
 * MqttOptionsBuilder start at defaults, and callers change them directly. build passes the builder
 * to the MqttOptions constructor, which copies each value through the builder's static getters and
 * its own setters. The one value the constructor derives is the client port, chosen at random when
 * the builder's port is not positive. Afterwards the options stay mutable through public fields
 * and setters, and the properties map, like any pending-message Vector, is the builder's own
 * object rather than a copy.
 */
package xlink.gateway;

import client.MqttClient;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

/**
 * No field has a default of its own: each value, nulls included, comes from the builder during
 * construction, except a randomly chosen client port.
 */
public class MqttOptions{
    // 处理窗口大小
    public int windowSize;
    /**
     * 网关地址
     */
    public GatewayAddress gateway;
    /**
     * 最大传输消息数量
     */
    public int maxInflight;
    /**
     * 本地端口
     */
    public int localPort;
    /**
     * 重传次数
     */
    public int retryCount;
    /**
     * 重传间隔时间
     */
    public int retryInterval;
    /**
     * 保活时间
     */
    public int keepAlive;
    /**
     * 最大数据包大小
     */
    public int maxPacketSize;
    /**
     * 服务质量
     */
    public int qos;
    /**
     * Null unless set on the builder, which gives it no default.
     */
    public InetAddress serverAddress;
    /**
     * 客户端ID
     */
    public String clientId;
    /**
     * 客户端端口
     */
    public int clientPort;
    /**
     * 10000 unless changed on the builder.
     */
    public int timeoutMs;
    /**
     * 主机地址
     */
    public String host;
    /**
     * 端口
     */
    public int port;
    /**
     * 串口
     */
    public String serialPort;
    /**
     * sessionExpiry, reconnectDelay and lifetime are longs copied from the builder; reconnectDelay
     * comes from the builder's pingInterval field.
     */
    public long sessionExpiry;
    public long reconnectDelay;
    public long lifetime;
    public String tag;
    /**
     * 待处理消息
     */
    public Vector pendingMessages;
    /**
     * 属性
     */
    public Map properties;
    public String protocolName;
    public int protocolLevel;
    public boolean secure;
    /**
     * 认证方法
     */
    public int authMethod;
    /**
     * willRetain defaults to false and cleanSession to true; willTopic and willMessage default to
     * empty strings, not null.
     */
    public boolean willRetain;
    public boolean cleanSession;
    public String willTopic;
    public String willMessage;
    /**
     * Takes the builder as an argument so build can construct from it; a null builder throws at
     * the first getter.
     */
    public MqttOptions(MqttOptionsBuilder builder) {
        // These empty collections are replaced at the end of construction by the builder's own
        // references, so pendingMessages ends up null unless the builder's Vector was set.
        this.pendingMessages = new Vector();
        this.properties = new HashMap();
        // The copy order has no effect, since no setter reads another field.
        setWindowSize(MqttOptionsBuilder.getWindowSize(builder));
        setGateway(MqttOptionsBuilder.getGateway(builder));
        setMaxInflight(MqttOptionsBuilder.getMaxInflight(builder));
        setLocalPort(MqttOptionsBuilder.getLocalPort(builder));
        setRetryCount(MqttOptionsBuilder.getRetryCount(builder));
        setRetryInterval(MqttOptionsBuilder.getRetryInterval(builder));
        setKeepAlive(MqttOptionsBuilder.getKeepAlive(builder));
        setMaxPacketSize(MqttOptionsBuilder.getMaxPacketSize(builder));
        setQos(MqttOptionsBuilder.getQos(builder));
        setServerAddress(MqttOptionsBuilder.getServerAddress(builder));
        setClientId(MqttOptionsBuilder.getClientId(builder));
        // A client port of zero or less, including the builder default of -1, means pick one at
        // random, and every build from such a builder draws again.
        if (MqttOptionsBuilder.getClientPort(builder) <= 0) {
            // nextInt(64535) returns 0 to 64534, so adding 1000 yields a port from 1000 to 65534:
            // a draw of 0 gives 1000, and a draw of 64534 gives 65534.
            setClientPort((new Random().nextInt((65534+1)-1000)+1000));
        } else {
            setClientPort(MqttOptionsBuilder.getClientPort(builder));
        }
        setTimeoutMs(MqttOptionsBuilder.getTimeoutMs(builder));
        setHost(MqttOptionsBuilder.getHost(builder));
        setPort(MqttOptionsBuilder.getPort(builder));
        setSerialPort(MqttOptionsBuilder.getSerialPort(builder));
        setSessionExpiry(MqttOptionsBuilder.getSessionExpiry(builder));
        // reconnectDelay takes the builder's pingInterval, 300 by default, because the builder has
        // no field of that name.
        setReconnectDelay(MqttOptionsBuilder.getPingInterval(builder));
        setLifetime(MqttOptionsBuilder.getLifetime(builder));
        setTag(MqttOptionsBuilder.getTag(builder));
        setPendingMessages(MqttOptionsBuilder.getPendingMessages(builder));
        // The map is not copied: later puts through the builder, or through any options built from
        // it, are seen by all of them.
        setProperties(MqttOptionsBuilder.getProperties(builder));
        setProtocolName(MqttOptionsBuilder.getProtocolName(builder));
        setProtocolLevel(MqttOptionsBuilder.getProtocolLevel(builder));
        setSecure(MqttOptionsBuilder.isSecure(builder));
        setAuthMethod(MqttOptionsBuilder.getAuthMethod(builder));
        setWillRetain(MqttOptionsBuilder.isWillRetain(builder));
        setCleanSession(MqttOptionsBuilder.isCleanSession(builder));
        setWillTopic(MqttOptionsBuilder.getWillTopic(builder));
        setWillMessage(MqttOptionsBuilder.getWillMessage(builder));
    }

    /**
     * Returns a fresh builder with every default set; change its public fields, then call build.
     */
    public static MqttOptionsBuilder builder() {
        return new MqttOptionsBuilder();
    }

    /**
     * Setters assign values as given with no range checks, so a clientPort of 0 set here stays 0,
     * unlike the random pick made in the constructor.
     */
    public void setWindowSize(int windowSize) {
        this.windowSize = windowSize;
    }

    public void setGateway(GatewayAddress gateway) {
        this.gateway = gateway;
    }

    public void setMaxInflight(int maxInflight) {
        this.maxInflight = maxInflight;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setRetryInterval(int retryInterval) {
        this.retryInterval = retryInterval;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setMaxPacketSize(int maxPacketSize) {
        this.maxPacketSize = maxPacketSize;
    }

    public void setQos(int qos) {
        this.qos = qos;
    }

    public void setServerAddress(InetAddress serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientPort(int clientPort) {
        this.clientPort = clientPort;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSerialPort(String serialPort) {
        this.serialPort = serialPort;
    }

    public void setSessionExpiry(long sessionExpiry) {
        this.sessionExpiry = sessionExpiry;
    }

    public void setReconnectDelay(long reconnectDelay) {
        this.reconnectDelay = reconnectDelay;
    }

    public void setLifetime(long lifetime) {
        this.lifetime = lifetime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPendingMessages(Vector pendingMessages) {
        this.pendingMessages = pendingMessages;
    }

    public void setProperties(Map properties) {
        this.properties = properties;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public void setProtocolLevel(int protocolLevel) {
        this.protocolLevel = protocolLevel;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setAuthMethod(int authMethod) {
        this.authMethod = authMethod;
    }

    public void setWillRetain(boolean willRetain) {
        this.willRetain = willRetain;
    }

    public void setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
    }

    public void setWillTopic(String willTopic) {
        this.willTopic = willTopic;
    }

    public void setWillMessage(String willMessage) {
        this.willMessage = willMessage;
    }

    /**
     * Only some fields have getters; the rest, such as qos, clientId and timeoutMs, are read
     * through their public fields.
     */
    public int getWindowSize() {
        return windowSize;
    }

    public GatewayAddress getGateway() {
        return gateway;
    }

    public int getMaxInflight() {
        return maxInflight;
    }

    public int getLocalPort() {
        return localPort;
    }

    public int getKeepAlive() {
        return keepAlive;
    }

    public int getClientPort() {
        return clientPort;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public long getSessionExpiry() {
        return sessionExpiry;
    }

    public long getLifetime() {
        return lifetime;
    }

    public String getTag() {
        return tag;
    }

    public Vector getPendingMessages() {
        return pendingMessages;
    }

    public Map getProperties() {
        return properties;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public int getProtocolLevel() {
        return protocolLevel;
    }

    public int getAuthMethod() {
        return authMethod;
    }

    public boolean isCleanSession() {
        return cleanSession;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isWillRetain() {
        return willRetain;
    }

    public String getWillTopic() {
        return willTopic;
    }

    public String getWillMessage() {
        return willMessage;
    }

    /**
     * Mutable holder of defaults with public fields. The same builder can be built many times, and
     * each build reads the fields as they are at that moment.
     */
    public static final class MqttOptionsBuilder {
        public int windowSize = 24;
        public GatewayAddress gateway;
        public int maxInflight = 10;
        /**
         * localPort and maxPacketSize both default to 65535, the largest value a 16-bit unsigned
         * field holds.
         */
        public int localPort = 65535;
        public int retryCount = 3;
        public int retryInterval = 10;
        public int keepAlive = 30;
        public int maxPacketSize = 65535;
        /**
         * QoS 2 by default, the highest of MQTT's three levels, 0, 1 and 2.
         */
        public int qos = 2;
        public InetAddress serverAddress;
        public String clientId;
        public int clientPort = -1; // default client port
        public int timeoutMs = 10000;
        /**
         * host and port default to localhost and 1883, the standard unencrypted MQTT port.
         */
        public String host = "localhost";
        public int port = 1883;
        public String serialPort = "serial@COM1:57600";
        /**
         * 60*60*24*10 is 864000, which matches the ten days in the note only if the unit is
         * seconds; lifetime has the same default.
         */
        public long sessionExpiry = 60*60*24*10; //10天
        /**
         * 60*5 is 300, five minutes if counted in seconds; the constructor stores it as
         * reconnectDelay.
         */
        public long pingInterval = 60*5; //5分钟
        public long lifetime = 60*60*24*10; //10天
        /**
         * Built from MqttClient's canonical name, giving "<client.MqttClient>", and fixed once per
         * builder.
         */
        public String tag = "<" + MqttClient.class.getCanonicalName() + ">";
        /**
         * No default, so options built without setting it hold a null Vector.
         */
        public Vector pendingMessages;
        /**
         * One map per builder, handed by reference to every MqttOptions it builds, so all of those
         * options share its entries.
         */
        public Map properties = new HashMap();

        public String willTopic = "";
        public String willMessage = "";
        public int authMethod = 0;
        public boolean cleanSession = true;
        public boolean secure = false;
        public boolean willRetain = false;
        /**
         * "MQIsdp" with level 3 are the protocol name and level that MQTT 3.1 sends in CONNECT.
         */
        public String protocolName = "MQIsdp";
        public int protocolLevel = 3;

        public MqttOptionsBuilder() {
        }

        /**
         * Each call makes a new MqttOptions from the current field values and leaves the builder
         * usable.
         */
        public MqttOptions build() {
            return new MqttOptions(this);
        }

        /**
         * Static accessors through which the MqttOptions constructor reads each builder field.
         */
        public static int getWindowSize(MqttOptionsBuilder builder) {
            return builder.windowSize;
        }

        public static GatewayAddress getGateway(MqttOptionsBuilder builder) {
            return builder.gateway;
        }

        public static int getMaxInflight(MqttOptionsBuilder builder) {
            return builder.maxInflight;
        }

        public static int getLocalPort(MqttOptionsBuilder builder) {
            return builder.localPort;
        }

        public static int getRetryCount(MqttOptionsBuilder builder) {
            return builder.retryCount;
        }

        public static int getRetryInterval(MqttOptionsBuilder builder) {
            return builder.retryInterval;
        }

        public static int getKeepAlive(MqttOptionsBuilder builder) {
            return builder.keepAlive;
        }

        public static int getMaxPacketSize(MqttOptionsBuilder builder) {
            return builder.maxPacketSize;
        }

        public static int getQos(MqttOptionsBuilder builder) {
            return builder.qos;
        }

        public static InetAddress getServerAddress(MqttOptionsBuilder builder) {
            return builder.serverAddress;
        }

        public static String getClientId(MqttOptionsBuilder builder) {
            return builder.clientId;
        }

        public static int getClientPort(MqttOptionsBuilder builder) {
            return builder.clientPort;
        }

        public static int getTimeoutMs(MqttOptionsBuilder builder) {
            return builder.timeoutMs;
        }

        public static String getHost(MqttOptionsBuilder builder) {
            return builder.host;
        }

        public static int getPort(MqttOptionsBuilder builder) {
            return builder.port;
        }

        public static String getSerialPort(MqttOptionsBuilder builder) {
            return builder.serialPort;
        }

        public static long getSessionExpiry(MqttOptionsBuilder builder) {
            return builder.sessionExpiry;
        }

        public static long getPingInterval(MqttOptionsBuilder builder) {
            return builder.pingInterval;
        }

        public static long getLifetime(MqttOptionsBuilder builder) {
            return builder.lifetime;
        }

        public static String getTag(MqttOptionsBuilder builder) {
            return builder.tag;
        }

        public static Vector getPendingMessages(MqttOptionsBuilder builder) {
            return builder.pendingMessages;
        }

        public static Map getProperties(MqttOptionsBuilder builder) {
            return builder.properties;
        }

        public static String getWillTopic(MqttOptionsBuilder builder) {
            return builder.willTopic;
        }

        public static String getWillMessage(MqttOptionsBuilder builder) {
            return builder.willMessage;
        }

        public static int getAuthMethod(MqttOptionsBuilder builder) {
            return builder.authMethod;
        }

        public static boolean isCleanSession(MqttOptionsBuilder builder) {
            return builder.cleanSession;
        }

        public static boolean isSecure(MqttOptionsBuilder builder) {
            return builder.secure;
        }

        public static boolean isWillRetain(MqttOptionsBuilder builder) {
            return builder.willRetain;
        }

        public static String getProtocolName(MqttOptionsBuilder builder) {
            return builder.protocolName;
        }

        public static int getProtocolLevel(MqttOptionsBuilder builder) {
            return builder.protocolLevel;
        }


    }

}
