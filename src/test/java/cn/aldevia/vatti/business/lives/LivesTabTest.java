/*
 * Drives the lives tab of the Home screen under Robolectric against a local CloudServer that is
 * started once for the whole class. Before each test, the library's file provider is created, a
 * phone is logged in, its family is stored in AppStoreRepository, and the user id is read from the
 * server's store. Tests open Home through livesTab, walk the view tree with find and listOf, and
 * wait with CloudTestSupport.settle until asynchronous loads land. They then check both what is
 * drawn and what the server store now holds, always reading the store while holding its lock.
 */
package cn.aldevia.vatti.business.lives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudServer;
import cloud.LiveEndpoints;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.lives.ui.LiveDetailActivity;
import cn.aldevia.vatti.business.lives.ui.SkillListActivity;
import cn.aldevia.vatti.business.lives.ui.TryNewListActivity;
import cn.aldevia.vatti.business.lives.ui.adapter.CommunityAdapter;
import cn.aldevia.vatti.business.lives.ui.adapter.LiveContentAdapter;
import cn.aldevia.vatti.business.lives.ui.adapter.ProductCleanAdapter;

/** The lives tab of Home against the stand-in cloud: its lists, the community posts, an article's likes, skills and trials. */
@RunWith(RobolectricTestRunner.class)
public class LivesTabTest {
    /**
     * Every login in this class uses this phone; userId is the store's id for it, read in
     * loggedIn.
     */
    private static final String PHONE = "13900004001";
    /**
     * Shared by all tests: it is started in startCloud and stopped in stopCloud, so articles and
     * likes added by one test remain on the server for the next.
     */
    private static CloudServer cloud;
    private String userId;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    /** A logged-in user whose family the app has chosen, as Home leaves it. */
    @Before
    public void loggedIn() {
        // The library's provider that a device creates before the app starts (it runs Utils.init).
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The provider is looked up by the authority package name + ".utilcode.fileprovider" with
        // GET_META_DATA, so create receives its manifest entry with the meta-data.
        Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".utilcode.fileprovider", android.content.pm.PackageManager.GET_META_DATA));
        // logIn returns the family id, which is stored as the chosen family before any screen
        // opens.
        AppStoreRepository.INSTANCE.updateFamilyId(CloudTestSupport.logIn(cloud, PHONE));
        // userId is read while holding the store's lock; it is later compared with the ids in an
        // article's likes.
        synchronized (cloud.store()) {
            userId = cloud.store().userByPhone(PHONE).getString("id");
        }
    }

    @Test
    public void livesTabShowsTheTrialsAndSkillsTheServerKeeps() {
        Activity home = livesTab();
        // Both titles are records the server already holds; find returns null when a text is not
        // on screen, so assertNotNull fails.
        assertNotNull(find(home.getWindow().getDecorView(), "新品蒸烤一体机招募体验官"));
        assertNotNull(find(home.getWindow().getDecorView(), "吸油烟机的三档风量怎么选"));
        View banner = home.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /** The lower section opens on the community tab, whose rows show the poster's avatar and name. */
    @Test
    public void communityTabDrawsItsPostsWithTheirAvatars() {
        Activity home = livesTab();
        // scrolled down to the lower section
        RecyclerView lives = listOf(home.getWindow().getDecorView(), LiveContentAdapter.class);
        // Scrolling to the last item brings the lower section into the list; settle then waits for
        // its CommunityAdapter list to appear in the tree.
        lives.scrollToPosition(lives.getAdapter().getItemCount() - 1);
        CloudTestSupport.settle(() -> listOf(home.getWindow().getDecorView(), CommunityAdapter.class) != null);
        RecyclerView list = listOf(home.getWindow().getDecorView(), CommunityAdapter.class);
        CloudTestSupport.settle(() -> !((CommunityAdapter) list.getAdapter()).getData().isEmpty());
        // Measuring and laying out at a fixed 1080 by 4000 makes the list bind its rows, so
        // findViewHolderForAdapterPosition(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小厨娘", ((TextView) row.findViewById(R.id.tvLivesCommunityName)).getText().toString());
        // A non-null drawable shows that the avatar image was set on the view.
        assertNotNull(((ImageView) row.findViewById(R.id.ivLivesCommunityAvatar)).getDrawable());
    }

    /** The clean-manual tab of the lower section lists a guide that names no product. */
    @Test
    public void cleanTabListsAGuideWithNoProductCode() {
        // An empty categoryCode list means the guide names no product; adding it before Home opens
        // puts it in the first load.
        JSONObject guide = new JSONObject();
        guide.put("category", LiveEndpoints.USER_GUIDE);
        guide.put("title", "厨房通用清洁");
        guide.put("categoryCode", Collections.emptyList());
        LiveEndpoints.addArticle(cloud, guide);
        Activity home = livesTab();
        RecyclerView lives = listOf(home.getWindow().getDecorView(), LiveContentAdapter.class);
        lives.scrollToPosition(lives.getAdapter().getItemCount() - 1);
        CloudTestSupport.settle(() -> home.findViewById(R.id.magic_indicator) != null);
        MagicIndicator tabs = home.findViewById(R.id.magic_indicator);
        ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(2)).performClick();
        // Waits until the list exists and its adapter also holds data, since the two conditions
        // may be met at different times.
        CloudTestSupport.settle(() -> listOf(home.getWindow().getDecorView(), ProductCleanAdapter.class) != null
                && !((ProductCleanAdapter) listOf(home.getWindow().getDecorView(), ProductCleanAdapter.class).getAdapter()).getData().isEmpty());
        RecyclerView list = listOf(home.getWindow().getDecorView(), ProductCleanAdapter.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertNotNull(find(list, "厨房通用清洁"));
    }

    @Test
    public void likingAnArticleCountsOnTheServerAndOnThePage() {
        // clickText taps the article and returns the intent it started; open checks that it
        // targets LiveDetailActivity and builds that page.
        Activity detail = open(clickText(livesTab(), "吸油烟机的三档风量怎么选"), LiveDetailActivity.class);
        TextView like = detail.findViewById(R.id.tv_like);
        assertEquals("0", like.getText().toString());
        like.performClick();
        // settle waits until the server has recorded the like under this user's id, and the count
        // text must then read 1.
        CloudTestSupport.settle(() -> likes("s5").contains(userId));
        assertTrue(likes("s5").contains(userId));
        assertEquals("1", like.getText().toString());
        // a second tap takes the like back
        like.performClick();
        CloudTestSupport.settle(() -> !likes("s5").contains(userId));
        // The check is that the likes list is empty, not just that this user is absent, because no
        // other user has liked s5.
        assertEquals(0, likes("s5").size());
        assertEquals("0", like.getText().toString());
    }

    @Test
    public void skillListPagesThroughAllTheServersSkills() {
        // The 25 skills join those the server already has, giving more than one page: the first
        // load shows 20 items, and one more load grows the list to 30.
        for (int i = 0; i < 25; i++) {
            JSONObject skill = new JSONObject();
            skill.put("category", LiveEndpoints.SKILLS);
            skill.put("title", "技巧 " + i);
            skill.put("categoryCode", java.util.Collections.singletonList("RH00"));
            LiveEndpoints.addArticle(cloud, skill);
        }
        Activity home = livesTab();
        // Three levels up from the title text is the container that holds its rl_more button, so
        // this depends on how the item layout is nested.
        View more = ((View) find(home.getWindow().getDecorView(), "技巧 24").getParent().getParent().getParent())
                .findViewById(R.id.rl_more);
        more.performClick();
        // The click only records the start; the intent is taken from the shadow application and
        // the page is built by open.
        Activity skills = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), SkillListActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) skills.findViewById(R.id.rv_list)).getAdapter();
        CloudTestSupport.settle(() -> list.getData().size() == 20);
        assertEquals(20, list.getData().size());
        // loadMoreToLoading triggers the adapter's request for the next page.
        list.getLoadMoreModule().loadMoreToLoading();
        CloudTestSupport.settle(() -> list.getData().size() == 30);
        assertEquals(30, list.getData().size());
    }

    @Test
    public void tryNewListShowsTheServersTrials() {
        Activity home = livesTab();
        View more = ((View) find(home.getWindow().getDecorView(), "新品蒸烤一体机招募体验官").getParent().getParent().getParent())
                .findViewById(R.id.rl_more);
        more.performClick();
        Activity trials = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), TryNewListActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) trials.findViewById(R.id.rv_list)).getAdapter();
        // The server starts with 3 trials.
        CloudTestSupport.settle(() -> list.getData().size() == 3);
        assertEquals(3, list.getData().size());
    }

    /**
     * Copies an article's likes while holding the store's lock, so the caller can check them after
     * the lock is released; an unknown id fails the test with that id.
     */
    private java.util.List<Object> likes(String articleId) {
        synchronized (cloud.store()) {
            for (JSONObject article : cloud.store().articles) {
                if (articleId.equals(article.getString("id"))) {
                    return new java.util.ArrayList<>(article.getJSONArray("likes"));
                }
            }
        }
        throw new AssertionError(articleId);
    }

    /** Home with its lives tab clicked, once the tab has its lists. */
    private static Activity livesTab() {
        // setup takes the activity through create, start and resume so that its views exist.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        MagicIndicator tabs = home.findViewById(R.id.magicIndicator);
        ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(2)).performClick();
        // A trial title appearing shows that the tab's lists have loaded.
        CloudTestSupport.settle(() -> find(home.getWindow().getDecorView(), "新品蒸烤一体机招募体验官") != null);
        return home;
    }

    /**
     * Fails unless the intent exists and targets the expected class, then builds that activity and
     * lets pending work settle before returning it.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T page = Robolectric.buildActivity(type, intent).setup().get();
        CloudTestSupport.settle();
        return page;
    }

    /** Clicks the item that shows the text and returns the activity it started. */
    private static Intent clickText(Activity screen, String text) {
        // The text view itself may not be clickable, so the loop climbs to the nearest parent that
        // has a click listener; reaching the root without one leaves null, and the assert fails.
        View view = find(screen.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(text, view);
        view.performClick();
        CloudTestSupport.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list in the view tree that the adapter of the type fills. */
    private static RecyclerView listOf(View view, Class<?> adapter) {
        // Depth-first search that checks a node before its children and returns the first
        // RecyclerView whose adapter is an instance of the type, or null if there is none.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        // contentEquals compares CharSequence text, so spanned text also matches; with duplicate
        // texts, the first match in depth-first child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
