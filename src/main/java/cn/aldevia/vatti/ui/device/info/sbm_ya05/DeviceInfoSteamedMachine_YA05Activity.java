package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import rxutil.RxSchedulers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.vcoo.ConfigYa05Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.http.service.UserService;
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

/**
 * Device detail screen for the YA05 steaming machine; the views below are refreshed from mEntity,
 * the latest device data.
 */
public class DeviceInfoSteamedMachine_YA05Activity extends BaseDeviceInfoActivity {
    ConstraintLayout bg;
    View bg1;
    LinearLayout llBottom;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    ShapeView spvIsOnline;
    TextView tvTitle;
    TextView tvCollection;
    TextView tvBack;
    TextView tvRight;
    ImageView ivDeviceInfoH5;
    CircleImageView ivGif;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    CardView cvSwitch;
    SwitchView svLight;
    Banner banner;
    MagicIndicator magicIndicator;
    View view1;
    View bg2;
    SteamingMachineViewYA05 steamingMachineView;
    ConstraintLayout clTvShowNormal;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowPreheat;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    LinearLayout clWorking;
    CardView cvCookModeConfig;
    ImageView ivCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    CardView cvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipeHint;
    TextView tvSmartRecipe;
    ImageView ivArrowRightSmartRecipe;
    CardView cvCustomRecipe;
    ImageView ivCustomRecipe;
    TextView tvCustomRecipeHint;
    TextView tvCustomRecipe;
    ImageView ivArrowRightCustomRecipe;
    CardView cvCookMode;
    ImageView ivCookMode;
    TextView tvCookModeHint;
    TextView tvCookMode;
    ImageView ivArrowRightCookMode;
    CardView cvCookHelper;
    ImageView ivCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookHelper;
    ImageView ivArrowRightCookHelper;
    CardView cvClean;
    ImageView ivClean;
    TextView tvCleanHint;
    TextView tvClean;
    ImageView ivArrowRightClean;
    CardView cvScenesTest;
    TextView tvScenesTest;
    LinearLayout llCookFinish;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    LinearLayout llRun;
    ImageView ivRun;
    TextView tvRun;
    ImageView ivLight;
    ImageView imageView2;
    ImageView iv1;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    ConstraintLayout clWaterTank;
    ImageView ivWaterTank;
    TextView tvNoColdWater;
    TextView tvFallWaterShower;
    SwitchView svWaterTank;
    ConstraintLayout clProbeMode;
    ImageView ivCloseWarning;
    ConstraintLayout clPreHeatNow;
    NestedScrollView sv;
    TextView tvErrorHint;
    ConstraintLayout clTop;
    ConstraintLayout clWarning;
    ConstraintLayout llMain;
    View viewTop;
    ImageView ivWaterLevel;
    LinearLayout llWaterLevel;
    TextView tvWaterLevel;
    TextView tvDelayCook;
    private SmartRecipesService smartRecipesService;
    private UserService userService;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private SelectProgramPopup selectProgramPopUp;
    private ConfigYa05Popup configYa05PopUp;
    private DelayCookForYA05PopUp delayCookPopUp;
    private String changeName;
    /**
     * 设备具体数据实体
     */
    private DevicePointsYa05Entity mEntity;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Leaves cvCookModeConfig and llCookFinish as they are.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCustomRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvCookHelper.setVisibility(View.VISIBLE);
        cvClean.setVisibility(View.VISIBLE);
        cvSwitch.setVisibility(View.VISIBLE);
    }

    /**
     * Also hides cvCookModeConfig and llCookFinish, which showAllCardView does not make visible
     * again.
     */
    private void dissmissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCustomRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvClean.setVisibility(View.GONE);
        cvSwitch.setVisibility(View.GONE);
        llCookFinish.setVisibility(View.GONE);
    }

    private void getSmartRecipeName() {
        HashMap<String, Object> params = new HashMap<>();
        // Reads mEntity.id, so mEntity must be set before this request is sent.
        params.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(params)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(RxSchedulers.scheduler())
                .observeOn(RxSchedulers.scheduler())
                .subscribe(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> recipesCustomizeDetailBeanRespMsg) {

                        // The name is applied only when code is 2000 and data holds at least one
                        // entry; any other reply leaves recipeName and the UI unchanged.
                        if (recipesCustomizeDetailBeanRespMsg.code == 2000 && null != recipesCustomizeDetailBeanRespMsg.data&&recipesCustomizeDetailBeanRespMsg.data.size()!=0) {
                            // The cast assumes "name" maps to a String; a missing key stores null.
                            mEntity.recipeName = (String) recipesCustomizeDetailBeanRespMsg.data.get("name");
                            updateUI();
                        }
                    }
                });
    }

    private void getCustomRecipeName() {
        Map<String, Object> params = new HashMap<>();
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        // The family id is sent with the recipe id so the lookup is scoped to the current family.
        params.put("recipeId", mEntity.id);
        smartRecipesService.postRecipeCustomizeDetail(params)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(RxSchedulers.scheduler())
                .observeOn(RxSchedulers.scheduler())
                .subscribe(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> recipesCustomizeDetailBeanRespMsg) {

                        // This reply is accepted on code 200, not 2000 as for smart recipes, with
                        // non-null data.
                        if (recipesCustomizeDetailBeanRespMsg.code == 200 && null != recipesCustomizeDetailBeanRespMsg.data) {
                            mEntity.recipeName = recipesCustomizeDetailBeanRespMsg.data.name;
                            updateUI();
                        }
                    }
                });
    }

    /**
     * 显示哪个字体
     */
    private void showClTextView(View v) {
        // Both text groups are hidden first, so at most one is visible; v should be one of them or
        // both end up hidden.
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    private void checkWasteWater() {
        // When the device is off or not using water, neither waste-water prompt may stay on
        // screen, whatever the full/out flags say.
        if (!mEntity.isUseWater() || !mEntity.isPower) {
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
            return;
        }
        // Full is checked before out, so if both flags are set only the full prompt is shown; the
        // out prompt is not dismissed here if it is already open.
        if (mEntity.isWasteWaterFull) { // 集水满
            // A prompt that was never created (null) is skipped, and one already showing is not
            // shown again.
            if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.showPopupWindow();
            }
        } else if (mEntity.isWasteWaterOut) {
            if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.showPopupWindow();
            }
        } else { // 不满
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
        }
    }

    private void checkRemindSteam() {
        // Only submodel "15" with the remind flag set prompts; the step number from the device is
        // appended to the text.
        if ("15".equals(mEntity.curSubsectionData.submodel) && mEntity.isRemindSteam) {
            // Text is reset on every call, so a newer step replaces the one in an already open
            // prompt.
            remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式" + mEntity.remindSteamStep);
            remindSteamPopUp.tvRight.setText("确认");
            // Not reshown while open, so repeated data updates do not stack prompts.
            if (!remindSteamPopUp.isShowing()) {
                remindSteamPopUp.showPopupWindow();
            }
        }
    }

    /**
     * Sends the opposite of the current power state, so the result depends on mEntity being
     * current when tapped.
     */
    private void powerSwitch() {
        // LinkedHashMap keeps insertion order, so the JSON always lists devMode, then powerStat,
        // then runStat when present.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("devMode", "1");
        if (mEntity.isPower) {
            params.put("powerStat", "0");
        } else {
            params.put("powerStat", "1");
        }
        // runStat "0" is added only when the device is running ("1"); otherwise the command
        // carries no runStat key at all.
        if ("1".equals(mEntity.runStat)) {
            params.put("runStat", "0");
        }
        sendData(deviceListBean.deviceId, JSON.toJSONString(params), "powerSwitch-ya05");
    }

    private void setTextColor(ViewGroup viewById, int color) {
        // Groups are matched by view id; a ViewGroup other than the two text groups is ignored.
        if (viewById.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);

        } else if (viewById.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }
    }

}
