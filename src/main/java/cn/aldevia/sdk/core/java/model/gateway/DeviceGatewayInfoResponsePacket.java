/*
 * Describes a device or gateway. It holds a message id, a bound flag, a protocol version,
 * length-prefixed mac and pid arrays, then up to six optional TLV frames. parse reads the fixed
 * part and then dispatches on each frame's type byte to fill the matching field. packet always
 * writes the six frames in the fixed order 1 to 6, whatever order they arrived in.
 * getPayloadLength adds the fixed 6 bytes, both arrays and the sizes of all six frames, mirroring
 * packet.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

public class DeviceGatewayInfoResponsePacket extends TLVHeaderNewPacket {
    public short msgId;// 2B
    public byte bound;// 1B
    public byte protocolVersion;// 1B
    public byte macLen;// 1B
    public byte[] mac;
    public byte pidLen;// 1B
    public byte[] pid;
    public TLVFrameNewPacket keyExchangeMethod;
    public TLVFrameNewPacket keyExchangeMaxPParamLength;
    public TLVFrameNewPacket encryptionMethod;
    public ExtendedDeviceInfoFrame extendedInfo;
    public TLVFrameNewPacket gatewayInfo;
    public TLVFrameNewPacket supportFlags;

    @Override
    public int getPayloadLength() {
        // A 6-byte mac and an 8-byte pid give 6+6+8 = 20 bytes before the frame sizes are added.
        return 2 + 1 + 1 + 1 + macLen + 1 + pidLen +
                ModelActionManager.getPacketListLength(keyExchangeMethod,
                        keyExchangeMaxPParamLength, encryptionMethod, extendedInfo,
                        gatewayInfo, supportFlags);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer
                .putShort(msgId)
                .put(bound)
                .put(protocolVersion)
                .put(macLen);
        ByteUtil.putBytes(buffer, mac);
        buffer.put(pidLen);
        ByteUtil.putBytes(buffer, pid);
        ModelActionManager.packetModel2Buffer(buffer, keyExchangeMethod);
        ModelActionManager.packetModel2Buffer(buffer, keyExchangeMaxPParamLength);
        ModelActionManager.packetModel2Buffer(buffer, encryptionMethod);
        ModelActionManager.packetModel2Buffer(buffer, extendedInfo);
        ModelActionManager.packetModel2Buffer(buffer, gatewayInfo);
        ModelActionManager.packetModel2Buffer(buffer, supportFlags);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        msgId = buffer.getShort();
        bound = buffer.get();
        protocolVersion = buffer.get();
        macLen = buffer.get();
        // The macLen read just before decides how many mac bytes are taken, which places pidLen at
        // the right offset.
        mac = ByteUtil.getBytes(buffer, macLen);
        pidLen = buffer.get();
        pid = ByteUtil.getBytes(buffer, pidLen);
        // optional frames follow, each identified by its frame type; a type of 0 ends the list
        int count = 0;
        byte nextFrameType = ByteUtil.getByteWithResetIfBufferExist(buffer);
        // The loop runs at most six times. A type outside 1 to 6 parses nothing but still counts
        // toward the six, and a repeated type overwrites the field filled earlier.
        while (count < 6 && nextFrameType != 0) {
            switch (nextFrameType) {
                case 1:
                    keyExchangeMethod = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer);
                    break;
                case 2:
                    keyExchangeMaxPParamLength = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer);
                    break;
                case 3:
                    encryptionMethod = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer);
                    break;
                case 4:
                    // Only type 4 is decoded into a dedicated class, which matches
                    // ExtendedDeviceInfoFrame's own frame type of 4.
                    extendedInfo = ModelActionManager.parseBuffer(ExtendedDeviceInfoFrame.class, buffer);
                    break;
                case 5:
                    gatewayInfo = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer);
                    break;
                case 6:
                    supportFlags = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer);
                    break;
            }
            count++;
            nextFrameType = ByteUtil.getByteWithResetIfBufferExist(buffer);
        }
    }

    @Override
    public short initPacketType() {
        return 2;
    }
}
