package cn.aldevia.vatti.utils;

import java.math.BigInteger;

/**
 * Conversions between bytes, hex strings and numbers used in device and NFC frames.
 */
public class HexUtil {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /** Lower-case hex of the bytes, two digits each, no separator; "" for null. */
    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(src.length * 2);
        for (byte b : src) {
            // The mask undoes the byte's sign extension: 0xA5 >> 4 is -6, and & 0x0f gives 0x0a.
            sb.append(HEX_DIGITS[(b >> 4) & 0x0f]).append(HEX_DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    /** Bytes of a hex string, two digits a byte, either case; null for null or "". */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        // An odd trailing digit is dropped ("abc" gives one byte, 0xab). A non-hex pair throws
        // NumberFormatException.
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            // "ff" parses to 255 and is stored as the byte -1.
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /** The bytes read as an unsigned big-endian number, in the given radix. */
    public static String binaryStr(byte[] bytes, int radix) {
        // Signum 1 reads {0xff} as 255, not -1. An empty array is 0.
        return new BigInteger(1, bytes).toString(radix);
    }

    /** The bytes read as an unsigned big-endian number. */
    public static int binaryInt(byte[] bytes) {
        // Only the low 32 bits are kept; bytes beyond the last four are lost.
        return new BigInteger(1, bytes).intValue();
    }

    /** The low two bytes of the value, high byte first when bigEndian. */
    public static byte[] int2Bytes(int value, boolean bigEndian) {
        // Bits above 16 are dropped: 0x1234 big-endian gives {0x12, 0x34}.
        byte high = (byte) ((value >> 8) & 0xff);
        byte low = (byte) (value & 0xff);
        return bigEndian ? new byte[]{high, low} : new byte[]{low, high};
    }

    /** The four bytes of the value, high byte first when bigEndian. */
    public static byte[] int4Bytes(int value, boolean bigEndian) {
        byte[] out = new byte[4];
        for (int i = 0; i < 4; i++) {
            // i = 0 takes the highest byte, so 0x01020304 little-endian gives {04, 03, 02, 01}.
            byte b = (byte) ((value >> (8 * (3 - i))) & 0xff);
            out[bigEndian ? i : 3 - i] = b;
        }
        return out;
    }

    /** The value in hex with an even number of digits, so that it converts to whole bytes. */
    public static String algorismToHEXString(int value) {
        // This is upper case, unlike bytesToHexString. 255 gives "FF", and 256 gives "0100".
        String hex = Integer.toHexString(value).toUpperCase();
        return hex.length() % 2 == 0 ? hex : "0" + hex;
    }

    /** The character codes of the string in hex, two digits each, separated by commas. */
    public static String stringToAscii(String value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            // Characters above 0xff give more than two digits; "AB" gives "41,42".
            String hex = Integer.toHexString(value.charAt(i));
            sb.append(hex.length() < 2 ? "0" + hex : hex);
        }
        return sb.toString();
    }
}
