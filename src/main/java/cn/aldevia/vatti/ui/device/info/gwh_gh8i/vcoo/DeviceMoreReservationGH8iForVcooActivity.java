/*
 * Lists a device's reservation time slots and lets the user switch each slot on or off, edit it,
 * delete it, add a new one, or switch reservations as a whole. Data points from the intent, and
 * later from EventBus pushes, are kept in dataPointList. They are loaded into a
 * DevicePointsGH8iEntity, which exposes mReservationList (set slots) and mUnsetReservationList
 * (free slots). initData rebuilds the adapter from sorted copies of mReservationList whenever the
 * shown rows are out of date. The hasResumeUpdate flag, set in onResume, forces one rebuild after
 * returning from the edit screen. Edits and additions open
 * DeviceMoreReservationChangeGH8iForVcooActivity, which forwards this screen's extras.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo;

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
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceMoreReservationGH8iForVcooActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    RecyclerView mRv;
    ImageView mIvReservationAdd;

    private BaseQuickAdapter mAdapter;
    private DevicePointsGH8iEntity mDevicePointsEntity;
    /**
     * Starts true and is set again on every resume. When true, the next initData call rebuilds
     * rows even if the lists already match; after that it is false.
     */
    private boolean hasResumeUpdate = true;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public void initData() {
        // initView assigns both fields, so this is a no-op only for calls that come before
        // initView.
        if (mDevicePointsEntity == null)
            return;
        if (mAdapter == null)
            return;
        // The entity is reloaded from the current dataPointList before comparing, so
        // mReservationList reflects the latest pushed values.
        mDevicePointsEntity.setVcooDatas(dataPointList,true, deviceListBean);
        boolean needRefreshList = true;
        // Rows are compared with the fresh list position by position using equals. The refresh is
        // skipped only when sizes and every element match and no resume is pending.
        if (mAdapter.getData().size() == mDevicePointsEntity.mReservationList.size()) {
            List<DevicePointsGH8iEntity.ReservationEntity> list = mAdapter.getData();
            boolean isEqual = true;
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).equals(mDevicePointsEntity.mReservationList.get(i))) {
                    isEqual = false;
                    break;
                }
            }
            if (isEqual) {
                //如果两个列表内容相等，并且是刚从别的页面返回该页面，则可以使用最新的mDevicePointsEntity.mReservationList覆盖
                if (hasResumeUpdate) {
                    hasResumeUpdate = false;
                } else {
                    //如果两个列表内容相等，并且不是刚从别的页面返回该页面，则不用更新列表
                    needRefreshList = false;
                }
            } else {
                //如果两个列表内容不相等，就要往下走，给mAdapter数据赋值
                hasResumeUpdate = false;
            }
        } else {
            //如果两个列表长度不等，则不能用旧的mAdapter数据覆盖最新数据
            hasResumeUpdate = false;
        }
        if (needRefreshList) {
            List<DevicePointsGH8iEntity.ReservationEntity> list = new ArrayList<>();
            // Each entry is copied with clone(), so the rows the adapter holds are separate
            // objects from those in mReservationList.
            for (int i = 0; i < mDevicePointsEntity.mReservationList.size(); i++)
                list.add((DevicePointsGH8iEntity.ReservationEntity) mDevicePointsEntity.mReservationList.get(i).clone());
            //按数据点索引排序
            Collections.sort(list, new Comparator<DevicePointsGH8iEntity.ReservationEntity>() {
                @Override
                public int compare(DevicePointsGH8iEntity.ReservationEntity entity1, DevicePointsGH8iEntity.ReservationEntity entity2) {
                    // Sorted by ascending data-point index. Equal indexes return 1, never 0.
                    if (entity1.mDataPoint.getIndex() >= entity2.mDataPoint.getIndex()) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
            // The adapter is recreated only when the JSON of the current rows differs from the
            // JSON of the sorted copies. Identical content keeps the existing adapter and its
            // swipe state.
            if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(list))) {
                initAdapter();
                mAdapter.setNewData(list);
            }
        }


        // The add button shows only when at least one free slot exists; an empty or null
        // mUnsetReservationList hides it.
        if (mDevicePointsEntity.mUnsetReservationList != null && mDevicePointsEntity.mUnsetReservationList.size() != 0)
            mIvReservationAdd.setVisibility(View.VISIBLE);
        else
            mIvReservationAdd.setVisibility(View.GONE);

        // The header icon follows isReservation() on every refresh. initView only sets the initial
        // off icon.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation() ? R.mipmap.icon_broadcast_in1 : R.mipmap.icon_broadcast_off, 0);
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mRv = findViewById(R.id.rv);
        mIvReservationAdd = findViewById(R.id.iv_reservation_add);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);
        setTitle(R.string.reservation_device_more);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_broadcast_off, 0);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if(!TextUtils.isEmpty(deviceInfo)) deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);

        String values = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(values, new TypeToken<ArrayList<VcooDeviceDataPoint>>(){}.getType());

        mDevicePointsEntity = new DevicePointsGH8iEntity();
        // The online flag comes from status == 1; without device info in the intent it is false.
        mDevicePointsEntity.setVcooDatas(dataPointList,deviceListBean != null && deviceListBean.status == 1, deviceListBean);
        mDevicePointsEntity.isVcooVirtual = isVirtual;
        // The adapter exists before setActivity, because initData returns early while mAdapter is
        // null.
        initAdapter();
        mDevicePointsEntity.setActivity(this, deviceListBean, true);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        // trackViewOnClick is called on every exit path of this handler, including this early
        // return.
        if(DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, true, productEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_right) {
            if (mDevicePointsEntity != null) {
                // Toggles reservations as a whole; the icon changes on the next initData.
                mDevicePointsEntity.switchReservation();

            }
        } else if (id == R.id.iv_reservation_add) {
            if (mDevicePointsEntity != null) {
                List<DevicePointsGH8iEntity.ReservationEntity> list = mDevicePointsEntity.mUnsetReservationList;
                // A new reservation always edits the first free slot. "Key_Vcoo_Is_Add" tells the
                // edit screen to search mUnsetReservationList instead of mReservationList.
                if (list.size() != 0) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    // The slot goes in as a JSON string, which the edit screen reads back with
                    // getStringExtra("item").
                    bundle.putSerializable("item", GsonUtils.toJson(list.get(0)));
                    bundle.putBoolean("Key_Vcoo_Is_Add", true);
                    readyGo(DeviceMoreReservationChangeGH8iForVcooActivity.class, bundle);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DevicePointsGH8iEntity.ReservationEntity, BaseViewHolder>(R.layout.item_device_more_reservation_list) {

            @Override
            public void convert(BaseViewHolder helper, DevicePointsGH8iEntity.ReservationEntity item) {
                EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.easySwipeMenuLayout);
                // Row 0 acts as a header: it cannot swipe, has a grey background, uses 14sp text
                // and shows the reservation_tip2 text instead of a time.
                if (helper.getAdapterPosition() == 0) {
                    swipeMenuLayout.setCanRightSwipe(false);
                    swipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    swipeMenuLayout.setCanRightSwipe(true);
                    swipeMenuLayout.setCanLeftSwipe(true);
                }
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xfff9f9f9 : 0x00ffffff);
                ((TextView) helper.getView(R.id.tv_start_end)).setTextSize(helper.getAdapterPosition() == 0 ? 14f : 21f);

                helper.setText(R.id.tv_start_end, helper.getAdapterPosition() == 0 ? getString(R.string.reservation_tip2) :
                        item.getStartTime() + "—" + item.getEndTime())
                        .setImageResource(R.id.iv_switch, item.isOpen ? R.mipmap.icon_broadcast_in1 : R.mipmap.icon_broadcast_off);
                helper.getView(R.id.iv_switch).setOnClickListener(new View.OnClickListener() {

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if(DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationGH8iForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // The switch toggles only this row's entity. Any resulting data-point
                        // update returns through the EventBus handlers and refreshes the list.
                        item.switchOpen();
                        swipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                helper.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if(DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationGH8iForVcooActivity.this, mDevicePointsEntity, true, productEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Editing is ignored for the header row even after the warning check has
                        // passed.
                        if (helper.getAdapterPosition() == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putSerializable("item", GsonUtils.toJson(item));
                        readyGo(DeviceMoreReservationChangeGH8iForVcooActivity.class, bundle);
                        swipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        DialogUtil.alert
                                (DeviceMoreReservationGH8iForVcooActivity.this.mContext,
                                        R.string.delete_the_reservation,
                                        R.string.delete_reservation_tip,
                                        false,
                                        R.string.dialog_cancel,
                                        R.string.dialog_ok,
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog alertDialogHandle) {
                                                alertDialogHandle.dismiss();
                                            }
                                        },
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog alertDialogHandle) {
                                                // Deleting does not remove the row directly: it sets
                                                // the slot's times to 0:00–0:00 with the flag false.
                                                // The list shrinks only when a later refresh drops
                                                // it.
                                                item.setTimeV2(0, 0, 0, 0, false);
                                                alertDialogHandle.dismiss();
                                            }
                                        }
                                ).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // initAdapter runs again on each content change, so decorations already on the
        // RecyclerView are removed before a single divider is added.
        if (mRv.getItemDecorationCount() > 0)
            for (int i = 0; i < mRv.getItemDecorationCount(); i++)
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
        if (mDevicePointsEntity != null)
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // An event applies when its deviceId is empty or equals this device's id; an id-less event
        // refreshes every open instance.
        if("Vcoo_Event_Points_Refresh".equals(event.tag)
                && (TextUtils.isEmpty(event.deviceId) || event.deviceId.equals(deviceListBean.deviceId))) {

            // Only temporary refreshes are handled here; other refresh events with this tag are
            // ignored.
            if(event.isTempRefresh) {
                // When the event carries the same list object, clearing it first would empty both
                // lists, so the reference is kept. Otherwise a clone of the event's list replaces
                // the contents in place.
                if(dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll(((List<VcooDeviceDataPoint>) event.data.clone()));
                }
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Every updateUI call, including the one from refreshResult, re-runs the comparison and
        // refresh logic in initData.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) event.data;
                    if(!status.deviceId.equals(deviceListBean.deviceId)) return;
                    // A status change for this device triggers getDeviceDataType with false for
                    // its id; other devices' events return early.
                    getDeviceDataType(deviceListBean.deviceId, false);
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) event.data;
                    if(!dataPoint.deviceId.equals(deviceListBean.deviceId)) return;

                    try {
                        HashMap map = GsonUtils.fromJson(dataPoint.items.toString(), HashMap.class);
                        // A push whose only key is "clock" is ignored, so clock ticks do not
                        // refresh the list. If parsing fails, the push is still applied.
                        if(map.size() == 1 && map.get("clock") != null) return;
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                    changeDataPointList(dataPoint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the edit screen forces the next initData to rebuild rows even if the
        // compared lists are equal.
        hasResumeUpdate = true;
    }



    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_up_down;
    }
}
