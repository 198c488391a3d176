package cn.aldevia.vatti.ui.device.info.sbm_ya05;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.vcoo.ConfigYa05Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Device screen for the YA05 steamer family; some branches also check the YA06 and I23016 product
 * keys, so one screen drives several models.
 */
public class DeviceInfoSteamedMachine_YA05Activity extends BaseDeviceInfoActivity {

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsYa05Entity mEntity;

    private ConfigYa05Popup configYa05PopUp;
    private NormalMsgDialog doorOpenPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;


    private String changeName;

    TextView tvRight;
    View view1;

    /**
     * Every exit path calls trackViewOnClick before returning, so each click is recorded once
     * whether or not it did anything.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The activity's own intent extras are reused as the bundle passed to every screen opened
        // from here.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
        // One map per click; dialog listeners set up below capture it and add their keys to this
        // same map when confirmed.
        Map<String, String> parms = new LinkedHashMap<>();

        // While the device is offline every click is ignored, including the button that opens the
        // more-settings screen.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The isOnline check inside is always true here, because the offline case has already
        // returned.
        if (view.getId() == 2131364523) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // While the device reports an error only the power button works; any other click handles the error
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
            case 2131362282:
                showSelectProgram();
                break;
            case 2131362288:
                readyGo(CookHelper_YA05Activity.class, bundle);
                break;
            case 2131362289:
                readyGo(CookbookMode_YA05Activity.class, bundle);
                break;
            case 2131362290:
                configYa05PopUp.setData(mEntity, deviceListBean.productKey);
                configYa05PopUp.showPopupWindow();
                configYa05PopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Picker offsets are added to the minimums for the current model and
                        // submodel, so a null result here would make the confirm click fail.
                        DeviceYa05Info.ItemInfo cookModelInfo = DeviceYa05Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel);
                        // Picker values are offsets from the minimum of the current cook model
                        if (configYa05PopUp.showPv == 1) {
                            // Example: picker index 5 with a timeMin of 1 sends time 6.
                            parms.put(mEntity.curSubsectionData.timeStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.timeMin) + "");
                        } else if (configYa05PopUp.showPv == 2) {
                            parms.put(mEntity.curSubsectionData.utempStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                            // The lower temperature is sent with the upper picker's value and the
                            // upper minimum, so both sides get the same setting in this layout.
                            parms.put(mEntity.curSubsectionData.dtempStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (configYa05PopUp.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                            if (configYa05PopUp.pv3.getVisibility() == View.VISIBLE
                                    && ("13".equals(mEntity.curSubsectionData.submodel) || "14".equals(mEntity.curSubsectionData.submodel))) {
                                // The gear is sent only for submodels 13 and 14 and only while the
                                // third picker is shown; picker index 0 maps to gear 1.
                                parms.put(mEntity.curSubsectionData.gearStr, (configYa05PopUp.pv3.getValueIndex() + 1) + "");
                            }
                        } else if (configYa05PopUp.showPv == 3) {
                            parms.put(mEntity.curSubsectionData.utempStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.dtempStr, (configYa05PopUp.pv2.getValueIndex() + cookModelInfo.downTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (configYa05PopUp.pv3.getValueIndex() + cookModelInfo.timeMin) + "");
                        } else if (configYa05PopUp.showPv == 4) {
                            parms.put(mEntity.curSubsectionData.utempStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (configYa05PopUp.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                            if (configYa05PopUp.pv3.getVisibility() == View.VISIBLE
                                    && ("2".equals(mEntity.curSubsectionData.submodel) || "3".equals(mEntity.curSubsectionData.submodel))) {
                                // In this layout the gear goes only with submodels 2 and 3.
                                parms.put(mEntity.curSubsectionData.gearStr, (configYa05PopUp.pv3.getValueIndex() + 1) + "");
                            }
                        } else if (configYa05PopUp.showPv == 5) {
                            // This layout sends the picker's label text with the "分钟" suffix
                            // removed, not an offset from a minimum.
                            String s = configYa05PopUp.pv1.getData().get(configYa05PopUp.pv1.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put(mEntity.curSubsectionData.timeStr, s);
                        }
                        // runStat 1 is added after the parameters, so a confirmed change also asks
                        // the device to run.
                        parms.put("runStat", "1");
                        sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ya05-修改参数");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 2131362292:
                readyGo(CustomRecipeList_YA05Activity.class, bundle);
                break;
            case 2131362324:
                // 101 is passed to switchLink without further meaning in this file.
                switchLink(101);
                break;
            case 2131362330:
                // This branch replaces the extras written at the top with fastjson output and adds
                // the recipe-list settings.
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(2131954075));
                bundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, bundle);
                break;
            case 2131363100:
                // Cancelling a reservation clears aSwitch and aTime and resets devMode to 1 with
                // runStat 0; starting now clears them and sends runStat 2.
                parms.put("devMode", "1");
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "0");
                sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ll_order_cancel");
                break;
            case 2131363101:
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "2");
                sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ll_order_start");
                break;
            case 2131363109:
                // The order matters: a reservation is cancelled first, then a finished cook is
                // ended, then a running mode asks for confirmation, and only otherwise is power
                // toggled.
                if (mEntity.isReservation) {
                    parms.put("devMode", "1");
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "0");
                    sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                } else if (mEntity.isCookFinish && !"1".equals(mEntity.devMode)) {
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                } else if ("2".equals(mEntity.devMode) || "3".equals(mEntity.devMode) || "4".equals(mEntity.devMode)
                        || "5".equals(mEntity.devMode)
                        || "7".equals(mEntity.devMode)
                        || "8".equals(mEntity.devMode)

                ) {
                    // Modes 2, 3, 4, 5, 7 and 8 stop only after the dialog is confirmed. The
                    // listener is replaced each time the dialog is shown, so only one handler is
                    // active.
                    stopCookingPopUp.showPopupWindow();
                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                            stopCookingPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if ("6".equals(mEntity.devMode)) {
                    // For mode 6, a finished clean ends at once; an unfinished one asks first,
                    // with wording chosen by cleanMode, where 2 selects the drying text.
                    if (mEntity.isCleanFinish) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                    } else {
                        if ("2".equals(mEntity.cleanMode)) {
                            stopCleaningPopUp.tvContent.setText("烘干中，是否结束烘干？");
                            stopCleaningPopUp.tvRight.setText("结束烘干");
                        } else {
                            stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
                            stopCleaningPopUp.tvRight.setText("结束清洁");
                        }
                        stopCleaningPopUp.showPopupWindow();
                        stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                // Stopping a clean also sends cProg 0.
                                parms.put("cProg", "0");
                                sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                                stopCleaningPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                } else {
                    powerSwitch();
                }
                break;
            case 2131363120:
                // The checks run in order: open door, then removed water tank (YA06 and I23016
                // only), then empty water, then waste water out or full. The first one that holds
                // shows its dialog and nothing is sent. Water checks apply only when the mode uses
                // water.
                if (mEntity.isDoorOpen) {
                    if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                        doorOpenPopUp.showPopupWindow();
                    }
                } else if (mEntity.isUseWater() && mEntity.isWaterTankOpen && (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)||Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey))) {
                    if (waterTankOutPopUp != null && !waterTankOutPopUp.isShowing()) {
                        waterTankOutPopUp.showPopupWindow();
                    }
                } else if (mEntity.waterLevel == 0 && mEntity.isUseWater()) {
                    if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                        noWaterPopUp.showPopupWindow();
                    }
                } else if (mEntity.isWasteWaterOut && mEntity.isUseWater()) {
                    if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                        wasteWaterOutPopUp.showPopupWindow();
                    }
                } else if (mEntity.isWasteWaterFull && mEntity.isUseWater()) {
                    if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                        wasteWaterFullPopUp.showPopupWindow();
                    }
                } else {
                    // The running state is toggled, but when preheat is finished runStat 2 is sent
                    // instead, overriding either value.
                    if (mEntity.isRunning) {
                        parms.put("runStat", "0");
                    } else {
                        parms.put("runStat", "1");
                    }
                    if (mEntity.isPreHeatFinish) {
                        parms.put("runStat", "2");
                    }
                    sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ya05-run");
                }
                break;
            case 2131364129:
                // The recipe editor opens first; after that, a finished cook is also sent back to
                // devMode 1.
                bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
                bundle.putBoolean("isSaveCustomRecipe", true);
                bundle.putString("recipeName", mEntity.recipeName);
                readyGo(CustomRecipeEdit_YA05Activity.class, bundle);

                if (mEntity.isCookFinish) {
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"tv_collection-ya05");
                }
                break;
            case 2131364187:
                // A new delay dialog is made on each click, so the picker state never carries
                // over.
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (mEntity.isDoorOpen) {
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        } else if (mEntity.waterLevel == 0 && mEntity.isUseWater()) {
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }
                        } else {
                            // cLapse 1 with runStat 1 resumes cooking with extra time; picker
                            // index 0 means 1 unit.
                            parms.put("runStat", "1");
                            parms.put("cLapse", "1");
                            // The extra time goes to the key of the current cook step
                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                // allCookStep chooses which step's key gets the time; any value
                                // other than 2 or 3 falls back to step 1. Submodel 15 uses the
                                // steamTime keys.
                                if (mEntity.allCookStep == 2) {
                                    parms.put("steamTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("steamTime3a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else {
                                    parms.put("steamTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                }
                            } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                // I23016 always writes to step 1's key, whatever the step count.
                                parms.put("cTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                            } else {
                                if (mEntity.allCookStep == 2) {
                                    parms.put("cTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("cTime3a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else {
                                    parms.put("cTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                }
                            }
                            // Only YA05 and YA06 also send the step index as cTIndex.
                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey)||Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                parms.put("cTIndex", mEntity.allCookStep + "");
                            }
                            sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ya05-delay_cook");
                        }
                        // The delay dialog closes even when a door or water dialog blocks the
                        // send.
                        delayCookPopUp.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
