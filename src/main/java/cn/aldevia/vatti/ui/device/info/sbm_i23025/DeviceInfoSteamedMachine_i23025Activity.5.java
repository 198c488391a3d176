package cn.aldevia.vatti.ui.device.info.sbm_i23025;

import C8.l_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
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
import com.blankj.utilcode.util.p_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoSteamedMachine_i23025Activity extends BaseDeviceInfoActivity {
    private DeviceListBean.ListBean deviceListBean;
    private Configi23019Popup Configi23019Popup;
    private DevicePointsYa05Entity mEntity;
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private String changeName;
    private VcooDeviceTypeList.ProductEntity productEntity;

    TextView tvRight;
    View view1;
    
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Every branch below shares this one bundle, so the product entity, data points, device
        // info and entity snapshot are always attached before any screen is opened from here.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", p_2.i(mEntity));
        // One ordered map per click, so the keys in the JSON sent to the device keep the order in
        // which they were put. The popup listeners below close over this same map and add to it
        // when confirmed.
        LinkedHashMap<String, String> parms = new LinkedHashMap<>();

        // While the device is offline, clicks do nothing except the tracking call at the end.
        if (isOnline) {
            if (view.getId() == 2131364523) {
                if (isOnline) {
                    bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                    readyGo(DeviceMoreForVcooActivity.class, bundle);
                }
            } else {
                // In an error state only the power button still acts. Every other button routes to
                // error handling instead of its normal command.
                if (mEntity.isError) {
                    if (view.getId() == 2131363109) {
                        powerSwitch();
                    } else {
                        treatError();
                    }
                } else {
                    switch (view.getId()) {
                        case 2131363109:
                            // A pending reservation is cancelled by clearing the reservation
                            // switch and time together with dropping to mode "1". This check runs
                            // before any cooking or cleaning state is looked at.
                            if (mEntity.isReservation) {
                                // 取消预约
                                parms.put("devMode", "1");
                                parms.put("aSwitch", "0");
                                parms.put("aTime", "0");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            } else if (!mEntity.isCookFinish && !mEntity.isPreHeatFinish || "1".equals(mEntity.devMode)) {
                                // The listed modes count as active cooking. Mode "6" is handled
                                // apart as cleaning, and any other mode falls through to a plain
                                // power toggle.
                                if (mEntity.isPower && ("2".equals(mEntity.devMode)
                                        || "3".equals(mEntity.devMode)
                                        || "4".equals(mEntity.devMode)
                                        || "5".equals(mEntity.devMode)
                                        || "7".equals(mEntity.devMode)
                                        || "8".equals(mEntity.devMode))) {
                                    // Preheating stops at once. Real cooking asks for confirmation
                                    // first, so a running program is not lost by a stray tap.
                                    if (mEntity.isPreHeat) {
                                        parms.put("devMode", "1");
                                        parms.put("runStat", "0");
                                        parms.put("secSwitch", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    } else {
                                        stopCookingPopUp.showPopupWindow();
                                        // The listener is set again on every tap. This replaces
                                        // the previous one, so only the latest map and state are
                                        // sent.
                                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @SensorsDataInstrumented
                                            @Override
                                            public void onClick(View view) {
                                                parms.put("devMode", "1");
                                                parms.put("runStat", "0");
                                                parms.put("secSwitch", "0");
                                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                                stopCookingPopUp.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            }
                                        });
                                    }
                                } else if ("6".equals(mEntity.devMode)) {
                                    // When cleaning has finished, the device is simply returned to
                                    // mode "1". Otherwise the stop dialog text is set for the
                                    // current clean stage before it is shown.
                                    if (mEntity.isCleanFinish) {
                                        parms.put("devMode", "1");
                                        parms.put("runStat", "0");
                                        parms.put("secSwitch", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    } else {
                                        // cleanMode "2", "4" and "5" have their own wording
                                        // (drying, keeping warm, descaling). Every other value
                                        // uses the generic cleaning text.
                                        if ("2".equals(mEntity.cleanMode)) {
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
                                        stopCleaningPopUp.showPopupWindow();
                                        stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @SensorsDataInstrumented
                                            @Override
                                            public void onClick(View view) {
                                                parms.put("devMode", "1");
                                                parms.put("runStat", "0");
                                                parms.put("secSwitch", "0");
                                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                                stopCleaningPopUp.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            }
                                        });
                                    }
                                } else {
                                    powerSwitch();
                                }
                            } else if ("6".equals(mEntity.devMode)) {
                                if (mEntity.isCleanFinish) {
                                    parms.put("devMode", "1");
                                    parms.put("runStat", "0");
                                    parms.put("secSwitch", "0");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                } else {
                                    if ("2".equals(mEntity.cleanMode)) {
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
                                    stopCleaningPopUp.showPopupWindow();
                                    stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @SensorsDataInstrumented
                                        @Override
                                        public void onClick(View view) {
                                            parms.put("devMode", "1");
                                            parms.put("runStat", "0");
                                            parms.put("secSwitch", "0");
                                            parms.put("cProg", "0");
                                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                            stopCleaningPopUp.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    });
                                }
                            } else {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            }
                            break;
                        case 2131363019:
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            break;
                        case 2131362295:
                            // A new popup is built on every tap, so the picker list and selection
                            // start fresh each time.
                            delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                            delayCookPopUp.showPopupWindow();
                            // Both branches offer the same 1 to 120 minute list. These three
                            // products open the picker at index 4, which is "05分钟"; the rest open
                            // at the first entry.
                            if (Const.Vatti.Vcoo.ProductKey_i23027.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_i23028.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)
                            ) {
                                List<String> data = new ArrayList<>();
                                for (int i = 1; i <= 120; i++) {
                                    // Entries are zero-padded minute labels, e.g. i=7 gives
                                    // "07分钟". The suffix is stripped again when the choice is read
                                    // back.
                                    data.add(String.format("%02d", i) + "分钟");
                                }
                                delayCookPopUp.pv1.setData(data, 4);
                                delayCookPopUp.pv1.setLoop(false);
                            } else {
                                List<String> data = new ArrayList<>();
                                for (int i = 1; i <= 120; i++) {
                                    data.add(String.format("%02d", i) + "分钟");
                                }
                                delayCookPopUp.pv1.setData(data, 0);
                                delayCookPopUp.pv1.setLoop(false);
                            }
                            delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    // The door, then the water level, are checked again at confirm
                                    // time, because the device state can change while the picker
                                    // is open.
                                    if (mEntity.isDoorOpen) {
                                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                            doorOpenPopUp.showPopupWindow();
                                        }
                                    } else if (mEntity.waterLevel == 0 && mEntity.isUseWater()) {
                                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                            noWaterPopUp.showPopupWindow();
                                        }
                                    } else {
                                        // "cLapse" set to "1" is sent with runStat "1" to extend
                                        // the current run by the chosen minutes.
                                        parms.put("runStat", "1");
                                        parms.put("cLapse", "1");
                                        // With showPv 1 the value is parsed from the label text.
                                        // In the other paths index+1 stands in for the minutes,
                                        // which holds because entry i is i minutes: index 0 gives
                                        // 1, index 119 gives 120.
                                        if (delayCookPopUp.showPv == 1) {
                                            int time = Integer
                                                    .valueOf(delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", ""));
                                            // The extra time goes to the field of the current
                                            // step: step 2 to cTime2a, step 3 to cTime3a, and
                                            // anything else, including 0 or 1, to cTime1a.
                                            if (mEntity.allCookStep == 2) {
                                                parms.put("cTime2a", time + "");
                                            } else if (mEntity.allCookStep == 3) {
                                                parms.put("cTime3a", time + "");
                                            } else {
                                                parms.put("cTime1a", time + "");
                                            }

                                        } else {
                                            // Submodel "15" extends the steam-time fields instead
                                            // of the cook-time fields.
                                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                if (mEntity.allCookStep == 2) {
                                                    parms.put("steamTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                } else if (mEntity.allCookStep == 3) {
                                                    parms.put("steamTime3a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                } else {
                                                    parms.put("steamTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                }
                                            } else {
                                                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                    parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                } else {
                                                    if (mEntity.allCookStep == 2) {
                                                        parms.put("cTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                    } else if (mEntity.allCookStep == 3) {
                                                        parms.put("cTime3a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                    } else {
                                                        parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                    }
                                                }
                                            }
                                        }
                                        // Only these two products also get the step index, so the
                                        // device knows which step the extension applies to.
                                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey)
                                                || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                            parms.put("cTIndex", mEntity.allCookStep + "");
                                        }
                                        // Submodel "19" always writes the same value to both step
                                        // 1 and step 2, overriding any step-specific key set
                                        // above.
                                        if ("19".equals(mEntity.curSubsectionData.submodel)) {
                                            parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                            parms.put("cTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                        }
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-delay_cook", mEntity.isControlable);
                                    }
                                    // The popup closes even when a door or water warning was shown
                                    // and nothing was sent.
                                    delayCookPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });

                            break;
                        case 2131363120:
                            // Start and pause checks run in a fixed order: door, tank removed, no
                            // water, waste tank removed, waste tank full. Only the first problem
                            // found is shown, and the water checks apply only when the current
                            // program uses water.
                            if (mEntity.isDoorOpen) {
                                if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                    doorOpenPopUp.showPopupWindow();
                                }
                            } else if (mEntity.isUseWater() && mEntity.isWaterTankOpen) {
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
                                // Toggles run and pause. When preheat has finished, this is
                                // overridden to "2", which is the same value the reservation-start
                                // button sends.
                                if (mEntity.isRunning) {
                                    parms.put("runStat", "0");
                                } else {
                                    parms.put("runStat", "1");
                                }
                                if (mEntity.isPreHeatFinish) {
                                    parms.put("runStat", "2");
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-run", mEntity.isControlable);
                            }
                            break;
                        case 2131363101:
                            // Starting a reservation now clears its switch and time and sends
                            // runStat "2" without changing the mode.
                            parms.put("aSwitch", "0");
                            parms.put("aTime", "0");
                            parms.put("runStat", "2");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_start", mEntity.isControlable);
                            break;
                        case 2131363100:
                            parms.put("devMode", "1");
                            parms.put("aSwitch", "0");
                            parms.put("aTime", "0");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_cancel", mEntity.isControlable);
                            break;
                        case 2131362330:
                            // This bundle is serialized with BLJSON, while the shared bundle above
                            // uses the p_2 helper. Both write the same keys, and these values
                            // replace the earlier ones.
                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                            bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                            bundle.putInt("DATA_TYPE", 1);
                            bundle.putBoolean("DATA_FROM_DEV", true);
                            bundle.putString("DATA_TITLE", getString(2131954075));
                            KitchenRecRecipeActivity.startActivity(this, bundle);
                            break;
                        case 2131362285:
                            bundle.putString("DevicePointsYa05Entity", p_2.i(mEntity));
                            bundle.putBoolean("isSaveCustomRecipe", true);
                            bundle.putString("recipeName", mEntity.recipeName);
                            // The recipe edit screen opens first. If cooking has finished, the
                            // device is then reset to mode "1" as well, so saving a recipe also
                            // ends the finished session.
                            readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                            if (mEntity.isCookFinish){
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "tv_collection-ya05", mEntity.isControlable);
                            }
                            break;
                        case 2131362290:
                            // The popup is filled with the current entity and product before it is
                            // shown, so the pickers match the running step.
                            Configi23019Popup.setData(mEntity, deviceListBean.productKey);

                            if (Configi23019Popup != null && !Configi23019Popup.isShowing()) {
                                Configi23019Popup.showPopupWindow();
                            }
                            Configi23019Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    Configi23019Popup.dismiss();
                                    // Picker indexes are offsets from the per-model minimums. For
                                    // example, index 3 with upTempMin 100 sends 103.
                                    Devicei23019Info.ItemInfo cookDetailInfo =
                                            Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                    // showPv selects the picker layout. Layout 1 may hide the
                                    // temperature picker, and in that case only the time is sent.
                                    if (Configi23019Popup.showPv == 1) {
                                        // 温度选择可见时才下发温度
                                        if (Configi23019Popup.llPv1.getVisibility() == View.VISIBLE) {
                                            parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        }
                                        parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookDetailInfo.timeMin) + "");
                                    } else if (Configi23019Popup.showPv == 2) {
                                        // Layout 2 has a single temperature picker, and its value
                                        // is sent as both the upper and the lower temperature.
                                        parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookDetailInfo.timeMin) + "");
                                        if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE) {
                                            // The gear picker's value is sent only for submodels
                                            // "13" and "14", as index+1, so the first entry is
                                            // gear 1.
                                            if ("13".equals(mEntity.curSubsectionData.submodel) || "14".equals(mEntity.curSubsectionData.submodel)
                                            ) {
                                                parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                                            }
                                        }
                                    } else if (Configi23019Popup.showPv == 3) {
                                        // Layout 3 has separate upper and lower temperatures. The
                                        // lower one is offset by downTempMin, not upTempMin.
                                        parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv2.getValueIndex() + cookDetailInfo.downTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv3.getValueIndex() + cookDetailInfo.timeMin) + "");
                                    } else if (Configi23019Popup.showPv == 4) {
                                        parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookDetailInfo.timeMin) + "");
                                        if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE) {
                                            // In layout 4 the gear is sent only for submodels "2"
                                            // and "3".
                                            if ("2".equals(mEntity.curSubsectionData.submodel)
                                                    || "3".equals(mEntity.curSubsectionData.submodel)) {
                                                parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                                            }
                                        }
                                    } else if (Configi23019Popup.showPv == 5) {
                                        // Layout 5 sends the minutes parsed from the label text,
                                        // not from an index offset.
                                        String time = Configi23019Popup.pv1.getData().get(Configi23019Popup.pv1.getValueIndex()).toString().replaceAll("分钟", "");
                                        parms.put(mEntity.curSubsectionData.timeStr, time);
                                        if ("19".equals(mEntity.curSubsectionData.submodel)) {
                                            parms.put("cTime1a", time);
                                            parms.put("cTime2a", time);
                                        }

                                    } else if (Configi23019Popup.showPv == 6) {
                                        // 以小时显示时换算成分钟
                                        String time = Devicei23019Info.getCookHelperInfo(mEntity.type_mode,deviceListBean.productKey).isHour ?
                                                "" + Integer.valueOf(Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60
                                                : Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                                        parms.put(mEntity.curSubsectionData.timeStr, time);
                                    }
                                    // Every confirmed change keeps the device running and marks
                                    // the command as a change to the parameters, not a new start.
                                    parms.put("runStat", "1");
                                    parms.put("isModify", "1");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数", mEntity.isControlable);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            break;
                        case 2131362288:
                            readyGo(CookHelper_i23019Activity.class, bundle);
                            break;
                        case 2131362289:
                            readyGo(CookbookMode_i23025Activity.class, bundle);
                            break;
                        case 2131362292:
                            readyGo(CustomRecipeList_i23019Activity.class, bundle);
                            break;
                        case 2131362287:
                            showSelectProgram();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Runs on the main thread because it touches views through updateUI.
     */
    @l_2(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // A generic refresh tag applies to any device. Otherwise the event must carry this
        // device's id; an empty id is ignored.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) || (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId))) {
            // Only events flagged as temporary refreshes update the list and the UI here.
            if (entity.isTempRefresh) {
                if (dataPointList == entity.data){
                    dataPointList = entity.data;
                }else {
                    // The list is refilled in place, so anything holding a reference to
                    // dataPointList sees the new points. The event's list is cloned so later
                    // changes to the event do not reach this list.
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) entity.data.clone());
                }
                updateUI();
            }
        }
    }
}
