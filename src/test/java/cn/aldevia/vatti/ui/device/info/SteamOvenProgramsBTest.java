/*
 * Drives several ovens' and cookers' control pages in Robolectric against a cloud server that all
 * tests of the class share. Each test calls plugIn to add an appliance with chosen data points to
 * the logged-in family, opens its page, and clicks a control. It then waits with
 * CloudTestSupport.settle until the cloud holds the expected point value, and asserts that value.
 * Three private helpers hold the program-popup, run-key and order-cancel scenarios, so each
 * product key runs the same steps and checks. The B8351BZ tests also open its constant-temperature
 * dialog and build its mode picker directly, reading what they show or report.
 */
package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity;
import cn.aldevia.vatti.dialog.CookerModeHelperDialog;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeEdit_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_py12.CookbookMode_PY12Activity;

/** Programs of the i23019, i23025, PY12 and test-cooker ovens, run from their control pages (start, pause, cancel reach the oven), the B8351BZ cooker's shown state, constant-temperature range and power key, and the BF8601BZ's power key. */
@RunWith(RobolectricTestRunner.class)
public class SteamOvenProgramsBTest {
    private static final String PHONE = "15900009002";
    /**
     * Static, so one server serves every test in the class; it is started in startCloud before the
     * first test and stopped in stopCloud after the last.
     */
    private static CloudServer cloud;
    /**
     * Set by each log-in and passed to every plugIn, which ties the test's appliance to the
     * logged-in user's family.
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
        // Runs before each test, so familyId is in place before any plugIn call uses it.
        familyId = CloudTestSupport.logIn(cloud, PHONE);
    }

    @Test
    public void i23019ProgramPopupStartsDrying() {
        popupStartsDrying(Const.Vatti.Vcoo.ProductKey_i23019);
    }

    @Test
    public void i23019RunKeyPausesTheCooking() {
        runKeyPauses(Const.Vatti.Vcoo.ProductKey_i23019);
    }

    @Test
    public void i23019OrderCancelClearsTheReservation() {
        orderCancelClears(Const.Vatti.Vcoo.ProductKey_i23019);
    }

    @Test
    public void i23025ProgramPopupStartsDrying() {
        popupStartsDrying(Const.Vatti.Vcoo.ProductKey_i23025);
    }

    @Test
    public void i23025RunKeyPausesTheCooking() {
        runKeyPauses(Const.Vatti.Vcoo.ProductKey_i23025);
    }

    @Test
    public void i23025OrderCancelClearsTheReservation() {
        orderCancelClears(Const.Vatti.Vcoo.ProductKey_i23025);
    }

    /** The test cooker's popup offers keep-warm alone, unpicked: the program picked there reaches the oven. */
    @Test
    public void cookerTestProgramPopupStartsKeepWarm() {
        // Power on with devMode 1 before the page opens, so the page starts from that state and
        // the popup's program is what changes devMode.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_Cooker_TEST, "powerStat", "1", "devMode", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_assist).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup rows = popup.findViewById(R.id.rv);
        // The popup's list fills after it opens, so the test waits until at least one row is bound
        // before it clicks the first row.
        CloudTestSupport.settle(() -> rows.getChildCount() > 0);
        // Unlike popupStartsDrying, the only offered program must be picked here before
        // confirming, because it starts unpicked.
        rows.getChildAt(0).performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        // settle polls the cloud until devMode reaches the new value; the assertions after it read
        // the values once the wait ends.
        CloudTestSupport.settle(() -> "6".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("6", Appliances.pointValue(cloud, id, "devMode"));
        // The same devMode as the drying program, but a different ClnMode value, which tells the
        // two programs apart.
        assertEquals("4", Appliances.pointValue(cloud, id, "ClnMode"));
    }

    @Test
    public void cookerTestRunKeyPausesTheCooking() {
        runKeyPauses(Const.Vatti.Vcoo.ProductKey_Cooker_TEST);
    }

    @Test
    public void cookerTestOrderCancelClearsTheReservation() {
        orderCancelClears(Const.Vatti.Vcoo.ProductKey_Cooker_TEST);
    }

    /** The i23019 custom-recipe list, opened from the oven's page, creates recipes in the i23019 recipe editor. */
    @Test
    public void i23019CustomRecipeListCreatesInTheI23019Editor() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_i23019, "powerStat", "1", "devMode", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_custom_recipe).performClick();
        // Robolectric only records the intent a click starts, so the list activity is built from
        // that intent by hand on the next lines.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomRecipeList_i23019Activity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(CustomRecipeList_i23019Activity.class, next).setup().get();
        // Lets the list page finish its loading before its create key is clicked.
        CloudTestSupport.settle();
        list.findViewById(R.id.tv_create).performClick();
        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomRecipeEdit_i23019Activity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the device as a JSON string extra; reading deviceId from it checks that
        // the editor is bound to the oven plugged in here.
        assertEquals(id, JSON.parseObject(editor.getStringExtra("Key_Vcoo_Device_Info")).getString("deviceId"));
    }

    /** The PY12 cookbook-mode page, opened from the stove's page, starts its chosen mode in the left oven. */
    @Test
    public void py12CookbookModeStartsTheLeftOven() {
        // The PY12 points carry an _l suffix for the left oven; runStat_l starts at 0, so a
        // started program shows as it turning to 1.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PY12, "powerStat", "1", "devMode_l", "1", "runStat_l", "0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_mode).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity cookbook = Robolectric.buildActivity(CookbookMode_PY12Activity.class, next).setup().get();
        CloudTestSupport.settle();
        cookbook.findViewById(R.id.tv_new).performClick();
        // Waits only on runStat_l, the one point this test checks.
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "runStat_l")));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat_l"));
    }

    /** The run key of the PY12 pauses the cooking left oven. */
    @Test
    public void py12RunKeyPausesTheLeftOven() {
        // A cooking left oven: runStat_l 1, with the same rWater value the shared run-key scenario
        // sets.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PY12, "powerStat", "1", "devMode_l", "2", "runStat_l", "1", "rWater", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_run_cook).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "runStat_l")));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat_l"));
    }

    /** Ending the work of the PY12 left oven puts it back to standby. */
    @Test
    public void py12EndKeyStopsTheLeftOven() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PY12, "powerStat", "1", "devMode_l", "2", "runStat_l", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_bottom_cook_finish).performClick();
        // Waits for devMode_l to return to 1, then also checks that runStat_l has dropped to 0.
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "devMode_l")));
        assertEquals("1", Appliances.pointValue(cloud, id, "devMode_l"));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat_l"));
    }

    /** The B8351BZ cooker's page shows the lit cooker: its constant-temperature dialog opens on the cooking mode's range, its power key puts the burner out. */
    @Test
    public void b8351bzPageShowsTheLitCookerAndPutsItOut() {
        // This cooker is plugged in by its ProductId constant, not a ProductKey; lBStat 1 is what
        // makes the power icon show as selected.
        String id = plugIn(Const.Vatti.Vcoo.ProductId_Cooker_8351BZ, "lBStat", "1", "rBStat", "0", "sMode", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        assertTrue(page.findViewById(R.id.iv_power).isSelected());
        page.findViewById(R.id.mTvComtemp).performClick();
        CloudTestSupport.settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // mode 3 keeps 170-205 ℃ and starts at 195 ℃
        assertEquals(205 - 170, ((SeekBar) dialog.findViewById(R.id.seekBar)).getMax());
        assertEquals("195℃", ((TextView) dialog.findViewById(R.id.tvTemperature)).getText().toString());
        page.findViewById(R.id.iv_power).performClick();
        // The power key writes lBStat back to 0, which the test waits for on the cloud.
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "lBStat")));
        assertEquals("0", Appliances.pointValue(cloud, id, "lBStat"));
    }

    /** The B8351BZ mode picker for pan type 2 shows the first mode for a stored fourth mode (index 3) and applies that first mode untouched. */
    @Test
    public void b8351bzModePickerAppliesTheShownModeForPanTypeTwo() {
        String id = plugIn(Const.Vatti.Vcoo.ProductId_Cooker_8351BZ, "lBStat", "1", "rBStat", "0", "sMode", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // The picker is built from its own entity rather than the page's points, so panType and
        // sMode are exactly the values set here.
        DevicePoints8351bzEntity points = new DevicePoints8351bzEntity();
        points.panType = "2";
        points.sMode = "3";
        List<Integer> applied = new ArrayList<>();
        CookerModeHelperDialog picker = new CookerModeHelperDialog(points);
        picker.setChangeListener(new CookerModeHelperDialog.onChangeListener() {
            @Override
            public void onChange(int pos) {
                // Records every index the picker reports, so the assertion below can check both
                // the index and that it fired exactly once.
                applied.add(pos);
            }

            @Override
            public void onStart() {
            }
        });
        // show needs a FragmentActivity; the device page is cast to one.
        picker.show((FragmentActivity) page);
        // The dialog's view exists only after the fragment transaction runs, so the test waits for
        // it before clicking.
        CloudTestSupport.settle(() -> picker.getView() != null);
        picker.getView().findViewById(R.id.btnApply).performClick();
        // A stored sMode of 3 with panType 2 is shown as the first mode, so applying without
        // moving reports index 0, once.
        assertEquals(Collections.singletonList(0), applied);
    }

    /** The B8351BZ mode picker's cancel key closes the picker. */
    @Test
    public void b8351bzModePickerCancelClosesIt() {
        String id = plugIn(Const.Vatti.Vcoo.ProductId_Cooker_8351BZ, "lBStat", "1", "rBStat", "0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // A fresh entity with its default fields; cancel must close the picker whatever the points
        // hold.
        CookerModeHelperDialog picker = new CookerModeHelperDialog(new DevicePoints8351bzEntity());
        picker.show((FragmentActivity) page);
        CloudTestSupport.settle(() -> picker.getView() != null);
        picker.getView().findViewById(R.id.tv_cancel).performClick();
        // Dismissal goes through the fragment manager, so the test waits for isAdded to turn
        // false.
        CloudTestSupport.settle(() -> !picker.isAdded());
        assertFalse(picker.isAdded());
    }

    /** The BF8601BZ cooker's power key switches it on. */
    @Test
    public void bf8601bzPowerKeySwitchesTheCookerOn() {
        // powerStat starts at 0, so a 1 on the cloud can only come from the power key.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_Cooker_8601BZ, "powerStat", "0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.llPower).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** The drying program picked in the page's program popup reaches the oven: clean mode, drying, running. */
    private void popupStartsDrying(String productKey) {
        String id = plugIn(productKey, "powerStat", "1", "devMode", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_assist).performClick();
        // The popup is read right after the click with no wait, as the latest popup window shown
        // by the application.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirms without picking a row, so the program the popup has preselected is the one
        // sent.
        popup.findViewById(R.id.tv_sure).performClick();
        CloudTestSupport.settle(() -> "6".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("6", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("2", Appliances.pointValue(cloud, id, "ClnMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
    }

    /** The run key of a cooking oven pauses it, and the page follows. */
    private void runKeyPauses(String productKey) {
        // A cooking oven: devMode 3 with runStat 1; rWater 3 is set with them.
        String id = plugIn(productKey, "powerStat", "1", "devMode", "3", "runStat", "1", "rWater", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_run).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "runStat")));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat"));
        // The page reads the paused oven back and offers to go on.
        TextView run = page.findViewById(R.id.tv_run);
        // A second wait, because the page updates its run label only after it reads the paused
        // state back; contentEquals compares the label's text whatever CharSequence type holds it.
        CloudTestSupport.settle(() -> "继续".contentEquals(run.getText()));
        assertEquals("继续", run.getText().toString());
    }

    /** Cancelling a delayed start clears the reservation and puts the oven back to standby. */
    private void orderCancelClears(String productKey) {
        // aSwitch 1 with aTime 30 gives the oven a pending reservation that the cancel key has to
        // clear.
        String id = plugIn(productKey, "powerStat", "1", "devMode", "3", "aSwitch", "1", "aTime", "30");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_order_cancel).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "aSwitch")));
        assertEquals("0", Appliances.pointValue(cloud, id, "aSwitch"));
        // Besides clearing aSwitch, the cancel must return devMode to 1.
        assertEquals("1", Appliances.pointValue(cloud, id, "devMode"));
    }

    private String plugIn(String productKey, String... pointValues) {
        // Insertion order is kept, and the defaults go in first, so a pair naming powerStat or
        // runStat replaces its default.
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("runStat", "0");
        // Takes the varargs as key/value pairs, which needs an even count, since i + 1 is read on
        // every pass. For example, ("powerStat","1","devMode","1") gives {powerStat=1, runStat=0,
        // devMode=1}.
        for (int i = 0; i < pointValues.length; i += 2) {
            points.put(pointValues[i], pointValues[i + 1]);
        }
        // Every appliance here is plugged in under the same type label.
        return Appliances.plugIn(cloud, familyId, productKey, "蒸烤一体机", points);
    }
}
