/*
 * Lists a water heater's hot-water reservation periods and lets the user toggle, edit, delete or
 * add them. Data points arrive as JSON in the intent and later through EventBus updates. Each
 * time, they are parsed into a DevicePointsC3BEntity, whose mReservationHeatList feeds the list
 * adapter and whose mUnReservationHeatList decides whether the add button shows. Row 0 always
 * stands for the all-day reservation. updateUI routes every refresh through initData. initData
 * rebuilds the adapter only when the rows changed, after onResume, or when the static isSetNewData
 * flag is set.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 预约热水
 */
public class DeviceMoreReservationC3BForVcooActivity extends BaseActivity<DevicePersenter> {
    RecyclerView mRv;
    TextView mTvRight;
    ImageView mIvReservationAdd;

    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsC3BEntity mDevicePointsEntity;
    private BaseQuickAdapter mAdapter;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Set to true when the all-day row is toggled and to false when any other row is toggled.
     * While true, initData rebuilds the list even if the rows serialize identically. Being static,
     * it is shared by every instance of this screen.
     */
    public static boolean isSetNewData = false;

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_c3b;
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mIvReservationAdd = (ImageView) findViewById(R.id.iv_reservation_add);
        // Both the header switch and the add button go through onViewClicked.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);
        setTitle(R.string.title_reservation_fast_hot_water);
        // The switch starts in the off state until initData draws it from isReservation.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cb_defaul_off, 0);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mDevicePointsEntity = new DevicePointsC3BEntity();
        // Without the device-info extra deviceListBean is null and the device counts as offline.
        mDevicePointsEntity.setVcooDatas(dataPointList,deviceListBean != null && deviceListBean.status == 1,deviceListBean);
        mDevicePointsEntity.setActivity(this);
        // Creates an empty adapter here, so initData finds mAdapter set and can fill it.
        initAdapter();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // When this check returns true the click is dropped. The analytics click is still tracked
        // before returning, as on every exit path of this method.
        if (DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, false, productEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                //整天预约热水开关
                if (mDevicePointsEntity != null) {
                    mDevicePointsEntity.switchReservation();
                }
                break;
            case R.id.iv_reservation_add:
                if (mDevicePointsEntity != null) {
                    List<DevicePointsC3BEntity.ReservationEntity> unReservationHeatList = mDevicePointsEntity.mUnReservationHeatList;
                    // With no free reservation slot left there is nothing to add.
                    if (unReservationHeatList.size() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Reuses the launching extras but overwrites the data points with the current
                    // list. The first free slot is passed as the item, and Key_Vcoo_Is_Add marks
                    // add mode for the change screen.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("item", GsonUtils.toJson(unReservationHeatList.get(0)));
                    bundle.putBoolean("Key_Vcoo_Is_Add", true);
                    readyGo(DeviceMoreReservationChangeC3BForVcooActivity.class, bundle);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initData() {
        // Guards against a refresh arriving before initView has created the entity and adapter.
        if (mDevicePointsEntity == null || mAdapter == null){
            return;
        }
        // The entity is re-parsed from the latest data points on every refresh, again with the
        // device's online status.
        mDevicePointsEntity.setVcooDatas(dataPointList,deviceListBean != null && deviceListBean.status == 1,deviceListBean);
        boolean skipRefresh = false;
        // The refresh is skipped only if the sizes match and every adapter row equals the freshly
        // parsed row in order, and no onResume has happened since the last rebuild. For example,
        // after returning from the change screen hasResumeUpdate is true, so the list is rebuilt
        // even if nothing differs.
        if (mAdapter.getData().size() == mDevicePointsEntity.mReservationHeatList.size()) {
            List<DevicePointsC3BEntity.ReservationEntity> data = mAdapter.getData();
            boolean isEquals = true;
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).equals(mDevicePointsEntity.mReservationHeatList.get(i))) {
                    isEquals = false;
                    break;
                }
            }
            if (isEquals && !hasResumeUpdate)
                skipRefresh = true;
        }
        if (!skipRefresh) {
            // Clears the resume flag so that later identical refreshes can be skipped again.
            hasResumeUpdate = false;
            List<DevicePointsC3BEntity.ReservationEntity> list = new ArrayList<>();
            for (int i = 0; i < mDevicePointsEntity.mReservationHeatList.size(); i++) {
                // The adapter gets clones, so its rows are separate objects from the entity's
                // list. The next comparison therefore checks the shown copies against newly parsed
                // values.
                list.add((DevicePointsC3BEntity.ReservationEntity) mDevicePointsEntity.mReservationHeatList.get(i).clone());
            }
            // A second check compares the Gson JSON of both lists, so a rebuild happens only on a
            // real content difference or when isSetNewData is set. That flag is not cleared here,
            // so it keeps forcing rebuilds until a non-all-day toggle resets it.
            if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(list)) || isSetNewData) {
                initAdapter();
                // Changing adapter data while RecyclerView is computing a layout raises an
                // IllegalStateException, so in that case the update is posted to run afterwards.
                if (mRv.isComputingLayout()) {
                    mRv.post(() -> {
                        mAdapter.setNewData(list);
                    });
                } else {
                    mAdapter.setNewData(list);
                }
            }
        }
        List<DevicePointsC3BEntity.ReservationEntity> unReservationHeatList = mDevicePointsEntity.mUnReservationHeatList;
        // The add button is visible only while at least one free slot exists.
        if (unReservationHeatList == null || unReservationHeatList.size() == 0) {
            mIvReservationAdd.setVisibility(View.GONE);
        } else {
            mIvReservationAdd.setVisibility(View.VISIBLE);
        }
        // The header switch icon mirrors the entity's isReservation flag on every refresh.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation ? R.mipmap.cb_defaul_on : R.mipmap.cb_defaul_off, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity messageEvent) {
        if ("Event_Points_Refresh".equals(messageEvent.tag)) {
        }
    }

    /**
     * 更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity messageEvent) {
        if ("Vcoo_Event_Points_Refresh".equals(messageEvent.tag)) {
            // Accepts events with no device id or with this device's id, and acts only on
            // isTempRefresh events. When the event carries a different list, its contents are
            // shallow-copied into the existing dataPointList, so the same list object keeps being
            // used.
            if (TextUtils.isEmpty(messageEvent.deviceId) || messageEvent.deviceId.equals(deviceListBean.deviceId)) {
                if (messageEvent.isTempRefresh) {
                    if (dataPointList == messageEvent.data) {
                        dataPointList = messageEvent.data;
                    } else {
                        dataPointList.clear();
                        dataPointList.addAll((ArrayList<VcooDeviceDataPoint>)messageEvent.data.clone());
                    }
                    //刷新新数据
                    updateUI();
                }
            }
        }
    }

    /**
     * Starts as true so that the first initData after creation always rebuilds the list.
     */
    private boolean hasResumeUpdate = true;

    @Override
    public void onResume() {
        super.onResume();
        // Forces the next initData to rebuild, even when the rows compare equal.
        hasResumeUpdate = true;
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Every data refresh, including EventBus updates, ends up in initData.
        initData();
    }

    /**
     * @Description 初始化列表适配器
     */
    private void initAdapter() {
        // Row 0 is the all-day entry: it cannot be swiped, gets a grey background and 14sp text,
        // and shows the all-day label. Its switch is on if the item is open or the entity's
        // isHeatAllDay is set. Other rows can be swiped and show start—end in 21sp text, with the
        // switch following item.isOpen.
        mAdapter = new BaseQuickAdapter<DevicePointsC3BEntity.ReservationEntity, BaseViewHolder>(R.layout.item_reservation_hot_water_c3b) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsC3BEntity.ReservationEntity item) {
                EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.esml);
                if (helper.getAdapterPosition() == 0) {
                    //当天信息不能删除
                    easySwipeMenuLayout.setCanRightSwipe(false);
                    easySwipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);

                } else {
                    easySwipeMenuLayout.setCanRightSwipe(true);
                    easySwipeMenuLayout.setCanLeftSwipe(true);
                }
                //第一条背景色
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xfff9f9f9 : 0x00ffffff);
                //第一条全天
                TextView textView = helper.getView(R.id.tv_time);
                textView.setTextSize(helper.getAdapterPosition() == 0 ? 14f : 21f);
                helper.setText(R.id.tv_time, helper.getAdapterPosition() == 0 ? getString(R.string.device_all_day) : (item.getStartTime() + "—" + item.getEndTime()))
                        .setImageResource(R.id.iv_is_open, item.isOpen || (helper.getAdapterPosition() == 0 && mDevicePointsEntity.isHeatAllDay) ? R.mipmap.cb_defaul_on : R.mipmap.cb_defaul_off);
                helper.getView(R.id.iv_is_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationC3BForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The all-day row toggles through the entity and sets isSetNewData, so the
                        // next initData rebuilds the list. Other rows toggle their own item, which
                        // is the clone held by the adapter, and clear the flag.
                        if (helper.getAdapterPosition() == 0) {
                            //第一条全天预约
                            isSetNewData = true;
                            mDevicePointsEntity.switchAllDay();
                        } else {
                            isSetNewData = false;
                            item.switchOpen();
                        }
                        // Closes any open swipe menu after the toggle.
                        easySwipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                helper.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationC3BForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The all-day row cannot be edited.
                        if (helper.getAdapterPosition() == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;//第一条全天预约不可编辑
                        }
                        // Editing passes the tapped item without Key_Vcoo_Is_Add, unlike the add
                        // path in onViewClicked.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putString("item", GsonUtils.toJson(item));
                        readyGo(DeviceMoreReservationChangeC3BForVcooActivity.class, bundle);
                        easySwipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //删除
                        DialogUtil.alert(mContext, R.string.reservation_operation_delete, R.string.smart_device_curtain_x1_auto_open_need_delete, false
                                , R.string.cancel
                                , R.string.ok, dialog->{
                                    dialog.dismiss();
                                },dialog -> {
                                    item.setTimeV2(0, 0, 0, 0,false);
                                    dialog.dismiss();
                                }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Existing dividers are removed before one is added, so repeated initAdapter calls from
        // initData do not stack dividers.
        if (mRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < mRv.getItemDecorationCount(); i++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
            }
        }
        // mDevicePointsEntity is created in initView before the first initAdapter call, so the
        // divider is added there as well.
        if (mDevicePointsEntity != null) {
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        mRv.setAdapter(mAdapter);
    }

    /**
     * 快速刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity messageEvent) {
        try {
            // Only the two Vcoo push tags are handled. A status push for this device requests its
            // data again, and a data-point push is applied through changeDataPointList. Any
            // exception from the casts or id lookups is printed and the event is dropped.
            if (messageEvent.tag.equals("Event_Vcoo_Device_Status_Change") || messageEvent.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (messageEvent.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) messageEvent.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        //设备离在线推送
                        getDeviceDataType(deviceListBean.deviceId,false);
                    }
                } else if (messageEvent.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) messageEvent.data;
                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        //物模型推送
                        try {

                            HashMap<String, Object> hashMap = GsonUtils.fromJson(dataPoint.items.toString(), HashMap.class);
                            // A push whose only key is clock is ignored. If the items fail to
                            // parse, the error is printed and the push is still applied.
                            if (hashMap.size() == 1 && hashMap.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList((AliPushDeviceDataPoint) messageEvent.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
