/*
 * Shows a device's reservation slots as a swipeable list, with a master reservation switch and a
 * button for adding a slot. Device state arrives as a sticky DevicePointsZH8iEntity in getbean,
 * which then calls initData. initData rebuilds the adapter from sorted clones when the page has
 * just resumed or the rows differ, and it updates the add button and the switch icon. Row actions
 * toggle a slot, reset its times, or edit it. Editing and adding post the device state and a slot
 * as sticky events, then open the change screen. A successful "Event_Points_Refresh" event runs
 * initData again.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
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

public class DeviceMoreReservationZH8iActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    RecyclerView mRv;
    /**
     * Replaced with a new instance each time initAdapter runs.
     */
    private BaseQuickAdapter mAdapter;
    private DevicePointsZH8iEntity mDevicePointsEntity;
    ImageView mIvReservationAdd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shhyt_reservation;
    }

    /**
     * Builds a fresh adapter, clears decorations, adds a divider only when the device state is
     * present and not heating all day, then attaches the adapter. Called from initView and again
     * from initData whenever the row content changes.
     */
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DevicePointsZH8iEntity.ReservationEntity, BaseViewHolder>(R.layout.item_shhyt_reservation) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsZH8iEntity.ReservationEntity item) {
                EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.easy_swipe_menu_layout);
                // Position 0 is drawn as a header: it cannot be swiped, is always visible, has a
                // grey background and 14sp text, and shows the schedule label instead of times.
                // Other rows use 21sp text and are hidden while isHeatAllDay is set.
                if (helper.getAdapterPosition() == 0) {
                    swipeMenuLayout.setCanRightSwipe(false);
                    swipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                }else{
                    swipeMenuLayout.setCanRightSwipe(true);
                    swipeMenuLayout.setCanLeftSwipe(true);
                    // 全天加热时隐藏预约时间段
                    if(DeviceMoreReservationZH8iActivity.getDevicePointsEntity(DeviceMoreReservationZH8iActivity.this).isHeatAllDay){
                        helper.itemView.setVisibility(View.GONE);
                    }else{
                        helper.itemView.setVisibility(View.VISIBLE);
                    }
                }
                // 0xfff9f9f9 is an opaque light grey; 0x00ffffff has zero alpha, so the other rows
                // are transparent.
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xfff9f9f9 : 0x00ffffff);
                TextView mTvSlot = helper.getView(R.id.tv_slot);
                mTvSlot.setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);

                helper.setText(R.id.tv_slot, helper.getAdapterPosition() == 0 ? DeviceMoreReservationZH8iActivity.this.getString(R.string.text_schedule) : item.getStartTime() + "—" + item.getEndTime())
                        .setImageResource(R.id.iv_switch, item.isOpen ? R.mipmap.switch_on2 : R.mipmap.switch_off2)
                ;

                // Each listener reads the device state through the static accessor when it is
                // clicked, so it uses the latest state rather than the state at bind time.
                // Analytics tracking is called on every exit path.
                helper.getView(R.id.iv_switch).setOnClickListener(v -> {
                    if(DeviceUtils.isEnableWaningDialog(DeviceMoreReservationZH8iActivity.this,DeviceMoreReservationZH8iActivity.getDevicePointsEntity(DeviceMoreReservationZH8iActivity.this))){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    item.switchOpen();
                    swipeMenuLayout.resetStatus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                helper.getView(R.id.tv_change).setOnClickListener(v -> {
                    if(DeviceUtils.isEnableWaningDialog(DeviceMoreReservationZH8iActivity.this,DeviceMoreReservationZH8iActivity.getDevicePointsEntity(DeviceMoreReservationZH8iActivity.this))){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // The header row has no edit screen.
                    if (helper.getAdapterPosition() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Both sticky posts happen before readyGo, so the change screen's sticky
                    // subscribers receive them when it registers.
                    EventBus.getDefault().postSticky(DeviceMoreReservationZH8iActivity.getDevicePointsEntity(DeviceMoreReservationZH8iActivity.this));
                    EventBus.getDefault().postSticky(item);
                    DeviceMoreReservationZH8iActivity.this.readyGo(DeviceMoreReservationChangeZH8iActivity.class);
                    swipeMenuLayout.resetStatus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                helper.getView(R.id.tv_reset).setOnClickListener(v -> {
                    if(DeviceUtils.isEnableWaningDialog(DeviceMoreReservationZH8iActivity.this,DeviceMoreReservationZH8iActivity.getDevicePointsEntity(DeviceMoreReservationZH8iActivity.this))){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Confirming the dialog sets the slot to 00:00–00:00. Cancelling only
                    // dismisses the dialog.
                    DialogUtil.alert(DeviceMoreReservationZH8iActivity.this.mContext, R.string.dialog_title_reset_reservation,
                            R.string.dialog_msg_reset_reservation,
                            false, R.string.cancel,R.string.confirm,
                                    new CocoaDialogAction.OnClickListener(){
                                        @Override
                                        public void onClick(CocoaDialog alertDialogHandle) {
                                            alertDialogHandle.dismiss();
                                        }
                                    },
                                    new CocoaDialogAction.OnClickListener(){
                                        @Override
                                        public void onClick(CocoaDialog alertDialogHandle) {
                                            item.setTime(0, 0, 0, 0);
                                            alertDialogHandle.dismiss();
                                        }
                                    }
                            )
                            .show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // initAdapter runs again on the same RecyclerView for each rebuild, so earlier decorations
        // are removed before a new one is added.
        if(mRv.getItemDecorationCount() > 0){
            for (int i = 0; i < mRv.getItemDecorationCount(); i++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
            }
        }

        // 全天加热时不显示分割线
        if(mDevicePointsEntity != null && !mDevicePointsEntity.isHeatAllDay){
            mRv.addItemDecoration(new DividerItemDecoration(DeviceMoreReservationZH8iActivity.this, DividerItemDecoration.VERTICAL));
        }
        mRv.setAdapter(mAdapter);
    }

    /**
     * Static accessor that the anonymous adapter uses to reach this activity's current device
     * state.
     */
    public static DevicePointsZH8iEntity getDevicePointsEntity(DeviceMoreReservationZH8iActivity activity) {
        return activity.mDevicePointsEntity;
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mRv = findViewById(R.id.rv);
        mIvReservationAdd = findViewById(R.id.iv_reservation_add);
        // Both buttons share onViewClicked, which dispatches on the view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);

        setTitle(R.string.text_scheduled_mode);
        // Shows the off icon until initData sets it from isReservation.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.switch_off2, 0);
        initAdapter();
    }

    @Override
    public void initData() {
        // Nothing happens until getbean has supplied the device state.
        if(mDevicePointsEntity != null){
            if(mAdapter != null){
                // 回到页面后首次刷新，或数据有变化时才重建列表
                boolean needUpdate = hasResumeUpdate;
                if(mAdapter.getData().size() != mDevicePointsEntity.mReservationList.size()){
                    needUpdate = true;
                }else{
                    List data = mAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Compares rows by position against the unsorted source list. Because the
                        // adapter holds sorted rows, a difference in order alone also sets
                        // needUpdate, and the JSON check below then makes the final decision.
                        if(!((DevicePointsZH8iEntity.ReservationEntity)data.get(i)).equals(mDevicePointsEntity.mReservationList.get(i))){
                            needUpdate = true;
                            break;
                        }
                    }
                }
                if(needUpdate){
                    hasResumeUpdate = false;
                    // 按数据点index排序
                    List<DevicePointsZH8iEntity.ReservationEntity> data = new ArrayList<>();
                    for (int i = 0; i < mDevicePointsEntity.mReservationList.size(); i++) {
                        // The adapter rows are the clone() results, not the entries of
                        // mReservationList itself.
                        data.add((DevicePointsZH8iEntity.ReservationEntity) mDevicePointsEntity.mReservationList.get(i).clone());
                    }
                    Collections.sort(data, new Comparator<DevicePointsZH8iEntity.ReservationEntity>() {
                        @Override
                        public int compare(DevicePointsZH8iEntity.ReservationEntity o1, DevicePointsZH8iEntity.ReservationEntity o2) {
                            // Sorts in ascending order of data point index; for example, indices
                            // 3, 1, 2 become 1, 2, 3.
                            return o1.mDataPoint.getIndex()>= o2.mDataPoint.getIndex()? 1:-1;
                        }
                    });
                    List<DevicePointsZH8iEntity.ReservationEntity> source = mAdapter.getData();
                    // The adapter is rebuilt only when the serialized rows differ, so a resume
                    // with unchanged data keeps the existing adapter. A new initAdapter call also
                    // re-evaluates the divider against the current isHeatAllDay.
                    if(!GsonUtils.toJson(source).equals(GsonUtils.toJson(data))){
                        initAdapter();
                        mAdapter.setNewData(data);
                    }
                }

                // With no unset slots, whether the list is null or empty, there is nothing to add,
                // so the add button is hidden.
                if(mDevicePointsEntity.mUnsetReservationList == null || mDevicePointsEntity.mUnsetReservationList.size() == 0){
                    mIvReservationAdd.setVisibility(View.GONE);
                }else{
                    mIvReservationAdd.setVisibility(View.VISIBLE);
                }
                mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation() ? R.mipmap.switch_on2 : R.mipmap.switch_off2, 0);
            }
        }
    }

    /**
     * Starts as true so that the first initData call with device state always goes on to the
     * comparison.
     */
    private boolean hasResumeUpdate = true;

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so returning from the change screen forces the comparison again.
        hasResumeUpdate = true;
    }

    /**
     * Sticky delivery on the main thread, so the latest device state reaches this screen even when
     * it was posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getbean(DevicePointsZH8iEntity devicePointsEntity) {
        this.mDevicePointsEntity = devicePointsEntity;
        initData();
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if(DeviceUtils.isEnableWaningDialog(this,mDevicePointsEntity)){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.iv_reservation_add:
                // Opens the change screen on the first unset slot. An empty list returns early.
                if (mDevicePointsEntity != null) {
                    List<DevicePointsZH8iEntity.ReservationEntity> reservationEntities = mDevicePointsEntity.mUnsetReservationList;
                    if (reservationEntities.size() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    EventBus.getDefault().postSticky(mDevicePointsEntity);
                    EventBus.getDefault().postSticky(reservationEntities.get(0));
                    readyGo(DeviceMoreReservationChangeZH8iActivity.class);
                }
                break;
            case R.id.tv_right:
                if (mDevicePointsEntity != null) {
                    // Only toggles the state here; the icon is refreshed later by initData.
                    mDevicePointsEntity.switchReservation();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        // A successful refresh redraws the list from the device state currently held in
        // mDevicePointsEntity.
        if (event.isSuccess) {
            initData();
        }
    }
}
