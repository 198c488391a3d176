/*
 * Robolectric tests that plug a simulated appliance carrying a fault code into a local cloud
 * server, open its device page, and check that the fault's message from the app's error tables
 * appears in a popup or dialog. One server serves the whole class: it starts before the first test
 * and stops after the last. Before each test the same account logs in and supplies the family the
 * appliance joins. open() builds the data points, plugs in, opens the page and waits for a popup,
 * keeping the appliance id in lastId; texts() flattens a view tree for comparison.
 */
package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodePy55;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodeQX01;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.VcooPointCodeYa03;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;

/** A fault the oven reports opens its page's warning dialog, with the fault's text from the app's error table. */
@RunWith(RobolectricTestRunner.class)
public class SteamOvenFaultsTest {
    /**
     * Account logged in before every test; all tests in the class share it.
     */
    private static final String PHONE = "15909300001";
    private static CloudServer cloud;
    /**
     * Reset by loggedIn before each test; open() plugs appliances into this family.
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
    public void f95FaultShowsItsWarning() {
        open(Const.Vatti.Vcoo.ProductKey_F901, "errCode", "1");
        // The title's line breaks are turned into spaces before comparing, so a two-line title
        // must appear on one line in the popup.
        assertPopupShows("集成烹饪中心出现" + VcooPointCodeYa05.getErrorStrF901F902("1").title.replaceAll("\n", " "));
    }

    @Test
    public void i23025FaultShowsItsWarning() {
        open(Const.Vatti.Vcoo.ProductKey_i23025, "errCode", "2");
        // For this product the expected title joins its lines with a colon instead, after a
        // different prefix.
        assertPopupShows("蒸烤箱出现" + VcooPointCodeYa05.getErrorStrForI23025("2").title.replaceAll("\n", ":"));
    }

    @Test
    public void i23019FaultShowsItsWarning() {
        open(Const.Vatti.Vcoo.ProductKey_i23019, "errCode", "1");
        assertPopupShows("蒸烤箱出现" + VcooPointCodeYa05.getErrorStr("1").title);
    }

    @Test
    public void cookerTestFaultShowsItsWarning() {
        open(Const.Vatti.Vcoo.ProductKey_Cooker_TEST, "errCode", "1");
        assertPopupShows("集成烹饪中心出现" + VcooPointCodeYa05.getErrorStr("1").title.replaceAll("\n", " "));
    }

    @Test
    public void py55LeftOvenFaultShowsItsWarning() {
        open(Const.Vatti.Vcoo.ProductKey_PY55, "errCode_l", "3");
        // The left-cavity fault arrives in errCode_l, and the lookup gets the same code and
        // product key with flags (true, false); the hood test below uses (false, true).
        assertPopupShows(VcooPointCodePy55.getErrorStr("3", true, false, Const.Vatti.Vcoo.ProductKey_PY55).title.replaceAll("\n", ":"));
    }

    @Test
    public void pyd65HoodFaultShowsItsWarning() {
        open(Const.Vatti.Vcoo.ProductKey_PYD65, "errCode_H", "11");
        assertPopupShows(VcooPointCodePy55.getErrorStr("11", false, true, Const.Vatti.Vcoo.ProductKey_PYD65).title.replaceAll("\n", " "));
    }

    @Test
    public void py12LeftOvenFaultShowsItsWarning() {
        // The hood point is sent too, with a different value from the left fault, and the popup
        // must still carry the left fault's text.
        open(Const.Vatti.Vcoo.ProductKey_PY12, "errCode_l", "3", "errCode_H", "0");
        assertPopupShows(VcooPointCodePy55.getErrorStr("3", true, false, Const.Vatti.Vcoo.ProductKey_PY12).title.replaceAll("\n", ":"));
    }

    @Test
    public void qx01LeftOvenFaultShowsItsWarning() {
        open(Const.Vatti.Vcoo.ProductKey_QX01, "cErrCode_l", "4");
        assertPopupShows(VcooPointCodeQX01.getErrorStr("4", true, false, Const.Vatti.Vcoo.ProductKey_QX01).title.replaceAll("\n", " "));
    }

    /** A YA03 fault blocks the page's keys: a tap opens the fault dialog and sends nothing. */
    @Test
    public void ya03FaultShowsItsWarningInsteadOfSwitching() {
        // The light starts off, so a tap that reached the oven would change lSwitch on the server.
        Activity page = open(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03, "errCode", "2", "lSwitch", "0");
        page.findViewById(R.id.ll_light).performClick();
        FragmentManager fragments = ((FragmentActivity) page).getSupportFragmentManager();
        // The dialog is a fragment, so the test waits until the fragment manager holds it before
        // reading its view.
        CloudTestSupport.settle(() -> fragments.findFragmentByTag("WarningOtherDialog") != null);
        View dialog = fragments.findFragmentByTag("WarningOtherDialog").requireView();
        // Removing every '|' joins the dialog's texts, so together they must equal the YA03
        // message exactly, with nothing added.
        assertEquals(VcooPointCodeYa03.getErrorStr("2"), texts(dialog).replace("|", ""));
        // lSwitch still "0" on the server shows the tap sent no command.
        assertEquals("0", Appliances.pointValue(cloud, lastId, "lSwitch"));
    }

    /**
     * Id of the appliance plugged in by the latest open(); the YA03 test reads it after the click.
     */
    private String lastId;

    /**
     * pointValues alternates names and values; an odd count throws ArrayIndexOutOfBoundsException
     * on the last name, and a repeated name keeps the later value.
     */
    private Activity open(String productKey, String... pointValues) {
        Map<String, String> points = new LinkedHashMap<>();
        // Every appliance starts powered on and idle; a pair naming powerStat or runStat overrides
        // these defaults.
        points.put("powerStat", "1");
        points.put("runStat", "0");
        for (int i = 0; i < pointValues.length; i += 2) {
            points.put(pointValues[i], pointValues[i + 1]);
        }
        lastId = Appliances.plugIn(cloud, familyId, productKey, "蒸烤一体机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, lastId);
        // Waits for any popup window, so every caller expects the page to raise one on opening.
        CloudTestSupport.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return page;
    }

    private static void assertPopupShows(String text) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String shown = texts(popup);
        // The text must end where a TextView's text ends: "A" matches "X|A|" but not "X|AB|". The
        // failure message shows everything collected.
        assertTrue(shown, shown.contains(text + "|"));
    }

    /**
     * Depth-first in layout order, each TextView's text followed by '|', hidden views included: a
     * title "T" above a button "OK" gives "T|OK|".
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
}
