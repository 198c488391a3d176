/*
 * Runs the control screen for one electric water heater: it reads the device and product from
 * intent extras, turns pushed or fetched data points into a
 * DevicePointsEletricWaterHeaterBP01intity, and redraws every card from that entity in updateUI.
 * Status and data-point events arrive on the EventBus main thread, are filtered by deviceId, and
 * either trigger a refetch through the inherited getDeviceDataType or merge new points and then
 * react to the changed keys. User actions (power, target temperature, program, outlet power cut)
 * each become a small JSON map of string values passed to the inherited sendData together with a
 * short tag. The clean-reminder check and status update go straight to DeviceService with
 * MD5-signed parameter maps. In virtual mode the screen is seeded with local data and a deviceId
 * of "0", and it always counts as online.
 */
package cn.aldevia.vatti.ui.device.info.ewh_bp01i;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.CleanRemind;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeBP01i;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterBP01intity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.EletricWaterHeaterViewBP01i;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state is split between fields declared here and inherited ones (isVirtual, isOnline,
 * dataPointList, deviceStatus, isFirstGetData, isShowErrorDialog, mWarningOtherDialog_green,
 * dialogLoad). updateUI reads all of them, so any code path that changes one of these fields
 * should end by calling updateUI.
 */
public class DeviceInfoElectricWaterHeaterBP01iActivity extends BaseDeviceInfoActivity {
    /**
     * View references. They stay null until initView assigns them with findViewById, and every
     * later method dereferences them without a check.
     */
    MagicIndicator magicIndicator;
    TextView tvBack;
    ShapeView spvIsOnline;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    Banner banner;
    ImageView ivPower;
    TextView tvPower;
    TextView tvDeviceTitle;
    TextView tvDeviceCenterText;
    ConstraintLayout clWorking;
    TextView tvWork;
    CircleImageView ivGif;
    EletricWaterHeaterViewBP01i waterHeaterView;
    TextView tvErrorHint;
    LinearLayout llPower;
    ConstraintLayout clTop;
    View viewTop;
    ImageView imageView2;
    ImageView ivDeviceInfoH5;
    View bg1;
    View bg2;
    ConstraintLayout bg;
    ConstraintLayout llMain;
    CardView cvOrder;
    ImageView ivOrder;
    TextView tvItem;
    TextView tvCutPower;
    TextView tvOrderHint;
    TextView tvWorkProgram;
    ImageView ivArrowRightOrder;
    ImageView ivCutPower;
    SwitchView svCutPower;
    ImageView ivCleanProgram;
    TextView tvHotWaterPercent;
    LinearLayout llWorkData;
    ImageView ivArrowRightClean;
    CardView cvProgram;
    CardView cvCutPower;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    TextView tvCurTemp;
    CardView cvSeekBar;

    /**
     * Built once per activity from the default Retrofit client. Only checkCleanRemind and
     * changeCleanStatus use it, and device commands do not go through it.
     */
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    //popup-------------------------------------------------------------------
    private SelectProgramPopup selectProgramPopUp;
    /**
     * Confirmation shown before the outlet power cut is turned off. initData sets its right-button
     * action each time the switch raises a warning.
     */
    private NormalMsgDialog cutPowerDialog;
    /**
     * Dialog that asks the user to have the heater cleaned. showCleanRemindPopUp attaches both
     * button actions just before the dialog is shown.
     */
    private NormalMsgDialog cleanRemindDialog;

    /**
     * Static accessors that take the activity explicitly. The anonymous listeners further down
     * call them at click time, so they read the field's value at that moment rather than at the
     * moment the listener was created.
     */
    public static SelectProgramPopup getSelectProgramPopup(DeviceInfoElectricWaterHeaterBP01iActivity activity) {
        return activity.selectProgramPopUp;
    }

    public static DeviceListBean.ListBean getDeviceListBean(DeviceInfoElectricWaterHeaterBP01iActivity activity) {
        return activity.deviceListBean;
    }

    public static DevicePointsEletricWaterHeaterBP01intity getDeviceEntity(DeviceInfoElectricWaterHeaterBP01iActivity activity) {
        return activity.mEntity;
    }

    public static NormalMsgDialog getCutPowerDialog(DeviceInfoElectricWaterHeaterBP01iActivity activity) {
        return activity.cutPowerDialog;
    }

    public static NormalMsgDialog getCleanRemindDialog(DeviceInfoElectricWaterHeaterBP01iActivity activity) {
        return activity.cleanRemindDialog;
    }

    /**
     * Lets outside code record a clean-reminder answer. noticeState is forwarded unchanged as the
     * "type" parameter; inside this class, 1 is sent for the 7-day snooze and 2 for booking a
     * cleaning.
     */
    public static void callChangeCleanStatus(DeviceInfoElectricWaterHeaterBP01iActivity activity, int i) {
        activity.changeCleanStatus(i);
    }

    public static void callShowCleanRemindPopUp(DeviceInfoElectricWaterHeaterBP01iActivity activity) {
        activity.showCleanRemindPopUp();
    }


    /**
     * Only delegates to the base class. View binding and setup happen in initView and initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.v_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.img_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.iv_3);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.circleImageView);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        waterHeaterView = findViewById(R.id.wh);
        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seekbar);
        ivCutPower = findViewById(R.id.iv_cutPower);
        tvCutPower = findViewById(R.id.tv_cut_power);
        svCutPower = findViewById(R.id.switchView);
        cvCutPower = findViewById(R.id.cv_cut_power);
        ivCleanProgram = findViewById(R.id.iv_clean_program);
        tvWork = findViewById(R.id.tv_work);
        tvWorkProgram = findViewById(R.id.tv_work_program);
        ivArrowRightClean = findViewById(R.id.iv_arrow_right_clean);
        cvProgram = findViewById(R.id.cv_clean_program);
        ivOrder = findViewById(R.id.iv_order);
        tvItem = findViewById(R.id.tv_item);
        tvOrderHint = findViewById(R.id.tv_order_hint);
        ivArrowRightOrder = findViewById(R.id.iv_arrow_right_order);
        cvOrder = findViewById(R.id.cv_order);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        llPower = findViewById(R.id.ll_power);
        llMain = findViewById(R.id.cl_main);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        tvDeviceTitle = findViewById(R.id.tv_device_title);
        tvCurTemp = findViewById(R.id.tv_cur_temp);
        tvHotWaterPercent = findViewById(R.id.tv_hot_water_percent);
        llWorkData = findViewById(R.id.ll_work_data);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        // These six views share onViewClicked, which tells them apart by view id. The seekbar and
        // the cut-power switch get their own listeners in initData.
        findViewById(R.id.cv_clean_program).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);
        // The device arrives as a JSON string. If the extra is missing or empty, deviceListBean
        // stays null unless the virtual branch below creates one, and most handlers then fail when
        // they read deviceId.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        // onResume falls back to this product's mDeviceName for the title. onViewClicked forwards
        // the product to the next screens.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mEntity = new DevicePointsEletricWaterHeaterBP01intity();
        // Virtual mode needs no network: the entity is filled from
        // VcooPointCodeBP01i.setVirtualData, the device is marked online, and a bean with deviceId
        // "0" is made so that event filters and sendData have an id to use.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeBP01i.setVirtualData());
            // This is a reference assignment. dataPointList and the entity's dataPointList become
            // the same list object, so refreshResult's clear and addAll change both.
            dataPointList = mEntity.dataPointList;
            waterHeaterView.setViewData(mEntity, isOnline);
            // Replaces any bean parsed from the intent above, so a virtual session always uses
            // deviceId "0".
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        selectProgramPopUp = new SelectProgramPopup(mContext);
        // Passes the gif view and the error pager widgets to the heater view, which updates them
        // itself when setViewData is called.
        waterHeaterView.setGif(ivGif);
        waterHeaterView.setErrorVp(magicIndicator, tvErrorHint, banner);

        // Title and body ask whether to turn off the outlet power cut and recommend keeping it on.
        // The left button cancels and the right button turns it off anyway. The right button only
        // gets an action later, in onWarning.
        cutPowerDialog = new NormalMsgDialog(mContext);
        cutPowerDialog.tvTitle.setText("是否关闭出水断电");
        cutPowerDialog.tvContent.setText("出水断电，可以更进一步提高安全性，建议开启");
        cutPowerDialog.tvLeft.setText("取消");
        cutPowerDialog.tvRight.setText("仍然关闭");
        // 清洁提醒弹出框
        cleanRemindDialog = new NormalMsgDialog(mContext);
        // The left button snoozes the reminder for 7 days (changeCleanStatus(1)). The right button
        // books a cleaning (changeCleanStatus(2)) and opens the dialer.
        cleanRemindDialog.tvTitle.setText("清洁提示");
        cleanRemindDialog.tvContent.setText("热水器需要清洗了，为了您的健康，请尽快预约清洗服务。");
        cleanRemindDialog.tvLeft.setText("7天内不提示");
        cleanRemindDialog.tvRight.setText("预约清洗");
        // Flag read by SwitchView. It is set here, before initData registers the warning listener
        // on the same switch.
        svCutPower.isShowClostWarning = true;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
        ivPower.setImageResource(R.mipmap.bg_mydevice_water_heater_open_power);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        cvProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
        cvCutPower.setVisibility(View.GONE);
        llWorkData.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_more_for_vcoo_white, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        // The target range is 30 to 75 ℃. With 46 ticks, each tick is one degree, because 75 − 30
        // + 1 = 46.
        seekbar.setMin(30);
        seekbar.setMinShowText(30);
        seekbar.setMax(75);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "加热目标：";
        seekbar.setTickCount(46);
        // Starts at the entity's setTemp. After this, the bar only follows the device on first
        // data, in virtual mode, or when a pushed setTemp key arrives.
        seekbar.setProgress(mEntity.setTemp);
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("setTemp", seekBar.getProgress() + "");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "onSeeking");
            }
        });

        svCutPower.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isOnWarning) {
                cutPowerDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        Map<String, String> commandMap = new HashMap<>();
                        commandMap.put("wPswitch", "0");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(commandMap), "cutPower");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                cutPowerDialog.showPopupWindow();
            }
        });
        svCutPower.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // A plain tap asks for the opposite of the state the entity reports: open sends
                // "0" and closed sends "1". The switch is not flipped locally; updateUI mirrors
                // the device once new data arrives.
                Map<String, String> commandMap = new HashMap<>();
                commandMap.put("wPswitch", mEntity.isCutPowerSwitchOpen ? "0" : "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(commandMap), "cutPower");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The launching screen can ask for the clean reminder straight away. The extra defaults to
        // false, so it is shown only when the extra is explicitly true.
        boolean isShowCleanRemind = getIntent().getBooleanExtra("isShowCleanRemind", false);
        if (isShowCleanRemind) {
            showCleanRemindPopUp();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    //----------------------------------main---------------------------------------------
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Pending device name from a rename event. onResume applies it to the title and the bean, and
     * onViewClicked passes it to the More screen.
     */
    private String changeName;
    /**
     * Parsed device state. updateUI refills it from dataPointList through setData, and the click
     * handlers read its flags (isPower, isError, devMode, isCutPowerSwitchOpen).
     */
    private DevicePointsEletricWaterHeaterBP01intity mEntity;

    /**
     * Debounce timer for the +/- buttons. It is created on first use and then restarted on each
     * tap.
     */
    private CountDownTimer sendDataCountDown;

    //订阅方法AliPush获取数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events for other devices, or events with no id, are dropped. Appending "" turns
                // the bean's deviceId into a string before the comparison.
                if (TextUtils.isEmpty(eventBusEntity.deviceId) ||
                        !eventBusEntity.deviceId.equals(deviceListBean.deviceId + "")) return;
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (aliPushDeviceDataPoint != null && aliPushDeviceDataPoint.items != null) {
                            Object object = aliPushDeviceDataPoint.items;
                            // fastjson turns items into a map only so that its keys can be read.
                            // The values are not used here: each branch reads what it needs from
                            // mEntity.
                            HashMap<String, Object> data = JSON.parseObject(JSON.toJSONString(object), HashMap.class);
                            for (Object key : data.keySet()) {
                                if (key.equals("errCode")) {
                                    treatError();
                                }
                                if (key.equals("devMode")) {
                                    // The popup is only rebuilt when it is already open, so the
                                    // selected program follows the device. A closed popup is not
                                    // opened by a push.
                                    if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                                        showSelectProgram();
                                    }
                                }
                                if (key.equals("setTemp")) {
                                    // The seekbar takes mEntity.setTemp as the entity currently
                                    // holds it, not the pushed value from items.
                                    seekbar.setProgress(mEntity.setTemp);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventBusEntity.data;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName()))
            setTitle(deviceListBean.getShowName());
        else setTitle(productEntity.mDeviceName);
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // A bean status other than 1 triggers a fresh data-type fetch. Status 1 redraws from
            // the data already held. In both cases getDeviceData then requests the current points.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                // The More screen receives the pending name so that it can show the renamed
                // device.
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Cleared on every control tap, so that treatError below shows the error dialog again even
        // if it was shown before.
        isShowErrorDialog = false;
        // While the device reports an error, only the power button still works. Any other control
        // just shows the first error message again.
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) {
                powerSwitch();
            } else {
                treatError();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.cv_order:
                readyGo(OrderSettingBP01iActivity.class, bundle);
                break;
            case R.id.iv_reduce:
                // Steps the target by one degree and debounces the send: 3 seconds on a real
                // device, 0 in virtual mode. Repeated taps within the window produce a single
                // command.
                seekbar.setProgress(seekbar.getProgress() - 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), isVirtual ? 0 : 3);
                break;
            case R.id.ll_power:
                powerSwitch();
                break;
            case R.id.iv_add:
                seekbar.setProgress(seekbar.getProgress() + 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), isVirtual ? 0 : 3);
                break;
            case R.id.cv_clean_program:
                showSelectProgram();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns true when the entity is in error. In that case it loads the first entry of
     * deviceErrorMessages, which must then be non-empty, into the shared warning dialog and shows
     * it only once per isShowErrorDialog cycle. Otherwise it resets the flag and dismisses the
     * dialog if it is showing.
     */
    private boolean treatError() {
        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            mWarningOtherDialog_green.setWarningMessage(deviceErrorMessages.get(0).title,deviceErrorMessages.get(0).message);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog_green.show(this);
            }
            return true;
        } else {
            isShowErrorDialog = false;
            if (mWarningOtherDialog_green != null && mWarningOtherDialog_green.getDialog() != null && mWarningOtherDialog_green.getDialog().isShowing()) {
                mWarningOtherDialog_green.dismiss();
            }
        }
        return false;
    }

    //开关机
    private void powerSwitch() {
        HashMap<String, String> commandMap = new HashMap<>();
        if (mEntity.isPower) {
            commandMap.put("powerStat", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(commandMap), "powerStat");
        } else {
            if (isVirtual) {
                commandMap.put("runStat", "3");
            }
            commandMap.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(commandMap), "powerStat");
        }
    }

    //显示清洗弹出框
    private void showCleanRemindPopUp() {
        cleanRemindDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                changeCleanStatus(2);
                getCleanRemindDialog(DeviceInfoElectricWaterHeaterBP01iActivity.this).dismiss();
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        cleanRemindDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                changeCleanStatus(1);
                getCleanRemindDialog(DeviceInfoElectricWaterHeaterBP01iActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cleanRemindDialog.showPopupWindow();
    }

    //清洁提醒
    private void checkCleanRemind() {
        TreeMap<String, Object> parameters = new TreeMap<>();
        parameters.put("accessToken", APP.getToken());
        parameters.put("productKey", deviceListBean.productKey);
        parameters.put("deviceName", deviceListBean.deviceName);
        parameters.put("timestamp", SysUtils.getTime());
        parameters.put("cycleKey", "specSwtich");
        parameters.put("accessKeyId", Const.ACCESS_KEY_ID);
        parameters.put("sign", SysUtils.getMD5Sign(parameters, Const.APP_ACCESS_KEY_SECRET));

        // dialogLoad is passed both to doOnSubscribe and to the subscriber, which show and finish
        // the loading indicator around the request.
        deviceService.postCheckY9CleanRemind(parameters)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<CleanRemind> resp) {
                        try {
                            super.onNext(resp);
                            if (resp.code == 200) {
                                if (resp.data.noticeState == 1) {
                                    callShowCleanRemindPopUp(DeviceInfoElectricWaterHeaterBP01iActivity.this);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //修改清洁状态
    private void changeCleanStatus(int noticeState) {
        // Records the user's answer on the server, using the same signed-map scheme as
        // checkCleanRemind with "type" set to noticeState. Beyond the base subscriber's handling,
        // nothing in the response changes this screen.
        TreeMap<String, Object> cleanRemindParameters = new TreeMap<>();
        cleanRemindParameters.put("accessToken", APP.getToken());
        cleanRemindParameters.put("type", noticeState);
        cleanRemindParameters.put("cycleKey", "specSwtich");
        cleanRemindParameters.put("productKey", deviceListBean.productKey);
        cleanRemindParameters.put("deviceName", deviceListBean.deviceName);
        cleanRemindParameters.put("timestamp", SysUtils.getTime());
        cleanRemindParameters.put("accessKeyId", Const.ACCESS_KEY_ID);
        cleanRemindParameters.put("sign", SysUtils.getMD5Sign(cleanRemindParameters, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postChangeY9CleanStatus(cleanRemindParameters)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> resp) {
                        try {
                            super.onNext(resp);
                            int code = resp.code;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 设置项目
    private void showSelectProgram() {

        // Rebuilds the three program options on each call and reuses the popup. It only calls
        // showPopupWindow when the popup is not already showing, so the push handler can refresh
        // the selection in place.
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundColor(mContext.getResources().getColor(R.color.bg_button));
        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // An empty selection just closes the popup. Otherwise the chosen value is sent as
                // {"devMode": value} through fastjson, and then the popup closes.
                if (TextUtils.isEmpty(getSelectProgramPopup(DeviceInfoElectricWaterHeaterBP01iActivity.this).sendData)) {
                    getSelectProgramPopup(DeviceInfoElectricWaterHeaterBP01iActivity.this).dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Map<String, String> commandMap = new LinkedHashMap<>();
                commandMap.put("devMode", getSelectProgramPopup(DeviceInfoElectricWaterHeaterBP01iActivity.this).sendData);
                sendData(getDeviceListBean(DeviceInfoElectricWaterHeaterBP01iActivity.this).deviceId, JSON.toJSONString(commandMap), "showSelectProgram");
                getSelectProgramPopup(DeviceInfoElectricWaterHeaterBP01iActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ArrayList<ProgramData> programData = new ArrayList<>();
        ProgramData temperatureData = new ProgramData();
        // devMode 0 counts as the temperature-control option. This matches updateUI, where any
        // mode other than 2 or 4 is labelled smart.
        temperatureData.isSelect = mEntity.devMode == 1 || mEntity.devMode == 0;
        // Each sendValue is the devMode code the device reports back: "1" temperature control, "2"
        // hot water, "4" timed heating. The selection marks compare against the same numbers.
        temperatureData.sendValue = "1";
        temperatureData.name = getString(R.string.vcoo_electric_water_heater_bp01i_temperature_control_name);
        temperatureData.desc = getString(R.string.vcoo_electric_water_heater_bp01i_temperature_control_desc);
        temperatureData.icon = R.mipmap.bg_mydevice_water_heater_wendukongzhi;
        temperatureData.selectColor = R.color.bg_button;
        programData.add(temperatureData);

        ProgramData hotWaterData = new ProgramData();
        hotWaterData.isSelect = mEntity.devMode == 2;
        hotWaterData.sendValue = "2";
        hotWaterData.name = getString(R.string.vcoo_electric_water_heater_bp01i_hot_water_name);
        hotWaterData.desc = getString(R.string.vcoo_electric_water_heater_bp01i_hot_water_desc);
        hotWaterData.icon = R.mipmap.bg_mydevice_water_heater_dongtongre;
        hotWaterData.selectColor = R.color.bg_button;
        programData.add(hotWaterData);

        ProgramData timeAddingData = new ProgramData();
        timeAddingData.isSelect = mEntity.devMode == 4;
        timeAddingData.sendValue = "4";
        timeAddingData.name = getString(R.string.vcoo_electric_water_heater_bp01i_time_adding_name);
        timeAddingData.desc = getString(R.string.vcoo_electric_water_heater_bp01i_time_adding_desc);
        timeAddingData.icon = R.mipmap.bg_mydevice_water_heater_shiwujiare;
        timeAddingData.selectColor = R.color.bg_button;
        programData.add(timeAddingData);

        selectProgramPopUp.setProgramData(programData);
        if (!selectProgramPopUp.isShowing())
            selectProgramPopUp.showPopupWindow();
    }

    //定时发送Seekbar变化
    private void startCountDownSendSeekBarData(int temperature, int delayed_ms) {
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown.start();
        }
        if (sendDataCountDown == null) {
            sendDataCountDown = new CountDownTimer(1000 * delayed_ms, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    Map<String, String> commandMap = new HashMap<>();
                    commandMap.put("setTemp", seekbar.getProgress() + "");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(commandMap), "onSeeking");
                }
            }.start();
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        // Redraws the whole screen from the current data points. It does nothing for a dead
        // activity, only updates the online dot when there are no points, and otherwise picks one
        // of four layouts: water flowing out, powered with an error, powered normally, or powered
        // off.
        super.updateUI();

        if (!ActivityUtils.isActivityAlive(mContext)) return;
        // Virtual mode is always online. Otherwise the fetched deviceStatus decides when present,
        // falling back to the list bean, and 1 means online. The dot is green when online and grey
        // when not.
        isOnline = isVirtual ? true : deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);

        if (dataPointList == null || dataPointList.size() == 0) return;
        mEntity.setData(dataPointList);
        if (isOnline) {
            // The seekbar and error dialog sync only on the first data, or in virtual mode. Later
            // setTemp and errCode changes reach them through onDataOrStatusChange instead.
            if (isVirtual || isFirstGetData) {
                seekbar.setProgress(mEntity.setTemp);
                treatError();
            }

            //判断是否显示清洁提醒
            if (mEntity.isSpecialSwitchOpen) {
                if (cleanRemindDialog != null && !cleanRemindDialog.isShowing()) {
                    checkCleanRemind();
                }
            }
            clWorking.setVisibility(View.VISIBLE);
            waterHeaterView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            // The labels are placed relative to the heater view's circle. Margins are only changed
            // when both center coordinates are above zero.
            int[] mCircleCenterLatlng = waterHeaterView.getmCircleCenterLatlng();
            float mCircleRadius = waterHeaterView.getmCircleRadius();
            // runStat 2 means water is flowing out. All control cards and the power button are
            // hidden, and the center reads that control is not supported now. The early return
            // keeps the later branches from showing them again.
            if (mEntity.runStat == 2) {//出水中
                bg.setVisibility(View.GONE);
                cvProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvCutPower.setVisibility(View.GONE);
                llWorkData.setVisibility(View.GONE);
                llPower.setVisibility(View.GONE);
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    // The title sits half a radius above the circle center and the center text
                    // sits at the center. For example, center y 400 and radius 200 put the title
                    // at 300 and the text at 400.
                    float space = mCircleRadius / 2;
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - space);
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    layoutParams1.topMargin = mCircleCenterLatlng[1];
                    tvDeviceCenterText.setText("此时不支持\n控制设备");
                    tvDeviceCenterText.setTextSize(16);
                    tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.bg_device_start_working));
                    tvDeviceTitle.setText("出水中");
                    tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.bg_device_start_working));
                }
                return;
            }
            if (mEntity.isPower) {
                // An error while powered hides every card, clears both labels and shows the error
                // hint over the circle. The power button shows 待机 (standby), and the early return
                // skips the normal layout.
                if (mEntity.isError) {//故障状态
                    cvProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvSeekBar.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    cvCutPower.setVisibility(View.GONE);
                    bg.setVisibility(View.GONE);
                    llWorkData.setVisibility(View.GONE);
                    tvDeviceTitle.setText("");
                    tvDeviceCenterText.setText("");
                    ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_more_for_vcoo_white, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvPower.setText("待机");
                    ivPower.setImageResource(R.mipmap.bg_mydevice_water_heater_poweron_purple);
                    return;
                }
                seekbar.setVisibility(View.VISIBLE);
                // The program label follows devMode: 2 is hot water, 4 is timed heating, and any
                // other value (including 0 and 1) is smart.
                if (mEntity.devMode == 2) {
                    tvWorkProgram.setText(getString(R.string.vcoo_electric_water_heater_bp01i_working_program_hot_water));
                } else if (mEntity.devMode == 4) {
                    tvWorkProgram.setText(getString(R.string.vcoo_electric_water_heater_bp01i_working_program_time_adding));
                } else {
                    tvWorkProgram.setText(getString(R.string.vcoo_electric_water_heater_bp01i_working_program_smart));
                }
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    llWorkData.setVisibility(View.VISIBLE);
                    tvDeviceCenterText.setText("");
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    float space = mCircleRadius / 2;
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - space);
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) llWorkData.getLayoutParams();
                    layoutParams1.topMargin = mCircleCenterLatlng[1];
                    // Title by runStat: 3 heating, 4 keeping warm, 5 scheduled. Any other value
                    // leaves the previous title text.
                    switch (mEntity.runStat) {
                        case 3:
                            tvDeviceTitle.setText("加热中");
                            break;
                        case 4:
                            tvDeviceTitle.setText("保温中");
                            cvSeekBar.setVisibility(View.GONE);
                            break;
                        case 5:
                            tvDeviceTitle.setText("预约中");
                            break;
                    }
                    tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.explore_topic_color));
                    tvCurTemp.setText("实测温度\n" + mEntity.curTemp + "℃");
                    tvHotWaterPercent.setText("热水量\n" + mEntity.curHotWaterPercent + "%");
                    // The order hint is only changed when every switched-on time slot is valid.
                    // With one slot it shows the start time without zero padding, so hour 7 and
                    // minute 5 give "7:5". With several slots it shows 多时段 (multiple periods).
                    // When ordering is off it always reads 未开启 (not enabled).
                    boolean isAllOpenTimesValid = true;
                    for (DevicePointsEletricWaterHeaterBP01intity.OrderTime mOrderTime : mEntity.setOrderTimes) {
                        if (mOrderTime.isOpen && !mOrderTime.isValidTime()) {
                            isAllOpenTimesValid = false;
                        }
                    }
                    if (mEntity.isOrdering && mEntity.setOrderTimes.size() == 1) {
                        if (isAllOpenTimesValid) {
                            DevicePointsEletricWaterHeaterBP01intity.OrderTime orderTime = mEntity.setOrderTimes.get(0);
                            String startTime = orderTime.startHour + ":" + orderTime.startMin;
                            tvOrderHint.setText(startTime);
                        }
                    } else if (mEntity.isOrdering && mEntity.setOrderTimes.size() > 1) {
                        if (isAllOpenTimesValid) {
                            tvOrderHint.setText("多时段");
                        }
                    }
                    if (!mEntity.isOrdering) {
                        tvOrderHint.setText("未开启");
                    }
                }
                // The background is chosen by measured temperature: 60 and above, 40 to 59, or
                // below 40. For example, 45 ℃ picks the _40 drawables.
                if (mEntity.curTemp >= 60) {
                    bg1.setBackgroundResource(R.drawable.water_heater_bg1);
                    bg2.setBackgroundResource(R.drawable.water_heater_bg2);
                } else if (mEntity.curTemp < 60 && mEntity.curTemp >= 40) {
                    bg1.setBackgroundResource(R.drawable.water_heater_bg1_40);
                    bg2.setBackgroundResource(R.drawable.water_heater_bg2_40);
                } else {
                    bg1.setBackgroundResource(R.drawable.water_heater_bg1_20);
                    bg2.setBackgroundResource(R.drawable.water_heater_bg2_20);
                }
                bg.setVisibility(View.GONE);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_more_for_vcoo_white, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                // The switch mirrors the device. Once the device reports the cut-power switch off,
                // an open confirmation dialog is closed.
                svCutPower.setOpened(mEntity.isCutPowerSwitchOpen);
                if (!mEntity.isCutPowerSwitchOpen) {
                    if (cutPowerDialog != null && cutPowerDialog.isShowing()) {
                        cutPowerDialog.dismiss();
                    }
                }
                // These settings run after the ones just above, so the powered-on screen ends with
                // bg shown, the white back and more icons, the navigation bar from
                // initImmersionBar, and all four cards visible.
                bg.setVisibility(View.VISIBLE);
                initImmersionBar();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_back_white, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_more_white, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.explore_topic_color));
                tvErrorHint.setVisibility(View.GONE);
                ivPower.setImageResource(R.mipmap.bg_mydevice_water_heater_poweron_purple);
                tvPower.setText("待机");
                cvProgram.setVisibility(View.VISIBLE);
                cvSeekBar.setVisibility(View.VISIBLE);
                cvOrder.setVisibility(View.VISIBLE);
                cvCutPower.setVisibility(View.VISIBLE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.bg_mydevice_water_heater_poweron_purple);
                tvPower.setText("待机");
            } else {
                // Powered off: the button offers 开机 (power on), every card is hidden, and the
                // circle shows the measured temperature under 待机中 (on standby). An open program
                // popup is closed, since no program can be chosen.
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.bg_mydevice_water_heater_open_power);
                tvPower.setText("开机");
                bg.setVisibility(View.GONE);
                cvProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvCutPower.setVisibility(View.GONE);
                llWorkData.setVisibility(View.GONE);
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    float space = mCircleRadius / 2;
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - space);
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    layoutParams1.topMargin = mCircleCenterLatlng[1];
                    tvDeviceCenterText.setText("实测温度\n" + mEntity.curTemp + "℃");
                    tvDeviceCenterText.setTextSize(16);
                    tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
                    tvDeviceTitle.setText("待机中");
                    tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
                }
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_more_for_vcoo_white, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                    selectProgramPopUp.dismiss();
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventBusEntity) {
        if (!"Vcoo_Event_Points_Refresh".equals(eventBusEntity.tag) || TextUtils.isEmpty(eventBusEntity.deviceId)
                || !eventBusEntity.deviceId.equals(deviceListBean.deviceId + "")) return;
        if (eventBusEntity.isTempRefresh) {
            // When the event carries the list already held, there is nothing to copy. Clearing it
            // first would empty both lists before the copy.
            if (dataPointList == eventBusEntity.data) {
                dataPointList = eventBusEntity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection) eventBusEntity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_eletric_water_heater_bp01i;
    }

}
