/*
 * Drives the control screen for one range hood: it binds the layout's views, reads the device from
 * intent extras and turns the hood's data points into visible controls and dialogs. Device state
 * arrives through EventBus subscribers and through base-class fetches started in onResume. Each
 * path refreshes dataPointList and then calls updateUI, which parses the points into mEntity and
 * shows or hides cards by online state, power, fault and device_stat. Each user action (power,
 * light, smart mode, gear bar, wash, delayed shutdown) builds a small map of point codes and
 * passes it as JSON to sendData with the device id. The ventilation hint comes from a separate
 * signed timer-list request.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6018h;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeJ659AH;
import cn.aldevia.vatti.bean.device.vcoo.hood.VcooPointCodeHoodV1;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6018HEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageCleanGreen;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.hood.HoodViewGreenJ6018H;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoJ6018HActivity extends BaseDeviceInfoActivity {

    /**
     * View handles bound by findViewById in initView; they stay null until it runs, and updateUI
     * shows or hides each card (cv...) and bottom row (ll...) from the device state.
     */
    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    CircleImageView ivGif;
    Banner banner;
    MagicIndicator magicIndicator;
    HoodViewGreenJ6018H hoodView;
    TextView tvDeviceTitle;
    TextView tvDeviceCenterText;
    IndicatorSeekBar seekbar;
    CardView cvSeekBar;
    ImageView ivConstantWisdom;
    TextView tvConstantWisdom;
    SwitchView svConstantWisdom;
    CardView cvConstantWisdom;
    ImageView ivLight;
    TextView tvLight;
    SwitchView svLight;
    CardView cvLight;
    ImageView ivVentilation;
    TextView tvVentilation;
    TextView tvVentilationHint;
    ImageView ivArrowRightVentilation;
    CardView cvVentilation;
    ImageView ivWash;
    TextView tvWash;
    TextView tvWashHint;
    ImageView ivArrowRightWash;
    CardView cvWash;
    ConstraintLayout clWorking;
    TextView tvErrorHint;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout llMain;
    LinearLayout llDelayShutdown;
    LinearLayout llCancel;
    LinearLayout llBottom;

    /**
     * Static, so they are shared by every instance of this screen and outlive it; initView
     * overwrites them from the Key_Vcoo_Device_Info extra when that extra is present.
     */
    public static String deviceName;
    public static String productKey;
    public static String deviceId;
    /**
     * Product description from the Key_Vcoo_Product_Entity extra; onResume uses it as the last
     * title fallback, and onViewClicked passes it on to the screens it opens.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Latest nickname from the name-change event; onResume prefers it over every other title, and
     * the more-settings screen receives it too.
     */
    private String changeName;
    /**
     * The device on screen. Its deviceId filters incoming events and addresses every sendData
     * call; in virtual mode it is created here with id "0".
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Parsed view of dataPointList, refreshed by setData in updateUI; the click handlers read its
     * flags (isPower, isSteamWash, wind_gear, device_stat) to decide what to send.
     */
    private DevicePointsJ6018HEntity mEntity;
    /**
     * Page counter for the wash guide in setHoodWash; it is reset to 1 each time the guide opens,
     * and reaching 4 sends the wash command.
     */
    private int msgStep = 1;
    /**
     * Holds the seek bar's thumb index while dragging, or the gear parsed from wind_gear in
     * updateUI; setHoodGear reads it to pick wGear.
     */
    private int hoodGearPosition = 0;//风机档位，255:智能模式
    /**
     * Retrofit client for the timer endpoints, built once per activity; getData uses it to read
     * the ventilation timers.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_j6018_h;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Puts the screen into its powered-off look (start label on the power button, control cards
     * and delay rows hidden) until updateUI shows the real state, and wires the light switch, the
     * smart-mode switch and the gear bar. In virtual mode updateUI runs first, with the sample
     * points.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
        tvPower.setText("开机");
        ivPower.setImageResource(R.mipmap.ic_device_info_j6018_h_iv_power);
        cvSeekBar.setVisibility(View.GONE);
        cvLight.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        cvVentilation.setVisibility(View.GONE);
        cvWash.setVisibility(View.GONE);
        llDelayShutdown.setVisibility(View.GONE);
        llCancel.setVisibility(View.GONE);

        svLight.setOnClickListener(view -> {
            switchLight();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // onWarning refuses to toggle while device_stat is 4 or 6, the values switchLight also
        // treats as washing, and shows the wash notice instead. Otherwise it toggles smart mode
        // the same way a click does.
        svConstantWisdom.isShowOpenWarning = true;
        svConstantWisdom.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isOpen) {
                if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                    showStrPopUp("清洗状态下无法使用排烟、延时功能");
                } else {
                    switchSmart();
                }
            }
        });
        svConstantWisdom.setOnClickListener(view -> {
            switchSmart();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Dragging only records the thumb index in hoodGearPosition. The gear command is sent
        // once, on release, so a drag across several stops produces a single write.
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                hoodGearPosition = seekParams.thumbPosition;
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                setHoodGear(false);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    /**
     * Binds the views, sends the clickable rows to onViewClicked, restores the device from the
     * JSON extra, and prepares mEntity and the clean-reminder dialog. Without the extra,
     * deviceListBean stays null unless virtual mode creates one, and later handlers read its
     * deviceId.
     */
    @Override
    public void initView() {
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_isOnline);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_closeWarning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        hoodView = findViewById(R.id.hood_view);
        tvDeviceTitle = findViewById(R.id.tv_device_title);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seekBar);
        ivConstantWisdom = findViewById(R.id.iv_constantWisdom);
        tvConstantWisdom = findViewById(R.id.tv_constantWisdom);
        svConstantWisdom = findViewById(R.id.sv_constantWisdom);
        cvConstantWisdom = findViewById(R.id.cv_constantWisdom);
        ivLight = findViewById(R.id.iv_light);
        tvLight = findViewById(R.id.tv_light);
        svLight = findViewById(R.id.sv_light);
        cvLight = findViewById(R.id.cv_light);
        ivVentilation = findViewById(R.id.iv_ventilation);
        tvVentilation = findViewById(R.id.tv_ventilation);
        tvVentilationHint = findViewById(R.id.tv_ventilation_hint);
        ivArrowRightVentilation = findViewById(R.id.iv_arrow_right_ventilation);
        cvVentilation = findViewById(R.id.cv_ventilation);
        ivWash = findViewById(R.id.iv_wash);
        tvWash = findViewById(R.id.tv_wash);
        tvWashHint = findViewById(R.id.tv_wash_hint);
        ivArrowRightWash = findViewById(R.id.iv_arrow_right_wash);
        cvWash = findViewById(R.id.cv_wash);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_errorHint);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.llPower);
        llMain = findViewById(R.id.ll_main);
        llDelayShutdown = findViewById(R.id.ll_delayShutdown);
        llCancel = findViewById(R.id.ll_cancel);
        llBottom = findViewById(R.id.ll_bottom);

        findViewById(R.id.cv_ventilation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_wash).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llPower).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_delayShutdown).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_cancel).setOnClickListener(this::onViewClicked);

        // The device arrives as a Gson JSON string; the static id, key and name are copied from
        // it.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
            deviceId = deviceListBean.deviceId;
            productKey = deviceListBean.productKey;
            deviceName = deviceListBean.deviceName;
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // The hood view receives the gif and error-pager views here, so it can update them itself
        // whenever setViewData runs.
        hoodView.setGifImg(ivGif);
        hoodView.setErrorVp(magicIndicator, tvErrorHint, banner);
        mEntity = new DevicePointsJ6018HEntity();

        // Virtual mode skips the network. It marks the device online, loads sample points, draws
        // them once, and gives deviceListBean the id "0" so that sendData and the event filters
        // have an id.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeHoodV1.setVirtualData());
            dataPointList = mEntity.dataPointList;
            hoodView.setViewData(dataPointList, true, mEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }

        // Reminder dialog built once and reused; checkCleanRemind shows or dismisses it. Its right
        // button closes it and fires the wash card's click, so a wash started from here goes
        // through onViewClicked and setHoodWash like a direct tap.
        cleanRemindPopUp = new NormalMsgDialog(mContext);
        cleanRemindPopUp.tvTitle.setText("温馨提示");
        cleanRemindPopUp.tvContent.setText("烟机已工作较长时间\n建议启动蒸水洗");
        cleanRemindPopUp.tvLeft.setText("取消");
        cleanRemindPopUp.tvRight.setText("开始");
        cleanRemindPopUp.tvRight.setOnClickListener(view -> {
            cleanRemindPopUp.dismiss();
            cvWash.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Applies a point snapshot from EventBus. Events tagged Vcoo_Event_Points_Refresh skip the
     * device filter, and all others must carry this device's id. Only isTempRefresh events change
     * anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)) {
            if (TextUtils.isEmpty(event.deviceId)) return;
            if (!event.deviceId.equals(deviceListBean.deviceId)) return;
        }
        if (event.isTempRefresh) {
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                // The contents are replaced in place from a clone of the event's list.
                // dataPointList keeps its identity, and later changes to the event's list do not
                // reach it.
                dataPointList.clear();
                //noinspection unchecked,CloneDoesntCallSuperClone
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any out-wind status event reloads the timer list, so the ventilation hint is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOutWindChange(EventBusEntity eventBusEntity) {
        if (eventBusEntity.tag.equals("Event_Vcoo_Hood_Out_Wind_Status_Change")) {
            getData();
        }
    }

    /**
     * Only stores the name; it appears on screen at the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventBusEntity.data;
        }
    }

    /**
     * Handles the two push events. A status change for this device calls getDeviceDataType again.
     * A data-point change is merged into dataPointList by changeDataPointList, and when its items
     * contain an errCode key treatError runs at once. Any exception, such as a cast of data to the
     * wrong type, is printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(eventBusEntity.deviceId)) return;
                    if (!eventBusEntity.deviceId.equals(deviceListBean.deviceId)) return;
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {

                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (pushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        AliPushDeviceDataPoint tempEntity = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (tempEntity != null) {
                            Object items = tempEntity.items;
                            if (items != null) {
                                // items has no fixed type, so it is round-tripped through fastjson
                                // into a HashMap to read its keys; only whether errCode is present
                                // matters, not its value.
                                HashMap itemsJsonObject = JSON.parseObject(JSON.toJSONString(items), HashMap.class);
                                Set keys = itemsJsonObject.keySet();
                                for (Object o : keys) {
                                    if (o.equals("errCode")) {
                                        treatError();
                                    }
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

    /**
     * Refreshes on every return to the screen. The title is chosen in this order: changeName, then
     * the device's show name, then the product name. A device whose status is not 1 has its data
     * type fetched, otherwise updateUI draws the cached points; device data and the timer list are
     * requested either way.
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
            // Keeping the nickname in deviceListBean makes it travel with the JSON that
            // onViewClicked passes to the next screens.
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

        getData();


    }

    /**
     * Loads the ventilation timers and writes a summary into tvVentilationHint: "开始" when there
     * are none, otherwise the time and repeat kind of the first timer whose first condition is
     * enabled.
     */
    private void getData() {
        // A TreeMap keeps the keys sorted. The sign is computed over the four entries above it and
        // added last, so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("deviceId", deviceListBean.deviceId);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

        timerService.postTimerList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> timerBeanRespMsg) {
                        try {
                            super.onNext(timerBeanRespMsg);
                            if (timerBeanRespMsg.data == null || timerBeanRespMsg.data.size() == 0) {
                                tvVentilationHint.setText("开始");
                            } else {
                                // Stops at the first enabled timer. With startTime "08:30" the
                                // substrings give "08" and "30", shown as 08时30分 followed by 单次
                                // for period once or 重复 for week; any other period leaves the hint
                                // as it was.
                                for (int i = 0; i < timerBeanRespMsg.data.size(); i++) {
                                    if (timerBeanRespMsg.data.get(i).triggerCondition.condition.get(0).enable == 1) {
                                        String hour = null, minute = null;
                                        try {
                                            hour = timerBeanRespMsg.data.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2);
                                            minute = timerBeanRespMsg.data.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if ("once".equals(timerBeanRespMsg.data.get(i).triggerCondition.condition.get(0).period)) {
                                            tvVentilationHint.setText(hour + "时" + minute + "分 单次");
                                        } else if ("week".equals(timerBeanRespMsg.data.get(i).triggerCondition.condition.get(0).period)) {
                                            tvVentilationHint.setText(hour + "时" + minute + "分 重复");
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shared click handler for the rows wired in initView. When treatError has just raised a new
     * fault, every tap except power is dropped, so the hood can still be switched off during a
     * fault. The bundle carries the product, the points and the device as extras to any screen
     * opened from here.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (treatError()) {
            if (view.getId() != R.id.llPower) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // The top-right button opens the more-settings screen; its id has no case in the switch,
        // so only tracking follows.
        if (view.getId() == R.id.tv_right) {
            bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
            readyGo(DeviceMoreForVcooActivity.class, bundle);
        }
        switch (view.getId()) {
            // Cancel acts only while a delayed shutdown is running; otherwise it falls through to
            // tracking.
            case R.id.ll_cancel:
                if (mEntity.isDelayClose) {
                    cancelDelayClose(false, "是否取消延时关机");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                break;
            // Delayed shutdown is refused during a steam wash, with the same notice the smart
            // switch shows.
            case R.id.ll_delayShutdown:
                if (mEntity.isSteamWash) {
                    showStrPopUp("清洗状态下无法使用排烟、延时功能");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                delayShutDown();
                break;
            case R.id.llPower:
                powerSwitch();
                break;
            case R.id.cv_ventilation:
                readyGo(VentilationSettingJ6018HActivity.class, bundle);
                break;
            // The wash card toggles. During a wash it offers to stop it, otherwise it opens the
            // wash guide.
            case R.id.cv_wash:
                if (mEntity.isSteamWash) {
                    cancelClean();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                setHoodWash();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Central redraw. It works out the online state, parses dataPointList into mEntity, and picks
     * the visible controls from online state, power, fault and device_stat. It returns early when
     * the activity is no longer alive, and again after the online dot is set when there are no
     * points yet.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) return;
        // A virtual device always counts as online. Otherwise a pushed deviceStatus takes
        // precedence over the list entry's status, and a status of 1 means online.
        boolean isOnline = false;
        if (!isVirtual) {
            if (deviceStatus == null) {
                isOnline = deviceListBean.status == 1;
            } else {
                isOnline = deviceStatus.status == 1;
            }
        }  else {
            isOnline = true;
        }

        this.isOnline = isOnline;
        spvIsOnline.setSolidColor(isOnline ? Color.parseColor("#7ED321") : Color.parseColor("#D7D7D7"));
        if (dataPointList == null) return;
        if ((dataPointList.size() == 0)) return;
        mEntity.setData(dataPointList);
        // Error codes 1 and 6 hide the whole bottom row, the power button included.
        if ("1".equals(mEntity.errCode) || "6".equals(mEntity.errCode)) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        if (isOnline) {
            // The error dialog and the clean reminder pop up only on the first data load or in
            // virtual mode. Later calls only keep the reminder in step through
            // checkCleanRemind(false).
            if (isVirtual || isFirstGetData) {
                treatError();
                if (!mEntity.isError) {
                    checkCleanRemind(true);
                }
            }
            checkCleanRemind(false);
            clWorking.setVisibility(View.VISIBLE);
            hoodView.setViewData(dataPointList, isOnline, mEntity);
            tvErrorHint.setVisibility(View.GONE);
            //灯
            svLight.setOpened(mEntity.isLightOpen);
            //智能模式
            svConstantWisdom.setOpened("255".equals(mEntity.wind_gear));
            // wind_gear 255 means smart mode, so the bar shows 0 with the small thumb. Any other
            // numeric gear is mapped by getSeekBarProgress, so 2 gives 50. A non-numeric value
            // throws before anything is set and is caught, leaving the bar and hoodGearPosition
            // unchanged.
            if (!TextUtils.isEmpty(mEntity.wind_gear)) {
                try {
                     hoodGearPosition = Integer.valueOf(mEntity.wind_gear);
                    if (!"255".equals(mEntity.wind_gear)) {
                        seekbar.setProgress(getSeekBarProgress(hoodGearPosition));
                        seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_green));
                    } else {
                        seekbar.setProgress(0);
                        seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_green));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (mEntity.isSteamWash) {
                seekbar.setVisibility(View.GONE);
            } else {
                seekbar.setVisibility(View.VISIBLE);
            }

            // Powered on with a fault: only the error hint and the power button stay visible, and
            // the button reads 关机 so that a tap switches the hood off.
            if (mEntity.isPower) {
                if (mEntity.isError) {
                    cvSeekBar.setVisibility(View.GONE);
                    cvLight.setVisibility(View.GONE);
                    cvConstantWisdom.setVisibility(View.GONE);
                    cvVentilation.setVisibility(View.GONE);
                    cvWash.setVisibility(View.GONE);
                    llDelayShutdown.setVisibility(View.GONE);
                    llCancel.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    tvPower.setText("关机");
                    ivPower.setImageResource(R.mipmap.power_off_big);
                } else {
                    seekbar.setVisibility(View.VISIBLE);
                    cvSeekBar.setVisibility(View.VISIBLE);
                    cvLight.setVisibility(View.VISIBLE);
                    cvConstantWisdom.setVisibility(View.VISIBLE);
                    cvVentilation.setVisibility(View.VISIBLE);
                    cvWash.setVisibility(View.VISIBLE);
                    tvErrorHint.setVisibility(View.GONE);
                    cvSeekBar.setVisibility(View.VISIBLE);
                    llPower.setVisibility(View.VISIBLE);
                    tvPower.setText("关机");
                    ivPower.setImageResource(R.mipmap.power_off_big);
                    // device_stat picks the layout. 1 shows the gear bar and a wash start, with no
                    // delay row. 2 shows the delay row while the fan runs (wind_gear not "0" or
                    // empty), otherwise the wash card. 3 leaves only the cancel row. 4 and 6 hide
                    // the gear, smart, ventilation and wash cards and set the wash hint to 结束. Any
                    // other value shows a wash start.
                    switch (mEntity.device_stat) {
                        case "1":
                            llDelayShutdown.setVisibility(View.GONE);
                            cvSeekBar.setVisibility(View.VISIBLE);
                            tvWashHint.setText("开始");
                            cvWash.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            cvSeekBar.setVisibility(View.VISIBLE);
                            if ("0".equals(mEntity.wind_gear) || "".equals(mEntity.wind_gear)) {
                                llDelayShutdown.setVisibility(View.GONE);
                                cvWash.setVisibility(View.VISIBLE);
                            } else {
                                cvWash.setVisibility(View.GONE);
                                llDelayShutdown.setVisibility(View.VISIBLE);
                            }
                            llCancel.setVisibility(View.GONE);
                            tvWashHint.setText("开始");
                            break;
                        case "3":
                            cvSeekBar.setVisibility(View.GONE);
                            cvLight.setVisibility(View.GONE);
                            cvConstantWisdom.setVisibility(View.GONE);
                            cvVentilation.setVisibility(View.GONE);
                            cvWash.setVisibility(View.GONE);
                            llCancel.setVisibility(View.VISIBLE);
                            llDelayShutdown.setVisibility(View.GONE);
                            tvWashHint.setText("开始");
                            break;
                        case "4":
                        case "6":
                            llDelayShutdown.setVisibility(View.GONE);
                            cvSeekBar.setVisibility(View.GONE);
                            tvWashHint.setText("结束");
                            cvWash.setVisibility(View.VISIBLE);
                            cvConstantWisdom.setVisibility(View.GONE);
                            cvVentilation.setVisibility(View.GONE);
                            cvWash.setVisibility(View.GONE);
                            break;
                        default:
                            tvWashHint.setText("开始");
                            cvWash.setVisibility(View.VISIBLE);
                            break;
                    }
                }

            } else {
                // Online but powered off: only the power button and the ventilation card remain,
                // so timers can still be set while the hood is off.
                llPower.setVisibility(View.VISIBLE);
                cvVentilation.setVisibility(View.VISIBLE);
                llDelayShutdown.setVisibility(View.GONE);
                llCancel.setVisibility(View.GONE);
                tvPower.setText("开机");
                ivPower.setImageResource(R.mipmap.ic_device_info_j6018_h_iv_power);
                cvSeekBar.setVisibility(View.GONE);
                cvLight.setVisibility(View.GONE);
                cvConstantWisdom.setVisibility(View.GONE);
                cvWash.setVisibility(View.GONE);
            }
        } else {
            // Offline: only the power button remains, and the ventilation card is hidden too.
            llPower.setVisibility(View.VISIBLE);
            llDelayShutdown.setVisibility(View.GONE);
            llCancel.setVisibility(View.GONE);
            tvPower.setText("开机");
            ivPower.setImageResource(R.mipmap.ic_device_info_j6018_h_iv_power);
            cvSeekBar.setVisibility(View.GONE);
            cvLight.setVisibility(View.GONE);
            cvConstantWisdom.setVisibility(View.GONE);
            cvVentilation.setVisibility(View.GONE);
            cvWash.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a device gear to seek-bar progress in steps of 25: 0 to 0, 1 to 25, 2 to 50, 3 to 75,
     * 254 to 100. Any other gear, including 255, gives 0.
     */
    private int getSeekBarProgress(int gear) {
        int progress = 0;
        switch (gear) {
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
            default:
                break;
        }
        return progress;
    }

    /**
     * Inverse of getSeekBarProgress. Progress between the stops, such as 40, gives gear 0.
     */
    private int getHoodGearPotion(int progress) {
        int gear = 0;
        switch (progress) {
            case 0:
                gear = 0;
                break;
            case 25:
                gear = 1;
                break;
            case 50:
                gear = 2;
                break;
            case 75:
                gear = 3;
                break;
            case 100:
                gear = 254;
                break;
            default:
                break;
        }
        return gear;
    }

    /**
     * 处理故障码，返回本次是否弹出了故障提示
     */
    private boolean treatError() {
        // Reads errCode straight from dataPointList rather than from mEntity, so it also sees
        // points merged by a push since the last updateUI.
        boolean needShowWarn;
        String errCode = BaseVcooPointCode.getData(dataPointList, "errCode");
        // No fault: the tracking is reset so that the next fault shows again, and any open warning
        // is closed.
        if (TextUtils.isEmpty(errCode) || "0".equals(errCode)) {
            needShowWarn = false;
            isShowErrorDialog = false;
            oldErrorCode = "0";
            if (mWarningOtherDialog_greenV2 != null && mWarningOtherDialog_greenV2.getDialog() != null && mWarningOtherDialog_greenV2.getDialog().isShowing()) {
                mWarningOtherDialog_greenV2.dismiss();
            }
        } else {
            if (VcooPointCodeHoodV1.getErrorStr(errCode) != null && VcooPointCodeJ659AH.getErrorStr(errCode).size() > 0) {
                // The same code as last time returns false without redrawing, so a repeated push
                // neither reopens the dialog nor blocks taps in onViewClicked.
                if (oldErrorCode.equals(errCode)) {
                    return false;
                }
                mWarningOtherDialog_greenV2.setWarningMessage(VcooPointCodeHoodV1.getErrorStr(errCode).title, VcooPointCodeHoodV1.getErrorStr(errCode).message);
                // isShowErrorDialog keeps show from being called twice; a new code arriving while
                // the dialog is open only replaces its title and message.
                if (!isShowErrorDialog) {
                    isShowErrorDialog = true;
                    mWarningOtherDialog_greenV2.show(this);
                }
                needShowWarn = true;
                oldErrorCode = errCode;
            } else {
                // A code the lookup does not know raises nothing and leaves oldErrorCode
                // unchanged.
                needShowWarn = false;
            }
        }
        return needShowWarn;
    }

    /**
     * Last fault code shown, where "0" means none; treatError compares against it so that each new
     * code is shown once.
     */
    String oldErrorCode = "0";

    /**
     * 是否启动蒸水洗
     */
    private NormalMsgDialog cleanRemindPopUp;

    /**
     * Starts the wash flow according to device_stat; an empty device_stat does nothing. The guide
     * opens in state 1 when no wash is running, or in state 2 with the fan at 0. In state 2 with
     * the fan running, only a notice appears saying a wash needs the hood to stop first.
     */
    private void setHoodWash() {
        String devicesStat = mEntity.device_stat;
        if (TextUtils.isEmpty(devicesStat)) {
            return;
        }

        if (("1".equals(devicesStat) && mEntity.isSteamWash == false) ||
                ("2".equals(devicesStat) && "0".equals(mEntity.wind_gear))) {
            PopUpHoodMessageCleanGreen popUpHoodMessage = new PopUpHoodMessageCleanGreen(mContext);
            popUpHoodMessage.setPopupGravity(Gravity.CENTER);
            popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step1_green);
            popUpHoodMessage.tvCheck.setText("下一步");
            popUpHoodMessage.tvCancel.setText("暂不清洗");
            popUpHoodMessage.tvTitle.setText("清洗提示");
            popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
            popUpHoodMessage.tvMessage.setText("请按照以上步骤进行清洗操作，避免对烟机造成损坏。");
            msgStep = 1;
            // Each confirm advances msgStep. Steps 2 and 3 swap the step markers and the picture,
            // step 3 also relabels the button, and step 4 sends the command. Three taps after
            // opening go from 1 to 4 and send it.
            popUpHoodMessage.tvCheck.setOnClickListener(view -> {
                msgStep = msgStep + 1;
                if (msgStep == 2) {
                    popUpHoodMessage.tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                    popUpHoodMessage.tv1.setText("  ");
                    popUpHoodMessage.tv2.setBackground(getResources().getDrawable(R.drawable.ic_device_info_water_heater_gas_tv_step2));
                    popUpHoodMessage.tv2.setText("    ");
                    popUpHoodMessage.tv3.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                    popUpHoodMessage.tv3.setText("  ");
                    popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step2_green);
                } else if (msgStep == 3) {
                    popUpHoodMessage.tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                    popUpHoodMessage.tv1.setText("  ");
                    popUpHoodMessage.tv2.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                    popUpHoodMessage.tv2.setText("  ");
                    popUpHoodMessage.tv3.setBackground(getResources().getDrawable(R.drawable.ic_device_info_water_heater_gas_tv_step2));
                    popUpHoodMessage.tv3.setText("     ");
                    popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step3_green);
                    popUpHoodMessage.tvCheck.setText("开始清洗");
                } else if (msgStep == 4) {

                    HashMap<String, String> param = new HashMap<>();
                    // When the hood is off it is powered on in the same write, so one command both
                    // powers it on and starts the wash.
                    if (!mEntity.isPower) {
                        param.put("powerStat", "1");
                    }
                    popUpHoodMessage.dismiss();
                    param.put("devStat", "4");
                    param.put("washStat", "1");
                    param.put("runTim", "0");
                    if (isVirtual) {
                        param.put("washStat", "1");
                    }
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "setHoodWash");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Declining still writes runTim 0 before the guide closes.
            popUpHoodMessage.tvCancel.setOnClickListener(view -> {
                HashMap<String, String> param = new HashMap<>();
                param.put("runTim", "0");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "setHoodWash");
                popUpHoodMessage.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            popUpHoodMessage.showPopupWindow();
        } else if ("2".equals(devicesStat) && "0".equals(mEntity.wind_gear) == false) {
            PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
            popUpHoodMessage.setPopupGravity(Gravity.CENTER);
            popUpHoodMessage.tvMessage.setText("当前烟机处于工作状态，无法启动清洗功能，请待烟机停止工作后启动清洗");
            popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popUpHoodMessage.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            popUpHoodMessage.showPopupWindow();
        } else if ("3".equals(devicesStat) || "4".equals(devicesStat) == false) {

        } else if ("4".equals(devicesStat) && mEntity.isSteamWash) {
            ToastUtils.INSTANCE.showToast(getContext(), "正在清洗中。");
        }
    }

    /**
     * 打开、关闭电源
     */
    private void powerSwitch() {
        // Switching off also zeroes devStat, the gear and the light in one write. Switching on
        // sets devStat 1 with gear 0 and leaves the light as it is.
        boolean isPower = mEntity.isPower;
        HashMap<String, String> param = new HashMap<>();
        if (isPower) {
            param.put("powerStat", "0");
            param.put("devStat", "0");
            param.put("wGear", "0");
            param.put("lightStat", "0");
        } else {
            param.put("powerStat", "1");
            param.put("devStat", "1");
            param.put("wGear", "0");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "powerSwitch");
    }

    /**
     * One-button notice showing the given text; both buttons only dismiss it.
     */
    private void showStrPopUp(String str) {
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.tvCancel.setVisibility(View.GONE);
        popUpHoodMessage.tvMessage.setText(str);
        popUpHoodMessage.tvCheck.setOnClickListener(view -> {
            popUpHoodMessage.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        popUpHoodMessage.tvCancel.setOnClickListener(view -> {
            popUpHoodMessage.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        popUpHoodMessage.showPopupWindow();
    }

    /**
     * 延时关机；通风和灯光都未开启时提示无法启用
     */
    private void delayShutDown() {
        // A delayed shutdown needs the fan or the light on; with both off, the notice is shown and
        // nothing is sent.
        if ("0".equals(mEntity.wind_gear) && !mEntity.isLightOpen) {
            showDoNotWorkingDialog();
            return;
        } else {
            if (!mEntity.isLightOpen && "0".equals(mEntity.wind_gear)) {
                showDoNotWorkingDialog();
                return;
            }
        }
        //在延时关机状态
        HashMap<String, String> param = new HashMap<>();
        // device_stat 3 turns it off: delay 0, fan 0, devStat 1. Otherwise it starts one with fan
        // gear 1, a 3-minute delay, devStat 3 and the remaining time preset to 3 min 00 s.
        if ("3".equals(mEntity.device_stat)) {
            param.put("delayCloseMin", "0");
            param.put("wGear", "0");
            param.put("devStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "delayShutDown");
        } else {//不在延时关机状态
            param.put("wGear", "1");
            param.put("delayCloseMin", "3");
            param.put("devStat", "3");
            param.put("remainCloseMin", "3");
            param.put("remainCloseSec", "00");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "delayShutDown");
        }
    }

    /**
     * Notice that a delayed shutdown cannot start; its button only dismisses it.
     */
    private void showDoNotWorkingDialog() {
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.tvCheck.setText("确定");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.tvMessage.setText("设备未工作，不能启用延时关机");
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpHoodMessage.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 取消延时关机
     */
    private void cancelDelayClose(boolean cancel, String msg) {
        // The second button is revealed only when cancel is true, and the message falls back to
        // the busy notice when msg is empty. Confirm sends a delay of 0 with devStat 2.
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.tvCheck.setText("确定");
        if (cancel) {
            popUpHoodMessage.tvCancel.setText("取消");
            popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
        }
        popUpHoodMessage.tvMessage.setText(TextUtils.isEmpty(msg) ? "当前烟机处于工作状态，无法启动，请待烟机停止工作后启动" : msg);

        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.showPopupWindow();

        popUpHoodMessage.tvCheck.setOnClickListener(view -> {

            HashMap<String, String> param = new HashMap<>();
            param.put("delayCloseMin", "0");
            param.put("devStat", "2");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "cancelDelayClose");
            popUpHoodMessage.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        popUpHoodMessage.tvCancel.setOnClickListener(view -> {
            popUpHoodMessage.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * 清洗中提示是否关闭清洗
     */
    private void cancelClean() {
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);

        popUpHoodMessage.tvCheck.setText("确定");
        popUpHoodMessage.tvMessage.setText("您当前正在执行一个清洗程序，需要关闭清洗吗？");
        popUpHoodMessage.setPopupGravity(android.view.Gravity.CENTER);
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping the wash sets devStat to 2 when light_switch is "1" and to 1 otherwise,
                // the same rule switchSmart and setHoodGear use when the fan stops.
                HashMap<String, String> param = new HashMap<>();
                String stat = mEntity.light_switch;
                if ("1".equals(stat)) {
                    param.put("devStat", "2");
                } else {
                    param.put("devStat", "1");
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "cancelDelayClose");
                popUpHoodMessage.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Shows the reminder only when isShow is true and isCleanRemind or isCleanNew is set; when
     * both flags are clear it closes an open reminder. With isShow false it never opens.
     */
    private void checkCleanRemind(boolean isShow) {
        if (mEntity.isCleanRemind || mEntity.isCleanNew) {
            if (isShow) {
                cleanRemindPopUp.showPopupWindow();
            }
        }
        if (mEntity.isCleanRemind == false && mEntity.isCleanNew == false) {
            if (cleanRemindPopUp != null) {
                if (cleanRemindPopUp.isShowing()) {
                    cleanRemindPopUp.dismiss();
                }
            }
        }
    }

    /**
     * 开关智能模式（wGear 255）
     */
    private void switchSmart() {
        // Toggles gear 255. Leaving smart mode writes gear 0 and picks devStat from the light as
        // cancelClean does; entering it writes gear 255 with devStat 2. Both branches send
        // delayCloseMin 0.
        HashMap<String, String> param = new HashMap<>();
        param.put("delayCloseMin", "0");
        String smart = mEntity.wind_gear;
        if ("255".equals(smart)) {
            String stat = mEntity.light_switch;
            if ("1".equals(stat)) {
                param.put("devStat", "2");
            } else {
                param.put("devStat", "1");
            }
            param.put("wGear", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "setConstantWisdom");
        } else {
            param.put("devStat", "2");
            param.put("wGear", "255");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "setConstantWisdom");
        }
    }

    /**
     * Sends the gear chosen on the bar when isConstantWisdom is false (from the release handler),
     * or handles smart mode when it is true. The thumb drawable is switched before sending, so the
     * bar shows the request before the device answers.
     */
    private void setHoodGear(boolean isConstantWisdom) {
        if (isConstantWisdom) {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_green));
        } else {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_green));
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("delayCloseMin", "0");
        String smart = mEntity.wind_gear;
        if ("255".equals(smart) && isConstantWisdom) {
            String stat = mEntity.light_switch;
            if ("1".equals(stat)) {
                param.put("devStat", "2");
            } else {
                param.put("devStat", "1");
            }

            param.put("wGear", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "setConstantWisdom");
        } else {
            if (isConstantWisdom) {
                hoodGearPosition = 3;//智能模式
            }
            // Gear 0 sets devStat from the light as cancelClean does; any other gear sets 2.
            if (hoodGearPosition == 0) {
                String stat = mEntity.light_switch;
                if ("1".equals(stat)) {
                    param.put("devStat", "2");
                } else {
                    param.put("devStat", "1");
                }
            } else {
                param.put("devStat", "2");
            }
            // The bar's fifth stop, thumb index 4, becomes the device gear 254, matching the
            // progress-100 entry in getSeekBarProgress.
            if (hoodGearPosition == 4) {
                hoodGearPosition = 254;
            }
            if (isConstantWisdom) {
                param.put("wGear", "255");
                param.put("devStat", "2");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "setConstantWisdom");
            } else {
                // hoodGearPosition still holds 255 from updateUI when no onSeeking call has
                // replaced it, so the gear is taken from the bar's progress instead; progress 75
                // gives gear 3.
                if (hoodGearPosition == 255) {
                    param.put("wGear", String.valueOf(getHoodGearPotion(seekbar.getProgress())));
                } else {
                    param.put("wGear", String.valueOf(hoodGearPosition));
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "setHoodGear");
            }
        }

    }


    /**
     * Toggles lightStat as read from dataPointList, and a missing value counts as off, so the
     * first tap turns the light on. A powered-off hood is powered on in the same write with gear
     * 0; otherwise the current gear is sent again.
     */
    private void switchLight() {
        HashMap<String, String> param = new HashMap<>();
        String stat = BaseVcooPointCode.getData(dataPointList, "lightStat");
        if (TextUtils.isEmpty(stat)) {
            param.put("lightStat", "1");
        } else {
            if (stat.equals("1")) {
                param.put("lightStat", "0");
            } else {
                param.put("lightStat", "1");
            }
        }
        if (!mEntity.isPower) {
            param.put("powerStat", "1");
            param.put("devStat", "2");
            param.put("wGear", "0");
        } else {
            param.put("wGear", mEntity.wind_gear);
        }
        // This block runs last, so its devStat replaces any set above: during a wash it keeps 4 or
        // 6, otherwise 2.
        if (mEntity.isSteamWash) {
            if ("4".equals(mEntity.device_stat)) {
                param.put("devStat", "4");
            } else {
                param.put("devStat", "6");
            }
        } else {
            param.put("devStat", "2");
        }
        // Every light write also sends delayCloseMin 0.
        param.put("delayCloseMin", "0");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(param), "switchLight");
    }
}
