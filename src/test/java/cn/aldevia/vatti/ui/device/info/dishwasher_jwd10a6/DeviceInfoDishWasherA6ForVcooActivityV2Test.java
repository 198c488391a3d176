package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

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

/** The A6 dishwasher's page, opened as the device list opens it, runs the dishwasher. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoDishWasherA6ForVcooActivityV2Test {
    private static final String PHONE = "13900001201";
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
    public void thePowerButtonTurnsTheDishwasherOn() {
        String id = dishwasher("0", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.clBottomLeft).performClick();
        CloudTestSupport.settle(() -> "2".equals(Appliances.pointValue(cloud, id, "dev_statu")));

        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
        assertEquals("2", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    private String dishwasher(String power, String state) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", power);
        points.put("dev_statu", state);
        return Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_A6, "洗碗机", points);
    }
}
