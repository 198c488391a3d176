/*
 * Tests where pushes go after the app receives them as its RECEIVE broadcast. Covered are a device
 * data-point update, a family invitation on Home, a login from another session, a notification's
 * tap target, and the popup page. push() and notice() send the broadcast to the app's own package
 * and settle the main thread. notice() then reads the newest notification's intent, and
 * tapTarget() resolves that intent to an activity name. A local cloud server is shared by the
 * class, and each test first logs in to it, which gives the family the appliances are plugged
 * into.
 */
package cn.aldevia.vatti.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.mine.message.MessageActivity;
import cn.aldevia.vatti.ui.PopupPushActivity;
import cn.belreren.base.util.Md5Util;

/** Pushes as the push service hands them to the app (its RECEIVE broadcast), and where each one lands. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    private static final String PHONE = "13900003001";
    /**
     * The broadcast action the receiver under test listens for; push and notice both send it.
     */
    private static final String RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    private static CloudServer cloud;
    /**
     * Set by each login and used as the family the test appliances are plugged into.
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
        // As the utility library's own start-up provider does in the app, on the main thread.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        familyId = CloudTestSupport.logIn(cloud, PHONE);
    }

    /** A data-point push reaches the open device page: the page's power button then acts on the pushed state. */
    @Test
    public void devicePushRefreshesTheOpenDevicePage() {
        // Insertion order is kept, so the data points go to the cloud in the order written.
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "0");
        points.put("runStat", "0");
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", points);
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        // Only powerStat changes to 1; the time field carries the current clock so the update is
        // not older than the page's state.
        push("devicePropertyUpdate", "{\"deviceId\":\"" + id + "\",\"time\":\"" + System.currentTimeMillis()
                + "\",\"items\":{\"powerStat\":1}}");
        CloudTestSupport.settle();
        // The page now takes the oven for on, so its power button asks for off.
        page.findViewById(R.id.ll_power).performClick();
        CloudTestSupport.settle();
        // Checks the value the cloud holds, not the page, so it proves the command the page sent
        // after the push.
        assertEquals("0", Appliances.pointValue(cloud, id, "powerStat"));
    }

    @Test
    public void familyInvitationIsQueuedOnHome() {
        // In front, not laid out: its tabs' pages are not built.
        Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).create().start().resume();
        push("familyShare", "{\"id\":\"1\",\"familyId\":\"" + familyId + "\",\"familyName\":\"三楼的家\",\"shareNickname\":\"阿福\"}");
        // The dialog may show after the broadcast has been handled, so the wait polls the latest
        // dialog's text for the sender's nickname.
        CloudTestSupport.settle(() -> inviteText() != null && inviteText().contains("阿福"));
        assertTrue(inviteText().contains("三楼的家"));
    }

    /** USER_LOGIN carries the MD5 of the session now in force: another session's logs this one out. */
    @Test
    public void loginElsewhereLogsOut() {
        // The MD5 of the current token matches this session, so the login must survive it.
        push("USER_LOGIN", Md5Util.md5(AppStoreRepository.INSTANCE.getToken()));
        CloudTestSupport.settle();
        assertTrue(AppStoreRepository.INSTANCE.hasLogin());
        push("USER_LOGIN", Md5Util.md5("another-session"));
        // A different digest ends the session; the wait runs until hasLogin turns false.
        CloudTestSupport.settle(() -> !AppStoreRepository.INSTANCE.hasLogin());
        assertFalse(AppStoreRepository.INSTANCE.hasLogin());
    }

    /** A notice of type 1 or 2 opens Home when tapped; any other opens the message page. */
    @Test
    public void noticeTapOpensHomeOrMessages() {
        // Type 1 leads to Home; type 7 and an extra map with no type key both lead to the message
        // page.
        assertEquals(HomeActivity.class.getName(), tapTarget(notice("type", "1")));
        assertEquals(MessageActivity.class.getName(), tapTarget(notice("type", "7")));
        assertEquals(MessageActivity.class.getName(), tapTarget(notice("other", "x")));
    }

    @Test
    public void popupActivityClosesOnceTheNoticeIsOpened() {
        // With title, summary and extraMap present the popup finishes during setup; with no extras
        // it stays open.
        Intent intent = new Intent(app(), PopupPushActivity.class);
        intent.putExtra("title", "设备提醒");
        intent.putExtra("summary", "烹饪完成");
        intent.putExtra("extraMap", new HashMap<String, String>());
        assertTrue(Robolectric.buildActivity(PopupPushActivity.class, intent).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(PopupPushActivity.class, new Intent(app(), PopupPushActivity.class))
                .setup().get().isFinishing());
    }

    private static void push(String title, String content) {
        Intent intent = new Intent(RECEIVE);
        // Setting the package keeps the broadcast inside the app, so the app's receiver for
        // RECEIVE gets it.
        intent.setPackage(app().getPackageName());
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        app().sendBroadcast(intent);
        CloudTestSupport.settle();
    }

    /** Sends a notice with that one extra and returns the intent its notification opens. */
    private static Intent notice(String key, String value) {
        HashMap<String, String> extra = new HashMap<>();
        extra.put(key, value);
        Intent intent = new Intent(RECEIVE);
        intent.setPackage(app().getPackageName());
        // The "notification" type marks this broadcast as a notice, unlike push(), which sends a
        // title and content only.
        intent.putExtra("type", "notification");
        intent.putExtra("title", "活动");
        intent.putExtra("content", "新品上市");
        intent.putExtra("extraMap", extra);
        app().sendBroadcast(intent);
        CloudTestSupport.settle();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertFalse(all.isEmpty());
        // The newest notification is the one this call posted; cancelAll then empties the list, so
        // the next call's emptiness check proves that it posted one too.
        Notification last = all.get(all.size() - 1);
        manager.cancelAll();
        // The intent wrapped by the notification's PendingIntent, which is what a tap would fire.
        return shadowOf(last.contentIntent).getSavedIntent();
    }

    private static String tapTarget(Intent intent) {
        // Resolves by component or intent filter to the activity a tap would open; a null result
        // fails the test.
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        return info.activityInfo.name;
    }

    private static String inviteText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null while no dialog is showing, so the settle condition above keeps waiting instead of
        // throwing.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView content = dialog.findViewById(R.id.tv_content);
        return content == null ? null : content.getText().toString();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
