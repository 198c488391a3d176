package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 3 -> TlvDeviceConnect

/**
 * Asks a device found on the LAN to connect to the app's local gateway: msgId, protocol version,
 * gateway id and the gateway's port.
 */
public class TlvDeviceConnect extends TLVHeaderNewPacket {

    public short msgId;
    public byte protocolVersion;
    public byte gatewayId;
    public short connectedPort;

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        // The port is a short on the wire; ports above 32767 hold the same 16 bits and read back
        // negative in Java.
        output.putShort(msgId).put(protocolVersion).put(gatewayId).putShort(connectedPort);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        protocolVersion = input.get();
        gatewayId = input.get();
        connectedPort = input.getShort();
    }

    @Override
    public short initPacketType() {
        return 3;
    }

    @Override
    public int getPayloadLength() {
        // 2+1+1+2: msgId, version, gateway id, port.
        return 6;
    }
}
