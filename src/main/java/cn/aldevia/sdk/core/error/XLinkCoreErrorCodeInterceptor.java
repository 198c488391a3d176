/*
 * Holds a fixed table of named core error codes and answers three things about a code: whether it
 * belongs here, whether retrying is pointless, and how to describe it. Codes of type 1 or 2 count
 * as this class's own even without a table entry. Such codes get a generic device-response
 * description built from the code's last two digits.
 */
package cn.aldevia.sdk.core.error;

import java.util.HashMap;
import java.util.Map;

/**
 * Names and describes the core SDK's error codes: 3xxxxx task failures, 4xxxxx SDK failures, and
 * 1xxxxx / 2xxxxx the failure codes devices return to local / cloud requests (type, request packet
 * type, device code; see XLinkErrorCodeHelper.generateErrorCode).
 */
public class XLinkCoreErrorCodeInterceptor implements ErrorCodeInterceptor {
    /**
     * Written only during class initialization; every later call only reads it.
     */
    private static final Map<Integer, XLinkErrorDesc> DESCS = new HashMap<>();

    private static void put(int code, String name, String desc) {
        DESCS.put(code, new XLinkErrorDesc(name, desc));
    }

    static {
        put(300101, "TASK_TIMEOUT", "task timeout");
        put(300102, "TASK_CANCELLED", "task cancelled");
        put(300103, "TASK_DEPENDENCE_TIMEOUT", "task dependence timeout");
        put(400101, "UNKNOWN_ERROR", "unknown error");
        put(400102, "HTTP_ERROR", "http request error");
        put(400103, "UNKNOWN_EXCEPTION", "unknown exception");
        put(400104, "NETWORK_TIMEOUT", "network timeout");
        put(400105, "ACTION_NOT_SUPPORTED", "action not supported");
        put(400106, "NETWORK_UNAVAILABLE", "network unavailable");
        put(400107, "SSL_ERROR", "ssl handshake error");
        put(400202, "MQTT_CLIENT_NULL", "mqtt client task is null");
        put(400203, "MQTT_NOT_CONNECTED", "mqtt client has not connected to broker");
        put(400204, "MQTT_CLIENT_INIT_ERROR", "mqtt client init error");
        put(400207, "MQTT_PUBLISH_FAIL", "publish fail");
        put(400208, "MQTT_PUBLISH_FAIL", "publish fail");
        put(400302, "ENCRYPT_FAIL", "encrypt fail");
        put(400303, "DECRYPT_FAIL", "decrypt fail");
        put(400312, "SESSION_INVALID", "local session is empty");
        put(400315, "PACKET_FAIL", "packet fail");
        put(400316, "PARSE_FAIL", "parse fail");
        put(400401, "DEVICE_NOT_CONNECTED", "device not connected");
        put(400405, "DEVICE_NOT_EXIST", "device not exist");
        put(400406, "DEVICE_ID_INVALID", "invalid device id");
        put(400601, "PARAM_INVALID", "param is invalid");
        put(400602, "PARAM_NULL", "param is null");
    }

    @Override
    public boolean containsErrorCode(int errorCode) {
        // Table entries match the exact code, while types 1 and 2 match whole ranges.
        int type = XLinkErrorCodeHelper.getErrorTypeFromCode(errorCode);
        return DESCS.containsKey(errorCode) || type == XLinkErrorCodeHelper.ERROR_TYPE_1
                || type == XLinkErrorCodeHelper.ERROR_TYPE_2;
    }

    /**
     * Bad parameters, unknown devices, unsupported actions and cancelled tasks fail the same way
     * on every retry; so do the extra codes given.
     */
    @Override
    public boolean isFatalErrorCode(int errorCode, int[] extraErrorCodes) {
        // Caller-supplied codes are checked first and make any code fatal, including codes this
        // class does not own.
        if (extraErrorCodes != null) {
            for (int code : extraErrorCodes) {
                if (code == errorCode) {
                    return true;
                }
            }
        }
        switch (errorCode) {
            case 300102:
            case 400105:
            case 400405:
            case 400406:
            case 400601:
            case 400602:
                return true;
            default:
                return false;
        }
    }

    @Override
    public XLinkErrorDesc getErrorDesc(int errorCode) {
        XLinkErrorDesc desc = DESCS.get(errorCode);
        // Only codes of type 1 or 2 that have no table entry reach this branch. Type 1 reads as
        // local and type 2 as cloud: for 201305 with type 2, 201305 % 100 is 5, giving "device
        // refused the cloud request with code 5". Codes this class does not own return null.
        if (desc == null && containsErrorCode(errorCode)) {
            String source = XLinkErrorCodeHelper.getErrorTypeFromCode(errorCode) == XLinkErrorCodeHelper.ERROR_TYPE_1 ? "local" : "cloud";
            desc = new XLinkErrorDesc("DEVICE_RESPONSE_ERROR", "device refused the " + source + " request with code " + (errorCode % 100));
        }
        return desc;
    }
}
