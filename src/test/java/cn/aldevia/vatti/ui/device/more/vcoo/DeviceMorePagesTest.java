package cn.aldevia.vatti.ui.device.more.vcoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.dorrodor.widget.PickerView;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.factorymode.EditTslActivity;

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

    @Test
    public void renameGivesTheDeviceItsNewName() {
        String id = heater();
        Activity rename = openRow(openMore(id), 2131952203);
        ((EditText) rename.findViewById(R.id.edit_device_name)).setText("浴室热水器");
        rename.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle(() -> "浴室热水器".equals(nickname(id)));
        assertEquals("浴室热水器", nickname(id));
    }

    /** The firmware row opens the OTA page; its button starts the upgrade the stand-in offers. */
    @Test
    public void otaPageStartsTheOfferedUpgrade() {
        String id = heater();
        Appliances.offerUpgrade(cloud, id, "wifi", "1.1.0", false);
        synchronized (cloud.store()) {
            // The module versions as /device/list hands them (openDevicePage copies the stored device).
            cloud.store().devices.get(id).put("version",
                    "{\"upload\":{\"wifi\":{\"fwVer\":\"1.0.0\",\"hwVer\":\"1.0\"},\"mcu\":{\"fwVer\":\"1.0.0\",\"hwVer\":\"1.0\"}}}");
        }
        Activity ota = openRow(openMore(id), 2131952186);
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
        CloudTestSupport.settle(() -> false);
        ((EditText) edit.findViewById(R.id.et_rrpc)).setText("{\"setTemp\":\"65\"}");
        edit.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle(() -> "65".equals(Appliances.pointValue(cloud, id, "setTemp")));
        assertEquals("65", Appliances.pointValue(cloud, id, "setTemp"));
    }

    /** The dishwasher's user guide row opens the guide page under the row's name. */
    @Test
    public void userGuideOpensFromTheDishwashersMorePage() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("dev_statu", "2");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_A6, "洗碗机", points);
        Activity more = openMoreFrom(CloudTestSupport.openDevicePage(cloud, id), R.id.tvRight);
        Activity guide = openRow(more, 2131952204);
        assertEquals(DeviceMoreUserGuidanceActivity.class, guide.getClass());
        assertEquals(more.getString(2131952204), guide.getTitle().toString());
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
        CloudTestSupport.settle(() -> false);
        return opened;
    }
}
