package cn.aldevia.vatti.ui.device.more.vcoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.ui.device.factorymode.DeviceDataPointActivity;
import cn.aldevia.vatti.ui.device.factorymode.EditTslActivity;
import cn.aldevia.vatti.ui.device.factorymode.TslActivity;
import cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo.DeviceMoreReservationChangeGH8iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo.DeviceMoreReservationGH8iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_bc1i.DeviceMoreReservationChangeWarmBC1iActivity;

/** A water heater's "more" page, opened from its control page, and the pages its rows open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DeviceMorePagesTest {
    private static final String PHONE = "13900001301";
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

    /** The chosen family outlives a test in the app's store: the tests but the OTA one run with none chosen. */
    @After
    public void noFamilyChosen() {
        AppStoreRepository.INSTANCE.updateFamilyId("");
    }

    @Test
    public void renameGivesTheDeviceItsNewName() {
        String id = heater();
        Activity rename = openRow(openMore(id), 2131952203);
        // its title row's Back word sits in the back view, which the page's base class closes it by
        assertTrue(rename.findViewById(R.id.back).hasOnClickListeners());
        ((EditText) rename.findViewById(R.id.edit_device_name)).setText("浴室热水器");
        rename.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle(() -> "浴室热水器".equals(nickname(id)));
        assertEquals("浴室热水器", nickname(id));
    }

    /** The firmware row opens the OTA page, which shows its button; the button starts the upgrade the stand-in offers. */
    @Test
    public void otaPageStartsTheOfferedUpgrade() {
        // The family Home leaves chosen: the more page checks the firmware of the family's devices.
        AppStoreRepository.INSTANCE.updateFamilyId(familyId);
        String id = heater();
        Appliances.offerUpgrade(cloud, id, "wifi", "1.1.0", false);
        synchronized (cloud.store()) {
            // The module versions as /device/list hands them (openDevicePage copies the stored device).
            cloud.store().devices.get(id).put("version",
                    "{\"upload\":{\"wifi\":{\"fwVer\":\"1.0.0\",\"hwVer\":\"1.0\"},\"mcu\":{\"fwVer\":\"1.0.0\",\"hwVer\":\"1.0\"}}}");
        }
        Activity ota = openRow(openMore(id), 2131952186);
        assertEquals(View.VISIBLE, ota.findViewById(R.id.tv_update_now).getVisibility());
        ota.findViewById(R.id.tv_update_now).performClick();
        CloudTestSupport.settle(() -> upgradeTarget(id) != null);
        assertEquals("1.1.0", upgradeTarget(id));
    }

    /** The instant-heating page of a gas water heater writes the chosen temperature difference. */
    @Test
    public void instantHeatingPageWritesItsDataPoints() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("temp_hyster", "5");
        points.put("keep_time", "10");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_TW7i, "燃气热水器", points);
        Activity instant = openRow(openMore(id), 2131952428);
        ((PickerView) instant.findViewById(R.id.packer_temp_count)).setValueIndex(8 - 3, false);
        instant.findViewById(R.id.rl_right).performClick();
        CloudTestSupport.settle(() -> "8".equals(Appliances.pointValue(cloud, id, "temp_hyster")));
        assertEquals("8", Appliances.pointValue(cloud, id, "temp_hyster"));
        assertEquals("10", Appliances.pointValue(cloud, id, "keep_time"));
    }

    /** The gas water heater's history page shows the water it has used, from its data points. */
    @Test
    public void historyShowsTheWaterUsed() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("total_water", "37");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_TW7i, "燃气热水器", points);
        Activity history = openRow(openMore(id), 2131952190);
        assertEquals("37t", ((TextView) history.findViewById(R.id.tv_water_current)).getText().toString());
    }

    /** Factory mode's command page sends the data points typed into it to the appliance. */
    @Test
    public void factoryModeSendsTheEditedValue() {
        String id = heater();
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        Intent intent = new Intent(page, EditTslActivity.class);
        intent.putExtras(page.getIntent().getExtras());
        Activity edit = Robolectric.buildActivity(EditTslActivity.class, intent).setup().get();
        CloudTestSupport.settle();
        ((EditText) edit.findViewById(R.id.et_rrpc)).setText("{\"setTemp\":\"65\"}");
        edit.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle(() -> "65".equals(Appliances.pointValue(cloud, id, "setTemp")));
        assertEquals("65", Appliances.pointValue(cloud, id, "setTemp"));
    }

    /** The dishwasher's user guide row opens the guide page under the row's name, listing the model's guide the host keeps. */
    @Test
    public void userGuideOpensFromTheDishwashersMorePage() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("dev_statu", "2");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_A6, "洗碗机", points);
        synchronized (cloud.store()) {
            cloud.store().userGuides.put(cloud.store().devices.get(id).getString("model").toLowerCase(),
                    List.of(JSONObject.parseObject("{\"categoryId\":1,\"category\":\"清洁保养\","
                            + "\"list\":[{\"name\":\"如何清洗过滤网\",\"link\":\"" + cloud.getUrl() + "/html/filter.html\"}]}")));
        }
        Activity more = openMoreFrom(CloudTestSupport.openDevicePage(cloud, id), R.id.tvRight);
        Activity guide = openRow(more, 2131952204);
        assertEquals(DeviceMoreUserGuidanceActivity.class, guide.getClass());
        assertEquals(more.getString(2131952204), guide.getTitle().toString());
        RecyclerView list = laidOut(guide.findViewById(R.id.rv));
        assertTrue(holds(list, "清洁保养"));
        assertTrue(holds(list, "如何清洗过滤网"));
    }

    /** On the HDKR001's more page a long press on the title opens the after-sale entry; a wrong password opens nothing, the right one the settings rows. */
    @Test
    public void afterSaleOpensOnALongPressOfTheTitle() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_HDKR001, "powerStat", "1", "err_code", "0",
                "timeinterval_state", "0", "time_interval1", "0-0-0-0-0", "time_interval2", "0-0-0-0-0",
                "time_interval3", "0-0-0-0-0");
        Activity more = openMore(id);
        // The page's own title, beside the list (the rows hold titles under the same id).
        ViewGroup page = (ViewGroup) more.findViewById(2131363574).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == 2131364673) {
                page.getChildAt(i).performLongClick();
            }
        }
        Activity afterSale = next(more);
        assertEquals(DeviceMoreAfterSaleForVcooActivity.class, afterSale.getClass());
        ((EditText) afterSale.findViewById(R.id.etPassword)).setText("1234");
        afterSale.findViewById(R.id.tv_go).performClick();
        assertNull(shadowOf(afterSale).getNextStartedActivity());
        ((EditText) afterSale.findViewById(R.id.etPassword)).setText("AFTER_SALE_PASSWORD");
        afterSale.findViewById(R.id.tv_go).performClick();
        Activity settings = next(afterSale);
        RecyclerView rows = laidOut(settings.findViewById(R.id.rv));
        assertTrue(holds(rows, "热泵温度设定值，默认：55"));
        assertTrue(holds(rows, "当前值：55"));
        assertTrue(holds(rows, "化霜时是否运行压力平衡时序，默认：启用"));
    }

    /** The YH05i's morning bath page shows the stored window and writes the changed one into order1. */
    @Test
    public void morningBathPageReadsAndWritesItsWindow() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_YH05i, "powerStat", "1", "order1", "" + window(6, 10, 8, 20));
        Activity page = openRow(openMore(id), 2131952194);
        PickerView endMin = page.findViewById(R.id.pv_packer_end_min);
        assertEquals(20, endMin.getValueIndex());
        endMin.setValueIndex(40, false);
        page.findViewById(R.id.tv_submit).performClick();
        String written = "" + window(6, 10, 8, 40);
        CloudTestSupport.settle(() -> written.equals(Appliances.pointValue(cloud, id, "order1")));
        assertEquals(written, Appliances.pointValue(cloud, id, "order1"));
    }

    /** A bath window that ends before it starts is not sent. */
    @Test
    public void nightBathWindowEndingBeforeItStartsIsNotSent() {
        String stored = "" + window(20, 0, 22, 0);
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_YH05i, "powerStat", "1", "order2", stored);
        Activity page = openRow(openMore(id), 2131952195);
        PickerView endHour = page.findViewById(R.id.pv_packer_end_hour);
        endHour.setValueIndex(endHour.getValueIndex() - 3, false);
        page.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle();
        assertEquals(stored, Appliances.pointValue(cloud, id, "order2"));
    }

    /** Past 8760 hours of running the clean reminder lets the user book a cleaning, which the cloud keeps. */
    @Test
    public void cleanReminderBooksACleaningOnceDue() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_YH05i, "powerStat", "1", "total_time", "9000");
        Activity page = openRow(openMore(id), 2131952178);
        View book = page.findViewById(R.id.tv_reservation_clean);
        assertTrue(book.isEnabled());
        book.performClick();
        CloudTestSupport.settle(() -> cleaning(id) != null);
        assertEquals(2, cleaning(id).getIntValue("type"));
    }

    /** Before 8760 hours the booking button stays disabled. */
    @Test
    public void cleanReminderIsNotBookableBeforeItIsDue() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_YH05i, "powerStat", "1", "total_time", "100");
        Activity page = openRow(openMore(id), 2131952178);
        assertFalse(page.findViewById(R.id.tv_reservation_clean).isEnabled());
    }

    /** The H1B's heating difference page shows heat_b and writes the one picked. */
    @Test
    public void heatingDiffPageReadsAndWritesHeatB() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_H1B, "powerStat", "1", "heat_b", "12");
        Activity page = openRow(openMoreFrom(CloudTestSupport.openDevicePage(cloud, id), R.id.tv_Right), 2131952206);
        assertEquals("12℃", ((TextView) page.findViewById(R.id.tv_heat_diff)).getText().toString());
        page.findViewById(R.id.cl_heat_diff).performClick();
        pick(R.id.pv, 15 - 10);
        CloudTestSupport.settle(() -> "15".equals(Appliances.pointValue(cloud, id, "heat_b")));
        assertEquals("15", Appliances.pointValue(cloud, id, "heat_b"));
    }

    /** The BC1i's energy saving page shows the outing temperature and writes the one picked. */
    @Test
    public void heatEnergySavePageReadsAndWritesTheOutingTemperature() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_BC1i, "powerStat", "1", "out_temp", "40", "slp_per", "20");
        Activity page = openRow(openMoreFrom(CloudTestSupport.openDevicePage(cloud, id), R.id.tv_Right), 2131952424);
        assertEquals("40℃", ((TextView) page.findViewById(R.id.tv_energy_save_out)).getText().toString());
        page.findViewById(R.id.cl_energy_save_out).performClick();
        pick(R.id.pv, 35 - 30);
        CloudTestSupport.settle(() -> "35".equals(Appliances.pointValue(cloud, id, "out_temp")));
        assertEquals("35", Appliances.pointValue(cloud, id, "out_temp"));
    }

    /** A new BC1i heating booking on firmware that keeps booking temperatures writes the picked one into its slot. */
    @Test
    public void bc1iHeatingBookingWritesItsTemperature() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_BC1i, "powerStat", "1", "fw_ver", "20");
        Activity device = CloudTestSupport.openDevicePage(cloud, id);
        Intent intent = new Intent(device, DeviceMoreReservationChangeWarmBC1iActivity.class);
        intent.putExtras(device.getIntent().getExtras());
        // the points as the booking list hands them on
        intent.putExtra("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(List.of(
                new VcooDeviceDataPoint("powerStat", "1"), new VcooDeviceDataPoint("fw_ver", "20"))));
        Activity page = Robolectric.buildActivity(DeviceMoreReservationChangeWarmBC1iActivity.class, intent).setup().get();
        ((PickerView) page.findViewById(R.id.pv_packer_start_hour)).setValueIndex(7, false);
        ((PickerView) page.findViewById(R.id.pv_packer_start_min)).setValueIndex(0, false);
        ((PickerView) page.findViewById(R.id.pv_packer_end_hour)).setValueIndex(8, false);
        ((PickerView) page.findViewById(R.id.pv_packer_end_min)).setValueIndex(0, false);
        page.findViewById(R.id.tv_set).performClick();
        pick(R.id.pv, 55 - 30);
        page.findViewById(R.id.tv_save).performClick();
        CloudTestSupport.settle(() -> ("" + window(7, 0, 8, 0)).equals(Appliances.pointValue(cloud, id, "h_o_t1")));
        assertEquals("" + window(7, 0, 8, 0), Appliances.pointValue(cloud, id, "h_o_t1"));
        assertEquals("55", Appliances.pointValue(cloud, id, "h_o_c1"));
    }

    /** The GW8i's bathtub page shows the first bathtub's water and writes the level picked. */
    @Test
    public void bathtubPageReadsAndWritesTheWaterLevel() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_GW8i, "powerStat", "1", "bath_water_1", "3", "bath_water_2", "2");
        Activity page = openRow(openMore(id), 2131952423);
        assertEquals("30升", ((TextView) page.findViewById(R.id.tv_hint1)).getText().toString());
        page.findViewById(R.id.cl1).performClick();
        pick(R.id.packer, 4);
        CloudTestSupport.settle(() -> "5".equals(Appliances.pointValue(cloud, id, "bath_water_1")));
        assertEquals("5", Appliances.pointValue(cloud, id, "bath_water_1"));
    }

    /** Factory mode, opened as the device list's long press opens it, lists the TSL and sends a checked, moved value. */
    @Test
    public void factoryModeListsTheDataPointsAndSendsTheCheckedOne() {
        String id = heater();
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        Intent intent = new Intent(page, TslActivity.class);
        intent.putExtras(page.getIntent().getExtras());
        Activity tsl = Robolectric.buildActivity(TslActivity.class, intent).setup().get();
        RecyclerView rv = tsl.findViewById(R.id.rv);
        CloudTestSupport.settle(() -> row(rv, "--setTemp(") != null);
        View row = row(rv, "--setTemp(");
        assertNotNull(row);
        IndicatorSeekBar bar = row.findViewById(R.id.isb);
        assertEquals(50, bar.getProgress());
        bar.setProgress(60);
        bar.getOnSeekChangeListener().onStopTrackingTouch(bar);
        ((CheckBox) row.findViewById(R.id.cb)).setChecked(true);
        ((CheckBox) tsl.findViewById(R.id.cbSubmit)).setChecked(true);
        tsl.findViewById(R.id.tvSubmit).performClick();
        CloudTestSupport.settle(() -> "60".equals(Appliances.pointValue(cloud, id, "setTemp")));
        assertEquals("60", Appliances.pointValue(cloud, id, "setTemp"));
    }

    /** The data point page, opened with the points and device a device page hands it, lists each point with its value. */
    @Test
    public void dataPointPageListsTheDevicesPoints() {
        Activity more = openMore(heater());
        Intent intent = new Intent(more, DeviceDataPointActivity.class);
        intent.putExtra("Key_Vcoo_Device_Data_Point", more.getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"));
        intent.putExtra("Key_Vcoo_Device_Info", more.getIntent().getStringExtra("Key_Vcoo_Device_Info"));
        Activity points = Robolectric.buildActivity(DeviceDataPointActivity.class, intent).setup().get();
        CloudTestSupport.settle();
        RecyclerView list = laidOut(points.findViewById(R.id.rv));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_cmd)).getText()).append(' ');
        }
        assertTrue(shown.toString(), shown.toString().contains("setTemp:50 "));
        assertTrue(shown.toString(), shown.toString().contains("curTemp:45 "));
    }

    /** The GH8i's booking page, opened as the more page's booking row opens it for a page that holds no device ("null"), adds a booking. */
    @Test
    public void gh8iBookingWithoutTheDeviceStillAddsABooking() {
        String id = Appliances.plugIn(cloud, familyId, "169c56b63ecb07d1169c56b63ecb7601", "燃气热水器",
                Map.of("function_switch", "17"), Map.of("function_switch", 16));
        Activity more = openMore(id);
        Intent intent = new Intent(more, DeviceMoreReservationGH8iForVcooActivity.class);
        intent.putExtras(more.getIntent().getExtras());
        intent.putExtra("isDevicePage", true);
        // GsonUtils.toJson of the row's device, when the more page holds none
        intent.putExtra("Key_Vcoo_Device_Info", "null");
        // created and resumed but not laid out: the rows' layout here holds a plain view where a row binds its switch icon
        Activity booking = Robolectric.buildActivity(DeviceMoreReservationGH8iForVcooActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        booking.findViewById(R.id.iv_reservation_add).performClick();
        Intent next = shadowOf(booking).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DeviceMoreReservationChangeGH8iForVcooActivity.class.getName(), next.getComponent().getClassName());
    }

    private static int window(int startHour, int startMin, int endHour, int endMin) {
        return startHour << 24 | startMin << 16 | endHour << 8 | endMin;
    }

    /** Sets the latest popup's picker and confirms it. */
    private static void pick(int picker, int index) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((PickerView) popup.findViewById(picker)).setValueIndex(index, false);
        popup.findViewById(R.id.tv_sure).performClick();
    }

    /** Lays the list out as a tall screen would, so that its rows are bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvIsEnable);
            if (name != null && name.getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private JSONObject cleaning(String id) {
        synchronized (cloud.store()) {
            JSONObject cycles = cloud.store().devices.get(id).getJSONObject("_cycles");
            return cycles == null ? null : cycles.getJSONObject("specSwtich");
        }
    }

    private String plugIn(String productKey, String... pairs) {
        Map<String, String> points = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            points.put(pairs[i], pairs[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, "热水器", points);
    }

    private String upgradeTarget(String id) {
        synchronized (cloud.store()) {
            JSONObject record = cloud.store().devices.get(id).getJSONObject("_firmware").getJSONObject("wifi")
                    .getJSONObject("record");
            return record == null ? null : record.getString("to");
        }
    }

    private String heater() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("setTemp", "50");
        points.put("curTemp", "45");
        return Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_BH03i, "电热水器", points);
    }

    private String nickname(String id) {
        synchronized (cloud.store()) {
            return cloud.store().devices.get(id).getString("nickname");
        }
    }

    /** The water heater's page, then its "more" page as the title bar's right button opens it. */
    private static Activity openMore(String id) {
        return openMoreFrom(CloudTestSupport.openDevicePage(cloud, id), R.id.tv_right);
    }

    private static Activity openMoreFrom(Activity page, int moreButton) {
        page.findViewById(moreButton).performClick();
        return next(page);
    }

    /** Clicks the row of the more page named by the string and returns the page it opens. */
    private static Activity openRow(Activity more, int name) {
        RecyclerView list = more.findViewById(2131363574);
        String text = more.getString(name);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (holds(row, text)) {
                row.performClick();
                return next(more);
            }
        }
        StringBuilder rows = new StringBuilder(more.getClass().getSimpleName());
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(" | ").append(((TextView) list.getChildAt(i).findViewById(2131364361)).getText());
        }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        Class<? extends Activity> page;
        try {
            page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity opened = Robolectric.buildActivity(page, intent).setup().get();
        CloudTestSupport.settle();
        return opened;
    }
}
