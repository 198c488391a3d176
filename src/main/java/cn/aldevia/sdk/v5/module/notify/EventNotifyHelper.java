package cn.aldevia.sdk.v5.module.notify;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.v5.base.GsonHelper;

/**
 * Reads the JSON messages carried by cloud notifications. A payload is the two-byte big-endian
 * length of the JSON text followed by the text.
 */
public class EventNotifyHelper {
    private static final String TAG = "EventNotifyHelper";

    /**
     * A device shared with the user (type 0) or a reply to a share the user made.
     */
    public static class DeviceShareNotify {
        public int type;
        public String invite_code;
        public int device_id;
        public int user_id;

        @Override
        public String toString() {
            return new JsonBuilder().put("type", type).put("invite_code", invite_code)
                    .put("device_id", device_id).put("user_id", user_id).toString();
        }
    }

    /**
     * A change of a device: type is "online", "offline", "info" or "prop".
     */
    public static class DevicePropChangeNotify {
        public int device_id;
        public String type;

        @Override
        public String toString() {
            return new JsonBuilder().put("device_id", device_id).put("type", type).toString();
        }
    }

    /**
     * The user subscribed (sub 1) or unsubscribed (sub 0) a device.
     */
    public static class SubscriptionChangeNotify {
        public int device_id;
        public int sub;

        @Override
        public String toString() {
            return new JsonBuilder().put("device_id", device_id).put("sub", sub).toString();
        }
    }

    public static DeviceShareNotify parseDeviceShareNotify(byte[] payload) {
        return parse(payload, DeviceShareNotify.class);
    }

    public static DevicePropChangeNotify parseDevicePropChangeNotify(byte[] payload) {
        return parse(payload, DevicePropChangeNotify.class);
    }

    public static SubscriptionChangeNotify parseSubscriptionChangeNotify(byte[] payload) {
        return parse(payload, SubscriptionChangeNotify.class);
    }

    /**
     * Null for a payload too short for its length or not holding that kind of message.
     */
    private static <T> T parse(byte[] payload, Class<T> type) {
        // At least the two length bytes must be present.
        if (payload == null || payload.length < 2) {
            return null;
        }
        // & 0xff keeps each byte unsigned; e.g. bytes 0x01 0x02 give 256 + 2 = 258, the JSON being
        // payload[2..259].
        int length = ((payload[0] & 0xff) << 8) | (payload[1] & 0xff);
        // Bytes after the text are ignored; only a length running past the end fails.
        if (length > payload.length - 2) {
            return null;
        }
        String json = StringUtil.getStringEmptyDefault(payload, 2, length);
        try {
            return GsonHelper.getDefaultGson().fromJson(json, type);
        } catch (RuntimeException e) {
            XLog.w(TAG, e, "parse ", type.getSimpleName(), " fail: ", json);
            return null;
        }
    }

    private EventNotifyHelper() {
    }
}
