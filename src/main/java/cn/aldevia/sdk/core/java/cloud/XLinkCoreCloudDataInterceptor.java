/*
 * Parses cloud pushes by topic into models and hands them to the listener, returning true once a
 * payload counts as handled. Recognized topics go to a dedicated parser whose answer is returned
 * directly. Other topics with at least two bytes go to the listener as a generic packet. With a
 * null listener, recognized topics are still consumed but other topics are not.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.SyncPacket;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * 云端推送到app主题的数据处理器
 * <p>
 * Reads what the cloud pushes on the app's topics (all big-endian):
 * <ul>
 * <li>"$d/{app_id}": a device's data points, the device id (4) then a data point sync packet;</li>
 * <li>"$a1|$a2|$a4/{app_id}": a notification, flags (1), message type (1), sender type (1),
 * sender id (4), then the payload;</li>
 * <li>"$e": a system event, its type (2) then its payload.</li>
 * </ul>
 * Any other payload is handed on with the packet type of its first two bytes.
 */
public class XLinkCoreCloudDataInterceptor implements CloudDataInterceptor {
    private static final String TAG = "XLinkCoreCloudDataInterceptor";

    private final CoreCloudDataListener listener;

    public XLinkCoreCloudDataInterceptor(CoreCloudDataListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleDataFromCloudDevice(int eventId, String topic, byte[] payload) {
        // A null topic or payload is refused without parsing.
        if (topic == null || payload == null) {
            return false;
        }
        try {
            // A recognized topic never falls through: if its parser rejects a short payload, false
            // is returned without trying the generic path.
            if (topic.startsWith("$d/")) {
                return handleDataPoints(payload);
            } else if (topic.startsWith("$a1/") || topic.startsWith("$a2/") || topic.startsWith("$a4/")) {
                return handleEventNotify(payload);
            } else if (topic.equals("$e")) {
                return handleSysEvent(payload);
            }
        } catch (RuntimeException e) {
            XLog.e(TAG, e, "bad payload on ", topic, ": ", ByteUtil.bytesToHex(payload));
            return true;
        }
        if (payload.length >= 2 && listener != null) {
            // The eventId is passed as the device id and the raw payload as the model.
            listener.onHandleCommonPacket(topic, eventId, ByteUtil.byteToShort(payload), payload);
            return true;
        }
        return false;
    }

    private boolean handleDataPoints(byte[] payload) {
        // Under four bytes there is no device id, so the payload is refused.
        if (payload.length < 4) {
            return false;
        }
        // ByteBuffer reads big-endian by default, so bytes 00 00 01 02 give device id 258.
        int deviceId = ByteBuffer.wrap(payload).getInt();
        // The sync packet starts right after the id. If it fails to parse, has no data points or
        // yields an empty list, nothing is delivered, but the payload still counts as handled.
        SyncPacket packet = ModelActionManager.parseBytes(SyncPacket.class, Arrays.copyOfRange(payload, 4, payload.length));
        if (packet != null && packet.hasDataPoint() && listener != null) {
            List<XLinkDataPoint> dataPoints = XLinkDataPoint.parseDataPoints(packet.payload, 2);
            if (!dataPoints.isEmpty()) {
                listener.onHandleDataPointUpdate(deviceId, dataPoints);
            }
        }
        return true;
    }

    private boolean handleEventNotify(byte[] payload) {
        // The seven header bytes are three single-byte fields plus the four-byte sender id; a
        // 10-byte payload leaves 3 bytes of notification payload.
        if (payload.length < 7) {
            return false;
        }
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        XLinkCoreEventNotify notify = new XLinkCoreEventNotify();
        notify.notifyFlags = buffer.get();
        notify.messageType = buffer.get();
        notify.fromType = buffer.get();
        notify.fromId = buffer.getInt();
        notify.payload = Arrays.copyOfRange(payload, 7, payload.length);
        if (listener != null) {
            listener.onHandleEventNotify(notify);
        }
        return true;
    }

    private boolean handleSysEvent(byte[] payload) {
        if (payload.length < 2) {
            return false;
        }
        XLinkCoreSysEvent event = new XLinkCoreSysEvent();
        // The rest of the payload after the type, possibly empty, becomes the event payload.
        event.eventType = ByteUtil.byteToShort(payload);
        event.eventPayload = Arrays.copyOfRange(payload, 2, payload.length);
        if (listener != null) {
            listener.onHandleSysEvent(event);
        }
        return true;
    }
}
