/*
 * Extended gateway information frame, frame type 5, with a fixed 2-byte payload: a gateway mode
 * byte and a slave mark byte. The MODE constants name the mode values: major, minor and local
 * MQTT-SN. The SLAVER_MODE constants name the two mark values: 1 allows minor-gateway access and 0
 * does not.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

import java.nio.ByteBuffer;

public class ExtendedGatewayInfoFrame extends TLVFrameHeaderNewPacket {
    public static final byte MODE_MAJOR_GATEWAY = 0x00;
    public static final byte MODE_MINOR_GATEWAY = 0x01;
    public static final byte MODE_LOCAL_MQTT_SN = 0x02;
    public static final byte SLAVER_MODE_ALLOW_ACCESS_MINOR_GATEWAY = 0x01;
    public static final byte SLAVER_MODE_NOT_ALLOW_ACCESS_MINOR_GATEWAY = 0x00;
    public byte gatewayMode;// 1B
    public byte gatewaySlaverMark;// 1B

    @Override
    public int getPayloadLength() {
        return 1 + 1;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(gatewayMode)
                .put(gatewaySlaverMark);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        gatewayMode = buffer.get();
        gatewaySlaverMark = buffer.get();
    }

    @Override
    public byte initFrameType() {
        return 5;
    }
}
