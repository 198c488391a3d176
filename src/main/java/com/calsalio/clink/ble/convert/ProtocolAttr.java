/*
 * One request attribute; build serializes it by type: type 1 as the bare value, type 3 as a length
 * byte then the value, and any other type as a 2-byte type then the value. The value text becomes
 * bytes through stringToHex, hexToBytes and transform, and a null value yields length zero bytes.
 */
package com.calsalio.clink.ble.convert;

import com.calsalio.clink.ble.util.Logc;
import com.calsalio.clink.ble.util.ByteUtil;
import com.calsalio.clink.ble.util.HexUtil;

import java.nio.ByteBuffer;

/**
 * 描述： 协议属性元素
 *
 */
public class ProtocolAttr {
    public int type;
    public int length;
    public String value;

    public byte[] build() {
        ByteBuffer bb;
        if (type == 1) {   //组装属性数据：Value
            // length fixes the buffer size: a shorter value leaves zero bytes at the end, and a
            // longer one makes put throw BufferOverflowException.
            bb = ByteBuffer.allocate(length);
            if (length != 0) {
                byte[] tmp = new byte[length];
                if (this.value != null) {
                    bb.put(HexUtil.transform(HexUtil.hexToBytes(HexUtil.stringToHex(value))));
                } else {
                    bb.put(tmp);
                }
            }
            Logc.debug("build attr: len:" + length + ", " + HexUtil.bytesToHex(bb.array()));
        } else if (type == 3) {   //组装属性数据：Length(1byte) + Value
            bb = ByteBuffer.allocate(length + 1);
            // Only the low byte of length is written.
            bb.put((byte) length);
            if (length != 0) {
                byte[] tmp = new byte[length];
                if (this.value != null) {
                    bb.put(HexUtil.transform(HexUtil.hexToBytes(HexUtil.stringToHex(value))));
                } else {
                    bb.put(tmp);
                }
            }
            Logc.debug("build attr: len:" + length + ", " + HexUtil.bytesToHex(bb.array()));
        } else {  //组装属性数据：Type(2byte) + Value
            // Example: type 0x1801 with length 32 yields 34 bytes.
            bb = ByteBuffer.allocate(length + 2);
            bb.put(ByteUtil.shortToBytes((short) type));
            if (length != 0) {
                byte[] tmp = new byte[length];
                if (this.value != null) {
                    bb.put(HexUtil.transform(HexUtil.hexToBytes(HexUtil.stringToHex(value))));
                } else {
                    bb.put(tmp);
                }
            }
            Logc.debug("build attr: len:" + length + ", " + HexUtil.bytesToHex(bb.array()));
        }
        return bb.array();
    }

}
