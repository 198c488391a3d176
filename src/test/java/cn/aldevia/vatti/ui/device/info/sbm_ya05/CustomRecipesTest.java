/*
 * Exercises the YA05 oven's custom recipe pages against a local cloud the way a user would: the
 * device page opens the list, the list opens the editor, and the editor opens the segment page,
 * icon page and name popup. Each activity is built from the intent the previous page recorded,
 * with click catching the intent and open building the page. The list is kept as a controller so
 * reload can pause and resume it, which makes it fetch again. Recipes that a test only reads or
 * changes are seeded through the app's recipe service before the list opens.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.belreren.base.net.rx.RetrofitManager;

/** The YA05 oven's custom recipes, from its control page: listed, created, edited and deleted on the cloud. */
@RunWith(RobolectricTestRunner.class)
public class CustomRecipesTest {
    private static final String PHONE = "13514000001";
    private static CloudServer cloud;
    private String familyId;
    /**
     * The oven plugged in before each test; every recipe and every cook in a test belongs to it.
     */
    private String oven;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    /** A logged-in user whose family has a YA05 oven, switched on and idle. */
    @Before
    public void loggedIn() {
        familyId = CloudTestSupport.logIn(cloud, PHONE);
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("devMode", "1");
        // powerStat 1 with devMode 1 is the switched-on idle state that the cooking test expects
        // to leave for devMode 5.
        oven = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", points);
    }

    @After
    public void letRequestsEnd() {
        // Settles after each test, so requests its pages started finish before the next test logs
        // in and plugs in a new oven.
        CloudTestSupport.settle();
    }

    @Test
    public void aRecipeCreatedWithOneSegmentIsKeptAndListed() {
        ActivityController<CustomRecipeList_YA05Activity> list = recipeList();
        // On the list, tv_create opens an empty editor; in the editor, a view with the same id
        // saves the new recipe.
        Activity edit = open(click(list.get().findViewById(R.id.tv_create)), CustomRecipeEdit_YA05Activity.class);
        name(edit, "蒜香排骨");
        // the segment page sends its segment back to the editor
        Activity segment = open(click(edit.findViewById(R.id.tv_add)), CookbookModeSegmented_YA05Activity.class);
        segment.findViewById(R.id.tv_sure).performClick();
        // tv_sure on the segment page hands its segment to the open editor, so the editor's list
        // holds one row without being rebuilt.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) edit.findViewById(R.id.rv)).getAdapter().getItemCount());
        click(edit.findViewById(R.id.tv_create));
        // cl_bottom shows only once the recipe is saved; the empty-recipe test checks the other
        // side of this.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.cl_bottom).getVisibility());

        // listed from the cloud, and opened again with the segment the cloud kept
        Activity again = open(click(shown(reload(list), "蒜香排骨")), CustomRecipeEdit_YA05Activity.class);
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void anEditedRecipesNewNameIsKeptAndListed() {
        seed("清蒸鲈鱼");
        ActivityController<CustomRecipeList_YA05Activity> list = recipeList();
        Activity edit = open(click(shown(list.get(), "清蒸鲈鱼")), CustomRecipeEdit_YA05Activity.class);
        name(edit, "葱油鲈鱼");
        click(edit.findViewById(R.id.tv_save));

        Activity listed = reload(list);
        assertNotNull(shown(listed, "葱油鲈鱼"));
        // find returns null only when no text view in the window holds exactly the old name.
        assertNull(find(listed.getWindow().getDecorView(), "清蒸鲈鱼"));
    }

    /** The icon picked on the icon page comes back to the editor (its activity result) and is kept with the recipe. */
    @Test
    public void anIconPickedOnItsPageIsKeptWithTheRecipe() {
        seed("香煎牛排");
        ActivityController<CustomRecipeList_YA05Activity> list = recipeList();
        Activity edit = open(click(shown(list.get(), "香煎牛排")), CustomRecipeEdit_YA05Activity.class);
        // The intent is kept because receiveResult below needs it to match the result to this
        // request.
        Intent pick = click(edit.findViewById(R.id.rl_icon));
        Activity icons = open(pick, SelectIconYA05Activity.class);
        // Idling lets the icon grid lay out, so the view holder at position 5 exists.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView grid = icons.findViewById(R.id.rv_icon);
        grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv).performClick();
        icons.findViewById(R.id.tv_save).performClick();
        // Robolectric does not pass a result between separately built activities, so the icon
        // page's result code and intent are delivered to the editor by hand before it saves.
        shadowOf(edit).receiveResult(pick, shadowOf(icons).getResultCode(), shadowOf(icons).getResultIntent());
        click(edit.findViewById(R.id.tv_save));

        Activity again = open(click(shown(reload(list), "香煎牛排")), CustomRecipeEdit_YA05Activity.class);
        // The reopened editor takes its icon index from the saved recipe, so 5 shows that the pick
        // reached the cloud.
        assertEquals(5, ((CustomRecipeEdit_YA05Activity) again).mIconPosition);
    }

    @Test
    public void aDeletedRecipeLeavesTheList() {
        seed("烤红薯");
        ActivityController<CustomRecipeList_YA05Activity> list = recipeList();
        Activity edit = open(click(shown(list.get(), "烤红薯")), CustomRecipeEdit_YA05Activity.class);
        click(edit.findViewById(R.id.tv_more_right));
        // tv_more_right shows a popup, and its tv_right view confirms the deletion.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        // The editor finishes once the delete is answered, so waiting on isFinishing makes the
        // reload come after it.
        CloudTestSupport.settle(edit::isFinishing);

        Activity listed = reload(list);
        assertNull(find(listed.getWindow().getDecorView(), "烤红薯"));
    }

    @Test
    public void cookingACustomRecipeRunsItsSegmentOnTheOven() {
        String recipeId = seed("蒸蛋羹");
        assertNotNull(recipeId);
        ActivityController<CustomRecipeList_YA05Activity> list = recipeList();
        Activity edit = open(click(shown(list.get(), "蒸蛋羹")), CustomRecipeEdit_YA05Activity.class);
        click(edit.findViewById(R.id.tv_start_cook));
        // The seeded step (modeType 1, tempUp 100, time 20) runs as devMode 5 with cUTemp1a 100
        // and cTime1a 20. The oven's id point carries the recipe id that seed returned.
        CloudTestSupport.settle(() -> "5".equals(Appliances.pointValue(cloud, oven, "devMode")));
        assertEquals("5", Appliances.pointValue(cloud, oven, "devMode"));
        assertEquals("100", Appliances.pointValue(cloud, oven, "cUTemp1a"));
        assertEquals("20", Appliances.pointValue(cloud, oven, "cTime1a"));
        assertEquals("1", Appliances.pointValue(cloud, oven, "runStat"));
        assertEquals(recipeId, Appliances.pointValue(cloud, oven, "id"));
    }

    /** Saving a finished two-segment cook from the oven's page: the editor holds the oven's segments, the oven goes back to standby. */
    @Test
    public void aFinishedCookOpensTheEditorWithTheOvensSegments() {
        Map<String, String> cooked = new LinkedHashMap<>();
        // The points are given as flat name/value pairs; cTNum 2 and the 1a and 2a point sets give
        // the two segments the editor must show.
        String[] points = {"powerStat", "1", "devMode", "5", "cProg", "4", "cTNum", "2", "cMode1a", "1", "cSubMode1a", "1",
                "cUTemp1a", "100", "cTime1a", "20", "cMode2a", "2", "cSubMode2a", "4", "cUTemp2a", "180", "cTime2a", "15"};
        for (int i = 0; i < points.length; i += 2) {
            cooked.put(points[i], points[i + 1]);
        }
        String done = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, "蒸烤一体机", cooked);
        Activity page = CloudTestSupport.openDevicePage(cloud, done);
        Activity edit = open(click(page.findViewById(R.id.tv_collection)), CustomRecipeEdit_YA05Activity.class);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) edit.findViewById(R.id.rv)).getAdapter().getItemCount());
        // Collecting the cook also puts the oven back to devMode 1.
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, done, "devMode")));
        assertEquals("1", Appliances.pointValue(cloud, done, "devMode"));
    }

    /** A recipe with a name but no cooking segment is not saved. */
    @Test
    public void aRecipeWithoutSegmentsIsNotSaved() {
        ActivityController<CustomRecipeList_YA05Activity> list = recipeList();
        Activity edit = open(click(list.get().findViewById(R.id.tv_create)), CustomRecipeEdit_YA05Activity.class);
        name(edit, "空菜谱");
        click(edit.findViewById(R.id.tv_create));
        // With no segment, tv_create saves nothing, so cl_bottom stays hidden and the reloaded
        // list never shows the name.
        assertEquals(View.GONE, edit.findViewById(R.id.cl_bottom).getVisibility());
        assertNull(find(reload(list).getWindow().getDecorView(), "空菜谱"));
    }

    /** The oven takes at most three segments: the add button goes once there are three. */
    @Test
    public void theEditorOffersNoFourthSegment() {
        ActivityController<CustomRecipeList_YA05Activity> list = recipeList();
        Activity edit = open(click(list.get().findViewById(R.id.tv_create)), CustomRecipeEdit_YA05Activity.class);
        for (int i = 0; i < 3; i++) {
            // Each pass opens a segment page from tv_add and confirms it, adding one segment;
            // after the third, the editor hides tv_add.
            open(click(edit.findViewById(R.id.tv_add)), CookbookModeSegmented_YA05Activity.class).findViewById(R.id.tv_sure).performClick();
        }
        assertEquals(View.GONE, edit.findViewById(R.id.tv_add).getVisibility());
    }

    /** The recipe list as the oven's page opens it. */
    private ActivityController<CustomRecipeList_YA05Activity> recipeList() {
        Activity page = CloudTestSupport.openDevicePage(cloud, oven);
        Intent intent = click(page.findViewById(R.id.cv_custom_recipe));
        assertEquals(CustomRecipeList_YA05Activity.class.getName(), intent.getComponent().getClassName());
        // Kept as a controller rather than an activity, so reload can drive its lifecycle later.
        ActivityController<CustomRecipeList_YA05Activity> list = Robolectric.buildActivity(CustomRecipeList_YA05Activity.class, intent).setup();
        CloudTestSupport.settle();
        return list;
    }

    /** The list page as the user comes back to it: it asks the cloud again. */
    private static Activity reload(ActivityController<CustomRecipeList_YA05Activity> list) {
        // Pausing and resuming makes the list fetch its recipes again, as coming back to it does;
        // settle waits for that answer.
        list.pause().resume();
        CloudTestSupport.settle();
        return list.get();
    }

    /** A custom recipe of the oven, saved as the editor saves one; returns the number the oven runs it under. */
    private String seed(String name) {
        RecipesCustomizeListBean.PageListBean recipe = new RecipesCustomizeListBean.PageListBean();
        recipe.name = name;
        recipe.image = "3";
        recipe.familyId = familyId;
        recipe.productKey = Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05;
        RecipesCustomizeListBean.PageListBean.CookeModeBean step = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
        step.modeType = "1";
        step.modeSpec = "1";
        step.tempUp = "100";
        step.tempDown = "100";
        step.time = "20";
        recipe.cookeMode = new ArrayList<>();
        recipe.cookeMode.add(step);
        // blockingFirst blocks the test thread until the local cloud replies; recipeId is read
        // from the reply's data map and is the id that the oven's id point later holds.
        return (String) new RetrofitManager().getDefaultClient(SmartRecipesService.class).postRecipeCustomizeNew(recipe).blockingFirst().data.get("recipeId");
    }

    /** Names the recipe through the editor's name popup. */
    private static void name(Activity edit, String name) {
        edit.findViewById(R.id.rl_name).performClick();
        // The name popup is not an activity, so it is reached as the application's latest popup
        // window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.et_name)).setText(name);
        popup.findViewById(R.id.tv_sure).performClick();
        // The editor's own name field must show the new name, which proves the popup's confirm
        // took effect.
        assertEquals(name, ((TextView) edit.findViewById(R.id.rl_name).findViewById(R.id.tv_name)).getText().toString());
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull(intent);
        // Checks the target before building, so a click that opened another page fails with a
        // clear class mismatch.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view (or the nearest parent that takes clicks) and returns the activity it started. */
    private static Intent click(View view) {
        // Walks up the parents until it finds a view with a click listener, so a click on a text
        // label inside a clickable row clicks the row. Reaching the root without one leaves null,
        // and the assert fails.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(view);
        // Drains intents left from earlier clicks or page starts, so the intent returned below is
        // the one this click started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was started before this click
        }
        // a user's tap comes well after the page opened (taps within 500 ms of the app's start are ignored)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // peek does not consume the intent, so waiting on it leaves it for the get below. If the
        // click starts nothing, get returns null and the assert in open fails.
        CloudTestSupport.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static TextView shown(Activity page, String text) {
        // Waits for the text to show, since the list fills only after its cloud request is
        // answered.
        CloudTestSupport.settle(() -> find(page.getWindow().getDecorView(), text) != null);
        TextView found = find(page.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        return found;
    }

    private static TextView find(View view, String text) {
        // contentEquals makes this an exact match, not a substring match; the search is depth
        // first in child order and the first match wins.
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
