/*
 * Shows a device's heating reservation list and lets the user toggle, edit, clear or add time
 * slots. A sticky DevicePointsC3BEntity delivered to getbean becomes the shared state. initData
 * then builds the RecyclerView from its mReservationHeatList, the add icon from
 * mUnReservationHeatList and the title-bar switch from isReservation. initData runs again on each
 * successful "Event_Points_Refresh" event, and the first time after each onResume it always
 * rebuilds the list. Editing and adding post the device entity and then one slot as sticky events
 * before starting DeviceMoreReservationChangeC3BActivity, which picks both up through its own
 * sticky subscribers.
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
import cn.aldevia.vatti.ui.device.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsC3BEntity.ReservationEntity;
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

/**
 * @desc   : 预约列表界面
 */
public class DeviceMoreReservationC3BActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_reservationAdd)
    ImageView mIvReservationAdd;

    /**
     * Raw adapter whose data list holds clones of the entity's reservation slots; position 0 is
     * always shown as the all-day heating entry.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Null until the sticky entity arrives; initData returns early while it is null, and
     * onViewClicked checks it before touching it.
     */
    private DevicePointsC3BEntity mDevicePointsEntity;
    /**
     * When true, the next initData rebuilds the list even if it compares equal; it starts true, is
     * set again in onResume and is cleared by the rebuild.
     */
    private boolean hasResumeUpdate = true;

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
        setTitle(R.string.device_more_heatOrder);

        // Shows the switch in its ic_switch_no state until initData sets it from isReservation.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_switch_no, 0);

        // 初始化预约列表view
        mAdapter = new BaseQuickAdapter<ReservationEntity, BaseViewHolder>(R.layout.recycler_reservation_list) {

            @Override
            protected void convert(BaseViewHolder helper, ReservationEntity item) {

                final EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenu);
                // 第一条（全天加热）不可滑动
                if(helper.getAdapterPosition() == 0){
                    swipeMenuLayout.setCanRightSwipe(false);
                    swipeMenuLayout.setCanLeftSwipe(false);
                } else {
                    swipeMenuLayout.setCanRightSwipe(true);
                    swipeMenuLayout.setCanLeftSwipe(true);
                }

                // Row 0 gets an opaque light-grey background and 14 text size; other rows get a
                // fully transparent one (alpha 0) and 21, reset on every bind for the same
                // recycling reason.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0
                        ? 0xfff9f9f9
                        : 0x00ffffff);
                ((TextView)helper.getView(R.id.tv_name)).setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);

                helper.setText(R.id.tv_name, helper.getAdapterPosition() == 0
                        ? getString(R.string.device_more_heatAllDay)
                        : (item.getStartTime() + "—" + item.getEndTime()))
                        .setImageResource(R.id.iv_check,
                                (!item.isOpen && (helper.getAdapterPosition() != 0 || !mDevicePointsEntity.isHeatAllDay))
                                        ? R.mipmap.ic_switch_no
                                        : R.mipmap.ic_switch_off);

                helper.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // When this check returns true the click ends here and nothing is changed.
                        if(DeviceUtils.isEnableWaningDialog(DeviceMoreReservationC3BActivity.this, mDevicePointsEntity)){
                            return;
                        }

                        // The position is read when the click happens, not captured at bind time,
                        // so it matches the row's current place.
                        if(helper.getAdapterPosition() == 0){
                            mDevicePointsEntity.switchAllDay();
                        }else{
                            item.switchOpen();
                        }

                        // Closes the swipe menu so the row returns to its resting state after the
                        // toggle.
                        swipeMenuLayout.resetStatus();
                    }
                });

                helper.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if(DeviceUtils.isEnableWaningDialog(DeviceMoreReservationC3BActivity.this, mDevicePointsEntity)){
                            return;
                        }

                        // Row 0 has no time range, so it cannot be edited.
                        if(helper.getAdapterPosition() == 0){
                            return;
                        }

                        // Entity first, then slot; the change screen keeps each in its own sticky
                        // subscriber.
                        EventBus.getDefault().postSticky(mDevicePointsEntity);

                        EventBus.getDefault().postSticky(item);
                        readyGo(DeviceMoreReservationChangeC3BActivity.class);

                        swipeMenuLayout.resetStatus();
                    }
                });
                // Unlike the other two buttons, this handler has no isEnableWaningDialog check and
                // does not reset the swipe menu.
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // 把时间整个抹掉
                        item.setTime(0,0,0,0);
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

        // Returns until both the sticky entity has arrived and initView has built the adapter, so
        // a delivery before initView does nothing.
        if(mDevicePointsEntity==null || mAdapter==null)
            return;

        // 数据没有变化时，不再刷新列表
        boolean ieSame = mDevicePointsEntity.mReservationHeatList.size() == mAdapter.getData().size();
        // Sizes are compared first, and only equal-sized lists are compared item by item; for
        // example 3 shown slots against 4 current ones count as changed without any equals call.
        if(mDevicePointsEntity.mReservationHeatList.size() == mAdapter.getData().size()){
            List<ReservationEntity> list1 = mAdapter.getData();
            // 要通过遍历去对比 ReservationEntity.equals
            for(int i=0; i<list1.size(); i++){
                if(!list1.get(i).equals(mDevicePointsEntity.mReservationHeatList.get(i))) {
                    ieSame = false;
                    break;
                }
            }
        }

        // Rebuilds on a real difference, or once after each resume.
        if(!ieSame || hasResumeUpdate) {
            hasResumeUpdate = false;
            // 为Adapter设置数据
            List<ReservationEntity> list = new ArrayList<>();
            // Copies keep the adapter rows distinct from the entity's own instances, so the
            // comparison above checks the entity's current slots against the ones last shown.
            for(int i=0; i<mDevicePointsEntity.mReservationHeatList.size(); i++){
                // 要通过clone()去生成新的对象
                list.add((ReservationEntity) mDevicePointsEntity.mReservationHeatList.get(i).clone());
            }
            mAdapter.setNewData(list);
        }

        // 如果已经加满了，就把 增加预约 图标去掉
        List<ReservationEntity> unReservationHeatList = mDevicePointsEntity.mUnReservationHeatList;
        // A null or empty list of unused slots means no further slot can be added.
        if(unReservationHeatList == null || unReservationHeatList.size() == 0){
            mIvReservationAdd.setVisibility(View.GONE);
        }else{
            mIvReservationAdd.setVisibility(View.VISIBLE);
        }

        // ic_switch_off when isReservation is true, ic_switch_no when false.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the next initData rebuild the list after returning to this screen, for example
        // from the change screen.
        hasResumeUpdate = true;
    }

    @OnClick({R.id.tv_right, R.id.iv_reservationAdd})
    public void onViewClicked(View view) {

        if(DeviceUtils.isEnableWaningDialog(DeviceMoreReservationC3BActivity.this, mDevicePointsEntity)){
            return;
        }

        switch (view.getId()) {
            case R.id.tv_right:
                if(mDevicePointsEntity != null) {
                    mDevicePointsEntity.switchReservation();
                }
                break;

            case R.id.iv_reservationAdd:
                if(mDevicePointsEntity != null) {
                    List<ReservationEntity> unReservationHeatList = mDevicePointsEntity.mUnReservationHeatList;
                    if(unReservationHeatList.size() == 0){
                        return;
                    }

                    // Same handoff as the row edit button, but the slot passed is the first unused
                    // one.
                    EventBus.getDefault().postSticky(mDevicePointsEntity);

                    // 只取第一条未使用的预约时段
                    EventBus.getDefault().postSticky(unReservationHeatList.get(0));
                    readyGo(DeviceMoreReservationChangeC3BActivity.class);
                }
                break;
        }
    }


    /**
     * 主线程中接收
     *
     * @param dataPointsEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity dataPointsEntity) {

        // Only refresh events are handled here; "Event_Points_Change" results go to the change
        // screens.
        if(!"Event_Points_Refresh".equals(dataPointsEntity.tag))
            return;

        // A failed refresh leaves the current display as it is.
        if (dataPointsEntity.isSuccess) {
            // 刷新显示数据
            initData();
        }
    }

    /**
     * 接收设备数据并刷新界面
     * @param entity
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsC3BEntity entity) {

        // Being sticky, this also receives the last entity posted before the subscription, not
        // only later posts.
        mDevicePointsEntity = entity;
        initData();
    }
}
