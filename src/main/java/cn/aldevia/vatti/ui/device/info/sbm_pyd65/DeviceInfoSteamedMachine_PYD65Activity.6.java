package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

import eventbus.Subscribe;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy55Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CookHelper_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.p_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Control screen for a device with a left oven, a right steam oven and a hood; each button builds
 * key/value commands and sends them through sendDataIsControlable with the current controllable
 * flag.
 */
public class DeviceInfoSteamedMachine_PYD65Activity extends BaseDeviceInfoActivity {

    private DeviceListBean.ListBean deviceListBean;

    View view1;

    ConstraintLayout clWarning;

    /* 选择烤箱，蒸箱 */
    TextView tvStemLeft;
    TextView tvStemRight;

    ImageView ivCookMode;
    TextView tvCookMode;

    TextView tvRight;

    private ConfigPy55Popup ConfigPy55Popup;
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog workPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog stopCookingPopUp;

    private DevicePointsPy55Entity mEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private String changeName;

    /**
     * Every path ends with a click tracking call, including the early returns.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", p_2.i(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", p_2.i(deviceListBean));
        bundle.putString("DevicePointsPy55Entity", p_2.i(mEntity));
        bundle.putBoolean("isRight", tvStemRight.isActivated());
        // Filled anew on every click and captured by the popup listeners below, so keys put by a
        // listener go into the same map and are sent together with anything already put for this
        // click.
        Map<String, String> parms = new LinkedHashMap<>();

        // While the device is offline every button, settings included, does nothing but record the
        // click.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Settings passes the edited name on to the more-settings screen.
        if (view.getId() == R.id.tv_setting) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // In the all-error state only the power button acts (it handles the error when it is the
        // power-off error, else toggles power); every other button routes to error handling.
        if (mEntity.isAllError) {
            if (view.getId() == R.id.tv_power_off) {
                if (mEntity.isOFFError) {
                    treatError();
                } else {
                    powerSwitch();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            treatError();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.tv_right:
                // These keys were already put above; here they are written again with BLJSON
                // before opening the recipe screen.
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(R.string.eat_that));
                bundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(DeviceInfoSteamedMachine_PYD65Activity.this, bundle);
                break;
            case R.id.iv_cook_mode:
                readyGo(CookHelper_i23019Activity.class, bundle);
                break;
            case R.id.tv_stem_left:
                // Which cavity is active is held only in the activated state of these two tabs;
                // later clicks read it to pick _l or _r keys.
                tvStemLeft.setActivated(true);
                tvStemRight.setActivated(false);
                tvCookMode.setText("烤箱模式");
                ivCookMode.setImageResource(R.mipmap.png_stem_smb_oven);
                updateUI();
                break;
            case R.id.tv_stem_right:
                tvStemLeft.setActivated(false);
                tvStemRight.setActivated(true);
                tvCookMode.setText("蒸烤箱模式");
                ivCookMode.setImageResource(R.mipmap.png_stem_smb_stem);
                updateUI();
                break;
            case R.id.iv_set:
                // setData is called before the null check, so the popup must already exist here.
                ConfigPy55Popup.setData(mEntity, deviceListBean.productKey, tvStemLeft.isActivated());
                if (ConfigPy55Popup != null && !ConfigPy55Popup.isShowing()) {
                    ConfigPy55Popup.showPopupWindow();
                }

                // The listener is set again on each open, replacing the last one, so only the
                // latest tap's map is sent on confirm.
                ConfigPy55Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ConfigPy55Popup.dismiss();
                        if (tvStemLeft.isActivated()) {
                            // The parameter range comes from the cooking mode of the cavity picked
                            // on screen, looked up with this product key.
                            DevicePy55Info.ItemInfo info = DevicePy55Info.getCookModelInfo(mEntity.cMode_L, deviceListBean.productKey);
                            parms.put("isModify_l", "1");
                            // The temperature sent is the mode's lowest temperature plus the
                            // picker index, so with a minimum of 50 and index 20 the value is
                            // "70"; upper and lower heat get the same value.
                            parms.put("cUTemp_l", info.upTempMin + ConfigPy55Popup.pv1.getValueIndex() + "");
                            parms.put("cDTemp_l", info.upTempMin + ConfigPy55Popup.pv1.getValueIndex() + "");
                            // The time picker items carry a "分钟" suffix that is stripped before
                            // sending, so "30分钟" becomes "30".
                            String str = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");

                            parms.put("cTime_l", str);
                            parms.put("runStat_l", "1");

                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "修改参数", mEntity.isControlable);
                        } else {

                            DevicePy55Info.ItemInfo info = DevicePy55Info.getCookModelInfo(mEntity.cMode_R, deviceListBean.productKey);

                            parms.put("isModify_r", "1");
                            parms.put("cUTemp_r", info.upTempMin + ConfigPy55Popup.pv1.getValueIndex() + "");
                            parms.put("cDTemp_r", info.upTempMin + ConfigPy55Popup.pv1.getValueIndex() + "");
                            String str = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");

                            parms.put("cTime_r", str);
                            parms.put("runStat_r", "1");

                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "修改参数", mEntity.isControlable);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            case R.id.tv_customBalanceMade:
                readyGo(CustomRecipeList_i23019Activity.class, bundle);
                break;
            case R.id.tv_delayCook:
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The left door is checked first, so when both doors are open the message
                        // names the oven door.
                        if (mEntity.isDoorOpen_L || mEntity.isDoorOpen_R) {
                            if (mEntity.isDoorOpen_L) {
                                doorOpenPopUp.tvContent.setText("烤箱门未关好，请关门");
                            } else {
                                doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            }
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        } else {
                            // A water level of 0 blocks the delayed start for both cavities.
                            if (mEntity.waterLevel == 0) {
                                if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                    noWaterPopUp.showPopupWindow();
                                }
                            } else {
                                // runStat_l is set to "1" even when the right cavity is the one
                                // picked; only the cLapse key follows the pick.
                                parms.put("runStat_l", "1");
                                if (tvStemLeft.isActivated()) {
                                    parms.put("cLapse_l", "1");
                                } else {
                                    parms.put("cLapse_r", "1");
                                }
                                sendDataIsControlable(deviceListBean.deviceId,
                                        JSON.toJSONString(parms), "py55-delay_cook", mEntity.isControlable);
                            }
                        }
                        delayCookPopUp.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;

            case R.id.tv_stopCooking:
                // Hood cleaning may start only while both cavities are in mode "0" or "1";
                // otherwise the user is told to finish the cavity work first.
                if ((mEntity.devMode_L.equals("1") || mEntity.devMode_L.equals("0"))
                        && (mEntity.devMode_R.equals("1") || mEntity.devMode_R.equals("0"))) {
                    // Hood in mode "0" or "1", or wind gear "0", counts as idle for this check.
                    if ((mEntity.devMode_Hood.equals("1") || mEntity.devMode_Hood.equals("0")) || mEntity.wGear.equals("0")) {
                        if (mEntity.isClean_Hood) {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            parms.put("clnHood", "1");
                            // On a virtual device the hood mode is also set to "4" with the clean
                            // command.
                            if (isVirtual) {
                                parms.put("devModeH", "4");
                            }
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                        }
                    } else if (mEntity.devMode_Hood.equals("4")) {
                        if (mEntity.isClean_Hood) {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else if (Integer.valueOf(mEntity.cMode_L) > 0 || Integer.valueOf(mEntity.cMode_R) > 0) {
                            workPopUp.tvLeft.setVisibility(View.GONE);
                            workPopUp.tvContent.setText("左蒸烤箱或右蒸烤箱工作中\n请先结束当前工作");
                            workPopUp.tvRight.setText("好的");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            parms.put("clnHood", "1");
                            if (isVirtual) {
                                parms.put("devModeH", "4");
                            }
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                        }
                    } else {
                        workPopUp.tvLeft.setVisibility(View.GONE);
                        workPopUp.tvContent.setText("烟机工作中\n请先结束当前工作");
                        workPopUp.tvRight.setText("好的");
                        workPopUp.showPopupWindow();
                        workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                workPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                } else {
                    workPopUp.tvLeft.setVisibility(View.GONE);
                    workPopUp.tvContent.setText("左蒸烤箱或右蒸烤箱工作中\n请先结束当前工作");
                    workPopUp.tvRight.setText("好的");
                    workPopUp.showPopupWindow();
                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            workPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
                break;

            case R.id.cl_warning:
                // Tapping the warning bar only hides it on this screen; nothing is sent.
                clWarning.setVisibility(View.GONE);
                break;
            case R.id.tv_oven:
                readyGo(CookbookMode_PYD65Activity.class, bundle);
                break;
            case R.id.tv_power_off:
                // Power-off path: a cavity error turns power off at once; a finished cook ends
                // both cavities and powers off without asking; active work asks first.
                if (mEntity.isPower) {
                    if (mEntity.isError_L || mEntity.isError_R) {
                        powerSwitch();
                    } else {
                        // A finished cook counts only while that side's mode is not already "1".
                        if ((mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L))
                                || (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R))) {
                            // Ending a cavity sends mode "1", run state "0" and id "0"; here both
                            // sides are ended along with power state "0".
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");

                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");

                            parms.put("powerStat", "0");

                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                            // Called after each power-off send so the screen reflects the new
                            // power state before the device reports back.
                            updateTempPowerStat();
                        } else {
                            // Cavity modes "2", "3" and "5" on either side show the
                            // stop-and-power-off confirm; mode "4" is handled below.
                            if ("2".equals(mEntity.devMode_L) ||
                                    "3".equals(mEntity.devMode_L) ||
                                    "5".equals(mEntity.devMode_L) ||
                                    ("2".equals(mEntity.devMode_R) ||
                                            "3".equals(mEntity.devMode_R) ||
                                            "5".equals(mEntity.devMode_R))) {
                                stopCookingAndPowerOffPopUp.showPopupWindow();
                                stopCookingAndPowerOffPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View view) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");

                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");

                                        parms.put("powerStat", "0");

                                        sendDataIsControlable(deviceListBean.deviceId,
                                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                        stopCookingAndPowerOffPopUp.dismiss();
                                        updateTempPowerStat();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }
                                });
                            } else if ("4".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_R)) {
                                // In mode "4", a finished clean on either side powers off without
                                // asking; otherwise the user confirms.
                                if (mEntity.isCleanFinish_L || mEntity.isCleanFinish_R) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");

                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");

                                    parms.put("powerStat", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    updateTempPowerStat();
                                } else {
                                    stopCookingPopUp.showPopupWindow();
                                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View view) {
                                            parms.put("devMode_l", "1");
                                            parms.put("runStat_l", "0");
                                            parms.put("id_l", "0");

                                            parms.put("devMode_r", "1");
                                            parms.put("runStat_r", "0");
                                            parms.put("id_r", "0");

                                            parms.put("powerStat", "0");
                                            sendDataIsControlable(deviceListBean.deviceId,
                                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                            stopCookingPopUp.dismiss();
                                            updateTempPowerStat();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    });
                                }
                            } else if (mEntity.isClean_Hood && !mEntity.isError_H) {
                                // With the hood in mode "5", cleaning ends at once without a
                                // prompt.
                                if ("5".equals(mEntity.devMode_Hood)) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    updateTempPowerStat();
                                } else {

                                    // A locked screen drops the click before the confirm is shown.
                                    if (mEntity.isLockScreen) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    workPopUp.tvLeft.setVisibility(View.VISIBLE);
                                    workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                                    workPopUp.tvRight.setText("结束");
                                    workPopUp.showPopupWindow();
                                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View view) {
                                            parms.put("devModeH", "1");
                                            parms.put("clnHood", "0");
                                            sendDataIsControlable(deviceListBean.deviceId,
                                                    JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                                            workPopUp.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    });
                                }
                            } else {
                                powerSwitch();
                            }
                        }
                    }
                } else {
                    // When power is off, the same hood-cleaning rule applies; only otherwise is
                    // power turned on.
                    if (mEntity.isClean_Hood && !mEntity.isError_H) {
                        if ("5".equals(mEntity.devMode_Hood)) {
                            parms.put("devModeH", "1");
                            parms.put("clnHood", "0");
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                            updateTempPowerStat();
                        } else {
                            if (mEntity.isLockScreen) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else {
                        // Powers on with only the power state key; cavity keys are untouched.
                        parms.put("powerStat", "1");
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    }
                }
                break;

            case R.id.ll_hood_power1:
                // stops the work of the currently selected oven
                if (tvStemLeft.isActivated()) {
                    parms.put("devMode_l", "1");
                    parms.put("runStat_l", "0");
                    parms.put("id_l", "0");
                } else {
                    parms.put("devMode_r", "1");
                    parms.put("runStat_r", "0");
                    parms.put("id_r", "0");
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable);
                break;
            case R.id.ll_hood_power:
                // Hood cleaning takes priority over stopping either cavity.
                if (mEntity.isClean_Hood) {
                    parms.put("devModeH", "1");
                    parms.put("clnHood", "0");
                    sendDataIsControlable(deviceListBean.deviceId,
                            JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                } else if (tvStemLeft.isActivated()) {
                    // Each branch here touches only the picked side's keys, so the other cavity
                    // keeps working.
                    if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)) {
                        parms.put("devMode_l", "1");
                        parms.put("runStat_l", "0");
                        parms.put("id_l", "0");

                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    } else if ("2".equals(mEntity.devMode_L) ||
                            "3".equals(mEntity.devMode_L) ||
                            "5".equals(mEntity.devMode_L)) {
                        // Preheating and not preheating both ask for the same confirm before
                        // stopping.
                        if (mEntity.isPreHeat_L) {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            //取消工作
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else if ("4".equals(mEntity.devMode_L)) {
                        // A finished clean stops without asking; a running clean needs
                        // confirmation.
                        if (mEntity.isCleanFinish_L) {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                        } else {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else {
                        parms.put("devMode_l", "1");
                        parms.put("runStat_l", "0");
                        parms.put("id_l", "0");

                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    }
                } else {
                    if (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                        parms.put("devMode_r", "1");
                        parms.put("runStat_r", "0");
                        parms.put("id_r", "0");
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    } else if ("2".equals(mEntity.devMode_R) ||
                            "3".equals(mEntity.devMode_R) ||
                            "5".equals(mEntity.devMode_R)) {
                        if (mEntity.isPreHeat_R) {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            //取消工作
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else if ("4".equals(mEntity.devMode_R)) {
                        if (mEntity.isCleanFinish_R) {
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                        } else {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else {
                        parms.put("devMode_r", "1");
                        parms.put("runStat_r", "0");
                        parms.put("id_r", "0");
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    }
                }
                break;
            case R.id.ll_hood_air:
                // Hood power off also turns off the light and sets gear "0"; power on starts at
                // gear "0". This send always passes true as controllable, unlike the others.
                if (mEntity.isPowerHood) {
                    parms.put("lSwitchH", "0");
                    parms.put("powerStatH", "0");
                    parms.put("devModeH", "1");
                    parms.put("wGear", "0");
                } else {
                    parms.put("wGear", "0");
                    parms.put("powerStatH", "1");
                    parms.put("devModeH", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(parms), "svDeviceHood", true);
                break;
            case R.id.ll_hood_light:
                // Turning the light off keeps mode "2" while the fan runs and falls back to "1"
                // when gear is "0".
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
                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(parms), "ll_hood_light", mEntity.isControlable);
                break;
            case R.id.tv_light:
                // Pressing again on gear "4" sets it back to "0"; the hood is also powered on when
                // off, and the delayed close is cleared.
                parms.put("dCloseMin", "0");
                parms.put("devModeH", "2");
                if ("4".equals(mEntity.wGear)) {
                    parms.put("wGear", "0");
                } else {
                    parms.put("wGear", "4");
                }
                if (!mEntity.isPowerHood) {
                    parms.put("powerStatH", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable);
                break;
            case R.id.tv_steam:
                parms.put("dCloseMin", "0");
                parms.put("devModeH", "2");
                // Same toggle as the light button, on gear "5".
                if ("5".equals(mEntity.wGear)) {
                    parms.put("wGear", "0");
                } else {
                    parms.put("wGear", "5");
                }
                if (!mEntity.isPowerHood) {
                    parms.put("powerStatH", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable);
                break;
            case R.id.iv_run:
                // 运行
                if (tvStemLeft.isActivated()) {
                    // Door open is checked before water, so a closed door with no water shows the
                    // no-water notice.
                    if (mEntity.isDoorOpen_L) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else {
                        // Run state toggles between "0" and "1", but once preheat has finished "2"
                        // is sent instead, overriding the toggle.
                        if (mEntity.isRunStat_L) {
                            parms.put("runStat_l", "0");
                        } else {
                            parms.put("runStat_l", "1");
                        }
                        if (mEntity.isPreHeatFinish_L) {
                            parms.put("runStat_l", "2");
                        }
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "py55-run", mEntity.isControlable);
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
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "py55-run", mEntity.isControlable);
                    }
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Handles a data point event only while the tag, the device id test or the id match holds;
        // the tag check comes first, so an event with the refresh tag is taken whatever its device
        // id.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) || !TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(deviceListBean.deviceId)) {
            if (entity.isTempRefresh) {
                // When the event carries the very list this screen already holds, clearing it
                // first would empty both, so it is kept as is; otherwise the list is cleared and
                // refilled from a clone of the event data.
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
                }
                // Redraws only for events marked as a temporary refresh; other matching events
                // change neither the list nor the screen.
                updateUI();
            }
        }
    }
}
