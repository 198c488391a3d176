/*
 * Exercises the YA05 steam-bake oven page, its cookbook-mode page and the J6018H hood page against
 * a test cloud started once for the class. Each test plugs a simulated appliance with seeded
 * points into the logged-in family and opens its page through open. It then acts on a view, a
 * popup or a pushed status and reads point values back from the cloud by device id. Popups are
 * found as the latest popup window on the application's shadow, and openCookbookMode builds the
 * cookbook page by hand from the recorded intent. Tests that expect no change call settle without
 * a condition and then check the seeded value.
 */
package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.smb.Ya05Mode;
import cn.aldevia.vatti.receiver.ALiMessageReceiver;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.CookbookMode_YA05Activity;
import cn.aldevia.vatti.ui.fragment.ya05.CookBookMode2YA05Fragment;

/** Control pages of a steam-bake oven (YA05) and a range hood (J6018H), opened as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class OvenAndHoodPagesTest {
    private static final String PHONE = "13800138001";
    /**
     * Shared across tests: startCloud sets it once and stopCloud ends it.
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

    /** A logged-in user with a family, as the app keeps one after an SMS login. */
    @Before
    public void loggedIn() {
        familyId = CloudTestSupport.logIn(cloud, PHONE);
    }

    @Test
    public void ovenPowerButtonSwitchesTheOvenOn() {
        // plugIn seeds powerStat 0 and runStat 0, so powerStat 1 can only come from the click.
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
        // The J6018H page names its power view llPower, not ll_power.
        page.findViewById(R.id.llPower).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** Once the cloud has told the oven page that the oven went off line, its buttons send nothing. */
    @Test
    public void ovenPageSendsNothingWhileTheOvenIsOffline() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机");
        Activity page = open(id);
        // The cloud marks the oven offline first, then the push tells the page; the push content
        // carries the device id and a status of 2.
        Appliances.setOnline(cloud, id, false);
        CPushMessage push = new CPushMessage();
        push.setTitle("deviceStatusUpdate");
        push.setContent("{\"deviceId\":\"" + id + "\",\"status\":\"2\"}");
        new ALiMessageReceiver().onMessage(page, push);
        CloudTestSupport.settle();
        // The appliance is back, but the page has not heard of it: the click is still refused.
        Appliances.setOnline(cloud, id, true);
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle();
        assertEquals("0", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** The clean program chosen in the program popup reaches the oven: clean mode, steam clean, running. */
    @Test
    public void ovenCleanProgramFromThePopupStartsOnTheOven() {
        // Seeded on in mode 1; the popup's confirm key must send mode 6 with ClnMode 1 and runStat
        // 1.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", "powerStat", "1", "devMode", "1");
        Activity page = open(id);
        page.findViewById(R.id.cv_clean).performClick();
        // The popup opened by the clean card is the latest one recorded on the application's
        // shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_sure).performClick();
        CloudTestSupport.settle(() -> "6".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("6", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "ClnMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
    }

    /** The run key of a cooking oven pauses it, and the page then offers to go on. */
    @Test
    public void ovenRunKeyPausesTheCooking() {
        // Seeded as cooking (on, mode 3, runStat 1, with rWater 3 also set), so the run key must
        // drop runStat to 0.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", "powerStat", "1", "devMode", "3", "runStat", "1", "rWater", "3");
        Activity page = open(id);
        page.findViewById(R.id.ll_run).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "runStat")));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat"));
    }

    /** Cancelling a delayed start clears the reservation on the oven and puts it back to standby. */
    @Test
    public void ovenOrderCancelClearsTheReservation() {
        // Seeded with the reservation on (aSwitch 1, aTime 30) in mode 3; cancelling must clear
        // aSwitch and return devMode to 1.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", "powerStat", "1", "devMode", "3", "aSwitch", "1", "aTime", "30");
        Activity page = open(id);
        page.findViewById(R.id.ll_order_cancel).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "aSwitch")));
        assertEquals("0", Appliances.pointValue(cloud, id, "aSwitch"));
        assertEquals("1", Appliances.pointValue(cloud, id, "devMode"));
    }

    /** A fault code the oven reports opens the warning dialog with the fault's title. */
    @Test
    public void ovenFaultShowsItsWarningDialog() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", "powerStat", "1", "errCode", "1");
        // The warning popup opens while the page loads with errCode 1, so no click comes before it
        // is read.
        open(id);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // texts joins every text in the popup, so this finds the title wherever it sits in the
        // layout.
        assertTrue(texts(popup).contains("蒸烤箱出现E1\n温度探头开路或短路"));
    }

    /** The cookbook-mode page opened from the oven's page starts its chosen mode on the oven. */
    @Test
    public void ovenCookbookModePageStartsItsProgram() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", "powerStat", "1", "devMode", "1");
        Activity cookbook = openCookbookMode(id);
        // tv_new starts the chosen mode: devMode becomes 3 and runStat 1.
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "3".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
    }

    /** A delayed start from the cookbook-mode page sends the program with the reservation switched on. */
    @Test
    public void ovenCookbookModeDelayedStartReservesTheProgram() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", "powerStat", "1", "devMode", "1");
        Activity cookbook = openCookbookMode(id);
        // The delayed-start key opens a popup, and confirming it must switch aSwitch to 1.
        cookbook.findViewById(R.id.tv_reservation).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_sure).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "aSwitch")));
        assertEquals("1", Appliances.pointValue(cloud, id, "aSwitch"));
    }

    /** The cookbook-mode page, recreated as a rotation recreates it, shows its mode pages again with their sub-modes. */
    @Test
    public void ovenCookbookModePageIsRecreatedWithItsModePages() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", "powerStat", "1", "devMode", "1");
        Activity page = open(id);
        page.findViewById(R.id.cv_cook_mode).performClick();
        // Kept as a controller rather than an Activity so that the page can be recreated below.
        ActivityController<CookbookMode_YA05Activity> cookbook =
                Robolectric.buildActivity(CookbookMode_YA05Activity.class, shadowOf(page).getNextStartedActivity()).setup();
        CloudTestSupport.settle();
        // recreate tears the activity down and builds it again, as a configuration change does.
        cookbook.recreate();
        CloudTestSupport.settle();
        // The first mode-2 fragment found ends the test; its mode list must have as many rows as
        // the second entry (index 1) of ya05ModeList has sub-modes.
        for (Fragment fragment : cookbook.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CookBookMode2YA05Fragment) {
                RecyclerView modes = fragment.getView().findViewById(R.id.rv_mode);
                assertEquals(Ya05Mode.ya05ModeList.get(1).childMode.length, modes.getAdapter().getItemCount());
                return;
            }
        }
        // Reached only when no fragment of that type is present after the recreation.
        throw new AssertionError("no mode-2 page after the page was recreated");
    }

    /**
     * Clicking the cookbook card only records the start; the page is then built from that intent
     * with setup, which creates, starts and resumes it.
     */
    private static Activity openCookbookMode(String deviceId) {
        Activity page = open(deviceId);
        page.findViewById(R.id.cv_cook_mode).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity cookbook = Robolectric.buildActivity(CookbookMode_YA05Activity.class, next).setup().get();
        CloudTestSupport.settle();
        return cookbook;
    }

    /**
     * Walks the view tree depth first, appending each TextView's text followed by '|', so nested
     * texts come out in layout order.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * The fixed seed is powerStat 0 and runStat 0; pointValues are identifier and value pairs that
     * may override it, and an odd count throws on the missing value.
     */
    private String plugIn(String productKey, String name, String... pointValues) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("runStat", "0");
        for (int i = 0; i < pointValues.length; i += 2) {
            points.put(pointValues[i], pointValues[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, name, points);
    }

    /**
     * Opens the page through openDevicePage; it is static so the static openCookbookMode can call
     * it.
     */
    private static Activity open(String deviceId) {
        return CloudTestSupport.openDevicePage(cloud, deviceId);
    }
}
