package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import schedulers.RxSchedulers;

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

public class DeviceInfoSteamedMachine_i23019Activity extends BaseDeviceInfoActivity {


    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DevicePointsYa05Entity mEntity;
    private Configi23019Popup Configi23019Popup;
    private DelayCookForYA05PopUp delayCookPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog noWaterPopUp;
    private String changeName;
    private SmartRecipesService smartRecipesService;
    private NormalMsgDialog doorOpenPopUp;

    Banner banner;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clProbeMode;
    ConstraintLayout clTop;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clWarning;
    ConstraintLayout clWaterTank;
    LinearLayout clWorking;
    CardView cvCollection;
    CardView cvCookAssist;
    CardView cvCookHelper;
    CardView cvCookMode;
    CardView cvCookModeConfig;
    CardView cvCustomRecipe;
    CardView cvDelayCook;
    CardView cvSmartRecipe;
    CardView cvSwitch;
    ImageView imageView2;
    ImageView iv1;
    ImageView ivArrowRightCollection;
    ImageView ivArrowRightCookAssist;
    ImageView ivArrowRightCookHelper;
    ImageView ivArrowRightCookMode;
    ImageView ivArrowRightCookModeConfig;
    ImageView ivArrowRightCustomRecipe;
    ImageView ivArrowRightDelayCook;
    ImageView ivArrowRightSmartRecipe;
    ImageView ivCloseWarning;
    ImageView ivCollection;
    ImageView ivCookAssist;
    ImageView ivCookHelper;
    ImageView ivCookMode;
    ImageView ivCookModeConfig;
    ImageView ivCustomRecipe;
    ImageView ivDelayCook;
    ImageView ivDeviceInfoH5;
    CircleImageView ivGif;
    ImageView ivLight;
    ImageView ivPower;
    ImageView ivRun;
    ImageView ivSmartRecipe;
    ImageView ivWaterLevel;
    ImageView ivWaterTank;
    LinearLayout llBottom;
    LinearLayout llBottomCookFinish;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    ConstraintLayout llMain;
    LinearLayout llOrderCancel;
    LinearLayout llOrderStart;
    LinearLayout llPower;
    LinearLayout llRun;
    LinearLayout llWaterLevel;
    MagicIndicator magicIndicator;
    ShapeView spvIsOnline;
    SteamingMachineViewYA05 steamingMachineView;
    NestedScrollView sv;
    SwitchView svLight;
    SwitchView svWaterTank;
    TextView tvBack;
    TextView tvCollection;
    TextView tvCollectionHint;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookMode;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvCookModeHint;
    TextView tvCurPreheatTemp;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    TextView tvDelayCook;
    TextView tvDelayCookHint;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    TextView tvDeviceTopText;
    TextView tvErrorHint;
    TextView tvFallWaterShower;
    TextView tvNoColdWater;
    TextView tvPower;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    TextView tvRight;
    TextView tvRun;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    TextView tvTargetPreheatTemp;
    TextView tvTitle;
    TextView tvWaterLevel;
    View view1;
    View viewTop;


    /**
     * 检查多步蒸的状态  进行相关操作
     */
    private void checkRemindSteam() {
        // Only submodel "15" is handled here (the existing inline note calls it multi-step
        // steaming); for any other submodel, or when isRemindSteam is false, the reminder dialog
        // is left as it is and never dismissed by this method.
        if ("15".equals(mEntity.curSubsectionData.submodel)) {//多步蒸-设置多步蒸的弹窗
            if (mEntity.isRemindSteam) {
                // The dialog text is rewritten on every call so the step number follows
                // remindSteamStep; the isShowing check below keeps repeated status updates from
                // opening a second window.
                remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式" + mEntity.remindSteamStep);
                remindSteamPopUp.tvRight.setText("确认");
                if (!remindSteamPopUp.isShowing()) {
                    remindSteamPopUp.showPopupWindow();
                }
            }
        }
    }

    /**
     * Shows at most one waste-water dialog at a time. A full box takes precedence over a missing
     * box. Both dialogs are closed when the device is off, when isUseWaterByKey() is false, or
     * when neither condition holds.
     */
    private void checkWasteWater() {
        if (mEntity.isUseWaterByKey()) {
            if (mEntity.isPower) {
                // Returning early leaves wasteWaterOutPopUp in whatever state it was in, so if the
                // box was missing before, that dialog can stay open next to this one.
                if (mEntity.isWasteWaterFull) {//接水盒已满，只弹当前弹窗
                    if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                        wasteWaterFullPopUp.showPopupWindow();
                    }
                    return;
                } else if (mEntity.isWasteWaterOut) {//请放入接水盒或清空废水
                    if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                        wasteWaterOutPopUp.showPopupWindow();
                    }
                    return;
                } else {
                    if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                        wasteWaterFullPopUp.dismiss();
                    }
                    if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                        wasteWaterOutPopUp.dismiss();
                    }
                    return;
                }
            }
        }

        // Reached only when isUseWaterByKey() is false or isPower is false; the dialogs are
        // null-checked because they may not have been created yet.
        if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
            wasteWaterFullPopUp.dismiss();
        }
        if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
            wasteWaterOutPopUp.dismiss();
        }
    }

    /**
     * Hides every function card, so callers can then show only the cards that suit the current
     * state.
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
    }

    /**
     * Looks up the custom recipe name for mEntity.id within the current family. On code 200 with
     * data present, the name is stored and the screen is redrawn; any other response leaves
     * recipeName unchanged.
     */
    private void getCustomRecipeName() {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("recipeId", mEntity.id);
        smartRecipesService.postRecipeCustomizeDetail(map)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(RxSchedulers.getScheduler())
                .observeOn(RxSchedulers.getScheduler())
                .subscribe(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> msg) {
                        // A null data field with code 200 is ignored instead of clearing the name
                        // shown so far.
                        if (msg.code == 200 && msg.data != null) {
                            mEntity.recipeName = msg.data.name;
                            updateUI();
                        }
                    }
                });
    }

    /**
     * Same lookup as getCustomRecipeName, but for smart recipes; the id alone identifies the
     * recipe, with no family id.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(map)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(RxSchedulers.getScheduler())
                .observeOn(RxSchedulers.getScheduler())
                .subscribe(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> msg) {
                        // An empty map is treated like no data. The cast to String assumes the
                        // "name" entry holds a string, and a missing key sets recipeName to null.
                        if (msg.code == 200 && msg.data != null && msg.data.size() != 0) {
                            mEntity.recipeName = (String) msg.data.get("name");
                            updateUI();
                        }
                    }
                });
    }

    /**
     * Builds the power-toggle command. A LinkedHashMap keeps the keys in insertion order in the
     * JSON, for example {"devMode":"1","powerStat":"0","runStat":"0","secSwitch":"0"} when
     * powering off a running device.
     */
    private void powerSwitch() {
        Map<String, String> keyValuePairs = new LinkedHashMap<>();
        keyValuePairs.put("devMode", "1");
        if (mEntity.isPower) {
            keyValuePairs.put("powerStat", "0");
        } else {
            keyValuePairs.put("powerStat", "1");
        }
        // runStat "0" is only added when the device currently reports runStat "1", whichever way
        // power is being switched.
        if ("1".equals(mEntity.runStat)) {
            keyValuePairs.put("runStat", "0");
        }
        keyValuePairs.put("secSwitch", "0");
        // The final flag passes along whether the device is currently controllable, so the base
        // class can decide whether to send the command.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(keyValuePairs), "powerSwitch-ya05", mEntity.isControlable);
    }

    /**
     * 设置正常状态或预热状态下的字体颜色
     */
    private void setTextColor(ViewGroup parent, int textColor) {
        // Views are matched by id, so a parent other than these two containers changes no colours.
        if (parent.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(textColor);
            tvDeviceCenterText.setTextColor(textColor);
            tvDeviceBottomText.setTextColor(textColor);
        } else if (parent.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(textColor);
            tvPreheatCenterText.setTextColor(textColor);
            tvTargetPreheatTemp.setTextColor(textColor);
            tvCurPreheatTemp.setTextColor(textColor);
        }
    }
}
