/*
 * Drives the control screen for one cooker hood. It reads the device bean and product from the
 * intent and keeps the latest data points in dataPointList. mEntity decodes those points, and
 * updateUI uses it to show or hide each control card based on online state, screen lock, power,
 * error and device_stat. Each user action builds a small map of point codes, stamped with
 * controller "1", and passes it as Gson JSON to the inherited sendData. EventBus subscribers feed
 * new points and status changes back in, which re-runs entity decoding, error handling and
 * updateUI. getData makes signed requests for ventilation and air timers to fill the card hints.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6052h;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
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
import androidx.core.widget.NestedScrollView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.vcoo.hood.VcooPointCodeHoodV1;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6052HEntity;
import cn.aldevia.vatti.dialog.vcoo.BottomTipPopup;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageCleanFinishGreenBottom;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageCleanGreenBottom;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.http.service.UserService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.hood.HoodViewGreenJ6052H;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoAllHoodActivity extends BaseDeviceInfoActivity {
    /**
     * Static copies of the opened device's id, product key and name, filled from the intent JSON
     * in initView. Being static, they outlive this instance. treatError reads productKey from
     * here, while every other product check reads deviceListBean.productKey.
     */
    public static String deviceId;
    public static String productKey;
    public static String deviceName;

    /**
     * View references, each bound once in initView by findViewById. The cv* cards and ll* rows are
     * the controls that updateUI shows or hides on every refresh, so a new control needs both a
     * binding there and a visibility rule in each updateUI branch.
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
    HoodViewGreenJ6052H hoodView;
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
    LinearLayout clWorking;
    TextView tvErrorHint;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout llMain;
    LinearLayout llDelayShutdown;
    LinearLayout llCancel;
    LinearLayout llBottom;
    View bg1;
    View bg2;
    ConstraintLayout bg;
    ImageView ivDeviceFilter;
    ImageView ivLinkage;
    TextView tvLinkage;
    SwitchView svLinkage;
    CardView cvLinkage;
    ImageView ivLock;
    TextView tvLock;
    SwitchView svLock;
    CardView cvLock;
    NestedScrollView nsv;
    ImageView ivHelp;
    ImageView ivCancel;
    TextView tvLockTips;
    ImageView ivAir;
    TextView tvAir;
    TextView tvAirHint;
    ImageView ivArrowRightAir;
    CardView cvAir;
    TextView tvAirData;
    TextView tvAirDataHint;
    TextView tvCancel;
    ImageView ivAirNow;
    TextView tvAirNow;
    SwitchView svAirNow;
    CardView cvAirNow;

    /**
     * Help sheet, built once in initView and shown by the help icon in onViewClicked.
     */
    private BottomTipPopup bottomTipPopup;
    /**
     * Decoded view of dataPointList. setData must run on the current points before its fields are
     * read, which is why updateUI and the errCode and cleRe branches of onDataOrStatusChange call
     * setData before they use it.
     */
    private DevicePointsJ6052HEntity mEntity;
    /**
     * Page counter of the wash guide in setHoodWash. Opening a guide resets it to 1 and each tap
     * of the guide button adds one. The two-step guide sends the wash command when it reaches 3,
     * and the three-step guide when it reaches 4.
     */
    private int msgStep = 1;
    /**
     * Reusable dialogs, each built once in initView. The clean-remind dialog is shown and
     * dismissed by checkCleanRemind. The end-clean dialog gets a new right-button listener each
     * time onViewClicked shows it. The clean-finished sheet is shown from updateUI while wash_stat
     * reports a finished wash.
     */
    private NormalMsgDialog cleanRemindPopUp;
    private NormalMsgDialog endCleanRemindPopUp;
    private PopUpHoodMessageCleanFinishGreenBottom popUpCleanFinish;
    /**
     * Holds one of two kinds of value: the wind gear parsed in updateUI (0 to 3, 254 or 255), or
     * the seek bar thumb index written while dragging. setHoodGear reads it after the drag ends
     * and turns index 4 into gear 254.
     */
    private int hoodGearPosition = 0;

    /**
     * Product from the intent. In virtual mode it supplies the product key of the replacement
     * device bean, and onResume uses its name as the title when the bean has no display name.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Latest device name from a rename event. onResume shows it as the title and writes it into
     * deviceListBean.nickname, and the "more" screen receives it through the bundle.
     */
    private String changeName;
    private UserService userService;
    /**
     * Built when the instance is constructed, unlike userService, which initData creates.
     * switchLink therefore depends on initData having run first.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    /**
     * Last error code treatError acted on; it starts at "0". A repeat of the same non-zero known
     * code makes treatError return false without setting the dialog text again. A zero or empty
     * code stores that code.
     */
    String oldErrorCode = "0";

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_all_hood;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView() {
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magicIndicator);
        hoodView = findViewById(R.id.hoodView);
        tvDeviceTitle = findViewById(R.id.tv_device_title);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seek_bar);
        ivConstantWisdom = findViewById(R.id.iv_constant_wisdom);
        tvConstantWisdom = findViewById(R.id.tv_constant_wisdom);
        svConstantWisdom = findViewById(R.id.sv_constant_wisdom);
        cvConstantWisdom = findViewById(R.id.cv_constant_wisdom);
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
        tvErrorHint = findViewById(R.id.tv_error_hint);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llMain = findViewById(R.id.ll_main);
        llDelayShutdown = findViewById(R.id.ll_delay_shutdown);
        llCancel = findViewById(R.id.ll_cancel);
        llBottom = findViewById(R.id.ll_bottom);
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        ivDeviceFilter = findViewById(R.id.iv_device_filter);
        ivLinkage = findViewById(R.id.iv_linkage);
        tvLinkage = findViewById(R.id.tv_linkage);
        svLinkage = findViewById(R.id.sv_linkage);
        cvLinkage = findViewById(R.id.cv_linkage);
        ivLock = findViewById(R.id.iv_lock);
        tvLock = findViewById(R.id.tv_lock);
        svLock = findViewById(R.id.sv_lock);
        cvLock = findViewById(R.id.cv_lock);
        nsv = findViewById(R.id.nsv);
        ivHelp = findViewById(R.id.iv_help);
        ivCancel = findViewById(R.id.iv_cancel);
        tvLockTips = findViewById(R.id.tv_lock_tips);
        ivAir = findViewById(R.id.iv_air);
        tvAir = findViewById(R.id.tv_air);
        tvAirHint = findViewById(R.id.tv_air_hint);
        ivArrowRightAir = findViewById(R.id.iv_arrow_right_air);
        cvAir = findViewById(R.id.cv_air);
        tvAirData = findViewById(R.id.tv_air_data);
        tvAirDataHint = findViewById(R.id.tv_air_data_hint);
        tvCancel = findViewById(R.id.tv_cancel);
        ivAirNow = findViewById(R.id.iv_air_now);
        tvAirNow = findViewById(R.id.tv_air_now);
        svAirNow = findViewById(R.id.sv_air_now);
        cvAirNow = findViewById(R.id.cv_air_now);
        // Routes the eight clickable cards and rows to onViewClicked. The switch controls are
        // wired separately in initData because each one toggles a single point.
        findViewById(R.id.cv_ventilation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_wash).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_delay_shutdown).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_help).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_air).setOnClickListener(this::onViewClicked);
        // The device arrives as a JSON extra. When present, it is parsed into deviceListBean and
        // mirrored into the static fields. The product-key checks further down dereference
        // deviceListBean, so either this extra or the virtual branch must have supplied a bean.
        String productKeyJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(productKeyJson)) {
            deviceListBean = GsonUtils.fromJson(productKeyJson, DeviceListBean.ListBean.class);
            deviceId = deviceListBean.deviceId;
            productKey = deviceListBean.productKey;
            deviceName = deviceListBean.deviceName;
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Hands the GIF view and the error indicator, hint and banner to the hood view, which must
        // happen before any setViewData call renders into them.
        hoodView.setGifImg(ivGif);
        hoodView.setErrorVp(magicIndicator, tvErrorHint, banner);
        mEntity = new DevicePointsJ6052HEntity();
        // Virtual mode treats the device as online and feeds the entity with the virtual point
        // set, passing the product key when known. dataPointList then refers to the entity's own
        // list, not a copy. The hood view is drawn with the intent bean. After that, the bean is
        // replaced by a fresh one with device id "0" and the product id, so later commands in this
        // mode target id "0".
        if (isVirtual) {
            isOnline = true;
            if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.productKey)) {
                mEntity.setData(VcooPointCodeHoodV1.setVirtualData(), deviceListBean.productKey);
            } else {
                mEntity.setData(VcooPointCodeHoodV1.setVirtualData());
            }
            dataPointList = mEntity.dataPointList;
            hoodView.setViewData(dataPointList, true, mEntity, deviceListBean);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }

        // The wash card label depends on the product key: XT500 shows the auto-wash icon and text,
        // J6080ZS the surf-wash ones, and other keys keep the layout default. setHoodWash relabels
        // the card again when a guide opens.
        if (Const.Vatti.Vcoo.ProductKey_Hood_XT500.equals(deviceListBean.productKey)) {
            ivWash.setImageResource(R.mipmap.icon_device_hoods_auto_wash_gray);
            tvWash.setText("自动洗");
        } else if (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)) {
            ivWash.setImageResource(R.mipmap.icon_device_hoods_surf_wash_gray);
            tvWash.setText("冲浪洗");
        }

        // Clean-remind dialog, which outside taps cannot dismiss. Both buttons send the same map
        // that clears the remind flags (cleRe "0", cancelCleRe "1", runTim "0"). "Start" also
        // dismisses the dialog and then clicks the wash card, so the wash guide opens through the
        // normal onViewClicked path.
        cleanRemindPopUp = new NormalMsgDialog(mContext);
        cleanRemindPopUp.setOutSideDismiss(false);
        cleanRemindPopUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        cleanRemindPopUp.tvTitle.setText("温馨提示");
        cleanRemindPopUp.tvContent.setText("烟机已工作较长时间,建议启动蒸水洗。");
        cleanRemindPopUp.tvLeft.setText("取消");
        cleanRemindPopUp.tvRight.setText("开始");
        cleanRemindPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("cleRe", "0");
                dataMap.put("cancelCleRe", "1");
                dataMap.put("runTim", "0");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "cleanRemindPopUp");
                cleanRemindPopUp.dismiss();
                cvWash.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        cleanRemindPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                cleanRemindPopUp.dismiss();
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("cleRe", "0");
                dataMap.put("cancelCleRe", "1");
                dataMap.put("runTim", "0");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "cleanRemindPopUp");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // End-clean confirmation. The right-button listener set here only holds until the power or
        // end button in onViewClicked installs its own, because setOnClickListener replaces the
        // earlier listener.
        endCleanRemindPopUp = new NormalMsgDialog(mContext);
        endCleanRemindPopUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        endCleanRemindPopUp.tvTitle.setText("温馨提示");
        endCleanRemindPopUp.tvContent.setText("吸油烟机清洗中，确定结束清洗？");
        endCleanRemindPopUp.tvLeft.setText("取消");
        endCleanRemindPopUp.tvRight.setText("结束清洗");
        endCleanRemindPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                endCleanRemindPopUp.dismiss();
                // Rechecks the state when the button is tapped, because the wash may have ended
                // while the dialog was open. With the light on, it leaves the fan at gear 0 and
                // the light on under devStat "2"; otherwise it sends devStat "1".
                if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                    Map<String, Object> dataMap = new HashMap<>();
                    if ("1".equals(mEntity.light_switch)) {
                        dataMap.put("devStat", "2");
                        dataMap.put("wGear", "0");
                        dataMap.put("lightStat", "1");
                    } else {
                        dataMap.put("devStat", "1");
                    }
                    dataMap.put("controller", "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        endCleanRemindPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                endCleanRemindPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        bottomTipPopup = new BottomTipPopup(mContext);

        // Clean-finished sheet. The later setPopupGravity call is the one in effect. Its button
        // returns a washing hood (state "4" or "6") to devStat "2" or "1", choosing by
        // isLightOpen, and closes the sheet even when no command is sent.
        popUpCleanFinish = new PopUpHoodMessageCleanFinishGreenBottom(mContext);
        popUpCleanFinish.setPopupGravity(Gravity.CENTER);
        popUpCleanFinish.setPopupGravity(Gravity.BOTTOM);
        popUpCleanFinish.tvMessage.setText("请及时完成以下操作，避免影响您正常使用烟机。");
        popUpCleanFinish.tvTitle.setText("清洗完成");
        popUpCleanFinish.ivLogo.setImageResource(R.mipmap.ic_device_info_all_hood_iv_logo);
        popUpCleanFinish.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Map<String, Object> dataMap = new HashMap<>();
                if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                    if (mEntity.isLightOpen) {
                        dataMap.put("devStat", "2");
                    } else {
                        dataMap.put("devStat", "1");
                    }
                    dataMap.put("controller", "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "popUpCleanFinish");
                }
                popUpCleanFinish.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popUpCleanFinish.tvCheck.setText("知道了");
        popUpCleanFinish.setOutSideDismiss(false);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.view_top)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    /**
     * Central click handler. When treatError reports a newly shown error, every click except power
     * is only tracked and then dropped. Otherwise it copies the intent extras and adds the
     * product, the current points and the device bean as JSON, so the next screen sees live state.
     * Every exit path calls the analytics tracker once.
     */
    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (treatError() && view.getId() != R.id.ll_power) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        final Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // The "more" button opens the device menu with the stored rename. None of the switch cases
        // match its id, so control falls through to the final tracking call.
        if (view.getId() == R.id.tv_right) {
            bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
            readyGo(DeviceMoreForVcooActivity.class, bundle);
        }
        switch (view.getId()) {
            case R.id.cv_ventilation:
                readyGo(VentilationSettingJ6052HActivity.class, bundle);
                break;

            // While a steam wash v2 runs, the wash card offers cancelClean instead of starting a
            // new wash.
            case R.id.cv_wash:
                if (mEntity.isSteamWashV2) {
                    cancelClean();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                setHoodWash();
                break;

            // An otcSwitch of "2" blocks the air screen with an explanatory dialog, and the same
            // value is passed to tempUpdateUi before returning. Any other value opens the air
            // settings screen.
            case R.id.cv_air:
                //空气管家
                if ("2".equals(mEntity.otcSwitch)) {
                    NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                    popUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    popUp.tvTitle.setText("温馨提示");
                    popUp.tvContent.setText("空气管家功能已永久关闭，请在本机上长按“空气管家”键5S，永久开启空气管家功能。");
                    popUp.tvLeft.setVisibility(View.GONE);
                    popUp.tvRight.setText("知道了");
                    popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            popUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    popUp.showPopupWindow();
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("otcSwitch", "2");
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(dataMap));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                readyGo(AirSettingJ6052HActivity.class, bundle);
                break;

            case R.id.iv_help:
                bottomTipPopup.showPopupWindow();
                break;

            // For the six listed product keys in wash state "4" or "6", power asks for
            // confirmation instead of acting at once. Its new right-button listener shuts
            // everything down: power, device state, fan and light all go to "0", plus otcSwitch
            // when it is "1". Any other case goes straight to powerSwitch.
            case R.id.ll_power:
                if ((Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey))
                        && ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat))) {
                    endCleanRemindPopUp.tvContent.setText("吸油烟机清洗中，确定结束清洗并关机？");
                    endCleanRemindPopUp.tvLeft.setText("取消");
                    endCleanRemindPopUp.tvRight.setText("关机");
                    endCleanRemindPopUp.showPopupWindow();
                    endCleanRemindPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            endCleanRemindPopUp.dismiss();
                            if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                                HashMap<String, Object> dataMap = new HashMap<>();
                                dataMap.put("devStat", "0");
                                dataMap.put("wGear", "0");
                                dataMap.put("lightStat", "0");
                                if ("1".equals(mEntity.otcSwitch)) {
                                    dataMap.put("otcSwitch", "0");
                                }
                                dataMap.put("powerStat", "0");
                                dataMap.put("controller", "1");
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                powerSwitch();
                break;

            //点击结束按钮
            case R.id.ll_cancel:
                // The end button first cancels a pending delayed shutdown by sending delayCloseMin
                // "0" with devStat "2". Only when no delay is pending does it handle ending a
                // wash.
                if (mEntity.isDelayClose) {
                    HashMap<String, Object> dataMap = new HashMap<>();
                    dataMap.put("delayCloseMin", "0");
                    dataMap.put("devStat", "2");
                    dataMap.put("controller", "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "cancelDelayClose");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Ending a wash: the six listed keys confirm through the end-clean dialog, and
                // other keys send the same light-dependent command immediately. This branch also
                // resets the clean-remind text, choosing the surf-wash wording for J6080ZS.
                if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                    if (Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                        endCleanRemindPopUp.tvContent.setText("吸油烟机清洗中，确定结束清洗？");
                        endCleanRemindPopUp.tvLeft.setText("取消");
                        endCleanRemindPopUp.tvRight.setText("结束清洗");
                        if (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)) {
                            cleanRemindPopUp.tvContent.setText("烟机已工作较长时间,建议启动冲浪洗。");
                        } else {
                            cleanRemindPopUp.tvContent.setText("烟机已工作较长时间,建议启动蒸水洗。");
                        }
                        endCleanRemindPopUp.showPopupWindow();
                        endCleanRemindPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                //结束洗
                                endCleanRemindPopUp.dismiss();
                                if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                                    HashMap<String, Object> dataMap = new HashMap<>();
                                    if ("1".equals(mEntity.light_switch)) {
                                        dataMap.put("devStat", "2");
                                        dataMap.put("wGear", "0");
                                        dataMap.put("lightStat", "1");
                                    } else {
                                        dataMap.put("devStat", "1");
                                    }
                                    dataMap.put("controller", "1");
                                    sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else {
                        HashMap<String, Object> dataMap = new HashMap<>();
                        if ("1".equals(mEntity.light_switch)) {
                            dataMap.put("devStat", "2");
                            dataMap.put("wGear", "0");
                            dataMap.put("lightStat", "1");
                        } else {
                            dataMap.put("devStat", "1");
                        }
                        dataMap.put("controller", "1");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Applies a local point refresh. Events tagged "Vcoo_Event_Points_Refresh" skip the device-id
     * check; any other tag must carry this device's id. Only events with isTempRefresh set change
     * the list or trigger updateUI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)) {
            if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }
        }
        if (event.isTempRefresh) {
            // When the event carries the very list already held, clearing it first would empty
            // both, so the reference is kept as is. Otherwise the list is cleared and refilled
            // from a shallow ArrayList clone of the event data.
            if (dataPointList == event.data) {
                //这里解决直接addall里面是自己的引用
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }

    }

    /**
     * Rebuilds the whole screen from dataPointList. It calls the base class first, skips
     * everything once the activity is no longer alive, recomputes the online flag, re-decodes
     * mEntity and then picks one of three layouts: locked, online, or offline.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Virtual devices count as online. Otherwise a device is online only when its status
        // equals 1, read from the live deviceStatus when present and from the intent bean when
        // not. Example: deviceStatus null and bean status 0 gives offline.
        isOnline = isVirtual ? true : deviceStatus == null ? deviceListBean.status != 1 ? false : true : deviceStatus.status != 1 ? false : true;
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.productKey)) {
            mEntity.setData(dataPointList, deviceListBean.productKey);
        } else {
            mEntity.setData(dataPointList);
        }

        // Error codes "1" and "6" hide the bottom bar (power, delay and end rows). Any other code,
        // including empty, shows it.
        if ("1".equals(mEntity.errCode) || "6".equals(mEntity.errCode)) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        // When the entity flags an otc change, the timer hints are reloaded without deleting
        // expired one-time timers.
        if (mEntity.otcIsChange) {
            getData(false);
        }
        if (isOnline) {
            // On virtual devices or the first data load, errors are evaluated first, and the clean
            // reminder is shown only if no error is active. checkCleanRemind then runs again on
            // every online refresh, so the reminder also closes as soon as the hood powers on.
            if (isVirtual || isFirstGetData) {
                treatError();
                if (!mEntity.isError) {
                    checkCleanRemind(true);
                }
            }
            checkCleanRemind(false);
            ivCancel.setImageResource(R.mipmap.icon_device_hood_cancel_gray);
            // With the screen lock on, the hood view still renders, but every control card and the
            // bottom rows are hidden and only the lock tip shows.
            if ("1".equals(mEntity.lockScreen)) {
                hoodView.setViewData(dataPointList, isOnline, mEntity, deviceListBean);
                hoodView.setEnabled(true);
                llPower.setVisibility(View.GONE);
                llDelayShutdown.setVisibility(View.GONE);
                llCancel.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvLight.setVisibility(View.GONE);
                cvConstantWisdom.setVisibility(View.GONE);
                cvVentilation.setVisibility(View.GONE);
                cvWash.setVisibility(View.GONE);
                cvLinkage.setVisibility(View.GONE);
                cvLock.setVisibility(View.GONE);
                tvLockTips.setVisibility(View.VISIBLE);
                tvAirData.setVisibility(View.GONE);
                tvAirDataHint.setVisibility(View.GONE);
                cvAirNow.setVisibility(View.GONE);
                cvAir.setVisibility(View.GONE);
            } else {
                tvLockTips.setVisibility(View.GONE);
                clWorking.setVisibility(View.VISIBLE);
                hoodView.setViewData(dataPointList, isOnline, mEntity, deviceListBean);
                tvErrorHint.setVisibility(View.GONE);
                svLight.setOpened(mEntity.isLightOpen);
                svConstantWisdom.setOpened("255".equals(mEntity.wind_gear));
                // Moves the seek bar to the reported gear. Example: "2" parses to 2, then progress
                // 50 with the large thumb. "255" gives progress 0 with the small thumb, matching
                // the open smart switch. A non-numeric gear throws, is caught, and leaves the bar
                // unchanged.
                if (!TextUtils.isEmpty(mEntity.wind_gear)) {
                    try {
                        hoodGearPosition = Integer.parseInt(mEntity.wind_gear);
                        if (!"255".equals(mEntity.wind_gear)) {
                            seekbar.setProgress(getSeekBarProgress(hoodGearPosition));
                            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_gray));
                        } else {
                            seekbar.setProgress(0);
                            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_gray));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (mEntity.isSteamWashV2) {
                    seekbar.setVisibility(View.GONE);
                } else {
                    seekbar.setVisibility(View.VISIBLE);
                }
                // The powered layout splits on error first: an error hides every control except
                // power and shows the error hint. Without an error, the cards are shown first and
                // then narrowed by model and device_stat below.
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
                        ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
                        cvLinkage.setVisibility(View.GONE);
                        cvLock.setVisibility(View.GONE);
                        tvAirData.setVisibility(View.GONE);
                        tvAirDataHint.setVisibility(View.GONE);
                        cvAirNow.setVisibility(View.GONE);
                        cvAir.setVisibility(View.GONE);
                    } else {
                        seekbar.setVisibility(View.VISIBLE);
                        cvSeekBar.setVisibility(View.VISIBLE);
                        cvLight.setVisibility(View.VISIBLE);
                        cvConstantWisdom.setVisibility(View.VISIBLE);
                        cvVentilation.setVisibility(View.VISIBLE);
                        cvWash.setVisibility(View.VISIBLE);
                        cvLinkage.setVisibility(View.GONE);
                        // The air cards exist only on these three product keys. Because && binds
                        // tighter than ||, gears 1, 2, 3 and 255 always hide both air cards, while
                        // 254 hides them only when isOtc is false. Example: gear "254" with isOtc
                        // true leaves both cards visible.
                        if (Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                                || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                                || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                            if ("1".equals(mEntity.wind_gear) || "2".equals(mEntity.wind_gear)
                                    || "3".equals(mEntity.wind_gear) || "255".equals(mEntity.wind_gear)
                                    || "254".equals(mEntity.wind_gear) && !mEntity.isOtc) {
                                cvAirNow.setVisibility(View.GONE);
                                cvAir.setVisibility(View.GONE);
                            } else {
                                cvAirNow.setVisibility(View.VISIBLE);
                                cvAir.setVisibility(View.VISIBLE);
                            }
                            // While isOtc is set, the air quality code picks the label and color:
                            // 0, 1 or 2. For codes 1 and 2, a running gear (1, 2, 3, 254 or 255)
                            // shows both air cards, and any other gear hides only the air card.
                            if (mEntity.isOtc) {
                                cvAir.setVisibility(View.VISIBLE);
                                tvAirData.setVisibility(View.VISIBLE);
                                tvAirDataHint.setVisibility(View.VISIBLE);
                                if ("0".equals(mEntity.airQuality)) {
                                    tvAirData.setText("优");
                                    tvAirData.setTextColor(Color.parseColor("#7ED221"));
                                    tvAirDataHint.setTextColor(Color.parseColor("#7ED221"));
                                } else if ("1".equals(mEntity.airQuality)) {
                                    tvAirData.setText("良");
                                    tvAirData.setTextColor(Color.parseColor("#FFA152"));
                                    tvAirDataHint.setTextColor(Color.parseColor("#FFA152"));
                                    if ("1".equals(mEntity.wind_gear) || "2".equals(mEntity.wind_gear)
                                            || "3".equals(mEntity.wind_gear) || "255".equals(mEntity.wind_gear)
                                            || "254".equals(mEntity.wind_gear)) {
                                        cvAirNow.setVisibility(View.VISIBLE);
                                        cvAir.setVisibility(View.VISIBLE);
                                    } else {
                                        cvAir.setVisibility(View.GONE);
                                    }

                                } else if ("2".equals(mEntity.airQuality)) {
                                    tvAirData.setText("差");
                                    tvAirData.setTextColor(Color.parseColor("#FF5154"));
                                    tvAirDataHint.setTextColor(Color.parseColor("#FF5154"));
                                    if ("1".equals(mEntity.wind_gear) || "2".equals(mEntity.wind_gear)
                                            || "3".equals(mEntity.wind_gear) || "255".equals(mEntity.wind_gear)
                                            || "254".equals(mEntity.wind_gear)) {
                                        cvAirNow.setVisibility(View.VISIBLE);
                                        cvAir.setVisibility(View.VISIBLE);
                                    } else {
                                        cvAir.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Without isOtc, an empty otcSwitch or "2" hides the air card.
                                // Otherwise the card shows only while the fan is not on one of the
                                // running gears.
                                if (TextUtils.isEmpty(mEntity.otcSwitch) || "2".equals(mEntity.otcSwitch)) {
                                    cvAir.setVisibility(View.GONE);
                                } else {
                                    if ("1".equals(mEntity.wind_gear) || "2".equals(mEntity.wind_gear)
                                            || "3".equals(mEntity.wind_gear) || "255".equals(mEntity.wind_gear)
                                            || "254".equals(mEntity.wind_gear)) {
                                        cvAir.setVisibility(View.GONE);
                                    } else {
                                        cvAir.setVisibility(View.VISIBLE);
                                    }
                                }
                                tvAirData.setVisibility(View.GONE);
                                tvAirDataHint.setVisibility(View.GONE);
                            }
                        } else {
                            cvAir.setVisibility(View.GONE);
                            cvAirNow.setVisibility(View.GONE);
                            tvAirData.setVisibility(View.GONE);
                            tvAirDataHint.setVisibility(View.GONE);
                        }
                        cvLock.setVisibility(View.VISIBLE);
                        tvErrorHint.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.VISIBLE);
                        llPower.setVisibility(View.VISIBLE);
                        tvPower.setText("关机");
                        ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
                        // The last pass keys off device_stat. "1" offers the wash and may pop the
                        // finished sheet. "2" offers wash and lock only at gear 0. "3" hides wash,
                        // lock and air. "4"/"6" swaps the seek bar for the end row. Any other
                        // value shows the wash card with "开始".
                        switch (mEntity.device_stat) {
                            case "1":
                                llDelayShutdown.setVisibility(View.GONE);
                                cvSeekBar.setVisibility(View.VISIBLE);
                                tvWashHint.setText("开始");
                                cvWash.setVisibility(View.VISIBLE);
                                llCancel.setVisibility(View.GONE);
                                cvLock.setVisibility(View.VISIBLE);
                                // Which wash_stat counts as finished depends on the model: 254 for
                                // the five listed keys and 5 for all others. The isShowing check
                                // stops repeated refreshes from reopening a sheet that is already
                                // up.
                                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                                    if ("254".equals(mEntity.wash_stat)) {
                                        if (!popUpCleanFinish.isShowing()) {
                                            popUpCleanFinish.showPopupWindow();
                                        }
                                    }
                                } else {
                                    if ("5".equals(mEntity.wash_stat)) {
                                        if (!popUpCleanFinish.isShowing()) {
                                            popUpCleanFinish.showPopupWindow();
                                        }
                                    }
                                }
                                break;
                            case "2":
                                cvSeekBar.setVisibility(View.VISIBLE);
                                // In state "2", an idle fan (gear "0" or empty) still allows
                                // starting a wash and locking the screen. A running gear hides
                                // both.
                                if ("0".equals(mEntity.wind_gear) || "".equals(mEntity.wind_gear)) {
                                    llDelayShutdown.setVisibility(View.GONE);
                                    cvWash.setVisibility(View.VISIBLE);
                                    cvLock.setVisibility(View.VISIBLE);
                                } else {
                                    cvWash.setVisibility(View.GONE);
                                    llDelayShutdown.setVisibility(View.GONE);
                                    cvLock.setVisibility(View.GONE);
                                }
                                llCancel.setVisibility(View.GONE);
                                tvWashHint.setText("开始");
                                break;
                            case "3":
                                cvSeekBar.setVisibility(View.VISIBLE);
                                cvLight.setVisibility(View.VISIBLE);
                                cvConstantWisdom.setVisibility(View.VISIBLE);
                                cvVentilation.setVisibility(View.VISIBLE);
                                cvWash.setVisibility(View.GONE);
                                llCancel.setVisibility(View.GONE);
                                llDelayShutdown.setVisibility(View.GONE);
                                cvLinkage.setVisibility(View.GONE);
                                tvWashHint.setText("开始");
                                tvCancel.setText("取消");
                                cvLock.setVisibility(View.GONE);
                                cvAir.setVisibility(View.GONE);
                                break;
                            case "4":
                            case "6":
                                llDelayShutdown.setVisibility(View.GONE);
                                llCancel.setVisibility(View.VISIBLE);
                                cvSeekBar.setVisibility(View.GONE);
                                tvWashHint.setText("结束");
                                cvWash.setVisibility(View.VISIBLE);
                                cvConstantWisdom.setVisibility(View.GONE);
                                cvVentilation.setVisibility(View.GONE);
                                cvWash.setVisibility(View.GONE);
                                cvLinkage.setVisibility(View.GONE);
                                cvLock.setVisibility(View.GONE);
                                cvAirNow.setVisibility(View.GONE);
                                cvAir.setVisibility(View.GONE);
                                ivCancel.setImageResource(R.mipmap.icon_device_hood_cancel_gray_v2);
                                tvCancel.setText("结束");
                                tvAirData.setVisibility(View.GONE);
                                tvAirDataHint.setVisibility(View.GONE);
                                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                                    if ("254".equals(mEntity.wash_stat)) {
                                        if (!popUpCleanFinish.isShowing()) {
                                            popUpCleanFinish.showPopupWindow();
                                        }
                                    }
                                } else {
                                    if ("5".equals(mEntity.wash_stat)) {
                                        if (!popUpCleanFinish.isShowing()) {
                                            popUpCleanFinish.showPopupWindow();
                                        }
                                    }
                                }
                                break;
                            default:
                                tvWashHint.setText("开始");
                                cvWash.setVisibility(View.VISIBLE);
                                llCancel.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else {
                    // Powered off but online: power shows "开机", ventilation and lock stay
                    // reachable, and the gear, light, smart and wash cards hide. Air cards follow
                    // the same model and otc rules as below, without the air-now switch.
                    llPower.setVisibility(View.VISIBLE);
                    cvVentilation.setVisibility(View.VISIBLE);
                    llDelayShutdown.setVisibility(View.GONE);
                    llCancel.setVisibility(View.GONE);
                    tvPower.setText("开机");
                    ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
                    cvSeekBar.setVisibility(View.GONE);
                    cvLight.setVisibility(View.GONE);
                    cvConstantWisdom.setVisibility(View.GONE);
                    cvWash.setVisibility(View.GONE);
                    cvLinkage.setVisibility(View.GONE);
                    cvLock.setVisibility(View.VISIBLE);
                    tvAirData.setVisibility(View.GONE);
                    tvAirDataHint.setVisibility(View.GONE);
                    if (Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                        cvAirNow.setVisibility(View.GONE);
                        if (mEntity.isOtc) {
                            cvAir.setVisibility(View.VISIBLE);
                            tvAirData.setVisibility(View.VISIBLE);
                            tvAirDataHint.setVisibility(View.VISIBLE);
                            if ("0".equals(mEntity.airQuality)) {
                                tvAirData.setText("优");
                                tvAirData.setTextColor(Color.parseColor("#7ED221"));
                                tvAirDataHint.setTextColor(Color.parseColor("#7ED221"));
                            } else if ("1".equals(mEntity.airQuality)) {
                                tvAirData.setText("良");
                                tvAirData.setTextColor(Color.parseColor("#FFA152"));
                                tvAirDataHint.setTextColor(Color.parseColor("#FFA152"));
                            } else if ("2".equals(mEntity.airQuality)) {
                                tvAirData.setText("差");
                                tvAirData.setTextColor(Color.parseColor("#FF5154"));
                                tvAirDataHint.setTextColor(Color.parseColor("#FF5154"));
                            }
                        } else {
                            if (TextUtils.isEmpty(mEntity.otcSwitch) || "2".equals(mEntity.otcSwitch)) {
                                cvAir.setVisibility(View.GONE);
                            } else {
                                cvAir.setVisibility(View.VISIBLE);
                            }
                            tvAirData.setVisibility(View.GONE);
                            tvAirDataHint.setVisibility(View.GONE);
                        }
                    } else {
                        cvAir.setVisibility(View.GONE);
                        cvAirNow.setVisibility(View.GONE);
                        tvAirData.setVisibility(View.GONE);
                        tvAirDataHint.setVisibility(View.GONE);
                    }
                }

                // The lock, linkage and air-now switches mirror their points. Values other than
                // "0" or "1" leave a switch where it was. otcSwitch "2" also clears the air hint
                // text.
                if ("0".equals(mEntity.lockScreen)) {
                    svLock.setOpened(false);
                } else if ("1".equals(mEntity.lockScreen)) {
                    svLock.setOpened(true);
                }

                if ("0".equals(mEntity.linkSwitch)) {
                    svLinkage.setOpened(false);
                } else if ("1".equals(mEntity.linkSwitch)) {
                    svLinkage.setOpened(true);
                }
                if ("0".equals(mEntity.otcSwitch) || "2".equals(mEntity.otcSwitch)) {
                    if ("2".equals(mEntity.otcSwitch)) {
                        tvAirHint.setText("");
                    }
                    svAirNow.setOpened(false);
                } else if ("1".equals(mEntity.otcSwitch)) {
                    svAirNow.setOpened(true);
                }
            }
        } else {
            // Offline layout: only power, ventilation-free defaults and lock remain. Air cards and
            // quality follow the same model rules as the powered-off case, so the last known air
            // quality can still be shown.
            llPower.setVisibility(View.VISIBLE);
            llDelayShutdown.setVisibility(View.GONE);
            llCancel.setVisibility(View.GONE);
            tvPower.setText("开机");
            ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
            cvSeekBar.setVisibility(View.GONE);
            cvLight.setVisibility(View.GONE);
            cvConstantWisdom.setVisibility(View.GONE);
            cvVentilation.setVisibility(View.GONE);
            cvWash.setVisibility(View.GONE);
            cvLinkage.setVisibility(View.GONE);
            cvLock.setVisibility(View.VISIBLE);
            cvAirNow.setVisibility(View.GONE);
            if (Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                if (mEntity.isOtc) {
                    cvAir.setVisibility(View.VISIBLE);
                    tvAirData.setVisibility(View.VISIBLE);
                    tvAirDataHint.setVisibility(View.VISIBLE);
                    if ("0".equals(mEntity.airQuality)) {
                        tvAirData.setText("优");
                        tvAirData.setTextColor(Color.parseColor("#7ED221"));
                        tvAirDataHint.setTextColor(Color.parseColor("#7ED221"));
                    } else if ("1".equals(mEntity.airQuality)) {
                        tvAirData.setText("良");
                        tvAirData.setTextColor(Color.parseColor("#FFA152"));
                        tvAirDataHint.setTextColor(Color.parseColor("#FFA152"));
                    } else if ("2".equals(mEntity.airQuality)) {
                        tvAirData.setText("差");
                        tvAirData.setTextColor(Color.parseColor("#FF5154"));
                        tvAirDataHint.setTextColor(Color.parseColor("#FF5154"));
                    }
                } else {
                    if (TextUtils.isEmpty(mEntity.otcSwitch) || "2".equals(mEntity.otcSwitch)) {
                        cvAir.setVisibility(View.GONE);
                    } else {
                        cvAir.setVisibility(View.VISIBLE);
                    }
                    tvAirData.setVisibility(View.GONE);
                    tvAirDataHint.setVisibility(View.GONE);
                }
            } else {
                cvAir.setVisibility(View.GONE);
                cvAirNow.setVisibility(View.GONE);
                tvAirData.setVisibility(View.GONE);
                tvAirDataHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the clean reminder while the entity requests it and the hood is off, with wording
     * chosen per model: i11S17 names 60 hours and uses "忽略", J6080ZS suggests surf wash, and
     * others suggest steam wash. The dialog closes when the request clears or the hood powers on.
     * The isGetData argument does not change the result.
     */
    @SuppressLint("SetTextI18n")
    private void checkCleanRemind(boolean isGetData) {
        if (mEntity.isCleanRemind && !mEntity.isPower) {
            if (Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey)) {
                cleanRemindPopUp.tvContent.setText("烟机已累积工作60小时，建议启动自动洗进行清洗。");
                cleanRemindPopUp.tvLeft.setText("忽略");
            } else {
                if (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)) {
                    cleanRemindPopUp.tvContent.setText("烟机已工作较长时间,建议启动冲浪洗。");
                } else {
                    cleanRemindPopUp.tvContent.setText("烟机已工作较长时间,建议启动蒸水洗。");
                }
                cleanRemindPopUp.tvLeft.setText("取消");
            }
            cleanRemindPopUp.showPopupWindow();
        }
        if ((!mEntity.isCleanRemind && cleanRemindPopUp != null && cleanRemindPopUp.isShowing()) || mEntity.isPower) {
            cleanRemindPopUp.dismiss();
        }
    }

    @Override
    public void initData() {
        // Creates the user service used by switchLink. For virtual devices the screen is drawn at
        // once, because no network data will arrive to trigger updateUI.
        userService = new RetrofitManager().getDefaultClient(UserService.class);
        if (isVirtual) {
            updateUI();
        }
        // Default powered-off layout. It runs after the virtual updateUI call, so for virtual
        // devices these visibilities stand until the next updateUI.
        tvPower.setText("开机");
        ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
        cvSeekBar.setVisibility(View.GONE);
        cvLight.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        cvVentilation.setVisibility(View.VISIBLE);
        cvWash.setVisibility(View.GONE);
        llDelayShutdown.setVisibility(View.GONE);
        llCancel.setVisibility(View.GONE);
        cvLinkage.setVisibility(View.GONE);
        cvLock.setVisibility(View.VISIBLE);
        svLight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                switchLight();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        svLock.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                switchLock();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        svLinkage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                switchLink();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        svAirNow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                switchAir();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The smart switch routes its open warning here. While washing (state "4" or "6") it shows
        // a notice instead of changing the gear; otherwise it calls switchSmart, the same call its
        // plain click makes.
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
        svConstantWisdom.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                switchSmart();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Dragging only records the thumb index. The gear command is sent once, when the finger
        // lifts, through setHoodGear(false).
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
    }

    /**
     * Confirms ending a steam wash, then sends steamWash "0" with devStat "2" when light_switch is
     * "1", or "1" otherwise. A new dialog is built on each call.
     */
    private void cancelClean() {
        NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
        popUpHoodMessage.isShowBottom = true;
        popUpHoodMessage.tvTitle.setText("温馨提示");
        popUpHoodMessage.tvRight.setText("确定");
        popUpHoodMessage.tvContent.setText("您当前正在执行一个清洗程序，需要关闭清洗吗？");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Map<String, Object> dataMap = new HashMap<>();
                if ("1".equals(mEntity.light_switch)) {
                    dataMap.put("devStat", "2");
                } else {
                    dataMap.put("devStat", "1");
                }
                dataMap.put("steamWash", "0");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "cancelDelayClose");
                popUpHoodMessage.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Maps a wind gear to seek bar progress in steps of 25: gears 0 to 3 give 0, 25, 50 and 75,
     * and 254 gives 100. Any other gear, including 255, gives 0. getHoodGearPotion is the inverse.
     */
    private int getSeekBarProgress(int wind_gear) {
        int progress = 0;
        switch (wind_gear) {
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
     * Loads both timer hints. Each request body is a TreeMap, so its keys are ordered when
     * getMD5Sign builds the signature over them. The ventilation list counts timers whose first
     * condition is enabled. When isJustOut is true, one-time timers that have already run are
     * deleted before the hint is written.
     */
    private void getData(boolean isJustOut) {
        TreeMap<String, Object> screenMap = new TreeMap<>();
        screenMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        screenMap.put("timestamp", SysUtils.getTime());
        screenMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        screenMap.put("deviceId", deviceListBean.deviceId);
        screenMap.put("sign", SysUtils.getMD5Sign(screenMap, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerList(screenMap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> ventilationBeanRespMsg) {
                        try {
                            super.onNext(ventilationBeanRespMsg);
                            if (ventilationBeanRespMsg.data == null || ventilationBeanRespMsg.data.size() == 0) {
                                tvVentilationHint.setText("");
                                return;
                            }
                            int i = 0, j = 0;
                            for (; i < ventilationBeanRespMsg.data.size(); i++) {
                                if (ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).enable == 1) {
                                    j += 1;
                                }
                            }
                            if (isJustOut) {
                                deletCount = 0;
                                exe = 0;
                                // Resets the deletion counters, then checks each one-time timer
                                // whose start date is already past. Its start time plus the last
                                // non-zero action delay is compared with the current time of day.
                                // Example: start "08:30" with a 600 s delay gives 510 + 10 = 520
                                // minutes, so at 08:45 (525) the timer is deleted.
                                for (i = 0; i < ventilationBeanRespMsg.data.size(); i++) {
                                    if ("once".equals(ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).period)) {
                                        long begin = TimeUtils.string2Millis(ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).startDate, new SimpleDateFormat("yyyyMMdd"));
                                        if (System.currentTimeMillis() > begin) {
                                            int hour = Integer.valueOf(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH")));
                                            int minuthe = Integer.valueOf(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("mm")));
                                            int timeHour = Integer.parseInt(ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).startTime.substring(0,
                                                    2));
                                            int timeMin = Integer.parseInt(ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).startTime.substring(3,
                                                    5));
                                            int seconds = 0;
                                            for (int actionIndex = 0; actionIndex < ventilationBeanRespMsg.data.get(i).action.size(); actionIndex++) {
                                                if (ventilationBeanRespMsg.data.get(i).action.get(actionIndex).delay != null) {
                                                    if (ventilationBeanRespMsg.data.get(i).action.get(actionIndex).delay != 0) {
                                                        seconds = ventilationBeanRespMsg.data.get(i).action.get(actionIndex).delay;
                                                    }
                                                }
                                            }
                                            int startMin = timeHour * 60 + timeMin;
                                            int curStampMin = hour * 60 + minuthe;
                                            int delayTime = seconds / 60;
                                            if (curStampMin >= startMin + delayTime) {
                                                deletCount += 1;
                                                deleteTimer(ventilationBeanRespMsg.data.get(i).id);
                                            }

                                        }
                                    }
                                }
                            }
                            // The hint reflects the enabled count: none gives an empty hint. One
                            // gives its "HH时mm分" time, with " 重复" added for a weekly timer. Two or
                            // more show "多个" on J6080ZS and E6090HSW, and "多次" elsewhere. Start
                            // times are cut at characters 0–2 and 3–5, so "08:30" yields "08" and
                            // "30".
                            if (j == 0) {
                                tvVentilationHint.setText("");
                            } else if (j == 1) {
                                for (i = 0; i < ventilationBeanRespMsg.data.size(); i++) {
                                    if (ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).enable == 1) {
                                        String timeHour = null;
                                        String timeMin = null;
                                        try {
                                            timeHour = ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).startTime.substring(0,
                                                    2);
                                            timeMin = ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).startTime.substring(3,
                                                    5);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if ("once".equals(ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).period)) {

                                            tvVentilationHint.setText(timeHour + "时" + timeMin + "分");
                                        } else if ("week".equals(ventilationBeanRespMsg.data.get(i).triggerCondition.condition.get(0).period)) {

                                            tvVentilationHint.setText(timeHour + "时" + timeMin + "分 重复");
                                        }
                                        break;
                                    }
                                }
                            } else {
                                if (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                                    tvVentilationHint.setText("多个");
                                } else {
                                    tvVentilationHint.setText("多次");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        // The air timer list is requested with missionType "1". In develop builds of a virtual
        // device a fixed device id is used, because the virtual bean's id is "0".
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("missionType", "1");
        if (APP.isDevelop() && isVirtual) {
            map.put("deviceId", "63f81840d243d513575bc71a");
        } else {
            map.put("deviceId", deviceListBean.deviceId);
        }
        map.put("sign", SysUtils.getMD5Sign((TreeMap<String, Object>) map, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerListV2(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<AirGetBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<AirGetBean>> timerBeanRespMsg) {
                        super.onNext(timerBeanRespMsg);
                        try {
                            // A permanently disabled air function (otcSwitch "2") clears the hint
                            // whatever the list holds. Otherwise more than one active timer shows
                            // "多个", none shows nothing, and a single one shows its range. Example:
                            // start "8:05" fails to parse "8:" and is caught, while "08:05" to
                            // "10:30" shows "08:05-10:30".
                            if ("2".equals(mEntity.otcSwitch)) {
                                tvAirHint.setText("");
                                return;
                            }
                            int airCount = 0;
                            if (timerBeanRespMsg.data != null) {
                                for (int index = 0; index < timerBeanRespMsg.data.size(); index++) {
                                    if (timerBeanRespMsg.data.get(index).status == 1) {
                                        airCount += 1;
                                    }
                                }
                            }
                            if (airCount > 1) {
                                tvAirHint.setText("多个");
                            } else if (airCount == 1) {
                                int enablePosition = 0;
                                for (int j = 0; j < timerBeanRespMsg.data.size(); j++) {
                                    if (timerBeanRespMsg.data.get(j).status == 1) {
                                        enablePosition = j;
                                    }
                                }
                                //获取到开启的
                                AirGetBean tempBean = timerBeanRespMsg.data.get(enablePosition);
                                String startTimeHour = String.format("%02d", Integer.valueOf(tempBean.params.startTime.substring(0, 2)));
                                String startTimeMiunte = String.format("%02d", Integer.valueOf(tempBean.params.startTime.substring(3, 5)));
                                String finishHour = String.format("%02d", Integer.valueOf(tempBean.params.endTime.substring(0, 2)));
                                String finishMinute = String.format("%02d", Integer.valueOf(tempBean.params.endTime.substring(3, 5)));
                                tvAirHint.setText(startTimeHour + ":" + startTimeMiunte + "-" + finishHour + ":" + finishMinute);
                            } else {
                                tvAirHint.setText("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Counters pairing deleteTimer calls with their replies: deletCount is how many deletions
     * getData started, and exe is how many have answered.
     */
    private int exe = 0, deletCount = 0;

    /**
     * Deletes one scene timer by id with a signed request. Every reply, success or error, adds one
     * to exe. Only a successful reply that brings exe up to deletCount reloads the hints, so with
     * two deletions the second success triggers the reload.
     */
    private void deleteTimer(String timerId) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        paramsMap.put("timestamp", SysUtils.getTime());
        paramsMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramsMap.put("deviceId", deviceListBean.deviceId);
        paramsMap.put("sceneId", timerId);
        paramsMap.put("isCloudFunc", 1);
        paramsMap.put("sign", SysUtils.getMD5Sign(paramsMap, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerDelete(paramsMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        exe += 1;
                    }

                    @Override
                    public void onNext(RespMsg<Object> mCode) {
                        exe += 1;
                        try {
                            super.onNext(mCode);
                            if (exe == deletCount) {
                                getData(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void delayShutDown() {
        Map<String, Object> dataMap = new HashMap<>();
        if ("0".equals(mEntity.wind_gear) && !mEntity.isLightOpen) {
            showDoNotWorkingDialog();
            dataMap.put("powerStat", "0");
            dataMap.put("devStat", "0");
            dataMap.put("wGear", "0");
            dataMap.put("lightStat", "0");
            dataMap.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
            return;
        }
        if (mEntity.isLightOpen || !"0".equals(mEntity.wind_gear)) {

            if ("3".equals(mEntity.device_stat)) {
                //关闭,取消延时
                dataMap.put("delayCloseMin", "0");
                dataMap.put("wGear", "0");
                dataMap.put("devStat", "1");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
            } else {
                dataMap.put("wGear", "1");
                dataMap.put("delayCloseMin", "3");
                dataMap.put("devStat", "3");
                dataMap.put("remainCloseMin", "3");
                dataMap.put("remainCloseSec", "00");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
            }
        } else {
            showDoNotWorkingDialog();
        }
    }

    /**
     * The power action depends on the current state. A powered hood shuts fully down when its gear
     * is "0" or its state is "3" or "1". Otherwise it enters a three-minute delayed shutdown: gear
     * 1, devStat "3", remaining 3:00. An unpowered hood in state "3" also shuts down, and any
     * other unpowered hood turns on at devStat "1", gear 0. Every off or delay map also sets
     * otcSwitch to "0" when it was "1".
     */
    private void powerSwitch() {
        boolean isPower = mEntity.isPower;
        Map<String, Object> dataMap = new HashMap<>();
        if (isPower) {
            if ("0".equals(mEntity.wind_gear)) {
                if ("1".equals(mEntity.otcSwitch)) {
                    dataMap.put("otcSwitch", "0");
                }
                dataMap.put("powerStat", "0");
                dataMap.put("devStat", "0");
                dataMap.put("wGear", "0");
                dataMap.put("lightStat", "0");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
                return;
            }
            if ("3".equals(mEntity.device_stat)) {
                if ("1".equals(mEntity.otcSwitch)) {
                    dataMap.put("otcSwitch", "0");
                }
                dataMap.put("powerStat", "0");
                dataMap.put("devStat", "0");
                dataMap.put("wGear", "0");
                dataMap.put("lightStat", "0");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
                return;
            }
            if ("1".equals(mEntity.device_stat)) {
                if ("1".equals(mEntity.otcSwitch)) {
                    dataMap.put("otcSwitch", "0");
                }
                dataMap.put("powerStat", "0");
                dataMap.put("devStat", "0");
                dataMap.put("wGear", "0");
                dataMap.put("lightStat", "0");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
                return;
            }
            if ("1".equals(mEntity.otcSwitch)) {
                dataMap.put("otcSwitch", "0");
            }
            dataMap.put("wGear", "1");
            dataMap.put("delayCloseMin", "3");
            dataMap.put("devStat", "3");
            dataMap.put("runDelay", "0");
            dataMap.put("remainCloseMin", "3");
            dataMap.put("remainCloseSec", "00");
            dataMap.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
        } else if ("3".equals(mEntity.device_stat)) {
            if ("1".equals(mEntity.otcSwitch)) {
                dataMap.put("otcSwitch", "0");
            }
            dataMap.put("powerStat", "0");
            dataMap.put("devStat", "0");
            dataMap.put("wGear", "0");
            dataMap.put("lightStat", "0");
            dataMap.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
        } else {
            dataMap.put("powerStat", "1");
            dataMap.put("devStat", "1");
            dataMap.put("wGear", "0");
            dataMap.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "delayShutDown");
        }
    }

    private void showDoNotWorkingDialog() {
        NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
        popUpHoodMessage.isShowBottom = true;
        popUpHoodMessage.tvTitle.setText("温馨提示");
        popUpHoodMessage.tvRight.setText("确定");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.tvContent.setText("设备未工作，不能启用延时关机");
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                popUpHoodMessage.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void cancelDelayClose(boolean isShowCancel, String msg) {
        NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
        popUpHoodMessage.tvRight.setText("确定");
        if (isShowCancel) {
            popUpHoodMessage.tvLeft.setText("取消");
            popUpHoodMessage.tvLeft.setVisibility(View.VISIBLE);
        }
        popUpHoodMessage.isShowBottom = true;
        popUpHoodMessage.tvTitle.setText("温馨提示");
        popUpHoodMessage.tvContent.setText(TextUtils.isEmpty(msg) ? "当前烟机处于工作状态，无法启动，请待烟机停止工作后启动" : msg);
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("delayCloseMin", "0");
                dataMap.put("devStat", "2");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "cancelDelayClose");
                popUpHoodMessage.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popUpHoodMessage.tvLeft.setOnClickListener(view -> {
            popUpHoodMessage.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Toggles the light from the raw lightStat point, so an empty point means the light turns on.
     * An unpowered hood is also powered on at gear 0, while a powered one keeps its current gear.
     * devStat is set last: "4" or "6" during steam wash v2, otherwise "2". Any pending delay is
     * cancelled.
     */
    private void switchLight() {
        Map<String, Object> dataMap = new HashMap<>();
        String light = BaseVcooPointCode.getData(dataPointList, "lightStat");
        if (TextUtils.isEmpty(light)) {
            dataMap.put("lightStat", "1");
        } else {
            if (light.equals("1")) {
                dataMap.put("lightStat", "0");
            } else {
                dataMap.put("lightStat", "1");
            }
        }
        if (!mEntity.isPower) {
            dataMap.put("powerStat", "1");
            dataMap.put("devStat", "2");
            dataMap.put("wGear", "0");
        } else {
            dataMap.put("wGear", mEntity.wind_gear);
        }
        // 蒸洗v2
        if (mEntity.isSteamWashV2) {
            if ("4".equals(mEntity.device_stat)) {
                dataMap.put("devStat", "4");
            } else {
                dataMap.put("devStat", "6");
            }
        } else {
            dataMap.put("devStat", "2");
        }
        dataMap.put("delayCloseMin", "0");
        dataMap.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "switchLight");
    }

    private void switchLightV2() {
        Map<String, Object> dataMap = new HashMap<>();
        String light = BaseVcooPointCode.getData(dataPointList, "lightStat");
        if (TextUtils.isEmpty(light)) {
            dataMap.put("lightStat", "1");
        } else {
            if (light.equals("1")) {
                dataMap.put("lightStat", "0");
            } else {
                dataMap.put("lightStat", "1");
            }
        }
        if (mEntity.isSteamWashV2) {
            dataMap.put("steamWash", "0");
            dataMap.put("controller", "1");
        }

        if ("1".equals(dataMap.get("lightStat"))) {
            dataMap.put("devStat", "2");
        } else {
            dataMap.put("devStat", "1");
        }
        if (!mEntity.isPower) {
            dataMap.put("powerStat", "1");
            dataMap.put("devStat", "2");
            dataMap.put("wGear", "0");
        } else {
            dataMap.put("wGear", mEntity.wind_gear);
        }
        dataMap.put("delayCloseMin", "0");
        dataMap.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "switchLight");
    }

    /**
     * Passes remainLockMin "30" to tempUpdateUi before sending the lock toggle, which flips
     * lockScreen between "1" and "0". Any value other than "1" counts as unlocked.
     */
    private void switchLock() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("remainLockMin", "30");
        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(dataMap));
        Map<String, Object> dataMap1 = new HashMap<>();
        if ("1".equals(mEntity.lockScreen)) {
            dataMap1.put("lockScreen", "0");
        } else {
            dataMap1.put("lockScreen", "1");
        }
        dataMap1.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap1), "switchLight");
    }

    /**
     * Requests the one-key linkage for this device within the current family, using sysType 103.
     * Code 200 is only logged. 7017 and 7019 show an explanatory dialog and pass linkSwitch "0" to
     * tempUpdateUi so the switch reads off. 7018 and 7020 show a toast, and other codes are
     * ignored.
     */
    private void switchLink() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("executionProductKey", deviceListBean.productKey);
        map.put("executionDeviceName", deviceListBean.deviceName);
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("sysType", 103);
        map.put("timestamp", SysUtils.getTime());
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        userService.postOneKeyLink(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        try {
                            if (objectRespMsg.code == 200) {
                                LogUtil.e("改变场景功能成功");
                            } else if (objectRespMsg.code == 7017) {
                                NormalMsgDialog popUp = new NormalMsgDialog(DeviceInfoAllHoodActivity.this.mContext);
                                popUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                                popUp.tvTitle.setText("温馨提示");
                                popUp.tvContent.setText("请先按需购买F902灶蒸烤设备，配网成功才能开启烟灶蒸烤联动功能哦。");
                                popUp.tvLeft.setVisibility(View.GONE);
                                popUp.tvLeft.setText("取消");
                                popUp.tvRight.setText("确定");
                                popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View view) {
                                        popUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }
                                });
                                popUp.showPopupWindow();
                                Map<String, Object> dataMap = new HashMap<>();
                                dataMap.put("linkSwitch", "0");
                                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(dataMap));
                            } else if (objectRespMsg.code == 7019) {
                                NormalMsgDialog popUp = new NormalMsgDialog(DeviceInfoAllHoodActivity.this.mContext);
                                popUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                                popUp.tvTitle.setText("温馨提示");
                                popUp.tvContent.setText("您的F902灶蒸烤设备已离线或断网，请先通电并完成设备配网，才能开启烟灶蒸烤联动功能哦。");
                                popUp.tvLeft.setVisibility(View.GONE);
                                popUp.tvLeft.setText("取消");
                                popUp.tvRight.setText("确定");
                                popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View view) {
                                        popUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }
                                });
                                popUp.showPopupWindow();
                                Map<String, Object> dataMap = new HashMap<>();
                                dataMap.put("linkSwitch", "0");
                                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(dataMap));
                            } else if (objectRespMsg.code == 7018) {
                                DeviceInfoAllHoodActivity.this.showShortToast("设备不存在");
                            } else if (objectRespMsg.code == 7020) {
                                DeviceInfoAllHoodActivity.this.showShortToast("设备已离线");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Toggles the smart gear 255. When it is already active, the fan drops to gear 0, with devStat
     * "2" if the light is on and "1" if not. Otherwise gear 255 is set with devStat "2". Both
     * paths cancel any delayed shutdown.
     */
    private void switchSmart() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("delayCloseMin", "0");
        if ("255".equals(mEntity.wind_gear)) {
            if ("1".equals(mEntity.light_switch)) {
                dataMap.put("devStat", "2");
            } else {
                dataMap.put("devStat", "1");
            }
            dataMap.put("wGear", "0");
            dataMap.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "setConstantWisdom");
        } else {
            dataMap.put("devStat", "2");
            dataMap.put("wGear", "255");
            dataMap.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "setConstantWisdom");
        }

    }

    /**
     * Starts or refuses a wash from device_stat, and an empty state does nothing. A guide opens
     * for state "1" outside steam wash v2, for state "2" at gear "0", or whenever the hood is off.
     * A running fan shows a refusal notice, and a running steam wash v2 in state "4" shows a
     * toast.
     */
    private void setHoodWash() {
        String hoodStatus = mEntity.device_stat;
        if (!TextUtils.isEmpty(hoodStatus)) {
            if (("1".equals(hoodStatus) && !mEntity.isSteamWashV2) ||
                    ("2".equals(hoodStatus) && "0".equals(mEntity.wind_gear)) ||
                    !mEntity.isPower) {
                PopUpHoodMessageCleanGreenBottom popUpHoodMessage = new PopUpHoodMessageCleanGreenBottom(mContext);
                popUpHoodMessage.setPopupGravity(Gravity.CENTER);
                // The seven listed keys get a two-page guide with images only. All other keys get
                // three pages that also fill the tv1–tv3 step markers.
                if (Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090J.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                    popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step1_green_v3);
                    popUpHoodMessage.tv1.setVisibility(View.GONE);
                    popUpHoodMessage.tv2.setVisibility(View.GONE);
                    popUpHoodMessage.tv3.setVisibility(View.GONE);
                } else {
                    popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step1_green_v2);
                    popUpHoodMessage.tv1.setVisibility(View.VISIBLE);
                    popUpHoodMessage.tv2.setVisibility(View.VISIBLE);
                    popUpHoodMessage.tv3.setVisibility(View.VISIBLE);
                }
                popUpHoodMessage.tvCheck.setText("下一步");
                // Sets the guide title and relabels the wash card for the model: auto wash for
                // i11S17 and XT500, surf wash for J6080ZS, and steam wash otherwise.
                if (Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_XT500.equals(deviceListBean.productKey)) {
                    popUpHoodMessage.tvTitle.setText("自动洗提示");
                    ivWash.setImageResource(R.mipmap.icon_device_hoods_auto_wash_gray);
                    tvWash.setText("自动洗");
                } else if (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)) {
                    popUpHoodMessage.tvTitle.setText("冲浪洗提示");
                    ivWash.setImageResource(R.mipmap.icon_device_hoods_surf_wash_gray);
                    tvWash.setText("冲浪洗");
                } else {
                    popUpHoodMessage.tvTitle.setText("蒸水洗提示");
                    ivWash.setImageResource(R.mipmap.icon_device_hoods_wash_gray);
                    tvWash.setText("蒸水洗");
                }
                popUpHoodMessage.tvMessage.setText("请按步骤进行清洗操作，避免对烟机造成损坏。");
                msgStep = 1;
                popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        msgStep += 1;
                        // Example for a listed key: the first tap makes msgStep 2 and shows page
                        // two with "开始清洗", and the second tap makes it 3, closes the guide and
                        // sends the command. Three-page models reach the send on the third tap,
                        // when msgStep is 4.
                        if (Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_Hood_E6090J.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                            if (msgStep == 2) {
                                popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step2_green_v3);
                                popUpHoodMessage.tvCheck.setText("开始清洗");
                            } else if (msgStep == 3) {
                                popUpHoodMessage.dismiss();
                                HashMap<String, Object> dataMap = new HashMap<>();
                                if (!mEntity.isPower) {
                                    dataMap.put("powerStat", "1");
                                }
                                // The wash command is sent in both cases with devStat "4" and
                                // washStat "1", and powers the hood on if needed.
                                dataMap.put("devStat", "4");
                                dataMap.put("washStat", "1");
                                if (isVirtual) {
                                    dataMap.put("washStat", "1");
                                }
                                dataMap.put("controller", "1");
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "setHoodWash");
                            }
                        } else {
                            if (msgStep == 2) {
                                popUpHoodMessage.tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                                popUpHoodMessage.tv1.setText("  ");
                                popUpHoodMessage.tv2.setBackground(getResources().getDrawable(R.drawable.ic_device_info_water_heater_gas_tv_step2));
                                popUpHoodMessage.tv2.setText("    ");
                                popUpHoodMessage.tv3.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                                popUpHoodMessage.tv3.setText("  ");
                                popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step2_green_v2);
                            } else if (msgStep == 3) {
                                popUpHoodMessage.tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                                popUpHoodMessage.tv1.setText("  ");
                                popUpHoodMessage.tv2.setBackground(getResources().getDrawable(R.drawable.shape_circle_green2));
                                popUpHoodMessage.tv2.setText("  ");
                                popUpHoodMessage.tv3.setBackground(getResources().getDrawable(R.drawable.ic_device_info_water_heater_gas_tv_step2));
                                popUpHoodMessage.tv3.setText("     ");
                                popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step3_green_v3);
                                popUpHoodMessage.tvCheck.setText("开始清洗");
                            } else if (msgStep == 4) {
                                popUpHoodMessage.dismiss();
                                HashMap<String, Object> dataMap = new HashMap<>();
                                if (!mEntity.isPower) {
                                    dataMap.put("powerStat", "1");
                                }
                                dataMap.put("devStat", "4");
                                dataMap.put("washStat", "1");
                                if (isVirtual) {
                                    dataMap.put("washStat", "1");
                                }
                                dataMap.put("controller", "1");
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "setHoodWash");
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The gravity is changed to bottom after the guide has been shown.
                popUpHoodMessage.showPopupWindow();
                popUpHoodMessage.setPopupGravity(Gravity.BOTTOM);

            } else if ("2".equals(hoodStatus) && !"0".equals(mEntity.wind_gear)) {
                NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
                popUpHoodMessage.isShowBottom = true;
                popUpHoodMessage.tvTitle.setText("温馨提示");
                popUpHoodMessage.setPopupGravity(Gravity.CENTER);
                popUpHoodMessage.tvContent.setText("当前烟机处于工作状态，无法启动清洗功能，请待烟机停止工作后启动清洗");
                popUpHoodMessage.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        popUpHoodMessage.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                popUpHoodMessage.showPopupWindow();
            } else if (!"3".equals(hoodStatus) && "4".equals(hoodStatus) && mEntity.isSteamWashV2) {
                ToastUtils.INSTANCE.showToast(getContext(), "正在清洗中。");
            }
        }
    }

    /**
     * Toggles the air function. otcSwitch "2" only shows the notice and passes "2" to
     * tempUpdateUi. "1" turns air off and drops the fan to gear 0, keeping devStat "2" if the
     * light is on and "1" if not. Any other value turns air on, and in state "3" also cancels the
     * delay and sets gear 1.
     */
    private void switchAir() {
        if ("2".equals(mEntity.otcSwitch)) {
            NormalMsgDialog popUp = new NormalMsgDialog(mContext);
            popUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            popUp.tvTitle.setText("温馨提示");
            popUp.tvContent.setText("空气管家功能已永久关闭，请在本机上长按“空气管家”键5S，永久开启空气管家功能。");
            popUp.tvLeft.setVisibility(View.GONE);
            popUp.tvRight.setText("知道了");
            popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    popUp.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            popUp.showPopupWindow();
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("otcSwitch", "2");
            tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(dataMap));
            return;
        }
        Map<String, Object> dataMap = new HashMap<>();
        if ("1".equals(mEntity.otcSwitch)) {
            dataMap.put("otcSwitch", "0");
            if (mEntity.isLightOpen) {
                dataMap.put("wGear", "0");
                dataMap.put("devStat", "2");
            } else {
                dataMap.put("wGear", "0");
                dataMap.put("devStat", "1");
            }

        } else {
            if ("3".equals(mEntity.device_stat)) {
                dataMap.put("devStat", "2");
                dataMap.put("delayCloseMin", "0");
                dataMap.put("wGear", "1");
            }
            dataMap.put("otcSwitch", "1");
        }
        dataMap.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "switchAir");
    }

    /**
     * The only caller here passes false, from the seek bar release. A thumb index of 0 keeps
     * devStat on the light, giving "2" or "1"; any other index gives "2". Index 4 becomes 254.
     * Example: releasing at index 2 sends wGear "2" with devStat "2". Every path cancels any
     * delayed shutdown.
     */
    private void setHoodGear(boolean isSmart) {
        if (isSmart) {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_gray));
        } else {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_gray));
        }
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("delayCloseMin", "0");
        if ("255".equals(mEntity.wind_gear) && isSmart) {
            if ("1".equals(mEntity.light_switch)) {
                dataMap.put("devStat", "2");
            } else {
                dataMap.put("devStat", "1");
            }
            dataMap.put("wGear", "0");
            dataMap.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "setConstantWisdom");
        } else {
            if (isSmart) {
                hoodGearPosition = 3;
            }
            if (hoodGearPosition == 0) {
                if ("1".equals(mEntity.light_switch)) {
                    dataMap.put("devStat", "2");
                } else {
                    dataMap.put("devStat", "1");
                }
            } else {
                dataMap.put("devStat", "2");
            }
            if (hoodGearPosition == 4) {
                hoodGearPosition = 254;
            }
            if (isSmart) {
                dataMap.put("wGear", "255");
                dataMap.put("devStat", "2");
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "setConstantWisdom");
            } else {
                // still on the smart gear (255): take the gear from the seek bar progress
                if (hoodGearPosition == 255) {
                    dataMap.put("wGear", String.valueOf(getHoodGearPotion(seekbar.getProgress())));
                } else {
                    dataMap.put("wGear", String.valueOf(hoodGearPosition));
                }
                dataMap.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "setHoodGear");
            }
        }
    }

    /**
     * Inverse of getSeekBarProgress. Progress 0, 25, 50 and 75 map to gears 0 to 3, and 100 maps
     * to 254. Any other progress value gives gear 0.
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
        }
        return gear;
    }

    //处理错误弹窗
    private boolean treatError() {
        mWarningOtherPopUp_green.isShowBottom = true;
        String errCode = BaseVcooPointCode.getData(dataPointList, "errCode");
        if (Const.Vatti.Vcoo.ProductKey_Hood_J6019HS.equals(productKey)) {
            if (!TextUtils.isEmpty(errCode) && !"0".equals(errCode)) {
                if (VcooPointCodeHoodV1.getErrorStrJ6052H(errCode, deviceListBean.productKey) != null) {
                    //重复错误直接return
                    if (oldErrorCode.equals(errCode)) {
                        return false;
                    }
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.setWarningMessage(VcooPointCodeHoodV1.getErrorStrJ6052H(errCode, deviceListBean.productKey).title, VcooPointCodeHoodV1.getErrorStrJ6052H(errCode, deviceListBean.productKey).message);
                    if (!isShowErrorDialog) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.showPopupWindow();
                    }
                    oldErrorCode = errCode;
                    return true;
                } else {
                    return false;
                }
            } else {
                isShowErrorDialog = false;
                if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                    mWarningOtherPopUp_green.dismiss();
                }
                oldErrorCode = errCode;
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(errCode) && !"0".equals(errCode)) {
                if (VcooPointCodeHoodV1.getErrorStrJ6052H(errCode, deviceListBean.productKey) != null) {
                    if (oldErrorCode.equals(errCode)) {
                        return false;
                    }
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.setWarningMessage(VcooPointCodeHoodV1.getErrorStrJ6052H(errCode, deviceListBean.productKey).title, VcooPointCodeHoodV1.getErrorStrJ6052H(errCode, deviceListBean.productKey).message);
                    if (!isShowErrorDialog) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.showPopupWindow();
                    }
                    oldErrorCode = errCode;
                    return true;
                } else {
                    return false;
                }
            } else {
                isShowErrorDialog = false;
                if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                    mWarningOtherPopUp_green.dismiss();
                }
                oldErrorCode = errCode;
                return false;
            }
        }
    }

    /**
     * Shows a one-button notice with the given text. The left-button handler is also set, although
     * that button starts hidden.
     */
    private void showStrPopUp(String string) {
        NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
        popUpHoodMessage.isShowBottom = true;
        popUpHoodMessage.tvTitle.setText("温馨提示");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.tvLeft.setVisibility(View.GONE);
        popUpHoodMessage.tvContent.setText(string);
        popUpHoodMessage.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                popUpHoodMessage.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popUpHoodMessage.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                popUpHoodMessage.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popUpHoodMessage.showPopupWindow();
    }

    /**
     * Handles pushed device events. A status change for this device re-fetches its data type. A
     * point change for this device merges the new items into dataPointList. When the pushed items
     * carry errCode or cleRe, the entity is re-decoded and the error dialog or the clean reminder
     * is re-checked at once. Any exception is printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // 设备状态改变
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    AliPushDeviceStatus cdStatus = (AliPushDeviceStatus) event.data;
                    if (cdStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) event.data;
                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // 刷新数据点
                        changeDataPointList((AliPushDeviceDataPoint) event.data);
                        AliPushDeviceDataPoint dp = (AliPushDeviceDataPoint) event.data;
                        if (dp != null && dp.items != null) {
                            // The pushed items are re-serialised through fastjson into a map only
                            // to read their key names.
                            Map mapJson = JSON.parseObject(JSON.toJSONString(dp.items), HashMap.class);
                            Set set = mapJson.keySet();
                            for (Object key : set) {
                                if (key.equals("errCode")) {
                                    if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.productKey)) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                    } else {
                                        mEntity.setData(dataPointList);
                                    }
                                    treatError();
                                }
                                if (key.equals("cleRe")) {
                                    if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.productKey)) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                    } else {
                                        mEntity.setData(dataPointList);
                                    }
                                    checkCleanRemind(false);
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
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOutWindChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Hood_Out_Wind_Status_Change")) {
            getData(true);
        }
    }

    @Override
    public void onResume() {
        // Titles the screen from the bean's display name or the product name, and a pending rename
        // takes precedence. A device whose status is not 1 has its data type fetched, while an
        // online one is redrawn at once. Device data and timer hints are then requested on every
        // resume.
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
        getData(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
