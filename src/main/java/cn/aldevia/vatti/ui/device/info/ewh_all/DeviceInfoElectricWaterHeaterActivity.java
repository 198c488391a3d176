/*
 * Drives the detail screen for a connected electric water heater. It binds the layout's views,
 * turns device data points into on-screen state, and sends user commands back as small JSON
 * data-point maps through the inherited sendData. Data arrives through onResume's fetches and
 * EventBus events and lands in the inherited dataPointList. updateUI then re-parses that list into
 * mEntity and redraws the function cards, the animated status circle and the error banner. The
 * productKey group picks labels, visible cards and whether powerMode or devMode is sent. initView
 * must run before initData, because initData reads mEntity and the dialogs that initView creates.
 */
package cn.aldevia.vatti.ui.device.info.ewh_all;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeEletricWater;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterEntity;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescPopUpV2;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import cn.belreren.base.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseDeviceInfoActivity. This class uses isVirtual, isOnline, dataPointList,
 * deviceStatus, isFirstGetData, dialogLoad, isShowErrorDialog, the green warning popups and
 * sendData without declaring them, so they come from that base.
 */
public class DeviceInfoElectricWaterHeaterActivity extends BaseDeviceInfoActivity {

    /**
     * View references filled by findViewById in initView; they are null until initView runs, so no
     * listener or render code may touch them earlier.
     */
    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    ImageView ivDeviceInfoH5;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    ImageView ivBg;
    ImageView ivShape;
    ImageView ivTransport;
    ImageView ivGif;
    TextView tvDeviceTitle;
    TextView tvDeviceCenterText;
    Banner banner;
    MagicIndicator magicIndicator;
    TextView tvDeviceBottomHintText;
    ConstraintLayout llWorkData;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    CardView cvSeekBar;
    ImageView ivCutPower;
    TextView tvCutPower;
    SwitchView svCutPower;
    CardView cvCutPower;
    ImageView ivCleanProgram;
    TextView tvWork;
    TextView tvWorkProgram;
    ImageView ivArrowRightClean;
    CardView cvProgram;
    ImageView ivOrder;
    TextView tvItem;
    TextView tvOrderHint;
    ImageView ivArrowRightOrder;
    CardView cvOrder;
    LinearLayout clWorking;
    TextView tvErrorHint;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout llMain;
    NestedScrollView nsv;
    TextView tvWorkLeft;
    View viewLine;
    TextView tvWorkRight;
    ImageView ivAiStudy;
    TextView tvAiStudy;
    SwitchView svAiStudy;
    CardView cvAiStudy;
    ImageView ivBacteriostat;
    TextView tvBacteriostat;
    SwitchView svBacteriostat;
    CardView cvBacteriostat;
    LinearLayout llBottom;
    TextView tvLog;
    LinearLayout llHotWater;
    LinearLayout llWaterQuality;

    /**
     * Retrofit client for the clean-remind and one-year filter endpoints; every request made
     * through it first builds a signed TreeMap of parameters.
     */
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    private NormalMsgDialog cleanRemindDialog;
    /**
     * Set as soon as the clean-remind popup is shown, so later updateUI passes stop calling
     * checkCleanRemind for the rest of this activity instance.
     */
    private boolean isRemindClean = false;
    private NormalMsgDialog cutPowerDialog;
    /**
     * Last error list rendered in the banner. setCircleView compares its JSON with the newly
     * parsed list to decide whether the banner must be rebuilt, and clears it while the heater
     * runs normally.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    /**
     * True when the error list differs from the one last shown; setErrorView rebuilds the banner
     * when it is set and then resets it to false.
     */
    private boolean errorChange;
    /**
     * Rotation built once on the first powered-on render and reused for every later pass.
     */
    private Animation mAnimation;
    /**
     * The program and order choosers are separate instances of the same popup type, so their
     * confirm listeners and option lists never overwrite each other.
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    private SelectProgramPopupV2 selectOrderPopUp;

    /**
     * Device record decoded from the intent's JSON extra, or a synthetic record with deviceId "0"
     * in virtual mode; every command takes its deviceId and productKey from here.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Parsed view of dataPointList. updateUI refreshes it with setData on every pass, and all
     * rendering and toggle logic reads device state from it rather than from the widgets.
     */
    private DevicePointsEletricWaterHeaterEntity mEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private final boolean isUseOneYear = false;
    /**
     * Guards checkOneYear so that the filter-replacement request fires at most once per activity
     * instance.
     */
    private boolean isOneYearChecked = false;
    /**
     * Latest nickname from a rename event; onResume prefers it for the title and copies it into
     * deviceListBean.nickname.
     */
    private String changeName;

    /**
     * Returns no presenter; this screen reaches the device through sendData and deviceService
     * instead.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_electric_water_heater;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires every control listener and sets the initial hidden state. In virtual mode it renders
     * demo data first, and the visibility resets that follow then run after that render.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
        // Function cards stay hidden until updateUI sees a powered-on heater and shows the cards
        // that its product group uses.
        tvPower.setText("开机");
        cvProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
        cvCutPower.setVisibility(View.GONE);
        llWorkData.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

        // A range of 30–75 ℃ with 46 ticks gives exactly one tick per degree, since 75 − 30 + 1 =
        // 46.
        seekbar.setMin(30);
        seekbar.setMinShowText(30);
        seekbar.setMax(75);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
        seekbar.setTickCount(46);
        // Reads mEntity, which initView has already created; before the first data arrives this is
        // the entity's default setTemp.
        seekbar.setProgress(mEntity.setTemp);
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            // Only the release of a drag sends a command, so each gesture produces one setTemp
            // instead of one per intermediate value.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                HashMap hashMap = new HashMap<>();
                hashMap.put("setTemp", seekBar.getProgress() + "");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "onSeeking");
            }
        });

        // The warning callback ignores its open flag. It re-binds the confirm button of
        // cutPowerDialog, which sends wPswitch 0, and then shows that dialog.
        svCutPower.setOnWarningListener(open -> {
            cutPowerDialog.tvRight.setOnClickListener(v -> {
                HashMap hashMap = new HashMap();
                hashMap.put("wPswitch", "0");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "cutPower");
            });
            cutPowerDialog.showPopupWindow();

        });


        // A plain click toggles from the last parsed state rather than from the switch's own
        // position, so the command always inverts what the device last reported.
        svCutPower.setOnClickListener(v -> {
            HashMap hashMap = new HashMap();
            hashMap.put("wPswitch", mEntity.isCutPowerSwitchOpen ? "0" : "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "cutPower");
        });

        // Toggling bacteriostasis also forces powerMode 2 and devMode 1. While a reservation is
        // active it adds order_switch 0, so the reservation is cancelled in the same command.
        svBacteriostat.setOnClickListener(v -> {
            HashMap hashMap = new HashMap();
            hashMap.put("bacSwitch", mEntity.isBacteriostat ? "0" : "1");
            hashMap.put("powerMode", "2");
            hashMap.put("devMode", "1");
            if (mEntity.isOrdering) {
                hashMap.put("order_switch", "0");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "svBacteriostat");
        });

        svAiStudy.isShowOpenWarning = true;
        svAiStudy.isShowClostWarning = true;
        // open tells which way the user is switching. Opening while any reservation slot is on
        // asks for confirmation first, because the AI command cancels the reservation.
        svAiStudy.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean open) {
                if (open) {
                    boolean isOrdering = false;
                    // Any single open slot counts as an active reservation; the loop stops at the
                    // first one found.
                    for (DevicePointsEletricWaterHeaterEntity.OrderTime orderTime :
                            mEntity.setOrderTimes) {
                        if (orderTime.isOpen) {
                            isOrdering = true;
                            break;
                        }
                    }
                    if (isOrdering) {
                        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                        dialog.tvTitle.setText("温馨提示");
                        dialog.tvContent.setText("当前已开启预约，开启" + tvAiStudy.getText().toString() + "将自动关闭预约，是否确认开启？");
                        dialog.tvLeft.setText("取消");
                        dialog.tvRight.setText("开启" + tvAiStudy.getText().toString());
                        dialog.isShowBottom = true;
                        dialog.showPopupWindow();
                        // Confirm sends aiBath 1 together with devMode 1, powerMode 2 and
                        // order_switch 0 in one map, so the mode change and the reservation cancel
                        // arrive together.
                        dialog.tvRight.setOnClickListener(v -> {
                            HashMap hashMap = new HashMap();
                            hashMap.put("aiBath", "1");
                            hashMap.put("devMode", "1");
                            hashMap.put("powerMode", "2");
                            hashMap.put("order_switch", "0");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "isAiBath");
                            dialog.dismiss();

                        });
                    } else {
                        // No reservation is active, so the switch toggles from the parsed state
                        // with the same mode overrides and no order_switch.
                        HashMap hashMap = new HashMap();
                        hashMap.put("aiBath", mEntity.isAiBath ? "0" : "1");
                        hashMap.put("devMode", "1");
                        hashMap.put("powerMode", "2");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "isAiBath");
                    }

                } else {
                    // Closing sends only aiBath and leaves powerMode and devMode untouched.
                    HashMap hashMap = new HashMap();
                    hashMap.put("aiBath", mEntity.isAiBath ? "0" : "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "isAiBath");
                }
            }
        });
        // A caller can open this screen with the isShowCleanRemind extra to show the clean-remind
        // popup immediately.
        if (getIntent().getBooleanExtra("isShowCleanRemind", false)) {
            showCleanRemindPopUp();
        }
    }

    /**
     * Sets up the status bar with dark text over viewTop and a white navigation bar; initData
     * repeats the setup without the navigation colour.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    /**
     * Binds every view, restores the device context from the intent extras and builds the reusable
     * popups and dialogs. In virtual mode it fabricates an online device with demo points. Product
     * key groups then pick the mode card label and the icons.
     */
    @Override
    public void initView() {
        viewTop = findViewById(R.id.v_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivBg = findViewById(R.id.iv_bg);
        ivShape = findViewById(R.id.iv_shape);
        ivTransport = findViewById(R.id.iv_transport);
        ivGif = findViewById(R.id.iv_gif);
        tvDeviceTitle = findViewById(R.id.tv_device_title);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        tvDeviceBottomHintText = findViewById(R.id.tv_device_bottom_hint_text);
        llWorkData = findViewById(R.id.iv_transport_max_size);
        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);
        seekbar = findViewById(R.id.indicatorSeekBar);
        cvSeekBar = findViewById(R.id.cv_seekbar);
        ivCutPower = findViewById(R.id.iv_cut_power);
        tvCutPower = findViewById(R.id.tv_cut_power);
        svCutPower = findViewById(R.id.sv_cut_power);
        cvCutPower = findViewById(R.id.cv_cut_power);
        ivCleanProgram = findViewById(R.id.iv_clean_program);
        tvWork = findViewById(R.id.tv_work);
        tvWorkProgram = findViewById(R.id.tv_work_program);
        ivArrowRightClean = findViewById(R.id.iv_arrow_right_clean);
        cvProgram = findViewById(R.id.cv_program);
        ivOrder = findViewById(R.id.iv_mine_order);
        tvItem = findViewById(R.id.tv_item);
        tvOrderHint = findViewById(R.id.tv_order_hint);
        ivArrowRightOrder = findViewById(R.id.iv_arrow_right_order);
        cvOrder = findViewById(R.id.cv_order);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llMain = findViewById(R.id.cl_main);
        nsv = findViewById(R.id.nsv);
        tvWorkLeft = findViewById(R.id.tv_work_left);
        viewLine = findViewById(R.id.v_line);
        tvWorkRight = findViewById(R.id.tv_work_right);
        ivAiStudy = findViewById(R.id.iv_ai_study);
        tvAiStudy = findViewById(R.id.tv_ai_study);
        svAiStudy = findViewById(R.id.sv_ai_study);
        cvAiStudy = findViewById(R.id.cv_aI_study);
        ivBacteriostat = findViewById(R.id.iv_bacteriostat);
        tvBacteriostat = findViewById(R.id.tv_bacteriostat);
        svBacteriostat = findViewById(R.id.sv_bacteriostat);
        cvBacteriostat = findViewById(R.id.cv_bacteriostat);
        llBottom = findViewById(R.id.ll_bottom);
        tvLog = findViewById(R.id.tv_log);
        llHotWater = findViewById(R.id.ll_hot_water);
        llWaterQuality = findViewById(R.id.ll_water_quality);
        // All of these route to onViewClicked, which decides what to do by view id and by the
        // online and error state.
        findViewById(R.id.cv_program).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_ai_study).setOnClickListener(this::onViewClicked);

        // Device info arrives as a JSON string. When the extra is absent, deviceListBean stays
        // null unless virtual mode builds one below.
        String Key_Vcoo_Device_Info = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(Key_Vcoo_Device_Info)) {
            deviceListBean = GsonUtils.fromJson(Key_Vcoo_Device_Info, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mEntity = new DevicePointsEletricWaterHeaterEntity();
        // Virtual mode needs productEntity from the intent, because the fake device borrows its
        // productId as productKey.
        if (isVirtual) {
            isOnline = true;
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.productKey = productEntity.productId;
            deviceListBean.deviceId = "0";
            mEntity.setData(VcooPointCodeEletricWater.setVirtualData(),
                    deviceListBean.productKey);
            // Shares the entity's demo list as dataPointList, so updateUI has data without any
            // network fetch.
            dataPointList = mEntity.dataPointList;
        }
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        selectProgramPopUp.setRvWarpContext();
        selectOrderPopUp = new SelectProgramPopupV2(mContext);
        selectOrderPopUp.setRvWarpContext();

        // Cut-power dialog text is set once here; its confirm button is bound each time the switch
        // raises its warning in initData.
        cutPowerDialog = new NormalMsgDialog(mContext);
        cutPowerDialog.isShowBottom = true;
        cutPowerDialog.tvTitle.setText("温馨提示");
        cutPowerDialog.tvContent.setText("开启出水断电有利于提高用水安全性，建议开启");
        cutPowerDialog.tvLeft.setText("取消");
        cutPowerDialog.tvRight.setText("仍然关闭");

        // The left button snoozes the reminder and the right one enables bacteriostasis; both are
        // bound in showCleanRemindPopUp.
        cleanRemindDialog = new NormalMsgDialog(mContext);
        cleanRemindDialog.isShowBottom = true;
        cleanRemindDialog.tvTitle.setText("温馨提示");
        cleanRemindDialog.tvContent.setText("检测到热水器当前水质较差，为了您和家人的健康，建议启动抑菌功能对水质进行改善");
        cleanRemindDialog.tvLeft.setText("7天内不再提醒");
        cleanRemindDialog.tvRight.setText("开启抑菌");

        svCutPower.isShowClostWarning = true;

        // In developer builds a tap on the title cycles runStat through 1, 2, …, 6, 0 to preview
        // every status. mode starts at 0, so the first tap sends 1 and the tap after 6 sends 0.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(v -> {
                mode += 1;
                if (mode > 6) {
                    mode = 0;
                }
                HashMap hashMap = new HashMap<>();
                hashMap.put("runStat", mode + "");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "llUnLock");
            });
        }

        // Starts with all six function cards hidden.
        dissmissFunctionCardView();

        // The first group chooses power levels instead of heating modes. showSelectProgram and
        // updateUI test the same keys, so that group sends powerMode where the others send
        // devMode.
        if (Const.Vatti.Vcoo.ProductKey_F50_YP07i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F60_YP07i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F80_YP07i.equals(deviceListBean.productKey)) {
            tvWork.setText("功率");
            if (Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey)) {
                tvBacteriostat.setText("健康抑菌");
            }
        } else if (Const.Vatti.Vcoo.ProductKey_BH03i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF60_BH03i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF50_BH04i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF60_BH04i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF50_DDF60_i14270.equals(deviceListBean.productKey)) {
            // The second group labels the card as heating mode and switches to the v2 bacteriostat
            // icon.
            tvWork.setText("加热模式");
            ivBacteriostat.setImageResource(R.mipmap.icon_bacteriostat_v2);
        } else if (Const.Vatti.Vcoo.ProductKey_i14240.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14245.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14241.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14242.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14243.equals(deviceListBean.productKey)) {
            // The third group does the same and also renames the AI card. tvAiStudy's text is
            // reused later in dialogs, the description popup and the status title, so this label
            // carries through the whole screen.
            tvWork.setText("加热模式");
            tvAiStudy.setText("AI净水浴");
            ivBacteriostat.setImageResource(R.mipmap.icon_bacteriostat_v2);
        }

        // These three keys hide the water-quality column and the divider next to it.
        if (Const.Vatti.Vcoo.ProductKey_i14240.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14242.equals(deviceListBean.productKey)) {
            llWaterQuality.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

    }

    /**
     * Hides all six function cards; used at start-up and whenever the heater is in error or
     * switched off.
     */
    private void dissmissFunctionCardView() {
        cvSeekBar.setVisibility(View.GONE);
        cvAiStudy.setVisibility(View.GONE);
        cvBacteriostat.setVisibility(View.GONE);
        cvCutPower.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        cvProgram.setVisibility(View.GONE);
    }

    /**
     * Reports the user's answer to the clean-remind popup: type 2 when bacteriostasis is enabled
     * and type 1 when the reminder is snoozed. The TreeMap hands the parameters to getMD5Sign in
     * key order. sign is added only afterwards, so it is not part of its own input. The response
     * goes only to the base subscriber; a 200 gets no extra handling.
     */
    private void changeCleanStatus(int type) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("type", type);
        map.put("cycleKey", "specSwtich");
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", sign);
        deviceService.postChangeY9CleanStatus(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            switch (respMsg.code) {
                                case 200:
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Asks the server whether the water-quality reminder is due for the specSwtich cycle;
     * noticeState 1 opens the popup. updateUI calls this only when the heater is on, its special
     * switch is open, no reminder has been shown yet and the dialog is not visible. Any exception
     * in onNext, for example a missing data body, is printed and dropped.
     */
    private void checkCleanRemind() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("timestamp", SysUtils.getTime());
        map.put("cycleKey", "specSwtich");
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", sign);
        deviceService.postCheckY9CleanRemind(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<CleanRemind> respMsg) {
                        try {
                            super.onNext(respMsg);
                            switch (respMsg.code) {
                                case 200:
                                    CleanRemind cleanRemind = respMsg.data;
                                    //提醒
                                    if (cleanRemind.noticeState == 1) {
                                        showCleanRemindPopUp();
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks whether the filter-replacement prompt is due. Data 1 shows a one-button dialog; tapping
     * it dismisses the dialog and posts postCheckOneYearReset. updateUI calls this once per
     * activity, only for the second product group and only while the heater is powered on.
     */
    private void checkOneYear() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", sign);
        deviceService.postCheckOneYear(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Integer>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Integer> respMsg) {
                        try {
                            super.onNext(respMsg);
                            Integer data = respMsg.data;
                            if (data == 1) {
                                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                                dialog.tvTitle.setText("温馨提示");
                                dialog.tvContent.setText("小V建议您联系售后更换内置滤芯，可以享受更净洁的沐浴体验。（滤芯更换与否，不影响本产品的正常使用）");
                                dialog.tvLeft.setVisibility(View.GONE);
                                dialog.tvRight.setText("我知道了");
                                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // A fresh timestamp and signature are built here instead
                                        // of reusing the outer map, because this request is sent
                                        // later, when the user taps.
                                        TreeMap<String, Object> map = new TreeMap<>();
                                        map.put("accessToken", APP.getToken());
                                        map.put("productKey", deviceListBean.productKey);
                                        map.put("deviceName", deviceListBean.deviceName);
                                        map.put("timestamp", SysUtils.getTime());
                                        map.put("accessKeyId", Const.ACCESS_KEY_ID);
                                        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
                                        map.put("sign", sign);
                                        deviceService.postCheckOneYearReset(map)
                                                .doOnSubscribe(dialogLoad)
                                                .subscribeOn(AndroidSchedulers.mainThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                                                    @Override
                                                    public void onNext(RespMsg<Object> respMsg) {
                                                        try {
                                                            super.onNext(respMsg);
                                                        } catch(Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                    }
                                });
                                dialog.showPopupWindow();
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Developer-only runStat counter cycled by title taps in initView.
     */
    private int mode;


    /**
     * Sends powerStat 0 when the last parsed state is on, and 1 otherwise. In virtual mode,
     * turning on also sends runStat 3 so the demo moves straight to the heating state.
     */
    private void powerSwitch() {
        HashMap hashMap = new HashMap<>();
        if (mEntity.isPower) {
            hashMap.put("powerStat", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "powerStat");
        } else {
            if (isVirtual) {
                hashMap.put("runStat", "3");
            }
            hashMap.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "powerStat");
        }
    }

    /**
     * Draws the status circle from mEntity with this priority: error first, then powered on, then
     * off. The banner and indicator are hidden at the start of every pass, and only the error
     * branch brings them back through setErrorView.
     */
    private void setCircleView() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        if (magicIndicator != null) {
            magicIndicator.setVisibility(View.GONE);
        }

        if (mEntity.isError) {
            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivShape.setVisibility(View.INVISIBLE);
            ivBg.setVisibility(View.VISIBLE);
            ivBg.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_bg);
            ivTransport.clearAnimation();
            ivTransport.setVisibility(View.INVISIBLE);
            ivGif.setVisibility(View.INVISIBLE);

            // Compares the old and new lists by their JSON text, which catches changed entries as
            // well as a changed size. The very first error leaves errorChange unset, but
            // setErrorView still builds because the banner has no adapter yet.
            if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(cn.belreren.base.util.GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                errorChange = true;
            }
            // Holds the entity's list object itself, not a copy.
            deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }

        } else if (mEntity.isPower) {
            clTop.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nsv.setBackgroundColor(Color.parseColor("#FAFAFA"));
            // Emptying the stored list makes the next non-empty error list compare as different,
            // which forces a banner rebuild.
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
            ivBg.setVisibility(View.VISIBLE);
            ivShape.setVisibility(View.VISIBLE);
            ivTransport.setVisibility(View.VISIBLE);
            ivGif.setVisibility(View.VISIBLE);

            // Artwork follows the set temperature: 60 ℃ and above uses the red set, 40–59 ℃ the
            // orange set and below 40 ℃ the blue set. For example, setTemp 45 fails the first test
            // and passes the second, so it gets orange.
            if (mEntity.setTemp >= 60) {
                ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg_2);
                ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape_2);
                ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_3);
                GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_red, ivGif);
            } else if (mEntity.setTemp < 60 && mEntity.setTemp >= 40) {
                ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg);
                ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape);
                ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_2);
                GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_orange, ivGif);
            } else {
                ivBg.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_bg);
                ivShape.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_shape);
                ivTransport.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_transport);
                GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_blue, ivGif);
            }
            // One full turn takes 2.5 s around the view's centre. It repeats forever, and the
            // linear interpolator keeps the speed constant.
            if (mAnimation == null) {
                mAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                mAnimation.setDuration(2500);
                mAnimation.setFillAfter(true);
                mAnimation.setRepeatMode(Animation.RESTART);
                mAnimation.setInterpolator(new LinearInterpolator());
                mAnimation.setRepeatCount(Animation.INFINITE);
            }
            // Starts the spin only if it is not already running, so repeated updates do not
            // restart it from 0°.
            if (ivTransport.getAnimation() == null) {
                ivTransport.startAnimation(mAnimation);
            }
        } else {
            // Powered off: only the plain shape stays visible, and the spin is stopped.
            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivBg.setVisibility(View.INVISIBLE);
            ivShape.setVisibility(View.VISIBLE);
            ivShape.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_shape);
            ivTransport.clearAnimation();
            ivTransport.setVisibility(View.INVISIBLE);
            ivGif.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * Shows deviceErrorMessages as banner pages with a dot indicator and writes the current page's
     * message into tvErrorHint. The banner is rebuilt only when errors changed or when no adapter
     * is set yet; otherwise the existing pages keep playing. setCircleView calls this only with a
     * non-empty list.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);

        // A single message needs no page dots.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            ErrorAdapter errorAdapter = new ErrorAdapter(deviceErrorMessages);
            banner.setAdapter(errorAdapter);
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Positions past the last message are ignored.
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    String msg = deviceErrorMessages.get(position).message;

                    SpannableString spanStr = new SpannableString(msg);
                    ForegroundColorSpan span1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.Black70));
                    ForegroundColorSpan span2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAppTheme));
                    // The last lenght characters form the tappable dial link, and the rest is body
                    // text. For example, a 20-character message with lenght 12 colours chars 0–7
                    // as body and makes chars 8–19 a theme-coloured link.
                    spanStr.setSpan(span1, 0, msg.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still presses call, so no call permission is needed.
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400\u2013555\u20130100")));
                        }
                    }, msg.length() - deviceErrorMessages.get(position).lenght, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(span2, msg.length() - deviceErrorMessages.get(position).lenght, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is required for the ClickableSpan to receive taps.
                    tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                    tvErrorHint.setText(spanStr);

                }


                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With a single message the text is also written from the scroll callback, so
                    // the hint is filled even when no page change is ever reported.
                    if (deviceErrorMessages.size() == 1) {
                        String msg = deviceErrorMessages.get(position).message;

                        SpannableString spanStr = new SpannableString(msg);
                        ForegroundColorSpan span1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.Black70));
                        ForegroundColorSpan span2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAppTheme));
                        spanStr.setSpan(span1, 0, msg.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400\u2013555\u20130100")));
                            }
                        }, msg.length() - deviceErrorMessages.get(position).lenght, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(span2, msg.length() - deviceErrorMessages.get(position).lenght, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                        tvErrorHint.setText(spanStr);
                    }
                }


                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
            // One dot per message; the click listener is empty, so the dots only show the
            // position.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                        @Override
                        public void onClick(int index) {

                        }
                    }
            );
            magicIndicator.setNavigator(circleNavigator);
            // Reset so that later updates with an unchanged list reuse the running banner.
            errorChange = false;
        }
    }


    /**
     * Marks the reminder as handled for this activity and shows the dialog. Enabling reports type
     * 2 and then clicks the bacteriostat switch; snoozing reports type 1. The listeners are
     * re-bound on every call.
     */
    private void showCleanRemindPopUp() {
        isRemindClean = true;
        cleanRemindDialog.tvRight.setOnClickListener(v -> {
            changeCleanStatus(2);
            cleanRemindDialog.dismiss();
            // performClick runs svBacteriostat's own listener, so the command matches a manual
            // tap, including the reservation cancel when one is active.
            svBacteriostat.performClick();
        });
        cleanRemindDialog.tvLeft.setOnClickListener(v -> {
            changeCleanStatus(1);
            cleanRemindDialog.dismiss();
        });
        cleanRemindDialog.showPopupWindow();
    }

    /**
     * Builds the four bathing-window choices (all day, morning, evening, both) from mEntity and
     * binds the confirm button to send order_switch plus any packed windows. onDataOrStatusChange
     * calls this again while the popup is visible, which rebuilds the list so the highlighted
     * choice follows the device.
     */
    private void showSelectOrder() {
        selectOrderPopUp.pleaseSelectModeStr.setText("请选择卫浴时段");
        selectOrderPopUp.setPopupGravity(Gravity.BOTTOM);
        selectOrderPopUp.tvSure.setOnClickListener(view1 -> {
            // LinkedHashMap keeps order_switch first in the JSON, ahead of any packed window.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("order_switch", selectOrderPopUp.sendData);
            int morningBathStarHour = mEntity.morningBathStarHour;
            int morningBathStarMin = mEntity.morningBathStarMin;
            int morningBathEndHour = mEntity.morningBathEndHour;
            int morningBathEndMin = mEntity.morningBathEndMin;
            // True only when the device reports an all-zero morning window, meaning none is stored
            // yet.
            boolean isUseMorningOrder = morningBathStarHour == 0 && morningBathStarMin == 0 && morningBathEndHour == 0 && morningBathEndMin == 0; //是否用上午的时间
            // An all-zero morning window falls back to 05:00–09:00.
            if (morningBathStarHour == 0 && morningBathStarMin == 0 && morningBathEndHour == 0 && morningBathEndMin == 0) {
                morningBathStarHour = 5;
                morningBathStarMin = 0;
                morningBathEndHour = 9;
                morningBathEndMin = 0;
            }
            int nightBathStarHour = mEntity.nightBathStarHour;
            int nightBathStarMin = mEntity.nightBathStarMin;
            int nightBathEndHour = mEntity.nightBathEndHour;
            int nightBathEndMin = mEntity.nightBathEndMin;
            boolean isUseNightOrder = nightBathStarHour == 0 && nightBathStarMin == 0 && nightBathEndHour == 0 && nightBathEndMin == 0;//是否用晚上的时间
            // An all-zero evening window falls back to 18:00–22:00.
            if (nightBathStarHour == 0 && nightBathStarMin == 0 && nightBathEndHour == 0 && nightBathEndMin == 0) {
                nightBathStarHour = 18;
                nightBathStarMin = 0;
                nightBathEndHour = 22;
                nightBathEndMin = 0;
            }
            // A window is packed and sent only when the device had none stored. Otherwise only
            // order_switch goes out, and the device keeps its stored window.
            if ("1".equals(selectOrderPopUp.sendData) && isUseMorningOrder) {
                Integer icon1 = morningBathStarHour & 0xFF;
                Integer icon2 = morningBathStarMin & 0xFF;
                Integer icon3 = morningBathEndHour & 0xFF;
                Integer icon4 = morningBathEndMin & 0xFF;
                // Packs start hour, start minute, end hour and end minute into one int, one byte
                // each from high to low. For example, 05:00–09:00 gives 5<<24 | 9<<8 = 83888384,
                // which is sent as a decimal string.
                map.put("order1", "" + (icon1 << 24 | icon2 << 16 | icon3 << 8 | icon4));
            } else if ("2".equals(selectOrderPopUp.sendData) && isUseNightOrder) {
                Integer icon1 = nightBathStarHour & 0xFF;
                Integer icon2 = nightBathStarMin & 0xFF;
                Integer icon3 = nightBathEndHour & 0xFF;
                Integer icon4 = nightBathEndMin & 0xFF;
                // Same byte layout for the evening window; 18:00–22:00 gives 18<<24 | 22<<8 =
                // 301995520.
                map.put("order2", "" + (icon1 << 24 | icon2 << 16 | icon3 << 8 | icon4));
            } else if ("3".equals(selectOrderPopUp.sendData)) {
                if (isUseMorningOrder) {
                    Integer icon1 = morningBathStarHour & 0xFF;
                    Integer icon2 = morningBathStarMin & 0xFF;
                    Integer icon3 = morningBathEndHour & 0xFF;
                    Integer icon4 = morningBathEndMin & 0xFF;
                    map.put("order1", "" + (icon1 << 24 | icon2 << 16 | icon3 << 8 | icon4));
                }
                if (isUseNightOrder) {
                    Integer icon1 = nightBathStarHour & 0xFF;
                    Integer icon2 = nightBathStarMin & 0xFF;
                    Integer icon3 = nightBathEndHour & 0xFF;
                    Integer icon4 = nightBathEndMin & 0xFF;
                    map.put("order2", "" + (icon1 << 24 | icon2 << 16 | icon3 << 8 | icon4));
                }
            }

            // The command is tagged with the same string that the program chooser uses.
            sendData(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram");
            selectOrderPopUp.dismiss();
        });

        ArrayList<ProgramData> list = new ArrayList<>();
        ProgramData programData1 = new ProgramData();
        // isSelect marks the option that equals the device's orderSwitch; 0 is the all-day option.
        programData1.isSelect = mEntity.orderSwitch == 0;
        programData1.sendValue = "0";
        programData1.name = "全天";
        programData1.desc = "全天24小时加热";
        programData1.icon = R.mipmap.icon_allday_bath_gray;
        programData1.selectColor = R.color.colorDarkGray;
        list.add(programData1);

        // Uses the same zero-window defaults as the confirm handler, so the descriptions show the
        // windows that would actually be sent.
        int morningBathStarHour = mEntity.morningBathStarHour;
        int morningBathStarMin = mEntity.morningBathStarMin;
        int morningBathEndHour = mEntity.morningBathEndHour;
        int morningBathEndMin = mEntity.morningBathEndMin;
        if (morningBathStarHour == 0 && morningBathStarMin == 0 && morningBathEndHour == 0 && morningBathEndMin == 0) {
            morningBathStarHour = 5;
            morningBathStarMin = 0;
            morningBathEndHour = 9;
            morningBathEndMin = 0;
        }
        int nightBathStarHour = mEntity.nightBathStarHour;
        int nightBathStarMin = mEntity.nightBathStarMin;
        int nightBathEndHour = mEntity.nightBathEndHour;
        int nightBathEndMin = mEntity.nightBathEndMin;
        if (nightBathStarHour == 0 && nightBathStarMin == 0 && nightBathEndHour == 0 && nightBathEndMin == 0) {
            nightBathStarHour = 18;
            nightBathStarMin = 0;
            nightBathEndHour = 22;
            nightBathEndMin = 0;
        }
        ProgramData programData2 = new ProgramData();
        programData2.isSelect = mEntity.orderSwitch == 1;
        programData2.sendValue = "1";
        programData2.name = "晨浴";
        // Times are formatted with two digits, so hour 5 and minute 0 become 05:00.
        String num1 = "仅在" + String.format("%02d", morningBathStarHour) + ":" + String.format("%02d", morningBathStarMin);
        String num2 = String.format("%02d", morningBathEndHour) + ":" + String.format("%02d", morningBathEndMin);
        programData2.desc = num1 + "至" + num2 + "时段加热";
        programData2.icon = R.mipmap.ic_device_info_electric_water_heater_yh05i_icon;
        programData2.selectColor = R.color.colorDarkGray;
        list.add(programData2);
        ProgramData programData3 = new ProgramData();
        programData3.isSelect = mEntity.orderSwitch == 2;
        programData3.sendValue = "2";
        programData3.name = "晚浴";
        String num3 = "仅在" + String.format("%02d", nightBathStarHour) + ":" + String.format("%02d", nightBathStarMin);
        String num4 = String.format("%02d", nightBathEndHour) + ":" + String.format("%02d", nightBathEndMin);
        programData3.desc = num3 + "至" + num4 + "时段加热";
        programData3.icon = R.mipmap.ic_device_info_electric_water_heater_yh05i_icon_3;
        programData3.selectColor = R.color.colorDarkGray;
        list.add(programData3);

        ProgramData programData4 = new ProgramData();
        programData4.isSelect = mEntity.orderSwitch == 3;
        programData4.sendValue = "3";
        programData4.name = "晨浴+晚浴";
        programData4.desc = "仅" + String.format("%02d", morningBathStarHour) + ":" + String.format("%02d", morningBathStarMin) + "至" + String.format("%02d", morningBathEndHour) + ":" + String.format("%02d", morningBathEndMin) + "和" + String.format("%02d", nightBathStarHour) + ":" + String.format("%02d", nightBathStarMin) + "至" + String.format("%02d", nightBathEndHour) + ":" + String.format("%02d", nightBathEndMin) + "时段加热";
        programData4.icon = R.mipmap.ic_device_info_electric_water_heater_yh05i_icon_2;
        programData4.selectColor = R.color.colorDarkGray;
        list.add(programData4);

        selectOrderPopUp.setProgramData(list);
        // When the popup is already open, the list is refreshed in place instead of showing the
        // popup again.
        if (!selectOrderPopUp.isShowing()) {
            selectOrderPopUp.showPopupWindow();
        }
    }

    /**
     * Opens the power or heating-mode chooser for the product group. The first group picks between
     * two wattage levels sent as powerMode; the other two groups pick between two heating modes
     * sent as devMode. Keys outside the three groups get an empty list. onDataOrStatusChange
     * rebuilds it while it is showing when devMode changes.
     */
    private void showSelectProgram() {
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        // The title is first set from the card label and then overridden for the listed keys;
        // other keys keep whatever title the popup already had.
        if ("功率".equals(tvWork.getText().toString().trim())) {
            selectProgramPopUp.pleaseSelectModeStr.setText("功率设置");
        }
        if (Const.Vatti.Vcoo.ProductKey_BH03i.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("功率设置");
        } else if (Const.Vatti.Vcoo.ProductKey_DDF60_BH03i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF50_BH04i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF60_BH04i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14245.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF50_DDF60_i14270.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("加热模式");
        }
        selectProgramPopUp.tvSure.setOnClickListener(view1 -> {
            // Nothing chosen: close without sending.
            if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                selectProgramPopUp.dismiss();
                return;
            }
            Map<String, Object> map = new LinkedHashMap<>();
            // These keys must match the wattage group used in initView and updateUI, or the
            // chooser would send the wrong data point.
            if (Const.Vatti.Vcoo.ProductKey_F50_YP07i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_F60_YP07i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_F80_YP07i.equals(deviceListBean.productKey)) {
                map.put("powerMode", selectProgramPopUp.sendData);
            } else {
                map.put("devMode", selectProgramPopUp.sendData);
            }

            sendData(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram");
            selectProgramPopUp.dismiss();
        });

        ArrayList<ProgramData> list = new ArrayList<>();

        if (Const.Vatti.Vcoo.ProductKey_F50_YP07i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F60_YP07i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F80_YP07i.equals(deviceListBean.productKey)) {
            ProgramData programData = new ProgramData();
            // powerMode 2 is the higher wattage option. ProductKey_i14140 shows different wattage
            // names and no descriptions.
            programData.isSelect = mEntity.powerMode == 2;
            programData.sendValue = "2";
            programData.name = Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey) ? "3300W" : "3200W";
            programData.desc = Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey) ? "" : "快速加热";
            programData.icon = R.mipmap.icon_3200w;
            programData.selectColor = R.color.colorDarkGray;
            list.add(programData);
            ProgramData programData2 = new ProgramData();
            // powerMode 0 is also shown as the lower option, so a device that has never set a mode
            // still has one choice highlighted.
            programData2.isSelect = mEntity.powerMode == 1 || mEntity.powerMode == 0;
            programData2.sendValue = "1";
            programData2.name = Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey) ? "2200W" : "2000W";
            programData2.desc = Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey) ? "" : "节能加热";
            programData2.icon = R.mipmap.icon_2000w;
            programData2.selectColor = R.color.colorDarkGray;
            list.add(programData2);
        } else if (Const.Vatti.Vcoo.ProductKey_BH03i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF60_BH03i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF50_BH04i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF60_BH04i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_DDF50_DDF60_i14270.equals(deviceListBean.productKey)) {
            ProgramData programData = new ProgramData();
            // devMode 0 likewise counts as mode 1.
            programData.isSelect = mEntity.devMode == 1 || mEntity.devMode == 0;
            programData.sendValue = "1";
            programData.name = "超大水量";
            programData.icon = R.mipmap.ic_device_info_electric_water_heater_icon;
            programData.selectColor = R.color.colorDarkGray;
            list.add(programData);
            ProgramData programData2 = new ProgramData();
            programData2.isSelect = mEntity.devMode == 2;
            programData2.sendValue = "2";
            programData2.name = "极速加热";
            programData2.icon = R.mipmap.icon_half_heat_gray;
            programData2.selectColor = R.color.colorDarkGray;
            list.add(programData2);
        } else if (Const.Vatti.Vcoo.ProductKey_i14240.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14245.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14241.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14242.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i14243.equals(deviceListBean.productKey)) {
            ProgramData programData = new ProgramData();
            programData.isSelect = mEntity.devMode == 1 || mEntity.devMode == 0;
            programData.sendValue = "1";
            // ProductKey_i14245 shows a different name for the same value 1.
            programData.name = Const.Vatti.Vcoo.ProductKey_i14245.equals(deviceListBean.productKey) ? "整胆加热" : "整胆水量";
            programData.icon = R.mipmap.ic_device_info_electric_water_heater_icon;
            programData.selectColor = R.color.colorDarkGray;
            list.add(programData);
            ProgramData programData2 = new ProgramData();
            programData2.isSelect = mEntity.devMode == 2;
            programData2.sendValue = "2";
            programData2.name = "半胆加热";
            programData2.icon = R.mipmap.icon_half_heat_gray;
            programData2.selectColor = R.color.colorDarkGray;
            list.add(programData2);
        }

        selectProgramPopUp.setProgramData(list);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    /**
     * Debounce timer for the plus and minus buttons; the first call creates it and later calls
     * restart it.
     */
    private CountDownTimer sendDataCountDown;

    /**
     * Each tap restarts the countdown, so a burst of taps sends one setTemp, read from the seekbar
     * when the countdown finishes. The length comes from the first call, because later calls reuse
     * the timer; in virtual mode that length is 0 s, so the value goes out almost at once.
     */
    private void startCountDownSendSeekBarData(int progress, int time) {
        if (sendDataCountDown != null) {
            // cancel followed by start resets the countdown to its full length.
            sendDataCountDown.cancel();
            sendDataCountDown.start();
        }
        if (sendDataCountDown == null) {
            // Converts seconds to milliseconds, so 3 s becomes a 3000 ms countdown ticking every
            // second, with nothing done on each tick.
            sendDataCountDown = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    HashMap hashMap = new HashMap();
                    hashMap.put("setTemp", seekbar.getProgress() + "");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "onSeeking");
                }
            };
            sendDataCountDown.start();
        }
    }


    /**
     * Shows the error popup for mEntity's errors and returns true while the heater is in error;
     * otherwise it closes any open error popup and returns false. One error uses the single popup,
     * and two or more use the multi popup. When this activity is not in the foreground, the popup
     * attaches to the top activity's content view, so it appears on whatever screen is open.
     */
    private boolean treatError() {
        if (mEntity.isError) {
            mWarningOtherPopUp_green.isShowBottom = true;
            mWarningOtherMultiPopUp_green.isShowBottom = true;
            ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    // Titles may contain line breaks; each is replaced with a colon so the message
                    // reads on one line.
                    String content = "热水器出现" + deviceErrorMessages.get(0).title.replaceAll("\n", ":");
                    mWarningOtherPopUp_green.tvMessage.setText(content);
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.tvCancel.setOnClickListener(v -> {
                        mWarningOtherPopUp_green.dismiss();
                        // The details button reopens this screen only when another activity is on
                        // top.
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoElectricWaterHeaterActivity)) {
                            readyGo(DeviceInfoElectricWaterHeaterActivity.class);
                        }
                    });
                    if (!mWarningOtherPopUp_green.isShowing()) {
                        // isShowErrorDialog is set only on this single-error path.
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    String content = null;
                    // With more than two errors the message shows the first two titles plus a
                    // summary suffix; with exactly two it shows both titles.
                    if (deviceErrorMessages.size() > 2) {
                        content = "热水器出现" + deviceErrorMessages.get(0).title.replaceAll("\n", ":") + "、" + deviceErrorMessages.get(1).title.replaceAll("\n", ":") + "等多个故障。";
                    } else {
                        content = "热水器出现" + deviceErrorMessages.get(0).title.replaceAll("\n", ":") + "、" + deviceErrorMessages.get(1).title.replaceAll("\n", ":");
                    }
                    mWarningOtherMultiPopUp_green.tvMessage.setText(content);
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(v -> {
                        mWarningOtherMultiPopUp_green.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoElectricWaterHeaterActivity)) {
                            readyGo(DeviceInfoElectricWaterHeaterActivity.class);
                        }
                    });
                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_green.isShowing()) {
                        if (SysUtils.isForeground(this)) {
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
     * Handles refreshed point lists that are tagged for all devices or addressed to this deviceId;
     * only isTempRefresh events redraw. When the event carries a different list object, its
     * contents are copied into the existing dataPointList, so the list instance other code holds
     * stays the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // && binds tighter than ||, so the refresh tag alone is enough; otherwise the deviceId
        // must be non-empty and match.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) || !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId + "")) {
            if (entity.isTempRefresh) {
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection) entity.data.clone());
                }
                updateUI();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events for other devices return here without any work.
                if (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId + "")) {
                    if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                        if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                        if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList((AliPushDeviceDataPoint) entity.data);
                            AliPushDeviceDataPoint aliPushDeviceDataPoint2 = (AliPushDeviceDataPoint) entity.data;
                            if (aliPushDeviceDataPoint2 != null && aliPushDeviceDataPoint2.items != null) {
                                // Round-tripping through JSON turns the items object into a plain
                                // map whose keys can be scanned.
                                Map<String, Object> items = (Map<String, Object>) JSON.parseObject(JSON.toJSONString(aliPushDeviceDataPoint2.items), HashMap.class);
                                Set<String> strings = items.keySet();
                                for (String key : strings) {
                                    if (key.equals("errCode")) {
                                        treatError();
                                    }
                                    if (key.equals("devMode")) {
                                        if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                                            showSelectProgram();
                                        }
                                    }
                                    if (key.equals("order_switch")) {
                                        if (selectOrderPopUp != null && selectOrderPopUp.isShowing()) {
                                            showSelectOrder();
                                        }
                                    }
                                    if (key.equals("setTemp")) {
                                        // Takes the value from mEntity, so the seekbar shows
                                        // whatever setTemp mEntity last parsed.
                                        seekbar.setProgress(mEntity.setTemp);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes to the same event type as onDataOrStatusChange. EventBus delivers each such event
     * to both methods, and each method filters by tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }


    /**
     * Sets the title from the device's show name, falling back to the product name, and a pending
     * rename takes priority over both. For a device record it then refreshes: an offline record
     * refetches the point types, an online one redraws at once, and the device data is fetched in
     * both cases.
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
     * Central click handler. An offline device ignores every click, and the more button only needs
     * the device to be online. In the error state only the power button works, and any other click
     * shows the error popup again. Otherwise each id opens the reservation screen, the mode
     * chooser, power, a one-degree temperature step or the AI description.
     */
    public void onViewClicked(View view) {
        // Fills the intent's own extras with the current product, point list and device info, so
        // any screen opened from here starts from the same data.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

        if (isOnline) {
            if (view.getId() == R.id.tv_right) {
                if (isOnline) {
                    bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                    readyGo(DeviceMoreForVcooActivity.class, bundle);
                }
                return;
            }
        } else {
            return;
        }
        // Cleared before handling, so treatError can set it again if it shows the single-error
        // popup.
        isShowErrorDialog = false;
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) {
                powerSwitch();
            } else {
                treatError();
            }
        } else {
            switch (view.getId()) {
                case R.id.cv_order:
                    bundle.putBoolean("isOneOrder", true);
                    bundle.putString("aiText", tvAiStudy.getText().toString());
                    readyGo(DeviceElecticWaterMoreReservationActivity.class, bundle);
                    break;
                case R.id.cv_program:
                    showSelectProgram();
                    break;
                case R.id.ll_power:
                    powerSwitch();
                    break;
                case R.id.iv_add:
                    // Steps one degree and debounces the send: 3 s on a real device and 0 s in
                    // virtual mode.
                    seekbar.setProgress(seekbar.getProgress() + 1);
                    startCountDownSendSeekBarData(seekbar.getProgress(), isVirtual ? 0 : 3);
                    break;
                case R.id.iv_reduce:
                    seekbar.setProgress(seekbar.getProgress() - 1);
                    startCountDownSendSeekBarData(seekbar.getProgress(), isVirtual ? 0 : 3);
                    break;
                case R.id.tv_ai_study:
                    // The description popup uses tvAiStudy's text, so it follows the
                    // product-specific name set in initView.
                    FunctionDescPopUpV2 functionDescPopUpV2 = new FunctionDescPopUpV2(mContext);
                    functionDescPopUpV2.ivIcon.setImageResource(R.mipmap.icon_ai_study_gray);
                    functionDescPopUpV2.ivIcon.setImageResource(R.mipmap.icon_ai_study_gray_v2);
                    functionDescPopUpV2.tvTitle.setText(tvAiStudy.getText().toString());
                    functionDescPopUpV2.tvCancel.setText("知道了");
                    functionDescPopUpV2.tvDesc.setText("开启" + tvAiStudy.getText().toString() + "后，设备将学习您的洗浴习惯，并根据您日常的洗浴时间提前为您开启热水器。");
                    functionDescPopUpV2.showPopupWindow();
                    break;
            }
        }
    }

    /**
     * Main render pass, run after each data or status change. It recomputes isOnline, re-parses
     * dataPointList into mEntity and redraws the screen. Every control is first reset to enabled
     * and opaque; later checks dim them to alpha 0.36 and disable them for bacteriostasis, AI
     * bath, running water or active reservations. Because the reset runs on every pass, a control
     * unlocks again once its condition clears. Offline devices only get the status dot.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // Stops early when the activity is no longer alive, before any view or dialog is touched.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Virtual mode is always online; otherwise the latest deviceStatus wins over the record
        // from the device list.
        isOnline = isVirtual ? true : deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        // ARGB green when online and light gray when offline.
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // Without points only the status dot is updated.
        if (dataPointList == null) {
            return;
        }
        if (dataPointList.size() == 0) {
            return;
        }
        mEntity.setData(dataPointList, deviceListBean.productKey);

        if (isOnline) {
            // On the first data, and always in virtual mode, the seekbar jumps to the device's set
            // temperature and any error popup appears. Later passes leave the seekbar to the user
            // and to setTemp pushes.
            if (isVirtual || isFirstGetData) {
                seekbar.setProgress(mEntity.setTemp);
                treatError();

            }
            clWorking.setVisibility(View.VISIBLE);
            tvErrorHint.setVisibility(View.GONE);
            tvDeviceBottomHintText.setText("");

            setCircleView();

            // Every pass starts from fully enabled controls; the checks below take away whatever
            // the current state forbids.
            cvProgram.setAlpha(1f);
            cvOrder.setAlpha(1f);
            cvSeekBar.setAlpha(1f);
            cvCutPower.setAlpha(1f);
            cvAiStudy.setAlpha(1f);
            cvBacteriostat.setAlpha(1f);
            llPower.setAlpha(1f);
            svAiStudy.setEnabled(true);
            svBacteriostat.setEnabled(true);
            svCutPower.setEnabled(true);
            cvProgram.setEnabled(true);
            cvOrder.setEnabled(true);
            ivAdd.setEnabled(true);
            ivReduce.setEnabled(true);
            seekbar.setEnabled(true);
            llPower.setEnabled(true);
            // Error state: controls are hidden, the hint is shown and the power button is removed.
            if (mEntity.isError) {
                dissmissFunctionCardView();
                tvErrorHint.setVisibility(View.VISIBLE);
                llWorkData.setVisibility(View.GONE);
                tvDeviceTitle.setText("");
                tvDeviceCenterText.setText("");
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                tvPower.setText("关机");
                llPower.setVisibility(View.GONE);
            } else if (mEntity.isPower) {
                // The clean reminder is requested only once, and only while the special switch is
                // on and the dialog is not already showing.
                if (!isRemindClean) {
                    if (mEntity.isSpecialSwitchOpen) {
                        if (cleanRemindDialog != null && !cleanRemindDialog.isShowing()) {
                            checkCleanRemind();
                        }
                    }
                }
                if (Const.Vatti.Vcoo.ProductKey_BH03i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_DDF60_BH03i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_DDF50_BH04i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_DDF60_BH04i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_DDF50_DDF60_i14270.equals(deviceListBean.productKey)) {
                    // The flag is set before the request, so a failed request is not retried
                    // within this activity.
                    if (!isOneYearChecked) {
                        isOneYearChecked = true;
                        checkOneYear();
                    }
                }

                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                seekbar.setVisibility(View.VISIBLE);
                llPower.setVisibility(View.VISIBLE);
                tvErrorHint.setVisibility(View.GONE);
                svAiStudy.setOpened(mEntity.isAiBath);
                svBacteriostat.setOpened(mEntity.isBacteriostat);
                // Active bacteriostasis locks the mode card, the temperature and the AI switch.
                if (mEntity.isBacteriostat) {
                    cvProgram.setAlpha(0.36f);
                    cvSeekBar.setAlpha(0.36f);
                    cvAiStudy.setAlpha(0.36f);
                    cvProgram.setEnabled(false);
                    seekbar.setEnabled(false);
                    svAiStudy.setEnabled(false);
                }
                if (mEntity.isAiBath) {
                    cvProgram.setAlpha(0.36f);
                    cvProgram.setEnabled(false);
                }

                // Each group shows all six cards, except ProductKey_i14140, which hides the AI
                // card. The mode card text comes from powerMode for the wattage groups and from
                // devMode for the heating-mode groups.
                if (Const.Vatti.Vcoo.ProductKey_F50_YP07i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_F60_YP07i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_F80_YP07i.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvSeekBar.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvCutPower.setVisibility(View.VISIBLE);
                    cvBacteriostat.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    if (mEntity.powerMode == 2) {
                        tvWorkProgram.setText("3200W");
                    } else {
                        tvWorkProgram.setText("2000W");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i14140.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvSeekBar.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvCutPower.setVisibility(View.VISIBLE);
                    cvBacteriostat.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.GONE);
                    if (mEntity.powerMode == 2) {
                        tvWorkProgram.setText("3300W");
                    } else {
                        tvWorkProgram.setText("2200W");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_BH03i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_DDF60_BH03i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_DDF50_BH04i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_DDF60_BH04i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_DDF50_DDF60_i14270.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvSeekBar.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvCutPower.setVisibility(View.VISIBLE);
                    cvBacteriostat.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    if (mEntity.devMode == 2) {
                        tvWorkProgram.setText("极速加热");
                    } else {
                        tvWorkProgram.setText("超大水量");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i14240.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i14245.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i14241.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i14242.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i14243.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvSeekBar.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvCutPower.setVisibility(View.VISIBLE);
                    cvBacteriostat.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    if (mEntity.devMode == 2) {
                        tvWorkProgram.setText("半胆加热");
                    } else {
                        tvWorkProgram.setText(Const.Vatti.Vcoo.ProductKey_i14245.equals(deviceListBean.productKey) ? "整胆加热" : "整胆水量");
                    }
                }
                tvPower.setText("关机");
                // devMode 4 hides the cut-power card, overriding the group visibility set just
                // above.
                if (mEntity.devMode == 4) {
                    cvCutPower.setVisibility(View.GONE);
                } else {
                    cvCutPower.setVisibility(View.VISIBLE);
                }
                llWorkData.setVisibility(View.VISIBLE);
                tvDeviceCenterText.setText("");
                // runStat picks the status title. Value 2 additionally dims and disables every
                // control, including the power button, and writes a notice in the centre text.
                switch (mEntity.runStat) {
                    case 1:
                        tvDeviceTitle.setText("保温中");
                        break;
                    case 2:
                        tvDeviceTitle.setText("出水中");
                        cvProgram.setAlpha(0.36f);
                        cvOrder.setAlpha(0.36f);
                        cvSeekBar.setAlpha(0.36f);
                        cvCutPower.setAlpha(0.36f);
                        cvAiStudy.setAlpha(0.36f);
                        cvBacteriostat.setAlpha(0.36f);
                        llPower.setAlpha(0.36f);
                        svAiStudy.setEnabled(false);
                        svBacteriostat.setEnabled(false);
                        svCutPower.setEnabled(false);
                        cvProgram.setEnabled(false);
                        cvOrder.setEnabled(false);
                        ivAdd.setEnabled(false);
                        ivReduce.setEnabled(false);
                        seekbar.setEnabled(false);
                        llPower.setEnabled(false);
                        tvDeviceCenterText.setText("此时不支持\n控制设备");
                        break;
                    case 3:
                        tvDeviceTitle.setText("加热中");
                        break;
                    case 4:
                        tvDeviceTitle.setText("保温中");
                        break;
                    case 5:
                        tvDeviceTitle.setText("预约中");
                        break;
                    case 6:
                        tvDeviceTitle.setText("抑菌中");
                        break;
                    case 7:
                        tvDeviceTitle.setText(tvAiStudy.getText().toString());
                        break;
                }
                // With AI bath on, aiOrderEn 0 and water running, the running-water title is kept.
                // Bacteriostasis then overrides the title unless water is running.
                if (mEntity.isAiBath) {
                    if (mEntity.aiOrderEn == 0 && mEntity.runStat == 2) {
                        tvDeviceTitle.setText("出水中");
                    }
                }
                if (mEntity.isBacteriostat) {
                    if (mEntity.runStat != 2) {
                        tvDeviceTitle.setText("抑菌中");
                    }
                }
                // The centre shows the current temperature, the left column the hot-water
                // percentage, and the right column water quality, where 1 means poor and any other
                // value good.
                tvDeviceCenterText.setText(mEntity.curTemp + "℃");
                tvWorkLeft.setText(mEntity.curHotWaterPercent + "%");
                if (mEntity.waterQuality == 1) {
                    tvWorkRight.setText("差");
                } else {
                    tvWorkRight.setText("优");
                }
                // For a single-slot device with that slot on, the hint shows its start time and
                // set temperature; start 6:30 and 50 ℃ becomes 06:30、50℃. A slot with invalid
                // times shows the not-set text instead.
                if (mEntity.setOrderTimes.size() == 1 && mEntity.setOrderTimes.get(0).isOpen) {
                    DevicePointsEletricWaterHeaterEntity.OrderTime orderTime = mEntity.setOrderTimes.get(0);
                    if (orderTime.isValidTime()) {
                        String hour = String.format("%02d", orderTime.mStartHour);
                        String min = String.format("%02d", orderTime.mStartMin);
                        String data1 = hour + ":" + min;
                        tvOrderHint.setText("已预约 " + data1 + "、" + orderTime.mSetTemp + "℃");
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                    } else {
                        tvOrderHint.setText("未设定");
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                    }
                    cvProgram.setEnabled(false);
                    cvProgram.setAlpha(0.36f);
                } else {
                    // With several slots, the loop counts the open ones and checks that each has
                    // valid times. Two or more valid slots give the multi-window label, one valid
                    // slot shows its mOrderTimeStr, and anything else shows not set.
                    boolean isOrder = true;
                    DevicePointsEletricWaterHeaterEntity.OrderTime orderTime = null;
                    int orderNum = 0;
                    for (DevicePointsEletricWaterHeaterEntity.OrderTime order : mEntity.setOrderTimes) {
                        if (order.isOpen) {
                            orderNum++;
                            if (!order.isValidTime()) {
                                isOrder = false;
                            }
                            orderTime = order;
                        }
                    }
                    if(orderNum>1&&isOrder){
                        tvOrderHint.setText("多时段");
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                    }else if (orderNum == 1&&isOrder) {
                        tvOrderHint.setText(orderTime.mOrderTimeStr);
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                    } else {
                        tvOrderHint.setText("未设定");
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                    }
                    // Any open slot locks the mode card.
                    if (orderNum >= 1) {
                        cvProgram.setEnabled(false);
                        cvProgram.setAlpha(0.36f);
                    }
                }
                // The switch mirrors the device state. When cut power is off, whichever path
                // turned it off, a still-open confirmation dialog is closed.
                svCutPower.setOpened(mEntity.isCutPowerSwitchOpen);

                if (!mEntity.isCutPowerSwitchOpen) {
                    if (cutPowerDialog != null && cutPowerDialog.isShowing()) {
                        cutPowerDialog.dismiss();
                    }
                }
            } else {
                // Powered off: cards are hidden and power-on is offered. Any open chooser is
                // closed, since its choices no longer apply.
                dissmissFunctionCardView();
                llPower.setVisibility(View.VISIBLE);
                tvPower.setText("开机");
                llWorkData.setVisibility(View.GONE);
                tvDeviceTitle.setText("");
                tvDeviceCenterText.setText("已关机");
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

                if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                    selectProgramPopUp.dismiss();
                }

                if (selectOrderPopUp != null && selectOrderPopUp.isShowing()) {
                    selectOrderPopUp.dismiss();
                }
            }
        }
    }
}
