package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import rxutil.RxSchedulers;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu.KitchenMenuDetailActivity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.p_2;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DeviceInfoSteamedMachine_QX01Activity extends BaseDeviceInfoActivity {

    ImageView ivPower;
    TextView tvPower;
    TextView tvCookMode;
    TextView tvRight;
    CardView cvSmartRecipe;
    CircleImageView ivGif;
    TextView tvTitle;
    TextView tvBack;
    LinearLayout tvDeviceCenterText;
    LinearLayout llSteamControl;
    TextView tvStemLeft;
    TextView tvStemRight;
    LinearLayout llBottomCookFinish;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout bg;
    View bg1;
    View viewTop;
    private SmartRecipesService smartRecipesService;
    private DeviceListBean.ListBean deviceListBean;
    private SelectProgramPopupV2 selectProgramPopUp;
    private NormalMsgDialog closeFirPopup;//关火弹窗
    private VcooDeviceTypeList.ProductEntity productEntity;
    private boolean isClickCloseFire;
    private DevicePointsQX01Entity mEntity;
    private String oldsStateL = "";
    private String oldsStateR = "";


    /**
     * 燃气灶-异常告警
     */
    private void showCookWarning() {
        // This runs on each data refresh, so the log line appears once per sample.
        Log.e("Qx01", "oldsStateL=" + oldsStateL + " mEntity.sState_l=" + mEntity.sState_l + " oldsStateR=" + oldsStateR + " mEntity.sState_r=" + mEntity.sState_r);
        // 燃气灶-异常告警
        if (((!oldsStateL.equals(mEntity.sState_l) && "4".equals(mEntity.sState_l)) || (!oldsStateR.equals(mEntity.sState_r) && "4".equals(mEntity.sState_r))) && !closeFirPopup.isShowing()) {
            // The fire-off popup takes precedence over the orange fault popups, so the
            // error-dialog flag is cleared and both orange popups are closed before it opens.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            closeFirPopup.showPopupWindow();
            closeFirPopup.tvContent.setText("灶具在使用过程中意外熄火，为了不影响您的烹饪，请将旋钮复位重新开火");
        }
        // 燃气灶-关火提醒
        else if (((!oldsStateL.equals(mEntity.sState_l) && "6".equals(mEntity.sState_l)) || (!oldsStateR.equals(mEntity.sState_r) && "6".equals(mEntity.sState_r))) && !closeFirPopup.isShowing()) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            closeFirPopup.showPopupWindow();
            closeFirPopup.tvContent.setText("灶具已开火约4小时，为了保护您的安全，已断气熄火");
        }
        // 燃气灶-已关火
        else if (isClickCloseFire && ((!oldsStateL.equals(mEntity.sState_l) && "7".equals(mEntity.sState_l)) || (!oldsStateR.equals(mEntity.sState_r) && "7".equals(mEntity.sState_r))) && !closeFirPopup.isShowing()) {
            isClickCloseFire = false;
            showShortToast("关火成功，下次使用前请先将旋钮复位");
        }
        // The previous states must be stored after every comparison, including when nothing was
        // shown. Otherwise the next identical sample would count as a new transition and pop the
        // alarm again.
        oldsStateL = mEntity.sState_l;
        oldsStateR = mEntity.sState_r;

    }

    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(com.vatti.ui.R.drawable.circle_gray_bg);
        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // An empty selection closes the popup without sending any command.
                if (TextUtils.isEmpty(getSelectProgramPopUp(DeviceInfoSteamedMachine_QX01Activity.this).sendData)) {
                    getSelectProgramPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A LinkedHashMap keeps insertion order, so the JSON keys are serialized in the
                // order they are put.
                Map<String, String> playMap = new LinkedHashMap<>();
                // Each auxiliary program has its own preset for the right cavity: "202" gives gear
                // 0, 125/125, 15; "201" gives gear 3, 125/125, 30; "204" gives gear 0, 60/60, 480.
                // Any other non-empty value sends only the state, mode and devMode keys below,
                // with no gear, temperature or time.
                if ("202".equals(getSelectProgramPopUp(DeviceInfoSteamedMachine_QX01Activity.this).sendData)) {
                    playMap.put("cGear_r", "0");
                    playMap.put("cTempUp_r", "125");
                    playMap.put("cTempDown_r", "125");
                    playMap.put("cTime_r", "15");
                } else if ("201".equals(getSelectProgramPopUp(DeviceInfoSteamedMachine_QX01Activity.this).sendData)) {
                    playMap.put("cGear_r", "3");
                    playMap.put("cTempUp_r", "125");
                    playMap.put("cTempDown_r", "125");
                    playMap.put("cTime_r", "30");
                } else if ("204".equals(getSelectProgramPopUp(DeviceInfoSteamedMachine_QX01Activity.this).sendData)) {
                    playMap.put("cGear_r", "0");
                    playMap.put("cTempUp_r", "60");
                    playMap.put("cTempDown_r", "60");
                    playMap.put("cTime_r", "480");
                }
                // These three keys are added for every program, after the preset values.
                playMap.put("cState_r", "16");
                playMap.put("cMode_r", getSelectProgramPopUp(DeviceInfoSteamedMachine_QX01Activity.this).sendData);
                playMap.put("devMode_r", "3");
                sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_QX01Activity.this).deviceId, JSON.toJSONString(playMap), "showSelectProgram", getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                getSelectProgramPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                //关闭时更新一次UI
                tempUpdateUi(getDeviceListBean(DeviceInfoSteamedMachine_QX01Activity.this).deviceId, JSON.toJSONString(playMap));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ArrayList<ProgramData> datas = new ArrayList<>();
        ProgramData programData = new ProgramData();
        // The first entry is the preselected one. Exactly one of the three starts with isSelect
        // true.
        programData.isSelect = true;
        programData.sendValue = "202";
        programData.name = "烘干";
        programData.desc = "";
        programData.icon = com.vatti.ui.R.mipmap.button41;
        programData.selectColor = com.vatti.ui.R.color.text_121212;
        datas.add(programData);

        ProgramData programData2 = new ProgramData();
        programData2.isSelect = false;
        programData2.sendValue = "201";
        programData2.name = "清洁";
        programData2.desc = "";
        programData2.icon = com.vatti.ui.R.mipmap.auxiliary_clean;
        programData2.selectColor = com.vatti.ui.R.color.text_121212;
        datas.add(programData2);

        ProgramData programData3 = new ProgramData();
        programData3.isSelect = false;
        programData3.sendValue = "204";
        programData3.name = "保温";
        programData3.desc = "";
        programData3.icon = com.vatti.ui.R.mipmap.button37;
        programData3.selectColor = com.vatti.ui.R.color.text_121212;
        datas.add(programData3);
        selectProgramPopUp.setProgramData(datas);
        // The guard avoids showing the popup a second time when it is already open; the list and
        // click handler are still replaced.
        if (!selectProgramPopUp.isShowing())
            selectProgramPopUp.showPopupWindow();
    }

    private boolean treatError() {
        // Nothing is handled when the checked context condition fails, when the top activity is
        // not this screen, or when neither power flag is set.
        if (!a_2.p(mContext)) return false;
        if (!(a_2.n() instanceof DeviceInfoSteamedMachine_QX01Activity))
            return false;
        if (!mEntity.isPower && !mEntity.isPowerHood) return false;

        // showCookWarning runs before the fault check on purpose: if it opens the fire-off popup,
        // the branch below sees isShowing() and hides the orange fault popups instead of stacking
        // them.
        mWarningOtherPopUp_orange.isShowBottom = true;
        showCookWarning();

        // When there is no fault on either side, or the fire-off popup is visible, both fault
        // popups are closed and false is returned.
        if (closeFirPopup.isShowing() || (!mEntity.isError_L && !mEntity.isError_R)) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            return false;
        }

        List<DeviceErrorMessage> deviceErrorMessages_ALL = mEntity.deviceErrorMessages_ALL;
        // A null or empty list still returns true while error flags are set, but shows nothing.
        if (deviceErrorMessages_ALL != null && deviceErrorMessages_ALL.size() > 0) {
            // One fault uses the single popup; two or more use the multi popup. The two popups
            // never stay open together.
            if (deviceErrorMessages_ALL.size() == 1) {
                // Newlines in titles are flattened to spaces so each title fits on one line.
                mWarningOtherPopUp_orange.tvMessage.setText(deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " "));
                mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherPopUp_orange.dismiss();
                        // The detail button jumps to the left-side view when the left side has the
                        // error, and otherwise to the right side.
                        if (getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isError_L) {
                            tvStemLeft.performClick();
                        } else {
                            tvStemRight.performClick();
                        }
                        if (!(a_2.n() instanceof DeviceInfoSteamedMachine_QX01Activity)) {
                            readyGo(DeviceInfoSteamedMachine_QX01Activity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                if (!mWarningOtherPopUp_orange.isShowing()) {
                    isShowErrorDialog = true;
                    // In the background, the popup is anchored to the content view of whatever
                    // activity is on top.
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherPopUp_orange.showPopupWindow();
                    } else {
                        // 不在前台时挂到栈顶页面的内容视图上显示
                        mWarningOtherPopUp_orange.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                    }
                }
            } else {
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                    mWarningOtherPopUp_orange.dismiss();
                }
                // With three or more faults only the first two titles are listed, followed by a
                // suffix; with exactly two, both are listed.
                if (deviceErrorMessages_ALL.size() > 2) {
                    mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages_ALL.get(1).title.replaceAll("\n", " ") + "等多个故障。");
                } else {
                    mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages_ALL.get(1).title.replaceAll("\n", " "));
                }
                mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherMultiPopUp_orange.dismiss();
                        if (!(a_2.n() instanceof DeviceInfoSteamedMachine_QX01Activity)) {
                            readyGo(DeviceInfoSteamedMachine_QX01Activity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // Unlike the single popup, this path does not set isShowErrorDialog.
                if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherMultiPopUp_orange.showPopupWindow();
                    } else {
                        // 不在前台时挂到栈顶页面的内容视图上显示
                        mWarningOtherMultiPopUp_orange.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                    }
                }
            }
        }
        return true;
    }

    /**
     * 更新临时状态
     */
    private void updateTempPowerStat() {
        // This is a local-only snapshot of the off state. All switches, gears and modes are zeroed
        // so the UI looks powered off before the device confirms.
        Map<String, String> playMap = new HashMap<>();
        playMap.put("powerStat", "0");
        playMap.put("wGear", "0");
        playMap.put("lSwitchS_l", "0");
        playMap.put("lSwitchS_r", "0");
        playMap.put("lSwitchH", "0");
        playMap.put("warmDish", "0");
        playMap.put("devModeH", "0");
        tempUpdateUi(deviceListBean.deviceId, p_2.i(playMap));
    }

    //中间文字的上边距取动图上边距减去文字自身一半高度
    private void updateViewTop() {
        ConstraintLayout.LayoutParams lp_tvDeviceCenterText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
        if (lp_tvDeviceCenterText != null) {
            ConstraintLayout.LayoutParams lp_ivGif = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            if (lp_ivGif != null) {
                // Because the top margin is reduced by half of the text height, the text is
                // centred on the top edge of the animation. For example, a margin of 200 and a
                // height of 60 give 170. The measured height is 0 before layout, which leaves the
                // margin unchanged.
                lp_tvDeviceCenterText.topMargin = lp_ivGif.topMargin - tvDeviceCenterText.getMeasuredHeight() / 2;
            }
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        // This screen uses no presenter. Callers of the base class get null.
        return null;
    }

    public void getRecipeCookTime() {
        // The TreeMap sorts the request parameters by key.
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getRecipeCookTime(map).d(noDismissdialogLoad).q(RxSchedulers.scheduler()).g(RxSchedulers.scheduler()).o(new CustomDisposableForJava<RespMsg<RecipeCookInfoBean>>(this, noDismissdialogLoad) {
            @Override
            public void onError(Throwable e1) {
                super.onError(e1);
            }

            @Override
            public void onNext(RespMsg<RecipeCookInfoBean> recipeCookInfoBeanRespMsg) {
                try {
                    super.onNext(recipeCookInfoBeanRespMsg);
                    // Only code 200 stores the data and refreshes the recipe count; any other code
                    // shows the server message as a toast.
                    if (recipeCookInfoBeanRespMsg.code == 200) {
                        setCookInfoBean(DeviceInfoSteamedMachine_QX01Activity.this, recipeCookInfoBeanRespMsg.data);
                        DeviceInfoSteamedMachine_QX01Activity.this.updateCookingRecipeCount();
                    } else {
                        ToastUtils.INSTANCE.showToast(DeviceInfoSteamedMachine_QX01Activity.this.getContext(), recipeCookInfoBeanRespMsg.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void gotoMenuDetailActivity() {
        // This assumes the activity was started with extras. The bundle is reused, so the added
        // keys go into the existing extras object.
        Bundle mbundle = getIntent().getExtras();
        mbundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        mbundle.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
        mbundle.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
        mbundle.putBoolean("IS_COOK", true);
        KitchenMenuDetailActivity.startActivity(getContext(), mbundle);
    }

    @Override
    public void initData() {
        // A virtual device is drawn from local data before the default controls are set up.
        if (isVirtual) {
            updateUI();
        }

        // The initial look is the powered-off state: the bottom bar, the backgrounds and the steam
        // controls are hidden, and only the smart recipe card is visible.
        ivPower.setImageResource(com.vatti.ui.R.mipmap.switch_on);
        tvPower.setText("开机");

        llBottomCookFinish.setVisibility(View.GONE);
        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);
        dismissAllCardView();
        llSteamControl.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();

        tvBack.setCompoundDrawablesWithIntrinsicBounds(com.vatti.ui.R.mipmap.device_back_white, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(com.vatti.ui.R.mipmap.switch_set2, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(com.vatti.ui.R.color.white));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(com.vatti.ui.R.color.white_80));

        // The right side starts active, so the mode label always reads the oven-mode text here.
        tvStemRight.setActivated(true);
        tvCookMode.setText(tvStemRight.isActivated() ? "蒸烤箱模式" : "蒸箱模式");
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).autoDarkModeEnable(false).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

}
