/*
 * Edits the start time of one of the two QH01i reservations. The DevicePointsQH01iEntity arrives
 * as a sticky event in getbean2, and initView picks mOrder1 or mOrder2 from the type extra and
 * fills the hour and minute pickers. initData moves the pickers to the stored time, and the check
 * button writes the picked time through setTime. The page closes once an Event_Points_Change
 * reports success after a submit.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i;

import org.greenrobot.eventbus.Subscribe;

import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeQH01iActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;


    private DevicePointsQH01iEntity mEntity;
    private DevicePointsQH01iEntity.ReservationQH01iEntity mOrderEntity;
    //时间列表
    private List<String> mHourList;
    private List<String> mMinuteList;
    /**
     * False until the check button is pressed, so successful change events that arrive before a
     * submit do not close the page.
     */
    private boolean isSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_change_qh_01i;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mPackerStartTimeHour = (PickerView) findViewById(R.id.packer_start_time_hour);
        mPackerStartTimeMinute = (PickerView) findViewById(R.id.packer_start_time_minute);
        findViewById(R.id.tv_right).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTitle(getString(R.string.str_device_more_reservation_change_qh01i));

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // Each picker index equals its value, for example index 7 holds "07", which lets initData
        // pass mStartHour and mStartMin straight in as indices and onViewClicked read indices back
        // as hour and minute.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }
        mPackerStartTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);

        int intExtra = getIntent().getIntExtra("type", 1);
        // A type of 1 selects mOrder1 and any other value selects mOrder2, with a missing extra
        // read as 1; mEntity must already hold the sticky entity when this line runs.
        mOrderEntity = intExtra == 1 ? mEntity.mOrder1 : mEntity.mOrder2;
    }

    @Override
    public void initData() {
        mPackerStartTimeHour.setValueIndex(mOrderEntity.mStartHour, false);
        mPackerStartTimeMinute.setValueIndex(mOrderEntity.mStartMin, false);
    }

    /**
     * eventbus获取设备实体类的bean
     */
    @Subscribe(sticky = true)
    public void getbean2(DevicePointsQH01iEntity entity) {
        // No threadMode is given, so EventBus delivers on the posting thread; this only stores the
        // reference and touches no views.
        mEntity = entity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventEntity) {
        //如果事件不是发送状态过来
        if (!"Event_Points_Change".equals(eventEntity.tag)) return;
        if (eventEntity.isSuccess) {
            if (isSubmit) finish();
        }
    }

    public void onViewClicked() {
        // Returns without submitting when DeviceUtils says the device cannot be operated now.
        if (DeviceUtils.isEnableWaningDialog(DeviceMoreReservationChangeQH01iActivity.this, mEntity))
            return;

        final int h = mPackerStartTimeHour.getValueIndex();
        final int m = mPackerStartTimeMinute.getValueIndex();

        // isSubmit is set before setTime, so a successful change result produced by this write
        // finds it true and finishes the page.
        isSubmit = true;
        mOrderEntity.setTime(h, m);
    }
}
