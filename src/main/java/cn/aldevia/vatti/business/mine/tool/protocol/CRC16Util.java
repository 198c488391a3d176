/*
 * Bitwise CRC-16 over the reflected polynomial 0xA001. It has wrappers for whole arrays or
 * sub-ranges, a splitter into two bytes with the high byte first, and a trailer check that reads
 * the bytes back in that same order.
 */
package cn.aldevia.vatti.business.mine.tool.protocol;

/**
 * CRC16 封装：
 * - 使用 CRC-16 多项式（反序）：0xA001
 * - 默认初始值 0xFFFF，转字节时高字节在前，低字节在后
 */
public final class CRC16Util {

    private CRC16Util() {
    }

    /**
     * CRC16（逐位计算）
     */
    public static int calcCrc16(byte[] data, int offset, int length, int initValue) {
        int crc = initValue;
        for (int i = 0; i < length; i++) {
            // & 0xFF maps the signed byte to 0..255; byte -1 becomes 0xFF, not 0xFFFFFFFF.
            int b = data[offset + i] & 0xFF;
            crc ^= b;

            for (int j = 0; j < 8; j++) {
                // Least significant bit first: when the bit shifted out is 1, XOR the result with
                // 0xA001.
                if ((crc & 0x01) != 0) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc >>= 1;
                }
            }
        }
        return crc;
    }

    /**
     * 检查帧中的 CRC16 是否一致
     */
    public static boolean checkCrc(byte[] data, int dataLength) {
        // Checking for dataLength + 2 bytes returns false for a short array instead of indexing
        // past its end.
        if (data.length < dataLength + 2) {
            return false;
        }
        int calc = calcCrc16(data, 0, dataLength, 0xFFFF);
        // 高字节在前，低字节在后
        int hi = data[dataLength] & 0xFF;
        int lo = data[dataLength + 1] & 0xFF;
        // Bytes 0x12, 0x34 give 0x1234, the inverse of crcToBytes.
        int recv = (hi << 8) | lo;
        return calc == recv;
    }

    /**
     * 使用指定初始值计算数组前 length 个字节的 CRC16
     */
    public static int crc16Encryption(byte[] data, int length, int initValue) {
        return calcCrc16(data, 0, length, initValue);
    }

    public static byte[] crcToBytes(int crc) {
        byte hi = (byte) ((crc >> 8) & 0xFF);
        byte lo = (byte) (crc & 0xFF);
        return new byte[]{hi, lo};
    }

    /**
     * 针对整个数组计算 CRC16
     */
    public static int getCrcData(byte[] data) {
        return calcCrc16(data, 0, data.length, 0xFFFF);
    }

    /**
     * 针对数组的子区间计算 CRC16
     */
    public static int getCrcData(byte[] data, int offset, int length) {
        return calcCrc16(data, offset, length, 0xFFFF);
    }
}
