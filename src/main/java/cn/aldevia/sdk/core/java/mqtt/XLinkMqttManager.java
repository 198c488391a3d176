/*
 * Singleton that runs two MQTT-SN Gateway instances: a local one whose broker connections come
 * from LocalBrokerFactory, and a remote one set up with a host, port and timeout. start creates
 * the local gateway once, guarded by the started flag, and stop stops only that one; the remote
 * gateway has its own start and stop methods. Gateway lifecycle events arrive through
 * GatewayConnectionStateImpl, which connects the broker on start and passes the event to every
 * registered MQTTServiceListener as a local service event or a remote gateway event.
 */
package cn.aldevia.sdk.core.java.mqtt;

import org.eclipse.paho.mqttsn.gateway.broker.BrokerConnection;
import org.eclipse.paho.mqttsn.gateway.broker.BrokerFactory;
import cn.aldevia.sdk.common.XLog;
import org.eclipse.paho.mqttsn.gateway.Gateway;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;
import org.eclipse.paho.mqttsn.gateway.core.ClientMsgHandler;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayConfig;
import xlink.gateway.Log2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class XLinkMqttManager {


    public interface MQTTServiceListener {

        void onLocalMQTTServiceStarted();

        void onLocalMQTTServiceStopped();

        void onGatewayStarted();

        void onGatewayStopped();

    }

    public static final String GATEWAY_STARTED_TAG = "TASK_DEPENDENCE_TAG_GATEWAY_STARTED";

    public static final String BROKER_STARTED_TAG = "TASK_DEPENDENCE_TAG_BROKER_STARTED";

    private static final String LOG_TAG = "XLinkMqttManager";

    /**
     * Tracks only the local gateway; the remote gateway's state is read from the Gateway object
     * itself.
     */
    private boolean started;

    private Gateway localGateway;

    public static final int STATUS_NORMAL = 100;
    public static final int STATUS_ABNORMAL = 101;
    public static final int STATUS_RETRY = 102;
    public static final int STATUS_CLOSED = 103;

    public static class LazyHolder {
        /**
         * Built when the holder class is first initialized, which the JVM does once, so every
         * getInstance call returns this one object.
         */
        private static final XLinkMqttManager instance = new XLinkMqttManager();

        public static XLinkMqttManager getInstance() {
            return instance;
        }

        private LazyHolder() {
        }
    }

    private Gateway remoteGateway;

    private List<MQTTServiceListener> listeners = new ArrayList<>();

    /**
     * Shared by the local and remote gateways; onGatewayStarted connects the broker and reports
     * a local service start or a gateway start depending on which one it serves.
     */
    public static class GatewayConnectionStateImpl implements Gateway.ConnectionStateListener {

        /**
         * False for the no-arg constructor, used by the local gateway; true for the remote one.
         */
        private boolean remote;

        private GatewayConnectionStateImpl() {
        }

        private GatewayConnectionStateImpl(boolean remote) {
            this.remote = remote;
        }

        @Override
        public void onBrokerConnected() {
            XLog.d(LOG_TAG, "LocalGateway onBrokerConnected()");
        }

        @Override
        public void onBrokerDisconnected() {
            XLog.d(LOG_TAG, "LocalGateway onBrokerDisconnected()");
        }

        @Override
        public void onClientConnected(ClientMsgHandler handler) {
            XLog.d(LOG_TAG, "LocalGateway onClientConnected(): handler = [" + handler + "]");
        }

        @Override
        public void onClientDisconnected(ClientMsgHandler handler) {
            XLog.d(LOG_TAG, "LocalGateway onClientDisconnected(): handler = [" + handler + "]");
        }

        @Override
        public void onGatewayStarted(Gateway gateway) {
            XLog.d(LOG_TAG, "LocalGateway onGatewayStarted(): gateway = [" + gateway + "]");
            if (gateway != null) {
                // connectBroker is called before listeners hear of the start, so they are told
                // after the broker connect has begun.
                gateway.connectBroker();
                if (remote) {
                    XLinkMqttManager.getInstance().notifyGatewayStarted();
                } else {
                    dispatchLocalServiceStarted(XLinkMqttManager.getInstance());
                }
            } else {
                XLog.e(LOG_TAG, "LocalGateway onGatewayStarted(): but gateway object not exist");
            }
        }

        @Override
        public void onGatewayStopped(Gateway gateway) {
            XLog.d(LOG_TAG, "LocalGateway onGatewayStopped(): gateway = [" + gateway + "]");
            // Unlike the start callback there is no null check; the event is passed on even for a
            // null gateway.
            if (remote) {
                XLinkMqttManager.getInstance().notifyGatewayStopped();
            } else {
                dispatchLocalServiceStopped(XLinkMqttManager.getInstance());
            }
        }
    }

    public void start() {
        // A second start is a no-op while started; stop must run before the local gateway can be
        // rebuilt this way.
        if (started) {
            return;
        }

        createLocalGateway();

        XLog.d(LOG_TAG, "xlink mqtt service started!");
        started = true;
    }

    public void stop() {
        if (!started) {
            return;
        }
        // The remote gateway is left running; stopRemoteGateway stops it.
        if (localGateway != null) {
            localGateway.stop();
            localGateway = null;
        }
        started = false;
        XLog.d(LOG_TAG, "xlink mqtt service stopped!");
    }

    public void stopRemoteGateway() {
        if (this.remoteGateway != null && this.remoteGateway.isStarted()) {
            this.remoteGateway.stop();
        }
    }

    public void removeListener(MQTTServiceListener listener) {
        this.listeners.remove(listener);
    }

    public void addListener(MQTTServiceListener listener) {
        // Duplicates, judged by equals, are rejected with an exception instead of being added
        // twice.
        if (this.listeners.contains(listener)) {
            throw new IllegalStateException("this listener has been registered");
        }
        this.listeners.add(listener);
    }

    public Gateway getLocalGateway() {
        return localGateway;
    }

    public Gateway getRemoteGateway() {
        return remoteGateway;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isLocalGatewayRunning() {
        return localGateway != null && localGateway.isRunning();
    }

    private XLinkMqttManager() {
    }

    public static XLinkMqttManager getInstance() {
        return XLinkMqttManager.LazyHolder.getInstance();
    }

    public void initLogger() {
        // Sends the gateway's error, info and warn logs to XLog at the matching level under one
        // fixed tag.
        Log2.setSink(new Log2.LogSink() {
            @Override
            public void error(String msg) {
                XLog.e("MQTT-SN Gateway", msg);
            }

            @Override
            public void info(String msg) {
                XLog.i("MQTT-SN Gateway", msg);

            }

            @Override
            public void warn(String msg) {
                XLog.w("MQTT-SN Gateway", msg);

            }
        });
    }

    public void startRemoteGateway(int serverPort, String serverHost, int time_out) {
        // Each call replaces the remote gateway; a running one is stopped first, so at most one
        // remote instance is active.
        if (this.remoteGateway != null && this.remoteGateway.isStarted()) {
            this.remoteGateway.stop();
        }
        this.remoteGateway = new Gateway();
        GatewayConfig config = GatewayConfig
                .getInstance()
                .copy();
        // nextInt(250) yields 0 to 249, so the id falls in 5 to 254, e.g. a draw of 0 gives 5.
        config.setGatewayId(new Random().nextInt(250) + 5);
        config.setServerPort(serverPort);
        config.setServerHost(serverHost);
        config.setTimeout(time_out);
        this.remoteGateway.setConnectionStateListener(new GatewayConnectionStateImpl(true));
        this.remoteGateway.start(config);
    }

    private void createLocalGateway() {
        if (this.localGateway != null && this.localGateway.isStarted()) {
            this.localGateway.stop();
        }
        this.localGateway = new Gateway();
        this.localGateway.setBrokerFactory(new LocalBrokerFactory());
        this.localGateway.setConnectionStateListener(new GatewayConnectionStateImpl());
        // Works on the result of copy() rather than on the shared configuration object.
        GatewayConfig config = GatewayConfig.getInstance().copy();
        this.localGateway.start(config);
    }

    private static void dispatchLocalServiceStarted(XLinkMqttManager manager) {
        manager.notifyLocalServiceStarted();
    }


    private static void dispatchLocalServiceStopped(XLinkMqttManager manager) {
        manager.notifyLocalServiceStopped();
    }

    private void notifyGatewayStarted() {
        // Listeners must not add or remove listeners from inside these callbacks, since changing
        // the ArrayList during the for-each loop throws ConcurrentModificationException.
        for (MQTTServiceListener listener : this.listeners) {
            listener.onGatewayStarted();
        }
    }

    private void notifyGatewayStopped() {
        for (MQTTServiceListener listener : this.listeners) {
            listener.onGatewayStopped();
        }
    }


    private void notifyLocalServiceStarted() {
        for (MQTTServiceListener listener : this.listeners) {
            listener.onLocalMQTTServiceStarted();
        }
    }

    private void notifyLocalServiceStopped() {
        for (MQTTServiceListener listener : this.listeners) {
            listener.onLocalMQTTServiceStopped();
        }
    }

    public static class LocalBrokerFactory extends BrokerFactory {

        private LocalBrokerFactory() {
        }

        @Override
        public BrokerConnection createBroker(Gateway gateway, ClientAddress s) {
            // Each new client address gets its own connection, paired with a message handler the
            // broker creates for that address.
            LocalMQTTBrokerConnection connection = new LocalMQTTBrokerConnection(s, XLinkLocalMqttBroker.getInstance().createHandler(s));
            return connection;
        }

    }


}
