/*
 * Lists a device's heating reservations with a switch on each row, an all-day heating row at the
 * top and a master reservation switch in the title bar. The shared device entity arrives as a
 * sticky event. Toggles and deletes call methods on the entity or on a listed slot, and the change
 * or refresh events that follow bring new data. initData compares that data with the adapter's
 * list before rebuilding it. Editing or adding a slot re-posts the entity and one reservation as
 * sticky events and opens DeviceMoreReservationChangeC3BActivity, which can set isSetNewData so
 * the list is rebuilt on return.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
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

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备详情-更多-预约列表
 */
public class DeviceMoreReservationC3BActivity extends BaseActivity<DevicePersenter> {
    private DevicePointsC3BEntity mDevicePointsEntity;
    private BaseQuickAdapter mAdapter;
    /**
     * Starts true and is set again in onResume. So the first initData after creation or a resume
     * enters the rebuild branch even when the lists match element by element.
     */
    private boolean hasResumeUpdate = true;
    TextView mTvRight;
    RecyclerView mRv;
    ImageView mIvReservationAdd;
    /**
     * Static so the edit screen can set it. While it is true, initData recreates the adapter even
     * when the serialised lists match. Only a toggle on a slot row clears it, so it stays true
     * after a rebuild.
     */
    public static boolean isSetNewData;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventEntity) {
        if ("Event_Points_Change".equals(eventEntity.tag)) {
            // Dismisses the loading dialog on every change event, failed ones included.
            dismissLoadDialog();
            if (eventEntity.isSuccess) {
                mDevicePointsEntity.setNewData((List) eventEntity.data);
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity eventEntity) {
        // Applies every successful refresh, whatever its deviceId.
        if ("Event_Points_Refresh".equals(eventEntity.tag)) {
            if (eventEntity.isSuccess) {
                mDevicePointsEntity.setNewData((List) eventEntity.data);
                initData();
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getbean(DevicePointsC3BEntity mDevicePointsEntity) {
        this.mDevicePointsEntity = mDevicePointsEntity;
        initData();
    }

    private void initAdapter() {
        // Position 0 is the all-day heating row: no swipe, a grey background and a 14sp label, and
        // its switch shows isHeatAllDay rather than anything in its item. Other rows swipe open to
        // a delete action and show the slot's start—end time and its isOpen state.
        mAdapter = new BaseQuickAdapter<DevicePointsC3BEntity.ReservationEntity, BaseViewHolder>(R.layout.device_more_page_reservation_item) {

            @Override
            public void convert(BaseViewHolder helper, DevicePointsC3BEntity.ReservationEntity item) {

                EasySwipeMenuLayout esml = helper.getView(R.id.esml_easys);
                if (helper.getAdapterPosition() == 0) {
                    esml.setCanRightSwipe(false);
                    esml.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    esml.setCanRightSwipe(true);
                    esml.setCanLeftSwipe(true);
                }
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xFFF9F9F9 : 0x00FFFFFF);
                ((TextView) helper.getView(R.id.tv_time)).setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);
                if (helper.getAdapterPosition() == 0) {
                    helper.setText(R.id.tv_time, DeviceMoreReservationC3BActivity.this.getString(R.string.home_more_24hour))
                            .setImageResource(R.id.iv_switch, mDevicePointsEntity.isHeatAllDay ? R.mipmap.switch_on_ic : R.mipmap.switch_off_ic);
                } else {
                    helper.setText(R.id.tv_time, item.getStartTime() + "—" + item.getEndTime())
                            .setImageResource(R.id.iv_switch, item.isOpen ? R.mipmap.switch_on_ic : R.mipmap.switch_off_ic);
                }
                helper.getView(R.id.iv_switch).setOnClickListener(v -> {
                    // When isEnableWaningDialog returns true the tap is only tracked and nothing
                    // is changed.
                    if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationC3BActivity.this, mDevicePointsEntity)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Virtual devices get no loading dialog. For others the dialog cannot be
                    // cancelled, and changeResult dismisses it.
                    if (!mDevicePointsEntity.isVirtual()) {
                        canLoadingCancel = false;
                        showLoadDialog();
                    }
                    esml.resetStatus();
                    // The all-day row toggles the entity and sets isSetNewData, so the next
                    // initData rebuilds the adapter. A slot row toggles its item and clears the
                    // flag; that item is a clone made in initData, not an element of
                    // mReservationHeatList.
                    if (helper.getAdapterPosition() == 0) {
                        isSetNewData = true;
                        mDevicePointsEntity.switchAllDay();
                    } else {
                        isSetNewData = false;
                        item.switchOpen();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                helper.getView(R.id.layout_rl_moudle).setOnClickListener(v -> {
                    if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationC3BActivity.this, mDevicePointsEntity)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The all-day row has no editor, so a tap on its body does nothing.
                    if (helper.getAdapterPosition() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    esml.resetStatus();
                    isCurSendStickyData = true;
                    // Posted sticky so the edit screen's sticky subscribers receive them when it
                    // registers. The item is the adapter's clone, and isAdd=false marks an edit.
                    EventBus.getDefault().postSticky(mDevicePointsEntity);
                    EventBus.getDefault().postSticky(item);
                    Intent intent = new Intent(DeviceMoreReservationC3BActivity.this.mContext, DeviceMoreReservationChangeC3BActivity.class);
                    intent.putExtra("isAdd", false);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                helper.getView(R.id.layout_delete).setOnClickListener(v -> {
                    DialogUtil.alert(DeviceMoreReservationC3BActivity.this.mContext, R.string.remind, R.string.device_reservation_delete, false,
                            R.string.cancel, R.string.ok,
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
                                        showLoadDialog();
                                    }
                                    // Deleting writes zero start and end times with false through
                                    // setTime. The loading dialog then waits for changeResult.
                                    item.setTime(0, 0, 0, 0, false);
                                    dialog.dismiss();
                                }
                            }
                    ).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // initAdapter runs on every rebuild, so old dividers are removed first to keep them from
        // stacking. A divider is added only once the entity is set, so the call from initView adds
        // none if the entity has not yet arrived.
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

    @Override
    public void initData() {
        // Any call before the sticky entity or the adapter exists does nothing; a later getbean or
        // event renders the list.
        if (mDevicePointsEntity == null || mAdapter == null) {
            return;
        }
        boolean isEqual = true;
        // First check: the lists match only when the sizes are equal and every pair is equal by
        // ReservationEntity.equals. For example, 3 adapter rows against 4 saved slots is a
        // mismatch without comparing any element.
        if (mAdapter.getData().size() == mDevicePointsEntity.mReservationHeatList.size()) {
            List<DevicePointsC3BEntity.ReservationEntity> excludeUnReservation = mAdapter.getData();
            for (int i = 0; i < excludeUnReservation.size(); i++) {
                if (!excludeUnReservation.get(i).equals(mDevicePointsEntity.mReservationHeatList.get(i))) {
                    isEqual = false;
                    break;
                }
            }
        } else {
            isEqual = false;
        }

        // The list is only rebuilt when it changed or after a resume
        if (!isEqual || hasResumeUpdate) {
            hasResumeUpdate = false;
            List<DevicePointsC3BEntity.ReservationEntity> excludeUnReservation = new ArrayList<>();
            // Clones every slot so the adapter's rows are separate objects from
            // mReservationHeatList; switchOpen and setTime on a row act on these copies.
            for (int i = 0; i < mDevicePointsEntity.mReservationHeatList.size(); i++) {
                excludeUnReservation.add((DevicePointsC3BEntity.ReservationEntity) mDevicePointsEntity.mReservationHeatList.get(i).clone());
            }
            // This second check compares the two lists by their serialised form, from the utility
            // class GsonUtils. A rebuild also replaces the adapter, so earlier view holders and
            // listeners are dropped.
            if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(excludeUnReservation)) || isSetNewData) {
                initAdapter();
                // RecyclerView rejects adapter data changes while it is computing a layout, so the
                // new list is posted to run after the current pass.
                if (mRv.isComputingLayout()) {
                    mRv.post(() -> mAdapter.setNewData(excludeUnReservation));
                } else {
                    mAdapter.setNewData(excludeUnReservation);
                }
            }
        }
        // The add button is shown only while the entity has unused slots in
        // mUnReservationHeatList; a null list counts as none.
        if (mDevicePointsEntity.mUnReservationHeatList == null || mDevicePointsEntity.mUnReservationHeatList.size() == 0) {
            mIvReservationAdd.setVisibility(View.GONE);
        } else {
            mIvReservationAdd.setVisibility(View.VISIBLE);
        }

        // The title-bar drawable mirrors the master isReservation switch.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation ? R.mipmap.switch_on_ic : R.mipmap.switch_off_ic, 0);
    }


    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mRv = findViewById(R.id.rv);
        mIvReservationAdd = findViewById(R.id.iv_reservation_add);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);
        setTitle(R.string.home_more_serversation);
        // Starts off until initData reads isReservation.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.switch_off_ic, 0);
        initAdapter();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forces the next initData to reconsider the list, for example after returning from the
        // edit screen. Also clears the flag set when an edit was opened.
        hasResumeUpdate = true;
        isCurSendStickyData = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_c3b;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    private boolean isCurSendStickyData = false;


    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Every click goes through the same warning check first; when it returns true the click is
        // only tracked.
        if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_reservation_add: {
                if (mDevicePointsEntity == null) {
                    break;
                }
                List<DevicePointsC3BEntity.ReservationEntity> unResList = mDevicePointsEntity.mUnReservationHeatList;
                // Adds are offered only while unused slots remain. The first unused slot is passed
                // to the edit screen with isAdd=true.
                if (unResList.size() == 0) {
                    break;
                }
                EventBus.getDefault().postSticky(mDevicePointsEntity);
                EventBus.getDefault().postSticky(unResList.get(0));
                Intent intent = new Intent(mContext, DeviceMoreReservationChangeC3BActivity.class);
                intent.putExtra("isAdd", true);
                startActivity(intent);
                break;
            }
            case R.id.tv_right:
                if (mDevicePointsEntity != null) {
                    if (!mDevicePointsEntity.isVirtual()) {
                        canLoadingCancel = false;
                        showLoadDialog();
                    }
                    // A false return from switchReservation closes the loading dialog at once
                    // instead of leaving it for changeResult.
                    if (!mDevicePointsEntity.switchReservation()) {
                        dismissLoadDialog();
                    }
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
