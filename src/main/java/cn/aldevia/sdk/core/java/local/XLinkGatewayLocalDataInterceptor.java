/*
 * Routes MQTT messages from local devices. It first lets the base interceptor try, then handles
 * three gateway topic shapes itself. For event and subdevice sync topics it takes the session id
 * from the segment after "gateway/"; for session result topics it uses the segment after
 * "gateway/session/". It decrypts the payload with that session and checks the leading 16-bit type
 * code before parsing. Gateway events and pass-through data go to the gateway listener, while
 * subdevice sync frames are handed back to the base class's sync handling. The listener is fixed
 * at construction.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.GatewayEventPacket;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughG2SRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.SubDeviceOperationFrame;
import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网关事件，属性数据拦截器
 */
public class XLinkGatewayLocalDataInterceptor extends XLinkCoreLocalDataInterceptor {
    private static final String TAG = "XLinkGatewayLocalDataInterceptor";

    /**
     * Captures the word characters after "gateway/" up to the next slash, e.g. "abc1" from
     * "$xlink/gateway/abc1/event"; on a result topic it would capture "session", hence the second
     * pattern.
     */
    private final Pattern sGatewayPattern = Pattern.compile("gateway/(\\w+)?/");
    /**
     * For "$xlink/gateway/session/xyz/result" this captures "xyz".
     */
    private final Pattern sGatewayModulePattern = Pattern.compile("gateway/session/(\\w+)?/");
    private GatewayLocalDataListener mListener;

    public XLinkGatewayLocalDataInterceptor(GatewayLocalDataListener gatewayListener, CoreLocalDataListener coreListener) {
        super(coreListener);
        mListener = gatewayListener;
    }

    private String extractGatewayModuleSession(String topic) {
        Matcher matcher = sGatewayModulePattern.matcher(topic);
        if (matcher.find()) {
            // Because the group is optional, a topic such as "gateway//event" matches with a null
            // group.
            return matcher.group(1);
        }
        return "";
    }

    private String extractGatewaySession(String topic) {
        Matcher matcher = sGatewayPattern.matcher(topic);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    private boolean handleGatewayEvent(String sessionId, byte[] decryptData) {
       // The first two bytes are read as a type code; only 32 is treated as a gateway event
       // packet.
       if (decryptData != null && ByteUtil.byteToShort(decryptData) == 32) {
            GatewayEventPacket packet = ModelActionManager.parseBytes(GatewayEventPacket.class, decryptData);
            // Events are delivered only if parsing succeeded, at least one event exists and a
            // listener is set, but the message still counts as handled.
            if (packet != null && packet.eventCount > 0 && mListener != null) {
                List<XLinkGatewayEvent> gatewayEventList = new ArrayList<>();
                for (TLVFrameNewPacket frame : packet.events) {
                    // Each TLV frame maps to one event carrying its type, length and raw value.
                    gatewayEventList.add(new XLinkGatewayEvent(frame.packetType, frame.packetLen, frame.packetValue));
                }
                mListener.onHandleGatewayEvent(sessionId, gatewayEventList);
            }
           return true;
       }
       return false;
    }

    private boolean handleLocalPassthroughFromGateway(String sessionId, byte[] decryptData) {
       // Type code 102 marks pass-through data sent from the gateway; the payload type and bytes
       // become one pass-through object.
       if (decryptData != null && ByteUtil.byteToShort(decryptData) == 102) {
            PassThroughG2SRequestPacket packet = ModelActionManager.parseBytes(PassThroughG2SRequestPacket.class, decryptData);
            XLinkPassThrough passThrough = XLinkPassThrough.createXLinkPassThroughFromByte(packet.payloadType, packet.payload);
            if (mListener != null) {
                mListener.onHandlePassThrough(sessionId, Collections.singletonList(passThrough));
            }
           return true;
       }
       return false;
    }

    private boolean handleSubDeviceSyncDataFromGateway(String sessionId, byte[] payload) {
        // Type code 38 marks a subdevice operation frame; only frames of type 11 are routed on.
        if (payload != null && ByteUtil.byteToShort(payload) == 38) {
            SubDeviceOperationFrame frame = ModelActionManager.parseBytes(SubDeviceOperationFrame.class, payload);
            if (frame != null && frame.packetType == 11) {
                // The sync is handled under the session id carried inside the frame, not the
                // gateway's topic session.
                return handleLocalSyncFromDevice(frame.getSessionId(), frame.payload);
            }
        }
        return false;
    }

    @Override
    public boolean handleDataFromLocalDevice(String topic, byte[] payload) {
        // The base interceptor gets first chance; gateway topics are only examined if it did not
        // handle the message.
        boolean ret = super.handleDataFromLocalDevice(topic, payload);
        if (!ret) {
            if (topic.startsWith("$xlink/gateway/") && topic.endsWith("/event")) {
                String sessionId = extractGatewaySession(topic);
                if (!StringUtil.isEmpty(sessionId)) {
                    byte[] decrpy = decrpyData(sessionId, payload);
                    ret = handleGatewayEvent(sessionId, decrpy);
                }
            } else if (topic.startsWith("$xlink/gateway/") && topic.endsWith("/subdevice/sync")) {
                String sessionId = extractGatewaySession(topic);
                if (!StringUtil.isEmpty(sessionId)) {
                    byte[] decrpy = decrpyData(sessionId, payload);
                    ret = handleSubDeviceSyncDataFromGateway(sessionId, decrpy);
                }
            } else if (topic.startsWith("$xlink/gateway/session/") && topic.endsWith("result")) {
                String sessionId = extractGatewayModuleSession(topic);
                if (!StringUtil.isEmpty(sessionId)) {
                    byte[] decrpy = decrpyData(sessionId, payload);
                    ret = handleLocalPassthroughFromGateway(sessionId, decrpy);
                }
            }
        }
        // A warning is logged when neither the base class nor any gateway branch handled the
        // topic.
        if (!ret) {
            XLog.w(TAG, null, "invalid topic device session id: ", topic);
        }
        // Returns false in every case; ret only decides whether the warning above is logged.
        return false;
    }
}
