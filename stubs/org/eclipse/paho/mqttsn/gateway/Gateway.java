// Stand-in for the Paho MQTT-SN gateway (org.eclipse.paho.mqttsn.gateway), which no registry
// serves: an MQTT-SN gateway on one UDP port. Each client that connects gets a broker connection
// from the broker factory; the client's MQTT-SN packets go to it as MQTT messages and its answers
// go back to the client as MQTT-SN packets (see core.ClientMsgHandler).
package org.eclipse.paho.mqttsn.gateway;

import org.eclipse.paho.mqttsn.gateway.broker.BrokerFactory;
import org.eclipse.paho.mqttsn.gateway.core.ClientMsgHandler;
import org.eclipse.paho.mqttsn.gateway.core.Dispatcher;
import org.eclipse.paho.mqttsn.gateway.core.UdpTransport;
import org.eclipse.paho.mqttsn.gateway.utils.GatewayConfig;

import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import xlink.gateway.Log2;

public class Gateway {

    public interface ConnectionStateListener {

        void onBrokerConnected();

        void onBrokerDisconnected();

        void onClientConnected(ClientMsgHandler handler);

        void onClientDisconnected(ClientMsgHandler handler);

        void onGatewayStarted(Gateway gateway);

        void onGatewayStopped(Gateway gateway);
    }

    private GatewayConfig config;
    private BrokerFactory brokerFactory;
    private ConnectionStateListener listener;
    private Dispatcher dispatcher;
    private UdpTransport transport;
    private volatile boolean started;
    private volatile boolean brokerConnected;

    public void setBrokerFactory(BrokerFactory brokerFactory) {
        this.brokerFactory = brokerFactory;
    }

    public BrokerFactory getBrokerFactory() {
        return brokerFactory;
    }

    public void setConnectionStateListener(ConnectionStateListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the UDP port of the config (any free one for 0) and writes the bound port back.
     */
    public synchronized void start(GatewayConfig config) {
        if (started) {
            return;
        }
        this.config = config;
        dispatcher = new Dispatcher(this);
        try {
            transport = new UdpTransport(config.getPort(), dispatcher);
        } catch (SocketException e) {
            Log2.log(3, "Gateway - cannot bind UDP port " + config.getPort() + ": " + e.getMessage());
            return;
        }
        config.setPort(transport.getLocalPort());
        transport.start();
        started = true;
        Log2.log(1, "Gateway " + config.getGatewayId() + " started on UDP port " + config.getPort());
        if (listener != null) {
            listener.onGatewayStarted(this);
        }
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        dispatcher.closeAll();
        transport.close();
        if (brokerConnected) {
            brokerConnected = false;
            if (listener != null) {
                listener.onBrokerDisconnected();
            }
        }
        if (listener != null) {
            listener.onGatewayStopped(this);
        }
    }

    /**
     * From here on clients that connect get broker connections.
     */
    public void connectBroker() {
        brokerConnected = true;
        if (listener != null) {
            listener.onBrokerConnected();
        }
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isRunning() {
        return started && transport != null && transport.isRunning();
    }

    public boolean isConnected() {
        return started && brokerConnected;
    }

    public GatewayConfig getConfig() {
        return config;
    }

    public UdpTransport getTransport() {
        return transport;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Broadcasts an MQTT-SN ADVERTISE (gateway id, seconds to the next one) to the advertise port.
     */
    public void broadcastAdvertisement() {
        if (!isRunning()) {
            return;
        }
        int duration = config.getAdvertiseDuration();
        byte[] advertise = {5, 0x00, (byte) config.getGatewayId(), (byte) (duration >> 8), (byte) duration};
        try {
            transport.send(InetAddress.getByName("255.255.255.255"), config.getAdvertisePort(), advertise);
        } catch (UnknownHostException e) {
            Log2.log(3, "Gateway - no broadcast address: " + e.getMessage());
        }
    }

    public void onClientConnected(ClientMsgHandler handler) {
        if (listener != null) {
            listener.onClientConnected(handler);
        }
    }

    public void onClientDisconnected(ClientMsgHandler handler) {
        if (listener != null) {
            listener.onClientDisconnected(handler);
        }
    }

    @Override
    public String toString() {
        return "Gateway{id=" + (config == null ? 0 : config.getGatewayId()) + ", port=" + (config == null ? 0 : config.getPort()) + "}";
    }
}
