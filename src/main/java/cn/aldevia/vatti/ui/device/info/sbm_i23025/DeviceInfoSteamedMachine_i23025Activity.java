package cn.aldevia.vatti.ui.device.info.sbm_i23025;

import H8.c_2;

import X6.a_2;

import Z6.g_2;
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

public class DeviceInfoSteamedMachine_i23025Activity extends BaseDeviceInfoActivity {


    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    View view1;

    ConstraintLayout bg;

    View bg2;
    View bg1;
    SteamingMachineViewYA05 steamingMachineView;
    ImageView ivRun;
    ConstraintLayout clWarning;
    ConstraintLayout llMain;

    TextView tvDeviceTopText;

    TextView tvDeviceCenterText;

    TextView tvDeviceBottomText;

    TextView tvPreheatCenterText;

    TextView tvPreheatPercent;
    TextView tvCurPreheatTemp;

    TextView tvTargetPreheatTemp;

    ConstraintLayout clTvShowNormal;

    ConstraintLayout clTvShowPreheat;
    ImageView ivCloseWarning;

    ShapeView spvIsOnline;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    TextView tvErrorHint;
    Banner banner;
    MagicIndicator magicIndicator;
    TextView tvCookMode;

    ImageView ivCookMode;

    CardView cvCookMode;

    TextView tvCookModeHint;

    ImageView ivArrowRightCookMode;

    View viewTop;

    NestedScrollView sv;

    LinearLayout llOrderCancel;

    LinearLayout llOrderStart;

    LinearLayout llBottomOrder;
    TextView tvCookAssist;

    ImageView ivCookAssist;
    CardView cvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivArrowRightCookAssist;
    ImageView imageView2;
    TextView tvFallWaterShower;

    SwitchView svLight;
    ImageView ivLight;
    SwitchView svWaterTank;
    ImageView ivCollection;
    CardView cvCollection;
    ImageView ivArrowRightCollection;

    CircleImageView ivGif;
    ConstraintLayout clPreHeatNow;
    TextView tvCollection;
    TextView tvCollectionHint;
    ImageView iv1;

    LinearLayout clWorking;
    ConstraintLayout clWaterTank;
    ImageView ivWaterTank;

    private SmartRecipesService smartRecipesService;

    TextView tvCustomRecipe;
    ImageView ivCustomRecipe;
    CardView cvCustomRecipe;
    TextView tvCustomRecipeHint;
    ImageView ivArrowRightCustomRecipe;
    ConstraintLayout clProbeMode;

    TextView tvDelayCook;
    ImageView ivDelayCook;
    CardView cvDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    CardView cvSmartRecipe;

    TextView tvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    CardView cvSwitch;

    LinearLayout llWaterLevel;
    LinearLayout llRun;

    TextView tvPower;
    ImageView ivPower;
    LinearLayout llPower;
    TextView tvWaterLevel;
    ImageView ivWaterLevel;
    TextView tvRun;
    ConstraintLayout clTop;
    TextView tvCookHelper;
    TextView tvCookModeConfig;
    ImageView ivCookHelper;
    ImageView ivCookModeConfig;
    ImageView ivArrowRightCookHelper;
    ImageView ivArrowRightCookModeConfig;

    CardView cvCookHelper;
    TextView tvCookModeConfigHint;
    CardView cvCookModeConfig;
    TextView tvCookHelperHint;

    LinearLayout llBottomPower;
    LinearLayout llBottom;
    LinearLayout llBottomCookFinish;


    TextView tvNoColdWater;
    ImageView ivDeviceInfoH5;

    private SelectProgramPopupV2 selectProgramPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private Configi23019Popup Configi23019Popup;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog waterTankOutPopUp;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DevicePointsYa05Entity mEntity;
    private DeviceListBean.ListBean deviceListBean;

    private String changeName;

    public static Configi23019Popup getConfigi23019Popup(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.Configi23019Popup;
    }

    public static DelayCookForYA05PopUp getDelayCookPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.delayCookPopUp;
    }

    public static DeviceListBean.ListBean getDeviceListBean(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.deviceListBean;
    }

    public static NormalMsgDialog getDoorOpenPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.doorOpenPopUp;
    }

    public static DevicePointsYa05Entity getEntity(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.mEntity;
    }

    public static NormalMsgDialog getNoWaterPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.noWaterPopUp;
    }

    public static SelectProgramPopupV2 getSelectProgramPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.selectProgramPopUp;
    }

    public static NormalMsgDialog getStopCleaningPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.stopCleaningPopUp;
    }

    public static NormalMsgDialog getStopCookingPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.stopCookingPopUp;
    }

    // Multi-dish steaming (submodel 15) asks the user to put in the next dish
    private void checkRemindSteam() {
        // Shows the multi-dish steaming reminder only when the current subsection's submodel is
        // "15" and the device flags a reminder. The step number from the device is appended to the
        // text. The popup is refreshed on every call but shown only if it is not already up, so
        // repeated status updates do not stack windows.
        if ("15".equals(mEntity.curSubsectionData.submodel) && mEntity.isRemindSteam) {
            remindSteamPopUp.tvContent.setText("\u591a\u83dc\u84b8-\u8bf7\u653e\u5165\u83dc\u5f0f"
                    + mEntity.remindSteamStep);
            remindSteamPopUp.tvRight.setText("\u786e\u8ba4");
            if (!remindSteamPopUp.isShowing()) {
                remindSteamPopUp.showPopupWindow();
            }
        }
    }

    /**
     * Waste-water alerts apply only while the device is powered and using water. "Full" takes
     * priority over "out": when both flags are set, only the full popup appears. In every other
     * state both popups are dismissed, so a cleared condition hides its alert on the next update.
     */
    private void checkWasteWater() {
        if (mEntity.isUseWater() && mEntity.isPower) {
            if (mEntity.isWasteWaterFull) {
                if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.showPopupWindow();
                }
                // Returning here keeps the dismiss steps below from closing the popup that was
                // just shown.
                return;
            }
            if (mEntity.isWasteWaterOut) {
                if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.showPopupWindow();
                }
                return;
            }
        }
        // Reached when water is not in use, power is off, or neither waste-water flag is set. Both
        // popups are null-checked because they may not have been created.
        if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
            wasteWaterFullPopUp.dismiss();
        }
        if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
            wasteWaterOutPopUp.dismiss();
        }
    }

    /**
     * Hides every function card. Callers are expected to re-show only the cards that fit the
     * current mode.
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
     * Looks up the display name of a user-customized recipe by family and recipe id. On success
     * the name is stored on the entity and the whole UI is redrawn. A non-200 code or empty data
     * leaves recipeName unchanged and skips the redraw.
     */
    private void getCustomRecipeName() {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("recipeId", mEntity.id);
        // The subscribe hook receives the disposable but does nothing with it.
        smartRecipesService.postRecipeCustomizeDetail(map).d(new g_2<c_2>() {
            @Override
            public void accept(c_2 disposable) throws Exception {
            }
        }).q(a_2.a()).g(a_2.a())
                .o(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> msg) {
                        if (msg.code == 200 && msg.data != null) {
                            mEntity.recipeName = msg.data.name;
                            DeviceInfoSteamedMachine_i23025Activity.this.updateUI();
                        }
                    }
                });
    }

    /**
     * Same flow as the custom-recipe lookup, but for a smart recipe. The name is read from the
     * "name" key of a loosely typed map, and an empty map is treated like a failed response.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(map).d(new g_2<c_2>() {
            @Override
            public void accept(c_2 disposable) throws Exception {
            }
        }).q(a_2.a()).g(a_2.a()).o(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<HashMap> msg) {
                if (msg.code == 200 && msg.data != null && msg.data.size() != 0) {
                    // This cast throws ClassCastException if the server returns a non-string name.
                    // A missing key stores null.
                    mEntity.recipeName = (String) msg.data.get("name");
                    DeviceInfoSteamedMachine_i23025Activity.this.updateUI();
                }
            }
        });
    }

    /**
     * Builds one command that toggles power to the opposite of the current state. The keys are
     * kept in insertion order in the JSON. If the device is running (runStat "1"), the same
     * command also stops the run, so powering off never leaves a run flagged active. secSwitch is
     * always sent as "0".
     */
    private void powerSwitch() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("devMode", "1");
        if (mEntity.isPower) {
            map.put("powerStat", "0");
        } else {
            map.put("powerStat", "1");
        }
        if ("1".equals(mEntity.runStat)) {
            map.put("runStat", "0");
        }
        map.put("secSwitch", "0");
        // Whether the command is actually sent is decided by the base class, using the device's
        // isControlable flag.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(map), "powerSwitch-ya05",
                mEntity.isControlable);
    }

    /**
     * Recolors the text of whichever display group is passed in, matching by view id. A group that
     * is neither the normal nor the preheat layout is ignored without error.
     */
    private void setTextColor(ViewGroup group, int color) {
        if (group.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);
        } else if (group.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }
    }

}
