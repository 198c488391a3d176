/*
 * Encodes and decodes a nested frame that pairs a pid with a data point. The frame has a 2-byte
 * length prefix, a 1-byte pid length and the pid bytes, then a 2-byte data point length and the
 * data point bytes. It has no separate header, so getPacketLength equals the payload length. The
 * setters keep each length field in step with its array, and packet recomputes the prefix each
 * time it runs.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.PacketAction;
import cn.aldevia.sdk.core.java.model.ParseAction;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class PidDataPointFrame implements ParseAction, PacketAction {

    //记录一下组装的payload内容的长度，初始为0即可
    public short payloadLen;
    //byte 1
    public byte pidLen;
    //n, pid，pidLen的值为pid的长度
    public byte[] pid;
    //short 2
    public short dataPointLen;
    //bytes, n
    public byte[] dataPointPayload;

    @Override
    public int getPacketLength() {
        return getPayloadLength();
    }

    @Override
    public int getPayloadLength() {
        // With a 4-byte pid and a 10-byte data point the total is 2+1+4+2+10 = 19. pidLen is added
        // as a signed byte.
        return 2 + 1 + pidLen + 2 + dataPointLen;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        // The prefix counts everything after itself, so it is the total minus its own 2 bytes: 17
        // in the example above. Any earlier value is overwritten here.
        payloadLen = (short) (getPayloadLength() - 2);
        buffer.putShort(payloadLen)
                .put(pidLen);
        ByteUtil.putBytes(buffer, pid);
        buffer.putShort(dataPointLen);
        ByteUtil.putBytes(buffer, dataPointPayload);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        payloadLen = buffer.getShort();
        pidLen = buffer.get();
        // The pid byte count comes from the length byte just read, so the order of reads matters.
        // The same holds for the data point further on.
        pid = ByteUtil.getBytes(buffer, pidLen);
        dataPointLen = buffer.getShort();
        dataPointPayload = ByteUtil.getBytes(buffer, dataPointLen);
    }

    public PidDataPointFrame setPid(byte[] pid) {
        this.pid = pid;
        // The cast keeps only the low 8 bits of the array length.
        this.pidLen = (byte) ByteUtil.getBytesLength(pid);
        return this;
    }

    public PidDataPointFrame setDataPointPayload(byte[] dataPointPayload) {
        this.dataPointPayload = dataPointPayload;
        this.dataPointLen = ByteUtil.getBytesLengthForShort(dataPointPayload);
        return this;
    }

}
