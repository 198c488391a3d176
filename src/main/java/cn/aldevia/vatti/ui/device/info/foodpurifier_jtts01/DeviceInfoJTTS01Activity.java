/*
 * Drives the control screen of a two-sided appliance whose datapoints carry a purify side and a
 * disinfect side. Pushed or refreshed datapoints land in dataPointList. updateUI parses them into
 * mEntity for the panel now shown, and setView plus the label helpers redraw that panel, its step
 * row and its buttons. Taps pass through onViewClicked, which builds JSON command maps and hands
 * them to sendData, mostly under the static deviceId. When a side's status reads 3 and its finish
 * panel shows, a per-side Handler countdown ticks once a second and, at zero, sends the command
 * that ends that side.
 */
package cn.aldevia.vatti.ui.device.info.foodpurifier_jtts01;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeJTTS01;
import cn.aldevia.vatti.bean.entity.food.DevicePointsFoodJSST01Entity;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashModeJTTS01;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.FoodView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the inherited isVirtual, isOnline, dataPointList, deviceStatus, sendData and warning
 * popups; most fields below are views bound in initView.
 */
public class DeviceInfoJTTS01Activity extends BaseDeviceInfoActivity {

    /**
     * True while the purify panel is shown and false for the disinfect panel. initView sets it to
     * true and the two bottom icons flip it. updateUI passes it to mEntity.setData, and newView
     * reads it to pick which step index to compare against.
     */
    private boolean isPurify;

    private DeviceListBean.ListBean deviceListBean;

    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Both handlers are created in initView on the thread that runs it, and each posts only its
     * own runnable. onDestroy and the two finish taps remove pending posts, so no end command
     * fires late.
     */
    private Handler handlerPurify, handlerDisinfect;
    private Runnable runnablePurify, runnableDisinfect;

    /**
     * Static and cleared to null in onDestroy only by the instance that set it last, so an older
     * instance destroyed later leaves the newer instance's id in place.
     */
    public static String deviceId;

    /**
     * The instance that last wrote deviceId; onDestroy compares against it so that only this
     * instance clears the static id.
     */
    private static DeviceInfoJTTS01Activity deviceIdOwner;

    /**
     * Set around the step-row rebuild in setView and reset at the end of the same call. The guard
     * therefore covers only that loop, and the row is rebuilt on each pass through the branch.
     */
    private boolean isRefreshing = false, isRefreshingDisinfect = false;

    //温馨提示
    private PopUpHoodMessageGreen popUpPowerMessage;

    /**
     * Seconds left before the matching runnable sends its end command. setView resets each value
     * to 10 when it starts a countdown, and the runnable counts it down to 0.
     */
    private int countdownPurify = 10, countdownDisinfect = 10;
    /**
     * Set once a countdown has been posted, so repeated setView calls while the status stays 3
     * don't post the runnable again. Cleared when the countdown sends or when the user taps the
     * finish card.
     */
    private boolean isStartPurify = false, isStartDisinfect = false;

    /**
     * Index of the current step in each step row: lower steps draw as done, the equal step draws
     * as running or paused, and higher steps draw as waiting. mPositionDisinfect keeps its old
     * value when setView finds no case that assigns it.
     */
    private int mPosition, mPositionDisinfect;

    /**
     * Parsed datapoint state, refilled by setData on each updateUI. The command paths also write
     * its local fields pLocalStat, sLocalStat and isManualWater.
     */
    private DevicePointsFoodJSST01Entity mEntity;

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // A virtual device has nothing to fetch, so it draws at once from the datapoints initView
        // loaded; without them, updateUI returns early on its empty-list check.
        if (isVirtual) {
            updateUI();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    ConstraintLayout llMain;

    LinearLayout llIv, llTv;

    CardView cdWork, cdWorkDisinfect;

    CardView cvWaterAdd, cvWaterSub, cvSelectMode, cvStart;

    ImageView ivIcon;

    LinearLayout cvWater;

    LinearLayout llDisinfectIcon, llPurifyIcon;

    TextView tvBottomPurify,
            tvBottomDisinfect,
            tvFinishDisinfectStr,
            tvStart;

    TextView tvSure, tvSureDisinfect;

    CardView cvStartDisinfect, cvFinishDisinfect;

    View view, view1, view2;

    ImageView ivStartDisinfect, ivIconDisinfect, ivStart;

    LinearLayout llIvDisinfect, llTvDisinfect;

    /**
     * Static accessors that take the activity instance explicitly. The purify dialog's confirm
     * listener uses the getLlMode ones to test whether any mode row is activated; the llMode
     * fields stay null until showSelectMode has run.
     */
    public static LinearLayout getLlMode0(DeviceInfoJTTS01Activity activity) {
        return activity.llMode0;
    }

    public static LinearLayout getLlMode1(DeviceInfoJTTS01Activity activity) {
        return activity.llMode1;
    }

    public static LinearLayout getLlMode2(DeviceInfoJTTS01Activity activity) {
        return activity.llMode2;
    }

    public static LinearLayout getLlMode3(DeviceInfoJTTS01Activity activity) {
        return activity.llMode3;
    }

    public static LinearLayout getLlMode4(DeviceInfoJTTS01Activity activity) {
        return activity.llMode4;
    }

    TextView tvWaterAdd, tvWaterSub;

    CardView cvFinishPurify;

    TextView tvFinishStr;

    ConstraintLayout clDisinfect;

    ImageView ivPower, ivPowerOn;

    TextView tvPower, tvPowerOn;

    LinearLayout llPower, llPowerOn;

    CardView cvPower;

    ConstraintLayout clTop;

    TextView tvTitle;

    TextView tvRight, tvBack;

    ShapeView spvIsOnline;

    ImageView imageView2;

    CardView cvSelectModeDisinfect;

    ConstraintLayout clPurify;

    ImageView ivBottomPurify, ivBottomDisinfect;

    TextView tvModeDisinfect, tvModePurify;

    /**
     * The countdown, handler, runnable, entity and popup accessors follow the same pattern and
     * read or write the private fields of the given instance.
     */
    public static int getCountdownPurify(DeviceInfoJTTS01Activity activity) {
        return activity.countdownPurify;
    }

    public static void setCountdownPurify(DeviceInfoJTTS01Activity activity, int countdownPurify) {
        activity.countdownPurify = countdownPurify;
    }

    public static Handler getHandlerPurify(DeviceInfoJTTS01Activity activity) {
        return activity.handlerPurify;
    }

    public static Runnable getRunnablePurify(DeviceInfoJTTS01Activity activity) {
        return activity.runnablePurify;
    }

    public static DeviceListBean.ListBean getDeviceListBean(DeviceInfoJTTS01Activity activity) {
        return activity.deviceListBean;
    }

    public static int getCountdownDisinfect(DeviceInfoJTTS01Activity activity) {
        return activity.countdownDisinfect;
    }

    RelativeLayout rlCircle;

    public static void setCountdownDisinfect(DeviceInfoJTTS01Activity activity, int countdownDisinfect) {
        activity.countdownDisinfect = countdownDisinfect;
    }

    public static Handler getHandlerDisinfect(DeviceInfoJTTS01Activity activity) {
        return activity.handlerDisinfect;
    }

    public static Runnable getRunnableDisinfect(DeviceInfoJTTS01Activity activity) {
        return activity.runnableDisinfect;
    }

    public static void setStartPurify(DeviceInfoJTTS01Activity activity, boolean startPurify) {
        activity.isStartPurify = startPurify;
    }

    public static void setStartDisinfect(DeviceInfoJTTS01Activity activity, boolean startDisinfect) {
        activity.isStartDisinfect = startDisinfect;
    }

    ConstraintLayout clPurifyFinish, clDisinfectFinish;

    public static DevicePointsFoodJSST01Entity getEntity(DeviceInfoJTTS01Activity activity) {
        return activity.mEntity;
    }

    public static PopUpHoodMessageGreen getPopUpPowerMessage(DeviceInfoJTTS01Activity activity) {
        return activity.popUpPowerMessage;
    }

    VerticalViewPager viewpager;

    ConstraintLayout clWarning;

    ImageView ivCloseWarning;

    FoodView foodView;

    CircleImageView ivGif;

    /**
     * Latest name from the rename event; onResume shows it, and the more screen receives it in the
     * bundle.
     */
    private String changeName;

    TextView tvErrorHint;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    Banner banner;
    MagicIndicator magicIndicator;

    ImageView ivDeviceInfoH5;

    /**
     * Binds the views, reads the device and product from the intent extras, and builds the two
     * countdown runnables. It must run before updateUI or setView, which read mEntity, the
     * handlers and these views.
     */
    @Override
    public void initView() {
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
        foodView = findViewById(R.id.foodView);
        ivGif = findViewById(R.id.iv_gif);
        llMain = findViewById(R.id.ll_main);
        llIv = findViewById(R.id.ll_iv);
        llTv = findViewById(R.id.ll_tv);
        cdWork = findViewById(R.id.cd_work);
        tvBottomPurify = findViewById(R.id.tv_bottom_purify);
        tvBottomDisinfect = findViewById(R.id.tv_bottom_disinfect);
        llBottom = findViewById(R.id.ll_bottom);
        ivStart = findViewById(R.id.iv_start);
        cvStart = findViewById(R.id.cv_start);
        ivIcon = findViewById(R.id.iv_icon);
        ivMore = findViewById(R.id.iv_more);
        cvSelectMode = findViewById(R.id.cv_select_mode);
        cvWater = findViewById(R.id.cv_water);
        clPurify = findViewById(R.id.cl_purify);
        view1 = findViewById(R.id.view_1);
        llPurifyIcon = findViewById(R.id.ll_purify_icon);
        view2 = findViewById(R.id.view_2);
        llDisinfectIcon = findViewById(R.id.ll_disinfect_icon);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        ivPowerOn = findViewById(R.id.iv_power_on);
        tvPowerOn = findViewById(R.id.tv_power_on);
        llPowerOn = findViewById(R.id.ll_power_on);
        cvPower = findViewById(R.id.cv_power);
        ivBottomPurify = findViewById(R.id.iv_bottom_purify);
        ivBottomDisinfect = findViewById(R.id.iv_bottom_disinfect);
        ivStartDisinfect = findViewById(R.id.iv_start_disinfect);
        cvStartDisinfect = findViewById(R.id.cv_start_disinfect);
        ivIconDisinfect = findViewById(R.id.iv_icon_disinfect);
        ivMoreDisinfect = findViewById(R.id.iv_more_disinfect);
        cvSelectModeDisinfect = findViewById(R.id.cv_select_mode_disinfect);
        clDisinfect = findViewById(R.id.cl_disinfect);
        tvModeDisinfect = findViewById(R.id.tv_mode_disinfect);
        tvModePurify = findViewById(R.id.tv_mode_purify);
        rlCircle = findViewById(R.id.rl_circle);
        tvStart = findViewById(R.id.tv_start);
        tvStartDisinfect = findViewById(R.id.tv_start_disinfect);
        llIvDisinfect = findViewById(R.id.ll_iv_disinfect);
        llTvDisinfect = findViewById(R.id.ll_tv_disinfect);
        cdWorkDisinfect = findViewById(R.id.cd_work_disinfect);
        tvWaterAdd = findViewById(R.id.tv_water_add);
        cvWaterAdd = findViewById(R.id.cv_water_add);
        tvWaterSub = findViewById(R.id.tv_water_sub);
        cvWaterSub = findViewById(R.id.cv_water_sub);
        cvFinishPurify = findViewById(R.id.cv_finish_purify);
        tvFinishStr = findViewById(R.id.tv_finish_str);
        view = findViewById(R.id.view);
        clPurifyFinish = findViewById(R.id.cl_purify_finish);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        tvSure = findViewById(R.id.tv_sure);
        tvSureDisinfect = findViewById(R.id.tv_sure_disinfect);
        cvFinishDisinfect = findViewById(R.id.cv_finish_disinfect);
        tvFinishDisinfectStr = findViewById(R.id.tv_finish_disinfect_str);
        clDisinfectFinish = findViewById(R.id.cl_disinfect_finish);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        // Every registered tap routes to onViewClicked, which branches on the view id.
        findViewById(R.id.cv_select_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_select_mode_disinfect).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power_on).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_purify_icon).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_disinfect_icon).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_start).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_start_disinfect).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_water_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_water_sub).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_finish_purify).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_purify_finish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_disinfect_finish).setOnClickListener(this::onViewClicked);

        // The purify panel is the default, so the virtual setData below and the first updateUI
        // parse for purify.
        isPurify = true;

        // The device arrives as JSON under this key. It is parsed again after the virtual block
        // has replaced deviceListBean, so a supplied device wins over the bean built for virtual
        // mode.
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        mEntity = new DevicePointsFoodJSST01Entity();

        // Virtual mode forces online, fills the entity from VcooPointCodeJTTS01.setVirtualData and
        // reuses mEntity.dataPointList as dataPointList, so later updateUI calls parse that same
        // list.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeJTTS01.setVirtualData(), isPurify);
            dataPointList = mEntity.dataPointList;
            foodView.setEntity(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        foodView.setGif(ivGif);
        foodView.setCircleLayout(rlCircle);

        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
            // Only a supplied device sets the static deviceId and claims ownership of it; without
            // the extra, deviceId keeps its current value.
            deviceId = deviceListBean.deviceId;
            deviceIdOwner = this;
        } else {
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.nickname = "净食机";
        }
        foodView.setErrorVp(magicIndicator, tvErrorHint, banner);
        handlerPurify = new Handler();

        handlerDisinfect = new Handler();
        // One tick per second: the confirm text shows the seconds left, and at 0 the runnable
        // sends the end command and is not reposted. Starting from 10, the texts read 10, 9, ...
        // 0, so the command goes out on the eleventh run, about 10 seconds after setView posts it.
        runnablePurify = new Runnable() {
            @Override
            public void run() {
                tvSure.setText("好的(" + countdownPurify + "s)");
                if (countdownPurify == 0) {
                    isStartPurify = false;
                    Map<String, Object> params = new HashMap<>();
                    // pLocalStat 1 is written locally before sending; setView and newView read it
                    // when they choose the purify step and icon.
                    mEntity.pLocalStat = "1";
                    //待机
                    if ("1".equals(mEntity.powerStat)) {
                        params.put("purifyMode", "0");
                        params.put("powerStat", "1");
                        sendData(deviceId, GsonUtils.toJson(params), "start");
                    } else if ("2".equals(mEntity.powerStat)) {
                        params.put("purifyMode", "0");
                        params.put("powerStat", "2");
                        sendData(deviceId, GsonUtils.toJson(params), "start");
                    } else if ("3".equals(mEntity.powerStat)) {
                        params.put("purifyMode", "0");
                        params.put("powerStat", "1");
                        sendData(deviceId, GsonUtils.toJson(params), "start");
                    } else if ("4".equals(mEntity.powerStat)) {
                        params.put("purifyMode", "0");
                        params.put("powerStat", "2");
                        sendData(deviceId, GsonUtils.toJson(params), "start");
                    }
                } else {
                    countdownPurify--;
                    handlerPurify.postDelayed(runnablePurify, 1000);
                }
            }
        };

        // Same tick as runnablePurify for the disinfect side; its text omits the s after the
        // number.
        runnableDisinfect = new Runnable() {
            @Override
            public void run() {
                tvSureDisinfect.setText("好的(" + countdownDisinfect + ")");
                if (countdownDisinfect == 0) {
                    isStartDisinfect = false;
                    Map<String, Object> params = new HashMap<>();
                    // sLocalStat 1 is written locally before sending; setView reads it when it
                    // chooses the disinfect step.
                    mEntity.sLocalStat = "1";
                    //待机
                    if ("1".equals(mEntity.powerStat)) {
                        // Every case clears sterilizeMode; powerStat goes to 1 for state 2 and to
                        // 3 for states 3 and 4.
                        params.put("sterilizeMode", "0");
                        params.put("powerStat", "1");
                        sendData(deviceId, GsonUtils.toJson(params), "start");
                    } else if ("2".equals(mEntity.powerStat)) {
                        params.put("sterilizeMode", "0");
                        params.put("powerStat", "1");
                        sendData(deviceId, GsonUtils.toJson(params), "start");
                    } else if ("3".equals(mEntity.powerStat)) {
                        params.put("sterilizeMode", "0");
                        params.put("powerStat", "3");
                        sendData(deviceId, GsonUtils.toJson(params), "start");
                    } else if ("4".equals(mEntity.powerStat)) {
                        //消毒和清洗中，消毒协停
                        params.put("sterilizeMode", "0");
                        params.put("powerStat", "3");
                        sendData(deviceId, GsonUtils.toJson(params), "start");
                    }
                } else {
                    countdownDisinfect--;
                    handlerDisinfect.postDelayed(runnableDisinfect, 1000);
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    TextView tvStartDisinfect;

    private LinearLayout llMode3, llMode2, llMode1, llMode4, llMode0;

    /**
     * Redraws the visible panel from mEntity: which containers show, the start button text and
     * icon, the mode card and the step row. updateUI calls it only when the device is powered and
     * not in error, so every data change reruns it. It also starts the finish countdown the first
     * time a side's status reads 3.
     */
    private void setView() {
        llBottom.setVisibility(View.VISIBLE);
        if (isPurify) {
            bg.setVisibility(View.VISIBLE);
            clDisinfect.setVisibility(View.GONE);
            clDisinfectFinish.setVisibility(View.GONE);
            // pStat 3 shows the purify finish panel and starts the 10-second countdown once;
            // isStartPurify stops later refreshes from restarting it.
            if ("3".equals(mEntity.pStat)) {
                if (!isStartPurify) {
                    isStartPurify = true;
                    countdownPurify = 10;
                    handlerPurify.post(runnablePurify);
                }
                clPurify.setVisibility(View.GONE);
                clPurifyFinish.setVisibility(View.VISIBLE);
            } else {
                clPurify.setVisibility(View.VISIBLE);
                clPurifyFinish.setVisibility(View.GONE);
            }

            //待机
            if ("0".equals(mEntity.powerStat) || "1".equals(mEntity.powerStat) || "2".equals(mEntity.powerStat)) {
                cvWater.setVisibility(View.VISIBLE);
                tvStart.setText("启动净化");
                ivStart.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right_3);
                cvSelectMode.setVisibility(View.VISIBLE);
                cdWork.setVisibility(View.GONE);
            } else if ("3".equals(mEntity.powerStat) || "4".equals(mEntity.powerStat)) {
                tvStart.setText("结束净化");
                ivStart.setImageResource(R.mipmap.ic_device_info_jtts01_iv_start);
                cvSelectMode.setVisibility(View.GONE);
                // Inside this branch powerStat is 3 or 4, so the test reduces to pStat 2 or
                // pLocalStat not 1. For example, pStat 1 with influentMode 2 and pLocalStat 0
                // reaches the influentMode check, shows the water card and sets mPosition to 1.
                if ("2".equals(mEntity.pStat) || (("3".equals(mEntity.powerStat) || "4".equals(mEntity.powerStat)) && !"1".equals(mEntity.pLocalStat))) {
                    if ("3".equals(mEntity.pStat)) {
                        mPosition = 2;
                        cvWater.setVisibility(View.VISIBLE);
                    } else if ("1".equals(mEntity.pStat)) {
                        if ("2".equals(mEntity.influentMode)) {
                            cvWater.setVisibility(View.VISIBLE);
                            mPosition = 1;
                        } else {
                            cvWater.setVisibility(View.GONE);
                            mPosition = 0;
                        }
                    } else {
                        cvWater.setVisibility(View.VISIBLE);
                        mPosition = 1;
                    }
                } else {
                    // Reached only when pStat is not 2 and pLocalStat is 1. pStat 3 here puts the
                    // step at 2.
                    if ("3".equals(mEntity.pStat)) {
                        mPosition = 2;
                    } else {
                        if ("1".equals(mEntity.pLocalStat)) {
                            if ("2".equals(mEntity.influentMode)) {
                                cvWater.setVisibility(View.VISIBLE);
                                mPosition = 1;
                            } else {
                                cvWater.setVisibility(View.GONE);
                                mPosition = 0;
                            }
                        } else {
                            if ("4".equals(mEntity.pStat)) {
                                return;
                            }
                            if ("1".equals(mEntity.pStat)) {
                                cvWater.setVisibility(View.GONE);
                            } else {
                                cvWater.setVisibility(View.VISIBLE);
                            }
                            cdWork.setVisibility(View.GONE);
                        }
                    }
                }
                // The row is cleared and rebuilt from WashModeJTTS01.routines. clearAnimation
                // first stops the rotating icon on the old children before they are removed.
                if (!isRefreshing) {
                    isRefreshing = true;
                    cdWork.setVisibility(View.VISIBLE);
                    for (int i = 0; i < llIv.getChildCount(); i++) {
                        llIv.getChildAt(i).clearAnimation();
                    }
                    llIv.removeAllViews();
                    llTv.removeAllViews();
                    for (int i = 0; i < WashModeJTTS01.routines.length; i++) {
                        newView(WashModeJTTS01.routines[i], i, llIv, llTv);
                    }
                    isRefreshing = false;
                }
            }

            // isFinishPurify decides the final visibility of the purify and finish containers,
            // overriding what the pStat 3 check above set; a countdown started there keeps
            // running.
            if (mEntity.isFinishPurify) {
                clPurify.setVisibility(View.GONE);
                clPurifyFinish.setVisibility(View.VISIBLE);
            } else {
                clPurify.setVisibility(View.VISIBLE);
                clPurifyFinish.setVisibility(View.GONE);
            }
            // The purify panel uses white header icons and title over a transparent status bar.
            // The disinfect panel and the error, off and offline states switch back to dark ones.
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            ImmersionBar.with(this).reset().titleBar(R.id.toolbar).statusBarColorInt(Color.TRANSPARENT).init();
        } else {
            clPurify.setVisibility(View.GONE);
            clDisinfect.setVisibility(View.VISIBLE);
            bg.setVisibility(View.GONE);
            clPurifyFinish.setVisibility(View.GONE);
            // Disinfect mirrors the purify finish handling: sStat 3 shows the finish panel and
            // starts its countdown once.
            if ("3".equals(mEntity.sStat)) {
                clDisinfectFinish.setVisibility(View.VISIBLE);
                clDisinfect.setVisibility(View.GONE);
                if (!isStartDisinfect) {
                    isStartDisinfect = true;
                    countdownDisinfect = 10;
                    handlerDisinfect.post(runnableDisinfect);
                }
            } else {
                clDisinfectFinish.setVisibility(View.GONE);
                clDisinfect.setVisibility(View.VISIBLE);
            }
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));

            //待机
            if ("0".equals(mEntity.powerStat) || "1".equals(mEntity.powerStat) || "3".equals(mEntity.powerStat)) {
                tvStartDisinfect.setText("启动消毒");
                ivStartDisinfect.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right_3);
                cvSelectModeDisinfect.setVisibility(View.VISIBLE);
                cdWorkDisinfect.setVisibility(View.GONE);
            } else if ("2".equals(mEntity.powerStat) || "4".equals(mEntity.powerStat)) {
                tvStartDisinfect.setText("结束消毒");
                ivStartDisinfect.setImageResource(R.mipmap.ic_device_info_jtts01_iv_start);
                cvSelectModeDisinfect.setVisibility(View.GONE);
                // The step row shows only when sterilizeMode is 3. sStat 2 gives step 1 and sStat
                // 3 gives step 2. sStat 0 leaves mPositionDisinfect unchanged, and any other sStat
                // sets it to 0 only when sLocalStat or sStat is 1.
                if ("3".equals(mEntity.sterilizeMode)) {
                    cdWorkDisinfect.setVisibility(View.VISIBLE);
                    if ("2".equals(mEntity.sStat)) {
                        mPositionDisinfect = 1;
                    } else if ("3".equals(mEntity.sStat)) {
                        mPositionDisinfect = 2;
                    } else {
                        if ("0".equals(mEntity.sStat)) {
                            cdWorkDisinfect.setVisibility(View.VISIBLE);
                        } else {
                            if ("1".equals(mEntity.sLocalStat) || "1".equals(mEntity.sStat)) {
                                mPositionDisinfect = 0;
                            }
                        }
                    }
                    if (!isRefreshingDisinfect) {
                        isRefreshingDisinfect = true;
                        cdWorkDisinfect.setVisibility(View.VISIBLE);
                        for (int i = 0; i < llIvDisinfect.getChildCount(); i++) {
                            llIvDisinfect.getChildAt(i).clearAnimation();
                        }
                        llIvDisinfect.removeAllViews();
                        llTvDisinfect.removeAllViews();
                        for (int i = 0; i < WashModeJTTS01.routinesDisinfect.length; i++) {
                            newView(WashModeJTTS01.routinesDisinfect[i], i, llIvDisinfect, llTvDisinfect);
                        }
                        isRefreshingDisinfect = false;
                    }
                } else {
                    cdWorkDisinfect.setVisibility(View.GONE);
                }
            }
            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        }
        // Whatever panel was drawn, the bottom switcher shows and the power-on card hides, undoing
        // what the off and error layouts in updateUI set.
        llBottom.setVisibility(View.VISIBLE);
        cvPower.setVisibility(View.GONE);
    }

    /**
     * Power off: while anything runs (powerStat 2, 3 or 4) the confirmation popup decides;
     * otherwise powerStat 0 goes out at once. This path uses deviceListBean.deviceId, while most
     * other commands use the static deviceId.
     */
    private void powerSwitch() {
        //工作中关机
        if ("2".equals(mEntity.powerStat) || "3".equals(mEntity.powerStat) || "4".equals(mEntity.powerStat)) {
            showPowerPopupWindow();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("powerStat", "0");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "powerStat");
    }

    /**
     * Maps sterilizeMode to the card label: 1 is drying, 2 is UV, and 3 and 0 both read as auto,
     * in line with sendDisinfectData sending 3 when the mode is 0. Any other value blanks the
     * label.
     */
    private void setDisinfect() {
        if ("1".equals(mEntity.sterilizeMode)) {
            tvModeDisinfect.setText("烘干");
        } else if ("2".equals(mEntity.sterilizeMode)) {
            tvModeDisinfect.setText("紫外");
        } else if ("3".equals(mEntity.sterilizeMode) || "0".equals(mEntity.sterilizeMode)) {
            tvModeDisinfect.setText("自动");
        } else {
            tvModeDisinfect.setText("");
        }
    }

    private ImageView ivMode3, ivMode2, ivMode1, ivMode4, ivMode0;
    private TextView tvMode3, tvMode2, tvMode1, tvMode4, tvMode0;

    /**
     * Labels the two water buttons from influentMode. The branches are tested in order, so
     * influentMode 1 with pStat 4 still gets the end-adding label. influentMode 2 gives 加水 and
     * 结束排水.
     */
    private void setWaterButton() {
        if ("1".equals(mEntity.influentMode) || "3".equals(mEntity.influentMode)) {
            tvWaterAdd.setText("结束加水");
            tvWaterSub.setText("排水");
        } else if ("2".equals(mEntity.influentMode) || "4".equals(mEntity.influentMode) || "4".equals(mEntity.pStat)) {
            tvWaterAdd.setText("加水");
            tvWaterSub.setText("结束排水");
        } else {
            tvWaterAdd.setText("加水");
            tvWaterSub.setText("排水");
        }
    }

    /**
     * 0 and 5 both read as quick wash, in line with sendPurifyData sending 5 when purifyMode is
     * empty or 0.
     */
    private void setPurify() {
        if ("1".equals(mEntity.purifyMode)) {
            tvModePurify.setText("五谷洗");
        } else if ("2".equals(mEntity.purifyMode)) {
            tvModePurify.setText("海鲜洗");
        } else if ("3".equals(mEntity.purifyMode)) {
            tvModePurify.setText("肉类洗");
        } else if ("4".equals(mEntity.purifyMode)) {
            tvModePurify.setText("果蔬洗");
        } else if ("5".equals(mEntity.purifyMode) || "0".equals(mEntity.purifyMode)) {
            tvModePurify.setText("快速洗");
        } else {
            tvModePurify.setText("");
        }
    }

    /**
     * The mode the user picked in the purify dialog. It is set to the shown current mode each
     * time the dialog opens, so confirming without a new tap sends that mode.
     */
    HashMap<String, Object> params = new HashMap<>();

    /**
     * Makes the tapped row the only activated one and returns the command for it. Row ids and mode
     * codes don't line up: row 0 sends 5, row 1 sends 1, row 2 sends 4, row 3 sends 3 and row 4
     * sends 2. showSelectMode preselects with the same pairing in reverse. An unknown id returns
     * an empty map with nothing activated.
     */
    private HashMap<String, Object> sendMode(View view) {
        ivMode0.setActivated(false);
        tvMode0.setActivated(false);
        llMode0.setActivated(false);
        ivMode1.setActivated(false);
        tvMode1.setActivated(false);
        llMode1.setActivated(false);
        ivMode2.setActivated(false);
        tvMode2.setActivated(false);
        llMode2.setActivated(false);
        ivMode3.setActivated(false);
        tvMode3.setActivated(false);
        llMode3.setActivated(false);
        ivMode4.setActivated(false);
        tvMode4.setActivated(false);
        llMode4.setActivated(false);
        HashMap<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.ll_mode0:
                map.put("purifyMode", "5");
                ivMode0.setActivated(true);
                tvMode0.setActivated(true);
                llMode0.setActivated(true);
                break;
            case R.id.ll_mode1:
                map.put("purifyMode", "1");
                ivMode1.setActivated(true);
                tvMode1.setActivated(true);
                llMode1.setActivated(true);
                break;
            case R.id.ll_mode2:
                map.put("purifyMode", "4");
                ivMode2.setActivated(true);
                tvMode2.setActivated(true);
                llMode2.setActivated(true);
                break;
            case R.id.ll_mode3:
                map.put("purifyMode", "3");
                ivMode3.setActivated(true);
                tvMode3.setActivated(true);
                llMode3.setActivated(true);
                break;
            case R.id.ll_mode4:
                map.put("purifyMode", "2");
                ivMode4.setActivated(true);
                tvMode4.setActivated(true);
                llMode4.setActivated(true);
                break;
            default:
                break;
        }
        return map;
    }

    /**
     * Opens the purify mode bottom sheet. The mode views are stored in activity fields because
     * sendMode and the confirm check read them from there, and params is replaced by a fresh map
     * on each opening.
     */
    private void showSelectMode() {
        BaseDialog mBaseDialog = new BaseDialog(mContext, R.layout.layout_device_info_jtts01_base_dialog);
        mBaseDialog.show();
        mBaseDialog.getWindow().setWindowAnimations(2132018446);
        mBaseDialog.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBaseDialog.setGravity(Gravity.BOTTOM);

        ivMode0 = mBaseDialog.findViewById(R.id.iv_mode0);
        ivMode1 = mBaseDialog.findViewById(R.id.iv_mode1);
        ivMode2 = mBaseDialog.findViewById(R.id.iv_mode2);
        ivMode3 = mBaseDialog.findViewById(R.id.iv_mode3);
        ivMode4 = mBaseDialog.findViewById(R.id.iv_mode4);
        tvMode0 = mBaseDialog.findViewById(R.id.tv_mode0);
        tvMode1 = mBaseDialog.findViewById(R.id.tv_mode1);
        tvMode2 = mBaseDialog.findViewById(R.id.tv_mode2);
        tvMode3 = mBaseDialog.findViewById(R.id.tv_mode3);
        tvMode4 = mBaseDialog.findViewById(R.id.tv_mode4);
        llMode0 = mBaseDialog.findViewById(R.id.ll_mode0);
        llMode1 = mBaseDialog.findViewById(R.id.ll_mode1);
        llMode2 = mBaseDialog.findViewById(R.id.ll_mode2);
        llMode3 = mBaseDialog.findViewById(R.id.ll_mode3);
        llMode4 = mBaseDialog.findViewById(R.id.ll_mode4);
        params = new HashMap<>();
        if ("1".equals(mEntity.purifyMode)) {
            params.put("purifyMode", "1");
            ivMode1.setActivated(true);
            tvMode1.setActivated(true);
            llMode1.setActivated(true);
        } else if ("2".equals(mEntity.purifyMode)) {
            params.put("purifyMode", "2");
            ivMode4.setActivated(true);
            tvMode4.setActivated(true);
            llMode4.setActivated(true);
        } else if ("3".equals(mEntity.purifyMode)) {
            params.put("purifyMode", "3");
            ivMode3.setActivated(true);
            tvMode3.setActivated(true);
            llMode3.setActivated(true);
        } else if ("4".equals(mEntity.purifyMode)) {
            params.put("purifyMode", "4");
            ivMode2.setActivated(true);
            tvMode2.setActivated(true);
            llMode2.setActivated(true);
        } else if ("5".equals(mEntity.purifyMode) || "0".equals(mEntity.purifyMode)) {
            params.put("purifyMode", "5");
            ivMode0.setActivated(true);
            tvMode0.setActivated(true);
            llMode0.setActivated(true);
        } else {
            ivMode0.setActivated(false);
            tvMode0.setActivated(false);
            llMode0.setActivated(false);
            ivMode1.setActivated(false);
            tvMode1.setActivated(false);
            llMode1.setActivated(false);
            ivMode2.setActivated(false);
            tvMode2.setActivated(false);
            llMode2.setActivated(false);
            ivMode3.setActivated(false);
            tvMode3.setActivated(false);
            llMode3.setActivated(false);
            ivMode4.setActivated(false);
            tvMode4.setActivated(false);
            llMode4.setActivated(false);
        }
        mBaseDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The check reads the activation state, not params, so a tap is required only when
                // nothing was preselected.
                if (!DeviceInfoJTTS01Activity.getLlMode0(DeviceInfoJTTS01Activity.this).isActivated() && !DeviceInfoJTTS01Activity.getLlMode1(DeviceInfoJTTS01Activity.this).isActivated() &&
                        !getLlMode2(DeviceInfoJTTS01Activity.this).isActivated() && !getLlMode3(DeviceInfoJTTS01Activity.this).isActivated() &&
                        !getLlMode4(DeviceInfoJTTS01Activity.this).isActivated()) {
                    showShortToast("请选择净化模式");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                sendData(deviceId, GsonUtils.toJson(params), "净化模式");
                mBaseDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBaseDialog.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mBaseDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each row tap replaces params with the single-entry map sendMode returns.
        llMode0.setOnClickListener(v -> {
            params = sendMode(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        llMode1.setOnClickListener(v -> {
            params = sendMode(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        llMode2.setOnClickListener(v -> {
            params = sendMode(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        llMode3.setOnClickListener(v -> {
            params = sendMode(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        llMode4.setOnClickListener(v -> {
            params = sendMode(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Disinfect mode sheet. Unlike the purify sheet, the choice lives in a local map that starts
     * empty, and the preselection only lights an icon, so confirming without a tap sends {}. The
     * three tappable areas put 3, 1 and 2 in that order, each clearing the map first.
     */
    private void showSelectModeDisinfect() {
        Map<String, Object> params = new HashMap<>();
        BaseDialog mBaseDialog = new BaseDialog(mContext, R.layout.layout_device_info_jtts01_base_dialog_2);
        mBaseDialog.show();
        mBaseDialog.getWindow().setWindowAnimations(2132018446);
        mBaseDialog.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBaseDialog.setGravity(Gravity.BOTTOM);
        ImageView ivSelectMode0 = mBaseDialog.findViewById(R.id.iv_select_mode0);
        ImageView ivSelectMode1 = mBaseDialog.findViewById(R.id.iv_select_mode1);
        ImageView ivSelectMode2 = mBaseDialog.findViewById(R.id.iv_select_mode2);
        ivSelectMode0.setActivated(false);
        ivSelectMode1.setActivated(false);
        ivSelectMode2.setActivated(false);
        // sterilizeMode 0 lights the auto icon, the same as 3.
        if ("1".equals(mEntity.sterilizeMode)) {
            ivSelectMode1.setActivated(true);
        } else if ("2".equals(mEntity.sterilizeMode)) {
            ivSelectMode2.setActivated(true);
        } else if ("3".equals(mEntity.sterilizeMode) || "0".equals(mEntity.sterilizeMode)) {
            ivSelectMode0.setActivated(true);
        }
        mBaseDialog.findViewById(R.id.view_device_info_jtts01).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                params.clear();
                params.put("sterilizeMode", "3");
                ivSelectMode0.setActivated(true);
                ivSelectMode1.setActivated(false);
                ivSelectMode2.setActivated(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBaseDialog.findViewById(R.id.view_device_info_jtts01_2).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                params.clear();
                params.put("sterilizeMode", "1");
                ivSelectMode0.setActivated(false);
                ivSelectMode1.setActivated(true);
                ivSelectMode2.setActivated(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBaseDialog.findViewById(R.id.view_device_info_jtts01_3).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                params.clear();
                params.put("sterilizeMode", "2");
                ivSelectMode0.setActivated(false);
                ivSelectMode1.setActivated(false);
                ivSelectMode2.setActivated(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBaseDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                sendData(deviceId, GsonUtils.toJson(params), "setDisinfectMode");
                mBaseDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBaseDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mBaseDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The popup is built once and kept in popUpPowerMessage; its texts and listeners are set again
     * on each call, so the message follows the current powerStat. powerSwitch calls this only for
     * powerStat 2, 3 or 4, so the final else covers 4, with both sides running.
     */
    private void showPowerPopupWindow() {
        if (popUpPowerMessage == null) {
            popUpPowerMessage = new PopUpHoodMessageGreen(mContext);
            popUpPowerMessage.setPopupGravity(Gravity.CENTER);
            popUpPowerMessage.ivLogo.setVisibility(View.GONE);

        }
        popUpPowerMessage.tvTitle.setText("温馨提示");
        popUpPowerMessage.tvCheck.setText("关机");
        popUpPowerMessage.tvCancel.setVisibility(View.VISIBLE);
        popUpPowerMessage.tvCancel.setText("取消");
        if ("2".equals(mEntity.powerStat)) {
            popUpPowerMessage.tvMessage.setText("当前消毒任务正在进行中，是否继续关机？");
        } else if ("3".equals(mEntity.powerStat)) {
            popUpPowerMessage.tvMessage.setText("当前净化任务正在进行中，是否继续关机？");
        } else {
            popUpPowerMessage.tvMessage.setText("当前净化和消毒任务均在进行中，是否继续关机？");
        }
        popUpPowerMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Confirm sends powerStat 0, the same request powerSwitch sends for an idle
                // device.
                getPopUpPowerMessage(DeviceInfoJTTS01Activity.this).dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("powerStat", "0");
                sendData(getDeviceListBean(DeviceInfoJTTS01Activity.this).deviceId, GsonUtils.toJson(params), "powerStat");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popUpPowerMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getPopUpPowerMessage(DeviceInfoJTTS01Activity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The isShowing check keeps a second tap from showing the popup twice.
        if (!popUpPowerMessage.isShowing()) {
            popUpPowerMessage.showPopupWindow();
        }
    }

    /**
     * Single entry for every registered tap. The bundle is filled before any check, so the more
     * screen receives the current product, datapoints and device. While offline, a tap only
     * records the click and returns.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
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

        // isShowErrorDialog is cleared here; treatError sets it again when it shows the popup.
        isShowErrorDialog = false;

        // In error state, ll_power still powers off, while every other tap only calls treatError
        // to show the error popup again.
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) {
                powerSwitch();
            } else if (view.getId() == R.id.ll_disinfect_icon) {
                treatError();
            } else if (view.getId() == R.id.ll_purify_icon) {
                treatError();
            } else {
                treatError();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.cv_select_mode:
                showSelectMode();
                break;
            case R.id.cv_select_mode_disinfect:
                showSelectModeDisinfect();
                break;
            case R.id.ll_power:
                powerSwitch();
                break;
            // ll_power_on belongs to the power card shown while off or in error; it sends
            // powerStat 1 whatever the current state is.
            case R.id.ll_power_on:
                Map<String, Object> params1 = new HashMap<>();
                params1.put("powerStat", "1");
                sendData(deviceId, GsonUtils.toJson(params1), "openPower");
                break;
            // Switching panels flips isPurify and calls updateUI, which reparses mEntity with the
            // new flag before setView redraws.
            case R.id.ll_purify_icon:
                isPurify = true;
                clPurify.setVisibility(View.VISIBLE);
                clDisinfect.setVisibility(View.GONE);
                ivBottomPurify.setImageResource(R.mipmap.ic_device_info_jtts01_iv_bottom_purify);
                ivBottomDisinfect.setImageResource(R.mipmap.icon_jsst01_disinfect_no);
                updateUI();
                break;
            case R.id.ll_disinfect_icon:
                isPurify = false;
                clPurify.setVisibility(View.GONE);
                clDisinfect.setVisibility(View.VISIBLE);
                ivBottomPurify.setImageResource(R.mipmap.icon_jsst01_purify_no);
                ivBottomDisinfect.setImageResource(R.mipmap.icon_jsst01_disinfect_yes);
                updateUI();
                break;
            // Purify runs when powerStat is 3 or 4. Ending it asks first, and the confirm button
            // then calls the same sendPurifyData that starts purify when idle.
            case R.id.cv_start:
                if ("3".equals(mEntity.powerStat) || "4".equals(mEntity.powerStat)) {
                    PopUpHoodMessageGreen popUpHoodMessageGreen = new PopUpHoodMessageGreen(mContext);
                    popUpHoodMessageGreen.ivLogo.setVisibility(View.GONE);
                    popUpHoodMessageGreen.tvCancel.setVisibility(View.VISIBLE);
                    popUpHoodMessageGreen.tvCancel.setText("取消");
                    popUpHoodMessageGreen.tvCheck.setText("结束");
                    popUpHoodMessageGreen.tvMessage.setText("现在结束，会影响净化效果，是否结束当前任务");
                    popUpHoodMessageGreen.setPopupGravity(Gravity.CENTER);
                    popUpHoodMessageGreen.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            popUpHoodMessageGreen.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    popUpHoodMessageGreen.tvCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            popUpHoodMessageGreen.dismiss();
                            sendPurifyData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    popUpHoodMessageGreen.showPopupWindow();
                } else {
                    sendPurifyData();
                }
                break;
            case R.id.cv_water_add:
                // Adding water toggles: influentMode 1 or 3 stops it by sending 0, and any other
                // value sends 1.
                if ("1".equals(mEntity.influentMode) || "3".equals(mEntity.influentMode)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("influentMode", "0");
                    sendData(deviceId, GsonUtils.toJson(params), "加水");
                    // Cancelling water while pStat is 2 also shows a toast that purifying
                    // continues automatically.
                    if ("2".equals(mEntity.pStat)) {
                        showCustomToast("加水已取消\n净化工作已经\n自动继续");
                    }
                } else if ("2".equals(mEntity.influentMode)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("influentMode", "1");
                    sendData(deviceId, GsonUtils.toJson(params), "加水");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("influentMode", "1");
                    sendData(deviceId, GsonUtils.toJson(params), "加水");
                }
                break;
            case R.id.cv_water_sub:
                // pStat 4 is tested before influentMode, so the drain button then sends 0 and
                // clears isManualWater whatever influentMode holds.
                if ("4".equals(mEntity.pStat)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("influentMode", "0");
                    sendData(deviceId, GsonUtils.toJson(params), "排水");
                    mEntity.isManualWater = false;
                    break;
                }
                // Otherwise the button toggles: influentMode 2 or 4 sends 0, and any other value
                // sends 2 and sets isManualWater to true.
                if ("1".equals(mEntity.influentMode) || "3".equals(mEntity.influentMode)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("influentMode", "2");
                    sendData(deviceId, GsonUtils.toJson(params), "排水");
                    mEntity.isManualWater = true;
                } else if ("2".equals(mEntity.influentMode) || "4".equals(mEntity.influentMode)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("influentMode", "0");
                    sendData(deviceId, GsonUtils.toJson(params), "排水");
                    mEntity.isManualWater = false;
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("influentMode", "2");
                    sendData(deviceId, GsonUtils.toJson(params), "排水");
                    mEntity.isManualWater = true;
                }
                break;
            // Disinfect mirrors cv_start, with powerStat 2 and 4 as its running states and
            // sendDisinfectData as the command.
            case R.id.cv_start_disinfect:
                if ("2".equals(mEntity.powerStat) || "4".equals(mEntity.powerStat)) {
                    PopUpHoodMessageGreen popUpHoodMessageGreen = new PopUpHoodMessageGreen(mContext);
                    popUpHoodMessageGreen.ivLogo.setVisibility(View.GONE);
                    popUpHoodMessageGreen.tvCancel.setVisibility(View.VISIBLE);
                    popUpHoodMessageGreen.tvCancel.setText("取消");
                    popUpHoodMessageGreen.tvCheck.setText("结束");
                    popUpHoodMessageGreen.tvMessage.setText("现在结束，会影响消毒效果，是否结束当前任务");
                    popUpHoodMessageGreen.setPopupGravity(Gravity.CENTER);
                    popUpHoodMessageGreen.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            popUpHoodMessageGreen.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    popUpHoodMessageGreen.tvCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            popUpHoodMessageGreen.dismiss();
                            sendDisinfectData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    popUpHoodMessageGreen.showPopupWindow();
                } else {
                    sendDisinfectData();
                }
                break;
            // Finish card tap: hides the finish panel, cancels the pending countdown and sends at
            // once the end command runnablePurify would send at zero, with the same powerStat
            // mapping.
            case R.id.cv_finish_purify:
                clPurifyFinish.setVisibility(View.GONE);
                clPurify.setVisibility(View.VISIBLE);
                isStartPurify = false;
                if (handlerPurify != null && runnablePurify != null) {
                    handlerPurify.removeCallbacks(runnablePurify);
                }
                // params1 is the variable declared under ll_power_on; switch cases share one
                // scope, so it is reassigned here before use.
                params1 = new HashMap<>();
                mEntity.pLocalStat = "1";
                //待机
                if ("1".equals(mEntity.powerStat)) {
                    params1.put("purifyMode", "0");
                    params1.put("powerStat", "1");
                    sendData(deviceId, GsonUtils.toJson(params1), "start");
                } else if ("2".equals(mEntity.powerStat)) {
                    params1.put("purifyMode", "0");
                    params1.put("powerStat", "2");
                    sendData(deviceId, GsonUtils.toJson(params1), "start");
                } else if ("3".equals(mEntity.powerStat)) {
                    params1.put("purifyMode", "0");
                    params1.put("powerStat", "1");
                    sendData(deviceId, GsonUtils.toJson(params1), "start");
                } else if ("4".equals(mEntity.powerStat)) {
                    params1.put("purifyMode", "0");
                    params1.put("powerStat", "2");
                    sendData(deviceId, GsonUtils.toJson(params1), "start");
                }
                break;
            // Same as the purify finish tap for the disinfect side, using runnableDisinfect's
            // powerStat mapping and cancelling its pending countdown.
            case R.id.cl_disinfect_finish:
                clDisinfectFinish.setVisibility(View.GONE);
                clDisinfect.setVisibility(View.VISIBLE);
                isStartDisinfect = false;
                if (handlerDisinfect != null && runnableDisinfect != null) {
                    handlerDisinfect.removeCallbacks(runnableDisinfect);
                }
                params1 = new HashMap<>();
                mEntity.sLocalStat = "1";
                //待机
                if ("1".equals(mEntity.powerStat)) {
                    params1.put("sterilizeMode", "0");
                    params1.put("powerStat", "1");
                    sendData(deviceId, GsonUtils.toJson(params1), "start");
                } else if ("2".equals(mEntity.powerStat)) {
                    params1.put("sterilizeMode", "0");
                    params1.put("powerStat", "1");
                    sendData(deviceId, GsonUtils.toJson(params1), "start");
                } else if ("3".equals(mEntity.powerStat)) {
                    params1.put("sterilizeMode", "0");
                    params1.put("powerStat", "3");
                    sendData(deviceId, GsonUtils.toJson(params1), "start");
                } else if ("4".equals(mEntity.powerStat)) {
                    //消毒和清洗中，消毒协停
                    params1.put("sterilizeMode", "0");
                    params1.put("powerStat", "3");
                    sendData(deviceId, GsonUtils.toJson(params1), "start");
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows or hides the error popup from mEntity.errCode. An empty or 0 code hides both warning
     * popups and returns false. Any other code sets up the view-details button, shows the popup if
     * it isn't already showing, and returns true.
     */
    private boolean treatError() {
        if (TextUtils.isEmpty(mEntity.errCode) || "0".equals(mEntity.errCode)) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        if (!"0".equals(mEntity.errCode)) {
            mWarningOtherPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mWarningOtherPopUp_green.dismiss();
                    // View details opens this screen only when another activity is on top, so
                    // tapping it while here just dismisses the popup.
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoJTTS01Activity)) {
                        readyGo(DeviceInfoJTTS01Activity.class);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (!mWarningOtherPopUp_green.isShowing()) {
                isShowErrorDialog = true;
                mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);

                // In the background the popup is attached to the content view of whichever
                // activity is on top, so it still appears over that screen.
                if (SysUtils.isForeground(this)) {
                    mWarningOtherPopUp_green.showPopupWindow();
                } else {
                    mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }
        }
        return true;
    }

    /**
     * Appends one step: a 40 dp icon to llIv and a 40 dp label to llTv, then for positions 0 and 1
     * a connector bar and a matching spacer. The icon compares position with mPosition or
     * mPositionDisinfect: lower is done, equal is running with a rotation, higher is waiting. With
     * three routines, the icon row reads icon, bar, icon, bar, icon.
     */
    private void newView(String title, int position, LinearLayout llIv, LinearLayout llTv) {
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        ViewGroup.LayoutParams iv = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The MATCH_PARENT and WRAP_CONTENT sizes from the constructor are overwritten to a fixed
        // 40 dp square.
        iv.height = SysUtils.dp2px(40);
        iv.width = SysUtils.dp2px(40);
        imageView.setLayoutParams(iv);
        if (isPurify) {
            if (mPosition > position) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_ok, imageView);
            } else if (mPosition == position) {
                // Purify only: at step 1 the current icon is the paused one instead of spinning.
                // This happens when either purify runs with influentMode not 0 and pLocalStat not
                // 1, or pLocalStat is 1 or 2 or pStat is 2 while influentMode is 1 or 2. Example:
                // powerStat 3, influentMode 2, pLocalStat 0 and mPosition 1 give the time-out
                // icon.
                if (((("3".equals(mEntity.powerStat) || "4".equals(mEntity.powerStat)) && !"0".equals(mEntity.influentMode) && !"1".equals(mEntity.pLocalStat)) || (("2".equals(mEntity.pLocalStat) || "1".equals(mEntity.pLocalStat) || "2".equals(mEntity.pStat)) && ("1".equals(mEntity.influentMode) || "2".equals(mEntity.influentMode)))) && mPosition == 1) {
                    GlideUtils.loadUrl(mContext, R.drawable.icon_green_time_out, imageView);
                } else {
                    GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
                    imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));
                }
            } else {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_wait, imageView);
            }
        } else {
            if (mPositionDisinfect > position) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_ok, imageView);
            } else if (mPositionDisinfect == position) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
                imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));
            } else {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_wait, imageView);
            }
        }
        // The 12 dp padding shrinks the drawn image inside the 40 dp box; the connector margins
        // below overlap into this padding.
        imageView.setPadding(SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12));
        llIv.addView(imageView);

        TextView textView = new TextView(mContext);
        textView.setText(title);
        textView.setTextSize(14);
        ViewGroup.LayoutParams tv = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.height = SysUtils.dp2px(40);
        tv.width = SysUtils.dp2px(40);
        textView.setLayoutParams(tv);
        textView.setGravity(Gravity.CENTER);
        llTv.addView(textView);

        // Connectors follow only positions 0 and 1, so the row ends on an icon. The bar has weight
        // 1 and zero width so it fills the gap. Margins of -13 dp after done steps, or -12 dp
        // otherwise, overlap the neighbouring icons' padding, and done links use the theme color.
        if (2 > position) {
            View view = new View(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParams.height = SysUtils.dp2px(4);
            layoutParams.width = SysUtils.dp2px(0);
            if (isPurify) {
                if (mPosition > position) {
                    layoutParams.setMargins(SysUtils.dp2px(-13), 0, SysUtils.dp2px(-13), 0);
                } else {
                    layoutParams.setMargins(SysUtils.dp2px(-12), 0, SysUtils.dp2px(-12), 0);
                }
            } else {
                if (mPositionDisinfect > position) {
                    layoutParams.setMargins(SysUtils.dp2px(-13), 0, SysUtils.dp2px(-13), 0);
                } else {
                    layoutParams.setMargins(SysUtils.dp2px(-12), 0, SysUtils.dp2px(-12), 0);
                }
            }
            view.setLayoutParams(layoutParams);
            if (isPurify) {
                if (mPosition > position) {
                    view.setBackgroundColor(getResources().getColor(R.color.colorAppTheme));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.colorAppThemeTrans));
                }
            } else {
                if (mPositionDisinfect > position) {
                    view.setBackgroundColor(getResources().getColor(R.color.colorAppTheme));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.colorAppThemeTrans));
                }
            }
            llIv.addView(view);

            // The transparent spacer takes the same weight in the label row, so each label stays
            // under its icon.
            View view1 = new View(mContext);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParams1.height = SysUtils.dp2px(4);
            layoutParams1.width = SysUtils.dp2px(0);
            layoutParams1.setMargins(SysUtils.dp2px(-1), 0, SysUtils.dp2px(-1), 0);
            view1.setLayoutParams(layoutParams1);
            view1.setBackgroundColor(getResources().getColor(R.color.transparent));
            llTv.addView(view1);
        }
    }

    LinearLayout llBottom;

    View viewTop;

    ImageView ivMore, ivMoreDisinfect;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // deviceId is cleared because it is static and would otherwise carry over to the next
        // screen; only the instance that set it last clears it.
        if (deviceIdOwner == this) {
            deviceId = null;
            deviceIdOwner = null;
        }
        // Removing pending posts keeps a running countdown from sending an end command after the
        // screen is gone.
        if (handlerPurify != null && runnablePurify != null) {
            handlerPurify.removeCallbacks(runnablePurify);
        }
        if (handlerDisinfect != null && runnableDisinfect != null) {
            handlerDisinfect.removeCallbacks(runnableDisinfect);
        }
    }

    /**
     * Main refresh, called on resume, on a panel switch and on data events. It settles isOnline,
     * stops when there are no datapoints, and parses mEntity for the current panel. It then picks
     * one of four layouts: offline, powered off, error, or the normal panel drawn by setView.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // Events can arrive after the activity has finished; this return keeps them from touching
        // its views.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Online means status 1. The pushed deviceStatus is used when present, otherwise the list
        // bean from the intent; virtual devices are always online.
        if (!isVirtual) {
            if (deviceStatus == null) {
                isOnline = deviceListBean.status == 1;
            } else {
                isOnline = deviceStatus.status == 1;
            }
        } else {
            isOnline = true;
        }


        // With no datapoints yet, nothing is parsed and the views keep their previous state.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }

        mEntity.setData(dataPointList, isPurify);
        foodView.setEntity(mEntity, isOnline);

        if (isOnline) {
            //powerStat：1空闲，2消毒中，3净化中，4净化和消毒同时进行
            if ("1".equals(mEntity.powerStat)) {
                tvBottomPurify.setText("空闲中");
                tvBottomDisinfect.setText("空闲中");
            } else if ("2".equals(mEntity.powerStat)) {
                tvBottomPurify.setText("空闲中");
                tvBottomDisinfect.setText("工作中");
            } else if ("3".equals(mEntity.powerStat)) {
                tvBottomPurify.setText("工作中");
                tvBottomDisinfect.setText("空闲中");
            } else if ("4".equals(mEntity.powerStat)) {
                tvBottomPurify.setText("工作中");
                tvBottomDisinfect.setText("工作中");
            } else {
                tvBottomPurify.setText("空闲中");
                tvBottomDisinfect.setText("空闲中");
            }

            if (isPurify) {
                ivBottomPurify.setImageResource(R.mipmap.ic_device_info_jtts01_iv_bottom_purify);
                ivBottomDisinfect.setImageResource(R.mipmap.icon_jsst01_disinfect_no);
            } else {
                ivBottomPurify.setImageResource(R.mipmap.icon_jsst01_purify_no);
                ivBottomDisinfect.setImageResource(R.mipmap.icon_jsst01_disinfect_yes);
            }
            // treatError runs on every online refresh, so the error popup opens and closes with
            // errCode even while powered off.
            treatError();

            //设备上电
            if (!"0".equals(mEntity.powerStat)) {
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                //设备是故障状态
                if (mEntity.isError) {
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                    treatError();
                    tvErrorHint.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    clPurify.setVisibility(View.GONE);
                    clDisinfect.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    clPurifyFinish.setVisibility(View.GONE);
                    clDisinfectFinish.setVisibility(View.GONE);
                    cvPower.setVisibility(View.VISIBLE);
                    ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                } else {
                    tvErrorHint.setVisibility(View.GONE);
                    // An early return inside setView ends only setView, so the mode and water
                    // labels below still update.
                    setView();
                    setPurify();
                    setDisinfect();
                    setWaterButton();
                }
            } else {
                clPurify.setVisibility(View.GONE);
                clDisinfect.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
                clPurifyFinish.setVisibility(View.GONE);
                clDisinfectFinish.setVisibility(View.GONE);
                cvPower.setVisibility(View.VISIBLE);
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
            }
        } else {
            // Offline leaves the panels as they were and only darkens the header and hides the
            // purify background.
            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
            bg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_jtts01;
    }

    /**
     * Starts or stops purify by adding it to or removing it from powerStat. An empty or 0
     * purifyMode becomes 5. powerStat 1 becomes 3 and 2 becomes 4, keeping the mode; 3 becomes 1
     * and 4 becomes 2, with purifyMode overwritten to 0. Example: powerStat 2 with purifyMode 0
     * sends purifyMode 5 and powerStat 4.
     */
    private void sendPurifyData() {
        Map<String, Object> params = new HashMap<>();
        if (mEntity == null || TextUtils.isEmpty(mEntity.purifyMode) || "".equals(mEntity.purifyMode) || "0".equals(mEntity.purifyMode)) {
            params.put("purifyMode", "5");
        } else {
            params.put("purifyMode", mEntity.purifyMode);
        }
        // pLocalStat is set even when powerStat is 0 or unknown and nothing is sent.
        mEntity.pLocalStat = "1";
        //待机
        if ("1".equals(mEntity.powerStat)) {
            params.put("powerStat", "3");
            sendData(deviceId, GsonUtils.toJson(params), "start");
        } else if ("2".equals(mEntity.powerStat)) {
            params.put("powerStat", "4");
            sendData(deviceId, GsonUtils.toJson(params), "start");
        } else if ("3".equals(mEntity.powerStat)) {
            params.put("purifyMode", "0");
            params.put("powerStat", "1");
            sendData(deviceId, GsonUtils.toJson(params), "start");
        } else if ("4".equals(mEntity.powerStat)) {
            params.put("purifyMode", "0");
            params.put("powerStat", "2");
            sendData(deviceId, GsonUtils.toJson(params), "start");
        }
    }

    /**
     * Disinfect counterpart: a null or 0 sterilizeMode becomes 3. powerStat 1 becomes 2 and 3
     * becomes 4, keeping the mode; 2 becomes 1 and 4 becomes 3, with sterilizeMode 0. Example:
     * powerStat 3 with sterilizeMode 1 sends sterilizeMode 1 and powerStat 4.
     */
    private void sendDisinfectData() {
        //如果未设置过消毒模式，发送自动消毒
        Map<String, Object> params = new HashMap<>();
        if (mEntity == null || mEntity.sterilizeMode == null || "0".equals(mEntity.sterilizeMode)) {
            params.put("sterilizeMode", "3");
        } else {
            if (mEntity == null) {
                params.put("sterilizeMode", "3");
            } else {
                params.put("sterilizeMode", mEntity.sterilizeMode);
            }
        }
        mEntity.sLocalStat = "1";
        //待机
        if ("1".equals(mEntity.powerStat)) {
            params.put("powerStat", "2");
            sendData(deviceId, GsonUtils.toJson(params), "start");
        } else if ("2".equals(mEntity.powerStat)) {
            params.put("sterilizeMode", "0");
            params.put("powerStat", "1");
            sendData(deviceId, GsonUtils.toJson(params), "start");
        } else if ("3".equals(mEntity.powerStat)) {
            params.put("powerStat", "4");
            sendData(deviceId, GsonUtils.toJson(params), "start");
        } else if ("4".equals(mEntity.powerStat)) {
            params.put("sterilizeMode", "0");
            params.put("powerStat", "3");
            sendData(deviceId, GsonUtils.toJson(params), "start");
        }
    }

    /**
     * Handles pushes for this device only, compared against deviceListBean.deviceId. A status
     * change calls getDeviceDataType. A datapoint push goes to changeDataPointList unless its
     * items hold only the clock key. Any exception from casts or comparisons is logged and
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // If the items fail to parse as a map, the exception is logged and the
                            // push is still applied below.
                            HashMap<String, String> map = GsonUtils.fromJson(((AliPushDeviceDataPoint) eventBusEntity.data).items.toString(), HashMap.class);
                            // A push whose only item is clock returns here before
                            // changeDataPointList.
                            if (map.size() == 1 && map.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        // Only the rename tag is kept; onResume applies the name to the title and nickname.
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventBusEntity.data;
        }
    }

    /**
     * Sets the title from the device's show name, else from the product name, and a rename takes
     * precedence over both. A device listed with status other than 1 calls getDeviceDataType,
     * while an online one redraws at once; getDeviceData is called in both cases.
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
     * Applies a temporary datapoint refresh. The Vcoo_Event_Points_Refresh tag is accepted for any
     * device; otherwise the event's deviceId must match this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventBusEntity) {
        if ("Vcoo_Event_Points_Refresh".equals(eventBusEntity.tag) || (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(deviceListBean.deviceId))) {
            if (eventBusEntity.isTempRefresh) {
                // The list is filled in place from a clone of the event's data, so dataPointList
                // stays the same object and later additions or removals on the event's list don't
                // reach it. When both are already the same list, nothing is copied.
                if (dataPointList == eventBusEntity.data) {
                    dataPointList = eventBusEntity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection) eventBusEntity.data.clone());
                }
                updateUI();
            }
        }
    }
}
