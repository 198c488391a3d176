package cn.aldevia.vatti.ui.device.info.sbm_py12;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy12Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy12Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CookHelper_i23019Activity;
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

public class DeviceInfoSteamedMachine_PY12Activity extends BaseDeviceInfoActivity {

    private ConfigPy12Popup ConfigPy55Popup;
    private String changeName;
    ConstraintLayout clWarning;
    private DelayCookForYA05PopUp delayCookPopUp;
    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog doorOpenPopUp;
    ImageView ivCookMode;
    private DevicePointsPy12Entity mEntity;
    private NormalMsgDialog noWaterPopUp;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog stopCookingPopUp;
    TextView tvCookMode;
    TextView tvRight;
    TextView tvStemLeft;
    TextView tvStemRight;
    View view1;
    private NormalMsgDialog workCloseHoodPopUp;
    private NormalMsgDialog workPopUp;

    /**
     * Click handler for every control on this screen. Offline clicks only record the tracking
     * event, and so do clicks during a general error other than the power button. Every exit path
     * calls trackViewOnClick exactly once for the clicked view.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {

        // This is the activity's own extras Bundle, so the keys added here stay in the launching
        // intent for later clicks too. Every branch that opens another screen shares the same set
        // of keys.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsPy55Entity", GsonUtils.toJson(mEntity));
        bundle.putBoolean("isRight", tvStemRight.isActivated());
        // A new map is built for each click. The popup listeners registered below capture this
        // instance, so what they send is what this click put in plus their own keys.
        LinkedHashMap<String, Object> parms = new LinkedHashMap<>();

        // While the device is offline every control is inert, including the one handled just
        // below.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // This control is checked before the error gate, so it stays reachable while the device
        // reports errors.
        if (view.getId() == 2131364523) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // With errCode "3" the device still counts as usable, and the click falls through to
        // normal handling. Any other error sends clicks to treatError. The only exception is the
        // power control, which toggles power unless the error is the off-state kind.
        if (mEntity.isAllError && !"3".equals(mEntity.errCode)) {
            if (view.getId() == 2131363109) {
                if (mEntity.isOFFError) {
                    treatError(false);
                } else {
                    powerSwitch();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else {
                treatError(false);//报错情况 除开关以外其余点击都交给报错处理
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;

        }


        switch (view.getId()) {
            case 2131362287:
                bundle.putBoolean("isHelp", true);
                readyGo(CookbookMode_PY12Activity.class, bundle);
                break;
            case 2131362288:
                //烹饪助手
                readyGo(CookHelper_i23019Activity.class, bundle);
                break;
            case 2131362289:
                bundle.putBoolean("isHelp", false);
                readyGo(CookbookMode_PY12Activity.class, bundle);
                break;
            case 2131362290://参数调整

                // The popup is refilled on every open, so its pickers match the current entity and
                // the selected side.
                ConfigPy55Popup.setData(mEntity, deviceListBean.productKey, tvStemLeft.isActivated());

                if (ConfigPy55Popup != null && !ConfigPy55Popup.isShowing()) {
                    ConfigPy55Popup.showPopupWindow();
                }
                // The confirm listener is replaced on each open. Only the map from the latest
                // click is sent.
                ConfigPy55Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {

                        ConfigPy55Popup.dismiss();
                        if (tvStemLeft.isActivated()) {
                            DevicePy12Info.ItemInfo itemInfo = DevicePy12Info.getCookModelInfo(mEntity.cMode_L, deviceListBean.productKey);
                            parms.put("isModify_l", "1");
                            // The sent temperature is picker index plus the mode's minimum. For
                            // example, index 5 with upTempMin 50 gives "55". The upper and lower
                            // temperatures always get the same value.
                            parms.put("cUTemp_l", ConfigPy55Popup.pv1.getValueIndex() + itemInfo.upTempMin + "");
                            parms.put("cDTemp_l", ConfigPy55Popup.pv1.getValueIndex() + itemInfo.upTempMin + "");
                            String string = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString();
                            // Picker entries carry a minutes suffix. Stripping it leaves the bare
                            // number, so "30分钟" becomes "30".
                            string = string.replaceAll("分钟", "");
                            parms.put("cTime_l", string);
                            parms.put("runStat_l", "1");

                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "修改参数", mEntity.isControlable, false);
                        } else {
                            // The right side looks up its mode limits through DevicePy55Info. The
                            // left side uses DevicePy12Info.
                            DevicePy55Info.ItemInfo itemInfo = DevicePy55Info.getCookModelInfo(mEntity.cMode_R, deviceListBean.productKey);
                            parms.put("isModify_r", "1");
                            parms.put("cUTemp_r", ConfigPy55Popup.pv1.getValueIndex() + itemInfo.upTempMin + "");
                            parms.put("cDTemp_r", ConfigPy55Popup.pv1.getValueIndex() + itemInfo.upTempMin + "");
                            String string = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString();
                            string = string.replaceAll("分钟", "");
                            parms.put("cTime_r", string);
                            parms.put("runStat_r", "1");

                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "修改参数", mEntity.isControlable, false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 2131362292://私房菜谱
                readyGo(CustomRecipeList_i23019Activity.class, bundle);
                break;
            case 2131362295://预约烹饪
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // A delayed start needs both doors closed and a non-zero water level,
                        // whichever side is selected.
                        if (!mEntity.isDoorOpen_L && !mEntity.isDoorOpen_R) {
                            if (mEntity.waterLevel == 0) {
                                if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                    noWaterPopUp.showPopupWindow();
                                }
                            } else {
                                // runStat_l is set to "1" for either side. Only the lapse key
                                // depends on the selected side.
                                parms.put("runStat_l", "1");
                                if (tvStemLeft.isActivated()) {
                                    parms.put("cLapse_l", "1");
                                } else {
                                    parms.put("cLapse_r", "1");
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-delay_cook", mEntity.isControlable, false);
                            }
                        } else {
                            if (mEntity.isDoorOpen_L) {
                                // Both doors use the same prompt text.
                                doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            } else {
                                doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            }
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        }
                        delayCookPopUp.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 2131362330://食谱
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(2131954075));
                bundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, bundle);
                break;
            case 2131362744:
                clWarning.setVisibility(View.GONE);
                break;
            case 2131363019://结束当前一侧的工作
                if (tvStemLeft.isActivated()) {
                    parms.put("devMode_l", "1");
                    parms.put("runStat_l", "0");
                    parms.put("id_l", "0");
                } else {
                    parms.put("devMode_r", "1");
                    parms.put("runStat_r", "0");
                    parms.put("id_r", "0");
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable, false);
                break;
            case 2131363061://烟机清洗
                if (1 == mEntity.errCode_H) {
                    treatError(true);
                } else if ((mEntity.devMode_L.equals("1") || mEntity.devMode_L.equals("0")) && (mEntity.devMode_R.equals("1") || mEntity.devMode_R.equals("0"))) {
                    // The hood counts as running when its mode is neither "0" nor "1" and the fan
                    // gear is not "0".
                    if (!mEntity.devMode_Hood.equals("1") && !mEntity.devMode_Hood.equals("0") && !mEntity.wGear.equals("0")) {//烟机开启的时候
                        if (mEntity.devMode_Hood.equals("4")) {
                            if (mEntity.isClean_Hood) {
                                workPopUp.tvLeft.setVisibility(View.VISIBLE);
                                workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                                workPopUp.tvRight.setText("结束");
                                workPopUp.showPopupWindow();

                                workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devModeH", "1");//关烟机运行模式
                                        parms.put("clnHood", "0");//关清洗
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                                        workPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else if (Integer.valueOf(mEntity.cMode_L) > 0 || Integer.valueOf(mEntity.cMode_R) > 0) {
                                workPopUp.tvLeft.setVisibility(View.GONE);
                                workPopUp.tvContent.setText("蒸烤箱工作中\n" +
                                        "请先结束当前工作");
                                workPopUp.tvRight.setText("好的");
                                workPopUp.showPopupWindow();

                                workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        workPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {

                                parms.put("clnHood", "1");//开启清洗
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                            }


                        } else {
                            workPopUp.tvLeft.setVisibility(View.GONE);
                            workPopUp.tvContent.setText("烟机工作中\n" +
                                    "请先结束当前工作");
                            workPopUp.tvRight.setText("好的");
                            workPopUp.showPopupWindow();

                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                        }


                    } else {
                        // When the hood is idle, the click toggles cleaning directly. Ending a
                        // running clean still asks for confirmation.
                        if (mEntity.isClean_Hood) {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();

                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    parms.put("devModeH", "1");//关烟机运行模式
                                    parms.put("clnHood", "0");//关清洗
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                        } else {
                            parms.put("clnHood", "1");//开启清洗
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                        }
                    }
                } else {
                    workPopUp.tvLeft.setVisibility(View.GONE);
                    workPopUp.tvContent.setText("蒸烤箱工作中\n" +
                            "请先结束当前工作");
                    workPopUp.tvRight.setText("好的");
                    workPopUp.showPopupWindow();

                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            workPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                    });
                }
                break;
            case 2131363062://烟机照明
                // Turning the light off keeps run mode "2" while the fan gear is non-zero. When
                // the fan is at gear "0" it falls back to "1". Turning the light on always sets
                // run mode "2".
                if (mEntity.isLightSwitch_Hood) {
                    parms.put("lSwitchH", "0");
                    if (!mEntity.wGear.equals("0")) {
                        parms.put("devModeH", "2");//运行模式
                    } else {
                        parms.put("devModeH", "1");//运行模式
                    }
                } else {
                    parms.put("lSwitchH", "1");
                    parms.put("devModeH", "2");//运行模式
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_light", mEntity.isControlable, false);
                break;
            case 2131363064://烟机运行
                // wGear "255" and "0" are the two states this control toggles between, and
                // dCloseMin is reset to "0" in every case.
                if ("255".equals(mEntity.wGear)) {
                    // While an oven side is in mode 2–5, the first click only shows the
                    // confirmation popup and returns. A click made while that popup is showing
                    // goes on to switch the fan to "0".
                    if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))//
                            && ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                        if (!workCloseHoodPopUp.isShowing()) {
                            workCloseHoodPopUp.showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        parms.put("dCloseMin", "0");
                        parms.put("devModeH", "2");//运行模式
                        parms.put("wGear", "0");
                    } else if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                        if (!workCloseHoodPopUp.isShowing()) {
                            workCloseHoodPopUp.showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        parms.put("dCloseMin", "0");
                        parms.put("devModeH", "2");//运行模式
                        parms.put("wGear", "0");
                    } else {
                        parms.put("dCloseMin", "0");
                        parms.put("devModeH", "2");//运行模式
                        parms.put("wGear", "0");
                    }
                } else {
                    parms.put("dCloseMin", "0");
                    parms.put("devModeH", "2");//运行模式
                    parms.put("wGear", "255");
                }

                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable, false);
                break;
            case 2131363080://童锁
                if (mEntity.isLockScreen) {
                    parms.put("lockScreen", "0");
                } else {
                    parms.put("lockScreen", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_lock", mEntity.isControlable, false);
                break;
            case 2131363109://开关机

                // Powering on sends only powerStat. Powering off also resets both sides' mode, run
                // state and id.
                if (!mEntity.isPower) {

                    parms.put("powerStat", "1");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                } else {
                    // Power-off handling runs when no side or hood error is set, or when the hood
                    // is cleaning. Otherwise powerSwitch decides.
                    if ((!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H) || mEntity.isClean_Hood) {

                        // When cooking has finished on a side that is not idle, power-off is sent
                        // at once without asking. updateTempPowerStat runs right after sending.
                        if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)) {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            parms.put("powerStat", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                            updateTempPowerStat();
                        } else if (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            parms.put("powerStat", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                            updateTempPowerStat();
                        } else if (!mEntity.isClean_Hood && ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)
                                || "2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)
                                || "1".equals(mEntity.warmDish) || "2".equals(mEntity.devMode_Hood))
                        ) {

                                stopCookingAndPowerOffPopUp.showPopupWindow();

                                stopCookingAndPowerOffPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        parms.put("powerStat", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingAndPowerOffPopUp.dismiss();
                                        updateTempPowerStat();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });

                        } else if ("4".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_R)) {

                            if (!mEntity.isCleanFinish_L && !mEntity.isCleanFinish_R) {
                                stopCookingPopUp.showPopupWindow();

                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        parms.put("powerStat", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        updateTempPowerStat();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");
                                parms.put("powerStat", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                updateTempPowerStat();
                            }

                        }
                        else if (mEntity.isClean_Hood) {

                            // In hood mode "5", cleaning is ended without a prompt. In any other
                            // mode the prompt is skipped while the screen is locked.
                            if ("5".equals(mEntity.devMode_Hood)){
                                parms.put("devModeH", "1");//关烟机运行模式
                                parms.put("clnHood", "0");//关清洗
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                updateTempPowerStat();
                            }else {
                                if (mEntity.isLockScreen) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                //烟机清洗中，询问是否结束清洗
                                workPopUp.tvLeft.setVisibility(View.VISIBLE);
                                workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                                workPopUp.tvRight.setText("结束");
                                workPopUp.showPopupWindow();

                                workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devModeH", "1");//关烟机运行模式
                                        parms.put("clnHood", "0");//关清洗
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                                        workPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }

                        }  else {
                            powerSwitch();
                        }

                    } else {
                        powerSwitch();
                    }

                }
                break;
            // The left side is marked active before the checks below run.
            case 2131363110:
                tvStemLeft.setActivated(true);
                // Hood cleaning takes priority here. This click only ends cleaning and leaves both
                // oven sides untouched.
                if (mEntity.isClean_Hood) {
                    parms.put("devModeH", "1");//关烟机运行模式
                    parms.put("clnHood", "0");//关清洗
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                    break;
                }
                if (tvStemLeft.isActivated()) {
                    // A side that has finished cooking and is not idle is stopped without asking.
                    // Active cooking and unfinished cleaning ask first.
                    if (!mEntity.isCookFinish_L || "1".equals(mEntity.devMode_L)) {
                        if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                            if (mEntity.isPreHeat_L) {
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                stopCookingPopUp.tvRight.setText("结束");
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {
                                stopCookingPopUp.showPopupWindow();

                                // These cook modes get the generic "device working" wording. All
                                // others get the cooking-specific text and button label.
                                if ("3".equals(mEntity.cMode_L) || "4".equals(mEntity.cMode_L)||
                                        "9".equals(mEntity.cMode_L)||
                                        "12".equals(mEntity.cMode_L)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                                    stopCookingPopUp.tvRight.setText("结束烹饪");
                                }

                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });

                            }
                        } else if ("4".equals(mEntity.devMode_L)) {
                            // Mode "4" asks for confirmation only until cleaning on this side
                            // reports finished.
                            if (!mEntity.isCleanFinish_L) {

                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                            }

                        } else {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                        }

                    } else {
                        parms.put("devMode_l", "1");
                        parms.put("runStat_l", "0");
                        parms.put("id_l", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                    }

                } else {
                    //右边
                    if (!mEntity.isCookFinish_R || "1".equals(mEntity.devMode_R)) {
                        if ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                            if (mEntity.isPreHeat_R) {
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                    }

                                });
                            } else {
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });

                            }
                        } else if ("4".equals(mEntity.devMode_R)) {
                            if (!mEntity.isCleanFinish_R) {

                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                            }

                        } else {
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                        }

                    } else {
                        parms.put("devMode_r", "1");
                        parms.put("runStat_r", "0");
                        parms.put("id_r", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                    }
                }
                break;
            case 2131363121://运行状态切换
                if (tvStemLeft.isActivated()) {
                    if (mEntity.isDoorOpen_L) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L)
                            || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L)
                            || "12".equals(mEntity.cMode_L))) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else {
                        if (mEntity.isRunStat_L) {
                            parms.put("runStat_l", "0");
                        } else {
                            parms.put("runStat_l", "1");
                        }
                        // A finished preheat overrides the toggle, so the value sent is "2"
                        // whether the side was running or not.
                        if (mEntity.isPreHeatFinish_L) {
                            parms.put("runStat_l", "2");
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-run", mEntity.isControlable, false);
                    }
                } else {
                    if (mEntity.isDoorOpen_R) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0) {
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
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-run", mEntity.isControlable, false);
                    }
                }
                break;
            case 2131363160://暖菜

                if (mEntity.isWarmDish) {
                    parms.put("warmDish", "0");
                } else {
                    parms.put("warmDish", "1");
                }
                // The listener removes itself on its first send result, so the toast appears once
                // per click. The toast text reads mEntity.isWarmDish at callback time, not the
                // value that was sent.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        showCustomToastText(mEntity.isWarmDish ? "已开启暖菜" : "已关闭暖菜");
                        removeOnHttpListener();
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }
                });
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_warm_food", mEntity.isControlable, false);


                break;
            // This selects the left side and redraws, so later clicks act on the left keys.
            case 2131364597:
                tvStemLeft.setActivated(true);
                tvStemRight.setActivated(false);
                tvCookMode.setText("烤箱模式");
                ivCookMode.setImageResource(2131755608);

                updateUI();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Delivered on the main thread so updateUI can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity pointEntity) {
        // && binds tighter than ||. A refresh-tagged event is accepted for any device, and any
        // other event only when its non-empty deviceId matches this device.
        if ("Vcoo_Event_Points_Refresh".equals(pointEntity.tag) || !TextUtils.isEmpty(pointEntity.deviceId) && pointEntity.deviceId.equals(deviceListBean.deviceId)) {
            // Events without isTempRefresh are ignored here.
            if (pointEntity.isTempRefresh) {
                // If the event carries this same list, clearing it first would also empty the
                // source and leave nothing to copy back. So that case keeps the list as it is.
                if (dataPointList == pointEntity.data) {
                    dataPointList = pointEntity.data;
                } else {
                    dataPointList.clear();
                    // The event's list is cloned before copying, so later changes to it by the
                    // sender do not reach dataPointList.
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) pointEntity.data.clone());
                }
                updateUI();
            }

        }

    }
}
