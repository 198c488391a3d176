package cn.aldevia.vatti.ui.device.info.ewh_all;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;

/** The electric water heater's page, opened as the device list opens it, runs the heater. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoElectricWaterHeaterActivityTest {
    private static final String PHONE = "13900001101";
    private static CloudServer cloud;
    private String familyId;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void loggedIn() {
        familyId = CloudTestSupport.logIn(cloud, PHONE);
    }

    @Test
    public void thePowerButtonTurnsTheHeaterOn() {
        String id = heater("0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));

        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** Taps on + and - are gathered: the temperature goes out once, 3 s after the last tap. */
    @Test
    public void theTemperatureGoesOutThreeSecondsAfterTheLastTap() {
        String id = heater("1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.iv_add).performClick();
        page.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("50", Appliances.pointValue(cloud, id, "setTemp"));

        CloudTestSupport.settle(() -> "52".equals(Appliances.pointValue(cloud, id, "setTemp")));
        assertEquals("52", Appliances.pointValue(cloud, id, "setTemp"));
    }

    private String heater(String power) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", power);
        points.put("setTemp", "50");
        points.put("curTemp", "45");
        return Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_BH03i, "电热水器", points);
    }
}
