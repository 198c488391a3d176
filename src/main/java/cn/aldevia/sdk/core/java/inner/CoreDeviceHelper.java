/*
 * Static helpers that build device tags of the form [mac:pid] and split them apart again, look up
 * pairing, handshake and regular sessions for a tag through the XLinkCoreDeviceManager singleton,
 * and turn a device info response packet into an XLinkCoreDevice. The session lookups return null,
 * 0 or ByteUtil.EMPTY_BYTES when no session is registered, and some of them also do so when the
 * session is not valid. Callers must read those values as "no session". The tag that
 * generateDeviceTag builds is the key that every session lookup takes.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.local.DeviceInfoResponsePacket;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

public class CoreDeviceHelper {

    /**
     * Shared two-element array of empty strings that separateMacAndPidFromDeviceTag returns for
     * null, short or unbracketed tags; the same instance comes back every time.
     */
    private static final String EMPTY = "";
    private static final String[] emptyStrings = new String[]{EMPTY, EMPTY};

    /**
     * Returns an empty string if either part is null or empty; otherwise mac "M1" and pid "P22"
     * give "[M1:P22]", the form that separateMacAndPidFromDeviceTag splits back.
     */
    public static String generateDeviceTag(String mac, String pid) {
        if (StringUtil.isEmpty(mac) || StringUtil.isEmpty(pid)) {
            return "";
        }
        return "[" + mac + ":" + pid + "]";
    }

    /**
     * The id is returned only while the pairing session reports a valid handshake; a missing or
     * invalid handshake yields null, whereas getHandshakeSessionKey yields an empty array.
     */
    public static String getHandshakeSessionId(String devTag) {
        PairingReadable readable = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(devTag);
        if (readable != null && readable.isHandshakeSessionValid()) {
            return readable.getHandshakeSession().getSessionId();
        }
        return null;
    }

    public static byte[] getHandshakeSessionKey(String devTag) {
        PairingReadable readable = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(devTag);
        if (readable != null && readable.isHandshakeSessionValid()) {
            return readable.getHandshakeSession().getSessionSecretKey();
        }
        return ByteUtil.EMPTY_BYTES;
    }

    /**
     * Unlike the handshake getters, the pairing id and signature are returned without a validity
     * check; only a missing session gives 0 or an empty array.
     */
    public static short getPairingSessionId(String devTag) {
        PairingReadable session = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(devTag);
        return session == null ? 0 : session.getPairingId();
    }

    public static byte[] getPairingSessionKey(String devTag) {
        PairingReadable session = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(devTag);
        return session == null ? ByteUtil.EMPTY_BYTES : session.getPairingSignature();
    }

    public static String getSessionId(String devTag) {
        SessionReadable readable = XLinkCoreDeviceManager.getInstance().getReadableSession(devTag);
        if (readable != null && readable.isSessionIdValid()) {
            return readable.getSessionId();
        }
        return null;
    }

    /**
     * The key is returned whenever a session exists, with no validity check; only a missing
     * session gives an empty array.
     */
    public static byte[] getSessionKey(String devTag) {
        SessionReadable readable = XLinkCoreDeviceManager.getInstance().getReadableSession(devTag);
        return readable == null ? ByteUtil.EMPTY_BYTES : readable.getSessionSecretKey();
    }

    /**
     * Reads the subscription flag (first byte); anything other than 0 or 1 counts as 0.
     */
    public static byte getSupportedFlag4Subscription(byte[] supportedFlagArr) {
        byte b = 0;
        if (supportedFlagArr != null && supportedFlagArr.length > 0) {
            b = supportedFlagArr[0];
        }
        // Values such as 0x05 collapse to 0, so callers only ever see 0 or 1.
        if (b != 0x00 && b != 0x01) {
            b = 0;
        }
        return b;
    }

    public static boolean isHandshakeSessionValid(String devTag) {
        PairingReadable readable = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(devTag);
        return readable != null && readable.isHandshakeSessionValid();
    }

    public static boolean isInvalidDeviceId(int deviceId) {
        return deviceId == 0;
    }

    public static boolean isPairingSessionValid(String devTag) {
        PairingReadable readable = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(devTag);
        return readable != null && readable.isPairingSessionValid();
    }

    public static boolean isSessionValid(String devTag) {
        SessionReadable readable = XLinkCoreDeviceManager.getInstance().getReadableSession(devTag);
        return readable != null && readable.isSessionValid();
    }

    /**
     * Assumes the key exchange length, encryption method and key exchange method frames are
     * present with at least one byte each; only supportFlags may be null. Any nonzero bound byte
     * means bound, while the gateway variant splits that byte into nibbles.
     */
    public static XLinkCoreDevice parseDeviceInfo(DeviceInfoResponsePacket responsePacket) {
        XLinkCoreDevice xLinkCoreDevice = new XLinkCoreDevice();
        xLinkCoreDevice.setBound(responsePacket.bound != 0);
        xLinkCoreDevice.setMac(responsePacket.mac);
        xLinkCoreDevice.setProductId(StringUtil.getStringEmptyDefault(responsePacket.pid));
        xLinkCoreDevice.setProtocolVersion(responsePacket.protocolVersion);
        xLinkCoreDevice.setMaxKeyExchangeParamLength(ByteUtil.byteToShort(responsePacket.keyExchangeMaxPParamLength.packetValue));
        xLinkCoreDevice.setSuppertedEncryptType(responsePacket.encryptionMethod.packetValue[0]);
        xLinkCoreDevice.setDHType(responsePacket.keyExchangeMethod.packetValue[0]);
        TLVFrameNewPacket supportFlags = responsePacket.supportFlags;
        if (supportFlags != null) {
            xLinkCoreDevice.setSupportedFlag(supportFlags.packetValue);
        }
        return xLinkCoreDevice;
    }

    public static void printPairingSession(String tag, String devTag) {
        // Prints the pairing session's string form; a missing session prints as null.
        XLog.d(tag, "device " + devTag + ",pairing session:" + XLinkCoreDeviceManager.getInstance().getReadablePairingSession(devTag));
    }

    /**
     * @param devTag device tag in the form [mac:pid]
     * @return String[0] = mac, String[1] = pid
     */
    public static String[] separateMacAndPidFromDeviceTag(String devTag) {
        // Tags of three characters or fewer, such as "[:]", are rejected before the bracket check.
        if (StringUtil.isEmpty(devTag) || devTag.length() <= 3) {
            return emptyStrings;
        }
        if (devTag.charAt(0) != '[' || devTag.charAt(devTag.length() - 1) != ']') {
            return emptyStrings;
        }
        String mac = EMPTY;
        String pid = EMPTY;
        char[] chars = devTag.toCharArray();
        for (int i = 1; i < chars.length - 1; i++) {
            // Splits at the first colon that leaves at least one mac character and at least two
            // pid characters: "[AA:BB:P1]" gives mac "AA" and pid "BB:P1", while "[a:b]" finds no
            // split and returns a new pair of empty strings.
            if (chars[i] == ':' && i != 1 && i + 2 < chars.length - 1) {
                mac = new String(chars, 1, i - 1);
                // The count chars.length-2-i leaves out the closing bracket: for "[M1:P22]"
                // (length 8, colon at 3) the pid takes 3 characters from index 4.
                pid = new String(chars, i + 1, chars.length - 2 - i);
                break;
            }
        }
        return new String[]{mac, pid};
    }
}
