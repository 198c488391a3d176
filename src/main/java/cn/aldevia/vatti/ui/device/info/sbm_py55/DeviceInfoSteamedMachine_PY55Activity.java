package cn.aldevia.vatti.ui.device.info.sbm_py55;

import rxbase.Disposable;

import rxutil.RxSchedulers;

import rxfunction.Consumer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.base.utils.LogUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy55Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 蒸烤箱
 */
public class DeviceInfoSteamedMachine_PY55Activity extends BaseDeviceInfoActivity {
    TextView tvTitle;

    TextView tvBack;

    ShapeView spvIsOnline;

    TextView tvRight;

    SteamingMachineViewPY55 steamingMachineView;

    TextView tvDelayHood;

    TextView tvCurPreheatTemp;

    TextView tvTargetPreheatTemp;

    IndicatorSeekBar sbGear;

    ConstraintLayout clPreHeatNow;

    ConstraintLayout clWarning;

    TextView tvErrorHint;

    LinearLayout ll1;

    View view1;

    View bg1;

    View bg2;

    MagicIndicator magicIndicator;

    NestedScrollView sv;

    LinearLayout llBottomPower;

    LinearLayout llPower;

    ImageView ivPower;

    TextView tvPower;

    TextView tvStemLeft;

    TextView tvStemRight;

    TextView tvRun;

    View view;

    LinearLayout llRun;

    ImageView ivRun;

    LinearLayout llBottomCookFinish;

    LinearLayout llBottomOrder;

    LinearLayout llBottomPowerCook;

    TextView tvDeviceCenterText;

    TextView tvDeviceTopText;

    TextView tvDeviceBottomText;

    LinearLayout llOrderCancel;

    LinearLayout llOrderStart;

    LinearLayout llPowerCook;

    LinearLayout llEmpty;

    ConstraintLayout clTvShowNormal;

    TextView tvPreheatCenterText;

    ConstraintLayout clTvShowPreheat;

    LinearLayout clWorking;

    TextView tvPreheatPercent;

    ConstraintLayout clProbeMode;

    SteamingMachineViewPY55 steamingMachineViewOff;

    TextView tvDeviceCenterTextOff;

    ConstraintLayout clTvShowNormalOff;

    ConstraintLayout clWarningOff;

    TextView tvOrderStr;

    ConstraintLayout clPowerOff;

    LinearLayout llLock;

    ImageView ivLock;

    TextView tvLock;

    ConstraintLayout llMain;

    CardView cvCookModeConfig;

    CardView cvCollection;

    ImageView imageView2Off;

    ImageView imageView2;

    CircleImageView ivGif;

    TextView tvCookModeConfigHint;

    ImageView ivArrowRightCookModeConfig;

    ImageView ivSmartRecipe;

    TextView tvSmartRecipeHint;

    ImageView ivArrowRightSmartRecipe;

    TextView tvSmartRecipe;

    ImageView ivCustomRecipe;

    TextView tvCustomRecipeHint;

    ImageView ivArrowRightCustomRecipe;

    TextView tvCustomRecipe;

    ConstraintLayout clTop;

    LinearLayout llHoodLight;

    ImageView ivHoodLight;

    TextView tvHoodLight;

    LinearLayout llHoodSmartWind;

    ImageView ivHoodSmartWind;

    TextView tvHoodSmartWind;

    LinearLayout llHoodClean;

    ImageView ivHoodClean;

    TextView tvHoodClean;

    TextView tvHoodGearTitle;

    IndicatorSeekBar sbGear5;

    LinearLayout llBottom;

    CardView cvCookMode;

    ImageView ivCookMode;

    TextView tvCookModeHint;

    ImageView ivArrowRightCookMode;

    TextView tvCookMode;

    CardView cvCookHelper;

    ImageView ivCookHelper;

    TextView tvCookHelperHint;

    ImageView ivArrowRightCookHelper;

    TextView tvCookHelper;

    CardView cvDelayCook;

    ImageView ivDelayCook;

    TextView tvDelayCookHint;

    ImageView ivArrowRightDelayCook;

    TextView tvDelayCook;

    SwitchView svConstantWisdom;

    TextView tvConstantWisdom;

    LinearLayout llWaterLevel;

    ImageView ivWaterLevel;

    TextView tvWaterLevel;

    LinearLayout llWarmFood;

    ImageView ivWarmFood;

    TextView tvWarmFood;

    ImageView ivOpenWater;

    LinearLayout llRunCook;

    ImageView ivRunCook;

    TextView tvRunCook;

    ImageView iv1;

    TextView tvDeviceStatus;

    TextView tvDeviceStatusHint;

    LinearLayout llStem;

    ImageView ivPoweCookr;

    CardView cvHood;

    View viewTop;

    ConstraintLayout bg;

    CardView cvPowerOn;

    CardView cvConstantWisdom;

    Banner banner;

    CardView cvCustomRecipe;

    CardView cvSmartRecipe;

    ImageView ivArrowRightCollection;

    ImageView ivCloseWarning;

    ImageView ivCloseWarningOff;

    ImageView ivCollection;

    ImageView ivCookModeConfig;

    ImageView ivDeviceInfoH5;

    LinearLayout llPowerOn;

    TextView tvCollection;

    TextView tvCollectionHint;

    TextView tvCookModeConfig;

    TextView tvPowerCook;

    private ConfigPy55Popup ConfigPy55Popup;
    private String changeName;
    private DelayCookForYA05PopUp delayCookPopUp;
    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog doorOpenPopUp;
    private DevicePointsPy55Entity mEntity;
    private NormalMsgDialog noWaterPopUp;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private NormalMsgDialog remindSteamPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
    private SmartRecipesService smartRecipesService;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog workCloseHoodPopUp;
    private NormalMsgDialog workPopUp;

    private int hoodGearPosition = 0;
    TipsDialog rctrlDialog = null;

    /**
     * Hides every feature card so the caller can show only the ones that apply to the current
     * state; any card added to the screen must also be listed here or it stays visible across
     * state changes.
     */
    private void dismissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCustomRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvDelayCook.setVisibility(View.GONE);
        cvCollection.setVisibility(View.GONE);
    }

    /**
     * Maps a hood gear level to a seek bar percentage. For the PYD16 key there are five stops, so
     * gear 3 gives 75; for other keys there are four stops, so gear 2 gives 70. Any unlisted gear
     * returns 0.
     */
    private int getSeekBarProgress(int gear) {
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            // The PYD16 branch resets the thumb icon on every call, so the alternate icon set for
            // gear 255 lasts only until the next lookup with a normal gear.
            sbGear5.setThumbDrawable(mContext.getResources().getDrawable(2131755373));
            switch (gear) {
                case 0:
                    return 0;
                case 1:
                    return 25;
                case 2:
                    return 50;
                case 3:
                    return 75;
                case 4:
                    return 100;
                default:
                    if (gear == 255) {
                        //档位值255时换成另一种滑块图标
                        sbGear5.setThumbDrawable(mContext.getResources().getDrawable(2131755377));
                    }
                    // Gear 255 still reports progress 0; only the thumb icon tells it apart from
                    // gear 0.
                    return 0;
            }
        } else {
            switch (gear) {
                case 0:
                    return 0;
                case 1:
                    return 40;
                case 2:
                    return 70;
                case 3:
                    return 100;
                default:
                    return 0;
            }
        }
    }

    /**
     * Looks up the recipe name for the side that is currently active and stores it on the entity,
     * then redraws. Replies that are not code 200, or that have null or empty data, are ignored
     * and leave the previous name in place.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        //取当前选中一侧的菜谱id
        String id = tvStemLeft.isActivated() ? mEntity.id_l : mEntity.id_r;
        maps.put("recipeId", id);
        smartRecipesService.getRecipeNameNew(maps)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(RxSchedulers.scheduler())
                .observeOn(RxSchedulers.scheduler())
                .subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> response) {

                        if (response.code == 200 && response.data != null && response.data.size() != 0) {
                            // The cast assumes the "name" value is a string; if the key is absent,
                            // the name becomes null.
                            mEntity.recipeName = (String) response.data.get("name");
                            updateUI();
                        }
                    }
                });
    }

    /**
     * Returns true when a PYD16 device has not granted remote control. In that case it also shows
     * the consent dialog, and the caller must abort the command. Other product keys always return
     * false.
     */
    private boolean isRCTRL() {
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey) && !mEntity.isRCTRL) {
            // The dialog is built only once and reused, so repeated taps do not stack several
            // dialogs.
            if (rctrlDialog == null) {
                rctrlDialog = DialogUtils.showRCTRLDialog(mContext, deviceListBean.deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                    @Override
                    public void agree() {
                        sendDataAgreeRCTRL(deviceListBean.deviceId);
                    }
                });
            }
            // The null check is still needed because the helper's return value is used as given.
            if (rctrlDialog != null && !rctrlDialog.isShowing()) {
                rctrlDialog.show();
            }
            return true;
        }
        return false;
    }

    /**
     * Tips are suppressed only for PYD16, because that model goes through the remote control
     * consent flow in isRCTRL instead.
     */
    private boolean isShowTip() {
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            return false;
        } else {
            return true;
        }
    }

    //开关机
    private void powerSwitch() {
        // LinkedHashMap keeps the keys in the order they were put, so the JSON sent matches the
        // order built here.
        Map<String, String> willSend = new LinkedHashMap<>();
        boolean isPowerOpen = mEntity.isPower;
        // Turning off sends a full reset: screen unlock if locked, both cavities back to mode 1,
        // stopped, with recipe id 0, and power last.
        if (isPowerOpen) {
            if (mEntity.isLockScreen) {
                willSend.put("lockScreen", "0");
            }
            willSend.put("devMode_l", "1");
            willSend.put("runStat_l", "0");
            willSend.put("id_l", "0");
            willSend.put("devMode_r", "1");
            willSend.put("runStat_r", "0");
            willSend.put("id_r", "0");
            willSend.put("powerStat", "0");

            // The local power state is updated before the consent check below, so it changes even
            // when isRCTRL later blocks the send.
            updateTempPowerStat();
        } else {
            willSend.put("powerStat", "1");
        }
        // This returns before sending when remote control is not granted; the consent dialog is
        // shown in that case.
        if (isRCTRL()) return;

        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(willSend), "powerSwitch", mEntity.isControlable, isShowTip());

        LogUtils.INSTANCE.e("resetRCTRL isPower********" + isPowerOpen);
        // The consent state is reset only after a power-off command has been sent, so the next
        // power-on has to ask again.
        if (isPowerOpen) {
            resetRCTRL();
        }
    }
}
