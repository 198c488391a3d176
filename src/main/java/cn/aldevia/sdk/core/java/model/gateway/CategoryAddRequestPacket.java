/*
 * Builds and reads a request packet of type 0x35 that describes a new category: its parent ID, a
 * type byte, a length-prefixed name, length-prefixed extend data and a device list frame. packet
 * writes the TLV header through the superclass, then the fields in declaration order with each
 * short length ahead of its bytes. parse reads them back in that same order, and getPayloadLength
 * must add up the same fields.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class CategoryAddRequestPacket extends TLVHeaderNewPacket {
    public int parentCategoryId;

    public byte categoryType;

    /**
     * setName sets this together with name. Both the payload length and the written prefix use
     * this stored value, so assigning name directly, without the setter, can make the prefix
     * disagree with the bytes actually written.
     */
    public short nameLen;
    public byte[] name;

    /**
     * setExtendData keeps this in step with extendData, under the same rule as nameLen.
     */
    public short extendDataLen;
    public byte[] extendData;
    public CategoryDeviceInfoListFrame devicesFrame;

    //-------VARIANT-------
    public int timestamp;
    public short msgId;

    public CategoryAddRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CategoryAddRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public CategoryAddRequestPacket setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
        return this;
    }

    public CategoryAddRequestPacket setCategoryType(byte categoryType) {
        this.categoryType = categoryType;
        return this;
    }

    public CategoryAddRequestPacket setName(byte[] name) {
        this.name = name;
        this.nameLen = ByteUtil.getBytesLengthForShort(this.name);
        return this;
    }

    public CategoryAddRequestPacket setExtendData(byte[] extendData) {
        this.extendData = extendData;
        this.extendDataLen = ByteUtil.getBytesLengthForShort(this.extendData);
        return this;
    }

    public CategoryAddRequestPacket setCategoryDevicesListFrame(CategoryDeviceInfoListFrame devicesFrame) {
        this.devicesFrame = devicesFrame;
        return this;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .putInt(this.parentCategoryId)
                .put(this.categoryType)
                .putShort(this.nameLen);
        ByteUtil.putBytes(buffer, this.name);

        buffer.putShort(this.extendDataLen);
        ByteUtil.putBytes(buffer, this.extendData);

        // The device frame goes last, after both length-prefixed byte blocks, and parse expects it
        // at the same position.
        ModelActionManager.packetModel2Buffer(buffer, this.devicesFrame);
    }

    @Override
    public int getPayloadLength() {
        // Example: a 5-byte name and no extend data give 4 + 2 + 4 + 1 + 2 + 5 + 2 + 0 = 20 bytes,
        // plus the length of the device frame.
        return 4 + 2 + 4 + 1 + 2 + nameLen + 2 + extendDataLen + ModelActionManager.getPacketListLength(this.devicesFrame);
    }

    @Override
    public short initPacketType() {
        return 0x35;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.parentCategoryId = buffer.getInt();
        this.categoryType = buffer.get();

        this.nameLen = buffer.getShort();
        this.name = ByteUtil.getBytes(buffer, this.nameLen);

        this.extendDataLen = buffer.getShort();
        this.extendData = ByteUtil.getBytes(buffer, this.extendDataLen);

        // Unlike the count-driven lists in the other packets, the device frame is read here
        // without first checking for remaining bytes.
        this.devicesFrame = ModelActionManager.parseBuffer(CategoryDeviceInfoListFrame.class, buffer);
    }
}
