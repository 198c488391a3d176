/*
 * Serializes one category record, which the category-query response carries as a list element. The
 * name, the child ID array and the extension data each follow a two-byte length field, and parse
 * uses that field to know how many bytes to take. Those length fields must therefore match the
 * arrays before packet is called. The record has no header of its own, so getPacketLength returns
 * the payload length.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.PacketAction;
import cn.aldevia.sdk.core.java.model.ParseAction;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 类目信息
 */

public class CategoryInfo implements ParseAction, PacketAction {
    public int categoryId;//类目ID
    public byte categoryType;//类目类型
    public short nameLen;//类目名称长度 = Name.length
    public byte[] name;//类目名称
    public int parentCategoryId;//父类目ID
    public short childrenCategoryIdArraySize;
    public byte[] childrenCategoryIdArray;//子类目ID数组
    public short extendDataLen;//类目拓展信息长度
    public byte[] extendData;//类目拓展信息

    @Override
    public int getPacketLength() {
        return getPayloadLength();
    }

    @Override
    public int getPayloadLength() {
        // Child IDs take four bytes each. With nameLen 3, two children and no extension data, this
        // is 4+1+2+3+4+2+8+2+0 = 26.
        int len = 4 + 1 + 2 + nameLen + 4 + 2 + childrenCategoryIdArraySize * 4 + 2 + extendDataLen;
        return len;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        buffer.putInt(categoryId)
                .put(categoryType)
                .putShort(nameLen);
        ByteUtil.putBytes(buffer, name);
        buffer.putInt(parentCategoryId)
                .putShort(childrenCategoryIdArraySize);
        ByteUtil.putBytes(buffer, childrenCategoryIdArray);
        buffer.putShort(extendDataLen);
        ByteUtil.putBytes(buffer, extendData);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        categoryId = buffer.getInt();
        categoryType = buffer.get();
        nameLen = buffer.getShort();
        name = ByteUtil.getBytes(buffer, nameLen);
        parentCategoryId = buffer.getInt();
        childrenCategoryIdArraySize = buffer.getShort();
        // The child IDs are kept as raw bytes, four per ID, and are not decoded to ints.
        childrenCategoryIdArray = ByteUtil.getBytes(buffer, childrenCategoryIdArraySize * 4);
        extendDataLen = buffer.getShort();
        extendData = ByteUtil.getBytes(buffer, extendDataLen);
    }
}
