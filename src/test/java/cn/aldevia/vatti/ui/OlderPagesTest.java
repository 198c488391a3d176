package cn.aldevia.vatti.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;

/** The older generation's cookbook-mode fragments (ui/fragment/<model>), reached from the oven pages that the device list opens: the mode chosen on the fragment reaches the oven. */
@RunWith(RobolectricTestRunner.class)
public class OlderPagesTest {
    private static final String PHONE = "18600190001";
    private static CloudServer cloud;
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
        familyId = CloudTestSupport.logIn(cloud, PHONE);
    }

    /** QX01: the first mode fragment's child mode and time go out as the right cavity's program. */
    @Test
    public void qx01CookbookFragmentStartsItsMode() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_QX01, "powerStat", "1", "devMode_r", "1", "cProg_r", "0");
        Activity cookbook = openCookbook(id, R.id.cv_cook_mode);
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "2".equals(Appliances.pointValue(cloud, id, "devMode_r")));
        assertEquals("2", Appliances.pointValue(cloud, id, "devMode_r"));
        assertEquals("16", Appliances.pointValue(cloud, id, "cState_r"));
    }

    /** i23025: the i23019 mode fragment's mode goes out with the oven set to cookbook mode and running. */
    @Test
    public void i23025CookbookFragmentStartsItsMode() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_i23025, "powerStat", "1", "devMode", "1");
        Activity cookbook = openCookbook(id, R.id.cv_cook_mode);
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "3".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
    }

    /** PM08: the single-stage fragment's temperature and time pickers give the program sent to the cooker. */
    @Test
    public void pm08CookbookFragmentStartsItsPickedProgram() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PM08, "powerStat", "1", "isAppCtrl", "0", "devMode", "1");
        Activity cookbook = openCookbook(id, R.id.cv_cook_mode);
        cookbook.findViewById(R.id.tvNew).performClick();
        CloudTestSupport.settle(() -> "3".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "cMode"));
    }

    /** PY08: a tap on a mode title shows that title's page, not the page that the pager passes on its way back to it. */
    @Test
    public void py08CookbookTitleTapShowsItsPage() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PY08, "powerStat", "1", "isAppCtrl", "0", "devMode", "1");
        Activity cookbook = openCookbook(id, R.id.cv_cook_mode);
        CommonNavigator titles = (CommonNavigator) ((MagicIndicator) cookbook.findViewById(R.id.mi_tab)).getNavigator();
        View window = cookbook.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int title : new int[] {2, 0}) {
            ((View) titles.getPagerTitleView(title)).performClick();
            // The pager's smooth scroll moves a step each time the window is drawn.
            for (int frame = 0; frame < 40; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                window.draw(canvas);
            }
        }
        assertEquals(0, ((ViewPager) cookbook.findViewById(R.id.vpMode)).getCurrentItem());
    }

    /** PM08: the smart-recipe page's recipe fragment (RecipeModeFragment) starts its first recipe on the cooker by the recipe's id. */
    @Test
    public void pm08RecipeFragmentStartsItsRecipe() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_PM08, "powerStat", "1", "isAppCtrl", "0", "devMode", "1", "id", "0");
        Activity recipes = openCookbook(id, R.id.cv_smart_recipe);
        RecyclerView list = recipes.findViewById(R.id.rv_recipe);
        // A tap on the recipe opens its start and reserve buttons.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CloudTestSupport.settle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_cook).performClick();
        CloudTestSupport.settle(() -> "2".equals(Appliances.pointValue(cloud, id, "devMode")));
        assertEquals("2", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("4", Appliances.pointValue(cloud, id, "id"));
    }

    /** YA03: the steam fragment's settings go out as a one-stage program. */
    @Test
    public void ya03CookbookFragmentStartsItsMode() {
        String id = plugIn(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03, "powerStat", "1", "devMode", "0");
        Activity cookbook = openCookbook(id, R.id.ll_cooker);
        cookbook.findViewById(R.id.tv_new).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "runStat")));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
        assertEquals("1", Appliances.pointValue(cloud, id, "cMode"));
    }

    private static Activity openCookbook(String deviceId, int entry) {
        Activity page = CloudTestSupport.openDevicePage(cloud, deviceId);
        page.findViewById(entry).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity cookbook = Robolectric.buildActivity(activityClass(next), next).setup().get();
        CloudTestSupport.settle();
        return cookbook;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private String plugIn(String productKey, String... pointValues) {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("runStat", "0");
        for (int i = 0; i < pointValues.length; i += 2) {
            points.put(pointValues[i], pointValues[i + 1]);
        }
        return Appliances.plugIn(cloud, familyId, productKey, "蒸烤一体机", points);
    }
}
