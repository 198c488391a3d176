/*
 * Robolectric tests that plug simulated steam ovens and cookers into a local cloud server and open
 * their device pages. Most tests press a key and wait for its command to change the appliance's
 * data point on the server; the others read how a powered-on page labels a key. The server is
 * shared by the class: it starts before the first test and stops after the last. Each test logs in
 * first and plugs a fresh appliance into the returned family. powerOn() carries most power-key
 * tests.
 */
package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.info.sbm_f95.CookbookMode_F95Activity;

/** Control pages of the steam-bake oven families, opened as the device list opens them: the power key reaches the oven, and the page shows its power state. */
@RunWith(RobolectricTestRunner.class)
public class SteamOvenPagesTest {
    /**
     * Account logged in before every test.
     */
    private static final String PHONE = "13900009001";
    private static CloudServer cloud;
    /**
     * Reset by loggedIn before each test; every appliance below is plugged into this family.
     */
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
    public void f95PowerButtonSwitchesTheOvenOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_F901, R.id.ll_power);
    }

    @Test
    public void i23025PowerButtonSwitchesTheOvenOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_i23025, R.id.ll_power);
    }

    @Test
    public void py55PowerButtonSwitchesTheOvenOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_PY55, R.id.ll_power);
    }

    @Test
    public void i23019PageShowsTheOvenIsOn() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("runStat", "0");
        // devMode "1" is sent with the power and run points; the assertion only reads the power
        // key's label.
        points.put("devMode", "1");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_i23019, "蒸烤一体机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        CloudTestSupport.settle();
        // The power key offers to switch the oven off.
        assertEquals("关机", ((TextView) page.findViewById(R.id.tv_power)).getText().toString());
    }

    @Test
    public void py12PowerButtonSwitchesTheOvenOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_PY12, R.id.ll_power);
    }

    @Test
    public void qx01PowerButtonSwitchesTheOvenOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_QX01, R.id.ll_power);
    }

    @Test
    public void i23019PowerButtonSwitchesTheOvenOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_i23019, R.id.ll_power);
    }

    @Test
    public void pyd65PageShowsTheHoodIsOn() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        // Only the oven and hood power points are sent; the hood label is expected to read as
        // switching the hood off.
        points.put("powerStatH", "1");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_PYD65, "集成灶", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        CloudTestSupport.settle();
        // The hood key offers to switch the hood off.
        assertEquals("烟机关机", ((TextView) page.findViewById(R.id.tv_hood_power)).getText().toString());
    }

    @Test
    public void ya03PowerButtonSwitchesTheOvenOn() {
        // On the YA03 page the power key is the view iv_power rather than ll_power.
        powerOn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03, R.id.iv_power);
    }

    @Test
    public void ya03LightKeySwitchesTheOvenLightOn() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("runStat", "0");
        // The light starts off, so the tap must turn lSwitch to "1".
        points.put("lSwitch", "0");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03, "蒸烤一体机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_light).performClick();
        // Waits until the server shows the light on; the assertion after it fails the test if that
        // never happens.
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "lSwitch")));
        assertEquals("1", Appliances.pointValue(cloud, id, "lSwitch"));
    }

    @Test
    public void cookerTestPowerButtonSwitchesTheOvenOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_Cooker_TEST, R.id.ll_power);
    }

    @Test
    public void py55HoodLightKeySwitchesTheHoodLightOn() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("powerStatH", "1");
        // Hood on with its light off and fan gear 0; the tap must turn lSwitchH to "1".
        points.put("lSwitchH", "0");
        points.put("wGear", "0");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_PY55, "集成灶", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_hood_light).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "lSwitchH")));
        assertEquals("1", Appliances.pointValue(cloud, id, "lSwitchH"));
    }

    /** The F95 cookbook-mode page, opened from the oven's page, starts its chosen mode on the oven. */
    @Test
    public void f95CookbookModePageStartsItsProgram() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("runStat", "0");
        points.put("devMode", "1");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_F901, "蒸烤一体机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // The cookbook key starts another activity; Robolectric only records the intent, so the
        // test takes it and builds the activity itself.
        page.findViewById(R.id.cv_cook_mode).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // setup() creates, starts and resumes the cookbook page with that intent; the later checks
        // on this appliance's points show the intent leads the page to the same oven.
        Activity cookbook = Robolectric.buildActivity(CookbookMode_F95Activity.class, next).setup().get();
        CloudTestSupport.settle();
        cookbook.findViewById(R.id.tv_new).performClick();
        // Starting the program moves devMode from "1" to "3" and runStat from "0" to "1" on the
        // server.
        CloudTestSupport.settle(() -> "3".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
    }

    /**
     * Plugs in a switched-off, idle appliance, clicks powerButton on its page and waits for
     * powerStat "1" on the server; callers pass the key's view id because the pages name it
     * differently.
     */
    private void powerOn(String productKey, int powerButton) {
        Map<String, String> points = new LinkedHashMap<>();
        // The power point starts at "0", so only the click can make it "1".
        points.put("powerStat", "0");
        points.put("runStat", "0");
        String id = Appliances.plugIn(cloud, familyId, productKey, "蒸烤一体机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(powerButton).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        // Asserted again after settle, so a wait that ended without the change still fails here.
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }
}
