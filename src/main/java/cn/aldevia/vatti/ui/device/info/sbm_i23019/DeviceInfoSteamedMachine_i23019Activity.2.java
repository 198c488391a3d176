package cn.aldevia.vatti.ui.device.info.sbm_i23019;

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
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceInfoSteamedMachine_i23019Activity extends BaseDeviceInfoActivity {

    private DeviceListBean.ListBean deviceListBean;
    private SelectProgramPopupV2 selectProgramPopUp;
    private DevicePointsYa05Entity mEntity;

    ConstraintLayout bg;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clWaterTank;
    CardView cvCookAssist;
    CardView cvCookHelper;
    CardView cvCookMode;
    CardView cvSmartRecipe;
    ImageView ivPower;
    LinearLayout llRun;
    TextView tvTitle;
    View viewTop;
    TextView tvBack;
    TextView tvPower;
    TextView tvRight;
    SwitchView svLight;
    SwitchView svWaterTank;

    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvCookHelper.setVisibility(View.VISIBLE);
        cvCookAssist.setVisibility(View.VISIBLE);
    }

    private void showClTextView(View view) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(2131232265);
        selectProgramPopUp.tvSure.setOnClickListener(view -> {
            // Confirming with nothing picked closes the popup without sending any command.
            if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                selectProgramPopUp.dismiss();
                return;
            }
            Map<String, String> map = new LinkedHashMap<>();
            map.put("devMode", "6");
            map.put("ClnMode", selectProgramPopUp.sendData);
            map.put("runStat", "1");
            // The map is a LinkedHashMap so the JSON keeps devMode, ClnMode and runStat in
            // insertion order; runStat "1" is sent together with the chosen mode in one command.
            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram", mEntity.isControlable);
            selectProgramPopUp.dismiss();
        });
        // Drying starts selected; cleaning and keeping warm start unselected. Each sendValue is
        // what goes out as ClnMode.
        List<ProgramData> list = new ArrayList<>();
        ProgramData data = new ProgramData();
        data.isSelect = true;
        data.sendValue = "2";
        data.name = "烘干";
        data.desc = "";
        data.icon = 2131755326;
        data.selectColor = 2131099883;
        list.add(data);
        ProgramData data1 = new ProgramData();
        data1.isSelect = false;
        data1.sendValue = "1";
        data1.name = "清洁";
        data1.desc = "";
        data1.icon = 2131755575;
        data1.selectColor = 2131099883;
        list.add(data1);
        ProgramData data2 = new ProgramData();
        data2.isSelect = false;
        data2.sendValue = "4";
        data2.name = "保温";
        data2.desc = "";
        data2.icon = 2131755416;
        data2.selectColor = 2131099883;
        list.add(data2);
        selectProgramPopUp.setProgramData(list);
        if (!selectProgramPopUp.isShowing())
            selectProgramPopUp.showPopupWindow();
    }

    /**
     * Returns true only while the device is powered on and reports an error, so callers can tell
     * that the error popup has taken over. When the device is off it returns false and leaves any
     * open popup alone.
     */
    private boolean treatError() {
        if (!mEntity.isPower)
            return false;
        if (mEntity.isError) {
            List<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            // An error flag with a null or empty message list shows nothing, yet still returns
            // true.
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    mWarningOtherPopUp_orange.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title);
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(view -> {
                        mWarningOtherPopUp_orange.dismiss();
                        // Opens this screen only when a different activity is on top, so a second
                        // copy is not stacked over itself.
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_i23019Activity)) {
                            readyGo(DeviceInfoSteamedMachine_i23019Activity.class);
                        }
                    });
                    if (!mWarningOtherPopUp_orange.isShowing()) {
                        isShowErrorDialog = true;
                        // When this activity is in the background, the popup is anchored to the
                        // content view of whatever activity is on top.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    // With three or more errors, only the first two titles are named and the text
                    // ends with a note that there are several faults. With exactly two, both are
                    // listed.
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title);
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(view -> {
                        mWarningOtherMultiPopUp_green.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_i23019Activity)) {
                            readyGo(DeviceInfoSteamedMachine_i23019Activity.class);
                        }
                    });
                    // Unlike the single-error branch, isShowErrorDialog is not set here.
                    if (!mWarningOtherMultiPopUp_green.isShowing()) {
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        }
        // With no error, the flag is cleared and both warning popups are closed if they are open.
        // The null checks cover popups that were never created.
        isShowErrorDialog = false;
        if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
            mWarningOtherPopUp_orange.dismiss();
        }
        if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
            mWarningOtherMultiPopUp_green.dismiss();
        }
        return false;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // A virtual device has its UI filled in before the controls below are reset to their
        // power-off look.
        if (isVirtual) {
            updateUI();
        }
        // The YA06 product key hides the water tank section; the rest of the setup runs unchanged.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            clWaterTank.setVisibility(View.GONE);
        }

        ivPower.setImageResource(2131755486);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        // Every card is hidden first, then only the smart recipe card is shown again, so the
        // default screen offers that one card.
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
        // Hides the preheat text block and leaves only the normal block visible.
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
        svLight.setOnClickListener(view -> {
            Map<String, String> map = new HashMap<>();
            // The value sent is the opposite of the cached light state, so a tap toggles from what
            // the entity last reported and not from the switch's own state.
            map.put("lSwitch", mEntity.isLightSwitch ? "0" : "1");
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svLight", mEntity.isControlable);
        });
        svWaterTank.setOnClickListener(view -> {
            String wtStat = VcooPointCodeYa05.getData(dataPointList, "wtStat");
            // A missing or empty wtStat counts as 0, so the door bit is written into an otherwise
            // zero value; a non-numeric value throws here.
            int wtStatOne = Integer.valueOf(TextUtils.isEmpty(wtStat) ? "0" : wtStat);
            Map<String, String> map = new HashMap<>();
            // bit 2 of wtStat holds the water tank door state
            map.put("wtStat", "" + DataPointUtil.updateByteBit(wtStatOne, !mEntity.isWaterTankDoorOpen, 2));
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svWaterTank", mEntity.isControlable);

        });
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }
}
