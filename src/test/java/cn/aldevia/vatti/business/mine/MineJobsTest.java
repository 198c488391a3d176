/*
 * Exercises the profile, settings, help, guide, recognition and voice pages reached from Home's
 * mine tab under Robolectric, against a CloudServer shared by the whole class. Screen helpers come
 * from MineTabTest: mineTab opens the tab, open checks the started intent and builds its activity,
 * clickRow taps a row chosen by its item and returns the intent it started, and closeOpened runs
 * after every test. Before each test, the file provider is created and the same phone logs in.
 * Each test acts through the UI, waits with CloudTestSupport.settle, and then asserts on records
 * in the server's store, read while holding the store's lock.
 */
package cn.aldevia.vatti.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static cn.aldevia.vatti.business.mine.MineTabTest.app;
import static cn.aldevia.vatti.business.mine.MineTabTest.clickRow;
import static cn.aldevia.vatti.business.mine.MineTabTest.freshPicker;
import static cn.aldevia.vatti.business.mine.MineTabTest.lastDialog;
import static cn.aldevia.vatti.business.mine.MineTabTest.layOut;
import static cn.aldevia.vatti.business.mine.MineTabTest.mineTab;
import static cn.aldevia.vatti.business.mine.MineTabTest.open;
import static cn.aldevia.vatti.business.mine.MineTabTest.waitForStart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cloud.CloudServer;
import cloud.CloudStore;
import cloud.ProductEndpoints;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.utils.PermissionUtils;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.device.ui.DeviceGuideActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.business.mine.api.model.HelpCenterDTO;
import cn.aldevia.vatti.business.mine.api.model.FoodIdeDTO;
import cn.aldevia.vatti.business.mine.ui.CustomCameraActivity;
import cn.aldevia.vatti.business.mine.ui.FoodIdeActivity;
import cn.aldevia.vatti.business.mine.ui.HelpCenterActivity;
import cn.aldevia.vatti.business.mine.ui.RecipeIdeActivity;
import cn.aldevia.vatti.business.mine.ui.UserInfoActivity;
import cn.aldevia.vatti.business.mine.ui.VoiceIdeActivity;
import cn.aldevia.vatti.business.mine.ui.UserSettingActivity;
import cn.aldevia.vatti.business.mine.ui.enums.MineServiceItem;
import cn.aldevia.vatti.business.mine.ui.model.MineOther;
import cn.aldevia.vatti.business.mine.ui.model.MineOtherItem;
import cn.aldevia.vatti.business.mine.ui.model.UserInfoType;
import cn.aldevia.vatti.business.mine.ui.model.UserInfoValue;
import cn.aldevia.vatti.business.web.WebEntrance;
import cn.aldevia.vatti.business.web.WebViewActivity;

/** The mine tab's profile, settings, help and guide jobs from Home against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Every helper that reads the user looks it up by this phone.
     */
    private static final String PHONE = "13716001001";
    private static CloudServer cloud;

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
        // The library's file provider is created from its manifest entry, found by authority with
        // GET_META_DATA, before any screen opens.
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app().getPackageManager()
                .resolveContentProvider(app().getPackageName() + ".utilcode.fileprovider", PackageManager.GET_META_DATA));
        CloudTestSupport.logIn(cloud, PHONE);
    }

    @After
    public void closeScreens() {
        // Closes what MineTabTest's helpers opened during the test.
        MineTabTest.closeOpened();
    }

    /** Cancelling the account: the terms (their user agreement link opens its page) agreed, the code sent to the phone entered; the server deletes it, then login. */
    @Test
    public void cancelledAccountIsDeletedOnTheServer() {
        // The id is read first because the user record is gone once the account is cancelled.
        String userId = user().getString("id");
        Activity settings = settings();
        settings.findViewById(R.id.tv_cancel_account).performClick();
        Activity page = open(shadowOf(app()).getNextStartedActivity(), UserInfoActivity.class);
        // clickLink taps the agreement's span in tv_argument; the started intent must be a
        // WebViewActivity loading the agreement URL.
        CloudTestSupport.clickLink(page.findViewById(R.id.tv_argument), page.getString(R.string.strUserAgreement));
        Intent agreement = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(WebEntrance.Agreement.getUrl(), agreement.getStringExtra(WebViewActivity.KEY_PATH));
        ((CompoundButton) page.findViewById(R.id.cb_privacy)).setChecked(true);
        page.findViewById(R.id.tv_next).performClick();
        lastDialog().findViewById(R.id.btn_right).performClick();
        enterCode(page, PHONE);
        // settle waits for both the server's deletion and the page's tv_ok, since they may arrive
        // in either order.
        CloudTestSupport.settle(() -> !users().containsKey(userId) && page.findViewById(R.id.tv_ok) != null);
        assertNull(users().get(userId));
        page.findViewById(R.id.tv_ok).performClick();
        // waitForStart checks that a LoginActivity is started after confirming.
        assertNotNull(waitForStart(LoginActivity.class));
    }

    /** Changing the phone: the old phone's code, then the new phone and its code; the server keeps the new phone. */
    @Test
    public void phoneIsChangedWithTheCodesOfBothPhones() {
        String newPhone = "13716002002";
        // The store's JSONObject is held directly, so the server's change to the phone shows on
        // this same object.
        JSONObject user = user();
        Activity profile = profile(UserInfoType.Mobile);
        profile.findViewById(R.id.tv_modify).performClick();
        // The old phone's code comes first; settle waits for et_phone to become enabled, the sign
        // that the code was accepted.
        enterCode(profile, PHONE);
        CloudTestSupport.settle(() -> profile.findViewById(R.id.et_phone).isEnabled());
        ((EditText) profile.findViewById(R.id.et_phone)).setText(newPhone);
        // With the new phone there is no code yet, so enterCode requests one and submits it.
        enterCode(profile, newPhone);
        CloudTestSupport.settle(() -> newPhone.equals(user.getString("phone")));
        assertEquals(newPhone, user.getString("phone"));
    }

    /** Binding WeChat: after the account's code is checked, the app asks WeChat for the user's authorisation. */
    @Test
    public void bindingWechatAsksWechatAfterTheCodeIsChecked() throws Exception {
        // Installs a package under WeChat's package name with the signature its SDK compares, so
        // the SDK treats it as installed.
        installWeChat();
        Activity profile = profile(UserInfoType.Wechat);
        profile.findViewById(R.id.tv_modify).performClick();
        enterCode(profile, PHONE);
        // A one-element array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes the intent from the queue.
        Intent[] sent = new Intent[1];
        CloudTestSupport.settle(() -> (sent[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertNotNull(sent[0]);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // SendAuth.Req is rebuilt from the intent's extras to read the requested scope.
        assertEquals("snsapi_userinfo", new SendAuth.Req(sent[0].getExtras()).scope);
    }

    /** Unbinding WeChat from the profile, once confirmed, removes the link on the server. */
    @Test
    public void unbindingWechatRemovesItOnTheServer() {
        JSONObject user = user();
        // The binding is written into the user record while holding the store's lock, as if the
        // account were already bound.
        synchronized (store()) {
            user.put("openId", "wx-open-1");
            user.put("wchatNickname", "小厨");
        }
        // Opening the WeChat row of a bound account shows a confirm dialog; its right button
        // unbinds.
        profile(UserInfoType.Wechat);
        lastDialog().findViewById(R.id.btn_right).performClick();
        // The server clears openId on the same object the test holds.
        CloudTestSupport.settle(() -> user.getString("openId") == null);
        assertNull(user.getString("openId"));
    }

    @Test
    public void doNotDisturbIsKeptByTheServer() {
        Activity settings = settings();
        // disturb() returns the status stored on the server: -1 until a disturb object exists, and
        // 1 once the switch is on.
        settings.findViewById(R.id.sw_disturb).performClick();
        CloudTestSupport.settle(() -> disturb() == 1);
        assertEquals(1, disturb());
    }

    /** The health tags chosen in the edit dialog are kept for the user by the server. */
    @Test
    public void chosenHealthTagsAreKeptByTheServer() {
        // One group with two tags is added only when the store has none, so a repeated run does
        // not duplicate it.
        synchronized (store()) {
            if (store().healthTags.isEmpty()) {
                store().healthTags.add(JSON.parseObject("{\"id\":\"h1\",\"nickName\":\"健康\",\"userTagList\":["
                        + "{\"id\":\"t1\",\"tagId\":\"low-salt\",\"name\":\"少盐\"},{\"id\":\"t2\",\"tagId\":\"low-fat\",\"name\":\"低脂\"}]}"));
            }
        }
        mineTab().findViewById(R.id.ly_health).performClick();
        Activity health = open(shadowOf(app()).getNextStartedActivity(), UserInfoActivity.class);
        health.findViewById(R.id.tv_edit).performClick();
        Dialog dialog = lastDialog();
        RecyclerView tags = dialog.findViewById(R.id.rv_tag);
        // layOut binds the dialog's rows before a child is tapped. The server's list must then
        // hold exactly one tagId, the one behind child 2.
        layOut(tags);
        tags.getChildAt(2).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        CloudTestSupport.settle(() -> user().getJSONArray("healthTags") != null);
        assertEquals(List.of("low-fat"), user().getJSONArray("healthTags"));
    }

    /** An avatar picked from the album is uploaded and becomes the user's picture on the server. */
    @Test
    public void avatarFromTheAlbumIsUploaded() throws Exception {
        Activity profile = profile(UserInfoType.Avatar);
        // Permissions are granted before tv_album, so the tap goes straight to the picker.
        shadowOf(app()).grantPermissions(PermissionUtils.getAlbumPermissions().toArray(new String[0]));
        freshPicker();
        profile.findViewById(R.id.tv_album).performClick();
        File picture = new File(app().getCacheDir(), "me.jpg");
        // Five bytes starting with the JPEG start marker FF D8 make the file the app uploads.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, 9});
        LocalMedia chosen = LocalMedia.create();
        chosen.setPath(picture.getAbsolutePath());
        // The picker's result listener is called directly with the chosen file, as the album UI
        // would on selection.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(chosen)));
        // top_menu submits the picked avatar.
        profile.findViewById(R.id.top_menu).performClick();
        CloudTestSupport.settle(() -> user().getString("picUrl") != null);
        String link = user().getString("picUrl");
        // The URL must point under the server's /files/ path, showing the upload went to this
        // server; the message prints the link on failure.
        assertTrue(String.valueOf(link), link != null && link.startsWith(cloud.getUrl() + "/files/"));
    }

    /** The help center shows the categories of the help file that the H5 host serves. */
    @Test
    public void helpCenterShowsTheHostsHelpFile() {
        synchronized (store()) {
            // The help list is replaced rather than added to, so exactly one category is expected
            // whatever earlier tests stored.
            store().helpCenter.clear();
            store().helpCenter.add(JSON.parseObject("{\"categoryId\":1,\"category\":\"设备问题\",\"list\":"
                    + "[{\"question\":\"烟机不转\",\"link\":\"" + cloud.getUrl() + "/help/1\"}]}"));
        }
        mineTab().findViewById(R.id.tv_more).performClick();
        Activity help = open(shadowOf(app()).getNextStartedActivity(), HelpCenterActivity.class);
        // Each ViewPager2 page is one category, and its first question must match the stored
        // record.
        ViewPager2 pager = help.findViewById(R.id.view_pager);
        BaseQuickAdapter<?, ?> pages = (BaseQuickAdapter<?, ?>) pager.getAdapter();
        CloudTestSupport.settle(() -> pages.getData().size() == 1);
        assertEquals(1, pages.getData().size());
        assertEquals("烟机不转", ((HelpCenterDTO) pages.getData().get(0)).getList().get(0).getQuestion());
    }

    /** The device guides search the product catalogue by keyword. */
    @Test
    public void deviceGuidesFindProductsByKeyword() {
        // The search for G1 must give exactly one row, this product.
        ProductEndpoints.addProduct(cloud, "pk-guide-1", "JWD10-G1", "洗碗机G1", "洗碗机", "0");
        Activity guide = open(clickRow(mineTab(), R.id.rv_service, item -> item == MineServiceItem.ProductGuide),
                DeviceGuideActivity.class);
        ((EditText) guide.findViewById(R.id.et_product)).setText("G1");
        guide.findViewById(R.id.tv_search).performClick();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) guide.findViewById(R.id.rv_product)).getAdapter();
        CloudTestSupport.settle(() -> rows.getData().size() == 1);
        assertEquals(1, rows.getData().size());
    }

    /** Food recognition: a picture from the camera page's album is sent and the foods the stand-in knows are shown. */
    @Test
    public void foodRecognitionShowsTheFoodsOnThePicture() throws Exception {
        File picture = picture("food.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 4, 4});
        synchronized (store()) {
            // Foods are keyed by CloudStore.md5 of the file's bytes, so the server answers for
            // this exact picture.
            store().foodsByPicture.put(CloudStore.md5(Files.readAllBytes(picture.toPath())),
                    new ArrayList<>(List.of(JSON.parseObject("{\"id\":1,\"name\":\"西红柿\"}"))));
        }
        // pickInCamera opens the camera page for the food string resource and returns the intent
        // the pick started, which must open FoodIdeActivity.
        Activity food = open(pickInCamera(R.string.str_food_help, picture), FoodIdeActivity.class);
        BaseQuickAdapter<?, ?> foods = (BaseQuickAdapter<?, ?>) ((ViewPager2) food.findViewById(R.id.vpFood)).getAdapter();
        // settle waits for the row to have a name, not just to exist.
        CloudTestSupport.settle(() -> foods.getData().size() == 1 && ((FoodIdeDTO) foods.getData().get(0)).getName() != null);
        assertEquals("西红柿", ((FoodIdeDTO) foods.getData().get(0)).getName());
    }

    /** Recipe recognition: the picture is sent and the recipes the stand-in streams back are shown. */
    @Test
    public void recipeRecognitionShowsTheStreamedRecipes() throws Exception {
        File picture = picture("dish.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, 5, 5, 5});
        synchronized (store()) {
            store().recipesByPicture.put(CloudStore.md5(Files.readAllBytes(picture.toPath())),
                    new ArrayList<>(List.of(JSON.parseObject("{\"id\":\"77\",\"name\":\"番茄炒蛋\"}"))));
        }
        Activity recipe = open(pickInCamera(R.string.my_recipe_library_title, picture), RecipeIdeActivity.class);
        BaseQuickAdapter<?, ?> recipes = (BaseQuickAdapter<?, ?>) ((ViewPager2) recipe.findViewById(R.id.vp_food)).getAdapter();
        CloudTestSupport.settle(() -> recipes.getData().size() == 1);
        assertEquals(1, recipes.getData().size());
        assertEquals("番茄炒蛋", ((RecipeDetailBean) recipes.getData().get(0)).getName());
        // the streamed text is shown whole and once, and recognising again replaces it
        TextView content = recipe.findViewById(R.id.tv_content);
        assertEquals("识别到 番茄炒蛋", content.getText().toString());
        // tv_btn recognises again; settle waits for cl_food to show, and the text must then be the
        // same, not extended.
        recipe.findViewById(R.id.tv_btn).performClick();
        CloudTestSupport.settle(() -> recipe.findViewById(R.id.cl_food).getVisibility() == View.VISIBLE);
        assertEquals("识别到 番茄炒蛋", content.getText().toString());
    }

    /** The voice assistant: connected over the WebSocket, a typed question gets the stand-in's reply in the chat. */
    @Test
    public void voiceAssistantAnswersATypedQuestion() {
        // The mine tab is opened first so that Home exists before the voice page starts.
        mineTab();
        Activity voice = open(new Intent(app(), VoiceIdeActivity.class), VoiceIdeActivity.class);
        // tvConnect opens the WebSocket, and settle lets the connection come up before a question
        // is sent.
        voice.findViewById(R.id.tvConnect).performClick();
        RecyclerView chat = voice.findViewById(R.id.rvChat);
        CloudTestSupport.settle();
        ((EditText) voice.findViewById(R.id.etInput)).setText("今天吃什么");
        voice.findViewById(R.id.tvSend).performClick();
        // settle waits for two chat items and the reply text that echoes the question.
        CloudTestSupport.settle(() -> chat.getAdapter().getItemCount() == 2 && chatText(chat).contains("收到：今天吃什么"));
        assertTrue(chatText(chat), chatText(chat).contains("收到：今天吃什么"));
    }

    private static CloudStore store() {
        return cloud.store();
    }

    /**
     * Returns the live user record, found by PHONE while holding the store's lock, so later reads
     * see changes the server makes to it.
     */
    private static JSONObject user() {
        synchronized (store()) {
            return store().userByPhone(PHONE);
        }
    }

    /**
     * Copies the user map while holding the lock, so the caller can test membership without
     * holding it.
     */
    private static java.util.Map<String, JSONObject> users() {
        synchronized (store()) {
            return new java.util.HashMap<>(store().users);
        }
    }

    /**
     * -1 when the user has no disturb object, otherwise that object's status.
     */
    private static int disturb() {
        synchronized (store()) {
            JSONObject disturb = user().getJSONObject("disturb");
            return disturb == null ? -1 : disturb.getIntValue("status");
        }
    }

    /**
     * Opens settings by tapping the row of the mine tab's other list whose type is Setting.
     */
    private static Activity settings() {
        return open(clickRow(mineTab(), R.id.rv_other, row -> ((MineOtherItem) row).getType() == MineOther.Setting),
                UserSettingActivity.class);
    }

    /** The profile from the mine tab's title, with the row of that kind tapped. */
    private static Activity profile(UserInfoType row) {
        // title_home opens the profile page.
        mineTab().findViewById(R.id.title_home).performClick();
        Activity profile = open(shadowOf(app()).getNextStartedActivity(), UserInfoActivity.class);
        // Taps the row whose UserInfoValue type matches; settle lets the dialog or page it opens
        // finish.
        clickRow(profile.getWindow().getDecorView(), R.id.rv_list, item -> ((UserInfoValue) item).getType() == row);
        CloudTestSupport.settle();
        return profile;
    }

    /** Asks for the code (the captcha stand-in passes), enters the one the stand-in sent to the phone, and confirms. */
    private static void enterCode(Activity page, String phone) {
        CloudTestSupport.settle(() -> page.findViewById(R.id.tv_send_code) != null);
        // A code is requested only when none is on record for this phone, so a code already sent,
        // even in an earlier test, is reused.
        if (cloud.lastSmsCode(phone) == null) {
            page.findViewById(R.id.tv_send_code).performClick();
        }
        CloudTestSupport.settle(() -> cloud.lastSmsCode(phone) != null);
        String code = cloud.lastSmsCode(phone);
        assertNotNull(code);
        // Settling before typing lets the page finish reacting to the request for a code.
        CloudTestSupport.settle();
        ((EditText) page.findViewById(R.id.et_verify)).setText(code);
        // tv_login submits the code on these pages.
        page.findViewById(R.id.tv_login).performClick();
    }

    private static String chatText(RecyclerView chat) {
        // Lays the list out so its rows exist, then joins each row's assistant text with '|'; only
        // rows that are laid out are included.
        layOut(chat);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < chat.getChildCount(); i++) {
            text.append(((TextView) chat.getChildAt(i).findViewById(R.id.tvAssistantMessage)).getText()).append('|');
        }
        return text.toString();
    }

    private static File picture(String name, byte[] bytes) throws Exception {
        File picture = new File(app().getCacheDir(), name);
        Files.write(picture.toPath(), bytes);
        return picture;
    }

    /** The camera page as the mine tab's AI rows open it, with the picture chosen from its album; returns the page it opens. */
    private static Intent pickInCamera(int dataType, File picture) throws Exception {
        Intent intent = new Intent(app(), CustomCameraActivity.class);
        // The dataType extra holds a string resource id that decides which page the pick opens:
        // the food string leads to FoodIdeActivity and the recipe title to RecipeIdeActivity.
        intent.putExtra("dataType", dataType);
        Activity camera = open(intent, CustomCameraActivity.class);
        shadowOf(app()).grantPermissions(PermissionUtils.getAlbumPermissions().toArray(new String[0]));
        freshPicker();
        camera.findViewById(R.id.btnGallery).performClick();
        LocalMedia chosen = LocalMedia.create();
        chosen.setPath(picture.getAbsolutePath());
        // The path and the real path are both set to the file.
        chosen.setRealPath(picture.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(chosen)));
        // The intent of the page the pick started, for open to check.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** WeChat as the phone has it: its package, signed with the certificate its SDK checks. */
    private static void installWeChat() throws Exception {
        // The signature string the SDK expects is read by reflection from WXApiImplComm, so the
        // installed package is signed with exactly that string.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        // Installed through the shadow package manager, so the SDK's lookups by package name find
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }
}
