package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.sdk.android.push.notification.CPushMessage;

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
import cn.aldevia.vatti.receiver.ALiMessageReceiver;

/** Control pages of a steam-bake oven (YA05) and a range hood (J6018H), opened as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class OvenAndHoodPagesTest {
    private static final String PHONE = "13800138001";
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

    /** A logged-in user with a family, as the app keeps one after an SMS login. */
    @Before
    public void loggedIn() {
        familyId = CloudTestSupport.logIn(cloud, PHONE);
    }

    @Test
    public void ovenPowerButtonSwitchesTheOvenOn() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机");
        Activity page = open(id);
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    @Test
    public void hoodPowerButtonSwitchesTheHoodOn() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "抽油烟机");
        Activity page = open(id);
        page.findViewById(R.id.llPower).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** Once the cloud has told the oven page that the oven went off line, its buttons send nothing. */
    @Test
    public void ovenPageSendsNothingWhileTheOvenIsOffline() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机");
        Activity page = open(id);
        Appliances.setOnline(cloud, id, false);
        CPushMessage push = new CPushMessage();
        push.setTitle("deviceStatusUpdate");
        push.setContent("{\"deviceId\":\"" + id + "\",\"status\":\"2\"}");
        new ALiMessageReceiver().onMessage(page, push);
        CloudTestSupport.settle(() -> false);
        // The appliance is back, but the page has not heard of it: the click is still refused.
        Appliances.setOnline(cloud, id, true);
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle(() -> false);
        assertEquals("0", Appliances.pointValue(cloud, id, "powerStat"));
    }

    private String plugIn(String productKey, String name) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("runStat", "0");
        return Appliances.plugIn(cloud, familyId, productKey, name, points);
    }

    private static Activity open(String deviceId) {
        return CloudTestSupport.openDevicePage(cloud, deviceId);
    }
}
