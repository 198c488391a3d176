package cn.aldevia.vatti.bean.entity.smb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;

/** The data-point rules the steam-bake oven pages show their state by. */
@RunWith(RobolectricTestRunner.class)
public class DevicePointsYa05EntityTest {

    /** errCode is a bit mask: each set bit is one fault, in bit order. */
    @Test
    public void eachSetBitOfTheErrorCodeIsOneFault() {
        // 5 is binary 101, bits 0 and 2. That gives two faults, listed low bit first and titled E1
        // and E4.
        DevicePointsYa05Entity entity = entity("powerStat", "1", "errCode", "5");
        assertTrue(entity.isError);
        assertEquals(2, entity.deviceErrorMessages.size());
        assertTrue(entity.deviceErrorMessages.get(0).title.startsWith("E1"));
        assertTrue(entity.deviceErrorMessages.get(1).title.startsWith("E4"));
    }

    /** runStat 1 and 2 both count as running, 0 does not (the tank holds water). */
    @Test
    public void runStatOneOrTwoIsRunning() {
        // devMode 3 and rWater 3 are held the same, so only runStat varies.
        assertTrue(entity("powerStat", "1", "devMode", "3", "runStat", "1", "rWater", "3").isRunning);
        assertTrue(entity("powerStat", "1", "devMode", "3", "runStat", "2", "rWater", "3").isRunning);
        assertFalse(entity("powerStat", "1", "devMode", "3", "runStat", "0", "rWater", "3").isRunning);
    }

    /** An open door stops the run, whatever runStat says. */
    @Test
    public void anOpenDoorIsNotRunning() {
        // dStat 1 overrides runStat 1.
        DevicePointsYa05Entity entity = entity("powerStat", "1", "devMode", "3", "runStat", "1", "rWater", "3", "dStat", "1");
        assertTrue(entity.isDoorOpen);
        assertFalse(entity.isRunning);
    }

    /** A cooking program that uses water is not running while the tank is empty, whatever runStat says. */
    @Test
    public void anEmptyTankStopsAProgramThatUsesWater() {
        // The same points as a running case, except rWater 0.
        assertFalse(entity("powerStat", "1", "devMode", "3", "runStat", "1", "rWater", "0").isRunning);
    }

    /** wtStat is a bit mask: bit 0 the water tank, bit 1 the tank door. */
    @Test
    public void tankStatBitsAreTankAndTankDoor() {
        // 2 is binary 10: only bit 1, the tank door, is set, so the tank itself reads as in.
        DevicePointsYa05Entity entity = entity("powerStat", "1", "wtStat", "2");
        assertFalse(entity.isWaterTankOpen);
        assertTrue(entity.isWaterTankDoorOpen);
    }

    /** The F95 family reports the tank as a plain flag: only 1 means out. */
    @Test
    public void f95ReadsTheTankAsAFlag() {
        // On F901, wtStat 3 (both bits) still reads as tank in. Only exactly 1 means the tank is
        // out.
        assertFalse(familyEntity(Const.Vatti.Vcoo.ProductKey_F901, "powerStat", "1", "wtStat", "3").isWaterTankOpen);
        assertTrue(familyEntity(Const.Vatti.Vcoo.ProductKey_F901, "powerStat", "1", "wtStat", "1").isWaterTankOpen);
    }

    /** The fault text comes from the table of the product family. */
    @Test
    public void faultTextComesFromTheFamilyTable() {
        // The expected titles come from each family's own lookup. This pins which table is used,
        // not the wording.
        assertEquals(VcooPointCodeYa05.getErrorStrF901F902("1").title,
                familyEntity(Const.Vatti.Vcoo.ProductKey_F901, "errCode", "1").deviceErrorMessages.get(0).title);
        assertEquals(VcooPointCodeYa05.getErrorStrForI23025("2").title,
                familyEntity(Const.Vatti.Vcoo.ProductKey_i23025, "errCode", "2").deviceErrorMessages.get(0).title);
    }

    /** A fault of an F95-family oven counts as powered on; other ovens keep powerStat. */
    @Test
    public void anF95FaultCountsAsPoweredOn() {
        assertTrue(familyEntity(Const.Vatti.Vcoo.ProductKey_F901, "powerStat", "0", "errCode", "1").isPower);
        // The same fault with powerStat 0 leaves YA05 off.
        assertFalse(familyEntity(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "powerStat", "0", "errCode", "1").isPower);
    }

    private static DevicePointsYa05Entity familyEntity(String productKey, String... pointValues) {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        for (int i = 0; i < pointValues.length; i += 2) {
            points.add(new VcooDeviceDataPoint(pointValues[i], pointValues[i + 1]));
        }
        DevicePointsYa05Entity entity = new DevicePointsYa05Entity();
        // With a product key, the rules of that key's family apply.
        entity.setData(points, productKey);
        return entity;
    }

    private static DevicePointsYa05Entity entity(String... pointValues) {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        for (int i = 0; i < pointValues.length; i += 2) {
            points.add(new VcooDeviceDataPoint(pointValues[i], pointValues[i + 1]));
        }
        DevicePointsYa05Entity entity = new DevicePointsYa05Entity();
        // No product key. The bit-mask tests above use this helper, so they pin the rules that
        // apply without one.
        entity.setData(points);
        return entity;
    }
}
