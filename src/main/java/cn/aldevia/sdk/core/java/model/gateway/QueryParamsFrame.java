/*
 * Encodes and decodes an optional query frame with frame type -1. After the frame header written
 * by the parent class, it carries a 2-byte length and then the query bytes. setQueryParams sets
 * the array and the length field together.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class QueryParamsFrame extends TLVFrameHeaderNewPacket {

    @Override
    public byte initFrameType() {
        return -1;
    }

    //short 2
    public short queryLen;
    //bytes, n
    public byte[] queryParams;

    @Override
    public int getPayloadLength() {
        // This counts the array itself rather than queryLen, so the size stays right even if
        // queryLen was never set. A null array counts as whatever ByteUtil returns for it.
        return 2 + ByteUtil.getBytesLength(queryParams);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(queryLen);
        ByteUtil.putBytes(buffer, queryParams);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        queryLen = buffer.getShort();
        // The number of bytes read comes from queryLen, which is read just before.
        queryParams = ByteUtil.getBytes(buffer, queryLen);
    }

    public QueryParamsFrame setQueryParams(byte[] queryParams) {
        this.queryParams = queryParams;
        this.queryLen = ByteUtil.getBytesLengthForShort(queryParams);
        return this;
    }

}
