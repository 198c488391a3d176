package cn.aldevia.vatti.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cloud.SceneEndpoints;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.business.device.ui.DeviceListActivity;
import cn.aldevia.vatti.business.device.ui.VirtualDeviceListActivity2;
import cn.aldevia.vatti.business.device.ui.adapter.OverviewAdapter;
import cn.aldevia.vatti.business.device.ui.model.OverviewType;
import cn.aldevia.vatti.business.device.ui.scene.SceneCreateActivity;
import cn.aldevia.vatti.business.device.ui.scene.SceneTypeActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.DeviceInfoSteamedMachine_YA05Activity;

/** The device tab of Home: the family's header, banner and device cards from the cloud, and quick control on a card. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {
    private static CloudServer cloud;
    private static int users;
    private static String sceneTypeId;
    private String familyId;
    private String name;
    private String phone;
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
        // The other tabs of Home are built after 3 s; the life tab's articles are not this class's concern.
        synchronized (cloud.store()) {
            cloud.store().articles.clear();
        }
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    /** Each test has a user of its own, so that its family holds only its own devices. */
    @Before
    public void loggedIn() {
        // The library's provider that a device creates before the app starts (it runs Utils.init).
        Application app = RuntimeEnvironment.getApplication();
        // The provider has to exist before any activity is built, because it initialises the
        // library that the app's code calls.
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".utilcode.fileprovider", PackageManager.GET_META_DATA));
        AppStoreRepository.INSTANCE.init(app);
        // Any login left from the previous test is cleared before this test logs in, so the token
        // used belongs to this test's user.
        AppStoreRepository.INSTANCE.logout();
        // Each test gets its own phone number from the class counter. The first test logs in as
        // 13900007100, the next as 13900007101, so no test sees another test's family.
        phone = "1390000" + (7100 + users);
        familyId = CloudTestSupport.logIn(cloud, phone);
        // The counter is incremented only after the phone number is built, so a test's phone
        // number and device name share one index, such as 13900007100 and 蒸烤0.
        name = "蒸烤" + users++;
    }

    /** Home and its dialogs close at the end of a test, as the user leaves the app. */
    @After
    public void leave() {
        // Dialogs are dismissed before Home is destroyed, and the shadow's record is cleared
        // afterwards. Without this, a dialog from this test could be taken as the next test's
        // latest dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // This stays null when a test never opened Home, and then there is nothing to close.
        if (home != null) {
            home.pause().stop().destroy();
        }
        ShadowDialog.reset();
    }

    @Test
    public void overviewShowsTheFamilyTheBannerAndTheDeviceCards() {
        synchronized (cloud.store()) {
            JSONObject image = new JSONObject();
            image.put("id", "p1");
            image.put("imgUrl", "http://127.0.0.1/banner.png");
            image.put("order", 1);
            image.put("type", 2);
            image.put("url", "http://127.0.0.1/");
            JSONObject banner = new JSONObject();
            banner.put("id", "b1");
            banner.put("properties", new JSONArray().fluentAdd(image));
            cloud.store().banners.clear();
            cloud.store().banners.add(banner);
        }
        plugIn("0");
        HomeActivity home = home();
        // The banner view may not be inflated yet, so it is checked for null before its count is
        // read.
        CloudTestSupport.settle(() -> home.findViewById(R.id.vpBanner) != null
                && ((Banner<?, ?>) home.findViewById(R.id.vpBanner)).getRealCount() == 1);
        assertEquals(1, ((Banner<?, ?>) home.findViewById(R.id.vpBanner)).getRealCount());
        CloudTestSupport.settle(() -> card(home, name) != null);
        assertNotNull(card(home, name));
        String familyName;
        synchronized (cloud.store()) {
            // The name is read from the store, so the header is compared with what the cloud holds
            // for this family.
            familyName = cloud.store().families.get(familyId).getString("name");
        }
        CloudTestSupport.settle(() -> familyName.equals(((TextView) home.findViewById(R.id.tvFamily)).getText().toString()));
        assertEquals(familyName, ((TextView) home.findViewById(R.id.tvFamily)).getText().toString());
    }

    /**
     * The overview recommends a scene type that the family's devices fit; switching it on saves the scene, which then
     * stands in the scenes strip, where its switch turns it off.
     */
    @Test
    public void recommendedSceneSwitchedOnIsSavedAndCanBeTurnedOff() {
        String id = plugIn("0");
        synchronized (cloud.store()) {
            // a scene is switched on from the overview only when its devices have pictures
            cloud.store().devices.get(id).put("picUrl", "http://127.0.0.1/oven.png");
        }
        sceneType();
        HomeActivity home = home();
        CloudTestSupport.settle(() -> sceneCard(home, OverviewType.RecommendScenes) != null);
        SwitchCompat create = sceneCard(home, OverviewType.RecommendScenes).findViewById(R.id.dataBarSwitch);
        // The switch is marked pressed before it changes, as a finger would leave it, so the
        // change counts as the user's and not as a refresh of the row.
        create.setPressed(true);
        create.setChecked(true);
        CloudTestSupport.settle(() -> familyScenes().size() == 1);
        assertEquals(1, familyScenes().get(0).getIntValue("sceneStatus"));
        CloudTestSupport.settle(() -> sceneCard(home, OverviewType.Scenes) != null);
        View scene = sceneCard(home, OverviewType.Scenes);
        assertEquals("离家关机", ((TextView) scene.findViewById(R.id.tv_name)).getText().toString());
        SwitchCompat enable = scene.findViewById(R.id.s_enable);
        // Same as the recommendation switch: it is marked pressed first, so turning it off counts
        // as the user's.
        enable.setPressed(true);
        enable.setChecked(false);
        CloudTestSupport.settle(() -> familyScenes().get(0).getIntValue("sceneStatus") == 0);
        assertEquals(0, familyScenes().get(0).getIntValue("sceneStatus"));
    }

    /** Scene types from the cloud: the one chosen opens the scene editor for that type. */
    @Test
    public void chosenSceneTypeOpensTheEditorForIt() {
        plugIn("0");
        String type = sceneType();
        SceneTypeActivity page = Robolectric.buildActivity(SceneTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SceneTypeActivity.class)).setup().get();
        RecyclerView types = page.findViewById(R.id.rvType);
        CloudTestSupport.settle(() -> types.getChildCount() > 0);
        // the item's click listener takes taps a second apart (device uptime is past that)
        idle(1000);
        types.getChildAt(0).performClick();
        page.findViewById(R.id.tvSubmit).performClick();
        Intent editor = startedPage(page);
        assertEquals(SceneCreateActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(type, editor.getStringExtra(SceneCreateActivity.SEL_SCENE_ID));
    }

    /** The editor of a scene type saves the scene with the action device picked in its device popup. */
    @Test
    public void sceneEditorSavesTheActionDevicePickedInThePopup() {
        plugIn("0");
        String other = name + "b";
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        // A second YA05 in the same family, so the device popup has two devices to choose from.
        String picked = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, other, points);
        sceneType();
        // the family that Home selected, from whose overview the scene types open
        AppStoreRepository.INSTANCE.updateFamilyId(familyId);
        SceneTypeActivity types = Robolectric.buildActivity(SceneTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SceneTypeActivity.class)).setup().get();
        RecyclerView rows = types.findViewById(R.id.rvType);
        CloudTestSupport.settle(() -> rows.getChildCount() > 0);
        // Same wait as in the scene type test: without it, the row's listener could drop the tap
        // as too soon.
        idle(1000);
        rows.getChildAt(0).performClick();
        types.findViewById(R.id.tvSubmit).performClick();
        // Robolectric only records the started intent, so the editor is built from that recorded
        // intent.
        SceneCreateActivity page = Robolectric.buildActivity(SceneCreateActivity.class, startedPage(types)).setup().get();
        CloudTestSupport.settle(() -> page.findViewById(R.id.tv_submit).isEnabled());
        page.findViewById(R.id.cl_end_name).performClick();
        RecyclerView devices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // The popup lists both of the family's YA05 devices: the one from plugIn and the one named
        // with the "b" suffix.
        CloudTestSupport.settle(() -> devices.getChildCount() == 2);
        for (int i = 0; i < devices.getChildCount(); i++) {
            // Only the row named for the second device is tapped, so the saved execution device
            // has to be that one and not the first.
            if (other.equals(((TextView) devices.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) {
                devices.getChildAt(i).performClick();
            }
        }
        assertEquals(other, ((TextView) page.findViewById(R.id.tv_end_name)).getText().toString());
        page.findViewById(R.id.tv_submit).performClick();
        CloudTestSupport.settle(() -> familyScenes().size() == 1);
        assertEquals(picked, familyScenes().get(0).getString("executionDeviceId"));
    }

    /** The overview's strip shows the family's scene; it opens the scene's editor, whose delete, once confirmed, removes it from the cloud. */
    @Test
    public void sceneFromTheStripIsDeletedInItsEditor() {
        String id = plugIn("0");
        String type = sceneType();
        synchronized (cloud.store()) {
            JSONObject scene = new JSONObject();
            scene.put("id", cloud.store().newId());
            scene.put("familyId", familyId);
            scene.put("sceneId", type);
            scene.put("sceneStatus", 1);
            scene.put("conditionDeviceId", id);
            scene.put("executionDeviceId", id);
            cloud.store().scenes.add(scene);
        }
        HomeActivity home = home();
        CloudTestSupport.settle(() -> sceneCard(home, OverviewType.Scenes) != null);
        assertEquals("离家关机", ((TextView) sceneCard(home, OverviewType.Scenes).findViewById(R.id.tv_name)).getText().toString());
        sceneCard(home, OverviewType.Scenes).performClick();
        // Robolectric does not open the editor itself; it is built from the intent that the scene
        // row started.
        SceneCreateActivity page = Robolectric.buildActivity(SceneCreateActivity.class, startedPage(home)).setup().get();
        CloudTestSupport.settle(() -> page.findViewById(R.id.tv_submit).isEnabled());
        page.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        CloudTestSupport.settle(() -> familyScenes().isEmpty());
        assertTrue(familyScenes().isEmpty());
    }

    /** My devices (the family's device list) deletes a device after the confirmation; its back key closes it. */
    @Test
    public void deviceListDeletesADevice() {
        String id = plugIn("0");
        String userId;
        synchronized (cloud.store()) {
            userId = cloud.store().userByPhone(phone).getString("id");
        }
        // the family that Home selected, from whose management page the list opens
        AppStoreRepository.INSTANCE.updateFamilyId(familyId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class);
        // The same extras that the family's management page would pass: this family, this user,
        // and admin rights. The delete control depends on them.
        intent.putExtra("key_family_id", familyId);
        intent.putExtra("key_user_id", userId);
        intent.putExtra("key_admin", true);
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The wait covers both the row and its delete icon being bound.
        CloudTestSupport.settle(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.iv_delete) != null);
        assertEquals(name, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // The app's delete ends with the list reloaded; that request, left running, would meet the next test's login
        // (a request between its logout and login revives this user's token from APP).
        CloudTestSupport.settle(() -> !stored(id) && !rowNamed(rows, name));
        assertFalse(stored(id));
        assertFalse(rowNamed(rows, name));
        // its title row (the ly_toolbar include) shows the page's title, and its back key closes the page
        assertEquals(list.getString(R.string.device_my_device), ((TextView) list.findViewById(R.id.tv_toolbar_title)).getText().toString());
        list.findViewById(R.id.iv_back).performClick();
        assertTrue(list.isFinishing());
    }

    /** The demo card of the overview opens the demo devices: one for each product of the cloud's catalogue. */
    @Test
    public void demoCardListsTheDemoDevices() {
        String id = plugIn("0");
        String product;
        synchronized (cloud.store()) {
            product = cloud.store().devices.get(id).getString("productNickName");
        }
        HomeActivity home = home();
        CloudTestSupport.settle(() -> sceneCard(home, OverviewType.DeviceVirtual) != null);
        sceneCard(home, OverviewType.DeviceVirtual).performClick();
        Intent demo = startedPage(home);
        assertEquals(VirtualDeviceListActivity2.class.getName(), demo.getComponent().getClassName());
        // The demo page is likewise built from the recorded intent.
        VirtualDeviceListActivity2 page = Robolectric.buildActivity(VirtualDeviceListActivity2.class, demo).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv);
        CloudTestSupport.settle(() -> rowNamed(rows, product));
        assertTrue(rowNamed(rows, product));
    }

    /** The power switch on a card sends the command; after a pull to refresh the card shows the device on. */
    @Test
    public void powerSwitchOnACardTurnsTheDeviceOnAndARefreshShowsIt() throws Exception {
        String id = plugIn("0");
        HomeActivity home = home();
        CloudTestSupport.settle(() -> card(home, name) != null);
        CheckBox power = card(home, name).findViewById(R.id.cb_card_switch);
        assertFalse(power.isChecked());
        power.performClick();
        // The test waits until the cloud holds the command's value, before the app reloads
        // anything.
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "powerStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "powerStat"));
        pullToRefresh(home);
        // The card only shows the new state after the reload that the pull starts.
        CloudTestSupport.settle(() -> ((CheckBox) card(home, name).findViewById(R.id.cb_card_switch)).isChecked());
        assertTrue(((CheckBox) card(home, name).findViewById(R.id.cb_card_switch)).isChecked());
    }

    /** The size switch of a card is kept by the cloud (device/modify). */
    @Test
    public void cardSizeSwitchIsKeptByTheCloud() {
        String id = plugIn("0");
        HomeActivity home = home();
        CloudTestSupport.settle(() -> card(home, name) != null);
        card(home, name).findViewById(R.id.iv_card_size).performClick();
        // Polled under the store's lock, because the cloud writes the device from its own threads.
        CloudTestSupport.settle(() -> storedInt(id, "isBigCard") == 1);
        assertEquals(1, storedInt(id, "isBigCard"));
    }

    /** A long press on a card, the device chosen in the delete sheet and the confirmation unbind it. */
    @Test
    public void deleteFromTheOverviewUnbindsTheDevice() {
        String id = plugIn("0");
        HomeActivity home = home();
        CloudTestSupport.settle(() -> card(home, name) != null);
        card(home, name).findViewById(R.id.cl_card_normal).performLongClick();
        // The main looper's clock is moved on so that the delete sheet is shown before its button
        // is looked up.
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The confirmation dialog also needs time on the looper before its right button exists.
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        CloudTestSupport.settle(() -> !stored(id));
        assertFalse(stored(id));
    }

    /** A card opens the control page that the product table names for the device's product. */
    @Test
    public void cardOpensTheControlPageOfItsProduct() {
        plugIn("0");
        HomeActivity home = home();
        CloudTestSupport.settle(() -> card(home, name) != null);
        card(home, name).findViewById(R.id.cl_card_normal).performClick();
        // The control page is started only after a call to the cloud, so the test waits until an
        // intent naming a page is queued.
        CloudTestSupport.settle(() -> startedPage(home) != null);
        Intent page = startedPage(home);
        assertEquals(DeviceInfoSteamedMachine_YA05Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05,
                ((VcooDeviceTypeList.ProductEntity) page.getSerializableExtra("Key_Vcoo_Product_Entity")).productId);
    }

    /** An off-line device opens no page: the app says the appliance is not connected. */
    @Test
    public void offlineDeviceShowsTheOfflineNotice() {
        String id = plugIn("0");
        Appliances.setOnline(cloud, id, false);
        HomeActivity home = home();
        CloudTestSupport.settle(() -> card(home, name) != null);
        card(home, name).findViewById(R.id.cl_card_normal).performClick();
        idle(300);
        assertEquals(home.getString(R.string.device_wifi_connect_bad), dialogText());
        // No page may be queued. Permission intents are skipped, so a page started for the offline
        // device would show up here.
        assertNull(startedPage(home));
    }

    /** A device whose network module must be upgraded asks for the upgrade before its page opens. */
    @Test
    public void forcedUpgradeShowsTheOtaPrompt() {
        String id = plugIn("0");
        Appliances.offerUpgrade(cloud, id, "wifi", "2.0.0", true);
        HomeActivity home = home();
        CloudTestSupport.settle(() -> card(home, name) != null
                && ((TextView) card(home, name).findViewById(R.id.iv_ota_status)).getVisibility() == View.VISIBLE);
        card(home, name).findViewById(R.id.cl_card_normal).performClick();
        idle(300);
        assertEquals(home.getString(R.string.device_wifi_ota_update), dialogText());
        // The upgrade prompt stands in place of the control page, so nothing is started.
        assertNull(startedPage(home));
    }

    /** A product missing from the product table has no page: the card opens nothing. */
    @Test
    public void productOutsideTheTableOpensNoPage() {
        Map<String, String> points = new LinkedHashMap<>();
        // Power off, like the cards from plugIn, but this device has no runStat point.
        points.put("powerStat", "0");
        Appliances.plugIn(cloud, familyId, "a1NoSuchProduct", "未知设备", points);
        HomeActivity home = home();
        CloudTestSupport.settle(() -> card(home, "未知设备") != null);
        card(home, "未知设备").findViewById(R.id.cl_card_normal).performClick();
        idle(500);
        // The product table still returns an entry for the unknown product, but that entry names
        // no page class.
        assertNull(VcooDeviceTypeList.getDeviceEntity("a1NoSuchProduct").getInfoClass());
        assertNull(startedPage(home));
    }

    /**
     * An appliance whose owner locked remote control refuses the card's command with 1002; the app shows the lock
     * notice, and the owner's consent (three taps on its title, then agree) sends rctrl_flag 2.
     */
    @Test
    public void lockedRemoteControlAsksForConsent() {
        String id = plugIn("0");
        HomeActivity home = home();
        CloudTestSupport.settle(() -> card(home, name) != null);
        Map<String, String> lock = new LinkedHashMap<>();
        lock.put("rctrl_flag", "1");
        lock.put("rctrl", "0");
        synchronized (cloud.store()) {
            for (Map.Entry<String, String> point : lock.entrySet()) {
                JSONObject dp = new JSONObject();
                dp.put("identifier", point.getKey());
                dp.put("value", point.getValue());
                // The lock points are added to the device's stored property status. The card's
                // next command then meets a device whose owner has turned remote control off.
                cloud.store().devices.get(id).getJSONArray("propertyStatus").add(dp);
            }
        }
        card(home, name).findViewById(R.id.cb_card_switch).performClick();
        // The wait needs both a dialog and the lock text in it. An earlier dialog with other text
        // does not count.
        CloudTestSupport.settle(() -> ShadowDialog.getLatestDialog() != null && home.getString(R.string.remote_ctrl_close_default).equals(dialogText()));
        assertEquals(home.getString(R.string.remote_ctrl_close_default), dialogText());
        // The locked device refused the command, so power stays at the 0 it was plugged in with.
        assertEquals("0", Appliances.pointValue(cloud, id, "powerStat"));
        Dialog notice = ShadowDialog.getLatestDialog();
        // The consent dialog only appears after three taps on the notice's title.
        for (int i = 0; i < 3; i++) {
            notice.findViewById(R.id.tv_title).performClick();
        }
        // The consent dialog opened by the title taps is now the latest dialog, and its right
        // button agrees.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        CloudTestSupport.settle(() -> "2".equals(Appliances.pointValue(cloud, id, "rctrl_flag")));
        assertEquals("2", Appliances.pointValue(cloud, id, "rctrl_flag"));
    }

    /** The next page the app opened (permission requests aside), left in place for the next look; or null. */
    private static Intent startedPage(Activity home) {
        Intent next;
        // Permission requests are started with implicit intents that carry no component, so they
        // are dropped from the queue here. The first intent naming a page is only peeked, so it
        // stays queued for later checks and for a later call to this method.
        while ((next = shadowOf(home).peekNextStartedActivity()) != null && next.getComponent() == null) {
            shadowOf(home).getNextStartedActivity();
        }
        return next;
    }

    private static void idle(long millis) {
        // The main looper's clock is moved forward, and the tasks that fall due in that time are
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A scene type: when the oven goes off, the oven is switched off (both sides a YA05). */
    private static String sceneType() {
        List<String> keys = Collections.singletonList(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05);
        // scene types stay for the class
        return sceneTypeId != null ? sceneTypeId
                : (sceneTypeId = SceneEndpoints.addSceneType(cloud, "离家关机", 0, "离家", "关机", keys, keys));
    }

    private List<JSONObject> familyScenes() {
        List<JSONObject> scenes = new ArrayList<>();
        synchronized (cloud.store()) {
            for (JSONObject scene : cloud.store().scenes) {
                // The store is shared by every test in the class, so only scenes of this test's
                // family are counted.
                if (familyId.equals(scene.getString("familyId"))) {
                    scenes.add(scene);
                }
            }
        }
        return scenes;
    }

    /** The first row of that type on the overview, scrolled into view, or null. */
    private static View sceneCard(HomeActivity home, OverviewType type) {
        RecyclerView list = home.findViewById(R.id.scrollView);
        if (list == null) {
            return null;
        }
        OverviewAdapter adapter = (OverviewAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getType() == type) {
                // Adapter positions count the adapter's header rows, but getData() does not. With
                // one header, data index 2 is adapter position 3.
                int position = i + adapter.getHeaderLayoutCount();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder == null) {
                    // The row exists but has no view yet, so it is scrolled to and null is
                    // returned. The caller's settle asks again after the next layout, when a
                    // holder for the position exists.
                    list.scrollToPosition(position);
                    return null;
                }
                return holder.itemView;
            }
        }
        // Null while the overview has no row of that type yet.
        return null;
    }

    private static boolean rowNamed(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows without a name view, such as headers, are passed over.
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (title != null && text.equals(title.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private boolean stored(String id) {
        // The cloud's handlers change the store on other threads, so every read of the store takes
        // its lock.
        synchronized (cloud.store()) {
            return cloud.store().devices.containsKey(id);
        }
    }

    private int storedInt(String id, String field) {
        synchronized (cloud.store()) {
            return cloud.store().devices.get(id).getIntValue(field);
        }
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This returns null when no dialog has been shown, or when the dialog has no content text.
        TextView content = dialog == null ? null : dialog.findViewById(R.id.tv_content);
        return content == null ? null : content.getText().toString();
    }

    /** Pulls the overview down as a finger does: the refresh layout calls its listener. */
    private static void pullToRefresh(HomeActivity home) throws Exception {
        SwipeRefreshLayout layout = home.findViewById(R.id.swRefresh);
        // The refresh layout keeps its listener in a private field with no getter, so it is read
        // by reflection. If the support library renames that field, this throws
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private String plugIn(String power) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", power);
        points.put("runStat", "0");
        return Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, name, points);
    }

    private HomeActivity home() {
        // The controller is kept so that leave() can take Home through pause, stop and destroy.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return home.get();
    }

    /** The card of the named device on the overview, scrolled into view, or null while the overview has none. */
    private static View card(HomeActivity home, String name) {
        RecyclerView list = home.findViewById(R.id.scrollView);
        if (list == null) {
            return null;
        }
        OverviewAdapter adapter = (OverviewAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i).getData();
            if (item instanceof DeviceDetailDTO && name.equals(((DeviceDetailDTO) item).getShowName())) {
                // Same offset as for the scene rows: the index in getData() plus the header count
                // gives the adapter position.
                int position = i + adapter.getHeaderLayoutCount();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder == null) {
                    // laid out on the next frame
                    list.scrollToPosition(position);
                    // The card gets a holder on the next frame, after the scroll.
                    return null;
                }
                return holder.itemView;
            }
        }
        return null;
    }
}

