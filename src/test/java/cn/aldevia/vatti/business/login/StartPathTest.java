/*
 * Drives the app from its launcher entry through the privacy dialog on the guide, the SMS code
 * login page and the home screen, against a local CloudServer started once for the class at the
 * address Const.SERVER holds. Each test begins from emptied stores, then uses launch to follow
 * SplashActivity to the screen it opens. It waits on network replies with settle, which turns the
 * main looper while the server answers on other threads. Started activities are read from the
 * application's queue by nextStarted, which takes intents off it, so each expected start can be
 * consumed only once.
 */
package cn.aldevia.vatti.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsFileProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.URI;
import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.business.login.ui.guide.GuidePageActivity;
import cn.aldevia.vatti.business.login.ui.guide.SplashActivity;
import cn.aldevia.vatti.business.web.WebEntrance;
import cn.aldevia.vatti.business.web.WebViewActivity;

/** The start path from the launcher: privacy on the guide, SMS code login and home. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private static final String PHONE = "13800138000";
    private static CloudServer cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        // This runs only when no server address was given: binding port 0 gets a free port from
        // the system, and the socket closes at the end of the try so the CloudServer can bind that
        // port next.
        if (System.getProperty("vatti.server") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("vatti.server", "http://127.0.0.1:" + socket.getLocalPort());
            }
        }
        // Const reads the property once per sandbox; the stand-in answers where the app calls.
        cloud = new CloudServer(URI.create(Const.SERVER).getPort());
        // The server must be listening before any test launches the app, since the login tests
        // send their requests to it.
        cloud.start();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    /** The app's stores outlive a test in the sandbox; they are emptied as a fresh install has them. */
    @Before
    public void freshInstall() {
        // The library's provider that a device creates before the app starts (it runs Utils.init).
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app().getPackageManager()
                .resolveContentProvider(app().getPackageName() + ".utilcode.fileprovider", PackageManager.GET_META_DATA));
        // Together these leave the stores as a fresh install has them: not logged in, privacy not
        // agreed, no saved preferences; clear(true) commits at once rather than in the background.
        AppStoreRepository.INSTANCE.logout();
        AppStoreRepository.INSTANCE.updateAgreePrivacy(false);
        SPUtils.getInstance().clear(true);
    }

    @Test
    public void declinedPrivacyKeepsTheUserOnTheGuide() {
        Activity guide = launch(GuidePageActivity.class);
        Dialog privacy = privacyDialog();
        // The current security manager is kept so the finally block can put it back; later tests
        // would otherwise run under the one installed here.
        SecurityManager system = System.getSecurityManager();
        // System.exit from the app would end the test JVM, so this manager turns the exit into a
        // SecurityException, and its empty checkPermission lets every other check pass, including
        // restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            // btn_left is the decline button; the fail on the next line runs only if clicking it
            // does not reach the exit.
            privacy.findViewById(R.id.btn_left).performClick();
            fail("declining leaves the app");
        } catch (SecurityException exit) {
            // the app exits, as its "disagree and exit" button says
        } finally {
            System.setSecurityManager(system);
        }
        // After the exit the guide is finishing, the refusal is not stored as agreement, and no
        // login page was queued.
        assertTrue(guide.isFinishing());
        assertFalse(AppStoreRepository.INSTANCE.hasAgreePrivacy());
        assertNull(nextStarted(LoginActivity.class));
        // Launching again from the launcher shows the dialog anew, because no agreement was
        // recorded.
        launch(GuidePageActivity.class);
        assertTrue(privacyDialog().isShowing());
    }

    @Test
    public void agreedPrivacyLeadsFromTheGuideToLogin() {
        Activity guide = launch(GuidePageActivity.class);
        // btn_right agrees, and the flag must be stored at once, before the guide is left.
        privacyDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(AppStoreRepository.INSTANCE.hasAgreePrivacy());
        // tv_skip leaves the guide; idle runs the posted start so the login intent is in the
        // queue.
        guide.findViewById(R.id.tv_skip).performClick();
        idle();
        assertNotNull(nextStarted(LoginActivity.class));
    }

    /** The user agreement named in the guide's privacy dialog and on the login page's privacy line opens the agreement page. */
    @Test
    public void agreementLinksOpenTheAgreementPage() {
        launch(GuidePageActivity.class);
        // clickLink finds the link whose text is the agreement string inside the dialog's content
        // and clicks it; the started WebViewActivity must carry the agreement page's URL as its
        // path.
        CloudTestSupport.clickLink(privacyDialog().findViewById(R.id.tv_content), app().getString(R.string.strUserAgreement));
        assertEquals(WebEntrance.Agreement.getUrl(), nextStarted(WebViewActivity.class).getStringExtra(WebViewActivity.KEY_PATH));
        // The same check from the login page: codeLoginPage relaunches with privacy already
        // agreed, so the launcher now opens login instead of the guide.
        Activity login = codeLoginPage();
        CloudTestSupport.clickLink(login.findViewById(R.id.tv_privacy), app().getString(R.string.strUserAgreement));
        assertEquals(WebEntrance.Agreement.getUrl(), nextStarted(WebViewActivity.class).getStringExtra(WebViewActivity.KEY_PATH));
    }

    @Test
    public void smsCodeLoginLandsOnHomeWithItsFourTabs() {
        Activity login = codeLoginPage();
        // sendCode returns the code the server recorded for the phone, and login submits it.
        login(login, sendCode(login));
        // waitForStart polls until the app queues a start, then takes the HomeActivity intent,
        // which is built into a running screen on the next line.
        Intent home = waitForStart(HomeActivity.class);
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        idle();
        assertTrue(AppStoreRepository.INSTANCE.hasLogin());
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        // Home's pager has four pages, and the title view at index 0 shows the device tab's
        // string.
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.main_index_tab_device), tabTitle(screen, 0));
    }

    @Test
    public void wrongCodeKeepsTheUserOnLoginWithTheMessage() {
        Activity login = codeLoginPage();
        String code = sendCode(login);
        // The toast count is read before submitting, so settle waits for a toast newer than the
        // one sendCode saw.
        int shown = ShadowToast.shownToastCount();
        // The submitted code always differs from the sent one: 000000 unless that is the sent
        // code, then 111111; a sent 482913 yields 000000.
        login(login, code.equals("000000") ? "111111" : "000000");
        settle(() -> ShadowToast.shownToastCount() > shown);
        assertNull(nextStarted(HomeActivity.class));
        assertFalse(AppStoreRepository.INSTANCE.hasLogin());
        // The toast uses a custom view, so its text is read from tv_content inside that view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("验证码错误", message.getText().toString());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the launcher as the home screen does and follows it to the screen it opens. */
    private static <T extends Activity> T launch(Class<T> expected) {
        // The launch intent the package manager resolves for the app must point at SplashActivity,
        // as on a device.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // Setting up the splash screen lets it start its next screen; nextStarted then finds that
        // intent by class, dropping any others queued before it.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        Intent next = nextStarted(expected);
        assertNotNull(next);
        // The expected screen is built from the splash's own intent so its extras reach it, and
        // idle then runs what it posted in its first 300 ms.
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return screen;
    }

    private static Dialog privacyDialog() {
        // The privacy prompt is taken as the most recent dialog; if none exists or it is not
        // showing, the test fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** A returning user who agreed to privacy: the launcher opens login; its code page is shown. */
    private static Activity codeLoginPage() {
        // With privacy agreed and the first-open key set, launch expects LoginActivity from the
        // splash screen, and tv_login_other switches it to the code page.
        AppStoreRepository.INSTANCE.updateAgreePrivacy(true);
        SPUtils.getInstance().put("Key_IsFirstOpen", "5.2.1");
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_login_other).performClick();
        idle();
        return login;
    }

    /** Asks for a code for PHONE (the captcha stand-in passes) and returns the one the stand-in sent. */
    private static String sendCode(Activity login) {
        EditText phone = login.findViewById(R.id.et_phone);
        phone.setText(PHONE);
        // Counting toasts first lets settle wait for both the server recording a code for PHONE
        // and a new toast about the send.
        int shown = ShadowToast.shownToastCount();
        login.findViewById(R.id.tv_send_code).performClick();
        settle(() -> cloud.lastSmsCode(PHONE) != null && ShadowToast.shownToastCount() > shown);
        idle();
        return cloud.lastSmsCode(PHONE);
    }

    /**
     * Fills the code field, checks the privacy box and clicks login; the request answers later, so
     * callers wait with settle or waitForStart.
     */
    private static void login(Activity login, String code) {
        ((EditText) login.findViewById(R.id.et_verify)).setText(code);
        ((CompoundButton) login.findViewById(R.id.cb_privacy)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
    }

    private static Intent waitForStart(Class<? extends Activity> type) {
        // peekNextStartedActivity leaves the queue as it is, so the intent is still there for
        // nextStarted to take.
        settle(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = nextStarted(type);
        assertNotNull(next);
        return next;
    }

    /** The next activity the app started, if it is of that type. */
    private static Intent nextStarted(Class<? extends Activity> type) {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so intents of other types ahead
        // of the match are dropped, and a null result means the queue was emptied without a match.
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            // Intents without a component cannot match a class and are skipped.
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static String tabTitle(HomeActivity home, int index) {
        // Tab titles live in the MagicIndicator's CommonNavigator; the title view at the index
        // holds its text in item_text.
        net.lucode.hackware.magicindicator.MagicIndicator tabs = home.findViewById(R.id.magicIndicator);
        TextView title = ((android.view.View) ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator)
                tabs.getNavigator()).getPagerTitleView(index)).findViewById(R.id.item_text);
        return title.getText().toString();
    }

    private static void idle() {
        // Advances the main looper's clock 300 ms and runs every task due within it, such as
        // posted starts and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Runs the main thread while the requests on Dispatchers.IO answer, until the condition holds. */
    private static void settle(BooleanSupplier condition) {
        // After 10 seconds of wall time the loop gives up without failing, and the callers'
        // assertions then report what did not happen.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round runs 50 ms of main-looper time, then sleeps 20 ms of real time so the IO
            // threads can answer and post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle runs whatever the final reply posted.
        idle();
    }
}
