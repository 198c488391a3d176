package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import rxdisposable.Subscription;

import rxschedulers.RxSchedulers;

import rxfunctions.ResultConsumer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodeQX01;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step.KitchenRecipeCookStepActivity;
import cn.aldevia.vatti.dialog.vcoo.ConfigQX01Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForQX01PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewQX01;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.p_2;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoSteamedMachine_QX01Activity extends BaseDeviceInfoActivity {
    ShapeView spvIsOnline;
    TextView tvTitle;
    TextView tvRight;
    TextView tvMenu;
    ConstraintLayout llMenu;
    ImageView ivDeviceInfoH5;
    TextView tvMenuCount;

    TextView tvStemLeft;

    TextView tvStemRight;
    LinearLayout llPowerOn;

    NestedScrollView sv;
    TextView tvBack;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    LinearLayout llStem;
    TextView tvSmartRecipe;
    ImageView ivSmartRecipe;
    CardView cvSmartRecipe;
    ImageView ivArrowRightSmartRecipe;
    TextView tvSmartRecipeHint;
    TextView tvCookMode;
    ImageView ivCookMode;
    CardView cvCookMode;
    ImageView ivArrowRightCookMode;
    TextView tvCookModeHint;
    TextView tvCookHelper;
    ImageView ivCookHelper;
    CardView cvCookHelper;
    ImageView ivArrowRightCookHelper;
    TextView tvCookHelperHint;
    Banner banner;
    MagicIndicator magicIndicator;
    SteamingMachineViewQX01 steamingMachineView;
    ConstraintLayout clTvShowNormal;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterTopText;
    TextView tvDeviceCenterBottomText;
    TextView tvDeviceBottomText;
    LinearLayout tvDeviceCenterText;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clPreHeatNow;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    CardView cvCookModeConfig;
    ImageView ivCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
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
    CardView cvSmallVCookHelp;
    ImageView ivSmallVCookHelp;
    ImageView ivArrowRightSmallVCookHelp;
    TextView tvSmallVCookHelp;
    TextView tvSmallVCookHelpHint;
    CardView cvCookAssist;
    ImageView ivCookAssist;
    ImageView ivArrowRightCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    LinearLayout llBottomCookFinish;
    ConstraintLayout bg;
    ConstraintLayout clCook;
    CircleImageView ivGif;
    LinearLayout llRunCook;
    ImageView ivRunCook;

    TextView tvRunCook;
    LinearLayout llPowerCook;
    ImageView ivPoweCookr;
    TextView tvPowerCook;
    ImageView ivCookRight;
    ImageView ivCookLeft;
    LinearLayout llBottom;
    LinearLayout llBottomPower;
    View bg2;
    View bg1;
    TextView tvCookStateLeft;
    TextView tvCookTitleLeft;
    ConstraintLayout clTop;
    ConstraintLayout llMain;
    TextView tvCook;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    LinearLayout llSteamControl;
    TextView tvCookStateRight;
    TextView tvCookTitleRight;
    LinearLayout clWorking;
    LinearLayout llBottomOrder;
    LinearLayout llOrderCancel;
    LinearLayout llOrderStart;
    ImageView imageView2;

    ImageView ivCloseFireLeft;

    ImageView ivCloseFireRight;


    View view1;

    View viewTop;
    TextView tvCloseFireHint;
    ImageView ivWaterLevel;

    TextView tvWaterLevel;
    LinearLayout llWaterLevel;

    LinearLayout llBottomPowerCook;
    ConstraintLayout clWarning;
    ImageView ivCloseWarning;
    TextView tvErrorHint;
    private boolean isClickCloseFire;


    private int hoodGearPosition = 0;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private String changeName;

    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog closeFirPopup;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog workPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
    private RecipeCookInfoBean cookInfoBean;
    private SmartRecipesService smartRecipesService;
    private DelayCookForQX01PopUp delayCookPopUp;
    private ConfigQX01Popup ConfigPy55Popup;
    //旧的左炉状态
    private String oldsStateL = "";
    private String oldsStateR = "";
    private DevicePointsQX01Entity mEntity;

    /**
     * Closes the config popup as soon as the live data points no longer match the snapshot in
     * mEntity for the active burner (left if tvStemLeft is activated, otherwise right). This stops
     * the popup from acting on a mode, program or state the device has already left. It does
     * nothing when the popup is absent or hidden. If neither side is activated, the popup stays
     * open.
     */
    private void checkStatus() {
        if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
            if (tvStemLeft.isActivated()) {
                // mEntity fields are the receiver of equals, so each compared field must be
                // non-null before this runs. A null cMode_L, devMode_L, cProg_l or sState_l throws
                // here.
                if (!mEntity.cMode_L.equals(VcooPointCodeQX01.getData(dataPointList, "cMode_l"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.devMode_L.equals(VcooPointCodeQX01.getData(dataPointList, "devMode_l"))) {
                    ConfigPy55Popup.dismiss();
                }
                // cProg_l is compared against the "devStat_l" point, not a program point. Changing
                // either side changes when the popup closes.
                if (!mEntity.cProg_l.equals(VcooPointCodeQX01.getData(dataPointList, "devStat_l"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.sState_l.equals(VcooPointCodeQX01.getData(dataPointList, "sState_l"))) {
                    ConfigPy55Popup.dismiss();
                }
            } else if (tvStemRight.isActivated()) {
                if (!mEntity.cMode_R.equals(VcooPointCodeQX01.getData(dataPointList, "cMode_r"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.devMode_R.equals(VcooPointCodeQX01.getData(dataPointList, "devMode_r"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.cProg_r.equals(VcooPointCodeQX01.getData(dataPointList, "devStat_r"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.sState_r.equals(VcooPointCodeQX01.getData(dataPointList, "sState_r"))) {
                    ConfigPy55Popup.dismiss();
                }
            }
        }

    }

    /**
     * Hides every function card. Callers then re-show only the cards that fit the current state.
     */
    private void dismissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvDelayCook.setVisibility(View.GONE);
        cvCollection.setVisibility(View.GONE);
        cvSmallVCookHelp.setVisibility(View.GONE);
        cvCookAssist.setVisibility(View.GONE);
    }

    /**
     * Fetches the recipe name for the recipe on the active burner (left if tvStemLeft is
     * activated, otherwise right), stores it in mEntity and redraws.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", tvStemLeft.isActivated() ? mEntity.recipeId_l : mEntity.recipeId_r);
        smartRecipesService.getRecipeNameNew(map)
                .doOnSubscribe(new ResultConsumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeOn(RxSchedulers.scheduler())
                .observeOn(RxSchedulers.scheduler())
                .subscribe(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> respMsg1) {
                        // A non-200 code, null data or an empty map leaves recipeName unchanged
                        // and skips the redraw.
                        if (respMsg1.code != 200 || respMsg1.data == null || respMsg1.data.size() == 0) {
                            return;
                        }
                        // The cast assumes "name" holds a String. A missing key stores null.
                        mEntity.recipeName = (String) respMsg1.data.get("name");
                        updateUI();

                    }

                });
    }


    /**
     * The menu entry starts hidden and is shown elsewhere. On click, it opens the step-by-step
     * cook screen only while the cooking state is 1. Otherwise it opens the menu detail.
     */
    private void initVMenu() {
        llMenu.setVisibility(View.GONE);
        llMenu.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (cookInfoBean != null && cookInfoBean.getCookingState() == 1) {
                    // The extras bundle from the starting intent is reused and extended. A launch
                    // without extras would give a null bundle here.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
                    KitchenRecipeCookStepActivity.startActivity(DeviceInfoSteamedMachine_QX01Activity.this, bundle);
                } else {
                    gotoMenuDetailActivity();
                }

            }
        });
    }

    /**
     * Toggles power by sending the opposite of mEntity.isPower: "0" when on, "1" when off. The
     * value is sent as a single-key JSON object, e.g. {"powerStat":"0"}.
     */
    private void powerSwitch() {
        Map<String, String> map;
        map = new LinkedHashMap<>();
        if (mEntity.isPower) {
            map.put("powerStat", "0");
            // Only the power-off path updates the temporary power state locally before the command
            // is sent.
            updateTempPowerStat();
        } else {
            map.put("powerStat", "1");
        }
        String sendData = JSON.toJSONString(map);
        // The send goes through the controllability check using mEntity.isControlable, tagged
        // "powerSwitch".
        sendDataIsControlable(deviceListBean.deviceId, sendData, "powerSwitch", mEntity.isControlable);
    }

    /**
     * Recolours the four labels of whichever display group v is, matched by view id. Any other
     * group is ignored.
     */
    private void setTextColor(ViewGroup v, @ColorInt int color) {
        if (v.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterTopText.setTextColor(color);
            tvDeviceCenterBottomText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);
        } else if (v.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }

    }

    /**
     * Keeps at most one of the normal and preheat text groups visible. Both are hidden first, then
     * v is shown, so v should be one of them.
     */
    private void showClTextView(View v) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the screen to the cooking layout. It clears status texts, hides the banner and
     * cards, shows per-burner flame state, and enables one-key fire-off only while a flame is on.
     */
    private void showCookView() {

        //隐藏设备状态
        tvDeviceStatus.setText("");
        tvDeviceStatusHint.setText("");
        tvDeviceCenterTopText.setText("");
        tvDeviceCenterBottomText.setVisibility(View.GONE);
        tvDeviceTopText.setText("");
        tvDeviceBottomText.setText("");
        //隐藏banner
        banner.setVisibility(View.GONE);
        magicIndicator.setVisibility(View.GONE);
        //显示 烹饪的View
        clCook.setVisibility(View.VISIBLE);
        ivGif.setImageResource(0);
        llPower.setVisibility(View.VISIBLE);
        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);
        // The bottom bar is hidden while tvCook is activated.
        llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
        steamingMachineView.setVisibility(View.INVISIBLE);
        sv.setVisibility(View.VISIBLE);
        dismissAllCardView();
        llStem.setVisibility(View.VISIBLE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        ivPower.setImageResource(R.mipmap.icon_power_small);
        tvPower.setText("一键关火");
        // This visibility is always overridden by the sState check just below.
        tvCloseFireHint.setVisibility(View.VISIBLE);

        // The fire-off hint shows when either burner's sState is "4", "6" or "7".
        if ("4".equals(mEntity.sState_l) ||
                "4".equals(mEntity.sState_r) ||
                "6".equals(mEntity.sState_l) ||
                "6".equals(mEntity.sState_r) ||
                "7".equals(mEntity.sState_l) ||
                "7".equals(mEntity.sState_r)) {
            tvCloseFireHint.setVisibility(View.VISIBLE);
        } else {
            tvCloseFireHint.setVisibility(View.GONE);
        }
        // An empty or "0" sFlame counts as fire off. Any other value counts as fire on and shows
        // the working animation.
        if (TextUtils.isEmpty(mEntity.sFlame_l) || "0".equals(mEntity.sFlame_l)) {
            tvCookStateLeft.setText("已关火");
            ivCookLeft.setVisibility(View.GONE);
            ivCloseFireLeft.setVisibility(View.VISIBLE);
        } else {
            tvCookStateLeft.setText("已开火");
            ivCookLeft.setVisibility(View.VISIBLE);
            ivCloseFireLeft.setVisibility(View.GONE);
            GlideUtils.loadCircleGif(mContext, R.mipmap.left_hood_working, ivCookLeft);
        }
        if (TextUtils.isEmpty(mEntity.sFlame_r) || "0".equals(mEntity.sFlame_r)) {
            ivCookRight.setVisibility(View.GONE);
            ivCloseFireRight.setVisibility(View.VISIBLE);
            tvCookStateRight.setText("已关火");
        } else {
            tvCookStateRight.setText("已开火");
            ivCookRight.setVisibility(View.VISIBLE);
            ivCloseFireRight.setVisibility(View.GONE);

            // The right burner reuses the left_hood_working animation.
            GlideUtils.loadCircleGif(mContext, R.mipmap.left_hood_working, ivCookRight);
        }

        // The button is disabled only when both sFlame values are exactly "0". An empty or null
        // value on either side keeps it enabled, even though that side's label shows fire off
        // above.
        if ("0".equals(mEntity.sFlame_l) && "0".equals(mEntity.sFlame_r)) {
            llPower.setClickable(false);
            // This changes the alpha of the drawable set just above. If the drawable is shared,
            // the alpha may apply to other views that use the same resource.
            ivPower.getDrawable().setAlpha(100);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.color_4Dffffff));
        } else {
            llPower.setClickable(true);
            ivPower.getDrawable().setAlpha(255);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }
        //隐藏
        clTvShowPreheat.setVisibility(View.GONE);
    }

}
