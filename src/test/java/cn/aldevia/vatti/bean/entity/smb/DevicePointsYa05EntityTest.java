package cn.aldevia.vatti.bean.entity.smb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;

/** The data-point rules the steam-bake oven pages show their state by. */
@RunWith(RobolectricTestRunner.class)
public class DevicePointsYa05EntityTest {

    /** errCode is a bit mask: each set bit is one fault, in bit order. */
    @Test
    public void eachSetBitOfTheErrorCodeIsOneFault() {
        DevicePointsYa05Entity entity = entity("powerStat", "1", "errCode", "5");
        assertTrue(entity.isError);
        assertEquals(2, entity.deviceErrorMessages.size());
        assertTrue(entity.deviceErrorMessages.get(0).title.startsWith("E1"));
        assertTrue(entity.deviceErrorMessages.get(1).title.startsWith("E4"));
    }

    /** runStat 1 and 2 both count as running, 0 does not (the tank holds water). */
    @Test
    public void runStatOneOrTwoIsRunning() {
        assertTrue(entity("powerStat", "1", "devMode", "3", "runStat", "1", "rWater", "3").isRunning);
        assertTrue(entity("powerStat", "1", "devMode", "3", "runStat", "2", "rWater", "3").isRunning);
        assertFalse(entity("powerStat", "1", "devMode", "3", "runStat", "0", "rWater", "3").isRunning);
    }

    /** An open door stops the run, whatever runStat says. */
    @Test
    public void anOpenDoorIsNotRunning() {
        DevicePointsYa05Entity entity = entity("powerStat", "1", "devMode", "3", "runStat", "1", "rWater", "3", "dStat", "1");
        assertTrue(entity.isDoorOpen);
        assertFalse(entity.isRunning);
    }

    /** A cooking program that uses water is not running while the tank is empty, whatever runStat says. */
    @Test
    public void anEmptyTankStopsAProgramThatUsesWater() {
        assertFalse(entity("powerStat", "1", "devMode", "3", "runStat", "1", "rWater", "0").isRunning);
    }

    private static DevicePointsYa05Entity entity(String... pointValues) {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        for (int i = 0; i < pointValues.length; i += 2) {
            points.add(new VcooDeviceDataPoint(pointValues[i], pointValues[i + 1]));
        }
        DevicePointsYa05Entity entity = new DevicePointsYa05Entity();
        entity.setData(points);
        return entity;
    }
}
