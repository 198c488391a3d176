/*
 * Drives the dishwasher control pages against a test cloud. Each test plugs a simulated dishwasher
 * with seeded data points into the logged-in user's family, opens its page and acts on a view, a
 * push or a bus event. It then reads the point values back from the cloud by device id. The cloud
 * is started once for the class and stopped after the last test, while every test logs in again
 * first, so familyId always names the current family. Most tests hand settle the same condition
 * their assertion then checks.
 */
package cn.aldevia.vatti.ui.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.receiver.ALiMessageReceiver;
import cn.aldevia.vatti.ui.device.datapoints.VattiPointCodeDishWash;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd8v7.DeviceInfoDishWasherActivity;

/** Control pages of the V12 A7 family, its temporary page and the V7 dishwasher, opened as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class DishwasherPagesTest {
    private static final String PHONE = "13900013001";
    /**
     * Shared by every test of the class: startCloud sets it once and stopCloud ends it, so it must
     * not be replaced while tests run.
     */
    private static CloudServer cloud;
    /**
     * Set anew before each test by loggedIn; every plugIn call needs it to place the appliance in
     * the user's family.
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
    public void v12a7PowerButtonTurnsTheDishwasherOn() {
        // The two-argument helper seeds the dishwasher off (powerStat 0) and in state 1, so the
        // click must move both values: powerStat to 1 and dev_statu to 2.
        String id = dishwasher(Const.Vatti.Vcoo.ProductKey_V12A7);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.cl_bottom_left).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));

        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
        assertEquals("2", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    @Test
    public void v12a7TempPowerButtonSendsThePowerOnCommand() {
        // The B7S key opens the temporary V12 A7 page, whose power key is checked through
        // control_cmd 2 and dev_statu 2 rather than through powerStat.
        String id = dishwasher(Const.Vatti.Vcoo.ProductKey_B7S);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.cl_bottom_left).performClick();
        CloudTestSupport.settle(() -> "2".equals(Appliances.pointValue(cloud, id, "control_cmd")));

        assertEquals("2", Appliances.pointValue(cloud, id, "control_cmd"));
        assertEquals("2", Appliances.pointValue(cloud, id, "dev_statu"));
    }

    @Test
    public void v7PowerButtonSendsThePowerOnCommand() {
        // The product key is given as a literal string here; the V7 page it opens has its start
        // key at mBtnStart, not cl_bottom_left.
        String id = dishwasher("1607d2b688d41f411607d2b688d47a01");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.mBtnStart).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "control_cmd")));

        assertEquals("1", Appliances.pointValue(cloud, id, "control_cmd"));
    }

    /** Cancelling a reservation on the temporary V12 A7 page clears the reservation bit (16) that setting it turned on. */
    @Test
    public void v12a7TempReservationCancelClearsTheReservationBit() {
        // custom_switch holds the value 16 alone, so clearing that bit must leave 0; control_cmd
        // starts at 4, so the change to 16 can only come from the cancel.
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("dev_statu", "3");
        points.put("control_cmd", "4");
        points.put("order_time", "180");
        points.put("custom_switch", "16");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_B7S, "洗碗机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);

        page.findViewById(R.id.ll_ordering).performClick();
        CloudTestSupport.settle(() -> "16".equals(Appliances.pointValue(cloud, id, "control_cmd")));

        assertEquals("16", Appliances.pointValue(cloud, id, "control_cmd"));
        assertEquals("0", Appliances.pointValue(cloud, id, "custom_switch"));
    }

    /** When the dishwasher reports the end of its wash (state 6), the page swaps the progress for the finish card. */
    @Test
    public void v12a7PageShowsTheFinishCardWhenTheWashEnds() {
        // Seeded on (1) in state 3, so the page opens with the finish card hidden; the push then
        // moves the state to 6.
        String id = dishwasher(Const.Vatti.Vcoo.ProductKey_V12A7, "1", "3");
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        View finish = page.findViewById(R.id.cl_working_finish);
        assertEquals(View.GONE, finish.getVisibility());

        CPushMessage push = new CPushMessage();
        push.setTitle("devicePropertyUpdate");
        // The push body names the device by its id, stamps it with the current time in
        // milliseconds as a string, and carries dev_statu 6 as its only item.
        push.setContent("{\"deviceId\":\"" + id + "\",\"time\":\"" + System.currentTimeMillis()
                + "\",\"items\":{\"dev_statu\":6}}");
        // The push goes straight to the receiver with the page as its context, so no push service
        // is involved.
        new ALiMessageReceiver().onMessage(page, push);
        TextView countDown = page.findViewById(R.id.tv_count_down);
        // The settle condition is the count-down label's text, because the finish shows only in
        // views and no cloud point changes.
        CloudTestSupport.settle(() -> countDown.getText().toString().startsWith("好的("));

        assertEquals(View.VISIBLE, finish.getVisibility());
        assertTrue(countDown.getText().toString(), countDown.getText().toString().startsWith("好的("));
    }

    /** The V7 page keeps the water temperature its device reported when the device's connection state changes. */
    @Test
    public void v7PageKeepsItsWaterTemperatureWhenTheConnectionChanges() {
        // Built directly with the product id extra instead of through openDevicePage, so no
        // appliance is plugged in and the page is fed only by the bus events below.
        Intent intent = new Intent().putExtra("Key_ProductId", "1607d2b688d41f411607d2b688d47a01");
        Activity page = Robolectric.buildActivity(DeviceInfoDishWasherActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        // One byte point at the current-temperature index with value 45; the assertion right after
        // the post expects the page to show it as 45℃ by the time post returns.
        EventBus.getDefault().post(new EventDataPointsEntity(Collections.singletonList(new XLinkDataPoint(
                VattiPointCodeDishWash.Index_TempCurrent, DataPointValueType.BYTE, (byte) 45)), true, "Event_Points_Refresh"));
        TextView temp = page.findViewById(R.id.tv_temp);
        assertEquals("45℃", temp.getText().toString());

        // A connection-state event reporting device 0 as CONNECTED; the page must keep the
        // temperature it already shows.
        EventBus.getDefault().post(new EventDeviceStateChangeEntity(0, XDevice.State.CONNECTED, "Event_Device_StateChange"));

        assertEquals("45℃", temp.getText().toString());
    }

    private String dishwasher(String productKey) {
        // Default seed: off (powerStat 0) in state 1.
        return dishwasher(productKey, "0", "1");
    }

    private String dishwasher(String productKey, String power, String state) {
        // control_cmd is always seeded 0, so any non-zero value read later was sent by the page.
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", power);
        points.put("dev_statu", state);
        points.put("control_cmd", "0");
        return Appliances.plugIn(cloud, familyId, productKey, "洗碗机", points);
    }
}
