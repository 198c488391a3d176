// Stand-in for the Paho MQTT-SN gateway, which no registry serves: keeps one handler per client
// address and routes packets and broker messages to it.
package org.eclipse.paho.mqttsn.gateway.core;

import org.eclipse.paho.mqttsn.gateway.Gateway;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Dispatcher {
    private final Gateway gateway;
    private final Map<ClientAddress, MsgHandler> handlers = new ConcurrentHashMap<>();

    public Dispatcher(Gateway gateway) {
        this.gateway = gateway;
    }

    public MsgHandler getHandler(ClientAddress address) {
        return address == null ? null : handlers.get(address);
    }

    /**
     * A packet from a client; the first one from an address makes its handler.
     */
    public void dispatchPacket(ClientAddress address, byte[] data) {
        MsgHandler handler = handlers.get(address);
        if (handler == null) {
            handler = new ClientMsgHandler(gateway, address);
            handlers.put(address, handler);
        }
        handler.handlePacket(data);
    }

    /**
     * A message of a broker connection for its client; dropped once the client is gone.
     */
    public void dispatch(DispatchMessage message) {
        MsgHandler handler = getHandler(message.getAddress());
        if (handler != null) {
            handler.handleMessage(message);
        }
    }

    public void removeHandler(ClientAddress address) {
        handlers.remove(address);
    }

    public void closeAll() {
        List<MsgHandler> all = new ArrayList<>(handlers.values());
        handlers.clear();
        for (MsgHandler handler : all) {
            handler.close();
        }
    }
}
