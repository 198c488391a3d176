/*
 * Lists the LE1B device's reservation time slots and lets the user toggle, add, edit or delete
 * them. Data points arrive as JSON in the intent and later through EventBus events. Each refresh
 * feeds them into a DevicePointsLE1BEntity, whose reservation list is copied, sorted by data point
 * index and shown in a swipeable RecyclerView whose first row stands for the all-day setting. Edit
 * and add open DeviceMoreReservationChangeLE1BForVcooActivity with the chosen slot as JSON.
 * Toggles, delete and the master switch act on the entity directly. A resume flag forces a list
 * rebuild check on the next refresh after onResume.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo;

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
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceMoreReservationLE1BForVcooActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    RecyclerView mRv;
    ImageView mIvReservationAdd;

    /**
     * Replaced with a new instance by initAdapter whenever initData finds that the shown list must
     * change.
     */
    private BaseQuickAdapter mAdapter;
    private DevicePointsLE1BEntity mDevicePointsEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_whf_le1b;
    }

    /**
     * Builds a fresh adapter and attaches it to mRv; it holds no rows until initData calls
     * setNewData.
     */
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DevicePointsLE1BEntity.ReservationEntity, BaseViewHolder>(R.layout.item_device_more_reservation_list_whf_le1b) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsLE1BEntity.ReservationEntity item) {

                EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easySwipeMenuLayout);

                // Row 0 is the all-day row: it cannot be swiped open, and it gets a light grey
                // background and 14sp text, while other rows get a transparent background and 21sp
                // text.
                if (helper.getAdapterPosition() == 0) {
                    easySwipeMenuLayout.setCanRightSwipe(false);
                    easySwipeMenuLayout.setCanLeftSwipe(false);
                    helper.itemView.setVisibility(View.VISIBLE);
                } else {
                    easySwipeMenuLayout.setCanRightSwipe(true);
                    easySwipeMenuLayout.setCanLeftSwipe(true);
                }
                helper.itemView.setBackgroundColor(helper.getAdapterPosition() == 0 ? 0xFFF9F9F9 : 0x00FFFFFF);
                TextView tv = helper.getView(R.id.tv_time);
                tv.setTextSize(helper.getAdapterPosition() == 0 ? 14 : 21);

                // The switch shows open on row 0 when either item.isOpen or the entity's
                // isHeatAllDay is set, and on other rows only when item.isOpen is set; e.g. row 0
                // with isOpen false and isHeatAllDay true shows open.
                helper.setText(R.id.tv_time, helper.getAdapterPosition() == 0 ?
                                getString(R.string.all_day) :
                                item.getStartTime() + "—" + item.getEndTime())
                        .setImageResource(R.id.iv_switch, (!item.isOpen && (helper.getAdapterPosition() != 0 || !getDevicePointsEntity(DeviceMoreReservationLE1BForVcooActivity.this).isHeatAllDay)) ? R.mipmap.ic_base_switch_close :
                                R.mipmap.ic_base_switch_open);

                helper.getView(R.id.iv_switch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Every action here except delete is blocked while DeviceUtils shows its
                        // warning dialog; the click is still tracked before returning.
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationLE1BForVcooActivity.this,mDevicePointsEntity, true,productEntity)){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Row 0 toggles all-day on the shared entity, and other rows toggle their
                        // own slot; the swipe menu is closed afterwards.
                        if (helper.getAdapterPosition() == 0) {
                            getDevicePointsEntity(DeviceMoreReservationLE1BForVcooActivity.this).switchAllDay();
                        } else {
                            item.switchOpen();
                        }
                        easySwipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.getView(R.id.btn_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (DeviceUtils.isEnableWaningDialogV2(DeviceMoreReservationLE1BForVcooActivity.this,mDevicePointsEntity, true,productEntity)){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Row 0 has no time to edit, so the change button does nothing there.
                        if (helper.getAdapterPosition() == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Forwarding this screen's extras keeps the product entity and device info
                        // available to the change screen. Key_Vcoo_Is_Add is not set here, so the
                        // change screen searches the reserved slots unless the extras already hold
                        // that key.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("item", GsonUtils.toJson(item));
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        readyGo(DeviceMoreReservationChangeLE1BForVcooActivity.class, bundle);
                        easySwipeMenuLayout.resetStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        DialogUtil.alert(DeviceMoreReservationLE1BForVcooActivity.this.mContext, R.string.delete_tip, R.string.delete_confirm, false, R.string.cancel, R.string.confirm,
                                new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }, new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialog) {
                                        // Delete sets all four times to zero through setTimeV2
                                        // with the add flag, and only after the user confirms;
                                        // this button is not gated by the warning dialog.
                                        item.setTimeV2(0, 0, 0, 0,true);
                                        dialog.dismiss();
                                    }
                                }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        mRv.setLayoutManager(new LinearLayoutManager(this));
        // initAdapter runs again on each rebuild, so decorations already on mRv are removed before
        // a divider is added.
        if (mRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < mRv.getItemDecorationCount(); i++) {
                mRv.removeItemDecoration(mRv.getItemDecorationAt(i));
            }
        }
        if (mDevicePointsEntity != null)
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mRv = findViewById(R.id.rv);
        mIvReservationAdd = findViewById(R.id.iv_reservation_add);

        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reservation_add).setOnClickListener(this::onViewClicked);

        setTitle(R.string.reservation_time);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_base_switch_close, 0);

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo))
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);

        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>(){}.getType());

        mDevicePointsEntity = new DevicePointsLE1BEntity();
        // Without "Key_Vcoo_Device_Info" deviceListBean is null and the device counts as offline.
        mDevicePointsEntity.setVcooDatas(dataPointList,deviceListBean != null && deviceListBean.status == 1,deviceListBean);
        mDevicePointsEntity.setActivity(this);
        mDevicePointsEntity.isVcooVirtual = isVirtual;

        // initAdapter adds the divider only when mDevicePointsEntity is non-null, so the entity is
        // created first.
        initAdapter();

        mDevicePointsEntity.setActivity(this,deviceListBean,true);
    }

    /**
     * Reloads the entity from dataPointList as online and rebuilds the list only when needed. It
     * then updates the add icon and the master switch icon from the entity.
     */
    @Override
    public void initData() {
        if (mDevicePointsEntity != null && mAdapter != null) {
            mDevicePointsEntity.setVcooDatas(dataPointList,true,deviceListBean);

            // The list counts as unchanged when the adapter holds as many rows as
            // mReservationHeatList and each pair at the same position is equal.
            boolean isDateSame = mAdapter.getData().size() == mDevicePointsEntity.mReservationHeatList.size();
            for (int i = 0; isDateSame && i < mAdapter.getData().size(); i++) {
                if (!((DevicePointsLE1BEntity.ReservationEntity) mAdapter.getData().get(i)).equals(mDevicePointsEntity.mReservationHeatList.get(i))) {
                    isDateSame = false;
                }
            }

            // Rebuilding is skipped only when the data is unchanged and no resume is pending.
            // hasResumeUpdate starts true and onResume sets it again, so the first refresh after
            // creation or resume always reaches the JSON comparison below.
            if (!(isDateSame&&!hasResumeUpdate)) {

                hasResumeUpdate = false;
                // 深度拷贝对象
                List<DevicePointsLE1BEntity.ReservationEntity> arr = new ArrayList<>();
                for (int i = 0; i < mDevicePointsEntity.mReservationHeatList.size(); i++) {
                    // Sorting works on this copy, so mReservationHeatList keeps its own order.
                    arr.add((DevicePointsLE1BEntity.ReservationEntity) mDevicePointsEntity.mReservationHeatList.get(i).clone());
                }

                // 排序
                Collections.sort(arr, new Comparator<DevicePointsLE1BEntity.ReservationEntity>() {
                    @Override
                    public int compare(DevicePointsLE1BEntity.ReservationEntity reservationEntity, DevicePointsLE1BEntity.ReservationEntity t1) {
                        // Slots are ordered by ascending data point index, e.g. indices 3, 1, 2
                        // become 1, 2, 3; any comparison involving a slot without a data point
                        // returns 1.
                        if (reservationEntity.mDataPoint != null && t1.mDataPoint != null) {
                            return reservationEntity.mDataPoint.getIndex() >= t1.mDataPoint.getIndex() ? 1 : -1;
                        }
                        return 1;
                    }
                });

                // Serialized JSON is compared, so the adapter is rebuilt only when the sorted copy
                // differs in content from the rows shown.
                if (!GsonUtils.toJson(mAdapter.getData()).equals(GsonUtils.toJson(arr))) {
                    initAdapter();
                    mAdapter.setNewData(arr);
                }
            }

            List<DevicePointsLE1BEntity.ReservationEntity> unReservationHeatList = mDevicePointsEntity.mUnReservationHeatList;
            // The add button appears only while at least one unreserved slot is left to fill.
            if (unReservationHeatList != null && unReservationHeatList.size() != 0) {
                mIvReservationAdd.setVisibility(View.VISIBLE);
            } else {
                mIvReservationAdd.setVisibility(View.GONE);
            }
            // The right title icon mirrors the entity's overall reservation switch.
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDevicePointsEntity.isReservation ? R.mipmap.ic_base_switch_open : R.mipmap.ic_base_switch_close, 0);
        }
    }

    /**
     * Lets the adapter's anonymous class reach the entity through the activity instance.
     */
    public static DevicePointsLE1BEntity getDevicePointsEntity(DeviceMoreReservationLE1BForVcooActivity activity) {
        return activity.mDevicePointsEntity;
    }
    public static VcooDeviceTypeList.ProductEntity getProductEntity(DeviceMoreReservationLE1BForVcooActivity activity) {
        return activity.productEntity;
    }

    /**
     * Handles both the add icon and the master switch; both are blocked while the warning dialog
     * applies.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        if (DeviceUtils.isEnableWaningDialogV2(this,mDevicePointsEntity, true,productEntity)){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.iv_reservation_add:
                if (mDevicePointsEntity != null) {
                    List<DevicePointsLE1BEntity.ReservationEntity> unReservationHeatList = mDevicePointsEntity.mUnReservationHeatList;
                    // With no free slot left the add click does nothing; otherwise the first
                    // unreserved slot is opened in add mode.
                    if (unReservationHeatList.size() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("item", GsonUtils.toJson(unReservationHeatList.get(0)));
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putBoolean("Key_Vcoo_Is_Add", true);
                    readyGo(DeviceMoreReservationChangeLE1BForVcooActivity.class, bundle);
                }
                break;
            case R.id.tv_right:
                if (mDevicePointsEntity != null)
                    mDevicePointsEntity.switchReservation();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Forces the next initData after creation or resume past the unchanged-data shortcut.
     */
    private boolean hasResumeUpdate = true;

    @Override
    public void onResume() {
        super.onResume();
        hasResumeUpdate = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag)) {
            // An event without a device ID applies to this screen whatever the device is;
            // otherwise it must match this device.
            if (TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(deviceListBean.deviceId)) {
                // Only temporary refreshes are applied. The event's list is copied into
                // dataPointList in place, and nothing is copied when the event already carries
                // that same list object.
                if (entity.isTempRefresh) {
                    if (dataPointList == entity.data) {
                        dataPointList = entity.data;
                    } else {
                        dataPointList.clear();
                        dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
                    }
                    updateUI();
                }
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity eventDataPointsEntity) {
        // A successful generic points refresh re-runs initData on the current dataPointList
        // without copying new data into it.
        if (!"Event_Points_Refresh".equals(eventDataPointsEntity.tag)) return;
        if (eventDataPointsEntity.isSuccess)
            initData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // Any exception, such as a failed cast of entity.data, is printed and swallowed so that it
        // does not propagate out of the subscriber.
        try {
            if (!(entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change"))) {
                return;
            }
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                AliPushDeviceStatus data = (AliPushDeviceStatus) entity.data;
                if (data.deviceId.equals(deviceListBean.deviceId)) {
                    getDeviceDataType(deviceListBean.deviceId, false);
                }
            } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) entity.data;
                if (data.deviceId.equals(deviceListBean.deviceId)) {

                    try {
                        // A data point push whose items hold only the clock key is ignored, e.g.
                        // {clock: …} alone. A push such as {clock: …, plus another key} goes on to
                        // changeDataPointList. If parsing fails, the error is printed and the
                        // change is still applied.
                        HashMap map = GsonUtils.fromJson(data.items.toString(), HashMap.class);
                        if (map.size() == 1 && map.get("clock") != null) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    changeDataPointList(data);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
