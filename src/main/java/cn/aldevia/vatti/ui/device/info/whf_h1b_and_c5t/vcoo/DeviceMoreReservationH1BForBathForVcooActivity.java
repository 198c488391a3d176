/*
 * Shows and edits a device's bath reservations. initView parses the product, device and data-point
 * extras from the intent, builds a DevicePointsH1bEntity from them and creates the list adapter,
 * and initData then fills the list. Row 0 is an all-day switch; the other rows are time slots with
 * swipe actions to change or delete them. EventBus pushes, refresh events and updateUI all lead
 * back to initData. onResume sets hasResumeUpdate so that the next initData rebuilds the list even
 * when nothing changed.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo;

import org.greenrobot.eventbus.Subscribe;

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：沐浴预约
 */
public class DeviceMoreReservationH1BForBathForVcooActivity extends BaseActivity<DevicePersenter>{

    /**
     * Header switch for bath reservation as a whole; initData sets its right-hand drawable from
     * isBathReservation.
     */
    TextView mTvRight;
    RecyclerView mRv;
    /**
     * Add button; initData shows it only while mUnReservationLifeList is non-null and non-empty.
     */
    ImageView mIvReservationAdd;

    /**
     * Model that holds the reservation lists and flags. The row switches, the header switch and
     * the add button read or change it.
     */
    private DevicePointsH1bEntity mDevicePointsEntity;

    /**
     * Raw adapter type, so initData casts its elements to ReservationBathEntity when it compares
     * them.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Starts true so the first initData after creation fills the list. onResume sets it to true
     * again.
     */
    private boolean hasResumeUpdate = true;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_reservation_layout_h1b;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_reservation_bath);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mIvReservationAdd = (ImageView) findViewById(R.id.iv_reservation_add);
        findViewById(R.id.tv_reservation_bath).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);
        setTitle(R.string.device_reservation_bath);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sel_switch_off, 0);
        // These extra keys are the same ones forwarded, together with the rest of this intent's
        // extras, when the change screen is opened.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        // Data points arrive as a JSON array. refreshResult later replaces the contents, and each
        // screen opened from here gets the current list serialized again.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());

        mDevicePointsEntity = new DevicePointsH1bEntity();
        // deviceListBean is only set when the device-info extra is non-empty. A status of 1 is
        // passed as the online flag; without device info it is false.
        mDevicePointsEntity.setVcooDatas(dataPointList, deviceListBean != null && deviceListBean.status == 1, deviceListBean);
        mDevicePointsEntity.setActivity(this);
        mDevicePointsEntity.isVcooVirtual = isVirtual;

        // Only the empty adapter is set up here; initData fills it.
        initAdapter();
    }

    private void initAdapter() {
        // Position 0 is the all-day row. Every later position is one reservation slot.
        mAdapter = new BaseQuickAdapter<DevicePointsH1bEntity.ReservationBathEntity, BaseViewHolder>(R.layout.item_more_reservation_bath_h1b) {

            @Override
            public void convert(BaseViewHolder helper, DevicePointsH1bEntity.ReservationBathEntity item) {

                EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.esml);

                // The all-day row cannot be swiped, so it never reveals the change or delete
                // actions.
                if (helper.getAdapterPosition() == 0) {
                    swipeMenuLayout.setCanRightSwipe(false);
                    swipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    swipeMenuLayout.setCanRightSwipe(true);
                    swipeMenuLayout.setCanLeftSwipe(true);
                }

                // ARGB colours: an opaque light grey for the all-day row, fully transparent for
                // the others.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xfff9f9f9 : 0x00ffffff);
                ((TextView)helper.getView(R.id.tv_time)).setTextSize(helper.getAdapterPosition() == 0 ? 14f : 21f);

                // The all-day row shows a label, the others show start—end. The switch shows on
                // when the item is open, or on row 0 when isBathHeatAllDay is set. For example,
                // row 0 with isOpen false and isBathHeatAllDay true shows the on icon.
                helper.setText(R.id.tv_time, helper.getAdapterPosition() == 0 ? DeviceMoreReservationH1BForBathForVcooActivity.this.getString(R.string.device_all_day) : item.getStartTime() + "—" + item.getEndTime())
                        .setImageResource(R.id.iv_open_close, !item.isOpen && !(helper.getAdapterPosition() == 0 && mDevicePointsEntity.isBathHeatAllDay) ? R.drawable.sel_switch_off : R.drawable.sel_switch_on);

                // Every row action here goes ahead only when isEnableWaningDialogV2 returns false.
                // The handler changes the model directly and does not notify the adapter.
                helper.getView(R.id.iv_open_close).setOnClickListener(v -> {
                    if (!DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationH1BForBathForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                        if (helper.getAdapterPosition() == 0) {
                            mDevicePointsEntity.switchBathAllDay();
                        } else {
                            item.switchOpen();
                        }
                        // Closes any open swipe menu after the switch is toggled.
                        swipeMenuLayout.resetStatus();
                    }
                });

                helper.getView(R.id.tv_change_time).setOnClickListener(v -> {
                    if (!DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationH1BForBathForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                        // Changing the time does nothing for the all-day row.
                        if (helper.getAdapterPosition() == 0) {
                            return;
                        }
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        // The change screen gets the tapped slot as JSON plus the current data
                        // points, on top of this activity's own extras.
                        bundle.putString("item", GsonUtils.toJson(item));
                        readyGo(DeviceMoreReservationChangeBathH1BForVcooActivity.class, bundle);
                        swipeMenuLayout.resetStatus();
                    }
                });

                // Delete asks for confirmation first. Cancel only dismisses the dialog; confirm
                // clears the slot with setTimeV2(0, 0, 0, 0, false).
                helper.getView(R.id.tv_delete).setOnClickListener(v -> DialogUtil.alert(DeviceMoreReservationH1BForBathForVcooActivity.this.mContext, R.string.device_dialog_delete_reservation_title, R.string.device_dialog_delete_reservation_content
                        , false, R.string.btn_cancel, R.string.sure, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dialog.dismiss();
                            }
                        }, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                item.setTimeV2(0, 0, 0, 0, false);
                                dialog.dismiss();
                            }
                        }).show());
            }
        };

        mRv.setLayoutManager(new LinearLayoutManager(this));
        // initData can call initAdapter again, so existing decorations are removed before a single
        // divider is added.
        if (mRv.getItemDecorationCount() > 0) {
            for (int i = 0 ; i < mRv.getItemDecorationCount();i++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
            }
        }
        if (mDevicePointsEntity != null) {
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        // The new adapter starts empty until initData calls setNewData.
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        if (mDevicePointsEntity == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }

        // Unlike initView, this always passes true as the online flag. The model is rebuilt from
        // dataPointList on every refresh.
        mDevicePointsEntity.setVcooDatas(dataPointList, true, deviceListBean);
        // Counts as changed when the sizes differ or any pair at the same position is not equal.
        // For example, 3 shown rows against 4 model entries is changed without comparing elements.
        boolean changed = mAdapter.getData().size() != mDevicePointsEntity.mReservationLifeList.size();
        if (!changed) {
            List old = mAdapter.getData();
            for (int i = 0; i < old.size(); i++) {
                if (!((DevicePointsH1bEntity.ReservationBathEntity) old.get(i)).equals(
                        mDevicePointsEntity.mReservationLifeList.get(i))
                ) {
                    changed = true;
                    break;
                }
            }
        }
        // rebuild the list when it changed or on the first refresh after resuming
        if (changed || hasResumeUpdate) {
            hasResumeUpdate = false;
            List<DevicePointsH1bEntity.ReservationBathEntity> list = new ArrayList<>();
            // The adapter gets the results of clone(), not the model list's own elements.
            for (int i = 0; i < mDevicePointsEntity.mReservationLifeList.size();i++) {
                list.add((DevicePointsH1bEntity.ReservationBathEntity)mDevicePointsEntity.mReservationLifeList.get(i).clone());
            }

            // Sorts by ascending data point index. When either item has no data point, and also
            // when the indices are equal, the comparator returns 1.
            Collections.sort(list, new Comparator<DevicePointsH1bEntity.ReservationBathEntity>() {
                @Override
                public int compare(DevicePointsH1bEntity.ReservationBathEntity o1, DevicePointsH1bEntity.ReservationBathEntity o2) {
                    if (o1.mDataPoint != null && o2.mDataPoint != null) {
                        return o1.mDataPoint.getIndex() >= o2.mDataPoint.getIndex() ? 1 : -1;
                    } else {
                        return 1;
                    }
                }
            });
            // Rebinds only when the serialized rows differ. For example, a resume with identical
            // data sets hasResumeUpdate, but the JSON matches, so the adapter stays. A fresh
            // adapter is created so the click lambdas capture the new items.
            if(!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(list))) {
                initAdapter();
                mAdapter.setNewData(list);
            }
        }
        if (mDevicePointsEntity.mUnReservationLifeList != null && mDevicePointsEntity.mUnReservationLifeList.size() != 0) {
            mIvReservationAdd.setVisibility(View.VISIBLE);
        } else {
            mIvReservationAdd.setVisibility(View.GONE);
        }

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isBathReservation ? R.drawable.sel_switch_on : R.drawable.sel_switch_off, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus)event.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint)event.data).deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // A push whose items hold only the "clock" key is skipped. For
                            // example, {"clock": ...} has size 1 and returns before the list is
                            // changed. If parsing fails, the error is printed and the push is
                            // still applied.
                            HashMap<String, String> pushList = GsonUtils.fromJson(((AliPushDeviceDataPoint) event.data).items.toString(),
                                    HashMap.class);
                            if (pushList.size() == 1 && (String) pushList.get("clock") != null) {
                                return;
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        changeDataPointList((AliPushDeviceDataPoint) event.data);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        // An empty deviceId is treated as matching this device. Only refreshes marked
        // isTempRefresh are applied.
        if (TextUtils.isEmpty(event.deviceId) || event.deviceId.equals(deviceListBean.deviceId)) {
            if (event.isTempRefresh) {
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    // Clears and refills the same list object with a clone of the event data,
                    // instead of pointing the field at the event's list.
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // While the warning check returns true, a tap is only tracked. Every path through this
        // method calls trackViewOnClick exactly once.
        if (DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, true, productEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_reservation_bath:
                if (mDevicePointsEntity != null) {
                    // Toggles reservation as a whole. initData refreshes the header icon on a
                    // later reload.
                    mDevicePointsEntity.switchBathReservation();
                }
                break;
            case R.id.iv_reservation_add:
                if (mDevicePointsEntity != null) {
                    // The add screen is opened with the first unreserved slot. Key_Vcoo_Is_Add
                    // marks it as a new reservation rather than an edit.
                    List<DevicePointsH1bEntity.ReservationBathEntity> list = mDevicePointsEntity.mUnReservationLifeList;
                    if (list.size() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("item", GsonUtils.toJson(list.get(0)));
                    bundle.putBoolean("Key_Vcoo_Is_Add", true);
                    readyGo(DeviceMoreReservationChangeBathH1BForVcooActivity.class, bundle);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only sets the flag; the next initData, called from an event or updateUI, then rebuilds
        // the list.
        hasResumeUpdate = true;
    }
}
