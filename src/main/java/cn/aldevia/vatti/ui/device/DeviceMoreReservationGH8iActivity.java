/*
 * Lists a GH8i device's reservations, each with an on/off switch plus swipe-revealed edit and
 * delete actions, and adds a top-right master switch and an add button. The device entity arrives
 * as a sticky event in getbean. initData renders it and runs again after a successful
 * Event_Points_Refresh. The adapter holds clones of the entity's reservations, and the list is
 * rebuilt only when those differ from the entity or after onResume. Editing or adding posts the
 * entity and one reservation as sticky events and then opens
 * DeviceMoreReservationChangeGH8iActivity.
 */
package cn.aldevia.vatti.ui.device;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import cn.aldevia.vatti.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationGH8iActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_reservationAdd)
    ImageView mIvReservationAdd;

    /**
     * The adapter is raw-typed but holds clones of DevicePointsGH8iEntity.ReservationEntity, which
     * initData compares against the entity's list.
     */
    private BaseQuickAdapter mAdapter;
    private DevicePointsGH8iEntity mDevicePointsEntity;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_reservation_list;
    }

    @Override
    protected void initView() {
        setTitle(R.string.device_more_order);
        // Shows the unchecked icon until initData reads the real state from the entity.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_switch_no, 0);


        mAdapter = new BaseQuickAdapter<DevicePointsGH8iEntity.ReservationEntity, BaseViewHolder>(R.layout.recycler_reservation_list) {

            @Override
            protected void convert(BaseViewHolder helper, final DevicePointsGH8iEntity.ReservationEntity item) {
                EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) helper.getView(R.id.swipeMenu);
                // Row 0 is special: it cannot be swiped and is drawn on a light grey background
                // with 14sp text. It shows the heat-all-day label instead of a time range, and
                // edit ignores it.
                if (helper.getAdapterPosition() == 0) {
                    swipeMenuLayout.setCanRightSwipe(false);
                    swipeMenuLayout.setCanLeftSwipe(false);
                } else {
                    swipeMenuLayout.setCanRightSwipe(true);
                    swipeMenuLayout.setCanLeftSwipe(true);
                }
                // The colours are ARGB values: opaque light grey for row 0 and fully transparent
                // for the other rows.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xFFF9F9F9 : 0x00FFFFFF);
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);
                // Rows after the first show "start—end" built from the reservation's own time
                // getters.
                helper.setText(R.id.tv_name, helper.getAdapterPosition() == 0 ? getString(R.string.device_more_heatAllDay) : item.getStartTime() + "—" + item.getEndTime())
                        .setImageResource(R.id.iv_check, item.isOpen ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no);
                // Listeners are set again on every bind, which replaces the ones from the item a
                // recycled view showed before.
                helper.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationGH8iActivity.this, mDevicePointsEntity)) {
                            return;
                        }
                        item.switchOpen();
                        // Closes this row's swipe menu after the switch is toggled.
                        swipeMenuLayout.resetStatus();
                    }
                });
                helper.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationGH8iActivity.this, mDevicePointsEntity)) {
                            return;
                        }
                        // This check runs after the warning check, so row 0 can still trigger the
                        // warning dialog.
                        if (helper.getAdapterPosition() == 0)
                            return;
                        // The entity and this row's reservation are posted as sticky events before
                        // readyGo, so both are waiting when the change screen subscribes.
                        EventBus.getDefault().postSticky(mDevicePointsEntity);
                        EventBus.getDefault().postSticky(item);
                        readyGo(DeviceMoreReservationChangeGH8iActivity.class);
                        swipeMenuLayout.resetStatus();
                    }
                });
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete resets all four time parts to zero on this row's reservation.
                        item.setTime(0, 0, 0, 0);
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        // Guards against calls that come before initView has created the adapter or before the
        // sticky entity has arrived.
        if (mDevicePointsEntity == null || mAdapter == null){
            return;
        }
        // Compares the lists element by element with equals. For example, two lists of size 3 that
        // differ at index 1 set isEqual to false and force a rebuild.
        boolean isEqual = mDevicePointsEntity.mReservationList.size() == mAdapter.getData().size();
        if (isEqual) {
            List<DevicePointsGH8iEntity.ReservationEntity> deviceList = mAdapter.getData();
            for (int i = 0; i < deviceList.size(); i++) {
                if (!deviceList.get(i).equals(mDevicePointsEntity.mReservationList.get(i))) {
                    isEqual = false;
                    break;
                }
            }
        }
        // Rebuild the list from clones when the data changed or after returning to this screen
        if (!isEqual || hasResumeUpdate) {
            hasResumeUpdate = false;
            List<DevicePointsGH8iEntity.ReservationEntity> mEntities = new ArrayList<>();
            for (int i = 0; i < mDevicePointsEntity.mReservationList.size(); i++) {
                // Each reservation is cloned, so the adapter's items are separate objects from the
                // entries in mReservationList.
                mEntities.add((DevicePointsGH8iEntity.ReservationEntity) mDevicePointsEntity.mReservationList.get(i).clone());
            }
            mAdapter.setNewData(mEntities);
        }
        List<DevicePointsGH8iEntity.ReservationEntity> mEntities2 = mDevicePointsEntity.mUnsetReservationList;
        // The add button is hidden when no unset reservation is left to fill.
        if (mEntities2 == null || mEntities2.size() == 0) {
            mIvReservationAdd.setVisibility(View.GONE);
        } else {
            mIvReservationAdd.setVisibility(View.VISIBLE);
        }
        // The master switch icon follows isReservation: ic_switch_off when it is true,
        // ic_switch_no otherwise.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation() ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no, 0);
    }

    /**
     * Starts true so the first initData rebuilds the list. onResume sets it again so that
     * returning from the change screen rebuilds even when the lists compare equal.
     */
    private boolean hasResumeUpdate = true;
    @Override
    protected void onResume() {
        super.onResume();
        hasResumeUpdate = true;
    }

    @OnClick({R.id.tv_right, R.id.iv_reservationAdd})
    public void onViewClicked(View view) {
        // The warning check comes before the id switch, so it gates both the master switch and the
        // add button.
        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationGH8iActivity.this, mDevicePointsEntity)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
            {
                if (mDevicePointsEntity != null) {
                    mDevicePointsEntity.switchReservation();
                }
            }
            break;
            case R.id.iv_reservationAdd: {
                if (mDevicePointsEntity != null) {
                    List<DevicePointsGH8iEntity.ReservationEntity> mEntities = mDevicePointsEntity.mUnsetReservationList;
                    // With no unset reservation there is nothing to add, and the tap does nothing.
                    if (mEntities.size() == 0) {
                        return;
                    }
                    EventBus.getDefault().postSticky(mDevicePointsEntity);
                    // The first unset reservation is the one handed to the change screen for
                    // editing.
                    EventBus.getDefault().postSticky(mEntities.get(0));
                    readyGo(DeviceMoreReservationChangeGH8iActivity.class);
                }
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity event) {
        // Only successful refresh events re-render the list. Other tags and failures are ignored.
        if (!"Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            initData();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsGH8iEntity entity) {
        mDevicePointsEntity = entity;
        initData();
    }

}
