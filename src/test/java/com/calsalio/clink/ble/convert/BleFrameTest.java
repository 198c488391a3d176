/*
 * Round-trips a BaseProtocol message through its frame splitting and reassembly, and feeds in a
 * truncated frame to check the error path. Received records whichever of onParse or onError fires
 * and releases a latch, so the tests wait up to five seconds for the outcome.
 */
package com.calsalio.clink.ble.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calsalio.clink.ble.callback.ProtocolCallback;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BLE messages: split into 4-byte-header frames by BleMessage, reassembled by BaseProtocol. */
@RunWith(RobolectricTestRunner.class)
public class BleFrameTest {

    private static class Received implements ProtocolCallback {
        /**
         * Counted down once by either callback; cmdType and error start at -1 and payload at null
         * so a callback that never fired is visible.
         */
        final CountDownLatch done = new CountDownLatch(1);
        int cmdType = -1;
        byte[] payload;
        int error = -1;

        @Override
        public void onParse(int cmdType, int opcode, byte[] attrs) {
            this.cmdType = cmdType;
            this.payload = attrs;
            done.countDown();
        }

        @Override
        public void onError(int errorCode) {
            this.error = errorCode;
            done.countDown();
        }
    }

    private static BaseProtocol receiver(Received callback) {
        BaseProtocol protocol = new BaseProtocol() {
        };
        protocol.setProtocolCallback(callback);
        return protocol;
    }

    @Test
    public void multiFrameMessageRoundTrips() throws Exception {
        BaseProtocol sender = new BaseProtocol() {
        };
        // Sets the command type the receiver later reports as cmdType 4.
        sender.reset(4);
        ProtocolAttr ssid = sender.buildAttr(0x1801, 32, "home");
        sender.getReqBleMsg().attrs.add(ssid);
        byte[] frames = sender.build(0);

        Received received = new Received();
        BaseProtocol protocol = receiver(received);
        // 34 payload bytes travel as frames of 16, 16 and 2, each behind its 4-byte header.
        int offset = 0, count = 0;
        while (offset < frames.length) {
            // The fourth header byte gives the payload length, so the three frames take 20, 20 and
            // 6 of the 46 bytes.
            int length = 4 + frames[offset + 3];
            protocol.parse(Arrays.copyOfRange(frames, offset, offset + length));
            offset += length;
            count++;
        }
        assertEquals(3, count);
        assertTrue(received.done.await(5, TimeUnit.SECONDS));
        assertEquals(4, received.cmdType);
        assertArrayEquals(ssid.build(), received.payload);
        // parseAttr with type 32 turns the reassembled payload back into the string given to
        // buildAttr.
        assertEquals("home", protocol.parseAttr(32, 2, received.payload));
    }

    @Test
    public void frameShorterThanItsDeclaredLengthIsAnError() throws Exception {
        Received received = new Received();
        BaseProtocol protocol = receiver(received);
        // Header says 16 payload bytes, only 3 follow.
        protocol.parse(new byte[]{0x01, 0x04, 0x10, 0x10, 1, 2, 3});
        assertTrue(received.done.await(5, TimeUnit.SECONDS));
        // Error code 0 is reported and onParse never runs, so payload stays null.
        assertEquals(0, received.error);
        assertEquals(null, received.payload);
    }
}
