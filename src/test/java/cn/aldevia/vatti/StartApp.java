package cn.aldevia.vatti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cloud.CloudServer;

/**
 * The start command: runs the app under Robolectric with the cloud stand-in up. It creates the
 * Application that the manifest names, opens the launcher activity as the launcher's intent does,
 * follows the app's own flow (privacy agreed on the guide, the guide skipped, SMS code login with
 * the code the stand-in sent) and prints what each screen shows; it writes a PNG of each screen
 * under target/start/, drawn on a phone window (360 x 640 dp at xhdpi).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * The number typed into the login form, and the key under which the cloud server's last SMS
     * code is read back.
     */
    private static final String PHONE = "13800138000";
    private static CloudServer cloud;

    private Application app;
    private Activity screen;
    private int shot;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new CloudServer(0);
        cloud.start();
        // This is set in @BeforeClass, so it is in place before Robolectric creates the
        // Application for the test.
        System.setProperty("vatti.server", cloud.getUrl());
        System.out.println("Cloud stand-in: " + cloud.getUrl());
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The library's provider that a device creates before the app starts (it runs Utils.init).
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".utilcode.fileprovider", PackageManager.GET_META_DATA));
        System.out.println("Application: " + app.getClass().getName());
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // At most 12 steps, so a flow that never reaches HomeActivity still ends. screen turns
        // null once an intent names a class that is not in the build.
        for (int step = 0; step < 12 && screen != null; step++) {
            settle();
            show();
            // HomeActivity ends the way in. It is printed and drawn, but nothing on it is tapped.
            if (screen.getClass().getSimpleName().equals("HomeActivity")) {
                break;
            }
            act();
            settle();
            // getNextStartedActivity takes the intent off the queue, so each started activity is
            // opened once. When nothing was started, the next step acts on the same screen again.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
            }
        }
    }

    /** Opens the activity an intent names, as the system would; stops when it is not in the build. */
    private void open(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        System.out.println("\n> " + name);
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("  not in the build (excluded-sources.txt)");
            screen = null;
            return;
        }
        // Only create() runs at first, so a screen that finishes in onCreate is caught before the
        // later lifecycle steps.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // A screen that hands on and finishes in onCreate (the splash) is not drawn: its splash
        // screen is kept on screen until it is replaced, so its frames would never settle.
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        // A finishing screen is still kept. show() marks it "(finishing)", and the loop then opens
        // the intent it started.
        screen = controller.get();
    }

    /** Does on the current screen what a user on the way in does. */
    private void act() throws Exception {
        // A showing dialog comes first: its agree button is tapped before anything on the screen
        // beneath it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && click(dialog.findViewById(id("btn_right")), "agree")) {
            return;
        }
        // Only the first visible one of skip and other login is tapped in a step.
        if (click(screen.findViewById(id("tv_skip")), "skip") || click(screen.findViewById(id("tv_login_other")), "other login")) {
            return;
        }
        EditText phone = screen.findViewById(id("et_phone"));
        if (phone != null && phone.isShown()) {
            phone.setText(PHONE);
            click(screen.findViewById(id("tv_send_code")), "send code");
            // Waits up to 100 settles, each about 200 ms of real time, so about 20 s, for the
            // server to record a code.
            for (int i = 0; i < 100 && cloud.lastSmsCode(PHONE) == null; i++) {
                settle();
            }
            EditText code = screen.findViewById(id("et_verify"));
            code.setText(cloud.lastSmsCode(PHONE));
            System.out.println("  code from the SMS: " + code.getText());
            CompoundButton agree = screen.findViewById(id("cb_privacy"));
            if (agree != null) {
                agree.setChecked(true);
            }
            click(screen.findViewById(id("tv_login")), "login");
            // peek leaves the started intent in place for the loop to open.
            for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                settle();
            }
        }
    }

    private boolean click(View view, String what) {
        // A missing or hidden view is not tapped. The false result lets the caller try the next
        // choice.
        if (view == null || !view.isShown()) {
            return false;
        }
        System.out.println("  tap " + what);
        view.performClick();
        return true;
    }

    private int id(String name) {
        // getIdentifier returns 0 for a name the app does not define.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Runs the main thread's queue and gives the background work (requests) time to answer. */
    private void settle() throws InterruptedException {
        // Five rounds of 50 ms of looper time (250 ms) and 40 ms of real time (200 ms). Posted
        // delays and background replies both get time, and the last idle runs what the replies
        // posted.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints what the screen shows (its pages, texts, dialogs, the last toast) and writes its PNG. */
    private void show() throws Exception {
        System.out.println("Screen: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""));
        if (screen instanceof FragmentActivity) {
            List<String> pages = new ArrayList<>();
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                // Hidden fragments are listed too, marked as hidden, so the page in front can be
                // told apart.
                pages.add(f.getClass().getSimpleName() + (f.isVisible() ? "" : " (hidden)"));
            }
            if (!pages.isEmpty()) {
                System.out.println("  pages: " + pages);
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("  shows: " + texts(root));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a view is skipped, since only views are read for text.
        if (toast != null && toast.getView() != null) {
            System.out.println("  toast: " + texts(toast.getView()));
        }
        png(root, screen.getClass().getSimpleName());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view and everything beneath it are left out, so only what the user sees is
        // listed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped. Line breaks are flattened so each text prints on one line.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private void png(View root, String name) throws Exception {
        // A window never made visible has no size, and Bitmap.createBitmap rejects a zero width or
        // height.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        // Files are numbered in visiting order, for example 01-<screen>.png, then 02-<screen>.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file.getPath());
    }
}
