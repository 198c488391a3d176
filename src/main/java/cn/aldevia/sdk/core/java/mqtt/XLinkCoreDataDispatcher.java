/*
 * Decrypts data from local device sessions, parses ids and device tags out of MQTT topics, and
 * hands incoming cloud and local device data to registered interceptors. One instance is shared
 * through Holder. Interceptors are kept in copy-on-write sets, so each dispatch iterates a
 * snapshot while registration changes only later dispatches.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.encrypt.AesCipher;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;

public class XLinkCoreDataDispatcher {
    private static final String TAG = "XLinkCoreDataDispatcher";
    private final Set<CloudDataInterceptor> cloudInterceptors = new CopyOnWriteArraySet<>();
    private final Set<LocalDataInterceptor> localInterceptors = new CopyOnWriteArraySet<>();
    private static Pattern deviceTagPattern = Pattern.compile("device/(\\w+)?/");
    private final Pattern sessionIdPattern = Pattern.compile(".+?/(\\d+).*?");

    public static XLinkCoreDataDispatcher getInstance() {
        return Holder.getInstance();
    }

    /**
     * Maps sessionId to a device tag, the tag to its session key, and AES-decrypts input with the
     * MD5 digest of that key. Returns null when the session is unknown, the key is empty or
     * decryption throws; a padding failure is logged along with the input in hex.
     */
    public byte[] decryptLocalData(String sessionId, byte[] input) {
        byte[] result = null;
        String deviceTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(sessionId);
        if (StringUtil.isEmpty(deviceTag)) {
            XLog.w(TAG, null, " decryptLocalData without dev map to unknown sessionId = ", sessionId);
        } else {
            byte[] key = CoreDeviceHelper.getSessionKey(deviceTag);
            if (CommonUtil.isEmpty(key)) {
                XLog.w(TAG, null, "session key is null when decryptLocalData with sessionId = ", sessionId, " for device = ", deviceTag);
            } else {
                try {
                    result = AesCipher.decrypt(input, ByteUtil.digestMD5(key));
                } catch (BadPaddingException e) {
                    XLog.e(TAG, null, "decryptLocalData by BadPaddingException when data = ", ByteUtil.bytesToHex(input), " for device = ", deviceTag);
                } catch (Exception e) {
                    XLog.e(TAG, e, "decryptLocalData when decrypt fail");
                }
            }
        }
        return result;
    }

    /**
     * Takes the first run of digits that follows a slash with at least one character before it:
     * abc/123/x gives 123. No match, or digits too large for an int, give -1.
     */
    public int extractId(String topic) {
        Matcher matcher = sessionIdPattern.matcher(topic);
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group(1));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Returns the word characters between device/ and the next slash: a/device/ab12/data gives
     * ab12. No match gives an empty string, but device//x matches with the optional group empty
     * and gives null.
     */
    public String extractSession(String topic) {
        Matcher matcher = deviceTagPattern.matcher(topic);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return "";
        }
    }

    /**
     * Interceptors are tried in registration order until one returns true, and later ones never
     * see that data; with none registered the data is dropped.
     */
    public void handleDataFromCloudDevice(final int id, final String session, final byte[] data) {
        int size = cloudInterceptors.size();
        if (size > 0) {
            for (CloudDataInterceptor interceptor : cloudInterceptors) {
                boolean result = interceptor.handleDataFromCloudDevice(id, session, data);
                if (result) {
                    break;
                }
            }
        }
    }

    public void handleDataFromLocalDevice(final String session, final byte[] data) {
        int size = localInterceptors.size();
        if (size > 0) {
            for (LocalDataInterceptor interceptor : localInterceptors) {
                boolean result = interceptor.handleDataFromLocalDevice(session, data);
                if (result) {
                    break;
                }
            }
        }
    }

    /**
     * Null and already-registered interceptors are ignored, so each is called at most once per
     * dispatch.
     */
    public void registerCloudDataInterceptor(CloudDataInterceptor interceptor) {
        if (interceptor != null && !cloudInterceptors.contains(interceptor)) {
            cloudInterceptors.add(interceptor);
        }
    }

    public void registerLocalDataInterceptor(LocalDataInterceptor interceptor) {
        if (interceptor != null && !localInterceptors.contains(interceptor)) {
            localInterceptors.add(interceptor);
        }
    }

    public void unregisterAllInterceptors() {
        cloudInterceptors.clear();
        localInterceptors.clear();
    }

    public void unregisterCloudDataInterceptor(CloudDataInterceptor interceptor) {
        if (interceptor != null && cloudInterceptors.contains(interceptor)) {
            cloudInterceptors.remove(interceptor);
        }
    }

    public void unregisterLocalDataInterceptor(LocalDataInterceptor interceptor) {
        if (interceptor != null && localInterceptors.contains(interceptor)) {
            localInterceptors.remove(interceptor);
        }
    }

    private XLinkCoreDataDispatcher() {}

    /**
     * The JVM creates the instance once, when Holder is first initialised by getInstance, even
     * with concurrent callers.
     */
    public static final class Holder {
        private static final XLinkCoreDataDispatcher instance =
                new XLinkCoreDataDispatcher();
        public static XLinkCoreDataDispatcher getInstance() {
            return instance;
        }
        private Holder() {}
    }
}
