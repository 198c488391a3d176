package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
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
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device page for the i23019 steam machine. It turns taps into data-point writes sent through
 * sendDataIsControlable and redraws when new data-point events arrive.
 */
public class DeviceInfoSteamedMachine_i23019Activity extends BaseDeviceInfoActivity {

    TextView tvRight;
    View view1;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsYa05Entity mEntity;
    private String changeName;
    private Configi23019Popup Configi23019Popup;
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog waterTankOutPopUp;

    /**
     * One click handler serves every control. The bundle is built before the online check, so
     * every screen opened from here gets the same product, data-point and device extras.
     */
    public void onViewClicked(View view) {
        // This writes into the extras of the launching intent, so keys put here stay there for
        // later clicks. It fails if the activity was started without extras.
        Bundle bundle = this.getIntent().getExtras();
        //productEntity
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        //dataPointList
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        //deviceListBean
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
        // Each click gets a fresh map, but the popup listeners below close over it. Keys from an
        // earlier confirm in the same click session can therefore carry into the next send.
        Map<String, String> parms = new LinkedHashMap<>();
        // While offline, nothing happens, not even the "more" screen.
        if (!isOnline) {
            return;
        }
        if (view.getId() == R.id.tv_right) {
            // This always holds here because of the early return above.
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }
        // While the device reports an error, only the power switch still works. Every other tap
        // shows the error handling instead of acting.
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power_switch) {
                powerSwitch();
                return;
            }
            treatError();
            return;
        }
        switch (view.getId()) {
            case R.id.ll_collection:
                readyGo(CustomRecipeList_i23019Activity.class, bundle);
                break;
            case R.id.ll_save_custom_recipe:
                // This repeats the entity put made above. Both write the same JSON under the same
                // key.
                bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
                bundle.putBoolean("isSaveCustomRecipe", true);
                bundle.putString("recipeName", mEntity.recipeName);
                readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                // Saving a recipe after cooking has finished also turns the machine back to its
                // idle values (devMode 1, runStat 0, secSwitch 0).
                if (mEntity.isCookFinish) {
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    // The last text argument is a log tag. The command is passed on only as far as
                    // mEntity.isControlable allows.
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "tv_collection-ya05", mEntity.isControlable);
                }
                break;
            case R.id.ll_my_recipe_condition:
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                // This screen gets the same keys serialized with BLJSON instead of Gson, and it
                // overwrites the Gson values set above.
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(R.string.bk_vmenu_myCollection_address));
                bundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, bundle);
                break;
            case R.id.ll_more_cooking_mode:
                readyGo(CookbookMode_i23019Activity.class, bundle);
                break;
            case R.id.ll_reservation:
                showSelectProgram();
                break;
            case R.id.ll_time_manage:
                // setData runs before the null check on the next line, so that check does not
                // protect this call.
                Configi23019Popup.setData(mEntity, deviceListBean.productKey);
                if (Configi23019Popup != null && !Configi23019Popup.isShowing()) {
                    Configi23019Popup.showPopupWindow();
                }
                // The listener is set again on every open, replacing the last one. The wheel
                // values are read only when the user confirms.
                Configi23019Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Configi23019Popup.dismiss();
                        // The minimums from the cook-mode table turn wheel positions into real
                        // values. For example, index 5 with upTempMin 30 sends 35.
                        Devicei23019Info.ItemInfo info = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);


                        // showPv tells which wheel layout the popup shows. Each branch maps its
                        // wheels to the data-point keys named by the current step.
                        if (Configi23019Popup.showPv == 1) {
                            // In layout 1, only the i23021 product sends upper temperature. Other
                            // products send time alone.
                            if (Const.Vatti.Vcoo.ProductKey_i23021.equals(deviceListBean.productKey)) {
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            }
                            parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + info.timeMin) + "");
                        } else if (Configi23019Popup.showPv == 2) {
                            parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            // Layout 2 writes the upper wheel value to the lower temperature as
                            // well, so both heaters get the same setting.
                            parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + info.timeMin) + "");
                            // Gear is sent only when the third wheel is shown and the submodel is
                            // 13 or 14. The value is 1-based: index 0 sends gear 1.
                            if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE && ("13".equals(mEntity.curSubsectionData.submodel) || "14".equals(mEntity.curSubsectionData.submodel))) {
                                parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                            }
                        } else if (Configi23019Popup.showPv == 3) {
                            parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            // In layout 3, the lower temperature has its own wheel and uses
                            // downTempMin as its offset.
                            parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv2.getValueIndex() + info.downTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv3.getValueIndex() + info.timeMin) + "");
                        } else if (Configi23019Popup.showPv == 4) {
                            parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + info.timeMin) + "");
                            // In layout 4, gear is sent only for submodels 2 and 3.
                            if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE && ("2".equals(mEntity.curSubsectionData.submodel) || "3".equals(mEntity.curSubsectionData.submodel))) {
                                parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                            }
                        } else if (Configi23019Popup.showPv == 5) {
                            // The wheel items are labels such as "30分钟". Stripping the minute
                            // suffix leaves the number that is sent.
                            String data = Configi23019Popup.pv1.getData().get(Configi23019Popup.pv1.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put(mEntity.curSubsectionData.timeStr, data);
                            // Submodel 19 also sets the first and second step times to the same
                            // value.
                            if ("19".equals(mEntity.curSubsectionData.submodel)) {
                                parms.put("cTime1a", data);
                                parms.put("cTime2a", data);
                            }
                        } else if (Configi23019Popup.showPv == 6) {
                            // When the helper mode counts in hours, the label "2小时" becomes 120
                            // minutes. Otherwise the minute suffix is stripped as in layout 5.
                            String data = Devicei23019Info.getCookHelperInfo(mEntity.type_mode, deviceListBean.productKey).isHour ? Integer.valueOf(Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60 + "" : Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put(mEntity.curSubsectionData.timeStr, data);
                        }
                        // isModify marks this as a change to a running program, sent together with
                        // runStat 1.
                        parms.put("runStat", "1");
                        parms.put("isModify", "1");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数", mEntity.isControlable);
                    }
                });
                break;
            case R.id.ll_delay_cook:
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Extra cooking time is refused while the door is open, or while the water
                        // tank is empty and the mode needs water. In those cases only the matching
                        // dialog is shown.
                        if (mEntity.isDoorOpen) {
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        } else if (mEntity.waterLevel == 0 && mEntity.isUseWaterByKey()) {
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }
                        } else {
                            parms.put("runStat", "1");
                            // cLapse 1 goes with the added time. The step that receives the time
                            // follows allCookStep, and step 1 is used when the count is not 2 or
                            // 3.
                            parms.put("cLapse", "1");
                            if (delayCookPopUp.showPv == 1) {
                                // In layout 1, the minutes are parsed from the label. Other
                                // layouts send index + 1.
                                int data = Integer.valueOf(delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", ""));
                                if (mEntity.allCookStep == 2) {
                                    parms.put("cTime2a", data + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("cTime3a", data + "");
                                } else {
                                    parms.put("cTime1a", data + "");
                                }
                            } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                if (mEntity.allCookStep == 2) {
                                    parms.put("steamTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("steamTime3a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else {
                                    parms.put("steamTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                }
                            } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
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
                            // Only YA05 and YA06 also receive the step index.
                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                parms.put("cTIndex", "" + mEntity.allCookStep);
                            }
                            // Submodel 19 overwrites steps 1 and 2 with index + 1, after the
                            // branches above. In layout 1, this replaces the parsed minute value.
                            if ("19".equals(mEntity.curSubsectionData.submodel)) {
                                parms.put("cTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                parms.put("cTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-delay_cook", mEntity.isControlable);
                        }
                        // The popup closes whether or not the command was sent.
                        delayCookPopUp.dismiss();
                    }
                });
                break;
            case R.id.ll_cook_helper:
                readyGo(CookHelper_i23019Activity.class, bundle);
                break;
            case R.id.ll_end_cook:
                parms.put("devMode", "1");
                parms.put("runStat", "0");
                parms.put("secSwitch", "0");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                break;
            case R.id.ll_order_start:
                // Starting a booked program now clears the booking and sets runStat 2.
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "2");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_start", mEntity.isControlable);
                break;
            case R.id.ll_order_cancel:
                parms.put("devMode", "1");
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "0");
                parms.put("secSwitch", "0");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_cancel", mEntity.isControlable);
                break;
            case R.id.ll_power_switch:
                // The power key chooses what to stop from the current state. Each path that stops
                // sends devMode 1, runStat 0 and secSwitch 0.
                if (mEntity.isReservation) {
                    parms.put("devMode", "1");
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                } else if ((mEntity.isCookFinish || mEntity.isPreHeatFinish) && !"1".equals(mEntity.devMode)) {
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                } else if (mEntity.isPower && ("2".equals(mEntity.devMode) || "3".equals(mEntity.devMode) || "4".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "7".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                    if (mEntity.isPreHeat) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    } else {
                        stopCookingPopUp.showPopupWindow();
                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                stopCookingPopUp.dismiss();
                            }
                        });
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
                            @Override
                            public void onClick(View view) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                // Stopping cleaning also clears cProg.
                                parms.put("cProg", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                stopCleaningPopUp.dismiss();
                            }
                        });
                    }
                } else {
                    powerSwitch();
                }
                break;
            case R.id.ll_run:
                // Before starting or pausing, the checks run in order: door, tank removed, no
                // water, waste-water tank removed, waste water full. Only the first failing check
                // shows its dialog. Checks other than the door apply only when the mode uses
                // water.
                if (mEntity.isDoorOpen) {
                    if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                        doorOpenPopUp.showPopupWindow();
                    }
                } else if (mEntity.isUseWaterByKey() && mEntity.isWaterTankOpen) {
                    if (waterTankOutPopUp != null && !waterTankOutPopUp.isShowing()) {
                        waterTankOutPopUp.showPopupWindow();
                    }
                } else if (mEntity.waterLevel == 0 && mEntity.isUseWaterByKey()) {
                    if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                        noWaterPopUp.showPopupWindow();
                    }
                } else if (mEntity.isWasteWaterOut && mEntity.isUseWaterByKey()) {
                    if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                        wasteWaterOutPopUp.showPopupWindow();
                    }
                } else if (mEntity.isWasteWaterFull && mEntity.isUseWaterByKey()) {
                    if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                        wasteWaterFullPopUp.showPopupWindow();
                    }
                } else {
                    // A tap switches between running (1) and paused (0). After preheat has
                    // finished, 2 is sent instead.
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
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity result) {
        // This accepts the event when its tag is the refresh tag, when it has no device id, or
        // when the id matches this device. The last test needs deviceListBean to be set.
        if ("Vcoo_Event_Points_Refresh".equals(result.tag) || TextUtils.isEmpty(result.deviceId) || result.deviceId.equals(deviceListBean.deviceId)) {
            // Only events marked as temporary refreshes update the page.
            if (result.isTempRefresh) {
                // If the event carries this page's own list, clearing it would empty both lists.
                // The same-reference case therefore keeps the list as it is.
                if (dataPointList == result.data) {
                    dataPointList = result.data;
                } else {
                    dataPointList.clear();
                    // The incoming list is cloned before copying, so the page holds its own
                    // elements list apart from the event's.
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) result.data.clone());
                }
                updateUI();
            }
        }
    }
}
