/*
 * Shows and edits the bath-heating reservation slots of one device held in a
 * DevicePointsH1bEntity, which arrives as a sticky EventBus post and is stored by getbean.
 * initData copies the entity's reservation list, sorts it by data point index, and rebuilds the
 * adapter only when the rows have changed, on the first pass after a resume, or when isSetNewData
 * asks for it. Row 0 is a fixed all-days row that toggles the entity's all-day flag, while the
 * other rows can be toggled, edited in DeviceMoreReservationChangeBathH1BActivity, or cleared. For
 * non-virtual devices each change opens a loading dialog that changeResult closes when the
 * matching event arrives.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceMoreReservationH1BForBathActivity extends BaseActivity<DevicePersenter> {

    /**
     * Replaced by a new instance on every initAdapter call, so the rows are rebound from scratch
     * after each rebuild.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Null until the sticky entity is delivered, and initData does nothing while it is null.
     */
    private DevicePointsH1bEntity mDevicePointsEntity;
    /**
     * Static, so it is shared by every instance of this activity. Set to true when row 0 is
     * toggled, which makes initData rebuild even when the sorted list serializes the same, because
     * row 0's switch reads the all-day flag from the entity, not from its item.
     */
    public static boolean isSetNewData;
    /**
     * Starts true and is set again in onResume, so the first initData after the screen returns
     * skips the change check.
     */
    private boolean hasResumeUpdate = true;
    RecyclerView mRv;
    ImageView mIvReservationAdd;
    TextView mTvRight;

    /**
     * Called from initView and again from initData on each rebuild, so the listeners below are
     * created anew with every adapter.
     */
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DevicePointsH1bEntity.ReservationBathEntity, BaseViewHolder>(R.layout.item_reservation_wash2) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsH1bEntity.ReservationBathEntity item) {

                EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu_layout);
                // Position 0 is the all-days row; both swipe directions are turned off so its edit
                // and delete actions cannot be reached.
                if (helper.getAdapterPosition() == 0) {
                    swipeMenuLayout.setCanRightSwipe(false);
                    swipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    swipeMenuLayout.setCanRightSwipe(true);
                    swipeMenuLayout.setCanLeftSwipe(true);
                }

                // Row 0 gets a light grey background and the other rows a fully transparent one.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xfff9f9f9 : 0x00ffffff);
                ((TextView)helper.getView(R.id.tv_reservation)).setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);
                // Row 0 shows the all-days label and the other rows show "start—end". The switch
                // is drawn on when the item is open or, for row 0 only, when the entity's all-day
                // flag is set.
                helper.setText(R.id.tv_reservation, helper.getAdapterPosition() == 0 ?
                        getString(R.string.xlk_all_days_repeat) :
                        item.getStartTime() + "—" + item.getEndTime())
                        .setImageResource(R.id.iv_switch, item.isOpen || (helper.getAdapterPosition() == 0 && getDevicePoints(DeviceMoreReservationH1BForBathActivity.this).isBathHeatAllDay) ? R.drawable.btn_turn_on : R.drawable.btn_shutdown);
                helper.getView(R.id.iv_switch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // While the device warning applies, the tap is tracked and nothing else
                        // happens.
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationH1BForBathActivity.this, getDevicePoints(DeviceMoreReservationH1BForBathActivity.this))) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Virtual devices get no loading dialog. For real devices the dialog
                        // cannot be cancelled and stays until changeResult receives the change
                        // tag.
                        if (!getDevicePoints(DeviceMoreReservationH1BForBathActivity.this).isVirtual()) {
                            canLoadingCancel = false;
                            newLoadDialog();
                            showLoadDialog();
                        }
                        // Row 0 changes the entity itself. The other rows change item, which is
                        // the object that clone() returned in initData, not the element in the
                        // entity's list.
                        if (helper.getAdapterPosition() == 0) {
                            isSetNewData = true;
                            getDevicePoints(DeviceMoreReservationH1BForBathActivity.this).switchBathAllDay();
                        } else {
                            isSetNewData = false;
                            item.switchOpen();
                        }
                        // Closes any open swipe menu so the row goes back to its resting position.
                        swipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.getView(R.id.add_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationH1BForBathActivity.this, getDevicePoints(DeviceMoreReservationH1BForBathActivity.this))) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // The all-days row has no time range to edit, so the tap is only tracked.
                        if (helper.getAdapterPosition() == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The entity is posted before the slot, both as sticky events, so the
                        // editor screen can pick up both when it subscribes after it starts.
                        EventBus.getDefault().postSticky(getDevicePoints(DeviceMoreReservationH1BForBathActivity.this));
                        EventBus.getDefault().postSticky(item);
                        readyGo(DeviceMoreReservationChangeBathH1BActivity.class);

                        swipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Deletion needs confirmation. Cancel only closes the dialog, while
                        // confirm sets the slot's four time values to 0 and its open flag to
                        // false.
                        DialogUtil.alert(mContext, R.string.xlk_reservation_delete_title, R.string.xlk_reservation_delete_text,
                                false, R.string.xlk_cancel, R.string.xlk_confirm,
                                new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }, new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialog) {
                                        if (!getDevicePoints(DeviceMoreReservationH1BForBathActivity.this).isVirtual()) {
                                            canLoadingCancel = false;
                                            newLoadDialog();
                                            showLoadDialog();
                                        }
                                        item.setTime(0, 0, 0, 0, false);
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // Because this runs on every rebuild, existing decorations are removed before the divider
        // is added, and the divider is added only once an entity is present.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        if (mRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < mRv.getItemDecorationCount(); i++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
            }
        }
        if (mDevicePointsEntity != null)
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
    }

    /**
     * Handles only events tagged "Event_Points_Change". The loading dialog is closed whether or
     * not the change succeeded, but the new data is merged and shown only on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        if (!"Event_Points_Change".equals(event.tag)) {
            return;
        }
        dismissLoadDialog();
        if (event.isSuccess) {
            mDevicePointsEntity.setNewData(event.data);
            initData();
        }
    }
    /**
     * Same merge and redraw as changeResult for the "Event_Points_Refresh" tag, but it leaves the
     * loading dialog alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            mDevicePointsEntity.setNewData(event.data);
            initData();
        }
    }

    /**
     * Because the subscription is sticky, the entity posted before this screen opened is delivered
     * on registration. If mAdapter is not built yet, the initData call here has no effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsH1bEntity devicePointsEntity) {
        mDevicePointsEntity = devicePointsEntity;
        initData();
    }

    /**
     * Static accessor that the adapter's inner listeners use to read the current entity on each
     * tap, so they do not capture a value that may later be replaced.
     */
    public static DevicePointsH1bEntity getDevicePoints(DeviceMoreReservationH1BForBathActivity activity) {
        return activity.mDevicePointsEntity;
    }

    /**
     * Reacts only to the state-change tag for this entity's device. Unless the device is detached,
     * the entity's XDevice is swapped for the manager's current object for the same id, and the
     * screen is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity event) {
        if (event.tag.equals("Event_Device_StateChange")
                && mDevicePointsEntity.getXDevice().getDeviceId() == event.data) {
            if (event.mState != XDevice.State.DETACHED) {
                mDevicePointsEntity.setXDevice(XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mDevicePointsEntity.getXDevice().getDeviceId()));
                initData();
            }
        }
    }

    @Override
    public void initData() {
        if (mDevicePointsEntity != null && mAdapter != null) {
            boolean hasChangeArrays = false;
            // The lists count as changed when their sizes differ or when any pair at the same
            // position is not equal. For example, an adapter with 3 rows and an entity with 4
            // slots marks a change without comparing the elements.
            if (mAdapter.getData().size() == mDevicePointsEntity.mReservationLifeList.size()) {
                List<DevicePointsH1bEntity.ReservationBathEntity> datas = mAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    DevicePointsH1bEntity.ReservationBathEntity reservationEntity = datas.get(i);
                    if (!reservationEntity.equals(mDevicePointsEntity.mReservationLifeList.get(i))) {
                        hasChangeArrays = true;
                        break;
                    }
                }
            } else {
                hasChangeArrays = true;
            }
            // Clearing hasResumeUpdate here means later calls rebuild only when the list actually
            // differs.
            if (hasResumeUpdate || hasChangeArrays) {
                hasResumeUpdate = false;
                List<DevicePointsH1bEntity.ReservationBathEntity> reservationEntities = new ArrayList<>();
                // The adapter gets clones, so toggling or clearing a row works on the clone and
                // not on the entity's own list element.
                for (int i = 0; i < mDevicePointsEntity.mReservationLifeList.size(); i++) {
                    //clone 数据
                    reservationEntities.add((DevicePointsH1bEntity.ReservationBathEntity) mDevicePointsEntity.mReservationLifeList.get(i).clone());
                }
                // Sorts by data point index in ascending order. Indices 5 and 2 give 1, so index 2
                // comes first. Any pair in which either item has no data point compares as 1.
                Collections.sort(reservationEntities, new Comparator<DevicePointsH1bEntity.ReservationBathEntity>() {
                    @Override
                    public int compare(DevicePointsH1bEntity.ReservationBathEntity first, DevicePointsH1bEntity.ReservationBathEntity second) {
                        if (first.mDataPoint == null || second.mDataPoint == null)
                            return 1;
                        return first.mDataPoint.getIndex() >= second.mDataPoint.getIndex() ? 1 : -1;
                    }
                });

                // A final check compares the JSON of the current rows with the new list, so a
                // rebuild that would change nothing on screen is skipped unless isSetNewData
                // forces it.
                if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(reservationEntities)) || isSetNewData) {
                    initAdapter();
                    // RecyclerView throws if its adapter data changes while it is computing a
                    // layout, so in that case the update is posted to run after the layout pass.
                    if (mRv.isComputingLayout()) {
                        mRv.post(() -> mAdapter.setNewData(reservationEntities));
                    } else {
                        mAdapter.setNewData(reservationEntities);
                    }
                }
            }
            // The add button is shown only while unreserved slots remain, and a null list is
            // treated as empty.
            List<DevicePointsH1bEntity.ReservationBathEntity> unReservationLifeList = mDevicePointsEntity.mUnReservationLifeList;
            if (unReservationLifeList == null || unReservationLifeList.size() == 0) {
                mIvReservationAdd.setVisibility(View.GONE);
            } else {
                mIvReservationAdd.setVisibility(View.VISIBLE);
            }
            // The right-hand icon shows the entity's bath reservation switch, not the state of any
            // single row.
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isBathReservation ? R.drawable.btn_turn_on : R.drawable.btn_shutdown, 0);

        }
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mRv = findViewById(R.id.rv_view);
        mIvReservationAdd = findViewById(R.id.iv_reservation_add);
        // Both views send their clicks to onViewClicked, which tells them apart by view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);
        setTitle(R.string.xlk_reservation);
        // Drawn as off until initData sets it from the entity.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_shutdown, 0);
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the next initData to rebuild, so edits made in the editor screen appear when this
        // screen returns.
        hasResumeUpdate = true;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            // A new reservation starts from the first unreserved slot. The slot and the entity are
            // posted as sticky events, and the isAdd extra tells the editor it is adding rather
            // than editing.
            case R.id.iv_reservation_add:
                //新增
                if (mDevicePointsEntity != null) {
                    List<DevicePointsH1bEntity.ReservationBathEntity> unReservationLifeList = mDevicePointsEntity.mUnReservationLifeList;
                    if (unReservationLifeList.size() == 0){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    EventBus.getDefault().postSticky(mDevicePointsEntity);
                    EventBus.getDefault().postSticky(unReservationLifeList.get(0));
                    Intent intent = new Intent(mContext, DeviceMoreReservationChangeBathH1BActivity.class);
                    intent.putExtra("isAdd", true);
                    startActivity(intent);
                }
                break;
            // Opens the loading dialog for real devices, then toggles the bath reservation. A
            // false result from switchBathReservation closes the dialog at once instead of leaving
            // it for changeResult.
            case R.id.tv_right:
                if (!mDevicePointsEntity.isVirtual()) {
                    canLoadingCancel = false;
                    newLoadDialog();
                    showLoadDialog();
                }
                if (mDevicePointsEntity != null && !mDevicePointsEntity.switchBathReservation()) {
                    dismissLoadDialog();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each activity instance gets its own DevicePersenter, which is given this activity.
     */
    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    /**
     * Supplies the layout that initView then searches for the list, the add button and the
     * right-hand toggle.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation;
    }
}
