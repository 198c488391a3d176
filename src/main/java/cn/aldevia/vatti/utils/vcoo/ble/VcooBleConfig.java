package cn.aldevia.vatti.utils.vcoo.ble;

import java.util.UUID;

import cn.aldevia.vatti.utils.HexUtil;

/**
 * GATT service, characteristic and frame check of the Bluetooth network setup of Vcoo devices.
 */
public class VcooBleConfig {

    /** Service that carries the setup frames. */
    public static final UUID SERVICE_UUID = UUID.fromString("00001880-0000-1000-8000-00805f9b34fb");
    /** Characteristic the app writes frames to. */
    public static final UUID CHARACTERISTIC_WRITE_UUID = UUID.fromString("00001881-0000-1000-8000-00805f9b34fb");

    /**
     * CRC-16/MODBUS of the data (reflected polynomial 0xA001, start value 0xFFFF), high byte
     * first and without leading zero bytes: a CRC below 0x100 comes back as one byte.
     */
    public static byte[] calcCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            // The mask stops sign extension: byte 0x80 would otherwise xor in 0xFF80.
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                // The CRC stays within 16 bits, so the shift never brings in sign bits. Empty data
                // gives 0xFFFF, returned as two bytes.
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return HexUtil.hexStringToBytes(HexUtil.algorismToHEXString(crc));
    }
}
