/*
 * Screen for one gas water heater that shows its datapoints and sends control changes back to it.
 * The device bean comes from the intent as JSON, or is built in virtual mode. mEntity is a decoded
 * view of the inherited dataPointList and is refreshed with setData before the UI reads it.
 * EventBus handlers and onResume refresh the list and then call updateUI. updateUI picks a layout
 * from the online, power and error state. User actions such as the temperature slider, the +/-
 * buttons, the switches, the program popup and the confirm dialogs each build a map of datapoint
 * keys and pass its JSON to sendDataIsControlable. The slider has three scales, and
 * checkSeekBarRange and checkSeekBarProgress keep it in step with the stored temperature.
 */
package cn.aldevia.vatti.ui.device.info.gwh_dr21;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.HotWaterWarningDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.dialog.vcoo.WarningOtherPopupGreen;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DeviceMoreReservationZH7iActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.tencent.mm.opensdk.utils.Log;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Fields and methods used here but not declared here (dataPointList, isOnline, isVirtual,
 * deviceStatus, isFirstGetData, isResetUI, mContext, the two warning popups,
 * sendDataIsControlable, getDeviceData, getDeviceDataType, tempUpdateUi, readyGo) are inherited
 * from BaseDeviceInfoActivity.
 */
public class DeviceInfoWaterHeaterGAS_DR21Activity extends BaseDeviceInfoActivity {

    TextView tvItem;
    TextView tvOrderHint;
    ImageView ivArrowRightOrder;
    /**
     * The reservation
     */
    CardView cvOrder;
    LinearLayout clWorking;
    /**
     * status of malfunction
     */
    TextView tvErrorHint;
    /**
     * power icon
     */
    ImageView ivPower;
    /**
     * power text
     */
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout llMain;
    ImageView ivBg;
    ImageView ivShape;
    ImageView ivTransport;
    NestedScrollView nsv;
    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    ImageView ivGif;
    Banner banner;
    MagicIndicator magicIndicator;
    TextView tvDeviceTitle;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    TextView tvDeviceTaskStatus;
    ImageView ivWaterPumpSignal;
    ImageView ivWindFanSignal;
    ImageView ivFireSignal;
    ImageView ivWaterSignal;
    LinearLayout llSignal;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    CardView cvSeekBar;
    ImageView ivNoColdWater;
    TextView tvNoColdWater;
    SwitchView svNoColdWater;
    CardView cvNoColdWater;
    ImageView ivFallWaterShower;
    TextView tvFallWaterShower;
    SwitchView svFallWaterShower;
    CardView cvFallWaterShower;
    ImageView ivBathMode;
    TextView tvBathMode;
    TextView tvBathModeHint;
    ImageView ivArrowRightBathMode;
    CardView cvProgram;
    ImageView ivPointMove;
    TextView tvPointMove;
    SwitchView svPointMove;
    CardView cvPointMove;
    ImageView ivOrder;
    /**
     * Set to true by setCircleView when the JSON of the newly read error list differs from the one
     * last shown. setErrorView rebuilds the banner only while this is true (or the banner has no
     * adapter yet), then resets it to false.
     */
    private boolean errorChange;
    /**
     * The error list last taken from mEntity in setCircleView. The banner page listeners index
     * into it by page position, so it must match the list the banner adapter was built from.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Decoded datapoints. setData refills it from dataPointList. setTemp is also changed locally
     * by the +/- buttons and dialogs, so the slider and text move before the device reports the
     * new value.
     */
    private DevicePointsZH7iEntity mEntity;
    /**
     * rotate animation
     */
    private Animation mAnimation;
    /**
     * The pending temperature send started by startCountDownSendSeekBarData. Every other path that
     * sends heater_temp cancels it first, so an older button value is not sent after a newer one.
     */
    private CountDownTimer sendDataCountDown;
    private SelectProgramPopupV2 selectProgramPopUp;
    private NormalMsgDialog comfortableBathDialog;
    private NormalMsgDialog fallWaterDialog;
    private NormalMsgDialog fallWaterOpenSPACloseDialog;
    private NormalMsgDialog fallWaterCloseSPAOpenDialog;
    private HotWaterWarningDialog hotWaterWarningDialog;
    /*device info*/
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Name received through the name-change event. onResume applies it to the title and to
     * deviceListBean.nickname, and onViewClicked passes it on to the settings screen.
     */
    private String changeName;
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_gas_water_dr21;
    }

    @Override
    public void initView() {
        viewTop = findViewById(R.id.view_top);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        spvIsOnline = (ShapeView) findViewById(R.id.spv_is_online);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.iv_close_warning);
        clWarning = (ConstraintLayout) findViewById(R.id.cl_warning);
        ivGif = (ImageView) findViewById(R.id.iv_gif);
        banner = (Banner) findViewById(R.id.banner);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        tvDeviceTitle = (TextView) findViewById(R.id.tv_device_title);
        tvDeviceCenterText = (TextView) findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = (TextView) findViewById(R.id.tv_device_bottom_text);
        tvDeviceTaskStatus = (TextView) findViewById(R.id.tv_device_task_status);
        ivWaterPumpSignal = (ImageView) findViewById(R.id.iv_water_pump_signal);
        ivWindFanSignal = (ImageView) findViewById(R.id.iv_wind_fan_signal);
        ivFireSignal = (ImageView) findViewById(R.id.iv_fire_signal);
        ivWaterSignal = (ImageView) findViewById(R.id.iv_water_signal);
        llSignal = (LinearLayout) findViewById(R.id.ll_signal);
        ivReduce = (ImageView) findViewById(R.id.iv_reduce);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        seekbar = (IndicatorSeekBar) findViewById(R.id.seekbar);
        cvSeekBar = (CardView) findViewById(R.id.cv_SeekBar);
        ivNoColdWater = (ImageView) findViewById(R.id.iv_no_cold_water);
        tvNoColdWater = (TextView) findViewById(R.id.tv_no_cold_water);
        svNoColdWater = (SwitchView) findViewById(R.id.sv_no_cold_water);
        cvNoColdWater = (CardView) findViewById(R.id.cv_no_cold_water);
        ivFallWaterShower = (ImageView) findViewById(R.id.iv_fall_water_shower);
        tvFallWaterShower = (TextView) findViewById(R.id.tv_fall_water_shower);
        svFallWaterShower = (SwitchView) findViewById(R.id.sv_fall_water_shower);
        cvFallWaterShower = (CardView) findViewById(R.id.cv_fall_water_shower);
        ivBathMode = (ImageView) findViewById(R.id.iv_bath_mode);
        tvBathMode = (TextView) findViewById(R.id.tv_bath_mode);
        tvBathModeHint = (TextView) findViewById(R.id.tv_bath_mode_hint);
        ivArrowRightBathMode = (ImageView) findViewById(R.id.iv_arrow_right_bath_mode);
        cvProgram = (CardView) findViewById(R.id.cv_program);
        ivPointMove = (ImageView) findViewById(R.id.iv_point_move);
        tvPointMove = (TextView) findViewById(R.id.tv_point_move);
        svPointMove = (SwitchView) findViewById(R.id.sv_point_move);
        cvPointMove = (CardView) findViewById(R.id.cv_point_move);
        ivOrder = (ImageView) findViewById(R.id.iv_order);
        tvItem = (TextView) findViewById(R.id.tv_item);
        tvOrderHint = (TextView) findViewById(R.id.tv_order_hint);
        ivArrowRightOrder = (ImageView) findViewById(R.id.iv_arrow_right_order);
        cvOrder = (CardView) findViewById(R.id.cv_order);
        clWorking = (LinearLayout) findViewById(R.id.cl_working);
        tvErrorHint = (TextView) findViewById(R.id.tv_error_hint);
        ivPower = (ImageView) findViewById(R.id.iv_power);
        tvPower = (TextView) findViewById(R.id.tv_power);
        llPower = (LinearLayout) findViewById(R.id.ll_power);
        llMain = (ConstraintLayout) findViewById(R.id.cl_main);
        ivBg = (ImageView) findViewById(R.id.iv_bg);
        ivShape = (ImageView) findViewById(R.id.iv_shape);
        ivTransport = (ImageView) findViewById(R.id.iv_transport);
        nsv = (NestedScrollView) findViewById(R.id.nsv);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_point_move).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_program).setOnClickListener(this::onViewClicked);
        // deviceListBean must be set either here or by the virtual branch below, because pKey and
        // every later send read deviceListBean.productKey and deviceId.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = (DeviceListBean.ListBean) com.blankj.utilcode.util.GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mEntity = new DevicePointsZH7iEntity();
        // Virtual mode treats the device as online and fills mEntity from
        // VcooPointCodeZH7i.setVirtualData(). It shares mEntity.dataPointList as dataPointList and
        // builds a bean with deviceId "0" and the productId of productEntity, which the intent
        // must therefore carry.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeZH7i.setVirtualData());
            dataPointList = mEntity.dataPointList;
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }
        mEntity.pKey = deviceListBean.productKey;

        //高温提示弹窗
        hotWaterWarningDialog = new HotWaterWarningDialog(mContext);
        hotWaterWarningDialog.setOutSideDismiss(true);
        hotWaterWarningDialog.setOutSideTouchable(true);

        //单个故障弹窗
        mWarningOtherPopUp_green = new WarningOtherPopupGreen(mContext);
        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);

        //多个故障弹窗
        mWarningOtherMultiPopUp_green = new WarningOtherPopupGreen(mContext);
        mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);

        //高温解锁
        hotWaterWarningDialog.llUnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                HashMap<String, String> upload = new HashMap<>();
                upload.put("func_switch", DataPointUtil.
                        updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !mEntity.isHighTempUnlock, 2));
                upload.put("heater_temp", "55");
                if (Integer.valueOf("55") != mEntity.setTemp) {
                    mEntity.setTempSend(0);
                }
                mEntity.setTemp = 55;
                checkSeekBarProgress();
                sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "llUnLock", mEntity.isControlable);
                hotWaterWarningDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // When shown, the warning pins the thumb at 86.25 and locks seeking. On dismiss, if
        // setTemp is still 50 or lower (the user did not unlock), the thumb is moved back to the
        // stored temperature. Seeking is unlocked either way.
        hotWaterWarningDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mEntity.setTemp <= 50) {
                    checkSeekBarProgress();
                }
                seekbar.setUserSeekAble(true);
            }
        });

        // For the two listed product keys the popup also gets setRvWarpContext. The other keys use
        // the popup as created.
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        if (Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12052.equals(deviceListBean.productKey)) {
            selectProgramPopUp.setRvWarpContext();
        }

        //舒适浴弹窗
        comfortableBathDialog = new NormalMsgDialog(mContext);
        comfortableBathDialog.isShowBottom = true;
        comfortableBathDialog.tvTitle.setText("温馨提示");
        comfortableBathDialog.tvContent.setText("手动调节洗浴温度将退出舒适浴模式，\n确定要继续调节温度吗？");
        comfortableBathDialog.tvLeft.setText("取消");
        comfortableBathDialog.tvRight.setText("确定");
        comfortableBathDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                checkSeekBarProgress();
                seekbar.setUserSeekAble(true);
            }
        });


        //关闭瀑布浴提示弹窗
        fallWaterDialog = new NormalMsgDialog(mContext);
        fallWaterDialog.isShowBottom = true;
        fallWaterDialog.tvTitle.setText("温馨提示");
        fallWaterDialog.tvContent.setText("关闭瀑布浴将退出畅爽浴模式，\n确认要关闭吗？");
        fallWaterDialog.tvLeft.setText("取消");
        fallWaterDialog.tvRight.setText("确定");
        // Confirming sends bathMode 0 and the func_switch value with bit 32 cleared (the bit the
        // waterfall switch toggles) in one message, so both modes change together.
        fallWaterDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                HashMap<String, String> upload = new HashMap<>();
                upload.put("bathMode", "0");
                upload.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), false, 32));
                sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "svFallWaterShower", mEntity.isControlable);
                fallWaterDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        //开启瀑布浴关闭SPA提示弹窗
        fallWaterOpenSPACloseDialog = new NormalMsgDialog(mContext);
        fallWaterOpenSPACloseDialog.isShowBottom = true;
        fallWaterOpenSPACloseDialog.tvTitle.setText("温馨提示");
        fallWaterOpenSPACloseDialog.tvContent.setText("开启瀑布浴将退出SPA按摩浴，\n确认要开启吗？");
        fallWaterOpenSPACloseDialog.tvLeft.setText("取消");
        fallWaterOpenSPACloseDialog.tvRight.setText("确定");
        // Turns the waterfall bit 32 on and specBath off in the same message. This dialog is
        // reached only from the i12251 branch of the waterfall switch.
        fallWaterOpenSPACloseDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                HashMap<String, String> upload = new HashMap<>();
                upload.put("specBath", "0");
                upload.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), true, 32));
                sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "svFallWaterShower", mEntity.isControlable);
                fallWaterOpenSPACloseDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //关闭瀑布浴开启SPA提示弹窗
        fallWaterCloseSPAOpenDialog = new NormalMsgDialog(mContext);
        fallWaterCloseSPAOpenDialog.isShowBottom = true;
        fallWaterCloseSPAOpenDialog.tvTitle.setText("温馨提示");
        fallWaterCloseSPAOpenDialog.tvContent.setText("开启SPA按摩浴将退出瀑布浴，\n确认要开启吗？");
        fallWaterCloseSPAOpenDialog.tvLeft.setText("取消");
        fallWaterCloseSPAOpenDialog.tvRight.setText("确定");
        // Sends specBath 1 and clears waterfall bit 32 in one message.
        fallWaterCloseSPAOpenDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                HashMap<String, String> upload = new HashMap<>();
                upload.put("specBath", "1");
                upload.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), false, 32));
                sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "svFallWaterShower", mEntity.isControlable);
                fallWaterCloseSPAOpenDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Initial scale of 35 to 65 with 31 ticks (65 - 35 + 1). checkSeekBarRange replaces min,
        // max, ticks and labels once data is read.
        seekbar.setMin(35f);
        seekbar.setMax(65f);
        seekbar.setTickCount((int) (seekbar.getMax() - seekbar.getMin() + 1));
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public void initData() {
        // In virtual mode the UI is drawn from the seeded data before the defaults below are
        // applied.
        if (isVirtual) {
            updateUI();
        }

        tvPower.setText("开机");

        // The control cards start hidden. updateUI makes them visible only for a device that is
        // online, powered and free of error.
        cvOrder.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
        cvNoColdWater.setVisibility(View.GONE);
        cvPointMove.setVisibility(View.GONE);
        cvFallWaterShower.setVisibility(View.GONE);
        llSignal.setVisibility(View.GONE);

        // Sets up the status bar a second time without the navigation-bar colour that
        // initImmersionBar applies.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();

        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_close, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_setting, 0, 0, 0);

        seekbar.setMinShowText(35);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
        // Places the thumb from the current setTemp so the first frame matches the stored value.
        checkSeekBarProgress();


        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            // oldProgress and oldTick persist across callbacks so the listener can detect an
            // upward move across 50 during one drag.
            int oldProgress = 0, oldTick = 0;

            @Override
            public void onSeeking(SeekParams seekParams) {
                Log.e("LLF", seekParams.progress + "");
                // A drag by the user zeroes the value stored by setTempSend that the +/- buttons
                // record for their pending send.
                if (seekParams.fromUser) {
                    mEntity.setTempSend(0);
                }
                // Falls back to the numeric progress when the tick label is empty. For example,
                // progress 42 on the 35 to 48 scale gives "42".
                if (TextUtils.isEmpty(seekParams.tickText)) {
                    seekParams.tickText = seekParams.progress + "";
                }
                if (seekParams.tickText != null) {
                    int currentTick = Integer.valueOf(seekParams.tickText);
                    // While in comfort-bath mode, the first user move opens the confirm dialog,
                    // locks the slider and returns without tracking ticks. The confirm action
                    // sends the change and the cancel action only dismisses, and the dismiss
                    // listener then resyncs the thumb.
                    if (mEntity.isComfortableBath && !comfortableBathDialog.isShowing() && seekParams.fromUser) {
                        HashMap<String, String> upload = new HashMap<>();
                        seekbar.setUserSeekAble(false);
                        comfortableBathDialog.showPopupWindow();
                        comfortableBathDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                comfortableBathDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        comfortableBathDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Sends only when the chosen tick differs from setTemp. Any
                                // pending button send is cancelled first so it cannot overwrite
                                // this value.
                                if (Integer.valueOf(seekParams.tickText) != mEntity.setTemp) {
                                    if (sendDataCountDown != null) {
                                        sendDataCountDown.cancel();
                                        sendDataCountDown = null;
                                    }
                                    String initData = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    // Both puts use the same key. For example, choosing 55 while
                                    // locked sets bit 2 and then clears bit 4 on the same string,
                                    // so the final func_switch carries both changes, along with
                                    // bathMode 0 and the new temperature.
                                    if (Integer.valueOf(seekParams.tickText) > 50) {
                                        if (!mEntity.isHighTempUnlock) {
                                            initData = DataPointUtil.updateByteBit(initData, true, 2);
                                            upload.put("func_switch", initData);
                                        }
                                    }
                                    initData = DataPointUtil.updateByteBit(initData, false, 4);
                                    upload.put("func_switch", initData);
                                    // The temperature is read from the tick the thumb sits on at
                                    // the time of confirming, not from the tick text captured when
                                    // the dialog opened.
                                    upload.put("heater_temp", seekbar.getTickTextByPosition(seekbar.getThumbPosOnTick()));
                                    upload.put("bathMode", "0");
                                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "onSeeking", mEntity.isControlable);
                                }
                                comfortableBathDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        return;
                    }
                    // Guard against crossing 50 while locked. For example, with oldTick 50 and a
                    // user drag upward to tick 55, the warning opens, seeking locks, the thumb is
                    // set to 86.25 and currentTick is recorded as 50. A later upward drag
                    // therefore still counts as a crossing.
                    if (!mEntity.isHighTempUnlock) {
                        if (oldTick <= 50 && currentTick > 50 && seekParams.progress > oldProgress && seekParams.fromUser && hotWaterWarningDialog != null && !hotWaterWarningDialog.isShowing()) {
                            if (!seekParams.fromUser && sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                            }
                            hotWaterWarningDialog.showPopupWindow();
                            seekbar.setUserSeekAble(false);
                            seekbar.setProgress(86.25f);
                            currentTick = 50;
                        }
                    }
                    oldProgress = seekParams.progress;
                    oldTick = currentTick;
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // On the i12251 key in SPA mode the raw progress is taken as the temperature.
                // Every other case uses the label of the tick under the thumb, and an empty label
                // falls back to the progress.
                HashMap<String, String> upload = new HashMap<>();
                String pro;
                if (Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey)) {
                    if (mEntity.isSpecBath) {
                        pro = seekBar.getProgress() + "";
                    } else {
                        pro = seekBar.getTickTextByPosition(seekBar.getThumbPosOnTick());
                    }
                } else {
                    pro = seekBar.getTickTextByPosition(seekBar.getThumbPosOnTick());
                }

                if (TextUtils.isEmpty(pro)) {
                    pro = seekBar.getProgress() + "";
                }
                // Sends only on a change from setTemp, after cancelling any pending button send.
                // For example, releasing at 45 while unlocked also clears unlock bit 2 in the same
                // message. The pending button value is zeroed because the drag replaces it.
                if (Integer.valueOf(pro) != mEntity.setTemp) {
                    if (sendDataCountDown != null) {
                        sendDataCountDown.cancel();
                        sendDataCountDown = null;
                    }
                    if (Integer.valueOf(pro) < 50) {
                        if (mEntity.isHighTempUnlock) {
                            upload.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !mEntity.isHighTempUnlock, 2));
                        }
                    }
                    mEntity.setTempSend(0);
                    upload.put("heater_temp", pro);
                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "onSeeking", mEntity.isControlable);
                }
            }
        });


        svFallWaterShower.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Three cases. On ZH8i or JH61i, turning the switch off while bathMode is 3 asks
                // for confirmation. On i12251, turning it on while SPA is active asks for
                // confirmation. Otherwise bit 32 is flipped from the current isWaterfallBath and
                // sent directly.
                if (svFallWaterShower.isOpened() && mEntity.bathMode == 3 && (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey))) {
                    fallWaterDialog.showPopupWindow();
                } else if (Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey) && !svFallWaterShower.isOpened() && mEntity.isSpecBath) {
                    fallWaterOpenSPACloseDialog.showPopupWindow();
                } else {
                    HashMap<String, String> upload = new HashMap<>();
                    upload.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !mEntity.isWaterfallBath, 32));
                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "svFallWaterShower", mEntity.isControlable);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        svNoColdWater.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                HashMap<String, String> upload = new HashMap<>();
                // Flips bit 8, which the code pairs with isImmediatelyHot. When switching it on
                // with setTemp above 48 (for example 52), heater_temp 48 is sent too, which
                // matches the 48 maximum that checkSeekBarRange uses for this mode.
                upload.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !mEntity.isImmediatelyHot, 8));
                //开启零冷水时温度最高为48
                if (!mEntity.isImmediatelyHot) {
                    if (mEntity.setTemp > 48) {
                        upload.put("heater_temp", "48");
                    }
                }
                sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "svNoColdWater", mEntity.isControlable);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        svPointMove.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no datapoints there is no func_switch to edit, so the switch is reset to
                // off and nothing is sent.
                if (dataPointList == null || dataPointList.size() == 0) {
                    svPointMove.setOpened(false);
                } else {
                    HashMap<String, String> upload = new HashMap<>();
                    // Uses the integer overload of updateByteBit with bit 128 (paired with
                    // isPointMove), parsing func_switch first and turning the result back into a
                    // string.
                    upload.put("func_switch", DataPointUtil.updateByteBit(
                            Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_switch")), !mEntity.isPointMove, 128) + "");
                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "svPointMove", mEntity.isControlable);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Moves the thumb to mEntity.setTemp. checkSeekBarRange runs first so that the value is placed
     * on the correct scale. On the zero-cold-water and waterfall scales, progress equals degrees.
     * On the normal 0 to 100 scale, 35 to 49 map to 5.75 × (temp - 35): 35 gives 0, 40 gives 28.75
     * and 49 gives 80.5. The bands 50–54, 55–59, 60–64 and 65 and up map to 83, 88, 94 and 100.
     */
    private void checkSeekBarProgress() {
        Log.e("checkSeekBarProgress", "heater_temp:" + mEntity.setTemp);
        checkSeekBarRange();
        if (mEntity.isImmediatelyHot || mEntity.isWaterfallBath) {
            seekbar.setProgress(mEntity.setTemp);
        } else {
            int pos = mEntity.setTemp;
            if (pos >= 50 && pos < 55) {
                seekbar.setProgress(83);
            } else if (pos >= 55 && pos < 60) {
                seekbar.setProgress(88);
            } else if (pos >= 60 && pos < 65) {
                seekbar.setProgress(94);
            } else if (pos >= 65) {
                seekbar.setProgress(100);
            } else {
                pos = pos - 35;
                seekbar.setProgress((float) (5.75 * pos));
            }
        }

    }

    /**
     * Picks one of three scales from mEntity. Zero cold water gives 35 to 48 with 14 ticks, and
     * waterfall gives 35 to 50 with 16 ticks, one label per degree. The normal scale runs 0 to 100
     * with 19 ticks whose labels jump 50, 55, 60, 65, so progress there is a position and not
     * degrees, and checkSeekBarProgress converts between the two.
     */
    private void checkSeekBarRange() {
        if (mEntity.isImmediatelyHot) {
            String[] customTicks = {"35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48"};
            seekbar.customTickTexts(customTicks);
            seekbar.setMin(35);
            seekbar.setMax(48);
            seekbar.setTickCount(14);
        } else if (mEntity.isWaterfallBath) {
            String[] customTicks = {"35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "49", "50"};
            seekbar.customTickTexts(customTicks);
            seekbar.setMin(35);
            seekbar.setMax(50);
            seekbar.setTickCount(16);
        } else {
            String[] customTicks = {"35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "49", "50", "55", "60", "65"};
            seekbar.customTickTexts(customTicks);
            seekbar.setMin(0);
            seekbar.setMax(100);
            seekbar.setTickCount(19);
        }
    }


    /**
     * Handles two push tags, and only for this screen's deviceId. Any exception while casting or
     * parsing is caught and printed, so a bad event leaves the screen as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    // A status change refetches the device data type with the same flag value
                    // false, and the returned data then drives the redraw.
                    if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // The pushed items are merged into dataPointList first, so the setData
                        // calls below decode the merged list rather than only the pushed items.
                        changeDataPointList((AliPushDeviceDataPoint) (event.data));
                        AliPushDeviceDataPoint entity = (AliPushDeviceDataPoint) event.data;
                        if (entity != null) {
                            if (entity.items != null) {
                                // The items are serialized and parsed into a map only to list
                                // which keys the push contained. An error key re-runs treatError,
                                // and a temperature or func_switch key re-decodes the data and
                                // moves the thumb.
                                String str = JSON.toJSONString(entity.items);
                                HashMap<String, Object> object = JSON.parseObject(str, HashMap.class);
                                Set set = object.keySet();
                                Iterator<String> iterable = set.iterator();
                                while (iterable.hasNext()) {
                                    String key = iterable.next();
                                    if (key.equals("master_err")) {
                                        treatError();
                                    }
                                    if (key.equals("heater_temp")) {
                                        mEntity.setData(dataPointList);
                                        checkSeekBarProgress();
                                    }
                                    if (key.equals("func_switch")) {
                                        mEntity.setData(dataPointList);
                                        checkSeekBarProgress();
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
     * The base class reads the canShowOnlineDialog flag. This event turns it off for this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity event) {
        if (event.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            canShowOnlineDialog = false;
        }
    }

    /**
     * Only stores the new name. onResume applies it to the title and the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Accepts the general refresh tag, or any event whose deviceId matches this device. Only
        // events marked isTempRefresh change anything.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) || (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId))) {
            //刷新数据
            if (event.isTempRefresh) {
                // If the event carries the same list object, it is kept. Otherwise the existing
                // list is cleared and refilled from a shallow clone of the event list, so the
                // object held in dataPointList stays the same one.
                if (dataPointList == (ArrayList<VcooDeviceDataPoint>) event.data) {
                    dataPointList = (ArrayList<VcooDeviceDataPoint>) event.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) ((ArrayList<VcooDeviceDataPoint>) event.data).clone());
                }
                mEntity.setData(dataPointList);
                checkSeekBarProgress();
                updateUI();
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null) {
            // The title prefers the bean's show name and falls back to the product's device name.
            if (!TextUtils.isEmpty(deviceListBean.getShowName())) {
                setTitle(deviceListBean.getShowName());
            } else {
                setTitle(productEntity.mDeviceName);
            }

        } else {
            setTitle(productEntity.mDeviceName);
        }

        // A name received while this screen was in the background overrides the title and is
        // written into the bean, so the next bundle carries it.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // When the bean's status is not 1 the data type is fetched again, otherwise the screen
            // is redrawn from the current state. Device data is requested in both cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }


    @Override
    public void updateUI() {
        // Redraws the whole screen from dataPointList. The online state comes from deviceStatus
        // when present, otherwise from the bean's status (1 means online). Virtual mode always
        // counts as online. Nothing below the online dot changes when the data list is empty. When
        // the device is offline, the cards keep whatever state they last had.
        super.updateUI();
        // The guard is passed to ActivityUtils.isActivityAlive together with the context; on false, nothing on the screen
        // is updated.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        boolean curOnline;
        if (!isVirtual) {
            if (deviceStatus == null) {
                curOnline = deviceListBean.status == 1;
            } else {
                curOnline = deviceStatus.status == 1;
            }
        } else {
            curOnline = true;
        }
        isOnline = curOnline;
        // The dot is green when online and grey otherwise.
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        if ((dataPointList == null || dataPointList.size() == 0)) {
            return;
        }
        mEntity.setData(dataPointList);

        if (isOnline) {
            // Error popups and thumb placement run only for the first data received, or in virtual
            // mode. Later error changes come through the master_err push path.
            if (isVirtual || isFirstGetData) {
                treatError();
                checkSeekBarProgress();
            }
            // isResetUI requests one extra thumb resync and is cleared here so it runs only once.
            if (isResetUI) {
                isResetUI = false;
                checkSeekBarProgress();
            }
            clWorking.setVisibility(View.VISIBLE);
            tvErrorHint.setVisibility(View.GONE);

            tvDeviceTaskStatus.setVisibility(View.GONE);
            setCircleView();
            if (mEntity.isPower) {
                // On a powered device with an error, every control card is hidden and the error
                // hint is shown instead. The power button stays visible only in virtual mode.
                if (mEntity.isError) {
                    cvProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvSeekBar.setVisibility(View.GONE);
                    cvNoColdWater.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    llSignal.setVisibility(View.GONE);
                    tvDeviceTitle.setText("");
                    tvDeviceCenterText.setText("");
                    tvDeviceBottomText.setText("");
                    if (isVirtual) {
                        llPower.setVisibility(View.VISIBLE);
                        tvPower.setText("关机");
                    } else {
                        llPower.setVisibility(View.GONE);
                    }
                } else {

                    cvSeekBar.setVisibility(View.VISIBLE);
                    cvNoColdWater.setVisibility(View.VISIBLE);
                    cvPointMove.setVisibility(View.VISIBLE);
                    cvFallWaterShower.setVisibility(View.VISIBLE);
                    llSignal.setVisibility(View.VISIBLE);

                    llPower.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    llPower.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.VISIBLE);

                    // Shows the mode name. Mode 1 also sets isComfortableBath, which makes the
                    // slider and the +/- buttons ask for confirmation. Modes other than 1 and 2
                    // are labelled as the normal mode.
                    switch (mEntity.bathMode) {
                        case 1:
                            tvBathModeHint.setText("舒适浴");
                            mEntity.isComfortableBath = true;
                            break;
                        case 2:
                            tvBathModeHint.setText("ECO浴");
                            break;
                        default:
                            tvBathModeHint.setText("常规");
                            break;
                    }
                    checkSeekBarRange();
                    tvDeviceTitle.setText("设置温度");
                    tvDeviceBottomText.setText("进水温度：" + mEntity.curWaterInTemp + "℃");
                    String tempContent = mEntity.setTemp + "℃";
                    SpannableString ss = new SpannableString(tempContent);
                    // The number gets a larger size than the unit. For example, "45℃" gets size
                    // 144 on characters 0 to 2 and size 48 on the "℃".
                    ss.setSpan(new AbsoluteSizeSpan(144), 0, ("" + mEntity.setTemp).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(48), ("" + mEntity.setTemp).length(), tempContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvDeviceCenterText.setText(ss);
                    // One open schedule shows its time string. Two or more open ones show a shared
                    // multi-slot label, and none shows a not-set label in a lighter colour.
                    if (mEntity.setOrderTimes.size() == 1 && mEntity.setOrderTimes.get(0).isOpen) {
                        DevicePointsZH7iEntity.OrderTime orderTime = mEntity.setOrderTimes.get(0);
                        tvOrderHint.setText(orderTime.mOrderTimeStr);
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                    } else {
                        int count = 0;
                        DevicePointsZH7iEntity.OrderTime openOrderTime = null;
                        for (DevicePointsZH7iEntity.OrderTime orderTime : mEntity.setOrderTimes) {
                            if (orderTime.isOpen) {
                                count++;
                                openOrderTime = orderTime;
                            }
                        }
                        if (count > 1) {
                            tvOrderHint.setText("多时段");
                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        } else if (count == 1) {
                            tvOrderHint.setText(openOrderTime.mOrderTimeStr);
                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        } else {
                            tvOrderHint.setText("未设定");
                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_EEEEEE));
                        }
                    }
                    svNoColdWater.setOpened(mEntity.isImmediatelyHot);
                    svFallWaterShower.setOpened(mEntity.isWaterfallBath);
                    svPointMove.setOpened(mEntity.isPointMove);
                    // Shows running or finished for the zero-cold-water task. If both flags are
                    // set the finished text wins, and if neither is set the line is hidden.
                    if (mEntity.isImmediatelyHotRunning) {
                        tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                        tvDeviceTaskStatus.setText("零冷水任务进行中");
                    }
                    if (mEntity.isImmediatelyHotFinish) {
                        tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                        tvDeviceTaskStatus.setText("零冷水任务已完成");
                    }
                    if (!mEntity.isImmediatelyHotFinish && !mEntity.isImmediatelyHotRunning) {
                        tvDeviceTaskStatus.setVisibility(View.GONE);
                    }

                    // Each of the four indicators switches between an on image and an off image.
                    ivWaterPumpSignal.setImageResource(mEntity.isWaterPumpRunning ? R.mipmap.img_monitor_water_pump_on : R.mipmap.img_monitor_water_pump_off);
                    ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.img_monitor_wind_fan_on : R.mipmap.img_monitor_wind_fan_off);
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.img_monitor_fire_on : R.mipmap.img_monitor_fire_off);
                    ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.img_monitor_water_on : R.mipmap.img_monitor_water_off);

                    tvErrorHint.setVisibility(View.GONE);
                    tvPower.setText("关机");
                }
            } else {
                // Powered off: only the power button remains and the centre text shows a
                // powered-off label.
                llPower.setVisibility(View.VISIBLE);
                tvPower.setText("开机");
                cvNoColdWater.setVisibility(View.GONE);
                cvPointMove.setVisibility(View.GONE);
                cvFallWaterShower.setVisibility(View.GONE);
                llSignal.setVisibility(View.GONE);

                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvProgram.setVisibility(View.GONE);
                tvDeviceTitle.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceBottomText.setText("");
                tvDeviceCenterText.setText("已关机");
            }
        }
    }

    /**
     * Draws the round status area. The error banner is hidden here, and setErrorView shows it
     * again only when there is an error. Powered and working, the ring colour follows setTemp: 60
     * and above is orange, 40 to 59 is yellow, below 40 is cyan. For example, 45 gives yellow.
     */
    private void setCircleView() {
        if (banner != null)
            banner.setVisibility(View.GONE);
        if (magicIndicator != null)
            magicIndicator.setVisibility(View.GONE);
        if (mEntity.isPower) {
            clTop.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nsv.setBackgroundColor(Color.parseColor("#FAFAFA"));
            if (mEntity.isError) {
                ivShape.setVisibility(View.INVISIBLE);

                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.shape_circle_bg_red);

                ivTransport.clearAnimation();
                ivTransport.setVisibility(View.INVISIBLE);
                ivGif.setVisibility(View.INVISIBLE);
                // Compares the JSON of the previous and current lists, so a change in content, not
                // in the object, marks the banner for a rebuild.
                if (deviceErrorMessages != null && !com.blankj.utilcode.util.GsonUtils.toJson(deviceErrorMessages).equals(com.blankj.utilcode.util.GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                    errorChange = true;
                }
                deviceErrorMessages = mEntity.deviceErrorMessages;
                if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                    setErrorView();
                }

            } else {
                // clear() empties whatever list object was last taken from
                // mEntity.deviceErrorMessages, so that object is emptied wherever else it is
                // referenced.
                if (deviceErrorMessages != null) {
                    deviceErrorMessages.clear();
                }
                ivBg.setVisibility(View.VISIBLE);
                ivShape.setVisibility(View.VISIBLE);
                ivTransport.setVisibility(View.VISIBLE);
                ivGif.setVisibility(View.VISIBLE);
                if (mEntity.setTemp >= 60) {
                    ivBg.setImageResource(R.mipmap.iv_gas_water_bg_orange);
                    ivShape.setImageResource(R.mipmap.iv_gas_water_shape_orange);
                    ivTransport.setImageResource(R.mipmap.iv_gas_water_transport_orange);
                    GlideUtils.loadCircleGif(mContext, R.mipmap.water_heater_gas_work_orange, ivGif);
                } else if (mEntity.setTemp < 60 && mEntity.setTemp >= 40) {
                    ivBg.setImageResource(R.mipmap.iv_gas_water_bg_yellow);
                    ivShape.setImageResource(R.mipmap.iv_gas_water_shape_yellow);
                    ivTransport.setImageResource(R.mipmap.iv_gas_water_transport_yellow);
                    GlideUtils.loadCircleGif(mContext, R.mipmap.water_heater_gas_work_yellow, ivGif);
                } else if (mEntity.setTemp < 40) {
                    ivBg.setImageResource(R.mipmap.iv_gas_water_bg_cyan);
                    ivShape.setImageResource(R.mipmap.iv_gas_water_shape_cyan);
                    ivTransport.setImageResource(R.mipmap.iv_gas_water_transport_cyan);
                    GlideUtils.loadCircleGif(mContext, R.mipmap.water_heater_gas_work_cyan, ivGif);
                }
                // The rotation is built once. It runs 2.5 s per turn, linearly and without end,
                // and is started only if the view has no animation, so redraws do not restart it.
                if (mAnimation == null) {
                    //旋转动画
                    mAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    mAnimation.setDuration(2500);
                    mAnimation.setFillAfter(true);
                    mAnimation.setRepeatMode(RotateAnimation.RESTART);
                    mAnimation.setInterpolator(new LinearInterpolator());
                    mAnimation.setRepeatCount(RotateAnimation.INFINITE);
                }
                if (ivTransport.getAnimation() == null) {
                    ivTransport.startAnimation(mAnimation);
                }
            }
        } else {
            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivBg.setVisibility(View.INVISIBLE);
            ivShape.setVisibility(View.VISIBLE);
            ivShape.setImageResource(R.drawable.shape_circle_bg_grey);

            ivTransport.clearAnimation();
            ivTransport.setVisibility(View.INVISIBLE);
            ivGif.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Shows the error banner, and the page dots only when there is more than one message. The
     * adapter, page listener and dots are rebuilt only when errorChange is set or no adapter
     * exists yet, and each rebuild adds one more page listener.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();

            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With a single message the hint text is written from the scroll callback. The
                    // last lenght characters become a blue clickable span and the rest is grey.
                    // For example, a message of 20 characters with lenght 11 gives grey on 0 to 9
                    // and clickable on 9 to 20.
                    if (deviceErrorMessages.size() == 1) {
                        String value = deviceErrorMessages.get(position).message;
                        SpannableString spannableString = new SpannableString(value);
                        ForegroundColorSpan wordColor1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan wordColor2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        spannableString.setSpan(wordColor1, 0, value.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                // For the DR21 key the dialler opens with the message's own phone
                                // value. Other keys use a fixed number.
                                if (Const.Vatti.Vcoo.ProductKey_DR21.equals(deviceListBean.productKey)) {
                                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + deviceErrorMessages.get(position).phone)));
                                } else {
                                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, value.length() - deviceErrorMessages.get(position).lenght, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(wordColor2, value.length() - deviceErrorMessages.get(position).lenght, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                        tvErrorHint.setText(spannableString);
                    }

                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Ignores positions beyond the list, so an index past the end of the error
                    // list is not read.
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    String value = deviceErrorMessages.get(position).message;
                    SpannableString spannableString = new SpannableString(value);
                    ForegroundColorSpan wordColor1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan wordColor2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannableString.setSpan(wordColor1, 0, value.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            if (Const.Vatti.Vcoo.ProductKey_DR21.equals(deviceListBean.productKey)) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + deviceErrorMessages.get(position).phone)));
                            } else {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, value.length() - deviceErrorMessages.get(position).lenght, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(wordColor2, value.length() - deviceErrorMessages.get(position).lenght, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                    tvErrorHint.setText(spannableString);

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });

            // One dot per message. The dot click listener is empty.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        }

    }

    /**
     * Returns whether mEntity reports an error. Popups are built and shown only when the error
     * code changed and the list is non-empty. One error gets the single popup with its title, or
     * its popUpMsg when that is non-empty. Two errors list both titles, and three or more add a
     * many-faults suffix. Without an error, any open error popup is dismissed.
     */
    private boolean treatError() {
        if (mEntity.isError) {
            mWarningOtherPopUp_green.isShowBottom = true;
            mWarningOtherMultiPopUp_green.isShowBottom = true;

            if (mEntity.isChangeErrorCode && mEntity.deviceErrorMessages != null && mEntity.deviceErrorMessages.size() > 0) {

                ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;

                if (deviceErrorMessages.size() == 1) {
                    mWarningOtherPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessages.get(0).title);
                    if (!TextUtils.isEmpty(deviceErrorMessages.get(0).popUpMsg)) {
                        mWarningOtherPopUp_green.tvMessage.setText(deviceErrorMessages.get(0).popUpMsg);
                    }
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    // The details button dismisses the popup and opens this screen only when
                    // another activity is on top. If this screen is already on top, dismissing is
                    // enough.
                    mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mWarningOtherPopUp_green.dismiss();

                            // readyGo to this screen is skipped when ActivityUtils.getTopActivity() is an instance of
                            // this class.
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoWaterHeaterGAS_DR21Activity)) {
                                readyGo(DeviceInfoWaterHeaterGAS_DR21Activity.class, getIntent().getExtras());
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // An open popup is left as is.
                    if (!mWarningOtherPopUp_green.isShowing()) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                        // When this screen is not in the foreground, the popup is anchored to the
                        // content view of the activity returned by ActivityUtils.getTopActivity().
                        if (SysUtils.isForeground(DeviceInfoWaterHeaterGAS_DR21Activity.this)) {
                            mWarningOtherPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }

                    }
                } else if (deviceErrorMessages.size() > 1) {
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title);
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoWaterHeaterGAS_DR21Activity)) {
                                readyGo(DeviceInfoWaterHeaterGAS_DR21Activity.class, getIntent().getExtras());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_green.isShowing()) {
                        if (SysUtils.isForeground(DeviceInfoWaterHeaterGAS_DR21Activity.this)) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        } else {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }

    }


    /**
     * Fills a bundle from the intent extras with the product, the datapoints and the bean as JSON,
     * for the screens opened below. An offline device ignores every click. The settings button
     * works for any online state. While in error only the power button acts, and any other click
     * re-runs treatError. The +/- buttons edit setTemp locally and send it through
     * startCountDownSendSeekBarData.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        //传给下一页面的参数
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        String dataPointListStr = com.blankj.utilcode.util.GsonUtils.toJson(dataPointList);
        bundle.putString("Key_Vcoo_Device_Data_Point", dataPointListStr);
        String deviceListBeanStr = com.blankj.utilcode.util.GsonUtils.toJson(deviceListBean);
        bundle.putString("Key_Vcoo_Device_Info", deviceListBeanStr);
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) {
                powerSwitch();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            treatError();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.cv_order:
                readyGo(DeviceMoreReservationZH7iActivity.class, bundle);
                break;
            case R.id.cv_program:
                showSelectProgram();
                break;
            case R.id.iv_add:
                // 65 is the upper bound on the normal scale.
                if (mEntity.setTemp >= 65) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // In comfort mode the button only opens the confirm dialog. Confirming sends
                // setTemp + 1 with bathMode 0 and bit 4 cleared. If the new value exceeds 50 while
                // locked, bit 2 is set in the same func_switch.
                if (mEntity.isComfortableBath && !comfortableBathDialog.isShowing()) {
                    HashMap<String, String> upload = new HashMap<>();
                    seekbar.setUserSeekAble(false);
                    comfortableBathDialog.showPopupWindow();
                    comfortableBathDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            checkSeekBarProgress();
                            comfortableBathDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        }
                    });
                    comfortableBathDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {

                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            String initData = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                            if (mEntity.setTemp + 1 > 50) {
                                if (!mEntity.isHighTempUnlock) {
                                    initData = DataPointUtil.updateByteBit(initData, true, 2);
                                    upload.put("func_switch", initData);
                                }
                            }
                            initData = DataPointUtil.updateByteBit(initData, false, 4);
                            upload.put("func_switch", initData);
                            upload.put("heater_temp", (mEntity.setTemp + 1) + "");
                            upload.put("bathMode", "0");
                            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "onSeeking", mEntity.isControlable);
                            comfortableBathDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // While locked, going above 50 opens the warning, cancels any pending send and
                // pins the thumb at 86.25 instead of changing setTemp. If the dialog is already
                // showing, the step below runs.
                if (!mEntity.isHighTempUnlock && mEntity.setTemp + 1 > 50) {
                    if (hotWaterWarningDialog != null && !hotWaterWarningDialog.isShowing()) {
                        if (sendDataCountDown != null) {
                            sendDataCountDown.cancel();
                        }
                        hotWaterWarningDialog.showPopupWindow();
                        seekbar.setUserSeekAble(false);
                        seekbar.setProgress(86.25f);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }


                // Steps above 50 go in fives. For example, 50 goes to 55 and then 60 and 65, while
                // 44 goes to 45.
                if (mEntity.setTemp == 50) {
                    mEntity.setTemp = 55;
                } else if (mEntity.setTemp == 55) {
                    mEntity.setTemp = 60;
                } else if (mEntity.setTemp == 60) {
                    mEntity.setTemp = 65;
                } else {
                    mEntity.setTemp = mEntity.setTemp + 1;
                }
                // The new value is recorded as pending, shown at once through tempUpdateUi and
                // sent when the countdown finishes. With 0 seconds it is sent right away.
                mEntity.setTempSend(mEntity.setTemp);

                startCountDownSendSeekBarData(mEntity.getTempSend() + "", 0);
                checkSeekBarProgress();
                break;
            case R.id.iv_reduce:
                // 35 is the lower bound.
                if (mEntity.setTemp <= 35) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (mEntity.isComfortableBath && !comfortableBathDialog.isShowing()) {
                    HashMap<String, String> upload = new HashMap<>();
                    seekbar.setUserSeekAble(false);
                    comfortableBathDialog.showPopupWindow();
                    comfortableBathDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            checkSeekBarProgress();
                            comfortableBathDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    comfortableBathDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            String initData = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                            // In comfort mode, confirming clears unlock bit 2 whenever it is set,
                            // whatever the new temperature, then clears bit 4 and sends setTemp -
                            // 1 with bathMode 0.
                            if (mEntity.isHighTempUnlock) {
                                initData = DataPointUtil.updateByteBit(initData, false, 2);
                                upload.put("func_switch", initData);
                            }
                            initData = DataPointUtil.updateByteBit(initData, false, 4);
                            upload.put("func_switch", initData);
                            upload.put("heater_temp", (mEntity.setTemp - 1) + "");
                            upload.put("bathMode", "0");
                            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "onSeeking", mEntity.isControlable);
                            comfortableBathDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                //不在舒适模式
                if (mEntity.setTemp == 65) {
                    mEntity.setTemp = 60;
                } else if (mEntity.setTemp == 60) {
                    mEntity.setTemp = 55;
                } else if (mEntity.setTemp == 55) {
                    mEntity.setTemp = 50;
                } else {
                    mEntity.setTemp = mEntity.setTemp - 1;
                }
                mEntity.setTempSend(mEntity.setTemp);

                startCountDownSendSeekBarData(mEntity.getTempSend() + "", 0);
                checkSeekBarProgress();
                break;
            case R.id.ll_power:
                powerSwitch();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * switch on/off
     */
    private void powerSwitch() {
        HashMap<String, String> upload = new HashMap<>();
        // Powering off while zero cold water is on also clears bit 8 in the same message, so both
        // go in one send. Powering on sends only powerStat 1.
        if (mEntity.isPower) {
            //关机
            if (mEntity.isImmediatelyHot) {
                upload.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !mEntity.isImmediatelyHot, 8));
            }

            upload.put("powerStat", "0");
            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "powerStat", mEntity.isControlable);
        } else {
            //开机
            upload.put("powerStat", "1");
            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "powerStat", mEntity.isControlable);
        }
    }

    /**
     * Shows the temperature at once and sends it when a countdown of the given seconds finishes.
     */
    private void startCountDownSendSeekBarData(final String data, int millisInFuture) {

        // Any earlier pending send is cancelled, so only the newest value goes out. The value is
        // shown locally through tempUpdateUi before the timer starts.
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown = null;
        }
        if (sendDataCountDown == null) {
            sendDataCountDown = new CountDownTimer(millisInFuture * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    HashMap<String, String> upload = new HashMap<>();
                    upload.put("heater_temp", data);
                    // When the timer finishes it zeroes the pending value and sends heater_temp.
                    // For example, a value of 49 or lower while unlocked also clears unlock bit 2
                    // in the same message.
                    mEntity.setTempSend(0);
                    if (Integer.valueOf(data) <= 49 && mEntity.isHighTempUnlock) {
                        upload.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !mEntity.isHighTempUnlock, 2));
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload), "onSeeking", mEntity.isControlable);
                }
            };
            HashMap<String, String> upload = new HashMap<>();
            upload.put("heater_temp", data);
            tempUpdateUi(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(upload));
            sendDataCountDown.start();
        }
    }

    /**
     * Fills and opens the bath-mode popup with three options whose send values are 0, 1 and 2, and
     * marks the one that matches bathMode. Confirming with nothing chosen only closes it. The
     * LinkedHashMap keeps key order in the JSON.
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("请选择卫浴模式");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);

        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                    selectProgramPopUp.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                Map<String, Object> map = new LinkedHashMap<>();

                String initData = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                //舒适浴
                if ("1".equals(selectProgramPopUp.sendData)) {
                    map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                    mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                    checkSeekBarProgress();
                }
                map.put("bathMode", selectProgramPopUp.sendData);

                // Any mode choice made while unlocked also clears unlock bit 2.
                if (mEntity.isHighTempUnlock) {
                    map.put("func_switch", DataPointUtil.updateByteBit(initData, false, 2));
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram", mEntity.isControlable);
                selectProgramPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ArrayList<ProgramData> listData = new ArrayList<>();
        ProgramData data0 = new ProgramData();
        data0.isSelect = mEntity.bathMode == 0 ? true : false;
        data0.sendValue = "0";
        data0.name = "常规";
        data0.desc = "自主调节用水温度";
        data0.icon = R.mipmap.img_icon_conventional;
        data0.selectColor = R.color.blue_6EC0EA;
        listData.add(data0);

        ProgramData data1 = new ProgramData();
        data1.isSelect = mEntity.bathMode == 1 ? true : false;
        data1.sendValue = "1";
        data1.name = "舒适浴";
        data1.desc = "智能控温功能";
        data1.icon = R.mipmap.img_gas_waterheater_comfort;
        data1.selectColor = R.color.blue_6EC0EA;
        listData.add(data1);

        ProgramData data2 = new ProgramData();
        data2.isSelect = mEntity.bathMode == 2 ? true : false;
        data2.sendValue = "2";
        data2.name = "ECO浴";
        data2.desc = "智能调节设备加热工作状态";
        data2.icon = R.mipmap.img_gas_waterheater_eco;
        data2.selectColor = R.color.blue_6EC0EA;
        listData.add(data2);

        selectProgramPopUp.setProgramData(listData);

        // Avoids showing the popup twice when it is already open.
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

}
