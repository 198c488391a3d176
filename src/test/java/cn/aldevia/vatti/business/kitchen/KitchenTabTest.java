/*
 * Drives Home and the kitchen pages in Robolectric against a CloudServer that is started once per
 * class through CloudTestSupport. Before each test it logs a user in and stores that user's family
 * id in AppStoreRepository. The helpers chain together: kitchenTab builds Home and opens tab 1,
 * and clickText or clickView taps a view and returns the Intent it started. open checks that
 * Intent's target and builds the activity, and CloudTestSupport.settle follows each step, with or
 * without a condition, before views are read. Appliances are added through Appliances.plugIn, and
 * the points the app sends are read back from the server. The counts and texts asserted are the
 * server's fixed recipe data.
 */
package cn.aldevia.vatti.business.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenVMenuActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu.KitchenMenuDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu.KitchenMenuDetailListActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step.KitchenRecipeCookStepActivity;
import cn.aldevia.vatti.Const;
import cloud.Appliances;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.belreren.base.util.SharedPreferencesUtils;
import com.blankj.utilcode.util.GsonUtils;
import java.util.LinkedHashMap;
import java.util.Map;

/** The kitchen tab of Home against the stand-in cloud: recommended recipes, a recipe's detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class KitchenTabTest {
    /**
     * This number logs in the user whose family most tests share; one test logs in a second number
     * so it gets a family of its own.
     */
    private static final String PHONE = "13900004002";
    /**
     * Shared by all tests, started in startCloud and stopped in stopCloud.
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

    /** A logged-in user whose family the app has chosen, as Home leaves it. */
    @Before
    public void loggedIn() {
        // The library's provider that a device creates before the app starts (it runs Utils.init).
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The provider's info is resolved from the package manager by its authority, with
        // meta-data, so create receives the ProviderInfo the manifest declares.
        Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".utilcode.fileprovider", android.content.pm.PackageManager.GET_META_DATA));
        // logIn returns the family id, which has to be stored before any Home activity is built.
        AppStoreRepository.INSTANCE.updateFamilyId(CloudTestSupport.logIn(cloud, PHONE));
    }

    /** Requests still in flight end here, not in the next class against another stand-in. */
    @org.junit.After
    public void letRequestsEnd() {
        CloudTestSupport.settle();
    }

    @Test
    public void recommendedRecipeOpensWithItsIngredientsAndSteps() {
        // recipeDetail has already waited for rv_foot to fill, so the counts below are read after
        // loading.
        Activity detail = recipeDetail(kitchenTab(), "番茄炒蛋");
        // the server keeps one main ingredient (鸡蛋) and one cooking step for it
        assertEquals(1, items(detail, R.id.rv_foot));
        assertEquals(1, items(detail, R.id.rv_step));
    }

    @Test
    public void anIngredientOfARecipeOpensItsFoodDetailWithTheRecipesThatUseIt() {
        Activity detail = recipeDetail(kitchenTab(), "番茄炒蛋");
        // open fails unless tapping the ingredient started the food detail activity.
        Activity food = open(clickText(detail, "鸡蛋"),
                cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.KitchenFoodDetailActivity.class);
        // The related-recipes list loads on its own, so the test waits for it before reading the
        // summary and the count.
        CloudTestSupport.settle(() -> items(food, R.id.rv_foot_rec) > 0);
        // the server's egg: its description, and the two recipes that use it
        assertEquals("常见食材", ((TextView) food.findViewById(R.id.tv_summary)).getText().toString());
        assertEquals(2, items(food, R.id.rv_foot_rec));
    }

    @Test
    public void searchFromKitchenTabSuggestsTheServersMatchingRecipes() {
        Activity home = kitchenTab();
        // The test waits for a click listener on tv_search, because clickView climbs to the first
        // ancestor that has one and would otherwise tap the wrong view.
        CloudTestSupport.settle(() -> home.findViewById(R.id.tv_search).hasOnClickListeners());
        Activity search = open(clickView(home.findViewById(R.id.tv_search)),
                cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeActivity.class);
        ((TextView) search.findViewById(R.id.edit_search)).setText("番茄");
        // Suggestions come back from the server after the text changes, so the test waits until
        // the match is on screen.
        CloudTestSupport.settle(() -> find(search.getWindow().getDecorView(), "番茄炒蛋") != null);
        assertNotNull(find(search.getWindow().getDecorView(), "番茄炒蛋"));
    }

    @Test
    public void collectingARecipeListsItInMyCollectionsAndUncollectingDropsIt() {
        Activity detail = recipeDetail(kitchenTab(), "番茄炒蛋");
        // The first tap collects the recipe and the second, below, uncollects it. Each
        // myCollections call builds a fresh page, so it shows what the server now holds.
        clickView(detail.findViewById(R.id.iv_collection));
        assertNotNull(find(myCollections(detail).getWindow().getDecorView(), "番茄炒蛋"));

        clickView(detail.findViewById(R.id.iv_collection));
        assertNull(find(myCollections(detail).getWindow().getDecorView(), "番茄炒蛋"));
    }

    @Test
    public void cookingARecipeWithNoApplianceForItInTheFamilyOpensNothingAndSaysSo() {
        Activity detail = recipeDetail(kitchenTab(), "番茄炒蛋");
        // the user has no appliance that can make it, so there is none to pick
        assertNull(clickView(detail.findViewById(R.id.tv_cook)));
        // The toast has a custom view, so its text is read from tv_content.
        assertEquals(detail.getString(R.string.recipe_cooking_device_error),
                ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content))
                        .getText().toString());
    }

    @Test
    public void cookingARecipeOnTheFamilysOvenSendsItsProgramAndTheOvenRunsIt() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        // plugIn returns the oven's device id, which is compared below with the device the Intent
        // carries. The only point seeded is powerStat.
        String oven = Appliances.plugIn(cloud, AppStoreRepository.INSTANCE.getFamilyId(), Const.Vatti.Vcoo.ProductKey_QX01,
                "蒸烤一体机", points);
        Activity detail = recipeDetail(kitchenTab(), "奥尔良烤翅");
        // the oven can make it: its V menu opens for it
        Intent vmenu = clickView(detail.findViewById(R.id.tv_cook));
        assertEquals(KitchenVMenuActivity.class.getName(), vmenu.getComponent().getClassName());
        // The Intent extra carries the device as JSON, decoded into DeviceListBean.ListBean so its
        // deviceId can be compared.
        assertEquals(oven, GsonUtils.fromJson(vmenu.getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class).deviceId);

        // its V menu offers the oven's recipes as one menu; cooking it saves the menu and opens its detail
        Activity vmenuPage = open(vmenu, KitchenVMenuActivity.class);
        CloudTestSupport.settle(() -> items(vmenuPage, R.id.rv_list) > 0);
        androidx.recyclerview.widget.RecyclerView groups = vmenuPage.findViewById(R.id.rv_list);
        // Taps tv_cook in the first group row the V menu shows.
        Activity menuPage = open(clickView(groups.getChildAt(0).findViewById(R.id.tv_cook)), KitchenMenuDetailActivity.class);
        Activity list = open(clickView(menuPage.findViewById(R.id.tv_pre)), KitchenMenuDetailListActivity.class);
        // the user has ticked "don't show again" on the start tip before
        SharedPreferencesUtils.putBoolean("APP_INFO", "VMENU_RECIPE_START_COOK_TIP", true);
        Intent steps = clickView(list.findViewById(R.id.tv_start));

        // the oven runs the recipe's first step: recipe 1003, one segment at 200℃ for 20 minutes
        assertEquals("1003", Appliances.pointValue(cloud, oven, "recipeId_l"));
        assertEquals("200", Appliances.pointValue(cloud, oven, "cTempUp_s1_l"));
        assertEquals("16", Appliances.pointValue(cloud, oven, "cState_l"));
        // and the steps page follows the menu's steps from the first
        Activity stepPage = open(steps, KitchenRecipeCookStepActivity.class);
        // "1/1" means the first of one step.
        assertEquals("1/1", ((TextView) stepPage.findViewById(R.id.tv_position)).getText().toString());
    }

    @Test
    public void pullingTheVMenuToRefreshEndsTheSpinnerWhenTheServerRefuses() {
        // a user of their own, so the oven stays out of the other cases' family
        AppStoreRepository.INSTANCE.updateFamilyId(CloudTestSupport.logIn(cloud, "13900004003"));
        Appliances.plugIn(cloud, AppStoreRepository.INSTANCE.getFamilyId(), Const.Vatti.Vcoo.ProductKey_QX01, "蒸烤一体机",
                new LinkedHashMap<>());
        Activity vmenuPage = open(clickView(recipeDetail(kitchenTab(), "奥尔良烤翅").findViewById(R.id.tv_cook)),
                KitchenVMenuActivity.class);
        CloudTestSupport.settle(() -> items(vmenuPage, R.id.rv_list) > 0);
        // the family the app still names is one the user no longer belongs to: the server answers with its code
        AppStoreRepository.INSTANCE.updateFamilyId("gone");
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = vmenuPage.findViewById(R.id.sw_layout);
        // the page's layout holds no pull-down header; a user pulls one down
        refresh.setRefreshHeader(new Header(vmenuPage));
        refresh.autoRefresh();
        // Waiting first for Refreshing and then for None proves that a refresh actually ran and
        // ended; checking for None alone could pass before it started.
        CloudTestSupport.settle(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing);
        CloudTestSupport.settle(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, refresh.getState());
    }

    @Test
    public void aCategoryFromTheKitchenTabListsOnlyTheServersRecipesOfThatCategory() {
        Activity home = kitchenTab();
        // The category entry's label is read from the string resource, so the match follows the
        // app's own text.
        Activity categories = open(clickText(home, home.getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_2)),
                cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeTypeActivity.class);
        CloudTestSupport.settle(() -> find(categories.getWindow().getDecorView(), "烤") != null);
        Activity recipes = open(clickText(categories, "烤"),
                cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity.class);
        CloudTestSupport.settle(() -> find(recipes.getWindow().getDecorView(), "奥尔良烤翅") != null);
        assertNotNull(find(recipes.getWindow().getDecorView(), "奥尔良烤翅"));
        // A recipe from another category must be missing from this list.
        assertNull(find(recipes.getWindow().getDecorView(), "清蒸鲈鱼"));
    }

    @Test
    public void aCategorysRecipeTheUserHasNotCollectedShowsTheUnselectedStar() {
        Activity home = kitchenTab();
        Activity categories = open(clickText(home, home.getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_2)),
                cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeTypeActivity.class);
        CloudTestSupport.settle(() -> find(categories.getWindow().getDecorView(), "烤") != null);
        Activity recipes = open(clickText(categories, "烤"),
                cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity.class);
        CloudTestSupport.settle(() -> find(recipes.getWindow().getDecorView(), "奥尔良烤翅") != null);
        View item = find(recipes.getWindow().getDecorView(), "奥尔良烤翅");
        // Climbs from the matched TextView to the row directly under the RecyclerView, so
        // iv_collect is looked up in that recipe's row only.
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        android.widget.ImageView star = item.findViewById(R.id.iv_collect);
        android.graphics.Bitmap unselected = ((android.graphics.drawable.BitmapDrawable)
                recipes.getDrawable(R.drawable.common_ic_star_un_selected)).getBitmap();
        // The bitmaps are compared by pixels with sameAs, because the two drawables are different
        // instances.
        assertEquals(true, ((android.graphics.drawable.BitmapDrawable) star.getDrawable()).getBitmap().sameAs(unselected));
    }

    @Test
    public void theByApplianceSubPageListsOnlyTheRecipesOfTheFamilysOven() {
        // The oven is added with an empty point map.
        Appliances.plugIn(cloud, AppStoreRepository.INSTANCE.getFamilyId(), Const.Vatti.Vcoo.ProductKey_QX01, "蒸烤一体机",
                new LinkedHashMap<>());
        HomeActivity home = (HomeActivity) kitchenTab();
        MagicIndicator subPages = home.findViewById(R.id.mi_tab);
        ((View) ((CommonNavigator) subPages.getNavigator()).getPagerTitleView(2)).performClick();
        // subPage throws an AssertionError naming the type when no such fragment is found.
        View byAppliance = subPage(home, cn.aldevia.vatti.business.kitchen.device.KitchenDeviceFragment.class).getView();
        CloudTestSupport.settle(() -> find(byAppliance, "奥尔良烤翅") != null);
        assertNotNull(find(byAppliance, "奥尔良烤翅"));
        assertNull(find(byAppliance, "清蒸鲈鱼"));
    }

    /** The pull-down header that the page's refresh layout shows while it refreshes. */
    private static class Header extends com.scwang.smart.refresh.layout.simple.SimpleComponent
            implements com.scwang.smart.refresh.layout.api.RefreshHeader {
        Header(android.content.Context context) {
            super(context, null, 0);
        }
    }

    private static androidx.fragment.app.Fragment subPage(HomeActivity home, Class<?> type) {
        // Searches Home's fragments for a KitchenFragment, then that fragment's children, and
        // returns the first of the given type.
        for (androidx.fragment.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof KitchenFragment) {
                for (androidx.fragment.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return page;
                    }
                }
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** My collections as the recommended sub-page's "more" opens it: the collected recipes. */
    private static Activity myCollections(Activity from) {
        cn.aldevia.vatti.business.mine.collect.MyCollectActivity.Companion.start(from,
                cn.aldevia.vatti.business.mine.collect.model.MyCollMore.RECIPE,
                cn.aldevia.vatti.business.mine.collect.model.MyRecipeMore.ALL);
        // The Intent is taken from Robolectric's started-activity queue and built by hand, because
        // Robolectric does not launch activities itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(cn.aldevia.vatti.business.mine.collect.MyCollectActivity.class, intent)
                .setup().get();
        // Waits until the collected recipe appears before the page is handed back.
        CloudTestSupport.settle(() -> find(page.getWindow().getDecorView(), "番茄炒蛋") != null);
        return page;
    }

    private static Activity recipeDetail(Activity home, String name) {
        Activity detail = open(clickText(home, name), RecipeDetailActivity.class);
        // Waits until the ingredients list fills, so callers read a loaded page.
        CloudTestSupport.settle(() -> items(detail, R.id.rv_foot) > 0);
        return detail;
    }

    private static int items(Activity page, int list) {
        androidx.recyclerview.widget.RecyclerView view = page.findViewById(list);
        // A list with no adapter yet counts as 0, so waits can poll before the list is set up.
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    /** Home with its kitchen tab clicked, once the recommended sub-page has its recipes. */
    private static Activity kitchenTab() {
        // setup() runs the activity through create, start and resume, so its views and tabs exist.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        MagicIndicator tabs = home.findViewById(R.id.magicIndicator);
        ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(1)).performClick();
        // Every test depends on this recipe being on the recommended sub-page, so the helper waits
        // for it.
        CloudTestSupport.settle(() -> find(home.getWindow().getDecorView(), "番茄炒蛋") != null);
        return home;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The settle after setup lets the page's first requests be answered before it is returned.
        T page = Robolectric.buildActivity(type, intent).setup().get();
        CloudTestSupport.settle();
        return page;
    }

    /** Clicks the item that shows the text and returns the activity it started. */
    private static Intent clickText(Activity screen, String text) {
        return clickView(find(screen.getWindow().getDecorView(), text));
    }

    /** Clicks the view (or the nearest parent that takes clicks) and returns the activity it started. */
    private static Intent clickView(View view) {
        // The text is captured before the climb, so a failed assertion names the view that was
        // originally found, or "null".
        String text = String.valueOf(view);
        while (view != null && !view.hasOnClickListeners()) {
            // Walks up the parents to the first view with a click listener; it becomes null if
            // none has one.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(text, view);
        // Drains the queue, so the Intent returned after the tap is the one this tap started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what Home started before (not this click)
        }
        // a user's tap comes well after the page opened (the items ignore taps within 500 ms of the last)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
        CloudTestSupport.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static TextView find(View view, String text) {
        // contentEquals compares the whole CharSequence, so only an exact match counts, not a
        // substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first match.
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
