package cn.aldevia.vatti.ui.device.info.sbm_f95;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CookHelper_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeEdit_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device screen for the F95 steam machine: turns clicks into data-point writes sent with
 * sendDataIsControlable, and refreshes its state from EventBus data-point events.
 */
public class DeviceInfoSteamedMachine_F95Activity extends BaseDeviceInfoActivity {
    TextView tvRight;
    View view1;
    private String changeName;
    private DeviceListBean.ListBean deviceListBean;
    private Configi23019Popup Configi23019Popup;
    private VcooDeviceTypeList.ProductEntity productEntity;

    private NormalMsgDialog doorOpenPopUp;//门开
    private NormalMsgDialog waterTankOutPopUp;//水箱取出
    private NormalMsgDialog noWaterPopUp;//水箱无水
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;

    private DevicePointsYa05Entity mEntity;

    /**
     * Every branch gets a fresh parms map, so only the keys put in that branch are sent. The
     * bundle is the launching intent's extras with the current product, data points, device and
     * entity added as JSON, so screens opened from here see the latest state.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
        LinkedHashMap<String, String> parms = new LinkedHashMap<>();
        // While offline, no click does anything except the analytics call at the end.
        if (!isOnline) {

        } else if (view.getId() == 2131364523) {
            // Always true here, because the offline case is handled by the first branch.
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
        } else {
            // While the device reports an error, the power button still works. Every other click
            // is sent to treatError instead of acting.
            if (mEntity.isError) {
                if (view.getId() == 2131363109) {
                    powerSwitch();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                treatError();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case 2131363019:
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    // A true isRCTRL() stops the write and only records the click. Every send in
                    // this method is guarded the same way.
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    break;
                case 2131363109:
                    // The power button acts on the device's state, checked in this order: a
                    // pending reservation is cancelled and the device is switched off, a finished
                    // cook that is not in mode 1 is reset, cooking in modes 2–5, 7 or 8 asks for
                    // confirmation first, mode 6 (cleaning) is handled below, and anything else
                    // falls back to powerSwitch().
                    if (mEntity.isReservation) {
                        parms.put("devMode", "1");
                        // aSwitch and aTime are set to 0 as well, so the reservation is cleared
                        // together with the stop.
                        parms.put("aSwitch", "0");
                        parms.put("aTime", "0");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    } else if (mEntity.isCookFinish && !"1".equals(mEntity.devMode)) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    } else if (mEntity.isPower && ("2".equals(mEntity.devMode)
                            || "3".equals(mEntity.devMode)
                            || "4".equals(mEntity.devMode)
                            || "5".equals(mEntity.devMode)
                            || "7".equals(mEntity.devMode)
                            || "8".equals(mEntity.devMode)
                    )
                    ) {
                        stopCookingPopUp.showPopupWindow();
                        // The listener is set again on each press. The map it fills is the parms
                        // created for that click.
                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                stopCookingPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else if ("6".equals(mEntity.devMode)) {
                        if (mEntity.isCleanFinish) {
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                        } else {
                            if ("2".equals(mEntity.cleanMode)) {
                                // These messages depend on cleanMode, but the generic text set
                                // right after replaces them, so the generic message is the one
                                // shown.
                                stopCleaningPopUp.tvContent.setText("烘干中，是否结束烘干？");
                                stopCleaningPopUp.tvRight.setText("结束烘干");
                            } else if ("4".equals(mEntity.cleanMode)) {
                                stopCleaningPopUp.tvContent.setText("保温中，是否结束保温？");
                                stopCleaningPopUp.tvRight.setText("结束保温");
                            } else if ("5".equals(mEntity.cleanMode)) {
                                stopCleaningPopUp.tvContent.setText("除垢中，是否结束除垢？");
                                stopCleaningPopUp.tvRight.setText("结束除垢");
                            } else {
                                stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
                                stopCleaningPopUp.tvRight.setText("结束清洁");
                            }
                            stopCleaningPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
                            stopCleaningPopUp.tvRight.setText("结束工作");
                            stopCleaningPopUp.showPopupWindow();
                            stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    parms.put("devMode", "1");
                                    parms.put("runStat", "0");
                                    parms.put("secSwitch", "0");
                                    // Stopping a cleaning run also sets cProg to 0, which the
                                    // other stop paths do not send.
                                    parms.put("cProg", "0");
                                    if (isRCTRL()) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    stopCleaningPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    } else {
                        powerSwitch();
                    }
                    break;
                case 2131362288:
                    readyGo(CookHelper_i23019Activity.class, bundle);
                    break;
                case 2131362290:
                    // setData runs before the null check that follows, so a null popup fails here
                    // first.
                    Configi23019Popup.setData(mEntity,deviceListBean.productKey);
                    Configi23019Popup.tv3.setText("蒸汽");
                    if (Configi23019Popup != null && !Configi23019Popup.isShowing()) {
                        Configi23019Popup.showPopupWindow();
                    }
                    Configi23019Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Configi23019Popup.dismiss();
                            // Each picker returns a 0-based index, so the sent value is the index
                            // plus the mode's minimum. For example, index 5 with upTempMin 100
                            // sends 105. The showPv value the popup sets decides which fields are
                            // filled in.
                            DeviceF95Info.ItemInfo cookModeInfo= DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model,mEntity.curSubsectionData.submodel,deviceListBean.productKey);
                            if(Configi23019Popup.showPv==1){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.timeMin) + "");
                            }else if(Configi23019Popup.showPv==2){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                // The lower temperature is taken from pv1 plus upTempMin, so it is
                                // sent equal to the upper temperature.
                                parms.put(mEntity.curSubsectionData.dtempStr, (+Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.timeMin) + "");

                                if(Configi23019Popup.pv3.getVisibility()==View.VISIBLE&&("13".equals(mEntity.curSubsectionData.submodel)||"14".equals(mEntity.curSubsectionData.submodel))){
                                    // Gear is sent 1-based, so index 0 becomes gear 1, and only
                                    // when pv3 is visible for submodel 13 or 14.
                                    parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex()+1) + "");
                                }

                            }else if(Configi23019Popup.showPv==3){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.dtempStr, (+Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.downTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv3.getValueIndex()+ cookModeInfo.timeMin) + "");
                            }else if(Configi23019Popup.showPv==4){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.timeMin) + "");
                                // In this layout, gear is sent only for submodel 2 or 3.
                                if(Configi23019Popup.pv3.getVisibility()==View.VISIBLE&&("2".equals(mEntity.curSubsectionData.submodel)||"3".equals(mEntity.curSubsectionData.submodel))){
                                    parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex()+1) + "");
                                }
                            }else if(Configi23019Popup.showPv==5){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.timeMin) + "");
                            }else if(Configi23019Popup.showPv==6){
                                // The shown label is parsed instead of the index. For modes
                                // measured in hours, the value is given in minutes: "2小时" is sent
                                // as 120. Otherwise the "分钟" suffix is removed, so "30分钟" is sent
                                // as 30. A label that does not parse throws NumberFormatException.
                                String cookTime=DeviceF95Info.getCookHelperInfo(mEntity.type_mode,deviceListBean.productKey).isHour?(Integer.valueOf(Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60) + "":Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                                parms.put(mEntity.curSubsectionData.timeStr,  cookTime);
                            }


                            // isModify marks this as a parameter change to the running cook, not a
                            // new start.
                            parms.put("runStat", "1");
                            parms.put("isModify", "1");
                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数", mEntity.isControlable);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                case 2131362287:
                    showSelectProgram();
                    break;
                case 2131362292:
                    readyGo(CustomRecipeList_i23019Activity.class, bundle);
                    break;
                case 2131362289:
                    readyGo(CookbookMode_F95Activity.class, bundle);
                    break;
                case 2131362295:
                    // A new popup is created on each press, and this listener only refers to that
                    // instance.
                    delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                    delayCookPopUp.showPopupWindow();
                    delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // An open door or an empty tank on a water-using model shows the
                            // matching warning instead of sending. The popup is dismissed either
                            // way.
                            if (mEntity.isDoorOpen) {
                                if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                    doorOpenPopUp.showPopupWindow();
                                }
                            } else if (mEntity.waterLevel == 0 && mEntity.isUseWater(deviceListBean.productKey)) {
                                if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                    noWaterPopUp.showPopupWindow();
                                }
                            } else {
                                // In layout 1, the picker shows minute labels and the parsed
                                // number is sent. The other layouts send index + 1. The key's
                                // suffix follows the number of cook steps (2, 3, or 1 for anything
                                // else), and submodel 15 writes the steam time key instead.
                                if (delayCookPopUp.showPv == 1) {
                                    int minute = Integer.valueOf(delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", ""));
                                    if (mEntity.allCookStep == 2) {
                                        parms.put("cTime2a", minute + "");
                                    } else if (mEntity.allCookStep == 3) {
                                        parms.put("cTime3a", minute + "");
                                    } else {
                                        parms.put("cTime1a", minute + "");
                                    }
                                } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                    if (mEntity.allCookStep == 2) {
                                        parms.put("steamTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                    } else if (mEntity.allCookStep == 3) {
                                        parms.put("steamTime3a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                    } else {
                                        parms.put("steamTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                    }
                                } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                    parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                } else if (mEntity.allCookStep == 2) {
                                    parms.put("cTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("cTime3a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                } else {
                                    parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                }
                                // cTIndex tells the device which step the delay time applies to,
                                // and it matches the suffix chosen above.
                                parms.put("cTIndex", mEntity.allCookStep + "");
                                parms.put("cLapse", "1");
                                parms.put("runStat", "1");
                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-delay_cook", mEntity.isControlable);
                            }
                            delayCookPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                case 2131363120:
                    // Start/pause checks are made in this order: door, tank removed, no water,
                    // waste tank out, waste tank full. Only the first one that applies is shown,
                    // and the last four apply only to models that use water.
                    if (mEntity.isDoorOpen) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWaterTankOpen) {
                        if (waterTankOutPopUp != null && !waterTankOutPopUp.isShowing()) {
                            waterTankOutPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0 && mEntity.isUseWater(deviceListBean.productKey)) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else if (mEntity.isWasteWaterOut && mEntity.isUseWater(deviceListBean.productKey)) {
                        if (wasteWaterOutPopUp != null &&  !wasteWaterOutPopUp.isShowing()) {
                            wasteWaterOutPopUp.showPopupWindow();
                        }
                    } else if (mEntity.isWasteWaterFull && mEntity.isUseWater(deviceListBean.productKey)) {
                        if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                            wasteWaterFullPopUp.showPopupWindow();
                        }
                    } else {
                        // runStat toggles between 0 and 1 depending on whether the device is
                        // running. Once preheat has finished, it is overwritten with 2.
                        if (mEntity.isRunning) {
                            parms.put("runStat", "0");
                        } else {
                            parms.put("runStat", "1");
                        }
                        if (mEntity.isPreHeatFinish) {
                            parms.put("runStat", "2");
                        }
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-run", mEntity.isControlable);
                    }
                    break;
                // Cancelling a reservation clears it and returns the device to mode 1, stopped.
                case 2131363100:
                    parms.put("devMode", "1");
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_cancel", mEntity.isControlable);
                    break;
                case 2131363101:
                    // Starting a reservation right away clears the timer and sends runStat 2.
                    // devMode is left as it is.
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "2");
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_start", mEntity.isControlable);
                    break;
                case 2131362285:
                    // The entity is put into the bundle again here, which overwrites the copy
                    // added at the top with the same value.
                    bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
                    bundle.putBoolean("isSaveCustomRecipe", true);
                    bundle.putString("recipeName", mEntity.recipeName);
                    readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                    // A finished cook is ended on the device once its recipe is saved
                    if (mEntity.isCookFinish) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "tv_collection-ya05", mEntity.isControlable);
                    }
                    break;
                case 2131362330:
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    // This branch puts its values under the same keys as above, but serialized
                    // with BLJSON instead of Gson.
                    bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                    bundle.putInt("DATA_TYPE", 1);
                    bundle.putString("DATA_TITLE", getString(2131954075));
                    bundle.putBoolean("DATA_FROM_DEV", true);
                    KitchenRecRecipeActivity.startActivity(this, bundle);
                    break;
                default:
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Runs on the main thread because it changes dataPointList and updates the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventBusCarrier) {
        // Because these checks are joined with ||, any event that carries a device id passes. When
        // the tag does not match and the id is empty, eventBusCarrier.deviceId.equals is still
        // called, and a null id throws there.
        if ("Vcoo_Event_Points_Refresh".equals(eventBusCarrier.tag) || !TextUtils.isEmpty(eventBusCarrier.deviceId) || eventBusCarrier.deviceId.equals(deviceListBean.deviceId)) {
            // Only temperature-refresh events update the data points. All other events are
            // ignored.
            if (eventBusCarrier.isTempRefresh) {
                // If the list is the same object, it is kept as it is, since clearing it would
                // also empty the source. Otherwise its contents are replaced with a clone of the
                // event's data, so the list reference held here stays the same.
                if (dataPointList == eventBusCarrier.data) {
                    dataPointList = eventBusCarrier.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) eventBusCarrier.data.clone());
                }
                updateUI();
            }
        }
    }
}
