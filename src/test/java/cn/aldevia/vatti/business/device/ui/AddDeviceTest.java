package cn.aldevia.vatti.business.device.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import cloud.CloudServer;
import cloud.CloudStore;
import cloud.PairingAppliance;
import cloud.ProductEndpoints;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.ui.adapter.DeviceListAdapter;
import cn.aldevia.vatti.business.device.ui.add.AddDeviceSuccessActivity;
import cn.aldevia.vatti.business.device.ui.add.GuideAPConnectActivityV2;
import cn.aldevia.vatti.business.device.ui.add.GuideAddDeviceActivityV2;
import cn.aldevia.vatti.business.device.ui.add.SelectWifiActivityV2;
import cn.aldevia.vatti.business.device.ui.add.SmartConfigConnectActivityV2;
import cn.aldevia.vatti.business.device.ui.add.WifiConnectBleConfigActivityV2;
import cn.aldevia.vatti.business.device.ui.add.WifiConnectForVcooActivityV2;
import cn.aldevia.vatti.business.web.WebViewActivity;
import cn.aldevia.vatti.utils.HexUtil;

/** Adding a device: the product list and search, the QR codes, and the pairing method that a product's netType picks. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    /**
     * The phone every test here logs in as; inviteQrCodeJoinsTheFamily logs in a second phone and
     * then comes back to this one.
     */
    private static final String PHONE = "13900008001";
    /**
     * One cloud serves the whole class, while each test logs in again and reads its family id anew
     * in loggedInOnWifi.
     */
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

    /** A logged-in user on a home Wi-Fi, with Bluetooth and location on and their permissions granted. */
    @Before
    public void loggedInOnWifi() {
        familyId = CloudTestSupport.logIn(cloud, PHONE);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Both the enabled flag and the adapter state are set, so a check that reads either one
        // finds Bluetooth on.
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connection reports the SSID in quotes, as WifiInfo does for UTF-8 names; the scan
        // result below carries it bare.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setBSSID("11:22:33:44:55:66");
        shadowOf(wifi).setConnectionInfo(info);
        wifi.setWifiEnabled(true);
        // The scan list holds the connected network under the same BSSID, so the Wi-Fi page can
        // match it and read its security; 2437 MHz is a 2.4 GHz channel.
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Home", "11:22:33:44:55:66", "[WPA2-PSK-CCMP]", -50, 2437)));
    }

    @Test
    public void selectPageListsTheCategoriesAndFindsProductsBySearch() {
        ProductEndpoints.addProduct(cloud, "pkHeater1", "JSQ-A1", "燃气热水器", "热水器", "0");
        ProductEndpoints.addProduct(cloud, "pkHob1", "JZT-B1", "燃气灶", "灶具", "1");
        Activity page = Robolectric.buildActivity(DeviceSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceSelectActivity.class)).setup().get();
        RecyclerView categories = page.findViewById(R.id.rvCategory);
        // settle may return with the condition still false, so the assertion after it repeats the
        // check; the same pattern is used throughout.
        CloudTestSupport.settle(() -> categories.getAdapter().getItemCount() >= 2);
        assertTrue(categories.getAdapter().getItemCount() >= 2);

        ((EditText) page.findViewById(R.id.etProduct)).setText("JZT");
        // ownView rather than findViewById, because the scan list's empty view holds a second view
        // with this id.
        ownView(page, R.id.tvSearch).performClick();
        RecyclerView results = page.findViewById(R.id.rvSearch);
        DeviceListAdapter found = (DeviceListAdapter) results.getAdapter();
        // Only "JZT-B1" contains the search text, so exactly one result is expected.
        CloudTestSupport.settle(() -> found.getData().size() == 1);
        assertEquals(1, found.getData().size());
        assertEquals("JZT-B1", found.getItem(0).getModel());
    }

    /** Picking a product opens its pairing guide, whose next step asks for the home Wi-Fi. */
    @Test
    public void pickingAProductOpensItsGuideAndThenTheWifiPage() {
        ProductEndpoints.addProduct(cloud, "pkHood1", "CXW-C1", "吸油烟机", "烟机", "0");
        Activity guidePage = guideOnToWifi("CXW-C1");
        Intent next = shadowOf(guidePage).getNextStartedActivity();
        assertEquals(SelectWifiActivityV2.class.getName(), next.getComponent().getClassName());
        // The product travels on to the Wi-Fi page as its "json" extra.
        assertEquals("pkHood1", ((ProductModelDTO) next.getParcelableExtra("json")).getProductKey());
    }

    /**
     * Over the appliance's access point: the first try finds the phone on the home Wi-Fi, so the guide sends the
     * user to the Wi-Fi settings; back on the appliance's hot spot, the pairing page opens on it.
     */
    @Test
    public void accessPointGuideGoesThroughTheWifiSettingsToThePairingPage() {
        ProductEndpoints.addProduct(cloud, "pkAp4", "JSQ-AP4", "电热水器", "热水器", "0");
        Activity guide = guideOnToWifi("JSQ-AP4");
        Activity wifiPage = Robolectric.buildActivity(SelectWifiActivityV2.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        ((EditText) wifiPage.findViewById(R.id.edit_password)).setText("12345678");
        // Eight characters, the shortest passphrase WPA2 allows.
        wifiPage.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle(() -> shadowOf(wifiPage).peekNextStartedActivity() != null);
        Activity firstTry = Robolectric.buildActivity(WifiConnectForVcooActivityV2.class,
                shadowOf(wifiPage).getNextStartedActivity()).setup().get();
        // No condition here: the first try runs until the looper is idle, and its next page is
        // read after that.
        CloudTestSupport.settle();
        Intent apGuide = shadowOf(firstTry).getNextStartedActivity();
        assertEquals(GuideAPConnectActivityV2.class.getName(), apGuide.getComponent().getClassName());

        Activity ap = Robolectric.buildActivity(GuideAPConnectActivityV2.class, apGuide).setup().get();
        String hotSpot = ((android.widget.TextView) ap.findViewById(R.id.tv_ssid)).getText().toString();
        ap.findViewById(R.id.tv_submit).performClick();
        Intent settings = shadowOf(ap).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
        // In the settings the user joins the appliance's hot spot, then comes back.
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The hot spot's name is read from the guide's page rather than written here, so the new
        // connection matches whatever SSID the guide shows.
        shadowOf(info).setSSID(hotSpot);
        shadowOf(info).setBSSID("A0:B1:C2:00:00:04");
        shadowOf((WifiManager) ap.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // The settings page sets no result, so coming back arrives as RESULT_CANCELED with no
        // data.
        shadowOf(ap).receiveResult(settings, Activity.RESULT_CANCELED, null);
        CloudTestSupport.settle(() -> shadowOf(ap).peekNextStartedActivity() != null);
        Intent pairing = shadowOf(ap).getNextStartedActivity();
        assertNotNull(pairing);
        assertEquals(WifiConnectForVcooActivityV2.class.getName(), pairing.getComponent().getClassName());
        // The pairing page gets the hot spot's SSID in quotes, the way the connection reports it.
        assertEquals("\"VATTI-pkAp4\"", pairing.getStringExtra("deviceAP"));
    }

    /** Back from the Wi-Fi settings on the appliance's access point, the first check that finds it opens the pairing page, once. */
    @Test
    public void foundAccessPointOpensThePairingPageOnce() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // This SSID contains "VATTI-AP", the text set below as the product's wifiIncludeContent.
        shadowOf(info).setSSID("\"VATTI-AP-05\"");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ProductModelDTO product = product("pkAp5", "0");
        product.setWifiIncludeContent("VATTI-AP");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideAPConnectActivityV2.class);
        intent.putExtra("json", product);
        Activity ap = Robolectric.buildActivity(GuideAPConnectActivityV2.class, intent).setup().get();
        ap.findViewById(R.id.tv_submit).performClick();
        shadowOf(ap).receiveResult(shadowOf(ap).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // Five seconds of looper time lets a repeating check run several times, and all of those
        // runs together must start the pairing page just once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int pairing = 0;
        // Drains every started intent, so a pairing page started by any later check is counted
        // too.
        for (Intent next; (next = shadowOf(ap).getNextStartedActivity()) != null; ) {
            if (WifiConnectForVcooActivityV2.class.getName().equals(next.getComponent().getClassName())) {
                pairing++;
            }
        }
        assertEquals(1, pairing);
    }

    /** Finds the product by its model on the product list, picks it, and takes its guide's step on to Wi-Fi. */
    private static Activity guideOnToWifi(String model) {
        Activity page = Robolectric.buildActivity(DeviceSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceSelectActivity.class)).setup().get();
        ((EditText) page.findViewById(R.id.etProduct)).setText(model);
        ownView(page, R.id.tvSearch).performClick();
        RecyclerView results = page.findViewById(R.id.rvSearch);
        // Waits for exactly one result. If the model matches several products, the wait runs out
        // and clickItem picks the first.
        CloudTestSupport.settle(() -> ((DeviceListAdapter) results.getAdapter()).getData().size() == 1);
        clickItem(results, 0);
        CloudTestSupport.settle();
        Intent guide = shadowOf(page).getNextStartedActivity();
        assertEquals(GuideAddDeviceActivityV2.class.getName(), guide.getComponent().getClassName());
        Activity guidePage = Robolectric.buildActivity(GuideAddDeviceActivityV2.class, guide).setup().get();
        // tv_check is clicked before tv_submit. The Wi-Fi page started by the submit is left for
        // the caller to read.
        guidePage.findViewById(R.id.tv_check).performClick();
        guidePage.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle();
        return guidePage;
    }

    /** netType picks the method: 1 one-key (SmartConfig), 0 and 3 the device's access point, 2 Bluetooth, 4 NFC only. */
    @Test
    public void netTypePicksThePairingMethod() {
        // Each call builds its own Wi-Fi page for a product keyed "pkNet" + netType.
        assertEquals(SmartConfigConnectActivityV2.class.getName(), methodFor("1"));
        assertEquals(WifiConnectForVcooActivityV2.class.getName(), methodFor("0"));
        assertEquals(WifiConnectForVcooActivityV2.class.getName(), methodFor("3"));
        assertEquals(WifiConnectBleConfigActivityV2.class.getName(), methodFor("2"));
        // 4, NFC only: the guide has no step on to Wi-Fi.
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), GuideAddDeviceActivityV2.class);
        guide.putExtra("json", product("pkNet4", "4"));
        Activity guidePage = Robolectric.buildActivity(GuideAddDeviceActivityV2.class, guide).setup().get();
        assertEquals(View.GONE, guidePage.findViewById(R.id.tv_submit).getVisibility());
    }

    /** A product QR code (its productId sealed in the query) gives the product back to the page that asked. */
    @Test
    public void productQrCodeGivesTheProduct() {
        String productId = ProductEndpoints.addProduct(cloud, "pkOven1", "KZ-D1", "蒸烤箱", "烤箱", "0");
        // AES/ECB/NoPadding takes only whole 16-byte blocks. "%-16s" pads with spaces up to 16
        // characters: "VATTI&01&" (9) plus a 7-character productId makes exactly one block. A
        // longer text is not cut, so it must reach a multiple of 16 on its own.
        String plain = String.format("%-16s", "VATTI&01&" + productId);
        byte[] sealed = EncryptUtils.encryptAES(plain.getBytes(StandardCharsets.UTF_8),
                "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES/ECB/NoPadding", null);
        // The sealed bytes follow the "?" as hex text.
        Activity scan = scan("http://qr.example/p?" + HexUtil.bytesToHexString(sealed));
        CloudTestSupport.settle(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        ProductModelDTO product = QrcodeScanActivity.Companion.parseResult(shadowOf(scan).getResultIntent());
        assertEquals("pkOven1", product.getProductKey());
    }

    /** A family's invite QR code makes the scanning user a member of that family. */
    @Test
    public void inviteQrCodeJoinsTheFamily() {
        String owner = "13900008002";
        String ownerFamily = CloudTestSupport.logIn(cloud, owner);
        CloudStore store = cloud.store();
        // The cloud answers on its own threads, so the store is only touched under its lock, here
        // and in the reads below.
        synchronized (store) {
            JSONObject entry = new JSONObject();
            entry.put("familyId", ownerFamily);
            entry.put("createdAt", System.currentTimeMillis());
            store.inviteCodes.put("INV8CODE", entry);
        }
        // Logs PHONE back in after the owner's login, so the scan joins the family as PHONE.
        CloudTestSupport.logIn(cloud, PHONE);
        Activity scan = scan("https://app.example/invite?invCode=INV8CODE");
        CloudTestSupport.settle(scan::isFinishing);
        synchronized (store) {
            String userId = store.userByPhone(PHONE).getString("id");
            assertNotNull(store.roleIn(store.families.get(ownerFamily), userId));
        }
    }

    /** An activity URL opens in the web page, with the user's phone added. */
    @Test
    public void activityUrlOpensTheWebPage() {
        Activity scan = scan(Const.URL.ACTIVITY_URL + "/spring?id=8");
        CloudTestSupport.settle();
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL already has a query, so tel is joined with "&".
        assertEquals(Const.URL.ACTIVITY_URL + "/spring?id=8&tel=" + PHONE, web.getStringExtra(WebViewActivity.KEY_PATH));
    }

    /** Soft-AP pairing: the appliance takes the home Wi-Fi, the cloud finds it, it is bound to the family and the success page follows. */
    @Test
    public void softApPairingBindsTheDeviceToTheFamily() throws Exception {
        // The appliance expects "Home" and "12345678". try-with-resources closes it even when an
        // assertion fails.
        try (PairingAppliance appliance = new PairingAppliance(cloud, "pkAp1", "Home", "12345678", 10760)) {
            Activity page = pairOverDeviceAp("pkAp1", "12345678");
            waitFor(() -> deviceInFamily(appliance.deviceName()) != null
                    && page.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE, 20000, Duration.ofMillis(100));
            assertNotNull(deviceInFamily(appliance.deviceName()));
            page.findViewById(R.id.tv_submit).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(AddDeviceSuccessActivity.class.getName(), next.getComponent().getClassName());
            // The success page is handed the cloud's deviceId for the bound appliance.
            assertEquals(deviceInFamily(appliance.deviceName()), next.getStringExtra("deviceId"));

            // The success page names the new device in the cloud.
            Activity success = Robolectric.buildActivity(AddDeviceSuccessActivity.class, next).setup().get();
            CloudTestSupport.settle();
            ((EditText) success.findViewById(R.id.et_device_name)).setText("厨房热水器");
            success.findViewById(R.id.tv_submit).performClick();
            String deviceId = deviceInFamily(appliance.deviceName());
            CloudTestSupport.settle(() -> "厨房热水器".equals(nickname(deviceId)));
            assertEquals("厨房热水器", nickname(deviceId));
        }
    }

    /** With a wrong Wi-Fi password the appliance never reaches the cloud: the page ends in its failure view, nothing bound. */
    @Test
    public void wrongWifiPasswordEndsInTheFailureView() throws Exception {
        try (PairingAppliance appliance = new PairingAppliance(cloud, "pkAp2", "Home", "12345678", 10760)) {
            // "87654321" differs from the "12345678" the appliance was set up with.
            Activity page = pairOverDeviceAp("pkAp2", "87654321");
            waitFor(() -> failure(page).endsWith("2002"), 20000, Duration.ofSeconds(1));
            assertTrue(failure(page), failure(page).endsWith("错误码 2002"));
            assertEquals(null, deviceInFamily(appliance.deviceName()));
        }
    }

    /** An appliance that never answers on its access point: the page ends in its failure view. */
    @Test
    public void silentApplianceEndsInTheFailureView() throws Exception {
        // No PairingAppliance runs here, so nothing answers at the DHCP server's address. At about
        // 1 s of page time per 100 ms of real time, the page's 60 s search runs out well within
        // the 45 s.
        Activity page = pairOverDeviceAp("pkAp3", "12345678");
        waitFor(() -> failure(page).endsWith("2004"), 45000, Duration.ofSeconds(1));
        assertTrue(failure(page), failure(page).endsWith("错误码 2004"));
    }

    /**
     * Opens the soft-AP page as GuideAPConnectActivityV2 does once the phone is on the appliance's
     * access point (the appliance answers at the DHCP server's address, here this machine).
     */
    private Activity pairOverDeviceAp(String productKey, String password) {
        ProductEndpoints.addProduct(cloud, productKey, "AP-" + productKey, "热水器", "热水器", "0");
        // Bindings go into this test's family, which is where deviceInFamily looks.
        AppStoreRepository.INSTANCE.updateFamilyId(familyId);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"VATTI-AP-01\"");
        shadowOf(info).setBSSID("A0:B1:C2:00:00:01");
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.serverAddress = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);
        ProductModelDTO product = product(productKey, "0");
        product.setWifiIncludeContent("VATTI-AP");
        VcooWifiInfo home = new VcooWifiInfo();
        home.SSID = "Home";
        home.BSSID = "11:22:33:44:55:66";
        home.capabilities = "[WPA2-PSK-CCMP]";
        // home.passWord and the "password" extra below carry the same value.
        home.passWord = password;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiConnectForVcooActivityV2.class);
        intent.putExtra("json", product);
        intent.putExtra("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity(productKey));
        intent.putExtra("password", password);
        intent.putExtra("wifiInfo", GsonUtils.toJson(home));
        intent.putExtra("isFirst", false);
        // The quoted SSID, as the connection reports it.
        intent.putExtra("deviceAP", info.getSSID());
        return Robolectric.buildActivity(WifiConnectForVcooActivityV2.class, intent).setup().get();
    }

    /** What the pairing page's status line says (its error code last when pairing failed). */
    private static String failure(Activity page) {
        return ((android.widget.TextView) page.findViewById(R.id.tv_connect_status)).getText().toString();
    }

    private static String nickname(String deviceId) {
        synchronized (cloud.store()) {
            return cloud.store().devices.get(deviceId).getString("nickname");
        }
    }

    private String deviceInFamily(String deviceName) {
        synchronized (cloud.store()) {
            for (JSONObject device : cloud.store().devicesOf(familyId)) {
                if (deviceName.equals(device.getString("deviceName"))) {
                    return device.getString("deviceId");
                }
            }
        }
        // Gives null when no device of that name is in the family, which the wrong-password test
        // relies on.
        return null;
    }

    /**
     * Runs the main looper until done or millis pass, moving the page's clock by step every 100 ms: a second
     * lets its 60 s cloud search run out within the wait; 100 ms keeps it from running out before the
     * appliance and the cloud, on real time, have answered.
     */
    private static void waitFor(BooleanSupplier done, long millis, Duration step) throws InterruptedException {
        // Real time, so the appliance and the cloud, running on their own threads, get a fixed
        // wall-clock budget.
        long end = System.currentTimeMillis() + millis;
        // Returns on timeout without failing; callers assert afterwards.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(100);
        }
    }

    /** Opens the scan page as its callers do and hands its camera view the code. */
    private static Activity scan(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrcodeScanActivity.class);
        Activity scan = Robolectric.buildActivity(QrcodeScanActivity.class, intent).setup().get();
        CloudTestSupport.settle();
        RemoteView camera = findCamera(scan.findViewById(R.id.rim));
        camera.deliverResult(new HmsScan(code, HmsScan.QRCODE_SCAN_TYPE));
        return scan;
    }

    private static RemoteView findCamera(View rim) {
        android.view.ViewGroup group = (android.view.ViewGroup) rim;
        // Only the direct children of rim are searched.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RemoteView) {
                return (RemoteView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no camera view");
    }

    /** The page SelectWifiActivityV2 opens for a product of this netType once the Wi-Fi password is given. */
    private static String methodFor(String netType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectWifiActivityV2.class);
        intent.putExtra("json", product("pkNet" + netType, netType));
        intent.putExtra("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity("pkNet" + netType));
        Activity page = Robolectric.buildActivity(SelectWifiActivityV2.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.edit_password)).setText("12345678");
        page.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("no page for netType " + netType, next);
        return next.getComponent().getClassName();
    }

    /** The page's own view of the id (the scan list's empty view holds another of the same id). */
    private static View ownView(Activity page, int id) {
        // Only the top level of the layout's root is searched, so the view must sit there.
        android.view.ViewGroup root = (android.view.ViewGroup)
                ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    /** A product as the catalogue gives it, on a module of the 雅观 protocol. */
    private static ProductModelDTO product(String productKey, String netType) {
        ProductModelDTO product = new ProductModelDTO();
        product.setProductId("p" + productKey);
        product.setProductKey(productKey);
        product.setNetType(netType);
        product.setModuleBrandList(Collections.singletonList("雅观"));
        return product;
    }

    private static void clickItem(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so the list is measured (1080
        // wide, at most 1920 high) and laid out before the holder is looked up. A position outside
        // the laid-out rows gives null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
