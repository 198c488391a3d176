package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.info.sbm_py55.CookbookMode_PY55Activity;
import cn.aldevia.vatti.ui.device.info.sbm_pyd65.CookbookMode_PYD65Activity;
import cn.aldevia.vatti.ui.device.info.sbm_qx01.CookbookMode_QX01_R_Activity;

/** Cooking programs of the two-cavity steam-bake ovens (QX01, PY55, PYD65), started, paused and ended from their pages. */
@RunWith(RobolectricTestRunner.class)
public class SteamOvenProgramsTest {
    /**
     * All tests of this class log in with this phone number, and each test plugs in its own
     * appliance.
     */
    private static final String PHONE = "13777009001";
    /**
     * One cloud serves every test of the class. It is started before the first test and stopped
     * after the last.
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

    /** The program chosen in the QX01 popup starts in the right (steam-bake) cavity with its preset temperature and time. */
    @Test
    public void qx01ProgramFromThePopupStartsInTheRightCavity() {
        // No program is picked in the popup, so the sure button takes the one the popup opens
        // with. The asserts below pin that program as mode 202, 125 and 15.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_QX01, "devMode_r", "1", "waterStat_r", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_assist).performClick();
        // The popup is read right after the click, with no settling, so the click must show it at
        // once.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_sure).performClick();
        // The wait is for state 16, and the other points are read after it. They must therefore be
        // written no later than the state.
        CloudTestSupport.settle(() -> "16".equals(Appliances.pointValue(cloud, id, "cState_r")));
        assertEquals("202", Appliances.pointValue(cloud, id, "cMode_r"));
        assertEquals("125", Appliances.pointValue(cloud, id, "cTempUp_r"));
        assertEquals("15", Appliances.pointValue(cloud, id, "cTime_r"));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode_r"));
    }

    /** The run key of a cooking QX01 cavity pauses it. */
    @Test
    public void qx01RunKeyPausesTheCookingCavity() {
        // The right cavity already has the state 16 that the popup test waits for. The pause must
        // turn it into 17.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_QX01, "devMode_r", "3", "cState_r", "16", "devStat_r", "4", "waterStat_r", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_run_cook).performClick();
        CloudTestSupport.settle(() -> "17".equals(Appliances.pointValue(cloud, id, "cState_r")));
        assertEquals("17", Appliances.pointValue(cloud, id, "cState_r"));
    }

    /** With the left cavity chosen, ending the work stops the left cavity only. */
    @Test
    public void qx01EndKeyStopsTheChosenLeftCavity() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_QX01, "devMode_l", "3", "cState_l", "16", "devStat_l", "4",
                "devMode_r", "3", "cState_r", "16", "devStat_r", "4");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // The left cavity is chosen first. The right one is also cooking and must keep state 16.
        page.findViewById(R.id.tv_stem_left).performClick();
        page.findViewById(R.id.ll_power_cook).performClick();
        // tv_right is the button that confirms the end popup.
        confirmPopup(R.id.tv_right);
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "cState_l")));
        assertEquals("0", Appliances.pointValue(cloud, id, "cState_l"));
        assertEquals("16", Appliances.pointValue(cloud, id, "cState_r"));
    }

    /** The QX01 cookbook-mode page opened from the oven's page starts its program in the chosen (right) cavity. */
    @Test
    public void qx01CookbookModeStartsTheProgram() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_QX01, "devMode_r", "1", "waterStat_r", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_mode).performClick();
        // Robolectric records the started intent but does not launch it, so the cookbook page is
        // built from that intent by hand.
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity cookbook = Robolectric.buildActivity(CookbookMode_QX01_R_Activity.class, next).setup().get();
        // Lets the cookbook page load before its button is tapped.
        CloudTestSupport.settle();
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "16".equals(Appliances.pointValue(cloud, id, "cState_r")));
        assertEquals("2", Appliances.pointValue(cloud, id, "devMode_r"));
        assertEquals("23", Appliances.pointValue(cloud, id, "cMode_r"));
        assertEquals("100", Appliances.pointValue(cloud, id, "cTempUp_r"));
        assertEquals("15", Appliances.pointValue(cloud, id, "cTime_r"));
    }

    /** A delayed start from the QX01 page reserves the program of the chosen (right) cavity. */
    @Test
    public void qx01DelayedStartReservesTheChosenCavity() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_QX01, "devMode_r", "1", "waterStat_r", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_delay_cook).performClick();
        confirmPopup(R.id.tv_continue_cook);
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "cDAType_r")));
        assertEquals("1", Appliances.pointValue(cloud, id, "cDAType_r"));
        // The left cavity's point was never set at plug-in, so null shows that nothing was written
        // to it.
        assertNull(Appliances.pointValue(cloud, id, "cDAType_l"));
    }

    /** The run key of a QX01 cavity whose door is open sends nothing and asks to close the door. */
    @Test
    public void qx01RunKeyWithTheDoorOpenSendsNothing() {
        // This is a paused cavity (state 17) with doorStat_r 1.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_QX01, "devMode_r", "3", "cState_r", "17", "devStat_r", "5",
                "doorStat_r", "1", "waterStat_r", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_run_cook).performClick();
        // There is no condition to wait for, since nothing is expected to change. The state must
        // still be 17 afterwards.
        CloudTestSupport.settle();
        assertEquals("17", Appliances.pointValue(cloud, id, "cState_r"));
        assertEquals("门未关好，请关门", ((TextView) page.findViewById(R.id.tv_device_status_hint)).getText().toString());
    }

    /** The QX01 page shows the cooking cavity's state, temperature and the pause key from the data points. */
    @Test
    public void qx01PageShowsTheCavityState() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_QX01, "devMode_r", "3", "cState_r", "16", "devStat_r", "4",
                "cMode_r", "1", "cTempUp_r", "180", "cTime_r", "30", "waterStat_r", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // Collects every shown text of the window, so the asserts do not depend on which view
        // holds the state or the temperature.
        String shown = OvenTexts.of(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("烹饪中") && shown.contains("180℃"));
        assertEquals("暂停", ((TextView) page.findViewById(R.id.tv_run_cook)).getText().toString());
    }

    /** The PY55 cookbook-mode page opened from the oven's page starts its program in the chosen (left) cavity. */
    @Test
    public void py55CookbookModeStartsTheProgram() {
        // Both cavities are in mode 1, and the program must land in the left one.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PY55, "devMode_l", "1", "devMode_r", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_mode).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity cookbook = Robolectric.buildActivity(CookbookMode_PY55Activity.class, next).setup().get();
        CloudTestSupport.settle();
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "runStat_l")));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat_l"));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode_l"));
        assertEquals("180", Appliances.pointValue(cloud, id, "cUTemp_l"));
        assertEquals("20", Appliances.pointValue(cloud, id, "cTime_l"));
    }

    /** The run key of a cooking PY55 cavity pauses it. */
    @Test
    public void py55RunKeyPausesTheCookingCavity() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PY55, "devMode_l", "3", "runStat_l", "1", "cProg_l", "4", "rWater", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_run_cook).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "runStat_l")));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat_l"));
    }

    /** Ending the cavity's work on a PY55 puts the cavity back to standby. */
    @Test
    public void py55FinishKeyEndsTheCavityWork() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PY55, "devMode_l", "3", "runStat_l", "1", "cProg_l", "6");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_bottom_cook_finish).performClick();
        // Waits for the mode to return to 1. By then runStat must be 0 as well.
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "devMode_l")));
        assertEquals("1", Appliances.pointValue(cloud, id, "devMode_l"));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat_l"));
    }

    /** The PYD65 cookbook-mode page opened from the oven's page starts its program in the chosen (left) cavity. */
    @Test
    public void pyd65CookbookModeStartsTheProgram() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PYD65, "devMode_l", "1", "devMode_r", "1", "rWater", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_mode).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity cookbook = Robolectric.buildActivity(CookbookMode_PYD65Activity.class, next).setup().get();
        CloudTestSupport.settle();
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "runStat_l")));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat_l"));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode_l"));
        assertEquals("180", Appliances.pointValue(cloud, id, "cUTemp_l"));
    }

    /** The run key of a cooking PYD65 cavity pauses it. */
    @Test
    public void pyd65RunKeyPausesTheCookingCavity() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PYD65, "devMode_l", "3", "runStat_l", "1", "cProg_l", "4", "rWater", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_run_cook).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "runStat_l")));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat_l"));
    }

    /** Ending the cavity's work on a PYD65 puts the cavity back to standby. */
    @Test
    public void pyd65FinishKeyEndsTheCavityWork() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PYD65, "devMode_l", "3", "runStat_l", "1", "cProg_l", "6");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_bottom_cook_finish).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "devMode_l")));
        assertEquals("1", Appliances.pointValue(cloud, id, "devMode_l"));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat_l"));
    }

    /** With an empty water tank a PYD65 delayed start is refused: nothing reaches the oven. */
    @Test
    public void pyd65DelayedStartWithAnEmptyTankSendsNothing() {
        // The tank value rWater 0 is the only difference from the 1 used in the PYD65 cookbook
        // test.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PYD65, "devMode_l", "1", "rWater", "0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_delay_cook).performClick();
        // The PYD65 popup's continue button has its own id, tvContinueCook, not tv_continue_cook.
        confirmPopup(R.id.tvContinueCook);
        CloudTestSupport.settle();
        // Neither point was set at plug-in, so null means nothing was sent.
        assertNull(Appliances.pointValue(cloud, id, "cLapse_l"));
        assertNull(Appliances.pointValue(cloud, id, "runStat_l"));
    }

    /** The PYD65 power key switches the oven on. */
    @Test
    public void pyd65PowerKeySwitchesTheOvenOn() {
        // Overrides the powerStat 1 that plugIn puts in by default.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PYD65, "powerStat", "0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** The PYD65 hood key switches the hood on. */
    @Test
    public void pyd65HoodKeySwitchesTheHoodOn() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PYD65, "powerStatH", "0", "wGear", "0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_hood_power).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStatH")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStatH"));
    }

    /** The PYD65 smart-wind key on a hood at gear 4 sets the fan back to 0 (the key toggles gear 4). */
    @Test
    public void pyd65SmartWindKeyTogglesGearFour() {
        // The hood starts at gear 4, the gear the key toggles, so one tap must bring the fan to 0.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PYD65, "powerStatH", "1", "wGear", "4");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_hood_smart_wind).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "wGear")));
        assertEquals("0", Appliances.pointValue(cloud, id, "wGear"));
    }

    /** Clicks a button of the page's latest popup once it shows. */
    private static void confirmPopup(int button) {
        // Waits until Robolectric reports a popup, since it can appear only after queued work
        // runs.
        CloudTestSupport.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    /**
     * Plugs a steam oven into the logged-in family with powerStat 1 and clnHood 0, followed by the
     * given pairs. pointValues must hold whole key/value pairs, because an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private String plugIn(String productKey, String... pointValues) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        // The appliance reports that its hood is not cleaning (a missing clnHood reads as cleaning).
        points.put("clnHood", "0");
        // A later pair replaces a default with the same key, such as powerStat 0, and the key
        // keeps its first place in the LinkedHashMap.
        for (int i = 0; i < pointValues.length; i += 2) {
            points.put(pointValues[i], pointValues[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, "蒸烤一体机", points);
    }

    /** The texts a page shows, for the assertions on what it displays. */
    static final class OvenTexts {
        /**
         * Walks the view tree depth first and joins the texts of shown TextViews with '|'. Hidden
         * texts are left out, so they cannot satisfy an assert.
         */
        static String of(View view) {
            StringBuilder out = new StringBuilder();
            if (view instanceof TextView && view.isShown()) {
                out.append(((TextView) view).getText()).append('|');
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    out.append(of(group.getChildAt(i)));
                }
            }
            return out.toString();
        }
    }
}
