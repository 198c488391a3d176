/*
 * Wraps a JSON string in a binary packet: an 11-byte header, then the body, zero-padded to a
 * multiple of 16 bytes and AES-encrypted when modeJson is 1. setJson builds both parts, then calls
 * crc on the final body to fill two checksum bytes; no state is kept between calls.
 */
package cn.aldevia.vatti.bean.configwifi;

import cn.aldevia.vatti.utils.HexUtil;

import com.blankj.utilcode.util.EncryptUtils;

public class Command {
    /**
 * 生成发送wifi名称及密码的命令
 * @param command1 命令的第1个字节
 * @param command2 命令的第2个字节
 * @param modeVplus vplus的发送模式
 * @param modeJson 为1时对数据进行AES加密
 * @param buffRaw 原始数据
 * @return 返回byte类型的数据
 */
public static byte[] setJson(int command1, int command2, int modeVplus, int modeJson, String buffRaw) {
    // Header layout: byte 0 is the constant 118, 1 is command1, 2-3 command2, 4-5 modeVplus, 6
    // modeJson, 7-8 body length, 9-10 checksum.
    byte[] target = new byte[11];
    target[0] = 118;
    target[1] = (byte)command1;
    // Below 255 encodes as (0, v); 256 to 509 as (0xFF, v-255), so 300 becomes (0xFF, 45); exactly
    // 255 and anything from 510 up give (0xFF, 0xFF).
    if (command2 < 255) {
        target[2] = 0;
        target[3] = (byte)command2;
    } else if (command2 > 255 && command2 < 510) {
        target[2] = -1;
        target[3] = (byte)(command2 - 255);
    } else {
        target[2] = -1;
        target[3] = -1;
    }

    if (modeVplus < 255) {
        target[4] = 0;
        target[5] = (byte)modeVplus;
    } else if (modeVplus > 255 && modeVplus < 510) {
        target[4] = -1;
        target[5] = (byte)(modeVplus - 255);
    } else {
        target[4] = -1;
        target[5] = -1;
    }

    target[6] = (byte)modeJson;
    int jsonLength = buffRaw.getBytes().length;
    int bodyLength = jsonLength;
    // Rounds up to the next multiple of 16, so 20 bytes become 32; the extra bytes stay zero,
    // which NoPadding AES needs.
    if (jsonLength % 16 != 0) {
        bodyLength = jsonLength + (16 - jsonLength % 16);
    }

    byte[] data = new byte[bodyLength];
    byte[] rawData = buffRaw.getBytes();
    System.arraycopy(rawData, 0, data, 0, rawData.length);
    if (modeJson == 1) {
        data = EncryptUtils.encryptAES(
                data, "AES_KEY_16_BYTES".getBytes(), "AES/ECB/NoPadding", null);
    }

    if (data.length < 255) {
        target[7] = 0;
        target[8] = (byte)data.length;
    } else if (data.length > 255 && data.length < 510) {
        target[7] = -1;
        target[8] = (byte)(data.length - 255);
    } else {
        target[7] = -1;
        target[8] = -1;
    }

    byte[] send = new byte[data.length + 11];
    System.arraycopy(target, 0, send, 0, target.length);
    System.arraycopy(data, 0, send, 11, data.length);
    // The checksum covers the body after encryption, not the header.
    byte[] command = crc(data, data.length);
    send[9] = command[0];
    send[10] = command[1];
    return send;
}

private static int[] wCRCTalbeAbs = {0, 52225, 55297, 5120, 61441, 15360, 10240, 58369, 40961, 27648, 30720, 46081, 20480, 39937, 34817, 17408};

private static byte[] crc(byte[] pMsg, int wDataLen) {
    int wCRC = '\uffff';
    int wChar = 0;

    for(int i = 0; i < wDataLen; ++i) {
        wChar = pMsg[i];
        // Each byte is folded in as two 4-bit table lookups, low nibble then high; the & 15 mask
        // keeps sign extension of negative bytes from mattering.
        wCRC = wCRCTalbeAbs[(wChar ^ wCRC) & 15] ^ wCRC >> 4;
        wCRC = wCRCTalbeAbs[(wCRC ^ wChar >> 4) & 15] ^ wCRC >> 4;
    }

    byte[] crcByte = HexUtil.int2Bytes(wCRC, false);
    return crcByte;
}
}
