/*
 * Shows the live state of one dishwasher and sends the user's commands to it. Device info and
 * product data come in through the intent, and data-point pushes come in through EventBus
 * handlers. Those handlers pass the points to changeDataPointList or copy them into the inherited
 * dataPointList; updateUI then parses the list into mDishWashEntity and switches between the
 * powered-off, error, reservation, working and finished layouts. Every tap goes to onViewClicked,
 * which builds a small map of point codes to string values and passes it as JSON to the inherited
 * sendData, addressed by deviceListBean.deviceId. initView must run before initData and updateUI,
 * because it looks up every view and creates the entity and popups they use.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.washdish.VcooPointCodeA6;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectCleanOrderingPopup;
import cn.aldevia.vatti.dialog.vcoo.SelectCleanProgramPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA6ViewV2;
import cn.aldevia.vatti.widget.viewpager.VerticalPageTransformer;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Most fields below are views looked up once in initView. The private fields after them hold the
 * screen's own state, which survives across repeated updateUI calls. That state covers the finish
 * countdown, the warning banner, the current wash step and the reusable popups.
 */
public class DeviceInfoDishWasherA6ForVcooActivityV2 extends BaseDeviceInfoActivity {



    /**
     * Custom drawing view. updateUI and showSelectCleanProgram pass it the parsed entity, and
     * updateUI reads its isFinish flag to choose between the working layout and the finished
     * layout.
     */
    DishWasherA6ViewV2 dishWasherView;

    TextView tvBack;

    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;

    ImageView ivCleanProgram;
    TextView tvClean;
    TextView tvCleanProgram;
    ImageView ivArrowRightClean;
    CardView cvCleanProgram;

    ImageView ivOrder;
    TextView tvItem;
    TextView tvRight1;
    ImageView ivArrowRightOrder;
    CardView cvOrder;

    ImageView ivBottomLeft;
    TextView tvBottomLeft;
    LinearLayout clBottomLeft;
    View viewBottomLine;
    ImageView ivBottomRight;
    TextView tvBottomRight;
    LinearLayout clBottomRight;
    CardView cvBottom;

    ConstraintLayout clTop;
    ConstraintLayout clWorking;
    ConstraintLayout llMain;
    View viewTop;
    ConstraintLayout bg;
    LinearLayout llPower;

    ImageView ivCancelOrdering;
    TextView tvCancelOrdering;
    LinearLayout llOrdering;

    TextView tvBottomHint;
    TextView tvDeviceStatus;


    CardView cvDryStatusHint;

    LinearLayout llIv;
    LinearLayout llTv;

    CardView cdWork;
    TextView tvErrorHint;
    View bg1;
    View bg2;

    CircleImageView ivGif;
    TextView tvDrtStatusHint;
    TextView tvDryStatusCloseHint;
    TextView tvWaterCost;
    Guideline guideline1;
    TextView tvKwCost;
    CardView cvCost;
    TextView tvCountDown;
    CardView cvFinishCountDown;
    ConstraintLayout clWorkingFinish;

    ConstraintLayout clWarning;
    VerticalViewPager viewpager;
    ImageView imageView2;
    ImageView ivCloseWarning;
    MagicIndicator magicIndicator;
    Banner banner;
    ImageView ivDeviceInfoH5;

    /**
     * Whole seconds left on the finish countdown. onTick writes it and also renders it into the
     * "好的(Ns)" button label.
     */
    private int curFinishCountDownTime = 0;
    /**
     * Becomes true on the first tick of finishCountDown and false again in onFinish. updateUI
     * checks it so that repeated refreshes in the finished state do not restart the countdown from
     * the beginning.
     */
    private boolean isStartCountDown = false;
    /**
     * Guard around rebuilding the step icon row in updateUI. While it is set, a nested refresh
     * skips the rebuild instead of adding a second row of step views.
     */
    private boolean isRefreshing = false;
    /**
     * Set when the user closes the salt/rinse-aid banner. treatSaltAndPolishes keeps the banner
     * hidden while this is set, until the list of hints changes or both supplies are reported as
     * enough.
     */
    private boolean isCloseWarning = false;
    /**
     * The hint list shown the last time, kept so the next call can tell whether the set of
     * warnings changed. The comparison is done on the Gson JSON of both lists, so order matters:
     * polish hint first, then salt.
     */
    private final ArrayList<String> allTopHints = new ArrayList<>();

    /**
     * Target device for every command and the filter for incoming events. It is parsed from the
     * intent JSON, or built with deviceId "0" for a virtual device. Most handlers dereference it
     * without a null check.
     */
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Parsed device state. updateUI refills it through setData, and showSelectCleanProgram also
     * writes the chosen modes into it directly so the UI reflects the choice before the device
     * answers.
     */
    private DevicePointsDishWashA6EntityV2 mDishWashEntity;

    private SelectCleanProgramPopup selectCleanProgramPopup;
    private SelectCleanOrderingPopup selectCleanOrderingPopup;
    private NormalMsgDialog workingShutDownDialog;
    private NormalMsgDialog isDoorOpen;
    private CountDownTimer finishCountDown;
    /**
     * Code of the routine step currently running. newView compares it with each step's code to
     * decide between done, current and waiting icons. It stays 0 when no step has matched yet.
     */
    private int mDishModePosition;
    private BaseBannerAdapter baseBannerAdapter;

    /**
     * Name received from a rename event. onResume uses it to override the title and writes it into
     * deviceListBean.nickname; it is also passed on to the "more" screen.
     */
    private String changeName;

    /**
     * No presenter is used here; reads and writes go through inherited helpers such as sendData,
     * getDeviceData and getDeviceDataType.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_dish_washer_a6;
    }

    /**
     * Sets the powered-off look as the starting layout: power-on button, no start button, program
     * and reservation cards hidden. A virtual device already has canned data from initView, so it
     * is drawn straight away instead of waiting for a fetch in onResume.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
        ivBottomLeft.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_left);
        tvBottomLeft.setText("开机");
        clBottomRight.setVisibility(View.GONE);
        bg.setVisibility(View.GONE);
        cvCleanProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        tvDeviceStatus.setVisibility(View.GONE);

        //顶部透明

        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        //设置返回,更多图标
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
    }

    /**
     * Status bar variant with dark text and a white navigation bar. updateUI calls it when the
     * device is on and not in reservation, alongside the white back and more icons.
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
    public void initView() {
        dishWasherView = findViewById(R.id.dishWasherView);
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        spvIsOnline = findViewById(R.id.spvIsOnline);
        tvRight = findViewById(R.id.tvRight);
        ivCleanProgram = findViewById(R.id.ivCleanProgram);
        tvClean = findViewById(R.id.tvClean);
        tvCleanProgram = findViewById(R.id.tvCleanProgram);
        ivArrowRightClean = findViewById(R.id.ivArrowRightClean);
        cvCleanProgram = findViewById(R.id.cvCleanProgram);
        ivOrder = findViewById(R.id.ivOrder);
        tvItem = findViewById(R.id.tvItem);
        tvRight1 = findViewById(R.id.tvRight1);
        ivArrowRightOrder = findViewById(R.id.ivArrowRightOrder);
        cvOrder = findViewById(R.id.cvOrder);
        ivBottomLeft = findViewById(R.id.ivBottomLeft);
        tvBottomLeft = findViewById(R.id.tvBottomLeft);
        clBottomLeft = findViewById(R.id.clBottomLeft);
        viewBottomLine = findViewById(R.id.viewBottomLine);
        ivBottomRight = findViewById(R.id.ivBottomRight);
        tvBottomRight = findViewById(R.id.tvBottomRight);
        clBottomRight = findViewById(R.id.clBottomRight);
        cvBottom = findViewById(R.id.cvBottom);
        clTop = findViewById(R.id.clTop);
        clWorking = findViewById(R.id.clWorking);
        llMain = findViewById(R.id.llMain);
        viewTop = findViewById(R.id.viewTop);
        bg = findViewById(R.id.bg);
        llPower = findViewById(R.id.llPower);
        ivCancelOrdering = findViewById(R.id.ivCancelOrdering);
        tvCancelOrdering = findViewById(R.id.tvCancelOrdering);
        llOrdering = findViewById(R.id.ll_ordering);
        tvBottomHint = findViewById(R.id.tvBottomHint);
        tvDeviceStatus = findViewById(R.id.tvDeviceStatus);
        cvDryStatusHint = findViewById(R.id.cvDryStatusHint);
        llIv = findViewById(R.id.llIv);
        llTv = findViewById(R.id.llTv);
        cdWork = findViewById(R.id.cdWork);
        tvErrorHint = findViewById(R.id.tvErrorHint);
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        ivGif = findViewById(R.id.iv_gif);
        tvDrtStatusHint = findViewById(R.id.tvDrtStatusHint);
        tvDryStatusCloseHint = findViewById(R.id.tvDryStatusCloseHint);
        tvWaterCost = findViewById(R.id.tvWaterCost);
        guideline1 = findViewById(R.id.guideline1);
        tvKwCost = findViewById(R.id.tvKwCost);
        cvCost = findViewById(R.id.cvCost);
        tvCountDown = findViewById(R.id.tvCountDown);
        cvFinishCountDown = findViewById(R.id.cvFinishCountDown);
        clWorkingFinish = findViewById(R.id.clWorkingFinish);
        clWarning = findViewById(R.id.clWarning);
        viewpager = findViewById(R.id.viewpager);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.ivCloseWarning);
        magicIndicator = findViewById(R.id.magicIndicator);
        banner = findViewById(R.id.banner);
        ivDeviceInfoH5 = findViewById(R.id.ivDeviceInfoH5);
        // All clickable controls share onViewClicked, which dispatches on the view id.
        findViewById(R.id.cvCleanProgram).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvOrder).setOnClickListener(this::onViewClicked);
        findViewById(R.id.clBottomLeft).setOnClickListener(this::onViewClicked);
        findViewById(R.id.clBottomRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_ordering).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvDryStatusCloseHint).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvCountDown).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivCloseWarning).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivDeviceInfoH5).setOnClickListener(this::onViewClicked);
        Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The device arrives as a Gson JSON string. When the extra is missing or empty,
        // deviceListBean stays null here and is only filled for virtual devices below.
        String deviceListbeanStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListbeanStr)) {
            deviceListBean = GsonUtils.fromJson(deviceListbeanStr, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // One entity instance lives for the whole screen; later data is parsed into it again
        // rather than replacing it.
        mDishWashEntity = new DevicePointsDishWashA6EntityV2();
        //虚拟产品不走更新dataPointList，手动set
        if (isVirtual) {
            // A virtual device has no cloud data, so it is marked online, filled with canned
            // points from VcooPointCodeA6, and given a placeholder bean with deviceId "0" and the
            // product key from the intent. This relies on productEntity being present in the
            // intent, and the product web page button is hidden.
            isOnline = true;
            mDishWashEntity.setData(VcooPointCodeA6.setVirtualData());
            dataPointList = mDishWashEntity.dataPointList;
            dishWasherView.setDishWashA6Entity(mDishWashEntity, isOnline);

            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;

            ivDeviceInfoH5.setVisibility(View.GONE);
        }

        // Popups and dialogs are created once and reused. Their confirm buttons get a new click
        // listener each time they are shown, which replaces the old one, so only the latest
        // closure runs.
        selectCleanProgramPopup = new SelectCleanProgramPopup(mContext);
        selectCleanOrderingPopup = new SelectCleanOrderingPopup(mContext);
        workingShutDownDialog = new NormalMsgDialog(mContext);
        isDoorOpen = new NormalMsgDialog(mContext);
        // Hands the GIF view and the error pager widgets to the dishwasher view, which drives them
        // from the entity it receives later.
        dishWasherView.setGif(ivGif);
        dishWasherView.setErrorVp(magicIndicator, tvErrorHint, banner);
    }

    /**
     * 是否开门
     */
    private boolean checkIsDoorOpen() {
        // Returns true while the entity reports the door open and shows a one-button notice if one
        // is not already up. When the door is closed, it dismisses any notice left open.
        // onViewClicked uses true to block starting a program. The entity is only as fresh as the
        // last setData, since this method reads mDishWashEntity and does not reparse the points.
        if (mDishWashEntity.isOpenDoor) {
            if (!isDoorOpen.isShowing()) {
                isDoorOpen.tvTitle.setText("温馨提示");
                isDoorOpen.tvContent.setText("启动前，请先关闭洗碗机门");
                isDoorOpen.tvLeft.setVisibility(View.GONE);
                isDoorOpen.tvRight.setText("好的");
                isDoorOpen.tvRight.setOnClickListener(v -> {
                    isDoorOpen.dismiss();
                });
                isDoorOpen.setPopupGravity(Gravity.CENTER);
                isDoorOpen.showPopupWindow();
            }
            return true;
        } else {
            if (isDoorOpen != null && isDoorOpen.isShowing()) {
                isDoorOpen.dismiss();
            }
            return false;
        }
    }

    /**
     * 获取当前洗涤模式
     */
    private WashModeA6 checkWashMode() {
        // Builds the program label from the main and attached modes. Main modes 1, 7 and 8 never
        // show an attachment: for example, main 2 with attachment 3 reads "<main> + <attach>",
        // while main 7 with attachment 3 reads "<main>" only.
        WashModeA6 mode = WashModeA6.findMode(mDishWashEntity.mRunMainMode);
        String str = mode.name;

        if (mode.code != 1 && mode.code != 7 && mode.code != 8) {
            WashModeA6.AttachMode additionalFunctionMode = WashModeA6.AttachMode.findMode(mDishWashEntity.mRunAttachMode);
            if (additionalFunctionMode != null)
                str = mode.name + " + " + additionalFunctionMode.name;
        }

        tvCleanProgram.setText(str);

        // These checks only hide the reservation card, for main modes 7 and 8 or any attachment
        // above 0. Making it visible again is left to the callers.
        if (mDishWashEntity.mRunMainMode == 7 || mDishWashEntity.mRunMainMode == 8) {
            cvOrder.setVisibility(View.GONE);
        }
        if (mDishWashEntity.mRunAttachMode > 0) {
            cvOrder.setVisibility(View.GONE);
        }
        return mode;
    }

    //gif、文字
    private void newView(WashModeA6.Routine[] washModeA6s, int i) {
        // Adds one step to two parallel rows: a 40dp icon in llIv and a 40dp label in llTv. For
        // example, with mDishModePosition 3 and step codes 1, 2, 3 and 5, steps 1 and 2 get the
        // done icon. Step 3 gets the error, pause or spinning running icon, and step 5 gets the
        // waiting icon.
        final ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = SysUtils.dp2px(40);
        layoutParams.width = SysUtils.dp2px(40);
        imageView.setLayoutParams(layoutParams);

        if (mDishModePosition > washModeA6s[i].code) {
            GlideUtils.loadUrl(mContext, R.drawable.icon_green_ok, imageView);
        } else if (mDishModePosition == washModeA6s[i].code) {
            // Priority for the current step: an error wins over pause, and pause covers both an
            // open door and device state 4. Only the plain running case gets the rotate animation,
            // which updateUI clears before the rows are rebuilt.
            if (mDishWashEntity.isError) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_red_error_run, imageView);
            } else if (mDishWashEntity.isOpenDoor || mDishWashEntity.mDeviceState == 4) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_red_pause, imageView);
            } else {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
                imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));
            }
        } else {// 当没有进入任何模式时，mDishModePosition为0，所以是小于washModeA6s[i].code的
            // A program with a single step has no earlier step to finish first, so it is drawn as
            // running even before the device reports it.
            if (washModeA6s.length == 1) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
                imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));
            } else {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_wait, imageView);
            }
        }
        // The 12dp padding shrinks the drawable inside the 40dp box.
        imageView.setPadding(SysUtils.dp2px(12),
                SysUtils.dp2px(12),
                SysUtils.dp2px(12),
                SysUtils.dp2px(12));
        llIv.addView(imageView);
        final TextView textView = new TextView(mContext);
        textView.setText(washModeA6s[i].name);
        textView.setTextSize(14);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.height = SysUtils.dp2px(40);
        layoutParams1.width = SysUtils.dp2px(40);
        textView.setLayoutParams(layoutParams1);
        textView.setGravity(Gravity.CENTER);
        llTv.addView(textView);

        // A connector follows every step except the last. It uses weight 1 with width 0 so
        // connectors share the free width equally. A transparent spacer with the same weight goes
        // into the label row so each label stays under its icon.
        if (washModeA6s.length - 1 > i) {
            View view = new View(mContext);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1
            );
            layoutParams2.height = SysUtils.dp2px(4);
            layoutParams2.width = SysUtils.dp2px(0);
            // The negative margins pull the bar under the neighbouring icons so it touches them. A
            // finished segment reaches 1dp further and is drawn in the theme color; the rest use
            // the translucent theme color.
            if (mDishModePosition > washModeA6s[i].code) {
                layoutParams2.setMargins(SysUtils.dp2px(-13), 0, SysUtils.dp2px(-13),
                        0);
            } else {
                layoutParams2.setMargins(SysUtils.dp2px(-12), 0, SysUtils.dp2px(-12),
                        0);
            }
            view.setLayoutParams(layoutParams2);
            if (mDishModePosition > washModeA6s[i].code) {
                view.setBackgroundColor(getResources().getColor(R.color.colorAppTheme));
            } else {
                view.setBackgroundColor(getResources().getColor(R.color.colorAppThemeTrans));
            }
            llIv.addView(view);

            View view1 = new View(mContext);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1
            );
            layoutParams3.height = SysUtils.dp2px(4);
            layoutParams3.width = SysUtils.dp2px(0);
            layoutParams3.setMargins(SysUtils.dp2px(-1), 0, SysUtils.dp2px(-1), 0);
            view1.setLayoutParams(layoutParams3);
            view1.setBackgroundColor(Color.TRANSPARENT);
            llTv.addView(view1);
        }
    }

    private void powerSwitch() {
        Map<String, String> map = new HashMap<>();
        //如果当前是开机状态，关机
        if (mDishWashEntity.isPower) {
            // Powering off sends dev_statu 1 and powerStat 0, and adds func_step 1 only when the
            // running step is 0. The third argument "powerStat" is passed through to sendData.
            map.put("dev_statu", "1");
            map.put("powerStat", "0");
            if (mDishWashEntity.mRunningStep == 0) {
                map.put("func_step", "1");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
        } else {
            // Powering on sends dev_statu 2 with powerStat 1.
            map.put("dev_statu", "2");
            map.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
        }
    }

    private void showSelectCleanOrdering() {
        // Syncs the program popup with the device's current modes only to read its main choice. A
        // value of -1 means no program is selected, so the reservation is refused with a toast
        // before the time picker opens.
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        byte currentSelectModel = selectCleanProgramPopup.mMainChoose;
        if (currentSelectModel == (byte) -1) {
            ToastUtils.INSTANCE.showToast(getContext(), "请选择洗涤程序再进行预约");
            return;
        }
        selectCleanOrderingPopup.setMainMode(currentSelectModel);
        selectCleanOrderingPopup.setPopupGravity(Gravity.BOTTOM);
        selectCleanOrderingPopup.showPopupWindow();
        selectCleanOrderingPopup.tvSure.setOnClickListener(v -> {

            Map<String, String> map = new HashMap<>();
            // The reservation time puts the hour into the second byte and sets the top bit. For
            // example, orderHour 3 gives the bits 0x80000300, which are sent as a decimal string.
            // The program code is sent along as switch_func, with func_mode fixed at "8".
            map.put("order_time", (selectCleanOrderingPopup.orderHour << 8 | 0x80000000) + "");
            map.put("dev_statu", "3");
            map.put("switch_func", selectCleanProgramPopup.mMainChoose + "");
            map.put("func_mode", "8");
            // For a virtual device, the remaining time and first step are written directly because
            // no device will report them. The time is taken from WashMode rather than WashModeA6
            // and sent as a plain parsed number.
            if (isVirtual) {
                String timeStr = WashMode.findMode(selectCleanProgramPopup.mMainChoose).getTime();
                map.put("Remaining_Time", Integer.parseInt(timeStr) + "");
                map.put("func_step", "1");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "showSelectCleanOrdering");
            selectCleanOrderingPopup.dismiss();
        });
    }

    private void showSelectCleanProgram() {
        selectCleanProgramPopup.setPopupGravity(Gravity.BOTTOM);
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        selectCleanProgramPopup.showPopupWindow();
        selectCleanProgramPopup.tvSure.setOnClickListener(v -> {
            tvCleanProgram.setText(selectCleanProgramPopup.mMainChooseStr + (!TextUtils.isEmpty(selectCleanProgramPopup.mAdditionChooseStr) ? " + " + selectCleanProgramPopup.mAdditionChooseStr : ""));
            // The choice is written into the entity and redrawn at once, without waiting for the
            // device to echo it back. The reservation card is shown only when there is no
            // attachment and the main mode is not 7 or 8.
            mDishWashEntity.mRunMainMode = selectCleanProgramPopup.mMainChoose;
            mDishWashEntity.mRunAttachMode = selectCleanProgramPopup.mAdditionChoose;
            dishWasherView.setDishWashA6Entity(mDishWashEntity, isOnline);
            if (mDishWashEntity.mRunMainMode == 7 || mDishWashEntity.mRunMainMode == 8) {
                cvOrder.setVisibility(View.GONE);
            }
            if (mDishWashEntity.mRunAttachMode > 0) {
                cvOrder.setVisibility(View.GONE);
            } else {
                cvOrder.setVisibility(View.VISIBLE);
            }

            Map<String, String> map = new HashMap<>();
            map.put("switch_func", selectCleanProgramPopup.mMainChoose + "");
            // Chooses func_mode. For a real device with an attachment chosen, it is sent only when
            // the main mode is not 1, 7 or 8. With no attachment (-1) it is sent as "0". A virtual
            // device with an attachment sends the attachment code. For example, main 1 with
            // attachment 2 on a real device sends switch_func only.
            if (selectCleanProgramPopup.mAdditionChoose != -1 && !isVirtual) {
                if (selectCleanProgramPopup.mMainChoose != 1
                        && selectCleanProgramPopup.mMainChoose != 7
                        && selectCleanProgramPopup.mMainChoose != 8) {
                    map.put("func_mode", mDishWashEntity.mRunAttachMode + "");
                }
            } else if (mDishWashEntity.mRunAttachMode == -1) { //额外功能不选为 mRunAttachMode == -1
                map.put("func_mode", "0");
            } else {
                map.put("func_mode", mDishWashEntity.mRunAttachMode + "");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "startProgram");
            // Re-runs the label logic so the 1/7/8 rule overrides the label that was set from the
            // popup strings.
            checkWashMode();

            selectCleanProgramPopup.dismiss();
        });
    }

    private void startFinishCountDown(int second) {
        // Replaces any running timer. The new timer is only created here, so callers must call
        // start() themselves, as updateUI does.
        if (finishCountDown != null) {
            finishCountDown.cancel();
            finishCountDown = null;
        }
        finishCountDown = new CountDownTimer(1000L * second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isStartCountDown = true;
                // Ticks truncate to whole seconds; for example, 119,500 ms left shows "好的(119s)".
                curFinishCountDownTime = (int) (millisUntilFinished / 1000);
                tvCountDown.setText("好的(" + curFinishCountDownTime + "s)");
            }

            @Override
            public void onFinish() {
                isStartCountDown = false;
                tvCountDown.setText("好的");
            }
        };
    }

    private void startProgram() {
        // States 3 and 4 are the working and paused states (see the labels in updateUI). Starting
        // again in either state is refused.
        if (mDishWashEntity.mDeviceState == 3 ||
                mDishWashEntity.mDeviceState == 4) {
            ToastUtils.INSTANCE.showToast(getContext(), "清洗中");
            return;
        }
        // The popup is synced to the device's current modes so its choice determines the
        // parameters. The start command itself is dev_statu 3 with control_cmd 4 and carries no
        // mode.
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        Map<String, String> map = new HashMap<>();
        map.put("dev_statu", "3");
        map.put("control_cmd", "4");
        WashModeA6 mode = WashModeA6.findMode(selectCleanProgramPopup.mMainChoose);
        Map<String, String> parmsMap = WashModeA6.getA6Parms(selectCleanProgramPopup.mMainChoose, selectCleanProgramPopup.mAdditionChoose);
        if (isVirtual) {
            // Remaining_Time packs hours into bits 16–23 and minutes into bits 8–15. For example,
            // a TimeCost of 95 minutes gives hour 1 and minute 35, so (1<<16)|(35<<8) = 74496.
            int exceptiontTime = Integer.parseInt(parmsMap.get("TimeCost"));
            //根据公式计算
            int hour = exceptiontTime / 60;
            map.put("Remaining_Time", (((hour & 0xFF) << 16) | ((exceptiontTime % 60 & 0xFF) << 8)) + "");  //高位为时，低位为分
        }
        WashModeA6.Routine[] routines = WashModeA6.getA6Steps(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        // The first step and the expected time are pushed into the local data through tempUpdateUi
        // before the command is sent, so the screen switches to the working layout without waiting
        // for the device. The steps come from the entity's modes, while the time comes from the
        // popup's choice.
        Map<String, String> temMap = new HashMap<>();// 暂时存储临时数据
        if (routines != null && routines.length > 0) {
            temMap.put("func_step", routines[0].code + "");
        }
        int exceptiontTime2 = Integer.parseInt(parmsMap.get("TimeCost"));
        int hour2 = exceptiontTime2 / 60;
        temMap.put("Remaining_Time", (((hour2 & 0xFF) << 16) | ((exceptiontTime2 % 60 & 0xFF) << 8)) + "");  //高位为时，低位为分
        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(temMap));
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "startProgram");
    }

    private boolean treatError() {
        // The error code is read from the raw point list rather than from the entity. An empty
        // value or "0" counts as no error.
        final String errCode = VcooPointCodeA6.getData(dataPointList, "err_code");
        if (!TextUtils.isEmpty(errCode) && !"0".equals(errCode)) {
            final ArrayList<DeviceErrorMessage> deviceErrorMessages = mDishWashEntity.deviceErrorMessages;
            // With one message, the single-error popup names it. With two, both titles are joined;
            // with more than two, the first two are followed by a "multiple faults" suffix. If the
            // code is set but the message list is empty, no popup is shown, but the method still
            // returns true.
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    mWarningOtherPopUp_green.tvMessage.setText("洗碗机出现" + deviceErrorMessages.get(0).title);
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    // "View details" closes the popup and opens this screen again only when
                    // another activity is on top.
                    mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoDishWasherA6ForVcooActivityV2)) {
                                readyGo(DeviceInfoDishWasherA6ForVcooActivityV2.class);
                            }
                        }
                    });
                    if (!mWarningOtherPopUp_green.isShowing()) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                        // When this screen is in the background, the popup is attached to the
                        // content view of whatever activity is on top, so the alert appears
                        // wherever the user is.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("洗碗机出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("洗碗机出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title);
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoDishWasherA6ForVcooActivityV2)) {
                                readyGo(DeviceInfoDishWasherA6ForVcooActivityV2.class);
                            }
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
            // Clearing the error also closes both error popups and resets the base-class flag.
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

    private void treatSaltAndPolishes() {
        // When both salt and rinse aid are reported as enough, the banner hides and the user's
        // earlier close is forgotten, so a later shortage shows it again.
        if (mDishWashEntity.isEnoughSaltState && mDishWashEntity.isEnoughPolishesState) {
            isCloseWarning = false;
            clWarning.setVisibility(View.GONE);
        } else {
            ArrayList<String> allHints = new ArrayList<>();
            if (!mDishWashEntity.isEnoughPolishesState) {
                allHints.add("缺少亮碟剂啦，会影响干燥效果，请及时添加。");
            }
            if (!mDishWashEntity.isEnoughSaltState) {
                allHints.add("缺少专用盐啦，会影响洗净效果，请及时添加。");
            }

            boolean isChange = false;
            // Compares the new hints with the last ones through their JSON. For example, going
            // from "salt low" to "salt and rinse aid low" marks a change, while the same list
            // again does not.
            if (!GsonUtils.toJson(allHints).equals(GsonUtils.toJson(allTopHints))) {
                allTopHints.clear();
                allTopHints.addAll(allHints);
                isChange = true;
            }

            // The vertical auto-scrolling pager is rebuilt only on a change or the first time. The
            // old adapter's playback is stopped first so two adapters do not drive the same pager.
            if (isChange || baseBannerAdapter == null) {
                if (baseBannerAdapter != null) {
                    baseBannerAdapter.stopPlay();
                }


                baseBannerAdapter = new BaseBannerAdapter(mContext, allHints, viewpager) {
                    @Override
                    public View getView(Object data, int position) {
                        View view = View.inflate(DeviceInfoDishWasherA6ForVcooActivityV2.this.mContext, R.layout.layout_device_info_dish_washer_v12_a7_for_vcoo_activity_temp, null);
                        TextView tvHint = view.findViewById(R.id.tvHint);
                        tvHint.setText((String) getDataList().get(position));
                        return view;
                    }
                };

                viewpager.setPageTransformer(false, new VerticalPageTransformer());
                viewpager.setNoScroll(true);
                viewpager.setAdapter(baseBannerAdapter);
                baseBannerAdapter.startPlayV2();
            }
            // A banner the user closed stays hidden while the hints are unchanged. A changed list
            // clears the close flag and shows the banner again.
            if (isCloseWarning) {
                if (!isChange) {
                    return;
                } else {
                    //重置状态
                    isCloseWarning = false;
                }
            }
            if (clWarning.getVisibility() != View.VISIBLE) {
                clWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    private void treatWorkingState(boolean isWorking) {
        // The true branch sends the same end command as the countdown button: dev_statu 2 with
        // control_cmd 16. No caller shown here passes true.
        if (isWorking) {
            Map<String, String> map = new HashMap<>();
            map.put("dev_statu", "2");
            map.put("control_cmd", "16");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "treatWorkingState");
        } else {
            //工作中则暂停，暂停中则继续
            if (mDishWashEntity.mDeviceState == 3) {
                // Toggles between states: working (3) sends dev_statu 4 with control_cmd 8 to
                // pause, and paused (4) sends dev_statu 3 with control_cmd 4 to resume. Any other
                // state sends nothing.
                Map<String, String> map = new HashMap<>();
                map.put("dev_statu", "4");
                map.put("control_cmd", "8");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "treatWorkingState");
            } else if (mDishWashEntity.mDeviceState == 4) {
                Map<String, String> map = new HashMap<>();
                map.put("dev_statu", "3");
                map.put("control_cmd", "4");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "treatWorkingState");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        // The whole handler is wrapped so that a bad cast, a missing field or a null
        // deviceListBean is printed and ignored instead of crashing the main thread.
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events for other devices are dropped. The device id is checked both on the event
                // and on its payload.
                if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A status change triggers a fresh fetch of the device's data types
                        // instead of being applied directly.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) { //推送
                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // The push is merged first. Its item keys are then scanned: an error code
                        // re-evaluates the error popup and a running status re-checks the door.
                        // Both checks read mDishWashEntity, so they only see what the latest
                        // setData has parsed into it.
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);

                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (aliPushDeviceDataPoint != null) {
                            Object object = aliPushDeviceDataPoint.items;
                            if (object != null) {
                                // The items object is round-tripped through fastjson to get a
                                // plain map whose keys can be scanned.
                                String json = JSON.toJSONString(object);
                                HashMap<String, String> maps = JSON.parseObject(json, HashMap.class);
                                Set<String> set = maps.keySet();
                                Iterator<String> iterator = set.iterator();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    if (key.equals("err_code")) {
                                        treatError();
                                    }
                                    if (key.equals("running_status")) {
                                        checkIsDoorOpen();
                                    }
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from writing to the countdown label after the screen is
        // gone.
        super.onDestroy();
        if (finishCountDown != null) {
            finishCountDown.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        // The new name is only stored here and applied on the next onResume.
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventBusEntity.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title priority: the device's display name, otherwise the product name, and a rename
        // received while away overrides both. The rename is also written into deviceListBean so it
        // is passed on to the "more" screen.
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
            // An offline device (status other than 1) has its data types fetched. An online one is
            // redrawn immediately from the current list, and in both cases the latest data points
            // are requested.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    public void onViewClicked(View view) {
        // The bundle is filled before any checks, so every navigation target receives the product,
        // the serialized point list and the device info.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

        // Every tap, including the "more" button, is ignored while the device is offline.
        if (!isOnline) {
            return;
        }
        if (view.getId() == R.id.tvRight) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }

        //处理错误提示
        isShowErrorDialog = false;
        // In the error state only the power button still works. Any other tap just shows the error
        // popup again.
        if (mDishWashEntity.isError) {
            if (view.getId() == R.id.clBottomLeft) {
                powerSwitch();
                return;
            }
            treatError();
            return;
        }
        switch (view.getId()) {
            case R.id.tvCountDown:
                Map<String, String> map = new HashMap<>();
                map.put("dev_statu", "2");
                map.put("control_cmd", "16");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "treatWorkingState");
                // CountDownTimer.cancel does not call onFinish, so it is called by hand to reset
                // the label and the isStartCountDown flag.
                if (finishCountDown != null) {
                    finishCountDown.cancel();
                    finishCountDown.onFinish();
                }
                break;
            case R.id.ivCloseWarning:
                // Hides the salt/rinse-aid banner until treatSaltAndPolishes sees a different hint
                // list.
                isCloseWarning = true;
                clWarning.setVisibility(View.GONE);
                break;
            case R.id.cvCleanProgram:
                showSelectCleanProgram();
                break;
            case R.id.cvOrder:
                showSelectCleanOrdering();
                break;
            case R.id.clBottomLeft:
                byte deviceState = mDishWashEntity.mDeviceState;
                // Turning off while working or paused asks for confirmation first. Only the
                // dialog's power-off button sends the command.
                if (deviceState == 3 ||
                        deviceState == 4) {
                    workingShutDownDialog.tvTitle.setText("温馨提示");
                    workingShutDownDialog.tvContent.setText("现在关机会影响洗涤效果！\n是否继续关机");
                    workingShutDownDialog.tvLeft.setText("取消");
                    workingShutDownDialog.tvRight.setText("关机");
                    workingShutDownDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            workingShutDownDialog.dismiss();
                            powerSwitch();
                        }
                    });
                    workingShutDownDialog.setPopupGravity(Gravity.CENTER);
                    workingShutDownDialog.showPopupWindow();
                } else {
                    powerSwitch();
                }
                break;
            case R.id.clBottomRight:
                // An open door blocks both start and pause/resume, and checkIsDoorOpen shows its
                // notice. Otherwise working or paused toggles, and any other state starts the
                // selected program.
                if (checkIsDoorOpen()) {
                    return;
                }
                byte deviceState1 = mDishWashEntity.mDeviceState;
                if (deviceState1 == 3 ||
                        deviceState1 == 4) {
                    treatWorkingState(false);
                } else {
                    startProgram();
                }
                break;
            case R.id.ll_ordering:
                // Cancelling a reservation clears order_time and func_mode and sends dev_statu 2
                // with control_cmd 8.
                Map<String, String> map1 = new HashMap<>();
                map1.put("order_time", "0");
                map1.put("dev_statu", "2");
                map1.put("func_mode", "0");
                map1.put("control_cmd", "8");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map1), "ll_ordering");
                break;
            case R.id.tvDryStatusCloseHint:
                // Stores a false flag in SharedPreferences so the drying hint stays hidden on
                // later visits.
                SharedPreferencesUtils.putBoolean("SP_DEVICE_INFO", "SP_DEVICE_INFO_A6_DRY_STATUS", false);
                cvDryStatusHint.setVisibility(View.GONE);
                break;
            case R.id.ivDeviceInfoH5:
                // Opens the product web page with this device's productId and the app token as
                // query parameters.
                bundle.putString("url", Const.URL.BASE_NFC_URL + "/app/product?id=" + deviceListBean.productId + "&token=" + APP.getToken());
                readyGo(WebViewActivityV2.class, bundle);
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity vcooEventDataPointEntity) {
        // Only temporary refreshes for this device are handled. These are the local updates that
        // carry a whole point list.
        if (!"Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag)
                || TextUtils.isEmpty(vcooEventDataPointEntity.deviceId)
                || !vcooEventDataPointEntity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (vcooEventDataPointEntity.isTempRefresh) {
            // If the event carries the same list object, there is nothing to copy. Otherwise the
            // contents are replaced with a clone, so the activity keeps its own list instance
            // instead of sharing the sender's.
            if (dataPointList == vcooEventDataPointEntity.data) {
                dataPointList = vcooEventDataPointEntity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) vcooEventDataPointEntity.data.clone());
            }
            updateUI();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // Nothing is drawn once the activity is finishing. A device counts as online when it is
        // virtual, or when its status is 1, taken from the live deviceStatus if present and
        // otherwise from deviceListBean.
        if (!ActivityUtils.isActivityAlive(mContext))
            return;
        // 是否在线
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        // With no points, only the online flag is updated and the layout is left as it was.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        mDishWashEntity.setData(dataPointList);

        if (isOnline) {
            //首次进入界面才判断
            if (isVirtual || isFirstGetData) {
                // The error popup is only raised on the first data load or for a virtual device.
                // Later errors come in through the err_code push in onDataOrStatusChange.
                treatError();
            }

            treatSaltAndPolishes();

            // Every pass starts from the working panel with step and hint cards hidden. The
            // branches below then switch on what each state needs.
            cdWork.setVisibility(View.GONE);
            cvDryStatusHint.setVisibility(View.GONE);

            clWorking.setVisibility(View.VISIBLE);
            clWorkingFinish.setVisibility(View.GONE);

            dishWasherView.setDishWashA6Entity(mDishWashEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            tvDeviceStatus.setVisibility(View.GONE);
            if (mDishWashEntity.isPower) {
                if (isFirstGetData) {
                    checkIsDoorOpen();
                }
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);

                // In the error state, a minimal layout is drawn: only the power-off button and the
                // error text remain, with dark icons. The method returns early, so the door and
                // status text below are not applied.
                if (mDishWashEntity.isError) {
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                    clBottomRight.setVisibility(View.GONE);
                    cdWork.setVisibility(View.GONE);
                    cvCleanProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    tvDeviceStatus.setVisibility(View.GONE);
                    tvBottomHint.setVisibility(View.GONE);
                    llOrdering.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    //顶部透明
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    //设置返回,更多图标
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                    tvBottomLeft.setText("关机");
                    ivBottomLeft.setImageResource(R.mipmap.power_off_big);
                    return;
                } else {
                    tvErrorHint.setVisibility(View.GONE);
                }

                // Not in reservation means idle, working, paused or finished. All of these share
                // the start/pause button, the program card, the reservation card and the white
                // header icons.
                if (!mDishWashEntity.isSwitchReservation) {
                    ivBottomLeft.setImageResource(R.mipmap.power_off_big);
                    tvBottomLeft.setText("关机");
                    ivBottomRight.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right_3);
                    tvBottomRight.setText("启动");
                    clBottomRight.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.VISIBLE);
                    cvCleanProgram.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    llOrdering.setVisibility(View.GONE);
                    llPower.setVisibility(View.VISIBLE);
                    tvBottomHint.setVisibility(View.GONE);
                    tvDeviceStatus.setVisibility(View.GONE);
                    //顶部透明
                    initImmersionBar();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    checkWashMode();
                    // States 3 (working), 4 (paused) and 6 take the working path, and the
                    // dishwasher view's isFinish flag decides between the progress steps and the
                    // finished summary.
                    if (mDishWashEntity.mDeviceState == 3 ||
                            mDishWashEntity.mDeviceState == 4
                            || mDishWashEntity.mDeviceState == 6) {
                        if (dishWasherView.isFinish) {
                            // The finished summary resets the step position and shows water and
                            // energy use for the current modes. A missing value is shown as "0".
                            mDishModePosition = 0;
                            clWorking.setVisibility(View.GONE);
                            clWorkingFinish.setVisibility(View.VISIBLE);
                            HashMap<String, String> parmsMap = WashModeA6.getA6Parms(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
                            tvWaterCost.setText(TextUtils.isEmpty(parmsMap.get("WaterCost")) ? "0" : parmsMap.get("WaterCost"));
                            tvKwCost.setText(!TextUtils.isEmpty(parmsMap.get("Kw")) ? parmsMap.get("Kw") : "0");

                            // The countdown starts once per finished state. A live transition gets
                            // 120 s. On the first load, the device's own remaining countdown is
                            // used, so reopening the screen continues where the device is.
                            if (!isStartCountDown) {
                                if (!isFirstGetData) {
                                    startFinishCountDown(120);
                                    finishCountDown.start();
                                } else {
                                    startFinishCountDown(mDishWashEntity.finishCountDown);
                                    finishCountDown.start();
                                }
                            }
                        } else {

                            // Leaving the finished state stops any countdown and resets its label
                            // and flag through onFinish.
                            if (finishCountDown != null) {
                                finishCountDown.cancel();
                                finishCountDown.onFinish();
                            }

                            cvCleanProgram.setVisibility(View.GONE);
                            cvOrder.setVisibility(View.GONE);

                            ivBottomLeft.setImageResource(R.mipmap.power_off_big);
                            tvBottomLeft.setText("关机");
                            // The right button reads "继续" (resume) when paused and "暂停" (pause)
                            // when working. While working, both selection popups are closed so a
                            // stale choice cannot be confirmed.
                            if (mDishWashEntity.mDeviceState == 4) {
                                ivBottomRight.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right_2);
                                tvBottomRight.setText("继续");
                            }
                            if (mDishWashEntity.mDeviceState == 3) {
                                ivBottomRight.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right);
                                tvBottomRight.setText("暂停");

                                if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                                    selectCleanProgramPopup.dismiss();
                                }
                                if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                                    selectCleanOrderingPopup.dismiss();
                                }
                            }
                            tvDeviceStatus.setVisibility(View.VISIBLE);
                            tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.textGreenA6));
                            tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            // The status text joins the working or paused label with the program
                            // label that checkWashMode just set.
                            if (mDishWashEntity.mDeviceState == 3) {
                                tvDeviceStatus.setText("工作中" + " 丨 " + tvCleanProgram.getText().toString());
                            } else if (mDishWashEntity.mDeviceState == 4) {
                                tvDeviceStatus.setText("暂停中" + " 丨 " + tvCleanProgram.getText().toString());
                            }

                            WashModeA6.Routine[] routines = WashModeA6.getA6Steps(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
                            // With attachment 7, every step with code 4 is removed before drawing.
                            // The index steps back after each removal so that neighbouring code-4
                            // entries are not skipped.
                            if (mDishWashEntity.mRunAttachMode == 7) {
                                List<WashModeA6.Routine> arrylist = Arrays.asList(routines);
                                List<WashModeA6.Routine> arrayL = new ArrayList<>(arrylist);
                                for (int j = 0; j < arrayL.size(); j++) {
                                    if (4 == arrayL.get(j).code) {
                                        arrayL.remove(j);
                                        j--;                               //因为删除了元素，所以去除当前索引值
                                    }
                                }
                                routines = arrayL.toArray(new WashModeA6.Routine[arrayL.size()]);
                            }


                            // The row is rebuilt from scratch: animations are cleared, views
                            // removed, and mDishModePosition set to the step matching
                            // mRunningStep. If no step matches, the previous position is kept. An
                            // empty routine list leaves the step card hidden.
                            if (routines.length != 0 && !isRefreshing) {   //没有步骤，即只有开机，就不执行后面的步骤展示。
                                isRefreshing = true;
                                cdWork.setVisibility(View.VISIBLE);
                                for (int i = 0; i < llIv.getChildCount(); i++) {
                                    llIv.getChildAt(i).clearAnimation();
                                }
                                llIv.removeAllViews();
                                llTv.removeAllViews();
                                for (int i = 0; i < routines.length; i++) {
                                    if (routines[i].code == mDishWashEntity.mRunningStep) {
                                        mDishModePosition = routines[i].code;
                                    }
                                }
                                for (int i = 0; i < routines.length; i++) {
                                    newView(routines, i);
                                }
                                isRefreshing = false;
                            }
                        }
                    } else {
                        // Any other powered-on state drops the countdown, so a later finish starts
                        // a fresh one.
                        isStartCountDown = false;
                        if (finishCountDown != null) {
                            finishCountDown.cancel();
                            finishCountDown.onFinish();
                        }
                    }
                } else {
                    // Reservation layout: dark header icons, and only the cancel-reservation
                    // control and the hint are shown. Unlike checkWashMode, the label here adds
                    // the attachment name for every main mode.
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    //设置返回,更多图标
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                    WashModeA6 mode = WashModeA6.findMode(mDishWashEntity.mRunMainMode);
                    String str = mode.name;
                    WashModeA6.AttachMode additionalFunctionMode = WashModeA6.AttachMode.findMode(mDishWashEntity.mRunAttachMode);
                    if (additionalFunctionMode != null)
                        str = mode.name + " + " + additionalFunctionMode.name;

                    tvCleanProgram.setText(str);

                    bg.setVisibility(View.GONE);
                    cvCleanProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    llOrdering.setVisibility(View.VISIBLE);
                    llPower.setVisibility(View.GONE);
                    tvBottomHint.setVisibility(View.VISIBLE);
                    tvDeviceStatus.setVisibility(View.VISIBLE);
                    tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.textGreenA6));
                    tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvDeviceStatus.setText("预约中" + " 丨 " + tvCleanProgram.getText().toString());

                    // Both selection popups are closed so that no program change is confirmed
                    // while a reservation is pending.
                    if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                        selectCleanProgramPopup.dismiss();
                    }
                    if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                        selectCleanOrderingPopup.dismiss();
                    }
                }
                // An open door overrides the status text in red for every non-error powered-on
                // state. It adds "暂停中" (paused) when the device was working or paused.
                if (mDishWashEntity.isOpenDoor) {
                    //当前工作状态
                    tvDeviceStatus.setVisibility(View.VISIBLE);
                    tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                    tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_dish_washer_a7_tv_device_status, 0, 0, 0);
                    if (mDishWashEntity.mDeviceState == 3 ||
                            mDishWashEntity.mDeviceState == 4) {
                        tvDeviceStatus.setText("门已开" + " 丨 " + "暂停中");
                    } else {
                        tvDeviceStatus.setText("门已开");
                    }
                }
            } else {
                // Powered-off layout: only the power-on button stays, the header icons turn dark,
                // and any open selection or shut-down dialog is closed because its action no
                // longer applies.
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                isStartCountDown = false;
                if (mDishWashEntity.isDryStatus) {
                    byte step = mDishWashEntity.mRunningStep;
                }

                llPower.setVisibility(View.VISIBLE);
                ivBottomLeft.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_left);
                tvBottomLeft.setText("开机");
                clBottomRight.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
                cvCleanProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                llOrdering.setVisibility(View.GONE);
                tvDeviceStatus.setVisibility(View.GONE);
                tvBottomHint.setVisibility(View.GONE);
                //顶部透明
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                //设置返回,更多图标
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                    selectCleanOrderingPopup.dismiss();
                }
                if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                    selectCleanProgramPopup.dismiss();
                }
                if (workingShutDownDialog != null && workingShutDownDialog.isShowing()) {
                    workingShutDownDialog.dismiss();
                }
            }
        }
    }
}
