/*
 * Shows and controls one electric water heater. It reads the device record and product from the
 * launching Intent, keeps the latest data points in a parsed points entity, and redraws the whole
 * screen from that entity in refreshView. Status and data-point events arrive through EventBus;
 * they either query status again or merge the new values, then update the error dialogs, any open
 * selection popup and the temperature bar. Each user action (power, mode, bath period, target
 * temperature, outlet power cut) becomes a small JSON map passed to sendCommand with the device
 * id. A virtual device gets canned data and id "0" in initData and is always treated as online.
 */
package cn.aldevia.vatti.ui.device.info.ewh_yh05i;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.EletricWaterHeaterViewYH05i;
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

import org.greenrobot.eventbus.Subscribe;

import service.DeviceApi2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import network.ServiceFactory;

import net.lucode.hackware.magicindicator.MagicIndicator;

import observer.ApiObserver;

import util.SignUtils;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @desc 电热水器YH05i
 */

@Deprecated
public class DeviceInfoElectricWaterHeaterYH05iActivity extends BaseDeviceInfoActivity {
    /**
     * Product description from the Intent. onResume uses its device name as the title when the
     * device has no nickname, and onViewClicked passes it on to the "more" screen.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Device record parsed from the Intent's JSON. Its deviceId addresses every command and
     * filters every event, and its status decides online state until a data-point status arrives.
     * For a virtual device it is replaced by a blank record whose id is "0".
     */
    private DeviceListBean.ListBean deviceInfo;
    /**
     * Set by onDeviceNameChange and applied on the next onResume, where it overrides the nickname
     * and is copied into deviceInfo.
     */
    private String changedDeviceName;
    /**
     * Parsed view of dataPointList. refreshView calls setData on it each time before reading mode,
     * run state, temperatures and switch states from it.
     */
    private DevicePointsEletricWaterHeaterYH05iEntity points;

    //选择模式的Popup
    private SelectProgramPopup devModePopup;
    //选择工作时间的Popup
    private SelectProgramPopup orderPopup;

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.circle_iv_gif)
    CircleImageView ivGif;
    @BindView(R.id.tv_device_info_h5)
    ImageView ivDeviceInfoH5;
    @BindView(R.id.tv_error_hint)
    TextView tvErrorHint;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.waterHeaterView)
    EletricWaterHeaterViewYH05i waterHeaterView;
    @BindView(R.id.iv_switch)
    ImageView ivPower;
    @BindView(R.id.tv_switch)
    TextView tvPower;
    @BindView(R.id.ll_data)
    LinearLayout clWorking;
    @BindView(R.id.ll_work_data)
    LinearLayout llWorkData;
    @BindView(R.id.tv_work_program)
    TextView tvWorkProgram;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;
    @BindView(R.id.tv_device_center_text)
    TextView tvDeviceCenterText;
    @BindView(R.id.tv_device_title)
    TextView tvDeviceTitle;
    @BindView(R.id.ll_power)
    LinearLayout llPower;
    @BindView(R.id.tv_device_bottom_hint_text)
    TextView tvDeviceBottomHintText;
    @BindView(R.id.ll_main)
    ConstraintLayout llMain;
    @BindView(R.id.iv_clean_program)
    ImageView ivCleanProgram;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.cv_seek_bar)
    CardView cvSeekBar;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.seekbar)
    IndicatorSeekBar seekbar;
    @BindView(R.id.bg1)
    View bg1;
    @BindView(R.id.bg2)
    View bg2;
    @BindView(R.id.cv_cut_power)
    CardView cvCutPower;
    @BindView(R.id.iv_cut_power)
    ImageView ivCutPower;
    @BindView(R.id.sv_cut_power)
    SwitchView svCutPower;
    @BindView(R.id.tv_cut_power)
    TextView tvCutPower;
    @BindView(R.id.image_view2)
    ImageView imageView2;
    @BindView(R.id.iv_arrow_right_order)
    ImageView ivArrowRightOrder;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_hot_water_percent)
    TextView tvHotWaterPercent;
    @BindView(R.id.tv_cur_temp)
    TextView tvCurTemp;
    @BindView(R.id.bg)
    ConstraintLayout bg;
    @BindView(R.id.cv_program)
    CardView cvProgram;
    @BindView(R.id.iv_arrow_right_clean)
    ImageView ivArrowRightClean;
    @BindView(R.id.cv_order)
    CardView cvOrder;
    @BindView(R.id.cl_warning)
    ConstraintLayout clWarning;
    @BindView(R.id.iv_close_warning)
    ImageView ivCloseWarning;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.spv_is_online)
    ShapeView spvIsOnline;

    /**
     * Debounce timer for the plus and minus buttons. It is created on the first press and
     * restarted on later presses, so only the value showing when it finishes is sent.
     */
    private CountDownTimer seekTimer;
    /**
     * Confirmation shown before turning the outlet power cut off. initData sets its texts and
     * initViews wires its confirm button.
     */
    private NormalMsgDialog cutPowerDialog;
    /**
     * Client for the two cleaning-reminder calls made by requestCleanRemindType and
     * queryCleanRemind.
     */
    private DeviceApi2 apiService = new ServiceFactory().create(DeviceApi2.class);
    /**
     * Cleaning reminder prompt. showCleanRemindDialog rewires its two buttons each time it is
     * shown.
     */
    private NormalMsgDialog cleanRemindDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_device_info_eletric_water_heater_yh05i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts from the powered-off look: the power button reads "开机", and every control card and
     * the work data panel stay hidden until refreshView finds the heater on and online.
     */
    @Override
    protected void initViews() {
        ivPower.setImageResource(R.mipmap.power_on_big);

        tvPower.setText("开机");

        bg.setVisibility(View.GONE);

        cvProgram.setVisibility(View.GONE);

        cvOrder.setVisibility(View.GONE);

        cvSeekBar.setVisibility(View.GONE);

        cvCutPower.setVisibility(View.GONE);

        llWorkData.setVisibility(View.GONE);

        // Dark status bar icons match the light powered-off background; refreshView switches back
        // and forth as the power state changes.
        ImmersionBar.with(this).titleBar(viewTop).statusBarDarkFont(true).init();

        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_black, 0, 0, 0);

        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.select_more_black, 0, 0, 0);

        tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));

        // The bar runs from 30 to 75 ℃ with 46 ticks, one per degree (75 - 30 + 1 = 46), so every
        // position is a whole-degree target.
        this.seekbar.setMin(30);
        this.seekbar.setMinShowText(30);
        this.seekbar.setMax(75);
        this.seekbar.indicatorUnit = "℃";
        this.seekbar.indicatorPrefix = "设置温度：";
        seekbar.setTickCount(46);
        // Needs points, which initData creates; before any data arrives this shows the entity's
        // default setTemp.
        this.seekbar.setProgress(points.setTemp);

        this.seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            // The target is sent only when the finger lifts, not while dragging. Releasing at 55
            // sends {"setTemp":"55"}, with the value as a string.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                HashMap<String, Object> map = new HashMap();
                map.put("setTemp", seekBar.getProgress() + "");
                sendCommand(deviceInfo.deviceId, GsonUtils.toJson(map), "onSeeking");
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
            }
        });

        //    ----------------------------    断电处理 开始   ----------------------------

        svCutPower.setOnWarningListener(new SwitchView.OnWarningListener() {
            // On the warning path the confirm button always sends wPswitch "0", so the power cut
            // is switched off only after the user confirms "仍然关闭". The button's listener is
            // replaced on each warning, so only one is ever attached.
            @Override
            public void onWarning(boolean isOpen) {
                cutPowerDialog.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> map = new HashMap();
                        map.put("wPswitch", 0 + "");
                        sendCommand(deviceInfo.deviceId, GsonUtils.toJson(map), "cutPower");
                    }
                });

                cutPowerDialog.showPopupWindow();
            }
        });

        svCutPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A direct click toggles from the last known data point: open sends "0", closed
                // sends "1". The switch's drawn state is set later from data in refreshView
                // through setOpened.
                HashMap<String, Object> map = new HashMap();
                map.put("wPswitch", points.isCutPowerSwitchOpen ? "0" : "1");
                sendCommand(deviceInfo.deviceId, GsonUtils.toJson(map), "cutPower");
            }
        });
        //    ----------------------------    断电处理 结束   ----------------------------

        // A virtual device already has data points from initData, so the screen is drawn straight
        // away, over the default off-state above, rather than waiting for a status query.
        if (isVirtualDevice) {
            refreshView();
        }

        // A launcher can pass isShowCleanRemind to show the cleaning prompt immediately, without
        // waiting for the server query that refreshView makes.
        boolean isShowCleanRemind = getIntent().getBooleanExtra("isShowCleanRemind", false);

        if (isShowCleanRemind) {
            showCleanRemindDialog();
        }

    }

    /**
     * Status bar with its default font colour, used over the coloured powered-on background. The
     * off, error and outflow states call statusBarDarkFont(true) instead.
     */
    @Override
    public void updateStatusBar() {
        ImmersionBar.with(this).titleBar(viewTop).init();
    }

    @Override
    protected void initData() {
        // A missing or empty extra leaves deviceInfo null unless the device is virtual; onResume
        // then skips both the status query and the push subscription.
        String DeviceInfoStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(DeviceInfoStr)) {
            deviceInfo = GsonUtils.fromJson(DeviceInfoStr, DeviceListBean.ListBean.class);
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // Created for real devices too, so points is never null afterwards. For a real device it
        // holds defaults until refreshView passes it data points.
        points = new DevicePointsEletricWaterHeaterYH05iEntity();
        //虚拟数据
        if (isVirtualDevice) {
            isOnline = true;
            // Canned data points fill both points and dataPointList, and the drawing view receives
            // them straight away as online.
            points.setData(VcooPointCodeYH05i.setVirtualData());
            dataPointList = points.dataPointList;
            waterHeaterView.refreshData(points, isOnline);
            deviceInfo = new DeviceListBean.ListBean();
            deviceInfo.deviceId = "0";
        }

        // Both popups are built once here; showDevModePopup and showOrderPopup refill their items
        // every time they open.
        devModePopup = new SelectProgramPopup(context);
        devModePopup.initView();

        orderPopup = new SelectProgramPopup(context);
        orderPopup.initView();
        // Hands the gif view, indicator, error hint and banner to the water heater view, which
        // updates them from refreshData.
        waterHeaterView.setGif(ivGif);
        waterHeaterView.bindViews(magicIndicator, tvErrorHint, banner);
        cutPowerDialog = new NormalMsgDialog(context);
        cutPowerDialog.tvTitle.setText("是否关闭出水断电");
        cutPowerDialog.tvContent.setText("出水断电，可以更进一步提高安全性，建议开启");
        cutPowerDialog.btnLeft.setText("取消");
        cutPowerDialog.btnRight.setText("仍然关闭");
        cleanRemindDialog = new NormalMsgDialog(context);
        cleanRemindDialog.tvTitle.setText("清洁提示");
        cleanRemindDialog.tvContent.setText("热水器需要清洗了，为了您的健康，请尽快预约清洗服务。");
        cleanRemindDialog.btnLeft.setText("7天内不提示");
        cleanRemindDialog.btnRight.setText("预约清洗");
        // Turns on the switch's warning mode, which goes with the warning listener set in
        // initViews.
        svCutPower.isWarningEnabled = true;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void refreshView() {
        // super runs first, then the alive check, so nothing below touches the views of a
        // finishing activity.
        super.refreshView();
        if (!ActivityUtils.isActivityAlive(context))
            return;

        //设备在线情况
        if (!isVirtualDevice) {
            if (devicePointCode == null) {
                //如果设备的 status != 1 ，为离线
                isOnline = deviceInfo.status == 1 ? true : false;
            } else {
                isOnline = devicePointCode.status == 1 ? true : false;
            }
        } else {
            isOnline = true;
        }

        // The online dot is coloured before the early returns below, so it stays current even when
        // nothing else can be drawn.
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);

        // With no data points there is nothing to parse, and the rest of the screen keeps its
        // current state.
        if (dataPointList == null || dataPointList.size() == 0)
            return;
        points.setData(dataPointList);

        // Temperature and error dialogs are synced only for a virtual device or when
        // needRefreshControl is set. An offline device returns after the dot update, so its
        // controls keep what they last showed.
        if (isOnline) {
            if (isVirtualDevice || needRefreshControl) {
                seekbar.setProgress(points.setTemp);
                //故障数据处理
                refreshErrorPopup();
            }
            //清洁提示功能
            if (points.isSpecialSwitchOpen) {
                // While the special switch is on and the prompt is closed, each refresh asks the
                // server again whether cleaning is due.
                if (cleanRemindDialog != null && !cleanRemindDialog.isShowing()) {
                    queryCleanRemind();
                }
            }
        } else {
            return;
        }
        clWorking.setVisibility(View.VISIBLE);
        waterHeaterView.refreshData(points, isOnline);
        tvErrorHint.setVisibility(View.GONE);
        // The heater view's circle centre and radius place the title and centre text. A null or
        // non-positive centre skips the repositioning but not the visibility changes.
        final int[] mCircleCenterLatlng = waterHeaterView.getmCircleCenterLatlng();
        final float mCircleRadius = waterHeaterView.getmCircleRadius();
        tvDeviceBottomHintText.setText("");
        // runStat 2 shows water flowing out ("出水中"). Every control, including power, is hidden and
        // the method returns, so the error and power branches never run in this state.
        if (points.runStat == 2) {
            ivDeviceInfoH5.setImageResource(R.mipmap.home_icon_n);
            bg.setVisibility(View.GONE);
            cvProgram.setVisibility(View.GONE);
            cvOrder.setVisibility(View.GONE);
            cvSeekBar.setVisibility(View.GONE);
            cvCutPower.setVisibility(View.GONE);
            llWorkData.setVisibility(View.GONE);
            llPower.setVisibility(View.GONE);
            ImmersionBar.with(this).titleBar(viewTop).statusBarDarkFont(true).init();
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_black, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.select_more_black, 0, 0, 0);
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                // The title sits half a radius above the circle centre: a centre y of 400 and a
                // radius of 200 give a top margin of 300. The centre text starts at the centre
                // itself.
                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 2);
                layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                layoutParams.topMargin = mCircleCenterLatlng[1];
                tvDeviceCenterText.setText("此时不支持\n控制设备");
                tvDeviceCenterText.setTextSize(16);
                tvDeviceCenterText.setTextColor(context.getResources().getColor(R.color.color_999999));
                tvDeviceTitle.setText("出水中");
                tvDeviceTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            return;
        } else if (points.isError) {
            cvProgram.setVisibility(View.GONE);
            cvOrder.setVisibility(View.GONE);
            cvSeekBar.setVisibility(View.GONE);
            tvErrorHint.setVisibility(View.VISIBLE);
            cvCutPower.setVisibility(View.GONE);
            bg.setVisibility(View.GONE);
            llWorkData.setVisibility(View.GONE);
            tvDeviceTitle.setText("");
            tvDeviceCenterText.setText("");
            ivDeviceInfoH5.setImageResource(R.mipmap.home_icon_n);
            ImmersionBar.with(this).titleBar(viewTop).statusBarDarkFont(true).init();
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_black, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.select_more_black, 0, 0, 0);
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvPower.setText("关机");
            ivPower.setImageResource(R.mipmap.power_off_big);
            llPower.setVisibility(View.GONE);
        } else {
            // Powered on: all cards are shown first, then the mode checks below hide the ones the
            // current mode does not use.
            if (points.isPower) {
                ivDeviceInfoH5.setImageResource(R.mipmap.home_icon_s);
                tvErrorHint.setVisibility(View.GONE);
                ivPower.setImageResource(R.mipmap.power_off_big);
                tvPower.setText("关机");
                cvProgram.setVisibility(View.VISIBLE);
                cvSeekBar.setVisibility(View.VISIBLE);
                cvOrder.setVisibility(View.VISIBLE);
                cvCutPower.setVisibility(View.VISIBLE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.power_off_big);
                tvPower.setText("关机");
                seekbar.setVisibility(View.VISIBLE);
                // devMode 1 to 4 name the four modes. Any other value, including 0, is labelled as
                // the whole-tank mode, which matches showDevModePopup preselecting that item for
                // 0.
                switch (points.devMode) {
                    case 1:
                        tvWorkProgram.setText("整胆模式");
                        break;
                    case 2:
                        tvWorkProgram.setText("半胆模式");
                        break;
                    case 3:
                        tvWorkProgram.setText("抑菌模式");
                        break;
                    case 4:
                        tvWorkProgram.setText("增容模式");
                        break;
                    default:
                        tvWorkProgram.setText("整胆模式");
                }
                // orderSwitch 1, 2 and 3 mean morning, evening and both. Every other value shows
                // all-day, the popup item whose send value is "0".
                switch (points.orderSwitch) {
                    case 1:
                        tvOrderHint.setText("晨浴");
                        break;
                    case 2:
                        tvOrderHint.setText("晚浴");
                        break;
                    case 3:
                        tvOrderHint.setText("晨浴+晚浴");
                        break;
                    default:
                        tvOrderHint.setText("全天");
                        break;
                }
                //仅在模式1-4下显示预约时段
                if (points.devMode == 1 || points.devMode == 2 || points.devMode == 3 || points.devMode == 4) {
                    cvOrder.setVisibility(View.VISIBLE);
                } else {
                    cvOrder.setVisibility(View.GONE);
                }

                //净化抑菌和增容 时，隐藏掉 设置温度
                if (points.devMode == 3 || points.devMode == 4) {
                    cvSeekBar.setVisibility(View.GONE);
                    if (points.devMode == 3) {
                        tvDeviceBottomHintText.setText("净化抑菌中...");
                    }
                } else {
                    cvSeekBar.setVisibility(View.VISIBLE);
                    tvDeviceBottomHintText.setText("");
                }
                //增容模式 隐藏掉 出水断电
                if (points.devMode == 4) {
                    cvCutPower.setVisibility(View.GONE);
                } else {
                    cvCutPower.setVisibility(View.VISIBLE);
                }
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    llWorkData.setVisibility(View.VISIBLE);
                    tvDeviceCenterText.setText("");
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 2);
                    layoutParams = (ConstraintLayout.LayoutParams) llWorkData.getLayoutParams();
                    layoutParams.topMargin = mCircleCenterLatlng[1];
                    // runStat 3, 4 and 5 set heating, keeping warm and idle. Any other value
                    // leaves the previous title text in place.
                    switch (points.runStat) {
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
                    tvDeviceTitle.setTextColor(context.getResources().getColor(R.color.white));
                    // Readings go below the title, for example "实测温度\n45℃" and "热水量\n80%".
                    tvCurTemp.setText("实测温度\n" + points.curTemp + "℃");
                    tvHotWaterPercent.setText("热水量\n" + points.curHotWaterPercent + "%");
                }
                //根据实测温度切换背景
                if (points.curTemp >= 60) {
                    bg1.setBackgroundResource(R.drawable.common_circle_heater_front_color_bg_7);
                    bg2.setBackgroundResource(R.drawable.common_circle_heater_inside_color_bg_7);
                } else if (points.curTemp < 60 && points.curTemp >= 40) {
                    bg1.setBackgroundResource(R.drawable.common_circle_heater_front_color_bg_4);
                    bg2.setBackgroundResource(R.drawable.common_circle_heater_inside_color_bg_4);
                } else {
                    bg1.setBackgroundResource(R.drawable.common_circle_heater_front_color_bg_1);
                    bg2.setBackgroundResource(R.drawable.common_circle_heater_inside_color_bg_1);
                }
                updateStatusBar();
                bg.setVisibility(View.VISIBLE);
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_white, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.select_more_white, 0, 0, 0);
                tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                // The switch is drawn from data. When the power cut is already off, an open
                // confirm dialog is closed because there is nothing left to confirm.
                svCutPower.setOpened(points.isCutPowerSwitchOpen);

                if (!points.isCutPowerSwitchOpen) {
                    //关闭断电功能的时候，关闭弹窗
                    if (cutPowerDialog != null && cutPowerDialog.isShowing()) {
                        cutPowerDialog.dismiss();
                    }
                }
                bg.setVisibility(View.VISIBLE);
                updateStatusBar();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_white, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.select_more_white, 0, 0, 0);
                tvTitle.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                // Powered off: only the power button remains. The title moves to a quarter radius
                // above the centre and reads "已关机"; a centre y of 400 and a radius of 200 give a
                // margin of 350.
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.power_on_big);
                tvPower.setText("开机");
                bg.setVisibility(View.GONE);
                cvProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvCutPower.setVisibility(View.GONE);
                llWorkData.setVisibility(View.GONE);
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceTitle.getLayoutParams();
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                    tvDeviceTitle.setText("已关机");
                    tvDeviceTitle.setTextColor(context.getResources().getColor(R.color.device_title_un_active));
                }
                ImmersionBar.with(this).titleBar(viewTop).statusBarDarkFont(true).init();
                ivDeviceInfoH5.setImageResource(R.mipmap.home_icon_n);
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_black, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.select_more_black, 0, 0, 0);
                tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));

                // Open mode and period popups are closed because their choices apply only while
                // the heater is on.
                if (devModePopup != null && devModePopup.isShowing()) {
                    devModePopup.dismiss();
                }
                if (orderPopup != null && orderPopup.isShowing()) {
                    orderPopup.dismiss();
                }
            }
        }
    }

    /**
     * Handles status and data-point events for this device only. Ids are compared as strings, and
     * events for any other device return early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity msg) {
        try {
            if (msg.tag.equals("Event_Vcoo_Device_Status_Change") || msg.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(msg.deviceId) || !msg.deviceId.equals(deviceInfo.deviceId + ""))
                    return;
                //证明是这个设备
                if (msg.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    //设备状态改变
                    AliPushDeviceStatus item = (AliPushDeviceStatus) msg.data;
                    // On a status change the full status is queried again; the pushed body itself
                    // is not applied.
                    if (item.deviceId.equals(deviceInfo.deviceId))
                        queryDeviceStatus(deviceInfo.deviceId, false);
                } else if (msg.tag.equals("Event_Vcoo_Device_DataPoint_Change")
                        && ((AliPushDeviceDataPoint) msg.data).deviceId.equals(deviceInfo.deviceId)) {

                    // Pushed values are merged before the key checks below, so each handler acts
                    // after the update.
                    updateDataPoint((AliPushDeviceDataPoint) msg.data);

                    //故障弹窗需要
                    AliPushDeviceDataPoint item = (AliPushDeviceDataPoint) msg.data;
                    if (item == null || item.items == null)
                        return;
                    // Round-trips items through JSON to get a plain map whose keys name the
                    // changed points; only the keys are used.
                    HashMap<String, String> map = JSON.parseObject(JSON.toJSONString(item.items), HashMap.class);
                    Set<String> keySet = map.keySet();
                    for (Object key : keySet) {
                        // An errCode change resyncs the error dialogs, opening or closing them to
                        // match points.isError.
                        if (key.equals("errCode")) {
                            refreshErrorPopup();
                        }
                        //处理模式选择的Popup
                        if (key.equals("devMode")) {
                            // An open popup is rebuilt in place with the new selection; a closed
                            // one stays closed.
                            if (devModePopup != null && devModePopup.isShowing()) {
                                showDevModePopup();
                            }
                        }
                        //处理预约弹窗的数据刷新
                        if (key.equals("order_switch")) {
                            if (orderPopup != null && orderPopup.isShowing()) {
                                showOrderPopup();
                            }
                        }
                        //设置温度变化
                        if (key.equals("setTemp")) {
                            // Moves the bar to the target now held in points, even if the user is
                            // mid-drag.
                            seekbar.setProgress(points.setTemp);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as msg.data not being of the expected type, is printed and the
            // event is dropped.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity msg) {
        // Only records the new name; the title and deviceInfo change on the next onResume.
        if (msg.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changedDeviceName = (String) msg.data;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Title order: the nickname, else the product name; a name changed on the settings screen
        // then overrides both and is written into deviceInfo, so later bundles carry it.
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.nickname)) {
            setTitle(deviceInfo.nickname);
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changedDeviceName)) {
            setTitle(changedDeviceName);
            deviceInfo.nickname = changedDeviceName;
        }
        if (deviceInfo != null) {
            //刷新设备
            if (deviceInfo.status != 1) {
                queryDeviceStatus(deviceInfo.deviceId, true);
            } else {
                refreshView();
            }
            //拉取消息推送功能
            subscribeDevicePush(deviceInfo.deviceId, true);
        }
    }

    @OnClick({R.id.tv_right, R.id.iv_switch, R.id.iv_order, R.id.iv_clean_program, R.id.iv_reduce, R.id.iv_add})
    public void onViewClicked(View view) {
        // The extras are filled before the online check; only the "more" screen reads them.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceInfo));
        // An offline device ignores every click, including the settings button.
        if (!isOnline) {
            return;
        }
        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changedDeviceName);
                openActivityWithExtras(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }

        // Cleared before the error branch; refreshErrorPopup sets it again when it opens the
        // single-error dialog.
        isShowErrorDialog = false;

        // While an error is active only the power button works; any other button shows the error
        // dialog again.
        if (points.isError) {
            if (view.getId() == R.id.iv_switch) {
                togglePower();
                return;
            }
            refreshErrorPopup();
            return;
        }

        switch (view.getId()) {
            case R.id.iv_switch:
                togglePower();
                break;
            case R.id.iv_order:
                showOrderPopup();
                break;
            case R.id.iv_clean_program:
                showDevModePopup();
                break;
            case R.id.iv_reduce:
                // Plus and minus move one degree and schedule the send: at once for a virtual
                // device, or after 3 s for a real one, restarted by each further press.
                seekbar.setProgress(seekbar.getProgress() - 1);
                delaySendTemp(seekbar.getProgress(), isVirtualDevice ? 0 : 3);
                break;
            case R.id.iv_add:
                seekbar.setProgress(seekbar.getProgress() + 1);
                delaySendTemp(seekbar.getProgress(), isVirtualDevice ? 0 : 3);
                break;
        }
    }

    /**
     * Applies a refreshed data-point list for this device when isTempRefresh is set, then redraws
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity msg) {
        if (!"Vcoo_Event_Points_Refresh".equals(msg.tag) || TextUtils.isEmpty(msg.deviceId)
                || !msg.deviceId.equals("" + deviceInfo.deviceId)) {
            return;
        }
        if (msg.isTempRefresh) {
            ArrayList<VcooDeviceDataPoint> data = msg.data;
            if (dataPointList == data) {
                dataPointList = data;
            } else {
                // Copies a clone of the new values into the existing list, so dataPointList keeps
                // the same list object.
                dataPointList.clear();
                dataPointList.addAll((Collection) msg.data.clone());
            }
            refreshView();
        }
    }


    /**
     * The first call creates and starts a timer of delayTime seconds; later calls cancel and
     * restart that timer. When it finishes it sends the bar's progress at that moment, so three
     * quick presses up from 50 send a single {"setTemp":"53"}.
     */
    private void delaySendTemp(int progess, int delayTime) {
        if (seekTimer != null) {
            seekTimer.cancel();
            seekTimer.start();
        }
        if (seekTimer == null) {
            seekTimer = new CountDownTimer(delayTime * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    HashMap<String, Object> map = new HashMap();
                    map.put("setTemp", seekbar.getProgress() + "");
                    sendCommand(deviceInfo.deviceId, GsonUtils.toJson(map), "onSeeking");
                }
            }.start();
        }
    }

    //开关机控制
    private void togglePower() {
        // A heater that is on gets {"powerStat":"0"}; one that is off gets powerStat "1", plus
        // runStat "3" (heating) for a virtual device.
        HashMap<String, Object> map = new HashMap();

        //关机
        if (points.isPower) {
            map.put("powerStat", "0");
            sendCommand(deviceInfo.deviceId, GsonUtils.toJson(map), "powerStat");
        } else {
            //虚拟设备开机时同时设为加热状态
            if (isVirtualDevice) {
                map.put("runStat", "3");
            }
            map.put("powerStat", "1");
            sendCommand(deviceInfo.deviceId, GsonUtils.toJson(map), "powerStat");
        }

    }

    /**
     * Rewires both buttons on each show. The right button reports type 2, closes the prompt and
     * opens the phone dialer with the service number. The left button reports type 1, matching
     * "7天内不提示".
     */
    private void showCleanRemindDialog() {
        cleanRemindDialog.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCleanRemindType(2);

                cleanRemindDialog.dismiss();

                // 打开拨号界面
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100")));
            }
        });

        cleanRemindDialog.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCleanRemindType(1);
                cleanRemindDialog.dismiss();
            }
        });


        cleanRemindDialog.showPopupWindow();
    }


    /**
     * Builds the four bath-period items from current data and shows the popup if it is closed.
     * When called from the event handler while open, it refreshes the items in place.
     */
    private void showOrderPopup() {
        orderPopup.pleaseSelectModeStr.setText("请选择卫浴时段");
        orderPopup.setPopupGravity(Gravity.BOTTOM);
        orderPopup.tvSure.setBackgroundColor(context.getResources().getColor(R.color.common_af));
        // The confirm handler reads points when tapped, not when the popup opened. It replaces any
        // earlier handler.
        orderPopup.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LinkedHashMap keeps order_switch first in the JSON sent to the device.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("order_switch", orderPopup.selectedValue);

                int morningBathStarHour = 0;
                int morningBathStarMin = 0;
                int morningBathEndHour = 0;
                int morningBathEndMin = 0;

                boolean isMorningFirstGetData = false;
                //时间没有值的时候给默认05:00-09:00
                if (points.morningBathStarHour == 0 && points.morningBathStarMin == 0
                        && points.morningBathEndHour == 0 && points.morningBathEndMin == 0) {
                    morningBathStarHour = 5;
                    morningBathStarMin = 0;
                    morningBathEndHour = 9;
                    morningBathEndMin = 0;
                    isMorningFirstGetData = true;
                } else {
                    morningBathStarHour = points.morningBathStarHour;
                    morningBathStarMin = points.morningBathStarMin;
                    morningBathEndHour = points.morningBathEndHour;
                    morningBathEndMin = points.morningBathEndMin;
                }

                int nightBathStarHour = 0;
                int nightBathStarMin = 0;
                int nightBathEndHour = 0;
                int nightBathEndMin = 0;

                boolean isNightFirstGetData = false;
                //时间没有值的时候给默认18:00-22:00
                if (points.nightBathStarHour == 0 && points.nightBathStarMin == 0
                        && points.nightBathEndHour == 0 && points.nightBathEndMin == 0) {
                    nightBathStarHour = 18;
                    nightBathStarMin = 0;
                    nightBathEndHour = 22;
                    nightBathEndMin = 0;
                    isNightFirstGetData = true;
                } else {
                    nightBathStarHour = points.nightBathStarHour;
                    nightBathStarMin = points.nightBathStarMin;
                    nightBathEndHour = points.nightBathEndHour;
                    nightBathEndMin = points.nightBathEndMin;
                }

                // Each window packs one byte per field, from high to low: start hour, start
                // minute, end hour, end minute. 05:00-09:00 gives 5<<24 | 9<<8 = 83888384, and
                // 18:00-22:00 gives 18<<24 | 22<<8 = 301995520. A window the device already has is
                // not resent, and all-day sends only order_switch.
                if ("1".equals(orderPopup.selectedValue)) {
                    if (isMorningFirstGetData) {
                        map.put("order1", ((morningBathStarHour & 0xff) << 24 | (morningBathStarMin & 0xff) << 16
                                | (morningBathEndHour & 0xff) << 8 | (morningBathEndMin & 0xff)) + "");
                    }
                } else if ("2".equals(orderPopup.selectedValue)) {
                    if (isNightFirstGetData) {
                        map.put("order2", ((nightBathStarHour & 0xff) << 24 | (nightBathStarMin & 0xff) << 16
                                | (nightBathEndHour & 0xff) << 8 | (nightBathEndMin & 0xff)) + "");
                    }
                } else if ("3".equals(orderPopup.selectedValue)) {
                    if (isMorningFirstGetData) {
                        map.put("order1", ((morningBathStarHour & 0xff) << 24 | (morningBathStarMin & 0xff) << 16
                                | (morningBathEndHour & 0xff) << 8 | (morningBathEndMin & 0xff)) + "");
                    }
                    if (isNightFirstGetData) {
                        map.put("order2", ((nightBathStarHour & 0xff) << 24 | (nightBathStarMin & 0xff) << 16
                                | (nightBathEndHour & 0xff) << 8 | (nightBathEndMin & 0xff)) + "");
                    }
                }

                sendCommand(deviceInfo.deviceId, JSON.toJSONString(map), "showSelectProgram");
                orderPopup.dismiss();
            }
        });

        // Each item is preselected when orderSwitch equals its send value, so at most one starts
        // selected.
        List<ProgramData> programDataList = new ArrayList<>();
        ProgramData programData = new ProgramData();
        programData.isSelect = points.orderSwitch == 0 ? true : false;
        programData.sendValue = "0";
        programData.name = "全天";
        programData.desc = "全天24小时加热";
        programData.icon = R.mipmap.plan24;
        programData.selectColor = R.color.common_af;
        programDataList.add(programData);

        // The same defaults are worked out again for the descriptions, so an unset window reads
        // 05:00-09:00 or 18:00-22:00.
        int morningBathStarHour = 0, morningBathStarMin = 0, morningBathEndHour = 0, morningBathEndMin = 0, nightBathStarHour = 0, nightBathStarMin = 0, nightBathEndHour = 0, nightBathEndMin = 0;
        //时间没有值的时候给默认05:00-09:00
        if (points.morningBathStarHour == 0 && points.morningBathStarMin == 0
                && points.morningBathEndHour == 0 && points.morningBathEndMin == 0){
            morningBathStarHour = 5;
            morningBathStarMin = 0;
            morningBathEndHour = 9;
            morningBathEndMin = 0;
        } else {
            morningBathStarHour = points.morningBathStarHour;
            morningBathStarMin = points.morningBathStarMin;
            morningBathEndHour = points.morningBathEndHour;
            morningBathEndMin = points.morningBathEndMin;
        }

        //时间没有值的时候给默认1800-2200
        if (points.nightBathStarHour == 0 && points.nightBathStarMin == 0
                && points.nightBathEndHour == 0 && points.nightBathEndMin == 0){
            nightBathStarHour = 18;
            nightBathStarMin = 0;
            nightBathEndHour = 22;
            nightBathEndMin = 0;
        } else {
            nightBathStarHour = points.nightBathStarHour;
            nightBathStarMin = points.nightBathStarMin;
            nightBathEndHour = points.nightBathEndHour;
            nightBathEndMin = points.nightBathEndMin;
        }

        programData = new ProgramData();
        programData.isSelect = points.orderSwitch == 1 ? true : false;
        programData.sendValue = "1";
        programData.name = "晨浴";
        // %02d pads to two digits: 5, 0, 9, 0 give "仅在05:00至09:00时段加热".
        programData.desc = "仅在" + String.format("%02d", morningBathStarHour) + ":" + String.format("%02d", morningBathStarMin) + "至" +
                String.format("%02d", morningBathEndHour) + ":" + String.format("%02d", morningBathEndMin) + "时段加热";
        programData.icon = R.mipmap.plan3;
        programData.selectColor = R.color.common_af;
        programDataList.add(programData);

        programData = new ProgramData();
        programData.isSelect = points.orderSwitch == 2 ? true : false;
        programData.sendValue = "2";
        programData.name = "晚浴";
        programData.desc = "仅在" + String.format("%02d", nightBathStarHour) + ":" + String.format("%02d", nightBathStarMin) + "至" +
                String.format("%02d", nightBathEndHour) + ":" + String.format("%02d", nightBathEndMin) + "时段加热";
        programData.icon = R.mipmap.plan4;
        programData.selectColor = R.color.common_af;
        programDataList.add(programData);

        programData = new ProgramData();
        programData.isSelect = points.orderSwitch == 3 ? true : false;
        programData.sendValue = "3";
        programData.name = "晨浴+晚浴";
        programData.desc = "仅" + String.format("%02d", morningBathStarHour) + ":" + String.format("%02d", morningBathStarMin) + "至" +
                String.format("%02d", morningBathEndHour) + ":" + String.format("%02d", morningBathEndMin) + "和" +
                String.format("%02d", nightBathStarHour) + ":" + String.format("%02d", nightBathStarMin) + "至" +
                String.format("%02d", nightBathEndHour) + ":" + String.format("%02d", nightBathEndMin) + "时段加热";
        programData.icon = R.mipmap.plan5;
        programData.selectColor = R.color.common_af;
        programDataList.add(programData);

        // setData replaces the popup's items with this list.
        orderPopup.setData(programDataList);
        if (!orderPopup.isShowing()){
            orderPopup.showPopupWindow();
        }
    }

    /**
     * The four mode items are listed as half, whole, boost and sterilise, with send values 2, 1, 4
     * and 3.
     */
    private void showDevModePopup() {
        //----------------------------------------- 设备模式设置
        devModePopup.setPopupGravity(Gravity.BOTTOM);
        devModePopup.tvSure.setBackgroundColor(context.getResources().getColor(R.color.common_af));
        devModePopup.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing selected only closes the popup and sends no command.
                if (TextUtils.isEmpty(devModePopup.selectedValue)) {
                    devModePopup.dismiss();
                    return;
                }
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode", devModePopup.selectedValue);

                sendCommand(deviceInfo.deviceId, JSON.toJSONString(map), "showSelectProgram");
                devModePopup.dismiss();
            }
        });

        List<ProgramData> programDataList = new ArrayList<>();
        ProgramData programData = new ProgramData();
        programData.isSelect = points.devMode == 2 ? true : false;
        programData.sendValue = "2";
        programData.name = "半胆模式";
        programData.desc = "使用单个加热管加热半箱水，更节能";
        programData.icon = R.mipmap.model_1;
        programData.selectColor = R.color.common_af;
        programDataList.add(programData);

        programData = new ProgramData();
        // Whole-tank is preselected for devMode 0 as well as 1, matching the label fallback in
        // refreshView.
        programData.isSelect = points.devMode == 1 || points.devMode == 0 ? true : false;
        programData.sendValue = "1";
        programData.name = "整胆模式";
        programData.desc = "两个加热管同时加热整箱水，更高效";
        programData.icon = R.mipmap.model_3;
        programData.selectColor = R.color.common_af;
        programDataList.add(programData);

        programData = new ProgramData();
        programData.isSelect = points.devMode == 4 ? true : false;
        programData.sendValue = "4";
        programData.name = "增容模式";
        programData.desc = "根据水流量变化自动调节加热管模式，更智能";
        programData.icon = R.mipmap.model_4;
        programData.selectColor = R.color.common_af;
        programDataList.add(programData);

        programData = new ProgramData();
        programData.isSelect = points.devMode == 3 ? true : false;
        programData.sendValue = "3";
        programData.name = "抑菌模式";
        programData.desc = "热水温度将被加热到 80℃，用于抑菌";
        programData.icon = R.mipmap.model_2;
        programData.selectColor = R.color.common_af;
        programDataList.add(programData);

        devModePopup.setData(programDataList);
        if (!devModePopup.isShowing()){
            devModePopup.showPopupWindow();
        }
    }

    /**
     * 处理故障代码
     */
    private boolean refreshErrorPopup() {
        if (points.isError) {

            ArrayList<DeviceErrorMessage> errorMessageList = points.deviceErrorMessages;
            if (errorMessageList != null && errorMessageList.size() > 0) {

                // One error uses its title alone. Two errors show both titles, and more than two
                // show the first two followed by "等多个故障".
                if (errorMessageList.size() == 1) {
                    singleErrorDialog.tvTitle.setText("热水器出现" + errorMessageList.get(0).title);
                    singleErrorDialog.btnLeft.setText("查看详情");
                    singleErrorDialog.btnLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            singleErrorDialog.dismiss();
                            // "查看详情" closes the dialog and brings this screen up only when another
                            // activity is on top.
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoElectricWaterHeaterYH05iActivity)) {
                                openActivity(DeviceInfoElectricWaterHeaterYH05iActivity.class);
                            }
                        }
                    });
                    // The dialog is shown only when it is not already open, so repeated refreshes
                    // do not stack it.
                    if (!singleErrorDialog.isShowing()) {
                        isShowErrorDialog = true;
                        singleErrorDialog.setPopupGravity(Gravity.CENTER);
                        // When this activity is not on top, the dialog is anchored to the top
                        // activity's content view so it appears over the screen in use.
                        if (SignUtils.isTopActivity(this)) {
                            singleErrorDialog.showPopupWindow();
                        } else {
                            singleErrorDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }

                } else {
                    if (errorMessageList.size() > 2) {
                        multiErrorDialog.tvTitle.setText("热水器出现" + errorMessageList.get(0).title + "、"
                                + errorMessageList.get(1).title + "等多个故障。");
                    } else {
                        multiErrorDialog.tvTitle.setText("热水器出现" + errorMessageList.get(0).title + "、"
                                + errorMessageList.get(1).title);
                    }
                    multiErrorDialog.btnLeft.setText("查看详情");
                    multiErrorDialog.btnLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            multiErrorDialog.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoElectricWaterHeaterYH05iActivity)) {
                                openActivity(DeviceInfoElectricWaterHeaterYH05iActivity.class);
                            }
                        }
                    });
                    multiErrorDialog.setPopupGravity(Gravity.CENTER);
                    if (!multiErrorDialog.isShowing()) {
                        if (SignUtils.isTopActivity(this)) {
                            multiErrorDialog.showPopupWindow();
                        } else {
                            multiErrorDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }

                    }
                }
            }
            return true;
        } else {
            isShowErrorDialog = false;
            if (singleErrorDialog != null && singleErrorDialog.isShowing()) {
                singleErrorDialog.dismiss();
            }
            if (multiErrorDialog != null && multiErrorDialog.isShowing()) {
                multiErrorDialog.dismiss();
            }
        }
        return false;
    }

    /**
     * This screen uses no presenter and returns null.
     */
    @Override
    protected DevicePersenter getPresenter() {
        return null;
    }

    /**
     * Reports the user's choice on the cleaning prompt: 1 comes from "7天内不提示" and 2 from "预约清洗".
     */
    private void requestCleanRemindType(int type) {
        // TreeMap keeps the parameters sorted by key; the signature is computed over all of them
        // and then added as "sign".
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getAccessToken());
        map.put("type", type);
        map.put("cycleKey", "specSwtich");
        map.put("productKey", deviceInfo.productKey);
        map.put("deviceName", deviceInfo.deviceName);
        map.put("timestamp", SignUtils.getTimestamp());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SignUtils.getSign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        apiService.updateCleanRemind(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<Object>>
                (context, lifecycle) {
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
    }

    /**
     * Asks whether this device needs cleaning; a 200 reply with noticeState 1 opens the cleaning
     * prompt. compose(lifecycle) ties the request to this activity's lifecycle.
     */
    private void queryCleanRemind() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getAccessToken());
        map.put("productKey", deviceInfo.productKey);
        map.put("deviceName", deviceInfo.deviceName);
        map.put("timestamp", SignUtils.getTimestamp());
        map.put("cycleKey", "specSwtich");
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SignUtils.getSign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        apiService.getCleanRemind(map).compose(lifecycle).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<CleanRemind>>
                (context, lifecycle) {
            @Override
            public void onNext(RespMsg<CleanRemind> msg) {
                try {
                    super.onNext(msg);
                    if (msg.code == 200) {
                        if (msg.data.noticeState == 1) {  // 1为需要清洁
                            showCleanRemindDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
