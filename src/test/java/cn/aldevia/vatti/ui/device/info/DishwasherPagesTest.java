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

/** Control pages of the V12 A7 family, its temporary page and the V7 dishwasher, opened as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class DishwasherPagesTest {
    private static final String PHONE = "13900013001";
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
    public void v12a7PowerButtonTurnsTheDishwasherOn() {
        String id = dishwasher(Const.Vatti.Vcoo.ProductKey_V12A7);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.cl_bottom_left).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));

        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
        assertEquals("2", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    @Test
    public void v12a7TempPowerButtonSendsThePowerOnCommand() {
        String id = dishwasher(Const.Vatti.Vcoo.ProductKey_B7S);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.cl_bottom_left).performClick();
        CloudTestSupport.settle(() -> "2".equals(Appliances.pointValue(cloud, id, "control_cmd")));

        assertEquals("2", Appliances.pointValue(cloud, id, "control_cmd"));
        assertEquals("2", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    @Test
    public void v7PowerButtonSendsThePowerOnCommand() {
        String id = dishwasher("1607d2b688d41f411607d2b688d47a01");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.mBtnStart).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "control_cmd")));

        assertEquals("1", Appliances.pointValue(cloud, id, "control_cmd"));
    }

    private String dishwasher(String productKey) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("dev_statu", "1");
        points.put("control_cmd", "0");
        return Appliances.plugIn(cloud, familyId, productKey, "洗碗机", points);
    }
}
