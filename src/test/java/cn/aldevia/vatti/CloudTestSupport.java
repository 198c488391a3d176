package cn.aldevia.vatti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cloud.Appliances;
import cloud.CloudServer;
import cloud.CloudStore;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.net.json.JsonUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;

/** Test support: the stand-in cloud on the address the app reads, a logged-in user, a device page, a bounded looper, a tap on a link. */
public final class CloudTestSupport {
    private CloudTestSupport() {
    }

    /** Starts the stand-in on the app's server address (a free port, set once per JVM: Const reads it once). */
    public static CloudServer startCloud() throws Exception {
        if (System.getProperty("vatti.server") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("vatti.server", "http://127.0.0.1:" + socket.getLocalPort());
            }
        }
        CloudServer cloud = new CloudServer(URI.create(Const.SERVER).getPort());
        cloud.start();
        return cloud;
    }

    /** Logs the phone's user in as an SMS login leaves the app; returns the id of the family the user belongs to. */
    public static String logIn(CloudServer cloud, String phone) {
        CloudStore store = cloud.store();
        String token;
        String familyId = null;
        // Locked on the store so these reads and writes do not interleave with other code holding
        // its lock.
        synchronized (store) {
            JSONObject user = store.userByPhone(phone);
            if (user == null) {
                user = store.newUser(phone, "86");
            }
            String userId = user.getString("id");
            token = store.newSession(userId);
            // A user in several families gets the last one found; a user in none gets null.
            for (JSONObject family : store.families.values()) {
                if (store.roleIn(family, userId) != null) {
                    familyId = family.getString("familyId");
                }
            }
        }
        // The utility library as its start-up provider sets it up in the app.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // The token goes both to the repository and to APP.
        AppStoreRepository.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppStoreRepository.INSTANCE.cacheToken(token);
        AppStoreRepository.INSTANCE.cacheUserPhone(phone);
        APP.setToken(token);
        return familyId;
    }

    /** Opens the control page of a device the stand-in keeps, as ProductTools.selectDevice does for its product. */
    public static Activity openDevicePage(CloudServer cloud, String deviceId) {
        JSONObject device;
        synchronized (cloud.store()) {
            // as /device/list answers it
            device = Appliances.dto(cloud.store().devices.get(deviceId));
        }
        // A round trip through JSON hands the page the DTO as the app parses it.
        DeviceDetailDTO item = JsonUtils.INSTANCE.parse(device.toJSONString(), DeviceDetailDTO.class);
        VcooDeviceTypeList.ProductEntity product = VcooDeviceTypeList.getDeviceEntity(item.getProductKey());
        Bundle args = new Bundle();
        args.putSerializable("Key_Vcoo_Product_Entity", product);
        args.putString("Key_Vcoo_Device_Info", JsonUtils.INSTANCE.format(item.convertBean()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), product.getInfoClass());
        intent.putExtras(args);
        // setup() takes the activity through create, start and resume before the looper settles.
        Activity page = Robolectric.buildActivity(product.getInfoClass().asSubclass(Activity.class), intent).setup().get();
        settle();
        return page;
    }

    /** Taps the link over the name in the view's text, as the view's movement method hands a tap on it to the link. */
    public static void clickLink(TextView view, String name) {
        // Without LinkMovementMethod a tap on the text would never reach the span.
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(name);
        assertTrue(name + " in " + text, at >= 0);
        ClickableSpan[] links = text.getSpans(at, at + name.length(), ClickableSpan.class);
        // Exactly one link must cover the name, or the tap would be ambiguous.
        assertEquals(name, 1, links.length);
        links[0].onClick(view);
    }

    /** Lets the app run for 3 s, the main looper in bounded steps, while the stand-in answers. */
    public static void settle() {
        settle(() -> false, 3000);
    }

    /** Runs the main looper in bounded steps while the stand-in answers, until done or 10 s (a machine of two cores is slow). */
    public static void settle(BooleanSupplier done) {
        settle(done, 10_000);
    }

    private static void settle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
