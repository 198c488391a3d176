/*
 * Extended device information frame, frame type 4. After the inherited frame header it carries a
 * 4-byte device id, a 1-byte device type and a length-prefixed client id. The three constants are
 * the device type values: a single-unit device that is not multi-module, a gateway, and a
 * sub-device.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

import java.nio.ByteBuffer;

public class ExtendedDeviceInfoFrame extends TLVFrameHeaderNewPacket {
    public static final int DEVICE_TYPE_SINGLE_UNIT = 0x00;// 非多模组单元设备
    public static final int DEVICE_TYPE_GATEWAY = 0x01;// 网关
    public static final int DEVICE_TYPE_SUB_DEVICE = 0x02;// 子设备
    public int deviceId;// 4B
    public byte deviceType;// 1B
    public byte clientIdLen;// 1B
    public byte[] clientId;

    @Override
    public int getPayloadLength() {
        // A 10-byte client id gives 4+1+1+10 = 16 bytes.
        return 4 + 1 + 1 + clientIdLen;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(deviceId)
                .put(deviceType)
                .put(clientIdLen);
        ByteUtil.putBytes(buffer, clientId);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        deviceId = buffer.getInt();
        deviceType = buffer.get();
        clientIdLen = buffer.get();
        clientId = ByteUtil.getBytes(buffer, clientIdLen);
    }

    @Override
    public byte initFrameType() {
        return 4;
    }
}
