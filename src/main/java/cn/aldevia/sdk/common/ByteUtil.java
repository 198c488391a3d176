package cn.aldevia.sdk.common;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Byte, bit and buffer helpers for the SDK's packets. Multi-byte values are big endian, as the
 * packets are written by ByteBuffer.
 */
public class ByteUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two digits a byte; null gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xff;
            out[i * 2] = HEX_DIGITS[v >>> 4];
            out[i * 2 + 1] = HEX_DIGITS[v & 0x0f];
        }
        return new String(out);
    }

    public static String byteToHex(byte b) {
        return bytesToHex(new byte[]{b});
    }

    /**
     * Hex text (either case) to bytes; an odd last digit is ignored. Null or empty gives an empty
     * array.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return EMPTY_BYTES;
        }
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex string: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /**
     * As hexToBytes, but null or empty text gives null.
     */
    public static byte[] hexToBytesNullDefault(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        return hexToBytes(hex);
    }

    /**
     * Unsigned big-endian value of up to four bytes: {0x01, 0x02} gives 258, {(byte) 0xff} 255.
     */
    public static int byteToInt(byte[] bytes) {
        int value = 0;
        if (bytes == null) {
            return value;
        }
        int n = Math.min(bytes.length, 4);
        for (int i = 0; i < n; i++) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    /**
     * Big-endian short from the first two bytes; fewer bytes give 0.
     */
    public static short byteToShort(byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            return 0;
        }
        return byteToShort(bytes[0], bytes[1]);
    }

    public static short byteToShort(byte high, byte low) {
        return (short) (((high & 0xff) << 8) | (low & 0xff));
    }

    /**
     * Groups of four bytes, big endian, to ints; trailing bytes that make no whole int are
     * dropped. Null gives an empty array.
     */
    public static int[] byteToIntArray(byte[] bytes) {
        if (bytes == null) {
            return new int[0];
        }
        int[] out = new int[bytes.length / 4];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        for (int i = 0; i < out.length; i++) {
            out[i] = buffer.getInt();
        }
        return out;
    }

    /**
     * Four big-endian bytes of value.
     */
    public static byte[] intToByte(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    /**
     * Two big-endian bytes of value.
     */
    public static byte[] shortToByte(short value) {
        return ByteBuffer.allocate(2).putShort(value).array();
    }

    public static byte[] shortToBytes(short value) {
        return shortToByte(value);
    }

    public static byte intSubLastByte(int value) {
        return (byte) value;
    }

    public static short intSubLastShort(int value) {
        return (short) value;
    }

    public static int longSubLastInt(long value) {
        return (int) value;
    }

    public static int unshortToInt(short value) {
        return value & 0xffff;
    }

    public static long unintToLong(int value) {
        return value & 0xffffffffL;
    }

    /**
     * Sets (isOn) or clears the bit at index bit (0 is the lowest) of src.
     */
    public static byte setBit(byte src, int bit, boolean isOn) {
        return (byte) (isOn ? (src | (1 << bit)) : (src & ~(1 << bit)));
    }

    public static int setBit(int src, int bit, boolean isOn) {
        return isOn ? (src | (1 << bit)) : (src & ~(1 << bit));
    }

    public static boolean getBit(int src, int bit) {
        return ((src >> bit) & 0x01) == 1;
    }

    /**
     * bit is a mask, not a bit index. For example, src 0x01 with bit 0x04 gives 0x05 when isOn is
     * true, and src 0x05 gives 0x01 when it is false.
     */
    public static byte updateByteBit(byte src, boolean isOn, int bit) {
        return (byte) (isOn ? (src | bit) : (src & (~bit)));
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static int getBytesLength(byte[] bytes) {
        return bytes == null ? 0 : bytes.length;
    }

    public static short getBytesLengthForShort(byte[] bytes) {
        return (short) getBytesLength(bytes);
    }

    /**
     * Reads length bytes from the buffer; a length of zero or less reads nothing and gives an empty
     * array.
     */
    public static byte[] getBytes(ByteBuffer buffer, int length) {
        if (length <= 0) {
            return EMPTY_BYTES;
        }
        byte[] out = new byte[length];
        buffer.get(out);
        return out;
    }

    /**
     * Reads everything left in the buffer.
     */
    public static byte[] getBytes(ByteBuffer buffer) {
        return getBytes(buffer, buffer.remaining());
    }

    /**
     * Writes the bytes; null writes nothing.
     */
    public static void putBytes(ByteBuffer buffer, byte[] bytes) {
        if (bytes != null) {
            buffer.put(bytes);
        }
    }

    public static byte getByteIfBufferExist(ByteBuffer buffer) {
        return buffer.hasRemaining() ? buffer.get() : 0;
    }

    /**
     * Peeks the next byte without consuming it; 0 when the buffer is used up.
     */
    public static byte getByteWithResetIfBufferExist(ByteBuffer buffer) {
        return buffer.hasRemaining() ? buffer.get(buffer.position()) : 0;
    }

    public static short getShortIfBufferExist(ByteBuffer buffer) {
        return buffer.remaining() >= 2 ? buffer.getShort() : 0;
    }

    /**
     * Reads up to count ints, stopping early when the buffer runs out.
     */
    public static int[] getIntArrayIfBufferExist(ByteBuffer buffer, int count) {
        List<Integer> list = getIntListIfBufferExist(buffer, count);
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    public static List<Integer> getIntListIfBufferExist(ByteBuffer buffer, int count) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < count && buffer.remaining() >= 4; i++) {
            list.add(buffer.getInt());
        }
        return list;
    }

    public static void putIntArray(ByteBuffer buffer, int[] values) {
        if (values != null) {
            for (int v : values) {
                buffer.putInt(v);
            }
        }
    }

    public static void putIntList(ByteBuffer buffer, List<Integer> values) {
        if (values != null) {
            for (Integer v : values) {
                buffer.putInt(v == null ? 0 : v);
            }
        }
    }

    /**
     * Copy of length bytes from offset; a length of zero or less gives an empty array.
     */
    public static byte[] sliceByteArray(byte[] src, int offset, int length) {
        if (src == null || length <= 0) {
            return EMPTY_BYTES;
        }
        byte[] out = new byte[length];
        System.arraycopy(src, offset, out, 0, length);
        return out;
    }

    /**
     * MD5 digest of data; null when data is null.
     */
    public static byte[] digestMD5(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
