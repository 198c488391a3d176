/*
 * Converts between byte arrays, uppercase hex strings and UTF-8 text, with the text methods
 * passing through the byte methods. transform returns a byte-reversed copy.
 */
package com.calsalio.clink.ble.util;

import java.nio.charset.StandardCharsets;

/**
 * 描述： 十六进制字符串、字节数组、文本之间的转换
 */
public class HexUtil {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        // A null array gives "" rather than an exception.
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble comes first. Masking after the shift handles negative bytes, so
            // (byte) 0xA5 gives "A5".
            sb.append(DIGITS[(b >> 4) & 0x0f]).append(DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        // An odd-length string drops its last character: "ABC" gives the single byte 0xAB. Either
        // case of digit parses, and a non-hex pair throws NumberFormatException.
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 文本（UTF-8）转十六进制字符串
     */
    public static String stringToHex(String str) {
        return bytesToHex(str.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 十六进制字符串转文本（UTF-8）
     */
    public static String hexToString(String hex) {
        return new String(hexToBytes(hex), StandardCharsets.UTF_8);
    }

    /**
     * 字节序翻转（协议数据为小端），返回新数组
     */
    public static byte[] transform(byte[] bytes) {
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // {1, 2, 3} becomes {3, 2, 1}, and the input array is left unchanged.
            result[i] = bytes[bytes.length - 1 - i];
        }
        return result;
    }
}
