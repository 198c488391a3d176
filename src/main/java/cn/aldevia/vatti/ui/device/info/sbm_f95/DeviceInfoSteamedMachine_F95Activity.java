package cn.aldevia.vatti.ui.device.info.sbm_f95;

import X6.a_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.utils.DialogUtils;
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
 * Device info screen for the F95 steam-machine family; the card set and control behaviour branch
 * on deviceListBean.productKey.
 */
public class DeviceInfoSteamedMachine_F95Activity extends BaseDeviceInfoActivity {
    ImageView imageView2;
    TextView tvTitle;
    ConstraintLayout clTop;
    View viewTop;
    View view1;
    ImageView ivDeviceInfoH5;
    Banner banner;
    MagicIndicator magicIndicator;
    CardView cvSmartRecipe;
    CardView cvCookMode;
    CardView cvCookHelper;
    ImageView iv1;
    CircleImageView ivGif;
    ConstraintLayout clTvShowNormal;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    ConstraintLayout clTvShowPreheat;
    SteamingMachineViewYA05 steamingMachineView;
    ImageView ivLight;
    SwitchView svLight;
    TextView tvWaterLevel;
    ImageView ivWaterLevel;
    TextView tvRun;
    ImageView ivRun;
    TextView tvPower;
    ImageView ivPower;
    ImageView ivWaterTank;
    TextView tvRight;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clWaterTank;
    ConstraintLayout bg;
    View bg1;
    SwitchView svWaterTank;
    View bg2;
    TextView tvFallWaterShower;
    TextView tvNoColdWater;
    ImageView ivOpenWater;
    CardView cvConstantWisdom;
    TextView tvConstantWisdom;
    SwitchView svConstantWisdom;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    CardView cvCustomRecipe;
    ImageView ivCustomRecipe;
    ImageView ivArrowRightCustomRecipe;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    CardView cvCookModeConfig;
    ImageView ivCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    ImageView ivArrowRightCookHelper;
    ImageView ivArrowRightCookMode;
    ImageView ivArrowRightSmartRecipe;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookMode;
    TextView tvCookModeHint;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ConstraintLayout clWarning;
    ImageView ivCloseWarning;
    TextView tvErrorHint;
    CardView cvCookAssist;
    ImageView ivCookAssist;
    ImageView ivArrowRightCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    CardView cvSwitch;
    CardView cvClean;
    ImageView ivClean;
    TextView tvClean;
    SwitchView svClean;
    CardView cvDelayCook;
    ImageView ivDelayCook;
    ImageView ivArrowRightDelayCook;
    TextView tvDelayCook;
    TextView tvDelayCookHint;
    CardView cvCollection;
    ImageView ivCollection;
    ImageView ivArrowRightCollection;
    TextView tvCollection;
    TextView tvCollectionHint;
    LinearLayout llPower;
    ConstraintLayout llMain;
    NestedScrollView sv;
    TextView tvBack;
    LinearLayout llBottomPower;
    LinearLayout llBottomOrder;
    LinearLayout llOrderStart;
    LinearLayout llBottom;
    LinearLayout clWorking;
    LinearLayout llBottomCookFinish;
    ShapeView spvIsOnline;
    CardView cvKeepWarm;
    ImageView ivKeepWarm;
    TextView tvKeepWarm;
    ConstraintLayout clPreHeatNow;
    SwitchView svKeepWarm;
    LinearLayout llOrderCancel;
    ConstraintLayout clProbeMode;
    LinearLayout llRun;
    LinearLayout llWaterLevel;

    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private SmartRecipesService smartRecipesService;
    private SelectProgramPopupV2 selectProgramPopUp;
    private NormalMsgDialog doorOpenPopUp, wasteWaterOutPopUp, wasteWaterFullPopUp, noWaterPopUp, waterTankOutPopUp, remindSteamPopUp, stopCleaningPopUp, stopCookingPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;
    private DevicePointsYa05Entity mEntity;
    private Configi23019Popup Configi23019Popup;
    private String changeName;

    /**
     * Shows the multi-dish steaming reminder only for submodel "15" while the device flags
     * isRemindSteam; an already-visible popup is only relabelled, never shown twice.
     */
    private void checkRemindSteam() {
        if ("15".equals(mEntity.curSubsectionData.submodel)) {
            if (mEntity.isRemindSteam) {
                remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式" + mEntity.remindSteamStep);
                remindSteamPopUp.tvRight.setText("确认");
                if (!remindSteamPopUp.isShowing()) {
                    remindSteamPopUp.showPopupWindow();
                }
            }
        }
    }

    /**
     * Waste-water popups are only meaningful for models that use water and are powered on; in
     * every other case both popups are dismissed so a stale warning cannot stay on screen.
     */
    private void checkWasteWater() {
        if (!mEntity.isUseWater(deviceListBean.productKey)) {
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
            return;
        } else if (!mEntity.isPower) {
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
            return;
        }

        // Full takes priority over out: when both flags are set only the full popup is shown.
        if (mEntity.isWasteWaterFull) {
            if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.showPopupWindow();
            }
        } else if (mEntity.isWasteWaterOut) {
            if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.showPopupWindow();
            }
        } else {
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
        }
    }

    /**
     * Hides every function card; the caller decides which ones to show again, for example through
     * showAllCardView.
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
     * Fetches the custom recipe name by family and recipe id and redraws once it arrives; a
     * non-200 code or empty data leaves recipeName unchanged.
     */
    private void getCustomRecipeName() {
        Map<String, Object> param = new HashMap<>();
        param.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        param.put("recipeId", mEntity.id);
        smartRecipesService.postRecipeCustomizeDetail(param)
                .d(disposable -> {
                })
                .q(a_2.a())
                .g(a_2.a())
                .o(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> bean) {
                        if (bean.code == 200) {
                            if (bean.data != null) {
                                mEntity.recipeName = bean.data.name;
                                updateUI();
                            }
                        }
                    }
                });
    }

    /**
     * Same as getCustomRecipeName but for smart recipes; the name is read from the "name" key of
     * the returned map, and an empty map is ignored.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(map)
                .d(disposable -> {
                })
                .q(a_2.a())
                .g(a_2.a())
                .o(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> bean) {
                        if (bean.code == 200) {
                            if (bean.data != null && bean.data.size() != 0) {
                                mEntity.recipeName = (String) bean.data.get("name");
                                updateUI();
                            }
                        }
                    }
                });
    }

    // Returns true when the F903 still lacks remote-control consent and the consent dialog was shown
    private boolean isRCTRL() {
        if (Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            if (!mEntity.isRCTRL) {
                DialogUtils.showRCTRLDialog(mContext, deviceListBean.deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                    @Override
                    public void agree() {
                        sendDataAgreeRCTRL(deviceListBean.deviceId);
                    }
                }).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the power toggle command; a LinkedHashMap keeps the keys in insertion order in the
     * JSON sent.
     */
    private void powerSwitch() {
        Map<String, Object> cmd = new LinkedHashMap<>();
        cmd.put("devMode", "1");
        // powerStat is the inverse of the current state: "0" when on, "1" when off.
        if (mEntity.isPower) {
            cmd.put("powerStat", "0");
        } else {
            cmd.put("powerStat", "1");
        }
        // A running program is stopped together with the power change.
        if ("1".equals(mEntity.runStat)) {
            cmd.put("runStat", "0");
        }
        cmd.put("secSwitch", "0");

        // The command is built first but only sent once remote-control consent exists; otherwise
        // the consent dialog is shown and nothing is sent.
        if (isRCTRL()) {
            return;
        }
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(cmd), "powerSwitch", mEntity.isControlable);
        // After powering off a working device that had consent, the local rctrl point is reset to
        // "0" and the entity refreshed from dataPointList, so the next control action asks for
        // consent again.
        if (isWorking && mEntity.isRCTRL) {
            isWorking = false;
            BaseVcooPointCode.changeDataPoint(dataPointList, "rctrl", "0",
                    "阿里推送修改数据点", System.currentTimeMillis() + "", true);
            mEntity.setData(dataPointList);
        }
    }

    /**
     * Recolours the text of whichever display group is passed in, matched by view id; any other
     * group is ignored.
     */
    private void setTextColor(ViewGroup vp, int color) {
        if (vp.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);
        } else if (vp.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }
    }

    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvCookHelper.setVisibility(View.VISIBLE);
        // These models show the cook-assist card instead of keep-warm; all other product keys get
        // keep-warm.
        if (Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey)||
                Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            cvCookAssist.setVisibility(View.VISIBLE);
            cvKeepWarm.setVisibility(View.GONE);
        } else {
            cvCookAssist.setVisibility(View.GONE);
            cvKeepWarm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The normal and preheat displays are mutually exclusive: both are hidden before the requested
     * one is made visible.
     */
    private void showClTextView(View showView) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
    }

}
