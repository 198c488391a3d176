/*
 * Shows the two bathtub fill presets of one Vcoo device and lets the user toggle or edit them.
 * initView reads the device, product and data-point list from intent extras. initData, called from
 * updateUI, decodes that list into a DevicePointsGH8iEntity and redraws both rows. Event-bus
 * handlers replace the list or ask for fresh data when a push concerns this device. Clicks rebuild
 * the entity from the same list before toggling a preset or opening
 * DeviceMoreBathtubChangeForVcooActivity. Only two hard-coded product ids get any rendering or
 * click action.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.reflect.TypeToken;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreBathtubListForVcooActivity extends BaseActivity<DevicePersenter> {


    TextView mTvRight;
    TextView mTvName1;
    ImageView mIvCheck1;
    LinearLayout mLlOrder1;
    TextView mTvName2;
    ImageView mIvCheck2;
    LinearLayout mLlOrder2;
    EasySwipeMenuLayout mMenuLayout;
    EasySwipeMenuLayout mEasySwipe;


    private DeviceListBean.ListBean deviceListBean;
    /**
     * Its productId decides whether initData and onViewClicked do anything, so initView must set
     * it before either runs.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvName1 = (TextView) findViewById(R.id.tvTitle1);
        mIvCheck1 = (ImageView) findViewById(R.id.iv_check1);
        mLlOrder1 = (LinearLayout) findViewById(R.id.llOrder1);
        mTvName2 = (TextView) findViewById(R.id.tvTitle2);
        mIvCheck2 = (ImageView) findViewById(R.id.iv_check2);
        mLlOrder2 = (LinearLayout) findViewById(R.id.llOrder2);
        mMenuLayout = (EasySwipeMenuLayout) findViewById(R.id.menu_layout);
        mEasySwipe = (EasySwipeMenuLayout) findViewById(R.id.easyswipemenulayout);
        // Every clickable id is routed to onViewClicked, which branches on view.getId().
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivKind1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llOrder1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvOrder).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivKind2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llOrder2).setOnClickListener(this::onViewClicked);
        // The device extra may be absent, in which case deviceListBean stays null; its deviceId is
        // what filters incoming events.
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {

            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);

        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The data-point extra is a JSON array read through a TypeToken, so Gson builds
        // VcooDeviceDataPoint elements rather than generic maps.
        dataPointList = (ArrayList<VcooDeviceDataPoint>) GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        setTitle(getString(R.string.state_bathtub));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right, 0);
        // The right-hand action starts hidden; initData shows it only while at least one preset is
        // unset.
        mTvRight.setVisibility(View.GONE);
    }

    //更新UI
    @Override
    public void updateUI() {
        super.updateUI();
        // Each refresh redraws from the current dataPointList through initData.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Only point-refresh events for this device are applied, and an empty event deviceId is
        // treated as matching any device.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag)) {
            if (TextUtils.isEmpty(event.deviceId) || event.deviceId.equals(deviceListBean.deviceId + "")) {
                // Only events flagged isTempRefresh replace the list and trigger a redraw.
                if (event.isTempRefresh) {
                    // When the event carries this very list nothing needs copying; otherwise the
                    // activity keeps its own list object and refills it from a clone of the event
                    // list, so the two lists stay separate afterwards.
                    if (dataPointList == event.data) {
                        dataPointList = event.data;
                    } else {
                        dataPointList.clear();
                        dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
                    }
                    updateUI();
                }
            }
        }
    }

    /**
     * 初始化各种状态
     */
    @Override
    public void initData() {
        // Both product ids share the same GH8i entity; any other productId skips all view updates.
        if ("169c56b63ecb07d1169c56b63ecb7601".equals(productEntity.productId) ||
                "1607d2b87dac1f411607d2b87dac9001".equals(productEntity.productId)) {
            DevicePointsGH8iEntity entityForGh8i = new DevicePointsGH8iEntity();
            entityForGh8i.setVcooDatas(dataPointList, true, deviceListBean);
            // The add action is visible while either preset is unset and hidden once both are set.
            if (!entityForGh8i.mBathtub1.isUnset() && !entityForGh8i.mBathtub2.isUnset()) {
                mTvRight.setVisibility(View.GONE);
            } else {
                mTvRight.setVisibility(View.VISIBLE);
            }
            // The second row appears only when preset 2 is set.
            mEasySwipe.setVisibility(!entityForGh8i.mBathtub2.isUnset() ? View.VISIBLE : View.GONE);
            // An open preset shows the check image; resource id 0 clears the image instead.
            mIvCheck1.setImageResource(entityForGh8i.mBathtub1.isOpen ? R.drawable.meitu_7 : 0);
            mIvCheck2.setImageResource(entityForGh8i.mBathtub2.isOpen ? R.drawable.meitu_7 : 0);
            // The stored water value is multiplied by 10 for display, so a value of 15 renders as
            // "150L" in large black text above the small translucent caption.
            mTvName1.setText(new SpanUtils().appendLine(entityForGh8i.mBathtub1.mBathtubWater * 10 + "L").setFontSize(21, true).setForegroundColor(Color.BLACK).append(getString(R.string.bath_capacity)).setFontSize(12, true).setForegroundColor(0x40000000).create());
            mTvName2.setText(new SpanUtils().appendLine(entityForGh8i.mBathtub2.mBathtubWater * 10 + "L").setFontSize(21, true).setForegroundColor(Color.BLACK).append(getString(R.string.bath_capacity1)).setFontSize(12, true).setForegroundColor(0x40000000).create());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Any swipe menu left open is closed before the click is handled.
        if (EasySwipeMenuLayout.getViewCache() != null)
            EasySwipeMenuLayout.getViewCache().resetStatus();
        // The activity's own extras are forwarded to the change screen, with an added "type"
        // saying which preset to edit.
        Bundle extras = getIntent().getExtras();
        if ("169c56b63ecb07d1169c56b63ecb7601".equals(productEntity.productId) ||
                "1607d2b87dac1f411607d2b87dac9001".equals(productEntity.productId)) {
            DevicePointsGH8iEntity entityForGh8i = new DevicePointsGH8iEntity();

            // Each click decodes a fresh entity from the current dataPointList and attaches this
            // activity to it before any preset method is called.
            entityForGh8i.setVcooDatas(dataPointList, true, deviceListBean);
            entityForGh8i.setActivity(DeviceMoreBathtubListForVcooActivity.this);
            switch (view.getId()) {
                case R.id.tv_right:
                    // The add action edits preset 2 when preset 1 is already set and preset 1
                    // otherwise; for example, preset 1 set and preset 2 unset gives type 2.
                    extras.putInt("type", !entityForGh8i.mBathtub1.isUnset() ? 2 : 1);
                    readyGo(DeviceMoreBathtubChangeForVcooActivity.class, extras);
                    break;
                case R.id.ivKind1:
                    extras.putInt("type", 1);
                    readyGo(DeviceMoreBathtubChangeForVcooActivity.class, extras);
                    break;
                case R.id.llOrder1:
                    // Tapping a row toggles that preset's open state; this branch does not call
                    // initData.
                    entityForGh8i.mBathtub1.switchOpen();
                    break;
                case R.id.tvOrder:
                    // Clears preset 2's water value and opens preset 1 if it is closed, then
                    // initData redraws from dataPointList.
                    entityForGh8i.mBathtub2.setBathtubWater((byte) 0);
                    if (!entityForGh8i.mBathtub1.isOpen) {
                        entityForGh8i.mBathtub1.switchOpen();
                    }
                    initData();
                    break;
                case R.id.ivKind2:
                    extras.putInt("type", 2);
                    readyGo(DeviceMoreBathtubChangeForVcooActivity.class, extras);
                    break;
                case R.id.llOrder2:
                    entityForGh8i.mBathtub2.switchOpen();
                    break;

            }

        }
        // The analytics click event is recorded for every click, including products that matched
        // neither id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_bathtub_list_new;
    }

    /**
     * Device pushes arrive on the main thread; any exception from casting or comparing is printed,
     * and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity data) {
        try {
            if (data.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    data.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (data.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change needs a non-empty deviceId equal to this device's, and the
                    // payload's own deviceId is checked again before fresh data is requested.
                    if (TextUtils.isEmpty(data.deviceId) || (!data.deviceId.equals(deviceListBean.deviceId + ""))) {
                        return;
                    }
                    if (((AliPushDeviceStatus) data.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);//获取设备状态信息
                    }
                } else if (data.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) data.data).deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // The pushed items are parsed into a map only to inspect their keys;
                            // if parsing fails, the error is printed and the update still
                            // proceeds.
                            HashMap hashMap = GsonUtils.fromJson(((AliPushDeviceDataPoint) data.data).items.toString(), HashMap.class);
                            // 只含 clock 的推送不更新数据点
                            if (hashMap.size() == 1) {
                                // With exactly one key, such as {"clock": 5}, the push returns
                                // early; any second key lets it through to changeDataPointList.
                                if (hashMap.get("clock") != null) {
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList(((AliPushDeviceDataPoint) data.data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
