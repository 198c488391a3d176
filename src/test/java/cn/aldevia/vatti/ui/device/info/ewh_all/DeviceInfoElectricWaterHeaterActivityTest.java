/*
 * Drives the electric water heater's device page and its reservation page against a local cloud
 * shared by the class. Each test plugs in a heater with default points plus its own, opens the
 * page, taps controls and then checks the data points the cloud holds. Some tests advance the main
 * looper by set amounts to test the page's delayed sending of the set temperature.
 */
package cn.aldevia.vatti.ui.device.info.ewh_all;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;

/** The electric water heater's page, opened as the device list opens it, runs the heater. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoElectricWaterHeaterActivityTest {
    private static final String PHONE = "13900001101";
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
    public void thePowerButtonTurnsTheHeaterOn() {
        String id = heater("0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));

        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** Taps on + and - are gathered: the temperature goes out once, 3 s after the last tap. */
    @Test
    public void theTemperatureGoesOutThreeSecondsAfterTheLastTap() {
        String id = heater("1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.iv_add).performClick();
        page.findViewById(R.id.iv_add).performClick();
        // Two seconds is inside the 3 s gathering window, so the cloud must still hold the
        // starting 50 although the page has already counted two taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("50", Appliances.pointValue(cloud, id, "setTemp"));

        // Settle runs past the window; the single write then carries 50 plus the two taps, 52.
        CloudTestSupport.settle(() -> "52".equals(Appliances.pointValue(cloud, id, "setTemp")));
        assertEquals("52", Appliances.pointValue(cloud, id, "setTemp"));
    }

    /** The + button stops at the heater's highest temperature, 75. */
    @Test
    public void theTemperatureStopsAtItsHighest() {
        String id = heater("1", "setTemp", "75");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.iv_add).performClick();
        // Idling for 4 s passes the 3 s window, so any write would already have been sent; settle
        // lets it reach the cloud before the test checks that 75 is kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        CloudTestSupport.settle();
        assertEquals("75", Appliances.pointValue(cloud, id, "setTemp"));
    }

    /** The order card lists the heater's reservation with the times its data point packs; its switch turns it on. */
    @Test
    public void aReservationShowsItsTimesAndIsSwitchedOn() {
        // Packs start hour, start minute, end hour and end minute one byte each, from the top byte
        // down. 6<<24 is 100663296, 30<<16 is 1966080, 7<<8 is 1792 and the end minute is 0,
        // giving 102631168, which the list shows as 06:30-07:00.
        long sixThirtyToSeven = (6L << 24) | (30L << 16) | (7L << 8);
        String id = heater("1", "order1", String.valueOf(sixThirtyToSeven), "order1_w", "254", "order1_t", "50",
                "order_switch", "0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_order).performClick();
        // Robolectric only records the started intent; the reservation page is then built from it,
        // so it gets the same extras a real start would pass.
        Intent intent = shadowOf(page).getNextStartedActivity();
        Activity orders = Robolectric.buildActivity(DeviceElecticWaterMoreReservationActivity.class, intent).setup().get();
        CloudTestSupport.settle();

        // Row 0 is expected to hold order1's reservation, the only order point set on this heater.
        View row = ((RecyclerView) orders.findViewById(R.id.rv)).getChildAt(0);
        assertEquals("06:30-07:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        row.findViewById(R.id.sv).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "order_switch")));
        assertEquals("1", Appliances.pointValue(cloud, id, "order_switch"));
    }

    /** The page shows the set temperature the heater reports, and an error code as an error. */
    @Test
    public void thePageShowsTheHeatersTemperatureAndError() {
        Activity page = CloudTestSupport.openDevicePage(cloud, heater("1", "setTemp", "63"));
        // The seek bar's progress is the set temperature itself, 63 here, and with no errCode
        // point the error hint stays hidden.
        assertEquals(63, ((IndicatorSeekBar) page.findViewById(R.id.indicatorSeekBar)).getProgress());
        assertEquals(View.GONE, page.findViewById(R.id.tv_error_hint).getVisibility());

        Activity failing = CloudTestSupport.openDevicePage(cloud, heater("1", "errCode", "4"));
        assertEquals(View.VISIBLE, failing.findViewById(R.id.tv_error_hint).getVisibility());
    }

    /**
     * Starts from powerStat plus setTemp 50 and curTemp 45, then puts the extra pairs. A repeated
     * name replaces the default, so ("1", "setTemp", "75") plugs in a heater set to 75. A trailing
     * unpaired name is ignored.
     */
    private String heater(String power, String... more) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", power);
        points.put("setTemp", "50");
        points.put("curTemp", "45");
        for (int i = 0; i + 1 < more.length; i += 2) {
            points.put(more[i], more[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_BH03i, "电热水器", points);
    }
}
