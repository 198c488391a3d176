/*
 * Drives the app's mine-tab screens under Robolectric against a local cloud server that starts
 * once per class, and checks each UI action against the server's store: settings, about, messages,
 * profile, feedback, collections and OTA. It also checks that logging out or losing the session
 * ends on the login screen. Before each test the class logs in with a fixed phone number. Every
 * screen is built through build, recorded in opened, and closed in reverse order after the test.
 * Most tests open Home, choose the mine tab, click the list row whose bound item matches a
 * predicate, and open the intent that click started. Every read or write of the shared CloudStore
 * here holds the store's monitor.
 */
package cn.aldevia.vatti.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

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

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import cloud.CloudServer;
import cloud.CloudStore;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.bean.recipes.PageBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.business.account.AccountManager;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.business.mine.collect.MyCollRecipeFragment;
import cn.aldevia.vatti.business.mine.collect.MyCollectActivity;
import cn.aldevia.vatti.business.mine.collect.api.RecipeApiRepository;
import cn.aldevia.vatti.business.mine.message.MessageActivity;
import cn.aldevia.vatti.business.mine.message.SystemMessageActivity;
import cn.aldevia.vatti.business.mine.message.adapter.MessageItemAdapter;
import cn.aldevia.vatti.base.utils.PermissionUtils;
import cn.aldevia.vatti.business.mine.ui.AboutActivity;
import cn.aldevia.vatti.business.mine.ui.FeedbackActivity;
import cn.aldevia.vatti.business.mine.ui.OtaSettingActivity;
import cn.aldevia.vatti.business.mine.ui.MineFragment;
import cn.aldevia.vatti.business.mine.ui.UserInfoActivity;
import cn.aldevia.vatti.business.mine.ui.UserSettingActivity;
import cn.aldevia.vatti.business.mine.ui.adapter.AboutContent;
import cn.aldevia.vatti.business.mine.ui.enums.AboutType;
import cn.aldevia.vatti.business.mine.ui.model.MineOther;
import cn.aldevia.vatti.business.mine.ui.model.MineOtherItem;
import cn.aldevia.vatti.business.mine.ui.model.UserInfoType;
import cn.aldevia.vatti.business.mine.ui.model.UserInfoValue;
import cn.aldevia.vatti.ui.aftersale.EngineerSelectModeActivity;

/** The mine tab's jobs from Home against the stand-in, and the ways out of the account (logout, an expired token). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * The user that each test logs in as; user() and the store helpers find the user's record by
     * this number.
     */
    private static final String PHONE = "13900005001";
    /**
     * Shared by all tests in the class: startCloud creates it before the first test and stopCloud
     * stops it after the last.
     */
    private static CloudServer cloud;
    /**
     * Session token of the current test's login, so tests can delete it from the store's sessions
     * or check that it is gone.
     */
    private String token;
    /** The screens a test opened; they are closed after it, so that their requests end with it. */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    /**
     * Creates the utilcode file provider under the authority the package declares, resolving it
     * with GET_META_DATA so its meta-data is loaded. It then logs in and records the new token.
     */
    @Before
    public void loggedIn() {
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app().getPackageManager()
                .resolveContentProvider(app().getPackageName() + ".utilcode.fileprovider", PackageManager.GET_META_DATA));
        CloudTestSupport.logIn(cloud, PHONE);
        // Read after logIn, so it is the session just created for this test.
        token = AppStoreRepository.INSTANCE.getToken();
    }

    @After
    public void closeScreens() {
        closeOpened();
    }

    /** Closes the screens a test opened and lets their requests end. */
    static void closeOpened() {
        // Walks backwards, so the last screen opened, often started from an earlier one, is
        // destroyed first. A controller whose activity already finished may throw; that is
        // swallowed so the remaining screens still close.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself
            }
        }
        // Emptied so the next test starts with no recorded screens.
        opened.clear();
        // Requests still in flight end here, not in the next class against another stand-in.
        CloudTestSupport.settle();
    }

    @Test
    public void logoutFromHomeReturnsToLogin() {
        // Home is built first so that a screen is alive when logout(false) runs; waitForStart then
        // picks the login intent out of the started activities.
        build(HomeActivity.class, new Intent(app(), HomeActivity.class));
        AccountManager.INSTANCE.logout(false);
        assertNotNull(waitForStart(LoginActivity.class));
        assertFalse(AppStoreRepository.INSTANCE.hasLogin());
    }

    /** The server's "token invalid" (1003) answer to any request logs the app out to the login screen. */
    @Test
    public void expiredTokenLeadsToLogin() {
        // Removing the session straight from the store leaves the app holding a token the server
        // no longer knows. The request made while opening settings is expected to send the app to
        // login and clear its login state.
        View mine = mineTab();
        synchronized (store()) {
            store().sessions.remove(token);
        }
        open(clickRow(mine, R.id.rv_other, row -> ((MineOtherItem) row).getType() == MineOther.Setting), UserSettingActivity.class);
        assertNotNull(waitForStart(LoginActivity.class));
        assertFalse(AppStoreRepository.INSTANCE.hasLogin());
    }

    /** Push is switched off only after the user confirms it; until then it stays on. */
    @Test
    public void pushIsSwitchedOffOnlyAfterConfirming() {
        // The user-setting screen is reached from the mine tab's Setting row, as a user would
        // reach it.
        Activity settings = open(clickRow(mineTab(), R.id.rv_other, row -> ((MineOtherItem) row).getType() == MineOther.Setting),
                UserSettingActivity.class);
        CompoundButton push = settings.findViewById(R.id.sw_push);
        assertTrue(push.isChecked());
        // isPressed() is true during the click, as for a real touch. After it the switch still
        // reads checked and the stored push flag is still on.
        push.setPressed(true);
        push.performClick();
        push.setPressed(false);
        assertTrue(push.isChecked());
        assertTrue(AppStoreRepository.INSTANCE.isPushEnable());
        // The right button of the dialog the click showed confirms it; only then must both the
        // switch and the stored flag turn off.
        lastDialog().findViewById(R.id.btn_right).performClick();
        assertFalse(push.isChecked());
        assertFalse(AppStoreRepository.INSTANCE.isPushEnable());
    }

    @Test
    public void aboutShowsTheNewerVersionThatTheServerPublished() {
        // A published version record with id, version and a file URL on this server. It is removed
        // in the finally block so later tests in the class do not see it.
        JSONObject version = new JSONObject();
        version.put("id", "v9");
        version.put("version", "9.0.0");
        version.put("fileUrl", cloud.getUrl() + "/files/vatti-9.0.0.apk");
        synchronized (store()) {
            store().appVersions.add(version);
        }
        try {
            Activity about = open(clickRow(mineTab(), R.id.rv_other, row -> ((MineOtherItem) row).getType() == MineOther.About),
                    AboutActivity.class);
            // Waits until the Upgrade row shows the new-version text; the assertion after it
            // checks the same condition and fails with both values if it never holds.
            CloudTestSupport.settle(() -> about.getString(R.string.new_version_exist_tips).equals(aboutRow(about, AboutType.Upgrade)));
            assertEquals(about.getString(R.string.new_version_exist_tips), aboutRow(about, AboutType.Upgrade));
        } finally {
            synchronized (store()) {
                store().appVersions.remove(version);
            }
        }
    }

    /** More than three quick taps on the logo show the engineer entry, which opens the engineer page; three do not. */
    @Test
    public void moreThanThreeQuickTapsOnTheLogoShowTheEngineerEntry() {
        Activity about = open(clickRow(mineTab(), R.id.rv_other, row -> ((MineOtherItem) row).getType() == MineOther.About),
                AboutActivity.class);
        View logo = about.findViewById(R.id.iv_logo);
        // The taps run back to back with no looper time passing, so they count as quick. Three
        // leave the Engineer row absent (aboutRow returns null); the fourth adds it.
        for (int i = 0; i < 3; i++) {
            logo.performClick();
        }
        assertNull(aboutRow(about, AboutType.Engineer));
        logo.performClick();
        assertNotNull(aboutRow(about, AboutType.Engineer));
        // Clicking the new Engineer row returns the intent it started, whose component must be
        // EngineerSelectModeActivity.
        Intent engineer = clickRow(about.getWindow().getDecorView(), R.id.rv_list,
                row -> ((AboutContent) row).getType() == AboutType.Engineer);
        assertEquals(EngineerSelectModeActivity.class.getName(), engineer.getComponent().getClassName());
    }

    /** System messages: the unread count on the message centre, the list, reading one, clearing them all. */
    @Test
    public void systemMessagesAreListedReadAndCleared() {
        // Two unread messages are put in the store; the first one's id is kept to check its isRead
        // flag later.
        String first = message("新品上市");
        message("活动开始");
        MessageActivity centre = build(MessageActivity.class, new Intent(app(), MessageActivity.class));
        RecyclerView groups = centre.findViewById(R.id.rv_list);
        // The group at adapter index 1 of the message centre is the one whose unread count must
        // reach 2.
        CloudTestSupport.settle(() -> ((MessageItemAdapter) groups.getAdapter()).getMItems().get(1).getCount() == 2);
        assertEquals(2, ((MessageItemAdapter) groups.getAdapter()).getMItems().get(1).getCount());
        // The list has no child views until layOut measures it, so getChildAt would return null.
        layOut(groups);
        groups.getChildAt(1).performClick();
        Activity list = open(shadowOf(app()).getNextStartedActivity(), SystemMessageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_system);
        CloudTestSupport.settle(() -> rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        // The test expects a click on the second row to mark the first message created as read on
        // the server.
        rows.getChildAt(1).performClick();
        CloudTestSupport.settle(() -> messageRead(first));
        assertTrue(messageRead(first));
        // tvRight asks for confirmation, and the dialog's right button clears the list. The user's
        // message count in the store must then fall to 0.
        list.findViewById(R.id.tvRight).performClick();
        lastDialog().findViewById(R.id.btn_right).performClick();
        CloudTestSupport.settle(() -> userMessages() == 0);
        assertEquals(0, userMessages());
    }

    /** The confirmation before clearing the messages asks about the messages. */
    @Test
    public void clearMessagesConfirmationAsksAboutTheMessages() {
        message("新品上市");
        Activity list = open(new Intent(app(), SystemMessageActivity.class), SystemMessageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_system);
        // Waits until at least one row is loaded before asking to clear.
        CloudTestSupport.settle(() -> rows.getAdapter().getItemCount() > 0);
        list.findViewById(R.id.tvRight).performClick();
        Dialog dialog = lastDialog();
        // The dialog text is captured before confirming. The assertion comes after the store
        // empties, so the clear request has finished before the test ends.
        String asked = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.findViewById(R.id.btn_right).performClick();
        CloudTestSupport.settle(() -> userMessages() == 0);
        assertEquals(app().getString(R.string.clear_message_tip), asked);
    }

    /** Logging out from the settings, once confirmed, ends the session on the server and returns to login. */
    @Test
    public void logoutFromSettingsEndsTheSession() {
        // The logout row on settings shows a dialog; only the right button's click goes on to log
        // out.
        Activity settings = open(clickRow(mineTab(), R.id.rv_other, row -> ((MineOtherItem) row).getType() == MineOther.Setting),
                UserSettingActivity.class);
        settings.findViewById(R.id.tv_logout).performClick();
        lastDialog().findViewById(R.id.btn_right).performClick();
        assertNotNull(waitForStart(LoginActivity.class));
        // The token recorded in loggedIn must no longer be among the server's sessions.
        synchronized (store()) {
            assertFalse(store().sessions.containsKey(token));
        }
        assertFalse(AppStoreRepository.INSTANCE.hasLogin());
    }

    /** The nickname written in the profile's dialog becomes the user's nickname on the server. */
    @Test
    public void nicknameChangedInTheProfileReachesTheServer() {
        // mineTab cleared earlier started intents, so the next one is the intent from this click
        // on title_home.
        mineTab().findViewById(R.id.title_home).performClick();
        Activity profile = open(shadowOf(app()).getNextStartedActivity(), UserInfoActivity.class);
        // clickRow's returned intent is unused; this row's click shows the edit dialog that
        // lastDialog then reads.
        clickRow(profile.getWindow().getDecorView(), R.id.rv_list, row -> ((UserInfoValue) row).getType() == UserInfoType.NickName);
        Dialog dialog = lastDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("小厨");
        dialog.findViewById(R.id.btn_right).performClick();
        CloudTestSupport.settle(() -> "小厨".equals(user().getString("nickname")));
        assertEquals("小厨", user().getString("nickname"));
    }

    /** Feedback written with a picture from the album: the picture is uploaded and the feedback keeps its link. */
    @Test
    public void feedbackWithAPictureReachesTheServer() throws Exception {
        Activity feedback = open(clickRow(mineTab(), R.id.rv_other, row -> ((MineOtherItem) row).getType() == MineOther.Suggestion),
                FeedbackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.rvType);
        layOut(types);
        // Chooses the first feedback type before writing the text.
        types.getChildAt(0).performClick();
        ((EditText) feedback.findViewById(R.id.etSuggestion)).setText("烟机噪音大");
        // The album permissions are granted in advance so picking a picture does not stop at a
        // permission request.
        shadowOf(app()).grantPermissions(PermissionUtils.getAlbumPermissions().toArray(new String[0]));
        RecyclerView pictures = feedback.findViewById(R.id.rvImg);
        layOut(pictures);
        pictures.getChildAt(0).performClick();
        // Needed before the dialog button click below; see freshPicker.
        freshPicker();
        lastDialog().findViewById(R.id.tv_select).performClick();
        File picture = new File(app().getCacheDir(), "noise.jpg");
        // A small file in the cache dir stands as the picked picture; only its path goes to the
        // picker result.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia chosen = LocalMedia.create();
        chosen.setPath(picture.getAbsolutePath());
        // Calls the picker's result listener directly, as if the user had chosen this one file.
        // The list is wrapped in an ArrayList so the receiver gets a mutable list rather than
        // List.of's fixed one.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(chosen)));
        feedback.findViewById(R.id.tvSubmit).performClick();
        // userFeedback returns null until the server keeps a feedback for this user.
        CloudTestSupport.settle(() -> userFeedback() != null);
        JSONObject kept = userFeedback();
        assertNotNull(kept);
        assertEquals("烟机噪音大", kept.getString("content"));
        String link = kept.getJSONArray("picUrl").getString(0);
        // The link must point under this server's /files/ path, which shows the picture was
        // uploaded; the link itself is the assertion message.
        assertTrue(link, link.startsWith(cloud.getUrl() + "/files/"));
    }

    /** My collections list the recipes the user collected; un-starring one removes it on the server and from the list. */
    @Test
    public void collectedRecipesAreListedAndRemoved() throws Exception {
        // Both recipes are collected through the repository before the screen opens, so the list's
        // first load holds two.
        collectRecipe(1001, "清蒸鲈鱼");
        collectRecipe(1002, "蒸水蛋");
        mineTab().findViewById(R.id.ly_collect).performClick();
        MyCollectActivity collect = open(shadowOf(app()).getNextStartedActivity(), MyCollectActivity.class);
        RecyclerView list = null;
        // Looks for the recipe fragment among the activity's fragments. If none is found, list
        // stays null and the adapter lookup below fails.
        for (Fragment fragment : collect.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyCollRecipeFragment) {
                list = fragment.requireView().findViewById(R.id.rv_list);
            }
        }
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        CloudTestSupport.settle(() -> rows.getData().size() == 2);
        assertEquals(2, rows.getData().size());
        layOut(list);
        // Only laid-out children are searched; the star of the row titled 清蒸鲈鱼 is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && "清蒸鲈鱼".contentEquals(title.getText())) {
                list.getChildAt(i).findViewById(R.id.iv_collect).performClick();
            }
        }
        CloudTestSupport.settle(() -> rows.getData().size() == 1);
        assertEquals(1, rows.getData().size());
        // Page 1 of size 20 is large enough for both collected recipes. The server is queried
        // directly, so only recipe 1002 must remain there.
        PageBean page = new PageBean();
        page.setCurrentPage(1);
        page.setPageSize(20);
        // runBlocking hands the lambda's continuation to the suspend function, which lets Java
        // call it and wait for its result.
        List<RecipeBean> left = BuildersKt.<NetResultData<List<RecipeBean>>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> RecipeApiRepository.INSTANCE.getMyRecipeFavorite(page, next)).getData();
        assertEquals(1, left.size());
        assertEquals("1002", left.get(0).getId());
    }

    /** The automatic-upgrade switch of the OTA setting (from the about page) is kept by the server for the user's family. */
    @Test
    public void autoUpgradeSwitchIsKeptByTheServer() {
        // The OTA setting is reached through the about page's row of type OAT.
        Activity about = open(clickRow(mineTab(), R.id.rv_other, row -> ((MineOtherItem) row).getType() == MineOther.About),
                AboutActivity.class);
        Activity ota = open(clickRow(about.getWindow().getDecorView(), R.id.rv_list,
                row -> ((AboutContent) row).getType() == AboutType.OAT), OtaSettingActivity.class);
        CompoundButton auto = ota.findViewById(R.id.sw_auto);
        // autoUpgrade returns -1 while the server keeps no state. The test waits for 0 so the
        // switch is known to start off.
        CloudTestSupport.settle(() -> autoUpgrade() == 0);
        assertFalse(auto.isChecked());
        // One click must turn on both the switch and the server's state.
        auto.performClick();
        CloudTestSupport.settle(() -> autoUpgrade() == 1);
        assertEquals(1, autoUpgrade());
        assertTrue(auto.isChecked());
    }

    /** The picker's double-tap guard as at the app's start (the looper clock starts again with each test). */
    static void freshPicker() throws Exception {
        // lastClickTime is static, so setLong takes null for the instance.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static CloudStore store() {
        return cloud.store();
    }

    /**
     * The user's record, found by PHONE while the store lock is held.
     */
    private static JSONObject user() {
        synchronized (store()) {
            return store().userByPhone(PHONE);
        }
    }

    /** A system (activity) message for the user, as the push side of the cloud leaves one; returns its id. */
    private static String message(String title) {
        // The message is built with category 6, isRead 0, a title, and a nested msgContent holding
        // the same text. It gets a fresh store id, the user's id and the current time.
        JSONObject message = new JSONObject();
        JSONObject content = new JSONObject();
        content.put("msgContent", title);
        synchronized (store()) {
            message.put("id", store().newId());
            message.put("userId", user().getString("id"));
            message.put("category", 6);
            message.put("isRead", 0);
            message.put("msgTitle", title);
            message.put("msgContent", content);
            message.put("createDatetime", System.currentTimeMillis());
            store().messages.add(message);
        }
        return message.getString("id");
    }

    /**
     * Counts the store's messages whose userId is this user's; other users' messages are not
     * counted.
     */
    private static long userMessages() {
        synchronized (store()) {
            String userId = user().getString("id");
            return store().messages.stream().filter(m -> userId.equals(m.getString("userId"))).count();
        }
    }

    /**
     * First feedback the user left, or null when there is none.
     */
    private static JSONObject userFeedback() {
        synchronized (store()) {
            String userId = user().getString("id");
            return store().feedbacks.stream().filter(f -> userId.equals(f.getString("userId"))).findFirst().orElse(null);
        }
    }

    /** The user collects a recipe of the stand-in's catalogue elsewhere in the app (a recipe page). */
    private static void collectRecipe(long id, String name) throws InterruptedException {
        // runBlocking waits for saveRecipeFavorite's suspend call; assertTrue fails the test
        // unless the result is success.
        RecipeFavoriteBean recipe = new RecipeFavoriteBean();
        recipe.setRecipeId(id);
        recipe.setName(name);
        assertTrue(BuildersKt.<NetResultData<Object>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> RecipeApiRepository.INSTANCE.saveRecipeFavorite(recipe, next)).isSuccess());
    }

    /** The user's silent-upgrade state kept in the family, or -1 when none is kept. */
    private static int autoUpgrade() {
        // Scans every family for the first where the user has a role and silentUpgrade holds an
        // entry under the user's id. For example, silentUpgrade {userId: {state: 1}} gives 1.
        synchronized (store()) {
            String userId = user().getString("id");
            for (JSONObject family : store().families.values()) {
                JSONObject all = family.getJSONObject("silentUpgrade");
                if (store().roleIn(family, userId) != null && all != null && all.getJSONObject(userId) != null) {
                    return all.getJSONObject(userId).getIntValue("state");
                }
            }
            return -1;
        }
    }

    /**
     * True only when a message with this id exists and its isRead is 1; a missing id gives false.
     */
    private static boolean messageRead(String id) {
        synchronized (store()) {
            return store().messages.stream().anyMatch(m -> id.equals(m.getString("id")) && m.getIntValue("isRead") == 1);
        }
    }

    /** Home, with its mine tab chosen as the user taps it; returns the tab's view. */
    static View mineTab() {
        // Builds Home through build, so it is closed after the test, and clicks the navigator's
        // title at index 3 as the mine tab.
        HomeActivity home = build(HomeActivity.class, new Intent(app(), HomeActivity.class));
        MagicIndicator tabs = home.findViewById(R.id.magicIndicator);
        ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(3)).performClick();
        // After the tab's requests settle, intents Home started are cleared, so a caller's
        // getNextStartedActivity sees only its own click.
        CloudTestSupport.settle();
        shadowOf(app()).clearNextStartedActivities();
        // Returns the view of the first MineFragment among Home's fragments.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Measures at exactly 1080 wide and at most 4000 high, then lays out in that box. Only rows
     * that fit become child views; rows beyond 4000 pixels cannot be found by clickRow.
     */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    /** Clicks the row of the list whose item matches and returns the screen it starts, if any. */
    static Intent clickRow(View root, int listId, Predicate<Object> which) {
        // Maps each laid-out child to its adapter position and item, clicks the first match, and
        // returns the next started intent. That intent is null when the click starts no screen.
        RecyclerView rows = root.findViewById(listId);
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            Object item = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(rows.getChildAdapterPosition(row));
            if (which.test(item)) {
                row.performClick();
                return shadowOf(app()).getNextStartedActivity();
            }
        }
        // The counts show laid-out rows against adapter items; "among 5 of 7" means two items were
        // never laid out.
        throw new AssertionError("no such row among " + rows.getChildCount() + " of " + rows.getAdapter().getItemCount());
    }

    /** The text of the about page's row of that kind, or null when the row isn't shown. */
    private static String aboutRow(Activity about, AboutType type) {
        // Searches the adapter's data, not its views, so no layout is needed. A shown row with a
        // null desc gives "", which keeps it distinct from an absent row.
        RecyclerView rows = about.findViewById(R.id.rv_list);
        for (Object item : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            AboutContent row = (AboutContent) item;
            if (row.getType() == type) {
                return row.getDesc() == null ? "" : row.getDesc();
            }
        }
        return null;
    }

    /**
     * Fails unless a screen was started and it targets the expected class; the new screen's
     * requests settle before it is returned.
     */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T page = build(type, intent);
        CloudTestSupport.settle();
        return page;
    }

    /**
     * The controller is recorded before setup, so closeOpened still closes it if setup throws.
     * setup takes the activity through create, start, resume and visible.
     */
    static <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /**
     * The latest dialog Robolectric saw must exist and still be showing.
     */
    static Dialog lastDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /** The first activity of that type the app starts within the settle time. */
    static Intent waitForStart(Class<? extends Activity> type) {
        // A one-element array lets the lambda store its result. Each check drains every started
        // intent and keeps the last match; non-matching intents are consumed, and null is returned
        // if no match is found.
        Intent[] found = new Intent[1];
        CloudTestSupport.settle(() -> {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
