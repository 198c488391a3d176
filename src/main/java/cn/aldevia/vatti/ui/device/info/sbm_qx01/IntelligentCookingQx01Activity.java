/*
 * Shows a smart recipe on a steam appliance and lets the user start cooking it now or at a later
 * time. The recipe arrives as JSON in the intent, and once the inherited device-data fetch reports
 * success, its per-portion segment list is loaded from the recipe service. That list drives a grid
 * of portion chips and a pager with one page per cooking segment. mMainChoose, isCanCook and the
 * fetched weight bean are shared by the chip grid, the pager, the validation step and startCook.
 * Pressing start sends every segment of the chosen portion to the device as one batch of data
 * points, then opens the product's info screen.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SetOrderTimePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.ya05.SmartCookItemYA05Fragment;
import cn.aldevia.vatti.widget.SteamingMachineView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IntelligentCookingQx01Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    LinearLayout linearLayout;
    TextView tvReservation;
    TextView tvStart;
    LinearLayout linearLayout2;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    TextView tvAutoWeight;
    /**
     * Product descriptor from the intent extra; it is read in initView and not used again in this
     * class.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    private BaseQuickAdapter mCustomizeCookbookAdapter;
    /**
     * Recipe header parsed from the "recipesJson" extra; its id is sent with the weight request
     * and with the cooking command, and its name heads every pager page.
     */
    private SmartRecipesDetailBean smartRecipesDetailBean;
    /**
     * Per-portion segment list from the weight request; it stays null until that request succeeds,
     * so showData, startCook and the validation step must only run after it arrives.
     */
    private SmartRecipesDetailWeightBean smartRecipesDetailWeightBean;
    private SmartRecipesService smartRecipesService;
    private final String TAG = IntelligentCookingQx01Activity.class.getSimpleName();
    private final ArrayList<CustomCookbookYA03Model> mList = new ArrayList<>();
    /**
     * Pages served by ItemPagerAdapter; the adapter's constructor refills this list, and showData
     * and onPageSelected index it by pager position.
     */
    private final List<SmartCookItemYA05Fragment> fragments = new ArrayList<>();
    /**
     * Device state built from dataPointList; isPower, cProg_r, cState_r and isControlable are read
     * from it before commands are sent.
     */
    private DevicePointsQX01Entity mEntity;
    /**
     * Device record from the intent; it is only set when that extra is non-empty, yet most methods
     * dereference it, so the extra is effectively required.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Index of the selected portion in cookNums; it is reset to 0 when the list loads and changed
     * by a chip tap.
     */
    private int mMainChoose = 0;
    /**
     * Result of checkCookBeanIsGoodForYa05 for the selected portion; while false, every button
     * press only shows the "not supported" toast.
     */
    private boolean isCanCook = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_cooking_qx01;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // deviceListBean must already be set by initView at this point, otherwise this line
        // throws.
        getDeviceData(deviceListBean.getDeviceId(), true);
        // For a virtual device the state entity is filled straight from the intent's data points,
        // because no live device data is involved.
        if (isVirtual) {
            mEntity.setData(dataPointList);
        }
        // The recipe segments are only requested once device data has loaded successfully, so
        // mEntity is populated before the version check in getSmartRecipesDetailWeight reads it.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {
                if (isSuccess) {
                    getSmartRecipesDetailWeight();
                }

            }

            @Override
            public void isSendDataSuccess(boolean isSuccess) {

            }
        });
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rv = findViewById(R.id.rv);
        linearLayout = findViewById(R.id.linearLayout);
        tvReservation = findViewById(R.id.tv_reservation);
        tvStart = findViewById(R.id.tv_start);
        linearLayout2 = findViewById(R.id.linearLayout2);
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewPager);
        tvAutoWeight = findViewById(R.id.tv_auto_weight);

        // Start, reservation and weight buttons all go through onViewClicked; the weight button
        // has no case there, so it only passes the cookability gate and click tracking.
        findViewById(R.id.tv_reservation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_start).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_auto_weight).setOnClickListener(this::onViewClicked);
        setTitle("智能烹饪");
        // dataPointList is inherited; it is seeded here from the JSON extra and later replaced by
        // refresh events.
        String dataPointListJson = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(dataPointListJson, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The entity is created only if absent, so it survives repeated initView calls and keeps
        // whatever it was last set with.
        if (mEntity == null) {
            mEntity = new DevicePointsQX01Entity();
        }
        // A missing or invalid "recipesJson" extra leaves smartRecipesDetailBean null, and the
        // later weight request then fails on its id.
        smartRecipesDetailBean = GsonUtils.fromJson(getIntent().getStringExtra("recipesJson"), SmartRecipesDetailBean.class);
        String json = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        tvReservation.setVisibility(View.GONE);
        // An empty device-info extra leaves deviceListBean null, and the first use in initData
        // then throws.
        if (!TextUtils.isEmpty(json)) {
            deviceListBean = GsonUtils.fromJson(json, DeviceListBean.ListBean.class);
        }
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles live push updates for this device: a status change reloads device data, and a
     * data-point change is merged into dataPointList and may rebuild the entity or leave this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            // Any other tag is ignored, as is an event with no device id or with another device's
            // id.
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.getDeviceId())) {
                    return;
                }

                // The payload's own deviceId is checked again after casting data to the type
                // matching the tag.
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.getDeviceId())) {
                        getDeviceDataType(deviceListBean.getDeviceId(), false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.getDeviceId())) {
                        // changeDataPointList is inherited; it merges the pushed items into
                        // dataPointList before any of the checks below read it.
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);//更改dataPointList

                        //用于设备回调做完某事自动跳转至某个页面
                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (aliPushDeviceDataPoint == null) {
                            return;
                        }
                        if (aliPushDeviceDataPoint.items != null) {
                            // The items object is round-tripped through fastjson into a HashMap
                            // just to get its key set, so each changed data point name is visited
                            // once.
                            String itemsDatapoint = JSON.toJSONString(aliPushDeviceDataPoint.items);
                            Set<String> key2 = JSON.parseObject(itemsDatapoint, HashMap.class).keySet();
                            for (String itemKey : key2) {
                                // The entity is rebuilt only when one of these error, status, mode
                                // or power keys changed; other keys are merged into dataPointList
                                // but do not refresh mEntity here.
                                if (itemKey.equals("cErrCode_l") ||
                                        itemKey.equals("cErrCode_r") ||
                                        itemKey.equals("sErrCode_l") ||
                                        itemKey.equals("sErrCode_r") ||
                                        itemKey.equals("devStat_l") ||
                                        itemKey.equals("devStat_r") ||
                                        itemKey.equals("devMode_l") ||
                                        itemKey.equals("devMode_r") ||
                                        itemKey.equals("sState_l") ||
                                        itemKey.equals("sState_r") ||
                                        itemKey.equals("powerStat")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                }
                                if (itemKey.equals("cState_r")) {
                                    // mEntity.cState_r reflects the entity's last rebuild, not
                                    // dataPointList directly; when it is "1", the product's info
                                    // screen opens with this screen's original extras.
                                    if ("1".equals(mEntity.cState_r)) {
                                        readyGo(VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey).getInfoClass(), getIntent().getExtras());

                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of data or a null deviceListBean, is printed
            // and the event is dropped.
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // While the selected portion fails validation, every button shows a toast and returns;
        // click tracking is still recorded on that path, as on every other exit.
        if (!isCanCook){
            ToastUtils.INSTANCE.showToast(getContext(),"当前菜谱不支持");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_reservation:
                // The popup is created and shown first, and its confirm button is wired only
                // afterwards; the time check runs on confirm, not when the popup opens.
                SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                setOrderTimePopup.showPopupWindow();
                setOrderTimePopup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        setOrderTimePopup.dismiss();
                        // Uses the outer reservation view's id, so that if the user confirms
                        // switching, the reservation button is clicked again afterwards.
                        if (isCookingV2(view.getId())) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The pickers' value indexes are used as hour and minute directly, so
                        // index 0 means hour 0 or minute 0.
                        int yourChooseHour = setOrderTimePopup.pv1.getValueIndex();
                        int yourChooseMin = setOrderTimePopup.pv2.getValueIndex();
                        int yourHour = setOrderTimePopup.pv1.getValueIndex();
                        int yourMin = setOrderTimePopup.pv2.getValueIndex();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int currentPhoneHour = calendar.get(Calendar.HOUR_OF_DAY);
                        int currentPhoneMin = calendar.get(Calendar.MINUTE);
                        int yourChooseTimeMinTotal = yourChooseHour * 60 + yourChooseMin;
                        int currentPhoneTimeMinTotal = currentPhoneHour * 60 + currentPhoneMin;
                        // A time earlier than now is taken as tomorrow: at 22:10, choosing 01:00
                        // gives 60 < 1330 minutes, so 25:00 is passed and setReservationTime
                        // computes 1500 - 1330 = 170 minutes.
                        if (currentPhoneTimeMinTotal <= yourChooseTimeMinTotal) {
                            setReservationTime(yourChooseHour, yourChooseMin, currentPhoneHour, currentPhoneMin);
                        } else {
                            // 您选择的时间<当前时间
                            yourHour = yourHour + 24;
                            setReservationTime(yourHour, yourMin, currentPhoneHour, currentPhoneMin);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case R.id.tv_start:
                // When the device is busy, a confirm dialog is shown and this click stops here; a
                // confirmed switch calls startCook(0) again.
                if (isCookingV2(view.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A delay of 0 minutes means start immediately.
                startCook(0);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Repeats the reservation time arithmetic of the confirm handler above for a given popup: a
     * chosen time earlier than now is moved to the next day before setReservationTime is called.
     */
    private void doReservation(SetOrderTimePopup setOrderTimePopup) {
        int yourChooseHour = setOrderTimePopup.pv1.getValueIndex();
        int yourChooseMin = setOrderTimePopup.pv2.getValueIndex();
        int yourHour = setOrderTimePopup.pv1.getValueIndex();
        int yourMin = setOrderTimePopup.pv2.getValueIndex();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentPhoneHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentPhoneMin = calendar.get(Calendar.MINUTE);
        int yourChooseTimeMinTotal = yourChooseHour * 60 + yourChooseMin;
        int currentPhoneTimeMinTotal = currentPhoneHour * 60 + currentPhoneMin;
        if (currentPhoneTimeMinTotal <= yourChooseTimeMinTotal) {
            setReservationTime(yourChooseHour, yourChooseMin, currentPhoneHour, currentPhoneMin);
        } else {
            // 您选择的时间<当前时间
            yourHour = yourHour + 24;
            setReservationTime(yourHour, yourMin, currentPhoneHour, currentPhoneMin);
        }
    }

    /**
     * Returns true and shows a dialog when the device is powered and cProg_r is any of "1" to "5";
     * the caller must then abort. Returns false when the device is off or cProg_r holds anything
     * else, and the caller continues.
     */
    private boolean isCookingV2(int viewId) {
        boolean isV2 = "2".equals(mEntity.cProg_r)
                || "1".equals(mEntity.cProg_r)
                || "3".equals(mEntity.cProg_r)
                || "4".equals(mEntity.cProg_r)
                || "5".equals(mEntity.cProg_r);
        if (mEntity.isPower && isV2) {
            NormalMsgDialog popUp = new NormalMsgDialog(mContext);
            popUp.setOrange();
            popUp.tvTitle.setText("温馨提示");
            popUp.tvLeft.setText("切换");
            popUp.tvRight.setText("取消");
            popUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Confirming sends devMode_r and cState_r as "0" in one command; the
                    // LinkedHashMap keeps them in that order in the JSON.
                    Map<String, String> testData = new LinkedHashMap<>();
                    testData.put("devMode_r", "0");
                    testData.put("cState_r", "0");
                    sendDataForSpecialIsControlable(deviceListBean.getDeviceId(),
                            deviceListBean.model,
                            BLJSON.toJSONString(testData),
                            "checkIsRunning", mEntity.isControlable);
                    // The listener is installed after the send call, so it depends on the send
                    // result arriving asynchronously after this point.
                    setOnHttpListenerListener(new OnHttpListener() {
                        @Override
                        public void isGetDeviceStatusSuccess(boolean isSuccess) {

                        }

                        @Override
                        public void isGetDeviceDataSuccess(boolean isSuccess) {

                        }

                        @Override
                        public void isSendDataSuccess(boolean isSuccess) {
                            if (isSuccess) {
                                switch (viewId) {
                                    case R.id.tv_start:
                                        // The retried action is posted 500 ms after a successful
                                        // send, so it runs later on the main thread rather than
                                        // inside the callback.
                                        tvStart.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                startCook(0);
                                            }
                                        },500);
                                        break;
                                    case R.id.tv_reservation:
                                        tvReservation.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvReservation.performClick();
                                            }
                                        },500);
                                        break;
                                }
                            }
                        }
                    });
                    popUp.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            popUp.setOrange();
            popUp.showPopupWindow();
            popUp.setContent("设备已在工作中，是否切换工作模式？");
            // true tells the caller the click was taken over by the dialog.
            return true;
        }
        return false;
    }

    /**
     * Turns a target time, whose hour may exceed 23 for the next day, into minutes from now and
     * starts cooking with that delay, or shows a toast when it is zero or too long.
     */
    private void setReservationTime(int yourChooseHour, int yourChooseMin, int currentPhoneHour, int currentPhoneMin) {
        // Picking the current minute gives a zero delay, which is refused with a toast asking for
        // at least one minute.
        if (yourChooseHour == currentPhoneHour && yourChooseMin == currentPhoneMin) {
            //最少1分钟
            showShortToast("预约时间需要在1分钟以上");
        } else {
            int yourChooseTimeMinTotal = yourChooseHour * 60 + yourChooseMin;
            int currentPhoneTimeMinTotal = currentPhoneHour * 60 + currentPhoneMin;
            // Example: now 22:10 (1330 min) and target 31:30 (1890 min) gives 560 minutes, which
            // exceeds the 480-minute limit and only shows a toast.
            int Minute = yourChooseTimeMinTotal - currentPhoneTimeMinTotal;
            if (Minute > 480) {//8小时
                showShortToast("最多支持8小时内预约");
            } else {
                startCook(Minute);
            }
        }

    }

    /**
     * Rebuilds the pager for the portion at adapterPosition: one page per segment, a dot
     * indicator, and page text for the current page plus a listener that rewrites text on each
     * page change.
     */
    private void showData(int adapterPosition) {
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(adapterPosition);
        // The adapter's constructor clears fragments and adds new ones, so fragments matches this
        // portion's segment count before any get() below.
        ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(getSupportFragmentManager(), cookNumsBean.cookNum.size());
        viewPager.setAdapter(itemPagerAdapter);
        viewPager.clearOnPageChangeListeners();
        initMagicIndicator(cookNumsBean.cookNum.size());
        // A new listener is added each time this runs. Listeners from earlier portions are
        // removed first.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the pager's current item to pick the fragment, which during selection is
                // the newly selected page.
                SmartCookItemYA05Fragment fragment = fragments.get(viewPager.getCurrentItem());
                ArrayList<String> datas = new ArrayList<>();
                datas.add("菜谱名称：" + smartRecipesDetailBean.name);
                datas.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(position).submode));
                // A gear line appears only when the segment has a gear or its submode is "1"; for
                // submode "1" the label is fixed and the bean's gear is overwritten with "1", a
                // value startCook later sends.
                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(position).gear) || "1".equals(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(position).submode)) {
                    if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(position).submode)) {
                        datas.add("蒸汽档位：低档");
                        smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(position).gear = "1";
                    } else {
                        datas.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(position).gear) + "档");
                    }
                }
                // Integer.valueOf normalizes the stored time, so "05" is shown as "5min"; a
                // non-numeric time throws here.
                datas.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(position).time) + "min");
                // Submode "12" shows upper and lower temperature, for example "200/180℃"; every
                // other submode shows only the upper value.
                datas.add("烹饪温度：" +
                        ("12".equals(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).submode) ?
                                (smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃")
                                :
                                (smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"))
                );
                fragment.setData(datas);
                // If the fragment's layout already exists, its rows are rebuilt here directly, so
                // a page already on screen shows the new text without waiting for the fragment.
                ViewGroup linearLayout = fragment.getMyLayout();
                if (linearLayout != null) {
                    linearLayout.removeAllViews();
                    for (String text : datas) {
                        TextView textView = new TextView(mContext);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.topMargin = SizeUtils.dp2px(8);
                        layoutParams.bottomMargin = SizeUtils.dp2px(8);
                        layoutParams.leftMargin = SizeUtils.dp2px(10);
                        textView.setLayoutParams(layoutParams);
                        SpannableString spannableString = new SpannableString(text);
                        // Each line starts with a five-character label, so the span from index 5
                        // to one before the end colors the value but not the final character: in
                        // "烹饪温度：180℃" only "180" turns orange.
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_F5A623)), 5, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);
                        linearLayout.addView(textView);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Initial text for the page that is current after the new adapter is set; only setData is
        // called here, without the direct row rebuild done on page changes.
        SmartCookItemYA05Fragment fragment = fragments.get(viewPager.getCurrentItem());
        ArrayList<String> datas = new ArrayList<>();
        datas.add("菜谱名称：" + smartRecipesDetailBean.name);
        datas.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).submode));
        // Same gear rule as in onPageSelected, including the overwrite of gear with "1" for
        // submode "1".
        if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).gear) || "1".equals(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).submode)) {
            if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).submode)) {
                datas.add("蒸汽档位：低档");
                smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).gear = "1";
            } else {
                datas.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).gear) + "档");
            }
        }
        // Same duration and temperature rules as in onPageSelected, applied to the current page.
        datas.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).time) + "min");
        datas.add("烹饪温度：" +
                ("12".equals(smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).submode) ?
                        (smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃")
                        :
                        (smartRecipesDetailWeightBean.cookNums.get(adapterPosition).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃")));

        fragment.setData(datas);
    }

    /**
     * Maps gear "1", "2" and "3" to a one-character level label; any other value falls back to the
     * low label. Callers only pass non-empty gears, since a null gear would throw in the switch.
     */
    private String getGearStr(String gear) {
        String returnStr = "低";
        switch (gear) {
            case "1":
                returnStr = "低";
                break;
            case "2":
                returnStr = "中";
                break;
            case "3":
                returnStr = "高";
                break;
        }
        return returnStr;
    }

    /**
     * Shows one dot per segment and keeps it in step with the pager; tapping a dot jumps to that
     * page.
     */
    private void initMagicIndicator(int size) {

        CircleNavigator commonNavigator = new CircleNavigator(this);
        commonNavigator.setCircleCount(size);
        commonNavigator.setCircleColor(Color.BLACK);
        commonNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A single segment needs no page indicator, so the indicator is hidden.
        if (1 == size) {
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the selected portion's segments to the device as one list of data-point maps, delayed
     * by Minute minutes (0 = now), and then moves to the product's info screen.
     */
    private void startCook(int Minute) {
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(mMainChoose);
        // A portion left with no segments, for example after checkCookBeanIsGoodForYa05 removed
        // every segment without a mode, is refused with a toast.
        if (cookNumsBean.cookNum.size() < 1) {
            ToastUtils.INSTANCE.showToast(getContext(), "请至少设置1段烹饪模式");
            return;
        }
        Map<String, String> oK = new LinkedHashMap<>();
        Map<String, String> oKForReform = new LinkedHashMap<>();
        Map<String, String> stepCookData = new LinkedHashMap<>();
        // An empty gear is written back into the bean as "0", so the command always carries a gear
        // value and later pages show it.
        for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean : cookNumsBean.cookNum) {
            if (TextUtils.isEmpty(cookNumBean.gear)) {
                cookNumBean.gear = "0";//默认0
            }
        }
        List<Map<String, String>> otherMapValues = new ArrayList<>();
        // When the device is off, a powerStat "1" map comes first in the list, and the segment
        // branch below adds another one before the segment data.
        if (!mEntity.isPower) {
            oK.put("powerStat", "1");
            stepCookData.put("devMode_r", "1");
            otherMapValues.add(oK);
        }
        // Each branch fills one key set per segment, suffixed _s1_r, _s2_r and _s3_r, and only one
        // to three segments match a branch.
        if (cookNumsBean.cookNum.size() == 1) {
            if (!mEntity.isPower) {
                oKForReform.put("powerStat", "1");
                stepCookData.put("devMode_r", "1");
                otherMapValues.add(oKForReform);
            }
            stepCookData.put("recipeId_r", smartRecipesDetailBean.id);
            stepCookData.put("segSum_r", cookNumsBean.cookNum.size() + "");
            stepCookData.put("cMode_s1_r", cookNumsBean.cookNum.get(0).submode);
            stepCookData.put("cTempUp_s1_r", cookNumsBean.cookNum.get(0).upTemp);
            stepCookData.put("cTempDown_s1_r", cookNumsBean.cookNum.get(0).downTemp);
            stepCookData.put("cTime_s1_r", cookNumsBean.cookNum.get(0).time);
            stepCookData.put("cGear_s1_r", cookNumsBean.cookNum.get(0).gear);
            stepCookData.put("cState_r", "16");
            // devMode_r may already have been put above; re-putting a key in a LinkedHashMap keeps
            // its first position, so only its value is refreshed.
            stepCookData.put("devMode_r", "1");
            otherMapValues.add(stepCookData);
        } else if (cookNumsBean.cookNum.size() == 2) {
            if (!mEntity.isPower) {
                oKForReform.put("powerStat", "1");
                stepCookData.put("devMode_r", "1");
                otherMapValues.add(oKForReform);
            }
            stepCookData.put("recipeId_r", smartRecipesDetailBean.id);
            stepCookData.put("segSum_r", cookNumsBean.cookNum.size() + "");
            stepCookData.put("cMode_s1_r", cookNumsBean.cookNum.get(0).submode);
            stepCookData.put("cTempUp_s1_r", cookNumsBean.cookNum.get(0).upTemp);
            stepCookData.put("cTempDown_s1_r", cookNumsBean.cookNum.get(0).downTemp);
            stepCookData.put("cTime_s1_r", cookNumsBean.cookNum.get(0).time);
            stepCookData.put("cGear_s1_r", cookNumsBean.cookNum.get(0).gear);
            stepCookData.put("cMode_s2_r", cookNumsBean.cookNum.get(1).submode);
            stepCookData.put("cTempUp_s2_r", cookNumsBean.cookNum.get(1).upTemp);
            stepCookData.put("cTempDown_s2_r", cookNumsBean.cookNum.get(1).downTemp);
            stepCookData.put("cTime_s2_r", cookNumsBean.cookNum.get(1).time);
            stepCookData.put("cGear_s2_r", cookNumsBean.cookNum.get(1).gear);
            stepCookData.put("cState_r", "16");
            stepCookData.put("devMode_r", "1");
            otherMapValues.add(stepCookData);
        } else if (cookNumsBean.cookNum.size() == 3) {
            if (!mEntity.isPower) {
                oKForReform.put("powerStat", "1");
                stepCookData.put("devMode_r", "1");
                otherMapValues.add(oKForReform);
            }
            stepCookData.put("recipeId_r", smartRecipesDetailBean.id);
            stepCookData.put("segSum_r", cookNumsBean.cookNum.size() + "");
            stepCookData.put("cMode_s1_r", cookNumsBean.cookNum.get(0).submode);
            stepCookData.put("cTempUp_s1_r", cookNumsBean.cookNum.get(0).upTemp);
            stepCookData.put("cTempDown_s1_r", cookNumsBean.cookNum.get(0).downTemp);
            stepCookData.put("cTime_s1_r", cookNumsBean.cookNum.get(0).time);
            stepCookData.put("cGear_s1_r", cookNumsBean.cookNum.get(0).gear);
            stepCookData.put("cMode_s2_r", cookNumsBean.cookNum.get(1).submode);
            stepCookData.put("cTempUp_s2_r", cookNumsBean.cookNum.get(1).upTemp);
            stepCookData.put("cTempDown_s2_r", cookNumsBean.cookNum.get(1).downTemp);
            stepCookData.put("cTime_s2_r", cookNumsBean.cookNum.get(1).time);
            stepCookData.put("cGear_s2_r", cookNumsBean.cookNum.get(1).gear);
            stepCookData.put("cMode_s3_r", cookNumsBean.cookNum.get(2).submode);
            stepCookData.put("cTempUp_s3_r", cookNumsBean.cookNum.get(2).upTemp);
            stepCookData.put("cTempDown_s3_r", cookNumsBean.cookNum.get(2).downTemp);
            stepCookData.put("cTime_s3_r", cookNumsBean.cookNum.get(2).time);
            stepCookData.put("cGear_s3_r", cookNumsBean.cookNum.get(2).gear);
            stepCookData.put("cState_r", "16");
            stepCookData.put("devMode_r", "1");
            otherMapValues.add(stepCookData);
        }
        // The list is sent as one batch, tagged "多段烹饪", with the entity's isControlable flag.
        sendDataForSpecialIsControlable(deviceListBean.getDeviceId(), deviceListBean.model,
                otherMapValues, "多段烹饪",mEntity.isControlable);
        // A virtual device opens the info screen at once with the current data points in the
        // extras; a real device waits for the send result.
        if (isVirtual) {
            Bundle bundle = getIntent().getExtras();
            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
            VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
            readyGo(deviceEntity.getInfoClass(), bundle);
        } else {
            // The info screen opens only after a successful send, with the latest dataPointList
            // added to the original extras.
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isSendDataSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                        readyGo(deviceEntity.getInfoClass(), bundle);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity eventBusEntity) {
        // Events with another tag, no device id, or another device's id are dropped.
        if (!"Vcoo_Event_Points_Refresh".equals(eventBusEntity.tag) || TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.getDeviceId())) {
            return;
        }
        // Only events flagged as temperature refreshes replace dataPointList and rebuild the
        // entity through updateUI.
        if (eventBusEntity.isTempRefresh) {
            dataPointList = eventBusEntity.data;
            Log.e("updateUI", "refreshTempResult");
            updateUI();
        }
    }

    /**
     * Loads the per-portion segment list for this recipe and product, rejects recipes this device
     * cannot run, and otherwise builds the portion chips and shows the first portion.
     */
    private void getSmartRecipesDetailWeight() {
        // A TreeMap keeps the parameters sorted by key, and the signature is computed from the
        // other five entries with the app secret before the sign entry itself is added.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("recipeId", smartRecipesDetailBean.id);
        map.put("productId", deviceListBean.productId);
        map.put("accessToken", APP.getToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

        smartRecipesService.getVmenuRecipeDetailWeight(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<SmartRecipesDetailWeightBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<SmartRecipesDetailWeightBean> smartRecipesDetailWeightBeanRespMsg) {
                        super.onNext(smartRecipesDetailWeightBeanRespMsg);
                        // Replies with a code other than 200, or with no data, are ignored,
                        // leaving the screen without chips or pages.
                        if (smartRecipesDetailWeightBeanRespMsg.code == 200) {
                            if (smartRecipesDetailWeightBeanRespMsg.data != null) {
                                smartRecipesDetailWeightBean = smartRecipesDetailWeightBeanRespMsg.data;
                                ArrayList<TestModel> testModels = new ArrayList<>();
                                // The recipe is rejected when it has no portions, or when the
                                // entity reports an older version and the first segment of the
                                // first portion has submode "26" or "27"; the dialog cannot be
                                // dismissed by tapping outside or pressing back, and dismissing it
                                // closes this screen.
                                if (smartRecipesDetailWeightBean.cookNums == null || smartRecipesDetailWeightBean.cookNums.size() == 0 || mEntity != null && !mEntity.isNewVersion() && smartRecipesDetailWeightBean.cookNums.size() > 0 && smartRecipesDetailWeightBean.cookNums.get(0).cookNum.size() > 0 && (smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).submode.equals("26") || smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).submode.equals("27"))) {
                                    //提示菜谱不支持设备
                                    NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                                    popUp.tvLeft.setVisibility(View.GONE);
                                    popUp.tvRight.setText("好的");
                                    popUp.tvContent.setText("此菜谱暂不支持在该设备烹饪~");
                                    popUp.tvTitle.setText("温馨提示");
                                    popUp.setOutSideDismiss(false);
                                    popUp.setBackPressEnable(false);
                                    popUp.showPopupWindow();
                                    popUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            finish();
                                        }
                                    });
                                } else {
                                    // Each chip label is the first segment's dosage plus unit, for
                                    // example "500" and "g" give "500g"; every portion must
                                    // therefore have at least one segment.
                                    for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                                        if (i == 0) {
                                            mMainChoose = 0;
                                            testModels.add(new TestModel(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit));
                                        } else {
                                            testModels.add(new TestModel(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit));
                                        }
                                    }
                                    // The chip adapter draws the chip at mMainChoose as selected
                                    // and the rest as unselected.
                                    mCustomizeCookbookAdapter = new BaseQuickAdapter<TestModel, BaseViewHolder>(R.layout.ya03_rv_main_title, testModels) {

                                        @Override
                                        public void convert(BaseViewHolder holder, TestModel testModel) {
                                            TextView textView = holder.getView(R.id.tv_1l_0r5);
                                            textView.setText(testModel.text);
                                            holder.itemView.setBackgroundResource(mMainChoose == holder.getAdapterPosition() ? R.drawable.button_shape : R.drawable.button_un_sel_td);
                                            textView.setTextColor(mMainChoose == holder.getAdapterPosition() ? Color.WHITE : mContext.getResources().getColor(R.color.base));
                                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                @SensorsDataInstrumented
                                                @Override
                                                public void onClick(View v) {
                                                    // A tap selects the portion, revalidates it, and
                                                    // rebuilds the pager before redrawing the chips.
                                                    mMainChoose = holder.getAdapterPosition();
                                                    checkCookBeanIsGoodForYa05();
                                                    showData(holder.getAdapterPosition());
                                                    // A full redraw is needed because both the old and
                                                    // the new chip change their selected look.
                                                    notifyDataSetChanged();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                        }
                                    };
                                    // Chips sit in three columns, matching the line count given to
                                    // SpaceItemDecoration.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                                    rv.setLayoutManager(gridLayoutManager);
                                    rv.setAdapter(mCustomizeCookbookAdapter);
                                    rv.addItemDecoration(new SpaceItemDecoration(15, 3));
                                    // Validation runs for portion 0 before it is shown; the dialog
                                    // below closes the screen if that portion cannot be cooked.
                                    checkCookBeanIsGoodForYa05();
                                    if (!isCanCook){
                                        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                                        popUp.tvLeft.setVisibility(View.GONE);
                                        popUp.tvRight.setText("好的");
                                        popUp.tvContent.setText("此菜谱暂不支持在该设备烹饪~");
                                        popUp.tvTitle.setText("温馨提示");
                                        popUp.setOutSideDismiss(false);
                                        popUp.setBackPressEnable(false);
                                        popUp.showPopupWindow();
                                        popUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                finish();
                                            }
                                        });
                                    }
                                    // The first portion's pages are built even while the
                                    // unsupported dialog is up.
                                    showData(0);
                                }
                            }
                        }
                    }

                });
    }

    /**
     * Only for the listed product keys: drops segments without a mode from the selected portion
     * and checks that every remaining mode, submode and gear is in range, setting isCanCook. For
     * other products, or when no segment remains, isCanCook keeps its previous value.
     */
    private void checkCookBeanIsGoodForYa05() {
        if (Const.Vatti.Vcoo.ProductKey_i23025.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i23026.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i23027.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i23028.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i23031.equals(deviceListBean.productKey)||
                Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
            // Removing in place shifts the next segment into slot i, and i-- makes the loop look
            // at that slot again; with modes "", "" and "2", both empty segments are removed and
            // only the third stays.
            for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {
                if (TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode)) {
                    smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.remove(i);
                    // This change is made to the shared bean, so showData and startCook later see
                    // the shortened list too.
                    i--;
                }
            }

            // The first segment that fails a check sets isCanCook false and stops, leaving later
            // segments unchecked.
            for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {
                int mainMode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode);
                // Mode must be 1 to 4; mode 1 also needs submode 2 or 3 and mode 2 needs submode 4
                // to 14, while modes 3 and 4 accept any submode.
                if (mainMode > 4 || mainMode < 1) {
                    isCanCook = false;
                    return;
                }
                isCanCook = true;

                int subMode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).submode);
                if (mainMode == 1) {
                    if (subMode > 3 || subMode < 2) {
                        isCanCook = false;
                        return;
                    } else {
                        isCanCook = true;
                    }
                } else if (mainMode == 2) {
                    if (subMode > 14 || subMode < 4) {
                        isCanCook = false;
                        return;
                    } else {
                        isCanCook = true;
                    }
                }

                // A gear is optional, but when present it must be 0 to 3; for example gear "4"
                // makes the portion uncookable.
                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear)) {
                    int gear = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear);
                    if (gear > 3 || gear < 0) {
                        isCanCook = false;
                        return;
                    } else {
                        isCanCook = true;
                    }
                }
            }
        }
    }

    /**
     * Called after dataPointList changes; it rebuilds the entity so the power and program checks
     * before sending commands read current values.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        mEntity.setData(dataPointList);
    }

    /**
     * Serves one page per segment of the portion passed to showData, drawn from the activity's
     * fragments list.
     */
    public class ItemPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The second argument is the page count: fragments is cleared and filled with that many
         * new fragments, so every new adapter replaces the previous portion's pages.
         */
        public ItemPagerAdapter(FragmentManager fm, int behavior) {
            super(fm);
            fragments.clear();
            for (int i = 0; i < behavior; i++) {
                fragments.add(new SmartCookItemYA05Fragment());
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object obj = super.instantiateItem(container, position);

            return obj;
        }

    }

    /**
     * Label of one portion chip, built from the first segment's dosage and unit.
     */
    public class TestModel {

        public String text;

        public TestModel(String text) {
            this.text = text;
        }
    }

    /**
     * Spaces the chip grid: every chip gets top and bottom insets, and only middle-column chips
     * get side insets.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        //定义recyclerview 子条目的边距
        private final int space;
        private final int line;


        public SpaceItemDecoration(int space, int line) {
            this.space = space;
            this.line = line;
        }

        //通过outRect.left outRect.right,outRect.bottom,outRect.top 设定子条目的偏移值
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // With space 15 this gives (int)(15 / 1.5) = 10 pixels above and below each chip.
            outRect.top = (int) (space / 1.5);
            outRect.bottom = (int) (space / 1.5);

            if (parent.getChildPosition(view) % line == 0) {
                outRect.right = 0;
            } else if (parent.getChildPosition(view) % line == line - 1) {
                outRect.left = 0;
            } else {
                outRect.right = space / 2;
                outRect.left = space / 2;
            }
        }
    }
}
