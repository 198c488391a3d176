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

/** The data-point rules the PY55 and PYD65 pages (two steam cavities and a hood) show their state by. */
@RunWith(RobolectricTestRunner.class)
public class DevicePointsPy55EntityTest {

    /** The remaining time comes in minutes and shows as hours and minutes. */
    @Test
    public void remainingMinutesShowAsHoursAndMinutes() {
        assertEquals("2小时30分钟", entity(Const.Vatti.Vcoo.ProductKey_PY55, "cRTime_l", "150").timeRemainStr_L);
        // 120 minutes is whole hours, so no minutes part is shown. 150 minutes is 2 h 30 min.
        assertEquals("2小时", entity(Const.Vatti.Vcoo.ProductKey_PY55, "cRTime_l", "120").timeRemainStr_L);
        assertEquals("45分钟", entity(Const.Vatti.Vcoo.ProductKey_PY55, "cRTime_l", "45").timeRemainStr_L);
    }

    /** A fault in a steam cavity counts as powered on, whatever powerStat says. */
    @Test
    public void aCavityFaultCountsAsPoweredOn() {
        // A fault in the right cavity alone overrides powerStat 0.
        DevicePointsPy55Entity entity = entity(Const.Vatti.Vcoo.ProductKey_PY55, "powerStat", "0", "errCode_r", "3");
        assertTrue(entity.isError_R);
        assertTrue(entity.isPower);
    }

    /** Left faults 7 and 8 lock the whole device off; on PYD16 only 8 does. */
    @Test
    public void leftFaultSevenIsAPowerOffFaultExceptOnPyd16() {
        DevicePointsPy55Entity py55 = entity(Const.Vatti.Vcoo.ProductKey_PY55, "errCode_l", "7");
        assertTrue(py55.isAllError);
        assertTrue(py55.isOFFError);
        // The same code on PYD16 still stops the whole device, but does not lock it off.
        DevicePointsPy55Entity pyd16 = entity(Const.Vatti.Vcoo.ProductKey_PYD16, "errCode_l", "7");
        assertTrue(pyd16.isAllError);
        assertFalse(pyd16.isOFFError);
    }

    /** The same fault in both cavities is listed once. */
    @Test
    public void theSameFaultInBothCavitiesIsListedOnce() {
        DevicePointsPy55Entity entity = entity(Const.Vatti.Vcoo.ProductKey_PY55, "errCode_l", "1", "errCode_r", "1");
        assertTrue(entity.isError_L && entity.isError_R);
        // Fault 1 reported by both cavities gives one message, not two.
        assertEquals(1, entity.deviceErrorMessages_ALL.size());
    }

    private static DevicePointsPy55Entity entity(String productKey, String... pointValues) {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        for (int i = 0; i < pointValues.length; i += 2) {
            points.add(new VcooDeviceDataPoint(pointValues[i], pointValues[i + 1]));
        }
        DevicePointsPy55Entity entity = new DevicePointsPy55Entity();
        // The product key selects the rules: PY55 and PYD16 read the same left fault differently.
        entity.setData(points, productKey);
        return entity;
    }
}
