package cn.aldevia.vatti.ui.aftersale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.clj.fastble.data.BleDevice;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.UUID;

import cloud.AfterSaleEndpoints;
import cloud.Appliances;
import cloud.CloudServer;
import cloud.DeviceFaultEndpoints;
import cloud.ProductEndpoints;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.httpserver.VcooHttpServer;
import cn.aldevia.vatti.httpserver.VcooHttpService;
import cn.aldevia.vatti.ui.aftersale.deviceerr.DeviceErrInfoActivity;
import cn.aldevia.vatti.ui.aftersale.deviceerr.DeviceErrListActivity;
import cn.aldevia.vatti.ui.aftersale.deviceerr.DevicePropertyStatusActivity;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleConfig;

/** The engineer's entry: the password the server checks, and the tools it opens. */
@RunWith(RobolectricTestRunner.class)
public class EngineerToolsTest {
    private static final String PHONE = "13900002001";
    private static final String PASSWORD = "20261213";
    private static CloudServer cloud;
    private String familyId;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
        AfterSaleEndpoints.addEngineerPassword(cloud, PASSWORD);
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void loggedIn() {
        familyId = CloudTestSupport.logIn(cloud, PHONE);
        AppStoreRepository.INSTANCE.updateFamilyId(familyId);
    }

    @Test
    public void rightPasswordOpensTheTools() {
        Activity entry = enterPassword(PASSWORD);
        CloudTestSupport.settle(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent tools = shadowOf(entry).getNextStartedActivity();
        assertNotNull(tools);
        assertEquals(EngineerSelectModeActivity.class.getName(), tools.getComponent().getClassName());
        assertTrue(tools.getBooleanExtra("isEngineerMode", false));
    }

    @Test
    public void wrongPasswordShowsTheMessage() {
        Activity entry = enterPassword("12345678");
        CloudTestSupport.settle(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(entry).getNextStartedActivity());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("您输入的工程码有误", message.getText().toString());
    }

    /** The tools' fault data: the family's appliances, and the faults the server keeps for the one tapped. */
    @Test
    public void faultDataShowsTheFaultsOfTheTappedAppliance() {
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "厨房烟机", new LinkedHashMap<>());
        DeviceFaultEndpoints.reportFault(cloud, id, "E1", "风机故障", System.currentTimeMillis() - 60_000);
        Activity tools = Robolectric.buildActivity(EngineerSelectModeActivity.class).setup().get();
        tools.findViewById(R.id.cl_dev_err_data).performClick();
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(DeviceErrListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(DeviceErrListActivity.class, next).setup().get();
        View row = firstRow(list.findViewById(R.id.rv_product), R.id.tv_mode);
        row.performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(DeviceErrInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(DeviceErrInfoActivity.class, next).setup().get();
        TextView fault = firstRow(info.findViewById(R.id.rv_list), R.id.tv_err_info).findViewById(R.id.tv_err_info);
        assertEquals("E1 风机故障", fault.getText().toString());
    }

    /**
     * Resetting a module's profile: the engineer enters the old module's MAC, and the next page takes the
     * server's profile for the product and that MAC into the folder the local service serves.
     */
    @Test
    public void oldMacLeadsToTheServersProfileForTheProduct() throws Exception {
        JSONObject profile = new JSONObject();
        profile.put("tsl_file", new JSONArray(Collections.singletonList("tsl-1")));
        profile.put("iot_license", new JSONArray(Collections.singletonList("lic-1")));
        profile.put("pvdataJsonId", "PV2001");
        AfterSaleEndpoints.setProfile(cloud, "P2001", profile);
        downloads();

        // As RecycleDeviceMacActivity hands on its extras with the MAC the engineer entered (Robolectric has
        // no storage volume for its all-files check, so the page is built with that intent).
        Intent next = productIntent(DownLoadDeviceConfigFileActivity.class);
        next.putExtra("oldMac", "A0B1C2000001");

        Activity page = Robolectric.buildActivity(DownLoadDeviceConfigFileActivity.class, next).setup().get();
        TextView hint = page.findViewById(R.id.tvHint);
        CloudTestSupport.settle(() -> "下载完成".equals(hint.getText().toString()));

        assertEquals("下载完成", hint.getText().toString());
        String saved = new String(Files.readAllBytes(new File(downloads(), "PV2001").toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("lic-1") && saved.contains("PV2001"));
        synchronized (cloud.store()) {
            JSONObject alloc = cloud.store().afterSaleAllocs.get(cloud.store().afterSaleAllocs.size() - 1);
            assertEquals("P2001", alloc.getString("productId"));
            assertEquals("A0B1C2000001", alloc.getString("oldDeviceMac"));
        }
    }

    /** OTA upgrade: the product's Wi-Fi package the server publishes is listed, chosen and downloaded. */
    @Test
    public void otaPackageOfTheProductIsDownloaded() throws Exception {
        byte[] bin = "firmware 2.0.1".getBytes(StandardCharsets.UTF_8);
        JSONObject task = AfterSaleEndpoints.addOtaPackage(cloud, "PK2001", "wifi", "2.0.1", bin);
        downloads();
        Intent intent = productIntent(PreViewDeviceInfoActivity.class);
        ProductModelDTO model = intent.getParcelableExtra("json");
        model.setProductKey("PK2001");
        intent.putExtra("json", model);
        intent.putExtra("isOtaUpgrade", true);

        Activity preview = Robolectric.buildActivity(PreViewDeviceInfoActivity.class, intent).setup().get();
        View row = firstRow(preview.findViewById(R.id.rv_ota_list), R.id.tv_version_name);
        assertEquals("2.0.1", ((TextView) row.findViewById(R.id.tv_version_name)).getText().toString());
        // The extras handleOtaUpgrade hands the chosen package on with (Robolectric has no storage
        // volume for the page's all-files check before it, so the next page is built with them).
        Intent next = new Intent(intent).setClass(preview, DownLoadDeviceConfigFileActivity.class);
        next.putExtra("isOtaUpgrade", true);
        next.putExtra("otaDownloadUrl", task.getJSONObject("firmwareInfo").getJSONObject("downloadUrlBuckets")
                .getJSONArray("shanghai").getString(0));
        next.putExtra("otaVersionName", "2.0.1");
        next.putExtra("productKey", "PK2001");
        Activity page = Robolectric.buildActivity(DownLoadDeviceConfigFileActivity.class, next).setup().get();
        TextView hint = page.findViewById(R.id.tvHint);
        CloudTestSupport.settle(() -> "下载完成".equals(hint.getText().toString()));
        assertArrayEquals(bin, Files.readAllBytes(new File(downloads(), "2.0.1.bin").toPath()));
    }

    /**
     * Sending the profile to a Wi-Fi module: the page starts the local HTTP service the module fetches the
     * file from, and with the phone not on the module's hotspot it reports the failed connection.
     */
    @Test
    public void sendingAProfileStartsTheLocalServiceAndNeedsTheModulesHotspot() {
        Intent intent = productIntent(SendConfigFileActivity.class);
        ProductModelDTO model = intent.getParcelableExtra("json");
        model.setNetType("1");
        model.setModuleBrandList(Collections.singletonList("VeeLink"));
        intent.putExtra("json", model);
        intent.putExtra("deviceAP", "VCOO_2001");
        intent.putExtra("profileBean", "{\"pvdataJsonId\":\"PV2001\",\"allocId\":2001}");
        intent.putExtra("profileName", "PV2001");
        intent.putExtra("profilePath", new File(downloads(), "PV2001").getPath());

        Activity page = Robolectric.buildActivity(SendConfigFileActivity.class, intent).setup().get();
        CloudTestSupport.settle();

        Intent service = shadowOf(page).getNextStartedService();
        assertEquals(VcooHttpService.class.getName(), service.getComponent().getClassName());
        TextView status = page.findViewById(R.id.tv_connectStatus);
        assertEquals("设备连接失败(找不到设备热点)", status.getText().toString());
    }

    /** A MAC that is not 12 hex digits is refused with the page's message. */
    @Test
    public void malformedOldMacIsRefused() {
        Activity recycle = Robolectric.buildActivity(RecycleDeviceMacActivity.class, productIntent(RecycleDeviceMacActivity.class)).setup().get();
        ((EditText) recycle.findViewById(R.id.et_recyle_mac)).setText("A0B1C2G00001");
        recycle.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(recycle).getNextStartedActivity());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("请输入正确的Mac地址", message.getText().toString());
    }

    /** Tag writing: an SN the server knows for the chosen product leads on to writing the tag with it. */
    @Test
    public void snOfTheChosenProductLeadsToTheTagWriting() {
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "烟机", new LinkedHashMap<>());
        String productId;
        synchronized (cloud.store()) {
            JSONObject device = cloud.store().devices.get(id);
            device.put("sn", "SN2001" + String.format("%07d", Long.parseLong(id)));
            productId = device.getString("productId");
        }
        Intent intent = productIntent(CheckNFCNormalActivity.class);
        ProductModelDTO model = intent.getParcelableExtra("json");
        model.setProductId(productId);
        intent.putExtra("json", model);

        Activity check = Robolectric.buildActivity(CheckNFCNormalActivity.class, intent).setup().get();
        String sn = cloud.store().devices.get(id).getString("sn");
        ((EditText) check.findViewById(R.id.et_sn)).setText(sn);
        check.findViewById(R.id.tv_next).performClick();
        CloudTestSupport.settle(() -> shadowOf(check).peekNextStartedActivity() != null);

        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(WriteNFCNormalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sn, next.getStringExtra("sn"));
    }

    /** Tag writing: a tag that fails every write is tried five times and then given up, not tried without end. */
    @Test
    public void tagThatFailsEveryWriteIsGivenUp() {
        Intent intent = productIntent(WriteNFCNormalActivity.class);
        intent.putExtra("sn", "SN20010000001");
        // the page's own texts are not in this build (its create stops on an empty colour), so the tag
        // is handed to the page as built
        WriteNFCNormalActivity page = Robolectric.buildActivity(WriteNFCNormalActivity.class, intent).get();
        int[] writes = {0};
        Tag[] tag = new Tag[1];
        // a Type 2 tag that unlocks (every command answers zeros) but answers each NDEF write with an I/O error
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "transceive":
                    byte[] command = (byte[]) args[1];
                    if (command.length > 1 && command[0] == (byte) 0xA2 && command[1] == 0x29) {
                        // the unlock's last page write: the page goes on to the NDEF write
                        tag[0].setTechnologyDisconnected();
                        tag[0].setConnectedTechnology(TagTechnology.NDEF);
                    }
                    return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[4]);
                case "ndefWrite":
                    writes[0]++;
                    return -1;
                default:
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? (Object) 0 : null;
            }
        });
        Bundle nfcA = new Bundle();
        nfcA.putShort(NfcA.EXTRA_SAK, (short) 0);
        nfcA.putByteArray(NfcA.EXTRA_ATQA, new byte[]{0x44, 0x00});
        Bundle ndef = new Bundle();
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 868);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        tag[0] = new Tag(new byte[]{0x04, 0x20, 0x01, 0x00, 0x00, 0x00, 0x01},
                new int[]{TagTechnology.NFC_A, TagTechnology.MIFARE_ULTRALIGHT, TagTechnology.NDEF},
                new Bundle[]{nfcA, new Bundle(), ndef}, 1, 0L, service);
        // Robolectric's connect() marks only the technology object, so the tag is told which one is in use
        tag[0].setConnectedTechnology(TagTechnology.MIFARE_ULTRALIGHT);

        page.onNfcRead(tag[0]);

        assertEquals(5, writes[0]);
    }

    /** An SN shorter than 13 characters is refused before the server is asked. */
    @Test
    public void shortSnIsRefused() {
        Activity check = Robolectric.buildActivity(CheckNFCNormalActivity.class, productIntent(CheckNFCNormalActivity.class)).setup().get();
        ((EditText) check.findViewById(R.id.et_sn)).setText("SN2001");
        check.findViewById(R.id.tv_next).performClick();
        CloudTestSupport.settle(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(check).getNextStartedActivity());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("请输入设备13位SN码", message.getText().toString());
    }

    /**
     * Bluetooth reset: an appliance advertising the app's frame (Wi-Fi MAC and product key) is listed
     * under the product the server finds for its key, and tapping it leads on to sending the profile.
     */
    @Test
    public void advertisedApplianceIsListedAndOpensTheSending() {
        ProductEndpoints.addProduct(cloud, "PKBLE2001", "BLE2001", "蓝牙烟机", "烟机", "2");
        BluetoothAdapter adapter = bluetoothOn();
        Activity scan = Robolectric.buildActivity(AfterSaleBleScanActivity.class, bleIntent(AfterSaleBleScanActivity.class)).setup().get();

        BluetoothDevice device = adapter.getRemoteDevice("A0:B1:C2:00:20:01");
        shadowOf(device).setName("VCOO-2001");
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -45, advert("A0B1C2002002", "PKBLE2001"));
        RecyclerView rows = scan.findViewById(R.id.rv);
        CloudTestSupport.settle(() -> "蓝牙烟机".equals(((TextView) firstRow(rows, R.id.deviceTitle).findViewById(R.id.deviceTitle)).getText().toString()));

        View row = firstRow(rows, R.id.deviceTitle);
        assertEquals("蓝牙烟机", ((TextView) row.findViewById(R.id.deviceTitle)).getText().toString());
        assertEquals("MAC  A0B1C2002002", ((TextView) row.findViewById(R.id.tvMac)).getText().toString());
        row.performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(SendConfigFileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A0B1C2002002", next.getStringExtra("deviceMac"));
        assertEquals(device.getAddress(), ((BleDevice) next.getParcelableExtra("bleDevice")).getMac());
    }

    /**
     * Sending a profile over Bluetooth (service 0x1880): the download-mode command with the file's
     * size and CRC16, the password, the file range the module asks for, and the module's result shown.
     * The test answers as the module on the notify characteristic.
     */
    @Test
    public void profileGoesToTheModuleInCheckedFrames() throws Exception {
        byte[] profile = "{\"pvdataJsonId\":\"PVBLE2002\",\"tsl\":\"tsl-2\"}".getBytes(StandardCharsets.UTF_8);
        BluetoothDevice device = bluetoothOn().getRemoteDevice("A0:B1:C2:00:20:03");
        Intent intent = bleIntent(SendConfigFileActivity.class);
        Files.write(new File(intent.getStringExtra("profilePath")).toPath(), profile);
        intent.putExtra("bleDevice", new BleDevice(device));
        intent.putExtra("isSupportLong", true);
        Activity page = Robolectric.buildActivity(SendConfigFileActivity.class, intent).setup().get();

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(VcooBleConfig.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(VcooBleConfig.CHARACTERISTIC_WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(UUID.fromString("00001882-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(data);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(data);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        JSONObject mode = JSON.parseObject(new String(payload(written(gatt, 0xf0)), StandardCharsets.UTF_8));
        assertEquals(String.valueOf(profile.length), mode.getString("size"));
        assertEquals(new BigInteger(1, VcooBleConfig.calcCrc16(profile)).toString(), mode.getString("crc16"));
        moduleSays(gatt, data, 0xf0, "{\"res\":\"0\",\"flg\":\"1\",\"pwd\":4660}".getBytes(StandardCharsets.UTF_8));
        CloudTestSupport.settle(() -> !new String(payload(shadowOf(gatt).getLatestWrittenBytes()), StandardCharsets.UTF_8).contains("flg"));
        JSONObject pwd = JSON.parseObject(new String(payload(shadowOf(gatt).getLatestWrittenBytes()), StandardCharsets.UTF_8));
        assertEquals(new BigInteger(1, VcooBleConfig.calcCrc16(new byte[]{0x12, 0x34})).toString(), pwd.getString("pwd"));

        // The module asks for the whole file: password, type, offset 0, length.
        moduleSays(gatt, data, 0xf1, new byte[]{0x12, 0x34, 0, 0, 0, 0, 0, 0, (byte) profile.length});
        byte[] file = payload(written(gatt, 0xf1));
        assertArrayEquals(new byte[]{0x12, 0x34, 0, 0, 0, 0, 0, (byte) profile.length}, Arrays.copyOf(file, 8));
        assertArrayEquals(profile, Arrays.copyOfRange(file, 8, file.length));
        moduleSays(gatt, data, 0xf2, "{\"res\":\"0\"}".getBytes(StandardCharsets.UTF_8));
        TextView status = page.findViewById(R.id.tv_connectStatus);
        CloudTestSupport.settle(() -> status.getText().toString().startsWith("写入"));
        assertEquals("写入设备配置文件成功,设备正在重启", status.getText().toString());
    }

    /** The running data of an appliance: each data point the server keeps, with its value. */
    @Test
    public void runningDataShowsTheAppliancesDataPoints() {
        LinkedHashMap<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "烟机", points);
        Activity tools = Robolectric.buildActivity(EngineerSelectModeActivity.class).setup().get();
        DevicePropertyStatusActivity.Companion.start(tools, id);
        Intent intent = shadowOf(tools).getNextStartedActivity();

        Activity page = Robolectric.buildActivity(DevicePropertyStatusActivity.class, intent).setup().get();
        View row = firstRow(page.findViewById(R.id.rvProduct), R.id.tv_status);
        assertEquals("powerStat(powerStat)：1", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    /** The income and tax pages of 2022 and 2023: the year's records, newest first, and the total. */
    @Test
    public void incomePagesListTheYearsRecords() {
        for (Class<? extends Activity> year : Arrays.asList(ShuiShouActivity2022.class, ShuiShouActivity2023.class)) {
            Activity page = Robolectric.buildActivity(year).setup().get();
            View row = firstRow(page.findViewById(R.id.rv), R.id.tv_time);
            String prefix = year == ShuiShouActivity2022.class ? "2022-12" : "2023-";
            assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().startsWith(prefix));
            assertEquals("扣缴义务人：示例企业甲", ((TextView) row.findViewById(R.id.view_shui_shou_activity2022_text)).getText().toString());
        }
    }

    /**
     * The download folder the pages write to and the local service serves from (made, as on a phone;
     * the service's path is read once per JVM, so it is made too).
     */
    private static File downloads() {
        new File(VcooHttpServer.FILE_PATH).mkdirs();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return dir;
    }

    /** The intent the product choice opens an after-sale page with: the product model as "json". */
    private static Intent productIntent(Class<? extends Activity> page) {
        ProductModelDTO model = new ProductModelDTO();
        model.setProductId("P2001");
        model.setProductName("烟机模组");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("json", model);
        return intent;
    }

    private static BluetoothAdapter bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    /** The intent the download page opens the Bluetooth pages with: a Bluetooth product and its profile. */
    private static Intent bleIntent(Class<? extends Activity> page) {
        Intent intent = productIntent(page);
        ProductModelDTO model = intent.getParcelableExtra("json");
        model.setProductKey("PKBLE2001");
        model.setNetType("2");
        model.setModuleBrandList(Collections.singletonList("雅观"));
        intent.putExtra("json", model);
        intent.putExtra("profileName", "PVBLE2002");
        intent.putExtra("profilePath", new File(downloads(), "PVBLE2002").getPath());
        intent.putExtra("profileBean", "{\"pvdataJsonId\":\"PVBLE2002\",\"allocId\":2002}");
        return intent;
    }

    /** An advertisement with the app's manufacturer data: long-connection flag, Wi-Fi MAC and product key. */
    private static byte[] advert(String wifiMac, String productKey) {
        byte[] key = productKey.getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[12 + key.length];
        data[2] = (byte) 0x81;
        System.arraycopy(HexUtil.hexStringToBytes(wifiMac), 0, data, 4, 6);
        data[10] = 1;
        data[11] = (byte) key.length;
        System.arraycopy(key, 0, data, 12, key.length);
        byte[] record = new byte[data.length + 3];
        record[0] = (byte) (data.length + 1);
        record[1] = (byte) 0xff;
        System.arraycopy(data, 0, record, 2, data.length);
        return record;
    }

    /** The next frame of a type the app writes, once its two-byte CRC16 over type..payload checks. */
    private static byte[] written(BluetoothGatt gatt, int type) {
        CloudTestSupport.settle(() -> {
            byte[] frame = shadowOf(gatt).getLatestWrittenBytes();
            return frame != null && (frame[2] & 0xff) == type;
        });
        byte[] frame = shadowOf(gatt).getLatestWrittenBytes();
        assertEquals(type, frame[2] & 0xff);
        assertArrayEquals(crc(Arrays.copyOfRange(frame, 2, frame.length - 2)), Arrays.copyOfRange(frame, frame.length - 2, frame.length));
        return frame;
    }

    private static byte[] payload(byte[] frame) {
        return Arrays.copyOfRange(frame, 4, 4 + (frame[3] & 0xff));
    }

    /** The module's answer on the notify characteristic: [f1, 00, type, length, payload, CRC16]. */
    private static void moduleSays(BluetoothGatt gatt, BluetoothGattCharacteristic data, int type, byte[] payload) {
        byte[] frame = new byte[payload.length + 6];
        frame[0] = (byte) 0xf1;
        frame[2] = (byte) type;
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        System.arraycopy(crc(Arrays.copyOfRange(frame, 2, frame.length - 2)), 0, frame, frame.length - 2, 2);
        data.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data);
    }

    private static byte[] crc(byte[] body) {
        byte[] crc = VcooBleConfig.calcCrc16(body);
        return crc.length == 2 ? crc : new byte[]{0, crc[0]};
    }

    /** The first row of a list once the server's answer has filled it. */
    private static View firstRow(RecyclerView rows, int viewId) {
        CloudTestSupport.settle(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(viewId) != null;
        });
        View row = rows.getChildAt(0);
        assertNotNull(row.findViewById(viewId));
        return row;
    }

    /** Opens the engineer entry, types the password into its dialog and confirms. */
    private static Activity enterPassword(String password) {
        Activity entry = Robolectric.buildActivity(EngineerActivity.class).setup().get();
        entry.findViewById(R.id.tv_select_engineer_mode).performClick();
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(dialog);
        View content = dialog.getContentView();
        ((EditText) content.findViewById(R.id.et_content)).setText(password);
        content.findViewById(R.id.tv_right).performClick();
        return entry;
    }
}
