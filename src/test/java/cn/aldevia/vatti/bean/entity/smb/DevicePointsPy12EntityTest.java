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

/** The data-point rules the PY12 page (two cavities and a hood) shows its state by. */
@RunWith(RobolectricTestRunner.class)
public class DevicePointsPy12EntityTest {

    /** On PY12 a left fault 3 stops the whole device, but only 8 locks it off. */
    @Test
    public void leftFaultThreeStopsTheWholeDevice() {
        DevicePointsPy12Entity three = entity("errCode_l", "3", "errCode_H", "0");
        assertTrue(three.isAllError);
        assertFalse(three.isOFFError);
        assertTrue(entity("errCode_l", "8", "errCode_H", "0").isOFFError);
        assertFalse(entity("errCode_l", "4", "errCode_H", "0").isAllError);
    }

    /** Hood inverter faults (F1 to F9, codes 11 to 19) stop the whole device. */
    @Test
    public void hoodInverterFaultStopsTheWholeDevice() {
        DevicePointsPy12Entity entity = entity("powerStat", "1", "errCode_H", "13");
        assertTrue(entity.isError_H);
        assertTrue(entity.isAllError);
        assertTrue(entity.deviceErrorMessages_ALL.get(0).title.startsWith("F3"));
    }

    /** A fault in a cavity counts as powered on, whatever powerStat says. */
    @Test
    public void aCavityFaultCountsAsPoweredOn() {
        assertTrue(entity("powerStat", "0", "errCode_l", "4", "errCode_H", "0").isPower);
    }

    /** The remaining time comes in minutes and shows as hours and minutes. */
    @Test
    public void remainingMinutesShowAsHoursAndMinutes() {
        assertEquals("2小时5分钟", entity("cRTime_l", "125").timeRemainStr_L);
        assertEquals("45分钟", entity("cRTime_l", "45").timeRemainStr_L);
    }

    /** With the QX01 key the left cavity's models 1 and 2 keep QX01's names. */
    @Test
    public void qx01KeyNamesTheLeftModesItsOwnWay() {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        points.add(new VcooDeviceDataPoint("cMode_l", "1"));
        DevicePointsPy12Entity entity = new DevicePointsPy12Entity();
        entity.setData(points, Const.Vatti.Vcoo.ProductKey_QX01);
        assertEquals("极速蒸", entity.getSubModeNameLeft());
    }

    private static DevicePointsPy12Entity entity(String... pointValues) {
        ArrayList<VcooDeviceDataPoint> points = new ArrayList<>();
        for (int i = 0; i < pointValues.length; i += 2) {
            points.add(new VcooDeviceDataPoint(pointValues[i], pointValues[i + 1]));
        }
        DevicePointsPy12Entity entity = new DevicePointsPy12Entity();
        entity.setData(points, Const.Vatti.Vcoo.ProductKey_PY12);
        return entity;
    }
}
