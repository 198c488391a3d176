/*
 * Shows how much water a water heater's filter cartridges have filtered, with one or two filter
 * blocks, and lets the user book a cleaning once a limit is reached. initView binds the views,
 * reads the product, data-point list and device info from the Intent, and picks a one- or
 * two-filter layout by product key. setData then turns the cto1/cto2 values of a
 * DevicePointsZH7iEntity into bar widths, colors, tip text and the enabled state of the
 * reservation button. EventBus events for the same deviceId either refresh the shared
 * dataPointList and redraw through updateUI, or hand the push to changeDataPointList or
 * getDeviceDataType. Tapping the reservation button opens the dialer and posts one signed
 * clean-status request per filter that is at or over its limit.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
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
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @Function 热水器滤芯信息
 */
public class DeviceFilterElementInfoZH8iActivity extends BaseActivity {

    /**
     * View references, all null until initView binds them with findViewById. Each filter level has
     * the same set: viewLightGreenLevelN is the full track whose measured width is the scale,
     * viewProgressGreenLevelN is the filled part that setData resizes, tvProgressLevelN is the
     * number that moves to the bar's end, and tvProgressOverLevelN replaces that number once the
     * limit is reached.
     */
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    TextView tv1;
    TextView textView22;
    TextView tvLevel1;
    View viewBgLevel1;
    View viewLightGreenLevel1;
    View viewProgressGreenLevel1;
    View viewStepOneLevel1;
    View viewStepWarningLevel1;
    View viewStepTwoLevel1;
    TextView tvProgressLevel1;
    TextView tvProgressOverLevel1;
    TextView tvHint1Level1;
    TextView tvNowCleanLevel1;
    View viewBottomLineLevel1;
    TextView tvLevel2;
    View viewBgLevel2;
    View viewLightGreenLevel2;
    View viewProgressGreenLevel2;
    View viewStepOneLevel2;
    View viewStepWarningLevel2;
    View viewStepTwoLevel2;
    TextView tvProgressLevel2;
    TextView tvProgressOverLevel2;
    TextView tvHint1Level2;
    TextView tvNowCleanLevel2;
    LinearLayout ll;
    TextView tvReservationClean;
    TextView tvTip;
    ConstraintLayout clRoot;
    ConstraintLayout clLevel1;
    ConstraintLayout clLevel2;
    TextView tvWarningValueLevel1;
    TextView tvWarningValueLevel2;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * Parsed from the "Key_Vcoo_Device_Info" JSON extra. Its productKey picks the thresholds in
     * initView, setData and onViewClicked, and its deviceId filters the EventBus events; it stays
     * null when that extra is empty.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Filtered volumes for level one and level two, copied from mEntity on each setData. They are
     * fields rather than locals because the posted Runnables read them after setData has returned;
     * the starting 10 is overwritten before any of those Runnables is posted.
     */
    private int progress1 = 10;
    private int progress2 = 10;
    /**
     * Rebuilt on every setData, so onViewClicked compares the cto1 and cto2 of the last redraw
     * against its limits.
     */
    private DevicePointsZH7iEntity mEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every value on screen comes from setData, so this is the single redraw entry; updateUI calls
     * it again after each refresh.
     */
    @Override
    public void initData() {
        setData();
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_filter_element_info_zh8i;
    }

    /**
     * Binds the views, reads the three Intent extras and sets the layout per product: ZH8i and
     * GW8i show both filter blocks, and any other key shows only block one. It has to run before
     * setData, which reads the deviceListBean and dataPointList set here.
     */
    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        tv1 = (TextView) findViewById(R.id.tv1);
        textView22 = (TextView) findViewById(R.id.textView22);
        tvLevel1 = (TextView) findViewById(R.id.tv_level1);
        viewBgLevel1 = findViewById(R.id.view_bg_level1);
        viewLightGreenLevel1 = findViewById(R.id.view_light_green_level1);
        viewProgressGreenLevel1 = findViewById(R.id.view_progress_green_level1);
        viewStepOneLevel1 = findViewById(R.id.view_step_one_level1);
        viewStepWarningLevel1 = findViewById(R.id.view_step_warning_level1);
        viewStepTwoLevel1 = findViewById(R.id.view_step_two_level1);
        tvProgressLevel1 = (TextView) findViewById(R.id.tv_progress_level1);
        tvProgressOverLevel1 = (TextView) findViewById(R.id.tv_progress_over_level1);
        tvHint1Level1 = (TextView) findViewById(R.id.tv_hint1_level1);
        tvNowCleanLevel1 = (TextView) findViewById(R.id.tv_now_clean_level1);
        viewBottomLineLevel1 = findViewById(R.id.view_bottom_line_level1);
        tvLevel2 = (TextView) findViewById(R.id.tv_level2);
        viewBgLevel2 = findViewById(R.id.view_bg_level2);
        viewLightGreenLevel2 = findViewById(R.id.view_light_green_level2);
        viewProgressGreenLevel2 = findViewById(R.id.view_progress_green_level2);
        viewStepOneLevel2 = findViewById(R.id.view_step_one_level2);
        viewStepWarningLevel2 = findViewById(R.id.view_step_warning_level2);
        viewStepTwoLevel2 = findViewById(R.id.view_step_two_level2);
        tvProgressLevel2 = (TextView) findViewById(R.id.tv_progress_level2);
        tvProgressOverLevel2 = (TextView) findViewById(R.id.tv_progress_over_level2);
        tvHint1Level2 = (TextView) findViewById(R.id.tv_hint1_level2);
        tvNowCleanLevel2 = (TextView) findViewById(R.id.tv_now_clean_level2);
        ll = (LinearLayout) findViewById(R.id.ll);
        tvReservationClean = (TextView) findViewById(R.id.tv_reservation_clean);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        clRoot = (ConstraintLayout) findViewById(R.id.cl_root);
        clLevel1 = (ConstraintLayout) findViewById(R.id.cl_level1);
        clLevel2 = (ConstraintLayout) findViewById(R.id.cl_level2);
        tvWarningValueLevel1 = (TextView) findViewById(R.id.tv_warning_value_level1);
        tvWarningValueLevel2 = (TextView) findViewById(R.id.tv_warning_value_level2);
        // Taps on the reservation button go to onViewClicked. setData disables the button while no
        // filter has reached its limit, so those taps only arrive when at least one filter is
        // over.
        findViewById(R.id.tv_reservation_clean).setOnClickListener(v -> onViewClicked());
        setTitle(R.string.str_device_filter_element_info_zh8i_title);
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The data-point extra is a JSON array decoded into an ArrayList of VcooDeviceDataPoint;
        // the TypeToken carries the element type, which a plain class literal would lose to
        // erasure.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String info = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(info)) {
            deviceListBean = GsonUtils.fromJson(info, DeviceListBean.ListBean.class);
        }

        // Tapping the title forces a redraw from the current dataPointList without waiting for a
        // push.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI();
            }
        });
        // ZH8i leaves the warning-value labels as the layout defines them and gets its tip text
        // from setData.
        if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {
            clLevel1.setVisibility(View.VISIBLE);
            clLevel2.setVisibility(View.VISIBLE);
            tvLevel1.setVisibility(View.VISIBLE);
        } else if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            clLevel1.setVisibility(View.VISIBLE);
            clLevel2.setVisibility(View.VISIBLE);
            tvLevel1.setVisibility(View.VISIBLE);
            tvTip.setText("　一级/二级滤芯累计过滤用水超过240吨后，建议更换热水器滤芯。");
            tvWarningValueLevel1.setText("240吨");
            tvWarningValueLevel2.setText("240吨");
        } else {
            // Any other product key is drawn as a single filter: block two is GONE, the level-one
            // heading is hidden and the limit is 120. setData never sets tvTip for these products,
            // so the tip written here is the one that stays.
            clLevel1.setVisibility(View.VISIBLE);
            clLevel2.setVisibility(View.GONE);
            tvLevel1.setVisibility(View.GONE);
            tvTip.setText("　滤芯累计过滤用水超过120吨后，建议更换热水器滤芯。");
            tvWarningValueLevel1.setText("120吨");
        }
    }

    /**
     * Runs on the main thread for every EventBusEntity. Only the two Vcoo change tags are handled,
     * and only when the event's deviceId, and then the payload's own deviceId, match this device.
     * A status change asks getDeviceDataType for this device; a data-point change passes the
     * AliPushDeviceDataPoint to changeDataPointList. Any exception, such as a payload of another
     * type, is printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")
            ) {

                // An event without a deviceId cannot be matched to this device, so it is ignored
                // before equals is called on it.
                if (TextUtils.isEmpty(eventBusEntity.deviceId))
                    return;
                if (!eventBusEntity.deviceId.equals(deviceListBean.deviceId))
                    return;

                // The payload type follows the tag: status events carry AliPushDeviceStatus and
                // data-point events carry AliPushDeviceDataPoint. A mismatch throws
                // ClassCastException into the catch below.
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceStatus = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(((AliPushDeviceDataPoint) eventBusEntity.data));
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only "Vcoo_Event_Points_Refresh" events for this device. Only events with
     * isTempRefresh set change dataPointList and trigger updateUI; other refresh events for this
     * device leave the screen as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || TextUtils.isEmpty(entity.deviceId)
                || !entity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (entity.isTempRefresh) {
            // 用推送的数据点替换当前数据点列表
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                // Otherwise the same list object is kept and its contents are replaced with the
                // elements of the event's list.
                dataPointList.clear();
                dataPointList.addAll((Collection) entity.data.clone());
            }
            updateUI();
        }
    }

    /**
     * Redraw path for title taps and temp refreshes: after the base work, initData rebuilds
     * mEntity and every view from dataPointList.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }

    /**
     * The dialer intent fires first, on every tap, whatever the volumes. ACTION_DIAL only opens
     * the dialer with the number filled in and does not place the call. The reservation requests
     * that follow depend on mEntity as set by the last setData.
     */
    public void onViewClicked() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400\u2013000\u20130000"))); //系统拨号器
        // These thresholds are the ZH8i limits of 60 and 120 tons, or 240 tons for both levels on
        // GW8i. When both are met, two reservation requests are sent, one per filter label, and
        // each can call finish on success.
        int limit1 = 60;
        int limit2 = 120;
        // Only GW8i changes the limits. Every other product key, including one shown with a single
        // filter block, is compared against 60 and 120.
        if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            limit1 = 240;
            limit2 = 240;
        }
        // The two checks are independent. With cto1 = 70 and cto2 = 90 on ZH8i only the CTO1
        // request goes out, and with cto1 = 250 and cto2 = 100 on GW8i the same happens.
        if (mEntity.cto1 >= limit1) {
            changeCleanStatus(2, "CTO1");
        }
        if (mEntity.cto2 >= limit2) {
            changeCleanStatus(2, "CTO2");
        }

    }

    /**
     * Sends one clean-status change for a single filter label. In virtual mode no request is made:
     * the success toast shows and the activity finishes at once. Otherwise a signed parameter map
     * goes to postChangeY9CleanStatus, and a response code of 200 shows the same toast and
     * finishes; any other code leaves the screen open.
     */
    private void changeCleanStatus(int status, String RFIDLabel) {
        if (isVirtual) {
            showCustomToast("预约清洗成功", true);
            finish();
        } else {
            DeviceService service = new RetrofitManager().getDefaultClient(DeviceService.class);
            // TreeMap keeps its keys sorted, so the parameters reach getMD5Sign in a fixed order
            // whatever the order of the put calls.
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", APP.getToken());
            map.put("type", status);
            map.put("cycleKey", RFIDLabel);
            map.put("productKey", deviceListBean.productKey);
            map.put("deviceName", deviceListBean.deviceName);
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            // sign is added only after it has been computed, so the hash covers every other
            // parameter but not itself; a parameter put after this line would be sent without
            // being part of the signature.
            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
            service.postChangeY9CleanStatus(map)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            try {
                                super.onNext(objectRespMsg);
                                // Only code 200 counts as success. An exception thrown in the
                                // toast or finish step is caught and printed here.
                                if (objectRespMsg.code == 200) {
                                    DeviceFilterElementInfoZH8iActivity.this.showCustomToast("预约清洗成功", true);
                                    DeviceFilterElementInfoZH8iActivity.this.finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Draws each filter block in one of two states. Under its limit, a block has a grey label,
     * shows its number and gets a green bar scaled to the volume. At or over its limit, it turns
     * red (#FF595B), shows the over label and its bar fills the whole track. The reservation
     * button is enabled when at least one drawn block is over. The limits are 60/120 for ZH8i,
     * 240/240 for GW8i, and 120 for the single filter of any other product.
     */
    private void setData() {
        // A fresh entity on every call, so no value from an earlier dataPointList lingers; cto1
        // and cto2 are read right after it is filled.
        mEntity = new DevicePointsZH7iEntity();
        mEntity.setData(dataPointList);
        progress1 = mEntity.cto1;
        progress2 = mEntity.cto2;
        // The four ZH8i cases cover both filters, only level one, only level two, and neither at
        // or over its limit. Each case also sets the matching tip text.
        if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {

            if (progress1 >= 60 && progress2 >= 120) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean_2);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvTip.setText("　一级/二级滤芯累计过滤用水已超60吨/120吨，为了健康用水，请尽快更换一级/二级滤芯。");
                tvNowCleanLevel1.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel1.setVisibility(View.GONE);
                // ZH8i leaves the over label's text as the layout sets it, unlike GW8i, which
                // writes "240+", and the single filter, which writes the volume plus "+".
                tvProgressOverLevel1.setVisibility(View.VISIBLE);
                // Sizing is posted because measured widths are still 0 before the first layout
                // pass; the Runnable runs after layout, when the track has its real width. Over
                // the limit, the bar simply takes the full track width.
                viewProgressGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel1.getMeasuredWidth();
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);
                    }
                });
                // #FF595B marks an over-limit block; an under-limit block gets #f5f5f5, set inside
                // its posted Runnable.
                viewBgLevel1.setBackgroundColor(Color.parseColor("#FF595B"));
                tvNowCleanLevel2.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel2.setVisibility(View.GONE);
                tvProgressOverLevel2.setVisibility(View.VISIBLE);
                viewLightGreenLevel2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel2.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel2.getMeasuredWidth();
                        viewProgressGreenLevel2.setLayoutParams(layoutParams);
                        viewProgressGreenLevel2.setVisibility(View.VISIBLE);
                    }
                });
                viewBgLevel2.setBackgroundColor(Color.parseColor("#FF595B"));

            } else if (progress1 >= 60 && progress2 < 120) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean_2);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvTip.setText("　一级滤芯累计过滤用水已超60吨，为了健康用水，请尽快更换一级滤芯。");
                tvNowCleanLevel1.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel1.setVisibility(View.GONE);
                tvProgressOverLevel1.setVisibility(View.VISIBLE);
                viewLightGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel1.getMeasuredWidth();
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);
                    }
                });
                viewBgLevel1.setBackgroundColor(Color.parseColor("#FF595B"));
                // Level two is still under 120 here, so it gets the grey label and the
                // proportional bar.
                tvNowCleanLevel2.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel2.setVisibility(View.VISIBLE);
                tvProgressOverLevel2.setVisibility(View.GONE);
                viewLightGreenLevel2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel2.getLayoutParams();
                        // The bar is the track width scaled by progress2 / 120 in int math and is
                        // never narrower than 1 px. With a 600 px track, 30 gives 30 * 600 / 120 =
                        // 150 px, while 0, or 1 on a 100 px track (100 / 120 = 0), gives 1 px.
                        // Multiplying before dividing matters, because 30 / 120 alone is already
                        // 0.
                        if (progress2 == 0) {
                            layoutParams.width = 1;
                        } else if (progress2 * viewLightGreenLevel2.getMeasuredWidth() / 120 == 0) {
                            layoutParams.width = 1;
                        } else {
                            layoutParams.width = progress2 * viewLightGreenLevel2.getMeasuredWidth() / 120;
                        }
                        viewProgressGreenLevel2.setLayoutParams(layoutParams);
                        viewProgressGreenLevel2.setVisibility(View.VISIBLE);

                        viewBgLevel2.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel2.setText(progress2 + "");
                        // The label's width is only known after its new text has been measured, so
                        // its position is posted again. The margin centers the label over the
                        // bar's end: a 150 px bar and a 40 px label give 150 - 20 = 130 px, and a
                        // volume of 0 gives -20 px.
                        tvProgressLevel2.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel2.getLayoutParams();
                                layoutParams1.setMarginStart((progress2 * viewLightGreenLevel2.getMeasuredWidth() / 120) - tvProgressLevel2.getMeasuredWidth() / 2);
                                tvProgressLevel2.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });
            } else if (progress1 < 60 && progress2 >= 120) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean_2);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvTip.setText("　二级滤芯累计过滤用水已超120吨，为了健康用水，请尽快更换二级滤芯。");
                tvNowCleanLevel1.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel1.setVisibility(View.VISIBLE);
                tvProgressOverLevel1.setVisibility(View.GONE);
                viewLightGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        // Same scaling as level two but against 60: 15 on a 600 px track gives 15
                        // * 600 / 60 = 150 px.
                        if (progress1 == 0) {
                            layoutParams.width = 1;
                        } else {
                            if (progress1 * viewLightGreenLevel1.getMeasuredWidth() / 60 == 0) {
                                layoutParams.width = 1;
                            } else {
                                layoutParams.width = progress1 * viewLightGreenLevel1.getMeasuredWidth() / 60;
                            }
                        }
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);

                        viewBgLevel1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel1.setText(progress1 + "");
                        tvProgressLevel1.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel1.getLayoutParams();
                                layoutParams1.setMarginStart((progress1 * viewLightGreenLevel1.getMeasuredWidth() / 60) - tvProgressLevel1.getMeasuredWidth() / 2);
                                tvProgressLevel1.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });

                tvNowCleanLevel2.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel2.setVisibility(View.GONE);
                tvProgressOverLevel2.setVisibility(View.VISIBLE);
                viewLightGreenLevel2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel2.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel2.getMeasuredWidth();
                        viewProgressGreenLevel2.setLayoutParams(layoutParams);
                        viewProgressGreenLevel2.setVisibility(View.VISIBLE);
                    }
                });
                viewBgLevel2.setBackgroundColor(Color.parseColor("#FF595B"));
            } else {
                tvReservationClean.setEnabled(false);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean);
                tvReservationClean.setTextColor(Color.parseColor("#8C8C8C"));
                tvTip.setText("　一级/二级滤芯累计过滤用水超过60吨/120吨后，建议更换热水器滤芯。");
                tvNowCleanLevel1.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel1.setVisibility(View.VISIBLE);
                tvProgressOverLevel1.setVisibility(View.GONE);
                viewLightGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        if (progress1 == 0) {
                            layoutParams.width = 1;
                        } else {
                            if (progress1 * viewLightGreenLevel1.getMeasuredWidth() / 60 == 0) {
                                layoutParams.width = 1;
                            } else {
                                layoutParams.width = progress1 * viewLightGreenLevel1.getMeasuredWidth() / 60;
                            }
                        }
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);

                        viewBgLevel1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel1.setText(progress1 + "");
                        tvProgressLevel1.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel1.getLayoutParams();
                                layoutParams1.setMarginStart((progress1 * viewLightGreenLevel1.getMeasuredWidth() / 60) - tvProgressLevel1.getMeasuredWidth() / 2);
                                tvProgressLevel1.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });

                tvNowCleanLevel2.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel2.setVisibility(View.VISIBLE);
                tvProgressOverLevel2.setVisibility(View.GONE);
                viewLightGreenLevel2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel2.getLayoutParams();
                        if (progress2 == 0) {
                            layoutParams.width = 1;
                        } else if (progress2 * viewLightGreenLevel2.getMeasuredWidth() / 120 == 0) {
                            layoutParams.width = 1;
                        } else {
                            layoutParams.width = progress2 * viewLightGreenLevel2.getMeasuredWidth() / 120;
                        }
                        viewProgressGreenLevel2.setLayoutParams(layoutParams);
                        viewProgressGreenLevel2.setVisibility(View.VISIBLE);

                        viewBgLevel2.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel2.setText(progress2 + "");
                        tvProgressLevel2.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel2.getLayoutParams();
                                layoutParams1.setMarginStart((progress2 * viewLightGreenLevel2.getMeasuredWidth() / 120) - tvProgressLevel2.getMeasuredWidth() / 2);
                                tvProgressLevel2.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });
            }

        } else if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            if (progress1 >= 240 && progress2 >= 240) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean_2);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvTip.setText("　一级/二级滤芯累计过滤用水已超240吨，为了健康用水，请尽快更换一级/二级滤芯。");
                tvNowCleanLevel1.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel1.setVisibility(View.GONE);
                tvProgressOverLevel1.setVisibility(View.VISIBLE);
                tvProgressOverLevel1.setText("240+");
                viewProgressGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel1.getMeasuredWidth();
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);
                    }
                });
                viewBgLevel1.setBackgroundColor(Color.parseColor("#FF595B"));
                tvNowCleanLevel2.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel2.setVisibility(View.GONE);
                tvProgressOverLevel2.setVisibility(View.VISIBLE);
                tvProgressOverLevel2.setText("240+");
                viewLightGreenLevel2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel2.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel2.getMeasuredWidth();
                        viewProgressGreenLevel2.setLayoutParams(layoutParams);
                        viewProgressGreenLevel2.setVisibility(View.VISIBLE);
                    }
                });
                viewBgLevel2.setBackgroundColor(Color.parseColor("#FF595B"));
            } else if (progress1 >= 240 && progress2 < 240) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean_2);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvTip.setText("　一级滤芯累计过滤用水已超240吨，为了健康用水，请尽快更换一级滤芯。");
                tvNowCleanLevel1.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel1.setVisibility(View.GONE);
                tvProgressOverLevel1.setVisibility(View.VISIBLE);
                tvProgressOverLevel1.setText("240+");
                viewLightGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel1.getMeasuredWidth();
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);
                    }
                });
                viewBgLevel1.setBackgroundColor(Color.parseColor("#FF595B"));
                tvNowCleanLevel2.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel2.setVisibility(View.VISIBLE);
                tvProgressOverLevel2.setVisibility(View.GONE);
                viewLightGreenLevel2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel2.getLayoutParams();
                        if (progress2 == 0) {
                            layoutParams.width = 1;
                        } else if (progress2 * viewLightGreenLevel2.getMeasuredWidth() / 240 == 0) {
                            layoutParams.width = 1;
                        } else {
                            layoutParams.width = progress2 * viewLightGreenLevel2.getMeasuredWidth() / 240;
                        }
                        viewProgressGreenLevel2.setLayoutParams(layoutParams);
                        viewProgressGreenLevel2.setVisibility(View.VISIBLE);

                        viewBgLevel2.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel2.setText(progress2 + "");
                        tvProgressLevel2.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel2.getLayoutParams();
                                layoutParams1.setMarginStart((progress2 * viewLightGreenLevel2.getMeasuredWidth() / 240) - tvProgressLevel2.getMeasuredWidth() / 2);
                                tvProgressLevel2.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });
            } else if (progress1 < 240 && progress2 >= 240) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean_2);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvTip.setText("　二级滤芯累计过滤用水已超240吨，为了健康用水，请尽快更换二级滤芯。");
                tvNowCleanLevel1.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel1.setVisibility(View.VISIBLE);
                tvProgressOverLevel1.setVisibility(View.GONE);
                viewLightGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        if (progress1 == 0) {
                            layoutParams.width = 1;
                        } else {
                            if (progress1 * viewLightGreenLevel1.getMeasuredWidth() / 240 == 0) {
                                layoutParams.width = 1;
                            } else {
                                layoutParams.width = progress1 * viewLightGreenLevel1.getMeasuredWidth() / 240;
                            }
                        }
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);

                        viewBgLevel1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel1.setText(progress1 + "");
                        tvProgressLevel1.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel1.getLayoutParams();
                                layoutParams1.setMarginStart((progress1 * viewLightGreenLevel1.getMeasuredWidth() / 240) - tvProgressLevel1.getMeasuredWidth() / 2);
                                tvProgressLevel1.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });

                tvNowCleanLevel2.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel2.setVisibility(View.GONE);
                tvProgressOverLevel2.setVisibility(View.VISIBLE);
                tvProgressOverLevel2.setText("240+");
                viewLightGreenLevel2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel2.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel2.getMeasuredWidth();
                        viewProgressGreenLevel2.setLayoutParams(layoutParams);
                        viewProgressGreenLevel2.setVisibility(View.VISIBLE);
                    }
                });
                viewBgLevel2.setBackgroundColor(Color.parseColor("#FF595B"));
            } else {
                tvReservationClean.setEnabled(false);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean);
                tvReservationClean.setTextColor(Color.parseColor("#8C8C8C"));
                tvTip.setText("　一级/二级滤芯累计过滤用水超过240吨后，建议更换热水器滤芯。");
                tvNowCleanLevel1.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel1.setVisibility(View.VISIBLE);
                tvProgressOverLevel1.setVisibility(View.GONE);
                viewLightGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        if (progress1 == 0) {
                            layoutParams.width = 1;
                        } else {
                            if (progress1 * viewLightGreenLevel1.getMeasuredWidth() / 240 == 0) {
                                layoutParams.width = 1;
                            } else {
                                layoutParams.width = progress1 * viewLightGreenLevel1.getMeasuredWidth() / 240;
                            }
                        }
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);

                        viewBgLevel1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel1.setText(progress1 + "");
                        tvProgressLevel1.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel1.getLayoutParams();
                                layoutParams1.setMarginStart((progress1 * viewLightGreenLevel1.getMeasuredWidth() / 240) - tvProgressLevel1.getMeasuredWidth() / 2);
                                tvProgressLevel1.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });

                tvNowCleanLevel2.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel2.setVisibility(View.VISIBLE);
                tvProgressOverLevel2.setVisibility(View.GONE);
                viewLightGreenLevel2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel2.getLayoutParams();
                        if (progress2 == 0) {
                            layoutParams.width = 1;
                        } else if (progress2 * viewLightGreenLevel2.getMeasuredWidth() / 240 == 0) {
                            layoutParams.width = 1;
                        } else {
                            layoutParams.width = progress2 * viewLightGreenLevel2.getMeasuredWidth() / 240;
                        }
                        viewProgressGreenLevel2.setLayoutParams(layoutParams);
                        viewProgressGreenLevel2.setVisibility(View.VISIBLE);

                        viewBgLevel2.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel2.setText(progress2 + "");
                        tvProgressLevel2.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel2.getLayoutParams();
                                layoutParams1.setMarginStart((progress2 * viewLightGreenLevel2.getMeasuredWidth() / 240) - tvProgressLevel2.getMeasuredWidth() / 2);
                                tvProgressLevel2.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });
            }
        } else {
            // Single-filter products are checked against 120 on block one only. Block two stays
            // hidden from initView, and tvTip keeps the text set there.
            if (progress1 >= 120) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean_2);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvNowCleanLevel1.setTextColor(Color.parseColor("#FF595B"));
                tvProgressLevel1.setVisibility(View.GONE);
                tvProgressOverLevel1.setVisibility(View.VISIBLE);
                // Unlike the two-filter products, the over label shows the real volume: 135
                // becomes "135+".
                tvProgressOverLevel1.setText(progress1 + "+");
                viewProgressGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        layoutParams.width = viewLightGreenLevel1.getMeasuredWidth();
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);
                    }
                });
                viewBgLevel1.setBackgroundColor(Color.parseColor("#FF595B"));
            } else {
                // Under 120, the button is disabled and the bar scales against 120.
                tvReservationClean.setEnabled(false);
                tvReservationClean.setBackgroundResource(R.drawable.ic_device_filter_element_info_zh8i_tv_reservation_clean);
                tvReservationClean.setTextColor(Color.parseColor("#8C8C8C"));
                tvNowCleanLevel1.setTextColor(Color.parseColor("#9B9B9B"));
                tvProgressLevel1.setVisibility(View.VISIBLE);
                tvProgressOverLevel1.setVisibility(View.GONE);
                viewLightGreenLevel1.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = viewProgressGreenLevel1.getLayoutParams();
                        if (progress1 == 0) {
                            layoutParams.width = 1;
                        } else {
                            // Example: 60 on a 300 px track gives 60 * 300 / 120 = 150 px, half
                            // the track, and the label margin is then 150 minus half the label's
                            // own width.
                            if (progress1 * viewLightGreenLevel1.getMeasuredWidth() / 120 == 0) {
                                layoutParams.width = 1;
                            } else {
                                layoutParams.width = progress1 * viewLightGreenLevel1.getMeasuredWidth() / 120;
                            }
                        }
                        viewProgressGreenLevel1.setLayoutParams(layoutParams);
                        viewProgressGreenLevel1.setVisibility(View.VISIBLE);

                        viewBgLevel1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tvProgressLevel1.setText(progress1 + "");
                        tvProgressLevel1.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvProgressLevel1.getLayoutParams();
                                layoutParams1.setMarginStart((progress1 * viewLightGreenLevel1.getMeasuredWidth() / 120) - tvProgressLevel1.getMeasuredWidth() / 2);
                                tvProgressLevel1.setLayoutParams(layoutParams1);
                            }
                        });
                    }
                });
            }
        }

    }
}
