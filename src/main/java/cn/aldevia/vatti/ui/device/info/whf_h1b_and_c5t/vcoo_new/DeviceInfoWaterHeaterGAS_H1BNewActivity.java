/*
 * Shows and controls one connected heater that has a bath-water side and a space-heating side. The
 * handlers turn button, slider and switch actions into JSON command maps and send them with
 * sendData, addressed by deviceListBean.deviceId, while tempUpdateUi applies some values locally.
 * Pushed events and refresh events update dataPointList, and updateUI parses that list into
 * mEntity and chooses which layout to show. The handlers read mEntity as their shared state, and
 * its isBathModel flag decides whether a temperature action targets bath_temp_set or
 * heat_temp_set. The handlers wired in initData use the dialogs, mEntity and deviceListBean built
 * in initView, so initView has to have run first.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo_new;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeH1B_New;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescPopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.BaseBannerAdapter;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.GasWaterHeaterH1BView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalPageTransformer;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoWaterHeaterGAS_H1BNewActivity extends BaseDeviceInfoActivity {
    /**
     * Layout views, each looked up by id in initView; they stay null until then, so nothing may
     * touch them earlier.
     */
    View bg1;
    View bg2;
    ConstraintLayout bg;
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
    GasWaterHeaterH1BView waterHeaterView;
    TextView tvDeviceTitle;
    TextView tvDeviceCenterText;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    CardView cvSeekBar;
    ImageView ivNoColdWater;
    TextView tvNoColdWater;
    SwitchView svNoColdWater;
    CardView cvSwitch;
    ImageView ivOrder;
    TextView tvOrderItem;
    TextView tvOrderHint;
    ImageView ivArrowRightOrder;
    CardView cvOrder;
    LinearLayout clWorking;
    TextView tvErrorHint;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout llMain;
    ImageView ivWaterPumpSignal;
    ImageView ivWindFanSignal;
    ImageView ivFireSignal;
    ImageView ivWaterSignal;
    LinearLayout llSignal;
    TextView tvDeviceBottomText;
    ImageView ivComfortableBath;
    TextView tvComfortableBath;
    SwitchView svComfortableBath;
    TextView tvLeftSelect;
    TextView tvRightSelect;
    LinearLayout llSelect;
    ImageView ivWarmNow;
    TextView tvItemWarm;
    SwitchView svWarmNow;
    CardView cvWarmNow;
    TextView tvDeviceBottomHintText;
    VerticalViewPager viewpager;
    ImageView ivDeviceInfoH5;
    ConstraintLayout clNoColdWater;
    ConstraintLayout clComfortableBath;
    ImageView ivEnergySaveOut;
    TextView tvItemEnergySaveOut;
    TextView tvEnergySaveOutTemp;
    LinearLayout llEnergySaveOut;
    SwitchView svEnergySaveOut;
    CardView cvEnergySaveOut;
    ImageView ivEnergySaveSleep;
    TextView tvItemEnergySaveSleep;
    SwitchView svEnergySaveSleep;
    CardView cvEnergySaveSleep;

    /**
     * Pending delayed temperature send started by startCountDownSendSeekBarData. The
     * immediate-send paths in the slider and button handlers cancel and clear it first, so a timer
     * armed by an earlier tap cannot finish later and send an older value over the new one.
     */
    private CountDownTimer sendDataCountDown;

    /**
     * Parsed device state. updateUI refills it from dataPointList with setData, and the handlers
     * read its flags and set temperatures to build commands. The plus and minus buttons also
     * change setBathTemp and setHeatTemp directly before the device reports back.
     */
    private DevicePointsH1BNewEntity mEntity;
    /**
     * Copy of the CO or CH4 hints last put on the warning banner; treatCoWarning compares its JSON
     * with the new list to tell whether the banner must be rebuilt.
     */
    private final ArrayList<String> allTopHints = new ArrayList<>();

    /**
     * Vertical banner adapter currently attached to viewpager; it is kept so it can be stopped
     * before a replacement is built.
     */
    private BaseBannerAdapter baseBannerAdapter;
    private NormalMsgDialog closeWarmNowPopUp;//关闭立即供暖的弹窗
    private NormalMsgDialog closeNoColodWaterPopUpForBath;//关闭浴温零冷水的弹窗
    private NormalMsgDialog closeNoColodWaterPopUpForWarm;//关闭供暖零冷水的弹窗
    private NormalMsgDialog openNoColodWaterPopUp;//打开零冷水的弹窗
    private NormalMsgDialog closeEnergySavePopUp;//关闭节能的弹窗
    private NormalMsgDialog openEnergySaveOutPopUp;//开启外出节能的弹窗

    /**
     * New nickname received through the name-change event; onResume shows it as the title and
     * copies it into deviceListBean.nickname.
     */
    private String changeName;
    /**
     * Product description passed in the intent. For a virtual device its productId becomes the
     * productKey of the bean built in initView, and its mDeviceName is the title fallback in
     * onResume.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Device record parsed from the intent's JSON. Its deviceId addresses the commands and its
     * productKey picks the model-specific branches. Handlers read it directly, so it has to be set
     * either from the intent or by the virtual branch in initView.
     */
    private DeviceListBean.ListBean deviceListBean;
    private boolean isCloseWarning;//是否关闭了告警提示列表

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds views, reads the device from the intent, fills mEntity for a virtual device and builds
     * the reusable confirmation dialogs. Some dialogs get their confirm and cancel listeners
     * later, when they are shown, because the action depends on which control opened them.
     */
    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg_1);
        bg2 = findViewById(R.id.bg_2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_Title);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_Right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        waterHeaterView = findViewById(R.id.water_heater_view);
        tvDeviceTitle = findViewById(R.id.tv_device_title);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seekBar);
        ivNoColdWater = findViewById(R.id.iv_no_cold_water);
        tvNoColdWater = findViewById(R.id.tv_no_cold_water);
        svNoColdWater = findViewById(R.id.sv_no_cold_water);
        cvSwitch = findViewById(R.id.cv_switch);
        ivOrder = findViewById(R.id.iv_order);
        tvOrderItem = findViewById(R.id.tv_order_item);
        tvOrderHint = findViewById(R.id.tv_order_hint);
        ivArrowRightOrder = findViewById(R.id.iv_arrow_right_order);
        cvOrder = findViewById(R.id.cv_order);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llMain = findViewById(R.id.ll_main);
        ivWaterPumpSignal = findViewById(R.id.iv_water_pump_signal);
        ivWindFanSignal = findViewById(R.id.iv_wind_fan_signal);
        ivFireSignal = findViewById(R.id.iv_fire_signal);
        ivWaterSignal = findViewById(R.id.iv_water_signal);
        llSignal = findViewById(R.id.ll_signal);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        ivComfortableBath = findViewById(R.id.iv_comfortable_bath);
        tvComfortableBath = findViewById(R.id.tv_comfortable_bath);
        svComfortableBath = findViewById(R.id.sv_comfortable_bath);
        tvLeftSelect = findViewById(R.id.tv_left_select);
        tvRightSelect = findViewById(R.id.tv_right_select);
        llSelect = findViewById(R.id.ll_select);
        ivWarmNow = findViewById(R.id.iv_warm_now);
        tvItemWarm = findViewById(R.id.tv_item_warm);
        svWarmNow = findViewById(R.id.sv_warm_now);
        cvWarmNow = findViewById(R.id.cv_warm_now);
        tvDeviceBottomHintText = findViewById(R.id.tv_device_bottom_hint_text);
        viewpager = findViewById(R.id.viewpager);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        clNoColdWater = findViewById(R.id.cl_no_cold_water);
        clComfortableBath = findViewById(R.id.cl_comfortable_bath);
        ivEnergySaveOut = findViewById(R.id.iv_energy_save_out);
        tvItemEnergySaveOut = findViewById(R.id.tv_item_energy_save_out);
        tvEnergySaveOutTemp = findViewById(R.id.tv_energy_save_out_temp);
        llEnergySaveOut = findViewById(R.id.ll_energySave_out);
        svEnergySaveOut = findViewById(R.id.sv_energy_save_out);
        cvEnergySaveOut = findViewById(R.id.cv_energy_save_out);
        ivEnergySaveSleep = findViewById(R.id.iv_energy_save_sleep);
        tvItemEnergySaveSleep = findViewById(R.id.tv_item_energy_save_sleep);
        svEnergySaveSleep = findViewById(R.id.sv_energy_save_sleep);
        cvEnergySaveSleep = findViewById(R.id.cv_energy_save_sleep);
        // The minus and plus buttons, the order card, the power row, the more-menu text, the two
        // mode tabs and the two energy info rows all route into onViewClicked, which decides what
        // to do by view id.
        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_Right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_left_select).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right_select).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_energySave_out).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_item_energy_save_sleep).setOnClickListener(this::onViewClicked);

        // The device arrives as a JSON string. With no extra, deviceListBean stays null here
        // unless the virtual branch below creates it.
        String o = this.getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(o)) {
            deviceListBean = GsonUtils.fromJson(o, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) this.getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        llSignal.setVisibility(View.GONE);//隐藏信号栏

        // A fresh entity with no data; updateUI fills it once points are available.
        mEntity = new DevicePointsH1BNewEntity();
        // Hands the heater view other views besides its own drawing: the GIF image, and the error
        // page indicator, hint text and banner.
        waterHeaterView.setGif(ivGif);
        waterHeaterView.setErrorVp(magicIndicator, tvErrorHint, banner);
        ivCloseWarning.setVisibility(View.GONE);//默认隐藏
        // A virtual device is treated as always online and gets its points from
        // VcooPointCodeH1B_New.setVirtualData. A bean with deviceId "0" and the product's id as
        // productKey is created, so the handlers that read deviceListBean work unchanged.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeH1B_New.setVirtualData());//加载虚拟设备数据
            // dataPointList then refers to the entity's own list, so later updateUI calls parse
            // these same points.
            dataPointList = mEntity.dataPointList;//赋值
            waterHeaterView.setViewData(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            // productEntity must have come with the intent on this path; otherwise this line
            // fails.
            deviceListBean.productKey = productEntity.productId;
        }

        // Confirmation for switching immediate heating off. Its confirm button toggles heat_imm
        // from the current mEntity value, so with isImmediatelyHeat true it sends heat_imm=0.
        closeWarmNowPopUp = new NormalMsgDialog(mContext);
        closeWarmNowPopUp.tvTitle.setText("确定关闭立即供暖吗？");
        closeWarmNowPopUp.tvContent.setText("当前立即供暖模式已开启，供暖温度仅支持设置60℃及以下");
        closeWarmNowPopUp.tvLeft.setText("取消");
        closeWarmNowPopUp.tvRight.setText("关闭供暖");
        closeWarmNowPopUp.tvRight.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("heat_imm", mEntity.isImmediatelyHeat ? "0" : "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svWarmNow");
            closeWarmNowPopUp.dismiss();
        });

        // Shared by the bath slider and the bath plus and minus buttons. Only its texts are set
        // here; each of those callers binds both buttons right after showing it, so confirming
        // carries that caller's temperature.
        closeNoColodWaterPopUpForBath = new NormalMsgDialog(mContext);
        closeNoColodWaterPopUpForBath.tvTitle.setText("确定关闭零冷水吗？");
        closeNoColodWaterPopUpForBath.tvContent.setText("当前零冷水模式已开启，洗浴温度仅支持设置50℃及以下");
        closeNoColodWaterPopUpForBath.tvLeft.setText("取消");
        closeNoColodWaterPopUpForBath.tvRight.setText("关闭零冷水");

        // Used on C5T when heating has to exceed 60. Its default confirm here toggles only
        // the_hot; the heating slider and buttons replace both listeners with ones that also send
        // the new heat_temp_set.
        closeNoColodWaterPopUpForWarm = new NormalMsgDialog(mContext);
        closeNoColodWaterPopUpForWarm.tvTitle.setText("确定关闭零冷水吗？");
        closeNoColodWaterPopUpForWarm.tvContent.setText("当前零冷水模式已开启，供暖温度仅支持设置60℃及以下，是否保持开启状态？");
        closeNoColodWaterPopUpForWarm.tvLeft.setText("取消");
        closeNoColodWaterPopUpForWarm.tvRight.setText("关闭零冷水");
        closeNoColodWaterPopUpForWarm.tvRight.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");//切换模式
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svNoColdWater");
            closeNoColodWaterPopUpForWarm.dismiss();

        });

        // Shown from the zero-cold-water warning path when a C5T device has bath above 50 or
        // heating above 60. For C5T the body text also names the heating limit.
        openNoColodWaterPopUp = new NormalMsgDialog(mContext);
        openNoColodWaterPopUp.tvTitle.setText("确定开启零冷水吗？");
        if (Const.Vatti.Vcoo.ProductKey_C5T.equals(deviceListBean.productKey)) {
            openNoColodWaterPopUp.tvContent.setText("开启零冷水模式，洗浴温度仅支持50℃及以下，供暖温度仅支持60℃及以下， 确认开启吗？");
        } else {
            openNoColodWaterPopUp.tvContent.setText("开启零冷水模式，洗浴温度仅支持50℃及以下，确认开启吗？");
        }
        openNoColodWaterPopUp.tvLeft.setText("取消");
        openNoColodWaterPopUp.tvRight.setText("开启零冷水");
        // Before switching the_hot on, any set temperature above the limit is clamped in the same
        // request, for example a bath setting of 55 is sent as bath_temp_set=50. For C5T both the
        // bath and the heating limits are clamped here.
        openNoColodWaterPopUp.tvRight.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            if (Const.Vatti.Vcoo.ProductKey_C5T.equals(deviceListBean.productKey)) {
                if (mEntity.setBathTemp > 50) {
                    params.put("bath_temp_set", "" + 50);
                }
                if (mEntity.setHeatTemp > 60) {
                    params.put("heat_temp_set", "" + 60);
                }
            } else {
                if (mEntity.setBathTemp > 50) {
                    params.put("bath_temp_set", "" + 50);
                }

                if (mEntity.setHeatTemp > 60) {
                    params.put("heat_temp_set", "" + 60);
                }
            }
            // the_hot is flipped from its current value. With isImmediatelyHot false this sends
            // the_hot=1 together with any clamped temperatures in one JSON map.
            params.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svNoColdWater");
            openNoColodWaterPopUp.dismiss();

        });

        // Asked before a manual heating change on the energy-saving models. Its buttons are bound
        // by the slider and plus/minus handlers, because the temperature to send differs per call.
        closeEnergySavePopUp = new NormalMsgDialog(mContext);
        closeEnergySavePopUp.tvTitle.setText("温馨提示");
        closeEnergySavePopUp.tvContent.setText("手动调节供暖温度将关闭节能模式\n确认关闭吗");
        closeEnergySavePopUp.tvLeft.setText("取消");
        closeEnergySavePopUp.tvRight.setText("关闭节能模式");

        openEnergySaveOutPopUp = new NormalMsgDialog(mContext);
        openEnergySaveOutPopUp.tvTitle.setText("确定开启外出节能吗？");
        openEnergySaveOutPopUp.tvContent.setText("注意：节能预设温度高于当前设置温度\n（外出节能温度建议设置较低值）");
        openEnergySaveOutPopUp.tvLeft.setText("取消");
        openEnergySaveOutPopUp.tvRight.setText("开启外出节能");
        // Confirm sends ene_mode=1 when out mode is off and 0 when it is on. The caller shows this
        // dialog only when the out-mode preset temperature is above the slider's value.
        openEnergySaveOutPopUp.tvRight.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svEnergySaveOut");
            openEnergySaveOutPopUp.dismiss();

        });
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Pads the status bar with viewTop and uses dark status-bar icons and an opaque white
     * navigation bar. updateUI calls this again for the states drawn on the coloured background.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(0xFFFFFFFF)
                .init();
    }

    /**
     * Sets the starting powered-off look, configures the slider and wires the switch and slider
     * callbacks. Each handler builds a HashMap, serialises it with Gson and passes it to sendData
     * with a tag naming its source.
     */
    @Override
    public void initData() {
        // A virtual device already has data from initView, so it is drawn at once.
        if (isVirtual) {
            updateUI();
        }

        // Until data arrives, the page shows a power-on button and hides the background, order
        // card, slider, switch card and signal row.
        ivPower.setImageResource(R.drawable.ic_vcoo_open_power);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
        cvSwitch.setVisibility(View.GONE);
        llSignal.setVisibility(View.GONE);
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_back_arrow, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vcoo_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333));
        //控件
        seekbar.setMinShowText(30);
        // The slider's bubble shows prefix, number and unit, for example 设置温度：45℃.
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
        // Puts the thumb on the stored temperature of the current mode before the listener is
        // attached.
        checkSeekBarProgress();
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            // Decides what releasing the slider sends. In bath mode it checks the comfortable-bath
            // and zero-cold-water limits. In heating mode it checks the C5T 60-degree limit and
            // the energy-saving models. Only when nothing blocks it is the value sent at once;
            // each cancel button moves the thumb back to the stored temperature.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                NormalMsgDialog cancelDialog;
                if (mEntity.isBathModel) {//洗浴模式下
                    HashMap<String, String> params = new HashMap<>();
                    String s = seekBar.getProgress() + "";//字符串
                    // Resets the bath value held for the button timer to 0, the same reset
                    // onFinish does after sending.
                    mEntity.setBathTempSend(0);//重置参数

                    // With both features on, a value above 50 (for example 55) opens the dialog
                    // that turns both off with the new temperature. At 50 or below, only
                    // comfortable bath has to go.
                    if (mEntity.isComfortableBath && mEntity.isImmediatelyHot) {
                        if (seekBar.getProgress() > 50) {//如果浴温大于50 关闭零冷水和舒适浴
                            //弹窗提示关闭两个
                            closeNoColodWaterPopUpForBath.showPopupWindow();
                            // Rebinding replaces the listener left by an earlier call, so
                            // confirming uses this release's value s and params map.
                            closeNoColodWaterPopUpForBath.tvRight.setOnClickListener(v -> {
                                // Integer.valueOf returns a boxed Integer, and comparing it with
                                // the int field unboxes it, so this is a numeric comparison. An
                                // unchanged value sends nothing but still closes the dialog.
                                if (Integer.valueOf(s) != mEntity.setBathTemp) {
                                    // Cancels a button-started delayed send, so it cannot fire
                                    // after this request with an older value.
                                    if (sendDataCountDown != null) {
                                        sendDataCountDown.cancel();
                                        sendDataCountDown = null;
                                    }
                                    // For a virtual device, owater_int is set to the same value in
                                    // the same request.
                                    if (isVirtual) {
                                        params.put("owater_int", s);
                                    }
                                    params.put("comf_bath", "0");
                                    params.put("bath_temp_set", s);
                                    // This branch is reached only with isImmediatelyHot true, so
                                    // this puts the_hot=0, switching zero-cold-water off together
                                    // with comf_bath=0.
                                    params.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");

                                }
                                closeNoColodWaterPopUpForBath.dismiss();
                            });
                            // Cancel puts the thumb back on the stored bath temperature, because
                            // the drag has already moved it.
                            closeNoColodWaterPopUpForBath.tvLeft.setOnClickListener(v -> {
                                seekBar.setProgress(mEntity.setBathTemp);
                                closeNoColodWaterPopUpForBath.dismiss();

                            });
                        } else {//关闭舒适浴
                            //弹窗提示关闭舒适浴
                            cancelDialog = new NormalMsgDialog(mContext);
                            // A new dialog is built on each release here, unlike the shared
                            // dialogs. Its text says that manual bath changes turn comfortable
                            // bath off.
                            cancelDialog.tvTitle.setText("温馨提示");
                            cancelDialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                            cancelDialog.tvLeft.setText("取消");
                            cancelDialog.tvRight.setText("关闭舒适浴");
                            cancelDialog.showPopupWindow();
                            cancelDialog.tvLeft.setOnClickListener(v -> {
                                seekBar.setProgress(mEntity.setBathTemp);
                                cancelDialog.dismiss();

                            });
                            cancelDialog.tvRight.setOnClickListener(v -> {
                                if (Integer.valueOf(s) != mEntity.setBathTemp) {
                                    if (sendDataCountDown != null) {
                                        sendDataCountDown.cancel();
                                        sendDataCountDown = null;
                                    }
                                    if (isVirtual) {
                                        params.put("owater_int", s);
                                    }
                                    params.put("comf_bath", "0");
                                    params.put("bath_temp_set", s);
                                    // Sends the new temperature together with comf_bath=0. the_hot
                                    // stays as it is, because the value is at most 50.
                                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");

                                }
                                cancelDialog.dismiss();

                            });
                        }
                    } else if (mEntity.isComfortableBath) {
                        //设置的是洗浴模式,手动调节洗浴温度将关闭舒适浴功能
                        cancelDialog = new NormalMsgDialog(mContext);
                        // Only this variant ignores taps outside the dialog, so the user has to
                        // pick cancel or confirm, and cancel resets the thumb.
                        cancelDialog.setOutSideDismiss(false);
                        cancelDialog.tvTitle.setText("温馨提示");
                        cancelDialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                        cancelDialog.tvLeft.setText("取消");
                        cancelDialog.tvRight.setText("关闭舒适浴");
                        cancelDialog.showPopupWindow();
                        cancelDialog.tvLeft.setOnClickListener(v -> {
                            seekBar.setProgress(mEntity.setBathTemp);
                            cancelDialog.dismiss();

                        });
                        cancelDialog.tvRight.setOnClickListener(v -> {
                            if (Integer.valueOf(s) != mEntity.setBathTemp) {
                                if (sendDataCountDown != null) {
                                    sendDataCountDown.cancel();
                                    sendDataCountDown = null;
                                }
                                if (isVirtual) {
                                    params.put("owater_int", s);
                                }
                                params.put("comf_bath", "0");
                                params.put("bath_temp_set", s);
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");

                            }
                            cancelDialog.dismiss();

                        });
                    } else if (mEntity.isImmediatelyHot && (seekBar.getProgress() > 50)) {
                        //关闭零冷水
                        closeNoColodWaterPopUpForBath.showPopupWindow();
                        // Only zero-cold-water is on and the value exceeds 50. Confirming sends
                        // the new bath_temp_set with the_hot=0.
                        closeNoColodWaterPopUpForBath.tvRight.setOnClickListener(v -> {
                            if (Integer.valueOf(s) != mEntity.setBathTemp) {
                                if (sendDataCountDown != null) {
                                    sendDataCountDown.cancel();
                                    sendDataCountDown = null;
                                }
                                if (isVirtual) {
                                    params.put("owater_int", s);
                                }
                                params.put("bath_temp_set", s);
                                params.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");
                            }
                            closeNoColodWaterPopUpForBath.dismiss();
                        });
                        closeNoColodWaterPopUpForBath.tvLeft.setOnClickListener(v -> {
                            seekBar.setProgress(mEntity.setBathTemp);
                            closeNoColodWaterPopUpForBath.dismiss();

                        });
                    } else {
                        // No limit is crossed, so the value is sent straight away when it differs
                        // from setBathTemp; for example, dragging from 42 to 45 sends
                        // bath_temp_set=45.
                        if (Integer.valueOf(s) != mEntity.setBathTemp) {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            if (isVirtual) {
                                params.put("owater_int", s);
                            }
                            params.put("bath_temp_set", s);
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");
                        }
                    }
                } else {//供暖模式下
                    HashMap<String, String> params = new HashMap<>();
                    String s = seekBar.getProgress() + "";//字符串
                    // Heating mode acts only on a changed value. The held heating send value is
                    // reset before the branch is chosen.
                    if (Integer.valueOf(s) != mEntity.setHeatTemp) {
                        mEntity.setHeatTempSend(0);//重置
                        // For example, on C5T with zero-cold-water on and the thumb at 65, the
                        // dialog offers to send heat_temp_set=65 and the_hot=0 together.
                        if (Const.Vatti.Vcoo.ProductKey_C5T.equals(deviceListBean.productKey)
                                && mEntity.isImmediatelyHot && Integer.valueOf(s) > 60) {//如果设备是c5t  并零冷水关闭零冷水
                            //弹窗提示关闭零冷水
                            closeNoColodWaterPopUpForWarm.showPopupWindow();
                            closeNoColodWaterPopUpForWarm.tvRight.setOnClickListener(v -> {
                                if (Integer.valueOf(s) != mEntity.setHeatTemp) {
                                    if (sendDataCountDown != null) {
                                        sendDataCountDown.cancel();
                                        sendDataCountDown = null;
                                    }
                                    if (isVirtual) {
                                        params.put("owater_int", s);
                                    }
                                    params.put("heat_temp_set", s);
                                    params.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");

                                }
                                closeNoColodWaterPopUpForWarm.dismiss();
                            });
                            closeNoColodWaterPopUpForWarm.tvLeft.setOnClickListener(v -> {
                                seekBar.setProgress(mEntity.setHeatTemp);
                                closeNoColodWaterPopUpForWarm.dismiss();

                            });
                        } else if ((Const.Vatti.Vcoo.ProductKey_i16211.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16201.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16301.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)) &&
                                mEntity.isImmediatelyHeat && (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut)) {

                            // On the four listed models, with immediate heating on and either
                            // energy mode active, a manual change also ends energy saving. Confirm
                            // sends ene_mode=0 and the new heat_temp_set in one map.
                            closeEnergySavePopUp.showPopupWindow();
                            closeEnergySavePopUp.tvRight.setOnClickListener(v -> {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("ene_mode", "0");//关闭节能
                                map.put("heat_temp_set", s);//更新温度
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "closeEnergySavePopUp");
                                closeEnergySavePopUp.dismiss();

                            });
                            closeEnergySavePopUp.tvLeft.setOnClickListener(v -> {
                                seekBar.setProgress(mEntity.setHeatTemp);
                                closeEnergySavePopUp.dismiss();

                            });

                        } else {
                            // Plain path: cancel any pending timer and send heat_temp_set.
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            if (isVirtual) {
                                // A virtual device also gets o_int with the same value.
                                params.put("o_int", s);
                            }
                            params.put("heat_temp_set", s);
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");
                        }
                    }
                }
            }
        });
        //控制 舒适浴
        svComfortableBath.setOnClickListener(v -> {
            // Toggles comfortable bath from the current state: comf_bath=1 when it is off, 0 when
            // it is on.
            HashMap<String, String> params = new HashMap<>();
            params.put("comf_bath", mEntity.isComfortableBath ? "0" : "1");  //告诉设备 开启或者关闭 舒适浴
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "cutPower");
        });
        //控制 零冷水
        svNoColdWater.isShowOpenWarning = true;
        // For zero-cold-water the switch goes through its warning callback. On C5T with bath above
        // 50 or heating above 60, the open dialog is shown so the limits are clamped in the same
        // request; otherwise the_hot is toggled directly.
        svNoColdWater.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isNeedShowWarning) {
                if (Const.Vatti.Vcoo.ProductKey_C5T.equals(deviceListBean.productKey) &&
                        (mEntity.setBathTemp > 50 || mEntity.setHeatTemp > 60)) {//如果温度超出零冷水限制
                    //要求用户修改温度
                    openNoColodWaterPopUp.showPopupWindow();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                    // The listener is registered before sendData and replaces any earlier one.
                    // After a successful send, it writes bath_set locally with tempUpdateUi.
                    setOnHttpListenerListener(new OnHttpListener() {
                        @Override
                        public void isSendDataSuccess(boolean b) {
                            if (b) {
                                HashMap<String, String> map = new HashMap<>();
                                // Read when the callback runs: if isImmediatelyHot is still true
                                // this writes bath_set=1, and if it is false, bath_set=0.
                                map.put("bath_set", !mEntity.isImmediatelyHot ? "0" : "1");//同步更新洗浴状态
                                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map));
                            }
                        }

                        @Override
                        public void isGetDeviceDataSuccess(boolean b) {

                        }

                        @Override
                        public void isGetDeviceStatusSuccess(boolean b) {

                        }
                    });
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svNoColdWater");
                }
            }
        });
        // Plain click path, with the same the_hot toggle and bath_set follow-up as the non-C5T
        // warning path.
        svNoColdWater.setOnClickListener(v -> {

            HashMap<String, String> params = new HashMap<>();
            params.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");

            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean b) {
                    if (b) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("bath_set", !mEntity.isImmediatelyHot ? "0" : "1");//同步更新洗浴状态
                        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map));
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean b) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean b) {

                }
            });
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svNoColdWater");
        });
        //控制 立即供暖
        svWarmNow.setOnClickListener(v -> {
            // Toggles immediate heating. params1 only updates heat_stat locally, while map goes to
            // the device.
            HashMap<String, String> params1;
            HashMap<String, String> map = new HashMap<>();
            map.put("heat_imm", mEntity.isImmediatelyHeat ? "0" : "1");
            // For a virtual device, turning immediate heating on with no reservation also sends
            // heat_stat=1 in the same map.
            if (isVirtual && !mEntity.isReservation && !mEntity.isImmediatelyHeat) {//没有任何预约或者立即供暖的情况下,需要手动实现立即供暖逻辑
                map.put("heat_stat", "1");
            }
            // Turning it off also sends timer=0 and heat_en=0, so reserved heating is cleared
            // along with it.
            if (mEntity.isImmediatelyHeat) {//关闭立即供暖,则需要关闭所有供暖预约.
                map.put("timer", "0");
                map.put("heat_en", "0");
                //如果用户打开了预约供暖,则需要关闭预约供暖统一加热标志.
                params1 = new HashMap<>();
                params1.put("heat_stat", "0");//进入预备状态.
                // heat_stat is written locally through tempUpdateUi before sendData runs: 0 when
                // turning off, 1 when turning on.
                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(params1));
            } else {
                params1 = new HashMap<>();
                params1.put("heat_stat", "1");
                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(params1));
            }

            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "svWarmNow");
        });

        //控制 节能睡眠
        svEnergySaveSleep.setOnClickListener(v -> {
            // Sleep and out modes share ene_mode. Turning sleep on with 2 replaces out mode, and
            // turning it off sends 0 whichever mode was set.
            HashMap<String, String> params = new HashMap<>();
            params.put("ene_mode", mEntity.isEnergySaveSleep ? "0" : "2");//类型，0-关闭；1-外出节能；2-睡眠节能
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svEnergySaveSleep");
        });
        //控制 节能外出
        svEnergySaveOut.isShowOpenWarning = true;
        // When the out-mode switch raises its warning callback, a preset above the slider asks
        // first; for example, out_temp 45 with the slider at 40 shows the dialog, while out_temp
        // 35 sends ene_mode at once.
        svEnergySaveOut.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isNeedShowWarning) {
                // Compares against the thumb position, which in bath mode is the bath temperature,
                // not the heating one.
                if (mEntity.out_temp > seekbar.getProgress()) {
                    openEnergySaveOutPopUp.showPopupWindow();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");//类型，0-关闭；1-外出节能；2-睡眠节能
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svEnergySaveOut");
                }
            }
        });
        // Plain click path; it toggles out mode without the preset check.
        svEnergySaveOut.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");//类型，0-关闭；1-外出节能；2-睡眠节能
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svEnergySaveOut");
        });

        // Colours the mode tabs for the starting state.
        setTopSelect();
    }

    /**
     * Moves the thumb to the stored value of the current mode, bath or heating. It does not change
     * the slider's range.
     */
    private void checkSeekBarProgress() {
        if (mEntity.isBathModel) {
            seekbar.setProgress(mEntity.setBathTemp);
        } else {
            seekbar.setProgress(mEntity.setHeatTemp);
        }
    }

    //控制开关 封装成方法
    private void powerSwitch() {
        // Sends powerStat as the opposite of mEntity.isPower: 0 when it is on, 1 when it is off.
        HashMap<String, String> params = new HashMap<>();
        if (mEntity.isPower) {
            params.put("powerStat", "0");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "powerStat");
        } else {
            params.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "powerStat");
        }
    }

    /**
     * The bundle is prepared first for the screens a click may open. Offline pages then ignore all
     * clicks, the more text opens the more page, and a device in error allows only power and
     * otherwise shows the fault dialog. The remaining clicks are handled by view id.
     */
    public void onViewClicked(View v) {

        // The intent's extras are extended with the product, the current data points as JSON and
        // the device, so the next screen can build from them.
        Bundle bundle = this.getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

        // While offline, even the more menu is blocked, so the inner isOnline check below is
        // always true when reached.
        if (!isOnline) return;
        if (v.getId() == R.id.tv_Right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }

        // While a fault is reported only power works; any other click reopens the fault dialog
        // through treatError.
        if (mEntity.isError) {
            if (v.getId() == R.id.ll_power) {
                powerSwitch();
            } else {
                treatError();
            }
            return;
        }

        switch (v.getId()) {

            //控制 选择 洗浴||供暖
            case R.id.tv_left_select:
                // Switching tabs only changes the local mode, redraws and moves the thumb to that
                // mode's stored temperature; nothing is sent.
                mEntity.isBathModel = true;
                updateUI();
                checkSeekBarProgress();
                break;
            case R.id.tv_right_select:
                mEntity.isBathModel = false;
                updateUI();
                checkSeekBarProgress();
                break;

            //控制减少温度
            case R.id.iv_reduce:
                // Bath minus stops at minBathTemp. The same limit checks as the slider then run on
                // the value one below; for example, 53 becomes 52, still above 50, so
                // zero-cold-water has to be turned off.
                if (mEntity.isBathModel) {//洗浴模式下
                    if (mEntity.setBathTemp <= mEntity.minBathTemp) return;
                    if (mEntity.isImmediatelyHot && mEntity.isComfortableBath && (mEntity.setBathTemp - 1 > 50)) {//如果温度大于50 关闭零冷水和舒适浴
                        //弹窗提示关闭两个
                        HashMap<String, String> cancelParams = new HashMap<>();
                        closeNoColodWaterPopUpForBath.showPopupWindow();
                        closeNoColodWaterPopUpForBath.tvRight.setOnClickListener(v1 -> {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            // The stored temperature is lowered only on confirm, so cancelling
                            // leaves setBathTemp untouched.
                            mEntity.setBathTemp--;//更新
                            if (isVirtual) {
                                cancelParams.put("owater_int", "" + mEntity.setBathTemp);//更新
                            }
                            cancelParams.put("comf_bath", "0");
                            cancelParams.put("bath_temp_set", "" + mEntity.setBathTemp);//更新
                            cancelParams.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(cancelParams), "onSeeking");
                            closeNoColodWaterPopUpForBath.dismiss();
                        });
                        // Cancel needs no thumb reset here, since the value has not been changed
                        // yet.
                        closeNoColodWaterPopUpForBath.tvLeft.setOnClickListener(v12 -> closeNoColodWaterPopUpForBath.dismiss());

                    } else if (mEntity.isImmediatelyHot && (mEntity.setBathTemp - 1 > 50)) {//如果洗浴减一 大于50 关闭零冷水
                        //弹窗提示关闭 零冷水
                        HashMap<String, String> cancelParams = new HashMap<>();
                        closeNoColodWaterPopUpForBath.showPopupWindow();
                        closeNoColodWaterPopUpForBath.tvRight.setOnClickListener(v1 -> {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            mEntity.setBathTemp--;//更新
                            if (isVirtual) {
                                cancelParams.put("owater_int", "" + mEntity.setBathTemp);//更新
                            }
                            cancelParams.put("bath_temp_set", "" + mEntity.setBathTemp);//更新
                            cancelParams.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(cancelParams), "onSeeking");
                            closeNoColodWaterPopUpForBath.dismiss();
                        });
                        closeNoColodWaterPopUpForBath.tvLeft.setOnClickListener(v12 -> closeNoColodWaterPopUpForBath.dismiss());
                    } else if (mEntity.isComfortableBath) {//弹窗提示关闭 舒适浴
                        NormalMsgDialog cancelDialog = new NormalMsgDialog(mContext);
                        cancelDialog.tvTitle.setText("温馨提示");
                        cancelDialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                        cancelDialog.tvLeft.setText("取消");
                        cancelDialog.tvRight.setText("关闭舒适浴");
                        cancelDialog.showPopupWindow();
                        cancelDialog.tvLeft.setOnClickListener(v1 -> cancelDialog.dismiss());
                        cancelDialog.tvRight.setOnClickListener(v1 -> {
                            mEntity.setBathTemp--;//更新
                            mEntity.setBathTempSend(mEntity.setBathTemp);
                            startCountDownSendSeekBarData(mEntity.getBathTempSend() + "", 0);
                            cancelDialog.dismiss();
                        });
                    } else {//否则 减少温度
                        // Nothing to confirm: lower the value, hold it as the pending send and
                        // start the timer; with a duration of 0, it finishes right after being
                        // posted and sends bath_temp_set.
                        mEntity.setBathTempSend(--mEntity.setBathTemp);
                        startCountDownSendSeekBarData(mEntity.getBathTempSend() + "", 0);
                    }
                } else {//供暖模式下
                    // Heating minus stops at minHeatTemp. The C5T check looks at the current
                    // value, so from 61 it still asks, and confirming sends 60 with the_hot=0.
                    if (mEntity.setHeatTemp <= mEntity.minHeatTemp) return;

                    if (Const.Vatti.Vcoo.ProductKey_C5T.equals(deviceListBean.productKey) && mEntity.isImmediatelyHot && (mEntity.setHeatTemp > 60)) {//如果供暖减一 大于60  关闭零冷水
                        //弹窗提示关闭 零冷水
                        closeNoColodWaterPopUpForWarm.showPopupWindow();
                        closeNoColodWaterPopUpForWarm.tvRight.setOnClickListener(v13 -> {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            HashMap<String, String> params = new HashMap<>();
                            mEntity.setHeatTemp--;
                            if (isVirtual) {
                                params.put("owater_int", "" + mEntity.setHeatTemp);//更新
                            }
                            // The confirmed value is sent directly, so no value is left held for
                            // the timer.
                            mEntity.setHeatTempSend(0);//重置
                            params.put("heat_temp_set", "" + mEntity.setHeatTemp);//更新
                            params.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");
                            closeNoColodWaterPopUpForWarm.dismiss();
                        });
                        closeNoColodWaterPopUpForWarm.tvLeft.setOnClickListener(v14 -> closeNoColodWaterPopUpForWarm.dismiss());
                    } else {//否则 减少温度
                        // On the four energy-saving models with immediate heating and an energy
                        // mode on, confirm sends ene_mode=0 with the lowered value. The return
                        // skips the thumb update at the end, and cancel resets the thumb itself.
                        if ((Const.Vatti.Vcoo.ProductKey_i16211.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16201.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16301.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)) &&
                                mEntity.isImmediatelyHeat && (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut)) {

                            closeEnergySavePopUp.showPopupWindow();
                            closeEnergySavePopUp.tvRight.setOnClickListener(v1 -> {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("ene_mode", "0");
                                // Pre-decrement, so setHeatTemp is lowered only when the user
                                // confirms.
                                map.put("heat_temp_set", "" + --mEntity.setHeatTemp);//更新
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "closeEnergySavePopUp");
                                closeEnergySavePopUp.dismiss();

                            });
                            closeEnergySavePopUp.tvLeft.setOnClickListener(v15 -> {
                                seekbar.setProgress(mEntity.setHeatTemp);
                                closeEnergySavePopUp.dismiss();

                            });
                            return;
                        }
                        // Default: lower the value and send it through the timer, as in bath mode.
                        mEntity.setHeatTempSend(--mEntity.setHeatTemp);
                        startCountDownSendSeekBarData(mEntity.getHeatTempSend() + "", 0);
                    }
                }
                // Runs right after the branch, so a dialog path shows the unchanged value and a
                // direct path shows the new one.
                checkSeekBarProgress();
                break;
            //控制增加温度
            case R.id.iv_add:
                if (mEntity.isBathModel) {//洗浴模式下
                    // Bath plus mirrors minus, with maxBathTemp as the stop and the value one
                    // above checked against 50; for example, going from 50 to 51 with
                    // zero-cold-water on asks first.
                    if (mEntity.setBathTemp >= mEntity.maxBathTemp) return;

                    if (mEntity.isImmediatelyHot && mEntity.isComfortableBath && (mEntity.setBathTemp + 1 > 50)) {//如果温度大于50 关闭零冷水和舒适浴
                        //弹窗提示关闭两个
                        HashMap<String, String> cancelParams = new HashMap<>();
                        closeNoColodWaterPopUpForBath.showPopupWindow();
                        closeNoColodWaterPopUpForBath.tvRight.setOnClickListener(v1 -> {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            mEntity.setBathTemp++;//更新
                            if (isVirtual) {
                                cancelParams.put("owater_int", "" + mEntity.setBathTemp);//更新
                            }
                            cancelParams.put("comf_bath", "0");
                            cancelParams.put("bath_temp_set", "" + mEntity.setBathTemp);//更新
                            cancelParams.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(cancelParams), "onSeeking");
                            closeNoColodWaterPopUpForBath.dismiss();
                        });
                        closeNoColodWaterPopUpForBath.tvLeft.setOnClickListener(v12 -> closeNoColodWaterPopUpForBath.dismiss());

                    } else if (mEntity.isImmediatelyHot && (mEntity.setBathTemp + 1 > 50)) {//如果洗浴加一 大于50 关闭零冷水
                        //弹窗提示关闭 零冷水
                        HashMap<String, String> cancelParams = new HashMap<>();
                        closeNoColodWaterPopUpForBath.showPopupWindow();
                        closeNoColodWaterPopUpForBath.tvRight.setOnClickListener(v1 -> {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            mEntity.setBathTemp++;//更新
                            if (isVirtual) {
                                cancelParams.put("owater_int", "" + mEntity.setBathTemp);//更新
                            }
                            cancelParams.put("bath_temp_set", "" + mEntity.setBathTemp);//更新
                            cancelParams.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(cancelParams), "onSeeking");
                            closeNoColodWaterPopUpForBath.dismiss();
                        });
                        closeNoColodWaterPopUpForBath.tvLeft.setOnClickListener(v12 -> closeNoColodWaterPopUpForBath.dismiss());

                    } else if (mEntity.isComfortableBath) {//弹窗提示关闭 舒适浴
                        NormalMsgDialog cancelDialog = new NormalMsgDialog(mContext);
                        cancelDialog.tvTitle.setText("温馨提示");
                        cancelDialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                        cancelDialog.tvLeft.setText("取消");
                        cancelDialog.tvRight.setText("关闭舒适浴");
                        cancelDialog.showPopupWindow();
                        cancelDialog.tvLeft.setOnClickListener(v1 -> cancelDialog.dismiss());
                        cancelDialog.tvRight.setOnClickListener(v1 -> {
                            // The comfortable-bath confirm on plus also cancels a pending timer
                            // before starting a new one; startCountDownSendSeekBarData cancels it
                            // as well.
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            mEntity.setBathTemp++;//更新
                            mEntity.setBathTempSend(mEntity.setBathTemp);
                            startCountDownSendSeekBarData(mEntity.getBathTempSend() + "", 0);
                            cancelDialog.dismiss();
                        });
                    } else {//否则 增加温度
                        mEntity.setBathTempSend(++mEntity.setBathTemp);
                        startCountDownSendSeekBarData(mEntity.getBathTempSend() + "", 0);
                    }
                } else {//供暖模式下
                    // Heating plus stops at maxHeatTemp.
                    if (mEntity.setHeatTemp >= mEntity.maxHeatTemp) return;

                    // The test uses the current value, so at 60 the next step, 61, already exceeds
                    // the C5T limit; confirming sends heat_temp_set=61 and the_hot=0.
                    if (Const.Vatti.Vcoo.ProductKey_C5T.equals(deviceListBean.productKey) && mEntity.isImmediatelyHot && (mEntity.setHeatTemp > 59)) {//如果供暖加一 大于60 关闭零冷水
                        //弹窗提示关闭 零冷水
                        closeNoColodWaterPopUpForWarm.showPopupWindow();
                        closeNoColodWaterPopUpForWarm.tvRight.setOnClickListener(v13 -> {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            HashMap<String, String> cancelParams = new HashMap<>();
                            mEntity.setHeatTemp++;//更新
                            if (isVirtual) {
                                cancelParams.put("owater_int", "" + mEntity.setHeatTemp);//更新
                            }
                            mEntity.setHeatTempSend(0);//重置
                            cancelParams.put("heat_temp_set", "" + mEntity.setHeatTemp);//更新
                            cancelParams.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(cancelParams), "onSeeking");
                            closeNoColodWaterPopUpForWarm.dismiss();
                        });
                        closeNoColodWaterPopUpForWarm.tvLeft.setOnClickListener(v14 -> closeNoColodWaterPopUpForWarm.dismiss());
                    } else {//否则 增加温度
                        if ((Const.Vatti.Vcoo.ProductKey_i16211.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16201.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16301.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)) &&
                                mEntity.isImmediatelyHeat && (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut)) {

                            closeEnergySavePopUp.showPopupWindow();
                            closeEnergySavePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("ene_mode", "0");
                                    // Pre-increment, so the stored value is raised only when the
                                    // user confirms.
                                    map.put("heat_temp_set", "" + ++mEntity.setHeatTemp);//更新
                                    sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "closeEnergySavePopUp");
                                    closeEnergySavePopUp.dismiss();

                                }
                            });
                            closeEnergySavePopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    seekbar.setProgress(mEntity.setHeatTemp);
                                    closeEnergySavePopUp.dismiss();

                                }
                            });
                            // Returns before the thumb update, so the dialog's buttons decide what
                            // happens.
                            return;
                        }
                        // Default: raise the value and send it through the timer.
                        mEntity.setHeatTempSend(++mEntity.setHeatTemp);
                        startCountDownSendSeekBarData(mEntity.getHeatTempSend() + "", 0);
                    }
                }
                checkSeekBarProgress();
                break;
            //控制电源
            case R.id.ll_power:
                // In heating mode the power row doubles as cancel-all-reservations once updateUI
                // has set that label in the countdown state. The check compares the shown text, so
                // it has to match the string set there.
                if (!mEntity.isBathModel && "关闭所有预约".equals(tvPower.getText().toString())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("timer", "0");
                    params.put("heat_en", "0");
                    params.put("heat_imm", "0");

                    //如果用户打开了预约供暖,则需要关闭预约供暖统一加热标志.
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("heat_stat", "0");//进入预备状态.
                    // heat_stat=0 is applied locally before the command that clears timer, heat_en
                    // and heat_imm.
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map1));
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "powerStat");
                } else {
                    powerSwitch();
                }
                break;
            //控制预约
            case R.id.cv_order:
                // Opens the reservation page of the current mode with the prepared bundle.
                if (mEntity.isBathModel) {
                    readyGo(DeviceMoreReservationH1BForBathForNewActivity.class, bundle);
                } else {
                    readyGo(DeviceMoreReservationH1BForWarmForNewActivity.class, bundle);
                }
                break;
            case R.id.ll_energySave_out:
                // The info rows only show a description dialog; they send nothing.
                FunctionDescPopUp energySaveOutPopUp = new FunctionDescPopUp(mContext);
                energySaveOutPopUp.ivIcon.setImageResource(R.drawable.ic_h1b_me_tips);
                energySaveOutPopUp.tvTitle.setText("外出节能");
                energySaveOutPopUp.tvDesc.setText("供暖温度自动调至外出节能设置温度，从而降低设备能耗，该节能模式与睡眠节能互斥。（外出节能温度建议设置较低值）");
                energySaveOutPopUp.showPopupWindow();

                break;
            case R.id.tv_item_energy_save_sleep:

                FunctionDescPopUp energySaveSleepPopUp = new FunctionDescPopUp(mContext);
                energySaveSleepPopUp.ivIcon.setImageResource(R.drawable.ic_h1b_me_tips2);
                energySaveSleepPopUp.tvTitle.setText("睡眠节能");
                energySaveSleepPopUp.tvDesc.setText("供暖温度自动调至设置温度的百分值，实现适合睡眠环境节能，该节能模式与外出节能互斥。");
                energySaveSleepPopUp.showPopupWindow();

                break;
            default:
                break;
        }
    }


    //开始倒计时发送进度条的数据
    private void startCountDownSendSeekBarData(String s, int minute) {
        // Debounced send for the plus and minus buttons. Any running timer is cancelled, a new one
        // counts minute × 1000 ms, and onFinish sends the value s for the current mode. The
        // callers shown pass 0.
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown = null;
        }
        if (sendDataCountDown == null) {
            // For example, minute=3 gives 3000 ms with a tick every 1000 ms; onTick does nothing.
            sendDataCountDown = new CountDownTimer(1000L * minute, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // The mode is read when the timer finishes, not when it was started, so it
                    // decides which key the value s goes under.
                    if (mEntity.isBathModel) {//洗浴模式下
                        // comf_bath=0 is added whenever comfortable bath is still on, so a manual
                        // bath change ends it.
                        HashMap<String, String> params = new HashMap<>();//先同步更新到服务器云端
                        //如果用户开启了舒适浴 手动调节洗浴温度,需要调用接口关闭舒适浴.
                        if (mEntity.isComfortableBath) {
                            params.put("comf_bath", "0");
                        }
                        params.put("bath_temp_set", s);
                        // The held send value is cleared once it has been put into the map.
                        mEntity.setBathTempSend(0);//重置
                        if (isVirtual) {
                            params.put("owater_int", s);//手动更新
                        }
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");
                    } else {//供暖模式下
                        HashMap<String, String> params = new HashMap<>();//先同步更新到服务器云端
                        params.put("heat_temp_set", s);
                        mEntity.setHeatTempSend(0);
                        if (isVirtual) {
                            params.put("o_int", s);
                        }
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "onSeeking");
                    }
                }
            };
            sendDataCountDown.start();
        }
    }

    //处理CO和ch4的警报
    private void treatCoWarning() {
        // Shows a vertical banner of gas warnings when errorCode is 17 (CO text) or 18 (CH4 text)
        // and hides it for any other code. Because errorCode holds one value, the list here has
        // exactly one entry.
        if (mEntity.errorCode == 18 || mEntity.errorCode == 17) {
            ArrayList<String> coWarmHint = new ArrayList<>();
            if (mEntity.errorCode == 17) {
                coWarmHint.add("当前CO浓度超标，请保持设备区域的空气流通！          ");
            }
            if (mEntity.errorCode == 18) {
                coWarmHint.add("当前CH4浓度超标，请保持设备区域的空气流通！");
            }
            boolean isUpdate = false;
            // Comparing the Gson strings compares the lists by content; the stored copy is
            // replaced only when the hint text differs.
            if (!GsonUtils.toJson(coWarmHint).equals(GsonUtils.toJson(allTopHints))) {
                allTopHints.clear();
                allTopHints.addAll(coWarmHint);
                isUpdate = true;
            }
            // The adapter is rebuilt on a change or the first time, and the previous one is
            // stopped first.
            if (isUpdate || baseBannerAdapter == null) {
                if (baseBannerAdapter != null) baseBannerAdapter.stopPlay();
                baseBannerAdapter = new BaseBannerAdapter(mContext, coWarmHint, viewpager) {
                    @Override
                    public View getView(Object object, int position) {
                        View v = View.inflate(mContext, R.layout.layout_vertical_text, null);
                        TextView textView = v.findViewById(R.id.tv_content);
                        textView.setText((String) getDataList().get(position));
                        return v;
                    }
                };
                // Paging uses a vertical transformer with manual scrolling turned off before the
                // adapter is attached.
                viewpager.setPageTransformer(false, new VerticalPageTransformer());
                viewpager.setNoScroll(true);
                viewpager.setAdapter(baseBannerAdapter);
                baseBannerAdapter.startPlayV2();
            }
            // After the user has closed the banner, it stays hidden until the hint text changes,
            // which shows it again and clears the flag.
            if (isCloseWarning) {
                if (!isUpdate) return;
                isCloseWarning = false;
            }
            if (clWarning.getVisibility() != View.VISIBLE) clWarning.setVisibility(View.VISIBLE);
        } else {//如果数组没有报警数据了
            // With no gas alarm, the closed flag is reset so the next alarm shows again.
            isCloseWarning = false;
            clWarning.setVisibility(View.GONE);

        }
    }

    //处理故障警报
    private boolean treatError() {
        // While mEntity.isError is set, this shows a fault dialog and returns true, whether or not
        // any message is listed. Otherwise it clears isShowErrorDialog, dismisses both dialogs and
        // returns false.
        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                // One fault uses the single dialog with its title. Two faults show both titles;
                // more than two show the first two followed by a note about several faults.
                if (deviceErrorMessages.size() == 1) {
                    mWarningOtherPopUp_green.tvMessage.setText("壁挂炉出现" + deviceErrorMessages.get(0).title);
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.tvCancel.setOnClickListener(v -> {
                        mWarningOtherPopUp_green.dismiss();
                        // View details opens this screen again only when another page is on top.
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoWaterHeaterGAS_H1BNewActivity)) {
                            readyGo(DeviceInfoWaterHeaterGAS_H1BNewActivity.class, getIntent().getExtras());
                        }
                    });
                    if (!mWarningOtherPopUp_green.isShowing()) {
                        // isShowErrorDialog is set only on the single-fault path.
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                        // When SysUtils.isForeground reports false, the dialog is anchored to the
                        // content view of the activity on top.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                    return true;
                } else if (deviceErrorMessages.size() > 2) {
                    // Only the first two titles are named; the rest are summed up in the trailing
                    // text.
                    mWarningOtherMultiPopUp_green.tvMessage.setText("壁挂炉出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title + "等多个故障。");
                } else {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("壁挂炉出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title);
                }
                mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(v -> {
                    mWarningOtherMultiPopUp_green.dismiss();
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoWaterHeaterGAS_H1BNewActivity)) {
                        readyGo(DeviceInfoWaterHeaterGAS_H1BNewActivity.class, getIntent().getExtras());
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
            return true;
        } else {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing())
                mWarningOtherPopUp_green.dismiss();
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing())
                mWarningOtherMultiPopUp_green.dismiss();

        }
        return false;
    }

    @Override
    public void onResume() {
        // Sets the title and refreshes. An offline record first asks for the data type, an online
        // one redraws, and the data points are requested either way.
        super.onResume();
        // Title order: the list's show name, else the product's name, and a name from the event
        // overrides both.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        // Storing the new name in deviceListBean keeps it in the JSON passed to the more page.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            if (deviceListBean.status != 1) getDeviceDataType(deviceListBean.deviceId, true);
            else updateUI();
            getDeviceData(deviceListBean.deviceId, true);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_whfh1b_new;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        // Only records the name; it is shown on the next onResume.
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventBusEntity.data;
        }
    }

    /**
     * 接收到推送过来的数据.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        // Handles pushed status and data-point events for this device. Any exception, such as a
        // failed cast, is printed and ignored.
        try {
            if (!eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") && !eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                return;
            }
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                // Status pushes are matched by deviceId twice, on the event and on its payload,
                // before the data type is requested again.
                if (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {//判断设备id是否一致.
                    AliPushDeviceStatus alipushDeviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (alipushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {//调用接口获取最新状态.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                }
            } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {//deviceId是否一致
                    // The pushed points are merged into dataPointList first, so the per-key
                    // reactions below see them.
                    changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);

                    //判断key只更新Ui即可.
                    AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (pushDeviceDataPoint != null && pushDeviceDataPoint.items != null) {
                        Object items = pushDeviceDataPoint.items;
                        String s = JSON.toJSONString(items);
                        // fastjson turns the items object into a map only to read its keys. A push
                        // naming several keys runs each matching reaction, so updateUI may run
                        // more than once.
                        HashMap<String, String> map = JSON.parseObject(s, HashMap.class);
                        Set<String> keys = map.keySet();
                        for (String key : keys) {
                            if (key.equals("errCode")) {//设备故障
                                treatError();
                            }
                            // Set-temperature changes reparse, redraw and move the thumb. Keys not
                            // listed here cause no redraw in this handler.
                            if (key.equals("bath_temp_set")) {
                                mEntity.setData(dataPointList);
                                updateUI();
                                checkSeekBarProgress();
                            }
                            if (key.equals("heat_temp_set")) {
                                mEntity.setData(dataPointList);
                                updateUI();
                                checkSeekBarProgress();
                            }
                            // updateUI parses dataPointList itself, so these keys still see fresh
                            // values.
                            if (key.equals("heat_stat")) {
                                updateUI();
                            }
                            if (key.equals("bath_set")) {
                                updateUI();
                            }
                            if (key.equals("the_hot_stat")) {
                                mEntity.setData(dataPointList);
                                updateUI();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUI() {
        // Redraws the page from dataPointList. It returns early when the activity is gone or there
        // are no points. Online, it picks one of three layouts: fault; powered on, split into bath
        // or heating and, for heating, by heat_stat; and powered off.
        super.updateUI();
        // Pushes can arrive after the page has closed; drawing stops here in that case.
        if (!ActivityUtils.isActivityAlive(mContext)) return;//页面不可用时不刷新界面

        // Online is forced true for a virtual device. Otherwise a fetched deviceStatus wins and
        // deviceListBean.status is the fallback, with status 1 meaning online.
        isOnline = (isVirtual) ? true : (deviceStatus != null ? deviceStatus.status == 1 : deviceListBean.status == 1);
        // The dot colour reflects the online state even when no data points exist yet.
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // Without points nothing else is drawn, so the starting powered-off look from initData
        // stays.
        if (dataPointList == null || dataPointList.size() == 0) return;
        mEntity.setData(dataPointList);//实时更新设备信息
        // Gas warnings are handled on every redraw that has points, before and regardless of the
        // online check.
        treatCoWarning();//处理CO和CH4报警
        if (isOnline) {
            // The fault dialog and thumb are synced here only for virtual devices or while
            // isFirstGetData is set; other redraws move the thumb only when the slider's range
            // changes.
            if (isVirtual || isFirstGetData) {
                treatError();//处理故障警报
                checkSeekBarProgress();//更新进度条显示
            }
            setTopSelect();
            //控制 零冷水
            svNoColdWater.setOpened(mEntity.isImmediatelyHot);
            //控制 舒适浴
            svComfortableBath.setOpened(mEntity.isComfortableBath);
            //控制 立即供暖
            svWarmNow.setOpened(mEntity.isImmediatelyHeat);

            clWorking.setVisibility(View.VISIBLE);
            //更新主机状态 传入数据
            waterHeaterView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            llPower.setVisibility(View.VISIBLE);
            //获取圆的圆心坐标
            int[] circleCenter = waterHeaterView.getmCircleCenterLatlng();
            // Centre and radius of the drawn circle, used to place the title and centre text
            // inside it.
            float circleRadius = waterHeaterView.getmCircleRadius();
            // The fault layout hides all controls, including the power row, and clears the circle
            // text.
            if (mEntity.isError) {//故障
                ivDeviceInfoH5.setImageResource(R.drawable.ic_vcoo_about);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvSwitch.setVisibility(View.GONE);
                cvWarmNow.setVisibility(View.GONE);
                //显示 <故障描述
                tvErrorHint.setVisibility(View.VISIBLE);
                bg.setVisibility(View.GONE);
                llSignal.setVisibility(View.GONE);
                llSelect.setVisibility(View.GONE);
                cvEnergySaveOut.setVisibility(View.GONE);
                cvEnergySaveSleep.setVisibility(View.GONE);
                tvDeviceBottomHintText.setVisibility(View.GONE);
                //更新圆中字体属性
                tvDeviceTitle.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceBottomText.setText("");

                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();

                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_back_arrow, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vcoo_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333));
                tvPower.setText("关机");
                ivPower.setImageResource(R.drawable.ic_vcoo_close_power);
                llPower.setVisibility(View.GONE);

            } else if (mEntity.isPower) {//开机 隐藏布局 >供暖/洗浴
                // Powered on: before the mode branches, the title is placed at centre y minus half
                // the radius and the centre text at centre y minus a quarter; for example, centre
                // y 600 and radius 200 give 500 and 550.
                ivDeviceInfoH5.setImageResource(R.drawable.ic_vcoo_info);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.drawable.ic_vcoo_close_power);
                tvPower.setText("关机");
                tvEnergySaveOutTemp.setText("节能温度：" + mEntity.out_temp + "℃");
                // Skipped while either coordinate is 0 or less.
                if (circleCenter != null && circleCenter[0] > 0 && circleCenter[1] > 0) {
                    ConstraintLayout.LayoutParams tvDeviceTitleParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    tvDeviceTitleParams.topMargin = (int) (circleCenter[1] - circleRadius / 2);
                    ConstraintLayout.LayoutParams tvDeviceCenterTextParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    tvDeviceCenterTextParams.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                }
                tvPower.setText("关机");
                ivPower.setImageResource(R.drawable.ic_vcoo_close_power);
                if (mEntity.isBathModel) {//洗浴模式下
                    tvOrderItem.setText("预约零冷水");//更新预约标题
                    // isResetMax is read before setMax, so the thumb is repositioned only when the
                    // range's upper end changes, for example when coming from heating with a
                    // different maximum.
                    boolean isResetMax = seekbar.getMax() != mEntity.maxBathTemp;
                    seekbar.setMinShowText(mEntity.minBathTemp);
                    seekbar.setMin(mEntity.minBathTemp);
                    seekbar.setMax(mEntity.maxBathTemp);
                    // One tick per degree: min 35 and max 60 give 26 ticks.
                    seekbar.setTickCount(mEntity.maxBathTemp - mEntity.minBathTemp + 1);
                    if (isResetMax) {
                        seekbar.setProgress(mEntity.setBathTemp);
                    }
                    cvSeekBar.setVisibility(View.VISIBLE);
                    cvSwitch.setVisibility(View.VISIBLE);
                    llPower.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvWarmNow.setVisibility(View.GONE);
                    cvEnergySaveOut.setVisibility(View.GONE);
                    cvEnergySaveSleep.setVisibility(View.GONE);
                    // Model-specific hiding: i16211 drops comfortable bath and widens
                    // zero-cold-water to full width; i16201 drops the switch card and orders;
                    // i16301 and LC1i drop zero-cold-water and orders and widen comfortable bath,
                    // and LC1i also hides the switch card.
                    if (Const.Vatti.Vcoo.ProductKey_i16211.equals(deviceListBean.productKey)) {
                        clComfortableBath.setVisibility(View.GONE);
                        ((ConstraintLayout.LayoutParams) clNoColdWater.getLayoutParams()).matchConstraintPercentWidth = 1.0f;
                    }
                    if (Const.Vatti.Vcoo.ProductKey_i16201.equals(deviceListBean.productKey)) {
                        cvSwitch.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                    }
                    if (Const.Vatti.Vcoo.ProductKey_i16301.equals(deviceListBean.productKey)) {
                        clNoColdWater.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                        ((ConstraintLayout.LayoutParams) clComfortableBath.getLayoutParams()).matchConstraintPercentWidth = 1.0f;
                    }
                    if (Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)) {
                        clNoColdWater.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                        cvSwitch.setVisibility(View.GONE);
                        ((ConstraintLayout.LayoutParams) clComfortableBath.getLayoutParams()).matchConstraintPercentWidth = 1.0f;
                    }
                    if (circleCenter != null && circleCenter[0] > 0 && circleCenter[1] > 0) {
                        ConstraintLayout.LayoutParams tvDeviceTitleParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                        tvDeviceTitleParams.topMargin = (int) (circleCenter[1] - circleRadius / 2);
                        ConstraintLayout.LayoutParams tvDeviceCenterTextParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                        tvDeviceCenterTextParams.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                        tvDeviceTitle.setTextSize(14);
                        cvWarmNow.setVisibility(View.GONE);
                        tvOrderItem.setText("预约零冷水");//更新预约标题
                        tvDeviceTitle.setText("设置温度");
                        // If both running and finished are set, the finished text is written last
                        // and wins; if neither is set, the hint is hidden.
                        if (mEntity.isImmediatelyHotRunning) {
                            tvDeviceBottomHintText.setVisibility(View.VISIBLE);
                            tvDeviceBottomHintText.setText("零冷水加热中");//更新底部标题
                        }
                        if (mEntity.isImmediatelyHotFinish) {
                            tvDeviceBottomHintText.setVisibility(View.VISIBLE);
                            tvDeviceBottomHintText.setText("零冷水加热完成");//更新底部标题
                        }
                        if (!mEntity.isImmediatelyHotFinish && !mEntity.isImmediatelyHotRunning) {
                            tvDeviceBottomHintText.setVisibility(View.GONE);
                        }
                        tvDeviceBottomText.setText("进水温度：" + mEntity.curBathTemp + "℃");//更新底部文字
                        //更新圆中字体属性
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));

                        String s = mEntity.setBathTemp + "℃";
                        SpannableString spannableString = new SpannableString(s);
                        // AbsoluteSizeSpan with one argument takes pixels. For 45 the text is 45℃:
                        // characters 0 to 2 at 144 px and the ℃ from 2 to 3 at 48 px.
                        spannableString.setSpan(new AbsoluteSizeSpan(144), 0, (mEntity.setBathTemp + "").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(48), (mEntity.setBathTemp + "").length(), s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                        tvDeviceCenterText.setText(spannableString);
                    }

                    //处理背景显示
                    if (mEntity.setBathTemp >= 50) {
                        // Background bands: 50 and above, 40 to 49, and below 40; setTopSelect
                        // uses the same bands.
                        bg1.setBackgroundResource(R.drawable.bg_circle_ffdb5231);
                        bg2.setBackgroundResource(R.drawable.bg_9fdb5231);
                    } else if (mEntity.setBathTemp < 50 && mEntity.setBathTemp >= 40) {//偏暖色
                        bg1.setBackgroundResource(R.drawable.bg_circle_ffffa354);
                        bg2.setBackgroundResource(R.drawable.bg_9fffa354);
                    } else {
                        bg1.setBackgroundResource(R.drawable.bg_circle_ffaef4ff);
                        bg2.setBackgroundResource(R.drawable.bg_9f9bf8ff);
                    }
                    //预约提示文字
                    if (mEntity.isBathReservation) {
                        // With the reservation flag on, no entries show not set and one open entry
                        // shows its time. Otherwise open entries are counted: more than one shows
                        // multi-period, one shows its time, and none shows closed.
                        if (mEntity.setBathOrderTimes.size() < 1) {
                            tvOrderHint.setText("未设置");
                        } else if (mEntity.setBathOrderTimes.size() == 1 && mEntity.setBathOrderTimes.get(0).isOpen) {
                            Object[] objects = mEntity.setBathOrderTimes.toArray();
                            DevicePointsH1BNewEntity.OrderTimeBath orderTime = (DevicePointsH1BNewEntity.OrderTimeBath) objects[0];
                            tvOrderHint.setText(orderTime.mOrderTimeStr);
                        } else {
                            boolean isClose = true;
                            int openCount = 0;
                            DevicePointsH1BNewEntity.OrderTimeBath orderTime = null;
                            for (DevicePointsH1BNewEntity.OrderTimeBath bath : mEntity.setBathOrderTimes) {
                                if (bath.isOpen) {
                                    openCount++;
                                    orderTime = bath;
                                }
                            }
                            if (openCount > 1) {
                                isClose = false;
                                tvOrderHint.setText("多时段");
                            } else if (openCount == 1) {
                                isClose = false;
                                tvOrderHint.setText(orderTime.mOrderTimeStr);
                            }
                            if (isClose) tvOrderHint.setText("已关闭");
                        }
                    } else {
                        // Without the flag the result is the same, except that a single entry is
                        // checked directly: open shows its time, closed shows closed.
                        if (mEntity.setBathOrderTimes.size() < 1) {
                            tvOrderHint.setText("未设置");
                        } else if (mEntity.setBathOrderTimes.size() == 1) {
                            if (mEntity.setBathOrderTimes.get(0).isOpen) {
                                Object[] objects = mEntity.setBathOrderTimes.toArray();
                                DevicePointsH1BNewEntity.OrderTimeBath orderTime = (DevicePointsH1BNewEntity.OrderTimeBath) objects[0];
                                tvOrderHint.setText(orderTime.mOrderTimeStr);
                            } else tvOrderHint.setText("已关闭");
                        } else {
                            boolean isClose = true;
                            int openCount = 0;
                            DevicePointsH1BNewEntity.OrderTimeBath orderTime = null;
                            for (DevicePointsH1BNewEntity.OrderTimeBath bath : mEntity.setBathOrderTimes) {
                                if (bath.isOpen) {
                                    openCount++;
                                    orderTime = bath;
                                }
                            }
                            if (openCount > 1) {
                                isClose = false;
                                tvOrderHint.setText("多时段");
                            } else if (openCount == 1) {
                                isClose = false;
                                tvOrderHint.setText(orderTime.mOrderTimeStr);
                            }
                            if (isClose) tvOrderHint.setText("已关闭");
                        }
                    }

                    ivDeviceInfoH5.setImageResource(R.drawable.ic_vcoo_info);
                    bg.setVisibility(View.VISIBLE);
                    initImmersionBar();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_back, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    //隐藏故障提示
                    tvErrorHint.setVisibility(View.GONE);

                    ivPower.setImageResource(R.drawable.ic_vcoo_close_power);
                    // These three models show no inlet temperature under the circle.
                    if (Const.Vatti.Vcoo.ProductKey_i16201.equals(deviceListBean.productKey) ||
                            Const.Vatti.Vcoo.ProductKey_i16301.equals(deviceListBean.productKey) ||
                            Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)) {
                        tvDeviceBottomText.setText("");//更新底部文字
                    }
                } else {//供暖模式下
                    tvOrderItem.setText("预约供暖");//更新预约标题
                    tvDeviceBottomHintText.setVisibility(View.GONE);
                    tvDeviceBottomText.setText("");//更新底部文字
                    // The heating order hint follows the same rules as the bath one, using
                    // setHeatOrderTimes.
                    if (mEntity.isReservation) {
                        if (mEntity.setHeatOrderTimes.size() < 1) {
                            tvOrderHint.setText("未设置");
                        } else if (mEntity.setHeatOrderTimes.size() == 1 && mEntity.setHeatOrderTimes.get(0).isOpen) {
                            Object[] objects = mEntity.setHeatOrderTimes.toArray();
                            DevicePointsH1BNewEntity.OrderTimeHeat orderTime = (DevicePointsH1BNewEntity.OrderTimeHeat) objects[0];
                            tvOrderHint.setText(orderTime.mOrderTimeStr);
                        } else {
                            boolean isClose = true;
                            int openCount = 0;
                            DevicePointsH1BNewEntity.OrderTimeHeat orderTime = null;
                            for (DevicePointsH1BNewEntity.OrderTimeHeat heat : mEntity.setHeatOrderTimes) {
                                if (heat.isOpen) {
                                    openCount++;
                                    orderTime = heat;
                                }
                            }
                            if (openCount > 1) {
                                isClose = false;
                                tvOrderHint.setText("多时段");
                            } else if (openCount == 1) {
                                isClose = false;
                                tvOrderHint.setText(orderTime.mOrderTimeStr);
                            }
                            if (isClose) tvOrderHint.setText("已关闭");
                        }
                    } else {
                        if (mEntity.setHeatOrderTimes.size() < 1) {
                            tvOrderHint.setText("未设置");
                        } else if (mEntity.setHeatOrderTimes.size() == 1) {
                            if (mEntity.setHeatOrderTimes.get(0).isOpen) {
                                Object[] objects = mEntity.setHeatOrderTimes.toArray();
                                DevicePointsH1BNewEntity.OrderTimeHeat orderTime = (DevicePointsH1BNewEntity.OrderTimeHeat) objects[0];
                                tvOrderHint.setText(orderTime.mOrderTimeStr);
                            } else tvOrderHint.setText("已关闭");
                        } else {
                            boolean isClose = true;
                            int openCount = 0;
                            DevicePointsH1BNewEntity.OrderTimeHeat orderTime = null;
                            for (DevicePointsH1BNewEntity.OrderTimeHeat heat : mEntity.setHeatOrderTimes) {
                                if (heat.isOpen) {
                                    openCount++;
                                    orderTime = heat;
                                }
                            }
                            if (openCount > 1) {
                                isClose = false;
                                tvOrderHint.setText("多时段");
                            } else if (openCount == 1) {
                                isClose = false;
                                tvOrderHint.setText(orderTime.mOrderTimeStr);
                            }
                            if (isClose) tvOrderHint.setText("已关闭");
                        }
                    }
                    // heat_stat 0: heating is off, but the slider, order card and
                    // immediate-heating switch stay usable. The circle reads heating off in grey,
                    // on the plain background.
                    if (mEntity.heat_stat == 0) {//关闭状态 bg为预热状态 只有控制开关 没有文字 灰色背景 dataPoint:heat_stat
                        cvSwitch.setVisibility(View.GONE);
                        cvWarmNow.setVisibility(View.VISIBLE);
                        cvOrder.setVisibility(View.VISIBLE);
                        cvSeekBar.setVisibility(View.VISIBLE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        boolean isResetMax = seekbar.getMax() != mEntity.maxHeatTemp;
                        seekbar.setMinShowText(mEntity.minHeatTemp);
                        seekbar.setMin(mEntity.minHeatTemp);
                        seekbar.setMax(mEntity.maxHeatTemp);
                        seekbar.setTickCount(mEntity.maxHeatTemp - mEntity.minHeatTemp + 1);//传递tick的个数
                        if (isResetMax) {
                            seekbar.setProgress(mEntity.setHeatTemp);//更新seekbar 让圆球滑动
                        }
                        // The order card is hidden while immediate heating is on.
                        if (mEntity.isImmediatelyHeat) {
                            cvOrder.setVisibility(View.GONE);
                        }
                        bg.setVisibility(View.GONE);
                        //更新圆中文字
                        if (circleCenter != null && circleCenter[0] > 0 && circleCenter[1] > 0) {
                            ConstraintLayout.LayoutParams tvDeviceTitleParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                            // The title alone is moved to centre y minus a quarter radius, since
                            // the centre text is emptied.
                            tvDeviceTitleParams.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                            tvDeviceCenterText.setText("");//清空圆中文字
                            tvDeviceTitle.setText("供暖已关闭");//更新圆中标题
                            tvDeviceTitle.setTextSize(32);
                            //更新圆中字体属性
                            tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                        }
                        ivDeviceInfoH5.setImageResource(R.drawable.ic_vcoo_about);
                        ImmersionBar.with(this)
                                .statusBarView(viewTop)
                                .statusBarDarkFont(true)
                                .init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_back_arrow, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vcoo_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    } else if (mEntity.heat_stat == 1) {//供暖状态 dataPoint:heat_stat
                        // heat_stat 1: heating is running, so the coloured background and the set
                        // temperature are shown and the order card is hidden.
                        bg.setVisibility(View.VISIBLE);
                        // The energy-saving cards appear only for these six models; both switches
                        // are synced to mEntity regardless.
                        if (Const.Vatti.Vcoo.ProductKey_BC1i.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_TC1i.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16201.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16211.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_i16301.equals(deviceListBean.productKey) ||
                                Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)) {
                            cvEnergySaveOut.setVisibility(View.VISIBLE);
                            cvEnergySaveSleep.setVisibility(View.VISIBLE);

                        }
                        svEnergySaveOut.setOpened(mEntity.isEnergySaveOut);
                        svEnergySaveSleep.setOpened(mEntity.isEnergySaveSleep);
                        ivDeviceInfoH5.setImageResource(R.drawable.ic_vcoo_info);
                        initImmersionBar();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_back, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));

                        cvSeekBar.setVisibility(View.VISIBLE);
                        cvWarmNow.setVisibility(View.VISIBLE);
                        cvOrder.setVisibility(View.GONE);
                        //更新seekbar
                        seekbar.setMinShowText(mEntity.minHeatTemp);
                        seekbar.setMin(mEntity.minHeatTemp);
                        seekbar.setMax(mEntity.maxHeatTemp);
                        seekbar.setTickCount(mEntity.maxHeatTemp - mEntity.minHeatTemp + 1);//传递tick的个数
                        tvDeviceBottomHintText.setVisibility(View.VISIBLE);
                        tvDeviceBottomHintText.setText("供暖中");
                        boolean isResetMax = seekbar.getMax() != mEntity.maxHeatTemp;
                        seekbar.setMinShowText(mEntity.minHeatTemp);
                        seekbar.setMin(mEntity.minHeatTemp);
                        seekbar.setMax(mEntity.maxHeatTemp);
                        seekbar.setTickCount(mEntity.maxHeatTemp - mEntity.minHeatTemp + 1);//传递tick的个数
                        if (isResetMax) {
                            seekbar.setProgress(mEntity.setHeatTemp);//更新seekbar 让圆球滑动
                        }
                        //处理背景显示
                        if (mEntity.setHeatTemp >= 50) {
                            bg1.setBackgroundResource(R.drawable.bg_circle_ffdb5231);
                            bg2.setBackgroundResource(R.drawable.bg_9fdb5231);
                        } else if (mEntity.setHeatTemp < 50 && mEntity.setHeatTemp >= 40) {//偏暖色
                            bg1.setBackgroundResource(R.drawable.bg_circle_ffffa354);
                            bg2.setBackgroundResource(R.drawable.bg_9fffa354);
                        } else {
                            bg1.setBackgroundResource(R.drawable.bg_circle_ffaef4ff);
                            bg2.setBackgroundResource(R.drawable.bg_9f9bf8ff);
                        }
                        // Same pixel split as in bath mode; for example, 60℃ has the digits at 144
                        // px and ℃ at 48 px.
                        String s = mEntity.setHeatTemp + "℃";
                        SpannableString spannableString = new SpannableString(s);
                        spannableString.setSpan(new AbsoluteSizeSpan(144), 0, (mEntity.setHeatTemp + "").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(48), (mEntity.setHeatTemp + "").length(), s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                        tvDeviceCenterText.setText(spannableString);

                        //隐藏开关
                        cvSwitch.setVisibility(View.GONE);
                        cvWarmNow.setVisibility(View.VISIBLE);
                        //更新预约标题
                        tvOrderItem.setText("预约供暖");
                        tvDeviceTitle.setText("设置温度");
                        tvDeviceTitle.setTextSize(14);
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    } else {//默认值
                        // Any other heat_stat: only the power row remains, relabelled to cancel
                        // all reservations (the text onViewClicked checks) with a red icon, and
                        // the circle shows about how long until start from heatTimeRemindStr.
                        cvWarmNow.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                        cvSwitch.setVisibility(View.GONE);

                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);

                        bg.setVisibility(View.GONE);
                        // The order card is shown here only when APP.isVcooDeveloperPhone returns
                        // true.
                        if (APP.isVcooDeveloperPhone())
                            cvOrder.setVisibility(View.VISIBLE);
                        //电源按钮改为关闭所有预约
                        tvPower.setText("关闭所有预约");
                        ivPower.setImageResource(R.drawable.ic_vcoo_close_power_red);

                        // Font sizes go through dp2px: 20 dp for the title and 32 dp for the time.
                        SpanUtils spanUtils = SpanUtils.with(tvDeviceTitle).appendLine("距离启动时间约");
                        SpannableStringBuilder spannableStringBuilder = spanUtils.setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 20)).create();
                        tvDeviceTitle.setText(spannableStringBuilder);
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_FFDF9F));

                        SpannableStringBuilder spannableStringBuilder2 = SpanUtils.with(tvDeviceCenterText).appendLine(mEntity.heatTimeRemindStr).setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 32)).create();
                        tvDeviceCenterText.setText(spannableStringBuilder2);//更新圆中文字
                        tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.color_FFDF9F));

                        ivDeviceInfoH5.setImageResource(R.drawable.ic_vcoo_about);
                        ImmersionBar.with(this)
                                .statusBarView(viewTop)
                                .statusBarDarkFont(true)
                                .init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_back_arrow, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vcoo_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    }
                }
                //更新 电机、水流信号
                ivWaterPumpSignal.setImageResource(mEntity.isWaterPumpRunning ? R.drawable.pic_water_pump_running : R.drawable.pic_water_pump);
                // The signal icons are refreshed in both modes, although nothing in this class
                // makes the signal row visible.
                ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.drawable.pic_wind_fan_running : R.drawable.pic_wind_fan);
                ivFireSignal.setImageResource(mEntity.isFireRunning ? R.drawable.pic_fire_signal_running : R.drawable.pic_fire_signal);
                ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.drawable.pic_water_signal_running : R.drawable.pic_water_signal);

            } else {//关机 显示布局 显示开关
                // Powered off: only the power row with a power-on label is left, and the circle
                // reads powered off in grey.
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.drawable.ic_vcoo_open_power);
                tvPower.setText("开机");
                cvSwitch.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvWarmNow.setVisibility(View.GONE);

                cvEnergySaveOut.setVisibility(View.GONE);
                cvEnergySaveSleep.setVisibility(View.GONE);

                tvDeviceBottomHintText.setVisibility(View.GONE);
                if (circleCenter != null && circleCenter[0] > 0 && circleCenter[1] > 0) {
                    ConstraintLayout.LayoutParams tvDeviceTitleParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    tvDeviceTitleParams.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                    tvDeviceCenterText.setText("");//清空圆中文字
                    tvDeviceTitle.setText("已关机");//更新圆中标题
                    tvDeviceTitle.setTextSize(32);
                    tvDeviceBottomText.setText("");//更新底部文字
                    //更新圆中字体属性
                    tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                }
                ivDeviceInfoH5.setImageResource(R.drawable.ic_vcoo_about);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_back_arrow, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vcoo_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity eventBusEntity) {
        // Clears canShowOnlineDialog when the matching event arrives.
        if (eventBusEntity.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            canShowOnlineDialog = false;
        }
    }

    /**
     * 接收到的值 更新Ui界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventBusEntity) {
        //收到刷新的动作 更新数据并刷新设备页面
        if ("Vcoo_Event_Points_Refresh".equals(eventBusEntity.tag) || (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(deviceListBean.deviceId))) {
            // Only events marked isTempRefresh change anything; the global refresh tag applies
            // whatever the deviceId.
            if (eventBusEntity.isTempRefresh) {
                // The identity check comes first because clearing the list and then copying from
                // itself would empty it. Otherwise the contents are swapped for those of a shallow
                // clone, so dataPointList keeps its identity.
                if (dataPointList == eventBusEntity.data) dataPointList = eventBusEntity.data;
                else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) eventBusEntity.data.clone());
                }
                updateUI();
            }
        }
    }

    /**
     * The tabs show only when powered on. Bath colours follow the bath bands; in heating,
     * heat_stat 0 or 2 gives the grey off style, and otherwise the heating bands apply, so 45
     * picks the warm middle style.
     */
    private void setTopSelect() {
        if (mEntity.isPower) {
            llSelect.setVisibility(View.VISIBLE);
            if (mEntity.isBathModel) {
                if (mEntity.setBathTemp >= 50) {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_FF916D));
                    tvLeftSelect.setBackgroundResource(R.drawable.shape_tv_left_select_bath_warm);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    tvRightSelect.setBackgroundResource(R.drawable.shape_tv_right_not_select_bath_warm);
                } else if (mEntity.setBathTemp < 50 && mEntity.setBathTemp >= 40) {//偏暖色
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_FFDF9F));
                    tvLeftSelect.setBackgroundResource(R.drawable.shape_tv_left_select_bath_warm);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    tvRightSelect.setBackgroundResource(R.drawable.shape_tv_right_not_select_bath_cool);
                } else {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_8DDFF0));
                    tvLeftSelect.setBackgroundResource(R.drawable.shape_tv_left_select_bath_warm);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    tvRightSelect.setBackgroundResource(R.drawable.shape_tv_right_not_select_bath);
                }
            } else {
                if (mEntity.heat_stat == 0 || mEntity.heat_stat == 2) {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_B5B5B5));
                    tvLeftSelect.setBackgroundResource(R.drawable.shape_tv_left_select_warm);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    tvRightSelect.setBackgroundResource(R.drawable.shape_tv_right_not_select_warm_off);
                } else if (mEntity.setHeatTemp >= 50) {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    tvLeftSelect.setBackgroundResource(R.drawable.shape_tv_left_select_warm_during_running2);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_FF916D));
                    tvRightSelect.setBackgroundResource(R.drawable.shape_tv_right_not_select_warm);
                } else if (mEntity.setHeatTemp < 50 && mEntity.setHeatTemp >= 40) {//偏暖色
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    tvLeftSelect.setBackgroundResource(R.drawable.shape_tv_left_select_warm_during_running1);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_FFDF9F));
                    tvRightSelect.setBackgroundResource(R.drawable.shape_tv_right_not_select_warm);
                } else {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    tvLeftSelect.setBackgroundResource(R.drawable.shape_tv_left_select_warm_during_running);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_8DDFF0));
                    tvRightSelect.setBackgroundResource(R.drawable.shape_tv_right_not_select_warm);
                }
            }
        } else {
            // INVISIBLE keeps the tab row's space, so the layout does not shift when power
            // changes.
            llSelect.setVisibility(View.INVISIBLE);
        }
    }
}
