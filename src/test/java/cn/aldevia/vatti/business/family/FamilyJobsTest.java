/*
 * Drives the app's family pages under Robolectric against a CloudServer that the class starts
 * once, and checks the result in that server's store. Each test gets a fresh user and its default
 * family. It opens Home and the pages reached from it through open(), clicks views found by their
 * text, and waits with CloudTestSupport.settle until a page or the store shows the change. Pages
 * opened this way are recorded in opened and torn down by closePages, after each test and inside
 * managePage. Store reads and writes hold the store's monitor.
 */
package cn.aldevia.vatti.business.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cloud.CloudStore;
import cloud.FamilyEndpoints;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.net.json.JsonUtils;
import cn.aldevia.vatti.business.device.ui.InvFamilyActivity;
import cn.aldevia.vatti.business.device.ui.QrcodeScanActivity;
import cn.aldevia.vatti.business.family.ui.FamilyEnvDevListActivity;
import cn.aldevia.vatti.business.family.ui.FamilyManageActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO;

/** The family jobs, each started from the device tab of Home against the stand-in cloud, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {
    /**
     * Shared by every test of the class, so families and users from earlier tests stay in its
     * store; only fresh phones keep tests apart.
     */
    private static CloudServer cloud;
    /**
     * Never reset between tests, so newUser hands out a distinct phone for each call in the class.
     */
    private static int users;
    /**
     * Controllers of the pages opened through open(), in opening order, so closePages can destroy
     * them newest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The id, default family and phone of the admin logged in by loggedIn; loginAs later changes
     * only phone, so assertions on familyId and userId still mean the admin's family.
     */
    private String userId;
    private String familyId;
    private String phone;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    /** A user of its own for each test, logged in with its default family. */
    @Before
    public void loggedIn() {
        // The library's provider that a device creates before the app starts (it runs Utils.init).
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider(RuntimeEnvironment.getApplication().getPackageName() + ".utilcode.fileprovider", PackageManager.GET_META_DATA));
        // The order matters: the user must exist in the store before logIn, and its id is read
        // back from the store afterwards.
        phone = newUser();
        familyId = logIn(phone);
        userId = userIdOf(phone);
    }

    @After
    public void closePages() {
        // A dialog left open would be closed by a late answer in the next test, after its window's looper was reset.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed here, while this test's looper is still alive.
            dialog.dismiss();
        }
        // Newest first, so for example a manage page is destroyed before the Home that opened it.
        Collections.reverse(opened);
        // The pages are copied out and the list cleared before any teardown, so the list is empty
        // once this returns even when managePage calls it in the middle of a test.
        List<ActivityController<?>> pages = new ArrayList<>(opened);
        opened.clear();
        for (ActivityController<?> page : pages) {
            try {
                // Walks the rest of the lifecycle in order; setup() in open() already ran create,
                // start and resume.
                page.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a page that finished itself
            }
        }
    }

    /** A family created on the manage page becomes the current one: the page shows it, and so does Home. */
    @Test
    public void createFamilyFromTheManagePage() {
        // managePage opens and then closes Home, so the Home checked later in this test is a fresh
        // page.
        Activity manage = managePage(home());
        manage.findViewById(R.id.item_add).performClick();
        // The add button opens the name dialog, so the newest dialog is the one to fill in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("新家");
        dialog.findViewById(R.id.btn_right).performClick();
        TextView name = manage.findViewById(R.id.tv_family_name);
        CloudTestSupport.settle(() -> "新家".contentEquals(name.getText()));
        // The user's default family plus the one just created.
        assertEquals(2, familyNames(userId).size());
        assertEquals("新家", name.getText().toString());
        // A new Home reads the current family again, which shows the change reached the app's
        // shared state and not just the manage page.
        TextView shown = home().findViewById(R.id.tvFamily);
        CloudTestSupport.settle(() -> "新家".contentEquals(shown.getText()));
        assertEquals("新家", shown.getText().toString());
    }

    @Test
    public void renameTheFamilyFromTheManagePage() {
        Activity manage = managePage(home());
        manage.findViewById(R.id.tv_f).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("老宅");
        dialog.findViewById(R.id.btn_right).performClick();
        // Renaming shows nothing to wait for on the page, so the store is polled instead.
        CloudTestSupport.settle(() -> "老宅".equals(family(familyId).getString("name")));
        assertEquals("老宅", family(familyId).getString("name"));
    }

    /** Picking another family in the device tab's family list makes it current; the tab shows it. */
    @Test
    public void switchTheCurrentFamilyOnTheDeviceTab() {
        // Written straight into the store before Home opens, so Home's family list already holds
        // it.
        newFamily("别墅", userId);
        HomeActivity home = home();
        home.findViewById(R.id.tvFamily).performClick();
        // The device tab lists families in a popup window, which is found through the
        // application's shadow rather than through Home's views.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Lays the popup's content out before click searches it for the family name.
        layOut(popup);
        click(popup, "别墅");
        TextView shown = home.findViewById(R.id.tvFamily);
        CloudTestSupport.settle(() -> "别墅".contentEquals(shown.getText()));
        assertEquals("别墅", shown.getText().toString());
    }

    /** The admin deletes the current family; the page closes, and the family left is current when it opens again. */
    @Test
    public void deleteTheCurrentFamilyAndTheOtherBecomesCurrent() {
        String villa = newFamily("别墅", userId);
        HomeActivity home = home();
        home.findViewById(R.id.ivArrow).performClick();
        // Keeps this intent so the manage page can be reopened the same way after it finishes.
        Intent intent = started(FamilyManageActivity.class);
        // managePage clicks the arrow again and takes the new intent, because started() already
        // consumed the first one.
        Activity manage = managePage(home);
        manage.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Both conditions are awaited: the delete reaching the store and the page finishing
        // itself.
        CloudTestSupport.settle(() -> family(familyId) == null && manage.isFinishing());
        assertNull(family(familyId));
        assertTrue(manage.isFinishing());
        Activity again = open(FamilyManageActivity.class, intent);
        TextView name = again.findViewById(R.id.tv_family_name);
        CloudTestSupport.settle(() -> "别墅".contentEquals(name.getText()));
        assertEquals("别墅", name.getText().toString());
        // The app's own current family moved to the one left, not only the page's title.
        assertEquals(villa, AppStoreRepository.INSTANCE.getFamilyId());
    }

    /** An admin may not delete the only family it runs: the page says so and sends nothing. */
    @Test
    public void theOnlyFamilyTheAdminRunsIsNotDeleted() {
        Activity manage = managePage(home());
        manage.findViewById(R.id.tv_delete).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // The refusal shows in a tip dialog before anything is sent.
        assertEquals(manage.getString(R.string.admin_left_one),
                ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        // Settles with no condition so any request the click sent would land before the family is
        // checked.
        CloudTestSupport.settle();
        assertNotNull(family(familyId));
    }

    /** The manage page lists the family's members the cloud keeps, and the admin's invite slot. */
    @Test
    public void membersOfTheFamilyAreListed() {
        // The member is added in the store before the page opens, so the page's first load lists
        // it.
        addMember(familyId, userIdOf(nicknamed("小明")));
        Activity manage = managePage(home());
        RecyclerView members = manage.findViewById(R.id.rv_member);
        // Three items: the admin, the added member and the invite slot.
        CloudTestSupport.settle(() -> members.getAdapter().getItemCount() == 3);
        // A RecyclerView creates item views only during layout, so find sees no items before this.
        layOut(members);
        assertNotNull(find(members, "小明"));
        assertNotNull(find(members, manage.getString(R.string.family_add_new)));
    }

    /** The admin removes a member with a long press on it. */
    @Test
    public void theAdminRemovesAMember() {
        String member = userIdOf(nicknamed("小红"));
        addMember(familyId, member);
        Activity manage = managePage(home());
        RecyclerView members = manage.findViewById(R.id.rv_member);
        CloudTestSupport.settle(() -> members.getAdapter().getItemCount() == 3);
        layOut(members);
        // itemOf climbs from the name's text view to the item that takes the long press.
        itemOf(members, "小红").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // The tests read a null role as "no longer in the family".
        CloudTestSupport.settle(() -> role(familyId, member) == null);
        assertNull(role(familyId, member));
    }

    /** Nobody removes itself from the member list (the admin deletes the family instead). */
    @Test
    public void theAdminCannotRemoveItself() {
        Activity manage = managePage(home());
        RecyclerView members = manage.findViewById(R.id.rv_member);
        // Two items for a fresh family: the admin and the invite slot.
        CloudTestSupport.settle(() -> members.getAdapter().getItemCount() == 2);
        layOut(members);
        // The first item is taken to be the logged-in admin.
        members.getChildAt(0).performLongClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(manage.getString(R.string.not_delete_self),
                ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        // The admin is still in the family as admin after the refused removal.
        assertEquals(CloudStore.ROLE_ADMIN, role(familyId, userId));
    }

    /** The admin's invite page shows a QR code "invCode=…"; another user scans it and joins the family. */
    @Test
    public void aScannedInviteCodeJoinsTheFamily() {
        Activity invite = invitePage();
        ImageView qr = invite.findViewById(R.id.iv_qrcode);
        // The QR image is set once the invite code arrives, so its drawable is polled until it is
        // a bitmap.
        CloudTestSupport.settle(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // HMS decodes the shown image, so the test uses exactly what the page drew; only the
        // code's prefix is asserted.
        HmsScan[] codes = ScanUtil.decodeWithBitmap(invite, picture, null);
        assertTrue(codes[0].getOriginalValue().startsWith("invCode="));

        // The app's session switches to a new user; userId and familyId still name the admin and
        // its family.
        String guest = userIdOf(loginAs(newUser()));
        HomeActivity guestHome = home();
        // Granted before the scanner opens, so it goes straight to its camera view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity scanner = open(QrcodeScanActivity.class, new Intent(guestHome, QrcodeScanActivity.class));
        // The scanner's RemoteView is found in its view tree by type.
        RemoteView camera = findType(scanner.getWindow().getDecorView(), RemoteView.class);
        // Hands the decoded code to the scanner as if its camera had read it.
        camera.deliverResult(codes[0]);
        CloudTestSupport.settle(() -> role(familyId, guest) != null);
        assertEquals(CloudStore.ROLE_MEMBER, role(familyId, guest));
    }

    /** The admin invites a phone; that user's Home shows the invitation, and accepting it joins the family. */
    @Test
    public void anInvitationInHomesQueueIsAccepted() {
        String guestPhone = newUser();
        String guest = userIdOf(guestPhone);
        Activity invite = invitePage();
        ((EditText) invite.findViewById(R.id.et_mobile)).setText(guestPhone);
        // Sends the invite for the phone typed above.
        invite.findViewById(R.id.btn_right).performClick();
        // The invite is checked in the store's queue before the guest logs in.
        CloudTestSupport.settle(() -> invited(guest));
        assertTrue(invited(guest));

        loginAs(guestPhone);
        HomeActivity guestHome = home();
        // Home shows the invitation as a dialog; inviteDialog returns it only while it is showing
        // with the invite title.
        CloudTestSupport.settle(() -> inviteDialog(guestHome) != null);
        Dialog invitation = inviteDialog(guestHome);
        invitation.findViewById(R.id.btn_right).performClick();
        // The app's answer closes the invitation; waiting for it keeps that answer out of the next test.
        CloudTestSupport.settle(() -> role(familyId, guest) != null && !invitation.isShowing());
        assertFalse(invitation.isShowing());
        assertEquals(CloudStore.ROLE_MEMBER, role(familyId, guest));
        // Accepting also removes the invite from the store's queue.
        assertFalse(invited(guest));
    }

    /** Picking a hot city in the city picker saves it as the family's area. */
    @Test
    public void pickTheFamilyCity() {
        Activity manage = managePage(home());
        manage.findViewById(R.id.tv_location).performClick();
        // Lets the picker's fragment transaction run before the fragments are searched.
        CloudTestSupport.settle();
        DialogFragment picker = null;
        // The last DialogFragment found is taken as the picker.
        for (Fragment fragment : ((FragmentActivity) manage).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                picker = (DialogFragment) fragment;
            }
        }
        assertNotNull(picker);
        // The picker lives in its own dialog window, so the search starts from that window's decor
        // view.
        View root = picker.getDialog().getWindow().getDecorView();
        layOut(root);
        click(root, "杭州");
        // The area is saved after the click, so the store is polled until it has one.
        CloudTestSupport.settle(() -> family(familyId).getJSONObject("area") != null);
        assertEquals("330100", family(familyId).getJSONObject("area").getString("adcode"));
    }

    /** The weather the cloud reports for the family's city (Beijing while it has none) is shown on the page. */
    @Test
    public void theWeatherOfTheFamilyCityIsShown() {
        JSONObject weather = new JSONObject();
        weather.put("temp", "27");
        weather.put("text", "多云");
        // Registers the reading the page asks for while the family has no city of its own.
        FamilyEndpoints.reportWeather(cloud, "110000", weather);
        Activity manage = managePage(home());
        TextView temperature = manage.findViewById(R.id.tv_temperature);
        // Built from the same format resource the page uses, so the check does not hang on how the
        // degree is written.
        String shown = manage.getString(R.string.format_celsius_degree, "27");
        CloudTestSupport.settle(() -> shown.contentEquals(temperature.getText()));
        assertEquals(shown, temperature.getText().toString());
    }

    /** The admin picks the device of the family whose readings an environment slot shows. */
    @Test
    public void chooseTheDeviceOfAnEnvironmentReading() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        // One powered hood in the family, which the device list should show.
        String device = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "抽油烟机", points);
        HomeActivity home = home();
        Activity manage = managePage(home);
        RecyclerView env = manage.findViewById(R.id.rv_env);
        // Waits for the adapter and its four environment slots.
        CloudTestSupport.settle(() -> env.getAdapter() != null && env.getAdapter().getItemCount() == 4);
        layOut(env);
        // The first slot opens the device list for that reading.
        env.getChildAt(0).performClick();
        Intent next = started(FamilyEnvDevListActivity.class);
        Activity list = open(FamilyEnvDevListActivity.class, next);
        RecyclerView devices = list.findViewById(R.id.rv_list);
        // The list holds only the hood plugged in above.
        CloudTestSupport.settle(() -> devices.getAdapter().getItemCount() == 1);
        layOut(devices);
        devices.getChildAt(0).performClick();
        // The choice is saved under slot "1", the key envChoice reads.
        CloudTestSupport.settle(() -> envChoice(familyId) != null);
        // Compared with the device's name as the store keeps it.
        assertEquals(deviceName(device), envChoice(familyId).getString("deviceName"));
    }

    // ---- steps ----

    private static String newUser() {
        // Prefix plus the two-digit counter: the third call yields "13900006003".
        String phone = "139000060" + String.format("%02d", ++users);
        synchronized (cloud.store()) {
            cloud.store().newUser(phone, "86");
        }
        return phone;
    }

    /** A new user with a nickname; returns its phone. */
    private static String nicknamed(String nickname) {
        String phone = newUser();
        synchronized (cloud.store()) {
            // Set before login, since signIn caches the user record as the store holds it at that
            // moment.
            cloud.store().userByPhone(phone).put("nickname", nickname);
        }
        return phone;
    }

    /** Logs the phone's user in (the previous user logged out); returns the phone. */
    private String loginAs(String phone) {
        // Only the phone field follows the new user; the admin's ids stay for later assertions.
        this.phone = phone;
        // Ends the previous session so the login below replaces it.
        AppStoreRepository.INSTANCE.logout();
        signIn(phone);
        return phone;
    }

    private static String logIn(String phone) {
        AppStoreRepository.INSTANCE.logout();
        return signIn(phone);
    }

    /** The support's login, with the user info that an SMS login also caches (AccountManager.loginSuccess). */
    private static String signIn(String phone) {
        // The support's login returns the user's default family id, which is passed back to the
        // caller.
        String family = CloudTestSupport.logIn(cloud, phone);
        String info;
        synchronized (cloud.store()) {
            // Serialized while the monitor is held, then parsed outside it.
            info = cloud.store().userByPhone(phone).toJSONString();
        }
        AppStoreRepository.INSTANCE.updateUserInfo(JsonUtils.INSTANCE.parse(info, UserInfoDTO.class));
        return family;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the page through create, start and resume before it is recorded for
        // closePages.
        ActivityController<T> page = Robolectric.buildActivity(type, intent).setup();
        opened.add(page);
        // Lets the page's first requests to the cloud answer before the caller looks at it.
        CloudTestSupport.settle();
        return page.get();
    }

    /** Home after login, once its device tab shows the current family. */
    private HomeActivity home() {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        TextView family = home.findViewById(R.id.tvFamily);
        // Home is ready only once the device tab has a family name to show.
        CloudTestSupport.settle(() -> family.getText().length() > 0);
        return home;
    }

    /**
     * The family manage page, opened with the device tab's family arrow; Home is closed first, as
     * its kitchen tab reloads on each family event.
     */
    private Activity managePage(HomeActivity home) {
        // The click queues the manage page's intent on the application.
        home.findViewById(R.id.ivArrow).performClick();
        Intent intent = started(FamilyManageActivity.class);
        // Every recorded page, this Home included, is destroyed before the manage page opens.
        closePages();
        Activity manage = open(FamilyManageActivity.class, intent);
        TextView name = manage.findViewById(R.id.tv_family_name);
        // Waits for the family's name, the sign that the page has loaded.
        CloudTestSupport.settle(() -> name.getText().length() > 0);
        return manage;
    }

    /** The invite page, opened with the invite slot at the end of the manage page's member list. */
    private Activity invitePage() {
        Activity manage = managePage(home());
        RecyclerView members = manage.findViewById(R.id.rv_member);
        // A fresh family lists only the admin and the invite slot.
        CloudTestSupport.settle(() -> members.getAdapter().getItemCount() == 2);
        layOut(members);
        click(members, manage.getString(R.string.family_add_new));
        // The invite page opens with the intent the slot's click queued.
        return open(InvFamilyActivity.class, started(InvFamilyActivity.class));
    }

    private static Intent started(Class<? extends Activity> type) {
        Intent next;
        // Drains the application's started-activity queue: intents for other pages, or without a
        // component, are consumed and skipped.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        // Reached when the queue holds no intent for the page.
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static Dialog inviteDialog(Activity home) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null rather than failing, so settle can poll until the invitation appears.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView title = dialog.findViewById(R.id.tv_title);
        // The newest showing dialog counts only when its title is the invite title.
        return title != null && home.getString(R.string.family_invite_title).contentEquals(title.getText()) ? dialog : null;
    }

    private static void layOut(Activity page) {
        layOut(page.getWindow().getDecorView());
    }

    private static void layOut(View root) {
        // A tall exact size, so a RecyclerView lays out every item of these short lists rather
        // than one screen's worth.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** Clicks the list item (or view) that shows the text. */
    private static void click(View root, String text) {
        View item = itemOf(root, text);
        // The text is the failure message, naming what was not found.
        assertNotNull(text, item);
        item.performClick();
    }

    /** The clickable view that holds a view showing the text. */
    private static View itemOf(View root, String text) {
        View view = find(root, text);
        // Climbs until a view takes a click or a long press, or the parent is no longer a View;
        // null stays null.
        while (view != null && !view.isClickable() && !view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View root, String text) {
        // Depth-first in child order, so the first view showing the text wins, even when another
        // shows it too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T findType(View root, Class<T> type) {
        // The root itself is checked first, then its children depth-first; the first match is
        // returned.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findType(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the stand-in's state ----

    private static String userIdOf(String phone) {
        synchronized (cloud.store()) {
            // The user's id as the store keeps it under its phone.
            return cloud.store().userByPhone(phone).getString("id");
        }
    }

    private static String newFamily(String name, String adminId) {
        synchronized (cloud.store()) {
            // Created directly in the store with the given user as admin; its id is returned.
            return cloud.store().newFamily(name, adminId).getString("familyId");
        }
    }

    private static void addMember(String familyId, String userId) {
        synchronized (cloud.store()) {
            // Joins as a plain member, with no invite.
            cloud.store().addMember(cloud.store().families.get(familyId), userId, CloudStore.ROLE_MEMBER);
        }
    }

    private static JSONObject family(String familyId) {
        synchronized (cloud.store()) {
            // Null once the family is deleted, which the delete test waits for.
            return cloud.store().families.get(familyId);
        }
    }

    private static String role(String familyId, String userId) {
        synchronized (cloud.store()) {
            JSONObject family = cloud.store().families.get(familyId);
            // Null when the family is gone, or otherwise whatever roleIn gives for the user.
            return family == null ? null : cloud.store().roleIn(family, userId);
        }
    }

    private static List<String> familyNames(String userId) {
        List<String> names = new ArrayList<>();
        synchronized (cloud.store()) {
            for (JSONObject family : cloud.store().familiesOf(userId)) {
                names.add(family.getString("name"));
            }
        }
        return names;
    }

    private static boolean invited(String userId) {
        synchronized (cloud.store()) {
            // True when any queued invite names the user.
            for (JSONObject invite : cloud.store().invites) {
                if (userId.equals(invite.getString("userId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JSONObject envChoice(String familyId) {
        synchronized (cloud.store()) {
            JSONObject env = cloud.store().families.get(familyId).getJSONObject("envChoice");
            // The choice of slot "1", or null while the family has no envChoice yet.
            return env == null ? null : env.getJSONObject("1");
        }
    }

    private static String deviceName(String deviceId) {
        synchronized (cloud.store()) {
            // The name given to the device when it was plugged in.
            return cloud.store().devices.get(deviceId).getString("deviceName");
        }
    }
}
