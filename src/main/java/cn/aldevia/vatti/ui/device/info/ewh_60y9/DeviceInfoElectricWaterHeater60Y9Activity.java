/*
 * Drives the control screen for one water heater. It reads the device from the intent, keeps a
 * parsed entity of its data points, and redraws the whole panel in updateUI whenever new points
 * arrive. Points come in through the fetches started in onResume, through greenrobot EventBus
 * pushes (onDataOrStatusChange, refreshResult), or, in virtual mode, from demo data. User actions
 * (power, target temperature, program, cut-power switch) become small JSON maps that are handed to
 * sendData with a tag; the plus and minus buttons go through a restartable countdown, so a run of
 * taps ends in one command. A clean reminder is checked with the server while the entity's special
 * switch is on, and the user's answer is reported back with a signed request. initView must run
 * before initData, because initData reads mEntity and the views that initView creates.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

import org.greenrobot.eventbus.Subscribe;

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
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCode60Y9;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;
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
import cn.aldevia.vatti.widget.EletricWaterHeaterView;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 60Y9电热水器设备控制
 */

public class DeviceInfoElectricWaterHeater60Y9Activity extends BaseDeviceInfoActivity {

    /**
     * View references, all bound by findViewById in initView; they stay null until it runs, so no
     * other method may touch them earlier.
     */
    ConstraintLayout bg;
    View bg1;
    View bg2;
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
    EletricWaterHeaterView waterHeaterView;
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
    ConstraintLayout clWorking;
    TextView tvErrorHint;
    LinearLayout llPower;
    ConstraintLayout llMain;
    ImageView ivPower;
    TextView tvPower;
    TextView tvDeviceTitle;
    TextView tvCurTemp;
    TextView tvHotWaterPercent;
    LinearLayout llWorkData;
    TextView tvDeviceCenterText;
    ImageView ivDeviceInfoH5;

    /**
     * Parsed from the intent's device-info JSON in initView, or a stub with deviceId "0" in
     * virtual mode; its deviceId is the target of every command and the filter for incoming
     * events.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Parsed data-point values (power, run state, temperatures, mode, errors, order times);
     * refreshed from dataPointList by setData in each updateUI that has data.
     */
    private DevicePointsEletricWaterHeater60Y9Entity mEntity;
    /**
     * Product description from the intent; its mDeviceName is the fallback title in onResume.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    private SelectProgramPopup selectProgramPopUp;//工作程序
    private NormalMsgDialog cutPowerDialog;//确认出水断电弹窗
    private NormalMsgDialog cleanRemindDialog;//清洗提醒弹窗
    /**
     * Latest nickname from a name-change event; onResume puts it in the title and into
     * deviceListBean.nickname, and onViewClicked passes it to the more screen.
     */
    private String changeName;

    /**
     * One service proxy per activity instance, used only by the two clean-reminder requests.
     */
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    //延迟发送指令
    private CountDownTimer sendDataCountDown;

    /**
     * Returns null, so this screen has no presenter; commands and fetches go through the inherited
     * sendData and getDevice helpers.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_electric_water_heater_60y9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires the temperature slider and cut-power switch and sets the starting look; its listeners
     * read mEntity and deviceListBean, so initView must already have created them.
     */
    @Override
    public void initData() {
        //体验数据
        if (isVirtual) {
            // Virtual mode already has demo points from initView, so the panel can be drawn
            // without waiting for any fetch.
            updateUI();
        }

        // Starts in the powered-off look: the power button is labelled 开机 and every control card
        // is hidden until updateUI decides otherwise.
        ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        cvProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
        cvCutPower.setVisibility(View.GONE);
        llWorkData.setVisibility(View.GONE);

        // Uses viewTop as the status-bar spacer with dark icons, matching the light background of
        // the powered-off look.
        ImmersionBar.with(this)
                .statusBarView(viewTop)  //顶部状态栏View
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

        //处理seekbar
        seekbar.setMin(30);
        seekbar.setMinShowText(30);
        // Range 30 to 75 °C with 46 ticks gives one tick per degree: 75 − 30 + 1 = 46.
        seekbar.setMax(75);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "加热目标：";
        seekbar.setTickCount(46);
        // Initial position from the entity, which holds only defaults or demo data at this point;
        // updateUI sets it again on the first data.
        seekbar.setProgress(mEntity.setTemp);
        // Only releasing the thumb sends a command, so one drag produces one setTemp message
        // rather than one per step.
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                HashMap<String, String> map = new HashMap<>();
                // The value is sent as a string; e.g. a thumb released at 55 gives
                // {"setTemp":"55"}.
                map.put("setTemp", seekBar.getProgress() + "");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
            }
        });

        //关闭出水断电的警告
        svCutPower.setOnWarningListener(new SwitchView.OnWarningListener() {
            // Shows a confirmation before the switch is turned off; the dialog's right button is
            // rebound each time, and it sends wPswitch "0".
            @Override
            public void onWarning(boolean on) {
                getCutPowerDialog(DeviceInfoElectricWaterHeater60Y9Activity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("wPswitch", "0");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cutPower");
                    }
                });
                getCutPowerDialog(DeviceInfoElectricWaterHeater60Y9Activity.this).showPopupWindow();
            }
        });

        //出水断电
        svCutPower.setOnClickListener(new View.OnClickListener() {
            // Toggles against the entity's last reported state, not the switch's drawn state: open
            // sends "0", closed sends "1".
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                if (getEntity(DeviceInfoElectricWaterHeater60Y9Activity.this).isCutPowerSwitchOpen) {
                    map.put("wPswitch", "0");
                } else {
                    map.put("wPswitch", "1");
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "cutPower");
            }
        });

        //假如是通知跳转，那么需要弹出清洗提醒
        if (getIntent().getBooleanExtra("isShowCleanRemind", false)) {
            // When opened this way, the dialog shows at once without asking the server through
            // checkCleanRemind.
            showCleanRemindPopUp();
        }
    }

    /**
     * Binds the views, reads the device and product from the intent, and builds the entity, popup
     * and dialogs; everything later in the file assumes these objects exist.
     */
    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = (ConstraintLayout) findViewById(R.id.bg);
        viewTop = findViewById(R.id.viewTop);
        tvBack = (TextView) findViewById(R.id.tvBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        spvIsOnline = (ShapeView) findViewById(R.id.spvIsOnline);
        tvRight = (TextView) findViewById(R.id.tvRight);
        clTop = (ConstraintLayout) findViewById(R.id.clTop);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.ivCloseWarning);
        clWarning = (ConstraintLayout) findViewById(R.id.clWarning3);
        ivGif = (CircleImageView) findViewById(R.id.ivGif);
        banner = (Banner) findViewById(R.id.banner);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        waterHeaterView = (EletricWaterHeaterView) findViewById(R.id.waterHeaterView);
        ivReduce = (ImageView) findViewById(R.id.ivReduce);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        seekbar = (IndicatorSeekBar) findViewById(R.id.seekbar);
        cvSeekBar = (CardView) findViewById(R.id.cvSeekBar);
        ivCutPower = (ImageView) findViewById(R.id.ivCutPower);
        tvCutPower = (TextView) findViewById(R.id.tvCutPower);
        svCutPower = (SwitchView) findViewById(R.id.svCutPower);
        cvCutPower = (CardView) findViewById(R.id.cvCutPower);
        ivCleanProgram = (ImageView) findViewById(R.id.ivCleanProgram);
        tvWork = (TextView) findViewById(R.id.tvWork);
        tvWorkProgram = (TextView) findViewById(R.id.tvWorkProgram);
        ivArrowRightClean = (ImageView) findViewById(R.id.ivArrowRightClean);
        cvProgram = (CardView) findViewById(R.id.cvProgram);
        ivOrder = (ImageView) findViewById(R.id.ivOrder);
        tvItem = (TextView) findViewById(R.id.tvItem);
        tvOrderHint = (TextView) findViewById(R.id.tvOrderHint);
        ivArrowRightOrder = (ImageView) findViewById(R.id.ivArrowRightOrder);
        cvOrder = (CardView) findViewById(R.id.cvOrder);
        clWorking = (ConstraintLayout) findViewById(R.id.clWorking);
        tvErrorHint = (TextView) findViewById(R.id.tvErrorHint);
        llPower = (LinearLayout) findViewById(R.id.llPower);
        llMain = (ConstraintLayout) findViewById(R.id.llMain);
        ivPower = (ImageView) findViewById(R.id.ivPower);
        tvPower = (TextView) findViewById(R.id.tvPower);
        tvDeviceTitle = (TextView) findViewById(R.id.tvDeviceTitle);
        tvCurTemp = (TextView) findViewById(R.id.tvCurTemp);
        tvHotWaterPercent = (TextView) findViewById(R.id.tvHotWaterPercent);
        llWorkData = (LinearLayout) findViewById(R.id.llWorkData);
        tvDeviceCenterText = (TextView) findViewById(R.id.tvDeviceCenterText);
        ivDeviceInfoH5 = (ImageView) findViewById(R.id.ivDeviceInfoH5);
        // All six controls route to onViewClicked, which decides by view id and device state.
        findViewById(R.id.cvProgram).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvOrder).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llPower).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivAdd).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivReduce).setOnClickListener(this::onViewClicked);

        // Without this extra, deviceListBean stays null outside virtual mode.
        String deviceInfoJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoJson)) {
            deviceListBean = GsonUtils.fromJson(deviceInfoJson, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mEntity = new DevicePointsEletricWaterHeater60Y9Entity();
        // Virtual mode fakes an online device: demo points fill the entity, and dataPointList is
        // set to the entity's own list, so a change to one is seen by the other.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCode60Y9.setVirtualData());
            dataPointList = mEntity.dataPointList;
            waterHeaterView.setViewData(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        // The heater view is given the gif image and the error pager parts so that setViewData can
        // drive them itself.
        selectProgramPopUp = new SelectProgramPopup(mContext);
        waterHeaterView.setGif(ivGif);
        waterHeaterView.setErrorVp(magicIndicator, tvErrorHint, banner);

        // Both dialogs are built once here with fixed texts; only their button listeners are set
        // later, each time they are shown.
        cutPowerDialog = new NormalMsgDialog(mContext);
        cutPowerDialog.tvTitle.setText("是否关闭出水断电");
        cutPowerDialog.tvContent.setText("出水断电，可以更进一步提高安全性，建议开启");
        cutPowerDialog.tvLeft.setText("取消");
        cutPowerDialog.tvRight.setText("仍然关闭");

        cleanRemindDialog = new NormalMsgDialog(mContext);
        cleanRemindDialog.tvTitle.setText("清洁提示");
        cleanRemindDialog.tvContent.setText("热水器需要清洗了，为了您的健康，请尽快预约清洗服务。");
        cleanRemindDialog.tvLeft.setText("7天内不提示");
        cleanRemindDialog.tvRight.setText("预约清洗");

        svCutPower.isShowClostWarning = true;
    }

    /**
     * The bundle for child screens is the intent's extras plus the current product, data points
     * and device info as JSON, so the next screen starts from the latest state.
     */
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

        //离线时不响应点击
        if (!isOnline) {
            // While offline every control, the more button included, does nothing.
            return;
        }

        // The more button is handled before the error check, so it stays usable while the device
        // reports an error.
        if (view.getId() == R.id.tvRight) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }

        //若在报错界面，其他按钮无法点击
        isShowErrorDialog = false;
        // isShowErrorDialog is cleared first so that treatError shows the error dialog again on
        // this tap, even if it was shown before; in the error state only the power button still
        // acts.
        if (mEntity.isError) {
            if (view.getId() == R.id.llPower) {
                powerSwitch();
            } else {
                treatError();
            }
            return;
        }

        switch (view.getId()) {
            case R.id.cvProgram:
                showSelectProgram();
                break;

            case R.id.cvOrder:
                // The ordering screen gets the bundle built above, including the current data
                // points.
                readyGo(OrderSetting60Y9ActivityV2.class, bundle);
                break;

            case R.id.llPower:
                powerSwitch();
                break;

            case R.id.ivAdd:
                // One degree per tap; the command waits 3 s (0 s in virtual mode), so several
                // quick taps send one setTemp.
                seekbar.setProgress(seekbar.getProgress() + 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), !isVirtual ? 3 : 0);
                break;

            case R.id.ivReduce:
                seekbar.setProgress(seekbar.getProgress() - 1);
                startCountDownSendSeekBarData(seekbar.getProgress(), !isVirtual ? 3 : 0);
                break;
        }
    }

    /**
     * 处理要修改温度时需要延迟发送指令给设备
     */
    private void startCountDownSendSeekBarData(int progress, int durationSecond) {
        // A tap within the delay cancels and restarts the running timer, so the send waits for the
        // last tap; e.g. three taps from 50 within 3 s send a single setTemp of 53.
        if (sendDataCountDown != null) {

            sendDataCountDown.cancel();
            sendDataCountDown.start();

        }
        if (sendDataCountDown == null) {
            // The timer is built on the first call and reused by later calls; onFinish reads the
            // slider when it fires, so it sends whatever value the slider shows at that moment.
            sendDataCountDown = new CountDownTimer(durationSecond * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("setTemp", seekbar.getProgress() + "");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking");
                }
            };
            sendDataCountDown.start();
        }
    }

    /**
     * Runs each time the screen returns, so the title, any rename and the fetches are redone after
     * the more or ordering screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The title comes from the device's show name, with the product name as the fallback.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }

        // A rename received while away overrides the title and is copied into deviceListBean, so
        // later bundles carry it.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }

        if (deviceListBean != null) {
            // When the stored status is not 1 the device data type is fetched; with status 1 the
            // panel is drawn at once from what is held. In both cases the data points are fetched
            // afterwards.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }

            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // Pushes can arrive while the activity is no longer alive; returning here keeps every view
        // and dialog untouched.
        if (!ActivityUtils.isActivityAlive(mContext)) return;

        // Virtual mode is always online; otherwise a pushed deviceStatus takes precedence over the
        // status stored in deviceListBean. The dot gets one of two fixed colours.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);

        // With no points the entity keeps its previous values and nothing below is drawn.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // The entity is refreshed before the offline check, so its values stay current while the
        // offline screen is frozen.
        mEntity.setData(dataPointList);
        if (!isOnline) {
            return;
        }

        //第一次进入界面设置数据
        if (isVirtual || isFirstGetData) {
            // Only on the first data, or in virtual mode, is the slider moved to the device's
            // target and an error checked; later setTemp changes reach the slider through
            // onDataOrStatusChange.
            seekbar.setProgress(mEntity.setTemp);
            treatError();
        }

        //出水清洗
        if (mEntity.isSpecialSwitchOpen && cleanRemindDialog != null && !cleanRemindDialog.isShowing()) {
            // The server is asked on each refresh while the special switch is on and the reminder
            // dialog is closed.
            checkCleanRemind();
        }

        clWorking.setVisibility(View.VISIBLE);
        waterHeaterView.setViewData(mEntity, isOnline);
        tvErrorHint.setVisibility(View.GONE);

        // The circle's centre and radius come from the heater view and are used to place the
        // status texts; placement is skipped while either coordinate is not positive.
        int[] mCircleCenterLatlng = waterHeaterView.getmCircleCenterLatlng();
        float mCircleRadius = waterHeaterView.getmCircleRadius();

        //出水状态
        if (mEntity.runStat == 2) {
            // During runStat 2 every control, the power button included, is hidden, and the centre
            // text says the device cannot be controlled.
            bg.setVisibility(View.GONE);
            cvProgram.setVisibility(View.GONE);
            cvOrder.setVisibility(View.GONE);
            cvSeekBar.setVisibility(View.GONE);
            cvCutPower.setVisibility(View.GONE);
            llWorkData.setVisibility(View.GONE);
            llPower.setVisibility(View.GONE);

            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                // The title sits half a radius above the centre; e.g. centre y 400 and radius 200
                // give a top margin of 300 for the title and 400 for the centre text.
                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 2);

                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                layoutParams2.topMargin = mCircleCenterLatlng[1];

                tvDeviceCenterText.setText("此时不支持\n控制设备");
                tvDeviceCenterText.setTextSize(16);
                tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                tvDeviceTitle.setText("出水中");
                tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
            }
            return;
        }

        //开机状态下
        if (mEntity.isPower) {
            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);

            //错误弹窗优先显示
            if (mEntity.isError) {
                // An error takes precedence over the normal powered view: all cards hide, the hint
                // shows, the centre texts are blanked and the bar returns to dark icons.
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                cvProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                tvErrorHint.setVisibility(View.VISIBLE);
                cvCutPower.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
                llWorkData.setVisibility(View.GONE);

                //没有详情数据背景
                tvDeviceTitle.setText("");
                tvDeviceCenterText.setText("");

                ImmersionBar.with(this)
                        .statusBarView(viewTop)  //顶部状态栏View
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                tvPower.setText("待机");
                ivPower.setImageResource(R.mipmap.power_off_big);
            } else {
                //记得先显示seekbar
                seekbar.setVisibility(View.VISIBLE);

                // Modes 2 and 4 have their own names; any other value, including 0 and 1, is shown
                // as the smart program, matching the selection in showSelectProgram.
                if (mEntity.devMode == 2) {
                    tvWorkProgram.setText(getString(R.string.str_device_info_electric_water_heater_dde60_name));
                } else if (mEntity.devMode == 4) {
                    tvWorkProgram.setText(getString(R.string.vcoo_electric_water_heater_bp01i_working_program_time_adding));
                } else {
                    tvWorkProgram.setText(getString(R.string.vcoo_electric_water_heater_bp01i_working_program_smart));
                }

                // Run-state labels and work data are placed only once the circle has been
                // measured.
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    llWorkData.setVisibility(View.VISIBLE);

                    //动态改坐标
                    tvDeviceCenterText.setText("");
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 2);

                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) llWorkData.getLayoutParams();
                    layoutParams2.topMargin = mCircleCenterLatlng[1];

                    // Run states other than 3, 4 and 5 leave the title text as it was.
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
                    tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.white));

                    // Shown as two-line labels; e.g. 48 and 70 give 实测温度 48℃ and 热水量 70%.
                    tvCurTemp.setText("实测温度\n" + mEntity.curTemp + "℃");
                    tvHotWaterPercent.setText("热水量\n" + mEntity.curHotWaterPercent + "%");

                    //判断预约是否到时间结束了
                    boolean isValidTime = true;
                    // One open order time outside its valid window is enough to mark the whole set
                    // invalid.
                    for (DevicePointsEletricWaterHeater60Y9Entity.OrderTime orderTime : mEntity.setOrderTimes) {
                        if (orderTime.isOpen && !orderTime.isValidTime()) {
                            isValidTime = false;
                        }
                    }
                    // A single valid time shows its start and end, e.g. 22, 30, 23, 45 gives
                    // 22:30-23:45; several show 多时段; while ordering with an invalid set, the hint
                    // keeps its previous text.
                    if (mEntity.isOrdering && mEntity.setOrderTimes.size() == 1 && isValidTime) {
                        DevicePointsEletricWaterHeater60Y9Entity.OrderTime orderTime = mEntity.setOrderTimes.get(0);
                        tvOrderHint.setText(orderTime.startHour + ":" + orderTime.startMin + "-" + orderTime.endHour + ":" + orderTime.endMin);
                    } else if (mEntity.isOrdering && mEntity.setOrderTimes.size() > 1 && isValidTime) {
                        tvOrderHint.setText("多时段");
                    }
                    // Not ordering overrides both cases above.
                    if (!mEntity.isOrdering) {
                        tvOrderHint.setText("未开启");
                    }
                }

                //背景判断
                if (mEntity.curTemp >= 60) {
                    // Backgrounds are chosen by measured temperature: 60 and above, 40 to 59, and
                    // below 40; e.g. 45 picks the middle pair.
                    bg1.setBackgroundResource(R.drawable.ic_device_info_electric_water_heater_dde60_bg1_2);
                    bg2.setBackgroundResource(R.drawable.ic_device_info_electric_water_heater_dde60_bg2_2);
                } else if (mEntity.curTemp < 60 && mEntity.curTemp >= 40) {
                    bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                    bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                } else {
                    bg1.setBackgroundResource(R.drawable.ic_device_info_electric_water_heater_dde60_bg1);
                    bg2.setBackgroundResource(R.drawable.ic_device_info_electric_water_heater_dde60_bg2);
                }

                //出水断电状态
                svCutPower.setOpened(mEntity.isCutPowerSwitchOpen);
                // If the device reports cut-power off while the confirmation is still open, the
                // dialog is closed because the change has already taken effect.
                if (!mEntity.isCutPowerSwitchOpen && cutPowerDialog != null && cutPowerDialog.isShowing()) {
                    cutPowerDialog.dismiss();
                }

                // The coloured background with white bar icons is used only in this normal powered
                // state.
                bg.setVisibility(View.VISIBLE);
                //沉浸式处理
                initImmersionBar();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);

                tvErrorHint.setVisibility(View.GONE);
                ivPower.setImageResource(R.mipmap.power_off_big);
                tvPower.setText("待机");

                // All control cards and the power button come back in the normal powered state.
                cvProgram.setVisibility(View.VISIBLE);
                cvSeekBar.setVisibility(View.VISIBLE);
                cvOrder.setVisibility(View.VISIBLE);
                cvCutPower.setVisibility(View.VISIBLE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.power_off_big);
                tvPower.setText("待机");
            }

        } else {
            // Powered off: the power button shows 开机, the cards hide, and the centre shows the
            // measured temperature under 待机中.
            llPower.setVisibility(View.VISIBLE);
            ivPower.setImageResource(R.mipmap.ic_device_info_all_hood_iv_power);
            tvPower.setText("开机");
            bg.setVisibility(View.GONE);
            cvProgram.setVisibility(View.GONE);
            cvOrder.setVisibility(View.GONE);
            cvSeekBar.setVisibility(View.GONE);
            cvCutPower.setVisibility(View.GONE);
            llWorkData.setVisibility(View.GONE);

            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 2);

                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                layoutParams2.topMargin = mCircleCenterLatlng[1];

                tvDeviceCenterText.setText("实测温度\n" + mEntity.curTemp + "℃");
                tvDeviceCenterText.setTextSize(16);
                tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                tvDeviceTitle.setText("待机中");
                tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            }

            ImmersionBar.with(this)
                    .statusBarView(viewTop)  //顶部状态栏View
                    .statusBarDarkFont(true)
                    .init();
            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

            // An open program popup is closed when the device is powered off.
            if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                selectProgramPopUp.dismiss();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    /**
     * Builds the three program choices from the current devMode and shows the popup; a devMode
     * push calls it again to refresh the marks while the popup is open. The confirm listener is
     * rebound on each call.
     */
    private void showSelectProgram() {
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundColor(mContext.getResources().getColor(R.color.colorDarkGray));
        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no choice made, the popup just closes without sending a command.
                if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                    selectProgramPopUp.dismiss();
                    return;
                }
                // For example, picking the third option sends {"devMode":"4"}.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode", selectProgramPopUp.sendData);
                sendData(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram");
                selectProgramPopUp.dismiss();
            }
        });
        ArrayList<ProgramData> mData = new ArrayList<>();

        ProgramData programData1 = new ProgramData();
        // devMode 0 and devMode 1 both mark the smart option, which sends "1".
        programData1.isSelect = mEntity.devMode == 1 || mEntity.devMode == 0;
        programData1.sendValue = "1";
        programData1.name = getString(R.string.vcoo_electric_water_heater_bp01i_working_program_smart);
        programData1.desc = getString(R.string.str_device_info_electric_water_heater_dde60_desc);
        programData1.icon = R.mipmap.icon_half_heat;
        programData1.selectColor = R.color.colorDarkGray;
        mData.add(programData1);

        ProgramData programData2 = new ProgramData();
        programData2.isSelect = mEntity.devMode == 2;
        programData2.sendValue = "2";
        programData2.name = getString(R.string.str_device_info_electric_water_heater_dde60_name);
        programData2.desc = getString(R.string.str_device_info_electric_water_heater_dde60_desc_3);
        programData2.icon = R.mipmap.ic_device_info_electric_water_heater_dde60_icon_2;
        programData2.selectColor = R.color.colorDarkGray;
        mData.add(programData2);

        ProgramData programData3 = new ProgramData();
        programData3.isSelect = mEntity.devMode == 4;
        programData3.sendValue = "4";
        programData3.name = getString(R.string.vcoo_electric_water_heater_bp01i_working_program_time_adding);
        programData3.desc = getString(R.string.str_device_info_electric_water_heater_dde60_desc_2);
        programData3.icon = R.mipmap.ic_device_info_electric_water_heater_dde60_icon;
        programData3.selectColor = R.color.colorDarkGray;
        mData.add(programData3);

        selectProgramPopUp.setProgramData(mData);
        // If the popup is already showing, only its data is replaced.
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // deviceId is matched as a string against this device, so pushes for other devices
                // are dropped.
                if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId + "")) {
                    return;
                }

                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint pointStatus = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (pointStatus.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (dataPoint == null || dataPoint.items == null) {
                            return;
                        }
                        // Only the keys present in this push matter: errCode re-checks the error
                        // dialog, devMode refreshes an open program popup, and setTemp moves the
                        // slider to mEntity.setTemp.
                        HashMap<String, String> map = JSON.parseObject(JSON.toJSONString(dataPoint.items), HashMap.class);
                        for (Object key : map.keySet()) {
                            if (key.equals("errCode")) {
                                treatError();
                            }
                            if (key.equals("devMode") && selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                                showSelectProgram();
                            }
                            if (key.equals("setTemp")) {
                                seekbar.setProgress(mEntity.setTemp);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Only refresh-tag events carrying this device's id are handled.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) && !TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId + "")) {
            // Only temporary refreshes redraw the panel; other refresh events are ignored here.
            if (event.isTempRefresh) {
                // The list object is kept and only its contents are replaced, so any holder of the
                // same list, such as the entity in virtual mode, sees the new points; when the
                // event carries this very list there is nothing to copy.
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

    /**
     * 处理高优先级错误弹窗，高于所有控制
     */
    private boolean treatError() {
        // Uses only the first error message, so isError is expected to come with at least one
        // message. isShowErrorDialog keeps the dialog from opening twice until the flag is
        // cleared, and the return value tells whether an error is active.
        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            mWarningOtherDialog_green.setWarningMessage(deviceErrorMessages.get(0).title, deviceErrorMessages.get(0).message);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog_green.show(this);
            }
            return true;
        } else {
            // With no error, the flag is cleared and any open dialog is closed, so the next error
            // shows again.
            isShowErrorDialog = false;

            if (mWarningOtherDialog_green != null && mWarningOtherDialog_green.getDialog() != null && mWarningOtherDialog_green.getDialog().isShowing()) {
                mWarningOtherDialog_green.dismiss();
            }

            return false;
        }
    }

    /**
     * Toggles against the entity's power state: on sends powerStat "0", off sends powerStat "1".
     */
    private void powerSwitch() {
        HashMap<String, String> map = new HashMap<>();
        if (mEntity.isPower) {
            map.put("powerStat", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");

        } else {
            // In virtual mode, powering on also sets runStat 3 so the demo panel shows the 加热中
            // state.
            if (isVirtual) {
                map.put("runStat", "3");
            }
            map.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
        }
    }

    /**
     * 改变清洁状态
     */
    private void changeCleanStatus(int status) {
        // TreeMap keeps the keys sorted, so the map given to getMD5Sign has a fixed order; sign is
        // added last, so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        /*
        1	点击7天内不提示发送给服务器的状态
        2	点击预约清洗发送给服务器的状态
         */
        map.put("type", status);
        map.put("cycleKey", "specSwtich");
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        // The response does not change the screen; the caller has already closed the reminder
        // dialog.
        deviceService.postChangeY9CleanStatus(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> value) {
                        try {
                            super.onNext(value);
                            if (value.code == 200) {
                                //预约清洗和点击下次提醒的时候才会关闭小弹窗
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 显示清洁提醒弹窗的请求
     */
    private void checkCleanRemind() {
        // Signed the same way as changeCleanStatus, with cycleKey but no type.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("productKey", deviceListBean.productKey);
        map.put("deviceName", deviceListBean.deviceName);
        map.put("cycleKey", "specSwtich");
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        // dialogLoad runs on subscribe and is also handed to the subscriber.
        deviceService.postCheckY9CleanRemind(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<CleanRemind> value) {
                        try {
                            super.onNext(value);
                            // The dialog opens only for code 200 with noticeState 1; a missing
                            // data body throws inside the try and is printed.
                            if (value.code == 200 && value.data.noticeState == 1) {
                                //需要提示清洁
                                showCleanRemindPopUp();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 显示清洁提醒界面
     */
    private void showCleanRemindPopUp() {
        // Listeners are set each time the dialog opens. The right button reports status 2, closes
        // the dialog and opens the phone dialer with a fixed number; the left button reports
        // status 1 and closes.
        cleanRemindDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //预约清洗
                changeCleanStatus(2);
                getCleanRemindDialog(DeviceInfoElectricWaterHeater60Y9Activity.this).dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-010-0100"));
                startActivity(intent);
            }
        });
        cleanRemindDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //7天内不提示
                changeCleanStatus(1);
                getCleanRemindDialog(DeviceInfoElectricWaterHeater60Y9Activity.this).dismiss();
            }
        });
        cleanRemindDialog.showPopupWindow();
    }

    /**
     * These static accessors give code that holds an instance, such as the anonymous listeners
     * above, the private entity, device and dialogs, and let it call the private clean-reminder
     * methods.
     */
    public static DeviceListBean.ListBean getDeviceListBean(DeviceInfoElectricWaterHeater60Y9Activity activity) {
        return activity.deviceListBean;
    }

    public static DevicePointsEletricWaterHeater60Y9Entity getEntity(DeviceInfoElectricWaterHeater60Y9Activity activity) {
        return activity.mEntity;
    }

    public static SelectProgramPopup getSelectProgramPopUp(DeviceInfoElectricWaterHeater60Y9Activity activity) {
        return activity.selectProgramPopUp;
    }

    public static NormalMsgDialog getCutPowerDialog(DeviceInfoElectricWaterHeater60Y9Activity activity) {
        return activity.cutPowerDialog;
    }

    public static NormalMsgDialog getCleanRemindDialog(DeviceInfoElectricWaterHeater60Y9Activity activity) {
        return activity.cleanRemindDialog;
    }

    public static void callShowCleanRemindPopUp(DeviceInfoElectricWaterHeater60Y9Activity activity) {
        activity.showCleanRemindPopUp();
    }

    public static void callChangeCleanStatus(DeviceInfoElectricWaterHeater60Y9Activity activity, int status) {
        activity.changeCleanStatus(status);
    }
}
