package cn.aldevia.vatti.ui.device.info.cook_test;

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
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.sbm_f95.CookbookMode_F95Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CookHelper_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeEdit_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.p_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Device page for this steam-machine family: clicks become data-point commands via
 * sendDataIsControlable, and refreshResult keeps dataPointList in step with pushed device state.
 */
public class DeviceInfoSteamedMachineTestActivity extends BaseDeviceInfoActivity {

    TextView tvRight;
    View view1;

    private String changeName;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog doorOpenPopUp;//门打开弹窗
    private DelayCookForYA05PopUp delayCookPopUp;//延迟做饭弹窗
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog noWaterPopUp;//水箱无水弹窗
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;//废水箱满水
    private Configi23019Popup Configi23019Popup;


    private DevicePointsYa05Entity mEntity;


    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        // The same Bundle from the launching Intent is filled and passed to every screen opened
        // below, so keys put here also reach later screens; getExtras() must not be null or the
        // first put throws.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", p_2.i(mEntity));
        // One map per click, and the dialog listeners below capture it. Keys added before a dialog
        // is confirmed, or left from an earlier confirm, go out with the next send from that
        // listener.
        LinkedHashMap<String, Object> parms = new LinkedHashMap<>();

        // While offline every click is dropped, but the analytics hook still runs before
        // returning.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case 2131364523:
                // Always true here, since the offline case already returned above.
                if (isOnline) {
                    bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                    readyGo(DeviceMoreForVcooActivity.class, bundle);
                }
                break;
            default:
                // In the error state only the power switch still works; every other control goes
                // to treatError, and the normal handling below never runs.
                if (mEntity.isError) {
                    if (v.getId() == 2131363109) {
                        powerSwitch();
                    } else {
                        treatError();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                switch (v.getId()) {
                    case 2131363109: //总开关
                        // The power switch is checked in this order: a pending reservation is
                        // cancelled first (aSwitch/aTime cleared), then a finished cook is reset,
                        // then an active cook asks for confirmation, then cleaning mode 6. Only
                        // when none of these match does it fall through to a plain powerSwitch().
                        if (mEntity.isReservation) {
                            parms.put("devMode", "1");
                            parms.put("aSwitch", "0");
                            parms.put("aTime", "0");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            break;
                        }
                        // A finished cook is reset straight away with no prompt, unless devMode is
                        // already "1".
                        if (mEntity.isCookFinish && !"1".equals(mEntity.devMode)) {
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            break;
                        }
                        // devMode 2 to 5, 7 and 8 count as active cooking, so switching off first
                        // asks through stopCookingPopUp. Mode 6 is handled separately below.
                        if (mEntity.isPower && ("2".equals(mEntity.devMode) || "3".equals(mEntity.devMode)
                                || "4".equals(mEntity.devMode) || "5".equals(mEntity.devMode)
                                || "7".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                            stopCookingPopUp.showPopupWindow();
                            // A new listener replaces the old one on each click, so only the
                            // latest map is sent when the user confirms.
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode", "1");
                                    parms.put("runStat", "0");
                                    parms.put("secSwitch", "0");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            break;
                        }
                        if ("6".equals(mEntity.devMode)) {
                            // A finished clean is reset without a prompt. An unfinished clean also
                            // sends cProg "0" once the user confirms.
                            if (mEntity.isCleanFinish) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                break;
                            }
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
                            // These two calls always overwrite the mode-specific text set just
                            // above, so the dialog shows the generic "end current work" wording
                            // whatever cleanMode is.
                            stopCleaningPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
                            stopCleaningPopUp.tvRight.setText("结束工作");
                            stopCleaningPopUp.showPopupWindow();
                            stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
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
                            break;
                        }
                        powerSwitch();

                        break;
                    case 2131362287:
                        showSelectProgram();
                        break;
                    case 2131362295://延时启动
                        // A new popup is built on every click, so nothing chosen in an earlier
                        // delay dialog carries over.
                        delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                        delayCookPopUp.showPopupWindow();
                        delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {


                                // Before a delayed start the door is checked first, then the water
                                // level, but only for products where isUseWater is true. If either
                                // blocks, nothing is sent and the dialog still closes.
                                if (mEntity.isDoorOpen) {
                                    if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                        doorOpenPopUp.showPopupWindow();
                                    }
                                } else if (mEntity.waterLevel == 0 && mEntity.isUseWater(deviceListBean.productKey)) {
                                    if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                        noWaterPopUp.showPopupWindow();
                                    }
                                } else {
                                    // With showPv 1 the picker shows minute labels, so "分钟" is
                                    // stripped and the number parsed. A label that isn't a whole
                                    // number after stripping makes Integer.valueOf throw.
                                    if (delayCookPopUp.showPv == 1) {
                                        String pv1Data = delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", "");
                                        int pv1 = Integer.valueOf(pv1Data);
                                        // The delay goes to the field for the current step
                                        // (cTime1a/2a/3a), chosen by allCookStep. Any value other
                                        // than 2 or 3 uses step 1.
                                        if (mEntity.allCookStep == 2) {
                                            parms.put("cTime2a", pv1 + "");
                                        } else if (mEntity.allCookStep == 3) {
                                            parms.put("cTime3a", pv1 + "");
                                        } else {
                                            parms.put("cTime1a", pv1 + "");
                                        }
                                    }else {
                                        // Elsewhere the value is the picker index plus one, so
                                        // index 0 sends "1". Submodel "15" writes steamTime*a
                                        // instead of cTime*a.
                                        if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                            if (mEntity.allCookStep == 2) {
                                                parms.put("steamTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                            } else if (mEntity.allCookStep == 3) {
                                                parms.put("steamTime3a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                            } else {
                                                parms.put("steamTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                            }
                                        }else {
                                            // I23016 always writes cTime1a, whatever the step
                                            // count.
                                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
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
                                        }
                                    }


                                    // cTIndex tells the device which step carries the delay, and
                                    // cLapse "1" with runStat "1" starts it.
                                    parms.put("cTIndex", mEntity.allCookStep + "");
                                    parms.put("cLapse", "1");
                                    parms.put("runStat", "1");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-delay_cook", mEntity.isControlable);
                                }
                                delayCookPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                            }
                        });
                        break;
                    case 2131362288://烹饪助手
                        readyGo(CookHelper_i23019Activity.class, bundle);
                        break;
                    case 2131362289://菜单模式
                        readyGo(CookbookMode_F95Activity.class, bundle);

                        break;
                    case 2131362292://自定义食谱
                        readyGo(CustomRecipeList_i23019Activity.class, bundle);
                        break;
                    case 2131363019:
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                        break;
                    case 2131363100:
                        parms.put("devMode", "1");
                        parms.put("aSwitch", "0");
                        parms.put("aTime", "0");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_cancel", mEntity.isControlable);
                        break;
                    case 2131363101:
                        // Unlike the cancel button above, starting a reservation keeps devMode and
                        // secSwitch and sends runStat "2".
                        parms.put("aSwitch", "0");
                        parms.put("aTime", "0");
                        parms.put("runStat", "2");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_start", mEntity.isControlable);
                        break;
                    case 2131363120://开始工作
                        // Start is blocked in this order: door open, tank removed, no water, waste
                        // tank removed, waste tank full. Each water check applies only when
                        // isUseWater is true for the product. The first match shows its dialog if
                        // it isn't already open, and nothing is sent.
                        if (mEntity.isDoorOpen) {
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                            break;
                        }

                        if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWaterTankOpen) {
                            if (waterTankOutPopUp != null && !waterTankOutPopUp.isShowing()) {
                                waterTankOutPopUp.showPopupWindow();
                            }
                            break;
                        }

                        if (mEntity.waterLevel == 0 && mEntity.isUseWater(deviceListBean.productKey)) {
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }
                            break;
                        }


                        if (mEntity.isWasteWaterOut && mEntity.isUseWater(deviceListBean.productKey)) {
                            if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                                wasteWaterOutPopUp.showPopupWindow();
                            }
                            break;
                        }

                        if (mEntity.isWasteWaterFull && mEntity.isUseWater(deviceListBean.productKey)) {
                            if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                                wasteWaterFullPopUp.showPopupWindow();
                            }
                            break;
                        }

                        // This toggles between running and stopped, but a finished preheat always
                        // overrides it with runStat "2", even while running.
                        if (mEntity.isRunning) {
                            parms.put("runStat", "0");
                        } else {
                            parms.put("runStat", "1");
                        }
                        if (mEntity.isPreHeatFinish) {
                            parms.put("runStat", "2");
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-run", mEntity.isControlable);
                        break;
                    case 2131362285://保存自定义食谱
                        // Put again, though the same value was already put above.
                        bundle.putString("DevicePointsYa05Entity", p_2.i(mEntity));
                        bundle.putBoolean("isSaveCustomRecipe", true);
                        bundle.putString("recipeName", mEntity.recipeName);
                        readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                        // The edit screen opens first. A finished cook is then reset right away,
                        // so the device is cleared while the user is saving the recipe.
                        if (mEntity.isCookFinish) {
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "tv_collection-ya05", mEntity.isControlable);
                        }
                        break;
                    case 2131362290://烹饪设置
                        // setData and the tv3 text use the popup before the null check below, so
                        // that check only guards whether the popup is shown.
                        Configi23019Popup.setData(mEntity, deviceListBean.productKey);
                        Configi23019Popup.tv3.setText("蒸汽");
                        if (Configi23019Popup != null && !Configi23019Popup.isShowing()) {
                            Configi23019Popup.showPopupWindow();
                        }
                        Configi23019Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                Configi23019Popup.dismiss();

                                // Picker indexes are zero-based offsets from the model's minimums.
                                // For example, with upTempMin 35 and index 65, the temperature
                                // sent is 100.
                                DeviceF95Info.ItemInfo cookModelInfo = DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                // showPv chooses the layout. With 2, the one pv1 value is sent as
                                // both the upper and lower temperature. With 3, pv2 is offset by
                                // downTempMin. With 6, only the time is sent.
                                if (Configi23019Popup.showPv == 1) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                                } else if (Configi23019Popup.showPv == 2) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                                    //如果有蒸汽，那么修改蒸汽等级
                                    if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE &&
                                            ("13".equals(mEntity.curSubsectionData.submodel)
                                                    || "14".equals(mEntity.curSubsectionData.submodel))) {
                                        parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                                    }
                                } else if (Configi23019Popup.showPv == 3) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.downTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv3.getValueIndex() + cookModelInfo.timeMin) + "");
                                } else if (Configi23019Popup.showPv == 4) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                                    //如果有蒸汽，那么修改蒸汽等级
                                    if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE &&
                                            ("2".equals(mEntity.curSubsectionData.submodel)
                                                    || "3".equals(mEntity.curSubsectionData.submodel))) {
                                        parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                                    }
                                } else if (Configi23019Popup.showPv == 5) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                                } else if (Configi23019Popup.showPv == 6) {
                                    String time;
                                    // Hour labels are turned into minutes, so "2小时" becomes 120.
                                    // Minute labels are sent as the stripped text without parsing.
                                    if (DeviceF95Info.getCookHelperInfo(mEntity.type_mode, deviceListBean.productKey).isHour) {
                                        time = (Integer.valueOf(Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60) + "";
                                    } else {
                                        time = Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                                    }
                                    parms.put(mEntity.curSubsectionData.timeStr, time);
                                }
                                // isModify "1" marks this as a change to running settings rather
                                // than a new start.
                                parms.put("runStat", "1");
                                parms.put("isModify", "1");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数", mEntity.isControlable);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        break;
                    case 2131362330:
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        // These overwrite the values put at the top, this time serialized with
                        // BLJSON instead of p_2.i.
                        bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                        bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                        bundle.putInt("DATA_TYPE", 2);
                        bundle.putString("DATA_TITLE", getString(2131953992));
                        bundle.putBoolean("DATA_FROM_DEV", true);
                        KitchenRecRecipeActivity.startActivity(DeviceInfoSteamedMachineTestActivity.this, bundle);

                        break;
                    default:
                        break;
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }



    @l_2(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity dataPointEntity) {
        // The refresh tag applies to whatever device this is. Other events apply only when their
        // deviceId matches this device, and an empty id is ignored.
        if ("Vcoo_Event_Points_Refresh".equals(dataPointEntity.tag) ||
                (!TextUtils.isEmpty(dataPointEntity.deviceId) && dataPointEntity.deviceId.equals(deviceListBean.deviceId))) {
            // Only temperature and progress refreshes update the UI here. Other events that match
            // are ignored.
            if (dataPointEntity.isTempRefresh) {/*温度进度刷新*/
                // When the event carries this same list, clearing it would also empty the source
                // before the copy. So the copy is made only when the lists differ, and from a
                // clone so later changes to the event data don't reach it.
                if (dataPointList == dataPointEntity.data) {
                    dataPointList = dataPointEntity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) dataPointEntity.data.clone());
                }
                updateUI();
            }
        }
    }


}
