/*
 * Turns a short into two bytes, low byte first: 0x1234 becomes {0x34, 0x12}.
 */
package com.calsalio.clink.ble.util;

/**
 * 描述： 数值与字节数组的转换（小端）
 */
public class ByteUtil {

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value & 0xff), (byte) ((value >> 8) & 0xff)};
    }
}
