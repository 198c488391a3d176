package cn.aldevia.vatti.ui.device.info.sbm_f95;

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
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.p_2;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceInfoSteamedMachine_F95Activity extends BaseDeviceInfoActivity {

    SwitchView svLight;
    SwitchView svConstantWisdom;
    SwitchView svKeepWarm;
    SwitchView svClean;
    ImageView ivPower;
    TextView tvPower;
    ConstraintLayout bg;
    CardView cvConstantWisdom;
    CardView cvSmartRecipe;
    LinearLayout llRun;
    View viewTop;
    TextView tvTitle;
    TextView tvRight;
    TextView tvBack;
    ConstraintLayout clWaterTank;
    ConstraintLayout clTvShowNormal;

    private SelectProgramPopupV2 selectProgramPopUp;
    private DevicePointsYa05Entity mEntity;
    private DeviceListBean.ListBean deviceListBean;



    /**
     * Builds the auxiliary-function popup from the product key and sends the chosen ClnMode in
     * device mode 6 with runStat 1.
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(2131232265);
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                selectProgramPopUp.dismiss();
                return;
            }
            // LinkedHashMap keeps the keys in insertion order, so the JSON body always lists
            // devMode, ClnMode, then runStat.
            Map<String, String> paramMap = new LinkedHashMap<>();
            paramMap.put("devMode", "6");
            paramMap.put("ClnMode", selectProgramPopUp.sendData);
            paramMap.put("runStat", "1");
            // The blocked check runs after the map is built but before sending; when blocked, the
            // popup stays open so the user can retry.
            if (isCommandBlocked(DeviceInfoSteamedMachine_F95Activity.this)) {
                return;
            }
            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(paramMap), "showSelectProgram",mEntity.isControlable);
            selectProgramPopUp.dismiss();
        });

        ArrayList<ProgramData> dataSource = new ArrayList<>();

        if (Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            ProgramData programData = new ProgramData();
            programData.isSelect = true;
            programData.sendValue = "2";
            programData.name = "烘干";
            programData.desc = "";
            programData.icon = 2131755326;
            programData.selectColor = 2131099883;
            dataSource.add(programData);

            ProgramData programData2 = new ProgramData();
            programData2.isSelect = false;
            programData2.sendValue = "1";
            programData2.name = "清洁";
            programData2.desc = "";
            programData2.icon = 2131755575;
            programData2.selectColor = 2131099883;
            dataSource.add(programData2);
            // The preselected entry and sendData must agree: "2" matches the entry marked
            // isSelect, so confirming without touching the list sends drying.
            selectProgramPopUp.sendData = "2";
        }
        // These products get cleaning as the preselected first entry instead of drying; a product
        // key that matches neither branch shows only keep-warm with no default, leaving sendData
        // as it was.
        if(Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey)) {
            ProgramData programData = new ProgramData();
            programData.isSelect = true;
            programData.sendValue = "1";
            programData.name = "清洁";
            programData.desc = "";
            programData.icon = 2131755575;
            programData.selectColor = 2131099883;
            dataSource.add(programData);
            selectProgramPopUp.sendData = "1";
        }
        // Keep-warm ("4") is always appended last and is never preselected.
        ProgramData programData = new ProgramData();
        programData.isSelect = false;
        programData.sendValue = "4";
        programData.name = "保温";
        programData.desc = "";
        programData.icon = 2131755416;
        programData.selectColor = 2131099883;
        dataSource.add(programData);

        selectProgramPopUp.setProgramData(dataSource);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    // Shows or dismisses the error popups; returns true while the powered device reports an error.
    private boolean treatError() {
        // A powered-off device never counts as faulted, so any open error popup is closed first.
        if(!mEntity.isPower){
            if(mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()){
                mWarningOtherPopUp_orange.dismiss();
            }
            if(mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()){
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }

        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> errorMessageList = mEntity.deviceErrorMessages;
            // With an error flag but an empty or null list, no popup is shown, yet the method
            // still returns true.
            if (errorMessageList != null && errorMessageList.size() > 0) {
                if(errorMessageList.size() == 1){
                    mWarningOtherPopUp_orange.tvMessage.setText("集成烹饪中心出现"+
                            errorMessageList.get(0).title.replaceAll("\n"," "));
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherPopUp_orange.dismiss();
                            // Opens this screen only when it is not already the top activity,
                            // avoiding a duplicate instance.
                            if (!(a_2.n() instanceof DeviceInfoSteamedMachine_F95Activity)) {
                                readyGo(DeviceInfoSteamedMachine_F95Activity.class);
                            }
                        }
                    });
                    if (!mWarningOtherPopUp_orange.isShowing()){
                        isShowErrorDialog = true;
                        // In the background this activity's window cannot host the popup, so it is
                        // anchored to the current top activity's content view.
                        if (SysUtils.isForeground(DeviceInfoSteamedMachine_F95Activity.this)) {
                            mWarningOtherPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_orange.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                        }
                    }

                }else{
                    // Only the first two titles are listed; three or more errors add a trailing
                    // "multiple faults" suffix.
                    if(errorMessageList.size() > 2){
                        // The text goes into the orange multi popup while the green multi popup is
                        // configured and shown below, so the shown dialog may not carry this text.
                        mWarningOtherMultiPopUp_orange.tvMessage.setText("集成烹饪中心出现"+
                                errorMessageList.get(0).title.replaceAll("\n"," ")
                                +"\n"
                                +errorMessageList.get(1).title.replaceAll("\n"," ")
                                +"等多个故障。");
                    }else{
                        mWarningOtherMultiPopUp_orange.tvMessage.setText("集成烹饪中心出现"+
                                errorMessageList.get(0).title.replaceAll("\n"," ")
                                +"\n"
                                +errorMessageList.get(1).title.replaceAll("\n"," "));
                    }

                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(a_2.n() instanceof DeviceInfoSteamedMachine_F95Activity)) {
                                readyGo(DeviceInfoSteamedMachine_F95Activity.class);
                            }
                        }
                    });
                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_green.isShowing()){
                        if (SysUtils.isForeground(DeviceInfoSteamedMachine_F95Activity.this)) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                        }
                    }
                }

            }
            return true;
        } else {
            isShowErrorDialog = false;
            if(mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()){
                mWarningOtherPopUp_orange.dismiss();
            }
            if(mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()){
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        // No presenter is created, so this screen must not rely on one.
        return null;
    }

    @Override
    public void initData() {
        // Virtual devices render immediately because no device report will arrive to trigger the
        // update.
        if (isVirtual) {
            updateUI();
        }
        // This model has no water tank card.
        if(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)){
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
        setTextColor(clTvShowNormal,mContext.getResources().getColor(2131099667));

        svLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> paramMap = new HashMap<>();
                // Sends the opposite of the current light state: "0" when on, "1" when off.
                paramMap.put("lSwitch", mEntity.isLightSwitch ? "0" : "1");
                if (isCommandBlocked(DeviceInfoSteamedMachine_F95Activity.this)) {
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, p_2.i(paramMap), "svLight",
                        mEntity.isControlable);
            }
        });

        svConstantWisdom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The water tank value is parsed but not used further.
                String wtdData = VcooPointCodeYa05.getData(dataPointList,"wtdStat");
                // An empty value is treated as 0 so Integer.valueOf never receives an empty
                // string; a non-numeric value would still throw.
                int wtd = Integer.valueOf(TextUtils.isEmpty(wtdData)?"0":wtdData);

                Map<String, String> paramMap = new HashMap<>();
                // Toggles the water-tank door point against the entity state, not the wtd value
                // parsed above.
                paramMap.put("wtdStat", mEntity.isWaterTankDoorOpen ? "0" : "1");
                if (isCommandBlocked(DeviceInfoSteamedMachine_F95Activity.this)) {
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, p_2.i(paramMap), "svWaterTankD",
                        mEntity.isControlable);
            }
        });
        svKeepWarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> paramMap = new HashMap<>();
                // Same command as the keep-warm entry in the popup: mode 6, ClnMode 4, running.
                paramMap.put("devMode", "6");
                paramMap.put("ClnMode", "4");
                paramMap.put("runStat", "1");
                if (isCommandBlocked(DeviceInfoSteamedMachine_F95Activity.this)) {
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, p_2.i(paramMap), "svWaterTankD",
                        mEntity.isControlable);
            }
        });

        svClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> paramMap = new HashMap<>();
                // Same command as the cleaning entry in the popup: mode 6, ClnMode 1, running.
                paramMap.put("devMode", "6");
                paramMap.put("ClnMode", "1");
                paramMap.put("runStat", "1");
                if (isCommandBlocked(DeviceInfoSteamedMachine_F95Activity.this)) {
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, p_2.i(paramMap), "svWaterTankD",
                        mEntity.isControlable);
            }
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
