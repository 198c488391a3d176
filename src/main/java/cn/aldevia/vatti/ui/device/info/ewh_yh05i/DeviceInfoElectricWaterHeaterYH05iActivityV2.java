/*
 * Runs the control screen for one networked electric water heater. It reads the device and product
 * from the launching intent and loads the device's data-point list into a
 * DevicePointsEletricWaterHeaterYH05iEntity, from which updateUI redraws the cards, texts,
 * animation and fault banner. EventBus subscribers and onResume bring in new data or refetch it,
 * then trigger a redraw. User actions become small JSON maps sent with sendData to the device id.
 * initView must run before initData and updateUI, because it creates the entity, popups and
 * dialogs they use.
 */
package cn.aldevia.vatti.ui.device.info.ewh_yh05i;

import org.greenrobot.eventbus.Subscribe;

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
import android.view.View.OnClickListener;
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
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeYH05i;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterYH05iEntity;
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
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoElectricWaterHeaterYH05iActivityV2 extends BaseDeviceInfoActivity {

    /**
     * View references bound once in initView; every later method assumes they are non-null.
     */
    View viewTop;
    ImageView ivDeviceInfoH5;
    TextView tvWork;
    TextView tvWorkProgram;
    ConstraintLayout llWorkData;
    ImageView ivCleanProgram;
    TextView tvCutPower;
    SwitchView svCutPower;
    ImageView ivArrowRightClean;
    CardView cvProgram;
    ImageView ivOrder;
    TextView tvItem;
    TextView tvOrderHint;
    ImageView ivArrowRightOrder;
    ShapeView spvIsOnline;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    TextView tvDeviceTitle;
    TextView tvDeviceBottomHintText;
    TextView tvCurTemp;
    TextView tvHotWaterPercent;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    CardView cvSeekBar;
    CardView cvOrder;
    ImageView ivCutPower;
    CardView cvCutPower;
    ImageView ivBg;
    ImageView ivShape;
    ImageView ivTransport;
    ImageView ivGif;
    TextView tvDeviceCenterText;
    TextView tvErrorHint;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    Banner banner;
    MagicIndicator magicIndicator;
    LinearLayout clWorking;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout clTop;
    ConstraintLayout llMain;
    NestedScrollView nsv;

    /**
     * Product description from the intent; onResume uses its mDeviceName as the title when the
     * device entry has no display name.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Device entry decoded from the JSON intent extra, or a blank entry with deviceId "0" in
     * virtual mode. Its deviceId is the target of every sendData call and the filter for incoming
     * events.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Parsed view of dataPointList, refilled by setData on each updateUI. Click handlers, popups
     * and the debounce timer all read the current state from it, so they act on whatever the last
     * update carried.
     */
    private DevicePointsEletricWaterHeaterYH05iEntity mEntity;
    /**
     * Two separate instances of the same popup class, one for heating modes and one for bath
     * periods, so each keeps its own list and its own sendData selection.
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    private SelectProgramPopupV2 selectOrderPopUp;
    //服务
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    /**
     * Name received from the name-change event; onResume gives it priority over the stored name
     * and writes it into deviceListBean.nickname.
     */
    private String changeName;
    /**
     * Confirmation for turning the outlet power cut off; its right button is wired in the warning
     * listener set up in initData.
     */
    private NormalMsgDialog cutPowerDialog;
    /**
     * Cleaning reminder; its buttons are rewired each time showCleanRemindPopUp shows it.
     */
    private NormalMsgDialog cleanRemindDialog;
    /**
     * Set in setCircleView when the fault list differs from the one last shown. setErrorView
     * rebuilds the banner only when this flag is true or no adapter exists yet, then clears it.
     */
    private boolean errorChange;
    /**
     * Debounce timer for the plus and minus buttons, created on the first tap and restarted on
     * later taps.
     */
    private CountDownTimer sendDataCountDown;
    /**
     * Rotation for the ring image, created on first use and reused afterwards.
     */
    private Animation mAnimation;
    /**
     * Fault list last shown in the banner, kept so the next update can tell whether the faults
     * changed.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;

    /**
     * Pads the status bar placeholder view, uses dark status bar text and a white navigation bar
     * to match the light page.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_electric_water_heater_yh05i_v2;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Binds every view and sends six clickable views to onViewClicked. It then builds the entity,
     * popups and dialogs that initData, updateUI and the click handlers use, so it must finish
     * before any of them runs.
     */
    @Override
    public void initView() {
        viewTop = findViewById(R.id.view_top);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivDeviceInfoH5 = (ImageView) findViewById(R.id.iv_device_info_h5);
        spvIsOnline = (ShapeView) findViewById(R.id.sp_is_online);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.iv_close_warning);
        clWarning = (ConstraintLayout) findViewById(R.id.cl_warning);
        ivBg = (ImageView) findViewById(R.id.iv_bg);
        ivShape = (ImageView) findViewById(R.id.iv_shape);
        ivTransport = (ImageView) findViewById(R.id.iv_transport);
        ivGif = (ImageView) findViewById(R.id.iv_gif);
        tvDeviceTitle = (TextView) findViewById(R.id.tv_device_title);
        tvDeviceCenterText = (TextView) findViewById(R.id.tv_device_center_text);
        banner = (Banner) findViewById(R.id.banner);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        tvDeviceBottomHintText = (TextView) findViewById(R.id.tv_device_bottom_hint_text);
        tvCurTemp = (TextView) findViewById(R.id.tv_cur_temp);
        tvHotWaterPercent = (TextView) findViewById(R.id.tv_hot_water_percent);
        llWorkData = (ConstraintLayout) findViewById(R.id.ll_work_data);
        ivReduce = (ImageView) findViewById(R.id.iv_reduce);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        seekbar = (IndicatorSeekBar) findViewById(R.id.seekbar);
        cvSeekBar = (CardView) findViewById(R.id.cv_seekbar);
        ivCutPower = (ImageView) findViewById(R.id.iv_cut_power);
        tvCutPower = (TextView) findViewById(R.id.tv_cut_power);
        svCutPower = (SwitchView) findViewById(R.id.svc_cut_power);
        cvCutPower = (CardView) findViewById(R.id.cv_cut_power);
        ivCleanProgram = (ImageView) findViewById(R.id.iv_clean_program);
        tvWork = (TextView) findViewById(R.id.tv_work);
        tvWorkProgram = (TextView) findViewById(R.id.tv_work_program);
        ivArrowRightClean = (ImageView) findViewById(R.id.iv_arrow_right_clean);
        cvProgram = (CardView) findViewById(R.id.cv_program);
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
        llMain = (ConstraintLayout) findViewById(R.id.ll_main);
        nsv = (NestedScrollView) findViewById(R.id.nsv);
        findViewById(R.id.cv_program).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);

        // The device arrives as JSON; when the extra is missing or empty, deviceListBean stays
        // null unless virtual mode fills it below.
        String dataPointInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");

        if (!TextUtils.isEmpty(dataPointInfo)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(dataPointInfo, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mEntity = new DevicePointsEletricWaterHeaterYH05iEntity();

        // Virtual mode fills the entity with demo values, forces online, shares the entity's list
        // as dataPointList and uses deviceId "0", so the rest of the screen runs without a real
        // device.
        if (isVirtual) {
            mEntity.setData(VcooPointCodeYH05i.setVirtualData());
            isOnline = true;
            this.dataPointList = mEntity.dataPointList;
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }

        //rv宽度适应内容
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        selectProgramPopUp.setRvWarpContext();
        selectOrderPopUp = new SelectProgramPopupV2(mContext);
        selectOrderPopUp.setRvWarpContext();

        // Texts are set once here; only the right-button action is attached later, when the switch
        // raises its warning.
        cutPowerDialog = new NormalMsgDialog(mContext);
        cutPowerDialog.isShowBottom = true;
        cutPowerDialog.tvTitle.setText("是否关闭出水断电");
        cutPowerDialog.tvContent.setText("出水断电，可以更进一步提高安全性，建议开启");
        cutPowerDialog.tvLeft.setText("取消");
        cutPowerDialog.tvRight.setText("仍然关闭");

        // Texts are fixed here; the right button books cleaning and the left one postpones the
        // reminder, both wired in showCleanRemindPopUp.
        cleanRemindDialog = new NormalMsgDialog(mContext);
        cleanRemindDialog.isShowBottom = true;
        cleanRemindDialog.tvTitle.setText("清洁提示");
        cleanRemindDialog.tvContent.setText("热水器需要清洗了，为了您的健康，请尽快预约清洗服务。");
        cleanRemindDialog.tvLeft.setText("7天内不提示");
        cleanRemindDialog.tvRight.setText("预约清洗");

        svCutPower.isShowClostWarning = true;

    }

    /**
     * Starts with every control card hidden and the power button reading "开机", so nothing can be
     * used before updateUI has real data. It then configures the temperature slider and wires the
     * slider and the power-cut switch.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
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
        //设置返回和更多
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

        // The range 30–75 ℃ with 46 ticks gives exactly one tick per degree: 75 − 30 + 1 = 46.
        seekbar.setMin(30);
        seekbar.setMinShowText(30);
        seekbar.setMax(75);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
        seekbar.setTickCount(46);
        // Starts from the entity's current setTemp; before any data arrives this is whatever the
        // entity holds by default.
        seekbar.setProgress(mEntity.setTemp);

        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar bar) {
            }

            // Sends only when the finger lifts, so a drag produces one command carrying the final
            // value as a string, e.g. {"setTemp":"45"}.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar bar) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("setTemp", bar.getProgress() + "");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
            }
        });
        // When the switch warns about being turned off, the confirmation button is rebound to send
        // wPswitch 0 and the dialog opens. Nothing is sent unless the user confirms.
        svCutPower.setOnWarningListener(
                new SwitchView.OnWarningListener() {
                    @Override
                    public void onWarning(boolean isWarning) {
                        cutPowerDialog.tvRight.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("wPswitch", "0");
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cutPower");
                            }
                        });
                        cutPowerDialog.showPopupWindow();

                    }
                }
        );
        // Sends the opposite of the entity's current state, "0" when open and "1" when closed. The
        // switch's shown state is then set from the device's reply through setOpened in updateUI.
        svCutPower.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("wPswitch", mEntity.isCutPowerSwitchOpen ? "0" : "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cutPower");

            }
        });

        // The launcher can ask for the cleaning reminder right away through this boolean extra,
        // without the server check in checkCleanRemind.
        if (getIntent().getBooleanExtra("isShowCleanRemind", false)) {
            showCleanRemindPopUp();
        }
    }

    /**
     * Accepts a refresh when the tag is the general refresh tag, or when the event names this
     * device; only events marked isTempRefresh change the list and redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) || !TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
            if (event.isTempRefresh) {
                // When the event carries this very list, nothing is copied. Clearing first would
                // empty the source before the copy, leaving an empty list.
                if (dataPointList == event.data) {
                    this.dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    // Otherwise the contents are replaced in place from a clone of the event's
                    // list, so the same list object stays in use.
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

    /**
     * Redraws the screen from dataPointList. Branches are checked in priority order: outlet
     * running (runStat 2) locks all controls and returns early; a fault hides the controls and
     * shows the hint; power on shows controls suited to devMode; otherwise the powered-off layout.
     * Offline or with an empty list, only the online dot changes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();

        // Events can arrive after the activity has finished; touching its views then is skipped.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        //设备在线状态
        if (!isVirtual) isOnline = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        else isOnline = true;
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        if (dataPointList != null && dataPointList.size() != 0) {
            mEntity.setData(dataPointList);

            if (isOnline) {
                // The slider is set from the device only in virtual mode or on the first data.
                // Later pushed setTemp changes move it in onDataOrStatusChange instead.
                if (isVirtual || isFirstGetData) {
                    seekbar.setProgress(mEntity.setTemp);
                    treatError();
                }

                // While the entity's special switch is on and the reminder is closed, every redraw
                // asks the server again whether to remind.
                if (mEntity.isSpecialSwitchOpen) {
                    if (cleanRemindDialog != null && !cleanRemindDialog.isShowing()) {
                        checkCleanRemind();
                    }
                }

                clWorking.setVisibility(View.VISIBLE);
                tvErrorHint.setVisibility(View.GONE);
                tvDeviceBottomHintText.setText("");

                // The ring is drawn before the state branches, so it is updated even when the
                // runStat 2 branch below returns early.
                setCircleView();
                // runStat 2 hides every control card and the power button and shows a red message,
                // so no command can be issued while water is running.
                if (mEntity.runStat == 2) { // 出水状态不支持设备
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                    cvProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvSeekBar.setVisibility(View.GONE);
                    cvCutPower.setVisibility(View.GONE);
                    llWorkData.setVisibility(View.GONE);

                    llPower.setVisibility(View.GONE);
                    tvDeviceCenterText.setText("此时不支持\n控制设备");
                    tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                    tvDeviceTitle.setText("出水中");
                    tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                    return;
                }
                // A fault overrides power state: controls and the power button are hidden and only
                // the error hint stays. The popup itself comes from treatError.
                if (mEntity.isError) {//故障
                    cvProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvSeekBar.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    cvCutPower.setVisibility(View.GONE);
                    llWorkData.setVisibility(View.GONE);

                    tvDeviceTitle.setText("");
                    tvDeviceCenterText.setText("");
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

                    tvPower.setText("关机");
                    llPower.setVisibility(View.GONE);
                } else if (mEntity.isPower) {//设备开机状态
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);


                    tvErrorHint.setVisibility(View.GONE);
                    cvProgram.setVisibility(View.VISIBLE);
                    cvSeekBar.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvCutPower.setVisibility(View.VISIBLE);

                    llPower.setVisibility(View.VISIBLE);
                    tvPower.setText("关机");

                    seekbar.setVisibility(View.VISIBLE);
                    // devMode 2, 3 and 4 have their own names; any other value, including 0 and 1,
                    // shows the whole-tank mode.
                    if (mEntity.devMode == 2) {
                        tvWorkProgram.setText("半胆模式");
                    } else if (mEntity.devMode == 3) {
                        tvWorkProgram.setText("抑菌模式");
                    } else if (mEntity.devMode == 4) {
                        tvWorkProgram.setText("增容模式");
                    } else {
                        tvWorkProgram.setText("整胆模式");
                    }

                    // orderSwitch 1, 2 and 3 are morning, evening and both; any other value shows
                    // the all-day text.
                    if (mEntity.orderSwitch == 1) {
                        tvOrderHint.setText("晨浴");
                    } else if (mEntity.orderSwitch == 2) {
                        tvOrderHint.setText("晚浴");
                    } else if (mEntity.orderSwitch == 3) {
                        tvOrderHint.setText("晨浴+晚浴");
                    } else {
                        tvOrderHint.setText("全天");
                    }
                    // The bath-period card shows only for modes 1 to 4, so devMode 0 hides it even
                    // though the mode text reads whole-tank.
                    if (mEntity.devMode == 1 || mEntity.devMode == 2 || mEntity.devMode == 3 || mEntity.devMode == 4) {
                        cvOrder.setVisibility(View.VISIBLE);
                    } else {
                        cvOrder.setVisibility(View.GONE);
                    }
                    // Modes 3 and 4 hide the temperature card because the device controls
                    // temperature there; only mode 3 also shows a hint under the ring.
                    if (mEntity.devMode == 3 || mEntity.devMode == 4) {
                        cvSeekBar.setVisibility(View.GONE);
                        if (mEntity.devMode == 3) {
                            tvDeviceBottomHintText.setText("净化抑菌中...");
                        }
                    } else {
                        cvSeekBar.setVisibility(View.VISIBLE);
                        tvDeviceBottomHintText.setText("");
                    }

                    // In mode 4 the outlet power-cut card is hidden; every other powered-on mode
                    // shows it.
                    if (mEntity.devMode == 4) {
                        cvCutPower.setVisibility(View.GONE);
                    } else {
                        cvCutPower.setVisibility(View.VISIBLE);
                    }
                    //工作数据的状态
                    llWorkData.setVisibility(View.VISIBLE);
                    tvDeviceCenterText.setText("");

                    // runStat 3, 4 and 5 set heating, keeping warm and idle; any other value
                    // leaves the previous title in place.
                    switch (mEntity.runStat) {
                        case 3:
                            tvDeviceTitle.setText("加热中");
                            break;
                        case 4:
                            tvDeviceTitle.setText("保温中");
                            break;
                        case 5:
                            tvDeviceTitle.setText("空闲中");
                            break;
                    }

                    tvCurTemp.setText(mEntity.curTemp + "℃");
                    tvHotWaterPercent.setText(mEntity.curHotWaterPercent + "%");
                    // Once the device reports the power cut as off, a still-open confirmation
                    // dialog is closed, since the choice has taken effect.
                    svCutPower.setOpened(mEntity.isCutPowerSwitchOpen);
                    if (!mEntity.isCutPowerSwitchOpen) {
                        if (cutPowerDialog != null && cutPowerDialog.isShowing()) {
                            cutPowerDialog.dismiss();
                        }
                    }

                } else {
                    // Powered off: only the power button stays, and any open mode or period popup
                    // is closed so a stale choice can't be confirmed.
                    tvPower.setText("开机");

                    llPower.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvSeekBar.setVisibility(View.GONE);
                    cvCutPower.setVisibility(View.GONE);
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

    /**
     * Handles pushes about this device. A status change refetches device data through the base
     * activity. A data-point change is merged into the list, and then each changed key triggers
     * its own follow-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events without a device id, or for another device, are dropped before any cast
                // of event.data.
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) (event.data)).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // The pushed items are handed to the base activity's changeDataPointList
                        // before the key loop, so the follow-ups below read the new values through
                        // mEntity.
                        changeDataPointList(((AliPushDeviceDataPoint) event.data));
                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) event.data;
                        if (aliPushDeviceDataPoint != null && aliPushDeviceDataPoint.items != null) {
                            Object jsonObject = aliPushDeviceDataPoint.items;
                            String str = JSON.toJSONString(jsonObject);
                            // The items are serialized and parsed back into a map only to get the
                            // set of changed keys; the values are not used here.
                            HashMap<String, String> hashMap = JSON.parseObject(str, HashMap.class);

                            // errCode re-runs fault handling; devMode and order_switch rebuild
                            // their popups only if open; setTemp moves the slider to the device's
                            // value.
                            for (String code : hashMap.keySet()) {

                                if (code.equals("errCode")) {
                                    treatError();
                                }
                                if (code.equals("devMode") && selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                                    showSelectProgram();
                                }

                                if (code.equals("order_switch") && selectOrderPopUp != null && selectOrderPopUp.isShowing()) {
                                    showSelectOrder();
                                }
                                if (code.equals("setTemp")) {
                                    seekbar.setProgress(mEntity.setTemp);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as an event whose data is not the expected type, is printed
            // and dropped so the subscriber never throws.
            e.printStackTrace();
        }
    }

    /**
     * 获取设备名称变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        // Only stores the new name; onResume applies it when the screen comes back into view.
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    /**
     * Sets the title, preferring a rename from the name-change event, then the stored display
     * name, then the product name. Then it refreshes: when the stored status isn't online it
     * refetches type and status first, otherwise it redraws at once, and in both cases it fetches
     * device data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName()))
            setTitle(deviceListBean.getShowName());
        else setTitle(productEntity.mDeviceName);

        // A pending rename is written into deviceListBean so the title and the bundle passed on
        // stay consistent with it.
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
     * Central click handler. It does nothing while offline. The more button opens the settings
     * screen, and a fault lets only the power button act, showing the fault popup again for any
     * other control. Otherwise it routes to power, mode, period or the plus and minus buttons.
     */
    public void onViewClicked(View view) {
        // The bundle carries the product, the current data points and the device entry as JSON, so
        // the screen it opens starts from the same state.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList)); //数据点
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean)); //设备信息
        if (!isOnline) {
            return;
        }
        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }
        // Cleared before handling so treatError can set it again when it shows a popup.
        isShowErrorDialog = false;
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) {
                powerSwitch();
            } else {
                treatError();
            }
            return;
        }
        switch (view.getId()) {
            case R.id.ll_power: {//开关机
                powerSwitch();
                break;
            }

            case R.id.cv_program: {//设备的功能的模式
                showSelectProgram();
                break;
            }
            case R.id.cv_order: {//预约时间段
                showSelectOrder();
                break;
            }

            // Each tap moves the slider one degree at once; the command waits for the debounce, 3
            // s for a real device and 0 s in virtual mode, and sends whatever value the slider
            // holds then.
            case R.id.iv_add: {

                seekbar.setProgress(seekbar.getProgress() + 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), !isVirtual ? 3 : 0);
                break;
            }

            case R.id.iv_reduce: {
                seekbar.setProgress(seekbar.getProgress() - 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), !isVirtual ? 3 : 0);
                break;
            }
        }

    }

    /**
     * Reports the user's answer to the cleaning reminder: 1 from the postpone button, 2 from the
     * booking button. The request is signed like checkCleanRemind, and the reply is not used
     * beyond the base handler.
     */
    private void changeCleanStatus(int status) {
        // A TreeMap keeps keys sorted, so the MD5 signature is computed over the fields in a fixed
        // order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("type", status);
        map.put("cycleKey", "specSwtich");
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature is added last, over all other entries; a field added after this line would
        // not be covered by it.
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

        deviceService.postChangeY9CleanStatus(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<Object> o) {
                        try {
                            super.onNext(o);
                            int code = o.code;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the server whether the cleaning reminder is due for this device and shows the dialog
     * when it is; the loading dialog is shown while the request runs.
     */
    private void checkCleanRemind() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("timestamp", SysUtils.getTime());
        map.put("cycleKey", "specSwtich");
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

        deviceService.postCheckY9CleanRemind(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<CleanRemind> o) {
                        try {
                            super.onNext(o);
                            // Shows the reminder only for code 200 with noticeState 1; other
                            // replies are ignored, and a null data field is caught by the catch
                            // below.
                            if (o.code == 200 && o.data.noticeState == 1) {
                                showCleanRemindPopUp();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 展示选择清洁的弹框
     */
    private void showCleanRemindPopUp() {
        // Listeners are set each time before showing. The right button records status 2, closes
        // the dialog and opens the phone dialer with a fixed number; the left button records
        // status 1 and closes.
        cleanRemindDialog.tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCleanStatus(2);
                cleanRemindDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000–000–0000"));
                startActivity(intent);
            }
        });

        cleanRemindDialog.tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCleanStatus(1);
                cleanRemindDialog.dismiss();
            }
        });
        cleanRemindDialog.showPopupWindow();
    }

    /**
     * Builds and shows the bath-period popup with four options: all day, morning, evening, both.
     * Missing period times fall back to 5:00–9:00 and 18:00–22:00. The confirm button sends the
     * chosen order_switch, plus packed default periods when the device has none stored.
     */
    private void showSelectOrder() {
        selectOrderPopUp.pleaseSelectModeStr.setText("请选择卫浴时段");

        selectOrderPopUp.setPopupGravity(Gravity.BOTTOM);
        selectOrderPopUp.tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A LinkedHashMap keeps order_switch first in the JSON, ahead of any order1 or
                // order2.
                Map<String, Object> map = new LinkedHashMap<String, Object>();


                map.put("order_switch", selectOrderPopUp.sendData);
                // 晨浴, 卫浴时段
                int morningBathStarHour = mEntity.morningBathStarHour;
                int morningBathStarMin = mEntity.morningBathStarMin;
                int morningBathEndHour = mEntity.morningBathEndHour;
                int morningBathEndMin = mEntity.morningBathEndMin;

                // *时间处理通用逻辑 * start

                // 默认时间: 5:00 - 9:00
                boolean isSetting = false;
                // All four values zero means the device has no morning period stored; the default
                // is used and isSetting marks that it must be sent.
                if (morningBathStarHour == 0 && morningBathStarMin == 0
                        && morningBathEndHour == 0 && morningBathEndMin == 0) {

                    morningBathStarHour = 5;
                    morningBathStarMin = 0;
                    morningBathEndHour = 9;
                    morningBathEndMin = 0;
                    isSetting = true;
                }
                // *时间处理通用逻辑 * end

                // 晚浴, 卫浴时段
                int nightBathStarHour = mEntity.nightBathStarHour;
                int nightBathStarMin = mEntity.nightBathStarMin;
                int nightBathEndHour = mEntity.nightBathEndHour;
                int nightBathEndMin = mEntity.nightBathEndMin;

                // *时间处理通用逻辑 * start
                // 默认时间: 18:00 - 22:00
                boolean isWarm = false;
                // Same rule for the evening period, with isWarm marking that the default must be
                // sent.
                if (nightBathStarHour == 0 && nightBathStarMin == 0
                        && nightBathEndHour == 0 && nightBathEndMin == 0) {

                    nightBathStarHour = 18;
                    nightBathStarMin = 0;
                    nightBathEndHour = 22;
                    nightBathEndMin = 0;
                    isWarm = true;
                }
                // *时间处理通用逻辑 * end


                if ("1".equals(selectOrderPopUp.sendData) && isSetting) {
                    // 卫浴时段设置，晨浴
                    map.put("order1", "" + ((morningBathStarHour & 0xff) << 24 | (morningBathStarMin & 0xff) << 16
                            | (morningBathEndHour & 0xff) << 8 | morningBathEndMin & 0xff));
                } else if ("2".equals(selectOrderPopUp.sendData) && isWarm) {
                    // 卫浴时段设置，晚浴
                    map.put("order2", "" + ((nightBathStarHour & 0xff) << 24 | (nightBathStarMin & 0xff) << 16
                            | (nightBathEndHour & 0xff) << 8 | nightBathEndMin & 0xff));
                } else if ("3".equals(selectOrderPopUp.sendData)) {
                    // For the combined choice each period is written on its own, only if its
                    // stored times were all zero.
                    if (isSetting) {
                        // 卫浴时段设置，晨浴+晚浴
                        map.put("order1", "" + ((morningBathStarHour & 0xff) << 24 | (morningBathStarMin & 0xff) << 16
                                | (morningBathEndHour & 0xff) << 8 | morningBathEndMin & 0xff));
                    }
                    if (isWarm) {
                        // 卫浴时段设置，晨浴+晚浴
                        map.put("order2", "" + ((nightBathStarHour & 0xff) << 24 | (nightBathStarMin & 0xff) << 16
                                | (nightBathEndHour & 0xff) << 8 | nightBathEndMin & 0xff));
                    }
                }

                // The map holds order_switch and possibly order1 or order2. Each is a decimal
                // string of startHour<<24 | startMin<<16 | endHour<<8 | endMin, every field masked
                // to one byte. For 5:00–9:00 that is 5×16777216 + 9×256 = 83888384; for
                // 18:00–22:00 it is 301995520.
                sendData(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram");
                selectOrderPopUp.dismiss();
            }
        });
        // The list is rebuilt on every call, so a pushed order_switch change refreshes the ticks
        // and texts of an open popup.
        ArrayList<ProgramData> list = new ArrayList<>();
        ProgramData programData = new ProgramData();
        // Each option is marked selected when its sendValue matches orderSwitch; an orderSwitch
        // above 3 leaves none selected.
        programData.isSelect = mEntity.orderSwitch == 0;
        programData.sendValue = "0";
        programData.name = "全天";
        programData.desc = "全天24小时加热";
        programData.icon = R.mipmap.icon_allday_bath_gray;
        programData.selectColor = R.color.colorDarkGray;
        list.add(programData);

        // 晨浴, 卫浴时段
        int morningBathStarHour = mEntity.morningBathStarHour;
        int morningBathStarMin = mEntity.morningBathStarMin;
        int morningBathEndHour = mEntity.morningBathEndHour;
        int morningBathEndMin = mEntity.morningBathEndMin;

        // *时间处理通用逻辑 * start

        // 默认时间: 5:00 - 9:00
        if (morningBathStarHour == 0 && morningBathStarMin == 0
                && morningBathEndHour == 0 && morningBathEndMin == 0) {

            morningBathStarHour = 5;
            morningBathStarMin = 0;
            morningBathEndHour = 9;
            morningBathEndMin = 0;

        }
        // *时间处理通用逻辑 * end

        // 晚浴, 卫浴时段
        int nightBathStarHour = mEntity.nightBathStarHour;
        int nightBathStarMin = mEntity.nightBathStarMin;
        int nightBathEndHour = mEntity.nightBathEndHour;
        int nightBathEndMin = mEntity.nightBathEndMin;

        // *时间处理通用逻辑 * start
        // 默认时间: 18:00 - 22:00
        if (nightBathStarHour == 0 && nightBathStarMin == 0
                && nightBathEndHour == 0 && nightBathEndMin == 0) {

            nightBathStarHour = 18;
            nightBathStarMin = 0;
            nightBathEndHour = 22;
            nightBathEndMin = 0;
        }
        // *时间处理通用逻辑 * end

        ProgramData programData1 = new ProgramData();
        programData1.isSelect = mEntity.orderSwitch == 1;
        programData1.sendValue = "1";
        programData1.name = "晨浴";
        // Times are zero-padded to two digits, so the morning default reads "仅在05:00至09:00时段加热".
        programData1.desc = "仅在"

                + String.format("%02d", morningBathStarHour) + ":"
                + String.format("%02d", morningBathStarMin)
                + "至"
                + String.format("%02d", morningBathEndHour) + ":"
                + String.format("%02d", morningBathEndMin)
                + "时段加热";
        programData1.icon = R.mipmap.ic_device_info_electric_water_heater_yh05i_icon;
        programData1.selectColor = R.color.colorDarkGray;
        list.add(programData1);

        ProgramData programData2 = new ProgramData();
        programData2.isSelect = mEntity.orderSwitch == 2;
        programData2.sendValue = "2";
        programData2.name = "晚浴";
        programData2.desc = "仅在"
        
                + String.format("%02d", nightBathStarHour) + ":"
                + String.format("%02d", nightBathStarMin)
                + "至"
                + String.format("%02d", nightBathEndHour) + ":"
                + String.format("%02d", nightBathEndMin)
                + "时段加热";
        programData2.icon = R.mipmap.ic_device_info_electric_water_heater_yh05i_icon_3;
        programData2.selectColor = R.color.colorDarkGray;
        list.add(programData2);

        ProgramData programData3 = new ProgramData();
        programData3.isSelect = mEntity.orderSwitch == 3;
        programData3.sendValue = "3";
        programData3.name = "晨浴+晚浴";
        // The combined text lists both periods, e.g. 05:00 to 09:00 and 18:00 to 22:00 when both
        // use defaults.
        programData3.desc = "仅"
          + String.format("%02d", morningBathStarHour) + ":"
                + String.format("%02d", morningBathStarMin)
                + "至"
                + String.format("%02d", morningBathEndHour) + ":"
                + String.format("%02d", morningBathEndMin)
                + "和"
           + String.format("%02d", nightBathStarHour) + ":"
                + String.format("%02d", nightBathStarMin)
                + "至"
                + String.format("%02d", nightBathEndHour) + ":"
                + String.format("%02d", nightBathEndMin)
                + "时段加热";
        programData3.icon = R.mipmap.ic_device_info_electric_water_heater_yh05i_icon_2;
        programData3.selectColor = R.color.colorDarkGray;
        list.add(programData3);
        selectOrderPopUp.setProgramData(list);
        // The popup is opened only if closed, so a rebuild while open just updates its contents.
        if (!selectOrderPopUp.isShowing()) {
            selectOrderPopUp.showPopupWindow();
        }
    }

    /**
     * Builds and shows the mode popup, ordered half, whole, capacity and antibacterial, with the
     * device's current mode selected. Confirm sends {"devMode": value}.
     */
    private void showSelectProgram() {
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm with nothing chosen just closes the popup without sending.
                if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                    selectProgramPopUp.dismiss();
                    return;
                }
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("devMode", selectProgramPopUp.sendData);
                sendData(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram");
                selectProgramPopUp.dismiss();
            }
        });
        ArrayList<ProgramData> list = new ArrayList<>();
        ProgramData programData = new ProgramData();
        programData.isSelect = mEntity.devMode == 2;
        programData.sendValue = "2";
        programData.name = "半胆模式";
        programData.desc = "使用单个加热管加热半箱水，更节能";
        programData.icon = R.mipmap.icon_half_heat_gray;
        programData.selectColor = R.color.colorDarkGray;
        list.add(programData);

        ProgramData programData1 = new ProgramData();
        // devMode 0 and 1 both mark the whole-tank option, matching updateUI, which shows
        // whole-tank for both.
        programData1.isSelect = mEntity.devMode == 1 || mEntity.devMode == 0;
        programData1.sendValue = "1";
        programData1.name = "整胆模式";
        programData1.desc = "两个加热管同时加热整箱水，更高效";
        programData1.icon = R.mipmap.ic_device_info_electric_water_heater_icon;
        programData1.selectColor = R.color.colorDarkGray;
        list.add(programData1);
        ProgramData programData2 = new ProgramData();
        programData2.isSelect = mEntity.devMode == 4;
        programData2.sendValue = "4";
        programData2.name = "增容模式";
        programData2.desc = "根据水流量变化自动调节加热管模式，更智能";
        programData2.icon = R.mipmap.ic_device_info_electric_water_heater_yh05i_icon_5;
        programData2.selectColor = R.color.colorDarkGray;
        list.add(programData2);
        ProgramData programData3 = new ProgramData();
        programData3.isSelect = mEntity.devMode == 3;
        programData3.sendValue = "3";
        programData3.name = "抑菌模式";
        programData3.desc = "热水温度将被加热到 80℃，用于抑菌";
        programData3.icon = R.mipmap.ic_device_info_electric_water_heater_yh05i_icon_4;
        programData3.selectColor = R.color.colorDarkGray;
        list.add(programData3);
        selectProgramPopUp.setProgramData(list);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    /**
     * 处理故障
     */
    private boolean treatError() {
        // Shows or clears the fault popup from mEntity and returns whether the device is in fault.
        // One fault uses the single popup with its title; two faults use the multi popup with both
        // titles joined by "、"; more than two show the first two followed by "等多个故障。". A fault
        // flag with an empty or null list returns true without a popup.
        if (mEntity.isError) {
            mWarningOtherPopUp_green.isShowBottom = true;
            mWarningOtherMultiPopUp_green.isShowBottom = true;
            ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    mWarningOtherPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessages.get(0).title);
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.tvCancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherPopUp_green.dismiss();
                            // The details button reopens this screen with the same extras only
                            // when another activity is on top, which happens when the popup was
                            // shown over a different screen.
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoElectricWaterHeaterYH05iActivityV2)) {
                                readyGo(DeviceInfoElectricWaterHeaterYH05iActivityV2.class, getIntent().getExtras());
                            }
                        }
                    });

                    if (!mWarningOtherPopUp_green.isShowing()) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                        // In the background the popup is anchored to the content view of the
                        // current top activity, so it still appears wherever the user is in the
                        // app.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("热水器出现"
                                + deviceErrorMessages.get(0).title
                                + "、"
                                + deviceErrorMessages.get(1).title
                                + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("热水器出现"
                                + deviceErrorMessages.get(0).title
                                + "、"
                                + deviceErrorMessages.get(1).title);
                    }

                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoElectricWaterHeaterYH05iActivityV2)) {
                                readyGo(DeviceInfoElectricWaterHeaterYH05iActivityV2.class, getIntent().getExtras());
                            }
                        }
                    });
                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    // The multi-fault text is updated even while the popup is open; it is only
                    // shown again when closed.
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
        }
        // No fault: the flag is cleared and any fault popup still open is closed.
        isShowErrorDialog = false;
        if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
            mWarningOtherPopUp_green.dismiss();
        }
        if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
            mWarningOtherMultiPopUp_green.dismiss();
        }
        return false;
    }

    /**
     * Draws the ring area. Powered off shows a plain outline with no animation. A fault shows a
     * static background and hands the fault list to setErrorView. Otherwise the images and
     * animated overlay follow the set temperature, and the ring rotates.
     */
    private void setCircleView() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        if (magicIndicator != null) {
            magicIndicator.setVisibility(View.GONE);
        }
        if (mEntity.isPower) {
            clTop.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nsv.setBackgroundColor(Color.parseColor("#FAFAFA"));



            if (mEntity.isError) {
                ivShape.setVisibility(View.INVISIBLE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ic_device_info_electric_water_heater_yh05i_iv_bg);
                ivTransport.clearAnimation();

                ivTransport.setVisibility(View.INVISIBLE);
                ivGif.setVisibility(View.INVISIBLE);

                // Fault lists are compared as JSON text, so a change in any field of any message
                // marks the banner for a rebuild; the first fault seen has no previous list to
                // compare.
                if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(cn.belreren.base.util.GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                    errorChange = true;
                }
                // The field now refers to the entity's list, so the next comparison is made
                // against this update's faults.
                deviceErrorMessages = mEntity.deviceErrorMessages;
                if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                    setErrorView();
                }
            } else {
                // Leaving the fault state empties the kept list, so the next fault differs from it
                // and forces a banner rebuild.
                if (deviceErrorMessages != null) {
                    deviceErrorMessages.clear();
                }
                ivBg.setVisibility(View.VISIBLE);
                ivShape.setVisibility(View.VISIBLE);

                ivTransport.setVisibility(View.VISIBLE);
                ivGif.setVisibility(View.VISIBLE);
                // Three bands by set temperature: 60 and above, 40 to 59, and below 40. For
                // example setTemp 55 picks the middle set and the orange animation.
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
                //开启动画
                if (mAnimation == null) {
                    // Pivot type 1 is relative to the view, and 0.5 on both axes centres the
                    // pivot, so the image spins in place once every 2500 ms, endlessly.
                    mAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                    //动画时长
                    mAnimation.setDuration(2500);
                    //保持旋转角度在动画结束后
                    mAnimation.setFillAfter(true);
                    //重复模式
                    mAnimation.setRepeatMode(Animation.RESTART);
                    //线性插值
                    mAnimation.setInterpolator(new LinearInterpolator());
                    //无限循环
                    mAnimation.setRepeatCount(Animation.INFINITE);
                }
                // Started only when no animation is attached, so repeated redraws don't restart
                // the spin; clearAnimation in the other branches detaches it.
                if (ivTransport.getAnimation() == null) {
                    ivTransport.startAnimation(mAnimation);
                }
            }
        } else {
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
     * Shows the faults as a paged banner with dots. Each page writes its message into tvErrorHint:
     * the last lenght characters are blue and open the dialer, and the rest are grey. The adapter,
     * listener and dots are rebuilt only when the list changed or no adapter exists.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);

        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        // Without this check each redraw would attach another page listener and reset the banner.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();

            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With a single fault there is no page change to select, so the hint is
                    // written from the scroll callback as well, the same way onPageSelected writes
                    // it.
                    if (deviceErrorMessages.size() == 1) {
                        SpannableString spannableString;
                        String s = deviceErrorMessages.get(position).message;
                        spannableString = new SpannableString(s);
                        ForegroundColorSpan black = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                        // With a message of 20 characters and lenght 8, characters 0–12 become
                        // grey and 12–20 become the blue clickable part.
                        spannableString.setSpan(black, 0, s.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(
                                new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000–000–0000")));
                                    }
                                },
                                s.length() - deviceErrorMessages.get(position).lenght,
                                s.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(blue, s.length() - deviceErrorMessages.get(position).lenght, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                        tvErrorHint.setText(spannableString);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Positions past the end of the current list are ignored, so a stale callback
                    // can't read outside the list.
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    SpannableString spannableString;
                    String s = deviceErrorMessages.get(position).message;
                    spannableString = new SpannableString(s);
                    ForegroundColorSpan black = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannableString.setSpan(black, 0, s.length() - deviceErrorMessages.get(position).lenght, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000–000–0000")));
                                }
                            },
                            s.length() - deviceErrorMessages.get(position).lenght,
                            s.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(blue, s.length() - deviceErrorMessages.get(position).lenght, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                    tvErrorHint.setText(spannableString);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One dot per fault, matching the pages in the adapter.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(0xFFCCCCCC);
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
     * Debounces temperature commands: the first call creates a timer of countDownValue seconds,
     * and later calls restart it. Three quick taps within 3 s therefore send one command when the
     * timer expires.
     */
    private void startCountDownSendSeekBarData(int value, int countDownValue) {
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown.start();
        }
        if (sendDataCountDown == null) {
            sendDataCountDown = new CountDownTimer(countDownValue * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Reads the slider when the timer ends, not the value passed in, so the latest
                    // position after all taps is what gets sent.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("setTemp", seekbar.getProgress() + "");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
                }
            };
            sendDataCountDown.start();
        }
    }

    /**
     * （开关机）
     */
    private void powerSwitch() {
        // Sends powerStat 0 when the entity reports power on, otherwise powerStat 1, each as a
        // string in the JSON map.
        HashMap<String, Object> map = new HashMap<>();
        if (mEntity.isPower) {
            map.put("powerStat", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
        } else {
            // In virtual mode, turning on also sets runStat 3, so the demo data shows the heating
            // state.
            if (isVirtual) {
                map.put("runStat", "3");
            }
            map.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");

        }
    }
}
