package cn.aldevia.vatti.ui.device.info.sbm_i23025;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.p_2;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 蒸烤箱
 */
public class DeviceInfoSteamedMachine_i23025Activity extends BaseDeviceInfoActivity {

    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout bg;
    TextView tvPower;
    ImageView ivPower;
    SwitchView svLight;
    LinearLayout llRun;
    CardView cvSmartRecipe;
    CardView cvCookMode;
    CardView cvCookHelper;
    CardView cvCookAssist;
    ConstraintLayout clTvShowNormal;
    SwitchView svWaterTank;
    ConstraintLayout clWaterTank;
    ConstraintLayout clTvShowPreheat;
    TextView tvErrorHint;

    private SelectProgramPopupV2 selectProgramPopUp;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsYa05Entity mEntity;

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public void initData() {
        // A virtual device has no live report to wait for, so the screen is drawn right away from
        // local data.
        if (isVirtual) {
            updateUI();
        }
        // The YA06 model hides the water tank row; every other product key keeps it.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            clWaterTank.setVisibility(View.GONE);
        }
        // The screen starts in the powered-off layout, with only the smart recipe card showing,
        // until device data redraws it.
        ivPower.setImageResource(R.drawable.vcooya5_button_start);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        // This second setup leaves out the white navigation bar color set in initImmersionBar.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_black, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vcooya5_help_btn, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color._545454));

        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color._666666));
        svLight.setOnClickListener(v -> {
            HashMap<String, String> hashMap1 = new HashMap<>();
            // The switch sends the inverse of the last reported light state ("1" when off, "0"
            // when on), so two taps before the device reports back both send the same value.
            hashMap1.put("lSwitch", getEntity(this).isLightSwitch ? "0" : "1");
            sendDataIsControlable(getDeviceListBean(this).deviceId, p_2.i(hashMap1), "svLight", getEntity(this).isControlable);
        });
        svWaterTank.setOnClickListener(v -> {
            int wtStat;
            String wtStatStr = VcooPointCodeYa05.getData(dataPointList, "wtStat");
            wtStat = Integer.valueOf(TextUtils.isEmpty(wtStatStr) ? "0" : wtStatStr);
            // An empty or missing wtStat is read as 0, so the toggle then sets or clears only bit
            // 2 and every other bit goes out as 0; a non-numeric value makes Integer.valueOf
            // throw.
            HashMap<String, String> hashMap1 = new HashMap<>();
            // bit 2 of wtStat carries the water tank door state
            hashMap1.put("wtStat", "" + DataPointUtil.updateByteBit(wtStat, !getEntity(this).isWaterTankDoorOpen, 2));
            sendDataIsControlable(getDeviceListBean(this).deviceId, p_2.i(hashMap1), "svWaterTank", getEntity(this).isControlable);
        });
    }

    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvCookHelper.setVisibility(View.VISIBLE);
        cvCookAssist.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both status blocks first, so only the view passed in stays visible.
     */
    private void showClTextView(View view) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);

    }

    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(R.drawable.vcooya5_select_btn_bg);
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            // An empty sendData means nothing was chosen, so the popup only closes and no command
            // is sent.
            if (TextUtils.isEmpty(getSelectProgramPopUp(this).sendData)) {
                getSelectProgramPopUp(this).dismiss();
            } else {
                // LinkedHashMap keeps the keys in insertion order, so the JSON always lists
                // devMode, ClnMode, then runStat.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode", "6");
                map.put("ClnMode", getSelectProgramPopUp(this).sendData);
                map.put("runStat", "1");
                sendDataIsControlable(getDeviceListBean(this).deviceId, JSON.toJSONString(map), "showSelectProgram", getEntity(this).isControlable);
                getSelectProgramPopUp(this).dismiss();
            }
        });
        // The list is rebuilt on every call, with drying preselected, so the popup never remembers
        // an earlier choice.
        ArrayList<ProgramData> list = new ArrayList<>();
        ProgramData dryProgram = new ProgramData();
        dryProgram.isSelect = true;
        dryProgram.sendValue = "2";
        dryProgram.name = "烘干";
        dryProgram.desc = "";
        dryProgram.icon = R.drawable.vcooya5_reddry_icon;
        dryProgram.selectColor = R.color.white;
        list.add(dryProgram);
        ProgramData cleanProgram = new ProgramData();
        cleanProgram.isSelect = false;
        cleanProgram.sendValue = "1";
        cleanProgram.name = "清洁";
        cleanProgram.desc = "";
        cleanProgram.icon = R.drawable.vcooya5_bluecleaning_icon;
        cleanProgram.selectColor = R.color.white;
        list.add(cleanProgram);
        ProgramData keepWarmProgram = new ProgramData();
        keepWarmProgram.isSelect = false;
        keepWarmProgram.sendValue = "4";
        keepWarmProgram.name = "保温";
        keepWarmProgram.desc = "";
        keepWarmProgram.icon = R.drawable.vcooya5_keeping_warm_icon;
        keepWarmProgram.selectColor = R.color.white;
        list.add(keepWarmProgram);
        selectProgramPopUp.setProgramData(list);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    /**
     * Returns true only while the device is powered and reports an error; when powered off it
     * returns false and leaves any open popup and the error flag as they are.
     */
    private boolean treatError() {
        if (!mEntity.isPower) {
            return false;
        }
        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> errorMessages = mEntity.deviceErrorMessages;
            // With the error flag set but no messages, no hint or popup is shown, yet the method
            // still returns true.
            if ((errorMessages != null) && (errorMessages.size() > 0)) {
                tvErrorHint.setVisibility(View.VISIBLE);
                // One error uses the single-message popup; two use the multi popup with both
                // titles; three or more name the first two and add a "multiple faults" suffix.
                // Newlines in titles are replaced with colons so each title stays on one line.
                if (errorMessages.size() == 1) {
                    mWarningOtherPopUp_orange.tvMessage.setText("蒸烤箱出现" + errorMessages.get(0).title.replaceAll("\n", ":"));
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(v -> {
                        mWarningOtherPopUp_orange.dismiss();
                        // Reopens this screen only when a different activity is on top, so tapping
                        // the details button from here does not start a second copy.
                        if (!(a_2.n() instanceof DeviceInfoSteamedMachine_i23025Activity)) {
                            readyGo(DeviceInfoSteamedMachine_i23025Activity.class);
                        }
                    });
                    if (!mWarningOtherPopUp_orange.isShowing()) {
                        // isShowErrorDialog is set only in the single-error branch; the
                        // multi-error branch leaves it unchanged.
                        isShowErrorDialog = true;
                        // When this activity is not in the foreground, the popup is anchored to
                        // the content view of the current top activity so it still appears.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_orange.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    if (errorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_orange.tvMessage.setText("蒸烤箱出现" +
                                errorMessages.get(0).title.replaceAll("\n", ":") + "、" +
                                errorMessages.get(1).title.replaceAll("\n", ":") +
                                "等多个故障。");

                    } else {
                        mWarningOtherMultiPopUp_orange.tvMessage.setText("蒸烤箱出现" +
                                errorMessages.get(0).title.replaceAll("\n", ":") + "、" +
                                errorMessages.get(1).title.replaceAll("\n", ":"));
                    }
                    mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(v -> {
                        mWarningOtherMultiPopUp_orange.dismiss();
                        if (!(a_2.n() instanceof DeviceInfoSteamedMachine_i23025Activity)) {
                            readyGo(DeviceInfoSteamedMachine_i23025Activity.class);
                        }
                    });
                    if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherMultiPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_orange.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        } else {
            // Clearing the error flag and closing both popups lets the next error show a fresh
            // popup; the null checks cover popups that were never created.
            isShowErrorDialog = false;
            if ((mWarningOtherPopUp_orange != null) && (mWarningOtherPopUp_orange.isShowing())) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if ((mWarningOtherMultiPopUp_orange != null) && (mWarningOtherMultiPopUp_orange.isShowing())) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            return false;
        }
    }
}
