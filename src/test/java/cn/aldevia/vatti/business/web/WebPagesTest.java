/*
 * Tests that the About page's agreement and privacy entries open the web page with the right
 * address and title. It also checks that a device statistics page built from a bundle loads its
 * address, and that the web page's "android" bridge turns a call into a dial intent. A local cloud
 * server is started once for the class and shared by every test, and each test logs in to it
 * first. openFromAbout taps an entry on a laid-out About list and builds the activity that the tap
 * records. webView then finds the WebView nested inside that page's container.
 */
package cn.aldevia.vatti.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cloud.CloudServer;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.mine.ui.AboutActivity;
import cn.aldevia.vatti.business.mine.ui.adapter.AboutContent;
import cn.aldevia.vatti.business.mine.ui.adapter.AboutAdapter;
import cn.aldevia.vatti.business.mine.ui.enums.AboutType;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;

/** The agreement and privacy pages opened from the About page's entries, and the page's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * The account each test logs in with on the shared local cloud server.
     */
    private static final String PHONE = "13900003003";
    /**
     * Started once before the first test and stopped after the last, so all tests in the class
     * talk to the same server.
     */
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
        // As the utility library's own start-up provider does in the app, on the main thread.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // Runs after the utility library is set up, so the login has the application it needs.
        CloudTestSupport.logIn(cloud, PHONE);
    }

    /** The About page's entries open the agreement and privacy pages, each with its title. */
    @Test
    public void aboutEntriesOpenTheAgreementAndPrivacyPages() {
        // The tap only records the start intent, so openFromAbout builds the page itself before
        // the shadow's last loaded URL can be read.
        WebViewActivity agreement = openFromAbout(AboutType.Argument);
        assertEquals(WebEntrance.Agreement.getUrl(), shadowOf(webView(agreement)).getLastLoadedUrl());
        assertEquals(agreement.getString(WebEntrance.Agreement.getTitle()), agreement.getTvTitle().getText().toString());
        WebViewActivity privacy = openFromAbout(AboutType.Privacy);
        assertEquals(WebEntrance.Privacy.getUrl(), shadowOf(webView(privacy)).getLastLoadedUrl());
        assertEquals(privacy.getString(WebEntrance.Privacy.getTitle()), privacy.getTvTitle().getText().toString());
    }

    /** A device's statistics page, opened as the device's More page opens it, loads the page's address with its title. */
    @Test
    public void deviceStatisticsOpenInTheWebPage() {
        // The same shape of address the device's More page opens, with the session token that the
        // login above stored.
        String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=d-3003&water=1&token=" + APP.getToken() + "&model=LE1B";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "用水统计");
        bundle.putBoolean("isOpenHard", false);
        bundle.putBoolean("clear", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivityV2.class);
        intent.putExtras(bundle);
        // setup() runs create, start and resume, so the page has read its extras and loaded the
        // address.
        WebViewActivityV2 page = Robolectric.buildActivity(WebViewActivityV2.class, intent).setup().get();
        CloudTestSupport.settle();
        // This page keeps its WebView at R.id.web_view, unlike WebViewActivity, whose WebView is
        // searched for under lyContainer.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("用水统计", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A page's call("...") through the bridge named "android" opens the dialler on that number. */
    @Test
    public void bridgeAnswersAPageCall() {
        WebViewActivity page = openFromAbout(AboutType.Argument);
        // Returns the object the page registered under that name with addJavascriptInterface, or
        // null if nothing was registered.
        CommonWebInterface bridge = (CommonWebInterface) shadowOf(webView(page)).getJavascriptInterface("android");
        assertNotNull(bridge);
        bridge.call("4008209188");
        // The wait ends once a started activity is recorded; peek leaves the intent in place for
        // getNextStartedActivity to take.
        CloudTestSupport.settle(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008209188", dial.getDataString());
    }

    /** Opens About as the Mine page does, taps the entry and builds the page it starts. */
    private static WebViewActivity openFromAbout(AboutType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        CloudTestSupport.settle();
        // The About entries are found by their AboutType rather than by a fixed row, so reordering
        // the list does not break the tests.
        RecyclerView list = about.findViewById(R.id.rv_list);
        List<AboutContent> items = ((AboutAdapter) list.getAdapter()).getData();
        // If several entries have the type, the last match is tapped; the type must be in the list
        // or no holder is found at -1.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                position = i;
            }
        }
        // Robolectric does not lay out this list by itself, so it is measured and laid out by
        // hand; only then do rows get view holders that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
        // only starts made after this one.
        Intent started = shadowOf(about).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        CloudTestSupport.settle();
        return page;
    }

    /**
     * The WebView is not at a fixed id; it is a descendant of lyContainer, and the assertion fails
     * the test if none is found.
     */
    private static WebView webView(Activity page) {
        WebView view = find(page.findViewById(R.id.lyContainer));
        assertNotNull(view);
        return view;
    }

    /**
     * Depth-first search that returns the first WebView met, checking the view itself before its
     * children, or null when the subtree has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
