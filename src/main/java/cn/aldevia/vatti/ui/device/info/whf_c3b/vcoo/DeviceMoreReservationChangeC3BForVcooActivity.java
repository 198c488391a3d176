/*
 * Lets the user edit a device reservation's start and end time with four hour and minute wheels.
 * initView reads the product, the device info, the data point list, the edited item and an add
 * flag from intent extras. It uses them to build a fresh DevicePointsC3BEntity. initData moves the
 * wheels to the item's times. On confirm, onViewClicked finds the live reservation with the same
 * data point index and calls setTimeV2 on it. The screen then closes through a successful change
 * event, the send callback, or at once in virtual mode.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeC3BForVcooActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;
    private List<String> mHourList;
    private List<String> mMinuteList;

    private DevicePointsC3BEntity mDevicePointsEntity;
    private DevicePointsC3BEntity.ReservationEntity mEntity;
    /**
     * Set only after a valid window is confirmed, so change events that arrive before any submit
     * do not close the screen.
     */
    boolean isSubmit;
    /**
     * Chooses which list onViewClicked searches: the unreserved list when true, the reserved list
     * when false (the default when the extra is absent).
     */
    private boolean isAdd;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity entity) {
        // Other tags are ignored. A matching event closes the screen only if it reports success
        // and a submit has happened.
        if (!"Event_Points_Change".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            if (isSubmit) {
                finish();
            }
        }
    }

    @Override
    public void initData() {
        // The wheels are moved only when all four are in RESET touch mode, so a refresh does not
        // yank a wheel the user is scrolling.
        if (mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET) {
            // Stored hours and minutes are used directly as wheel indices. This works because
            // index i holds i zero-padded, so an hour of 7 selects "07".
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

        // Used only by the warning-dialog check in onViewClicked.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceListStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListStr)) {
            // When the extra is empty, deviceListBean stays null and is passed as null to
            // setVcooDatas and setActivity below.
            deviceListBean = GsonUtils.fromJson(deviceListStr, DeviceListBean.ListBean.class);
        }
        String dataPoint = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(dataPoint, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        // The edited item supplies the initial wheel times. Its data point index locates the
        // matching entity inside mDevicePointsEntity, and that entity is the one actually updated.
        mEntity = GsonUtils.fromJson(getIntent().getStringExtra("item"), DevicePointsC3BEntity.ReservationEntity.class);
        mDevicePointsEntity = new DevicePointsC3BEntity();
        mDevicePointsEntity.setVcooDatas(dataPointList, true, deviceListBean);

        isAdd = getIntent().getBooleanExtra("Key_Vcoo_Is_Add", false);

        // The activity's virtual flag is copied onto the entity before setActivity is called.
        mDevicePointsEntity.isVcooVirtual = isVirtual;
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_sure_delete, 0);


        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // Builds 24 hour labels "00" to "23" and 60 minute labels "00" to "59". Each index equals
        // its numeric value, so the wheel index can be used as the time.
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

        mDevicePointsEntity.setActivity(this, deviceListBean, true);
        // Any send completion closes the screen, whether isSuccess is true or false.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                finish();
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }
        });
    }

    public void onViewClicked() {
        // When the helper returns true, the click is dropped and no time is changed.
        if (DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, false, productEntity))
            return;

        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMin = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMin = mPackerEndTimeMinute.getValueIndex();

        // A zero-length window such as 08:30 to 08:30 only shows a toast. Nothing is submitted and
        // isSubmit stays false.
        if (startHour == endHour && startMin == endMin) {
            showShortToast(R.string.sbxz_zqhjsj);
        } else {
            isSubmit = true;
            if (isAdd) {
                // Entities with a null data point are skipped, and only the first index match is
                // updated. If nothing matches, no entity changes, yet isSubmit is still set.
                for (DevicePointsC3BEntity.ReservationEntity entity : mDevicePointsEntity.mUnReservationHeatList) {
                    if (entity.mDataPoint != null && mEntity.mDataPoint != null && entity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()) {
                        entity.setTimeV2(startHour, startMin, endHour, endMin, true);
                        break;
                    }
                }
            } else {
                for (DevicePointsC3BEntity.ReservationEntity entity : mDevicePointsEntity.mReservationHeatList) {
                    if (entity.mDataPoint != null && mEntity.mDataPoint != null && entity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()) {
                        entity.setTimeV2(startHour, startMin, endHour, endMin, true);
                        break;
                    }
                }
            }
            // In virtual mode the screen closes right after the update instead of waiting for a
            // change event or the send callback.
            if (isVirtual) {
                finish();
            }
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
