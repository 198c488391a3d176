package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

/** The YA03 oven's cookbook pages, opened from its control page, send their program to the oven. */
@RunWith(RobolectricTestRunner.class)
public class Ya03CookbookPagesTest {
    private static final String PHONE = "15909300101";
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

    /** The cookbook-mode page's start key starts its chosen mode on the oven. */
    @Test
    public void cookbookModePageStartsItsProgram() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("runStat", "0");
        points.put("devMode", "1");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03, "蒸烤一体机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_cooker).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity cookbook = Robolectric.buildActivity(CookbookModeYA03Activity.class, next).setup().get();
        CloudTestSupport.settle(() -> false);
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "runStat")));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
        assertEquals("1", Appliances.pointValue(cloud, id, "cMode"));
    }
}
