package cn.aldevia.vatti.ui.device.info.sbm_py12;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy12Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY12;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoSteamedMachine_PY12Activity extends BaseDeviceInfoActivity {

    MagicIndicator magicIndicator;
    ImageView ivDeviceInfoH5;
    TextView tvDelayHood;
    ConstraintLayout clPowerOff;
    SteamingMachineViewPY12 steamingMachineViewOff;
    TextView tvDeviceCenterTextOff;
    SteamingMachineViewPY12 steamingMachineView;
    ShapeView spvIsOnline;
    LinearLayout llBottomPower;
    LinearLayout llBottomPowerCook;
    LinearLayout llBottomOrder;
    LinearLayout llBottomCookFinish;
    LinearLayout llPowerOn;
    ImageView imageView2;
    ImageView imageView2Off;
    LinearLayout ll1;
    LinearLayout llEmpty;
    LinearLayout llRun;
    ImageView ivRun;
    TextView tvRun;
    LinearLayout llPower;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llLock;
    ImageView ivLock;
    TextView tvLock;
    TextView tvDeviceTopText;
    ConstraintLayout bg;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    LinearLayout llBottom;
    ImageView iv1;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivCookMode;
    ImageView ivArrowRightCookMode;
    LinearLayout llPowerCook;
    ImageView ivPoweCookr;
    TextView tvPowerCook;
    LinearLayout llRunCook;
    ImageView ivRunCook;
    TextView tvRunCook;
    LinearLayout llStem;
    LinearLayout llEmpty2;
    TextView tvStemLeft;
    TextView tvStemRight;
    ConstraintLayout clProbeMode;
    ConstraintLayout clPreHeatNow;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    ConstraintLayout llMain;
    Banner banner;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowNormalOff;
    LinearLayout llHoodClean;
    LinearLayout llHoodSmartWind;
    LinearLayout llHoodLight;
    ImageView ivHoodClean;
    ImageView ivHoodSmartWind;
    ImageView ivHoodLight;
    TextView tvHoodClean;
    TextView tvHoodSmartWind;
    TextView tvHoodLight;
    ConstraintLayout clTvShowPreheat;
    CardView cvHood;
    CardView cvPowerOn;
    View viewTop;
    View view;
    View view1;
    CircleImageView ivGif;

    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;

    TextView tvOrderStr;
    View bg2;
    View bg1;
    LinearLayout clWorking;
    TextView tvErrorHint;
    ConstraintLayout clTop;
    ConstraintLayout clWarning;
    ImageView ivCloseWarning;

    ConstraintLayout clWarningOff;
    ImageView ivCloseWarningOff;

    CardView cvDelayCook;
    CardView cvCustomRecipe;
    CardView cvSmartRecipe;
    CardView cvCookMode;
    CardView cvCookModeConfig;
    CardView cvCookHelper;
    CardView cvCollection;
    CardView cvCookAssist;

    CardView cvConstantWisdom;


    TextView tvDeviceStatus;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;

    NestedScrollView sv;

    private ConfigPy12Popup ConfigPy55Popup;

    /**
     * Maps a gear level to a seek bar percentage: 1 to 4 give 25, 50, 75 and 100, so level 2 gives
     * 50. Level 0 and any unlisted level give 0 with the normal thumb.
     */
    private int getSeekBarProgress(int level) {
        // The normal thumb is set first on every call, so a disabled thumb left by an earlier 255
        // is replaced whenever another level arrives.
        sbGear.setThumbDrawable(mContext.getResources().getDrawable(R.drawable.yb42_thump));
        switch (level) {
            case 0:
            default:
                return 0;
            case 1:
                return 25;
            case 2:
                return 50;
            case 3:
                return 75;
            case 4:
                return 100;
            // Level 255 also gives 0, but with the disabled thumb. Callers cannot tell it from
            // level 0 by the return value alone.
            case 255:
                sbGear.setThumbDrawable(mContext.getResources().getDrawable(R.drawable.yb42_water_disable));
                return 0;
        }
    }

    /**
     * The side is chosen by whether tvStemLeft is activated: the left recipe id if so, otherwise
     * the right one.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", tvStemLeft.isActivated() ? mEntity.id_l : mEntity.id_r);
        smartRecipesService.getRecipeNameNew(map).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> msg) {
                        // Only a 200 reply with a non-empty data map changes recipeName. Any other
                        // reply leaves the old name and skips the redraw.
                        if (msg.code == 200) {
                            HashMap data = msg.data;
                            if (data != null && data.size() != 0) {
                                // The "name" entry is cast to String, so a value of another type
                                // in the reply throws here. A missing key stores null.
                                mEntity.recipeName = (String) msg.data.get("name");
                                updateUI();
                            }
                        }
                    }
                });
    }

    /**
     * Toggles power from the cached isPower flag. Turning off also resets the left mode, run state
     * and both recipe ids in the same command.
     */
    private void powerSwitch() {
        // LinkedHashMap keeps the insertion order, so lockScreen is serialized before the power
        // fields.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (mEntity.isPower) {
            // Screen lock is released only when it is on, so an unlocked device gets no lockScreen
            // key.
            if (mEntity.isLockScreen) {
                map.put("lockScreen", "0");
            }
            map.put("devMode_l", "1");
            map.put("runStat_l", "0");
            map.put("id_l", "0");
            map.put("id_r", "0");
            map.put("powerStat", "0");
            // The local off state is updated and canCheck is cleared before the command is sent,
            // so the screen changes without waiting for the device to report.
            updateTempPowerStat();
            mEntity.canCheck = false;
        } else {
            map.put("powerStat", "1");
        }
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(map), "powerSwitch",
                mEntity.isControlable, false);
    }

    private void setHoodGear(IndicatorSeekBar bar) {
        // Either a zero on the bar or a zero stored position counts as a request to turn the hood
        // off.
        if (bar.getProgress() == 0 || hoodGearPosition == 0) {
            // The hood may not be switched off while a side is heating or cooking:
            // restore the current gear on screen and show the warning
            if (mEntity.isPreHeat_L || mEntity.isCooking_L || mEntity.isRunStat_L || mEntity.isPreHeat_R
                    || mEntity.isCooking_R || mEntity.isRunStat_R) {
                // The current wGear is pushed back to the local UI so the bar does not stay at the
                // rejected position.
                HashMap<String, Object> map = new HashMap<>();
                map.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map));
                // Every branch under this check shows the same popup and returns. The devMode
                // tests do not change the outcome, and no command is sent while a side is busy.
                if ((!"2".equals(mEntity.devMode_L) && !"3".equals(mEntity.devMode_L)
                        && !"4".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L))
                        || (!"2".equals(mEntity.devMode_R) && !"3".equals(mEntity.devMode_R)
                        && !"4".equals(mEntity.devMode_R) && !"5".equals(mEntity.devMode_R))) {
                    if (!"2".equals(mEntity.devMode_L) && !"3".equals(mEntity.devMode_L)
                            && !"4".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                        // The isShowing check keeps repeated bar moves from stacking the same
                        // popup.
                        if (!workCloseHoodPopUp.isShowing()) {
                            workCloseHoodPopUp.showPopupWindow();
                        }
                        return;
                    }
                    if (!workCloseHoodPopUp.isShowing()) {
                        workCloseHoodPopUp.showPopupWindow();
                    }
                    return;
                }
                if (!workCloseHoodPopUp.isShowing()) {
                    workCloseHoodPopUp.showPopupWindow();
                }
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        // the highest position is sent to the device as gear 254
        if (hoodGearPosition == 4) {
            // This overwrites the field itself, so hoodGearPosition stays 254 after the send, not
            // 4.
            hoodGearPosition = 254;
        }
        map.put("wGear", "" + hoodGearPosition);
        // devModeH is "1" only for position 0. Any other position, including 254, sends "2".
        if (hoodGearPosition == 0) {
            map.put("devModeH", "1");
        } else {
            map.put("devModeH", "2");
        }
        // The same isControlable gate is used as for the power command. Whether the send goes
        // ahead depends on that flag.
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "setHoodGear", mEntity.isControlable, false);
    }

    private void setTextColor(ViewGroup layout, int textColor) {

        // Layouts are matched by view id. Any layout other than the normal or preheat text blocks
        // is ignored.
        if (layout.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(textColor);
            tvDeviceCenterText.setTextColor(textColor);
            tvDeviceBottomText.setTextColor(textColor);
        } else if (layout.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(textColor);
            tvPreheatCenterText.setTextColor(textColor);
            tvTargetPreheatTemp.setTextColor(textColor);
            tvCurPreheatTemp.setTextColor(textColor);
        }
    }

    /**
     * Both text blocks are hidden before the given view is shown, so exactly one is visible when
     * the view is one of them.
     */
    private void showClTextView(View view) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * This shows only the smart recipe and cook mode cards. The other cards hidden by
     * dismissAllCardView stay hidden until set elsewhere.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
    }

    private void dismissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCustomRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvDelayCook.setVisibility(View.GONE);
        cvCollection.setVisibility(View.GONE);
        cvCookAssist.setVisibility(View.GONE);
    }

    TextView tvCollectionHint;
    TextView tvCollection;
    ImageView ivCollection;
    ImageView ivArrowRightCollection;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivCookAssist;
    ImageView ivArrowRightCookAssist;

    TextView tvDeviceStatusHint;


    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    ImageView ivCookModeConfig;
    ImageView ivArrowRightCookModeConfig;

    TextView tvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;


    TextView tvCustomRecipe;
    ImageView ivCustomRecipe;
    TextView tvCustomRecipeHint;
    ImageView ivArrowRightCustomRecipe;


    TextView tvDelayCook;
    ImageView ivDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;


    ImageView ivCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookHelper;
    ImageView ivArrowRightCookHelper;


    TextView tvConstantWisdom;

    SwitchView svConstantWisdom;

    IndicatorSeekBar sbGear;

    TextView tvHoodGearTitle;

    LinearLayout llWarmFood;
    ImageView ivWarmFood;
    TextView tvWarmFood;

    LinearLayout llWaterLevel;
    ImageView ivWaterLevel;
    /**
     * Live, cached state of the device. Every handler here reads its flags and ids, and the recipe
     * lookup writes recipeName back into it.
     */
    TextView tvWaterLevel;
    ImageView ivOpenWater;

    private int oldError;
    private String changeName;
    private int hoodGearPosition = 0;
    private SmartRecipesService smartRecipesService;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DevicePointsPy12Entity mEntity;
    private SelectProgramPopupV2 selectProgramPopUp;
    private DelayCookForYA05PopUp delayCookPopUp; // 延时对话框
    private NormalMsgDialog workPopUp;
    private NormalMsgDialog remindSteamPopUp; //蒸汽弹窗
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp; // 废水箱已满
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog noWaterPopUp;  // 缺水
    private NormalMsgDialog stopCookingPopUp;  // 停止烹饪
    private NormalMsgDialog stopCookingAndPowerOffPopUp;  // 停止烹饪并关机
    /**
     * Shown by setHoodGear when turning the hood off is refused because a side is preheating,
     * cooking or running.
     */
    private NormalMsgDialog workCloseHoodPopUp;


}
