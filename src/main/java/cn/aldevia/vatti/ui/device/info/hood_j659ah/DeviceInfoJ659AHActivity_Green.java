/*
 * Drives the control screen for one range hood, turning button taps and seek-bar drags into
 * data-point maps that go out through sendData, and redrawing the controls from the latest
 * data-point list. Incoming device events, such as status changes, data-point changes and name
 * changes, arrive on the main thread through EventBus. Each one updates dataPointList, changeName
 * or the online state, and most paths end in updateUI. updateUI parses the list into deviceEntity.
 * The click handlers then read deviceEntity to decide which command to send or which prompt to
 * show. updateUI does nothing until initView has finished, so the views must be bound before any
 * redraw.
 */
package cn.aldevia.vatti.ui.device.info.hood_j659ah;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDevicePointCode;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeJ659AH;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ659AHEntity;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessage;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageCleanGreen;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.hood.HoodViewGreen;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Every command is a flat string map serialized to JSON and sent through the inherited sendData
 * with a tag naming the action. The device's replies come back as data-point events, which feed
 * updateUI, so the controls only change after the hood reports its new state.
 */
public class DeviceInfoJ659AHActivity_Green extends BaseDeviceInfoActivity {

    /**
     * These three are static, so they hold the identity of the device most recently opened by any
     * instance of this screen. initView fills them from the intent's device JSON.
     */
    public static String deviceId;
    public static String productKey;
    public static String deviceName;

    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;

    /**
     * Step counter for the three-page cleaning wizard in setHoodWash; it is reset to 1 each time
     * the wizard opens.
     */
    private int msgStep = 1;
    /**
     * Copies of deviceEntity flags that updateUI writes while the device is online. setHoodWash
     * reads isSteamWash to tell whether a wash is already running.
     */
    private boolean isSteamWash = false;
    private boolean isSmartDischarge = false;
    private boolean isDelayClose = false;
    private final boolean isSeekBarTouching = false;
    /**
     * Selected fan gear. It holds either the seek bar's tick index from onSeeking, or the reported
     * wGear value parsed in updateUI, so it can hold 255 or 254 as well as a tick index from 0 to
     * 4.
     */
    private int hoodGearPosition = 0;
    /**
     * Set as the last step of initView. updateUI returns early until it is true, so views are
     * never touched before they are bound.
     */
    private boolean isOnCreateFinish = false;

    /**
     * Name received from the rename event. onResume applies it to the title, and it is passed
     * along to the settings screen.
     */
    private String changeName;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsJ659AHEntity deviceEntity;
    /**
     * Kept as a field so the "cleaning finished" popup is built once and reused across repeated
     * updateUI calls.
     */
    private PopUpHoodMessageGreen popUpHoodMessageFinish;

    /**
     * Routes every panel click through a fixed order of gates: an active device error, then
     * power-off, then the platform warning check, then an active delayed shutdown. Only clicks
     * that pass all four reach the per-button switch. The extras bundle is built first because
     * both the settings screen and the ventilation screen need the product entity, the data points
     * and the device JSON.
     */
    public void onViewClicked(View view) {
        // An active error code shows the error dialog and swallows the click, so no command goes
        // out while the hood reports a fault.
        if (treatError()) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // The settings button only navigates. The switch below has no case for it, and the later
        // gates leave it out by id.
        if (view.getId() == R.id.tv_right) {
            extras.putString("Key_Vcoo_Device_Change_Name", changeName);
            readyGo(DeviceMoreForVcooActivity.class, extras);
        }
        // With the hood off, clicks are ignored unless they come from the power or ventilation
        // ids.
        if (!deviceEntity.isPower && view.getId() != R.id.iv_power && view.getId() != R.id.ll_ventilation)
            return;
        // DeviceUtils decides whether a warning dialog (for example about being offline) must be
        // shown instead. If it returns true, the click stops there. The ventilation and settings
        // ids skip this check.
        if (view.getId() != R.id.ll_ventilation && view.getId() != R.id.tv_right)
            if (DeviceUtils.isEnableWaningDialogForVcooV2(mContext, productEntity, isOnline, deviceEntity.isPower))
                return;
        // While a delayed shutdown is counting down, every button except light, settings and
        // ventilation turns into a prompt to cancel the countdown. The only difference for the
        // shutdown button is the exclamation mark in the message.
        if (deviceEntity.isDelayClose && view.getId() != R.id.ll_light && view.getId() != R.id.tv_right && view.getId() != R.id.ll_ventilation) {
            if (view.getId() == R.id.ll_shutdown) {
                cancelDelayClose(false, "是否取消延时关机!");
            } else {
                cancelDelayClose(false, "是否取消延时关机");
            }
            return;
        }
        switch (view.getId()) {
            // Smart mode is refused during a steam wash. Otherwise setHoodGear(true) either
            // switches smart mode on or, if wGear is already 255, switches it off.
            case R.id.ll_constant_wisdom:
                if (deviceEntity.isSteamWash) {
                    showStrPopUp("清洗状态下无法使用排烟、延时功能");
                    return;
                }
                setHoodGear(true);
                break;
            // Light clicks get past the delayed-shutdown gate above, so they land here. They get
            // the variant of the prompt that also shows a cancel button before the light can be
            // toggled.
            case R.id.ll_light:
                //开灯
                if (deviceEntity.isDelayClose) {
                    cancelDelayClose(true, "执行此操作将中止延时关机，是否确认？");
                    return;
                }
                switchLight();
                break;
            case R.id.ll_shutdown:
                //延时关机
                if (deviceEntity.isSteamWash) {
                    showStrPopUp("清洗状态下无法使用排烟、延时功能");
                    return;
                }
                delayShutDown();
                break;
            // Ventilation settings open a separate screen with the same extras. The virtual demo
            // device only shows a toast instead.
            case R.id.ll_ventilation:
                //换气设置
                if (isVirtual) {
                    showShortToast("虚拟体验不支持该功能");
                    return;
                }
                readyGo(VentilationSettingActivity.class, extras);
                break;
            // The wash button toggles. A running steam wash asks to stop it; otherwise the
            // cleaning wizard or a refusal message is shown, depending on device_stat and wind
            // gear.
            case R.id.ll_wash:
                //清洗
                if (deviceEntity.isSteamWash) {
                    cancelClean();
                    return;
                } else {
                    setHoodWash();
                }
                break;
        }
    }

    /**
     * Handler and runnable that finish this screen. onDestroy removes the runnable so a queued
     * finish never runs on a destroyed activity.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    /**
     * Message popup shown by delayShutDown when the fan gear is "0" and the light is off, so there
     * is nothing to delay.
     */
    private void showDoNotWorkingDialog() {
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.tvCheck.setText("确定");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.tvMessage.setText("设备未工作，不能启用延时关机");
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvCheck.setOnClickListener(view -> popUpHoodMessage.dismiss());
    }

    /**
     * Generic one-button message popup. The cancel button is hidden, and both buttons just
     * dismiss.
     */
    private void showStrPopUp(String string) {
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.tvCancel.setVisibility(View.GONE);
        popUpHoodMessage.tvMessage.setText(string);
        popUpHoodMessage.tvCheck.setOnClickListener(view -> popUpHoodMessage.dismiss());
        popUpHoodMessage.tvCancel.setOnClickListener(view -> popUpHoodMessage.dismiss());
        popUpHoodMessage.showPopupWindow();
    }

    /**
     * Decides what the wash button does based on device_stat and wind gear. If device_stat is
     * empty it does nothing. A wash may start when device_stat is "1" with no steam wash running,
     * or "2" with wind gear "0". It is refused with a message when device_stat is "2" with the fan
     * running. A toast appears when device_stat is "4" and a wash is already flagged.
     */
    private void setHoodWash() {

        String stove_stat = deviceEntity.device_stat;
        if (TextUtils.isEmpty(stove_stat))
            return;
        // Example: device_stat "2" with wind_gear "0" opens the wizard, while device_stat "2" with
        // wind_gear "3" falls to the refusal branch below.
        if (("1".equals(stove_stat) && !deviceEntity.isSteamWash) || ("2".equals(stove_stat) && "0".equals(deviceEntity.wind_gear))) {
            PopUpHoodMessageCleanGreen popUpHoodMessage = new PopUpHoodMessageCleanGreen(mContext);
            popUpHoodMessage.setPopupGravity(Gravity.CENTER);
            popUpHoodMessage.ivLogo.setImageResource(R.mipmap.clean_bg_green03);
            popUpHoodMessage.tvCheck.setText("下一步");
            popUpHoodMessage.tvCancel.setText("暂不清洗");
            popUpHoodMessage.tvTitle.setText("清洗提示");
            popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
            popUpHoodMessage.tvMessage.setText("请按照以上步骤进行清洗操作，避免对烟机造成损坏。");
            // The wizard's "next" button advances this shared counter. Pages 2 and 3 swap the step
            // indicators and the picture. The fourth press closes the popup and sends the wash
            // command, so three presses in total start a wash.
            msgStep = 1;
            popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    msgStep++;
                    // On each page the active step indicator gets the shape_circle_green3
                    // background with wider spacing. The other two get shape_circle_green2.
                    if (msgStep == 2) {
                        popUpHoodMessage.tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                        popUpHoodMessage.tv1.setText("  ");
                        popUpHoodMessage.tv2.setBackground(getResources().getDrawable(R.drawable.shape_circle_green3));
                        popUpHoodMessage.tv2.setText("    ");
                        popUpHoodMessage.tv3.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                        popUpHoodMessage.tv3.setText("  ");
                        popUpHoodMessage.ivLogo.setImageResource(R.mipmap.clean_bg_green04);
                    } else if (msgStep == 3) {
                        popUpHoodMessage.tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                        popUpHoodMessage.tv1.setText("  ");
                        popUpHoodMessage.tv2.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                        popUpHoodMessage.tv2.setText("  ");
                        popUpHoodMessage.tv3.setBackground(getResources().getDrawable(R.drawable.shape_circle_green3));
                        popUpHoodMessage.tv3.setText("     ");
                        popUpHoodMessage.ivLogo.setImageResource(R.mipmap.clean_bg_green05);
                        popUpHoodMessage.tvCheck.setText("开始清洗");
                    } else if (msgStep == 4) {
                        popUpHoodMessage.dismiss();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("steamWash", "1");
                        map.put("devStat", "4");
                        // The virtual device has no hardware to report a wash state, so washStat
                        // "1" is written directly along with the command.
                        if (isVirtual) {
                            map.put("washStat", "1");
                        }
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "setHoodWash");
                    }
                }
            });
            popUpHoodMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popUpHoodMessage.dismiss();
                }
            });
            popUpHoodMessage.showPopupWindow();
        } else if ("2".equals(stove_stat) && !"0".equals(deviceEntity.wind_gear)) {
            // Shown when the fan is running in state "2"; the user must stop the fan before a wash
            // can start.
            PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
            popUpHoodMessage.setPopupGravity(Gravity.CENTER);
            popUpHoodMessage.tvMessage.setText("当前烟机处于工作状态，无法启动清洗功能，请待烟机停止工作后启动清洗");
            popUpHoodMessage.tvCheck.setOnClickListener(view -> popUpHoodMessage.dismiss());
            popUpHoodMessage.showPopupWindow();
        } else if ("4".equals(stove_stat) && isSteamWash) {
            //清洗模式下执行
            ToastUtils.INSTANCE.showToast(getContext(), "正在清洗中。");
        }
    }

    /**
     * 开关机逻辑
     */
    private void powerSwitch() {
        // Toggles power based on the parsed isPower flag. Powering off also zeroes devStat, wGear
        // and lightStat in the same map. Powering on sends powerStat "1" and devStat "1" with
        // wGear "0", so the fan stays off.
        boolean isForcePowerOff = deviceEntity.isPower;
        HashMap<String, String> map = new HashMap<>();
        if (isForcePowerOff) {
            map.put("powerStat", "0");
            map.put("devStat", "0");
            map.put("wGear", "0");
            map.put("lightStat", "0");
        } else {
            map.put("powerStat", "1");
            map.put("devStat", "1");
            map.put("wGear", "0");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerSwitch");
    }

    //开关灯
    private void switchLight() {
        // Toggles lightStat from the raw data-point value: "1" becomes "0", and any other value,
        // including a missing one, becomes "1".
        HashMap<String, String> map = new HashMap<>();
        String lightStat = BaseVcooPointCode.getData(dataPointList, "lightStat");
        if (TextUtils.isEmpty(lightStat)) {
            map.put("lightStat", "1");
        } else {
            if (lightStat.equals("1")) {
                map.put("lightStat", "0");
            } else {
                map.put("lightStat", "1");
            }
        }

        // Turning the light on while the hood is off also powers it on with the fan at gear 0.
        // When the hood is already on, the current gear is resent unchanged.
        if (!deviceEntity.isPower) {
            map.put("powerStat", "1");
            map.put("devStat", "2");
            map.put("wGear", "0");
        } else {
            map.put("wGear", deviceEntity.wind_gear);
        }
        // This assignment replaces the devStat set above. The request therefore always carries
        // devStat "4" during a steam wash and "2" otherwise.
        if (deviceEntity.isSteamWash) {
            map.put("devStat", "4");
        } else {
            map.put("devStat", "2");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "switchLight");
    }

    //设置风档或恒定智能
    private void setHoodGear(boolean isSmartDischarge) {
        // The isSmartDischarge parameter shadows the field of the same name. The thumb drawable is
        // switched immediately so the seek bar reflects the choice before the device replies.
        if (isSmartDischarge) {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.hood_thumb_02));
        } else {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.hood_thumb));
        }
        // Every gear or smart-mode request clears delayCloseMin, so choosing a gear also ends any
        // delayed shutdown.
        HashMap<String, String> map = new HashMap<>();
        map.put("delayCloseMin", "0");
        // Pressing smart mode while the reported gear is already 255 turns smart mode off: wGear
        // "0". devStat becomes "2" if the light is on and "1" otherwise.
        if ("255".equals(deviceEntity.wind_gear) && isSmartDischarge) {
            if ("1".equals(deviceEntity.light_switch)) {
                map.put("devStat", "2");
            } else {
                map.put("devStat", "1");
            }
            map.put("wGear", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "setConstantWisdom");
            return;
        }
        // Turning smart mode on forces a non-zero position, so devStat below becomes "2". wGear
        // itself is then sent as "255".
        if (isSmartDischarge) {
            hoodGearPosition = 3;
        }
        // Gear 0 leaves the hood's devStat at "2" or "1" depending on the light, matching the
        // power-off-fan case above. Any other gear means the fan is running, so devStat is "2".
        if (hoodGearPosition == 0) {
            if ("1".equals(deviceEntity.light_switch)) {
                map.put("devStat", "2");
            } else {
                map.put("devStat", "1");
            }
        } else {
            map.put("devStat", "2");
        }
        // The seek bar's last tick index, 4, is sent as gear 254, the same value getHoodGearPotion
        // gives for progress 100.
        if (hoodGearPosition == 4) {
            hoodGearPosition = 254;
        }
        if (isSmartDischarge) {
            map.put("wGear", "255");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "setConstantWisdom");
        } else {
            // A position of 255 is left over from updateUI while smart mode was reported. In that
            // case the gear is taken from the seek bar's current progress instead. Example:
            // progress 50 gives wGear "2".
            if (hoodGearPosition == 255) {
                map.put("wGear", String.valueOf(getHoodGearPotion(seekbar.getProgress())));
            } else {
                map.put("wGear", String.valueOf(hoodGearPosition));
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "setHoodGear");
        }
    }

    //延时关机
    private void delayShutDown() {
        // Refuses a delayed shutdown when the fan gear is "0" and the light is off, since the hood
        // is not doing anything.
        if ("0".equals(deviceEntity.wind_gear) && !deviceEntity.isLightOpen) {
            showDoNotWorkingDialog();
            return;
        }
        if (!deviceEntity.isLightOpen && "0".equals(deviceEntity.wind_gear)) {
            showDoNotWorkingDialog();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // The same button toggles. When device_stat is already "3", the request clears
        // delayCloseMin and stops the fan with devStat "1". Otherwise it sends delayCloseMin "3",
        // devStat "3", and the remaining-time fields pre-set to 3 and "00".
        if ("3".equals(deviceEntity.device_stat)) {
            map.put("delayCloseMin", "0");
            map.put("wGear", "0");
            map.put("devStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "delayShutDown");

        } else {
            map.put("delayCloseMin", "3");
            map.put("devStat", "3");
            map.put("remainCloseMin", "3");
            map.put("remainCloseSec", "00");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "delayShutDown");

        }
    }

    /**
     * 取消清洗
     */
    private void cancelClean() {
        // Confirm-to-stop popup for a running steam wash. Confirming sends steamWash "0", with
        // devStat "2" if the light is on and "1" otherwise.
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.tvCheck.setText("确定");
        popUpHoodMessage.tvMessage.setText("您当前正在执行一个清洗程序，需要关闭清洗吗？");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                if ("1".equals(deviceEntity.light_switch)) {
                    map.put("devStat", "2");
                } else {
                    map.put("devStat", "1");
                }
                map.put("steamWash", "0");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cancelDelayClose");
                popUpHoodMessage.dismiss();
            }
        });
    }

    //停止延时关机
    private void cancelDelayClose(boolean isDelayOn, String showText) {
        // Confirm popup that ends a delayed shutdown. Confirming sends delayCloseMin "0" with
        // devStat "2". isDelayOn only controls whether a visible cancel button is shown. A null or
        // empty showText falls back to a default message.
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.tvCheck.setText("确定");
        if (isDelayOn) {
            popUpHoodMessage.tvCancel.setText("取消");
            popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(showText)) {
            showText = "当前烟机处于工作状态，无法启动，请待烟机停止工作后启动";
        }
        popUpHoodMessage.tvMessage.setText(showText);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("delayCloseMin", "0");
                map.put("devStat", "2");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cancelDelayClose");
                popUpHoodMessage.dismiss();
            }
        });
        popUpHoodMessage.tvCancel.setOnClickListener(view -> {
            popUpHoodMessage.dismiss();
        });
    }

    /**
     * Maps seek-bar progress to the gear value the device expects: 0, 25, 50 and 75 give gears 0
     * to 3, and 100 gives 254. Any other progress falls back to 0. This is the inverse of
     * getSeekBarProgress.
     */
    private int getHoodGearPotion(int progress) {
        switch (progress) {
            case 0:
                return 0;
            case 25:
                return 1;
            case 50:
                return 2;
            case 75:
                return 3;
            case 100:
                return 254;
            default:
                return 0;
        }
    }

    /**
     * Maps a reported gear back to seek-bar progress: 0 to 3 give multiples of 25, and 254 gives
     * 100. Any other gear, such as 255 in smart mode, gives 0, which is why updateUI skips it for
     * 255.
     */
    private int getSeekBarProgress(int hoodGearPotion) {
        switch (hoodGearPotion) {
            case 0:
                return 0;
            case 1:
                return 25;
            case 2:
                return 50;
            case 3:
                return 75;
            case 254:
                return 100;
            default:
                return 0;
        }
    }

    /**
     * Returns true only when errCode is non-empty, is not "0", and VcooPointCodeJ659AH has a
     * non-empty message list for it. In that case the error dialog text is updated, and the dialog
     * is shown once per error episode through isShowErrorDialog. A cleared error resets the flag
     * and dismisses the dialog if it is showing. An unknown code returns false, so clicks proceed.
     */
    private boolean treatError() {
        String code = BaseVcooPointCode.getData(dataPointList, "errCode");

        if (TextUtils.isEmpty(code) || "0".equals(code)) {
            isShowErrorDialog = false;
            if (mWarningOtherDialog_green != null) {
                if (mWarningOtherDialog_green.getDialog() != null) {
                    if (mWarningOtherDialog_green.getDialog().isShowing())
                        mWarningOtherDialog_green.dismiss();
                }
            }
            return false;
        } else {
            if (VcooPointCodeJ659AH.getErrorStr(code) != null) {
                if (VcooPointCodeJ659AH.getErrorStr(code).size() > 0) {
                    mWarningOtherDialog_green.setWarningMessage(VcooPointCodeJ659AH.getErrorStr(code).get(0), VcooPointCodeJ659AH.getErrorStr(code).get(1));
                    // The flag keeps repeated updateUI calls from re-showing the dialog while the
                    // same error persists. It is reset only when errCode clears.
                    if (!isShowErrorDialog) {
                        isShowErrorDialog = true;
                        mWarningOtherDialog_green.show(this);
                    }

                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Returns false on every path. When devStat is anything but "1", it also offers a confirm
     * popup whose confirm button sends devStat "1" on its own.
     */
    public boolean checkRunStatusCanSend() {

        String device_stat = BaseVcooPointCode.getData(dataPointList, "devStat");
        if (!"1".equals(device_stat)) {
            PopUpHoodMessage popUpHoodMessage = new PopUpHoodMessage(mContext);
            popUpHoodMessage.tvCheck.setText("确定");
            popUpHoodMessage.tvCancel.setText("取消");
            popUpHoodMessage.tvMessage.setText("您当前正在执行一个烹饪程序，确定要切换吗？");
            popUpHoodMessage.showPopupWindow();
            popUpHoodMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popUpHoodMessage.dismiss();
                }
            });
            popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("devStat", "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "checkRunStatusCanSend");
                    popUpHoodMessage.dismiss();
                }
            });
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_j659ah_green;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    ConstraintLayout clTop;
    ImageView ivPower;
    ImageView ivVentilation;
    ImageView ivWash;
    ShapedImageView ivGif;
    TextView tvVentilation;
    TextView tvWash;
    TextView tvConstantWisdom;
    TextView tvShutdown;
    TextView tvLight;
    LinearLayout llLight;
    LinearLayout llVentilation;
    LinearLayout llWash;
    LinearLayout llConstantWisdom;
    LinearLayout llShutdown;
    HoodViewGreen hoodView;
    ImageView ivLight;
    ImageView ivConstantWisdom;
    ImageView ivShutdown;

    /**
     * Several fields below are bound to ids whose names differ from the field names, for example
     * tvConstantWisdom to tv_wash and ivLight to iv_fire. Follow the ids in initView when editing
     * the layout.
     */
    IndicatorSeekBar seekbar;

    /**
     * Binds views, wires clicks, and loads the device from the intent. For the virtual demo device
     * it also seeds a local data-point list and an online status. It must finish before updateUI
     * can draw, which the isOnCreateFinish flag at its end enforces.
     */
    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.sp_v_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        llLight = findViewById(R.id.ll_light);
        ivPower = findViewById(R.id.iv_power);
        tvVentilation = findViewById(R.id.tv_temp_top1);
        llVentilation = findViewById(R.id.ll_ventilation);
        tvWash = findViewById(R.id.tv_temp_top2);
        llWash = findViewById(R.id.ll_wash);
        tvConstantWisdom = findViewById(R.id.tv_wash);
        llConstantWisdom = findViewById(R.id.ll_constant_wisdom);
        tvShutdown = findViewById(R.id.tv_temp);
        llShutdown = findViewById(R.id.ll_shutdown);
        hoodView = findViewById(R.id.hood_view_green);
        ivVentilation = findViewById(R.id.iv_ventilation);
        ivWash = findViewById(R.id.iv_wash);
        ivConstantWisdom = findViewById(R.id.iv_constant_wisdom);
        ivShutdown = findViewById(R.id.iv_temp);
        seekbar = findViewById(R.id.seekbar);
        ivLight = findViewById(R.id.iv_fire);
        ivGif = findViewById(R.id.iv_warning);
        tvLight = findViewById(R.id.tv_fire);
        // All panel buttons share onViewClicked. The power icon gets its own listener below, which
        // goes straight to powerSwitch after the error check.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_ventilation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_wash).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_constant_wisdom).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_shutdown).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_light).setOnClickListener(this::onViewClicked);
        if (isVirtual) {
            setTitle("抽油烟机");
        } else {
            setTitle(getString(R.string.device_info_j659ah_title));
        }
        // The hood view is handed the animated image view so it can drive the animation itself
        // from setViewData.
        hoodView.setGifImg(ivGif);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.xs_more_white, 0);
        // The device arrives as JSON in the intent. Without it, deviceListBean stays null until
        // the virtual branch below creates one.
        String deviceInfoStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoStr)) {
            deviceListBean = GsonUtils.fromJson(deviceInfoStr, DeviceListBean.ListBean.class);
            deviceId = deviceListBean.deviceId;
            productKey = deviceListBean.productKey;
            deviceName = deviceListBean.deviceName;
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        deviceEntity = new DevicePointsJ659AHEntity();
        // The virtual device never receives pushes. It gets static data points, a status of 1 and
        // a placeholder nickname, so updateUI treats it as online.
        if (isVirtual) {
            dataPointList = VcooPointCodeJ659AH.setVirtualData();
            deviceStatus = new VcooDevicePointCode();
            deviceStatus.status = 1;
            hoodView.setViewData(dataPointList, true, deviceEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.nickname = "抽油烟机";
        }
        // onSeeking records the tick index continuously. Only onStopTrackingTouch sends a command,
        // so dragging produces one request when the finger lifts.
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                hoodGearPosition = seekParams.thumbPosition;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            /**
             * 用户停止拖动时发送所选档位
             */
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                setHoodGear(false);
            }
        });
        ivPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (treatError()) {
                    return;
                }
                powerSwitch();
            }
        });
        // From here on updateUI may draw. Calls made earlier, including from onResume ordering in
        // the base class, return without touching views.
        isOnCreateFinish = true;
        // In debug builds, a long press on the settings button lists every raw data point.
        if (BaseActivity.isDebugMode(mContext)) {
            tvRight.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDataPoint();
                    return false;
                }
            });
        }
    }

    /**
     * Debug dialog sized to 80% of the screen in each direction, listing each data point as
     * identifier:value.
     */
    private void showDataPoint() {
        BaseDialog dialog = new BaseDialog(mContext, R.layout.dialog_data_point);
        dialog.show();
        dialog.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8), (int) (SysUtils.getScreenHeight() * 0.8));
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_data_point);
        BaseQuickAdapter<VcooDeviceDataPoint, BaseViewHolder> adapter = new BaseQuickAdapter<VcooDeviceDataPoint, BaseViewHolder>(R.layout.item_data_point, dataPointList) {
            @Override
            protected void convert(BaseViewHolder helper, VcooDeviceDataPoint item) {
                helper.setText(R.id.tv_name, item.identifier + ":" + item.value);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the virtual device draws here. Real devices are drawn from onResume and from refresh
     * events once data arrives.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
    }

    /**
     * Receiving this event stops the base class from showing its online-state dialog again for
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity entity) {
        if (entity.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            canShowOnlineDialog = false;
        }
    }

    /**
     * 设备名称刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        // EventBus delivers each EventBusEntity to both this method and onDataOrStatusChange, so
        // each filters by tag. A rename only stores the name; onResume applies it.
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    /**
     * 刷新数据源和状态回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // Handles pushed status and data-point changes for this device only; events for other
        // device ids are dropped.
        try {
            if (!entity.tag.equals("Event_Vcoo_Device_Status_Change") && !entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                return;
            }
            if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }
            // A status push triggers a full data fetch through getDeviceDataType. A data-point
            // push is merged into the current list by changeDataPointList.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                if (!aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                getDeviceDataType(deviceListBean.deviceId, false, true, 0);

            } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                AliPushDeviceDataPoint entity1 = (AliPushDeviceDataPoint) entity.data;
                if (!entity1.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                changeDataPointList(entity1);
            }
        } catch (Exception e) {
            // Any exception from casting entity.data or comparing ids is printed and the event is
            // dropped, so a malformed push cannot crash the screen.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity entity) {
        // Only refresh events for this screen's device get past this check.
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        // Only refresh events flagged isTempRefresh replace the whole list and redraw.
        if (entity.isTempRefresh) {
            dataPointList = entity.data;
            updateUI();
        }
    }

    @Override
    public void onResume() {
        // Title priority: the bean's display name, else the product's device name. A pending
        // rename overrides both and is also written into the bean's nickname.
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            if (productEntity != null)
                setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        // Redraws right away from cached data when the stored status is online, then requests
        // fresh data so the screen catches up.
        if (deviceListBean != null) {
            getDeviceDataType(deviceListBean.deviceId, true);
            //设备在线时，刷新界面信息
            if (deviceListBean.status == 1) {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    /**
     * Rebuilds the screen from dataPointList. It returns early while the activity is not alive,
     * before initView has finished, or when the list is null or empty. deviceEntity.setData must
     * run before any field of deviceEntity is read, since every icon, color and branch below
     * depends on it.
     */
    @Override
    public void updateUI() {
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        if (!isOnCreateFinish) return;
        if (dataPointList == null || dataPointList.size() == 0) return;
        // A fetched status wins over the status stored with the device list. The virtual device is
        // always treated as online.
        if (!isVirtual)
            isOnline = deviceStatus == null ?
                    deviceListBean.status == 1 : deviceStatus.status == 1;
        else isOnline = true;
        deviceEntity.setData(dataPointList);

        if (deviceEntity.isPower) {
            ivPower.setImageResource(R.mipmap.xs_power_on_white);
        } else {
            ivPower.setImageResource(R.mipmap.xs_power_off_white);
        }
        hoodView.setViewData(dataPointList, isOnline, deviceEntity);
        // Runs only for its side effect of showing or clearing the error dialog; the boolean
        // result is not used here.
        treatError();
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        ivConstantWisdom.setImageResource(this.deviceEntity.isPower ? R.drawable.xs_hood_smart_on_green : R.drawable.xs_hood_smart_off_green);
        ivShutdown.setImageResource("1".equals(deviceEntity.device_stat) || !deviceEntity.isPower ? R.drawable.xs_hood_stop_off_green : R.drawable.xs_hood_stop_on_green);
        ivVentilation.setImageResource(isOnline ? R.drawable.xs_hood_remove_on_green : R.drawable.xs_hood_remove_off_green);
        ivWash.setImageResource(deviceEntity.isPower ? R.drawable.xs_hood_wash_on_green : R.drawable.xs_hood_wash_off_green);
        tvConstantWisdom.setTextColor(deviceEntity.isPower ? getContext().getResources().getColor(R.color.green_value_now) : getContext().getResources().getColor(R.color.green_value_need));
        tvShutdown.setTextColor(("1".equals(deviceEntity.device_stat) || !deviceEntity.isPower) ?
                getContext().getResources().getColor(R.color.green_value_need) : getContext().getResources().getColor(R.color.green_value_now));
        tvVentilation.setTextColor(isOnline ? getContext().getResources().getColor(R.color.green_value_now) : getContext().getResources().getColor(R.color.green_value_need));
        tvWash.setTextColor(deviceEntity.isPower ? getContext().getResources().getColor(R.color.green_value_now) : getContext().getResources().getColor(R.color.green_value_need));
        tvLight.setTextColor(deviceEntity.isPower ? getContext().getResources().getColor(R.color.green_value_now) : getContext().getResources().getColor(R.color.green_value_need));
        // The seek bar is hidden when the hood is off, offline or in device_stat "4".
        if (deviceEntity.isPower && isOnline && !"4".equals(deviceEntity.device_stat)) {
            seekbar.setVisibility(View.VISIBLE);
            seekbar.setUserSeekAble(true);
        } else {
            seekbar.setVisibility(View.GONE);
            seekbar.setUserSeekAble(false);
        }
        // This call comes after the branch above, so touch is enabled exactly when no steam wash
        // is running, whatever the visibility.
        seekbar.setUserSeekAble(!deviceEntity.isSteamWash);
        // Every redraw below applies only while online. Offline, the icons keep the power-based
        // states set above.
        if (isOnline) {
            //清洗状态设置
            if (deviceEntity.isSteamWash) {
                isSteamWash = true;
                ivWash.setImageResource(deviceEntity.isPower ? R.drawable.xs_hood_wash_on_green01 : R.drawable.xs_hood_wash_off_green);
            } else {
                isSteamWash = false;
                ivWash.setImageResource(deviceEntity.isPower ? R.drawable.xs_hood_wash_on_green : R.drawable.xs_hood_wash_off_green);
            }
            String windGear = deviceEntity.wind_gear;
            if (TextUtils.isEmpty(windGear)) {
                isSmartDischarge = false;
                ivConstantWisdom.setImageResource(deviceEntity.isPower ? R.drawable.xs_hood_smart_on_green : R.drawable.xs_hood_smart_off_green);
            } else {
                // Wind gear 255 marks smart mode: the smart icon shows as selected and the seek
                // bar gets the alternate thumb.
                if ("255".equals(windGear)) {
                    isSmartDischarge = true;
                    ivConstantWisdom.setImageResource(R.drawable.xs_hood_smart_sel_green);
                    seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.hood_thumb_02));
                } else {
                    isSmartDischarge = false;
                    ivConstantWisdom.setImageResource(deviceEntity.isPower ? R.drawable.xs_hood_smart_on_green : R.drawable.xs_hood_smart_off_green);
                    seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.hood_thumb));
                }
            }
            String remainCloseMin = deviceEntity.remain_close_min;
            String remainCloseSec = deviceEntity.remain_close_sec;
            // Integer.valueOf throws on a null or non-numeric field, and that failure is caught,
            // leaving the previous icon and flag. The second check on delay_close_min_write
            // overrides the first. Example: remaining 0 min 0 s but a written delay of "3" still
            // marks the delayed shutdown as active.
            if (!TextUtils.isEmpty(remainCloseMin) || !TextUtils.isEmpty(remainCloseSec)) {
                try {
                    if (Integer.valueOf(remainCloseMin) > 0 || Integer.valueOf(remainCloseSec) > 0) {
                        isDelayClose = true;
                        ivShutdown.setImageResource("1".equals(deviceEntity.device_stat) ? R.drawable.xs_hood_stop_off_green : R.drawable.xs_hood_stop_on_green01);
                    } else {
                        isDelayClose = false;
                        ivShutdown.setImageResource("1".equals(deviceEntity.device_stat) || !deviceEntity.isPower ? R.drawable.xs_hood_stop_off_green : R.drawable.xs_hood_stop_on_green);
                    }
                    if (!TextUtils.isEmpty(deviceEntity.delay_close_min_write) && Integer.valueOf(deviceEntity.delay_close_min_write) > 0) {
                        isDelayClose = true;
                        ivShutdown.setImageResource("1".equals(deviceEntity.device_stat) || !deviceEntity.isPower ? R.drawable.xs_hood_stop_off_green : R.drawable.xs_hood_stop_on_green01);
                    } else {
                        ivShutdown.setImageResource("1".equals(deviceEntity.device_stat) || !deviceEntity.isPower ? R.drawable.xs_hood_stop_off_green : R.drawable.xs_hood_stop_on_green);
                        isDelayClose = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (dataPointList != null) {
                if (deviceEntity.isLightOpen) {
                    ivLight.setImageResource(R.drawable.xs_hood_intelligent_on_green);
                } else {
                    ivLight.setImageResource(R.drawable.xs_hood_intelligent_off_green);
                }

                String potionStatus = deviceEntity.wind_gear;
                if (!TextUtils.isEmpty(potionStatus)) {
                    //更新状态
                    try {
                        // The reported gear becomes the current position, for example "2" gives
                        // position 2 and progress 50. For smart mode (255), progress is left as it
                        // is, and setHoodGear later reads the gear from progress.
                        hoodGearPosition = Integer.valueOf(potionStatus);
                        if (!"255".equals(windGear))
                            seekbar.setProgress(getSeekBarProgress(hoodGearPosition));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The cleaning-finished popup appears when device_stat is "1" or "4" and wash_stat is
            // "5". The popup is reused, and it is only shown if not already visible, so repeated
            // updates do not stack popups.
            if (("1".equals(deviceEntity.device_stat) || "4".equals(deviceEntity.device_stat)) && "5".equals(deviceEntity.wash_stat)) {
                //清洗完成弹框逻辑
                if (popUpHoodMessageFinish == null) {
                    // The popup object is built only once. Its texts, image and click listener are
                    // set again on every call.
                    popUpHoodMessageFinish = new PopUpHoodMessageGreen(mContext);
                    popUpHoodMessageFinish.setPopupGravity(Gravity.CENTER);
                    popUpHoodMessageFinish.ivLogo.setVisibility(View.VISIBLE);
                }
                popUpHoodMessageFinish.tvTitle.setText("清洁完成");
                popUpHoodMessageFinish.tvCheck.setText("好的");
                GlideUtils.loadUrl(mContext, R.drawable.clean_bg_green06, popUpHoodMessageFinish.ivLogo);
                popUpHoodMessageFinish.tvCancel.setVisibility(View.GONE);
                popUpHoodMessageFinish.tvMessage.setText("清洁已完成");
                popUpHoodMessageFinish.tvCheck.setOnClickListener(view -> popUpHoodMessageFinish.dismiss());
                if (!popUpHoodMessageFinish.isShowing()) {
                    popUpHoodMessageFinish.showPopupWindow();
                }
            }
        }
    }
}
