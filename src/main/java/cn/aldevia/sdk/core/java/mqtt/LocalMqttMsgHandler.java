/*
 * Per-connection handler that turns MQTT packets from one local client into calls on the
 * XLinkLocalMqttBroker singleton. bindClientAddress must run before any other handler, since each
 * of them reads clientAddress. On CONNECT it replaces any session for that address with a new
 * MqttClientSession; PUBLISH goes to subscribed clients and then to local listeners; SUBSCRIBE and
 * UNSUBSCRIBE are recorded under the address string. Only the first ping of a session subscribes
 * fixed client topics when needed and announces the client as connected. The acknowledgement
 * handlers do nothing.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttSubscribe;
import org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttUnsubscribe;

/**
 * Implementation handler
 */
class LocalMqttMsgHandler implements MqttMessageHandler {

    private static final String LOG_TAG = "XLinkLocalMqttMsgHandler";

    /**
     * Set by bindClientAddress; the handlers dereference it, so a call before binding would throw
     * a NullPointerException.
     */
    private ClientAddress clientAddress;

    public LocalMqttMsgHandler() {
    }

    @Override
    public void handlePubAck(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPuback pubAckMsg) {
    }

    @Override
    public void handleTopicRegister(LocalMQTTBrokerConnection handler, MqttSubscribe topicRegMsg) {
        // Only messages whose type equals this constant are logged; no state changes either way.
        if (topicRegMsg.getMsgType() == 2147483646) {
            String topic = topicRegMsg.getTopicName();

            XLog.d(LOG_TAG, "[topic register]: " + clientAddress + "/" + topic);
        }
    }

    @Override
    public void handlePubRel(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRel pubRelMsg) {
    }


    @Override
    public void handlePubRec(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPubRec pubRecMsg) {
    }

    @Override
    public void handleConnect(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttConnect connectMsg) {
        String addrStr = this.clientAddress.getAddress();
        String clientId = connectMsg.getClientId();
        XLog.d(LOG_TAG, "[client connect]: " + addrStr + " with clientId = " + clientId);
        //remove first
        if (XLinkLocalMqttBroker.getInstance().getConnectedClient(this.clientAddress) != null) {
            XLog.d(LOG_TAG, "reset client for new CONNECT :address = " + addrStr);
            XLinkLocalMqttBroker.getInstance().resetClient(this.clientAddress);
        }

        // Id and keep-alive are set after saving; the broker keeps this same object, so lookups
        // see them.
        MqttClientSession client = new MqttClientSession(handler, this.clientAddress);

        XLinkLocalMqttBroker.getInstance().saveConnectedClient(client);

        client.setClientId(clientId);
        client.setKeepAlive(connectMsg.getKeepAlive());
    }

    @Override
    public void handlePublish(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPublish publishMessage) {
        String address = this.clientAddress.getAddress();
        XLog.d(LOG_TAG, null, address, " [topic publish]: ", publishMessage.getTopicName()
                , " payload=", ByteUtil.bytesToHex(publishMessage.getPayload()));
        //Forwarding client subscription
        XLinkLocalMqttBroker.getInstance().publishBrokerTransmit(address, publishMessage);

        //Notify local data distribution
        XLinkLocalMqttBroker.getInstance().notifyRevcMsg(publishMessage);
    }

    @Override
    public void handleSubscribe(LocalMQTTBrokerConnection handler, MqttSubscribe subAckMessage) {
        XLog.d(LOG_TAG, "[topic subscribe]: " + this.clientAddress + "/" + subAckMessage.getTopicName());
        XLinkLocalMqttBroker.getInstance().doLocalSubscribe(this.clientAddress.getAddress(), subAckMessage.getTopicName());
    }

    @Override
    public void handleUnsubscribe(LocalMQTTBrokerConnection handler, MqttUnsubscribe unSubMessage) {
        XLog.d(LOG_TAG, "[topic unsubscribe]: " + this.clientAddress + "/" + unSubMessage.getTopicName());
        XLinkLocalMqttBroker.getInstance().doLocalUnsubscribe(this.clientAddress.getAddress(), unSubMessage.getTopicName());
    }

    @Override
    public void handlePing(LocalMQTTBrokerConnection handler, org.eclipse.paho.mqttsn.gateway.messages.mqtt.MqttPingReq pingMsg) {
        // Null when no CONNECT was handled for this address; the ping flag makes the block below
        // run once per session, since resetSession clears it.
        MqttClientSession sessionInfo = XLinkLocalMqttBroker.getInstance().getConnectedClient(this.clientAddress);
        if (sessionInfo != null && !sessionInfo.isPingReceived()) {
            String clientId = sessionInfo.getClientId();
            // Both topics are built from the client id; if either is already subscribed, the
            // client is taken to have done its own subscriptions.
            String uiGetTopic = ProtocolConstant.buildClientTopic("$xlink/device/{client_id}/info/get", clientId);
            String uiGetResultTopic = ProtocolConstant.buildClientTopic("$xlink/device/{client_id}/info/get/result", clientId);
            if (sessionInfo.isSubscribed(uiGetTopic) || sessionInfo.isSubscribed(uiGetResultTopic)) {
                //client already subscribed the fixed topics
            } else {
                //client should do pre subscribe all client topics by themselves
                XLog.d(LOG_TAG, "client needs to pre subscribed all client topics");
                String address = sessionInfo.getClientAddress().getAddress();
                // Subscribes the client's fixed info topics on its behalf, keyed by its address
                // string.
                ProtocolManager.getInstance().localSubscribedFixTopics(address, "TOPIC_TYPE_CLIENT_INFO", clientId);
            }
            sessionInfo.markPingReceived();
            XLog.d(LOG_TAG, "client receive ping request and notify connected " + this.clientAddress);
            // The connected notice is sent here, on the first ping, not when CONNECT arrives.
            XLinkLocalMqttBroker.getInstance().notifyClientConnectedChanged(sessionInfo, true);
        }
    }

    @Override
    public void bindClientAddress(LocalMQTTBrokerConnection handler, ClientAddress clientAddress) {
        this.clientAddress = clientAddress;
    }

    @Override
    public void resetClient(ClientAddress clientAddress) {
        // Delegates cleanup to the broker, so resetting from here and from handleConnect follows
        // one path.
        XLinkLocalMqttBroker.getInstance().resetClient(clientAddress);
    }
}
