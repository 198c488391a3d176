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

/** The data-point rules the QX01 page (left and right oven) shows its state by. */
@RunWith(RobolectricTestRunner.class)
public class DevicePointsQX01EntityTest {

    /** The fault type follows the cavity that reports it; faults 5, 7 and 8 on either side stop the whole device. */
    @Test
    public void faultTypeFollowsTheCavity() {
        assertEquals(DevicePointsQX01Entity.ERR_LEFT, entity("cErrCode_l", "4").curErrType);
        assertEquals(DevicePointsQX01Entity.ERR_RIGHT, entity("cErrCode_r", "4").curErrType);
        // Fault 5, even from one side, stops the whole device. Fault 4 stays with its cavity.
        assertEquals(DevicePointsQX01Entity.ERR_ALL, entity("cErrCode_r", "5").curErrType);
        // Code 0 is no fault.
        assertEquals(DevicePointsQX01Entity.ERR_NO, entity("cErrCode_l", "0").curErrType);
    }

    /** The steam gear code shows as low, middle or high. */
    @Test
    public void gearCodeShowsAsLowMiddleHigh() {
        assertEquals("低档", entity("cGear_l", "1").cGear_l_Str);
        assertEquals("高档", entity("cGear_l", "3").cGear_l_Str);
        // A code with no gear gives empty text, not null.
        assertEquals("", entity("cGear_l", "0").cGear_l_Str);
    }

    /** The remaining time comes in minutes and shows as hours and minutes. */
    @Test
    public void remainingMinutesShowAsHoursAndMinutes() {
        // 75 minutes is 1 h 15 min.
        assertEquals("1小时15分钟", entity("cTimeRem_l", "75").timeRemainStr_L);
        assertEquals("50分钟", entity("cTimeRem_l", "50").timeRemainStr_L);
    }

    /** Firmware 16 and later is the new version of the page. */
    @Test
    public void appVersionSixteenIsTheNewVersion() {
        assertTrue(entity("APPver", "16").isNewVersion());
        // The bound is inclusive: 16 is new, 15 is not.
        assertFalse(entity("APPver", "15").isNewVersion());
    }

    private static DevicePointsQX01Entity entity(String... pointValues) {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        for (int i = 0; i < pointValues.length; i += 2) {
            points.add(new VcooDeviceDataPoint(pointValues[i], pointValues[i + 1]));
        }
        DevicePointsQX01Entity entity = new DevicePointsQX01Entity();
        entity.setData(points, Const.Vatti.Vcoo.ProductKey_QX01);
        return entity;
    }
}
