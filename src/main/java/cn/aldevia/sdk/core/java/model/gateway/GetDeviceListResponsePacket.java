/*
 * Reply to the device list request, packet type 34. After the timestamp, message id and result
 * byte, a successful reply adds a 16-bit device count and that many device info packets, each
 * written and parsed through ModelActionManager.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

public class GetDeviceListResponsePacket extends TLVHeaderNewPacket{

    public int timestamp;

    public short msgId;

    public byte ret;

    public short deviceCount;

    public List<DeviceGatewayInfoResponsePacket> devices;

    @Override
    public int getPayloadLength() {
        // The count here is a short, so success takes 4 + 2 + 1 + 2 = 9 bytes before the device
        // entries. A failure ends after ret at 7.
        return isSuccess() ?
                (9 + ModelActionManager.getPacketListLength(this.devices)) : 7;
    }

    public boolean isSuccess() {
        return this.ret == 0;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .put(this.ret);
        if (isSuccess()) {
            buffer.putShort(this.deviceCount);
            ModelActionManager.packetModel2Buffer(buffer, this.devices);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ret = buffer.get();
        if (isSuccess()){
            // The short count is converted with ByteUtil.unshortToInt before it sets how many
            // entries parseBuffer reads.
            this.deviceCount = buffer.getShort();
            this.devices = ModelActionManager.parseBuffer(DeviceGatewayInfoResponsePacket.class, buffer,
                    ByteUtil.unshortToInt(this.deviceCount));
        }
    }

    @Override
    public short initPacketType() {
        return 34;
    }
}
