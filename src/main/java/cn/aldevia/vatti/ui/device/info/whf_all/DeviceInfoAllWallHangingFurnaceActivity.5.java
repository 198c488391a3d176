package cn.aldevia.vatti.ui.device.info.whf_all;

import C8.l_2;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeWHF;
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.p_2;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class DeviceInfoAllWallHangingFurnaceActivity extends BaseDeviceInfoActivity {
    Banner banner;
    private String changeName;
    ConstraintLayout clComfortableBath;
    ConstraintLayout clTop;
    ConstraintLayout clWarning;
    LinearLayout clWorking;
    private NormalMsgDialog closeEnergySavePopUp;
    CardView cvAiHeat;
    CardView cvElderMode;
    CardView cvEnergySaveOut;
    CardView cvEnergySaveSleep;
    CardView cvFallWaterShower;
    CardView cvNoColdWater;
    CardView cvOrder;
    CardView cvOrderBath;
    CardView cvSeekBar;
    CardView cvWarmNow;
    private DeviceListBean.ListBean deviceListBean;
    private DeviceService deviceService;
    ImageView imageView2;
    ImageView ivAdd;
    ImageView ivAiHeat;
    ImageView ivArrowRightOrder;
    ImageView ivArrowRightOrderBath;
    ImageView ivBg;
    ImageView ivCloseWarning;
    ImageView ivComfortableBath;
    ImageView ivDeviceInfoH5;
    ImageView ivElderMode;
    ImageView ivEnergySaveOut;
    ImageView ivEnergySaveSleep;
    ImageView ivFallWaterShower;
    ImageView ivFireSignal;
    ImageView ivGif;
    ImageView ivNoColdWater;
    ImageView ivOrder;
    ImageView ivOrderBath;
    ImageView ivPower;
    ImageView ivReduce;
    ImageView ivShape;
    ImageView ivTransport;
    ImageView ivWarmNow;
    ImageView ivWaterPumpSignal;
    ImageView ivWaterSignal;
    ImageView ivWindFanSignal;
    LinearLayout llEnergySaveOut;
    ConstraintLayout llMain;
    LinearLayout llPower;
    LinearLayout llSelect;
    LinearLayout llSignal;
    private Animation mAnimation;
    private DevicePointsWallHanggingFuenaceEntity mEntity;
    MagicIndicator magicIndicator;
    NestedScrollView nsv;
    private NormalMsgDialog openEnergySaveOutPopUp;
    private VcooDeviceTypeList.ProductEntity productEntity;
    IndicatorSeekBar seekbar;
    ShapeView spvIsOnline;
    SwitchView svAiHeat;
    SwitchView svComfortableBath;
    SwitchView svElderMode;
    SwitchView svEnergySaveOut;
    SwitchView svEnergySaveSleep;
    SwitchView svFallWaterShower;
    SwitchView svNoColdWater;
    SwitchView svWarmNow;
    TextView tvBack;
    TextView tvComfortableBath;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceTaskStatus;
    TextView tvDeviceTitle;
    TextView tvElderMode;
    TextView tvEnergySaveOutTemp;
    TextView tvErrorHint;
    TextView tvFallWaterShower;
    TextView tvItemAiHeat;
    TextView tvItemEnergySaveOut;
    TextView tvItemEnergySaveSleep;
    TextView tvItemWarm;
    TextView tvLeftSelect;
    TextView tvNoColdWater;
    TextView tvOrderBathHint;
    TextView tvOrderBathItem;
    TextView tvOrderHint;
    TextView tvOrderItem;
    TextView tvPower;
    TextView tvRight;
    TextView tvRightSelect;
    TextView tvTitle;
    View viewTop;
    VerticalViewPager viewpager;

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
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        viewpager = findViewById(R.id.viewpager);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        tvLeftSelect = findViewById(R.id.tv_left_select);
        tvRightSelect = findViewById(R.id.tv_right_select);
        llSelect = findViewById(R.id.ll_select);
        ivBg = findViewById(R.id.iv_bg);
        ivShape = findViewById(R.id.iv_shape);
        ivTransport = findViewById(R.id.iv_transport);
        ivGif = findViewById(R.id.iv_gif);
        tvDeviceTitle = findViewById(R.id.tv_device_title);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        tvDeviceTaskStatus = findViewById(R.id.tv_device_task_status);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        ivWaterPumpSignal = findViewById(R.id.iv_water_pump_signal);
        ivWindFanSignal = findViewById(R.id.iv_wind_fan_signal);
        ivFireSignal = findViewById(R.id.iv_fire_signal);
        ivWaterSignal = findViewById(R.id.iv_water_signal);
        llSignal = findViewById(R.id.ll_signal);
        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seekBar);
        ivOrder = findViewById(R.id.iv_order);
        tvOrderItem = findViewById(R.id.tv_order_item);
        tvOrderHint = findViewById(R.id.tv_order_hint);
        ivArrowRightOrder = findViewById(R.id.iv_arrow_right_order);
        cvOrder = findViewById(R.id.cv_order);
        ivWarmNow = findViewById(R.id.iv_warm_now);
        tvItemWarm = findViewById(R.id.tv_item_warm);
        svWarmNow = findViewById(R.id.sv_warm_now);
        cvWarmNow = findViewById(R.id.cv_warm_now);
        ivEnergySaveOut = findViewById(R.id.iv_energy_save_out);
        tvItemEnergySaveOut = findViewById(R.id.tv_item_energy_save_out);
        tvEnergySaveOutTemp = findViewById(R.id.tv_energy_save_out_temp);
        llEnergySaveOut = findViewById(R.id.ll_energy_save_out);
        svEnergySaveOut = findViewById(R.id.sv_energy_save_out);
        cvEnergySaveOut = findViewById(R.id.cv_energy_save_out);
        ivEnergySaveSleep = findViewById(R.id.iv_energy_save_sleep);
        tvItemEnergySaveSleep = findViewById(R.id.tv_item_energy_save_sleep);
        svEnergySaveSleep = findViewById(R.id.sv_energy_save_sleep);
        cvEnergySaveSleep = findViewById(R.id.cv_energy_save_sleep);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llMain = findViewById(R.id.ll_main);
        nsv = findViewById(R.id.nsv);
        ivComfortableBath = findViewById(R.id.iv_comfortable_bath);
        tvComfortableBath = findViewById(R.id.tv_comfortable_bath);
        svComfortableBath = findViewById(R.id.sv_comfortable_bath);
        clComfortableBath = findViewById(R.id.cl_comfortable_bath);
        ivAiHeat = findViewById(R.id.iv_ai_heat);
        tvItemAiHeat = findViewById(R.id.tv_item_ai_heat);
        svAiHeat = findViewById(R.id.sv_ai_heat);
        cvAiHeat = findViewById(R.id.cv_ai_heat);
        ivElderMode = findViewById(R.id.iv_elder_mode);
        tvElderMode = findViewById(R.id.tv_elder_mode);
        svElderMode = findViewById(R.id.sv_elder_mode);
        cvElderMode = findViewById(R.id.cv_elder_mode);
        ivOrderBath = findViewById(R.id.iv_order_bath);
        tvOrderBathItem = findViewById(R.id.tv_order_bath_item);
        tvOrderBathHint = findViewById(R.id.tv_order_bath_hint);
        ivArrowRightOrderBath = findViewById(R.id.iv_arrow_right_order_bath);
        cvOrderBath = findViewById(R.id.cv_order_bath);
        ivNoColdWater = findViewById(R.id.iv_no_cold_water);
        tvNoColdWater = findViewById(R.id.tv_no_cold_water);
        svNoColdWater = findViewById(R.id.sv_no_cold_water);
        cvNoColdWater = findViewById(R.id.cv_no_cold_water);
        ivFallWaterShower = findViewById(R.id.iv_fall_water_shower);
        tvFallWaterShower = findViewById(R.id.tv_fall_water_shower);
        svFallWaterShower = findViewById(R.id.sv_fall_water_shower);
        cvFallWaterShower = findViewById(R.id.cv_fall_water_shower);

        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order_bath).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_left_select).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right_select).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_item_energy_save_sleep).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_energy_save_out).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_item_ai_heat).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_elder_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_no_cold_water).setOnClickListener(this::onViewClicked);
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // deviceListBean stays null when the intent has no device info and the device is not
        // virtual; onResume checks for that null before it fetches anything.
        if (!TextUtils.isEmpty(deviceInfo))
            deviceListBean = (DeviceListBean.ListBean) p_2.d(deviceInfo, DeviceListBean.ListBean.class);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        llSignal.setVisibility(View.GONE);
        mEntity = new DevicePointsWallHanggingFuenaceEntity();
        // A virtual device has no cloud record, so a local bean is built with device id "0" and
        // filled with preset data points. This uses productEntity, so the intent must carry
        // "Key_Vcoo_Product_Entity" in virtual mode.
        if (isVirtual) {
            isOnline = true;
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.productKey = productEntity.productId;
            deviceListBean.deviceId = "0";
            mEntity.setData(VcooPointCodeWHF.setVirtualData(), deviceListBean.productKey);
            dataPointList = mEntity.dataPointList;
        }

        closeEnergySavePopUp = new NormalMsgDialog(mContext);
        closeEnergySavePopUp.tvTitle.setText("温馨提示");
        closeEnergySavePopUp.tvContent.setText("手动调节供暖温度将关闭节能模式\n确认关闭吗");
        closeEnergySavePopUp.tvLeft.setText("取消");
        closeEnergySavePopUp.tvRight.setText("关闭节能模式");

        // Dismissing the close-energy-save dialog in any way re-checks the seek bar, so a heating
        // temperature dragged but not confirmed is set back to the value the device reports.
        closeEnergySavePopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callCheckSeekBarProgress(DeviceInfoAllWallHangingFurnaceActivity.this);
            }
        });

        openEnergySaveOutPopUp = new NormalMsgDialog(mContext);
        openEnergySaveOutPopUp.tvTitle.setText("温馨提示");
        openEnergySaveOutPopUp.tvContent.setText("节能预设温度高于当前设置温度,确认开启吗？（外出节能温度建议设置较低值）");
        openEnergySaveOutPopUp.tvLeft.setText("取消");
        openEnergySaveOutPopUp.tvRight.setText("开启外出节能");

        openEnergySaveOutPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Map<String, Object> singleControl = new HashMap();
                // This toggles outdoor energy saving by sending the opposite of the current flag.
                // Turning it on also switches on immediate heating if it is off, and switches off
                // AI heating if it is on; all of it goes in one control message.
                singleControl.put("ene_mode", getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isEnergySaveOut ? "0" : "1");
                if(!getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isImmediatelyHeat) {
                    singleControl.put("heat_imm", "1");
                }
                if(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isAIHeat) {
                    singleControl.put("aiHeat", "0");
                }
                // The control is sent only when isControlable allows it; the tag "svEnergySaveOut"
                // names the switch this control belongs to.
                sendDataIsControlable(getDeviceListBean(DeviceInfoAllWallHangingFurnaceActivity.this).deviceId, p_2.i(singleControl),
                        "svEnergySaveOut", getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isControlable);
                getOpenEnergySaveOutPopUp(DeviceInfoAllWallHangingFurnaceActivity.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Only in develop builds, tapping the title sends error code 6 to the device, which lets
        // the error display be tested.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Map<String, Object> singleControl = new HashMap();
                    singleControl.put("errCode", "6");
                    sendDataIsControlable(getDeviceListBean(DeviceInfoAllWallHangingFurnaceActivity.this).deviceId, p_2.i(singleControl),
                            "llUnLock", getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isControlable);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Handled on the main thread because the handlers change views directly.
     */
    @l_2(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // Any exception while handling an event is printed and then dropped, so one bad push can't
        // close the screen. The rest of that push is then skipped.
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // A status change does not carry data points, so the full data set for this device
                // is fetched again with the flag false.
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(entity.deviceId))
                        return;
                    // Events for other devices are dropped here, so one shared event bus can feed
                    // several device screens.
                    if (!entity.deviceId.equals(deviceListBean.deviceId)) return;
                    AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) entity.data;
                    if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (!dataPoint.deviceId.equals(deviceListBean.deviceId)) return;
                    // The push is merged into dataPointList before any key is handled, because
                    // every branch below reads from that list and not from the push itself.
                    changeDataPointList(dataPoint);        //保存新的推送数据
                    AliPushDeviceDataPoint devicePush = (AliPushDeviceDataPoint) entity.data;
                    // The null checks on the push come after changeDataPointList has already used
                    // it; a null push gets past that call only if changeDataPointList accepts
                    // null.
                    if (devicePush == null || devicePush.items == null)
                        return;
                    // The items are turned into a map through a JSON round trip so that each
                    // pushed key can be tested by name; a push with several keys runs every
                    // matching branch, and updateUI may run more than once for one event.
                    final HashMap<String, Object> hashMap = JSON.parseObject(JSON.toJSONString(devicePush.items), HashMap.class);
                    //处理错误dp
                    for (String key : hashMap.keySet()) {
                        if (key.equals("errCode")) {
                            treatError();
                        }
                        // The entity is rebuilt from dataPointList, which changeDataPointList
                        // updated above, so this must stay after that call; otherwise the seek bar
                        // would show the value from before the push.
                        if (key.equals("bath_temp_set")) {
                            mEntity.setData(dataPointList, deviceListBean.productKey);
                            checkSeekBarProgress();
                            updateUI();
                        }
                        //直接刷新
                        if (key.equals("heat_temp_set")) {
                            mEntity.setData(dataPointList, deviceListBean.productKey);
                            LogUtil.e("hashMap:" + hashMap.get(key).toString() + " " + mEntity.setHeatTemp + "  " + mEntity.setHeatTempSend + "  " + VcooPointCodeWHF.getData(dataPointList, "heat_temp_set"));
                            checkSeekBarProgress();
                            updateUI();
                        }
                        if (key.equals("heat_stat")) {
                            updateUI();
                        }
                    }



                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @l_2(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity entity) {
        if (entity.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            canShowOnlineDialog = false;
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // The transport animation is cancelled and dropped on pause so it does not keep running
        // while the screen is hidden; it is set to null so a later start builds a new one.
        if(mAnimation!=null){
            ivTransport.clearAnimation();
            mAnimation.cancel();
            mAnimation = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume1");
        // The title falls back to the product's device name when there is no bean or no display
        // name; this path needs productEntity to be non-null.
        if (deviceListBean !=null&&!TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        // A name set through changeName overrides the other titles and is written into the bean.
        // This assumes deviceListBean is non-null whenever changeName is set.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // If status is not 1, the data type is fetched; if status is 1, the UI is drawn from
            // the current state. Virtual devices are always redrawn, and device data is fetched
            // again on every resume.
            if (deviceListBean.status != 1 ) {
                getDeviceDataType(deviceListBean.deviceId, true);
            }else{
                updateUI();
            }
            if (isVirtual) {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }




}
