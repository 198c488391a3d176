package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;

/** Control pages of the gas water heaters and wall-hung boilers, one per model family, opened as the device tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class GasHeaterPagesTest {
    private static final String PHONE = "13900011001";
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
    public void gasHeaterPowerButtonSwitchesItOn() {
        powerGoesOn(Const.Vatti.Vcoo.ProductKey_i12253S, R.id.ll_power);
    }

    @Test
    public void h1bPowerButtonSwitchesItOn() {
        powerGoesOn(Const.Vatti.Vcoo.ProductKey_H1B, R.id.ll_power);
    }

    @Test
    public void dr21PowerButtonSwitchesItOn() {
        powerGoesOn(Const.Vatti.Vcoo.ProductKey_DR21, R.id.ll_power);
    }

    @Test
    public void wallHungBoilerPowerButtonSwitchesItOn() {
        powerGoesOn(Const.Vatti.Vcoo.ProductKey_LG1i, R.id.llPower);
    }

    @Test
    public void allWallHungBoilerPowerButtonSwitchesItOn() {
        powerGoesOn(Const.Vatti.Vcoo.ProductKey_LH1i, R.id.ll_power);
    }

    @Test
    public void gasHeaterPlusAndMinusStepTheTemperature() {
        stepsTheTemperature(Const.Vatti.Vcoo.ProductKey_i12253S, R.id.tv_increase, R.id.tv_decrease, "heater_temp", "40");
    }

    @Test
    public void allWallHungBoilerPlusAndMinusStepTheBathTemperature() {
        stepsTheTemperature(Const.Vatti.Vcoo.ProductKey_LH1i, R.id.tv_add, R.id.tv_cut_down, "bath_temp_set", "40", "owater_int", "38");
    }

    @Test
    public void h1bModulePageShowsTheAppliancesName() {
        opens(Const.Vatti.Vcoo.ProductKey_H1B1);
    }

    @Test
    public void gh8iModulePageShowsTheAppliancesName() {
        opens("169c56b63ecb07d1169c56b63ecb7601");
    }

    @Test
    public void c3bModulePageShowsTheAppliancesName() {
        opens(Const.Vatti.Vcoo.ProductKey_C3B);
    }

    @Test
    public void le1bModulePageShowsTheAppliancesName() {
        opens("1607d2ba382d1f411607d2ba382d9c01");
    }

    private void powerGoesOn(String productKey, int powerId) {
        String id = plugIn(productKey);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(powerId).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** + then − on the page reach the heater: the set temperature (the first point, at 40) becomes 41, then 40 again. */
    private void stepsTheTemperature(String productKey, int plus, int minus, String... points) {
        String point = points[0];
        String id = plugIn(productKey, "燃气热水器", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        press(page, plus);
        CloudTestSupport.settle(() -> "41".equals(Appliances.pointValue(cloud, id, point)));
        assertEquals("41", Appliances.pointValue(cloud, id, point));
        press(page, minus);
        CloudTestSupport.settle(() -> "40".equals(Appliances.pointValue(cloud, id, point)));
        assertEquals("40", Appliances.pointValue(cloud, id, point));
    }

    /** A key's first tap hands it to its debounced listener (ClickUtils), which the next tap runs. */
    private void press(Activity page, int key) {
        page.findViewById(key).performClick();
        page.findViewById(key).performClick();
    }

    /** The page opens on the appliance the cloud lists and shows its name as the title. */
    private void opens(String productKey) {
        Activity page = CloudTestSupport.openDevicePage(cloud, plugIn(productKey, "浴室热水器"));
        assertFalse(page.isFinishing());
        assertEquals("浴室热水器", page.getTitle().toString());
    }

    private String plugIn(String productKey) {
        return plugIn(productKey, "燃气热水器");
    }

    private String plugIn(String productKey, String name, String... more) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("setTemp", "40");
        for (int i = 0; i + 1 < more.length; i += 2) {
            points.put(more[i], more[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, name, points);
    }
}
