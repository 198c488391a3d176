/*
 * Logs a user in to a local CloudServer, plugs appliances into their family, and hands a resumed
 * HomeActivity NDEF intents as a touched tag would deliver them. Each tag carries a URI whose
 * query is the hex of the payload, zero-padded to a multiple of 16 bytes and AES/ECB-encrypted
 * with TAG_KEY. Payloads are fields joined by '&': a version, then productId, sn and mac, and for
 * version 03 a command such as 2=1. Tests check which page Home starts or which data point the
 * server records, and that an unencrypted payload starts nothing.
 */
package cn.aldevia.vatti.business.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cloud.NfcEndpoints;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.net.json.JsonUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.nfc.NfcSendRrpcDeviceListActivity;
import cn.aldevia.vatti.utils.HexUtil;

/** A VCOO tag touched while Home is open: its encrypted payload names the appliance to open. */
@RunWith(RobolectricTestRunner.class)
public class NfcTagTest {
    private static final String PHONE = "13900002002";
    /** The key the app's tag reader decrypts with (AES/ECB, payload zero-padded to 16 bytes). */
    private static final byte[] TAG_KEY = "REPLACE_WITH_KEY".getBytes(StandardCharsets.UTF_8);
    private static CloudServer cloud;
    /**
     * Set for each test by logIn, then used by home and by every plug-in.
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
        // Each test logs in again and stores that family id, so the app's requests go to that
        // family.
        familyId = CloudTestSupport.logIn(cloud, PHONE);
        AppStoreRepository.INSTANCE.updateFamilyId(familyId);
        // APP.nfcHashMap is static and persists across tests in the sandbox; clearing it keeps an
        // earlier tag's data out of this test's checks.
        APP.nfcHashMap = null;
        // The NFC feature, the hardware and an enabled default adapter are switched on so the
        // app's NFC code finds a working adapter.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    @Test
    public void tagOpensTheApplianceItNames() {
        // plugIn registers an appliance of the hood product key with no extra properties and
        // returns its id; the server's stored record supplies productId, sn and mac for the tag.
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "烟机", new LinkedHashMap<>());
        JSONObject device = cloud.store().devices.get(id);
        ActivityController<HomeActivity> home = home(device);

        // newIntent delivers the tag to the already resumed Home, as the system does for an
        // activity in front.
        home.newIntent(tag("01&" + device.getString("productId") + "&" + device.getString("sn") + "&" + device.getString("mac")));
        // settle returns once Home has queued a start, and peeking leaves that intent in the queue
        // for the next line.
        CloudTestSupport.settle(() -> shadowOf(home.get()).peekNextStartedActivity() != null);

        Intent page = shadowOf(home.get()).getNextStartedActivity();
        assertNotNull(page);
        // The expected page is the info class the device type list registers for that product key,
        // and its device extra must name the appliance's id.
        assertEquals(VcooDeviceTypeList.getDeviceEntity(Const.Vatti.Vcoo.ProductKey_Hood_J6018H).getInfoClass().getName(),
                page.getComponent().getClassName());
        assertTrue(page.getStringExtra("Key_Vcoo_Device_Info").contains(id));
    }

    /** The tag of an NFC-only appliance opens its NFC device page, which shows what the server keeps of it. */
    @Test
    public void tagOfAnNfcOnlyApplianceOpensItsNfcPage() {
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "贴纸烟机", new LinkedHashMap<>());
        JSONObject device;
        // The server's threads use the same store, so the change is made under its lock.
        synchronized (cloud.store()) {
            device = cloud.store().devices.get(id);
            // netType "4" is the only difference from the previous test's appliance, and with it
            // the tag opens NfcNormalDeviceInfoActivity instead.
            device.put("netType", "4");
        }
        ActivityController<HomeActivity> home = home(device);

        home.newIntent(tag("01&" + device.getString("productId") + "&" + device.getString("sn") + "&" + device.getString("mac")));
        CloudTestSupport.settle(() -> shadowOf(home.get()).peekNextStartedActivity() != null);

        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(NfcNormalDeviceInfoActivity.class.getName(), next.getComponent().getClassName());
        // The NFC page is set up from Home's intent and must show the name and sn the server
        // keeps.
        Activity page = Robolectric.buildActivity(NfcNormalDeviceInfoActivity.class, next).setup().get();
        assertEquals("贴纸烟机", ((TextView) page.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals(device.getString("sn"), ((TextView) page.findViewById(R.id.tv_device_sn)).getText().toString());
    }

    /** A payload not encrypted with the app's key is not read as a tag of the app: nothing opens. */
    @Test
    public void tagWithAPlainPayloadOpensNothing() {
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "烟机", new LinkedHashMap<>());
        JSONObject device = cloud.store().devices.get(id);
        ActivityController<HomeActivity> home = home(device);
        // The same payload, padded but not encrypted, goes as hex into the tag URI.
        byte[] plain = pad("01&" + device.getString("productId") + "&" + device.getString("sn") + "&" + device.getString("mac"));

        home.newIntent(ndef(HexUtil.bytesToHexString(plain)));
        // The no-argument settle runs the app's handling before the checks.
        CloudTestSupport.settle();

        assertNull(shadowOf(home.get()).getNextStartedActivity());
        // Nothing started, and any stored tag data must not hold this appliance's mac.
        assertTrue(APP.nfcHashMap == null || !device.getString("mac").equals(APP.nfcHashMap.get("mac")));
    }

    /** A command tag (version 03) naming an appliance: the server has that appliance take the command. */
    @Test
    public void commandTagCommandsTheApplianceItNames() {
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "烟机", new LinkedHashMap<>());
        // addOrder registers order "2" as powerStat for the hood product key, so the tag's command
        // 2=1 is expected to set powerStat to "1".
        NfcEndpoints.addOrder(cloud, "2", "powerStat", Const.Vatti.Vcoo.ProductKey_Hood_J6018H);
        JSONObject device = cloud.store().devices.get(id);
        ActivityController<HomeActivity> home = home(device);

        home.newIntent(tag("03&" + device.getString("productId") + "&" + device.getString("sn") + "&" + device.getString("mac") + "&2=1"));
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));

        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
    }

    /**
     * A command tag that names no appliance: the family's appliances that take the command are listed,
     * and the one the user picks is commanded (Home, still in front, sends it).
     */
    @Test
    public void commandTagWithoutApplianceCommandsThePickedOne() {
        // Both appliances share the product key, so both take the command registered below.
        String first = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "烟机一", new LinkedHashMap<>());
        String second = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "烟机二", new LinkedHashMap<>());
        NfcEndpoints.addOrder(cloud, "2", "powerStat", Const.Vatti.Vcoo.ProductKey_Hood_J6018H);
        // Home's cached list holds only the first appliance; the list page must still show two
        // rows.
        ActivityController<HomeActivity> home = home(cloud.store().devices.get(first));

        // A version 03 payload with productId, sn and mac empty: the four '&' keep the fields in
        // place, and only the command 2=1 follows.
        home.newIntent(tag("03&&&&2=1"));
        CloudTestSupport.settle(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(NfcSendRrpcDeviceListActivity.class.getName(), next.getComponent().getClassName());

        // The list page is created and started but not resumed, so Home stays the resumed activity
        // that sends the command.
        Activity list = Robolectric.buildActivity(NfcSendRrpcDeviceListActivity.class, next).create().start().postCreate(null).get();
        RecyclerView rows = list.findViewById(R.id.rv);
        CloudTestSupport.settle(() -> {
            // A RecyclerView makes its row views only in layout, so each poll measures and lays it
            // out at 1080 by 1920 before counting rows, two expected, one per plugged-in
            // appliance.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 2;
        });
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The row is picked by its name, so the order of rows does not matter.
            if ("烟机二".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                row.performClick();
            }
        }
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, second, "powerStat")));

        assertEquals("1", Appliances.pointValue(cloud, second, "powerStat"));
        // The first appliance never got the point, so only the picked one was commanded.
        assertNull(Appliances.pointValue(cloud, first, "powerStat"));
    }

    /**
     * Home in front, with the family's device list as its device tab keeps it (Home is resumed but not
     * laid out: its tabs are other areas' pages).
     */
    private ActivityController<HomeActivity> home(JSONObject device) {
        // Copies the server's record without keys starting with "_", then parses it as a
        // DeviceDetailDTO and caches it as the family's device list.
        JSONObject item = new JSONObject();
        for (Map.Entry<String, Object> entry : device.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                item.put(entry.getKey(), entry.getValue());
            }
        }
        DeviceStoreRepository.INSTANCE.addDeviceCache(familyId,
                Collections.singletonList(JsonUtils.INSTANCE.parse(item.toJSONString(), DeviceDetailDTO.class)));
        // Home goes through create, start, postCreate and resume with no layout pass.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create().start().postCreate(null).resume();
        CloudTestSupport.settle();
        // What Home starts by itself (permission requests) before a tag is touched.
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // drained
        }
        return home;
    }

    /** The intent a touched tag brings: a URI record whose query is the hex of the encrypted payload. */
    private static Intent tag(String payload) {
        // AES/ECB/NoPadding needs whole 16-byte blocks, which pad provides, and the cipher output
        // is written as hex into the URI query.
        return ndef(HexUtil.bytesToHexString(EncryptUtils.encryptAES(pad(payload), TAG_KEY, "AES/ECB/NoPadding", null)));
    }

    private static Intent ndef(String query) {
        // The message holds the URI record with the payload and an application record naming this
        // app's package; the intent carries it under EXTRA_NDEF_MESSAGES with the NDEF-discovered
        // action.
        NdefMessage message = new NdefMessage(new NdefRecord[]{
                NdefRecord.createUri(Uri.parse("https://tag.example/open?" + query)),
                NdefRecord.createApplicationRecord(RuntimeEnvironment.getApplication().getPackageName())});
        Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{message});
        return intent;
    }

    private static byte[] pad(String payload) {
        byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
        // Rounds the length up to a multiple of 16 and zero-fills the rest: a 20-byte payload
        // becomes 32 bytes, a 16-byte one stays 16, and an empty one stays empty.
        return Arrays.copyOf(bytes, (bytes.length + 15) / 16 * 16);
    }
}
