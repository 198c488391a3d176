package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cloud.Appliances;
import cloud.CloudServer;
import cloud.CloudStore;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.net.json.JsonUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.receiver.ALiMessageReceiver;

/** Control pages of a steam-bake oven (YA05) and a range hood (J6018H), opened as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class OvenAndHoodPagesTest {
    private static final String PHONE = "13800138001";
    private static CloudServer cloud;
    private String familyId;

    @BeforeClass
    public static void startCloud() throws Exception {
        if (System.getProperty("vatti.server") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("vatti.server", "http://127.0.0.1:" + socket.getLocalPort());
            }
        }
        cloud = new CloudServer(URI.create(Const.SERVER).getPort());
        cloud.start();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    /** A logged-in user with a family, as the app keeps one after an SMS login. */
    @Before
    public void loggedIn() {
        CloudStore store = cloud.store();
        String token;
        synchronized (store) {
            JSONObject user = store.userByPhone(PHONE);
            if (user == null) {
                user = store.newUser(PHONE, "86");
            }
            String userId = user.getString("id");
            token = store.newSession(userId);
            for (JSONObject family : store.families.values()) {
                if (store.roleIn(family, userId) != null) {
                    familyId = family.getString("familyId");
                }
            }
        }
        // The app's store, as APP starts it.
        AppStoreRepository.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppStoreRepository.INSTANCE.cacheToken(token);
        AppStoreRepository.INSTANCE.cacheUserPhone(PHONE);
        APP.setToken(token);
    }

    @Test
    public void ovenPowerButtonSwitchesTheOvenOn() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机");
        Activity page = open(id);
        page.findViewById(R.id.ll_power).performClick();
        settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    @Test
    public void hoodPowerButtonSwitchesTheHoodOn() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "抽油烟机");
        Activity page = open(id);
        page.findViewById(R.id.llPower).performClick();
        settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /** Once the cloud has told the oven page that the oven went off line, its buttons send nothing. */
    @Test
    public void ovenPageSendsNothingWhileTheOvenIsOffline() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机");
        Activity page = open(id);
        Appliances.setOnline(cloud, id, false);
        CPushMessage push = new CPushMessage();
        push.setTitle("deviceStatusUpdate");
        push.setContent("{\"deviceId\":\"" + id + "\",\"status\":\"2\"}");
        new ALiMessageReceiver().onMessage(page, push);
        settle(() -> false);
        // The appliance is back, but the page has not heard of it: the click is still refused.
        Appliances.setOnline(cloud, id, true);
        page.findViewById(R.id.ll_power).performClick();
        settle(() -> false);
        assertEquals("0", Appliances.pointValue(cloud, id, "powerStat"));
    }

    private String plugIn(String productKey, String name) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("runStat", "0");
        return Appliances.plugIn(cloud, familyId, productKey, name, points);
    }

    /** Opens the control page of a device as ProductTools.selectDevice does for its product. */
    private Activity open(String deviceId) {
        JSONObject device = new JSONObject();
        synchronized (cloud.store()) {
            for (Map.Entry<String, Object> entry : cloud.store().devices.get(deviceId).entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    device.put(entry.getKey(), entry.getValue());
                }
            }
        }
        DeviceDetailDTO item = JsonUtils.INSTANCE.parse(device.toJSONString(), DeviceDetailDTO.class);
        VcooDeviceTypeList.ProductEntity product = VcooDeviceTypeList.getDeviceEntity(item.getProductKey());
        Bundle args = new Bundle();
        args.putSerializable("Key_Vcoo_Product_Entity", product);
        args.putString("Key_Vcoo_Device_Info", JsonUtils.INSTANCE.format(item.convertBean()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), product.getInfoClass());
        intent.putExtras(args);
        Activity page = (Activity) Robolectric.buildActivity(product.getInfoClass().asSubclass(Activity.class), intent).setup().get();
        settle(() -> false);
        return page;
    }

    /** Runs the main looper in bounded steps while the stand-in answers, until done or 3 s. */
    private static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 3000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
