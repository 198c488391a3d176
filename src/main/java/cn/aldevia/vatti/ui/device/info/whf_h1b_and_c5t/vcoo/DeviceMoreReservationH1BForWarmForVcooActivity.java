/*
 * Shows and edits the heating reservation slots of a Vcoo device. initView reads the product,
 * device and data-point extras, builds a DevicePointsH1bEntity from dataPointList and creates the
 * adapter. initData, reached through updateUI or a successful points refresh, feeds dataPointList
 * back into the entity and refills the list from its mReservationHeatList. The first row stands
 * for whole-day heating and the later rows are time slots with toggle, edit and delete. Editing or
 * adding opens DeviceMoreReservationChangeWarmH1BForVcooActivity with the current data points as
 * JSON, and EventBus handlers on the main thread filter pushes by deviceId before redrawing or
 * passing the change on.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo;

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
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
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

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationH1BForWarmForVcooActivity extends BaseActivity<DevicePersenter> {

    RecyclerView mRv;
    private DevicePointsH1bEntity mDevicePointsEntity;
    private BaseQuickAdapter mAdapter;
    /**
     * Starts true and is set again by onResume, so the next initData refills the list even when
     * the entity's slots equal the adapter's; initData clears it after that refill.
     */
    private boolean hasResumeUpdate = true;
    ImageView mIvReservationAdd;
    TextView mTvRight;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Passed with this Activity to DeviceUtils.isEnableWaningDialogV2 before every toggle, edit,
     * add or reservation switch.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Creates a new adapter on every call and attaches it to mRv; initData calls it again whenever
     * the sorted slot list changes.
     */
    private void initAdapter() {


        mAdapter = new BaseQuickAdapter<DevicePointsH1bEntity.ReservationEntity, BaseViewHolder>(R.layout.mainfragment_item_reservation_small) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsH1bEntity.ReservationEntity item) {
                EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sml);
                // Row 0 is the whole-day row, so its swipe menu is locked in both directions and
                // edit and delete stay hidden; later rows can be swiped open.
                if (helper.getAdapterPosition() == 0) {
                    swipeMenuLayout.setCanRightSwipe(false);
                    swipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    swipeMenuLayout.setCanRightSwipe(true);
                    swipeMenuLayout.setCanLeftSwipe(true);
                }
                // As ARGB ints, 0xFFF9F9F9 is an opaque light grey, while 0xFFFFFF has zero alpha,
                // so later rows get a transparent background.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xFFF9F9F9 : 0xFFFFFF);
                ((TextView) (helper.getView(R.id.tv_item_title))).setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);
                helper.setText(R.id.tv_item_title, helper.getAdapterPosition() == 0 ? getString(R.string.a316) : item.getStartTime() + "—" + item.getEndTime())


                        .setImageResource(R.id.iv_open, (!item.isOpen && (helper.getAdapterPosition() == 0 ? !mDevicePointsEntity.isHeatAllDay : true)) ? R.mipmap.common_selection : R.mipmap.common_selected)
                ;
                helper.getView(R.id.iv_open).setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {
                        // When the warning check returns true, the tap is dropped before any state
                        // changes.
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationH1BForWarmForVcooActivity.this, mDevicePointsEntity, true, productEntity))
                            return;
                        if (helper.getAdapterPosition() == 0) {
                            mDevicePointsEntity.switchAllDay();
                        } else {
                            item.switchOpen();
                        }
                        // Closes any open swipe menu once the toggle has run.
                        swipeMenuLayout.resetStatus();
                    }
                });
                helper.getView(R.id.tv_item_edit).setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationH1BForWarmForVcooActivity.this, mDevicePointsEntity, true, productEntity))
                            return;
                        // The whole-day row has no times to edit, so nothing opens.
                        if (helper.getAdapterPosition() == 0) {
                            return;
                        }
                        Bundle bundle = getIntent().getExtras();
                        // dataPointList is serialized again here, so the editor gets the values
                        // from the latest refreshResult rather than the ones the activity started
                        // with.
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putString("item", GsonUtils.toJson(item));
                        readyGo(DeviceMoreReservationChangeWarmH1BForVcooActivity.class, bundle);
                        swipeMenuLayout.resetStatus();

                    }
                });
                helper.getView(R.id.tv_item_delete).setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {
                        // Cancel only dismisses the dialog. Delete clears the slot through
                        // setTimeV2 with all four times zero and open false; the row itself is not
                        // removed from the adapter here.
                        DialogUtil.alert(mContext, R.string.dialog_logout_hint, R.string.a300, false, R.string.cancel, R.string.delete, new CocoaDialogAction.OnClickListener() {

                            @Override

                            public void onClick(CocoaDialog handle) {
                                handle.dismiss();
                            }
                        }, new CocoaDialogAction.OnClickListener() {

                            @Override

                            public void onClick(CocoaDialog handle) {
                                item.setTimeV2(0, 0, 0, 0, false);
                                handle.dismiss();
                            }
                        }).show();
                    }
                });
            }
        };

        mRv.setLayoutManager(new LinearLayoutManager(this));
        if (mRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < mRv.getItemDecorationCount(); i++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
            }
        }
        // The divider is added only once the entity exists.
        if (mDevicePointsEntity != null)
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Calls made before initView has set both fields return without effect.
        if (mDevicePointsEntity == null || mAdapter == null) return;
        // Unlike initView, which passes whether the device status is 1, this call always passes
        // true.
        mDevicePointsEntity.setVcooDatas(dataPointList, true,deviceListBean);
        // the list is rebuilt when its size or any item differs, or after onResume
        boolean isSame = mAdapter.getData().size() == mDevicePointsEntity.mReservationHeatList.size();
        // Stops at the first pair whose equals fails; e.g. an adapter of 3 items against a heat
        // list of 4 leaves isSame false without entering the loop.
        for (int i = 0; isSame && i < mAdapter.getData().size(); i++) {
            if (!((DevicePointsH1bEntity.ReservationEntity) mAdapter.getData().get(i)).equals(mDevicePointsEntity.mReservationHeatList.get(i)))
                isSame = false;
        }
        if (!isSame || hasResumeUpdate) {
            hasResumeUpdate = false;
            List<DevicePointsH1bEntity.ReservationEntity> list = new ArrayList<>();
            for (int i = 0; i < mDevicePointsEntity.mReservationHeatList.size(); i++) {
                // The adapter is given clones rather than the entity's own entries.
                list.add((DevicePointsH1bEntity.ReservationEntity) mDevicePointsEntity.mReservationHeatList.get(i).clone());
            }
            // Orders the slots by ascending data point index; a tie, or a pair where either entry
            // has no data point, returns 1.
            Collections.sort(list, new Comparator<DevicePointsH1bEntity.ReservationEntity>() {
                @Override

                public int compare(DevicePointsH1bEntity.ReservationEntity reservationEntityAAA, DevicePointsH1bEntity.ReservationEntity reservationEntityBBB) {
                    if (reservationEntityAAA.mDataPoint == null || reservationEntityBBB.mDataPoint == null)
                        return 1;
                    if (reservationEntityAAA.mDataPoint.getIndex() >= reservationEntityBBB.mDataPoint.getIndex())
                        return 1;
                    return -1;
                }
            });
            // The adapter is rebuilt only when the JSON of the old and new lists differs, so a
            // resume with unchanged slots keeps the current adapter and its rows.
            if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(list))) {
                initAdapter();

                mAdapter.setNewData(list);
            }
        }
        // Hidden when there is no unreserved entry to offer as a new slot.
        if (mDevicePointsEntity.mUnReservationHeatList == null || mDevicePointsEntity.mUnReservationHeatList.size() == 0)
            mIvReservationAdd.setVisibility(View.GONE);
        else
            mIvReservationAdd.setVisibility(View.VISIBLE);
        // The right-hand icon mirrors isReservation: common_selected when it is true,
        // common_selection otherwise.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, (mDevicePointsEntity.isReservation ? R.mipmap.common_selected : R.mipmap.common_selection), 0);

    }

    @Override

    public int getLayoutId() {
        return R.layout.vcoo_activity_reservation_small;
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mRv = findViewById(R.id.rv);
        mIvReservationAdd = findViewById(R.id.iv_reservation_add);
        // Both views share onViewClicked, which dispatches on the view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);

        setTitle(R.string.a317);
        // Shows unchecked until initData applies isReservation.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_selection, 0);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String tempDevice = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(tempDevice)) {
            deviceListBean = GsonUtils.fromJson(tempDevice, DeviceListBean.ListBean.class);
        }
        // dataPointList is taken from the Key_Vcoo_Device_Data_Point extra as a JSON array.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        mDevicePointsEntity = new DevicePointsH1bEntity();
        // deviceListBean is set only when the device extra is present; without it the device
        // counts as offline here, while the event handlers still read deviceId from it.
        mDevicePointsEntity.setVcooDatas(dataPointList, deviceListBean != null && deviceListBean.status == 1,deviceListBean);
        mDevicePointsEntity.setActivity(this);
        mDevicePointsEntity.isVcooVirtual = isVirtual;
        // The entity is set before the adapter is built, so initAdapter adds the divider.
        initAdapter();
    }

    public void onViewClicked(View view) {
        // The same warning gate as the row buttons applies to both header actions.
        if (DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, true, productEntity))
            return;
        switch (view.getId()) {
            case R.id.tv_right:
                if (mDevicePointsEntity != null) mDevicePointsEntity.switchReservation();
                break;
            case R.id.iv_reservation_add:
                if (mDevicePointsEntity != null) {
                    // With no free slot left, nothing opens.
                    if (mDevicePointsEntity.mUnReservationHeatList.size() == 0) break;
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    // The first unreserved entry serves as the template, and Key_Vcoo_Is_Add tells
                    // the editor that it is adding a slot.
                    bundle.putString("item", GsonUtils.toJson(mDevicePointsEntity.mUnReservationHeatList.get(0)));
                    bundle.putBoolean("Key_Vcoo_Is_Add",true);
                    readyGo(DeviceMoreReservationChangeWarmH1BForVcooActivity.class, bundle);
                }
                break;
        }
    }

    @Override

    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Every updateUI call re-runs initData, which compares the lists before refilling them.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces a refill on the next initData, even if the slots did not change while the
        // activity was hidden.
        hasResumeUpdate = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void refreshResult(VcooEventDataPointEntity entity) {
        // Events with an empty deviceId are accepted for any device; otherwise the id must match
        // this device's.
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag)) return;
        if (!TextUtils.isEmpty(entity.deviceId)) {
            if (!entity.deviceId.equals(deviceListBean.deviceId)){
                return;
            }
        }
        // Only temporary refreshes are applied here.
        if (!entity.isTempRefresh) return;
        // When the event carries this same list object, clearing it first would empty both lists,
        // so only a different list is copied in.
        if (dataPointList == entity.data) {
            dataPointList = entity.data;
        } else {
            dataPointList.clear();
            dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
        }
        // Redraws through updateUI, which ends in initData.
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            // Any exception in the casts or in the deviceId comparisons is printed and the event
            // is ignored.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    // A status push for this device triggers getDeviceDataType with false.
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId))
                        getDeviceDataType(deviceListBean.deviceId, false);
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        //清除定时数据data.clock,不做更新
                        try {
                            // If parsing fails, the exception is printed and the change is still
                            // applied below.
                            HashMap<String, String> tempMap = GsonUtils.fromJson(aliPushDeviceDataPoint.items.toString(), HashMap.class);
                            if (tempMap.size() == 1 && tempMap.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // All other data-point pushes for this device go to changeDataPointList.
                        changeDataPointList(aliPushDeviceDataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity bean) {
        // Only successful Event_Points_Refresh events trigger initData; failures leave the list as
        // it is.
        if (!("Event_Points_Refresh").equals(bean.tag)) return;
        if (bean.isSuccess) {
            initData();
        }
    }
}
