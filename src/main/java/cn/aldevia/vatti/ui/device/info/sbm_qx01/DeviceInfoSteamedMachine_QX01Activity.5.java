package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceQX01Info;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.vcoo.ConfigQX01Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForQX01PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.vmenu.VMenuActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device screen for a two-cavity steam/oven unit with a range-hood section. The left and right
 * cavities and the cook view are chosen by which of tvStemLeft, tvStemRight or tvCook is
 * activated. At most one of them is activated after any selection click.
 */
public class DeviceInfoSteamedMachine_QX01Activity extends BaseDeviceInfoActivity {
    TextView tvTitle;
    TextView tvRight;
    TextView tvStemLeft;
    TextView tvStemRight;
    TextView tvMenu;
    TextView tvMenuCount;
    View view1;
    ConstraintLayout llMenu;
    TextView tvCookMode;
    TextView tvDeviceStatusHint;
    TextView tvCook;
    LinearLayout llBottomCookFinish;
    ConstraintLayout clWarning;
    private DevicePointsQX01Entity mEntity;
    private ConfigQX01Popup ConfigPy55Popup;
    private NormalMsgDialog doorOpenPopUp, noWaterPopUp, workPopUp, stopCookingPopUp, stopCookingAndPowerOffPopUp;
    private DelayCookForQX01PopUp delayCookPopUp;
    private String changeName;
    private DeviceListBean.ListBean deviceListBean;
    private RecipeCookInfoBean cookInfoBean;

    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Dispatches every click on this screen. The bundle is built from the launching intent's
     * extras before the online check, so mEntity, deviceListBean and dataPointList must already be
     * set when any click arrives. parms is a single map shared by every branch and by the
     * listeners created here, so keys put by one listener stay in the map for later taps on the
     * same dialog instance.
     */
    @SuppressWarnings("EnhancedSwitchMigration")
    public void onViewClicked(View view) {
        // getExtras() returns null when the activity was started without extras. In that case the
        // putSerializable call below throws before any click is handled.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsPy55Entity", GsonUtils.toJson(mEntity));
        bundle.putBoolean("isRight", tvStemRight.isActivated());
        Map<String, Object> parms = new LinkedHashMap<String, Object>();
        // When the device is offline every click is ignored, including the more-settings button.
        // This makes the isOnline check inside the next block always true.
        if (!isOnline) {
            return;
        }

        if (view.getId() == 2131364523) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }

        // 故障状态下统一处理
        if (mEntity.isAllError) {
            if (view.getId() == 2131363109) {
                if (mEntity.isOFFError) {
                    treatError();
                } else {
                    powerSwitch();
                    // The power flag is updated locally right after sending, so the UI reacts
                    // before the device reports back.
                    updateTempPowerStat();
                }
            } else {
                treatError();
            }
            return;
        }

        switch (view.getId()) {
            case 2131364597://左腔门
                // Selecting a cavity clears recipeName. This stops the other cavity's recipe label
                // from being drawn by updateUI.
                tvStemLeft.setActivated(true);
                tvStemRight.setActivated(false);
                tvCookMode.setText("蒸箱模式");
                tvCook.setActivated(false);
                mEntity.recipeName = "";
                updateUI();
                break;
            case 2131364598://右腔门
                tvStemLeft.setActivated(false);
                tvStemRight.setActivated(true);
                tvCook.setActivated(false);
                mEntity.recipeName = "";
                tvCookMode.setText("蒸烤箱模式");
                updateUI();
                break;
            case 2131362287:

                showSelectProgram();
                break;
            case 2131362288://烹饪助手
                readyGo(CookHelper_QX01Activity.class, bundle);
                break;
            case 2131362289://菜谱模式
                if (tvStemLeft.isActivated()) {
                    readyGo(CookbookMode_QX01_L_Activity.class, bundle);
                    break;
                }
                readyGo(CookbookMode_QX01_R_Activity.class, bundle);
                break;
            case 2131362290: {//修改参数
                // setData is called on ConfigPy55Popup before the null check on the next line, so
                // that check never protects this call. The popup must already exist.
                ConfigPy55Popup.setData(mEntity, deviceListBean.productKey, tvStemLeft.isActivated());
                if (ConfigPy55Popup != null && !ConfigPy55Popup.isShowing()) {
                    ConfigPy55Popup.showPopupWindow();
                }
                // Each time the popup opens, this listener is replaced rather than added. A
                // confirm therefore sends only for the cavity that is selected at open time.
                ConfigPy55Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                        if (tvStemLeft.isActivated()) {
                            DeviceQX01Info.ItemInfo cookModelInfo = DeviceQX01Info.getCookModelInfo(
                                    getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).cMode_L,
                                    getDeviceListBean(DeviceInfoSteamedMachine_QX01Activity.this).productKey,
                                    getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isNewVersion());
                            // cState "16" is sent together with the new parameters, the same value
                            // the run/stop toggle uses for one of its two states. pv1 is an offset
                            // from upTempMin. For example, index 20 with upTempMin 40 sends 60.
                            // The same value goes to both cTempUp and cTempDown, so up and down
                            // temperatures are always equal here.
                            parms.put("cState_l", "16");
                            parms.put("cTempUp_l", "" + (getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv1
                                    .getValueIndex() + cookModelInfo.upTempMin));
                            parms.put("cTempDown_l", "" + (getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv1
                                    .getValueIndex() + cookModelInfo.upTempMin));
                            parms.put("cGear_l", "" + (getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv3
                                    .getValueIndex() + cookModelInfo.gearMin));
                            // Picker items are labels like "30分钟". Stripping the unit leaves the
                            // bare minute count, "30", which is sent as a string.
                            String time = getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv2.getData()
                                    .get(getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv2.getValueIndex())
                                    .toString().replaceAll("分钟", "");
                            parms.put("cTime_l", time);
                            DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                            activity.sendDataIsControlable(getDeviceListBean(activity).deviceId, JSON.toJSONString(parms), "修改参数"
                                    , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                        } else {
                            DeviceQX01Info.ItemInfo cookModelInfo = DeviceQX01Info.getCookModelInfo(
                                    getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).cMode_R,
                                    getDeviceListBean(DeviceInfoSteamedMachine_QX01Activity.this).productKey,
                                    getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isNewVersion());
                            // This mirrors the left-cavity branch with the _r keys and cMode_R.
                            // Key order in the JSON differs only because the map is a
                            // LinkedHashMap.
                            parms.put("cState_r", "16");
                            parms.put("cTempUp_r", "" + (getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv1
                                    .getValueIndex() + cookModelInfo.upTempMin));
                            parms.put("cTempDown_r", "" + (getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv1
                                    .getValueIndex() + cookModelInfo.upTempMin));
                            String time = getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv2.getData()
                                    .get(getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv2.getValueIndex())
                                    .toString().replaceAll("分钟", "");
                            parms.put("cGear_r", "" + (getConfigPy55Popup(DeviceInfoSteamedMachine_QX01Activity.this).pv3
                                    .getValueIndex() + cookModelInfo.gearMin));
                            parms.put("cTime_r", time);
                            DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                            activity.sendDataIsControlable(getDeviceListBean(activity).deviceId, JSON.toJSONString(parms), "修改参数"
                                    , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                        }
                    }
                });
                break;
            }
            case 2131364146:

                // Neither cavity is selected while the combined cook view is active. Branches
                // below that test tvStemLeft then fall through to the right cavity.
                tvStemLeft.setActivated(false);
                tvStemRight.setActivated(false);
                tvCook.setActivated(true);
                updateUI();
                break;
            case 2131363109://开关机
                // In the combined cook view, the power key turns off both burners (sOff_l and
                // sOff_r) after confirmation instead of toggling powerStat.
                if (tvCook.isActivated()) {
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                    normalMsgDialog.setOrange();
                    normalMsgDialog.tvContent.setText("一键关火会同时关闭两个炉头，是否确定关火");
                    normalMsgDialog.tvTitle.setText("温馨提示");
                    normalMsgDialog.tvLeft.setText("取消");
                    normalMsgDialog.tvRight.setText("关火");
                    normalMsgDialog.isShowBottom = true;
                    normalMsgDialog.showPopupWindow();
                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The close-fire flag is set before sending. The refresh that follows
                            // can then tell this power-off came from the user.
                            setClickCloseFire(DeviceInfoSteamedMachine_QX01Activity.this,true);
                            normalMsgDialog.dismiss();
                            parms.put("sOff_l", "1");
                            parms.put("sOff_r", "1");
                            sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                    , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                            refreshAfterPowerOff(DeviceInfoSteamedMachine_QX01Activity.this);
                            // This local map shadows the shared parms. The sFlame zero values only
                            // feed the local UI update and are never sent to the device.
                            Map<String, Object> parms = new LinkedHashMap<>();
                            parms.put("sFlame_l", "0");
                            parms.put("sFlame_r", "0");
                            tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(parms));
                        }
                    });
                } else if (mEntity.isPower) {  //开机状态
                    // When one cavity has an error, power off happens with no confirmation dialog.
                    if (mEntity.isError_L || mEntity.isError_R) {
                        powerSwitch();
                        updateTempPowerStat();
                    } else if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)
                            || mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                        parms.put("powerStat", "0");
                        sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                , mEntity.isControlable);
                        updateTempPowerStat();
                    } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L)
                            || "5".equals(mEntity.devMode_L) || "2".equals(mEntity.devMode_R)
                            || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                        stopCookingAndPowerOffPopUp.showPopupWindow();
                        stopCookingAndPowerOffPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                parms.put("powerStat", "0");
                                sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                        , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                                stopCookingAndPowerOffPopUp.dismiss();
                                refreshAfterPowerOff(DeviceInfoSteamedMachine_QX01Activity.this);
                            }
                        });
                    } else if ("4".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_R)) {
                        // In mode "4", power off is immediate only once cleaning has finished on
                        // at least one cavity. Otherwise the stop dialog asks first.
                        if (mEntity.isCleanFinish_L || mEntity.isCleanFinish_R) {
                            parms.put("powerStat", "0");
                            sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                    , mEntity.isControlable);
                            updateTempPowerStat();
                        } else {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    parms.put("powerStat", "0");
                                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                            , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                                    stopCookingPopUp.dismiss();
                                    refreshAfterPowerOff(DeviceInfoSteamedMachine_QX01Activity.this);
                                }
                            });
                        }
                    } else {
                        powerSwitch();
                    }
                } else {
                    // When the device is off, the power key only sends power-on. No local state is
                    // changed, so the UI waits for the device to report back.
                    parms.put("powerStat", "1");
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                            , mEntity.isControlable);

                }
                break;
            // Ends work on the selected cavity, or on the hood if it is cleaning. Hood cleaning
            // takes priority over any cavity. progress stays 0 when cProg is empty or not a
            // number, so the "cooking" wording is only used for values above 3.
            case 2131363110: {//结束当前工作
                int progress = 0;
                if (mEntity.isClean_Hood) {
                    parms.put("devModeH", "1");
                    parms.put("clnHood", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean"
                            , mEntity.isControlable);
                    break;
                }
                if (tvStemLeft.isActivated()) {
                    // A finished cavity is reset with cState "0" and no dialog.
                    if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)) {
                        parms.put("cState_l", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                , mEntity.isControlable);
                        break;
                    }
                    // The dialog text is reset to the generic wording every time, because the stop
                    // dialog is shared and may still hold the cooking wording from an earlier tap.
                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                    stopCookingPopUp.tvRight.setText("结束");
                    try {
                        if (!TextUtils.isEmpty(mEntity.cProg_l)) {
                            progress = Integer.parseInt(mEntity.cProg_l);
                        }
                    } catch (Exception ignored) {
                    }
                    if (("1".equals(mEntity.devMode_L) || "2".equals(mEntity.devMode_L)
                            || "4".equals(mEntity.devMode_L)) && progress > 3) {
                        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                        stopCookingPopUp.tvRight.setText("结束烹饪");
                    }
                    // Modes other than "2", "3" and "5" stop without confirmation, except mode
                    // "4", which needs confirmation until cleaning is finished.
                    if (!"2".equals(mEntity.devMode_L) && !"3".equals(mEntity.devMode_L)
                            && !"5".equals(mEntity.devMode_L)) {
                        if ("4".equals(mEntity.devMode_L)) {
                            if (mEntity.isCleanFinish_L) {
                                parms.put("cState_l", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                        , mEntity.isControlable);
                                break;
                            }
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                                }
                            });
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    parms.put("cState_l", "0");
                                    DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                                    activity.sendDataIsControlable(getDeviceListBean(activity).deviceId, JSON.toJSONString(parms), "powerSwitch"
                                            , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                                    getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                                }
                            });
                            break;
                        }
                        parms.put("cState_l", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                , mEntity.isControlable);
                        break;
                    }
                    // A cavity that is preheating still asks for confirmation. This branch and the
                    // one after it behave the same.
                    if (mEntity.isPreHeat_L) {
                        stopCookingPopUp.showPopupWindow();
                        stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                            }
                        });
                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                parms.put("cState_l", "0");
                                DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                                activity.sendDataIsControlable(getDeviceListBean(activity).deviceId, JSON.toJSONString(parms), "powerSwitch"
                                        , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                                getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                            }
                        });
                        break;
                    }
                    stopCookingPopUp.showPopupWindow();
                    stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                        }
                    });
                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parms.put("cState_l", "0");
                            DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                            activity.sendDataIsControlable(getDeviceListBean(activity).deviceId, JSON.toJSONString(parms), "powerSwitch"
                                    , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                            getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                        }
                    });
                    break;
                }
                // This branch is reached when the left cavity is not selected, which covers both
                // the right cavity and the combined cook view. In the cook view, the right cavity
                // is the one that gets stopped.
                if (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                    parms.put("cState_r", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                            , mEntity.isControlable);
                    break;
                }
                stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                stopCookingPopUp.tvRight.setText("结束");
                try {
                    if (!TextUtils.isEmpty(mEntity.cProg_r)) {
                        progress = Integer.parseInt(mEntity.cProg_r);
                    }
                } catch (Exception ignored) {
                }
                if (("1".equals(mEntity.devMode_R) || "2".equals(mEntity.devMode_R)
                        || "4".equals(mEntity.devMode_R)) && progress > 3) {
                    stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                    stopCookingPopUp.tvRight.setText("结束烹饪");
                }
                // Unlike the left branch, this one also excludes mode "1", so a right cavity in
                // mode "1" always asks for confirmation.
                if (!"1".equals(mEntity.devMode_R) && !"2".equals(mEntity.devMode_R)
                        && !"3".equals(mEntity.devMode_R) && !"5".equals(mEntity.devMode_R)) {
                    if ("4".equals(mEntity.devMode_R)) {
                        if (mEntity.isCleanFinish_R) {
                            parms.put("cState_r", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                    , mEntity.isControlable);
                            break;
                        }
                        stopCookingPopUp.showPopupWindow();
                        stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                            }
                        });
                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                parms.put("cState_r", "0");
                                DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                                activity.sendDataIsControlable(getDeviceListBean(activity).deviceId, JSON.toJSONString(parms), "powerSwitch"
                                        , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                                getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                            }
                        });
                        break;
                    }
                    parms.put("cState_r", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                            , mEntity.isControlable);
                    break;
                }
                if (mEntity.isPreHeat_R) {
                    stopCookingPopUp.showPopupWindow();
                    stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                        }
                    });
                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parms.put("cState_r", "0");
                            DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                            activity.sendDataIsControlable(getDeviceListBean(activity).deviceId, JSON.toJSONString(parms), "powerSwitch"
                                    , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                            getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                        }
                    });
                    break;
                }
                stopCookingPopUp.showPopupWindow();
                stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                    }
                });
                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parms.put("cState_r", "0");
                        DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                        activity.sendDataIsControlable(getDeviceListBean(activity).deviceId, JSON.toJSONString(parms), "powerSwitch"
                                , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                        getStopCookingPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();
                    }
                });
                break;
            }
            // Toggles run and pause on the selected cavity. An open door or an empty water tank
            // blocks it first, and the status hint is updated only for the door case.
            case 2131363121://左腔右腔运行停止
                if (tvStemLeft.isActivated()) {
                    if (mEntity.isDoorOpen_L) {//门未关好
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("左腔门未关好，请关门");
                            tvDeviceStatusHint.setText("门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                        return;
                    }
                    // waterLevel 0 means empty. Any other value is allowed to run.
                    if (mEntity.waterLevel_L == 0) {//缺水
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                        return;
                    }
                } else {
                    if (mEntity.isDoorOpen_R) {//门未关好
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("右腔门未关好，请关门");
                            tvDeviceStatusHint.setText("门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                        return;
                    }
                    if (mEntity.waterLevel_R == 0) {//缺水
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                        return;
                    }
                }
                if (tvStemLeft.isActivated()) {
                    // The cavity counts as running if cState is "17" or cProg is one of these
                    // values. In that case "16" is sent, otherwise "17", so the two values
                    // alternate.
                    if ("17".equals(mEntity.cState_l) || "2".equals(mEntity.cProg_l) || "3".equals(mEntity.cProg_l)
                            || "5".equals(mEntity.cProg_l) || "17".equals(mEntity.cProg_l)) {
                        parms.put("cState_l", "16");
                    } else {
                        parms.put("cState_l", "17");
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "py55-run"
                            , mEntity.isControlable);
                } else {
                    if ("17".equals(mEntity.cState_r) || "2".equals(mEntity.cProg_r) || "3".equals(mEntity.cProg_r)
                            || "5".equals(mEntity.cProg_r) || "17".equals(mEntity.cProg_r)) {
                        parms.put("cState_r", "16");
                    } else {
                        parms.put("cState_r", "17");
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "py55-run"
                            , mEntity.isControlable);
                }

                break;
            case 2131362295://左腔右腔延时烹饪
                // A new popup is made on every tap, so the picker always starts from its default.
                // getDelayCookPopUp inside the listener returns the latest instance.
                delayCookPopUp = new DelayCookForQX01PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Either door being open blocks delayed start, no matter which cavity is
                        // selected. The left door's message wins when both are open.
                        if (getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isDoorOpen_L || getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isDoorOpen_R) {//门未关好
                            if (getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isDoorOpen_L) {
                                getDoorOpenPopUp(DeviceInfoSteamedMachine_QX01Activity.this).tvContent.setText("左腔门未关好，请关门");
                            } else {
                                getDoorOpenPopUp(DeviceInfoSteamedMachine_QX01Activity.this).tvContent.setText("右腔门未关好，请关门");
                            }
                            if (getDoorOpenPopUp(DeviceInfoSteamedMachine_QX01Activity.this) != null && !getDoorOpenPopUp(DeviceInfoSteamedMachine_QX01Activity.this).isShowing()) {
                                getDoorOpenPopUp(DeviceInfoSteamedMachine_QX01Activity.this).showPopupWindow();
                            }
                        } else if (getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).waterLevel_L == 0 && (tvStemLeft.isActivated())) {//缺水
                            if (getNoWaterPopUp(DeviceInfoSteamedMachine_QX01Activity.this) != null && !getNoWaterPopUp(DeviceInfoSteamedMachine_QX01Activity.this).isShowing()) {
                                getNoWaterPopUp(DeviceInfoSteamedMachine_QX01Activity.this).showPopupWindow();
                            }

                        } else if (getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).waterLevel_R == 0 && (tvStemRight.isActivated())) {//缺水
                            if (getNoWaterPopUp(DeviceInfoSteamedMachine_QX01Activity.this) != null && !getNoWaterPopUp(DeviceInfoSteamedMachine_QX01Activity.this).isShowing()) {
                                getNoWaterPopUp(DeviceInfoSteamedMachine_QX01Activity.this).showPopupWindow();
                            }
                        } else {
                            // The picker gives total minutes, which the device takes as hour and
                            // minute fields. For example, 150 minutes is sent as hour 2 and minute
                            // 30. Integer.valueOf throws if the label holds anything other than
                            // digits once "分钟" is removed.
                            int cookTime = Integer.valueOf(getDelayCookPopUp(DeviceInfoSteamedMachine_QX01Activity.this).pv1.getData().get(getDelayCookPopUp(DeviceInfoSteamedMachine_QX01Activity.this).pv1.getValueIndex()).toString().replaceAll("分钟", ""));
                            int cookHour = cookTime / 60;
                            cookTime = cookTime % 60;
                            if (tvStemLeft.isActivated()) {
                                parms.put("cDAType_l", "1");
                                parms.put("cDAHour_l", cookHour + "");
                                parms.put("cDAMin_l", cookTime + "");
                            } else {
                                parms.put("cDAType_r", "1");
                                parms.put("cDAHour_r", cookHour + "");
                                parms.put("cDAMin_r", cookTime + "");
                            }
                            sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "py55-delay_cook"
                                    , getDevicePointsEntity(DeviceInfoSteamedMachine_QX01Activity.this).isControlable);
                        }
                        // The popup is dismissed in every case, including when a door or water
                        // warning was shown instead of sending.
                        getDelayCookPopUp(DeviceInfoSteamedMachine_QX01Activity.this).dismiss();

                    }
                });
                break;
            case 2131363062://油烟机灯
                // Turning the light off keeps hood mode "2" while the fan gear is not "0". Turning
                // it on always sets mode "2". wGear must be non-null here.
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
                sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "ll_hood_light"
                        , mEntity.isControlable);
                break;
            case 2131363064://排气 4档
                // Tapping the current gear sets gear 0, so each gear button toggles. The hood is
                // powered on in the same command if it is off, and dCloseMin "0" goes with every
                // gear change.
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
                sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch-py55"
                        , mEntity.isControlable);
                break;
            case 2131363065://排气 5档
                parms.put("dCloseMin", "0");
                parms.put("devModeH", "2");
                if ("5".equals(mEntity.wGear)) {
                    parms.put("wGear", "0");
                } else {
                    parms.put("wGear", "5");
                }
                if (!mEntity.isPowerHood) {
                    parms.put("powerStatH", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch-py55"
                        , mEntity.isControlable);
                break;
            case 2131363061: {//油烟机清洗
                // Hood cleaning is refused while either cavity is in a mode other than "0" or "1".
                // All three devMode fields must be non-null, because equals is called on them
                // directly.
                if (!mEntity.devMode_L.equals("1") && !mEntity.devMode_L.equals("0")
                        || !mEntity.devMode_R.equals("1") && !mEntity.devMode_R.equals("0")) {
                    workPopUp.tvLeft.setVisibility(View.GONE);
                    workPopUp.tvContent.setText("左蒸烤箱或右蒸烤箱工作中\n请先结束当前工作");
                    workPopUp.tvRight.setText("好的");
                    workPopUp.showPopupWindow();
                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            workPopUp.dismiss();
                        }
                    });
                    break;
                }
                // Cleaning starts when the hood is idle (mode "0" or "1") or its fan is at gear
                // "0". devModeH "4" is set locally only on a virtual device, since a real hood
                // reports its own mode.
                if (mEntity.devMode_Hood.equals("1") || mEntity.devMode_Hood.equals("0") || mEntity.wGear.equals("0")) {
                    parms.put("clnHood", "1");
                    if (isVirtual) {
                        parms.put("devModeH", "4");
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "ll_hood_clean"
                            , mEntity.isControlable);

                } else if (mEntity.devMode_Hood.equals("4")) {
                    // cMode values must parse as integers, or Integer.valueOf throws. Any mode
                    // above 0 on a cavity blocks cleaning while the hood is in mode "4".
                    if (Integer.valueOf(mEntity.cMode_L) > 0 || Integer.valueOf(mEntity.cMode_R) > 0) {
                        workPopUp.tvLeft.setVisibility(View.GONE);
                        workPopUp.tvContent.setText("左蒸烤箱或右蒸烤箱工作中\n请先结束当前工作");
                        workPopUp.tvRight.setText("好的");
                        workPopUp.showPopupWindow();
                        workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                workPopUp.dismiss();
                            }
                        });
                        break;
                    }
                    parms.put("clnHood", "1");
                    if (isVirtual) {
                        parms.put("devModeH", "4");
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "ll_hood_clean"
                            , mEntity.isControlable);

                }
                break;
            }
            case 2131362329://左腔或者右腔菜单页面
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                VMenuActivity.startActivity(this, bundle);
                break;
            case 2131362330://菜谱
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                // This screen takes JSON from BLJSON, while the menu screen above uses GsonUtils.
                // The two serializers may produce different text for the same objects.
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(2131954075));
                bundle.putBoolean("DATA_FROM_DEV", true); //表明数据来自于设备
                KitchenRecRecipeActivity.startActivity(this, bundle);
                break;
            case 2131362744:
                clWarning.setVisibility(View.GONE);
                break;
            case 2131363019:
                // The finish banner is hidden before sending. This uses sendData rather than
                // sendDataIsControlable, so isControlable is not checked here.
                llBottomCookFinish.setVisibility(View.GONE);
                //结束当前工作
                if (tvStemLeft.isActivated()) {
                    parms.put("cState_l", "0");
                } else {
                    parms.put("cState_r", "0");
                }

                sendData(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch-py55");
                break;
            default:
                break;
        }
    }

    /**
     * Handles data-point pushes for this device, or any push tagged with the global refresh tag.
     * Only temporary refreshes redraw the UI here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) ||
                (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId + ""))) {
            if (event.isTempRefresh) {
                // When the event carries this screen's own list, the list is kept as is. Clearing
                // it first would empty the source before it is copied back.
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    // A clone is copied in, so this screen's list does not share element order
                    // with the event's list object.
                    dataPointList.addAll((Collection<VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

    /**
     * Shows how many recipes are in the cooking list. The menu row is hidden when there is no
     * recipe info. Cooking state 1 picks the in-progress label text.
     */
    public void updateCookingRecipeCount() {
        if (cookInfoBean != null) {
            tvMenuCount.setText(String.valueOf(cookInfoBean.getRecipeCount()));
            if (cookInfoBean != null && cookInfoBean.getCookingState() == 1) {
                tvMenu.setText(String.format(getString(2131954096), cookInfoBean.getRecipeCount()));
            } else {
                tvMenu.setText(String.format(getString(2131954106), cookInfoBean.getRecipeCount()));
            }
        } else {
            llMenu.setVisibility(View.GONE);
        }

    }
}
