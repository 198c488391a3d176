/*
 * Lists a device's reservations, each with an on/off switch, a swipe menu for edit and delete, a
 * master reservation switch in the title bar and an add button. The device points entity arrives
 * as a sticky main-thread event and after successful Event_Points_Refresh events. Each arrival
 * reruns initData, which rebuilds the list from the entity when its contents changed or the screen
 * has just resumed. Edit and add post the entity and one reservation as sticky events, then open
 * the change screen. Every action first asks DeviceUtils.isEnableWaningDialog and stops if it
 * returns true.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceMoreReservationGH8iActivity extends BaseActivity<DevicePersenter> {
    RecyclerView mRv;
    ImageView mIvReservationAdd;
    TextView mTvRight;

    /**
     * Replaced by a fresh adapter in initAdapter whenever initData finds new list content.
     */
    private BaseQuickAdapter mAdapter;
    private DevicePointsGH8iEntity mDevicePointsEntity;

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DevicePointsGH8iEntity.ReservationEntity, BaseViewHolder>(R.layout.recycle_item_device_reservation_gh8i) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsGH8iEntity.ReservationEntity item) {
                EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.swipeLayout);

                // The row at position 0 acts as a header. It cannot be swiped, has a grey
                // background and 14-size text, and shows the device_add_update string instead of a
                // time range. Other rows show "start—end" at size 21 on a transparent background.
                if (helper.getAdapterPosition() == 0) {
                    easySwipeMenuLayout.setCanRightSwipe(false);
                    easySwipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    easySwipeMenuLayout.setCanRightSwipe(true);
                    easySwipeMenuLayout.setCanLeftSwipe(true);
                }

                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xFFF9F9F9 : 0x00FFFFFF);
                ((TextView) helper.getView(R.id.tv_time)).setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);
                helper
                        .setText(R.id.tv_time, helper.getAdapterPosition() == 0 ? getString(R.string.device_add_update) : item.getStartTime() + "—" + item.getEndTime())
                        .setImageResource(R.id.iv_switch, item.isOpen ? R.mipmap.btn_h_01 : R.mipmap.btn_h_off);


                helper.getView(R.id.iv_switch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationGH8iActivity.this, mDevicePointsEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Toggles the item in place, then closes its swipe menu.
                        item.switchOpen();
                        easySwipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationGH8iActivity.this, mDevicePointsEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The header row has nothing to edit, so the click is only tracked.
                        if (helper.getAdapterPosition() == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Both events are posted sticky before the launch, so the change screen's
                        // sticky subscribers receive them when it registers. The entity is needed
                        // there for the warning check.
                        EventBus.getDefault().postSticky(mDevicePointsEntity);
                        EventBus.getDefault().postSticky(item);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isNewWifi", false);
                        readyGo(DeviceMoreReservationChangeGH8iActivity.class, bundle);
                        easySwipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationGH8iActivity.this, mDevicePointsEntity)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        DialogUtil.alert(DeviceMoreReservationGH8iActivity.this.mContext, R.string.device_top_delete_title, R.string.device_reservation_delete_content, false, R.string.cancel, R.string.delete, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog context) {
                                context.dismiss();
                            }
                        }, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog context) {
                                // Delete zeroes all four times on the item rather than removing it
                                // from any list. It runs only after the user confirms the dialog.
                                item.setTime(0, 0, 0, 0, false);
                                context.dismiss();
                            }
                        }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Existing decorations are cleared before a divider is re-added, because this method runs
        // again on every content change.
        if (mRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < mRv.getItemDecorationCount(); i++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
            }
        }
        // During the first call from initView the entity is normally still null, so no divider is
        // added yet.
        if (mDevicePointsEntity != null)
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
    }


    /**
     * If this arrives before initView has built the adapter, initData returns at once. The list
     * then fills on a later initData call.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsGH8iEntity entity) {
        mDevicePointsEntity = entity;
        initData();
    }
    @Override
    public int getLayoutId() {
        return R.layout.device_more_reservation_list_gh8i;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initData() {
        if (mDevicePointsEntity == null || mAdapter == null)
            return;
        // Sizes are compared first, then the entries pair by pair with equals. For example, 3
        // shown entries against 4 stored is a difference straight away.
        boolean isDiff = mAdapter.getData().size() != mDevicePointsEntity.mReservationList.size();
        if (isDiff == false) {
            List datas = mAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).equals(mDevicePointsEntity.mReservationList.get(i)) == false) {
                    isDiff = true;
                    break;
                }
            }
        }
        // 集合内容相同, 则跳过数据刷新
        if (isDiff == false && hasResumeUpdate == false) {
        } else {
            // Cleared so that later updates with equal content are skipped until the next
            // onResume.
            hasResumeUpdate = false;
            List<DevicePointsGH8iEntity.ReservationEntity> list = new ArrayList<>();
            for (int i = 0; i < mDevicePointsEntity.mReservationList.size(); i++) {
                list.add((DevicePointsGH8iEntity.ReservationEntity) mDevicePointsEntity.mReservationList.get(i).clone());
            }
            Collections.sort(list, new Comparator<DevicePointsGH8iEntity.ReservationEntity>() {
                @Override
                public int compare(DevicePointsGH8iEntity.ReservationEntity chip1, DevicePointsGH8iEntity.ReservationEntity chip2) {
                    // Sorts ascending by data point index, for example indices 2, 0, 1 become 0,
                    // 1, 2.
                    return chip1.mDataPoint.getIndex() >= chip2.mDataPoint.getIndex() ? 1 : -1;
                }
            });
            // Compares the Gson JSON of the shown data with the new sorted list. The adapter is
            // rebuilt and refilled only when the text differs, so identical content leaves the
            // rows untouched.
            if (GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(list)) == false) {
                initAdapter();
                mAdapter.setNewData(list);
            }
        }

        // The add button shows only when the entity has at least one unset reservation slot. A
        // null or empty list hides it.
        if (mDevicePointsEntity.mUnsetReservationList != null && mDevicePointsEntity.mUnsetReservationList.size() != 0) {
            mIvReservationAdd.setVisibility(View.VISIBLE);
        } else {
            mIvReservationAdd.setVisibility(View.GONE);
        }
        // The title-bar icon mirrors isReservation. The click handler does not redraw it; only
        // initData does.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation() ? R.mipmap.btn_h_01 : R.mipmap.btn_h_off, 0);
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mIvReservationAdd = (ImageView) findViewById(R.id.iv_reservation_add);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);
        setTitle(R.string.device_reservation);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.btn_h_off, 0);

        initAdapter();
    }

    /**
     * Starts true, so the first initData with an entity always builds the list. onResume sets it
     * again, so returning from the change screen forces a rebuild pass even when equals finds no
     * difference.
     */
    private boolean hasResumeUpdate = true;
    @Override
    public void onResume() {
        super.onResume();
        hasResumeUpdate = true;
    }

    public static DevicePointsGH8iEntity getDevicePointsEntity(DeviceMoreReservationGH8iActivity activity) {
        return activity.mDevicePointsEntity;
    }

    /**
     * Only successful events tagged Event_Points_Refresh trigger a reload; all other tags are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            initData();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            // Add reuses the edit flow on the first unset slot. It does nothing when the entity is
            // missing or has no free slot.
            case R.id.iv_reservation_add: {
                if (mDevicePointsEntity == null)
                    break;
                List<DevicePointsGH8iEntity.ReservationEntity> list = mDevicePointsEntity.mUnsetReservationList;
                if (list.size() == 0)
                    break;
                EventBus.getDefault().postSticky(mDevicePointsEntity);
                EventBus.getDefault().postSticky(list.get(0));
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNewWifi", false);
                readyGo(DeviceMoreReservationChangeGH8iActivity.class, bundle);
            }
            break;
            case R.id.tv_right: {
                // The master switch is toggled on the entity only.
                if (mDevicePointsEntity != null)
                    mDevicePointsEntity.switchReservation();
            }
            break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
