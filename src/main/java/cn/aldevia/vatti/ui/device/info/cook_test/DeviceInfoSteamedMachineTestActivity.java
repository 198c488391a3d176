package cn.aldevia.vatti.ui.device.info.cook_test;

import X6.a_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import butterknife.BindView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoSteamedMachineTestActivity extends BaseDeviceInfoActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_error_hint)
    TextView tvErrorHint;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.cl_tv_show_normal)
    ConstraintLayout clTvShowNormal;
    @BindView(R.id.tv_device_top_text)
    TextView tvDeviceTopText;
    @BindView(R.id.tv_device_center_text)
    TextView tvDeviceCenterText;
    @BindView(R.id.iv_device_info_h5)
    ImageView ivDeviceInfoH5;
    @BindView(R.id.tv_device_bottom_text)
    TextView tvDeviceBottomText;
    @BindView(R.id.cl_tv_show_preheat)
    ConstraintLayout clTvShowPreheat;
    @BindView(R.id.tv_preheat_percent)
    TextView tvPreheatPercent;
    @BindView(R.id.tv_preheat_center_text)
    TextView tvPreheatCenterText;
    @BindView(R.id.ll_main)
    ConstraintLayout llMain;
    @BindView(R.id.bg)
    ConstraintLayout bg;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bg1)
    View bg1;
    @BindView(R.id.speaker_view)
    View view1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.bg_2)
    View bg2;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.iv_gif)
    CircleImageView ivGif;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    @BindView(R.id.steamingMachineView)
    SteamingMachineViewYA05 steamingMachineView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_target_preheat_temp)
    TextView tvTargetPreheatTemp;
    @BindView(R.id.tv_cur_preheat_temp)
    TextView tvCurPreheatTemp;
    @BindView(R.id.cl_pre_heat_now)
    ConstraintLayout clPreHeatNow;
    @BindView(R.id.cv_cook_mode_config)
    CardView cvCookModeConfig;
    @BindView(R.id.iv_cook_mode_config)
    ImageView ivCookModeConfig;
    @BindView(R.id.tv_cook_mode_config)
    TextView tvCookModeConfig;
    @BindView(R.id.tv_cook_mode_config_hint)
    TextView tvCookModeConfigHint;
    @BindView(R.id.iv_arrow_right_cook_mode_config)
    ImageView ivArrowRightCookModeConfig;
    @BindView(R.id.cv_cook_mode)
    CardView cvCookMode;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_cook_mode)
    ImageView ivCookMode;
    @BindView(R.id.cv_smart_recipe)
    CardView cvSmartRecipe;
    @BindView(R.id.iv_smart_recipe)
    ImageView ivSmartRecipe;
    @BindView(R.id.cv_custom_recipe)
    CardView cvCustomRecipe;
    @BindView(R.id.tv_cook_mode)
    TextView tvCookMode;
    @BindView(R.id.tv_cook_mode_hint)
    TextView tvCookModeHint;
    @BindView(R.id.iv_arrow_right_cook_mode)
    ImageView ivArrowRightCookMode;
    @BindView(R.id.tv_custom_recipe)
    TextView tvCustomRecipe;
    @BindView(R.id.tv_custom_recipe_hint)
    TextView tvCustomRecipeHint;
    @BindView(R.id.iv_arrow_right_custom_recipe)
    ImageView ivArrowRightCustomRecipe;
    @BindView(R.id.iv_custom_recipe)
    ImageView ivCustomRecipe;
    @BindView(R.id.cv_cook_helper)
    CardView cvCookHelper;
    @BindView(R.id.iv_cook_helper)
    ImageView ivCookHelper;
    @BindView(R.id.tv_smart_recipe)
    TextView tvSmartRecipe;
    @BindView(R.id.tv_smart_recipe_hint)
    TextView tvSmartRecipeHint;
    @BindView(R.id.tv_cook_helper)
    TextView tvCookHelper;
    @BindView(R.id.tv_cook_helper_hint)
    TextView tvCookHelperHint;
    @BindView(R.id.iv_arrow_right_cook_helper)
    ImageView ivArrowRightCookHelper;
    @BindView(R.id.iv_arrow_right_smart_recipe)
    ImageView ivArrowRightSmartRecipe;
    @BindView(R.id.cv_cook_assist)
    CardView cvCookAssist;
    @BindView(R.id.iv_cook_assist)
    ImageView ivCookAssist;
    @BindView(R.id.tv_cook_assist)
    TextView tvCookAssist;
    @BindView(R.id.tv_cook_assist_hint)
    TextView tvCookAssistHint;
    @BindView(R.id.iv_arrow_right_cook_assist)
    ImageView ivArrowRightCookAssist;
    @BindView(R.id.cv_switch)
    CardView cvSwitch;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.sv_light)
    SwitchView svLight;
    @BindView(R.id.iv_water_tank)
    ImageView ivWaterTank;
    @BindView(R.id.sv_water_tank)
    SwitchView svWaterTank;
    CardView cvConstantWisdom;
    @BindView(R.id.tv_constant_wisdom)
    TextView tvConstantWisdom;
    @BindView(R.id.sv_constant_wisdom)
    SwitchView svConstantWisdom;
    @BindView(R.id.cv_delay_cook)
    CardView cvDelayCook;
    @BindView(R.id.iv_delay_cook)
    ImageView ivDelayCook;
    @BindView(R.id.tv_delay_cook)
    TextView tvDelayCook;
    @BindView(R.id.tv_delay_cook_hint)
    TextView tvDelayCookHint;
    @BindView(R.id.iv_arrow_right_delay_cook)
    ImageView ivArrowRightDelayCook;
    @BindView(R.id.cv_collection)
    CardView cvCollection;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_collection_hint)
    TextView tvCollectionHint;
    @BindView(R.id.iv_arrow_right_collection)
    ImageView ivArrowRightCollection;
    @BindView(R.id.cv_keep_warm)
    CardView cvKeepWarm;
    @BindView(R.id.iv_keep_warm)
    ImageView ivKeepWarm;
    @BindView(R.id.tv_keep_warm)
    TextView tvKeepWarm;
    @BindView(R.id.sv_keep_warm)
    SwitchView svKeepWarm;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    ImageView ivPower;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.ll_power)
    LinearLayout llPower;
    @BindView(R.id.spv_is_online)
    ShapeView spvIsOnline;
    @BindView(R.id.ll_bottom_power)
    LinearLayout llBottomPower;
    @BindView(R.id.ll_order_cancel)
    LinearLayout llOrderCancel;
    @BindView(R.id.ll_order_start)
    LinearLayout llOrderStart;
    @BindView(R.id.ll_bottom_cook_finish)
    LinearLayout llBottomCookFinish;
    @BindView(R.id.ll_bottom_order)
    LinearLayout llBottomOrder;
    @BindView(R.id.tv_fall_water_shower)
    TextView tvFallWaterShower;
    @BindView(R.id.tv_no_cold_water)
    TextView tvNoColdWater;
    @BindView(R.id.cl_warning)
    ConstraintLayout clWarning;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.sv_clean)
    SwitchView svClean;
    @BindView(R.id.cv_clean)
    CardView cvClean;
    @BindView(R.id.iv_run)
    ImageView ivRun;
    @BindView(R.id.tv_run)
    TextView tvRun;
    @BindView(R.id.ll_run)
    LinearLayout llRun;
    @BindView(R.id.iv_water_level)
    ImageView ivWaterLevel;
    ImageView ivOpenWater;
    @BindView(R.id.cl_water_tank)
    ConstraintLayout clWaterTank;
    @BindView(R.id.tv_water_level)
    TextView tvWaterLevel;
    @BindView(R.id.ll_working)
    LinearLayout clWorking;
    @BindView(R.id.cl_probe_mode)
    ConstraintLayout clProbeMode;
    @BindView(R.id.iv_close_error)
    ImageView ivCloseWarning;
    @BindView(R.id.ll_water_level)
    LinearLayout llWaterLevel;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsYa05Entity mEntity;
    private NormalMsgDialog waterTankOutPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private SmartRecipesService smartRecipesService;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private String changeName;
    private Configi23019Popup Configi23019Popup;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;

    /**
     * Shows the "place the next dish" prompt only while the current subsection's submodel is "15"
     * and the entity flags a remind step. The text is rebuilt on every call, so the step number
     * stays current even while the popup is already open.
     */
    private void checkRemindSteam() {
        // mEntity.curSubsectionData must be non-null here. The constant is placed first so a null
        // submodel simply fails the match instead of throwing.
        if ("15".equals(mEntity.curSubsectionData.submodel) && mEntity.isRemindSteam) {
            remindSteamPopUp.tvContent.setText("多菜蒸" + "-" + "请放入菜式" + mEntity.remindSteamStep);
            remindSteamPopUp.tvRight.setText("确认");
            // The isShowing check stops the same popup from being stacked again on each status
            // refresh.
            if (!remindSteamPopUp.isShowing()) {
                remindSteamPopUp.showPopupWindow();
            }
        }
    }

    /**
     * Keeps the two waste-water popups in step with device state. At most one is raised per call,
     * and "full" takes priority over "out" when both flags are set. Both popups are closed when
     * neither flag is set, or when the device is off or does not use water.
     */
    private void checkWasteWater() {
        // Both popups may still be null when this runs, so every access below is null-guarded.
        // deviceListBean and mEntity, however, must already be set.
        if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isPower) {
            // Full is checked before out. If both flags are true, only the full popup is shown,
            // and an out popup that is already open is left as it is.
            if (mEntity.isWasteWaterFull) {
                if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.showPopupWindow();
                }
            } else if (mEntity.isWasteWaterOut) {
                if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.showPopupWindow();
                }
            } else {
                // Neither condition holds any more, so any popup still open from an earlier state
                // is closed.
                if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.dismiss();
                }
                if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.dismiss();
                }
            }
        } else {
            // Power is off or the product does not use water, so no waste-water warning applies.
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
        }
    }

    /**
     * Hides every feature card so that a later call (for example showAllCardView) can re-enable
     * only the subset that fits the current state.
     */
    private void dissmissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCustomRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvCookAssist.setVisibility(View.GONE);
        cvSwitch.setVisibility(View.GONE);
        cvDelayCook.setVisibility(View.GONE);
        cvCollection.setVisibility(View.GONE);
        cvKeepWarm.setVisibility(View.GONE);
        cvClean.setVisibility(View.GONE);
    }

    /**
     * Fetches the custom recipe's display name for mEntity.id within the current family. On
     * success it stores the name and redraws the screen.
     */
    private void getCustomRecipeName() {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("recipeId", mEntity.id);
        // The subscribe hook is empty. Both subscribe and observe use the same a_2.a() scheduler.
        smartRecipesService.postRecipeCustomizeDetail(map).d(c -> {

        }).q(a_2.a()).g(a_2.a()).o(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> msg) {
                // A non-200 code or null data leaves recipeName unchanged and skips the redraw.
                if (msg.code == 200 && msg.data != null) {
                    mEntity.recipeName = msg.data.name;
                    updateUI();
                }
            }
        });
    }

    /**
     * Same flow as getCustomRecipeName, but for smart recipes. The name is read from the "name"
     * key of a loosely typed map.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(map).d(disposable -> {

        }).q(a_2.a()).g(a_2.a()).o(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<HashMap> msg) {
                // An empty map is treated like a failure. A missing "name" key would set
                // recipeName to null.
                if (msg.code == 200 && msg.data != null && msg.data.size() != 0) {
                    // The cast assumes the server sends "name" as a string. Any other type throws
                    // ClassCastException.
                    mEntity.recipeName = (String) msg.data.get("name");
                    updateUI();
                }
            }
        });
    }

    /**
     * Toggles power by sending the opposite of the current isPower state. A LinkedHashMap keeps
     * the keys in insertion order in the JSON payload.
     */
    private void powerSwitch() {
        Map<String, String> mapRequest = new LinkedHashMap<>();
        mapRequest.put("devMode", "1");
        if (mEntity.isPower) {
            mapRequest.put("powerStat", "0");
        } else {
            mapRequest.put("powerStat", "1");
        }
        // While running (runStat "1"), the same command also stops the run, so switching power
        // does not leave a run flag set.
        if ("1".equals(mEntity.runStat)) {
            mapRequest.put("runStat", "0");
        }
        // secSwitch is always sent as "0", whichever direction the power is toggled.
        mapRequest.put("secSwitch", "0");
        // Whether the command is actually sent depends on the isControlable flag passed along with
        // it. The tag string labels this command.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(mapRequest), "powerSwitch-ya05", mEntity.isControlable);
    }

    /**
     * Recolours only the text inside the matching panel, either normal or preheat. Any other
     * ViewGroup is ignored without error.
     */
    private void setTextColor(ViewGroup targetViewGroup, int textColor) {
        if (targetViewGroup.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(textColor);
            tvDeviceCenterText.setTextColor(textColor);
            tvDeviceBottomText.setTextColor(textColor);
        } else if (targetViewGroup.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(textColor);
            tvPreheatCenterText.setTextColor(textColor);
            tvTargetPreheatTemp.setTextColor(textColor);
            tvCurPreheatTemp.setTextColor(textColor);
        }
    }

    /**
     * The smart recipe card is always shown. Only one of keep-warm or cook-assist is then hidden:
     * keep-warm for the listed product keys, cook-assist for all others. This method does not make
     * any other card visible.
     */
    private void showAllCardView() {
        //智能菜谱
        cvSmartRecipe.setVisibility(View.VISIBLE);
        // The constants are compared first, so a null productKey falls through to the else branch
        // instead of throwing.
        if (Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Cooker_TEST.equals(deviceListBean.productKey)) {
            cvKeepWarm.setVisibility(View.GONE);
        } else {
            cvCookAssist.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the normal and preheat text panels mutually exclusive. v should be one of them;
     * passing any other view leaves both panels hidden and shows v.
     */
    private void showClTextView(View v) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

}
