/*
 * Encodes and decodes a category update request. After the inherited header come a timestamp, a
 * message id, a category id and a parent id, then a length-prefixed name, a length-prefixed
 * extension blob, and last a nested device list frame. packet and parse walk these fields in the
 * same order, and getPayloadLength must add up to exactly what packet writes. The fluent setters
 * fill the fields, and setName and setExtendData also fill the matching 2-byte length fields.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

public class CategoryUpdateRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;// 4B
    public short msgId;// 2B
    public int categoryId;// 4B
    public int parentCategoryId;// 4B
    public short nameLen;// 2B
    public byte[] name;
    public short extendDataLen;// 2B
    public byte[] extendData;
    public CategoryDeviceInfoListFrame devicesFrame;

    @Override
    public int getPayloadLength() {
        // The fixed widths sum to 4+2+4+4+2+2 = 18 bytes, then the two arrays and the device
        // frame's size are added. A 5-byte name, no extension data and a frame of 10 bytes give
        // 18+5+0+10 = 33.
        return 4 + 2 + 4 + 4 + 2 + nameLen + 2 + extendDataLen + ModelActionManager.getPacketListLength(devicesFrame);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer
                .putInt(timestamp)
                .putShort(msgId)
                .putInt(categoryId)
                .putInt(parentCategoryId)
                .putShort(nameLen);
        // The name bytes are written as held and nameLen is not recomputed here. A name assigned
        // directly instead of through setName needs its length kept in step by hand.
        ByteUtil.putBytes(buffer, name);
        buffer.putShort(extendDataLen);
        ByteUtil.putBytes(buffer, extendData);
        ModelActionManager.packetModel2Buffer(buffer, devicesFrame);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        categoryId = buffer.getInt();
        parentCategoryId = buffer.getInt();
        nameLen = buffer.getShort();
        // The nameLen just read decides how many name bytes are consumed, which places the
        // extension length at the right offset.
        name = ByteUtil.getBytes(buffer, nameLen);
        extendDataLen = buffer.getShort();
        extendData = ByteUtil.getBytes(buffer, extendDataLen);
        // The device list frame is parsed last, from whatever the buffer holds after the extension
        // data.
        devicesFrame = ModelActionManager.parseBuffer(CategoryDeviceInfoListFrame.class, buffer);
    }

    public CategoryUpdateRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CategoryUpdateRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public CategoryUpdateRequestPacket setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public CategoryUpdateRequestPacket setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
        return this;
    }

    public CategoryUpdateRequestPacket setName(byte[] name) {
        this.name = name;
        // Keeps nameLen in step with the array, so getPayloadLength and packet agree on the name's
        // size.
        this.nameLen = ByteUtil.getBytesLengthForShort(name);
        return this;
    }

    public CategoryUpdateRequestPacket setExtendData(byte[] extendData) {
        this.extendData = extendData;
        this.extendDataLen = ByteUtil.getBytesLengthForShort(extendData);
        return this;
    }

    public CategoryUpdateRequestPacket setCategoryDevicesListFrame(CategoryDeviceInfoListFrame devicesFrame) {
        this.devicesFrame = devicesFrame;
        return this;
    }

    @Override
    public short initPacketType() {
        // Type code that tells this packet apart from the others here; the matching response uses
        // 60.
        return 59;
    }
}
