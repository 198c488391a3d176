/*
 * Receives cloud MQTT messages for a gateway, picks a parser from the topic and passes the results
 * to a GatewayCloudDataListener. Event topics carry a gateway device id and go to
 * handleGatewayEvent; $s and session result topics carry a session id and go to
 * handleCloudPassthroughFromGateway. Each parser returns whether it consumed the message, and
 * handleDataFromCloudDevice reports that flag.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.GatewayEventPacket;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughG2SRequestPacket;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.XLinkCoreDataDispatcher;
import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 来自子设备,网关消息解析器
 */
public class XLinkGatewayCloudDataInterceptor implements CloudDataInterceptor {
    private static final String TAG = "XLinkGatewayCloudDataInterceptor";

    /**
     * May be null; the parsers still run and report the message as handled, but nothing is
     * delivered.
     */
    private GatewayCloudDataListener mListener;

    public XLinkGatewayCloudDataInterceptor(GatewayCloudDataListener l) {
        mListener = l;
    }

    @Override
    public boolean handleDataFromCloudDevice(int deviceId, String topic, byte[] data) {
        XLog.d(TAG, null, "handleDataFromCloudDevice receive topic = ", topic);
        boolean isHandled = false;
        // Event topics are tested first, so a topic that starts with $s and ends in /event is
        // parsed as an event.
        if (topic.endsWith("/event") || topic.startsWith("$v")) {
            int gatewayDeviceId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            // extractId gives -1 when the topic holds no id; the message is then logged and
            // reported as unhandled.
            if (gatewayDeviceId != -1) {
                isHandled = handleGatewayEvent(gatewayDeviceId, data);
            } else {
                XLog.w(TAG, null, "invalid topic device id: ", topic);
            }
        } else if (topic.startsWith("$s") || (topic.startsWith("$xlink/gateway/session/") && topic.endsWith("result"))) {
            int sessionId = XLinkCoreDataDispatcher.getInstance().extractId(topic);
            if (sessionId != -1) {
                isHandled = handleCloudPassthroughFromGateway(deviceId, sessionId, data);
            } else {
                XLog.w(TAG, null, "invalid topic session id for passthrough: ", topic);
            }
        }
        return isHandled;
    }

    private boolean handleCloudPassthroughFromGateway(int gatewayDeviceId, int sessionId, byte[] data) {
        // The first two bytes give the payload type; any type other than 28 returns false without
        // parsing.
        int payloadType = ByteUtil.byteToShort(data);

        // 28: gateway TLV payload
        if (payloadType == 28) {
            try {
                TLVNewPacket tlvNewPacket = ModelActionManager.parseBytes(TLVNewPacket.class, data);
                // The inner payload is parsed once as a plain TLV only to read its packet type,
                // then parsed again below as the passthrough request.
                TLVNewPacket innerPacket = ModelActionManager.parseBytes(TLVNewPacket.class, tlvNewPacket.payload);
                // 102: cloud passthrough from gateway
                if (innerPacket.packetType == 102) {
                    PassThroughG2SRequestPacket packet = ModelActionManager.parseBytes(PassThroughG2SRequestPacket.class, tlvNewPacket.payload);
                    // The one passthrough built here is delivered under the session id taken from
                    // the topic.
                    XLinkPassThrough passThrough = XLinkPassThrough.createXLinkPassThroughFromByte(packet.payloadType, packet.payload);
                    if (mListener != null) {
                        mListener.onHandlePassThrough(sessionId, Collections.singletonList(passThrough));
                    }
                }
            } catch (Exception e) {
                XLog.e(TAG, e, "handleCloudPassthroughFromGateway parse packet fail with id=", sessionId, " and data=", ByteUtil.bytesToHex(data));
                return false;
            }
            // Type 28 counts as handled even when the inner type is not 102 and nothing reaches
            // the listener.
            return true;
        }
        return false;
    }

    private boolean handleGatewayEvent(int gatewayDeviceId, byte[] data) {
        int payloadType = ByteUtil.byteToShort(data);
        // data compose with payload type(2) + packet len(2) + payload
        if (payloadType == 31 && ByteUtil.getBytesLength(data) > 4) {
            // Strips the 4-byte header: a 10-byte message leaves a 6-byte event packet. The length
            // field is not read; the size comes from the array.
            int packetLen = data.length - 4;
            byte[] sub = new byte[packetLen];
            System.arraycopy(data, 4, sub, 0, packetLen); // remove paylodType and packetLen
            try {
                GatewayEventPacket gatewayEventPacket = ModelActionManager.parseBytes(GatewayEventPacket.class, sub);
                // notify gateway event
                if (gatewayEventPacket != null && gatewayEventPacket.eventCount > 0 && mListener != null) {
                    List<XLinkGatewayEvent> events = new ArrayList<>();
                    for (TLVFrameNewPacket e : gatewayEventPacket.events) {
                        // Each TLV frame becomes one event with the same type, length and value.
                        XLinkGatewayEvent event = new XLinkGatewayEvent(e.packetType, e.packetLen, e.packetValue);
                        events.add(event);
                    }
                    XLog.i(TAG, null, "handleGatewayEvent() called with: ", "deviceId = ", gatewayDeviceId, ", events = ", StringUtil.collectionToString(events));
                    mListener.onHandleGatewayEvent(gatewayDeviceId, events);
                }
            } catch (Exception e) {
                // Any exception in the try block, including one thrown by the listener, makes the
                // message count as unhandled.
                XLog.e(TAG, null, "handleGatewayEvent parse packet fail with id=", gatewayDeviceId, " and data=", ByteUtil.bytesToHex(data));
                return false;
            }
            return true;
        }
        return false;
    }
}
