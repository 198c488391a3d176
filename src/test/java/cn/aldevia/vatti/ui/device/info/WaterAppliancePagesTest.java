package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;

/** Control pages of the water heaters, the water purifier and the food purifier, opened as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class WaterAppliancePagesTest {
    private static final String PHONE = "13900012001";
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
    public void yh05iPowerButtonSwitchesTheHeaterOn() {
        powersOn(Const.Vatti.Vcoo.ProductKey_YH05i, R.id.ll_power);
    }

    @Test
    public void dde60PowerButtonSwitchesTheHeaterOn() {
        powersOn(Const.Vatti.Vcoo.ProductKey_DDE60, R.id.ll_power);
    }

    @Test
    public void bp01iPowerButtonSwitchesTheHeaterOn() {
        powersOn(Const.Vatti.Vcoo.ProductKey_BP01i, R.id.ll_power);
    }

    @Test
    public void y9PowerButtonSwitchesTheHeaterOn() {
        powersOn(Const.Vatti.Vcoo.ProductKey_60Y9, R.id.llPower);
    }

    @Test
    public void kr001PowerButtonSwitchesTheAirSourceHeaterOn() {
        powersOn(Const.Vatti.Vcoo.ProductKey_HDKR001, R.id.cl_bottom_left);
    }

    @Test
    public void v18PowerButtonSwitchesThePurifierOn() {
        powersOn(Const.Vatti.Vcoo.ProductKey_V18, R.id.ll_power);
    }

    @Test
    public void jtts01PowerButtonSwitchesTheFoodPurifierOn() {
        powersOn(Const.Vatti.Vcoo.ProductKey_JSST01, R.id.ll_power_on);
    }

    private void powersOn(String productKey, int button) {
        String id = plugIn(productKey);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(button).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    private String plugIn(String productKey, String... more) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("setTemp", "50");
        points.put("curTemp", "45");
        for (int i = 0; i + 1 < more.length; i += 2) {
            points.put(more[i], more[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, "设备", points);
    }
}
