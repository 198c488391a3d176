package cn.aldevia.vatti.ui.device.datapoints;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The switch rows of the more pages turn one bit of a data point and keep the others. */
@RunWith(RobolectricTestRunner.class)
public class DataPointUtilTest {

    @Test
    public void aSwitchTurnsOnlyItsBit() {
        // 5 is 101 in binary: setting 0x02 gives 111 (7), clearing 0x04 gives 001 (1), and setting
        // 0x01, already set, leaves 5.
        assertEquals("7", DataPointUtil.updateByteBit("5", true, 0x02));
        assertEquals("1", DataPointUtil.updateByteBit("5", false, 0x04));
        assertEquals("5", DataPointUtil.updateByteBit("5", true, 0x01));
        // a value reported as a decimal is rounded before the bit is set
        assertEquals("7", DataPointUtil.updateByteBit("4.6", true, 0x02));
        // The byte form keeps the high bit as well: 0x80 | 0x01 is 0x81.
        assertEquals((byte) 0x81, DataPointUtil.updateByteBit((byte) 0x80, true, 0x01));
    }
}
