/*
 * Shows a device's reservation slots in a swipeable list and opens the editor screen to change or
 * add one. initView reads the product, device and data point extras, builds a
 * DevicePointsZH8iEntity and creates the adapter. initData is reached again through updateUI. Each
 * time it reloads the entity from dataPointList, compares the entity's reservations with the rows
 * shown, and rebuilds the adapter with sorted clones when they differ or after a resume. EventBus
 * pushes keep the data current: a status change re-requests device data, a data point push goes to
 * changeDataPointList, and a refresh event replaces dataPointList and calls updateUI. The first
 * row is a fixed anti-frost header, not an editable slot.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i.vcoo;

import org.greenrobot.eventbus.Subscribe;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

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
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.event.EventBusEntity;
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
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationZH8iForVcooActivity extends BaseActivity<DevicePersenter> {


    TextView mTvRight;
    RecyclerView mRv;
    ImageView mIvReservationAdd;
    private DevicePointsZH8iEntity mDevicePointsEntity;
    /**
     * Holds clones of the entity's reservations, sorted by data point index; position 0 is drawn
     * as the anti-frost header.
     */
    private BaseQuickAdapter mAdapter;
    private VcooDeviceTypeList.ProductEntity productEntity;

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DevicePointsZH8iEntity.ReservationEntity, BaseViewHolder>(R.layout.item_recyclerview_swipemenu) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsZH8iEntity.ReservationEntity item) {
                EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu_layout);
                // The header row cannot be swiped and is always visible. Other rows can be swiped
                // and are hidden when isHeatAllDay is set.
                if (helper.getAdapterPosition() == 0) {
                    swipeMenuLayout.setCanRightSwipe(false);
                    swipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    swipeMenuLayout.setCanRightSwipe(true);
                    swipeMenuLayout.setCanLeftSwipe(true);
                    if (mDevicePointsEntity.isHeatAllDay) {
                        helper.itemView.setVisibility(View.GONE);
                    } else {
                        helper.itemView.setVisibility(View.VISIBLE);
                    }
                }
                // As ARGB ints, 0xFFF9F9F9 is opaque light grey, while 0xFFFFFF has alpha 0, so
                // non-header rows get a transparent background.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xFFF9F9F9 : 0xFFFFFF);
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);
                // The header shows the anti-frost label; other rows show "start—end" from the
                // item, and the switch icon follows item.isOpen.
                helper.setText(R.id.tv_name, helper.getAdapterPosition() == 0 ? getString(R.string.anti_frost_function) : item.getStartTime() + "—" + item.getEndTime())
                        .setImageResource(R.id.iv_swipe_switch, item.isOpen ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close);
                // Unless the warning check returns true, flips this row's item with switchOpen and
                // closes the swipe menu.
                helper.getView(R.id.iv_swipe_switch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationZH8iForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        } else {
                            item.switchOpen();
                            swipeMenuLayout.resetStatus();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Opens the editor for this row. It copies this screen's extras and adds the item
                // and the current data point list, so the editor starts from the latest values.
                // Taps on the header row do nothing.
                helper.getView(R.id.tv_swipe_reset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationZH8iForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        } else {
                            if (helper.getAdapterPosition() == 0) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("item", GsonUtils.toJson(item));
                            bundle.putString("Key_Vcoo_Device_Data_Point",GsonUtils.toJson(dataPointList));
                            readyGo(DeviceMoreReservationChangeZH8iForVcooActivity.class, bundle);
                            swipeMenuLayout.resetStatus();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Asks for confirmation first. Confirming sets the slot to 0:00–0:00, and
                // cancelling only closes the dialog.
                helper.getView(R.id.tv_swipe_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationZH8iForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        DialogUtil.alert(DeviceMoreReservationZH8iForVcooActivity.this.mContext, R.string.tips, R.string.hint_isresetReservation,
                                false, R.string.cancel, R.string.device_reset,
                                new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialogHandle) {
                                        dialogHandle.dismiss();
                                    }
                                },
                                new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialogHandle) {
                                        item.setTime(0, 0, 0, 0);
                                        dialogHandle.dismiss();
                                    }
                                }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        if (mRv.getItemDecorationCount() > 0) {
            for (int decorationCount = 0; decorationCount < mRv.getItemDecorationCount(); decorationCount++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(decorationCount));
            }
        }
        // A divider is added only when the entity exists and isHeatAllDay is false, the same mode
        // in which non-header rows stay visible.
        if (!(mDevicePointsEntity == null || mDevicePointsEntity.isHeatAllDay)) {
            mRv.addItemDecoration(new DividerItemDecoration(DeviceMoreReservationZH8iForVcooActivity.this, DividerItemDecoration.VERTICAL));
        }
        mRv.setAdapter(mAdapter);
    }

    /**
     * True from creation and after every onResume, so the next initData rebuilds the list even if
     * the entries compare equal; initData clears it once used.
     */
    private boolean hasResumeUpdate = true;
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public void initData() {
        // Returns when initView has not yet created the entity or the adapter.
        if (mDevicePointsEntity == null || mAdapter == null) {
            return;
        }
        mDevicePointsEntity.setVcooDatas(dataPointList, true, deviceListBean);
        // the list is only rebuilt when the reservations changed or a refresh is pending after resume
        boolean isEqual = false;
        // Compares position by position with equals; when the sizes differ, isEqual stays false.
        if (mAdapter.getData().size() == mDevicePointsEntity.mReservationList.size()) {
            isEqual = true;
            List<DevicePointsZH8iEntity.ReservationEntity> originData = mAdapter.getData();
            for (int i = 0; i < originData.size(); i++) {
                DevicePointsZH8iEntity.ReservationEntity entity1 = originData.get(i);
                DevicePointsZH8iEntity.ReservationEntity entity2 = mDevicePointsEntity.mReservationList.get(i);
                if (!entity1.equals(entity2)) {
                    isEqual = false;
                    break;
                }
            }
        }
        if (!isEqual || hasResumeUpdate) {
            hasResumeUpdate = false;
            List<DevicePointsZH8iEntity.ReservationEntity> resultList = new ArrayList<>();
            for (int i = 0; i < mDevicePointsEntity.mReservationList.size(); i++) {
                DevicePointsZH8iEntity.ReservationEntity reservationEntity = mDevicePointsEntity.mReservationList.get(i);
                // The adapter gets clones, not the entity's own objects.
                resultList.add((DevicePointsZH8iEntity.ReservationEntity) reservationEntity.clone());
            }
            // Orders by ascending data point index, e.g. indexes 3, 1, 2 become 1, 2, 3; the
            // lowest index ends up at position 0, the header row.
            Collections.sort(resultList, new Comparator<DevicePointsZH8iEntity.ReservationEntity>() {
                @Override
                public int compare(DevicePointsZH8iEntity.ReservationEntity entity1, DevicePointsZH8iEntity.ReservationEntity entity2) {
                    if (entity1.mDataPoint.getIndex() >= entity2.mDataPoint.getIndex()) {
                        return 1;
                    }
                    return -1;
                }
            });
            // Even a forced rebuild is skipped when both lists serialize to the same JSON.
            // Otherwise initAdapter replaces the adapter and then fills it.
            if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(resultList))) {
                initAdapter();
                mAdapter.setNewData(resultList);
            }
        }

        // The add button appears only while unset slots remain to be assigned.
        if (mDevicePointsEntity.mUnsetReservationList != null && mDevicePointsEntity.mUnsetReservationList.size() != 0) {
            mIvReservationAdd.setVisibility(View.VISIBLE);
        } else {
            mIvReservationAdd.setVisibility(View.GONE);
        }
        // The title-bar switch icon mirrors the entity's overall reservation state.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation() ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close, 0);
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mRv = findViewById(R.id.rv);
        mIvReservationAdd = findViewById(R.id.iv_reservation_add);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);

        setTitle(R.string.reservation_set);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_switch_close, 0);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceListBeanString = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListBeanString)) {
            deviceListBean = GsonUtils.fromJson(deviceListBeanString, DeviceListBean.ListBean.class);
        }
        String deviceDataPointList = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(deviceDataPointList, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mDevicePointsEntity = new DevicePointsZH8iEntity();
        // deviceListBean is null when the "Key_Vcoo_Device_Info" extra is missing or empty; the
        // device then counts as offline.
        mDevicePointsEntity.setVcooDatas(dataPointList, deviceListBean != null && deviceListBean.status == 1, deviceListBean);
        mDevicePointsEntity.setActivity(this);
        mDevicePointsEntity.isVcooVirtual = isVirtual;
        initAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity busEntity) {
        try {
            // Tags other than the two device events are ignored; any exception thrown while
            // handling them is caught and printed.
            if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change") || busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    //设备状态
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) busEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        // A status change for this device re-requests its data, passing false as
                        // the second argument.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) busEntity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // A push whose only item key is "clock" is dropped. If parsing the
                            // items fails, the push still goes to changeDataPointList.
                            HashMap itemMap = GsonUtils.fromJson(aliPushDeviceDataPoint.items.toString(), HashMap.class);
                            if (itemMap.size() == 1 && itemMap.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        changeDataPointList(aliPushDeviceDataPoint);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_zh8i;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the editor goes through onResume, so the next initData rebuilds the rows.
        hasResumeUpdate = true;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, true, productEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // tv_right toggles the overall reservation switch. iv_reservation_add opens the editor in
        // add mode with the first unset slot, or does nothing when none is left.
        switch (view.getId()) {
            case R.id.tv_right:
                if (mDevicePointsEntity != null) {
                    mDevicePointsEntity.switchReservation();
                }
                break;
            case R.id.iv_reservation_add:
                if (mDevicePointsEntity != null) {
                    List<DevicePointsZH8iEntity.ReservationEntity> listAdd = mDevicePointsEntity.mUnsetReservationList;
                    if (listAdd.size() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("Key_Vcoo_Device_Data_Point",GsonUtils.toJson(dataPointList));
                    bundle.putString("item", GsonUtils.toJson(listAdd.get(0)));
                    bundle.putBoolean("Key_Vcoo_Is_Add",true);
                    readyGo(DeviceMoreReservationChangeZH8iForVcooActivity.class, bundle);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity busEntity) {
        if (!"Vcoo_Event_Points_Refresh".equals(busEntity.tag)) {
            return;
        }
        // An event with an empty deviceId applies to any device; only events marked isTempRefresh
        // change the data.
        if (TextUtils.isEmpty(busEntity.deviceId) || busEntity.deviceId.equals(deviceListBean.deviceId)) {
            if (busEntity.isTempRefresh) {
                if (dataPointList == busEntity.data) {
                    dataPointList = busEntity.data;
                } else {
                    // Replaces the contents in place with a copy of the event's list, so
                    // dataPointList keeps the same list object.
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) busEntity.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Re-runs initData so the refreshed dataPointList reaches the entity and the list.
        initData();
    }
}
