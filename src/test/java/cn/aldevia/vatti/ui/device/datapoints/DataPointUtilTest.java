package cn.aldevia.vatti.ui.device.datapoints;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The switch rows of the more pages turn one bit of a data point and keep the others. */
@RunWith(RobolectricTestRunner.class)
public class DataPointUtilTest {

    @Test
    public void aSwitchTurnsOnlyItsBit() {
        assertEquals("7", DataPointUtil.updateByteBit("5", true, 0x02));
        assertEquals("1", DataPointUtil.updateByteBit("5", false, 0x04));
        assertEquals("5", DataPointUtil.updateByteBit("5", true, 0x01));
        // a value reported as a decimal is rounded before the bit is set
        assertEquals("7", DataPointUtil.updateByteBit("4.6", true, 0x02));
        assertEquals((byte) 0x81, DataPointUtil.updateByteBit((byte) 0x80, true, 0x01));
    }

    /** A data-point array written out as a Serializable (as an intent or a bundle does) comes back with its entries. */
    @Test
    public void aSparseArrayKeepsItsEntriesWhenSerialized() throws Exception {
        SparseIntentArray<String> points = new SparseIntentArray<>();
        points.put(3, "on");
        points.put(7, "42");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(points);
        }
        SparseIntentArray<String> back;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            back = (SparseIntentArray<String>) in.readObject();
        }

        assertEquals(2, back.size());
        assertEquals("on", back.get(3));
        assertEquals("42", back.get(7));
    }
}
