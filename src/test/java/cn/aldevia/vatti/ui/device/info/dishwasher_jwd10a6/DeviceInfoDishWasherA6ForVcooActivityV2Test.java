/*
 * Drives the A6 dishwasher's device page under Robolectric against a local cloud. Each test plugs
 * a dishwasher with chosen data points into the logged-in user's family, opens its page, taps a
 * bottom button and reads the points back from the cloud. The cloud is started once for the class
 * and shared by every test, while login runs before each one.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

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
    /**
     * Static, so the one cloud started before the first test serves every test of the class; each
     * test adds its own dishwasher, so tests stay apart by device id.
     */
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
        // The click only sends a request; settle runs pending work until the condition holds, so
        // the asserts below read the cloud after the write arrived.
        CloudTestSupport.settle(() -> "2".equals(Appliances.pointValue(cloud, id, "dev_statu")));

        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
        assertEquals("2", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    /** A washing dishwasher shows that it works; its right button pauses it. */
    @Test
    public void aWashingDishwasherShowsItAndPausesFromItsRightButton() {
        String id = dishwasher("1", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        TextView status = page.findViewById(R.id.tvDeviceStatus);
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("工作中"));

        page.findViewById(R.id.clBottomRight).performClick();
        CloudTestSupport.settle(() -> "4".equals(Appliances.pointValue(cloud, id, "dev_statu")));
        assertEquals("4", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    /** With the door open a paused wash is not resumed: nothing goes to the dishwasher. */
    @Test
    public void anOpenDoorKeepsAPausedWashPaused() {
        String id = dishwasher("1", "4", "running_status", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.clBottomRight).performClick();
        // There is no condition to wait for, since nothing should change: settle lets any request
        // the click made finish, and only then is the unchanged 4 checked.
        CloudTestSupport.settle();
        assertEquals("4", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    /**
     * Puts powerStat and dev_statu first, then the extra name/value pairs in order. The loop runs
     * while i + 1 < length, so a trailing unpaired name is dropped. For example ("1", "4",
     * "running_status", "1") gives three points.
     */
    private String dishwasher(String power, String state, String... more) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", power);
        points.put("dev_statu", state);
        for (int i = 0; i + 1 < more.length; i += 2) {
            points.put(more[i], more[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_A6, "洗碗机", points);
    }
}
