/*
 * Message entity whose build serializes the attribute list and splits it into frames of at most 16
 * payload bytes, each prefixed by a 4-byte header from MsgHeader.buildHeader; extractPayload takes
 * the payload back out of one received frame.
 */
package com.calsalio.clink.ble.convert;

import com.calsalio.clink.ble.util.Logc;
import com.calsalio.clink.ble.util.HexUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 描述： 蓝牙消息实体类
 *
 */
public class BleMessage {

    public MsgHeader header;

    public byte sequence;
    public int opcode;

    public List attrs;

    public byte[] build() {
        Logc.debug("start build----");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            for (ProtocolAttr attr : (List<ProtocolAttr>) attrs) {
                baos.write(attr.build());
            }

            byte[] bytes = baos.toByteArray();
            int messLen = bytes.length;  //原消息长度
            // Ceiling of the length over 16: 35 bytes give 3 frames of 16, 16 and 3 bytes in a 35
            // + 3 * 4 = 47 byte buffer, while no attributes give 0 frames and an empty array.
            int frameTotal = (messLen % 16 == 0) ? (messLen / 16) : (messLen / 16 + 1);  //消息包总包数计算
            header.frameTotal = (byte) frameTotal;
            // Each build advances msgId; only its low 4 bits go on the wire.
            header.msgId++;  //消息ID递增
            ByteBuffer bb = ByteBuffer.allocate(messLen + frameTotal * 4);
            for (int i = 0; i < frameTotal; i++) {
                if (i != frameTotal - 1) {
                    byte[] payload = new byte[16];
                    System.arraycopy(bytes, i * 16, payload, 0, payload.length);
                    bb.put(header.buildHeader(i, (short) 16));
                    bb.put(payload);
                } else {
                    byte[] payload = new byte[messLen - i * 16];
                    System.arraycopy(bytes, i * 16, payload, 0, payload.length);
                    bb.put(header.buildHeader(i, (short) (messLen - i * 16)));
                    bb.put(payload);
                }
            }
            baos.close();
            Logc.debug("msg: " + HexUtil.bytesToHex(bb.array()));
            Logc.debug("end build----");
            return bb.array();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Relies on parseHeader having checked that frameLen fits after the 4-byte header.
     */
    public byte[] extractPayload(byte[] data) {
        byte[] payload = new byte[header.frameLen];
        System.arraycopy(data, 4, payload, 0, header.frameLen);
        return payload;
    }
}
