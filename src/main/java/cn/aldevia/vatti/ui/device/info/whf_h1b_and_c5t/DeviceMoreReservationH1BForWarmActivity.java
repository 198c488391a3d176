/*
 * Shows a device's heating reservation slots in a swipeable list, treating the first row as a
 * "heat all day" switch and the others as time ranges. The device entity arrives as a sticky
 * EventBus post in getbean, which stores it and calls initData to rebuild the list from sorted
 * clones of mReservationHeatList. Toggle and delete actions change the shared entity and, for
 * non-virtual devices, show a loading dialog that changeResult closes when an
 * "Event_Points_Change" result arrives. Edit and add post the entity and one slot as sticky
 * events, then open DeviceMoreReservationChangeWarmH1BActivity with an "isAdd" extra.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceMoreReservationH1BForWarmActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    RecyclerView mRv;
    ImageView mIvReservationAdd;

    private DevicePointsH1bEntity mDevicePointsEntity;
    /**
     * Starts true and is set true again in onResume, so the next initData treats the list as
     * changed; it is cleared once initData rebuilds.
     */
    private boolean hasResumeUpdate = true; //是否从后台回来
    /**
     * Static, so its value is kept across instances; set true when the all-day row is toggled and
     * false when a slot is toggled, and when true it forces initData to rebuild the adapter even
     * if the sorted data serializes the same.
     */
    public static boolean isSetNewData = false;    //是否主动设置了新的数据

    /**
     * Replaced with a fresh adapter by every initAdapter call, so initData reads its data before
     * rebuilding.
     */
    private BaseQuickAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_reservation_h1b;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_title_right);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mIvReservationAdd = (ImageView) findViewById(R.id.iv_reservation_add);
        findViewById(R.id.tv_title_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);
        setTitle(R.string.more_item_reservation);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close, 0);
        // At this point getbean may not have stored an entity yet, and then no divider is added
        // until initData calls initAdapter again.
        initAdapter();
    }

    private void initAdapter() {
        // Position 0 is drawn as the all-day switch whatever the item holds: swipe is disabled,
        // the background is grey, the text is 14 instead of 21 and shows a fixed label instead of
        // "start—end".
        mAdapter = new BaseQuickAdapter<DevicePointsH1bEntity.ReservationEntity, BaseViewHolder>(R.layout.item_swipe_common_1) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsH1bEntity.ReservationEntity item) {
                EasySwipeMenuLayout layout = helper.getView(R.id.swipe_menu);
                if (helper.getAdapterPosition() == 0) {
                    layout.setCanRightSwipe(false);
                    layout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    layout.setCanRightSwipe(true);
                    layout.setCanLeftSwipe(true);
                }
                // 0xFFF9F9F9 is opaque light grey; 0x00FFFFFF has alpha 0, so the other rows are
                // transparent.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xFFF9F9F9 : 0x00FFFFFF);
                ((TextView) helper.getView(R.id.tv_time)).setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);

                helper.setText(R.id.tv_time, helper.getAdapterPosition() == 0
                        ? getString(R.string.device_h1b_heat_all_day)
                        : item.getStartTime() + "—" + item.getEndTime());

                // The all-day row shows "open" if either its own isOpen or the entity's
                // isHeatAllDay is set; other rows follow isOpen only.
                helper.setImageResource(R.id.tv_left, item.isOpen ||
                        (helper.getAdapterPosition() == 0 && mDevicePointsEntity.isHeatAllDay) ? R.drawable.open : R.drawable.close);

                // Toggle: exits if DeviceUtils.isEnableWaningDialog shows a warning; otherwise a
                // non-cancelable loading dialog is shown for non-virtual devices and stays until
                // changeResult dismisses it.
                helper.getView(R.id.tv_left).setOnClickListener(v -> {
                    if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationH1BForWarmActivity.this, mDevicePointsEntity)) {
                        return;
                    }
                    if (!mDevicePointsEntity.isVirtual()) {
                        canLoadingCancel = false;
                        newLoadDialog();
                        showLoadDialog();
                    }
                    // Row 0 flips the entity's all-day flag and sets isSetNewData so the result
                    // forces a rebuild; other rows flip the item, which is a clone made in
                    // initData.
                    if(helper.getAdapterPosition() == 0){
                        isSetNewData = true;
                        mDevicePointsEntity.switchAllDay();
                    }else {
                        isSetNewData = false;
                        item.switchOpen();
                    }
                    // Closes the swipe menu after the action.
                    layout.resetStatus();
                });

                // Edit: ignored on the all-day row; the entity and this row's item are posted
                // sticky before the activity starts, so the editor receives them when it
                // subscribes.
                helper.getView(R.id.tv_middle).setOnClickListener(v -> {
                    if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationH1BForWarmActivity.this, mDevicePointsEntity)) {
                        return;
                    }
                    if(helper.getAdapterPosition() == 0){
                        return;
                    }
                    EventBus.getDefault().postSticky(mDevicePointsEntity);
                    EventBus.getDefault().postSticky(item);
                    Intent intent = new Intent(mContext, DeviceMoreReservationChangeWarmH1BActivity.class);
                    intent.putExtra("isAdd", false);
                    startActivity(intent);
                    layout.resetStatus();
                });

                // Delete asks for confirmation first; on confirm, the slot's four time values are
                // set to 0 and its open flag to false, with the same loading dialog as a toggle.
                helper.getView(R.id.tv_right).setOnClickListener(v -> {
                    DialogUtil.alert(mContext, R.string.device_tips, R.string.dialog_reservation_sure_delete,
                            false,
                            R.string.cancel,
                            R.string.enter,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    dialog.dismiss();
                                }
                            },
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    if (!mDevicePointsEntity.isVirtual()) {
                                        canLoadingCancel = false;
                                        newLoadDialog();
                                        showLoadDialog();
                                    }
                                    item.setTime(0, 0, 0, 0, false);
                                    dialog.dismiss();
                                }
                            }
                    ).show();
                });
            }
        };

        mRv.setLayoutManager(new LinearLayoutManager(this));
        if (mRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < mRv.getItemDecorationCount(); i++) {
                mRv.removeItemDecorationAt(i);
            }
        }
        // The divider is only added once an entity is present.
        if (mDevicePointsEntity != null) {
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Does nothing until getbean has stored an entity and initView has built the adapter.
        if (mDevicePointsEntity != null) {
            if (mAdapter != null) {
                //列表有变化或刚从后台回来时才刷新
                boolean isChanged = hasResumeUpdate;
                // A list counts as changed if its size differs or any position fails equals;
                // otherwise only hasResumeUpdate can mark it changed.
                if (mAdapter.getData().size() != mDevicePointsEntity.mReservationHeatList.size()) {
                    isChanged = true;
                } else {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (!((DevicePointsH1bEntity.ReservationEntity) mAdapter.getData().get(i)).equals((DevicePointsH1bEntity.ReservationEntity) mDevicePointsEntity.mReservationHeatList.get(i))) {
                            isChanged = true;
                            break;
                        }
                    }
                }

                if (isChanged) {
                    hasResumeUpdate = false;
                    // Rows are clone() copies of the entity's list items, so the adapter does not
                    // hold the entity list's objects directly.
                    List<DevicePointsH1bEntity.ReservationEntity> processedData = new ArrayList<>();
                    for (int i = 0; i < mDevicePointsEntity.mReservationHeatList.size(); i++) {
                        DevicePointsH1bEntity.ReservationEntity reservationEntity = mDevicePointsEntity.mReservationHeatList.get(i);
                        processedData.add((DevicePointsH1bEntity.ReservationEntity) reservationEntity.clone());
                    }
                    // Sorts by data point index ascending, e.g. indices 3, 1, 2 give 1, 2, 3; an
                    // entry without mDataPoint compares as greater.
                    Collections.sort(processedData, new Comparator<DevicePointsH1bEntity.ReservationEntity>() {
                        @Override
                        public int compare(DevicePointsH1bEntity.ReservationEntity o1, DevicePointsH1bEntity.ReservationEntity o2) {
                            if (o1.mDataPoint == null || o2.mDataPoint == null) {
                                return 1;
                            }
                            return o1.mDataPoint.getIndex() >= o2.mDataPoint.getIndex() ? 1 : -1;
                        }
                    });
                    // Comparing the JSON of both lists skips a rebuild when only the order in the
                    // entity list differed, since the sorted copies serialize the same.
                    if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(processedData)) || isSetNewData) {
                        // A new adapter is created and attached before the data is set, so convert
                        // binds against the current entity.
                        initAdapter();

                        // RecyclerView throws if its adapter data changes while it computes a
                        // layout, so the update is posted to run afterwards.
                        if (mRv.isComputingLayout()) {
                            mRv.post(() -> mAdapter.setNewData(processedData));
                        } else {
                            mAdapter.setNewData(processedData);
                        }
                    }
                }
                // The add button is shown only when unreserved slots remain to be used.
                if (mDevicePointsEntity.mUnReservationHeatList != null && mDevicePointsEntity.mUnReservationHeatList.size() != 0) {
                    mIvReservationAdd.setVisibility(View.VISIBLE);
                } else {
                    mIvReservationAdd.setVisibility(View.GONE);
                }
                //开关方式改变
                mTvRight.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        mDevicePointsEntity.isReservation ? R.drawable.open : R.drawable.close,
                        0);
            }
        }
    }

    /**
     * Being sticky, this also receives the last posted entity when the subscriber registers, which
     * is how the screen gets its data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsH1bEntity bean) {
        mDevicePointsEntity = bean;
        initData();
    }

    /**
     * Every click first passes through DeviceUtils.isEnableWaningDialog and stops if it returns
     * true.
     */
    public void onViewClicked(View view) {
        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationH1BForWarmActivity.this, mDevicePointsEntity)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_right:
                if (!mDevicePointsEntity.isVirtual()) {
                    canLoadingCancel = false;
                    newLoadDialog();
                    showLoadDialog();
                }
                //未切换时关闭加载框
                if (mDevicePointsEntity != null && !mDevicePointsEntity.switchReservation()) {
                    dismissLoadDialog();
                }
                break;
            // Add hands the first unreserved slot to the editor, with "isAdd" true.
            case R.id.iv_reservation_add:
                if (mDevicePointsEntity != null) {
                    List<DevicePointsH1bEntity.ReservationEntity> mUnReservationHeatList = mDevicePointsEntity.mUnReservationHeatList;
                    if (mUnReservationHeatList.size() == 0) {
                        return;
                    }
                    EventBus.getDefault().postSticky(mDevicePointsEntity);
                    EventBus.getDefault().postSticky(mUnReservationHeatList.get(0));
                    Intent intent = new Intent(mContext, DeviceMoreReservationChangeWarmH1BActivity.class);
                    intent.putExtra("isAdd", true);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Handles only "Event_Points_Change"; the loading dialog is dismissed whether or not the
     * change succeeded, and new data is applied only on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity data) {
        if (!"Event_Points_Change".equals(data.tag)) {
            return;
        }
        dismissLoadDialog();
        if (data.isSuccess) {
            mDevicePointsEntity.setNewData(data.data);
            initData();
        }
    }



    /**
     * Handles "Event_Points_Refresh" the same way, but leaves the loading dialog untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity data) {
        if (!"Event_Points_Refresh".equals(data.tag))
            return;
        if (data.isSuccess) {
            mDevicePointsEntity.setNewData(data.data);
            initData();
        }
    }


    /**
     * For a state change of this entity's device that is not DETACHED, the XDevice is fetched
     * again from XLinkDeviceManager by its id and the list refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity entity) {
        if (!entity.tag.equals("Event_Device_StateChange")) {
            return;
        }
        if (mDevicePointsEntity.getXDevice().getDeviceId() == entity.data
                && entity.mState != XDevice.State.DETACHED) {
            mDevicePointsEntity.setXDevice(XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mDevicePointsEntity.getXDevice().getDeviceId()));
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData is not called here; the flag makes the next initData, from an event, rebuild
        // the list.
        hasResumeUpdate = true;

    }

}
