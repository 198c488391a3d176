package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.core.java.model.gateway.DeviceGatewayInfoResponsePacket;

/**
 * A device's information reply (packet type 2): the same layout as the gateway's, whose optional
 * frames a plain device leaves out.
 */
public class DeviceInfoResponsePacket extends DeviceGatewayInfoResponsePacket {
}
