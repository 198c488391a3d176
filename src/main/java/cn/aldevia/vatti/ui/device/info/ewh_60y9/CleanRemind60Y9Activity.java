/*
 * Shows a water heater cleaning reminder based on its accumulated run time, measured against an
 * 8760 threshold. initView reads the data point list and device from intent extras and decodes
 * them into a DevicePointsEletricWaterHeater60Y9Entity kept in mEntity, whose totalRunTime becomes
 * progress. setData draws from progress: above the threshold it enables the reservation button and
 * fills the bar; otherwise it sizes the bar and positions the time label after layout. Push and
 * refresh events update dataPointList, and updateUI re-decodes it into mEntity and redraws, so
 * progress and dataPointList are the state shared across these calls.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

import org.greenrobot.eventbus.Subscribe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;

public class CleanRemind60Y9Activity extends BaseActivity {
    ConstraintLayout clRoot;
    ConstraintLayout clTitlebar;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsEletricWaterHeater60Y9Entity mEntity;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    TextView textView22;
    TextView tv1;
    TextView tv2;
    TextView tvBack;
    TextView tvNowCleanStr;
    TextView tvReservationClean;
    TextView tvTime;
    TextView tvTimeOver;
    TextView tvTip;
    TextView tvTitle;
    View view1;
    View view2;
    View view3;
    View view4;
    View view5;
    View view6;
    View view7;
    /**
     * The initial 1600 is replaced by totalRunTime in initView. The posted runnables read this
     * field when they run, not when they are posted.
     */
    private int progress = 1600;

    /**
     * The test is strictly greater than 8760, so exactly 8760 takes the lower branch, which draws
     * a full-width bar (8760 × width / 8760 = width).
     */
    private void setData() {
        if (this.progress > 8760) {
            this.tvReservationClean.setEnabled(true);
            this.tvReservationClean.setBackgroundResource(R.drawable.ic_clean_remind60_y9_tv_reservation_clean_2);
            this.tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
            this.tvNowCleanStr.setTextColor(Color.parseColor("#FF595B"));
            this.tvTip.setText("热水器累计工作已超过8760小时，为了您的健康，请尽快清洁热水器。");
            // 8 is View.GONE and 0 is View.VISIBLE, so the time label is swapped for the overrun
            // label.
            this.tvTime.setVisibility(8);
            this.tvTimeOver.setVisibility(0);
            // Posted so view2 has been measured; view3 then spans view2's full width.
            this.view2.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = CleanRemind60Y9Activity.this.view3.getLayoutParams();
                    layoutParams.width = CleanRemind60Y9Activity.this.view2.getMeasuredWidth();
                    CleanRemind60Y9Activity.this.view3.setLayoutParams(layoutParams);
                }
            });
            this.view1.setBackgroundColor(Color.parseColor("#FF595B"));
            return;
        }
        // At or below the threshold the reservation button is disabled and greyed.
        this.tvReservationClean.setEnabled(false);
        this.tvReservationClean.setBackgroundResource(R.drawable.ic_clean_remind60_y9_tv_reservation_clean);
        this.tvReservationClean.setTextColor(Color.parseColor("#8C8C8C"));
        this.tvNowCleanStr.setTextColor(Color.parseColor("#9B9B9B"));
        this.tvTip.setText("热水器工作时长累计8760小时后，建议清洗热水器。");
        this.tvTime.setVisibility(0);
        this.tvTimeOver.setVisibility(8);
        this.view2.post(new Runnable() {
            @Override
            public void run() {
                // bar width is proportional to the run time out of 8760 hours
                ViewGroup.LayoutParams layoutParams = CleanRemind60Y9Activity.this.view3.getLayoutParams();
                if (CleanRemind60Y9Activity.this.progress == 0) {
                    CleanRemind60Y9Activity.this.view3.setVisibility(8);
                } else if ((CleanRemind60Y9Activity.this.progress * CleanRemind60Y9Activity.this.view2.getMeasuredWidth()) / 8760 == 0) {
                    layoutParams.width = 1;
                } else {
                    layoutParams.width = (CleanRemind60Y9Activity.this.progress * CleanRemind60Y9Activity.this.view2.getMeasuredWidth()) / 8760;
                }
                CleanRemind60Y9Activity.this.view3.setLayoutParams(layoutParams);
                CleanRemind60Y9Activity.this.tvTime.setText("" + CleanRemind60Y9Activity.this.progress);
                // Posted after setText so tvTime's measured width reflects the new number. The
                // start margin is the bar end minus half the label width, which centres the label
                // over the bar's end. For example, a 160px bar and a 40px label give a margin of
                // 140.
                CleanRemind60Y9Activity.this.tvTime.post(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) CleanRemind60Y9Activity.this.tvTime.getLayoutParams();
                        layoutParams2.setMarginStart(((CleanRemind60Y9Activity.this.progress * CleanRemind60Y9Activity.this.view2.getMeasuredWidth()) / 8760) - (CleanRemind60Y9Activity.this.tvTime.getMeasuredWidth() / 2));
                        CleanRemind60Y9Activity.this.tvTime.setLayoutParams(layoutParams2);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        setData();
    }

    @Override
    public void initView() {
        this.tvBack = (TextView) findViewById(R.id.tv_back);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        this.tv1 = (TextView) findViewById(R.id.tv_1);
        this.textView22 = (TextView) findViewById(R.id.textView22);
        this.view1 = findViewById(R.id.view_1);
        this.view2 = findViewById(R.id.view_2);
        this.view3 = findViewById(R.id.view_3);
        this.view4 = findViewById(R.id.view_4);
        this.view5 = findViewById(R.id.view_5);
        this.tvTime = (TextView) findViewById(R.id.tv_time);
        this.clRoot = (ConstraintLayout) findViewById(R.id.cl_root);
        this.tvTimeOver = (TextView) findViewById(R.id.tv_time_over);
        this.view6 = findViewById(R.id.view_6);
        this.tv2 = (TextView) findViewById(R.id.tv_2);
        this.view7 = findViewById(R.id.view_7);
        this.tvReservationClean = (TextView) findViewById(R.id.tv_reservation_clean);
        this.tvTip = (TextView) findViewById(R.id.tv_tip);
        this.tvNowCleanStr = (TextView) findViewById(R.id.tv_now_clean_str);
        setTitle(R.string.str_clean_remind60_y9_title);
        // The product entity is read as a Serializable extra, and the data points arrive as JSON
        // and are decoded with a TypeToken into VcooDeviceDataPoint items.
        this.mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        ArrayList<VcooDeviceDataPoint> arrayList = (ArrayList) GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        this.dataPointList = arrayList;
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            this.deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        // The entity is kept in mEntity so updateUI can re-decode later lists without building a
        // new one.
        DevicePointsEletricWaterHeater60Y9Entity devicePointsEletricWaterHeater60Y9Entity = new DevicePointsEletricWaterHeater60Y9Entity();
        this.mEntity = devicePointsEletricWaterHeater60Y9Entity;
        devicePointsEletricWaterHeater60Y9Entity.setData(arrayList);
        this.progress = devicePointsEletricWaterHeater60Y9Entity.totalRunTime;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (!eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") && !eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                return;
            }
            // Unlike the status branch, a data-point push for this device is merged without any
            // filtering of its items.
            if (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(this.deviceListBean.deviceId)) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (!((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(this.deviceListBean.deviceId)) {
                        return;
                    }
                    // A status change carries no data points, so this device's data is fetched
                    // again.
                    getDeviceDataType(this.deviceListBean.deviceId, false);
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (!((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(this.deviceListBean.deviceId)) {
                        return;
                    }
                    changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                }
            }
        } catch (Exception e) {
            // Cast failures, or a null deviceListBean when the device extra was missing, end up
            // here, so the event is dropped and the subscriber stays registered.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity vcooEventDataPointEntity) {
        // The event is skipped unless it is a tagged refresh carrying this device's deviceId.
        if (!"Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag) || TextUtils.isEmpty(vcooEventDataPointEntity.deviceId) || !vcooEventDataPointEntity.deviceId.equals(this.deviceListBean.deviceId)) {
            return;
        }
        // Only temporary refreshes replace the list. If the event holds the same list instance,
        // clearing it would empty both, so it is only reassigned; otherwise the held list is
        // cleared and refilled from a shallow clone so no entries are duplicated.
        if (vcooEventDataPointEntity.isTempRefresh) {
            ArrayList<VcooDeviceDataPoint> arrayList = this.dataPointList;
            ArrayList<VcooDeviceDataPoint> arrayList2 = vcooEventDataPointEntity.data;
            if (arrayList == arrayList2) {
                this.dataPointList = arrayList2;
            } else {
                arrayList.clear();
                this.dataPointList.addAll((Collection) vcooEventDataPointEntity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Refreshes the entity from the current list and takes its run time, so initData redraws
        // with the latest totalRunTime.
        this.mEntity.setData(this.dataPointList);
        this.progress = this.mEntity.totalRunTime;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_remind60_y9;
    }

    /**
     * The screen is bound to a UserPersenter created for this activity.
     */
    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }
}
