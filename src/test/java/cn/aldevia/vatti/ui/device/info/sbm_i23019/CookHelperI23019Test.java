/*
 * Checks that the cook-helper and cookbook pages reached from a steam oven's device page send a
 * program to the oven. Each test plugs in an oven with water in its tank and opens its page. It
 * follows the card's click to the next activity, builds that activity from the recorded intent,
 * and taps a program and start. It then reads the oven's data points from the shared local cloud.
 * The first two tests also keep the device page open and wait for its status text to follow the
 * cloud's change.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import cn.aldevia.vatti.ui.device.info.sbm_i23025.CookbookMode_i23025Activity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.CookHelper_YA05Activity;

/** The single-oven and YA05 cook helpers and the i23019 cookbook-mode page, opened from the oven's page, start their program on the oven. */
@RunWith(RobolectricTestRunner.class)
public class CookHelperI23019Test {
    private static final String PHONE = "14790019001";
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

    /** The thawing program picked on the F95 cook helper runs on the oven as devMode 4, and the oven's page shows it cooking. */
    @Test
    public void f95CookHelperStartsThawing() {
        // water in the tank: the thawing steam runs only with water
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_F901, "rWater", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_helper).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The card's target class is checked before the page is built, so a wrong target fails
        // here rather than inside a mismatched page.
        assertEquals(CookHelper_i23019Activity.class.getName(), next.getComponent().getClassName());
        Activity helper = Robolectric.buildActivity(CookHelper_i23019Activity.class, next).setup().get();
        // Settle lets the helper's program list load before a row is looked up;
        // findViewHolderForAdapterPosition returns null for a row that is not yet bound.
        CloudTestSupport.settle();
        RecyclerView rv = helper.findViewById(R.id.rv);
        // Position 1 in this helper's list is the thawing program; the YA05 list holds it at
        // position 2.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        CloudTestSupport.settle();
        helper.findViewById(R.id.tv_start).performClick();
        // Waiting on devMode alone is enough, because the asserts below expect the other points to
        // be written with it: typeMode 3, upper temperature 58, time 30 and runStat 1.
        CloudTestSupport.settle(() -> "4".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("4", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("3", Appliances.pointValue(cloud, id, "typeMode"));
        assertEquals("58", Appliances.pointValue(cloud, id, "cUTemp1a"));
        assertEquals("30", Appliances.pointValue(cloud, id, "cTime1a"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
        TextView status = page.findViewById(R.id.tv_device_status);
        // The device page opened first still follows the oven's state, so its status text changes
        // once the new devMode reaches it; the wait is on that text, not on the cloud.
        CloudTestSupport.settle(() -> status.getText().toString().contains("解冻"));
        assertTrue(status.getText().toString(), status.getText().toString().contains("烹饪中 | 解冻"));
    }

    /** The thawing program of the YA05 helper table runs on the oven as devMode 4, and the YA05 page shows it cooking. */
    @Test
    public void ya05CookHelperStartsThawing() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "rWater", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_helper).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CookHelper_YA05Activity.class.getName(), next.getComponent().getClassName());
        Activity helper = Robolectric.buildActivity(CookHelper_YA05Activity.class, next).setup().get();
        CloudTestSupport.settle();
        RecyclerView rv = helper.findViewById(R.id.rv);
        // The YA05 table orders its programs differently, so thawing sits at adapter position 2
        // here.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        CloudTestSupport.settle();
        helper.findViewById(R.id.tv_start).performClick();
        CloudTestSupport.settle(() -> "4".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("4", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("3", Appliances.pointValue(cloud, id, "typeMode"));
        assertEquals("58", Appliances.pointValue(cloud, id, "cUTemp1a"));
        assertEquals("30", Appliances.pointValue(cloud, id, "cTime1a"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
        TextView status = page.findViewById(R.id.tv_device_status);
        CloudTestSupport.settle(() -> status.getText().toString().contains("解冻"));
        assertTrue(status.getText().toString(), status.getText().toString().contains("烹饪中 | 解冻"));
    }

    /** The i23019 page's cookbook card opens the i23025 cookbook-mode page, whose start reaches the oven. */
    @Test
    public void i23019CookbookModeStartsItsProgram() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_i23019, "rWater", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.cv_cook_mode).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CookbookMode_i23025Activity.class.getName(), next.getComponent().getClassName());
        Activity cookbook = Robolectric.buildActivity(CookbookMode_i23025Activity.class, next).setup().get();
        CloudTestSupport.settle();
        // tv_new starts the cookbook program at once; on the oven that shows as devMode 3 with
        // runStat 1.
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "3".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
    }

    /**
     * Every oven starts switched on, idle (runStat 0) and in devMode 1, then takes the given
     * name/value pairs, which replace a default of the same name. The array must have an even
     * length, since the loop reads pointValues[i + 1] without a bounds check.
     */
    private String plugIn(String productKey, String... pointValues) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("runStat", "0");
        points.put("devMode", "1");
        for (int i = 0; i < pointValues.length; i += 2) {
            points.put(pointValues[i], pointValues[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, "蒸烤一体机", points);
    }
}
