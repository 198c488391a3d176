/*
 * Drives the control screen for one dishwasher, in either real or virtual mode. Data points arrive
 * through EventBus pushes or fetches and are parsed into a DevicePointsDishWashA7Entity. updateUI
 * then turns that entity into one of several layouts: powered off, error, idle, reserved, running
 * or paused with a stage stepper, or finished with a countdown. Taps go through onViewClicked,
 * which checks online, error and door state before it builds a map of point names to string values
 * and sends it as JSON with sendData. The program choice comes back from a picker screen through
 * onActivityResult, and a reservation popup sends the start delay.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a7;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.washdish.VcooPointCodeA7;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectCleanA7OrderingPopup;
import cn.aldevia.vatti.dialog.vcoo.SelectCleanProgramPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA7;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.BaseBannerAdapter;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA7View;
import cn.aldevia.vatti.widget.viewpager.VerticalPageTransformer;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * View fields are bound in initView by findViewById. The private fields below are the state shared
 * by updateUI, the click handler and the EventBus handlers.
 */
public class DeviceInfoDishWasherA7ForVcooActivity extends BaseDeviceInfoActivity {

    DishWasherA7View dishWasherView;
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

    LinearLayout llIv;
    LinearLayout llTv;

    /**
     * Device record decoded from the launching intent's JSON, or a placeholder with deviceId "0"
     * in virtual mode. Its deviceId filters every incoming event and addresses every command sent.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Read as a Serializable extra. It supplies the fallback title and, in virtual mode, the
     * product key.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Program popup. It is used here only to turn the current main and attach modes into
     * mMainChoose before a reservation or a start.
     */
    private SelectCleanProgramPopup selectCleanProgramPopup;
    private SelectCleanA7OrderingPopup selectCleanOrderingPopup;
    /**
     * Confirmation asked before power-off while the washer is working or paused. Its confirm
     * button calls powerSwitch.
     */
    private NormalMsgDialog workingShutDownDialog;
    /**
     * Door-closed reminder. It is built once and shown only when it is not already visible, so
     * repeated pushes don't stack it.
     */
    private NormalMsgDialog isDoorOpen;

    CardView cdWork;
    TextView tvErrorHint;
    ConstraintLayout clWorkingFinish;
    View bg1, bg2;
    CircleImageView ivGif;

    /**
     * Timer behind the finish card's 好的 button label. startFinishCountDown recreates it; it is
     * cancelled on idle, on tap, when a run resumes and in onDestroy.
     */
    private CountDownTimer finishCountDown;

    /**
     * Parsed view of dataPointList. setData refreshes it at the top of each updateUI, and every
     * handler reads its power, state, door, error, mode and supply flags.
     */
    private DevicePointsDishWashA7Entity mDishWashEntity;
    /**
     * Name taken from a rename event. onResume applies it as the title and the more screen
     * receives it.
     */
    private String changeName;
    /**
     * Code of the routine the device is in. newView compares each stage code against it to choose
     * the done, current or waiting icon.
     */
    private int mDishModePosition;

    TextView tvWaterCost;
    Guideline guideline1;
    TextView tvKwCost;
    CardView cvCost;

    TextView tvCountDown;
    CardView cvFinishCountDown;
    TextView tvDeviceHint;

    ConstraintLayout clWarning;
    VerticalViewPager viewpager;
    ImageView imageView2;
    ImageView ivCloseWarning;
    private BaseBannerAdapter baseBannerAdapter;

    MagicIndicator magicIndicator;
    Banner banner;
    TextView tvFind;
    ImageView ivDeviceInfoH5;

    /**
     * Whole seconds left on the finish countdown, as last shown on the button.
     */
    private int curFinishCountDownTime = 0;
    /**
     * True while the finish countdown is ticking, so repeated updateUI calls in the finished state
     * don't restart it. It is cleared on finish, on idle and on power-off.
     */
    private boolean isStartCountDown = false;
    /**
     * Guards the stepper rebuild in updateUI against re-entry while views are being replaced.
     */
    private boolean isRefreshing = false;
    /**
     * Set when the user closes the supplies banner. It keeps the banner hidden until the tip list
     * changes or both supplies are reported enough again.
     */
    private boolean isCloseWarning = false;
    /**
     * Tips last shown in the banner, kept so a changed list can be detected and the adapter
     * rebuilt.
     */
    private final ArrayList<String> allTopHints = new ArrayList<>();

    private final String TAG = DeviceInfoDishWasherA7ForVcooActivity.class.getSimpleName();


    /**
     * No presenter is created here. Commands go out through the inherited sendData, and state is
     * fetched with getDeviceData and getDeviceDataType.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_dish_washer_a7;
    }

    @Override
    public void initData() {
        // Virtual mode draws the screen from its preset data points at once.
        if (isVirtual) {
            updateUI();
        }
        // The starting look is powered off: the power button reads 开机, the start button and the
        // program and reservation cards are hidden, and the header uses dark icons and text.
        ivBottomLeft.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_left);
        tvBottomLeft.setText("开机");
        clBottomRight.setVisibility(View.GONE);
        bg.setVisibility(View.GONE);
        cvCleanProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        tvDeviceStatus.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
    }

    @Override
    public void initImmersionBar() {
        // Status bar setup with a white navigation bar. updateUI calls it for the powered,
        // non-reserved layout, where the header switches to white icons.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public void initView() {
        // Binds every view, routes the listed clickable views to onViewClicked, and reads the
        // device and product from the intent. The popups and dialogs are created once and reused;
        // their button listeners are reassigned each time they are shown.
        dishWasherView = findViewById(R.id.dish_washer_view);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        ivCleanProgram = findViewById(R.id.iv_clean_program);
        tvClean = findViewById(R.id.tv_clean);
        tvCleanProgram = findViewById(R.id.tv_clean_program);
        ivArrowRightClean = findViewById(R.id.iv_arrow_right_clean);
        cvCleanProgram = findViewById(R.id.cv_clean_program);
        ivOrder = findViewById(R.id.iv_order);
        tvItem = findViewById(R.id.tv_item);
        tvRight1 = findViewById(R.id.tv_right1);
        ivArrowRightOrder = findViewById(R.id.iv_arrow_right_order);
        cvOrder = findViewById(R.id.cv_order);
        ivBottomLeft = findViewById(R.id.iv_bottom_left);
        tvBottomLeft = findViewById(R.id.tv_bottom_left);
        clBottomLeft = findViewById(R.id.cl_bottom_left);
        viewBottomLine = findViewById(R.id.view_bottom_line);
        ivBottomRight = findViewById(R.id.iv_bottom_right);
        tvBottomRight = findViewById(R.id.tv_bottom_right);
        clBottomRight = findViewById(R.id.cl_bottom_right);
        cvBottom = findViewById(R.id.cv_bottom);
        clTop = findViewById(R.id.cl_top);
        clWorking = findViewById(R.id.cl_working);
        llMain = findViewById(R.id.ll_main);
        viewTop = findViewById(R.id.view_top);
        bg = findViewById(R.id.bg);
        llPower = findViewById(R.id.ll_power);
        ivCancelOrdering = findViewById(R.id.iv_cancel_ordering);
        tvCancelOrdering = findViewById(R.id.tv_cancel_ordering);
        llOrdering = findViewById(R.id.ll_ordering);
        tvBottomHint = findViewById(R.id.tv_bottom_hint);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        llIv = findViewById(R.id.ll_iv);
        llTv = findViewById(R.id.ll_tv);
        cdWork = findViewById(R.id.cd_work);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        ivGif = findViewById(R.id.iv_gif);
        tvWaterCost = findViewById(R.id.tv_water_cost);
        guideline1 = findViewById(R.id.guideline1);
        tvKwCost = findViewById(R.id.tv_kw_cost);
        cvCost = findViewById(R.id.cv_cost);
        tvCountDown = findViewById(R.id.tv_count_down);
        cvFinishCountDown = findViewById(R.id.cv_finish_count_down);
        clWorkingFinish = findViewById(R.id.cl_working_finish);
        clWarning = findViewById(R.id.cl_warning);
        viewpager = findViewById(R.id.viewpager);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        magicIndicator = findViewById(R.id.magic_indicator);
        banner = findViewById(R.id.banner);
        tvFind = findViewById(R.id.tv_find);
        tvDeviceHint = findViewById(R.id.tv_device_hint);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);

        findViewById(R.id.cv_clean_program).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_ordering).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_count_down).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_warning).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_find).setOnClickListener(this::onViewClicked);

        // The device JSON is optional. Without it deviceListBean stays null unless virtual mode
        // fills it below.
        String str = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(str)) {
            deviceListBean = GsonUtils.fromJson(str, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        mDishWashEntity = new DevicePointsDishWashA7Entity();
        // Virtual mode skips the real device. It marks the screen online, loads preset points into
        // the entity, shares the entity's list as dataPointList and builds a placeholder device.
        // It needs productEntity, whose productId becomes the product key.
        if (isVirtual) {
            isOnline = true;
            mDishWashEntity.setData(VcooPointCodeA7.setVirtualData());
            dataPointList = mDishWashEntity.dataPointList;
            dishWasherView.setDishWashA7Entity(mDishWashEntity,isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }

        selectCleanProgramPopup = new SelectCleanProgramPopup(mContext);
        selectCleanOrderingPopup = new SelectCleanA7OrderingPopup(mContext);
        workingShutDownDialog = new NormalMsgDialog(mContext);
        isDoorOpen = new NormalMsgDialog(mContext);

        // The washer view is given the animated image plus the error indicator, error text and
        // banner, and updates them itself from the entity.
        dishWasherView.setGif(ivGif);
        dishWasherView.setErrorVp(magicIndicator,tvErrorHint,banner);

    }

    /**
     * 接收数据点值返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 777 marks a program chosen in SelectCleanProgramActivity, which
        // onViewClicked opens with request code 777. Only the result code is checked here.
        if (resultCode == 777) {
            // Missing extras fall back to main mode 0x01 and attach mode 0xff. Further down, 0xff
            // is treated as no attach mode.
            byte mainMode = data.getByteExtra("mainMode", (byte) 0x01);
            byte additionMode = data.getByteExtra("additionMode", (byte) 0xff);
            String mainChooseStr = "";
            String addChooseStr = "";
            String rushWash = "";
            String preWash = "";
            String floatWash = "";
            String hotDry = "";
            // Main mode 0x0c is the DIY program. Only for it are the main, rush, drift, foresee
            // and drying strings read, and they are sent as diy_ points.
            if (mainMode == 0x0c) {
                mainChooseStr = data.getStringExtra("main");
                rushWash = data.getStringExtra("rush");
                floatWash = data.getStringExtra("drift");
                preWash = data.getStringExtra("foresee");
                hotDry = data.getStringExtra("drying");
            }
            String mMainChooseStr = data.getStringExtra("mMainChooseStr");
            String mAdditionChooseStr = data.getStringExtra("mAdditionChooseStr");
            // The label is "main + addition" only when an addition name came back; with an empty
            // addition it is just the main name.
            if (!TextUtils.isEmpty(mAdditionChooseStr)) {
                addChooseStr = " + " + mAdditionChooseStr;
            }
            tvCleanProgram.setText(mMainChooseStr + addChooseStr);
            // The chosen modes are stored and the washer view is redrawn at once, before the
            // device confirms the change.
            mDishWashEntity.mRunMainMode = mainMode;
            mDishWashEntity.mRunAttachMode = additionMode;
            dishWasherView.setDishWashA7Entity(mDishWashEntity,isOnline);
            HashMap<String, String> map = new HashMap<>();
            // A byte concatenated with "" gives its signed decimal, so main mode 0x0c is sent as
            // "12".
            map.put("switch_func", mainMode + "");
            if (mainMode == 0x0c) {
                map.put("func_mode", mDishWashEntity.mRunAttachMode + "");
                map.put("diy_mainDish", mainChooseStr);
                map.put("diy_rushWash", rushWash);
                map.put("diy_floatWash", floatWash);
                // preWash and hotDry are left out when empty, while the main, rush and float
                // strings are put without a check.
                if (!TextUtils.isEmpty(preWash)) {
                    map.put("diy_preWash", preWash);
                }
                if (!TextUtils.isEmpty(hotDry)) {
                    map.put("diy_hotDry", hotDry);
                }
            } else {
                // For programs other than DIY, func_mode is put only when an addition was chosen,
                // or always in virtual mode.
                if (additionMode != (byte) 0xff) {
                    map.put("func_mode", mDishWashEntity.mRunAttachMode + "");
                } else {
                    if (isVirtual) {
                        map.put("func_mode", mDishWashEntity.mRunAttachMode + "");
                    }
                }
            }
            // This runs last and overrides any func_mode put above. As a signed byte 0xff reads
            // -1, so "-1" would have gone out; it becomes "0".
            if (additionMode == (byte) 0xff) {
                map.put("func_mode", "0");
            }
            // All the keys go out as one JSON command tagged startProgram.
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "startProgram");
        }
    }

    /**
     * 控制开关机
     */
    private void powerSwitch(){
        // Toggles power from the parsed isPower flag. When on, it sends powerStat "0" with
        // dev_statu "1", and adds func_step "1" if the running step is 0. When off, it sends
        // powerStat "1" with dev_statu "2".
        HashMap<String, String> map = new HashMap<String, String>();
        if(mDishWashEntity.isPower){
            map.put("dev_statu","1");
            map.put("powerStat","0");
            if(mDishWashEntity.mRunningStep == 0){
                map.put("func_step","1");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
        }else{
            map.put("dev_statu","2");
            map.put("powerStat","1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "powerStat");
        }
    }

    /**
     * 显示预约的popup
     */
    private void showSelectCleanOrdering(){
        // setChooseMode turns the current modes into mMainChoose. A value of -1 means no program
        // is set, so the reservation is refused with a toast.
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode,mDishWashEntity.mRunAttachMode);
        if(selectCleanProgramPopup.mMainChoose == -1){
            ToastUtils.INSTANCE.showToast(getContext(), "请选择洗涤程序再进行预约");
            return;
        }
        // The reservation popup is seeded with the chosen program and the device's real remaining
        // time, then shown from the bottom.
        selectCleanOrderingPopup.setMainMode(selectCleanProgramPopup.mMainChoose,mDishWashEntity.mRemainingTimeReal);
        selectCleanOrderingPopup.setPopupGravity(Gravity.BOTTOM);

        selectCleanOrderingPopup.showPopupWindow();

        // The confirm listener is replaced on every show, so it reads the popup's latest hour and
        // choice.
        selectCleanOrderingPopup.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // order_time is the chosen hour shifted left 8 bits and OR-ed with the top bit.
                // For example, orderHour 3 gives 0x300 = 768; OR-ed with 0x80000000 that is int
                // -2147482880, which is sent as that decimal string.
                int orderInt = 0x80000000;
                HashMap<String, String> map = new HashMap<>();
                orderInt = (int) (orderInt | (selectCleanOrderingPopup.orderHour << 8));
                map.put("order_time", orderInt + "");
                map.put("aSwitch", "1");
                map.put("dev_statu", "3");
                // Only in virtual mode are Remaining_Time, taken from the WashMode table (not
                // WashModeA7) for the chosen program, and func_step "1" added.
                if(isVirtual){
                    WashMode mode = WashMode.findMode(selectCleanProgramPopup.mMainChoose);
                    map.put("Remaining_Time", Integer.parseInt(mode.getTime()) + "");
                    map.put("func_step", "1");
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "showSelectCleanOrdering");
                selectCleanOrderingPopup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Reads err_code from the raw points. Empty or "0" means no fault: it clears
     * isShowErrorDialog, closes both error popups and returns false. Any other code returns true,
     * and when the entity has parsed messages one popup is shown: the single-error popup for one
     * entry, the multi-error popup for two or more. A nonzero code with no parsed messages returns
     * true without a popup.
     */
    private boolean treatError(){
        String err = VcooPointCodeA7.getData(dataPointList,"err_code");
        if(TextUtils.isEmpty(err) || "0".equals(err)){
            isShowErrorDialog = false;
            // Each popup is checked for null before it is dismissed.
            if(mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()){
                mWarningOtherPopUp_green.dismiss();
            }
            if(mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()){
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }

        ArrayList<DeviceErrorMessage> errList = mDishWashEntity.deviceErrorMessages;
        if(errList != null && errList.size() > 0){
            if(errList.size() == 1){
                mWarningOtherPopUp_green.tvMessage.setText("洗碗机出现" + errList.get(0).title);
                mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                // 查看详情 closes the popup, and reopens this screen only if some other activity is on
                // top.
                mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherPopUp_green.dismiss();
                        if(!(ActivityUtils.getTopActivity() instanceof DeviceInfoDishWasherA7ForVcooActivity)){
                            readyGo(DeviceInfoDishWasherA7ForVcooActivity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                if(!mWarningOtherPopUp_green.isShowing()) {
                    isShowErrorDialog = true;
                    mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                    // In the foreground the popup attaches to this activity. Otherwise it attaches
                    // to the content view of whatever activity is on top, so the fault still shows
                    // there.
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherPopUp_green.showPopupWindow();
                    } else {
                        mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            }else{
                // Three or more faults show the first two titles plus 等多个故障; exactly two show both
                // titles. For example, [A, B, C] gives 洗碗机出现A、B等多个故障。
                if(errList.size() > 2){
                    mWarningOtherMultiPopUp_green.tvMessage.setText("洗碗机出现"
                            + errList.get(0).title + "、"
                            + errList.get(1).title  + "等多个故障。");
                }else{
                    mWarningOtherMultiPopUp_green.tvMessage.setText("洗碗机出现"
                            + errList.get(0).title + "、"
                            + errList.get(1).title);
                }
                mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherMultiPopUp_green.dismiss();
                        if(!(ActivityUtils.getTopActivity() instanceof DeviceInfoDishWasherA7ForVcooActivity)){
                            readyGo(DeviceInfoDishWasherA7ForVcooActivity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                // The popup is shown only when not already visible, so repeated err_code pushes
                // don't reopen it.
                if(!mWarningOtherMultiPopUp_green.isShowing()) {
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

    /**
     * 倒计时关闭弹窗
     */
    private void startFinishCountDown(int second){
        // Replaces any existing timer with a new one lasting second seconds and ticking each
        // second. The timer is only created, so callers must call start(). Each tick sets
        // isStartCountDown and shows the whole seconds left, truncated: 119,400 ms left shows
        // 好的(119s). On finish the label returns to 好的 and the flag clears.
        if(finishCountDown != null){
            finishCountDown.cancel();
            finishCountDown = null;
        }
        // Milliseconds are computed in int arithmetic; second 120 gives 120000 ms.
        finishCountDown = new CountDownTimer(1000 * second, 1000) {
            @Override
            public void onTick(long l) {
                isStartCountDown = true;
                curFinishCountDownTime = (int) (l/1000);
                tvCountDown.setText("好的(" + curFinishCountDownTime + "s)");
            }

            @Override
            public void onFinish() {
                isStartCountDown = false;
                tvCountDown.setText("好的");
            }
        };
    }

    /**
     * 只下发主程序
     */
    private void startProgram(){
        // Refuses to start while working (0x03) or paused (0x04). Otherwise it refreshes the
        // popup's choice from the current modes and sends dev_statu "3" with control_cmd "4", the
        // same pair treatWorkingState sends to resume.
        if(mDishWashEntity.mDeviceState == 0x03 || mDishWashEntity.mDeviceState == 0x04){
            ToastUtils.INSTANCE.showToast(getContext(),"清洗中");
            return;
        }
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode,mDishWashEntity.mRunAttachMode);
        HashMap<String, String> map = new HashMap<>();
        map.put("dev_statu", "3");
        map.put("control_cmd", "4");
        // The program resolved from mMainChoose supplies Remaining_Time only in virtual mode.
        WashModeA7 mode = WashModeA7.findMode(selectCleanProgramPopup.mMainChoose);
        if (isVirtual) {
            map.put("Remaining_Time", Integer.parseInt(mode.getTime()) + "");
        }
        WashModeA7.Routine[] routines = mode.routines;
        HashMap<String, String> map2 = new HashMap<>();
        if(routines != null && routines.length > 0) {
            map2.put("func_step", routines[0].code + "");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "startProgram");
    }

    /**
     * 处理门开启
     */
    private boolean checkIsDoorOpen(){
        // Returns true while the door is open and shows a one-button reminder if none is up. When
        // the door is closed it dismisses any reminder and returns false. The start button treats
        // true as a block, and push handling calls this on each running_status change.
        if(mDishWashEntity.isOpenDoor){
            if(!isDoorOpen.isShowing()){
                isDoorOpen.tvTitle.setText("温馨提示");
                isDoorOpen.tvContent.setText("启动前，请先关闭洗碗机门");
                isDoorOpen.tvLeft.setVisibility(View.GONE);
                isDoorOpen.tvRight.setText("好的");
                isDoorOpen.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        isDoorOpen.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                isDoorOpen.setPopupGravity(Gravity.CENTER);
                isDoorOpen.showPopupWindow();
            }
            return true;
        }else{
            if(isDoorOpen != null && isDoorOpen.isShowing()){
                isDoorOpen.dismiss();
            }
            return false;
        }
    }

    /**
     * 获取当前程序
     */
    private WashModeA7 checkWashMode(){
        // Looks up the running main mode and builds its label. The attach mode's name is appended
        // only when the main mode has attach modes and the attach code resolves; with an unknown
        // attach code only the main name shows. The label is written to tvCleanProgram, which
        // updateUI later copies into the status line, so this must run first.
        WashModeA7 washModeA7 = WashModeA7.findMode(mDishWashEntity.mRunMainMode);
        String mainChooseStr = washModeA7.name;
        if(washModeA7.attachModes.length > 0){
            WashModeA7.AttachMode reserveWashMode = WashModeA7.AttachMode.findMode(mDishWashEntity.mRunAttachMode);
            if(reserveWashMode != null) {
                mainChooseStr = mainChooseStr + " + " + reserveWashMode.name;
            }
        }
        tvCleanProgram.setText(mainChooseStr);
        return washModeA7;
    }

    /**
     * Adds one stage to the stepper: an icon to llIv and a label to llTv, plus, for every stage
     * but the last, a connector bar in llIv and a blank spacer in llTv so both rows keep matching
     * children. The icon compares the stage code with mDishModePosition: a lower code is done, an
     * equal code is current (error, paused or door-open, or a spinning running icon), and a higher
     * code is waiting. For example, codes 1, 2, 3 at position 2 give done, running, waiting.
     */
    private void newView(WashModeA7.Routine[] routines,int i) {
        //新建一个ImageView
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置lp参数
        // Icons are fixed at 40dp square. The 12dp padding set below shrinks the drawn image
        // inside that box.
        params.height = SysUtils.dp2px(40);
        params.width = SysUtils.dp2px(40);
        imageView.setLayoutParams(params);
        if(mDishModePosition > routines[i].code) {//已完成的阶段
            GlideUtils.loadUrl(mContext, R.drawable.icon_green_ok, imageView);
        }else if(mDishModePosition == routines[i].code){//当前工作中的阶段
            if(mDishWashEntity.isError){//报错图标
                GlideUtils.loadUrl(mContext, R.drawable.icon_red_error_run, imageView);
            }else if(mDishWashEntity.isOpenDoor || mDishWashEntity.mDeviceState == 0x04) {//门开/暂停图标
                GlideUtils.loadUrl(mContext, R.drawable.icon_red_pause, imageView);
            }else {//正在清洗图标
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
                Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                imageView.startAnimation(myAnimation);
            }
        }else{//未进行的阶段

            // When a program has a single stage, that stage shows as running even though its code
            // is above the position.
            if(routines.length == 1){//单干型程序，当前工作中的阶段，正在清洗图标
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
                Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                imageView.startAnimation(myAnimation);
            }else{
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_wait, imageView);
            }
        }
        imageView.setPadding(SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12));
        llIv.addView(imageView);

        //新建一个TextView
        TextView textView = new TextView(mContext);
        // Labels use the same fixed 40dp box as the icons, so each label sits centred under its
        // icon.
        textView.setText(routines[i].name);
        textView.setTextSize(14);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置lp参数
        params1.height = SysUtils.dp2px(40);
        params1.width = SysUtils.dp2px(40);
        textView.setLayoutParams(params1);
        textView.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL);
        llTv.addView(textView);


        // Only gaps between stages get a connector, so N stages give N-1 bars and N-1 spacers.
        if(routines.length-1 > i){
            //新建一个View
            View view1 = new View(mContext);
            // A weight of 1 with zero width makes the connectors split the free width equally
            // between the icons.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f); //设置lp参数
            params2.height = SysUtils.dp2px(4);
            params2.width = SysUtils.dp2px(0);

            // The negative side margins pull the bar under the icons' 12dp padding so it reaches
            // the drawn image. After finished stages it overlaps one more dp.
            if(mDishModePosition > routines[i].code) {//已完成的阶段
                params2.setMargins(SysUtils.dp2px(-12 - 1), 0, SysUtils.dp2px(-12 - 1), 0);//设置margin参数
            }else{
                params2.setMargins(SysUtils.dp2px(-12), 0, SysUtils.dp2px(-12), 0);//设置margin参数
            }
            view1.setLayoutParams(params2);
            // Bars after finished stages use the theme colour; the others use its translucent
            // variant.
            if(mDishModePosition > routines[i].code) {//已完成的阶段
                view1.setBackgroundColor(getResources().getColor(R.color.colorAppTheme));
            }else{
                view1.setBackgroundColor(getResources().getColor(R.color.colorAppThemeTrans));
            }
            llIv.addView(view1);

            //新建一个View
            View view2 = new View(mContext);
            // A transparent spacer with the same weight mirrors the bar in the label row, so the
            // labels stay aligned with the icons.
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f); //设置lp参数
            params3.height = SysUtils.dp2px(4);
            params3.width = SysUtils.dp2px(0);
            params3.setMargins(SysUtils.dp2px(-1), 0, SysUtils.dp2px(-1), 0);//设置margin参数
            view2.setLayoutParams(params3);
            view2.setBackgroundColor(Color.TRANSPARENT);
            llTv.addView(view2);
        }
    }

    /**
     * 处理盐晶啊和漂粉 感叹号和步进器
     */
    private void treatSaltAndPolishes(){
        // Shows the supplies banner when rinse aid or salt runs low, with one tip each and the
        // rinse aid tip first. When both are enough, the banner is hidden and isCloseWarning is
        // cleared so the next shortage shows again.
        if(mDishWashEntity.isEnoughSaltState && mDishWashEntity.isEnoughPolishesState){
            isCloseWarning = false;
            clWarning.setVisibility(View.GONE);
        }else{
            ArrayList<String> allTips = new ArrayList<>();
            if(!mDishWashEntity.isEnoughPolishesState){
                allTips.add("缺少亮碟剂啦，会影响干燥效果，请及时添加。");
            }
            if(!mDishWashEntity.isEnoughSaltState){
                allTips.add("缺少专用盐啦，会影响洗净效果，请及时添加。");
            }
            boolean isChange = false;
            // The lists are compared by their JSON text. For example, going from [salt tip] to
            // [rinse aid tip, salt tip] counts as a change.
            if(!GsonUtils.toJson(allTips).equals(GsonUtils.toJson(allTopHints))){
                allTopHints.clear();
                allTopHints.addAll(allTips);
                isChange = true;
            }
            // The adapter is rebuilt only on a change or on first use, and the old one's autoplay
            // is stopped first, so routine updates don't restart the scrolling.
            if(isChange || baseBannerAdapter == null) {
                if(baseBannerAdapter!= null){
                    baseBannerAdapter.stopPlay();
                }
                baseBannerAdapter = new BaseBannerAdapter(mContext, allTips, viewpager) {
                    @Override
                    public View getView(Object o, final int position) {
                        View view = View.inflate(mContext, R.layout.layout_device_info_dish_washer_v12_a7_for_vcoo_activity_temp, null);
                        ((TextView) view.findViewById(R.id.tv)).setText((String) getDataList().get(position));
                        return view;
                    }
                };
                viewpager.setPageTransformer(false, new VerticalPageTransformer());
                // Pages slide vertically and can't be swiped; the adapter advances them after
                // startPlayV2.
                viewpager.setNoScroll(true);

                viewpager.setAdapter(baseBannerAdapter);
                baseBannerAdapter.startPlayV2();
            }
            // A banner the user closed stays hidden while the tips are unchanged. A new tip list
            // clears the flag and reopens it.
            if(isCloseWarning){
                if(!isChange){
                    return;
                }else{
                    isCloseWarning = false;
                }
            }
            if(clWarning.getVisibility() != View.VISIBLE) {
                clWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * aSwitch 为 true 时下发 control_cmd 16；为 false 时在工作中与暂停中之间切换
     */
    private void treatWorkingState(boolean aSwitch) {
        // With false, working (0x03) sends dev_statu "4" and control_cmd "8", paused (0x04) sends
        // dev_statu "3" and control_cmd "4", and any other state sends nothing.
        if (aSwitch) {
            HashMap<String, String> map = new HashMap<>();
            map.put("dev_statu", "2");
            map.put("control_cmd", "16");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "treatWorkingState");
        } else {
            if (mDishWashEntity.mDeviceState == 0x03) {
                HashMap<String, String> map = new HashMap<>();
                map.put("dev_statu", "4");
                map.put("control_cmd", "8");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "treatWorkingState");
            } else if (mDishWashEntity.mDeviceState == 0x04) {
                HashMap<String, String> map = new HashMap<>();
                map.put("dev_statu", "3");
                map.put("control_cmd", "4");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "treatWorkingState");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The single click handler for the views wired in initView. Taps do nothing while offline. The
     * more button works even in error. In error, the power button still toggles power, and any
     * other tap runs treatError again to re-show the fault. Every exit path reports the click to
     * the analytics helper exactly once.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Intent.getExtras returns a copy, so these puts only fill the bundle passed to the
        // screens opened below, not the intent itself.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        if(!isOnline){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                // The pending rename is handed to the more screen so it shows the current name.
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        isShowErrorDialog = false;
        if(mDishWashEntity.isError){
            if(view.getId() == R.id.cl_bottom_left){
                powerSwitch();
            }else{
                treatError();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.cv_clean_program:
                // Opens the program picker with request code 777; the choice returns through
                // onActivityResult.
                readyGo(SelectCleanProgramActivity.class, bundle,777);
                break;
            case R.id.cv_order:
                showSelectCleanOrdering();
                break;
            case R.id.cl_bottom_left://开机、关机
                // While working or paused, power-off first asks for confirmation; the dialog's
                // confirm button calls powerSwitch.
                if(mDishWashEntity.mDeviceState == 0x03 || mDishWashEntity.mDeviceState == 0x04){
                    workingShutDownDialog.tvTitle.setText("温馨提示");
                    workingShutDownDialog.tvContent.setText("现在关机会影响洗涤效果！\n是否继续关机");
                    workingShutDownDialog.tvLeft.setText("取消");
                    workingShutDownDialog.tvRight.setText("关机");
                    workingShutDownDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            workingShutDownDialog.dismiss();
                            powerSwitch();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    workingShutDownDialog.setPopupGravity(Gravity.CENTER);
                    workingShutDownDialog.showPopupWindow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                powerSwitch();
                break;
            case R.id.cl_bottom_right:
                // An open door blocks both starting and pausing, and the reminder explains why.
                if(checkIsDoorOpen()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Working or paused toggles between the two. Any other state starts a new run with
                // the current program.
                if(mDishWashEntity.mDeviceState == 0x03 || mDishWashEntity.mDeviceState == 0x04){
                    treatWorkingState(false);
                }else{
                    startProgram();
                }
                break;
            case R.id.ll_ordering:
                // Cancels the reservation: order_time and aSwitch go to "0", with dev_statu "2"
                // and control_cmd "8".
                HashMap<String, String> map = new HashMap<>();
                map.put("order_time", "0");
                map.put("aSwitch", "0");
                map.put("dev_statu", "2");
                map.put("control_cmd", "8");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "ll_ordering");
                break;
            case R.id.tv_count_down://点击好的关闭弹窗
                // Acknowledging the finish sends the same dev_statu "2" and control_cmd "16" pair
                // that treatWorkingState(true) sends.
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("dev_statu", "2");
                map2.put("control_cmd", "16");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(map2), "treatWorkingState");
                // CountDownTimer.cancel does not call onFinish, so it is called directly to clear
                // isStartCountDown and reset the label.
                if(finishCountDown != null){
                    finishCountDown.cancel();
                    finishCountDown.onFinish();
                }
                break;
            case R.id.iv_close_warning:
                // Remembered so treatSaltAndPolishes keeps the banner hidden until the tips
                // change.
                isCloseWarning = true;
                clWarning.setVisibility(View.GONE);
                break;
            case R.id.tv_find:
                // Uses the text of the banner page on screen. With a known model, a tip containing
                // 盐 opens detail page 1 and others open page 2. Without a model, both cases open
                // detail page 1 for a fixed id.
                Object spValue = baseBannerAdapter.getDataList().get(viewpager.getCurrentItem());
                String url;
                if(TextUtils.isEmpty(deviceListBean.model)){
                    if(spValue.toString().contains("盐")){
                        url = Const.URL.BASE_NFC_URL + "/app/product/detail/1?id=JWV10-A7&isLocal=1";
                    }else{
                        url = Const.URL.BASE_NFC_URL + "/app/product/detail/1?id=JWV10-A7&isLocal=1";
                    }
                }else{
                    if(spValue.toString().contains("盐")){
                        url = Const.URL.BASE_NFC_URL + "/app/product/detail/1?id=" + deviceListBean.model + "&isLocal=1";
                    }else{
                        url = Const.URL.BASE_NFC_URL + "/app/product/detail/2?id=" + deviceListBean.model + "&isLocal=1";
                    }
                }
                bundle.putString("url", url);
                readyGo(WebViewActivityV2.class, bundle);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Handles pushes for this device only, on the main thread. A status change refetches with
     * getDeviceDataType. A data-point change is merged by changeDataPointList, then each changed
     * key is checked. Any exception, such as a bad cast of the event data, is caught and printed
     * so a malformed event can't crash the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events with an empty deviceId or another device's id are dropped before any data
                // cast.
                if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {//设备在线状态变化
                    final AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {//设备数据点变化
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        AliPushDeviceDataPoint item = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (item != null && item.items != null) {
                            // items is turned into JSON and parsed back into a map only to read
                            // which keys changed.
                            Map<String, String> map = (Map<String, String>) JSON.parseObject(JSON.toJSONString(item.items), HashMap.class);
                            Set<String> set = map.keySet();
                            for (String str : set) {
                                // err_code re-runs treatError, running_status re-runs the door
                                // check, and Remaining_Time redraws only while powered on and in
                                // state 0x02.
                                if (str.equals("err_code")) {
                                    treatError();
                                }
                                if (str.equals("running_status")) {
                                    checkIsDoorOpen();
                                }
                                if (str.equals("Remaining_Time")) {
                                    if(mDishWashEntity.isPower && mDishWashEntity.mDeviceState == 0x02) {
                                        updateUI();
                                        // An open reservation popup is refreshed with the running
                                        // main mode and the new remaining time.
                                        if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                                            selectCleanOrderingPopup.refreshMainMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRemainingTimeReal);
                                        }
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
    public void onDestroy() {
        // The finish timer is cancelled so no tick writes to the label after the screen is gone.
        super.onDestroy();
        if(finishCountDown != null){
            finishCountDown.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        // Only records the new name; onResume applies it as the title.
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventBusEntity.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the device's show name, or else the product name. A pending rename
        // beats both and is also copied into the device's nickname.
        if(deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())){
            setTitle(deviceListBean.getShowName());
        }else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        // When the cached status isn't 1 (online), the data type is refetched; otherwise the
        // screen is redrawn from the cached points. Fresh data is then fetched unless isBlock is
        // set.
        if(deviceListBean != null) {
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            if(!isBlock){
                getDeviceData(deviceListBean.deviceId,true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity spDataPointEntity){
        // Takes refreshed points for this device only, and only when isTempRefresh is set.
        if("Vcoo_Event_Points_Refresh".equals(spDataPointEntity.tag) && !TextUtils.isEmpty(spDataPointEntity.deviceId) && spDataPointEntity.deviceId.equals(deviceListBean.deviceId)){
            if(spDataPointEntity.isTempRefresh){
                // If the event carries the same list instance there is nothing to copy. Otherwise
                // the existing list is cleared and refilled from a clone of the event's list.
                // Keeping the same list object means holders of that reference, such as the
                // entity's list in virtual mode, see the new points.
                if(dataPointList == spDataPointEntity.data){
                    dataPointList = spDataPointEntity.data;
                }else{
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) spDataPointEntity.data.clone());
                }
                updateUI();
            }
        }
    }

    /**
     * 状态机转换
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        // Turns the parsed entity into one layout. It returns early if the activity is gone or
        // there are no points, and draws only while online. Order matters: setData must run before
        // any flag is read, checkWashMode must fill tvCleanProgram before the status text copies
        // it, and the door-open text near the end overrides any earlier status text.
        super.updateUI();

        if(!ActivityUtils.isActivityAlive(mContext)){
            return;
        }

        //status 为 1 时在线
        if(isVirtual){
            isOnline = true;
        }else{
            // A pushed deviceStatus takes priority over the status stored in the device record.
            if(deviceStatus != null){
                isOnline = deviceStatus.status == 1;
            }else{
                isOnline = deviceListBean.status == 1;
            }
        }

        // With no points there is nothing to parse, so the previous layout stays on screen.
        if(dataPointList == null || dataPointList.size() == 0){
            return;
        }
        mDishWashEntity.setData(dataPointList);

        Log.e(TAG, "主程序：" + mDishWashEntity.mRunMainMode + "附加程序：" + mDishWashEntity.mRunAttachMode + "洗涤时间：" + mDishWashEntity.mRemainingTimeReal);

        if(isOnline) {
            // Faults are shown from here only on the first data or in virtual mode. Later changes
            // arrive as err_code pushes, which onDataOrStatusChange handles.
            if(isVirtual || isFirstGetData){
                treatError();
            }
            treatSaltAndPolishes();

            // Resets to the basic working layout; the branches below reveal what each state needs.
            cdWork.setVisibility(View.GONE);
            clWorking.setVisibility(View.VISIBLE);
            clWorkingFinish.setVisibility(View.GONE);
            dishWasherView.setDishWashA7Entity(mDishWashEntity,isOnline);
            tvErrorHint.setVisibility(View.GONE);
            tvDeviceStatus.setVisibility(View.GONE);
            tvDeviceHint.setText("");

            if(mDishWashEntity.isPower){//开机
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                // The door reminder is raised here only on the first data; after that,
                // running_status pushes trigger it.
                if(isFirstGetData){
                    checkIsDoorOpen();
                }
                // In error, every control except power is hidden, power reads 关机, the error text
                // shows, and the header goes back to dark icons on the plain background.
                if(mDishWashEntity.isError){//报错
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                    clBottomRight.setVisibility(View.GONE);
                    cdWork.setVisibility(View.GONE);
                    cvCleanProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    tvDeviceStatus.setVisibility(View.GONE);
                    tvBottomHint.setVisibility(View.GONE);
                    llOrdering.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);

                    //底部与状态栏一致
                    bg.setVisibility(View.GONE);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                    tvBottomLeft.setText("关机");
                    ivBottomLeft.setImageResource(R.mipmap.power_off_big);
                }else{
                    tvErrorHint.setVisibility(View.GONE);
                    // Not reserved: the full control layout with a white header over the coloured
                    // background, and the start button reads 启动 until a run state changes it.
                    if(!mDishWashEntity.isSwitchReservation){//非预约状态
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

                        initImmersionBar();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));

                        WashModeA7 washMode = checkWashMode();

                        //3工作中，4暂停中
                        if(mDishWashEntity.mDeviceState == 0x03 || mDishWashEntity.mDeviceState == 0x04 || mDishWashEntity.mDeviceState == 0x06){
                            if(mDishWashEntity.isFinish){
                                // Resetting the position means the next run's stepper starts with
                                // no stage marked done.
                                mDishModePosition = 0;

                                clWorking.setVisibility(View.GONE);
                                clWorkingFinish.setVisibility(View.VISIBLE);
                                cvCost.setVisibility(View.GONE);

                                // The timer starts once per finish. It runs 120 seconds when the
                                // finish is seen live, or the device's own remaining countdown
                                // when the run had already finished at first data.
                                if(!isStartCountDown) {
                                    if (!isFirstGetData) {
                                        startFinishCountDown(120);
                                        finishCountDown.start();
                                    } else {
                                        startFinishCountDown(mDishWashEntity.finishCountDown);
                                        finishCountDown.start();
                                    }
                                }
                            }else{
                                // A timer left from an earlier finish is stopped, and its label
                                // and flag are reset through onFinish.
                                if(finishCountDown != null){
                                    finishCountDown.cancel();
                                    finishCountDown.onFinish();
                                }
                                cvCleanProgram.setVisibility(View.GONE);
                                cvOrder.setVisibility(View.GONE);
                                ivBottomLeft.setImageResource(R.mipmap.power_off_big);
                                tvBottomLeft.setText("关机");
                                if(mDishWashEntity.mDeviceState == 0x04){
                                    ivBottomRight.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right_2);
                                    tvBottomRight.setText("继续");
                                }
                                if(mDishWashEntity.mDeviceState == 0x03){
                                    ivBottomRight.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right);
                                    tvBottomRight.setText("暂停");
                                    // Once a run is working, open program and reservation popups
                                    // no longer apply, so they are closed.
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
                                if (mDishWashEntity.mDeviceState == 0x03) {
                                    tvDeviceStatus.setText("工作中 \u4e28 " + tvCleanProgram.getText().toString());
                                }else if(mDishWashEntity.mDeviceState == 0x04){
                                    tvDeviceStatus.setText("暂停中 \u4e28 " + tvCleanProgram.getText().toString());
                                }

                                WashModeA7.Routine[] routines = washMode.routines;
                                // Attach mode 0x07 drops every stage with code 0x04. Arrays.asList
                                // is fixed-size, so it is copied into an ArrayList first. The i--
                                // keeps the index on the element that shifted into place, so codes
                                // 1, 4, 3 become 1, 3.
                                if(mDishWashEntity.mRunAttachMode == 0x07){//去掉 code 为 4 的阶段
                                    List<WashModeA7.Routine> list = Arrays.asList(routines);
                                    ArrayList<WashModeA7.Routine> arrayList = new ArrayList<>(list);
                                    for(int i=0;i<arrayList.size();i++){
                                        WashModeA7.Routine routine = arrayList.get(i);
                                        if(0x04 == routine.code){
                                            arrayList.remove(i);
                                            i--;
                                        }
                                    }
                                    routines = arrayList.toArray(new WashModeA7.Routine[arrayList.size()]);
                                }
                                // DIY stages come from the diy_preWash and diy_hotDry strings
                                // rather than the mode table: 1,0 gives prepare, main, rinse; 0,1
                                // gives main, rinse, dry; 0,0 gives main, rinse; anything else,
                                // including missing values, gives all four.
                                if(mDishWashEntity.mRunMainMode == 0x0c){//diy 程序状态机
                                    if("1".equals(mDishWashEntity.diy_preWash)
                                            && "0".equals(mDishWashEntity.diy_hotDry)){//预洗冲洗
                                        routines = new WashModeA7.Routine[]{WashModeA7.Routine.PREPARE,WashModeA7.Routine.MAIN,WashModeA7.Routine.RINSE};
                                    }else if("0".equals(mDishWashEntity.diy_preWash)
                                            && "1".equals(mDishWashEntity.diy_hotDry)){//洗涤冲洗烘干
                                        routines = new WashModeA7.Routine[]{WashModeA7.Routine.MAIN,WashModeA7.Routine.RINSE,WashModeA7.Routine.DRY};
                                    }else if("0".equals(mDishWashEntity.diy_preWash)
                                            && "0".equals(mDishWashEntity.diy_hotDry)){//只洗涤冲洗
                                        routines = new WashModeA7.Routine[]{WashModeA7.Routine.MAIN,WashModeA7.Routine.RINSE};
                                    }else{//1,1 当什么都非输入，都设成全种类的
                                        routines = new WashModeA7.Routine[]{WashModeA7.Routine.PREPARE,WashModeA7.Routine.MAIN,WashModeA7.Routine.RINSE,WashModeA7.Routine.DRY};
                                    }
                                }
                                // An empty stage list leaves the stepper untouched and hidden.
                                if(routines.length != 0 && !isRefreshing){
                                    isRefreshing = true;

                                    cdWork.setVisibility(View.VISIBLE);
                                    //清空线性布局及动画
                                    for(int i=0;i<llIv.getChildCount();i++){
                                        llIv.getChildAt(i).clearAnimation();
                                    }
                                    llIv.removeAllViews();
                                    llTv.removeAllViews();

                                    // The position becomes the stage whose code matches the
                                    // device's running step. If no stage matches, it keeps its
                                    // previous value.
                                    for(int i=0;i<routines.length;i++){
                                        if(routines[i].code == mDishWashEntity.mRunningStep){
                                            mDishModePosition = routines[i].code;
                                        }
                                    }
                                    for (int i=0;i<routines.length;i++){
                                        newView(routines,i);
                                    }
                                    isRefreshing = false;
                                }
                            }
                        } else {//空闲状态
                            // Idle: the finish flag and timer are reset so the next finish starts
                            // a fresh countdown.
                            isStartCountDown = false;
                            if (finishCountDown != null) {
                                finishCountDown.cancel();
                                finishCountDown.onFinish();
                            }
                        }
                    }else{//预约中
                        // Reserved: dark header, only the cancel-reservation row and the hint,
                        // status 预约中 with the program name, and any picker popups closed.
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                        ImmersionBar.with(this)
                                .statusBarView(viewTop)
                                .statusBarDarkFont(true)
                                .init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                        // The label is built like in checkWashMode, but here any attach name that
                        // resolves is appended, whether or not the main mode lists attach modes.
                        String main = WashModeA7.findMode(mDishWashEntity.mRunMainMode).name;
                        String mainChooseStr = "";
                        WashModeA7.AttachMode reserveWashMode = WashModeA7.AttachMode.findMode(mDishWashEntity.mRunAttachMode);
                        if(reserveWashMode != null){
                            mainChooseStr = main + " + " + reserveWashMode.name;
                        }else{
                            mainChooseStr = main;
                        }
                        tvCleanProgram.setText(mainChooseStr);

                        bg.setVisibility(View.GONE);
                        cvCleanProgram.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                        llOrdering.setVisibility(View.VISIBLE);//预约提示！！！
                        llPower.setVisibility(View.GONE);
                        tvBottomHint.setVisibility(View.VISIBLE);
                        tvBottomHint.setText("预约启动时间可能因网络原因稍有延迟，请谅解");
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.textGreenA6));
                        tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvDeviceStatus.setText("预约中 \u4e28 " + tvCleanProgram.getText().toString());

                        if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                            selectCleanProgramPopup.dismiss();
                        }
                        if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                            selectCleanOrderingPopup.dismiss();
                        }
                    }

                    // An open door overrides the status line in red, adding 暂停中 while working or
                    // paused. It applies to both the reserved and the non-reserved layouts.
                    if (mDishWashEntity.isOpenDoor)  {
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                        tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_dish_washer_a7_tv_device_status, 0, 0, 0);
                        if(mDishWashEntity.mDeviceState == 0x03 || mDishWashEntity.mDeviceState == 0x04) {
                            tvDeviceStatus.setText("门已开 \u4e28 暂停中");
                        }else{
                            tvDeviceStatus.setText("门已开");
                        }
                    }
                }
            }else{//关机
                // Powered off: power reads 开机, all program controls and the status line are
                // hidden, and every popup and the shutdown confirmation are closed.
                isStartCountDown = false;
                if (mDishWashEntity.isDryStatus) {//烘干状态
                    byte mRunningStep = mDishWashEntity.mRunningStep;
                }
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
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
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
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
                tvDeviceHint.setText("");
                // When the entity reports a drying state with running step 0 while powered off,
                // the bottom hint and the device hint are both shown.
                if (mDishWashEntity.isDryStatus) {//烘干状态
                    if(mDishWashEntity.mRunningStep == 0x00) {
                        tvBottomHint.setVisibility(View.VISIBLE);
                        tvBottomHint.setText("如需使用洗碗机请直接点击开机");
                        tvDeviceHint.setText("洗碗机正在定期排除残水、排除湿气、释放活氧抑菌净味。");
                    }
                }
            }
        }
    }
}
