package cn.aldevia.vatti.ui.device.info.sbm_py55;

import eventbus.Subscribe;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.utils.LogUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy55Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CookHelper_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.p_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoSteamedMachine_PY55Activity extends BaseDeviceInfoActivity {
    ImageView ivCookMode;

    ConstraintLayout clWarning;
    TextView tvCookMode;

    TextView tvStemLeft;

    TextView tvStemRight;

    TextView tvRight;

    private DevicePointsPy55Entity mEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;

    private DeviceListBean.ListBean deviceListBean;

    private ConfigPy55Popup ConfigPy55Popup;

    private DelayCookForYA05PopUp delayCookPopUp;

    private NormalMsgDialog workPopUp;

    private NormalMsgDialog workCloseHoodPopUp;

    private NormalMsgDialog stopCookingPopUp;

    private NormalMsgDialog stopCookingAndPowerOffPopUp;

    private NormalMsgDialog doorOpenPopUp;

    private NormalMsgDialog noWaterPopUp;

    private String changeName;

    View view1;

    @SensorsDataInstrumented
    public void onViewClicked(View view) {

        Bundle mBundle = getIntent().getExtras();
        mBundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        mBundle.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
        mBundle.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
        mBundle.putString("DevicePointsPy55Entity", p_2.i(mEntity));
        mBundle.putBoolean("isRight", tvStemRight.isActivated());
        // One map per click. The anonymous listeners below capture it and add keys to it when
        // their popup button is pressed, so anything put here before a popup opens is sent along
        // with the popup's keys. LinkedHashMap keeps insertion order, so the JSON sent has its
        // keys in the order they were put.
        LinkedHashMap parms = new LinkedHashMap<>();

        // While offline, every click is swallowed: only the analytics hook runs, and no command or
        // navigation happens, not even for this first view id.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Everything above has already filled mBundle, so both the offline return and this view
        // id's navigation carry the same product, data-point and device extras.
        if (view.getId() == 2131364523) {
            if (isOnline) {
                mBundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, mBundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // In an all-error state only the view id shared with the power case below is routed
        // anywhere else: it calls treatError when isOFFError is set and powerSwitch otherwise.
        // Every other click goes to treatError and returns before the switch runs.
        if (mEntity.isAllError) {
            if (view.getId() == 2131363109) {
                if (mEntity.isOFFError) {
                    treatError();
                } else {
                    powerSwitch();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else {
                treatError();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }

        switch (view.getId()) {
            case 2131362290: // 烹饪设置
                // The popup is filled from the cavity currently selected (left when tvStemLeft is
                // activated) before it is shown, so its pickers match that cavity.
                ConfigPy55Popup.setData(mEntity, deviceListBean.productKey, tvStemLeft.isActivated());
                if (ConfigPy55Popup != null && !ConfigPy55Popup.isShowing()) {
                    ConfigPy55Popup.showPopupWindow();
                }
                // The confirm listener is replaced on every open, so only the latest click's parms
                // map is ever sent.
                ConfigPy55Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                        // 温度
                        if (tvStemLeft.isActivated()) {
                            // The cook mode is re-read from the entity when confirm is pressed
                            // rather than when the popup was opened, so a data-point refresh in
                            // between changes which temperature range is used.
                            DevicePy55Info.ItemInfo modelInfo = DevicePy55Info.getCookModelInfo(getEntity(DeviceInfoSteamedMachine_PY55Activity.this).cMode_L, getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).productKey);

                            // 判断是左腔还是右腔
                            parms.put("isModify_l", "1");
                            // Temperature sent is picker index plus the mode's minimum. For
                            // example, index 5 with upTempMin 30 sends "35". Index 0 always maps
                            // to upTempMin.
                            parms.put("cUTemp_l", ((getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).pv1.getValueIndex() + modelInfo.upTempMin) + ""));
                            // Lower heating is given the same value as upper, so the top/bottom
                            // difference stays 0.
                            parms.put("cDTemp_l", (getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).pv1.getValueIndex() + modelInfo.upTempMin) + ""); // 下部加热同上部，温差默认 0
                            // 时间设置
                            String time1 = getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).pv2.getData().get(getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).pv2.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put("cTime_l", time1);
                            // runStat "1" is sent together with the new values, so confirming also
                            // starts the cavity.
                            parms.put("runStat_l", "1");

                        } else {
                            DevicePy55Info.ItemInfo modelInfo = DevicePy55Info.getCookModelInfo(getEntity(DeviceInfoSteamedMachine_PY55Activity.this).cMode_R, getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).productKey);
                            parms.put("isModify_r", "1");
                            parms.put("cUTemp_r", ((getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).pv1.getValueIndex() + modelInfo.upTempMin) + ""));
                            parms.put("cDTemp_r", (getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).pv1.getValueIndex() + modelInfo.upTempMin) + ""); // 下部加热同上部，温差默认 0
                            // 时间设置
                            String time2 = getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).pv2.getData().get(getConfigPy55Popup(DeviceInfoSteamedMachine_PY55Activity.this).pv2.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put("cTime_r", time2);
                            parms.put("runStat_r", "1");
                        }

                        // When isRCTRLOf reports true, the command is not sent from here at all.
                        // The same guard comes before every send in this method.
                        if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "修改参数", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 2131362292:
                // 自定义菜谱
                readyGo(CustomRecipeList_i23019Activity.class, mBundle);
                break;
            case 2131362289:
                // 食谱
                readyGo(CookbookMode_PY55Activity.class, mBundle);
                break;
            case 2131362288: // 烹饪助手
                readyGo(CookHelper_i23019Activity.class, mBundle);
                break;
            case 2131362295: // 延时烹饪
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The door check covers both doors whichever cavity is selected. The left
                        // door text takes priority when both are open.
                        if (getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isDoorOpen_L || getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isDoorOpen_R) {
                            if (getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isDoorOpen_L) {
                                getDoorOpenPopUp(DeviceInfoSteamedMachine_PY55Activity.this).tvContent.setText("烤箱门未关好，请关门");
                            } else {
                                getDoorOpenPopUp(DeviceInfoSteamedMachine_PY55Activity.this).tvContent.setText("蒸箱门未关好，请关门");
                            }
                            if (getDoorOpenPopUp(DeviceInfoSteamedMachine_PY55Activity.this) != null && !getDoorOpenPopUp(DeviceInfoSteamedMachine_PY55Activity.this).isShowing()) {
                                getDoorOpenPopUp(DeviceInfoSteamedMachine_PY55Activity.this).showPopupWindow();
                            }
                        } else if (getEntity(DeviceInfoSteamedMachine_PY55Activity.this).waterLevel == 0) {
                            if (getNoWaterPopUp(DeviceInfoSteamedMachine_PY55Activity.this) != null && !getNoWaterPopUp(DeviceInfoSteamedMachine_PY55Activity.this).isShowing()) {
                                getNoWaterPopUp(DeviceInfoSteamedMachine_PY55Activity.this).showPopupWindow();
                            }
                        } else {
                            // runStat_l is set to "1" whichever cavity is selected. Only the
                            // cLapse key follows the selection.
                            parms.put("runStat_l", "1");
                            if (tvStemLeft.isActivated()) {
                                parms.put("cLapse_l", "1");   // 左腔
                            } else {
                                parms.put("cLapse_r", "1");   // 右腔
                            }

                            if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "py55-delay_cook", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                        }
                        // The delay popup is dismissed after the door and water branches too,
                        // leaving only the warning popup on screen.
                        getDelayCookPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 2131363019: // 结束当前腔体工作
                // Ending the current cavity resets its mode to "1", its run state to "0" and its
                // id to "0". The other cavity is left untouched.
                if (tvStemLeft.isActivated()) {
                    parms.put("devMode_l", "1");
                    parms.put("runStat_l", "0");
                    parms.put("id_l", "0");
                } else {
                    parms.put("devMode_r", "1");
                    parms.put("runStat_r", "0");
                    parms.put("id_r", "0");
                }
                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable, isShowTip());
                break;
            case 2131363061://清洗烟机
                // && binds tighter than ||, so this is true when either cavity's devMode is
                // something other than "0" or "1". Hood cleaning is only offered when both
                // cavities are in mode 0 or 1.
                if (!mEntity.devMode_L.equals("1") && !mEntity.devMode_L.equals("0") || !mEntity.devMode_R.equals("1") && !mEntity.devMode_R.equals("0")) {
                    workPopUp.tvLeft.setVisibility(View.GONE);
                    workPopUp.tvContent.setText("蒸箱或烤箱工作中\n请先结束当前工作");
                    workPopUp.tvRight.setText("好的");
                    workPopUp.showPopupWindow();
                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            getWorkPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (!mEntity.devMode_Hood.equals("1") && !mEntity.devMode_Hood.equals("0") && !mEntity.wGear.equals("0")) {
                    // Hood mode "4" with isClean_Hood asks to stop cleaning. Without isClean_Hood,
                    // cleaning starts only when both cook modes are at most 0.
                    if (mEntity.devMode_Hood.equals("4")) {
                        if (mEntity.isClean_Hood) {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    // Stopping hood cleaning sends devModeH "1" together with
                                    // clnHood "0".
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");

                                    if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "ll_hood_clean", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                    getWorkPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        } else if (Integer.valueOf(mEntity.cMode_L).intValue() <= 0 && Integer.valueOf(mEntity.cMode_R).intValue() <= 0) {
                            parms.put("clnHood", "1");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                        } else {
                            workPopUp.tvLeft.setVisibility(View.GONE);
                            workPopUp.tvContent.setText("蒸箱或烤箱工作中\n请先结束当前工作");
                            workPopUp.tvRight.setText("好的");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    getWorkPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    } else {
                        workPopUp.tvLeft.setVisibility(View.GONE);
                        workPopUp.tvContent.setText("烟机工作中\n请先结束当前工作");
                        workPopUp.tvRight.setText("好的");
                        workPopUp.showPopupWindow();
                        workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                getWorkPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else if (mEntity.isClean_Hood) {
                    workPopUp.tvLeft.setVisibility(View.VISIBLE);
                    workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                    workPopUp.tvRight.setText("结束");
                    workPopUp.showPopupWindow();
                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            parms.put("devModeH", "1");
                            parms.put("clnHood", "0");

                            if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "ll_hood_clean", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                            getWorkPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Hood idle and not cleaning: start cleaning directly, with no confirmation.
                    parms.put("clnHood", "1");

                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                }
                break;
            case 2131363062://烟机灯光
                // When the light is turned off, hood mode stays "2" if the fan is still running
                // (wGear not "0"), otherwise it drops to "1". When the light is turned on, hood
                // mode is always "2".
                if (mEntity.isLightSwitch_Hood) {
                    parms.put("lSwitchH", "0");
                    if (!mEntity.wGear.equals("0")) {
                        parms.put("devModeH", "2");
                    } else {
                        parms.put("devModeH", "1");
                    }
                } else {
                    parms.put("lSwitchH", "1");
                    parms.put("devModeH", "2");
                }
                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_light", mEntity.isControlable, isShowTip());
                break;
            case 2131363064://烟机开关
                // wGear "255" is read as the hood being on. Pressing sends wGear "0"; any other
                // value sends "255". dCloseMin "0" and devModeH "2" go with both.
                if ("255".equals(mEntity.wGear)) {
                    // Only for ProductKey_PYD16, the hood cannot be switched off while either
                    // cavity is in devMode 2 to 5. No command is sent in that case.
                    if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                        // When both cavities are working, the left-cavity message is shown. The
                        // next branch shows the same message for left alone.
                        if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))
                                && ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                            workCloseHoodPopUp.showPopupWindow();
                            workCloseHoodPopUp.tvContent.setText("烤箱工作中，无法关闭烟机");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                            workCloseHoodPopUp.showPopupWindow();
                            workCloseHoodPopUp.tvContent.setText("烤箱工作中，无法关闭烟机");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else if ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                            workCloseHoodPopUp.showPopupWindow();
                            workCloseHoodPopUp.tvContent.setText("蒸箱工作中，无法关闭烟机");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    parms.put("dCloseMin", "0");
                    parms.put("devModeH", "2");
                    parms.put("wGear", "0");
                } else {
                    parms.put("dCloseMin", "0");
                    parms.put("devModeH", "2");
                    parms.put("wGear", "255");
                }
                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable, isShowTip());
                break;
            case 2131363080://锁屏
                if (mEntity.isLockScreen) {
                    parms.put("lockScreen", "0");
                } else {
                    parms.put("lockScreen", "1");
                }

                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_lock", mEntity.isControlable, isShowTip());
                break;
            case 2131363109://电源开关
                // Power-off decision order matters: a cavity error comes first, then a finished
                // cook, then active work needing confirmation, then cleaning, then hood cleaning,
                // and finally a plain power switch.
                if (mEntity.isPower) {
                    if (mEntity.isError_L || mEntity.isError_R) {
                        powerSwitch();
                    } else if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L) || mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                        // A full power-off resets both cavities (mode "1", run state "0", id "0")
                        // and sets powerStat "0" in the same command.
                        parms.put("devMode_l", "1");
                        parms.put("runStat_l", "0");
                        parms.put("id_l", "0");
                        parms.put("devMode_r", "1");
                        parms.put("runStat_r", "0");
                        parms.put("id_r", "0");
                        parms.put("powerStat", "0");

                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        // After sending, the local power state is updated and the remote-control
                        // flag is cleared. This does not wait for the device's reply.
                        updateTempPowerStat();
                        resetRCTRL();
                    } else if (!mEntity.isClean_Hood && ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L) || "2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R) || "1".equals(mEntity.warmDish) || "2".equals(mEntity.devMode_Hood) || "3".equals(mEntity.devMode_Hood))) {
                        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                            // For PYD16 with hood mode "3", power-off is sent at once and the
                            // popup is only dismissed. The listener set below still replaces the
                            // confirm action for any later showing of that popup.
                            if ("3".equals(mEntity.devMode_Hood)) {
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");
                                parms.put("powerStat", "0");

                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                stopCookingAndPowerOffPopUp.dismiss();
                                updateTempPowerStat();
                                resetRCTRL();
                            } else {
                                stopCookingAndPowerOffPopUp.tvRight.setText("关机");
                                stopCookingAndPowerOffPopUp.showPopupWindow();
                            }
                        } else {
                            stopCookingAndPowerOffPopUp.showPopupWindow();
                        }

                        // This listener is set on every path of this branch, including the
                        // immediate-send one above.
                        stopCookingAndPowerOffPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");
                                parms.put("powerStat", "0");

                                if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "powerSwitch", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                getStopCookingAndPowerOffPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                updateTempPowerStatOf(DeviceInfoSteamedMachine_PY55Activity.this);
                                resetRCTRL();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else if ("4".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_R)) {
                        if (mEntity.isCleanFinish_L || mEntity.isCleanFinish_R) { // 蒸箱或者烤箱清洗完成
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            parms.put("powerStat", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                            updateTempPowerStat();
                            resetRCTRL();
                        } else {
                            // 蒸箱或者烤箱 都在清洗中
                            if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                stopCookingPopUp.tvRight.setText("结束");
                            } else {
                                stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                stopCookingPopUp.tvRight.setText("确定");
                            }
                            // This overrides the button text chosen just above, so the button
                            // always reads "确定" here.
                            stopCookingPopUp.tvRight.setText("确定");
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");
                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");
                                    parms.put("powerStat", "0");

                                    if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "powerSwitch", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                    getStopCookingPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                    updateTempPowerStatOf(DeviceInfoSteamedMachine_PY55Activity.this);
                                    resetRCTRL();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    } else if ((mEntity.isClean_Hood)) {
                        // Hood mode "5" while cleaning: cleaning is stopped without a prompt and
                        // the power state is updated, but no powerStat key is sent.
                        if ("5".equals(mEntity.devMode_Hood)) {
                            parms.put("devModeH", "1");
                            parms.put("clnHood", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());

                            updateTempPowerStat();
                        } else if (mEntity.isLockScreen) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");

                                    if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "ll_hood_clean", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                    getWorkPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    } else {
                        powerSwitch();
                    }
                } else {
                    //电源已关闭
                    parms.put("powerStat", "1");

                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                }
                break;
            case 2131363110:// 结束工作
                // Hood cleaning takes precedence over the selected cavity: end-work then stops
                // cleaning only.
                if (mEntity.isClean_Hood) { // 烟机清洗中
                    parms.put("devModeH", "1");
                    parms.put("clnHood", "0");

                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                } else {
                    if (tvStemLeft.isActivated()) {
                        // A cavity that finished cooking and is not in mode "1" is reset without a
                        // prompt.
                        if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)) { // 左腔烤箱烹饪完成/有结束工作
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {// 左腔工作中
                            if (mEntity.isPreHeat_L) {
                                stopCookingPopUp.showPopupWindow();
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("确定");
                                }
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");

                                        if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "powerSwitch", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                        getStopCookingPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                stopCookingPopUp.showPopupWindow();
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    // For PYD16, left cook mode "9" gets the generic work text;
                                    // other modes get the cooking text. For other products the
                                    // popup keeps whatever text it last had.
                                    if ("9".equals(mEntity.cMode_L)) {
                                        stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                        stopCookingPopUp.tvRight.setText("结束");
                                    } else {
                                        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                                        stopCookingPopUp.tvRight.setText("结束烹饪");
                                    }
                                }
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");

                                        if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "powerSwitch", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                        getStopCookingPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else if ("4".equals(mEntity.devMode_L)) {// 左腔清洁
                            if (mEntity.isCleanFinish_L) {// 左腔清洁是否完成
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");

                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                            } else {
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("确定");
                                }
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");

                                        if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "powerSwitch", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                        getStopCookingPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        }
                    } else {
                        if (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) { // 右腔蒸箱烹饪完成/有结束工作
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        } else if ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {// 右腔工作中
                            if (mEntity.isPreHeat_R) {
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("确定");
                                }
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");

                                        if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "powerSwitch", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                        getStopCookingPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    // For PYD16, right cook modes 3, 4 and 12 get the generic work
                                    // text.
                                    if ("3".equals(mEntity.cMode_R) || "4".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R)) {
                                        stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                        stopCookingPopUp.tvRight.setText("结束");
                                    } else {
                                        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                                        stopCookingPopUp.tvRight.setText("结束烹饪");
                                    }
                                }
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");

                                        if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "powerSwitch", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                        getStopCookingPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else if ("4".equals(mEntity.devMode_R)) {// 右腔清洁
                            if (mEntity.isCleanFinish_R) {// 右腔清洁是否完成
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");

                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                            } else {
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("确定");
                                }
                                // This overrides the button text set just above, so the button
                                // always reads "确定".
                                stopCookingPopUp.tvRight.setText("确定");
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");

                                        if (isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PY55Activity.this).deviceId, JSON.toJSONString(parms), "powerSwitch", getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable, isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                                        getStopCookingPopUp(DeviceInfoSteamedMachine_PY55Activity.this).dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else {
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        }
                    }
                }
                break;
            case 2131363160: // 暖菜
                if (mEntity.isWarmDish) {
                    parms.put("warmDish", "0");
                } else {
                    parms.put("warmDish", "1");
                }
                // The toast reads isWarmDish after the send succeeds, so it reflects the entity as
                // it is then. The listener removes itself after one result, so later sends do not
                // toast.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isGetDeviceStatusSuccess(boolean flag) {
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean flag) {
                    }

                    @Override
                    public void isSendDataSuccess(boolean flag) {
                        // The listener is registered before the remote-control check, so if that
                        // check returns early it stays registered until the next successful send.
                        showCustomToastText(getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isWarmDish ? "已开启暖菜" : "已关闭暖菜");
                        removeOnHttpListener();
                    }
                });

                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_warm_food", mEntity.isControlable, isShowTip());
                break;
            case 2131362744:
                clWarning.setVisibility(View.GONE);
                break;
            case 2131363121: // 开始/暂停烹饪
                if (tvStemLeft.isActivated()) {
                    if (mEntity.isDoorOpen_L) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else {
                        // Pressing toggles run state 1/0 ...
                        if (mEntity.isRunStat_L) {
                            parms.put("runStat_l", "0");
                        } else {
                            parms.put("runStat_l", "1");
                        }
                        // ... but once preheat has finished, "2" overwrites that toggle, because
                        // put on the same key replaces the earlier value.
                        if (mEntity.isPreHeatFinish_L) {
                            parms.put("runStat_l", "2");
                        }
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-run", mEntity.isControlable, isShowTip());
                    }
                } else {
                    if (mEntity.isDoorOpen_R) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("蒸箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else {
                        if (mEntity.isRunStat_R) {
                            parms.put("runStat_r", "0");
                        } else {
                            parms.put("runStat_r", "1");
                        }
                        if (mEntity.isPreHeatFinish_R) {
                            parms.put("runStat_r", "2");
                        }
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-run", mEntity.isControlable, isShowTip());
                    }
                }
                break;
            case 2131362330:
                mBundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                // This case re-serialises the extras with BLJSON, replacing the values put at the
                // top of the method under the same keys.
                mBundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                mBundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                mBundle.putInt("DATA_TYPE", 1);
                mBundle.putString("DATA_TITLE", getString(2131954075));
                mBundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, mBundle);
                break;
            // Switching cavity changes only the activated flags and the mode label and icon.
            // updateUI then redraws from the same data points, and every later command picks its
            // _l or _r keys from tvStemLeft.
            case 2131364598:
                tvStemLeft.setActivated(false);
                tvStemRight.setActivated(true);
                tvCookMode.setText("蒸箱模式");
                ivCookMode.setImageResource(2131755610);
                updateUI();
                break;
            case 2131364597:
                tvStemLeft.setActivated(true);
                tvStemRight.setActivated(false);
                tvCookMode.setText("烤箱模式");
                ivCookMode.setImageResource(2131755608);
                updateUI();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs on the main thread, so dataPointList and the UI are only touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Events are dropped only when the tag is not the refresh tag, a device id is present, and
        // that id differs from this device's. Events with no device id always pass.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)
                && !TextUtils.isEmpty(event.deviceId)
                && !event.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }

        // Only temporary refreshes rebuild the list here. Other events that pass the filter do
        // nothing.
        if (event.isTempRefresh) {
            // 事件可能携带的就是当前列表
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                // A clone is copied in, so later changes to the event's list do not show up in
                // dataPointList.
                dataPointList.addAll((Collection) event.data.clone());
            }
            updateUI();
        }
    }

    /**
     * Clears the local remote-control flag after a local command. It does nothing unless a command
     * is in progress (isWorking) and the entity reports remote control.
     */
    public void resetRCTRL() {
        LogUtils.INSTANCE.e("resetRCTRL isWorking********"+isWorking + " mEntity.isRCTRL="+mEntity.isRCTRL);
        if (!isWorking || !mEntity.isRCTRL) {
            return;
        }
        // isWorking is cleared first, so a second call returns early.
        isWorking = false;
        // Only the local "rctrl" data point is set to "0" and the entity is re-parsed from the
        // list. Nothing is sent to the device here.
        BaseVcooPointCode.changeDataPoint(dataPointList, "rctrl", "0", "阿里推送修改数据点", System.currentTimeMillis() + "", true);
        mEntity.setData(dataPointList);
    }

}
