/*
 * Encodes and decodes the request that removes sub-devices from a category, packet type 65. After
 * the timestamp, message ID and category ID comes a one-byte device count, followed by that many
 * CategoryDeviceInfoFrame entries. setDeviceInfo derives the count from the list, and parse uses
 * the count it reads to decide how many frames to take. The field order in packet and parse must
 * therefore stay identical.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * 删除类目子设备信息请求消息
 * Timestamp[4],MsgId[2],CategoryId[4],设备数[1],设备类目子设备信息Frame[*]
 */

public class CategoryRemoveDeviceRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;//时间戳
    public short msgId;//消息ID
    public int categoryId;//类目ID
    public byte deviceInfoCount;//设备数,按 byte 存储
    public List<CategoryDeviceInfoFrame> deviceInfo;//设备类目子设备信息Frame

    @Override
    public int getPayloadLength() {
        // The 11 fixed bytes, which include the count byte, plus the combined length of the device
        // frames.
        return 4 + 2 + 4 + 1 + ModelActionManager.getPacketListLength(deviceInfo);
    }

    @Override
    public short initPacketType() {
        return 65;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .putInt(categoryId)
                .put(deviceInfoCount);
        ModelActionManager.packetModel2Buffer(buffer, deviceInfo);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        categoryId = buffer.getInt();
        deviceInfoCount = buffer.get();
        // The count byte read just before is converted with ByteUtil.byteToInt and sets how many
        // frames are parsed.
        deviceInfo = ModelActionManager.parseBuffer(CategoryDeviceInfoFrame.class, buffer, ByteUtil.byteToInt(new byte[]{deviceInfoCount}));
    }

    public CategoryRemoveDeviceRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CategoryRemoveDeviceRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public CategoryRemoveDeviceRequestPacket setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public CategoryRemoveDeviceRequestPacket setDeviceInfo(List<CategoryDeviceInfoFrame> deviceInfo) {
        this.deviceInfo = deviceInfo;
        // A null list is treated as empty and stores a count of 0. Setting deviceInfo directly
        // would leave deviceInfoCount stale.
        this.deviceInfoCount = ByteUtil.intSubLastByte(deviceInfo != null ? deviceInfo.size() : 0);
        return this;
    }
}
