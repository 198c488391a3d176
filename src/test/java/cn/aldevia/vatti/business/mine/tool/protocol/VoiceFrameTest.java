/*
 * Builds voice-channel frames with FrameBuilder and reads them back with FrameParser and
 * CRC16Util, checking header, CRC, JSON, audio, end flag and offset. A single flipped bit must
 * fail both the CRC and the parse, and the CRC variant and its byte order are pinned.
 */
package cn.aldevia.vatti.business.mine.tool.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voice channel's frames: what FrameBuilder writes, FrameParser reads back, CRC-checked. */
@RunWith(RobolectricTestRunner.class)
public class VoiceFrameTest {

    @Test
    public void asrFrameRoundTripsThroughTheParser() {
        byte[] json = "{\"cmd\":\"asr\"}".getBytes(StandardCharsets.UTF_8);
        byte[] audio = {1, 2, 3, 4, 5};
        byte[] frame = FrameBuilder.buildAsrFrame(json, audio, (byte) 0x02, 640);

        assertTrue(FrameParser.isValidFrameHeader(frame));
        // The CRC is checked over every byte but the last two.
        assertTrue(CRC16Util.checkCrc(frame, frame.length - 2));
        FrameParser.ParsedFrame parsed = FrameParser.parseFrame(frame);
        assertTrue(parsed.isValid());
        assertTrue(parsed.isAsrCommand());
        assertEquals("{\"cmd\":\"asr\"}", parsed.getJsonData());
        assertArrayEquals(audio, parsed.getAudioData());
        // The 0x02 flag passed to buildAsrFrame reads back as an end packet, and 640 comes back as
        // the offset.
        assertTrue(parsed.isEndPacket());
        assertEquals(640, parsed.getOffset());
    }

    @Test
    public void corruptedFrameIsRefused() {
        byte[] frame = FrameBuilder.buildTtsFrame(null, new byte[]{9, 9}, (byte) 0, 0);
        // Flipping the low bit of byte 7 changes data the CRC covers, so the stored CRC no longer
        // matches.
        frame[7] ^= 0x01;
        assertFalse(CRC16Util.checkCrc(frame, frame.length - 2));
        assertFalse(FrameParser.parseFrame(frame).isValid());
    }

    @Test
    public void crcIsModbusWithHighByteFirst() {
        // CRC-16/MODBUS of "123456789" is 0x4B37.
        byte[] data = "123456789".getBytes(StandardCharsets.US_ASCII);
        assertEquals(0x4B37, CRC16Util.getCrcData(data));
        // crcToBytes puts the high byte first: 0x4B37 becomes 0x4B, 0x37.
        assertArrayEquals(new byte[]{0x4B, 0x37}, CRC16Util.crcToBytes(0x4B37));
    }
}
