package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescPopUpV2;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV3;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.p_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {
    TextView tvTitle;
    TextView tvRight;
    TextView tvBack;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private String changeName;

    private DevicePointsZH7iEntity mEntity;
    IndicatorSeekBar seekbar;
    private SelectProgramPopupV3 selectBathtubPopUp;
    private NormalMsgDialog bathPopup;
    private CountDownTimer cleanFinishTimer;
    ImageView ivNoColdWater;
    TextView tvNoColdWater;
    ImageView ivAiStudy;
    TextView tvAiStudy;

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The intent extras are refreshed with the current product, data points and device on
        // every click, so each screen opened below gets up to date state.
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        extras.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
        extras.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
        getIntent().putExtras(extras);
        // While offline, clicks are only tracked and then ignored.
        if(!isOnline){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The more screen also receives the pending name change.
        if(view.getId() == R.id.tv_right){
            if(isOnline) {
                extras.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, extras);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Handled before the fault check, so the filter screen stays reachable in a fault state.
        // ZH8i has its own screen; other products open a web page using the product id and token.
        if(view.getId() == R.id.tv_whole_house_filter){
            if(Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)){
                readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
            }else{
                extras.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
                extras.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
                extras.putString("url", Const.URL.BASE_NFC_URL + "/app/product?id=" +
                        deviceListBean.productId + "&" + "token=" + APP.getToken());
                readyGo(WebViewActivityV2.class, extras);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // In a fault state every control except power only shows the fault handling, so the user
        // can still switch the device off.
        if(mEntity.isError){
            if(view.getId() == R.id.iv_power){// 因为处于故障模式下，也能关闭
                powerSwitch(); // 电源开关
            }else{
                treatError();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.iv_ai_study: {
                FunctionDescPopUpV2 popUpV2 = new FunctionDescPopUpV2(mContext);
                popUpV2.ivIcon.setImageResource(2131755168);
                if (ivAiStudy.getDrawable() != null) {
                    popUpV2.ivIcon.setImageDrawable(ivAiStudy.getDrawable());
                }
                popUpV2.tvTitle.setText(tvAiStudy.getText().toString());
                popUpV2.tvCancel.setText("知道了");

                if (Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)) {
                    popUpV2.tvDesc.setText("开启该功能后，将记录并学习用户的使用习惯，自动调节用户洗浴温度或开启常用洗浴模式。");
                } else {
                    popUpV2.tvDesc.setText("启动该功能后，将记录并学习用户的使用习惯，自动开启零冷水");
                }
                popUpV2.showPopupWindow();
                break;
            }
            case R.id.tv_increase:
                // h.b is given the view, 1000 and the real handler. The handler runs through it,
                // not directly from this switch.
                h.b(view, 1000, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The seek bar maximum is the first limit checked. In bath modes 6 and 7
                        // it carries the massage bath maximum, so the user is told why the value
                        // will not rise.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1 > seekbar.getMax()){
                            if(6 == getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode
                                    || 7 == getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode){
                                ToastUtils.INSTANCE.showToast(getContext(), "按摩浴模式下，最高温度为42℃");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // 60 is the absolute upper limit whatever the seek bar allows.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp >= 60){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // On these product keys the special bath caps the temperature at 42, and
                        // on the next pair bath mode 6 does the same. A tap at the cap is dropped
                        // without any message.
                        if((Const.Vatti.Vcoo.ProductKey_i12251.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                                Const.Vatti.Vcoo.ProductKey_SJ60.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).isSpecBath
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp >= 42){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if((Const.Vatti.Vcoo.ProductKey_i12070Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                                Const.Vatti.Vcoo.ProductKey_i12071Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp >= 42){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Changing the temperature during comfortable bath needs confirmation. The
                        // isShowing check stops a second tap from showing the dialog again and
                        // replacing its listeners.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).isComfortableBath
                                && !getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {
                            HashMap<String, Object> dataMap = new HashMap<>();
                            // Seeking is turned off while the dialog is open. Cancelling with the
                            // left button restores the seek bar state through
                            // invokeCheckSeekBarProgress.
                            seekbar.setUserSeekAble(false);
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                    getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    // Rises above 50 with high temperature still locked also set
                                    // bit 2 of func_switch in the same command, so the device is
                                    // unlocked together with the new temperature.
                                    if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1 > 50
                                            && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock) {
                                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 2);
                                        dataMap.put("func_switch",func_switch); // 给设备发送高温解锁指令
                                    }
                                    // Bit 4 of func_switch is always cleared when the user
                                    // confirms, so the comfortable bath state ends with the same
                                    // command that changes the temperature.
                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);

                                    // Above 50 the setpoint moves in steps of 5, so 50 becomes 55
                                    // and 55 becomes 60. Every other value moves by one, for
                                    // example 48 becomes 49.
                                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 50) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                                    else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 60;
                                    else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp++;
                                    dataMap.put("heater_temp", getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // In temporary mode a confirmed change also sends tempMode 0, so manual
                        // adjustment leaves temporary mode.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode > 0){
                            // 临时模式下的出水温度
                            HashMap<String, Object> dataMap = new HashMap<String, Object>();
                            seekbar.setUserSeekAble(false);
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1 > 50
                                            && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock) {
                                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 2);
                                        dataMap.put("func_switch",func_switch); // 给设备发送高温解锁指令
                                    }

                                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 50) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                                    else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 60;
                                    else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp++;

                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);
                                    dataMap.put("tempMode", "0");
                                    dataMap.put("heater_temp", getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Bath mode 8 sends the next step directly as desTemp and sends bathMode
                        // 0, leaving that mode. Unlike the other dialogs it does not touch setTemp
                        // locally.
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 8
                                && !getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()){
                            HashMap<String, Object> dataMap = new HashMap<>();
                            getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();

                            getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    // Same stepping as the increase path: 50 becomes 55, 55
                                    // becomes 60, anything else goes up by one.
                                    int desTemp = (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp != 50
                                            ? (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55 ? 60
                                            : (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1)) : 55);
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    // Bit 2 follows the target: set above 50, cleared below 50,
                                    // and left as it is at exactly 50.
                                    if (desTemp > 50){
                                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 2);
                                    } else if(desTemp < 50){
                                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                                    }

                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);
                                    dataMap.put("heater_temp", desTemp+"");
                                    dataMap.put("bathMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // 首次高温解锁
                        if(!getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1 > 50
                                && getHighTempDialog(DeviceInfoWaterHeaterGASActivity.this) != null
                                && !getHighTempDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {
                            // A pending countdown is cancelled here so a deferred value does not
                            // reach the device while the unlock dialog is showing.
                            if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                            getHighTempDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            seekbar.setUserSeekAble(false);
                            seekbar.setProgress(94);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // A pending value from an earlier tap that has not been sent yet takes
                        // priority over setTemp, so quick repeated taps add up instead of all
                        // starting from the last reported value.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend() > 0)
                            getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend();
                        // Same stepping as the dialog paths: 49 becomes 50, 50 becomes 55, 55
                        // becomes 60. The earlier check on values of 60 or more keeps this from
                        // going above 60.
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 50) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                        else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 60;
                        else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp++;
                        // The new value is stored as pending before the countdown starts, so the
                        // next tap continues from it even before the device reports back.
                        getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp);
                        // Sending is deferred through the countdown helper rather than sent at
                        // once, so several taps in a row can end up as one command. Dialog paths
                        // cancel this countdown so it does not send an older value after theirs.
                        invokeStartCountDownSendSeekBarData(DeviceInfoWaterHeaterGASActivity.this,
                                "" + getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend(), 0);
                        invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                break;
            case R.id.tv_decrease:
                h.b(view, 1000, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Mirrors the increase checks: first the seek bar minimum (the massage
                        // bath minimum in modes 6 and 7), then the absolute floor of 35, then a
                        // floor of 38 on the listed product and mode combinations.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp - 1 < seekbar.getMin()){
                            if(6 == getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode
                                    || 7 == getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode){
                                ToastUtils.INSTANCE.showToast(getContext(), "按摩浴模式下，最低温度为38℃");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp <= 35){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if((Const.Vatti.Vcoo.ProductKey_i12251.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                                Const.Vatti.Vcoo.ProductKey_SJ60.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).isSpecBath
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp <= 38){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if((Const.Vatti.Vcoo.ProductKey_i12070Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                                Const.Vatti.Vcoo.ProductKey_i12071Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp <= 38){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).isComfortableBath
                                && !getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {
                            HashMap<String, Object> dataMap = new HashMap<>();
                            seekbar.setUserSeekAble(false);
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                    getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    // Going down while high temperature is still locked clears bit
                                    // 2. The temporary mode path below tests the opposite flag, so
                                    // the two paths do not behave the same here.
                                    if(!getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock) {
                                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                                        dataMap.put("func_switch", func_switch);
                                    }
                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);

                                    // Stepping down mirrors stepping up: 60 becomes 55, 55 becomes
                                    // 50, anything else goes down by one.
                                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 60) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                                    else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 50;
                                    else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp--;
                                    dataMap.put("heater_temp", getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp+"");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode > 0){
                            // 临时模式下的出水温度
                            HashMap<String, Object> dataMap = new HashMap<String, Object>();
                            seekbar.setUserSeekAble(false);
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    if(getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock) {
                                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                                        dataMap.put("func_switch",func_switch);
                                    }
                                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 60) {getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;}
                                    else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) {getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 50;}
                                    else {getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp--;}

                                    dataMap.put("heater_temp", getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp+"");
                                    dataMap.put("tempMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 8
                                && !getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()){
                            HashMap<String, Object> dataMap = new HashMap<>();
                            getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();

                            getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    // Stepping down: 60 becomes 55, 55 becomes 50, anything else
                                    // goes down by one. For example 51 gives 50, which leaves bit
                                    // 2 unchanged.
                                    int desTemp = (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp != 60
                                            ? (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55 ? 50
                                            : (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp - 1)) : 55);
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    if (desTemp > 50){
                                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 2);
                                    } else if(desTemp < 50){
                                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                                    }

                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);
                                    dataMap.put("heater_temp", desTemp+"");
                                    dataMap.put("bathMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend() > 0) {
                            LogUtil.e("tempSend:"+getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend());
                            getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend();
                        }
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 60) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                        else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 50;
                        else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp--;
                        getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp);
                        invokeStartCountDownSendSeekBarData(DeviceInfoWaterHeaterGASActivity.this,
                                "" + getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend(), 0);
                        invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                break;
            case 2131362278: {
                // While immediately hot is on, the bathtub selection is replaced by a notice that
                // closes itself after 5.
                if (mEntity.isImmediatelyHot) {
                    bathPopup.setCountDownDissmiss(true, "知道了", 5);
                    bathPopup.showPopupWindow();
                    break;
                }
                selectBathtubPopUp.pleaseSelectModeStr.setText("请选择浴缸水量");
                selectBathtubPopUp.setPopupGravity(80);
                selectBathtubPopUp.showPopupWindow();
                ArrayList<ProgramData> bathtubData = mEntity.checkWaterBathtub();
                selectBathtubPopUp.setProgramData(bathtubData);
                selectBathtubPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        try {
                            boolean selected = false;
                            // If more than one entry is selected, the last one wins. If none is
                            // selected, sendData is an empty string.
                            for (ProgramData programData : getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).mDatas) {
                                if (programData.isSelect) {
                                    getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData = programData.sendValue;
                                    selected = true;
                                }
                            }
                            if (!selected) {
                                getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData = "";
                            }
                            getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                            String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                            LinkedHashMap<String, Object> dataMap = new LinkedHashMap<>();
                            // 未选择水量时清除浴缸位，选择 1 或 2 时置位并下发水量
                            if (TextUtils.isEmpty(getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData)) {
                                dataMap.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 16));
                            } else if ("1".equals(getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData)) {
                                String bathSwitch = DataPointUtil.updateByteBit(func_switch, true, 16);
                                dataMap.put("bath_switch", getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData);
                                dataMap.put("func_switch", bathSwitch);
                            } else if ("2".equals(getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData)) {
                                String bathSwitch = DataPointUtil.updateByteBit(func_switch, true, 16);
                                dataMap.put("bath_switch", getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData);
                                dataMap.put("func_switch", bathSwitch);
                            }
                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, JSON.toJSONString(dataMap),
                                    "showSelectProgram", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
            case 2131362281:
                showSelectL();
                break;
            case 2131362336:
            case 2131362337:
                showTempMode();
                break;
            case R.id.iv_overtemp_sterilization:
                if (Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)) {
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                    normalMsgDialog.tvTitle.setText("温馨提示");
                    normalMsgDialog.tvContent.setText("开启高温抑菌功能后，可对热水器及家庭热水管道进行高温抑菌处理，请根据提示进行开关水操作，点击“了解并开启”进入高温抑菌模式。");
                    normalMsgDialog.tvLeft.setText("取消");
                    normalMsgDialog.tvRight.setText("了解并开启");
                    normalMsgDialog.isShowBottom = true;
                    normalMsgDialog.showPopupWindow();

                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            normalMsgDialog.dismiss();
                            HashMap<String, Object> dataMap = new HashMap<>();
                            // func_swit2 is parsed as an integer. A missing or non-numeric value
                            // throws here, inside the click handler.
                            int func_swit2 = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2"));
                            dataMap.put("func_swit2", "" + DataPointUtil.updateByteBit(func_swit2, true, 1));
                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                    "高温抑菌", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                    });
                } else {
                    FunctionDescPopUpV2 popUpV2 = new FunctionDescPopUpV2(mContext);
                    popUpV2.ivIcon.setImageResource(2131755356);
                    popUpV2.tvBack.setVisibility(View.VISIBLE);
                    popUpV2.tvTitle.setText("高温抑菌");
                    popUpV2.tvCancel.setText("知道了");
                    popUpV2.tvDesc.setText("开启高温抑菌功能后，可对热水器及家庭热水管道进行高温抑菌处理，请根据提示进行开关水操作，点击“开始”进入高温抑菌模式。");
                    popUpV2.showPopupWindow();
                    popUpV2.tvCancel.setText("开始");
                    popUpV2.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            popUpV2.dismiss();
                            HashMap<String, Object> dataMap = new HashMap<>();
                            int func_swit2 = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2"));
                            dataMap.put("func_swit2", "" + DataPointUtil.updateByteBit(func_swit2, true, 1));
                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                    "高温抑菌", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                break;
            case R.id.iv_cold_water_circle_switch: {
                FunctionDescPopUpV2 sterilizationPopup = new FunctionDescPopUpV2(mContext);
                sterilizationPopup.ivIcon.setImageResource(2131755474);
                sterilizationPopup.tvTitle.setText("点动循环");
                sterilizationPopup.tvCancel.setText("知道了");
                sterilizationPopup.tvDesc.setText("检测4s内有两次开关水，即触发一次热水器水路循环预热");
                sterilizationPopup.showPopupWindow();
                break;
            }
            case R.id.iv_power:
                powerSwitch();
                break;
            case R.id.tv_bath_material:
                showSelectProgram();
                break;
            case R.id.tv_reservation: // 预约
                readyGo(DeviceMoreReservationZH7iActivity.class, extras);
                break;
            case R.id.tv_thermostatic:
                readyGo(DeviceMoreThermostaticZH7iActivity.class, extras);
                break;
            case R.id.tv_whole_house_filter:
                if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {
                    readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
                } else {
                    extras.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
                    extras.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
                    extras.putString("url", Const.URL.BASE_NFC_URL + "/app/product?id=" +
                            deviceListBean.productId + "&token=" + APP.getToken());
                    readyGo(WebViewActivityV2.class, extras);
                }
                break;
            case R.id.iv_pulse_soaking: {
                FunctionDescPopUpV2 builder = new FunctionDescPopUpV2(mContext);
                builder.ivIcon.setImageResource(2131755614);
                builder.tvTitle.setText("富锶水");
                builder.tvCancel.setText("知道了");
                builder.tvDesc.setText("富锶水功能开启后，矿物滤芯在过水后持续释放一定量的锶元素，锶微量元素具有抗细胞氧化、改善肤质的功效");
                builder.showPopupWindow();
                break;
            }
            case R.id.tv_no_cold_water:
                // The description only opens when the label shows its right drawable.
                if (tvNoColdWater.getCompoundDrawables()[2] != null) {
                    FunctionDescPopUpV2 builder1 = new FunctionDescPopUpV2(mContext);
                    builder1.ivIcon.setImageDrawable(ivNoColdWater.getDrawable());
                    builder1.tvTitle.setText(tvNoColdWater.getText().toString());
                    builder1.tvCancel.setText("知道了");
                    builder1.tvDesc.setText("指热水器对管道内的冷水提前循环预热，实现全屋热水即开即用。");
                    builder1.showPopupWindow();
                }

                break;
            case 2131364105: {
                FunctionDescPopUpV2 lockPopup = new FunctionDescPopUpV2(mContext);
                if (Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)) {
                    lockPopup.ivIcon.setImageResource(2131755065);
                } else {
                    lockPopup.ivIcon.setImageResource(2131755064);
                }
                // This line always sets the same icon, whatever the branch above chose.
                lockPopup.ivIcon.setImageResource(2131755064);
                lockPopup.tvTitle.setText(2131953853);
                lockPopup.tvCancel.setText("知道了");
                lockPopup.tvDesc.setText(2131953854);
                lockPopup.showPopupWindow();
                break;
            }
            case 2131364181: {
                FunctionDescPopUpV2 cutOffPopup = new FunctionDescPopUpV2(mContext);
                cutOffPopup.ivIcon.setImageResource(2131755261);
                cutOffPopup.tvTitle.setText("气电双断");
                cutOffPopup.tvCancel.setText("知道了");
                cutOffPopup.tvDesc.setText("开启该功能时，当用户关闭热水龙头后，热水器5分钟未使用将进入断开燃气与电源状态");
                cutOffPopup.showPopupWindow();
                break;
            }
            case 2131364708: {
                FunctionDescPopUpV2 uvPopup = new FunctionDescPopUpV2(mContext);
                uvPopup.ivIcon.setImageResource(2131755629);
                uvPopup.tvTitle.setText("UV杀菌");
                uvPopup.tvCancel.setText("知道了");
                uvPopup.tvDesc.setText("启动该功能后，当热水器工作时，UV紫外线灯打开，360°无死角照射净化水质。");
                uvPopup.showPopupWindow();
                break;
            }
            case R.id.tv_back:
                // htb 2 ends high temperature sterilization at once without asking. Any other
                // state asks first. Both paths clear bit 1 of func_swit2 and set htb to 0 locally
                // so the screen updates before the device reports.
                if (mEntity.htb == 2) {
                    // The finish timer is cancelled first so it cannot act after the user has
                    // already left sterilization.
                    if (cleanFinishTimer != null) {
                        cleanFinishTimer.cancel();
                        cleanFinishTimer = null;
                    }
                    HashMap<String, Object> dataMap = new HashMap<String, Object>();
                    int func_swit2 = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2"));
                    dataMap.put("func_swit2", "" + DataPointUtil.updateByteBit(func_swit2, false, 1));
                    sendData(deviceListBean.deviceId, p_2.i(dataMap), "高温抑菌");

                    HashMap<String, Object> dataMapAlert = new HashMap<String, Object>();
                    dataMapAlert.put("htb", "0");
                    tempUpdateUi(deviceListBean.deviceId, p_2.i(dataMapAlert));
                } else {
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                    normalMsgDialog.tvTitle.setText("温馨提示");
                    normalMsgDialog.tvContent.setText("高温抑菌未完成，是否确认退出？");
                    normalMsgDialog.tvLeft.setText("取消");
                    normalMsgDialog.tvRight.setText("退出");
                    normalMsgDialog.isShowBottom = true;
                    normalMsgDialog.showPopupWindow();

                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            normalMsgDialog.dismiss();
                            HashMap<String, Object> dataMap = new HashMap<String, Object>();
                            int func_swit2 = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2"));
                            dataMap.put("func_swit2", "" + DataPointUtil.updateByteBit(func_swit2, false, 1));
                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMap),
                                    "高温抑菌", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                            HashMap<String, Object> dataMapAlert = new HashMap<>();
                            dataMapAlert.put("htb", "0");
                            tempUpdateUi(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(dataMapAlert));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                    });

                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventEntity) { // 状态更新
        // Events only count if they carry the refresh tag and this device's id. An empty id is
        // ignored.
        if (!"Vcoo_Event_Points_Refresh".equals(eventEntity.tag) || TextUtils.isEmpty(eventEntity.deviceId)
                || !eventEntity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if(eventEntity.isTempRefresh){
            // When the event holds this same list there is nothing to copy. Otherwise the list is
            // refilled in place with a clone, because clearing it first would empty the source if
            // both shared contents.
            if(dataPointList == eventEntity.data){
                dataPointList = eventEntity.data;
            }else {
                dataPointList.clear();
                dataPointList.addAll((Collection) eventEntity.data.clone());
            }

            // The UI is only redrawn for temporary refresh events.
            updateUI();
        }
    }
}
