package cn.aldevia.vatti.bean.entity.smb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

/** The data-point rules the YA03 page shows its state by. */
@RunWith(RobolectricTestRunner.class)
public class DevicePointsYa03EntityTest {

    /** An open door during preheat or cooking stops the run, whatever runStat says. */
    @Test
    public void anOpenDoorWhileCookingStopsTheRun() {
        // With cooking progress 3, the door state decides. The entity rewrites the reported
        // runStat from "1" to "0".
        assertEquals("0", entity("runStat", "1", "cProg", "3", "dStat", "1").runStat);
        assertEquals("1", entity("runStat", "1", "cProg", "3", "dStat", "0").runStat);
    }

    /** Cooking progress 1 is preheating; 2 (preheat done) is not. */
    @Test
    public void progressOneIsPreheating() {
        assertTrue(entity("cProg", "1").isPreHeat);
        // Only progress 1 counts as preheating.
        assertFalse(entity("cProg", "2").isPreHeat);
    }

    /** wtStat 1 means the water tank is out. */
    @Test
    public void tankStatOneMeansNoTank() {
        assertFalse(entity("wtStat", "1").haveWaterTank);
        // The flag is inverted: 0 means the tank is in place.
        assertTrue(entity("wtStat", "0").haveWaterTank);
    }

    /** Mode 4 runs the cooking helper: the current segment is a helper segment. */
    @Test
    public void modeFourIsACookHelperSegment() {
        // Only devMode differs here. With the same cMode, 4 gives a helper segment and 3 does not.
        assertTrue(entity("devMode", "4", "cMode", "1").curSubsectionData.isCookHelper);
        assertFalse(entity("devMode", "3", "cMode", "1").curSubsectionData.isCookHelper);
    }

    private static DevicePointsYa03Entity entity(String... pointValues) {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        for (int i = 0; i < pointValues.length; i += 2) {
            points.add(new VcooDeviceDataPoint(pointValues[i], pointValues[i + 1]));
        }
        DevicePointsYa03Entity entity = new DevicePointsYa03Entity();
        // YA03 takes no product key.
        entity.setData(points);
        return entity;
    }
}
