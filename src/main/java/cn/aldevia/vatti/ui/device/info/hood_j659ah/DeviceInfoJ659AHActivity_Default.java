/*
 * Renders and drives the control screen of one networked range hood: the light, fan-gear slider,
 * power button, outdoor-ventilation, steam-wash, smart-exhaust and delayed-shutdown buttons. Every
 * user action turns into a small map of data-point codes to string values, which is serialised
 * with Gson and passed to sendData for the device held in deviceListBean. Device state flows the
 * other way: EventBus events replace or patch dataPointList, and updateUI rebuilds deviceEntity
 * from it and redraws icons, colours and the slider. Most handlers read deviceEntity first, so the
 * checks they make are only as current as the last updateUI call.
 */
package cn.aldevia.vatti.ui.device.info.hood_j659ah;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDevicePointCode;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeJ659AH;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ659AHEntity;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessage;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.hood.HoodView;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoJ659AHActivity_Default extends BaseDeviceInfoActivity{
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    LinearLayout llLight;
    ImageView ivPower;
    TextView tvVentilation;
    LinearLayout llVentilation;
    TextView tvWash;
    LinearLayout llWash;
    TextView tvConstantWisdom;
    LinearLayout llConstantWisdom;
    TextView tvShutdown;
    LinearLayout llShutdown;
    HoodView hoodView;
    ImageView ivVentilation;
    ImageView ivWash;
    ImageView ivConstantWisdom;
    ImageView ivShutdown;
    IndicatorSeekBar seekbar;
    ImageView ivLight;

    /**
     * Device record parsed from the launching intent, or built locally in virtual mode; its
     * deviceId addresses every command and filters every incoming event.
     */
    private DeviceListBean.ListBean deviceListBean;
    private String changeName;
    /**
     * Current page of the three-step wash wizard in setHoodWash; reset to 1 each time the wizard
     * opens.
     */
    private int msgStep = 1;
    /**
     * The next three flags are written by updateUI from deviceEntity; of them, only isSteamWash is
     * read again, in setHoodWash.
     */
    private boolean isSteamWash = false;
    private boolean isSmartDischarge = false;
    private boolean isDelayClose = false;
    private final boolean isSeekBarTouching = false;
    /**
     * Fan gear shared by the slider listener, updateUI and setHoodGear: 0 to 3 are plain gears, 4
     * from the slider is sent as 254, and 255 comes from the device in smart mode.
     */
    private int hoodGearPosition = 0;
    /**
     * Typed view of dataPointList, refreshed by updateUI; handlers read its power, wash, light,
     * delay and gear fields to choose which command to build.
     */
    private DevicePointsJ659AHEntity deviceEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Static, so they are shared by every instance and overwritten each time a screen is opened
     * with device info in its intent.
     */
    public static String deviceId;
    public static String productKey;
    public static String deviceName;

    ShapedImageView ivGif;

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_j659_ah_activity_default;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // In virtual mode the simulated data points loaded in initView are drawn right away.
        if (isVirtual) updateUI();
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        spvIsOnline = findViewById(R.id.spvIsOnline);
        tvRight = findViewById(R.id.tvRight);
        clTop = findViewById(R.id.clTop);
        llLight = findViewById(R.id.llLight);
        ivPower = findViewById(R.id.ivPower);
        tvVentilation = findViewById(R.id.tvVentilation);
        llVentilation = findViewById(R.id.llVentilation);
        tvWash = findViewById(R.id.tvWash);
        llWash = findViewById(R.id.llWash);
        tvConstantWisdom = findViewById(R.id.tvConstantWisdom);
        llConstantWisdom = findViewById(R.id.llConstantWisdom);
        tvShutdown = findViewById(R.id.tvShutdown);
        llShutdown = findViewById(R.id.llShutdown);
        hoodView = findViewById(R.id.hoodView);
        ivVentilation = findViewById(R.id.ivVentilation);
        ivWash = findViewById(R.id.ivWash);
        ivConstantWisdom = findViewById(R.id.ivConstantWisdom);
        ivShutdown = findViewById(R.id.ivShutdown);
        seekbar = findViewById(R.id.seekbar);
        ivLight = findViewById(R.id.ivLight);
        ivGif = findViewById(R.id.ivGif);

        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llVentilation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llWash).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llConstantWisdom).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llShutdown).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llLight).setOnClickListener(this::onViewClicked);
        setTitle(getString(R.string.str_device_info_j659_ah_activity_default_nickname));
        hoodView.setGifImg(ivGif);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);
        // The device record arrives as a JSON string; when it is absent or empty, deviceListBean
        // stays null unless virtual mode builds one below.
        String mDeviceModel = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(mDeviceModel)) {
            deviceListBean = GsonUtils.fromJson(mDeviceModel, DeviceListBean.ListBean.class);
            deviceId = deviceListBean.deviceId;
            productKey = deviceListBean.productKey;
            deviceName = deviceListBean.deviceName;
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        deviceEntity = new DevicePointsJ659AHEntity();
        // Virtual mode fills in simulated points, marks the device status online and gives the
        // device the default nickname.
        if (isVirtual) {
            dataPointList = VcooPointCodeJ659AH.setVirtualData();
            deviceStatus = new VcooDevicePointCode();
            deviceStatus.status = 1;
            hoodView.setViewData(dataPointList, true, deviceEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.nickname = getString(R.string.str_device_info_j659_ah_activity_default_nickname);
        }


        // The slider only records the thumb position while dragging; one gear command is sent on
        // release.
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                hoodGearPosition = seekParams.thumbPosition;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                setHoodGear(false);
            }
        });
        ivPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An active device error opens the warning dialog and blocks the toggle.
                if (treatError()) return;
                powerSwitch();
            }
        });
    }

    /**
     * When devStat is anything other than "1", asks whether to interrupt the running program;
     * confirming sends devStat "1". Both paths return false, so callers learn the outcome only
     * from the dialog.
     */
    public boolean checkRunStatusCanSend() {
        String stat = BaseVcooPointCode.getData(this.dataPointList, "devStat");
        if (!"1".equals(stat)) {  // devStat == 1 ，则为待机状态
            PopUpHoodMessage popUpHoodMessage = new PopUpHoodMessage(mContext);
            popUpHoodMessage.tvCheck.setText("确定");
            popUpHoodMessage.tvCancel.setText("取消");
            popUpHoodMessage.tvMessage.setText("您当前正在执行一个烹饪程序，确定要切换吗？");
            popUpHoodMessage.showPopupWindow();
            popUpHoodMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popUpHoodMessage.dismiss();
                }
            });

            popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String,String> map2 =new HashMap<>();
                    map2.put("devStat","1");
                    sendData(deviceListBean.deviceId,GsonUtils.toJson(map2),"checkRunStatusCanSend");
                    popUpHoodMessage.dismiss();
                }
            });
        }
        return false;
    }

    /**
     * Does nothing when device_stat is empty. In standby without a wash running it opens the wash
     * wizard; in the working state it explains that washing must wait; when the state is "4" and
     * the isSteamWash flag is set it shows a toast.
     */
    private void setHoodWash() {
        String stat = deviceEntity.device_stat;
        if (!TextUtils.isEmpty(stat)) {
            if ("1".equals(stat) && !deviceEntity.isSteamWash) {  // 待机状态并且没有打开清洗
                PopUpHoodMessage popUpHoodMessage = new PopUpHoodMessage(mContext);
                popUpHoodMessage.setPopupGravity(Gravity.CENTER);
                popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step1);
                popUpHoodMessage.tvCheck.setText("下一步");
                popUpHoodMessage.tvCancel.setText("暂不清洗");
                popUpHoodMessage.tvMessage.setText("");
                // Resetting here keeps the count right across reopenings, since the field outlives
                // each popup.
                msgStep = 1;

                popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each Next click advances one page: 1 to 2 swaps the picture, 2 to 3
                        // swaps it again and relabels the button, 3 to 4 closes the wizard and
                        // sends the command.
                        msgStep = msgStep + 1;
                        if (msgStep == 2) {
                            popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step2);
                        } else if (msgStep == 3) {
                            popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step3);
                            popUpHoodMessage.tvCheck.setText("开始清洗");
                        } else if (msgStep == 4) {
                            popUpHoodMessage.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("steamWash", "1");
                            map.put("devStat", "4");
                            // A virtual device has no firmware to report a wash state, so washStat
                            // is put into the same map.
                            if (isVirtual) {
                                map.put("washStat", "1");
                            }
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "setHoodWash");
                        }

                    }
                });
                popUpHoodMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popUpHoodMessage.dismiss();
                    }
                });
                popUpHoodMessage.showPopupWindow();
            } else if ("2".equals(stat)) {  // 工作状态
                // Single-button notice; the cancel button is hidden, so the only way out is the
                // confirm button.
                PopUpHoodMessage popUpHoodMessage = new PopUpHoodMessage(mContext);
                popUpHoodMessage.setPopupGravity(Gravity.CENTER);
                popUpHoodMessage.tvCancel.setVisibility(View.GONE);
                popUpHoodMessage.tvMessage.setText("当前烟机处于工作状态，无法启动清洗功能，请待烟机停止工作后启动清洗");
                popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popUpHoodMessage.dismiss();
                    }
                });
                popUpHoodMessage.showPopupWindow();
            } else if (!"3".equals(stat) && "4".equals(stat) && isSteamWash) {  // 正在清洗
                ToastUtils.INSTANCE.showToast(getContext(), "正在清洗中。");
            }
        }
    }

    /**
     * Toggles power from deviceEntity.isPower. Turning off sends powerStat "0", devStat "0" and
     * wGear "0"; turning on sends powerStat "1", devStat "1" (standby) and wGear "0", so the fan
     * never starts with power.
     */
    private void powerSwitch() {
        boolean isPower = deviceEntity.isPower;
        Map<String, String> map = new HashMap<>();
        if (isPower) {
            map.put("powerStat", "0");
            map.put("devStat", "0");
            map.put("wGear", "0");
        } else {
            map.put("powerStat", "1");
            map.put("devStat", "1");
            map.put("wGear", "0");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerSwitch");
    }

    /**
     * Called with false when the slider is released and with true from the smart-exhaust button.
     * The true case is a toggle: if the device already reports gear "255", it sends standby with
     * gear "0"; otherwise it sends working state with gear "255". The false case sends the
     * slider's gear, with standby for gear 0 and working state for any other gear.
     */
    private void setHoodGear(boolean isSmartDischarge) {
        if (isSmartDischarge) {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small));
        } else {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle));
        }
        // While a delayed shutdown runs no gear is sent: the cancel dialog opens and the slider
        // snaps back to the gear the device reports, e.g. wind_gear "2" gives progress 50.
        if (deviceEntity.isDelayClose) {
            cancelDelayClose();
            String windGear = deviceEntity.wind_gear;
            if (!TextUtils.isEmpty(windGear)) {
               try {
                   // A non-numeric wind_gear throws here and the slider is left where the user put
                   // it.
                   hoodGearPosition = Integer.valueOf(windGear);
                   seekbar.setProgress(getSeekBarProgress(hoodGearPosition));
               }catch (Exception e) {
                   e.printStackTrace();
               }
            }

            return;
        }
        Map<String, String> map = new HashMap<>();
        if ("255".equals(deviceEntity.wind_gear) &&  isSmartDischarge) {  //  关闭恒定智慧
            map.put("devStat", "1");
            map.put("wGear", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "setConstantWisdom");
            return;
        }
        // Forcing position 3 makes the devStat check below choose "2", working.
        if (isSmartDischarge) hoodGearPosition = 3;
        if (hoodGearPosition == 0) {
            map.put("devStat", "1");  // 待机
        }else {
            map.put("devStat", "2"); // 工作
        }
        // Example: releasing on the last slider tick gives thumb position 4, which is sent as
        // wGear "254".
        if (hoodGearPosition == 4) hoodGearPosition = 254;
        if (isSmartDischarge) {
            map.put("wGear", "255");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "setConstantWisdom");
        } else {
            if (hoodGearPosition == 255) {  // gear 255 is smart mode, take the gear from the seekbar instead
                map.put("wGear", String.valueOf(getHoodGearPotion(seekbar.getProgress())));
            } else {
                map.put("wGear", String.valueOf(hoodGearPosition));
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "setHoodGear");
        }
    }

    /**
     * Maps a device gear to slider progress: 0, 1, 2, 3 and 254 become 0, 25, 50, 75 and 100. Any
     * other value, including 255, yields 0.
     */
    private int getSeekBarProgress(int position) {
        int progress = 0;
        switch (position) {
            case 0:
                progress = 0;
                break;
            case 1:
                progress = 25;
                break;
            case 2:
                progress = 50;
                break;
            case 3:
                progress = 75;
                break;
            case 254:
                progress = 100;
                break;
        }
        return progress;
    }

    /**
     * Inverse of getSeekBarProgress: progress 100 gives gear 254, and any progress other than 0,
     * 25, 50, 75 or 100 yields gear 0.
     */
    private int getHoodGearPotion(int progress) {
        int position = 0;
        switch (progress) {
            case 0:
                position = 0;
                break;
            case 25:
                position = 1;
                break;
            case 50:
                position = 2;
                break;
            case 75:
                position = 3;
                break;
            case 100:
                position = 254;
                break;
        }
        return position;
    }

    /**
     * Sends nothing when the fan gear is "0" and the light is off. Otherwise it toggles on
     * device_stat: from "3" it cancels the delay and drops to standby with gear "0", and from any
     * other state it starts a delay with delayCloseMin "3".
     */
    private void delayShutDown() {
        if ("0".equals(deviceEntity.wind_gear) && !deviceEntity.isLightOpen){
            return;
        }
        if (!deviceEntity.isLightOpen && "0".equals(deviceEntity.wind_gear) ) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        if ("3".equals(deviceEntity.device_stat)) {  // 延时中
            map.put("delayCloseMin", "0");
            map.put("wGear", "0");
            map.put("devStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "delayShutDown");
        } else {
            map.put("delayCloseMin", "3");  // 默认智能延时
            map.put("devStat", "3");  // 延时中
            // The virtual device gets a fixed remaining time of 2 minutes 30 seconds, so updateUI
            // shows the delay as active.
            if (isVirtual) {
                map.put("remainCloseMin", "2");
                map.put("remainCloseSec", "30");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "delayShutDown");
        }
    }

    /**
     * Confirming clears delayCloseMin and sends devStat "2", so the hood keeps working rather than
     * going to standby; cancelling only closes the popup.
     */
    private void cancelDelayClose() {
        PopUpHoodMessage popUpHoodMessage = new PopUpHoodMessage(mContext);
        popUpHoodMessage.tvCheck.setText("确定");
        popUpHoodMessage.tvCancel.setText("取消");
        popUpHoodMessage.tvMessage.setText("您当前正在执行一个延时关机程序，需要关闭延时关机吗？");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpHoodMessage.dismiss();
            }
        });

        popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("delayCloseMin", "0");
                map.put("devStat", "2");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cancelDelayClose");
                popUpHoodMessage.dismiss();
            }
        });
    }

    /**
     * Confirming sends standby and steamWash "0" to stop the wash.
     */
    private void cancelClean() {
        PopUpHoodMessage popUpHoodMessage = new PopUpHoodMessage(mContext);
        popUpHoodMessage.tvCheck.setText("确定");
        popUpHoodMessage.tvCancel.setText("取消");
        popUpHoodMessage.tvMessage.setText("您当前正在执行一个清洗程序，需要关闭清洗吗？");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpHoodMessage.dismiss();
            }
        });

        popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("devStat", "1");
                map.put("steamWash", "0");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cancelDelayClose");
                popUpHoodMessage.dismiss();
            }
        });
    }

    /**
     * Each EventBusEntity is delivered to both subscribers of that type, and each one keeps only
     * its own tags. Events for other devices are dropped. A status change makes the screen call
     * getDeviceDataType again, while a data-point change is merged through changeDataPointList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity busEntity) {
        try {
            if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change") || busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(busEntity.deviceId) || !busEntity.deviceId.equals(deviceListBean.deviceId))
                    return;
                if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) busEntity.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false, true, 0);
                    }
                } else if (busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) busEntity.data;
                    if (data.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(data);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a cast failure when data is not of the expected type, is
            // printed and the event is dropped.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity busEntity) {
        if (busEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // The new name is stored only; onResume applies it to the title and to the device
            // record.
            changeName = (String) busEntity.data;
        }
    }

    /**
     * Picks the title in order: the record's show name, then the product name, then a rename
     * received while this screen was in the background. It then either calls getDeviceDataType or,
     * when the record's status is 1, redraws straight away, and in both cases it also calls
     * getDeviceData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    /**
     * Toggles lightStat from the current data point; an empty value counts as off, so the light is
     * turned on.
     */
    private void switchLight() {
        Map<String, String> map = new HashMap<>();
        String devStat = BaseVcooPointCode.getData(dataPointList, "lightStat");
        if (TextUtils.isEmpty(devStat)) {
            map.put("lightStat", "1"); //打开
        } else {
            if (devStat.equals("1")) {
                map.put("lightStat", "0");
            } else {
                map.put("lightStat", "1");
            }
        }
        // An unpowered hood is powered on with gear "0"; a powered one repeats its current gear so
        // the light command does not change the fan.
        if (!deviceEntity.isPower) {
            map.put("powerStat", "1");
            map.put("devStat", "2");
            map.put("wGear", "0");
        } else {
            map.put("wGear", deviceEntity.wind_gear);
        }
        // devStat is settled here, replacing any value put above: "4" keeps a running wash,
        // otherwise "2".
        if (deviceEntity.isSteamWash) {
            map.put("devStat", "4");
        } else {
            map.put("devStat", "2");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "switchLight");
    }

    /**
     * Returns true when errCode is set and not "0". In that case it shows the warning dialog with
     * the second string from getErrorStr, and isShowErrorDialog keeps it from opening again while
     * the same error lasts. A clear code resets the flag and closes the dialog if it is showing.
     */
    private boolean treatError() {
        String errCode = BaseVcooPointCode.getData(dataPointList, "errCode");
        if (TextUtils.isEmpty(errCode) || "0".equals(errCode)) {
            isShowErrorDialog = false;
            if (this.mWarningOtherDialog != null && this.mWarningOtherDialog.getDialog() != null && this.mWarningOtherDialog.getDialog().isShowing()) {
                this.mWarningOtherDialog.dismiss();
            }
        } else {
            List<String> errorList = VcooPointCodeJ659AH.getErrorStr(errCode);
            this.mWarningOtherDialog.setWarningMessage(errorList.get(1));
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                this.mWarningOtherDialog.show(this);
            }
            return true;
        }
        return false;
    }

    public void onViewClicked(View view) {
        if (treatError()) return;
        // The launch extras are reused and enriched with the product, the current data points and
        // the device record as JSON, so the screen opened next starts from the same state.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // The more menu opens only while online and returns before the power and delay checks
        // below.
        if (view.getId() == R.id.tvRight) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }
        // Every button except ventilation first goes through the offline/power-off warning check.
        if (view.getId() != R.id.llVentilation && DeviceUtils.isEnableWaningDialogForVcoo(mContext, this.productEntity, this.isOnline, deviceEntity.isPower))
            return;
        // While a delayed shutdown runs, every action button opens the cancel-delay dialog instead
        // of acting.
        if (deviceEntity.isDelayClose && view.getId() != R.id.llLight) {
            cancelDelayClose();
            return;
        }
        switch (view.getId()) {
            case R.id.llLight:
                if (deviceEntity.isDelayClose) {
                    cancelDelayClose();
                    return;
                }
                switchLight();
                break;
            case R.id.llVentilation: // 外出通风
                if (deviceEntity.isSteamWash) {
                    showStrPopUp("清洗状态下无法使用排烟、延时功能");
                    return;
                }
                // Ventilation settings open only when the fan gear is exactly "0"; any running
                // gear, including smart mode "255", gets the refusal popup.
                if ("0".equals(deviceEntity.wind_gear) && !"255".equals(deviceEntity.wind_gear)) {
                    readyGo(VentilationSettingActivity.class, bundle);
                } else {
                    showStrPopUp("无法进行外出通风");
                }
                break;
            case R.id.llWash: // 清洗
                if (deviceEntity.isSteamWash) {
                    cancelClean();
                    return;
                }
                setHoodWash();
                break;
            case R.id.llConstantWisdom: // 启动 / 关闭 恒定智慧  / 智能排烟
                if (deviceEntity.isSteamWash) {
                    showStrPopUp("清洗状态下无法使用排烟、延时功能");
                    return;
                }
                setHoodGear(true);
                break;
            case R.id.llShutdown: // 延迟关机
                if (deviceEntity.isSteamWash) {
                    showStrPopUp("清洗状态下无法使用排烟、延时功能");
                    return;
                }
                delayShutDown();
                break;
        }
    }


    /**
     * Single-button popup with the given message; the confirm button only dismisses it.
     */
    private void showStrPopUp(String message) {
        PopUpHoodMessage popUpHoodMessage = new PopUpHoodMessage(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.tvCancel.setVisibility(View.GONE);
        popUpHoodMessage.tvMessage.setText(message);
        popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpHoodMessage.dismiss();
            }
        });
        popUpHoodMessage.showPopupWindow();
    }


    //如果 设备状态改变 dataPointList 也随之改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity entity) {
        // Accepts only the points-refresh tag. An event without a device id passes the filter,
        // while one naming a different device is ignored. dataPointList is replaced wholesale, and
        // only when isTempRefresh is set.
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || (!TextUtils.isEmpty(entity.deviceId) && !entity.deviceId.equals(deviceListBean.deviceId)))
            return;
        if (entity.isTempRefresh) {
            dataPointList = entity.data;
            updateUI();
        }
    }


    @Override
    public void updateUI() {
        super.updateUI();
        // Online is forced in virtual mode; otherwise a pushed deviceStatus wins over the status
        // stored in the device record.
        boolean isOnlineStatus = isVirtual ? true : (deviceStatus == null ? (deviceListBean.status == 1 ? true : false) : deviceStatus.status == 1);
        isOnline = isOnlineStatus;
        // deviceEntity must be rebuilt before anything below reads its flags.
        deviceEntity.setData(dataPointList);
        hoodView.setViewData(dataPointList, isOnline, deviceEntity);
        treatError();

        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);  // 在线状态的灯
        // Icons use the 1 variant when powered and the 0 variant when not; the blocks below switch
        // a feature's icon to its 2 variant while that feature is active.
        ivConstantWisdom.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_constant_wisdom1 : R.drawable.icon_device_hoods_constant_wisdom0);
        ivShutdown.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_shutdown1 : R.drawable.icon_device_hoods_shutdown0);
        ivVentilation.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_ventilation1 : R.drawable.icon_device_hoods_ventilation0);
        ivWash.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_wash1 : R.drawable.icon_device_hoods_wash0);
        tvConstantWisdom.setTextColor(deviceEntity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        tvShutdown.setTextColor(deviceEntity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        tvVentilation.setTextColor(deviceEntity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        tvWash.setTextColor(deviceEntity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        seekbar.setUserSeekAble(deviceEntity.isPower);
        seekbar.setUserSeekAble(!deviceEntity.isSteamWash);

        // Offline devices keep only the power-based icons and colours set above.
        if (isOnline) {
            if (deviceEntity.isSteamWash) {
                isSteamWash = true;
                ivWash.setImageResource(R.drawable.icon_device_hoods_wash2);
            } else {
                isSteamWash = false;
                ivWash.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_wash1 : R.drawable.icon_device_hoods_wash0);
            }

            // Smart mode, gear "255", lights the smart-exhaust icon and uses the small slider
            // thumb.
            String windGear = deviceEntity.wind_gear;
            if (!TextUtils.isEmpty(windGear)) {
                if ("255".equals(windGear)) {
                    isSmartDischarge = true;
                    ivConstantWisdom.setImageResource(R.drawable.icon_device_hoods_constant_wisdom2);
                    seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small));
                } else {
                    isSmartDischarge = false;
                    ivConstantWisdom.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_constant_wisdom1 : R.drawable.icon_device_hoods_constant_wisdom0);
                    seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle));
                }

            } else {
                isSmartDischarge = false;
                ivConstantWisdom.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_constant_wisdom1 : R.drawable.icon_device_hoods_constant_wisdom0);
            }
            // When either remaining-time part is set, both are parsed. Example: "0" minutes with
            // "" seconds throws, and the catch leaves the shutdown icon as set above.
            String remainCloseMin = deviceEntity.remain_close_min;
            String remainCloseSec = deviceEntity.remain_close_sec;
            if (!TextUtils.isEmpty(remainCloseMin) || !TextUtils.isEmpty(remainCloseSec)) {
                try {
                    // Short-circuit parsing: a positive minute count skips the seconds, so "2"
                    // minutes with "" seconds still counts as active.
                    if (Integer.valueOf(remainCloseMin) > 0 || Integer.valueOf(remainCloseSec) > 0 ) {
                        isDelayClose = true;
                        ivShutdown.setImageResource(R.drawable.icon_device_hoods_shutdown2);
                    } else {
                        isDelayClose = false;
                        ivShutdown.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_shutdown1 : R.drawable.icon_device_hoods_shutdown0);
                    }
                    // This later check decides the final state: a positive delay_close_min_write
                    // marks the delay active, and otherwise the icon and flag are cleared even
                    // when remaining time was above zero.
                    if (!TextUtils.isEmpty(deviceEntity.delay_close_min_write)  && Integer.valueOf(deviceEntity.delay_close_min_write) > 0) {
                        isDelayClose = true;
                        ivShutdown.setImageResource(R.drawable.icon_device_hoods_shutdown2);
                    }else {
                        ivShutdown.setImageResource(deviceEntity.isPower ? R.drawable.icon_device_hoods_shutdown1 : R.drawable.icon_device_hoods_shutdown0);
                        isDelayClose = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The light and slider are not refreshed when no data points exist.
            if (dataPointList == null) return;
            if (deviceEntity.isLightOpen) {
                ivLight.setImageResource(R.drawable.icon_device_ya03_light2);
            } else {
                ivLight.setImageResource(R.drawable.icon_device_ya03_light1);
            }
            // Smart mode "255" is stored in hoodGearPosition but leaves the slider where it is,
            // since the slider has no position for it.
            String windGear2 = deviceEntity.wind_gear;
            if (!TextUtils.isEmpty(windGear2)) {
                try{
                    hoodGearPosition = Integer.valueOf(windGear2);
                    if (!"255".equals(windGear2)) {
                        seekbar.setProgress(getSeekBarProgress(hoodGearPosition));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
}
