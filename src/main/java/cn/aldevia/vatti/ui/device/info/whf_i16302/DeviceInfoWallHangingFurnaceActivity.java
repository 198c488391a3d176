/*
 * Drives the detail screen for a wall-hung boiler that has a room-heating mode and a bath-water
 * mode. The device's data points are parsed into mEntity by setData, and updateUI redraws the
 * whole screen from that state through setTopSelect, setCircleView, treatError and checkAuto. User
 * actions (seekbar releases, debounced +/- taps, switch toggles and confirmation dialogs) build
 * small maps of point codes such as heat_temp_set, bath_temp_set, ene_mode, heat_imm, aiHeat,
 * elderMode and comf_bath. Those maps are serialized with Gson and sent through
 * sendDataIsControlable under the device's deviceId. Event-bus messages refresh dataPointList or
 * trigger refetches, which lead back into updateUI. The bath or heating layout is chosen by
 * mEntity.isBathModel, which the two top tabs flip locally, so initView must have created mEntity
 * and deviceListBean before any handler or redraw runs.
 */
package cn.aldevia.vatti.ui.device.info.whf_i16302;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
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
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.CleanRemind;
import cn.aldevia.vatti.bean.device.DeviceAddress;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeBC1i;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.dialog.vcoo.DeviceAddressAIPopup;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescPopUpV2;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgHaveTipPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.BaseBannerAdapter;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalPageTransformer;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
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
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Activity built on BaseDeviceInfoActivity. isVirtual, isOnline, dataPointList, deviceStatus,
 * isFirstGetData, the warning popups and the send, fetch and navigation helpers used below are not
 * declared here, so they come from that base class. This class keeps its own parsed state in
 * mEntity and decides which controls are visible.
 */
public class DeviceInfoWallHangingFurnaceActivity extends BaseDeviceInfoActivity {

    /**
     * Error list shown on the last error redraw, taken from mEntity by setCircleView. Its Gson
     * form is compared with the next list to raise errorChange, which tells setErrorView to
     * rebuild the banner instead of only refreshing the current page.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    /**
     * Pending delayed temperature send. Every send path cancels and nulls it first, so an older
     * pending value cannot be sent after a newer one.
     */
    private CountDownTimer sendDataCountDown;
    /**
     * Confirmation shown when the heating temperature is changed while immediate heating and an
     * energy-save mode are both on. Its button listeners are replaced each time it is shown, so
     * they capture that attempt's value, and any dismissal re-syncs the seekbar.
     */
    private NormalMsgDialog closeEnergySavePopUp;
    /**
     * Confirmation for turning on out-of-home energy saving when its preset temperature, out_temp,
     * is above the current seekbar value.
     */
    private NormalMsgDialog openEnergySaveOutPopUp;
    /**
     * Reminder popup shown by checkChangeFilter. Its right button posts a request that silences
     * the reminder.
     */
    private NormalMsgHaveTipPopup normalMsgHaveTipPopup;

    /**
     * One rotation animation shared by ivTransport. Null means setCircleView must build a new one,
     * which happens after onPause or when heat_stat 2 needs a different duration.
     */
    private Animation mAnimation;

    /**
     * Adapter for the vertically paging gas-concentration warning. It is built on the first call
     * of treatCoWarning and reused afterwards.
     */
    private BaseBannerAdapter baseBannerAdapter;

    /**
     * Parsed device state. setData refills it from dataPointList, and the +/- and dialog handlers
     * also change its set temperatures locally before the device confirms them.
     */
    private DevicePointsBC1iEntity mEntity;

    /********************* View ***********************/
    View viewTop;
    TextView tvTitle;
    TextView tvBack;
    TextView tvRight;
    ConstraintLayout clTop;
    VerticalViewPager viewpager;
    TextView tvLeftSelect;
    TextView tvRightSelect;
    LinearLayout llSelect;
    ImageView ivBg;
    ImageView ivShape;
    ImageView ivGif;
    ImageView ivTransport;
    TextView tvDeviceTitle;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    Banner banner;
    MagicIndicator magicIndicator;
    LinearLayout llSignal;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    ImageView ivOrder;
    TextView tvOrderItem;
    TextView tvOrderHint;
    ImageView ivArrowRightOrder;
    TextView tvEnergySaveOutTemp;
    ImageView ivWarmNow;
    SwitchView svWarmNow;
    TextView tvItemWarm;
    ImageView ivEnergySaveOut;
    SwitchView svEnergySaveOut;
    TextView tvItemEnergySaveOut;
    ImageView ivEnergySaveSleep;
    SwitchView svEnergySaveSleep;
    TextView tvItemEnergySaveSleep;
    LinearLayout clWorking;
    TextView tvDeviceTaskStatus;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    CardView cvOrder;
    CardView cvWarmNow;
    CardView cvEnergySaveOut;
    CardView cvEnergySaveSleep;
    LinearLayout llEnergySaveOut;
    ShapeView spvIsOnline;
    ImageView ivDeviceInfoH5;
    TextView tvErrorHint;
    ImageView imageView2;
    ImageView ivWaterPumpSignal;
    ImageView ivWindFanSignal;
    ImageView ivFireSignal;
    ImageView ivWaterSignal;
    TextView tvComfortableBath;
    SwitchView svComfortableBath;
    ImageView ivComfortableBath;
    ConstraintLayout clComfortableBath;
    ImageView ivAiHeat;
    TextView tvItemAiHeat;
    SwitchView svAiHeat;
    CardView cvAiHeat;
    ImageView ivElderMode;
    TextView tvElderMode;
    SwitchView svElderMode;
    CardView cvElderMode;
    CardView cvSeekBar;
    ConstraintLayout llMain;
    NestedScrollView nsv;
    ImageView ivCloseWarning;
    /**
     * While true, treatCoWarning leaves the warning strip hidden. It is reset to false whenever
     * the error code is neither 17 nor 18.
     */
    private boolean isCloseWarning = false;
    ConstraintLayout clWarning;

    /********************* Data ***********************/
    private DeviceService deviceService;

    /**
     * Device record decoded from the intent JSON, or a stub with deviceId "0" in virtual mode. Its
     * deviceId keys every command sent and every event filter below.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Product description from the intent. It supplies the fallback title and is forwarded to the
     * settings screen in the extras.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Raised by setCircleView when the error list differs from the one shown before. setErrorView
     * clears it after rebuilding the banner.
     */
    private boolean errorChange;
    /**
     * Makes checkAuto query the reminder state at most once per activity instance.
     */
    private boolean isCheck = false;

    /**
     * Nickname received through the rename event. onResume applies it to the title and to
     * deviceListBean.nickname.
     */
    private String changeName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_furnace_device_info;
    }

    @Override
    public DevicePersenter createPersenter() {
        // Returns no presenter. Network work goes through deviceService and the base-class helpers
        // instead.
        return null;
    }

    @Override
    public void initImmersionBar() {
        // Uses viewTop as the status-bar spacer, dark status icons and a white navigation bar.
        // updateUI calls this again for the powered-on bath and heating states.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public void initView() {
        // Every field is looked up here, and the later methods use them without null checks
        // (except banner and magicIndicator in setCircleView), so initView must run before
        // initData and updateUI.
        viewTop = findViewById(R.id.viewTop);
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        ivDeviceInfoH5 = findViewById(R.id.ivDeviceInfoH5);
        spvIsOnline = findViewById(R.id.spvIsOnline);
        tvRight = findViewById(R.id.tvRight);
        clTop = findViewById(R.id.clTop);
        imageView2 = findViewById(R.id.imageView2);
        viewpager = findViewById(R.id.viewpager);
        ivCloseWarning = findViewById(R.id.ivCloseWarning);
        clWarning = findViewById(R.id.clWarning);
        tvLeftSelect = findViewById(R.id.tvLeftSelect);
        tvRightSelect = findViewById(R.id.tvRightSelect);
        llSelect = findViewById(R.id.llSelect);
        ivBg = findViewById(R.id.ivBg);
        ivShape = findViewById(R.id.ivShape);
        ivTransport = findViewById(R.id.ivTransport);
        ivGif = findViewById(R.id.ivGif);
        tvDeviceTitle = findViewById(R.id.tvDeviceTitle);
        tvDeviceCenterText = findViewById(R.id.tvDeviceCenterText);
        tvDeviceBottomText = findViewById(R.id.tvDeviceBottomText);
        tvDeviceTaskStatus = findViewById(R.id.tvDeviceTaskStatus);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magicIndicator);
        ivWaterPumpSignal = findViewById(R.id.ivWaterPumpSignal);
        ivWindFanSignal = findViewById(R.id.ivWindFanSignal);
        ivFireSignal = findViewById(R.id.ivFireSignal);
        ivWaterSignal = findViewById(R.id.ivWaterSignal);
        llSignal = findViewById(R.id.llSignal);
        ivReduce = findViewById(R.id.ivReduce);
        ivAdd = findViewById(R.id.ivAdd);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cvSeekBar);
        ivOrder = findViewById(R.id.ivOrder);
        tvOrderItem = findViewById(R.id.tvOrderItem);
        tvOrderHint = findViewById(R.id.tvOrderHint);
        ivArrowRightOrder = findViewById(R.id.ivArrowRightOrder);
        cvOrder = findViewById(R.id.cvOrder);
        ivWarmNow = findViewById(R.id.ivWarmNow);
        tvItemWarm = findViewById(R.id.tvItemWarm);
        svWarmNow = findViewById(R.id.svWarmNow);
        cvWarmNow = findViewById(R.id.cvWarmNow);
        ivEnergySaveOut = findViewById(R.id.ivEnergySaveOut);
        tvItemEnergySaveOut = findViewById(R.id.tvItemEnergySaveOut);
        tvEnergySaveOutTemp = findViewById(R.id.tvEnergySaveOutTemp);
        llEnergySaveOut = findViewById(R.id.llEnergySaveOut);
        svEnergySaveOut = findViewById(R.id.svEnergySaveOut);
        cvEnergySaveOut = findViewById(R.id.cvEnergySaveOut);
        ivEnergySaveSleep = findViewById(R.id.ivEnergySaveSleep);
        tvItemEnergySaveSleep = findViewById(R.id.tvItemEnergySaveSleep);
        svEnergySaveSleep = findViewById(R.id.svEnergySaveSleep);
        cvEnergySaveSleep = findViewById(R.id.cvEnergySaveSleep);
        clWorking = findViewById(R.id.clWorking);
        tvErrorHint = findViewById(R.id.tvErrorHint);
        ivPower = findViewById(R.id.ivPower);
        tvPower = findViewById(R.id.tvPower);
        llPower = findViewById(R.id.llPower);
        llMain = findViewById(R.id.llMain);
        nsv = findViewById(R.id.nsv);
        ivComfortableBath = findViewById(R.id.ivComfortableBath);
        tvComfortableBath = findViewById(R.id.tvComfortableBath);
        svComfortableBath = findViewById(R.id.svComfortableBath);
        clComfortableBath = findViewById(R.id.clComfortableBath);
        ivAiHeat = findViewById(R.id.ivAiHeat);
        tvItemAiHeat = findViewById(R.id.tvItemAiHeat);
        svAiHeat = findViewById(R.id.svAiHeat);
        cvAiHeat = findViewById(R.id.cvAiHeat);
        ivElderMode = findViewById(R.id.ivElderMode);
        tvElderMode = findViewById(R.id.tvElderMode);
        svElderMode = findViewById(R.id.svElderMode);
        cvElderMode = findViewById(R.id.cvElderMode);
        // The +/- buttons drop taps that come within 1000 ms of the previous one, so rapid tapping
        // changes the temperature by at most one degree per second.
        ClickUtils.applySingleDebouncing(findViewById(R.id.ivReduce), 1000, this::onViewClicked);
        ClickUtils.applySingleDebouncing(findViewById(R.id.ivAdd), 1000, this::onViewClicked);
        // The remaining click targets share onViewClicked, which dispatches on the view id. The
        // switches get their own listeners in initData.
        findViewById(R.id.cvOrder).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llPower).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvLeftSelect).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvRightSelect).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvItemEnergySaveSleep).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llEnergySaveOut).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvItemAiHeat).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvElderMode).setOnClickListener(this::onViewClicked);

        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        // The device record arrives as a JSON string. When the extra is missing or empty,
        // deviceListBean stays null here unless virtual mode builds a stub below.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = (DeviceListBean.ListBean) com.blankj.utilcode.util.GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        // Read as a Serializable extra. Virtual mode dereferences it right away for the product
        // key, and onResume uses it for the title when deviceListBean has no show name.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        llSignal.setVisibility(View.GONE);
        // The entity exists before any data arrives, so handlers that read its flags see default
        // values until the first setData.
        mEntity = new DevicePointsBC1iEntity();
        // Virtual mode fakes an online device: a stub record with deviceId "0", the product key
        // taken from productEntity, and points from VcooPointCodeBC1i.setVirtualData, so updateUI
        // has data to draw without a real device.
        if (isVirtual) {
            isOnline = true;
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.productKey = productEntity.productId;
            deviceListBean.deviceId = "0";
            mEntity.setData(VcooPointCodeBC1i.setVirtualData(), deviceListBean.productKey);
            // dataPointList points at the entity's own list here, so later redraws parse the same
            // simulated points that were just set.
            dataPointList = mEntity.dataPointList;
        }

        // The right and left button listeners of this dialog are set where it is shown (seekbar
        // release and +/- taps). The dismiss listener added here moves the thumb back to the
        // entity temperature, so cancelling or closing the dialog undoes the rejected drag.
        closeEnergySavePopUp = new NormalMsgDialog(mContext);
        closeEnergySavePopUp.tvTitle.setText("温馨提示");
        closeEnergySavePopUp.tvContent.setText("手动调节供暖温度将关闭节能模式\n确认关闭吗");
        closeEnergySavePopUp.tvLeft.setText("取消");
        closeEnergySavePopUp.tvRight.setText("关闭节能模式");
        closeEnergySavePopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                checkSeekBarProgress();
            }
        });

        openEnergySaveOutPopUp = new NormalMsgDialog(mContext);
        openEnergySaveOutPopUp.tvTitle.setText("温馨提示");
        openEnergySaveOutPopUp.tvContent.setText("节能预设温度高于当前设置温度,确认开启吗？（外出节能温度建议设置较低值）");
        openEnergySaveOutPopUp.tvLeft.setText("取消");
        openEnergySaveOutPopUp.tvRight.setText("开启外出节能");
        // Confirming sends the energy-save toggle together with heat_imm 1 when immediate heating
        // is off, and aiHeat 0 when AI heating is on. Out-of-home saving therefore starts with
        // heating running and AI heating stopped, all in one command.
        openEnergySaveOutPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> hashMap = new HashMap<>();
                // ene_mode is one point for both saving modes. The switch handlers send 0 for off,
                // 1 for out-of-home saving and 2 for sleep saving, so this toggles between 0 and 1
                // based on the current out-of-home flag.
                hashMap.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");
                if (!mEntity.isImmediatelyHeat) {
                    hashMap.put("heat_imm", "1");
                }
                if (mEntity.isAIHeat) {
                    hashMap.put("aiHeat", "0");
                }
                sendDataIsControlable(deviceListBean.deviceId,
                        com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveOut", mEntity.isControlable);
                openEnergySaveOutPopUp.dismiss();
            }
        });

        if (APP.isDevelop()) {
            // Debug builds: tapping the title simulates an error code
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("errCode", "6");
                    sendDataIsControlable(deviceListBean.deviceId,
                            com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "llUnLock", mEntity.isControlable);
                }
            });
        }

        // Tip popup about adaptive adjustment. Only its right button is shown, so the user can
        // dismiss it without a request only by closing it.
        normalMsgHaveTipPopup = new NormalMsgHaveTipPopup(mContext, true);
        normalMsgHaveTipPopup.tvTitle.setText("温馨提示");
        normalMsgHaveTipPopup.tvContent.setText("系统已检测到您已较长时间未启动自适应调节，小V建议您启动自适应调节");
        normalMsgHaveTipPopup.tvTip.setText("启动方法：在机器上同时长按“供暖开关”和“电源键”");
        normalMsgHaveTipPopup.tvLeft.setVisibility(View.GONE);
        normalMsgHaveTipPopup.tvRight.setText("7天不再提醒");
        // The right button registers a silence for the warn_auto_adjust cycle with type 1. The
        // reply's code is read but not acted on, and the popup closes at once without waiting for
        // the reply.
        normalMsgHaveTipPopup.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parameters sit in a TreeMap, so they iterate in key order when getMD5Sign
                // runs. sign is added only afterwards, so it is not part of its own input.
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("accessToken", APP.getToken());
                params.put("type", 1);
                params.put("cycleKey", "warn_auto_adjust");
                params.put("productKey", deviceListBean.productKey);
                params.put("deviceName", deviceListBean.deviceName);
                params.put("timestamp", SysUtils.getTime());
                params.put("accessKeyId", Const.ACCESS_KEY_ID);
                params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
                // Subscribing and observing both happen on the Android main thread.
                // CustomDisposableForJava receives dialogLoad and the context for its own
                // handling.
                deviceService.postChangeY9CleanStatus(params).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                            @Override
                            public void onNext(RespMsg<Object> msg) {
                                try {
                                    super.onNext(msg);
                                    int code = msg.code;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                normalMsgHaveTipPopup.dismiss();
            }
        });
    }


    @Override
    public void initData() {
        // In virtual mode the simulated data is drawn immediately. The lines below then reset the
        // power label and hide every card again until the next updateUI, which onResume triggers
        // for virtual devices.
        if (isVirtual){
            updateUI();
        }
        // Default layout before any data: the power button reads "power on" and every function
        // card is hidden. updateUI shows the right cards once points arrive.
        tvPower.setText("开机");
        cvOrder.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
        llSignal.setVisibility(View.GONE);
        cvEnergySaveOut.setVisibility(View.GONE);
        cvEnergySaveSleep.setVisibility(View.GONE);
        cvWarmNow.setVisibility(View.GONE);
        clComfortableBath.setVisibility(View.GONE);
        cvAiHeat.setVisibility(View.GONE);
        cvElderMode.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_33));

        // The seekbar shows 30 as its minimum label until updateUI applies the entity's real
        // minimum. Values are shown with a degree unit and a "set temperature" prefix.
        seekbar.setMinShowText(30);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
        // Places the thumb at the entity's default temperature for the active mode before the
        // listener is attached.
        checkSeekBarProgress();

        // Only the finger release sends anything. onSeeking and onStartTrackingTouch are empty, so
        // moving the thumb alone changes nothing on the device.
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Bath mode sends bath_temp_set and heating mode sends heat_temp_set. Each branch
                // compares the released value with the entity's current set value first.
                if (mEntity.isBathModel) {
                    Map<String, Object> bathMap = new HashMap<>();
                    String setTemp = seekBar.getProgress() + "";
                    // With comfortable bath on, a manual bath temperature replaces it, so a dialog
                    // asks first. Cancel puts the thumb back to setBathTemp. Confirm sends
                    // comf_bath 0 with the new bath_temp_set, and only if the value actually
                    // changed.
                    if (mEntity.isComfortableBath) {
                        NormalMsgDialog baseDialog = new NormalMsgDialog(mContext);
                        baseDialog.setOutSideDismiss(false);
                        baseDialog.tvTitle.setText("温馨提示");
                        baseDialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                        baseDialog.tvLeft.setText("取消");
                        baseDialog.tvRight.setText("关闭舒适浴");
                        baseDialog.showPopupWindow();
                        baseDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                seekBar.setProgress(mEntity.setBathTemp);
                                baseDialog.dismiss();
                            }
                        });
                        baseDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The release value is an Integer compared with an int field, so
                                // it is unboxed and compared numerically. Dragging from 42 and
                                // back to 42 sends nothing.
                                if (Integer.valueOf(setTemp) != mEntity.setBathTemp) {
                                    if (sendDataCountDown != null) {
                                        sendDataCountDown.cancel();
                                        sendDataCountDown = null;
                                    }
                                    // In virtual mode owater_int is written as well, so the
                                    // simulated outlet reading follows the new set value.
                                    if (isVirtual) {
                                        bathMap.put("owater_int", setTemp);
                                    }
                                    bathMap.put("comf_bath", "0");
                                    bathMap.put("bath_temp_set", setTemp);
                                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(bathMap),
                                            "onSeeking", mEntity.isControlable);
                                }
                                baseDialog.dismiss();
                            }
                        });
                        // Returning here keeps the direct send below from running while the
                        // confirmation dialog is open.
                        return;
                    }
                    // Without comfortable bath the change is sent directly. Any pending +/- timer
                    // is cancelled first so it cannot overwrite the dragged value afterwards.
                    if (Integer.valueOf(setTemp) != mEntity.setBathTemp) {
                        if (sendDataCountDown != null) {
                            sendDataCountDown.cancel();
                            sendDataCountDown = null;
                        }
                        // Clears the entity's pending send value, because the drag itself is now
                        // the value being sent.
                        mEntity.setBathTempSend(0);
                        if (isVirtual) {
                            bathMap.put("owater_int", setTemp);
                        }
                        bathMap.put("bath_temp_set", setTemp);
                        sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(bathMap),
                                "onSeeking", mEntity.isControlable);
                    }
                } else {
                    Map<String, Object> heatMap = new HashMap<>();
                    String setTemp = seekBar.getProgress() + "";
                    // Heating branch. Nothing is sent when the release value equals setHeatTemp,
                    // e.g. a drag that ends where it began.
                    if (Integer.valueOf(setTemp) != mEntity.setHeatTemp) {
                        mEntity.setHeatTempSend(0);
                        // Immediate heating combined with either energy-save mode means a manual
                        // heating temperature conflicts with energy saving. The popup's confirm
                        // sends ene_mode 0 with the new heat_temp_set in one command, and cancel
                        // puts the thumb back.
                        if (mEntity.isImmediatelyHeat && (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut)) {
                            closeEnergySavePopUp.showPopupWindow();
                            // The listeners are attached after the popup is shown, on every
                            // release, so they capture this drag's setTemp and replace those from
                            // any earlier drag.
                            closeEnergySavePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Map<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("ene_mode", "0");
                                    hashMap.put("heat_temp_set", setTemp);
                                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "closeEnergySavePopUp", mEntity.isControlable);
                                    closeEnergySavePopUp.dismiss();
                                }
                            });
                            closeEnergySavePopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    seekBar.setProgress(mEntity.setHeatTemp);
                                    closeEnergySavePopUp.dismiss();
                                }
                            });
                        } else {

                            // The direct path cancels any pending +/- send so only the dragged
                            // value goes out.
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            if (isVirtual) {
                                // o_int mirrors heat_temp_set in virtual mode, as owater_int does
                                // for bath.
                                heatMap.put("o_int", setTemp);
                            }
                            heatMap.put("heat_temp_set", setTemp);
                            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(heatMap),
                                    "onSeeking", mEntity.isControlable);
                        }

                    }

                }
            }
        });

        // Toggles immediate heating through heat_imm, based on the entity's current flag: on sends
        // 0, off sends 1.
        svWarmNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,Object> hashMap = new HashMap<>();
                hashMap.put("heat_imm",mEntity.isImmediatelyHeat ? "0" : "1");
                // In virtual mode, turning heating on without a reservation also sets heat_stat 1,
                // so the simulated device reports active heating.
                if (isVirtual && !mEntity.isReservation && !mEntity.isImmediatelyHeat) {
                    hashMap.put("heat_stat", "1");
                }
                // When turning heating off, heat_stat 0 is handed to tempUpdateUi before the
                // command goes out.
                if (mEntity.isImmediatelyHeat) {
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("heat_stat", "0");
                    tempUpdateUi(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(stringObjectMap));
                }
               sendDataIsControlable(deviceListBean.deviceId,
                       com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svWarmNow", mEntity.isControlable);

            }
        });
        // Sleep saving raises a warning on opening. This handler acts only when isOpen is true;
        // the click listener further down sends a plain ene_mode toggle.
        svEnergySaveSleep.isShowOpenWarning = true;
        svEnergySaveSleep.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isOpen) {
                if (isOpen) {
                    // Elder mode and energy saving are not left on together here. The dialog names
                    // the current elder-mode label, and confirming sends elderMode 0 with the
                    // saving value, plus aiHeat 0 when AI heating is on.
                    if (mEntity.isElderMode) {
                        NormalMsgDialog baseDialog = new NormalMsgDialog(mContext);
                        baseDialog.tvTitle.setText("温馨提示");
                        baseDialog.tvContent.setText("开启节能模式将退出" + tvElderMode.getText().toString() + "，是否确认开启？");
                        baseDialog.tvLeft.setText("取消");
                        baseDialog.tvRight.setText("开启");
                        baseDialog.showPopupWindow();
                        baseDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                baseDialog.dismiss();
                                Map<String, Object> hashMap = new HashMap<>();
                                // The value depends on isEnergySaveOut: 0 when out-of-home saving
                                // is on, otherwise 2 for sleep saving.
                                hashMap.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "2");
                                hashMap.put("elderMode", "0");
                                if (mEntity.isAIHeat) {
                                    hashMap.put("aiHeat", "0");
                                }
                                sendDataIsControlable(deviceListBean.deviceId,
                                        com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveOut", mEntity.isControlable);
                            }
                        });
                    } else {
                        // Without elder mode no dialog is needed. When AI heating is on, it is
                        // switched off in the same command that toggles sleep saving.
                        if (mEntity.isAIHeat) {
                            Map<String, Object> hashMap = new HashMap<>();
                            hashMap.put("ene_mode", mEntity.isEnergySaveSleep ? "0" : "2");
                            hashMap.put("aiHeat", "0");
                            sendDataIsControlable(deviceListBean.deviceId,
                                    com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveSleep", mEntity.isControlable);
                        } else {
                            Map<String, Object> hashMap = new HashMap<>();
                            hashMap.put("ene_mode", mEntity.isEnergySaveSleep ? "0" : "2");
                            sendDataIsControlable(deviceListBean.deviceId,
                                    com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveSleep", mEntity.isControlable);

                        }

                    }

                }
            }
        });
        // Plain toggle between 0 and 2 from the entity's sleep flag, with no warning and no side
        // effects on other modes.
        svEnergySaveSleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("ene_mode", mEntity.isEnergySaveSleep ? "0" : "2");
                boolean isEnergySaveSleep = mEntity.isEnergySaveSleep;
                sendDataIsControlable(deviceListBean.deviceId,
                        com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveSleep", mEntity.isControlable);
            }
        });
        // The out-of-home warning handler does not read isOpen, so it runs the same checks however
        // the switch reports.
        svEnergySaveOut.isShowOpenWarning = true;
        svEnergySaveOut.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isOpen) {
                // With elder mode on, a dialog names the elder-mode label and asks before leaving
                // it. Confirming sends the saving toggle with elderMode 0.
                if (mEntity.isElderMode) {
                    NormalMsgDialog baseDialog = new NormalMsgDialog(mContext);
                    baseDialog.tvTitle.setText("温馨提示");
                    baseDialog.tvContent.setText("开启节能模式将退出" + tvElderMode.getText().toString() + "，是否确认开启？");
                    baseDialog.tvLeft.setText("取消");
                    baseDialog.tvRight.setText("开启");
                    baseDialog.showPopupWindow();
                    baseDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            baseDialog.dismiss();
                            Map<String, Object> hashMap = new HashMap<>();
                            hashMap.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");
                            hashMap.put("elderMode", "0");
                            // Example: out_temp 22 with the seekbar at 20 means saving would raise
                            // the temperature, so heat_imm 1 (if heating is off) and aiHeat 0 (if
                            // AI is on) join the command. With out_temp 18 only ene_mode and
                            // elderMode are sent.
                            if (mEntity.out_temp > seekbar.getProgress()) {
                                if (!mEntity.isImmediatelyHeat) {
                                    hashMap.put("heat_imm", "1");
                                }
                                if (mEntity.isAIHeat) {
                                    hashMap.put("aiHeat", "0");
                                }
                            }
                            sendDataIsControlable(deviceListBean.deviceId,
                                    com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveOut", mEntity.isControlable);
                        }
                    });
                } else {
                    // Same comparison without elder mode. A higher out_temp goes through
                    // openEnergySaveOutPopUp for confirmation; a lower or equal one is sent
                    // directly, with aiHeat 0 added when AI heating is on.
                    if (mEntity.out_temp > seekbar.getProgress()) {
                        openEnergySaveOutPopUp.showPopupWindow();
                    } else {
                        Map<String, Object> hashMap = new HashMap<>();
                        if (mEntity.isAIHeat) {
                            hashMap.put("aiHeat", "0");
                        }
                        hashMap.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");
                        sendDataIsControlable(deviceListBean.deviceId,
                                com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveOut", mEntity.isControlable);
                    }
                }
            }
        });
        // Plain toggle between 0 and 1 from the entity's out-of-home flag.
        svEnergySaveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId,
                        com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveOut", mEntity.isControlable);
            }
        });
        // Toggles comf_bath from the entity flag, sent under the "cutPower" tag.
        svComfortableBath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("comf_bath", mEntity.isComfortableBath ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId,
                        com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "cutPower", mEntity.isControlable);
            }
        });

        // Turning AI heating on first goes through checkDeviceAddress, which decides whether and
        // when aiHeat 1 is sent. The click listener below sends a plain toggle.
        svAiHeat.isShowOpenWarning = true;
        svAiHeat.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isOpen) {
                if (isOpen) {
                    checkDeviceAddress();
                }
            }
        });
        svAiHeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("aiHeat", mEntity.isAIHeat ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId,
                        com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "onSeeking", mEntity.isControlable);
            }
        });

        // Elder mode warns both ways. Turning it on while a saving mode is on asks to end saving
        // and sends ene_mode 0 with elderMode 1. Turning it on otherwise sends elderMode 1, and
        // turning it off sends elderMode 0.
        svElderMode.isShowClostWarning = true;
        svElderMode.isShowOpenWarning = true;
        svElderMode.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isOpen) {
                if (isOpen) {
                    if (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut) {
                        NormalMsgDialog baseDialog = new NormalMsgDialog(mContext);
                        baseDialog.tvTitle.setText("温馨提示");
                        baseDialog.tvContent.setText("开启" + tvElderMode.getText().toString() + "将退出节能模式，是否确认开启？");
                        baseDialog.tvLeft.setText("取消");
                        baseDialog.tvRight.setText("开启");
                        baseDialog.showPopupWindow();
                        baseDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                baseDialog.dismiss();
                                Map<String, Object> hashMap = new HashMap<>();
                                hashMap.put("ene_mode", "0");
                                hashMap.put("elderMode", "1");
                                sendDataIsControlable(deviceListBean.deviceId,
                                        com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveOut", mEntity.isControlable);
                            }
                        });

                    } else {
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("elderMode", "1");
                        sendDataIsControlable(deviceListBean.deviceId,
                                com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveOut", mEntity.isControlable);
                    }

                } else {
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("elderMode", "0");
                    sendDataIsControlable(deviceListBean.deviceId,
                            com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "svEnergySaveOut", mEntity.isControlable);
                }
            }
        });


        // Paints the bath/heating tabs from the entity once all listeners are in place.
        setTopSelect();
    }

    /**
     * Only the ProductKey_QC1i and ProductKey_18QC1i products take part in the adaptive-adjustment
     * reminder. isCheck limits the server query to the first online redraw that reaches this
     * point.
     */
    private void checkAuto() {
        if ((Const.Vatti.Vcoo.ProductKey_QC1i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_18QC1i.equals(deviceListBean.productKey))&&!isCheck) {
            isCheck = true;
            checkChangeFilter("warn_auto_adjust");
        }
    }

    /**
     * Asks the server whether the reminder for cycleKey is due. A 200 reply with noticeState 1
     * shows normalMsgHaveTipPopup. Other codes are ignored, and a null data field raises an
     * exception that the try block catches and prints.
     */
    private void checkChangeFilter(String key) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());
        params.put("productKey", deviceListBean.productKey);
        params.put("deviceName", deviceListBean.deviceName);
        params.put("cycleKey", key);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // Signed over the sorted keys before sign itself is added, as in the reminder silence
        // request.
        String md5Sign = SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET);
        params.put("sign", md5Sign);
        deviceService.postCheckY9CleanRemind(params).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<CleanRemind> msg) {
                try {
                    super.onNext(msg);
                    if (msg.code == 200) {

                        if (msg.data.noticeState == 1) {
                            normalMsgHaveTipPopup.showPopupWindow();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Fetches the device's saved address before AI heating is enabled. A missing province, city or
     * township offers the settings screen. A full address either sends aiHeat 1 at once, when the
     * per-device remember flag is set, or first shows the address popup.
     */
    private void checkDeviceAddress() {
        TreeMap<String, Object> params = new TreeMap<>();
        // This request reads the token from the login preferences instead of APP.getToken.
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        params.put("deviceId", deviceListBean.deviceId);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET);
        params.put("sign", sign);
        // Logs a copy with accessToken and sign removed, so the request map itself keeps both
        // fields.
        TreeMap<String, Object> logParams = new TreeMap<>(params);
        logParams.remove("accessToken");
        logParams.remove("sign");
        LogUtil.e("getUserDevice" + GsonUtils.toJson(logParams));
        deviceService.postDeviceAddressDetail(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<DeviceAddress>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(RespMsg<DeviceAddress> msg) {
                        super.onNext(msg);
                        try {
                            // A null data field or any single empty part of the address counts as
                            // missing.
                            if (msg.data == null || TextUtils.isEmpty(msg.data.city) || TextUtils.isEmpty(msg.data.province) ||
                                    TextUtils.isEmpty(msg.data.township)) {
                                NormalMsgDialog baseDialog = new NormalMsgDialog(mContext);
                                baseDialog.tvTitle.setText("温馨提示");
                                baseDialog.tvContent.setText("AI智温需获取设备位置天气信息，请设置设备位置信息");
                                baseDialog.tvLeft.setText("取消");
                                baseDialog.tvRight.setText("去设置");
                                baseDialog.isShowBottom = true;
                                baseDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The settings screen receives the same keys onViewClicked
                                        // puts in, plus a flag asking it to open its address
                                        // popup.
                                        Bundle extras = new Bundle();
                                        extras.putBoolean("isShowDeviceAddressPopUp", true);
                                        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                        extras.putString("Key_Vcoo_Device_Data_Point", com.blankj.utilcode.util.GsonUtils.toJson(dataPointList));
                                        extras.putString("Key_Vcoo_Device_Info", com.blankj.utilcode.util.GsonUtils.toJson(deviceListBean));
                                        readyGo(DeviceMoreForVcooActivity.class, extras);
                                    }
                                });
                                baseDialog.showPopupWindow();
                            } else {
                                // The flag is stored per deviceId and becomes true once the user
                                // ticks the checkbox in the address popup.
                                if (SharedPreferencesUtils.getBoolean("DEVICE_INFO", "DEVICE_INFO_ADDRESS_REMIND" + deviceListBean.deviceId,
                                        false)) {
                                    Map<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("aiHeat", "1");
                                    // Enabling aiHeat also sends ene_mode 0 when either saving
                                    // mode is on, so AI heating and energy saving are not switched
                                    // on together.
                                    if (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut) {
                                        hashMap.put("ene_mode", "0");
                                    }
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "onSeeking", mEntity.isControlable);

                                } else {

                                    // The popup offers two choices: the left button opens settings
                                    // with the address passed along, and the right button enables
                                    // AI heating.
                                    DeviceAddressAIPopup deviceAddressAIPopup = new DeviceAddressAIPopup(mContext);
                                    deviceAddressAIPopup.showPopupWindow();
                                    // The address is shown as province-city-township.
                                    String addressStr = msg.data.province + "-" + msg.data.city + "-" + msg.data.township;
                                    deviceAddressAIPopup.tvLeft.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle extras = new Bundle();
                                            extras.putString("addressStr", addressStr);
                                            extras.putBoolean("isShowDeviceAddressPopUp", true);
                                            extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                            extras.putString("Key_Vcoo_Device_Data_Point", com.blankj.utilcode.util.GsonUtils.toJson(dataPointList));
                                            extras.putString("Key_Vcoo_Device_Info", com.blankj.utilcode.util.GsonUtils.toJson(deviceListBean));
                                            readyGo(DeviceMoreForVcooActivity.class, extras);
                                            deviceAddressAIPopup.dismiss();
                                        }
                                    });
                                    deviceAddressAIPopup.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Ticking the checkbox makes later AI-heating
                                            // activations on this device skip the popup, via the
                                            // preference read above.
                                            if (deviceAddressAIPopup.cbCheck.isChecked()) {
                                                SharedPreferencesUtils.putBoolean("DEVICE_INFO", "DEVICE_INFO_ADDRESS_REMIND" + deviceListBean.deviceId, true);
                                            }
                                            Map<String, Object> hashMap = new HashMap<>();
                                            hashMap.put("aiHeat", "1");
                                            if (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut) {
                                                hashMap.put("ene_mode", "0");
                                            }
                                            sendDataIsControlable(deviceListBean.deviceId,
                                                    com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "onSeeking", mEntity.isControlable);
                                            deviceAddressAIPopup.dismiss();
                                        }
                                    });
                                    String text = "AI智温需获取设备位置天气信息，设备当前定位为：" + addressStr;
                                    SpannableString spannableString = new SpannableString(text);
                                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_blue));
                                    // 24 is the length of the fixed prefix before the address, so
                                    // the first color covers the prefix and the second covers the
                                    // address. For example, a 10-character address is colored from
                                    // index 24 to 34.
                                    spannableString.setSpan(foregroundColorSpan1, 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(foregroundColorSpan2, 24, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    deviceAddressAIPopup.tvContent.setText(spannableString);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Moves the thumb to the active mode's set temperature from the entity. It runs after data
     * parses, after tab switches, after +/- taps and on every closeEnergySavePopUp dismissal, so a
     * cancelled drag snaps back.
     */
    private void checkSeekBarProgress() {
        if (mEntity.isBathModel) {
            seekbar.setProgress(mEntity.setBathTemp);
        } else {
            seekbar.setProgress(mEntity.setHeatTemp);
        }
    }

    /**
     * Flips powerStat from the entity's isPower. Both branches use the same "powerStat" tag.
     */
    private void powerSwitch() {
        Map<String, Object> hashMap = new HashMap<>();
        if (mEntity.isPower) {
            hashMap.put("powerStat", "0");
            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "powerStat", mEntity.isControlable);
        } else {
            hashMap.put("powerStat", "1");
            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "powerStat", mEntity.isControlable);
        }
    }

    /**
     * Draws the circular status graphic. Powered off, it shows a plain shape. On any error, it
     * shows a static background and the error banner. Otherwise it shows colored rings with a wave
     * GIF and a rotating ring whose speed depends on the state.
     */
    private void setCircleView() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        if (magicIndicator != null) {
            magicIndicator.setVisibility(View.GONE);
        }
        // Padding is cleared first because only the heat_stat 2 branch adds it.
        ivBg.setPadding(0, 0, 0, 0);

        if (mEntity.isPower) {
            clTop.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nsv.setBackgroundColor(Color.parseColor("#FAFAFA"));
            // The general error flag wins over mode-specific states: the ring is stopped and
            // hidden, and the error banner takes its place when messages exist.
            if (mEntity.isError) {
                clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ivShape.setVisibility(View.INVISIBLE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_bg);
                ivTransport.clearAnimation();
                ivTransport.setVisibility(View.INVISIBLE);
                ivGif.setVisibility(View.INVISIBLE);
                // The previous list's JSON is compared with the new one. Any difference in content
                // or order sets errorChange, so setErrorView rebuilds the banner instead of only
                // resetting its page.
                if (deviceErrorMessages != null) {
                    if (!com.blankj.utilcode.util.GsonUtils.toJson(deviceErrorMessages).equals(com.blankj.utilcode.util.GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                        errorChange = true;
                    }
                }
                deviceErrorMessages = mEntity.deviceErrorMessages;
                if (deviceErrorMessages != null) {
                    if (deviceErrorMessages.size() > 0) {
                        setErrorView();
                    }
                }
            } else {
                // Leaving the error state empties the list object last taken from mEntity.
                if (deviceErrorMessages != null) {
                    deviceErrorMessages.clear();
                }
                ivBg.setVisibility(View.VISIBLE);
                ivShape.setVisibility(View.VISIBLE);
                ivTransport.setVisibility(View.VISIBLE);
                ivGif.setVisibility(View.VISIBLE);

                // 2500 ms per turn is the default. Only heat_stat 2 switches to 5000.
                int duration = 2500;
                // true when the rotating ring must stay still
                boolean isCircle = false;
                if (mEntity.isBathModel) {
                    if (!mEntity.isBathError) {
                        // Bath colors follow the set temperature: above 50 orange, 40 to 50 blue,
                        // below 40 green. For example, 55 gives orange, 45 gives blue and 38 gives
                        // green.
                        if (mEntity.setBathTemp > 50) {
                            ivBg.setImageResource(R.mipmap.bg_circle_orange);
                            ivShape.setImageResource(R.mipmap.bg_circle_shape_orange);
                            ivTransport.setImageResource(R.mipmap.bg_circle_transport_orange);
                            GlideUtils.loadCircleGif(mContext, R.mipmap.bg_wave_orange, ivGif);
                        } else if (mEntity.setBathTemp <= 50 && mEntity.setBathTemp >= 40) {
                            ivBg.setImageResource(R.mipmap.bg_circle_blue);
                            ivShape.setImageResource(R.mipmap.bg_circle_shape_blue);
                            ivTransport.setImageResource(R.mipmap.bg_circle_transport_blue);
                            GlideUtils.loadCircleGif(mContext, R.mipmap.bg_wave_blue, ivGif);
                        } else {
                            ivBg.setImageResource(R.mipmap.bg_circle_green);
                            ivShape.setImageResource(R.mipmap.bg_circle_shape_green);
                            ivTransport.setImageResource(R.mipmap.bg_circle_transport_green);
                            GlideUtils.loadCircleGif(mContext, R.mipmap.bg_wave_green, ivGif);
                        }

                    } else {
                        // A bath-mode error draws the same static error view as the general error
                        // and marks the ring as still.
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivShape.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_bg);
                        ivTransport.clearAnimation();
                        ivTransport.setVisibility(View.INVISIBLE);
                        ivGif.setVisibility(View.INVISIBLE);
                        if (deviceErrorMessages != null) {
                            if (!com.blankj.utilcode.util.GsonUtils.toJson(deviceErrorMessages).equals(com.blankj.utilcode.util.GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                                errorChange = true;
                            }
                        }
                        deviceErrorMessages = mEntity.deviceErrorMessages;
                        if (deviceErrorMessages != null) {
                            if (deviceErrorMessages.size() > 0) {
                                setErrorView();
                            }
                        }
                        isCircle = true;
                    }
                    duration = 2500;
                } else {
                    // A heating error draws the same static error view and stops the ring.
                    if (mEntity.isHeatError) {
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivShape.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_bg);
                        ivTransport.clearAnimation();
                        ivTransport.setVisibility(View.INVISIBLE);
                        ivGif.setVisibility(View.INVISIBLE);
                        if (deviceErrorMessages != null) {
                            if (!com.blankj.utilcode.util.GsonUtils.toJson(deviceErrorMessages).equals(com.blankj.utilcode.util.GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                                errorChange = true;
                            }
                        }
                        deviceErrorMessages = mEntity.deviceErrorMessages;
                        if (deviceErrorMessages != null) {
                            if (deviceErrorMessages.size() > 0) {
                                setErrorView();
                            }
                        }
                        isCircle = true;
                        duration = 2500;
                    } else {
                        // heat_stat 0 shows the plain shape with no ring. isCircle keeps the
                        // animation from starting.
                        if (mEntity.heat_stat == 0) {
                            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            ivBg.setVisibility(View.INVISIBLE);
                            ivShape.setVisibility(View.VISIBLE);
                            ivShape.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_shape);
                            ivTransport.clearAnimation();
                            ivTransport.setVisibility(View.INVISIBLE);
                            ivGif.setVisibility(View.INVISIBLE);
                            isCircle = true;
                            duration = 2500;
                        } else if (mEntity.heat_stat == 2) {
                            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            ivBg.setVisibility(View.VISIBLE);
                            ivShape.setVisibility(View.INVISIBLE);
                            ivTransport.setVisibility(View.VISIBLE);
                            ivTransport.setImageResource(R.mipmap.icon_heater_page);
                            ivGif.setVisibility(View.INVISIBLE);
                            ivBg.setImageResource(R.drawable.ic_device_info_water_heater_gas_iv_bg);
                            // The heater icon sits inside the background with a 15 dp inset on
                            // each side, converted to pixels.
                            int padding = SizeUtils.dp2px(15.0F);
                            ivBg.setPadding(padding, padding, padding, padding);
                            duration = 5000;
                            if (mAnimation != null && mAnimation.getDuration() != duration) {
                                ivTransport.clearAnimation();
                                mAnimation = null;
                            }
                        } else {
                            // Heating colors follow the set temperature: above 60 orange, 40 to 60
                            // blue, below 40 green. For example, 65 gives orange, 50 gives blue
                            // and 35 gives green.
                            if (mEntity.setHeatTemp > 60) {
                                ivBg.setImageResource(R.mipmap.bg_circle_orange);
                                ivShape.setImageResource(R.mipmap.bg_circle_shape_orange);
                                ivTransport.setImageResource(R.mipmap.bg_circle_transport_orange);
                                GlideUtils.loadCircleGif(mContext, R.mipmap.bg_wave_orange, ivGif);
                            } else if (mEntity.setHeatTemp <= 60 && mEntity.setHeatTemp >= 40) {
                                ivBg.setImageResource(R.mipmap.bg_circle_blue);
                                ivShape.setImageResource(R.mipmap.bg_circle_shape_blue);
                                ivTransport.setImageResource(R.mipmap.bg_circle_transport_blue);
                                GlideUtils.loadCircleGif(mContext, R.mipmap.bg_wave_blue, ivGif);
                            } else {
                                ivBg.setImageResource(R.mipmap.bg_circle_green);
                                ivShape.setImageResource(R.mipmap.bg_circle_shape_green);
                                ivTransport.setImageResource(R.mipmap.bg_circle_transport_green);
                                GlideUtils.loadCircleGif(mContext, R.mipmap.bg_wave_green, ivGif);
                            }
                            duration = 2500;
                        }
                    }
                }
                // The animation is built once and reused across redraws. It rotates around the
                // view's center, repeats forever and runs at constant speed.
                if (mAnimation == null) {
                    mAnimation = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    mAnimation.setDuration(duration);
                    mAnimation.setFillAfter(true);
                    mAnimation.setRepeatMode(Animation.RESTART);
                    mAnimation.setInterpolator(new LinearInterpolator());
                    mAnimation.setRepeatCount(Animation.INFINITE);
                }
                // The ring starts only when nothing is running on ivTransport and the state is not
                // a still one. The null checks in the delayed task cover onPause having cleared
                // mAnimation during the 300 ms wait.
                if (ivTransport.getAnimation() == null && !isCircle) {
                    mAnimation.setDuration(duration);
                    ivTransport.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ivTransport != null && mAnimation != null) {
                                ivTransport.startAnimation(mAnimation);
                            }
                        }
                    }, 300);
                }
            }
        } else {
            // Powered off: plain shape, ring stopped and hidden, the same look as heat_stat 0.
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
     * Shows the error banner and the hint text under it. Each message ends in a tappable part of
     * lenght characters that opens the dialer, and the rest uses the first color. Example: a
     * 30-character message with lenght 12 gets the first color on 0–18 and the click span plus the
     * second color on 18–30.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);

        // The hint is filled here only while it is still empty and there is exactly one message.
        // With several messages, the page listener fills it as pages change.
        if (TextUtils.isEmpty(tvErrorHint.getText().toString()) && deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
            String errorString = deviceErrorMessages.get(0).message;
            tvErrorHint.setText(errorString);
            SpannableString spannableString = new SpannableString(errorString);

            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#18D0B4"));
            spannableString.setSpan(foregroundColorSpan1, 0, errorString.length() - deviceErrorMessages.get(0).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                }
            }, errorString.length() - deviceErrorMessages.get(0).lenght, errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan2, errorString.length() - deviceErrorMessages.get(0).lenght, errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the ClickableSpan receive taps inside the TextView.
            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
            tvErrorHint.setText(spannableString);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        // The dot indicator is visible only when there is more than one message, whatever the
        // branch above set.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }

        // The banner gets a new adapter, listener and navigator when the list changed or on first
        // use. Otherwise it is only set back to its current page.
        if (errorChange || banner.getAdapter() == null) {
            if (banner != null) {
                banner.stop();
            }
            // The adapter is built over deviceErrorMessages, the same list object the listeners
            // below read by position.
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));

            banner.start();

            // Banner paging drives magicIndicator and rewrites the hint for the message on screen.
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // While scrolling, the hint is refreshed only when there is a single message.
                    // position is the page being scrolled.
                    if (deviceErrorMessages.size() == 1) {
                        String errorString = deviceErrorMessages.get(position).message;
                        tvErrorHint.setText(errorString);
                        SpannableString spannableString = new SpannableString(errorString);
                        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#18D0B4"));
                        spannableString.setSpan(foregroundColorSpan1, 0, errorString.length() - deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));

                            }
                        }, errorString.length() - deviceErrorMessages.get(position).lenght, errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(foregroundColorSpan2, errorString.length() - deviceErrorMessages.get(position).lenght, errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                        tvErrorHint.setText(spannableString);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Positions past the last index are ignored, so a page number outside the list
                    // never reaches get().
                    if (position > deviceErrorMessages.size() - 1) {
                        return;
                    }
                    String errorString = deviceErrorMessages.get(position).message;
                    SpannableString spannableString = new SpannableString(errorString);
                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    // Selected pages color the tappable tail differently from the single-message
                    // hint.
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannableString.setSpan(foregroundColorSpan1, 0, errorString.length() - deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–000–0000")));
                        }
                    }, errorString.length() - deviceErrorMessages.get(position).lenght, errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(foregroundColorSpan2, errorString.length() - deviceErrorMessages.get(position).lenght, errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                    tvErrorHint.setText(spannableString);

                }
            });

            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // One dot per message. Dot clicks do nothing.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        } else {
            if (banner != null) {
                // With an unchanged list, the banner keeps its adapter and is only set to the page
                // it already shows.
                banner.setCurrentItem(banner.getCurrentItem());
            }
        }
    }

    /**
     * Tab highlight: the left tab is bath (tvLeftSelect sets isBathModel true) and the right tab
     * is heating. The active tab gets the highlight drawable and the other a cleared background.
     * When powered off, the row is INVISIBLE, so it keeps its space.
     */
    private void setTopSelect() {
        if (mEntity.isPower) {
            llSelect.setVisibility(View.VISIBLE);
            if (mEntity.isBathModel) {
                tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white));
                tvLeftSelect.setBackgroundResource(R.drawable.ic_device_info_all_wall_hanging_furnace_tv_left_select);
                tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_text_color_assist_blue));
                tvRightSelect.setBackgroundResource(0);
            } else {
                tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_text_color_assist_blue));
                tvLeftSelect.setBackgroundResource(0);
                tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white));
                tvRightSelect.setBackgroundResource(R.drawable.ic_device_info_all_wall_hanging_furnace_tv_left_select);
            }
        } else {
            llSelect.setVisibility(View.INVISIBLE);
        }
    }

    // Shows a scrolling CO/CH gas-concentration warning for error codes 17 and 18
    private void treatCoWarning() {
        if (mEntity.errorCode != 17 && mEntity.errorCode != 18) {
            isCloseWarning = false;
            clWarning.setVisibility(View.GONE);
        } else {
            // Each call builds a one-item message list, but the adapter is created only on the
            // first call, so later calls keep that first list.
            ArrayList<String> warnings = new ArrayList<>();
            warnings.add(mEntity.errorCode == 17
                    ? "当前CO浓度超标，请保持设备区域的空气流通！"
                    : mEntity.errorCode == 18
                    ? "当前CH浓度超标，请保持设备区域的空气流通！"
                    : "");
            if (baseBannerAdapter == null) {
                if (baseBannerAdapter != null) {
                    baseBannerAdapter.stopPlay();
                }
                // Each page inflates the warning layout and shows the string at its position.
                baseBannerAdapter = new BaseBannerAdapter(mContext, warnings, viewpager) {
                    @Override
                    public View getView(Object o, int position) {
                        View view = View.inflate(mContext, R.layout.layout_device_info_dish_washer_v12_a7_for_vcoo_activity_temp, null);
                        ((TextView) view.findViewById(R.id.view_device_info_wall_hanging_furnace)).setText((String) getDataList().get(position));
                        return view;
                    }
                };
                // Pages use the vertical transformer and cannot be swiped by hand.
                viewpager.setPageTransformer(false, new VerticalPageTransformer());
                viewpager.setNoScroll(true);
                viewpager.setAdapter(baseBannerAdapter);
                baseBannerAdapter.startPlayV2();
            }
            // While isCloseWarning is true the strip is not shown again, even though the adapter
            // stays in place.
            if (isCloseWarning) {
                return;
            }
            if (clWarning.getVisibility() != View.VISIBLE) {
                clWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true when the bath or heating error flag is set, after showing the single-fault or
     * multi-fault popup. Returns false and closes both popups when neither flag is set. The
     * general isError flag is not checked here.
     */
    private boolean treatError() {
        if (!mEntity.isBathError && !mEntity.isHeatError) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        ArrayList<DeviceErrorMessage> messages = mEntity.deviceErrorMessages;
        // With an error flag set but no messages, nothing is shown, yet the method still returns
        // true.
        if (messages != null && messages.size() > 0) {
            if (messages.size() == 1) {
                // The single-fault text puts the boiler prefix before the message title.
                mWarningOtherPopUp_green.tvMessage.setText("壁挂炉出现" + messages.get(0).title);
                mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mWarningOtherPopUp_green.dismiss();
                        // "View details" reopens this screen with the same extras only when
                        // another activity is on top, e.g. when the popup appeared over a
                        // different screen.
                        if (!(com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof DeviceInfoWallHangingFurnaceActivity)) {
                            readyGo(DeviceInfoWallHangingFurnaceActivity.class, getIntent().getExtras());
                        }
                    }
                });
                if (!mWarningOtherPopUp_green.isShowing()) {
                    isShowErrorDialog = true;
                    mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                    // In the foreground the popup shows normally. Otherwise it is anchored to the
                    // content view of whichever activity is on top, so it appears over the visible
                    // screen.
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherPopUp_green.showPopupWindow();
                    } else {
                        mWarningOtherPopUp_green.showPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            } else {
                // Two titles are joined with "、". With three or more, the first two are listed and
                // the text adds that there are several faults.
                if (messages.size() > 2) {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("壁挂炉出现" + messages.get(0).title + "、" + messages.get(1).title + "等多个故障。");
                } else {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("壁挂炉出现" + messages.get(0).title + "、" + messages.get(1).title);
                }
                mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mWarningOtherMultiPopUp_green.dismiss();
                        if (!(com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof DeviceInfoWallHangingFurnaceActivity)) {
                            readyGo(DeviceInfoWallHangingFurnaceActivity.class, getIntent().getExtras());
                        }
                    }
                });
                mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                if (!mWarningOtherMultiPopUp_green.isShowing()) {
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherMultiPopUp_green.showPopupWindow();
                    } else {
                        mWarningOtherMultiPopUp_green.showPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            }
        }
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume1");
        // Title priority runs in order: changeName from a rename event, then the record's show
        // name, then the product's device name.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        // A pending rename also updates the record's nickname, so the JSON forwarded to other
        // screens carries it.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        // updateUI treats status 1 as online. Any other status refetches the data type first,
        // while an online record redraws at once. Both then request fresh data with getDeviceData.
        if (deviceListBean != null) {
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            // Virtual devices redraw from the simulated points on every resume.
            if (isVirtual) {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    /**
     * Sends a temperature after sendInt seconds and cancels any earlier pending send. Every caller
     * here passes 0, so the timer length is zero and onFinish runs as soon as it starts; a value
     * of 3 would wait 3000 ms.
     */
    private void startCountDownSendSeekBarData(String setTemp, final int sendInt) {
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown = null;
        }
        if (sendDataCountDown == null) {
            sendDataCountDown = new CountDownTimer(sendInt * 1000L, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // The mode is read when the timer finishes. With a zero length that is the
                    // same moment the tap was handled.
                    if (mEntity.isBathModel) {
                        Map<String, Object> bathMap = new HashMap<>();
                        // If comfortable bath is still on, it is switched off in the same command
                        // as the new bath temperature.
                        if (mEntity.isComfortableBath) {
                            bathMap.put("comf_bath", "0");
                        }
                        bathMap.put("bath_temp_set", setTemp);
                        // The entity's pending send value is reset once its value has been taken
                        // into setTemp.
                        mEntity.setBathTempSend(0);
                        if (isVirtual) {
                            bathMap.put("owater_int", setTemp);
                        }
                        sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(bathMap),
                                "onSeeking", mEntity.isControlable);
                    } else {
                        Map<String, Object> heatMap = new HashMap<>();
                        heatMap.put("heat_temp_set", setTemp);
                        mEntity.setHeatTempSend(0);
                        if (isVirtual) {
                            heatMap.put("o_int", setTemp);
                        }
                        sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(heatMap),
                                "onSeeking", mEntity.isControlable);
                    }

                }
            };
            sendDataCountDown.start();
        }
    }

    /**
     * Every click first copies the current product, data points and device record into the extras
     * for any screen it opens. Nothing responds while offline. During an error, only the power
     * button toggles power, and any other target re-shows the error popup.
     */
    public void onViewClicked(View view) {
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        extras.putString("Key_Vcoo_Device_Data_Point", com.blankj.utilcode.util.GsonUtils.toJson(dataPointList));
        extras.putString("Key_Vcoo_Device_Info", com.blankj.utilcode.util.GsonUtils.toJson(deviceListBean));
        if (!isOnline) {
            return;
        }
        // The settings entry also passes changeName, which may be null when no rename happened.
        if (view.getId() == R.id.tvRight) {
            if (isOnline) {
                extras.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, extras);
            }
            return;
        }

        if (mEntity.isError) {
            if (view.getId() == R.id.llPower) {
                powerSwitch();
            } else {
                treatError();
            }
            return;
        }

        switch (view.getId()) {
            // The +/- logic sits in an anonymous listener that is invoked at once with the same
            // view.
            case R.id.ivAdd:
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mEntity.isBathModel) {
                            // At the upper limit the tap is ignored; e.g. setBathTemp 60 with
                            // maxBathTemp 60 sends nothing.
                            if (mEntity.setBathTemp >= mEntity.maxBathTemp) {
                                return;
                            }
                            // With comfortable bath on, the step waits for confirmation. Confirm
                            // raises the entity value and sends it at once, which also switches
                            // comfortable bath off through the timer's onFinish.
                            if (mEntity.isComfortableBath) {
                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                                normalMsgDialog.tvTitle.setText("温馨提示");
                                normalMsgDialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                                normalMsgDialog.tvLeft.setText("取消");
                                normalMsgDialog.tvRight.setText("关闭舒适浴");
                                normalMsgDialog.showPopupWindow();
                                normalMsgDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        normalMsgDialog.dismiss();
                                    }
                                });
                                normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (sendDataCountDown != null) {
                                            sendDataCountDown.cancel();
                                            sendDataCountDown = null;
                                        }
                                        // The entity is raised locally before the device answers,
                                        // so checkSeekBarProgress below moves the thumb
                                        // immediately.
                                        mEntity.setBathTemp++;
                                        mEntity.setBathTempSend(mEntity.setBathTemp);
                                        startCountDownSendSeekBarData(mEntity.getBathTempSend() + "", 0);
                                        normalMsgDialog.dismiss();
                                    }
                                });
                            } else {
                                // Without comfortable bath, one degree is added and sent through
                                // the zero-second timer.
                                mEntity.setBathTemp++;
                                mEntity.setBathTempSend(mEntity.setBathTemp);
                                startCountDownSendSeekBarData(mEntity.getBathTempSend() + "", 0);
                            }
                        } else {
                            // At the heating maximum the tap is ignored.
                            if (mEntity.setHeatTemp >= mEntity.maxHeatTemp) {
                                return;
                            }

                            // Same conflict as a seekbar release. Confirm sends ene_mode 0 with
                            // heat_temp_set one degree higher; the pre-increment changes
                            // setHeatTemp only when the user confirms.
                            if (mEntity.isImmediatelyHeat && (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut)) {
                                closeEnergySavePopUp.showPopupWindow();
                                closeEnergySavePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Map<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("ene_mode", "0");
                                        hashMap.put("heat_temp_set", ((++mEntity.setHeatTemp) + ""));
                                        sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "closeEnergySavePopUp", mEntity.isControlable);
                                        closeEnergySavePopUp.dismiss();
                                    }
                                });
                                closeEnergySavePopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        seekbar.setProgress(mEntity.setHeatTemp);
                                        closeEnergySavePopUp.dismiss();
                                    }
                                });
                                return;
                            }

                            // The normal heating path adds one degree locally and sends it through
                            // the zero-second timer.
                            mEntity.setHeatTemp++;
                            mEntity.setHeatTempSend(mEntity.setHeatTemp);
                            startCountDownSendSeekBarData(mEntity.getHeatTempSend() + "", 0);
                        }
                        // On the dialog paths this runs before the user answers, so the thumb
                        // still shows the unchanged value until confirmation.
                        checkSeekBarProgress();
                    }
                }.onClick(view);

                break;
            case R.id.ivReduce:
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mEntity.isBathModel) {
                            // At the lower limit the tap is ignored; e.g. setBathTemp 35 with
                            // minBathTemp 35 sends nothing.
                            if (mEntity.setBathTemp <= mEntity.minBathTemp) {
                                return;
                            }
                            if (mEntity.isComfortableBath) {
                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                                normalMsgDialog.tvTitle.setText("温馨提示");
                                normalMsgDialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                                normalMsgDialog.tvLeft.setText("取消");
                                normalMsgDialog.tvRight.setText("关闭舒适浴");
                                normalMsgDialog.showPopupWindow();
                                normalMsgDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        normalMsgDialog.dismiss();
                                    }
                                });
                                normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mEntity.setBathTemp--;
                                        mEntity.setBathTempSend(mEntity.setBathTemp);
                                        startCountDownSendSeekBarData(mEntity.getBathTempSend() + "", 0);
                                        normalMsgDialog.dismiss();
                                    }
                                });
                            } else {
                                mEntity.setBathTemp--;
                                mEntity.setBathTempSend(mEntity.setBathTemp);
                                startCountDownSendSeekBarData(mEntity.getBathTempSend() + "", 0);
                            }
                        } else {
                            // At the heating minimum the tap is ignored.
                            if (mEntity.setHeatTemp <= mEntity.minHeatTemp) {
                                return;
                            }

                            // Confirm sends ene_mode 0 with heat_temp_set one degree lower. The
                            // pre-decrement happens only on confirmation, and cancel restores the
                            // thumb.
                            if (mEntity.isImmediatelyHeat && (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut)) {
                                closeEnergySavePopUp.showPopupWindow();
                                closeEnergySavePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Map<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("ene_mode", "0");
                                        hashMap.put("heat_temp_set", ((--mEntity.setHeatTemp) + ""));
                                        sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "closeEnergySavePopUp", mEntity.isControlable);
                                        closeEnergySavePopUp.dismiss();
                                    }
                                });
                                closeEnergySavePopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        seekbar.setProgress(mEntity.setHeatTemp);
                                        closeEnergySavePopUp.dismiss();
                                    }
                                });
                                return;
                            }

                            // The normal heating path removes one degree locally and sends it at
                            // once.
                            mEntity.setHeatTemp--;
                            mEntity.setHeatTempSend(mEntity.setHeatTemp);
                            startCountDownSendSeekBarData(mEntity.getHeatTempSend() + "", 0);
                        }
                        checkSeekBarProgress();
                    }
                }.onClick(view);
                break;
            case R.id.llPower:
                // In heating mode, a power label reading "close all reservations" makes the button
                // reset reservations: timer, heat_en and heat_imm go to 0, and heat_stat 0 is
                // handed to tempUpdateUi first.
                if (!mEntity.isBathModel && "关闭所有预约".equals(tvPower.getText().toString())) {
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("timer", "0");
                    hashMap.put("heat_en", "0");
                    hashMap.put("heat_imm", "0");
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("heat_stat", "0");
                    tempUpdateUi(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(stringObjectMap));
                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(hashMap), "powerStat", mEntity.isControlable);
                } else {
                    powerSwitch();
                }
                break;
            // The tabs only switch the local view mode. Nothing is sent; updateUI and
            // checkSeekBarProgress redraw from the same data.
            case R.id.tvLeftSelect:
                mEntity.isBathModel = true;
                updateUI();
                checkSeekBarProgress();
                break;
            case R.id.tvRightSelect:
                mEntity.isBathModel = false;
                updateUI();
                checkSeekBarProgress();
                break;
            // The energy-saving and AI-heating description popups open only while immediate
            // heating is on, matching the dimmed, disabled cards updateUI shows otherwise.
            case R.id.tvItemEnergySaveSleep: {
                if (!mEntity.isImmediatelyHeat) {
                    return;
                }
                FunctionDescPopUpV2 functionDescPopUpV2 = new FunctionDescPopUpV2(mContext);
                functionDescPopUpV2.ivIcon.setImageResource(R.mipmap.icon_night_shopping);
                functionDescPopUpV2.tvTitle.setText("睡眠节能");
                functionDescPopUpV2.tvDesc.setText("开启睡眠节能后，供暖温度将按照供暖温度值乘以百分比执行");
                functionDescPopUpV2.showPopupWindow();
            }
            break;
            case R.id.llEnergySaveOut: {
                if (!mEntity.isImmediatelyHeat) {
                    return;
                }
                FunctionDescPopUpV2 functionDescPopUpV2 = new FunctionDescPopUpV2(mContext);
                functionDescPopUpV2.ivIcon.setImageResource(R.mipmap.icon_out_shopping);
                functionDescPopUpV2.tvTitle.setText("外出节能");
                functionDescPopUpV2.tvDesc.setText("开启外出节能后，供暖温度将按照您设定的温度执行");
                functionDescPopUpV2.showPopupWindow();

            }
            break;
            case R.id.cvOrder: {
                // Opens the heating reservation screen with the prepared extras.
                readyGo(DeviceMoreReservationForWarmActivity.class, extras);
                return;
            }
            case R.id.tvItemAiHeat: {
                if (!mEntity.isImmediatelyHeat) {
                    return;
                }
                FunctionDescPopUpV2 functionDescPopUpV2 = new FunctionDescPopUpV2(mContext);
                functionDescPopUpV2.ivIcon.setImageResource(R.mipmap.icon_ai_heat);
                functionDescPopUpV2.tvTitle.setText(tvItemAiHeat.getText().toString());
                functionDescPopUpV2.tvDesc.setText("开启" + tvItemAiHeat.getText().toString() +
                        "后，系统将结合设备所在地区气温自动调节供暖温度，并根据您日常使用记录持续优化AI供暖算法，达" +
                        "到最佳供暖效果\n注：可在点击设备页右上角“...”设置设备地区信息");
                functionDescPopUpV2.showPopupWindow();
                break;
            }
            // The elder-mode description is always available and reuses the card's current icon
            // and label.
            case R.id.tvElderMode: {
                FunctionDescPopUpV2 functionDescPopUpV2 = new FunctionDescPopUpV2(mContext);
                functionDescPopUpV2.ivIcon.setImageDrawable(ivElderMode.getDrawable());
                functionDescPopUpV2.tvTitle.setText(tvElderMode.getText().toString());
                functionDescPopUpV2.tvDesc.setText("开启" + tvElderMode.getText().toString() + "功能后，设备端除电源开关、温度调节外，其他按键功能都不可用，关机、断电后仍保持关爱锁功能开启状态。app端所有功能不受影响");
                functionDescPopUpV2.showPopupWindow();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stops and discards the ring animation, so setCircleView builds a fresh one on the next
     * redraw. Any exception here is printed and ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mAnimation != null) {
                ivTransport.clearAnimation();
                mAnimation.cancel();
                mAnimation = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main redraw. It stops if the activity is gone, sets the online dot, and stops again if there
     * are no data points. Otherwise it parses the points into mEntity and, when online, picks one
     * layout: general error, bath error, bath on, bath off, heating error, heating on with
     * sub-states by heat_stat, or heating off.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        boolean online;
        // Online status comes from the pushed deviceStatus when one exists, otherwise from the
        // record. In both cases status 1 means online, and virtual devices always count as online.
        if (!isVirtual) {
            if (deviceStatus == null) {
                online = deviceListBean.status == 1;
            } else {
                online = deviceStatus.status == 1;
            }
       }else {
            online=true;
        }
        this.isOnline = online;
        // The online dot uses one solid color for online and another for offline.
        spvIsOnline.setSolidColor(online ? 0xFF7ED321 : 0xFFD7D7D7);

        // isOnline is already set before this return, so onViewClicked's online check works even
        // when no points have arrived yet.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        mEntity.setData(dataPointList, deviceListBean.productKey);
        if (isOnline) {
            // The error popup and thumb sync run only on the first data or in virtual mode. Later
            // redraws move the thumb only through the range check below or through
            // onDataOrStatusChange.
            if (isVirtual||isFirstGetData) {
                treatError();
                checkSeekBarProgress();
            }

            setTopSelect();

            setCircleView();

            svEnergySaveOut.setOpened(mEntity.isEnergySaveOut);
            svEnergySaveSleep.setOpened(mEntity.isEnergySaveSleep);
            svAiHeat.setOpened(mEntity.isAIHeat);
            svWarmNow.setOpened(mEntity.isImmediatelyHeat);
            svElderMode.setOpened(mEntity.isElderMode);
            clWorking.setVisibility(View.VISIBLE);
            tvErrorHint.setVisibility(View.GONE);
            llPower.setVisibility(View.VISIBLE);
            svComfortableBath.setOpened(mEntity.isComfortableBath);
            // Runs the adaptive-adjustment reminder check; isCheck keeps it to a single query per
            // activity.
            checkAuto();

            // Without immediate heating, the energy-save and AI cards are shown at half alpha and
            // their switches are disabled.
            if (mEntity.isImmediatelyHeat) {
                cvEnergySaveOut.setAlpha(1.0f);
                cvEnergySaveSleep.setAlpha(1.0f);
                cvAiHeat.setAlpha(1.0f);
                svEnergySaveOut.setEnabled(true);
                svEnergySaveSleep.setEnabled(true);
                svAiHeat.setEnabled(true);
            } else {
                cvEnergySaveOut.setAlpha(0.5f);
                cvEnergySaveSleep.setAlpha(0.5f);
                cvAiHeat.setAlpha(0.5f);
                svEnergySaveOut.setEnabled(false);
                svEnergySaveSleep.setEnabled(false);
                svAiHeat.setEnabled(false);
            }

            // The general error hides every control, including the tabs and the power button. The
            // bath-error and heating-error layouts below keep the tabs visible.
            if (mEntity.isError) {
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                cvOrder.setVisibility(View.GONE);
                clComfortableBath.setVisibility(View.GONE);
                cvAiHeat.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                tvErrorHint.setVisibility(View.VISIBLE);
                llSignal.setVisibility(View.GONE);
                llSelect.setVisibility(View.GONE);
                cvWarmNow.setVisibility(View.GONE);
                cvEnergySaveSleep.setVisibility(View.GONE);
                cvEnergySaveOut.setVisibility(View.GONE);
                cvElderMode.setVisibility(View.GONE);
                tvDeviceTitle.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceBottomText.setText("");
                tvDeviceTaskStatus.setText("");
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_33));
                tvPower.setText("关机");
                llPower.setVisibility(View.GONE);
            } else {
                if (mEntity.isBathModel) {
                    if (mEntity.isBathError) {
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                        cvOrder.setVisibility(View.GONE);
                        clComfortableBath.setVisibility(View.GONE);
                        cvAiHeat.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        tvErrorHint.setVisibility(View.VISIBLE);
                        llSignal.setVisibility(View.GONE);
                        llSelect.setVisibility(View.VISIBLE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvElderMode.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        tvDeviceTitle.setText("");
                        tvDeviceCenterText.setText("");
                        tvDeviceBottomText.setText("");
                        tvDeviceTaskStatus.setText("");
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_33));
                        tvPower.setText("关机");
                        llPower.setVisibility(View.GONE);
                    } else if (mEntity.isPower) {
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                        tvDeviceBottomText.setVisibility(View.VISIBLE);
                        llPower.setVisibility(View.VISIBLE);
                        tvPower.setText("关机");
                        tvEnergySaveOutTemp.setText("节能温度：" + mEntity.out_temp + "℃");
                        // The comfortable bath card is shown only for ProductKey_i16202.
                        if (Const.Vatti.Vcoo.ProductKey_i16202.equals(deviceListBean.productKey)) {
                            clComfortableBath.setVisibility(View.VISIBLE);
                        }
                        cvAiHeat.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.VISIBLE);
                        llPower.setVisibility(View.VISIBLE);
                        cvOrder.setVisibility(View.GONE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        cvElderMode.setVisibility(View.GONE);
                        // The range is applied on every redraw, but the thumb moves only when the
                        // maximum changed, e.g. after switching from heating to a bath range with
                        // a different maximum. Redraws with an unchanged range leave the thumb
                        // where it is.
                        boolean isUpData = seekbar.getMax() != mEntity.maxBathTemp;
                        seekbar.setMinShowText(mEntity.minBathTemp);
                        seekbar.setMin(mEntity.minBathTemp);
                        seekbar.setMax(mEntity.maxBathTemp);
                        // One tick per degree: a range of 35 to 60 gives 60 − 35 + 1 = 26 ticks.
                        seekbar.setTickCount(mEntity.maxBathTemp - mEntity.minBathTemp + 1);
                        if (isUpData) {
                            seekbar.setProgress(mEntity.setBathTemp);
                        }
                        if (isVirtual||isFirstGetData) {
                            checkSeekBarProgress();
                        }
                        tvDeviceTitle.setTextSize(14);
                        tvDeviceTitle.setText("设置温度");
                        tvDeviceTaskStatus.setText("");
                        // The task line reads "heating water in use" only while water is flowing;
                        // otherwise it is empty.
                        if (mEntity.isWaterFlowRunning) {
                            tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                            tvDeviceTaskStatus.setText("用水加热中");
                        } else {
                            tvDeviceTaskStatus.setText("");
                        }
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_88));
                        // The digits are drawn at 144 px and the unit at 48 px. For example, "45℃"
                        // gets 144 on indices 0–2 and 48 on indices 2–3.
                        String tempText = mEntity.setBathTemp + "℃";
                        SpannableString spannableString = new SpannableString(tempText);
                        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(144);
                        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(48);
                        spannableString.setSpan(absoluteSizeSpan1, 0, (mEntity.setBathTemp + "").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(absoluteSizeSpan2, (mEntity.setBathTemp + "").length(), tempText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                        tvDeviceCenterText.setText(spannableString);
                        initImmersionBar();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                        ivWaterPumpSignal.setImageResource(mEntity.isWaterPumpRunning ? R.mipmap.ic_water_pump : R.mipmap.ic_water_pump_c);
                        ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.ic_wind_fan : R.mipmap.ic_wind_fan_c);
                        ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.ic_fire : R.mipmap.ic_fire_c);
                        ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.ic_water_flow : R.mipmap.ic_water_flow_c);
                        tvErrorHint.setVisibility(View.GONE);
                    } else {
                        llPower.setVisibility(View.VISIBLE);
                        tvPower.setText("开机");
                        cvOrder.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        tvDeviceTaskStatus.setVisibility(View.GONE);
                        clComfortableBath.setVisibility(View.GONE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvAiHeat.setVisibility(View.GONE);
                        tvDeviceCenterText.setText("已关机");
                        tvDeviceTitle.setText("");
                        tvDeviceBottomText.setText("");
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_BF));
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_33));
                        // Powering off closes any energy-save confirmation that is still open.
                        if (closeEnergySavePopUp != null && closeEnergySavePopUp.isShowing()) {
                            closeEnergySavePopUp.dismiss();
                        }
                        if (openEnergySaveOutPopUp != null && openEnergySaveOutPopUp.isShowing()) {
                            openEnergySaveOutPopUp.dismiss();
                        }
                    }
                } else {
                    if (mEntity.isHeatError) {
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                        cvOrder.setVisibility(View.GONE);
                        clComfortableBath.setVisibility(View.GONE);
                        cvAiHeat.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        tvErrorHint.setVisibility(View.VISIBLE);
                        llSignal.setVisibility(View.GONE);
                        llSelect.setVisibility(View.VISIBLE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvElderMode.setVisibility(View.GONE);
                        tvDeviceTitle.setText("");
                        tvDeviceCenterText.setText("");
                        tvDeviceBottomText.setText("");
                        tvDeviceTaskStatus.setText("");
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_33));
                        tvPower.setText("关机");
                        llPower.setVisibility(View.GONE);
                    } else if (mEntity.isPower) {
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                        tvDeviceBottomText.setVisibility(View.VISIBLE);
                        llPower.setVisibility(View.VISIBLE);
                        tvPower.setText("关机");
                        tvEnergySaveOutTemp.setText("节能温度：" + mEntity.out_temp + "℃");
                        // The AI heating card is shown for LC1i, QC1i, 18QC1i and LG1i. The
                        // elder-mode card is shown only for LG1i.
                        if (Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)
                                || Const.Vatti.Vcoo.ProductKey_QC1i.equals(deviceListBean.productKey)
                                || Const.Vatti.Vcoo.ProductKey_18QC1i.equals(deviceListBean.productKey)
                        ) {
                            cvAiHeat.setVisibility(View.VISIBLE);
                        }
                        if (Const.Vatti.Vcoo.ProductKey_LG1i.equals(deviceListBean.productKey)) {
                            cvElderMode.setVisibility(View.VISIBLE);
                            cvAiHeat.setVisibility(View.VISIBLE);
                        }
                        clComfortableBath.setVisibility(View.GONE);
                        tvOrderItem.setText("预约供暖");
                        tvDeviceTaskStatus.setVisibility(View.GONE);
                        tvDeviceBottomText.setText("");
                        boolean isUpData = seekbar.getMax() != mEntity.maxHeatTemp;
                        seekbar.setMinShowText(mEntity.minHeatTemp);
                        seekbar.setMin(mEntity.minHeatTemp);
                        seekbar.setMax(mEntity.maxHeatTemp);
                        seekbar.setTickCount(mEntity.maxHeatTemp - mEntity.minHeatTemp + 1);
                        if (isUpData) {
                            seekbar.setProgress(mEntity.setHeatTemp);
                        }
                        if (isVirtual||isFirstGetData) {
                            checkSeekBarProgress();
                        }
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_text_color_99));
                        // Reservation hint: both branches end the same way. At least one open
                        // entry shows "reservation on" in the highlight color; entries with none
                        // open show "reservation off"; an empty list shows "not set". For example,
                        // three entries with one open give "reservation on".
                        if (mEntity.isReservation) {
                            if (mEntity.setHeatOrderTimes.size() >= 1) {
                                if (mEntity.setHeatOrderTimes.size() != 1 || !mEntity.setHeatOrderTimes.get(0).isOpen) {
                                    int openN = 0;
                                    for (DevicePointsBC1iEntity.OrderTimeHeat orderTimeHeat : mEntity.setHeatOrderTimes) {
                                        if (orderTimeHeat.isOpen) {
                                            openN++;
                                        }
                                    }
                                    if (openN > 1) {
                                        tvOrderHint.setText("已开启预约");
                                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                                    } else if (openN == 1) {
                                        tvOrderHint.setText("已开启预约");
                                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                                    } else {
                                        tvOrderHint.setText("已关闭预约");
                                    }
                                } else {
                                    DevicePointsBC1iEntity.OrderTimeHeat orderTimeHeat = mEntity.setHeatOrderTimes.get(0);
                                    tvOrderHint.setText("已开启预约");
                                    tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                                }
                            } else {
                                tvOrderHint.setText("未设置");
                            }
                        } else {

                            if (mEntity.setHeatOrderTimes.size() >= 1) {
                                if (mEntity.setHeatOrderTimes.size() == 1) {
                                    if (mEntity.setHeatOrderTimes.get(0).isOpen) {
                                        DevicePointsBC1iEntity.OrderTimeHeat orderTimeHeat = mEntity.setHeatOrderTimes.get(0);
                                        tvOrderHint.setText("已开启预约");
                                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                                    } else {
                                        tvOrderHint.setText("已关闭预约");
                                    }
                                } else {
                                    int openN = 0;
                                    for (DevicePointsBC1iEntity.OrderTimeHeat orderTimeHeat : mEntity.setHeatOrderTimes) {
                                        if (orderTimeHeat.isOpen) {
                                            openN++;
                                        }
                                    }
                                    if (openN > 1) {
                                        tvOrderHint.setText("已开启预约");
                                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                                    } else if (openN == 1) {
                                        tvOrderHint.setText("已开启预约");
                                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                                    } else {
                                        tvOrderHint.setText("已关闭预约");
                                    }
                                }
                            } else {
                                tvOrderHint.setText("未设置");
                            }

                        }
                        // heat_stat decides the center text. 0 shows heating closed, 1 shows
                        // heating in progress with the set temperature in large digits, and other
                        // values show heating closed plus the reserved times and a reminder line.
                        if (mEntity.heat_stat == 0) {
                            cvEnergySaveOut.setVisibility(View.VISIBLE);
                            cvEnergySaveSleep.setVisibility(View.VISIBLE);
                            cvSeekBar.setVisibility(View.VISIBLE);
                            cvWarmNow.setVisibility(View.VISIBLE);
                            cvOrder.setVisibility(View.VISIBLE);
                            tvDeviceCenterText.setText("供暖已关闭");
                            tvDeviceTitle.setText("");
                            tvDeviceTitle.setTextSize(32);
                            tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_BF));
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_33));
                        } else if (mEntity.heat_stat == 1) {
                            cvEnergySaveOut.setVisibility(View.VISIBLE);
                            cvEnergySaveSleep.setVisibility(View.VISIBLE);
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                            initImmersionBar();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                            cvSeekBar.setVisibility(View.VISIBLE);
                            cvWarmNow.setVisibility(View.VISIBLE);
                            cvOrder.setVisibility(View.VISIBLE);
                            tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                            tvDeviceTaskStatus.setText("供暖加热中");
                            // Same size split as bath mode: the digits at 144 px and the unit at
                            // 48 px.
                            String tempText = mEntity.setHeatTemp + "℃";
                            SpannableString spannableString = new SpannableString(tempText);
                            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(144);
                            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(48);
                            spannableString.setSpan(absoluteSizeSpan1, 0, (mEntity.setHeatTemp + "").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(absoluteSizeSpan2, (mEntity.setHeatTemp + "").length(), tempText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                            tvDeviceCenterText.setText(spannableString);
                            cvWarmNow.setVisibility(View.VISIBLE);
                            tvOrderItem.setText("预约供暖");
                            tvDeviceTitle.setText("设置温度");
                            tvDeviceTitle.setTextSize(14);
                            tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_88));

                        } else {

                            cvEnergySaveOut.setVisibility(View.VISIBLE);
                            cvEnergySaveSleep.setVisibility(View.VISIBLE);
                            cvWarmNow.setVisibility(View.VISIBLE);

                            cvSeekBar.setVisibility(View.VISIBLE);
                            cvOrder.setVisibility(View.VISIBLE);
                            tvDeviceTitle.setText("");
                            // Multi-line text: a 32 dp heading, a 20 dp spacer line, the reserved
                            // times (empty when curHeatOrderTimes is null) and
                            // heatTimeRemindStrNew at 16 dp. Each size is converted from dp to
                            // pixels.
                            SpanUtils spanUtils = SpanUtils.with(tvDeviceCenterText)
                                    .append("供暖已关闭")
                                    .setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 32))
                                    .appendLine(" ")
                                    .setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 20))
                                    .appendLine("已预约" + (null == mEntity.curHeatOrderTimes ? "" : mEntity.curHeatOrderTimes.toString())).setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 16))
                                    .append(mEntity.heatTimeRemindStrNew).setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 16));
                            tvDeviceCenterText.setText(spanUtils.create());
                            tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.color_text_color_light_white_1));
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_33));


                        }
                        // Each signal icon uses its active drawable when the matching running flag
                        // is set, and the _c variant otherwise.
                        ivWaterPumpSignal.setImageResource(mEntity.isWaterPumpRunning ? R.mipmap.ic_water_pump : R.mipmap.ic_water_pump_c);
                        ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.ic_wind_fan : R.mipmap.ic_wind_fan_c);
                        ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.ic_fire : R.mipmap.ic_fire_c);
                        ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.ic_water_flow : R.mipmap.ic_water_flow_c);
                    } else {
                        llPower.setVisibility(View.VISIBLE);
                        tvPower.setText("开机");
                        cvOrder.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        tvDeviceTaskStatus.setVisibility(View.GONE);
                        clComfortableBath.setVisibility(View.GONE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvAiHeat.setVisibility(View.GONE);
                        cvElderMode.setVisibility(View.GONE);
                        tvDeviceCenterText.setText("已关机");
                        tvDeviceTitle.setText("");
                        tvDeviceBottomText.setText("");
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_BF));
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_history_data);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_back, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_nav_hdview, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_color_33));
                        if (closeEnergySavePopUp != null && closeEnergySavePopUp.isShowing()) {
                            closeEnergySavePopUp.dismiss();
                        }
                        if (openEnergySaveOutPopUp != null && openEnergySaveOutPopUp.isShowing()) {
                            openEnergySaveOutPopUp.dismiss();
                        }
                    }
                }
            }
        }

    }


    /**
     * Handles a local point refresh. Only the points-refresh tag, a non-empty matching deviceId
     * and a set isTempRefresh flag lead to a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId)
                || !event.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (event.isTempRefresh) {
            // When the event carries the very list held here, clearing it would also empty the
            // source, so the copy is skipped. Otherwise the contents are replaced with a clone of
            // the event's list.
            if (dataPointList == event.data) {
                dataPointList = (ArrayList<VcooDeviceDataPoint>) event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    /**
     * Stores a new nickname. onResume applies it to the title and the record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;
        }
    }

    /**
     * Clears canShowOnlineDialog when the no-online-dialog tag arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity event) {
        if (event.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            canShowOnlineDialog = false;
        }
    }

    /**
     * Pushed updates. A status change for this device refetches the data type with
     * getDeviceDataType. A data point change is merged by changeDataPointList, and then selected
     * keys trigger redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) event.data;
                    if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // Data point pushes for other devices return before any merge or parsing.
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) event.data);
                    } else {
                        return;
                    }
                    AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) event.data;
                    if (pushDeviceDataPoint != null && pushDeviceDataPoint.items != null) {
                        // A fastjson round trip turns the pushed items into a map, used only to
                        // see which keys changed. Values are read from dataPointList after the
                        // merge.
                        HashMap<String, Object> hashMap = JSON.parseObject(JSON.toJSONString(pushDeviceDataPoint.items), HashMap.class);
                        Set<String> strings = hashMap.keySet();
                        // Each matching key acts on its own, so a push containing both set
                        // temperatures and heat_stat calls updateUI three times.
                        for (String key : strings) {
                            if (key.equals("errCode")) {
                                // An errCode change re-runs treatError only. The rest of the
                                // screen is redrawn only if another key in the same push triggers
                                // it.
                                treatError();
                            }
                            if (key.equals("bath_temp_set")) {
                                // The points are parsed first so checkSeekBarProgress reads the
                                // pushed set temperature. This is the path that moves the thumb
                                // after the first load.
                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                checkSeekBarProgress();
                                updateUI();
                            }
                            if (key.equals("heat_temp_set")) {
                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                LogUtil.e("hashMap:" + hashMap.get(key).toString() + " " + mEntity.setHeatTemp + "  " + mEntity.setHeatTempSend + "  " + VcooPointCodeBC1i.getData(dataPointList, "heat_temp_set"));
                                checkSeekBarProgress();
                                updateUI();
                            }
                            if (key.equals("heat_stat")) {
                                updateUI();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in this handler, such as a failed cast of event.data, is printed and
            // the event is dropped.
            e.printStackTrace();
        }
    }

}
