/*
 * Displays one water purifier's live state and a seven-point usage chart, and turns taps into
 * device commands or navigation. initView reads the device bean and product entity from the
 * intent, builds the DevicePointsWatarV18Entity holder and starts the chart request. onResume sets
 * the title and calls the inherited getDeviceData and getDeviceDataType. Point lists land in the
 * inherited dataPointList, either from those calls or from EventBus events. Every update goes
 * through updateUI, which copies the list into mEntity, feeds WaterView and picks one of four
 * layouts. treatError and onViewClicked read the same mEntity fields, so their checks reflect new
 * data only after updateUI has run on it.
 */
package cn.aldevia.vatti.ui.device.info.water_v18;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.vcoo.water.VcooPointCodeV18;
import cn.aldevia.vatti.bean.entity.water.DevicePointsWatarV18Entity;
import cn.aldevia.vatti.bean.entity.water.StatisticsBean;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.dialog.vcoo.V18HelpPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.WaterView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoV18Activity extends BaseDeviceInfoActivity {

    Banner banner;
    ImageView ivHelp;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    TextView tvVpcPercent, tvRoPercent, tvVpcDay, tvRoDay;
    ConstraintLayout clTop, clBottom, clVpc, clRo, clTvShowNormal, clWarning;
    ImageView imageView2, ivCloseWarning, ivDeviceInfoH5;
    VerticalViewPager viewpager;
    CircleImageView ivGif;
    RelativeLayout rlCircle;
    WaterView waterView;
    TextView tvDeviceTopText, tvDeviceCenterText, tvDeviceBottomText;
    MagicIndicator magicIndicator;
    TextView tvErrorHint;
    View viewTop;
    ImageView ivPower;
    ShapeView spvIsOnline;
    TextView tvPower;
    LinearLayout llPower;
    LinearLayout llBottom;
    TextView tvDetail;
    ConstraintLayout llMain, bg;
    View view3, view1, bg1, bg2;
    TextView tvDeviceHint;
    LineChart chart;
    TextView tvVpc, tvRo;

    private boolean isPurify;
    /**
     * Static, so every instance shares it; initView sets it from the intent bean and onDestroy
     * sets it back to null.
     */
    public static String deviceId;
    /**
     * Identity and online status of the shown device. initView puts a placeholder named 净水器 in its
     * place when the intent has no device JSON, and virtual devices always get a placeholder with
     * id "0".
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Latest nickname from a rename event; onResume prefers it for the title and copies it into
     * deviceListBean.nickname.
     */
    private String changeName;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Typed view of dataPointList; powerStat, devStat, errCode, isError and the filter fields are
     * current only after setData has run on the latest list.
     */
    private DevicePointsWatarV18Entity mEntity;
    /**
     * Created once in initView and shown from the help icon through showHelpPopupWindow.
     */
    private V18HelpPopup v18HelpPopup = null;
    private PopUpHoodMessageGreen popUpPowerMessage;

    /**
     * Built in initView and used only for the statistics request in getChartData.
     */
    private DeviceService deviceService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_v18;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public DevicePersenter createPersenter() {
        // No presenter is created; this screen calls DeviceService and the inherited device
        // methods directly.
        return null;
    }

    @Override
    public void initView() {
        // Views are looked up by id once here; every later method uses these fields directly.
        bg1 = findViewById(R.id.bg_1);
        bg2 = findViewById(R.id.bg_2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        viewpager = findViewById(R.id.viewpager);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        rlCircle = findViewById(R.id.rl_circle);
        waterView = findViewById(R.id.waterView);
        tvDeviceTopText = findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = findViewById(R.id.cl_tv_show_normal);
        clVpc = findViewById(R.id.cl_vpc);
        clRo = findViewById(R.id.cl_ro);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        llMain = findViewById(R.id.ll_main);
        ivHelp = findViewById(R.id.iv_help);
        view3 = findViewById(R.id.view3);
        chart = findViewById(R.id.chart);
        view1 = findViewById(R.id.view1);
        tvVpc = findViewById(R.id.tv_vpc);
        tvVpcPercent = findViewById(R.id.tv_vpc_percent);
        tvRo = findViewById(R.id.tv_ro);
        tvRoPercent = findViewById(R.id.tv_ro_percent);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        tvVpcDay = findViewById(R.id.tv_vpc_day);
        tvRoDay = findViewById(R.id.tv_ro_day);
        tvDetail = findViewById(R.id.tv_detail);
        clBottom = findViewById(R.id.cl_bottom);
        tvDeviceHint = findViewById(R.id.tv_device_hint);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llBottom = findViewById(R.id.ll_bottom);


        // All seven clickable views share one handler that switches on the view id, so the online
        // and error checks in onViewClicked apply to each of them.
        findViewById(R.id.cl_vpc).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_ro).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_help).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_detail).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);

        isPurify = true;
        // The device bean arrives as a JSON string extra, while the product entity comes as a
        // Serializable extra.
        String json = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(json)) {
            deviceListBean = GsonUtils.fromJson(json, DeviceListBean.ListBean.class);
        }
        // Created before getChartData runs at the end of this method, which needs it.
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // A fresh holder per screen; WaterView gets its GIF view and circle container before any
        // entity is passed to it.
        mEntity = new DevicePointsWatarV18Entity();
        waterView.setGif(ivGif);
        waterView.setCircleLayout(rlCircle);

        // Without device JSON a placeholder bean named 净水器 is used, and the static deviceId keeps
        // whatever value it already had.
        if (!TextUtils.isEmpty(json)) {
            deviceListBean = GsonUtils.fromJson(json, DeviceListBean.ListBean.class);
            deviceId = deviceListBean.deviceId;
        } else {
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.nickname = "净水器";
        }
        //是否为虚拟设备
        if (isVirtual) {
            // Virtual devices skip the network: they are forced online and get simulated data
            // points from VcooPointCodeV18. They also get a placeholder bean with id "0" whose
            // productKey comes from productEntity, so that extra must be in the intent.
            isOnline = true;
            mEntity.setData(VcooPointCodeV18.setVirtualData());
            dataPointList = mEntity.dataPointList;
            waterView.setEntity(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.nickname = "净水器";
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }
        // WaterView is given the error indicator, error hint and banner views alongside the
        // entity.
        waterView.setErrorVp(magicIndicator, tvErrorHint, banner);
        v18HelpPopup = new V18HelpPopup(mContext);

        // Runs after the bean is settled, so the request uses its deviceId; for a virtual device
        // that is "0".
        getChartData();
        // Development builds only: tapping the title on a virtual device toggles devStat and fills
        // the chart with seven random points.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (isVirtual) {
                        // Any devStat other than "0" becomes "0", so "4" turns to "0" on the first
                        // tap and to "1" on the next.
                        if ("0".equals(mEntity.devStat)) {
                            BaseVcooPointCode.changeDataPoint(dataPointList, "devStat", "1");
                        } else {
                            BaseVcooPointCode.changeDataPoint(dataPointList, "devStat", "0");
                        }
                        updateUI();
                        ArrayList<StatisticsBean> datas = new ArrayList<>();
                        for (int i = 0; i < 7; i++) {
                            StatisticsBean bean = new StatisticsBean();
                            Random random = new Random();

                            // nextInt(12) is 0..11, so the modulo changes nothing and +1 gives
                            // months 1..12; days come out 1..30 and values 1..10.
                            int month = random.nextInt(12) % 12 + 1;
                            int day = random.nextInt(30) % 30 + 1;
                            int value = random.nextInt(10) % 10 + 1;
                            bean.month = month;
                            bean.day = day;
                            bean.value = value;
                            datas.add(bean);

                        }
                        // initChart must run first, because its x-axis formatter captures this
                        // same list that the entries built in setChartData index into.
                        initChart(datas);
                        setChartData(datas);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    @Override
    public void initImmersionBar() {
        // viewTop serves as the status bar placeholder; the status bar uses dark icons and the
        // navigation bar is white.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public void initData() {
        // The controls stay hidden until updateUI knows the power state; for a real device that
        // happens only after onResume has asked for status.
        clBottom.setVisibility(View.GONE);
        ivPower.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        if (isVirtual) {  //模拟数据需要在此时加载
            updateUI();
        }
    }

    private final int vpcFullDay = 100;
    private final int roFullDay = 100;

    /**
     * 更新UI
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        // Picks one of four layouts: offline, online but powered off, online in maintenance
        // (devStat "4"), or the normal status view.
        super.updateUI();
        // Guards against updates that arrive when the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(mContext))
            return;
        // Virtual is always online. Otherwise a pushed deviceStatus decides, and only without one
        // does the list bean's status decide; status 1 means online.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);

        // A null or empty point list leaves every view as it was, so nothing changes before the
        // first data arrives.
        if (null != dataPointList && !(dataPointList.size() == 0)) {
            mEntity.setData(dataPointList);
            waterView.setEntity(mEntity, isOnline);

            if (isOnline) {
                clBottom.setVisibility(View.VISIBLE);//显示设置
                // WaterView's circle geometry positions the centre text; a null or non-positive
                // centre skips that adjustment in both power branches.
                int[] CircleCenterLatlng = waterView.getmCircleCenterLatlng();
                float CircleRadius = waterView.getmCircleRadius();
                // Shows or dismisses the error popup before the layout branch; the maintenance
                // branch calls it a second time.
                treatError();
                ivHelp.setVisibility(View.VISIBLE);
                // Any powerStat other than "0", including null, counts as powered on.
                if (!"0".equals(mEntity.powerStat)) {//开机

                    llBottom.setVisibility(View.GONE);
                    ivPower.setVisibility(View.VISIBLE);
                    tvDeviceHint.setText("");
                    if ("4".equals(mEntity.devStat)) {//检修中
                        treatError();
                        //盖住的背景不显示
                        tvErrorHint.setVisibility(View.VISIBLE);
                        // The cover background is hidden and the status bar reset to dark icons,
                        // the same as in the powered-off and offline layouts.
                        bg.setVisibility(View.GONE);
                        ImmersionBar.with(this)
                                .statusBarView(viewTop)
                                .statusBarDarkFont(true)
                                .init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                        //清空各个显示
                        tvDeviceCenterText.setText("");
                        tvDeviceTopText.setText("");
                        tvDeviceBottomText.setText("");
                        clBottom.setVisibility(View.GONE);//下部分按钮隐藏
                        ivHelp.setVisibility(View.GONE);//问号隐藏
                    } else {//其他状态，显示
                        rlCircle.setVisibility(View.VISIBLE);
                        clBottom.setVisibility(View.VISIBLE);//下部分按钮显示
                        // Example: a centre y of 300 px and a radius of 150 px give a top margin
                        // of 300 - 50 = 250. The powered-off branch divides by 5 instead, giving
                        // 270.
                        if (CircleCenterLatlng != null && CircleCenterLatlng[0] > 0 && CircleCenterLatlng[1] > 0) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            layoutParams.topMargin = (int) (CircleCenterLatlng[1] - (CircleRadius / 3));
                        }
                        tvErrorHint.setVisibility(View.GONE);
                        tvDeviceTopText.setText("净水饮用水TDS");
                        tvDeviceTopText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvDeviceTopText.setTextColor(this.getResources().getColor(R.color.colorAppTheme));
                        tvDeviceBottomText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tvDeviceBottomText.setTextColor(this.getResources().getColor(R.color.colorAppTheme));
                        // devStat codes used here: "1" standby, "2" flushing, "3" making water.
                        // The second setText replaces the first, so standby shows 直饮水保鲜中.
                        if ("1".equals(mEntity.devStat)) {//待机
                            tvDeviceBottomText.setText("待机中");
                            tvDeviceBottomText.setText("直饮水保鲜中");
                        } else if ("2".equals(mEntity.devStat)) {//冲洗
                            tvDeviceBottomText.setText("冲洗中，请稍后用水");
                        } else if ("3".equals(mEntity.devStat)) {
                            tvDeviceBottomText.setText("制水中");
                        } else if ("4".equals(mEntity.devStat)) {
                            tvDeviceBottomText.setText("检修中");
                        }
                        tvDeviceCenterText.setText("66 mg/L");
                        tvDeviceCenterText.setTextColor(this.getResources().getColor(R.color.colorAppTheme));
                        new SpanUtils();
                        // tdsValu is set at 40sp with the unit after it at 14sp; this builder
                        // replaces the placeholder text set just before.
                        SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                .append(mEntity.tdsValu).setFontSize(40, true)
                                .append(" mg/L").setFontSize(14, true)
                                .create();
                        tvDeviceCenterText.setText(builder);
                        // Every layout branch uses the dark back arrow, the dark more icon and a
                        // black title.
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                        //可用%数
                        if (mEntity.vpcFilterPer <= 20)
                            tvVpcPercent.setTextColor(mContext.getResources().getColor(R.color.Red));
                        else
                            tvVpcPercent.setTextColor(mContext.getResources().getColor(R.color.colorAppTheme));
                        // A filter at 20% or less turns red: 20 is red and 21 uses the theme
                        // colour; the VPC check above uses the same limit.
                        if (mEntity.roFilterPer <= 20)
                            tvRoPercent.setTextColor(mContext.getResources().getColor(R.color.Red));
                        else
                            tvRoPercent.setTextColor(mContext.getResources().getColor(R.color.colorAppTheme));
                        tvVpcPercent.setText(mEntity.vpcFilterPer + "%");
                        tvRoPercent.setText(mEntity.roFilterPer + "%");
                        //可用天数
                        tvVpcDay.setText("预计可用" + mEntity.vpcFilterDay + "天");
                        tvRoDay.setText("预计可用" + mEntity.roFilterDay + "天");
                    }

                } else {//关机
                    if (CircleCenterLatlng != null && CircleCenterLatlng[0] > 0 && CircleCenterLatlng[1] > 0) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                        layoutParams.topMargin = (int) (CircleCenterLatlng[1] - (CircleRadius / 5));
                    }
                    // Powered off: the llBottom power row replaces the bottom controls, the
                    // floating power icon and the help icon.
                    clBottom.setVisibility(View.GONE);//下部按钮不显示
                    ivHelp.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                    ivPower.setVisibility(View.GONE);
                    tvErrorHint.setText("");
                    tvDeviceTopText.setText("");
                    tvDeviceCenterText.setText("已关机");
                    tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.Black));
                    tvDeviceBottomText.setText("");
                    tvDeviceBottomText.setTextColor(mContext.getResources().getColor(R.color.Black));
                    tvDeviceHint.setText("为了您的饮水健康，建议保持设备的开启状态");
                    bg.setVisibility(View.GONE);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                }
            } else {
                // Offline: only the header and background are reset, so the text views keep
                // whatever the last online update wrote.
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                bg.setVisibility(View.GONE);
                tvErrorHint.setText("");
            }
        }
    }

    /**
     * Returns true when an error popup applies (a non-zero errCode, or devStat "4") and false when
     * powered off or no error is present. Only the no-error path dismisses both popups and clears
     * isShowErrorDialog. The powered-off check returns before that path, so any popup already open
     * stays as it is.
     */
    private boolean treatError() {
        //没有电不弹窗
        if ("0".equals(mEntity.powerStat)) {
            return false;
        }
        // errCode is checked first, so a device with both an errCode and devStat "4" takes this
        // branch.
        if (!TextUtils.isEmpty(mEntity.errCode) && !"0".equals(mEntity.errCode)) {//净水器有异常，弹窗显示异常信息

            if (!"0".equals(mEntity.errCode)) {
                // The listener is attached again on every call, even while the popup is showing.
                // Its button dismisses the popup and opens this activity with the same extras when
                // another activity is on top.
                mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        mWarningOtherPopUp_green.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoV18Activity))
                            readyGo(DeviceInfoV18Activity.class, getIntent().getExtras());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Already visible: returns without showing it a second time.
                if (mWarningOtherPopUp_green.isShowing()) {//未弹窗时进行
                    return true;
                }
                isShowErrorDialog = true;
                mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                // In the background the popup is anchored to the top activity's content view, so
                // it appears over whichever screen is in front.
                if (SysUtils.isForeground(DeviceInfoV18Activity.this)) {
                    mWarningOtherPopUp_green.showPopupWindow();
                } else {
                    mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
                return true;
            }
            return true;
        } else if ("4".equals(mEntity.devStat)) {//检修中，弹窗，

            // The message uses the title of the first entry in deviceErrorMessages.
            mWarningOtherPopUp_green.tvMessage.setText("净水机出现" + mEntity.deviceErrorMessages.get(0).title);
            mWarningOtherPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mWarningOtherPopUp_green.dismiss();
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoV18Activity))
                        readyGo(DeviceInfoV18Activity.class, getIntent().getExtras());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (mWarningOtherPopUp_green.isShowing()) {//未弹窗时进行
                return true;
            }
            isShowErrorDialog = true;
            mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
            if (SysUtils.isForeground(DeviceInfoV18Activity.this)) {
                mWarningOtherPopUp_green.showPopupWindow();
            } else {
                mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
            return true;
        } else {//关闭弹窗
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title order, from lowest to highest: the product's device name, then the bean's show
        // name, then a rename received by event.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // Writing the rename into the bean keeps the JSON handed to later screens in step with
            // the new title.
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // A bean not marked online (status not 1) asks for a fresh status first, while an
            // online one redraws at once; data points are requested in both cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else
                updateUI();
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static so no stale id stays behind after the screen is destroyed.
        deviceId = null;
    }


    /**
     * 接受数据点变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Only temporary refresh events for this device are handled; other tags, other devices and
        // non-temporary refreshes are ignored.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
            if (entity.isTempRefresh) {
                // If the event carries this very list, clearing it would also empty the source
                // before addAll, so this case only reassigns.
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    //临时刷新
                    dataPointList.clear();
                    // Copies the event's list into the existing dataPointList object instead of
                    // replacing the reference, so anything holding that list sees the new points.
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
                }
                updateUI();
            }
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Extras are rebuilt on each click with the product, the current points and the bean as
        // JSON, so the target screens open with the latest state.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // Offline: every tap only reports the click to the tracking helper.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The more screen receives the rename so it can show the current nickname.
        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                //跳转到更多界面
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        isShowErrorDialog = false;

        // While mEntity reports an error, only the power controls act; any other tap reopens the
        // error popup instead of navigating.
        if (mEntity.isError) {
            if ((view.getId() == R.id.ll_power) || (view.getId() == R.id.iv_power)) {
                powerSwitch();
            } else {
                treatError();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.cl_vpc:
                // Both filter cards open the same detail screen; isVPC tells it which card was
                // tapped.
                bundle.putBoolean("isVPC", true);
                readyGo(DeviceFilterElementInfoV18Activity.class, bundle);
                break;
            case R.id.cl_ro:
                bundle.putBoolean("isVPC", false);
                readyGo(DeviceFilterElementInfoV18Activity.class, bundle);
                break;
            case R.id.iv_power:
            case R.id.ll_power:
                powerSwitch();
                break;
            case R.id.iv_help:
                showHelpPopupWindow();
                break;
            case R.id.tv_detail:
                // The statistics page URL carries the device id, the login token and the model as
                // query parameters, with water2=1 fixed.
                bundle.putString("url", Const.URL.BASE_NFC_URL + "/app/statistics?id=" + deviceListBean.deviceId + "&water2=1&token=" + APP.getToken() + "&model=" + deviceListBean.model);
                bundle.putBoolean("isOpenHard", false);
                readyGo(WebViewActivityV2.class, bundle);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the opposite of the isPower flag: on sends {"powerStat":"0"} and off sends
     * {"powerStat":"1"}, with a fixed label as the last argument to sendData.
     */
    private void powerSwitch() {
        AbstractMap<String, String> valueMap = new LinkedHashMap<>();
        if (mEntity.isPower) {
            valueMap.put("powerStat", "0");
        } else {
            valueMap.put("powerStat", "1");
        }
        sendData(deviceListBean.deviceId, JSON.toJSONString(valueMap), "powerSwitch-ya05");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        // Only stores the new name; onResume applies it when this screen returns to the front.
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // The outer catch swallows failures such as a payload of an unexpected type, so a bad push
        // never reaches the UI.
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events for other devices are dropped before entity.data is cast.
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) entity.data;
                    // A status push calls getDeviceDataType with false, unlike onResume, which
                    // passes true.
                    if (status.deviceId.equals(deviceListBean.deviceId))
                        getDeviceDataType(deviceListBean.deviceId, false);
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    AliPushDeviceDataPoint aliData = (AliPushDeviceDataPoint) entity.data;
                    if (aliData.deviceId.equals(deviceListBean.deviceId)) {

                        try {
                            // The pushed items are parsed into a map only to test for a clock-only
                            // change. {"clock":…} alone is skipped, while clock with any second
                            // key goes through, and a parse failure also falls through to
                            // changeDataPointList.
                            HashMap<String, Object> jiradata = GsonUtils.fromJson(aliData.items.toString(), HashMap.class);
                            // 仅有 clock 变化时不刷新
                            if (jiradata.size() == 1 && jiradata.get("clock") != null)
                                return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList(aliData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 帮助弹窗
     */
    private void showHelpPopupWindow() {
        // Does nothing while the popup is visible, so repeated taps do not stack it.
        if (!v18HelpPopup.isShowing()) {
            v18HelpPopup.setPopupGravity(Gravity.BOTTOM);
            v18HelpPopup.showPopupWindow();
        }
    }

    private void getChartData() {
        // Requests the statistics series for this device. TreeMap keeps the parameters in key
        // order, and sign covers only the other six entries because its argument is evaluated
        // before the put.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("deviceId", deviceListBean.deviceId);
        params.put("timeUnit", "3");
        params.put("energyType", "3");
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postStatisticsData(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        initChart(null);
                    }

                    @Override
                    public void onNext(RespMsg<Object> t) {
                        super.onNext(t);
                        if (t.code == 200) {
                            // Only a 200 response whose data is a JSON string is parsed into
                            // StatisticsBean items. Any other shape, code or failure calls
                            // initChart(null), which styles the axes but adds no data, so a first
                            // load shows 暂无数据.
                            if (t.data instanceof String) {
                                ArrayList<StatisticsBean> statisticsBeans = GsonUtils.fromJson(t.data.toString(), new TypeToken<ArrayList<StatisticsBean>>() {
                                }.getType());
                                initChart(statisticsBeans);
                                setChartData(statisticsBeans);
                            } else {
                                initChart(null);
                            }
                        } else {
                            initChart(null);
                        }
                    }
                });


    }

    /**
     * Styles the chart for one series. data is captured by the x-axis formatter, so the entries
     * added by setChartData must use x values that index into this same list.
     */
    private void initChart(ArrayList<StatisticsBean> data) {
        // background color
        chart.setBackgroundColor(Color.WHITE);

        // disable description text
        chart.getDescription().setEnabled(false);

        // disable touch gestures
        chart.setTouchEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);
        // max is the ceiling of the largest value, so 3.2 and 7.5 give 8; with null data or no
        // positive value it stays 0.
        int max = 0;
        if (null != data) {
            for (StatisticsBean bean : data) {
                if (bean.value > max) {
                    max = (int) Math.ceil(bean.value);
                }
            }
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisLineColor(Color.parseColor("#B9F0E8"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.TextLight));
        xAxis.setYOffset(10);
        xAxis.setTextSize(8f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Without data the labels cover the last seven days: index 6 is today and index 0
                // is six days ago, formatted MM/dd in the default locale.
                if (null == data) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, (int) value - 6);
                    return new SimpleDateFormat("MM/dd").format(c.getTime());
                }
                // With data, index i reads data.get(i) as zero-padded month/day, so month 3 day 7
                // gives 03/07.
                return String.format("%02d", data.get((int) value).month) + "/" + String.format("%02d", data.get((int) value).day);
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#B9F0E8"));
        leftAxis.setTextColor(mContext.getResources().getColor(R.color.TextLight));
        leftAxis.setXOffset(10);
        leftAxis.setTextSize(12f);
        chart.getAxisRight().setEnabled(false);
        // Integer division adds a tenth only from 10 up: max 8 gives an axis top of 8, while max
        // 25 gives 27.
        leftAxis.setAxisMaximum(max + max / 10);
        leftAxis.setAxisMinimum(0);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) Math.ceil(value) + "";
            }
        });
        leftAxis.setDrawGridLines(true);
        xAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        xAxis.setDrawAxisLine(false);
        // One label per two units, so max 25 asks for 12 labels.
        leftAxis.setLabelCount(max / 2);
        // animate data
        chart.animateXY(1500, 3000);

        chart.setDrawMarkers(false);
        chart.setDrawBorders(false);

        // Only on a call after data has been set; value labels are kept off there.
        if (chart.getData() != null) {
            chart.getData().setHighlightEnabled((chart.getData().isHighlightEnabled()) ? false : true);
            chart.getData().setDrawValues(false);
        }
        // These calls override the scale and pinch settings made near the top, so the chart ends
        // up with no pinch or scale.
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setNoDataText("暂无数据");
        Legend l = chart.getLegend();
        // With an empty form, the enabled legend draws no colour marker beside the dataset's empty
        // label.
        l.setForm(Legend.LegendForm.EMPTY);
        // modify the legend ...
        l.setEnabled(true);
    }


    /**
     * 设置图表的数据
     *
     * @param data
     */
    private void setChartData(ArrayList<StatisticsBean> data) {
        // data is used at once, so the callers pass it only after a successful parse or the debug
        // list; each point's x is its list index and y is its raw value.
        int count = data.size();

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(new Entry(i, data.get(i).value));
        }
        LineDataSet set1;
        // Later calls reuse the first dataset and only swap its values, so the styling from the
        // first call carries over; the notify calls make the chart recompute before redrawing.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);//点的圆点
            set1.setDrawCircles(false);//点的数据
            //设置折线的样式，是否包括贝塞尔曲线
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // A dash of 10 with a space of 0 draws the line without gaps.
            set1.enableDashedLine(10f, 0f, 0f);
            //折线颜色
            set1.setColor(Color.parseColor("#B9F0E8"));
            //点击折现出现边框线颜色
            set1.setCircleColor(Color.BLACK);
            //线宽
            set1.setLineWidth(1f);
            //点的半径
            set1.setCircleRadius(3f);
            //折线点是否画圆心
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);

            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            //使折线图显示渐变背景
            set1.setDrawFilled(true);
            // The fill reaches down to the left axis minimum, which initChart sets to 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the datasets
            LineData data1;
            // API 18 and up uses the fade_app_theme gradient drawable; older versions fall back to
            // a solid black fill.
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_app_theme));
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            data1 = new LineData(dataSets);
            data1.setDrawValues(false);
            // set data
            chart.setData(data1);
        }
    }

}
