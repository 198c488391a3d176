/*
 * Checks calcCrc16 against the published check value, then checks that bytes 9 and 10 of a Wi-Fi
 * setup frame hold the CRC of every byte from 11 onward.
 */
package cn.aldevia.vatti.bean.configwifi;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.aldevia.vatti.utils.vcoo.ble.VcooBleConfig;

/** The CRC-16/MODBUS check of the Wi-Fi setup frame and of the Bluetooth setup frames. */
@RunWith(RobolectricTestRunner.class)
public class CommandCrcTest {

    @Test
    public void bleCrcIsModbusHighByteFirst() {
        // 0x4B37 is the CRC-16/MODBUS check value of "123456789".
        assertArrayEquals(new byte[]{0x4B, 0x37},
                VcooBleConfig.calcCrc16("123456789".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void wifiFrameCarriesTheBodyCrcLowByteFirst() {
        byte[] frame = Command.setJson(1, 2, 3, 0, "{\"ssid\":\"home\"}");
        byte[] body = Arrays.copyOfRange(frame, 11, frame.length);
        byte[] crc = VcooBleConfig.calcCrc16(body);
        // When calcCrc16 returns a single byte, high becomes 0 and that byte is used as low.
        byte high = crc.length == 2 ? crc[0] : 0;
        byte low = crc[crc.length - 1];
        // The frame stores the low byte first, the reverse of the order calcCrc16 returns.
        assertArrayEquals(new byte[]{low, high}, Arrays.copyOfRange(frame, 9, 11));
    }
}
