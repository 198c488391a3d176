/*
 * Checks that the YA03 steam oven's cookbook, custom-recipe, reservation and helper-mode pages
 * send their programs to the oven, using a cloud server that the whole class shares. Each test
 * logs in, plugs in a powered, idle YA03, opens its control page and walks on from there.
 * Robolectric only records the intents that clicks start, so each next page is built from the
 * previous page's getNextStartedActivity, and pages must be opened in the order the user would
 * open them. After the final click, the test waits with CloudTestSupport.settle for runStat or
 * aSwitch to change on the cloud, then checks the mode points that were sent.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import cloud.Appliances;
import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.SteamedMachineHelperDialog;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.belreren.base.net.rx.RetrofitManager;
import com.dorrodor.widget.PickerView;

/** The YA03 oven's cookbook and custom-recipe pages, opened from its control page, send their program to the oven. */
@RunWith(RobolectricTestRunner.class)
public class Ya03CookbookPagesTest {
    private static final String PHONE = "15909300101";
    /**
     * Static, so one server serves all tests; it is started before the first test and stopped
     * after the last.
     */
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
        // Runs before each test, so familyId is ready for plugIn.
        familyId = CloudTestSupport.logIn(cloud, PHONE);
    }

    /** The cookbook-mode page's start key starts its chosen mode on the oven. */
    @Test
    public void cookbookModePageStartsItsProgram() {
        // Starts from runStat 0, so a started program shows as runStat turning to 1.
        String id = plugIn();
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_cooker).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity cookbook = Robolectric.buildActivity(CookbookModeYA03Activity.class, next).setup().get();
        // Lets the cookbook page finish loading its modes before its start key is clicked.
        CloudTestSupport.settle();
        cookbook.findViewById(R.id.tv_new).performClick();
        // Waits on runStat only, then reads devMode and cMode as they stand.
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "runStat")));
        assertEquals("3", Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
        assertEquals("1", Appliances.pointValue(cloud, id, "cMode"));
    }
    /** A custom recipe of the user's, started from the custom-recipe list, runs its steps on the oven. */
    @Test
    public void customRecipeStartsOnTheOven() {
        String id = plugIn();
        RecipesCustomizeListBean.PageListBean recipe = new RecipesCustomizeListBean.PageListBean();
        recipe.name = "清蒸鱼";
        recipe.productKey = Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03;
        RecipesCustomizeListBean.PageListBean.CookeModeBean step = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
        step.modeType = "1";
        step.modeSpec = "2";
        step.tempUp = "100";
        step.time = "20";
        recipe.cookeMode = new ArrayList<>(Collections.singletonList(step));
        // Posts the recipe through the app's own Retrofit client before the page opens;
        // blockingFirst waits for the reply, so the list can find the recipe when it loads.
        new RetrofitManager().getDefaultClient(SmartRecipesService.class).postRecipeCustomizeNew(recipe).blockingFirst();

        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_customize).performClick();
        Activity list = Robolectric.buildActivity(CustomizeCookbookYA03Activity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView recipes = list.findViewById(R.id.rv_cookbook);
        // The list fills from the network, so the test waits until a row is bound.
        CloudTestSupport.settle(() -> recipes.getChildCount() > 0);
        // The first row is taken to be the recipe just posted; its start icon opens the edit page.
        recipes.getChildAt(0).findViewById(R.id.iv_custom_start).performClick();
        Activity edit = Robolectric.buildActivity(CustomizeEditCookbookYA03Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.tvCookbook).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "runStat")));
        assertEquals(SteamedMachineYA03Activity.TYPE_CUSTOMIZE, Appliances.pointValue(cloud, id, "devMode"));
        assertEquals("1", Appliances.pointValue(cloud, id, "runStat"));
        // The same value as step.modeSpec in the posted recipe.
        assertEquals("2", Appliances.pointValue(cloud, id, "cSubMode"));
    }

    /** A delayed start from the cookbook-mode page reserves the program on the oven. */
    @Test
    public void cookbookModeDelayedStartReservesTheProgram() {
        String id = plugIn();
        Activity page = CloudTestSupport.openDevicePage(cloud, id);
        page.findViewById(R.id.ll_cooker).performClick();
        Activity cookbook = Robolectric.buildActivity(CookbookModeYA03Activity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        CloudTestSupport.settle();
        cookbook.findViewById(R.id.tv_reservation).performClick();
        Activity reservation = Robolectric.buildActivity(ReservationYA03Activity.class, shadowOf(cookbook).getNextStartedActivity()).setup().get();
        // an hour from now
        PickerView hour = reservation.findViewById(R.id.pv_hour);
        // Moves the hour picker on by one, wrapping past the last index through the modulo, for
        // example from 23 to 0.
        hour.setValueIndex((hour.getValueIndex() + 1) % 24, false);
        reservation.findViewById(R.id.tv_right).performClick();
        // A reservation shows as aSwitch turning to 1, not as runStat.
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "aSwitch")));
        assertEquals("1", Appliances.pointValue(cloud, id, "aSwitch"));
        assertEquals("1", Appliances.pointValue(cloud, id, "cMode"));
    }

    /** The helper key's mode picker closes on its cancel key, and starts the picked helper mode on the oven from its start key. */
    @Test
    public void helperModePickerCancelsAndStartsItsMode() {
        String id = plugIn();
        SteamedMachineYA03Activity page = (SteamedMachineYA03Activity) CloudTestSupport.openDevicePage(cloud, id);
        // Opens the first picker, which is then closed; a second one is opened for the start key.
        SteamedMachineHelperDialog picker = openHelperPicker(page);
        picker.getView().findViewById(R.id.tv_cancel).performClick();
        CloudTestSupport.settle(() -> !picker.isAdded());
        assertFalse(picker.isAdded());
        // The cancelled picker is no longer added, so this call returns the new one.
        openHelperPicker(page).getView().findViewById(R.id.btn_start).performClick();
        CloudTestSupport.settle(() -> "1".equals(Appliances.pointValue(cloud, id, "runStat")));
        assertEquals(SteamedMachineYA03Activity.TYPE_HELPER, Appliances.pointValue(cloud, id, "devMode"));
    }

    /**
     * Clicks the helper key, lets the dialog's transaction run, then scans the support fragments
     * for an added SteamedMachineHelperDialog. The last match wins, and it returns null if none is
     * shown.
     */
    private static SteamedMachineHelperDialog openHelperPicker(SteamedMachineYA03Activity page) {
        page.findViewById(R.id.ll_helper).performClick();
        CloudTestSupport.settle();
        SteamedMachineHelperDialog picker = null;
        for (androidx.fragment.app.Fragment shown : page.getSupportFragmentManager().getFragments()) {
            if (shown instanceof SteamedMachineHelperDialog && shown.isAdded()) picker = (SteamedMachineHelperDialog) shown;
        }
        return picker;
    }

    /**
     * Every test starts from the same points: power on, not running, devMode 1.
     */
    private String plugIn() {
        Map<String, String> points = new LinkedHashMap<>();
        points.put("powerStat", "1");
        points.put("runStat", "0");
        points.put("devMode", "1");
        return Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03, "蒸烤一体机", points);
    }
}
