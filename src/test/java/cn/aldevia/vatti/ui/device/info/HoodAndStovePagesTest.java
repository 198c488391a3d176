package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.vcoo.hood.VcooPointCodeHoodV1;
import cn.aldevia.vatti.widget.SwitchView;

/** Control pages of the range hoods and integrated stoves, opened as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class HoodAndStovePagesTest {
    private static final String PHONE = "13900010001";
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
    public void allHoodPowerButtonSwitchesTheHoodOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_Hood_J6052H, "抽油烟机", R.id.ll_power);
    }

    /** A running hood's page shows its light off; the light switch turns it on and keeps the fan at its gear. */
    @Test
    public void allHoodLightSwitchTurnsTheLightOn() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("devStat", "2");
        points.put("wGear", "1");
        points.put("lightStat", "0");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6052H, "抽油烟机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        SwitchView light = page.findViewById(R.id.sv_light);
        assertFalse(light.isOpened());
        light.performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "lightStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "lightStat"));
        assertEquals("1", Appliances.pointValue(cloud, id, "wGear"));
    }

    @Test
    public void allHoodGearBarSetsTheFanGear() {
        dragGearBar(Const.Vatti.Vcoo.ProductKey_Hood_J6052H);
    }

    @Test
    public void hoodV1GearBarSetsTheFanGear() {
        dragGearBar(Const.Vatti.Vcoo.ProductKey_Hood_J6210HS);
    }

    @Test
    public void j659ahGearBarSetsTheFanGear() {
        dragGearBar(Const.Vatti.Vcoo.ProductKey_Hood_J659AH);
    }

    @Test
    public void j6018hGearBarSetsTheFanGear() {
        dragGearBar(Const.Vatti.Vcoo.ProductKey_Hood_J6018H);
    }

    /** On a small phone (480 px high, so the hood circle's radius is under 120 px) a running J6018H's page draws its wave. */
    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void j6018hPageDrawsOnASmallScreen() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("devStat", "2");
        points.put("wGear", "1");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "抽油烟机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        View hood = page.findViewById(R.id.hood_view);
        hood.draw(new Canvas(Bitmap.createBitmap(hood.getWidth(), hood.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The hood reports its F faults in the high nibble, so FA comes as 160. */
    @Test
    public void hoodFaultCode160IsFA() {
        assertEquals("FA\n变频组件故障", VcooPointCodeHoodV1.getErrorStrJ6052HV2("160").errorCode);
    }

    @Test
    public void hoodV1PowerButtonSwitchesTheHoodOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_Hood_J6210HS, "抽油烟机", R.id.ll_power);
    }

    @Test
    public void pm08PowerButtonSwitchesTheStoveOn() {
        // The PM08 takes commands only while it reports app control (bit 0 of isAppCtrl clear).
        powerOn(Const.Vatti.Vcoo.ProductKey_PM08, "集成灶", R.id.ll_power, "isAppCtrl", "0");
    }

    /** The run button of a PM08 that is cooking pauses the program on the stove. */
    @Test
    public void pm08RunButtonPausesACookingProgram() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("isAppCtrl", "0");
        points.put("devMode", "2");
        points.put("cMode", "1");
        points.put("cProg", "3");
        points.put("runStat", "1");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_PM08, "集成灶", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_run).performClick();
        CloudTestSupport.settle(() -> "0".equals(Appliances.pointValue(cloud, id, "runStat")));
        assertEquals("0", Appliances.pointValue(cloud, id, "runStat"));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** While the PM08 reports that it is run from its own panel (bit 0 of isAppCtrl set), its page sends nothing. */
    @Test
    public void pm08PageSendsNothingWhileTheStoveIsRunFromItsPanel() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("isAppCtrl", "1");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_PM08, "集成灶", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle();
        assertEquals("0", Appliances.pointValue(cloud, id, "powerStat"));
    }

    @Test
    public void g01PowerButtonSwitchesTheStoveOn() {
        powerOn(Const.Vatti.Vcoo.ProductKey_G01, "集成灶", R.id.iv_power);
    }

    /** Dragging a running hood's gear bar from its second to its fourth of five ticks sets the fan to gear 3. */
    private void dragGearBar(String productKey) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("devStat", "2");
        points.put("wGear", "1");
        String id = Appliances.plugIn(cloud, familyId, productKey, "抽油烟机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        IndicatorSeekBar bar = page.findViewById(R.id.seekbar);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {bar.getWidth() * 0.25f, bar.getWidth() * 0.75f, bar.getWidth() * 0.75f};
        for (int i = 0; i < actions.length; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], xs[i], bar.getHeight() / 2f, 0));
        }
        CloudTestSupport.settle(() -> "3".equals(Appliances.pointValue(cloud, id, "wGear")));
        assertEquals("3", Appliances.pointValue(cloud, id, "wGear"));
    }

    private void powerOn(String productKey, String name, int powerButton, String... morePoints) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("runStat", "0");
        for (int i = 0; i < morePoints.length; i += 2) {
            points.put(morePoints[i], morePoints[i + 1]);
        }
        String id = Appliances.plugIn(cloud, familyId, productKey, name, points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(powerButton).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }
}
