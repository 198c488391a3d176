package cn.aldevia.vatti.ui.device.info.cook_test;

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
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.p_2;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceInfoSteamedMachineTestActivity extends BaseDeviceInfoActivity {
    ImageView ivPower;
    TextView tvPower;
    ConstraintLayout bg;
    SwitchView svLight;
    ConstraintLayout clWaterTank;
    SwitchView svConstantWisdom;
    SwitchView svKeepWarm;
    SwitchView svClean;
    CardView cvSmartRecipe;
    CardView cvConstantWisdom;
    View viewTop;
    ConstraintLayout clTvShowNormal;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    LinearLayout llRun;

    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsYa05Entity mEntity;
    private SelectProgramPopupV2 selectProgramPopUp;


    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // A virtual device has no live data, so the screen is filled from local state before the
        // views below are adjusted.
        if (isVirtual) {
            updateUI();
        }
        // Only the YA06 product hides the water tank row; every other product key leaves it
        // visible.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            clWaterTank.setVisibility(View.GONE);
        }
        ivPower.setImageResource(2131755486);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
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
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
        svLight.setOnClickListener(view -> {
            HashMap<String, String> data = new HashMap<>();
            // Sends the inverse of the cached light state as "0"/"1", so a stale mEntity sends the
            // same value again instead of toggling.
            data.put("lSwitch", mEntity.isLightSwitch ? "0" : "1");
            sendDataIsControlable(this.deviceListBean.deviceId, p_2.i(data), "svLight", mEntity.isControlable);
        });
        svConstantWisdom.setOnClickListener(view -> {
            // An empty or missing wtdStat is treated as "0" so that Integer.valueOf never sees an
            // empty string.
            String wtdStat = VcooPointCodeYa05.getData(DeviceInfoSteamedMachineTestActivity.this.dataPointList, "wtdStat");
            if (TextUtils.isEmpty(wtdStat)) {
                wtdStat = "0";
            }
            // the parsed state is not used further
            Integer.valueOf(wtdStat).intValue();
            HashMap<String, String> data = new HashMap<>();
            data.put("wtdStat", mEntity.isWaterTankDoorOpen ? "0" : "1");
            // The command only inverts the cached door flag; the wtdStat just read from the data
            // points plays no part in it.
            sendDataIsControlable(this.deviceListBean.deviceId, p_2.i(data), "svWaterTankD", mEntity.isControlable);
        });
        svKeepWarm.setOnClickListener(view -> {
            HashMap<String, String> data = new HashMap<>();
            data.put("devMode", "6");
            data.put("ClnMode", "4");
            data.put("runStat", "1");
            // Keep-warm and clean send the same devMode/runStat pair and differ only in ClnMode
            // ("4" versus "1"), the same codes the program popup offers.
            sendDataIsControlable(this.deviceListBean.deviceId, p_2.i(data), "svWaterTankD", mEntity.isControlable);
        });
        svClean.setOnClickListener(view -> {
            HashMap<String, String> data = new HashMap<>();
            data.put("devMode", "6");
            data.put("ClnMode", "1");
            data.put("runStat", "1");
            sendDataIsControlable(this.deviceListBean.deviceId, p_2.i(data), "svWaterTankD", mEntity.isControlable);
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

    /**
     * Builds the auxiliary-function list for the current product key and opens it at the bottom of
     * the screen. F903 preselects drying; the F901 group preselects cleaning; keep-warm is always
     * appended last and unselected. For F903 the list is drying, cleaning, keep-warm; for a key in
     * neither group it is keep-warm alone.
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(2131232265);
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            // An empty sendData means nothing to send, so the popup simply closes without a
            // command.
            if(TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                selectProgramPopUp.dismiss();
            } else {
                // LinkedHashMap keeps devMode, ClnMode, runStat in insertion order in the JSON
                // sent.
                Map<String, String> data = new LinkedHashMap<>();
                data.put("devMode", "6");
                data.put("ClnMode", selectProgramPopUp.sendData);
                data.put("runStat", "1");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(data), "showSelectProgram", mEntity.isControlable);
                selectProgramPopUp.dismiss();
            }
        });
        ArrayList<ProgramData> programDatas = new ArrayList<>();

        if (Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            ProgramData programData1 = new ProgramData();
            programData1.isSelect = true;
            programData1.sendValue = "2";
            programData1.name = "烘干";
            programData1.desc = "";
            programData1.icon = 2131755326;
            programData1.selectColor = 2131099883;
            programDatas.add(programData1);
            ProgramData programData2 = new ProgramData();
            programData2.isSelect = false;
            programData2.sendValue = "1";
            programData2.name = "清洁";
            programData2.desc = "";
            programData2.icon = 2131755575;
            programData2.selectColor = 2131099883;
            programDatas.add(programData2);
            // Sets the default send value to the preselected entry, so confirming without tapping
            // sends "2".
            selectProgramPopUp.sendData = programData1.sendValue;
        }

        if (Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey)
        ) {
            ProgramData programData1 = new ProgramData();
            programData1.isSelect = true;
            programData1.sendValue = "1";
            programData1.name = "清洁";
            programData1.desc = "";
            programData1.icon = 2131755575;
            programData1.selectColor = 2131099883;
            programDatas.add(programData1);
            // Here the default becomes "1", matching the preselected cleaning entry.
            selectProgramPopUp.sendData = programData1.sendValue;
        }

        ProgramData programData1 = new ProgramData();
        programData1.isSelect = false;
        programData1.sendValue = "4";
        programData1.name = "保温";
        programData1.desc = "";
        programData1.icon = 2131755416;
        programData1.selectColor = 2131099883;
        programDatas.add(programData1);
        selectProgramPopUp.setProgramData(programDatas);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }


    /**
     * Shows or clears the fault popups from mEntity and returns true only while the device is
     * powered and reports an error. When the power is off, both popups are dismissed and false is
     * returned, whatever the error flag says.
     */
    private boolean treatError() {
        if (!mEntity.isPower) {
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        // With isError set but an empty or null message list, no popup changes yet true is still
        // returned.
        if (mEntity.isError == true) {
            List<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                // A single fault uses the orange popup; two or more use the green multi popup.
                if (deviceErrorMessages.size() == 1) {
                    // Line breaks inside a title are flattened to spaces so the message fits on
                    // one line.
                    mWarningOtherPopUp_orange.tvMessage.setText("集成烹饪中心出现" + deviceErrorMessages.get(0).title.replaceAll("\n", " "));
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            mWarningOtherPopUp_orange.dismiss();
                            // Opens this screen only when the tapped popup sits over another
                            // activity, avoiding a second copy on top of itself.
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachineTestActivity)) {
                                readyGo(DeviceInfoSteamedMachineTestActivity.class);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    if (!mWarningOtherPopUp_orange.isShowing()) {
                        // Only the single-fault path sets isShowErrorDialog; the multi-fault path
                        // leaves it unchanged.
                        isShowErrorDialog = true;
                        boolean foreground = SysUtils.isForeground(DeviceInfoSteamedMachineTestActivity.this);
                        if (foreground) {
                            mWarningOtherPopUp_orange.showPopupWindow();
                        } else {
                            // When this activity is in the background, the popup is attached to
                            // the content view of the top activity so it still appears.
                            mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    // Only the first two titles are shown; more than two adds a trailing note that
                    // there are several faults. With three faults the text names the first and
                    // second titles followed by that note.
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("集成烹饪中心出现" + deviceErrorMessages.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " ") + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("集成烹饪中心出现" + deviceErrorMessages.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " "));
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachineTestActivity)) {
                                readyGo(DeviceInfoSteamedMachineTestActivity.class);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_green.isShowing()) {

                        boolean foreground = SysUtils.isForeground(DeviceInfoSteamedMachineTestActivity.this);
                        if (foreground) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        } else {
            // Clearing the error resets the flag and closes any fault popup still on screen.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
    }

}
