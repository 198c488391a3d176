/*
 * Shows and controls one heat-pump water heater on a single screen, either a real device picked
 * from a list or a virtual demo with simulated data points. The device list entry and product
 * arrive as intent extras in initView, and the raw data point list is shared with the base
 * activity. Push events and refresh events update that list, and updateUI then rebuilds mEntity
 * from it and switches the layout between offline, powered off, error and working states. User
 * actions (power, heating mode, order schedule, target temperature) become small JSON maps passed
 * to sendData with the device id. treatError and the shared warning dialog show the first error
 * message whenever the device reports a non-zero err_code.
 */
package cn.aldevia.vatti.ui.device.info.wha_kr001;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.graphics.Color;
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

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.wha_kr001.VcooPointCodeKR001;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.WaterHeaterAirView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoWaterHeaterAirKR001Activity extends BaseDeviceInfoActivity {

    TextView tvErrorHint;
    TextView tvOrderHint;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    private SelectProgramPopup selectProgramPopUp;
    ImageView ivCleanProgram;
    TextView tvWork;
    ImageView ivArrowRightClean;
    TextView tvItem;
    ConstraintLayout llMain;

    ImageView ivOrder;
    ImageView ivArrowRightOrder;
    TextView tvWorkProgram;

    /**
     * Parsed view of dataPointList; updateUI refills it through setData, and the click handlers,
     * the popup and the temperature bar all read its fields.
     */
    private DevicePointsWaterHeaterAirKR001Entity mEntity;
    WaterHeaterAirView waterHeaterView;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    CircleImageView ivGif;
    ImageView imageView2;

    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Device whose id filters every incoming event and is passed to every sendData call; it stays
     * null when no device JSON came in the intent and the screen is not virtual.
     */
    private DeviceListBean.ListBean deviceListBean;
    private String changeName;//更改名字

    @Override
    public int getLayoutId() {
        return R.layout.activity_vcoo_wha_kr001;
    }

    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    View viewTop;
    Banner banner;
    /**
     * Single debounce timer for the +/- temperature buttons; it is created once and restarted on
     * later presses.
     */
    private CountDownTimer sendDataCountDown;

    IndicatorSeekBar seekbar;
    CardView cvSeekBar;
    ImageView ivReduce;
    ImageView ivAdd;
    CardView cvProgram;
    CardView cvOrder;
    LinearLayout llPower;

    MagicIndicator magicIndicator;

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    @Override
    public void initView() {
        waterHeaterView = findViewById(R.id.waterHeaterAirView);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_isOnline);
        tvRight = findViewById(R.id.tv_right);

        ivCleanProgram = findViewById(R.id.iv_clean_program);
        tvWork = findViewById(R.id.tv_work);
        tvWorkProgram = findViewById(R.id.tv_work_program);
        ivArrowRightClean = findViewById(R.id.iv_arrow_right_clean);
        cvProgram = findViewById(R.id.cv_program);

        ivOrder = findViewById(R.id.iv_order);
        tvItem = findViewById(R.id.tv_item);
        tvOrderHint = findViewById(R.id.tv_order_hint);
        ivArrowRightOrder = findViewById(R.id.iv_fifth_right);
        cvOrder = findViewById(R.id.cv_order);


        ivBottomLeft = findViewById(R.id.iv_bottom_left);
        tvBottomLeft = findViewById(R.id.tv_bottom_left);
        clBottomLeft = findViewById(R.id.cl_bottom_left);
        cvBottom = findViewById(R.id.cv_bottom);
        clTop = findViewById(R.id.cl_top);
        clWorking = findViewById(R.id.cl_working);
        llMain = findViewById(R.id.ll_main);
        viewTop = findViewById(R.id.view_top);
        bg = findViewById(R.id.bg);
        llPower = findViewById(R.id.ll_power);
        tvErrorHint = findViewById(R.id.tvErrorHint);
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        ivGif = findViewById(R.id.iv_gif);

        magicIndicator = findViewById(R.id.magicIndicator);
        banner = findViewById(R.id.banner);
        imageView2 = findViewById(R.id.imageView2);

        ivCloseWarning = findViewById(R.id.iv_close);
        clWarning = findViewById(R.id.cl_warning);

        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);

        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seekBar);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);


        // Six views share onViewClicked, which then dispatches by view id.
        findViewById(R.id.cv_program).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);

        String name;
        // The device entry arrives as JSON; when the extra is empty, deviceListBean is filled only
        // by the virtual branch below.
        name = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(name)) {
            deviceListBean = GsonUtils.fromJson(name, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        mEntity = new DevicePointsWaterHeaterAirKR001Entity();
        // Virtual mode forces the device online and seeds simulated points, so the screen has
        // content without any network data; id "0" is what later events and sendData calls compare
        // against.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeKR001.setVirtualData());//模拟数据
            dataPointList = mEntity.dataPointList;
            waterHeaterView.setViewData(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }

        selectProgramPopUp = new SelectProgramPopup(mContext);

        // The widget gets the gif, error indicator, hint and banner views so it can drive them
        // itself from the entity passed to setViewData.
        waterHeaterView.setGif(ivGif);
        waterHeaterView.setErrorVp(magicIndicator, tvErrorHint, banner);
    }

    ImageView ivDeviceInfoH5;

    /**
     * Static accessor that returns the given instance's device entry.
     */
    public static DeviceListBean.ListBean getDeviceListBean(DeviceInfoWaterHeaterAirKR001Activity activity) {
        return activity.deviceListBean;
    }

    /**
     * Static accessor that returns the given instance's program popup.
     */
    public static SelectProgramPopup getSelectProgramPopUp(DeviceInfoWaterHeaterAirKR001Activity activity) {
        return activity.selectProgramPopUp;
    }

    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
            return;
        }

        ivBottomLeft.setImageResource(R.mipmap.icon_power_on);
        tvBottomLeft.setText("开机");
        bg.setVisibility(View.GONE);
        cvProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_black, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.more_info_black, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333535));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {

            if (!entity.tag.equals("Event_Vcoo_Device_Status_Change") && !entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                return;
            }
            if (TextUtils.isEmpty(entity.deviceId)) {
                return;
            }
            // Events for other devices are dropped; this line assumes deviceListBean is set, and
            // any exception here is caught below.
            if (!entity.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }
            // A status change only triggers a new fetch through getDeviceDataType; the pushed
            // status itself is not read here.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                    getDeviceDataType(deviceListBean.deviceId, false);
                }
            } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                    // The pushed points are merged into the shared list first, so treatError and
                    // the seekbar below read values that include this push.
                    changeDataPointList((AliPushDeviceDataPoint) entity.data);

                    AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) entity.data;
                    if (data != null && null != data.items) {
                        // The items are round-tripped through JSON into a map only to learn which
                        // keys this push carried; each key then triggers its own follow-up.
                        Map<String, String> map = JSON.parseObject(JSON.toJSONString(data.items), HashMap.class);
                        Set<String> keySet = map.keySet();
                        for (String key : keySet) {
                            // A pushed err_code, including a zero one, runs treatError, which
                            // either shows the warning or dismisses it.
                            if (key.equals("err_code")) {
                                treatError();
                            }
                            if (key.equals("heatting_mode")) {
                                // Rebuilding an open popup moves its selection to the new mode; a
                                // closed popup is not opened.
                                if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                                    showSelectProgram();
                                }
                            }
                            // The bar moves to mEntity.setTemp, the value mEntity held when it was
                            // last filled, not a value parsed from this push.
                            if (key.equals("tempset")) {
                                seekbar.setProgress(mEntity.setTemp);

                            }
                        }


                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of entity.data or a null device entry, is
            // printed and the event is dropped.
            e.printStackTrace();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title falls back to the product's device name when the entry has no show name; this
        // branch reads productEntity without a null check.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        // A rename from the settings page wins over both titles and is written into the entry, so
        // the next bundle built in onViewClicked carries the new nickname.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // Status 1 means online: an online device is redrawn at once from the current list,
            // any other status first asks for the data types, and both then request the device
            // data.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventBusEntity) {
        if (!"Vcoo_Event_Points_Refresh".equals(eventBusEntity.tag)) {
            if (!TextUtils.isEmpty(eventBusEntity.deviceId) && !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }
        }
        // Only temperature refresh events change the list; others are ignored here.
        if (eventBusEntity.isTempRefresh) {
            if (dataPointList == eventBusEntity.data) dataPointList = eventBusEntity.data;
            else {
                // The list is emptied and refilled rather than replaced, so anything holding the
                // same list object sees the new points; clone gives a shallow copy, so the point
                // objects themselves are shared.
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) eventBusEntity.data.clone());
            }
            updateUI();
        }
    }

    ConstraintLayout clTop;
    ConstraintLayout clWorking;
    LinearLayout clBottomLeft;
    ImageView ivBottomLeft;
    TextView tvBottomLeft;
    CardView cvBottom;

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // Skips all view work once the activity is no longer alive, for example when a late
        // callback arrives after the screen is destroyed.
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        boolean isOnline;
        if (!isVirtual) {
            // A fetched deviceStatus wins over the status stored in the list entry; status 1 means
            // online, and a virtual device is always online.
            isOnline = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        } else isOnline = true;
        this.isOnline = isOnline;
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // The online dot is set before this check, so it updates even when no points have arrived
        // yet.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // When offline, nothing past the dot changes, so the rest of the screen keeps whatever
        // layout it last had.
        mEntity.setData(dataPointList);
        if (isOnline) {
            // Errors are checked here only for the virtual device or the first data load; later
            // errors arrive through err_code pushes.
            if (isVirtual || isFirstGetData) {
                treatError();
            }
            clWorking.setVisibility(View.VISIBLE);
            waterHeaterView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            // Three layouts follow: powered on with an error, powered on and normal, and powered
            // off.
            if (mEntity.isPower) {
                ivDeviceInfoH5.setImageResource(R.mipmap.ic_device_info_h5);
                // In error only the power button stays active: program, order and temperature
                // cards are hidden, the header turns dark on light, and the button offers
                // switching off.
                if (mEntity.isError) {
                    ivDeviceInfoH5.setImageResource(R.mipmap.ic_device_info_no_h5);
                    cvProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvSeekBar.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_black, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.more_info_black, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333535));
                    tvBottomLeft.setText("关机");
                    ivBottomLeft.setImageResource(R.mipmap.icon_power_off1);
                } else {
                    // workState 0 keeps the light header with dark icons and no background; any
                    // other value shows the background with white icons and title.
                    if (mEntity.workState == 0) {
                        bg.setVisibility(View.GONE);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        ivDeviceInfoH5.setImageResource(R.mipmap.ic_device_info_no_h5);
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_black, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.more_info_black, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333535));

                    } else {
                        initImmersionBar();
                        bg.setVisibility(View.VISIBLE);
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_white, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.more_info_white, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_white));

                    }
                    // The order card shows one slot as a time range and any other count, including
                    // zero slots while ordering, as the multi-slot text.
                    if (mEntity.isOrdering) {
                        if (mEntity.setOrderTimes.size() == 1) {
                            DevicePointsWaterHeaterAirKR001Entity.OrderTime orderTime = mEntity.setOrderTimes.get(0);
                            // Each part is padded to two digits, e.g. start 7:05 and end 9:00
                            // become "07:05-09:00".
                            String startHour = String.format("%02d", orderTime.startHour);
                            String startMin = String.format("%02d", orderTime.startMin);
                            String endHour = String.format("%02d", orderTime.endHour);
                            String endMin = String.format("%02d", orderTime.endMin);
                            tvOrderHint.setText(startHour + ":" + startMin + "-" + endHour + ":" + endMin);
                        } else {
                            tvOrderHint.setText("多时段");
                        }
                    } else {
                        tvOrderHint.setText("未开启");
                    }
                    tvErrorHint.setVisibility(View.GONE);
                    ivBottomLeft.setImageResource(R.mipmap.icon_power_off1);
                    tvBottomLeft.setText("关机");

                    cvProgram.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    // Modes 0 and 1 show the temperature bar with their own upper limit; any other
                    // mode value hides the bar.
                    switch (mEntity.heatting_mode) {
                        case 0:
                            tvWorkProgram.setText("速热模式");
                            cvSeekBar.setVisibility(View.VISIBLE);
                            // The bar starts at 35 and ends at the mode's range; a range of 75
                            // gives 75 - 34 = 41 ticks, one for each whole degree from 35 to 75.
                            seekbar.setMin(35);
                            seekbar.setMinShowText(35);
                            seekbar.setMax(mEntity.ehTempRange);
                            seekbar.indicatorUnit = "℃";
                            seekbar.indicatorPrefix = "加热目标：";
                            seekbar.setTickCount(mEntity.ehTempRange - 34);
                            // A new listener is set on every redraw and replaces the old one; only
                            // releasing the thumb sends a value.
                            seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
                                @Override
                                public void onSeeking(SeekParams seekParams) {

                                }

                                @Override
                                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {


                                }

                                @Override
                                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {


                                    Map<String, String> map = new HashMap<>();
                                    // The target is sent as a string, e.g. {"tempset":"60"}, built
                                    // from the bar's progress at release.
                                    map.put("tempset", seekBar.getProgress() + "");
                                    sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");

                                }
                            });
                            break;
                        case 1:
                            tvWorkProgram.setText("节能模式");
                            cvSeekBar.setVisibility(View.VISIBLE);
                            seekbar.setMin(35);
                            seekbar.setMinShowText(35);
                            // Mode 1 uses hpTempRange as the upper limit where mode 0 uses
                            // ehTempRange; the tick count follows the same range - 34 rule.
                            seekbar.setMax(mEntity.hpTempRange);
                            seekbar.indicatorUnit = "℃";
                            seekbar.indicatorPrefix = "加热目标：";
                            seekbar.setTickCount(mEntity.hpTempRange - 34);
                            seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
                                @Override
                                public void onSeeking(SeekParams seekParams) {

                                }

                                @Override
                                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {


                                }

                                @Override
                                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {


                                    Map<String, String> map = new HashMap<>();
                                    map.put("tempset", seekBar.getProgress() + "");
                                    sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");

                                }
                            });


                            break;
                        default:
                            tvWorkProgram.setText("智能模式");

                            cvSeekBar.setVisibility(View.GONE);
                            break;
                    }

                    llPower.setVisibility(View.VISIBLE);
                    ivBottomLeft.setImageResource(R.mipmap.icon_power_off1);
                    tvBottomLeft.setText("关机");
                }
            } else {
                // Powered off: only the power button offers switching on, all cards and the
                // background are hidden, and an open program popup is closed so no mode can be
                // sent.
                llPower.setVisibility(View.VISIBLE);
                ivBottomLeft.setImageResource(R.mipmap.icon_power_on);
                tvBottomLeft.setText("开机");
                bg.setVisibility(View.GONE);
                cvProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                ivDeviceInfoH5.setImageResource(R.mipmap.ic_device_info_no_h5);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_black, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.more_info_black, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333535));
                if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                    selectProgramPopUp.dismiss();
                }
            }
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        Bundle bundle = getIntent().getExtras();

        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // While offline every click is recorded for analytics and otherwise ignored.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The more-info page receives the pending name change so it can show it; this check runs
        // before the error check, so it works while the device reports an error.
        if (v.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Cleared on each click so treatError opens the warning dialog again even if it was shown
        // before.
        isShowErrorDialog = false;
        if (mEntity.isError) {
            // while in error only the power button works; other clicks show the error again
            if (v.getId() == R.id.cl_bottom_left) {
                powerSwitch();
            } else {
                treatError();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.cv_program:
                showSelectProgram();
                break;
            case R.id.cv_order:
                readyGo(OrderSettingKR001Activity.class, bundle);
                break;
            case R.id.cl_bottom_left:
                powerSwitch();
                break;
            case R.id.iv_add:
                // Each press moves the bar one degree at once and restarts the send delay, so
                // several quick presses lead to one tempset call with the final value.
                seekbar.setProgress(seekbar.getProgress() + 1);
                // The delay is 3 seconds for a real device and 0 for the virtual one.
                startCountDownSendSeekBarData(seekbar.getProgress(), isVirtual ? 0 : 3);

                break;
            case R.id.iv_reduce:
                seekbar.setProgress(seekbar.getProgress() - 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), isVirtual ? 0 : 3);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the bar's value when the timer finishes, reading the bar at that moment rather than
     * the progress argument; the delay length is fixed by the first call, since later calls only
     * restart the same timer.
     */
    private void startCountDownSendSeekBarData(int progress, int miao) {
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown.start();
        }
        if (sendDataCountDown == null) {
            sendDataCountDown = new CountDownTimer((1000 * miao), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Map<String, String> map = new HashMap<>();
                    map.put("tempset", "" + seekbar.getProgress());
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
                }
            }.start();
        }
    }

    /**
     * Fills the mode popup and opens it if closed; calling it while it is open only refreshes the
     * options, which is how a pushed heatting_mode updates an open popup.
     */
    private void showSelectProgram() {
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundColor(mContext.getResources().getColor(R.color.color_DDF5FE));
        // The confirm button sends only when the popup holds a chosen value; with no choice it
        // just closes.
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                selectProgramPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The map holds a single key, e.g. {"heatting_mode":"1"}, built from the value the
            // popup recorded for the chosen option.
            Map<String, String> map = new LinkedHashMap<>();
            map.put("heatting_mode", selectProgramPopUp.sendData);
            sendData(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram");
            selectProgramPopUp.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Options are listed in the order 2, 1, 0; each is marked selected when it equals the
        // current mode, so an unknown mode value leaves none selected.
        ArrayList<ProgramData> programData = new ArrayList<>();
        ProgramData programData0 = new ProgramData();
        programData0.isSelect = mEntity.heatting_mode == 2;
        programData0.sendValue = "2";
        programData0.name = getString(R.string.program_mode_0);
        programData0.desc = getString(R.string.str_device_info_water_heater_air_kr001_desc);
        programData0.icon = R.mipmap.room_mode_0;
        programData0.selectColor = R.color.color_quick;
        programData.add(programData0);


        ProgramData programData1 = new ProgramData();
        programData1.isSelect = mEntity.heatting_mode == 1;
        programData1.sendValue = "1";
        programData1.name = getString(R.string.program_mode_1);
        programData1.desc = getString(R.string.str_device_info_water_heater_air_kr001_desc_2);
        programData1.icon = R.mipmap.room_mode_1;
        programData1.selectColor = R.color.color_quick;
        programData.add(programData1);


        ProgramData programData2 = new ProgramData();
        programData2.isSelect = mEntity.heatting_mode == 0;
        programData2.sendValue = "0";
        programData2.name = getString(R.string.program_mode_2);
        programData2.desc = getString(R.string.str_device_info_water_heater_air_kr001_desc_3);
        programData2.icon = R.mipmap.room_mode_2;
        programData2.selectColor = R.color.color_quick;
        programData.add(programData2);

        selectProgramPopUp.setProgramData(programData);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    /**
     * Sends the opposite of the current power state, as "0" to switch off when isPower is true and
     * "1" to switch on otherwise.
     */
    private void powerSwitch() {
        Map<String, String> map = new HashMap<>();
        if (mEntity.isPower) {
            map.put("powerStat", "0");
        } else {
            map.put("powerStat", "1");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
    }

    /**
     * Returns true and shows the first error message when err_code is set and not "0"; otherwise
     * clears the shown flag, closes an open warning dialog and returns false.
     */
    private boolean treatError() {
        String code = VcooPointCodeKR001.getData(dataPointList, "err_code");
        // A missing code is treated like "0", so no dialog opens when the device sends no error
        // point.
        if (TextUtils.isEmpty(code) || "0".equals(code)) {
            isShowErrorDialog = false;
            if (mWarningOtherDialog_green != null &&
                    mWarningOtherDialog_green.getDialog() != null
                    && mWarningOtherDialog_green.getDialog().isShowing()) {
                mWarningOtherDialog_green.dismiss();
            }
            return false;
        }
        // The message comes from mEntity, which updateUI fills, while the code check above reads
        // the raw point list directly.
        ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
        mWarningOtherDialog_green.setWarningMessage(deviceErrorMessages.get(0).title, deviceErrorMessages.get(0).message);
        // The flag keeps repeated pushes from reopening the dialog; onViewClicked clears it so a
        // tap shows the error again.
        if (!isShowErrorDialog) {
            isShowErrorDialog = true;
            mWarningOtherDialog_green.show(this);
        }
        return true;
    }
}
