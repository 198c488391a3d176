package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cloud.SeededCloud;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.net.json.JsonUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;

/** The A6 dishwasher's page, opened as the device list opens it, runs the dishwasher. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoDishWasherA6ForVcooActivityV2Test {
    private static CloudServer cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = SeededCloud.server();
    }

    @Test
    public void thePowerButtonTurnsTheDishwasherOn() {
        String id = dishwasher("0", "1");
        DeviceInfoDishWasherA6ForVcooActivityV2 page = open(id);

        page.findViewById(R.id.clBottomLeft).performClick();
        settle(Duration.ofSeconds(1));

        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
        assertEquals("2", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    private static String dishwasher(String power, String state) {
        String token = SeededCloud.loggedIn(cloud, "1390013" + (int) (Math.random() * 9000 + 1000));
        APP.setToken(token);
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", power);
        points.put("dev_statu", state);
        return SeededCloud.plugIn(cloud, token, Const.Vatti.Vcoo.ProductKey_A6, points);
    }

    /** Opens the page with the extras ProductTools.selectDevice gives it for a listed device. */
    private static DeviceInfoDishWasherA6ForVcooActivityV2 open(String deviceId) {
        DeviceDetailDTO item = JsonUtils.INSTANCE.parse(SeededCloud.listed(cloud, deviceId), DeviceDetailDTO.class);
        VcooDeviceTypeList.ProductEntity product = VcooDeviceTypeList.getDeviceEntity(item.getProductKey());
        Bundle args = new Bundle();
        args.putSerializable("Key_Vcoo_Product_Entity", product);
        args.putString("Key_Vcoo_Device_Info", JsonUtils.INSTANCE.format(item.convertBean()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), product.getInfoClass());
        intent.putExtras(args);
        DeviceInfoDishWasherA6ForVcooActivityV2 page =
                Robolectric.buildActivity(DeviceInfoDishWasherA6ForVcooActivityV2.class, intent).setup().get();
        settle(Duration.ofMillis(500));
        return page;
    }

    /** Runs the main thread's queue for a while, the requests to the stand-in included. */
    private static void settle(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
