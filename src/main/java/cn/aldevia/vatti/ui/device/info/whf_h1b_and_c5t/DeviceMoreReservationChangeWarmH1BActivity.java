/*
 * Lets the user edit the start and end time of a warm reservation with four hour and minute
 * wheels. The item and its owning DevicePointsH1bEntity arrive through sticky EventBus
 * subscriptions. initData moves the wheels to the item's times and runs again on device state
 * changes. Confirming calls setTime on the item, with a loading dialog shown only for non-virtual
 * devices. A successful "Event_Points_Change" after submit stores the new data, raises a static
 * flag on DeviceMoreReservationH1BForWarmActivity, and finishes.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t;

import org.greenrobot.eventbus.Subscribe;

import android.widget.TextView;

import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeWarmH1BActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;
    private List<String> mHourList;
    private List<String> mMinuteList;

    private DevicePointsH1bEntity mDevicePointsEntity;
    private DevicePointsH1bEntity.ReservationEntity mEntity;
    /**
     * Becomes true only once a valid window is submitted, so change events that arrive earlier
     * never close the screen.
     */
    boolean isSubmit;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity entity) {
        if (!"Event_Points_Change".equals(entity.tag))
            return;
        // The dialog is dismissed on every event with this tag, including failures and events that
        // arrive before any submit.
        dismissLoadDialog();
        if (entity.isSuccess) {
            if (isSubmit) {
                mDevicePointsEntity.setNewData((List) entity.data);
                // The static flag is set only on success after a submit, just before the screen
                // closes.
                DeviceMoreReservationH1BForWarmActivity.isSetNewData = true;
                finish();
            }
        }
    }


    @Subscribe(sticky = true)
    public void getBean(DevicePointsH1bEntity.ReservationEntity entity) {
        mEntity = entity;
    }

    /**
     * Sticky delivery hands over the last posted entity on registration. Every later dereference
     * of mDevicePointsEntity and mEntity depends on both being posted before the screen opens.
     */
    @Subscribe(sticky = true)
    public void getbean2(DevicePointsH1bEntity entity) {
        mDevicePointsEntity = entity;
    }

    @Override
    public void initData() {
        // All four wheels must be in RESET touch mode before any is moved, so a state change
        // cannot override a wheel being scrolled.
        if (mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET) {

            // Stored times index the zero-padded label lists directly, so an end hour of 23
            // selects "23".
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);
        }
    }


    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);


        mPackerStartTimeHour = findViewById(R.id.packerStartTimeHour);
        mPackerStartTimeMinute = findViewById(R.id.packerStartTimeMinute);
        mPackerEndTimeHour = findViewById(R.id.packerEndTimeHour);
        mPackerEndTimeMinute = findViewById(R.id.packerEndTimeMinute);
        findViewById(R.id.tv_right).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTitle(getString(R.string.devoce_yuyue_shezhi));

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_sure_delete, 0);


        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }

        mPackerStartTimeHour.setData(mHourList);
        mPackerEndTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);
        mPackerEndTimeMinute.setData(mMinuteList);
    }

    public void onViewClicked() {
        if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity))
            return;

        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMin = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMin = mPackerEndTimeMinute.getValueIndex();
        // Equal start and end times, such as 06:15 to 06:15, only show a toast and submit nothing.
        if (startHour == endHour && startMin == endMin) {
            showShortToast(R.string.sbxz_zqhjsj);
        } else {
            // Virtual devices get no loading dialog. Otherwise the dialog is shown with
            // canLoadingCancel cleared first.
            if (!isVirtual) {
                canLoadingCancel = false;
                showLoadDialog();
            }
            isSubmit = true;
            // The add flag comes from the "isAdd" extra and defaults to false when absent.
            mEntity.setTime(startHour, startMin, endHour, endMin, getIntent().getBooleanExtra("isAdd", false));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity entity) {
        if (entity.tag.equals("Event_Device_StateChange")) {
            // Events for another device id, or with state DETACHED, are ignored. Otherwise the
            // XDevice is re-fetched from the manager by the same id and the wheels are re-synced.
            if (mDevicePointsEntity.getXDevice().getDeviceId() != entity.data.intValue() || entity.mState == XDevice.State.DETACHED) {
                return;
            }
            mDevicePointsEntity.setXDevice(XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mDevicePointsEntity.getXDevice().getDeviceId()));
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_more_reservation_change_bath;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }
}
