/*
 * Static byte-array helpers: a length-prefixed UTF-8 string codec, array slicing and joining, and
 * uppercase hex output. The encoder and decoder share one layout, a two-byte big-endian length
 * followed by the UTF-8 bytes. Both log through Log2 at level 3 and yield null if UTF-8 is
 * unavailable.
 */
package xlink.gateway;

import java.io.UnsupportedEncodingException;

public abstract class ByteUtils {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static byte[] copyOfRange(byte[] src, int offset, int length) {
        byte[] range = new byte[length];
        System.arraycopy(src, offset, range, 0, length);
        return range;
    }

    public static byte[] encodeUtf8WithLength(String string) {
        byte[] utf8;
        try {
            utf8 = string.getBytes("UTF-8");
            byte[] buf = new byte[utf8.length + 2];
            // The prefix counts UTF-8 bytes, not characters: 300 bytes give 300 / 256 = 1 and 300
            // % 256 = 44, so the buffer starts 0x01 0x2C.
            buf[0] = new Integer(utf8.length / 256).byteValue(); // length prefix, big endian
            buf[1] = new Integer(utf8.length % 256).byteValue();
            System.arraycopy(utf8, 0, buf, 2, utf8.length);
            return buf;
        } catch (UnsupportedEncodingException e) {
            Log2.log(3, "Utils - Unsupported string encoding: UTF-8");
        }
        return null;
    }

    public static String decodeUtf8WithLength(byte[] data, int offset) {
        if (data == null) {
            return null;
        }
        String result = null;
        // Masking with 0xff reads both prefix bytes as unsigned, so 0x01 0x2C decodes back to 300.
        // The array must hold at least offset + 2 bytes, or this throws.
        int strLen = (data[offset] & 0xff) << 8;
        strLen += data[offset + 1] & 0xff;
        // Returns null when the declared length plus prefix runs past the end of the array.
        if (offset + strLen + 2 > data.length) {
            return null;
        }
        try {
            if (strLen > 0) {
                result = new String(data, offset + 2, strLen, "UTF-8");
            } else {
                result = "";
            }
        } catch (UnsupportedEncodingException e) {
            Log2.log(3, "Utils - Unsupported string encoding: UTF-8");
            result = null;
        }
        return result;
    }

    public static byte[] concatRanges(byte[] a, int aOffset, int aLength,
                                      byte[] b, int bOffset, int bLength) {
        byte[] result = new byte[aLength + bLength];
        System.arraycopy(a, aOffset, result, 0, aLength);
        System.arraycopy(b, bOffset, result, aLength, bLength);
        return result;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = a[i];
        }
        for (int i = 0; i < b.length; i++) {
            out[a.length + i] = b[i];
        }
        return out;
    }

    public static String toHex(byte[] bytes) {
        int len = bytes.length;
        char[] out = new char[len * 2];
        for (int i = 0; i < len; i++) {
            // Masking maps negative bytes to 0 through 255, which keeps both indexes in range;
            // 0xAF gives 'A' from 10 and 'F' from 15.
            int v = bytes[i] & 0xff;
            out[i * 2] = HEX_DIGITS[v >>> 4];
            out[i * 2 + 1] = HEX_DIGITS[v & 0xF];
        }
        return new String(out);
    }
}
