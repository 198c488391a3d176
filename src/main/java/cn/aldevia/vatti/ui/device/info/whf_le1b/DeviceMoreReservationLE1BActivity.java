/*
 * Lists a device's reservation slots in a RecyclerView with swipe menus. A fixed first row toggles
 * all-day heating, a header switch toggles reservations overall, and an add button opens a new
 * slot. The device entity arrives as a sticky event. initData compares it with the adapter's rows,
 * sorts clones of the slots by data point index and rebuilds the adapter when the content differs
 * or the static isSetNewData flag is set. Row and header actions change the entity, whose results
 * return as "Event_Points_Change" events that store the new data and redraw. Editing and adding
 * hand the entity and a slot to DeviceMoreReservationChangeLE1BActivity through sticky events.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b;

import cn.aldevia.vatti.R;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationLE1BActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    RecyclerView mRv;
    ImageView mIvReservationAdd;

    private BaseQuickAdapter mAdapter;
    /**
     * Static, so the change screen can set it. It is true after a successful edit there or after
     * the all-day toggle, and false after a row toggle. While true, initData rebuilds even when
     * the row JSON matches.
     */
    public static boolean isSetNewData = false;
    /**
     * Starts true and is set again in onResume. It is cleared by the first initData pass that
     * reaches the sort, which forces that pass to sort and compare even when the rows look equal.
     */
    private boolean hasResumeUpdate = true;
    private DevicePointsLE1BEntity mDevicePointsEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_le1_b;
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mIvReservationAdd = (ImageView) findViewById(R.id.iv_reservationAdd);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservationAdd).setOnClickListener(this::onViewClicked);
        setTitle(R.string.str_device_more_reservation_le1_b_title);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_switch_no, 0);
        // If the entity has not arrived yet, this first adapter gets no divider. initData builds a
        // new adapter later.
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DevicePointsLE1BEntity.ReservationEntity, BaseViewHolder>(R.layout.layout_device_more_reservation_le1_b_adapter) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsLE1BEntity.ReservationEntity item) {
                EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.swipeMenu);
                //每天item特殊处理
                if (helper.getAdapterPosition() == 0) {
                    easySwipeMenuLayout.setCanRightSwipe(false);
                    easySwipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                }else {
                    easySwipeMenuLayout.setCanRightSwipe(true);
                    easySwipeMenuLayout.setCanLeftSwipe(true);
                }

                // Row 0 gets a grey background and 14 sp text. The other rows are transparent with
                // 21 sp text.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xFFF9F9F9 : 0x00FFFFFF);
                ((TextView) helper.getView(R.id.tv_name)).setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);
                // Row 0 shows a label instead of a time range. Its switch shows on when the
                // entity's isHeatAllDay is set, while other rows follow their own isOpen.
                helper.setText(R.id.tv_name, helper.getAdapterPosition() == 0 ? getString(R.string.str_device_more_reservation_le1_b) : (item.getStartTime() + "—" + item.getEndTime()))
                        .setImageResource(R.id.iv_check, (item.isOpen || (helper.getAdapterPosition() == 0 && getDevicePointsEntity(DeviceMoreReservationLE1BActivity.this).isHeatAllDay)) ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no)
                ;
                helper.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // When the warning check returns true, the click is only tracked.
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationLE1BActivity.this,getDevicePointsEntity(DeviceMoreReservationLE1BActivity.this))){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Virtual devices get no loading dialog. Other devices keep it until
                        // changeResult dismisses it.
                        if (!getDevicePointsEntity(DeviceMoreReservationLE1BActivity.this).isVirtual()) {
                            DeviceMoreReservationLE1BActivity.this.canLoadingCancel = false;
                            DeviceMoreReservationLE1BActivity.this.showLoadDialog();
                        }

                        // Row 0's icon reads isHeatAllDay from the entity, not from the row item,
                        // so the JSON comparison in initData would not see the change. Setting the
                        // flag forces the rebuild.
                        if (helper.getAdapterPosition() == 0) {
                            DeviceMoreReservationLE1BActivity.isSetNewData = true;
                            getDevicePointsEntity(DeviceMoreReservationLE1BActivity.this).switchAllDay();
                        } else {
                            DeviceMoreReservationLE1BActivity.isSetNewData = false;
                            item.switchOpen();
                        }

                        // Closes the swipe menu after the toggle.
                        easySwipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                helper.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationLE1BActivity.this,getDevicePointsEntity(DeviceMoreReservationLE1BActivity.this))){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Row 0 has no time range, so the change action ignores it.
                        if (helper.getAdapterPosition() == 0){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Both objects are posted sticky before the change screen starts, so its
                        // sticky subscribers receive them as it registers. isAdd false tells it to
                        // edit.
                        EventBus.getDefault().postSticky(getDevicePointsEntity(DeviceMoreReservationLE1BActivity.this));
                        EventBus.getDefault().postSticky(item);
                        Intent intent = new Intent(DeviceMoreReservationLE1BActivity.this.mContext, DeviceMoreReservationChangeLE1BActivity.class);
                        intent.putExtra("isAdd", false);
                        startActivity(intent);
                        easySwipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The first listener only dismisses the dialog. The second shows loading
                        // for non-virtual devices and zeroes the slot's times through setTime(0,
                        // 0, 0, 0, false).
                        DialogUtil.alert(DeviceMoreReservationLE1BActivity.this.mContext, R.string.remind, R.string.str_device_more_reservation_le1_b_alert, false, R.string.delete, R.string.str_device_info_water_heater_gas_h1_b_alert_7, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog alertDialogHandle) {
                                alertDialogHandle.dismiss();
                            }
                        }, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog alertDialogHandle) {
                                if (!getDevicePointsEntity(DeviceMoreReservationLE1BActivity.this).isVirtual()) {
                                    DeviceMoreReservationLE1BActivity.this.canLoadingCancel = false;
                                    DeviceMoreReservationLE1BActivity.this.showLoadDialog();
                                }
                                item.setTime(0, 0, 0, 0, false);
                                alertDialogHandle.dismiss();
                            }
                        }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // Runs on every call. Existing decorations are removed by index before a divider is added
        // again, and the divider is added only once an entity is present.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        if (mRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < mRv.getItemDecorationCount(); i++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
            }
        }
        if (mDevicePointsEntity != null) {
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        mRv.setAdapter(mAdapter);
    }

    /**
     * Static accessor that the row listeners use to read the entity's current value at click time,
     * not the value when the row was bound.
     */
    public static DevicePointsLE1BEntity getDevicePointsEntity(DeviceMoreReservationLE1BActivity activity) {
        return activity.mDevicePointsEntity;
    }

    @Override
    public void onResume() {
        super.onResume();
        hasResumeUpdate = true;
    }

    /**
     * Shared by the header switch and the add button. Both are blocked when the warning check
     * returns true.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (DeviceUtils.isEnableWaningDialog(this,mDevicePointsEntity)){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                // The header switch flips the entity's reservation mode. The result arrives later
                // as a change event.
                if (!mDevicePointsEntity.isVirtual()) {
                    DeviceMoreReservationLE1BActivity.this.canLoadingCancel = false;
                    DeviceMoreReservationLE1BActivity.this.showLoadDialog();
                }
                if (mDevicePointsEntity != null) {
                    mDevicePointsEntity.switchReservation();
                }
                break;
            case R.id.iv_reservationAdd:
                // 添加 避免空指针崩溃
                if(mDevicePointsEntity != null) {
                    // The first entry of mUnReservationHeatList is handed to the change screen
                    // with isAdd true. When that list is empty, the click is only tracked.
                    List<DevicePointsLE1BEntity.ReservationEntity> heatAll = mDevicePointsEntity.mUnReservationHeatList;
                    if (heatAll.size() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // 去设置时间
                    EventBus.getDefault().postSticky(mDevicePointsEntity);
                    EventBus.getDefault().postSticky(heatAll.get(0));
                    Intent intent = new Intent(mContext, DeviceMoreReservationChangeLE1BActivity.class);
                    intent.putExtra("isAdd", true);
                    startActivity(intent);
                }

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity entity) {
        // Only change results are handled here. The loading dialog closes whether the change
        // succeeded or not.
        if (!"Event_Points_Change".equals(entity.tag)) {
            return;
        }
        dismissLoadDialog();
        if (entity.isSuccess) {
            mDevicePointsEntity.setNewData((List) entity.data);
            initData();
        }
    }

    /**
     * Runs on the main thread. It draws as soon as an entity has been posted, even before the
     * screen has a fresh result.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsLE1BEntity entity) {
        mDevicePointsEntity = entity;
            initData();
    }


    @Override
    public void initData() {

        // Can be reached before the entity or the adapter exists, in which case it does nothing.
        if (mDevicePointsEntity == null || mAdapter == null) {
            return;
        }
        // A change means different sizes, or an element that is not equal at the same index.
        // Because the adapter holds sorted copies, an entity list in a different order also
        // counts. The JSON check below then decides whether a rebuild happens.
        boolean listChanged = mAdapter.getData().size() != mDevicePointsEntity.mReservationHeatList.size();
        if (!listChanged) {
            List<DevicePointsLE1BEntity.ReservationEntity> oldEntityList = mAdapter.getData();
            for (int i = 0; i < oldEntityList.size(); i++) {
                if (!oldEntityList.get(i).equals(mDevicePointsEntity.mReservationHeatList.get(i))) {
                    listChanged = true;
                    break;
                }
            }
        }
        // an unchanged list is only rebuilt once after resuming
        if (listChanged || hasResumeUpdate) {
            hasResumeUpdate = false;

            //排序
            List<DevicePointsLE1BEntity.ReservationEntity> entityList = new ArrayList<>();
            for (int i = 0; i < mDevicePointsEntity.mReservationHeatList.size(); i++) {
                // The adapter is given the results of clone(), not the entity's own slot objects.
                entityList.add((DevicePointsLE1BEntity.ReservationEntity) mDevicePointsEntity.mReservationHeatList.get(i).clone());
            }
            // Sorts ascending by data point index. With indexes 5 and 3, 5 >= 3 returns 1, so 3
            // comes first. Equal indexes and null data points both return 1.
            Collections.sort(entityList, new Comparator<DevicePointsLE1BEntity.ReservationEntity>() {
                @Override
                public int compare(DevicePointsLE1BEntity.ReservationEntity o1, DevicePointsLE1BEntity.ReservationEntity o2) {
                    XLinkDataPoint mDataPoint = o1.mDataPoint;
                    XLinkDataPoint mDataPoint1 = o2.mDataPoint;

                    if(mDataPoint == null || mDataPoint1 == null) return 1;

                    if(mDataPoint.getIndex() >= mDataPoint1.getIndex()){
                        return 1;
                    }else {
                        return -1;
                    }
                }
            });

            // Rebuilds only when the JSON of the current rows differs from the sorted list, or
            // when isSetNewData is set. A new adapter is created and attached before it is filled.
            if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(entityList)) || isSetNewData) {
                initAdapter();

                // RecyclerView does not allow adapter change notifications during a layout pass,
                // so the data is posted to run after it.
                if (mRv.isComputingLayout()){
                    mRv.post(() -> mAdapter.setNewData(entityList));
                }else {
                    mAdapter.setNewData(entityList);
                }
            }
        }

        // The add button is hidden when the list of unreserved slots is null or empty.
        List<DevicePointsLE1BEntity.ReservationEntity> unEntityList = mDevicePointsEntity.mUnReservationHeatList;
        if (unEntityList == null || unEntityList.size() == 0) {
            mIvReservationAdd.setVisibility(View.GONE);
        } else {
            mIvReservationAdd.setVisibility(View.VISIBLE);
        }
        // The header icon is on when isReservation is set and off otherwise.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no, 0);
    }

    /**
     * Accepts refresh results for any device id. A success replaces the entity's data and redraws,
     * and a failure changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity entity) {
        if (!"Event_Points_Refresh".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            mDevicePointsEntity.setNewData((List) entity.data);
            initData();
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }
}
