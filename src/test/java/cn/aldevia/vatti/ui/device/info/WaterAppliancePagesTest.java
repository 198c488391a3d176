/*
 * Drives the control pages of water heaters, a water purifier and a food purifier against a local
 * cloud. Each test plants an appliance through plugIn, which fills default points and lets the
 * test override them. It then opens the page as the logged-in user, checks what the page shows,
 * works a control and waits for the cloud to hold the expected point value. The cloud is started
 * once and shared by all tests, and logIn before each test supplies the family that plugIn
 * attaches appliances to. One test follows the app from a page through its more page and a fault
 * popup to a freshly built page.
 */
package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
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
import cn.aldevia.vatti.ui.device.info.ewh_yh05i.DeviceInfoElectricWaterHeaterYH05iActivityV2;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;

/** Control pages of the water heaters, the water purifier and the food purifier, opened as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class WaterAppliancePagesTest {
    private static final String PHONE = "13900012001";
    private static CloudServer cloud;
    /**
     * Set before each test; plugIn attaches every appliance to this family.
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

    /** A heating YH05i shows that it heats and its water temperature; its power button turns it off. */
    @Test
    public void yh05iShowsItHeatsAndPowersOff() {
        // The page turns runStat 3 into its title text and wTemp 45 into the 45℃ reading.
        // powerStat 1 means the power button should send 0.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_YH05i, "powerStat", "1", "runStat", "3", "wTemp", "45");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        assertEquals("加热中", ((TextView) page.findViewById(R.id.tv_device_title)).getText().toString());
        assertEquals("45℃", ((TextView) page.findViewById(R.id.tv_cur_temp)).getText().toString());
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("0", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** With the more page over a faulty YH05i, the fault's "view details" opens the YH05i's page again, for the same heater. */
    @Test
    public void yh05iFaultDetailsReopenItsPage() {
        // errCode 4 makes the page raise a fault popup as it opens.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_YH05i, "powerStat", "1", "errCode", "4");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // The popup's content view is taken right after the page opens, while the fault popup is
        // the latest popup window and before any other screen is started.
        View fault = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        page.findViewById(R.id.tv_right).performClick();
        // tv_right started the more page. Taking its intent consumes it from the page's queue, so
        // the next getNextStartedActivity returns the details intent, and setup runs the more
        // page's lifecycle.
        Robolectric.buildActivity(DeviceMoreForVcooActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        CloudTestSupport.settle();
        fault.findViewById(R.id.tv_cancel).performClick();
        // tv_cancel is the popup's details action, and its intent is started from the original
        // page.
        Intent details = shadowOf(page).getNextStartedActivity();
        Activity again = Robolectric.buildActivity(DeviceInfoElectricWaterHeaterYH05iActivityV2.class, details).setup().get();
        CloudTestSupport.settle();
        // The rebuilt page takes its title from the appliance name that plugIn gives, so the check
        // shows it loaded an appliance from the details intent.
        assertEquals("设备", again.getTitle().toString());
    }

    /** On the running DDE60, the + button raises the set temperature by one degree. */
    @Test
    public void dde60PlusButtonRaisesTheTemperature() {
        // setTemp keeps plugIn's default of 50, so one tap of + should give 51.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_DDE60, "powerStat", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ivAdd).performClick();
        CloudTestSupport.settle(() -> "51".equals(Appliances.pointValue(cloud, id, "setTemp")));
        assertEquals("51", Appliances.pointValue(cloud, id, "setTemp"));
    }

    /** While off, the BP01i page shows the measured temperature in the heater drawing; its power button turns it on. */
    @Test
    public void bp01iShowsItsTemperatureAndPowersOn() {
        // powerStat keeps its default of 0. The centre text is asserted as two lines split by a
        // newline, with wTemp 45 on the second.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_BP01i, "wTemp", "45");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        assertEquals("实测温度\n45℃", ((TextView) page.findViewById(R.id.tv_device_center_text)).getText().toString());
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** While off, the 60Y9 page hides its temperature card and offers to switch on; its power button turns it on. */
    @Test
    public void y9OffersPowerOnAndPowersOn() {
        // Only the defaults are planted, so the heater is off (powerStat 0) when the page opens.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_60Y9);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        assertEquals("开机", ((TextView) page.findViewById(R.id.tvPower)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.cvSeekBar).getVisibility());
        page.findViewById(R.id.llPower).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    @Test
    public void kr001PowerButtonSwitchesTheAirSourceHeaterOn() {
        // Besides the defaults, the KR001 is planted with err_code, timeinterval_state and three
        // time_interval strings in dash-separated form; its power control is cl_bottom_left.
        powersOn(Const.Vatti.Vcoo.ProductKey_HDKR001, R.id.cl_bottom_left, "err_code", "0", "timeinterval_state", "0",
                "time_interval1", "0-0-0-0-0", "time_interval2", "0-0-0-0-0", "time_interval3", "0-0-0-0-0");
    }

    /** The water purifier's page shows what is left of its two filters; its power button turns it off. */
    @Test
    public void v18ShowsItsFiltersAndPowersOff() {
        // devStat and tdsValu are planted alongside the two filter values, which the page shows as
        // 80% and 15%.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_V18, "powerStat", "1", "devStat", "1", "tdsValu", "35",
                "vpcFilterPer", "80", "roFilterPer", "15");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        assertEquals("80%", ((TextView) page.findViewById(R.id.tv_vpc_percent)).getText().toString());
        assertEquals("15%", ((TextView) page.findViewById(R.id.tv_ro_percent)).getText().toString());
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("0", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** From standby, the food purifier's start button starts the default purifying program. */
    @Test
    public void jtts01StartButtonStartsPurifying() {
        // Planted with powerStat 1; the start button should set powerStat to 3 and purifyMode to
        // 5, and purifyMode is not a point that plugIn plants.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_JSST01, "powerStat", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_start).performClick();
        CloudTestSupport.settle(() -> "3".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("3", Appliances.pointValue(cloud, id, "powerStat"));
        assertEquals("5", Appliances.pointValue(cloud, id, "purifyMode"));
    }

    /**
     * Builds on plugIn's defaults plus the given pairs, so the appliance starts with powerStat 0,
     * and then waits for powerStat 1 after the tap.
     */
    private void powersOn(String productKey, int button, String... more) {
        String id = plugIn(productKey, more);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(button).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /**
     * The defaults are powerStat 0, setTemp 50, curTemp 45 and errCode 0. A pair from more
     * replaces a default in place: for example, "powerStat", "1" turns the first entry to 1. The
     * loop condition i + 1 < more.length drops a trailing identifier with no value. Every
     * appliance gets the same name, which the YH05i page shows as its title.
     */
    private String plugIn(String productKey, String... more) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("setTemp", "50");
        points.put("curTemp", "45");
        points.put("errCode", "0");
        for (int i = 0; i + 1 < more.length; i += 2) {
            points.put(more[i], more[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, "设备", points);
    }
}
