package cn.aldevia.vatti.business.device.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.net.json.JsonUtils;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.business.rn.RNActivity;
import cn.aldevia.vatti.database.AppDatabase;
import cn.aldevia.vatti.database.entity.PlugInfoEntity;
import cn.aldevia.vatti.http.download.DownloadUtils;

/** A device whose product has a React Native plugin, opened as the device list opens it (ProductTools.selectDevice). */
@RunWith(RobolectricTestRunner.class)
public class DevicePluginTest {
    private static final String PHONE = "13900003002";
    /**
     * Every plugin's Android URL is built on this host.
     */
    private static final String PLUGIN_HOST = "http://plugins.example/rn/";
    private static CloudServer cloud;
    private String familyId;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
    }

    /**
     * The app's database outlives the class: the plugins kept here, never unzipped, would be resumed by the next
     * class's demo device list, whose download binds a service that Robolectric connects as null (an NPE on the looper).
     */
    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.stop();
        // The database is used off the main thread, as stored() does, and the thread is joined so
        // the deletes finish before the class ends.
        Thread forget = new Thread(() -> DownloadUtils.getUnDownloadOrUnzipPlugInfoBeans()
                .forEach(AppDatabase.Companion.share().plugInfoDao()::delete));
        forget.start();
        forget.join();
    }

    @Before
    public void loggedIn() {
        // As the utility library's own start-up provider does in the app, on the main thread.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        familyId = CloudTestSupport.logIn(cloud, PHONE);
    }

    @Test
    public void pluginDeviceOpensTheReactPageAndKeepsThePlugin() {
        DeviceDetailDTO device = pluginDevice("p1001", "V5.2.1");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ProductTools.INSTANCE.selectDevice(list, device, null, true, false);
        // Waits for both the started page and the kept plugin, since the two arrive separately.
        CloudTestSupport.settle(() -> shadowOf(list).peekNextStartedActivity() != null
                && stored("p1001") != null);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RNActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p1001", ((PlugInfoEntity) started.getSerializableExtra("plugInfoBean")).getProductId());
        // "1" is the pluginVersion that plugin() sets.
        assertEquals("1", stored("p1001").getPluginVersion());
    }

    /** The plugin's file name names the app version it needs: one newer than this app is refused. */
    @Test
    public void pluginNeedingANewerAppIsRefused() {
        DeviceDetailDTO device = pluginDevice("p1002", "V5.3.0");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ProductTools.INSTANCE.selectDevice(list, device, null, true, false);
        String refusal = list.getString(R.string.device_control_page_update);
        // A late answer to the previous test class's requests may toast too: look for this page's notice among them.
        CloudTestSupport.settle(() -> toastShown(refusal));
        assertTrue(toastShown(refusal));
        // Such a late answer may also send its stale login to the login page: only the plugin's page counts here.
        for (Intent next = shadowOf(list).getNextStartedActivity(); next != null; next = shadowOf(list).getNextStartedActivity()) {
            assertNotEquals(RNActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** A finished download is kept only when its MD5 is the plugin's sign; otherwise it is deleted and marked not downloaded. */
    @Test
    public void downloadWithAWrongMd5IsRefused() throws Exception {
        File good = download("p1003", "bundle one");
        PlugInfoEntity right = plugin("p1003", "V5.2.1");
        // The sign is the file's own MD5, so this download is kept.
        right.setAndroidSign(FileUtils.getFileMD5ToString(good));
        finish(right, good);
        CloudTestSupport.settle(() -> stored("p1003") != null && stored("p1003").getDownloadState() == 1);
        assertEquals(1, stored("p1003").getDownloadState());

        File bad = download("p1004", "bundle two");
        PlugInfoEntity wrong = plugin("p1004", "V5.2.1");
        // Thirty-two hex digits, an MD5's shape, set so that it does not match the file.
        wrong.setAndroidSign("0123456789abcdef0123456789abcdef");
        finish(wrong, bad);
        CloudTestSupport.settle(() -> !bad.exists());
        assertEquals(0, stored("p1004").getDownloadState());
        assertFalse(bad.exists());
        // Refusing one plugin leaves another plugin's file in place.
        assertTrue(good.exists());
    }

    private DeviceDetailDTO pluginDevice(String productId, String appVersion) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", points);
        JSONObject device = new JSONObject();
        synchronized (cloud.store()) {
            // Copied under the store's lock; keys starting with "_" are left out of the device
            // detail.
            for (Map.Entry<String, Object> entry : cloud.store().devices.get(id).entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    device.put(entry.getKey(), entry.getValue());
                }
            }
        }
        device.put("productId", productId);
        // The plugin is written with JsonUtils, the same helper that parses the result below.
        device.put("appProductPlugins", JSONObject.parseObject(JsonUtils.INSTANCE.format(plugin(productId, appVersion))));
        return JsonUtils.INSTANCE.parse(device.toJSONString(), DeviceDetailDTO.class);
    }

    /** A plugin as the cloud lists it: its file is <version>_<productId>..., the app version it needs after 14 characters. */
    private static PlugInfoEntity plugin(String productId, String appVersion) {
        PlugInfoEntity plugin = new PlugInfoEntity();
        plugin.setId("plug-" + productId);
        plugin.setProductId(productId);
        plugin.setPluginVersion("1");
        // For example "1_p1001_rn0000V5.2.1.zip": "1_" + "p1001" + "_rn0000" is 14 characters, so
        // the version starts at index 14 only for five-character productIds like those used here.
        plugin.setFileName("1_" + productId + "_rn0000" + appVersion + ".zip");
        plugin.setAndroidUrl(PLUGIN_HOST + plugin.getFileName());
        plugin.setAndroidSign("");
        return plugin;
    }

    private static File download(String productId, String text) throws Exception {
        // The file goes under DownloadUtils.plugPath, where a refused download is deleted.
        File file = new File(DownloadUtils.plugPath, productId + ".zip");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The downloader reports the task done, as it does when the file has arrived at its path. */
    private static void finish(PlugInfoEntity plugin, File file) throws Exception {
        // The plugin is stored before its download state is set, off the main thread like every
        // other database use here.
        Thread save = new Thread(() -> DownloadUtils.savePlugInfoBean(plugin));
        save.start();
        save.join();
        // FileDownloader is set up before getImpl() is used to create the task.
        FileDownloader.setup(RuntimeEnvironment.getApplication());
        // The plugin rides on the task as its tag, together with the file's path.
        BaseDownloadTask task = FileDownloader.getImpl().create(plugin.getAndroidUrl()).setTag(plugin).setPath(file.getPath());
        // State 1 is asked for; the MD5 check decides whether it stays 1 or becomes 0.
        DownloadUtils.savePlugInfoBeanDownloadState(task, 1);
    }

    /** The plugin kept in the app's database (read off the main thread, as the app reads it). */
    private static PlugInfoEntity stored(String productId) {
        PlugInfoEntity[] found = new PlugInfoEntity[1];
        Thread read = new Thread(() -> found[0] = DownloadUtils.getPlugInfoBeanByPid(productId, false));
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            // On interrupt the flag is restored and found[0] may still be null.
            Thread.currentThread().interrupt();
        }
        return found[0];
    }

    private static boolean toastShown(String text) {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts without a custom view are skipped; the notice is matched in its tv_content.
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_content);
            if (message != null && text.contentEquals(message.getText())) return true;
        }
        return false;
    }
}
