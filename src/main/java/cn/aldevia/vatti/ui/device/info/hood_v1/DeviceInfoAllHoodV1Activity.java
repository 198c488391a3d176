/*
 * Drives the control screen of one range hood. It turns the device's data points into a parsed
 * entity, shows or hides control cards from that entity, and turns taps into JSON maps of
 * data-point values passed to sendData. initView reads the device and product from the intent and
 * builds the reusable dialogs, initData wires the switches and the gear bar, and onResume
 * refreshes the title, the device data and the two timer hint lines. EventBus handlers merge
 * pushed data points and then call updateUI or the error and wash-reminder checks. dataPointList,
 * mEntity and deviceListBean are the shared state the command builders read, so they must be set
 * before any handler runs.
 */
package cn.aldevia.vatti.ui.device.info.hood_v1;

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
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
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
import cn.aldevia.vatti.bean.device.vcoo.hood.VcooPointCodeHoodV1;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsHoodV1Entity;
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
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.ui.device.info.hood_j6052h.AirSettingJ6052HActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.hood.HoodViewGreenV1;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoAllHoodV1Activity extends BaseDeviceInfoActivity {

    /**
     * Set in initView from the device JSON in the intent, and only when that extra is non-empty.
     * Being static, these are shared by every instance of this activity and keep the last opened
     * device's values until another device overwrites them. treatError compares the static
     * productKey, while command code reads deviceListBean.productKey, and the two can differ in
     * virtual mode.
     */
    public static String deviceId;
    public static String deviceName;
    public static String productKey;
    /**
     * Holds the gear-bar thumb index written by onSeeking, or the numeric wind_gear parsed in
     * updateUI. setHoodGear turns it into the wGear value: thumb 2 sends "2", and thumb 4 is
     * rewritten to 254 before sending. If no onSeeking arrived since updateUI stored 255,
     * setHoodGear falls back to the bar's progress instead.
     */
    private int hoodGearPosition = 0;
    /**
     * Parsed view of dataPointList, rebuilt through setData in updateUI and in the data-point
     * event handler. Command builders branch on its device_stat, wind_gear, light_switch,
     * otcSwitch and isPower fields, so a command is only as current as the last setData call.
     */
    private DevicePointsHoodV1Entity mEntity;
    /**
     * Built once in initView and reused. The right-button listener of endCleanRemindPopUp is
     * replaced inside onViewClicked for the power and cancel cases, and the replacement stays in
     * place until another branch replaces it again.
     */
    private NormalMsgDialog cleanRemindPopUp, endCleanRemindPopUp;
    /**
     * Shown from updateUI when wash_stat reaches the finish value for the product; the isShowing
     * checks there keep a repeated update from stacking another copy.
     */
    private PopUpHoodMessageCleanFinishGreenBottom popUpCleanFinish;
    private BottomTipPopup bottomTipPopup;
    private DeviceListBean.ListBean deviceListBean;
    private UserService userService;
    private String changeName;
    /**
     * Created during field initialisation, so it is ready before initView; getData and deleteTimer
     * both send their signed requests through it.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    View bg1, bg2, viewTop;
    ImageView ivArrowRightVentilation, ivLight, imageView2, ivCloseWarning, ivWash, ivPower, ivCancel,
            ivDeviceFilter, ivArrowRightWash, ivArrowRightAir, ivAir, ivHelp, ivNewAir1, ivNewAir2, ivNewAir3, ivNewAir4,
            ivLightRgb, ivLinkage, ivLock, ivVentilation, ivArrowRightAutoAir, ivAirNow, ivAutoAir, ivConstantWisdom;
    /**
     * updateUI fills it with 0xFF7ED321 when isOnline is true and 0xFFD7D7D7 otherwise.
     */
    ShapeView spvIsOnline;  /// 是否在线
    TextView tvTitle, tvVentilation, tvPower, tvWash, tvBack, tvCancel, tvLinkage, tvLock, tvRight, tvAirHint,
            tvVentilationHint, tvErrorHint, tvWashHint, tvHood, tvAirNow, tvAutoAirHint, tvAutoAir, tvAir, tvAirData, tvAirDataHint,
            tvLightRgb, tvLockTips, tvCook, tvConstantWisdom, tvLight, tvNewAir2, tvDeviceTitle, tvDeviceCenterText;
    ConstraintLayout clTop, bg, clWarning, llMain;
    CardView cvSeekBar, cvConstantWisdom, cvLight, cvVentilation, cvWash, cvLinkage, cvLock, cvNewAir,
            cvAir, cvAirNow, cvAutoAir, cvLightRgb;
    LinearLayout llPower, clWorking, llDelayShutdown, llCancel, llTitle, llBottom;
    NestedScrollView nsv;
    IndicatorSeekBar seekbar;
    SwitchView svLight, svConstantWisdom, svLinkage, svLock, svAirNow, svLightRgb;
    CircleImageView ivGif;
    HoodViewGreenV1 hoodView;
    MagicIndicator magicIndicator;
    Banner banner;
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Last errCode handled by treatError. It starts at "0", so the first non-zero mapped code
     * opens the error popup. A later call with the same code returns false without reopening it,
     * and a clear code ("0" or empty) is stored here as well.
     */
    String oldErrorCode = "0";
    /**
     * exe counts finished timer-delete requests and deletCount counts the deletes started by
     * getData(true). When a successful onNext brings exe up to deletCount the timer list is
     * reloaded. For example, two expired one-off timers give deletCount 2, and the second success
     * makes exe 2, which triggers getData(false). onError raises exe but performs no comparison.
     */
    private int exe = 0;
    private int deletCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_all_hood_2;
    }

    @Override
    public DevicePersenter createPersenter() {
        // Returns null, so this screen has no presenter object; every command in the class goes
        // through sendData or tempUpdateUi instead.
        return null;
    }

    @Override
    public void initView() {
        // Binds every view from the layout by id. The fields must be filled here, before initData
        // and updateUI touch them, because both methods set visibility and text on them
        // unconditionally.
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
        magicIndicator = findViewById(R.id.magic_indicator);
        hoodView = findViewById(R.id.hood_view);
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
        llMain = findViewById(R.id.cl_main);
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
        tvHood = findViewById(R.id.tv_hood);
        tvCook = findViewById(R.id.tv_cook);
        llTitle = findViewById(R.id.ll_title);
        ivAutoAir = findViewById(R.id.iv_auto_air);
        tvAutoAir = findViewById(R.id.tv_auto_air);
        tvAutoAirHint = findViewById(R.id.tv_auto_air_hint);
        ivArrowRightAutoAir = findViewById(R.id.iv_arrow_right_auto_air);
        cvAutoAir = findViewById(R.id.cv_auto_air);
        ivNewAir1 = findViewById(R.id.iv_new_air1);
        ivNewAir2 = findViewById(R.id.iv_new_air2);
        tvNewAir2 = findViewById(R.id.tv_new_air2);
        ivNewAir3 = findViewById(R.id.iv_new_air3);
        ivNewAir4 = findViewById(R.id.iv_new_air4);
        cvNewAir = findViewById(R.id.cv_new_air);
        ivLightRgb = findViewById(R.id.iv_light_rgb);
        tvLightRgb = findViewById(R.id.tv_light_rgb);
        cvLightRgb = findViewById(R.id.cv_light_rgb);
        svLightRgb = findViewById(R.id.sv_light_rgb);


        // Cards, buttons and the new-air icons all go through onViewClicked, which dispatches by
        // view id after the error guard. The SwitchView toggles are wired separately in initData
        // and bypass that guard.
        cvVentilation.setOnClickListener(this::onViewClicked);
        cvWash.setOnClickListener(this::onViewClicked);
        llPower.setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        llDelayShutdown.setOnClickListener(this::onViewClicked);
        llCancel.setOnClickListener(this::onViewClicked);
        ivHelp.setOnClickListener(this::onViewClicked);
        cvAir.setOnClickListener(this::onViewClicked);
        ivNewAir1.setOnClickListener(this::onViewClicked);
        ivNewAir2.setOnClickListener(this::onViewClicked);
        ivNewAir3.setOnClickListener(this::onViewClicked);
        ivNewAir4.setOnClickListener(this::onViewClicked);
        cvAutoAir.setOnClickListener(this::onViewClicked);

        // Parses the device JSON passed by the caller. When the extra is empty, deviceListBean
        // stays null here and the static id fields keep whatever values an earlier instance left.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
            deviceId = deviceListBean.deviceId;
            productKey = deviceListBean.productKey;
            deviceName = deviceListBean.deviceName;
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // hoodView receives the gif image and the error indicator, hint and banner so that it can
        // update them itself when setViewData runs.
        hoodView.setGifImg(ivGif);
        hoodView.setErrorVp(magicIndicator, tvErrorHint, banner);

        mEntity = new DevicePointsHoodV1Entity();
        // Virtual mode fills mEntity from generated data and renders it, then swaps deviceListBean
        // for a fresh bean with deviceId "0" and the product entity's productId. The order
        // matters: setData reads the old bean's productKey before the swap, and every later
        // command targets deviceId "0".
        if (isVirtual) {
            isOnline = true;
            if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.productKey)) {
                mEntity.setData(VcooPointCodeHoodV1.setVirtualData(), deviceListBean.productKey);
            } else {
                mEntity.setData(VcooPointCodeHoodV1.setVirtualData());
            }
            // After this assignment dataPointList and mEntity.dataPointList refer to the same list
            // object, so refreshResult's clear-and-refill updates both.
            dataPointList = mEntity.dataPointList;
            hoodView.setViewData(dataPointList, true, mEntity, deviceListBean);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }

        // Relabels the wash card for two products: XT500 gets the auto-wash icon and text, and
        // J6080ZS gets the surf-wash icon and text. Other products keep the layout default until
        // setHoodWash relabels the card.
        if (Const.Vatti.Vcoo.ProductKey_Hood_XT500.equals(deviceListBean.productKey)) {
            ivWash.setImageResource(R.mipmap.icon_device_hoods_auto_wash_gray);
            tvWash.setText("自动洗");
        } else if (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)) {
            ivWash.setImageResource(R.mipmap.icon_device_hoods_surf_wash_gray);
            tvWash.setText("冲浪洗");
        }

        // Wash reminder dialog; outside taps cannot close it. Both buttons send the same reset
        // values (cleRe 0, cancelCleRe 1, runTim 0, controller 1). The right button additionally
        // clicks the wash card after dismissing, which enters onViewClicked and starts the wash
        // flow.
        cleanRemindPopUp = new NormalMsgDialog(mContext);
        cleanRemindPopUp.setOutSideDismiss(false);
        cleanRemindPopUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        cleanRemindPopUp.tvTitle.setText("温馨提示");
        cleanRemindPopUp.tvContent.setText("烟机已工作较长时间,建议启动蒸水洗。");
        cleanRemindPopUp.tvLeft.setText("取消");
        cleanRemindPopUp.tvRight.setText("开始");
        cleanRemindPopUp.tvRight.setOnClickListener(v -> {
            //发布云端指令
            HashMap<String, String> params = new HashMap<>();
            params.put("cleRe", "0");
            params.put("cancelCleRe", "1");
            params.put("runTim", "0");
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "cleanRemindPopUp");
            cleanRemindPopUp.dismiss();
            // performClick goes through onViewClicked, so the treatError guard applies. It then
            // calls cancelClean when isSteamWashV2 is set, or setHoodWash otherwise.
            cvWash.performClick();
        });
        cleanRemindPopUp.tvLeft.setOnClickListener(v -> {
            cleanRemindPopUp.dismiss();
            HashMap<String, String> params = new HashMap<>();
            params.put("cleRe", "0");
            params.put("cancelCleRe", "1");
            params.put("runTim", "0");
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "cleanRemindPopUp");
        });
        // Default confirm action for ending a clean. It rechecks device_stat at tap time and acts
        // only for "4" or "6". With the light on it sends devStat 2, wGear 0 and lightStat 1 to
        // keep the light; otherwise it sends devStat 1.
        endCleanRemindPopUp = new NormalMsgDialog(mContext);
        endCleanRemindPopUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        endCleanRemindPopUp.tvTitle.setText("温馨提示");
        endCleanRemindPopUp.tvContent.setText("吸油烟机清洗中，确定结束清洗？");
        endCleanRemindPopUp.tvLeft.setText("取消");
        endCleanRemindPopUp.tvRight.setText("结束清洗");
        endCleanRemindPopUp.tvRight.setOnClickListener(v -> {
            endCleanRemindPopUp.dismiss();
            if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                HashMap<String, String> params = new HashMap<>();
                if ("1".equals(mEntity.light_switch)) {
                    params.put("devStat", "2");
                    params.put("wGear", "0");
                    params.put("lightStat", "1");
                } else {
                    params.put("devStat", "1");
                }
                params.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
            }
        });
        endCleanRemindPopUp.tvLeft.setOnClickListener(v -> endCleanRemindPopUp.dismiss());

        // Help sheet opened by the help icon in onViewClicked.
        bottomTipPopup = new BottomTipPopup(mContext);
        //清洗完成提示
        popUpCleanFinish = new PopUpHoodMessageCleanFinishGreenBottom(mContext);
        popUpCleanFinish.setPopupGravity(Gravity.CENTER);
        popUpCleanFinish.setPopupGravity(Gravity.BOTTOM);
        popUpCleanFinish.tvMessage.setText("请及时完成以下操作，避免影响您正常使用烟机。");
        popUpCleanFinish.tvTitle.setText("清洗完成");
        popUpCleanFinish.ivLogo.setImageResource(R.mipmap.ic_device_info_all_hood_iv_logo);
        // Acknowledging the finished wash sends a state change only while device_stat is still "4"
        // or "6": devStat 2 if isLightOpen, else 1. The dialog is dismissed in every case.
        popUpCleanFinish.tvCheck.setOnClickListener(v -> {

            HashMap<String, String> params = new HashMap<>();
            if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {

                if (mEntity.isLightOpen) {
                    params.put("devStat", "2");
                } else {
                    params.put("devStat", "1");
                }

                params.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "popUpCleanFinish");
            }
            popUpCleanFinish.dismiss();
        });
        popUpCleanFinish.tvCheck.setText("知道了");
        popUpCleanFinish.setOutSideDismiss(false);

        // Marks the hood tab as selected in the title area.
        tvHood.setActivated(true);
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons, with viewTop standing in for the status-bar height, and a white
        // navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // In virtual mode the generated data points loaded by initView are rendered here at once;
        // real devices are rendered later from onResume or events.
        userService = new RetrofitManager().getDefaultClient(UserService.class);
        if (isVirtual) {
            updateUI();
        }
        //开机
        tvPower.setText("开机");
        ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);

        cvSeekBar.setVisibility(View.GONE);
        cvNewAir.setVisibility(View.GONE);
        cvLight.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        cvVentilation.setVisibility(View.VISIBLE);
        cvWash.setVisibility(View.GONE);
        llDelayShutdown.setVisibility(View.GONE);
        llCancel.setVisibility(View.GONE);
        cvLinkage.setVisibility(View.GONE);
        cvLock.setVisibility(View.VISIBLE);


        // The toggles call their command builders directly, so unlike the cards they are not
        // blocked by treatError.
        svLight.setOnClickListener(v -> switchLight());
        svLightRgb.setOnClickListener(v -> switchLightRgb());
        svLock.setOnClickListener(v -> switchLock());
        svAirNow.setOnClickListener(v -> switchAir());

        // With isShowOpenWarning set, the switch reports through onWarning. While device_stat is
        // "4" or "6" a message is shown instead of toggling; in any other state the smart-wind
        // command is sent.
        svConstantWisdom.isShowOpenWarning = true;
        svConstantWisdom.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isWarning) {
                if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                    showStrPopUp("清洗状态下无法使用排烟、延时功能");
                } else {
                    switchSmart();
                }
            }
        });
        svConstantWisdom.setOnClickListener(v -> switchSmart());

        // onSeeking only records the thumb index, and onStopTrackingTouch sends it, so one drag
        // produces a single gear command with the final position.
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
                setHoodGear(false); // 停止滑动
            }
        });
    }

    /**
     * EventBus delivers on the main thread, and every EventBusEntity reaches each handler, so each
     * one filters by tag. The new name is stored here and applied to the title and nickname in
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    /**
     * Reloads the timer list with isCheckDelete true, which also deletes one-off timers whose end
     * time has passed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOutWindChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Hood_Out_Wind_Status_Change")) {
            getData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title falls back to the product's device name when the bean has no show name, and a name
        // received from the rename event overrides both and is copied into the bean's nickname.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        // When the bean's status is not 1, device status is fetched before rendering; when it is
        // 1, the screen renders at once. Device data is requested in both cases, and the timer
        // hints are refreshed afterwards.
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

    /**
     * Asks to stop the running clean. Confirming sends steamWash 0 and controller 1, with devStat
     * 2 when light_switch is "1" (light stays on) or devStat 1 otherwise. Only the right button is
     * wired here.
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
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();

                if ("1".equals(mEntity.light_switch)) {
                    params.put("devStat", "2");
                } else {
                    params.put("devStat", "1");
                }
                params.put("steamWash", "0");
                params.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "cancelDelayClose");
                popUpHoodMessage.dismiss();
            }
        });
    }

    /**
     * Each new-air icon's activated state mirrors an entity flag. The second label names the
     * fresh-air level for freshAir "1" or "2"; any other value while on leaves the previous text
     * in place.
     */
    private void showNewAirView() {
        ivNewAir1.setActivated(mEntity.isPM25);
        ivNewAir2.setActivated(mEntity.isOpenNewAir);
        ivNewAir3.setActivated(mEntity.isSweepWind);
        ivNewAir4.setActivated(mEntity.isInegativeIon);

        if (!mEntity.isOpenNewAir) {
            tvNewAir2.setText("新风");
        } else {
            if ("1".equals(mEntity.freshAir)) {
                tvNewAir2.setText("新风-弱档");
            } else if ("2".equals(mEntity.freshAir)) {
                tvNewAir2.setText("新风-强档");
            }
        }
    }

    /**
     * 跳转到对应页面
     */
    public void onViewClicked(View view) {
        // treatError returns true only the first time a new mapped error code is seen, and at that
        // moment it also shows the error popup. So the first tap after the code changes is
        // swallowed for every view except power, and a second tap with the same code passes
        // because oldErrorCode now matches.
        if (treatError() && view.getId() != R.id.ll_power) {
            return;
        }

        // The caller's extras are reused and extended with JSON snapshots of the data points, the
        // device bean and the parsed entity, so the next screen starts from the state held here.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsHoodV1Entity", GsonUtils.toJson(mEntity));

        // The more-menu button is handled before the switch, and its case inside the switch is
        // empty.
        if (view.getId() == R.id.tv_right) {
            bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
            readyGo(DeviceMoreForVcooActivity.class, bundle);
        }
        switch (view.getId()) {
            case R.id.iv_help:
                bottomTipPopup.showPopupWindow();
                break;
            case R.id.cv_ventilation:
                readyGo(VentilationSettingHoodV1Activity.class, bundle);
                break;
            case R.id.ll_power:
                // For the listed products, pressing power while device_stat is "4" or "6" asks
                // first. The confirm listener is replaced with a full power-off: devStat 0, wGear
                // 0, lightStat 0, powerStat 0, controller 1, plus otcSwitch 0 when it was "1".
                // Other products and states go straight to powerSwitch.
                if ((Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) && ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat))) {
                    endCleanRemindPopUp.tvContent.setText("吸油烟机清洗中，确定结束清洗并关机？");
                    endCleanRemindPopUp.tvLeft.setText("取消");
                    endCleanRemindPopUp.tvRight.setText("关机");
                    endCleanRemindPopUp.showPopupWindow();
                    endCleanRemindPopUp.tvRight.setOnClickListener(v -> {
                        endCleanRemindPopUp.dismiss();
                        if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("devStat", "0");
                            params.put("wGear", "0");
                            params.put("lightStat", "0");
                            //关机关闭空气管家
                            if ("1".equals(mEntity.otcSwitch)) {
                                params.put("otcSwitch", "0");
                            }
                            params.put("powerStat", "0");
                            params.put("controller", "1");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
                        }
                    });
                } else {
                    powerSwitch();
                }
                break;
            case R.id.tv_right:
                break;
            // An active delay-close is cancelled first (delayCloseMin 0, devStat 2), and nothing
            // else runs in that case. Otherwise the button acts only while device_stat is "4" or
            // "6", and it ends the clean either through the confirm dialog or by sending the end
            // command directly.
            case R.id.ll_cancel:
                if (mEntity.isDelayClose) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("delayCloseMin", "0");
                    params.put("devStat", "2");
                    params.put("controller", "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "cancelDelayClose");
                    break;
                }
                if (!"4".equals(mEntity.device_stat) && !"6".equals(mEntity.device_stat)) {
                    break;
                }
                if ((Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) && ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat))) {
                    endCleanRemindPopUp.tvContent.setText("吸油烟机清洗中，确定结束清洗？");
                    endCleanRemindPopUp.tvLeft.setText("取消");
                    endCleanRemindPopUp.tvRight.setText("结束清洗");
                    // The wash reminder's text is also reset here by product, J6080ZS getting the
                    // surf-wash wording, so the next reminder matches the device.
                    if (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)) {
                        cleanRemindPopUp.tvContent.setText("烟机已工作较长时间,建议启动冲浪洗。");
                    } else {
                        cleanRemindPopUp.tvContent.setText("烟机已工作较长时间,建议启动蒸水洗。");
                    }
                    endCleanRemindPopUp.showPopupWindow();
                    // Restores the end-clean confirm action, replacing the power-off listener that
                    // the power case may have installed. The values sent are the same as the
                    // default action set in initView.
                    endCleanRemindPopUp.tvRight.setOnClickListener(v -> {
                        endCleanRemindPopUp.dismiss();
                        if ("4".equals(mEntity.device_stat) || "6".equals(mEntity.device_stat)) {
                            HashMap<String, String> params = new HashMap<>();
                            if ("1".equals(mEntity.light_switch)) {
                                params.put("devStat", "2");
                                params.put("wGear", "0");
                                params.put("lightStat", "1");
                            } else {
                                params.put("devStat", "1");
                            }
                            params.put("controller", "1");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
                        }
                    });
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    if ("1".equals(mEntity.light_switch)) {
                        params.put("devStat", "2");
                        params.put("wGear", "0");
                        params.put("lightStat", "1");
                    } else {
                        params.put("devStat", "1");
                    }
                    params.put("controller", "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
                }
                break;
            // Flips one bit of the current funcSwitch value, passing 1 as the bit argument, toward
            // !isPM25. devStat is 2 when the light is on, the function is being switched on, or
            // the fan is running; otherwise it is 1. Example: light off, wind_gear "0", isPM25
            // true gives devStat 1. No controller key is added.
            case R.id.iv_new_air1:
                HashMap<String, String> params = new HashMap<>();
                params.put("funcSwitch", DataPointUtil.updateByteBit(BaseVcooPointCode.getData(dataPointList, "funcSwitch"), !mEntity.isPM25, 1));
                if ("1".equals(mEntity.light_switch) || !mEntity.isPM25 || !"0".equals(mEntity.wind_gear)) {
                    params.put("devStat", "2");
                } else {
                    params.put("devStat", "1");
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "iv_new_air1");
                break;
            // Same pattern as the first icon, using bit argument 2 and the sweep-wind flag.
            case R.id.iv_new_air3:
                HashMap<String, String> params3 = new HashMap<>();
                params3.put("funcSwitch", DataPointUtil.updateByteBit(BaseVcooPointCode.getData(dataPointList, "funcSwitch"), !mEntity.isSweepWind, 2));
                if ("1".equals(mEntity.light_switch) || !mEntity.isSweepWind || !"0".equals(mEntity.wind_gear)) {
                    params3.put("devStat", "2");
                } else {
                    params3.put("devStat", "1");
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params3), "iv_new_air3");
                break;
            // Same pattern, using bit argument 4 and the negative-ion flag.
            case R.id.iv_new_air4:
                HashMap<String, String> params4 = new HashMap<>();
                params4.put("funcSwitch", DataPointUtil.updateByteBit(BaseVcooPointCode.getData(dataPointList, "funcSwitch"), !mEntity.isInegativeIon, 4));
                if ("1".equals(mEntity.light_switch) || !mEntity.isInegativeIon || !"0".equals(mEntity.wind_gear)) {
                    params4.put("devStat", "2");
                } else {
                    params4.put("devStat", "1");
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params4), "iv_new_air4");
                break;
            // The fresh-air icon performs no action on tap.
            case R.id.iv_new_air2:
                break;
            case R.id.cv_wash:
                if (mEntity.isSteamWashV2) {
                    cancelClean();
                } else {
                    setHoodWash();
                }
                break;
            // With otcSwitch "2" the air manager cannot be opened. A notice is shown and otcSwitch
            // "2" is passed to tempUpdateUi rather than sendData. Any other value opens the air
            // settings screen with the bundle.
            case R.id.cv_air:

                if("2".equals(mEntity.otcSwitch)){
                    NormalMsgDialog mWarningOtherPopUp = new NormalMsgDialog(mContext);
                    mWarningOtherPopUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    mWarningOtherPopUp.tvTitle.setText("温馨提示");
                    mWarningOtherPopUp.tvContent.setText("空气管家功能已永久关闭，请在本机上长按“空气管家”键5S，永久开启空气管家功能。");
                    mWarningOtherPopUp.tvLeft.setVisibility(View.GONE);
                    mWarningOtherPopUp.tvRight.setText("知道了");
                    mWarningOtherPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherPopUp.dismiss();
                        }
                    });
                    mWarningOtherPopUp.showPopupWindow();
                    HashMap<String, String> params5 = new HashMap<>();
                    params5.put("otcSwitch", "2");
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(params5));
                    break;
                }

                readyGo(AirSettingJ6052HActivity.class, bundle);

                break;
            case R.id.cv_auto_air:
                readyGo(AutoAitHoodV1Activity.class, bundle);
                break;
        }
    }


    /**
     * Shows the cancel-delay dialog. The left button is shown only when isStartWorking is true,
     * and a default message is used when msg is empty. Confirming sends delayCloseMin 0, devStat 2
     * and controller 1.
     */
    private void cancelDelayClose(boolean isStartWorking, String msg) {
        NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
        popUpHoodMessage.tvRight.setText("确定");
        if (isStartWorking) {
            popUpHoodMessage.tvLeft.setText("取消");
            popUpHoodMessage.tvLeft.setVisibility(View.VISIBLE);
        }
        popUpHoodMessage.isShowBottom = true;
        popUpHoodMessage.tvTitle.setText("温馨提示");
        popUpHoodMessage.tvContent.setText(TextUtils.isEmpty(msg) ? "当前烟机处于工作状态，无法启动，请待烟机停止工作后启动" : msg);
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvRight.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("delayCloseMin", "0");
            params.put("devStat", "2");
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "cancelDelayClose");
            popUpHoodMessage.dismiss();
        });
        popUpHoodMessage.tvLeft.setOnClickListener(v -> popUpHoodMessage.dismiss());
    }


    /**
     * 延时关机
     */
    private void delayShutDown() {
        // A device that is idle (wind_gear "0" and light off) gets the not-working notice and a
        // full power-off command.
        HashMap<String, String> params = new HashMap<>();
        if ("0".equals(mEntity.wind_gear) && !mEntity.isLightOpen) {
            showDoNotWorkingDialog();
            params.put("powerStat", "0");
            params.put("devStat", "0");
            params.put("wGear", "0");
            params.put("lightStat", "0");
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
            return;
        }
        if (!mEntity.isLightOpen && "0".equals(mEntity.wind_gear)) {
            showDoNotWorkingDialog();
            return;
        }
        // Pressing again during the run-down (device_stat "3") cancels it: delayCloseMin 0, wGear
        // 0, devStat 1.
        if ("3".equals(mEntity.device_stat)) {
            params.put("delayCloseMin", "0");
            params.put("wGear", "0");
            params.put("devStat", "1");
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
            return;
        }
        // Starts a three-minute run-down at gear 1: delayCloseMin 3, devStat 3, and remainCloseMin
        // 3 with remainCloseSec "00".
        params.put("wGear", "1");
        params.put("delayCloseMin", "3");
        params.put("devStat", "3");
        params.put("remainCloseMin", "3");
        params.put("remainCloseSec", "00");
        params.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
    }

    /**
     * Single-button notice used by delayShutDown when nothing is running.
     */
    private void showDoNotWorkingDialog() {
        NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
        popUpHoodMessage.isShowBottom = true;
        popUpHoodMessage.tvTitle.setText("温馨提示");
        popUpHoodMessage.tvRight.setText("确定");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.tvContent.setText("设备未工作，不能启用延时关机");
        popUpHoodMessage.showPopupWindow();
        popUpHoodMessage.tvRight.setOnClickListener(v -> popUpHoodMessage.dismiss());
    }

    //清洗命令
    private void setHoodWash() {
        // An empty device_stat means no data yet, so nothing happens.
        String device_stat = mEntity.device_stat;
        if (TextUtils.isEmpty(device_stat)) {
            return;
        }
        // The wash guide opens when the device is on but idle without a wash (stat "1"), on with
        // the fan stopped (stat "2", gear "0"), or powered off.
        if (("1".equals(device_stat) && !mEntity.isSteamWashV2) || ("2".equals(device_stat) && "0".equals(mEntity.wind_gear)) || !mEntity.isPower) {
            PopUpHoodMessageCleanGreenBottom popUpHoodMessage = new PopUpHoodMessageCleanGreenBottom(mContext);
            popUpHoodMessage.setPopupGravity(Gravity.CENTER);

            //处理图片显示

            if (!Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey) &&
                    !Const.Vatti.Vcoo.ProductKey_Hood_E6090J.equals(deviceListBean.productKey) &&
                    !Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) &&
                    !Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) &&
                    !Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) &&
                    !Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) && !Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step1_green_v2);
                popUpHoodMessage.tv1.setVisibility(View.VISIBLE);
                popUpHoodMessage.tv2.setVisibility(View.VISIBLE);
                popUpHoodMessage.tv3.setVisibility(View.VISIBLE);
            } else {
                popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step1_green_v3);
                popUpHoodMessage.tv1.setVisibility(View.GONE);
                popUpHoodMessage.tv2.setVisibility(View.GONE);
                popUpHoodMessage.tv3.setVisibility(View.GONE);
            }
            popUpHoodMessage.tvCheck.setText("下一步");

            // The dialog title and the wash card's icon and text are chosen from the same product
            // checks as in initView, with steam wash as the default for products not listed.
            if (Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey) ||
                    Const.Vatti.Vcoo.ProductKey_Hood_XT500.equals(deviceListBean.productKey)
            ) {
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
            // msgStep is a field shared by every wash dialog. It is reset to 1 whenever a dialog
            // opens, and each tap increments it before branching.
            msgStep = 1;
            popUpHoodMessage.tvCheck.setOnClickListener(v -> {
                msgStep++;
                // Listed products need two taps: the first shows step 2, the second sends the
                // command. Other products need three: steps 2 and 3 move the highlighted marker,
                // and the third tap sends. Example for a listed product: the tap that makes
                // msgStep 2 swaps the image, and the tap that makes msgStep 3 dismisses and sends.
                if (Const.Vatti.Vcoo.ProductKey_Hood_i11S17.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090J.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                    if (msgStep == 2) {
                        popUpHoodMessage.ivLogo.setImageResource(R.mipmap.icon_hood_clean_step2_green_v3);
                        popUpHoodMessage.tvCheck.setText("开始清洗");
                    } else if (msgStep == 3) {
                        popUpHoodMessage.dismiss();
                        HashMap<String, String> params = new HashMap<>();
                        // A powered-off device also gets powerStat 1, so one command both powers
                        // it on and starts the wash with devStat 4, washStat 1 and controller 1.
                        if (!mEntity.isPower) {
                            //开机
                            params.put("powerStat", "1");
                        }

                        params.put("devStat", "4");
                        //开始清洗
                        params.put("washStat", "1");

                        if (isVirtual) {
                            params.put("washStat", "1");
                        }
                        params.put("controller", "1");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "setHoodWash");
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
                        //发布云端指令
                        HashMap<String, String> params = new HashMap<>();
                        if (!mEntity.isPower) {
                            //开机
                            params.put("powerStat", "1");
                        }
                        params.put("devStat", "4");
                        params.put("washStat", "1");
                        if (isVirtual) {
                            params.put("washStat", "1");
                        }
                        params.put("controller", "1");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "setHoodWash");
                    }
                }
            });
            popUpHoodMessage.showPopupWindow();
            popUpHoodMessage.setPopupGravity(Gravity.BOTTOM);
        } else if ("2".equals(device_stat) && !"0".equals(mEntity.wind_gear)) {
            NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
            popUpHoodMessage.isShowBottom = true;
            popUpHoodMessage.tvTitle.setText("温馨提示");
            popUpHoodMessage.setPopupGravity(Gravity.CENTER);
            popUpHoodMessage.tvContent.setText("当前烟机处于工作状态，无法启动清洗功能，请待烟机停止工作后启动清洗");
            popUpHoodMessage.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popUpHoodMessage.dismiss();
                }
            });
            popUpHoodMessage.showPopupWindow();
        } else if ("4".equals(device_stat)) {
            if (mEntity.isSteamWashV2) {
                ToastUtils.INSTANCE.showToast(getContext(), "正在清洗中。");
            }
        }
    }

    //空气管家
    private void switchAir() {
        // otcSwitch "2" means the air manager cannot be switched from the app. The notice is shown
        // and the value is passed to tempUpdateUi, and no command is sent.
        if("2".equals(mEntity.otcSwitch)){
            NormalMsgDialog mWarningOtherPopUp = new NormalMsgDialog(mContext);
            mWarningOtherPopUp.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            mWarningOtherPopUp.tvTitle.setText("温馨提示");
            mWarningOtherPopUp.tvContent.setText("空气管家功能已永久关闭，请在本机上长按“空气管家”键5S，永久开启空气管家功能。");
            mWarningOtherPopUp.tvLeft.setVisibility(View.GONE);
            mWarningOtherPopUp.tvRight.setText("知道了");
            mWarningOtherPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWarningOtherPopUp.dismiss();
                }
            });
            mWarningOtherPopUp.showPopupWindow();
            HashMap<String, String> params = new HashMap<>();
            params.put("otcSwitch", "2");
            tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(params));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Turning the air manager off also stops the fan (wGear 0), with devStat 2 if the light is
        // on and 1 otherwise. Turning it on during a run-down (stat "3") first cancels the delay
        // and keeps gear 1 with devStat 2.
        if ("1".equals(mEntity.otcSwitch)) {
            params.put("otcSwitch", "0");
            if (mEntity.isLightOpen) {
                params.put("wGear", "0");
                params.put("devStat", "2");
            } else {
                params.put("wGear", "0");
                params.put("devStat", "1");
            }
        } else {
            if ("3".equals(mEntity.device_stat)) {
                params.put("devStat", "2");
                params.put("delayCloseMin", "0");
                params.put("wGear", "1");
            }
            params.put("otcSwitch", "1");
        }
        params.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "switchAir");
    }

    //灯
    private void switchLight() {
        // The new light value is the opposite of the current lightStat point, and an empty point
        // counts as off, so the light is switched on. When the device is off, powerStat 1 and
        // wGear 0 are added; when on, the current gear is resent.
        HashMap<String, String> params = new HashMap<>();
        String lightStatStr = BaseVcooPointCode.getData(dataPointList, "lightStat");
        if (TextUtils.isEmpty(lightStatStr)) {
            params.put("lightStat", "1");
        } else {
            if (lightStatStr.equals("1")) {
                params.put("lightStat", "0");
            } else {
                params.put("lightStat", "1");
            }
        }

        if (!mEntity.isPower) {
            params.put("powerStat", "1");
            params.put("devStat", "2");
            params.put("wGear", "0");
        } else {
            params.put("wGear", mEntity.wind_gear);
        }

        // This devStat replaces the one put in the power-off branch above: 4 or 6 keeps the wash
        // state during a steam wash, and 2 is used otherwise. Example: device off, no wash, light
        // "0" sends lightStat 1, powerStat 1, wGear 0, devStat 2, delayCloseMin 0, controller 1.
        if (mEntity.isSteamWashV2) {
            if ("4".equals(mEntity.device_stat)) {
                params.put("devStat", "4");
            } else {
                params.put("devStat", "6");
            }
        } else {
            params.put("devStat", "2");
        }

        params.put("delayCloseMin", "0");
        params.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "switchLight");
    }

    //氛围灯
    private void switchLightRgb() {
        // Same flow as switchLight, applied to the rgb_light point and sent with the same tag.
        HashMap<String, String> params = new HashMap<>();
        String lightStatStr = BaseVcooPointCode.getData(dataPointList, "rgb_light");
        if (TextUtils.isEmpty(lightStatStr)) {
            params.put("rgb_light", "1");
        } else {
            if (lightStatStr.equals("1")) {
                params.put("rgb_light", "0");
            } else {
                params.put("rgb_light", "1");
            }
        }

        if (!mEntity.isPower) {
            params.put("powerStat", "1");
            params.put("devStat", "2");
            params.put("wGear", "0");
        } else {
            params.put("wGear", mEntity.wind_gear);
        }

        if (mEntity.isSteamWashV2) {
            if ("4".equals(mEntity.device_stat)) {
                params.put("devStat", "4");
            } else {
                params.put("devStat", "6");
            }
        } else {
            params.put("devStat", "2");
        }

        params.put("delayCloseMin", "0");
        params.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "switchLight");
    }

    //灯
    private void switchLightV2() {
        // In this variant devStat follows the new light state (2 when it becomes "1", else 1). A
        // powered-off device then forces devStat 2 with powerStat 1 and wGear 0, and a steam wash
        // adds steamWash 0 to stop it.
        HashMap<String, String> params = new HashMap<>();
        String lightStatStr = BaseVcooPointCode.getData(dataPointList, "lightStat");
        if (TextUtils.isEmpty(lightStatStr)) {
            params.put("lightStat", "1");
        } else {
            if (lightStatStr.equals("1")) {
                params.put("lightStat", "0");
            } else {
                params.put("lightStat", "1");
            }
        }
        if (mEntity.isSteamWashV2) {
            params.put("steamWash", "0");
            params.put("controller", "1");
        }

        if ("1".equals(params.get("lightStat"))) {
            params.put("devStat", "2");
        } else {
            params.put("devStat", "1");
        }

        if (!mEntity.isPower) {
            params.put("powerStat", "1");
            params.put("devStat", "2");
            params.put("wGear", "0");
        } else {
            params.put("wGear", mEntity.wind_gear);
        }

        params.put("delayCloseMin", "0");
        params.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "switchLight");
    }

    //锁屏
    private void switchLock() {

        // Passes remainLockMin 30 to tempUpdateUi first, then sends the toggled lockScreen value;
        // anything other than "1" is treated as unlocked and becomes "1".
        HashMap<String, String> params1 = new HashMap<>();
        params1.put("remainLockMin", "30");
        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(params1));

        HashMap<String, String> params = new HashMap<>();
        if ("1".equals(mEntity.lockScreen)) {
            params.put("lockScreen", "0");
        } else {
            params.put("lockScreen", "1");
        }
        params.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "switchLight");
    }

    //智恒风
    private void switchSmart() {
        // Smart wind is wind_gear "255". If it is active it is turned off with wGear 0 and devStat
        // 2 or 1 by light state; otherwise wGear 255 with devStat 2 is sent. Both paths clear any
        // delay-close with delayCloseMin 0.
        HashMap<String, String> params = new HashMap<>();
        params.put("delayCloseMin", "0");
        if ("255".equals(mEntity.wind_gear)) {
            if ("1".equals(mEntity.light_switch)) {
                params.put("devStat", "2");
            } else {
                params.put("devStat", "1");
            }
            params.put("wGear", "0");
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "setConstantWisdom");
            return;
        }
        params.put("devStat", "2");
        params.put("wGear", "255");
        params.put("controller", "1");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "setConstantWisdom");
    }

    private void powerSwitch() {
        // From on, a stopped fan, a run-down (stat "3") or the idle stat "1" all send the same
        // full power-off, which also clears otcSwitch when it is "1". Any other running state
        // starts the three-minute run-down at gear 1 with runDelay 0. Example: wind_gear "2" in
        // stat "2" gives the run-down.
        boolean oneCheck = mEntity.isPower; //是否是开
        HashMap<String, String> params = new HashMap<>();
        if (oneCheck) { // 开 -》 关
            if ("0".equals(mEntity.wind_gear)) {
                if ("1".equals(mEntity.otcSwitch)) {
                    params.put("otcSwitch", "0");
                }
                params.put("powerStat", "0");
                params.put("devStat", "0");
                params.put("wGear", "0");
                params.put("lightStat", "0");
                params.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
            } else {
                if ("3".equals(mEntity.device_stat)) {
                    if ("1".equals(mEntity.otcSwitch)) {
                        params.put("otcSwitch", "0");
                    }
                    params.put("powerStat", "0");
                    params.put("devStat", "0");
                    params.put("wGear", "0");
                    params.put("lightStat", "0");
                    params.put("controller", "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
                } else {
                    if ("1".equals(mEntity.device_stat)) {
                        if ("1".equals(mEntity.otcSwitch)) {
                            params.put("otcSwitch", "0");
                        }
                        params.put("powerStat", "0");
                        params.put("devStat", "0");
                        params.put("wGear", "0");
                        params.put("lightStat", "0");
                        params.put("controller", "1");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
                    } else { //排烟三分钟
                        if ("1".equals(mEntity.otcSwitch)) {
                            params.put("otcSwitch", "0");
                        }
                        params.put("wGear", "1");
                        params.put("delayCloseMin", "3");
                        params.put("devStat", "3");
                        params.put("runDelay", "0");
                        params.put("remainCloseMin", "3");
                        params.put("remainCloseSec", "00");
                        params.put("controller", "1");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
                    }
                }
            }
        } else {
            // From off, a run-down still in progress is ended with the full power-off; otherwise
            // the device powers on idle with devStat 1 and wGear 0.
            if ("3".equals(mEntity.device_stat)) {
                if ("1".equals(mEntity.otcSwitch)) {
                    params.put("otcSwitch", "0");
                }
                params.put("powerStat", "0");
                params.put("devStat", "0");
                params.put("wGear", "0");
                params.put("lightStat", "0");
                params.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
            } else {
                params.put("powerStat", "1");
                params.put("devStat", "1");
                params.put("wGear", "0");
                params.put("controller", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "delayShutDown");
            }
        }
    }

    /**
     * Step counter for the wash guide dialog in setHoodWash.
     */
    private int msgStep = 1;

    /**
     * One-button notice with the left button hidden; both buttons only dismiss.
     */
    private void showStrPopUp(String msg) {

        NormalMsgDialog popUpHoodMessage = new NormalMsgDialog(mContext);
        popUpHoodMessage.isShowBottom = true;
        popUpHoodMessage.tvTitle.setText("温馨提示");
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);

        popUpHoodMessage.tvLeft.setVisibility(View.GONE);
        popUpHoodMessage.tvContent.setText(msg);
        popUpHoodMessage.tvRight.setOnClickListener(v -> popUpHoodMessage.dismiss());
        popUpHoodMessage.tvLeft.setOnClickListener(v -> popUpHoodMessage.dismiss());
        popUpHoodMessage.showPopupWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            // A status push for this device refetches its status. A data-point push is merged into
            // dataPointList, and its keys are obtained by round-tripping the items through JSON
            // into a map. Any exception in the handler is caught and printed.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    AliPushDeviceStatus status = (AliPushDeviceStatus) entity.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                        AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) entity.data;
                        if (dataPoint != null && dataPoint.items != null) {
                            HashMap<String, Object> hashMap = JSON.parseObject(JSON.toJSONString(dataPoint.items), HashMap.class);
                            Set<String> keys = hashMap.keySet();
                            // Only the errCode and cleRe keys trigger work here: each re-parses
                            // mEntity from the merged list, then runs the error check or the
                            // wash-reminder check respectively.
                            for (Object key : keys) {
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

    /**
     * Reads errCode from dataPointList rather than mEntity. It returns true only for a non-empty,
     * non-"0" code that getErrorStrJ6052H maps and that differs from oldErrorCode, filling the
     * popup and showing it if it is not already flagged as shown. A clear code resets the flag,
     * dismisses the popup and returns false; an unmapped code returns false and leaves
     * oldErrorCode unchanged.
     */
    private boolean treatError() {
        mWarningOtherPopUp_green.isShowBottom = true;
        String errorCode = BaseVcooPointCode.getData(dataPointList, "errCode");
        // The J6019HS branch and the other branch perform the same steps.
        if (Const.Vatti.Vcoo.ProductKey_Hood_J6019HS.equals(productKey)) {
            if (!TextUtils.isEmpty(errorCode) && !"0".equals(errorCode)) {
                if (VcooPointCodeHoodV1.getErrorStrJ6052H(errorCode, deviceListBean.productKey) != null) {
                    if (oldErrorCode.equals(errorCode)) {
                        return false;
                    }
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.setWarningMessage(VcooPointCodeHoodV1.getErrorStrJ6052H(errorCode, deviceListBean.productKey).title,
                            VcooPointCodeHoodV1.getErrorStrJ6052H(errorCode, deviceListBean.productKey).message);
                    if (!isShowErrorDialog) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.showPopupWindow();
                    }
                    oldErrorCode = errorCode;
                    return true;
                }
            } else {
                isShowErrorDialog = false;
                if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                    mWarningOtherPopUp_green.dismiss();
                }
                oldErrorCode = errorCode;
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(errorCode) && !"0".equals(errorCode)) {
                if (VcooPointCodeHoodV1.getErrorStrJ6052H(errorCode, deviceListBean.productKey) != null) {
                    if (oldErrorCode.equals(errorCode)) {
                        return false;
                    }
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.setWarningMessage(VcooPointCodeHoodV1.getErrorStrJ6052H(errorCode, deviceListBean.productKey).title,
                            VcooPointCodeHoodV1.getErrorStrJ6052H(errorCode, deviceListBean.productKey).message);
                    if (!isShowErrorDialog) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.showPopupWindow();
                    }
                    oldErrorCode = errorCode;
                    return true;
                }
            } else {
                isShowErrorDialog = false;
                if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                    mWarningOtherPopUp_green.dismiss();
                }
                oldErrorCode = errorCode;
                return false;
            }
        }
        return false;
    }


    private void deleteTimer(String sceneId) {
        // The TreeMap keeps keys sorted when passed to getMD5Sign, and sign is added only after
        // signing, so it is not part of the signed content. isCloudFunc 1 is included in the
        // signed set for deletes. dialogLoad runs when the request is subscribed.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("deviceId", deviceListBean.deviceId);
        params.put("sceneId", sceneId);
        params.put("isCloudFunc", 1);
        String sign = SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET);
        params.put("sign", sign);
        timerService.postTimerDelete(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        exe++;
                    }

                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        exe++;
                        try {
                            super.onNext(msg);
                            // Only a successful response compares the counters; once every delete
                            // started by getData(true) has returned, the timer list is fetched
                            // again without cleanup.
                            if (exe == deletCount) {
                                getData(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Sends two independent signed requests: the timer list, which drives the ventilation hint and
     * optional cleanup, and the missionType 1 list, which drives the air-manager hint. The two
     * responses can arrive in any order.
     */
    private void getData(boolean isCheckDelete) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("deviceId", deviceListBean.deviceId);
        String sign = SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET);
        params.put("sign", sign);
        timerService.postTimerList(params).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> msg) {
                        try {
                            super.onNext(msg);
                            //判断有多少个定时规则在定时状态
                            if (msg.data == null || msg.data.size() == 0) {
                                tvVentilationHint.setText("");
                                return;
                            }
                            // A timer counts as active when the first condition of its trigger has
                            // enable 1; only that first condition is inspected for each timer.
                            int status = 0;
                            for (int i = 0; i < msg.data.size(); i++) {
                                if (msg.data.get(i).triggerCondition.condition.get(0).enable == 1) {
                                    status++;
                                }
                            }
                            // Cleanup resets both counters, then looks at one-off timers whose
                            // yyyyMMdd startDate is before now. Their end is the start time in
                            // minutes plus the last non-zero action delay divided by 60, compared
                            // with the current time of day. Example: start "18:30" with delay 600
                            // ends at minute 1120, so at 18:45 (1125) the timer is deleted.
                            if (isCheckDelete) {
                                deletCount = 0;
                                exe = 0;
                                for (int i = 0; i < msg.data.size(); i++) {
                                    if ("once".equals(msg.data.get(i).triggerCondition.condition.get(0).period)) {
                                        long startDate = TimeUtils.string2Millis(msg.data.get(i).triggerCondition.condition.get(0).startDate, new SimpleDateFormat("yyyyMMdd"));
                                        if (System.currentTimeMillis() > startDate) {
                                            String curHour = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH"));
                                            String curMinute = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("mm"));
                                            int nHour = Integer.valueOf(curHour);
                                            int nMinute = Integer.valueOf(curMinute);
                                            // startTime is read by position, hours from characters
                                            // 0-1 and minutes from 3-4, so it must look like
                                            // "18:30".
                                            int hour = Integer.parseInt(msg.data.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2));
                                            int minute = Integer.parseInt(msg.data.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));
                                            int time = 0;
                                            for (int j = 0; j < msg.data.get(i).action.size(); j++) {
                                                if (msg.data.get(i).action.get(j).delay != null) {
                                                    if (msg.data.get(i).action.get(j).delay != 0) {
                                                        time = msg.data.get(i).action.get(j).delay;
                                                    }
                                                }
                                            }
                                            int nowMinutes = nHour * 60 + nMinute;
                                            int endMinutes = hour * 60 + minute + time / 60;
                                            if (nowMinutes >= endMinutes) {
                                                deletCount++;
                                                deleteTimer(msg.data.get(i).id);
                                            }
                                        }
                                    }
                                }
                            }
                            // Zero active timers clears the hint. One shows its hours and minutes,
                            // with a repeat suffix for period "week". Two or more show a
                            // product-dependent word for "several".
                            if (status == 0) {
                                tvVentilationHint.setText("");
                            } else if (status == 1) {
                                String hour = null;
                                String minute = null;
                                for (int i = 0; i < msg.data.size(); i++) {
                                    if (msg.data.get(i).triggerCondition.condition.get(0).enable == 1) {
                                        try {
                                            hour = msg.data.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2);
                                            minute = msg.data.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if ("once".equals(msg.data.get(i).triggerCondition.condition.get(0).period)) {
                                            tvVentilationHint.setText(hour + "时" + minute + "分");
                                        } else if ("week".equals(msg.data.get(i).triggerCondition.condition.get(0).period)) {
                                            tvVentilationHint.setText(hour + "时" + minute + "分 重复");
                                        }
                                        break;
                                    }
                                }
                            } else {
                                if (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)
                                        || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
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
        // In a development build with a virtual device a fixed deviceId is used instead of the
        // bean's id.
        Map<String, Object> params1 = new TreeMap<>();
        params1.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params1.put("timestamp", SysUtils.getTime());
        params1.put("accessKeyId", Const.ACCESS_KEY_ID);
        params1.put("missionType", "1");
        if (APP.isDevelop() && isVirtual) {
            params1.put("deviceId", "63f81840d243d513575bc71a");
        } else {
            params1.put("deviceId", deviceListBean.deviceId);
        }
        String sign1 = SysUtils.getMD5Sign(params1, Const.APP_ACCESS_KEY_SECRET);
        params1.put("sign", sign1);
        timerService.postTimerListV2(params1).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<AirGetBean>>>(mContext, dialogLoad) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<AirGetBean>> msg) {
                        super.onNext(msg);
                        try {
                            //判断有多少个定时规则在定时状态
                            if("2".equals(mEntity.otcSwitch)){
                                tvAirHint.setText("");
                                return;
                            }
                            int status = 0;
                            if (msg.data != null) {
                                for (int i = 0; i < msg.data.size(); i++) {
                                    if (msg.data.get(i).status == 1) {
                                        status++;
                                    }
                                }
                            }
                            // More than one enabled entry shows a single word. Exactly one is
                            // located again by index, reusing status, and shown as a zero-padded
                            // "HH:mm-HH:mm" range, so "08:30" to "10:00" prints "08:30-10:00".
                            if (status > 1) {
                                tvAirHint.setText("多个");
                            } else if (status == 1) {
                                String hourStart;
                                String hourEnd;
                                String minuteStart;
                                String minuteEnd;
                                for (int j = 0; j < msg.data.size(); j++) {
                                    if (msg.data.get(j).status == 1) {
                                        status = j;
                                    }
                                }
                                hourStart = msg.data.get(status).params.startTime.substring(0, 2);
                                hourStart = String.format("%02d", Integer.valueOf(hourStart));
                                minuteStart = msg.data.get(status).params.startTime.substring(3, 5);
                                minuteStart = String.format("%02d", Integer.valueOf(minuteStart));
                                hourEnd = msg.data.get(status).params.endTime.substring(0, 2);
                                hourEnd = String.format("%02d", Integer.valueOf(hourEnd));
                                minuteEnd = msg.data.get(status).params.endTime.substring(3, 5);
                                minuteEnd = String.format("%02d", Integer.valueOf(minuteEnd));

                                tvAirHint.setText(hourStart + ":" + minuteStart + "-" + hourEnd + ":" + minuteEnd);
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
     * 风档
     */
    private void setHoodGear(boolean isSmart) {
        // The smart mode uses the smaller thumb image and manual gears use the regular one. Only
        // setHoodGear(false) is called in this class, from the end of a drag.
        if (isSmart) {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_gray));
        } else {
            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_gray));
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("delayCloseMin", "0");
        // Requesting smart mode while wind_gear is already "255" turns it off with wGear 0 and
        // devStat by light state. A new smart request sets the position to 3.
        if ("255".equals(mEntity.wind_gear) && isSmart) {
            if ("1".equals(mEntity.light_switch)) {
                params.put("devStat", "2");
            } else {
                params.put("devStat", "1");
            }
            params.put("wGear", "0");
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "setConstantWisdom");
            return;
        } else if (isSmart) {
            hoodGearPosition = 3;
        }
        // Gear 0 keeps devStat 2 only while the light is on, else 1; any other gear sets devStat
        // 2. Example: dragging to thumb 0 with the light off sends devStat 1 and wGear 0.
        if (hoodGearPosition == 0) {
            if ("1".equals(mEntity.light_switch)) {
                params.put("devStat", "2");
            } else {
                params.put("devStat", "1");
            }
        } else {
            params.put("devStat", "2");
        }

        // Thumb 4 corresponds to gear 254, matching getSeekBarProgress, where 254 maps to progress
        // 100.
        if (hoodGearPosition == 4) {
            hoodGearPosition = 254;
        }

        if (isSmart) {
            params.put("wGear", "255");
            params.put("devStat", "2");
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "setConstantWisdom");
        } else {


            // A position still holding 255 from updateUI is converted through the bar's current
            // progress instead, since 255 is the smart-mode value.
            if (hoodGearPosition == 255) {
                params.put("wGear", String.valueOf(getHoodGearPotion(seekbar.getProgress())));
            } else {
                params.put("wGear", String.valueOf(hoodGearPosition));
            }
            params.put("controller", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "setHoodGear");
        }
    }


    @SuppressLint("SetTextI18n")
    private void checkCleanRemind(boolean isTemp) {
        // 是否显示清洗提醒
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

    /**
     * Acts only on temporary refreshes for this device. When the event carries a different list,
     * the held list is cleared and refilled from a shallow clone, so every holder of the same list
     * object, mEntity included, sees the new points before updateUI runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (event.isTempRefresh) {
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone()); // 赋新值
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        if (isVirtual) {
            isOnline = true;
        } else {
            if (deviceStatus == null && deviceListBean.status == 1) isOnline = true;
            else if (deviceStatus != null && deviceStatus.status == 1) isOnline = true;
            else isOnline = false;
        }

        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);

        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.productKey)) {
            mEntity.setData(dataPointList, deviceListBean.productKey);
        } else {
            mEntity.setData(dataPointList);
        }
        // errCode "1" or "6" hides the whole bottom bar.
        if ("1".equals(mEntity.errCode) || "6".equals(mEntity.errCode)) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }

        showNewAirView();
        // When the entity reports a changed otcSwitch, the timer hints are refetched so the air
        // hint matches the new value.
        if (mEntity.otcIsChange) {
            getData(false);
        }
        if (isOnline) {

            // On the first data, or in virtual mode, errors are checked before the wash reminder,
            // and the reminder is skipped while an error is present. checkCleanRemind(false) then
            // runs on every update.
            if (isVirtual || isFirstGetData) {
                treatError();
                if (!mEntity.isError)
                    checkCleanRemind(true);
            }

            checkCleanRemind(false);

            ivCancel.setImageResource(R.mipmap.icon_device_hood_cancel_gray);
            // A locked screen hides every control and the power, delay and cancel buttons and
            // shows the lock tip; only hoodView is still refreshed.
            if ("1".equals(mEntity.lockScreen)) {
                hoodView.setViewData(dataPointList, isOnline, mEntity, deviceListBean);
                hoodView.setEnabled(true);
                llPower.setVisibility(View.GONE);
                llDelayShutdown.setVisibility(View.GONE);
                llCancel.setVisibility(View.GONE);

                cvSeekBar.setVisibility(View.GONE);
                cvNewAir.setVisibility(View.GONE);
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
                cvAutoAir.setVisibility(View.GONE);
            } else {
                cvAutoAir.setVisibility(View.VISIBLE);
                tvLockTips.setVisibility(View.GONE);
                clWorking.setVisibility(View.VISIBLE);
                hoodView.setViewData(dataPointList, isOnline, mEntity, deviceListBean);
                tvErrorHint.setVisibility(View.GONE);
                //灯
                svLight.setOpened(mEntity.isLightOpen);
                svLightRgb.setOpened(mEntity.isLightRgbOpen);
                //智恒风
                svConstantWisdom.setOpened("255".equals(mEntity.wind_gear));

                // The numeric gear is stored for setHoodGear. "255" puts the bar at 0 with the
                // small thumb; other gears use getSeekBarProgress, so "3" shows progress 75. A
                // non-numeric value is caught and leaves the bar unchanged.
                if (!TextUtils.isEmpty(mEntity.wind_gear)) {
                    try {
                        hoodGearPosition = Integer.parseInt(mEntity.wind_gear);
                        if ("255".equals(mEntity.wind_gear)) {
                            // 智恒风档位
                            seekbar.setProgress(0f);
                            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_gray));
                        } else {
                            seekbar.setProgress(getSeekBarProgress(hoodGearPosition));
                            seekbar.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_gray));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // During a steam wash the bar is hidden here, but the powered-on, error-free
                // branch below makes it visible again.
                if (mEntity.isSteamWashV2) {
                    seekbar.setVisibility(View.GONE);
                } else {
                    seekbar.setVisibility(View.VISIBLE);
                }

                if (mEntity.isPower) { // 如果开机

                    // An error while powered on hides every card and the delay and cancel buttons
                    // and shows the error hint, leaving power off available.
                    if (mEntity.isError) {
                        cvNewAir.setVisibility(View.GONE);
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
                        cvNewAir.setVisibility(View.VISIBLE);
                        cvSeekBar.setVisibility(View.VISIBLE);
                        cvLight.setVisibility(View.VISIBLE);
                        cvConstantWisdom.setVisibility(View.VISIBLE);
                        cvVentilation.setVisibility(View.VISIBLE);
                        cvWash.setVisibility(View.VISIBLE);

                        cvLinkage.setVisibility(View.GONE);
                        // Air-manager cards exist only for E6090HS, J6052HS and E6090HSW. Both are
                        // first hidden while the fan runs at gear 1-3 or 255, or at 254 without
                        // otc, and shown otherwise.
                        if (Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                            if ("1".equals(mEntity.wind_gear) || "2".equals(mEntity.wind_gear) || "3".equals(mEntity.wind_gear) ||
                                    "255".equals(mEntity.wind_gear) || ("254".equals(mEntity.wind_gear) && !mEntity.isOtc)) {
                                cvAirNow.setVisibility(View.GONE);
                                cvAir.setVisibility(View.GONE);
                            } else {
                                cvAirNow.setVisibility(View.VISIBLE);
                                cvAir.setVisibility(View.VISIBLE);
                            }

                            // With otc active, the air card and the air-quality text are shown.
                            // Quality "1" or "2" with a running fan shows both air cards; with the
                            // fan stopped the air card is hidden again. Quality "0" keeps the
                            // visibility chosen above.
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
                                    if ("1".equals(mEntity.wind_gear) || "2".equals(mEntity.wind_gear) || "3".equals(mEntity.wind_gear) ||
                                            "255".equals(mEntity.wind_gear) || "254".equals(mEntity.wind_gear)) {
                                        cvAirNow.setVisibility(View.VISIBLE);
                                        cvAir.setVisibility(View.VISIBLE);
                                    } else {
                                        cvAir.setVisibility(View.GONE);
                                    }
                                } else if ("2".equals(mEntity.airQuality)) {
                                    tvAirData.setText("差");
                                    tvAirData.setTextColor(Color.parseColor("#FF5154"));
                                    tvAirDataHint.setTextColor(Color.parseColor("#FF5154"));
                                    if ("1".equals(mEntity.wind_gear) || "2".equals(mEntity.wind_gear) || "3".equals(mEntity.wind_gear) ||
                                            "255".equals(mEntity.wind_gear) || "254".equals(mEntity.wind_gear)) {
                                        cvAirNow.setVisibility(View.VISIBLE);
                                        cvAir.setVisibility(View.VISIBLE);
                                    } else {
                                        cvAir.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Without otc, an empty or "2" otcSwitch hides the air card, a
                                // running fan hides it as well, and the quality text is hidden.
                                if (TextUtils.isEmpty(mEntity.otcSwitch) || "2".equals(mEntity.otcSwitch)) {
                                    cvAir.setVisibility(View.GONE);
                                } else {
                                    if ("1".equals(mEntity.wind_gear) || "2".equals(mEntity.wind_gear) || "3".equals(mEntity.wind_gear) ||
                                            "255".equals(mEntity.wind_gear) || "254".equals(mEntity.wind_gear)) {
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

                        // These defaults are set first, and the device_stat cases below then
                        // adjust the cards per state.
                        cvLock.setVisibility(View.VISIBLE);

                        tvErrorHint.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.VISIBLE);
                        cvNewAir.setVisibility(View.VISIBLE);
                        llPower.setVisibility(View.VISIBLE);
                        tvPower.setText("关机");
                        ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
                        switch (mEntity.device_stat) {
                            // Stat "1": the wash card shows "start". The finish dialog opens on
                            // wash_stat "254" for the listed products and on "5" for all others.
                            case "1": //开机
                                llDelayShutdown.setVisibility(View.GONE);
                                cvSeekBar.setVisibility(View.VISIBLE);
                                cvNewAir.setVisibility(View.VISIBLE);
                                tvWashHint.setText("开始");
                                cvWash.setVisibility(View.VISIBLE);
                                llCancel.setVisibility(View.GONE);
                                cvLock.setVisibility(View.VISIBLE);

                                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) ||
                                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) ||
                                        Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) ||
                                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) ||
                                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                                    if ("254".equals(mEntity.wash_stat) && !popUpCleanFinish.isShowing()) {
                                        popUpCleanFinish.showPopupWindow();
                                    }
                                } else if ("5".equals(mEntity.wash_stat) && !popUpCleanFinish.isShowing()) {
                                    popUpCleanFinish.showPopupWindow();
                                }
                                break;
                            // Stat "2": a stopped fan ("0" or empty gear) shows the wash and lock
                            // cards, and a running fan hides both.
                            case "2": // 工作
                                cvSeekBar.setVisibility(View.VISIBLE);
                                cvNewAir.setVisibility(View.VISIBLE);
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
                            // Stats "4" and "6" show the cleaning layout: gear, air and most cards
                            // are hidden, and the cancel button switches to its end icon and text.
                            // The same wash-finish check as stat "1" follows.
                            case "4":
                            case "6":
                                llDelayShutdown.setVisibility(View.GONE);
                                llCancel.setVisibility(View.VISIBLE);
                                cvSeekBar.setVisibility(View.GONE);
                                cvNewAir.setVisibility(View.GONE);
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

                                if (Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey) ||
                                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) ||
                                        Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) ||
                                        Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey) ||
                                        Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {
                                    if ("254".equals(mEntity.wash_stat) && !popUpCleanFinish.isShowing()) {
                                        popUpCleanFinish.showPopupWindow();
                                    }
                                } else if ("5".equals(mEntity.wash_stat) && !popUpCleanFinish.isShowing()) {
                                    popUpCleanFinish.showPopupWindow();
                                }

                                break;
                            // Stat "3": gear, light, smart wind and ventilation stay available,
                            // while the wash, lock and air cards are hidden.
                            case "3": // 排烟
                                cvSeekBar.setVisibility(View.VISIBLE);
                                cvNewAir.setVisibility(View.VISIBLE);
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
                            default:
                                tvWashHint.setText("开始");
                                cvWash.setVisibility(View.VISIBLE);
                                llCancel.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else {  //关机
                    llPower.setVisibility(View.VISIBLE);
                    cvVentilation.setVisibility(View.VISIBLE);
                    llDelayShutdown.setVisibility(View.GONE);
                    llCancel.setVisibility(View.GONE);

                    tvPower.setText("开机");
                    ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);

                    cvSeekBar.setVisibility(View.GONE);
                    cvNewAir.setVisibility(View.GONE);
                    cvLight.setVisibility(View.GONE);
                    cvConstantWisdom.setVisibility(View.GONE);
                    cvWash.setVisibility(View.GONE);
                    cvLinkage.setVisibility(View.GONE);
                    cvLock.setVisibility(View.VISIBLE);
                    tvAirData.setVisibility(View.GONE);
                    tvAirDataHint.setVisibility(View.GONE);
                    if (Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) ||
                            Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) ||
                            Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {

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

                // Switches follow their points only for "0" or "1"; any other value leaves the
                // switch as it was.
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

                // otcSwitch "2" also clears the air hint set by getData.
                if ("0".equals(mEntity.otcSwitch) || "2".equals(mEntity.otcSwitch)) {
                    if("2".equals(mEntity.otcSwitch)){
                        tvAirHint.setText("");
                    }
                    svAirNow.setOpened(false);
                } else if ("1".equals(mEntity.otcSwitch)) {
                    svAirNow.setOpened(true);
                }
            }
        } else {

            // Offline: only power and lock remain, ventilation is hidden as well, and the air card
            // follows the same product and otc rules as the powered-off layout.
            llPower.setVisibility(View.VISIBLE);
            llDelayShutdown.setVisibility(View.GONE);
            llCancel.setVisibility(View.GONE);
            tvPower.setText("开机");
            ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);

            cvSeekBar.setVisibility(View.GONE);
            cvNewAir.setVisibility(View.GONE);
            cvLight.setVisibility(View.GONE);
            cvConstantWisdom.setVisibility(View.GONE);
            cvVentilation.setVisibility(View.GONE);
            cvWash.setVisibility(View.GONE);
            cvLinkage.setVisibility(View.GONE);
            cvLock.setVisibility(View.VISIBLE);
            cvAirNow.setVisibility(View.GONE);
            if (Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey) ||
                    Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey) ||
                    Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)) {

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
     * Maps bar progress to a wind gear value: 25 to 1, 50 to 2, 75 to 3 and 100 to 254. Any other
     * progress falls into the default case, so 60 gives 0.
     */
    private int getHoodGearPotion(int i) {
        int hoodGear;
        switch (i) {
            default:
            case 0:
                hoodGear = 0;
                break;
            case 25:
                hoodGear = 1;
                break;
            case 50:
                hoodGear = 2;
                break;
            case 75:
                hoodGear = 3;
                break;
            case 100:
                hoodGear = 254;
                break;
        }
        return hoodGear;
    }

    /**
     * Inverse of getHoodGearPotion. Gears outside 0-3 and 254, including 255, give 0; updateUI
     * handles 255 before calling this.
     */
    private int getSeekBarProgress(int gear) {
        int progress = 0;
        switch (gear) {
            default:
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
}
