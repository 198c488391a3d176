/*
 * Exercises the gas water heater and boiler pages against a test cloud that is started once per
 * class. Each test plugs a simulated appliance into the logged-in family, opens its page, clicks
 * or touches a view and reads the resulting point value back by device id. Appliances are seeded
 * either by identifier alone through plugIn, which always adds powerStat 0 and setTemp 40, or with
 * module point indexes through plugInModule. Checks that repeat across models (power on, one
 * temperature step up and down, a boiler's heating task and power off) live in helpers that take
 * the model's key and view id. Pages opened from another page are built by hand from an intent,
 * because Robolectric only records started activities.
 */
package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.net.json.JsonUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo.DeviceInfoWaterHeaterGAS_QH01iForVcooActivity;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.ui.device.DeviceMoreActivity;
import cn.aldevia.vatti.ui.device.DeviceMoreHistoryGH8iActivity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DeviceMoreThermostaticZH7iActivity;
import cn.aldevia.vatti.ui.device.info.whf_all.DeviceMoreReservationForWarmActivity;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

/** Control pages of the gas water heaters and wall-hung boilers, one per model family, opened as the device tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class GasHeaterPagesTest {
    private static final String PHONE = "13900011001";
    /**
     * Shared by every test; startCloud creates it once and stopCloud ends it after the last test.
     */
    private static CloudServer cloud;
    /**
     * Set anew before each test by loggedIn.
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
    public void gasHeaterPowerButtonSwitchesItOn() {
        // The power view id differs per page: ll_power on most, llPower on the LG1i page below.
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
        // The pair heater_temp 40 both seeds the appliance and names the point that
        // stepsTheTemperature checks.
        stepsTheTemperature(Const.Vatti.Vcoo.ProductKey_i12253S, R.id.tv_increase, R.id.tv_decrease, "heater_temp", "40");
    }

    @Test
    public void allWallHungBoilerPlusAndMinusStepTheBathTemperature() {
        // bath_temp_set comes first, so it is the point checked; owater_int 38 is only seeded.
        stepsTheTemperature(Const.Vatti.Vcoo.ProductKey_LH1i, R.id.tv_add, R.id.tv_cut_down, "bath_temp_set", "40", "owater_int", "38");
    }

    /** The LH1i's heating-order card opens its heating reservations. */
    @Test
    public void allWallHungBoilerOrderCardOpensItsHeatingReservations() {
        Activity page = CloudTestSupport.openDevicePage(cloud, plugIn(Const.Vatti.Vcoo.ProductKey_LH1i));
        // The click records a start request instead of opening the page, so the test reads the
        // component class of the next started intent.
        page.findViewById(R.id.cv_order).performClick();
        assertEquals(DeviceMoreReservationForWarmActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void c3bShowsItsHeatingTaskAndPowersOff() {
        // Each boiler shows its heating-task count in its own view, passed here as the id.
        boilerShowsItsHeatingTaskAndPowersOff(Const.Vatti.Vcoo.ProductKey_C3B, R.id.spv_order_point);
    }

    @Test
    public void le1bShowsItsHeatingTaskAndPowersOff() {
        boilerShowsItsHeatingTaskAndPowersOff("1607d2ba382d1f411607d2ba382d9c01", R.id.btn_order_point);
    }

    @Test
    public void h1b1ShowsItsHeatingTaskAndPowersOff() {
        boilerShowsItsHeatingTaskAndPowersOff(Const.Vatti.Vcoo.ProductKey_H1B1, R.id.spv_order_heat_point);
    }

    /** A GH8i filling the bathtub shows the water left for it; its power key turns it off. */
    @Test
    public void gh8iShowsItsBathtubWaterAndPowersOff() {
        // Triples of index, identifier and value: function_switch 17, bath_switch 1 and
        // bath_water_1 5. The page shows 5 as 50L, and powering off turns 17 into 16 by clearing
        // the bit of value 1.
        String id = plugInModule("169c56b63ecb07d1169c56b63ecb7601", 16, "function_switch", "17",
                34, "bath_switch", "1", 35, "bath_water_1", "5");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        assertEquals("50L", ((TextView) page.findViewById(R.id.spv_bathtub_point)).getText().toString());
        page.findViewById(R.id.img_power).performClick();
        CloudTestSupport.settle(() -> "16".equals(Appliances.pointValue(cloud, id, "function_switch")));
        assertEquals("16", Appliances.pointValue(cloud, id, "function_switch"));
    }

    /** On a GH8i at 40 degrees, pressing the temperature dot and lifting it without dragging leaves the set temperature at 40. */
    @Test
    public void gh8iDotPressedAndReleasedKeepsTheTemperature() throws Exception {
        // Seeded at heater_temp 40; nothing should change, so settle gets no condition and the
        // value must still be 40 afterwards.
        String id = plugInModule("169c56b63ecb07d1169c56b63ecb7601", 16, "function_switch", "17", 8, "heater_temp", "40");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        View dial = page.findViewById(R.id.wgv_gas);
        // getDotXY is private, so reflection reads the dot's current x and y, in that order, to
        // press exactly on it.
        Method dotXY = WaterHeaterGASView.class.getDeclaredMethod("getDotXY");
        dotXY.setAccessible(true);
        float[] dot = (float[]) dotXY.invoke(dial);
        // Down and up at the same point with no move between them; both events use downTime and
        // eventTime 0 and no meta state.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, dot[0], dot[1], 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, dot[0], dot[1], 0));
        CloudTestSupport.settle();
        assertEquals("40", Appliances.pointValue(cloud, id, "heater_temp"));
    }

    /** On the ZH7i's loop thermostatic page, switching on the full-day row sends the whole day, 00:00 to 23:59. */
    @Test
    public void zh7iFullDayThermostaticSendsTheWholeDay() {
        // The pairs after the name seed fw_ver 30, cycTemSw 0 and cclHTim1 0, so a full-day value
        // read later can only come from the switch.
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_ZH7i, "燃气热水器", "fw_ver", "30", "cycTemSw", "0", "cclHTim1", "0");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // a tap on the page hands its data points and device to the pages it opens
        page.findViewById(R.id.tv_right).performClick();
        // The thermostatic page is built from the device page's own extras rather than from a
        // recorded intent.
        Intent intent = new Intent(page, DeviceMoreThermostaticZH7iActivity.class).putExtras(page.getIntent().getExtras());
        Activity thermostatic = Robolectric.buildActivity(DeviceMoreThermostaticZH7iActivity.class, intent).setup().get();
        RecyclerView rows = thermostatic.findViewById(R.id.rv);
        // A RecyclerView creates its row views only during layout, so it is measured and laid out
        // at 1080 by 4000 px before getChildAt(0) can return the full-day row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);

        rows.getChildAt(0).findViewById(R.id.switch_view).performClick();
        // Shift binds tighter than or: the hour goes in the high byte and the minute in the low
        // byte, so 23 << 8 is 5888, or 59 gives 5947, compared as the string "5947".
        String wholeDay = String.valueOf(23 << 8 | 59);
        CloudTestSupport.settle(() -> wholeDay.equals(Appliances.pointValue(cloud, id, "cclHTim1")));

        assertEquals(wholeDay, Appliances.pointValue(cloud, id, "cclHTim1"));
    }

    /** The more page of the GH8i family's 1607d2b87dac heater opens the GH8i usage history from its history row. */
    @Test
    public void gh8iFamilyMorePageHistoryRowOpensTheHistory() {
        XDevice device = new XDevice();
        device.setProductId("1607d2b87dac1f411607d2b87dac9001");
        // Posted sticky before the page is built so that a subscriber registering during setup
        // still receives it; only a device with its product id is given, and the point list is
        // null.
        EventBus.getDefault().postSticky(new DevicePointsGH8iEntity(device, null));
        Activity more = Robolectric.buildActivity(DeviceMoreActivity.class).setup().get();
        RecyclerView rows = more.findViewById(R.id.rv);
        // Laid out as in the ZH7i test so that the first row exists before it is clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(0).findViewById(R.id.tv_item).performClick();
        // Sticky events stay on the default bus from one test to the next, so they are removed
        // before the assertion can fail.
        EventBus.getDefault().removeAllStickyEvents();
        assertEquals(DeviceMoreHistoryGH8iActivity.class.getName(),
                shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a QH01i that is on in middle-temperature mode, the immediate-heating key adds immediate heating to its mode. */
    @Test
    public void qh01iImmediateKeyTurnsOnImmediateHeating() {
        String productKey = "1607d2b7372e1f411607d2b7372ec601";
        // Seeded on (power_status 1) in mode 2; the expected 3 is that 2 with the bit of value 1
        // added.
        String id = plugInModule(productKey, 10, "power_status", "1", 11, "dev_mode", "2");
        JSONObject device;
        // The device record is read and turned into JSON while the test holds the store's monitor.
        synchronized (cloud.store()) {
            device = Appliances.dto(cloud.store().devices.get(id));
        }
        // The cloud record goes through DeviceDetailDTO and convertBean, so the extra carries the
        // app's own device JSON rather than the cloud's.
        DeviceDetailDTO item = JsonUtils.INSTANCE.parse(device.toJSONString(), DeviceDetailDTO.class);
        // The QH01i page is built directly with these two extras instead of through
        // openDevicePage.
        Intent intent = new Intent().putExtra("Key_Vcoo_Device_Info", JsonUtils.INSTANCE.format(item.convertBean()))
                .putExtra("Key_Vcoo_Product_Entity", new VcooDeviceTypeList.ProductEntity(VcooDeviceTypeList.ProductEntity.VCOOMODULE, 0, "QH01i", productKey,
                        DeviceInfoWaterHeaterGAS_QH01iForVcooActivity.class, VcooDeviceTypeList.ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        Activity page = Robolectric.buildActivity(DeviceInfoWaterHeaterGAS_QH01iForVcooActivity.class, intent).setup().get();
        CloudTestSupport.settle();
        page.findViewById(R.id.spv_immediate).performClick();
        CloudTestSupport.settle(() -> "3".equals(Appliances.pointValue(cloud, id, "dev_mode")));
        assertEquals("3", Appliances.pointValue(cloud, id, "dev_mode"));
    }

    /**
     * plugIn seeds the appliance off, so the click must bring powerStat to 1.
     */
    private void powerGoesOn(String productKey, int powerId) {
        String id = plugIn(productKey);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(powerId).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** One tap of + then of − on the page reach the heater: the set temperature (the first point, at 40) becomes 41, then 40 again. */
    private void stepsTheTemperature(String productKey, int plus, int minus, String... points) {
        // Only the first identifier is checked; any later pairs are seeded but never stepped.
        String point = points[0];
        // The points array is both the seed pairs and the source of the checked identifier, so its
        // first entry must be an identifier whose value is 40.
        String id = plugIn(productKey, "燃气热水器", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(plus).performClick();
        CloudTestSupport.settle(() -> "41".equals(Appliances.pointValue(cloud, id, point)));
        assertEquals("41", Appliances.pointValue(cloud, id, point));
        page.findViewById(minus).performClick();
        CloudTestSupport.settle(() -> "40".equals(Appliances.pointValue(cloud, id, point)));
        assertEquals("40", Appliances.pointValue(cloud, id, point));
    }

    /**
     * A module boiler on and in winter, with all-day heating, shows one heating task on its page
     * (titled with the appliance's name); its power key turns it off.
     */
    private void boilerShowsItsHeatingTaskAndPowersOff(String productKey, int heatingTasksId) {
        // Device_control 768 with all-day heating on; powering off must leave 512, which is 768
        // with the bit of value 256 cleared.
        String id = plugInModule(productKey, 41, "Device_control", "768", 47, "alldayheat", "1");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // plugInModule always names the appliance 浴室热水器, so this title check holds for every model
        // passed in.
        assertEquals("浴室热水器", page.getTitle().toString());
        assertEquals("1", ((TextView) page.findViewById(heatingTasksId)).getText().toString());
        page.findViewById(R.id.iv_power).performClick();
        CloudTestSupport.settle(() -> "512".equals(Appliances.pointValue(cloud, id, "Device_control")));
        assertEquals("512", Appliances.pointValue(cloud, id, "Device_control"));
    }

    private String plugIn(String productKey) {
        // The name given to every appliance that is plugged in without one.
        return plugIn(productKey, "燃气热水器");
    }

    /**
     * more holds identifier and value pairs after the fixed seed; a pair with a seeded identifier
     * replaces its value, and the i + 1 check skips a trailing unpaired entry.
     */
    private String plugIn(String productKey, String name, String... more) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("setTemp", "40");
        for (int i = 0; i + 1 < more.length; i += 2) {
            points.put(more[i], more[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, name, points);
    }

    /** An appliance whose module numbers its data points: index, identifier and value of each. */
    private String plugInModule(String productKey, Object... points) {
        // Two maps keyed by identifier, both kept in insertion order: the seeded values and the
        // module indexes.
        Map<String, String> values = new LinkedHashMap<>();
        Map<String, Integer> indexes = new LinkedHashMap<>();
        // Entries must come as Integer, String, String triples; any other order fails the casts,
        // and a length not divisible by three reads past the end.
        for (int i = 0; i < points.length; i += 3) {
            indexes.put((String) points[i + 1], (Integer) points[i]);
            values.put((String) points[i + 1], (String) points[i + 2]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, "浴室热水器", values, indexes);
    }
}
