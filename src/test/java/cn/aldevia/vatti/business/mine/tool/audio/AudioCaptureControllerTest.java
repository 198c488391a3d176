/*
 * Feeds AudioCaptureController 40 ms PCM frames and records each chunk and last flag it hands to
 * its callback, for raw PCM, bare Opus packets, and Opus in Ogg pages. setConfig and the callback
 * are set before the first sendAudioFrame. The bare Opus case decodes its packet with
 * OpusProcessor to show it carries the frame's full length.
 */
package cn.aldevia.vatti.business.mine.tool.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the voice page sends of a recording: PCM as it is, or Opus packets, in Ogg pages when asked. */
@RunWith(RobolectricTestRunner.class)
public class AudioCaptureControllerTest {

    /**
     * Filled by the callback in call order; JUnit makes a new instance per test, so each test
     * starts with both lists empty.
     */
    private final List<byte[]> packets = new ArrayList<>();
    private final List<Boolean> lastFlags = new ArrayList<>();

    private AudioCaptureController controller(String format, boolean ogg) {
        AudioCaptureController c = new AudioCaptureController();
        // The 16000 Hz rate given here matches the rate frame generates its samples at.
        c.setConfig(format, 16000, ogg);
        c.setOnAudioDataReady((data, isLast) -> {
            packets.add(data);
            lastFlags.add(isLast);
            // The callback is a Kotlin function type, so the Java lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        return c;
    }

    /** 40 ms of a 440 Hz tone at 16 kHz, 16-bit little-endian. */
    private static byte[] frame() {
        // 640 samples at 16000 Hz last 0.04 s, and at two bytes each they fill 1280 bytes.
        byte[] pcm = new byte[640 * 2];
        for (int i = 0; i < 640; i++) {
            // Amplitude 8000 keeps samples inside the short range; writing the low byte, then the
            // high byte from s >> 8, gives little-endian order.
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    @Test
    public void pcmGoesOutAsItCame() {
        AudioCaptureController c = controller("pcm", false);
        byte[] pcm = frame();
        c.sendAudioFrame(pcm, false);
        // An empty final frame still reaches the callback, carrying the last flag, so two calls
        // are recorded.
        c.sendAudioFrame(new byte[0], true);
        assertArrayEquals(pcm, packets.get(0));
        assertEquals(Arrays.asList(false, true), lastFlags);
    }

    @Test
    public void opusInOggStartsWithHeadersAndEndsWithEndOfStream() {
        AudioCaptureController c = controller("opus", true);
        c.sendAudioFrame(frame(), false);
        c.sendAudioFrame(frame(), true);

        // OpusHead and OpusTags pages, then one page per 40 ms frame.
        assertEquals(4, packets.size());
        for (byte[] page : packets) {
            assertEquals("OggS", new String(page, 0, 4, StandardCharsets.US_ASCII));
        }
        assertTrue(new String(packets.get(0), StandardCharsets.ISO_8859_1).contains("OpusHead"));
        assertTrue(new String(packets.get(1), StandardCharsets.ISO_8859_1).contains("OpusTags"));
        // Byte 5 of an Ogg page is its header type: 2 marks the first page of the stream, 4 the
        // last.
        assertEquals(2, packets.get(0)[5]); // beginning of stream
        assertEquals(4, packets.get(3)[5]); // end of stream
        // Only the fourth call, for the frame sent as last, carries the last flag.
        assertEquals(Arrays.asList(false, false, false, true), lastFlags);
    }

    @Test
    public void opusPacketsDecodeBackToSpeechLength() {
        AudioCaptureController c = controller("opus", false);
        c.sendAudioFrame(frame(), true);
        assertEquals(1, packets.size());
        assertTrue(lastFlags.get(0));
        // One 40 ms frame decodes back to 640 16-bit samples, 1280 bytes, and not all of them are
        // zero.
        byte[] pcm = new OpusProcessor(16000, 1).opusToPcm(packets.get(0));
        assertEquals(640 * 2, pcm.length);
        assertFalse(Arrays.equals(new byte[pcm.length], pcm));
    }
}
