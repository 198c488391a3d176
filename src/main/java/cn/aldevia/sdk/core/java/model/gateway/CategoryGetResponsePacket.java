/*
 * Encodes and decodes the category-query response, packet type 58, which pairs with the type 57
 * request. The timestamp, message ID and ret byte are always present. Only when ret is 0 do the
 * category count, the CategoryInfo list and the device-list frame follow. getPayloadLength, packet
 * and parse all branch on isSuccess, so the length and the byte layout agree for either outcome.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * 获取类目响应消息
 * Timestamp[4],MsgId[2],Ret[1],CategoryCount[2],CategoryList[*],设备列表Frame[*]
 */

public class CategoryGetResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;//时间戳
    public short msgId;//消息ID
    public byte ret;//返回结果：0x00:操作成功
    public short categoryCount;//类目总数
    public List<CategoryInfo> categories;//类目信息列表
    public CategoryDeviceFrameListFrame devFramesFrame;//设备列表Frame

    @Override
    public int getPayloadLength() {
        // A failed response is just these 7 bytes: timestamp, message ID and ret.
        int len = 4 + 2 + 1;
        if (isSuccess()) {
            len += 2 +
                    ModelActionManager.getPacketListLength(categories) +
                    ModelActionManager.getPacketListLength(devFramesFrame);
        }
        return len;
    }

    @Override
    public short initPacketType() {
        return 58;
    }

    public boolean isSuccess() {
        return ret == 0;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(ret);
        if (isSuccess()) {
            buffer.putShort(categoryCount);
            ModelActionManager.packetModel2Buffer(buffer, categories);
            ModelActionManager.packetModel2Buffer(buffer, devFramesFrame);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();
        if (isSuccess()) {
            categoryCount = buffer.getShort();
            // categoryCount is widened with ByteUtil.unshortToInt and tells parse how many
            // CategoryInfo records to read before the device-list frame.
            categories = ModelActionManager.parseBuffer(CategoryInfo.class, buffer, ByteUtil.unshortToInt(categoryCount));
            devFramesFrame = ModelActionManager.parseBuffer(CategoryDeviceFrameListFrame.class, buffer);
        }
    }
}
