/*
 * Lets the user pick a start and end time for one warm-water reservation and stores them in a
 * DevicePointsH1bEntity rebuilt from the Intent's data points. initView parses the product,
 * device, data points and edited item, then populates the hour and minute pickers and registers a
 * listener that finishes the screen after a send. initData positions the pickers at the item's
 * times. The save button's onViewClicked validates the range and updates the matching entry in the
 * unreserved heat list when adding, or the reserved heat list when editing.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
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

/**
 * 设备具体模式的预约
 */

public class DeviceMoreReservationChangeWarmH1BForVcooActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    PickerView mPackerEndTimeHour;
    PickerView mPackerEndTimeMinute;

    private List<String> mHourList, mMinuteList;
    private DevicePointsH1bEntity mDevicePointsEntity;

    boolean isSubmit;
    /**
     * Decoded from the "item" extra. It supplies the initial picker times and the data point index
     * used to find the entry to update.
     */
    private DevicePointsH1bEntity.ReservationEntity mEntity;

    private VcooDeviceTypeList.ProductEntity productEntity;

    private DeviceListBean.ListBean deviceListBean;
    /**
     * False unless "Key_Vcoo_Is_Add" is true, so edit mode is the default.
     */
    private boolean isAdd;

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_by_time;
    }

    @Override
    public void initData() {
        // Relies on initView having set the pickers and mEntity. Stored times are applied only
        // while all four pickers are in RESET touch mode. An index equals its value, so hour 14
        // maps to index 14, "14".
        if (mPackerStartTimeHour.getTouchMode() == PickerView.Mode.RESET && mPackerStartTimeMinute.getTouchMode() == PickerView.Mode.RESET
                && mPackerEndTimeHour.getTouchMode() == PickerView.Mode.RESET && mPackerEndTimeMinute.getTouchMode() == PickerView.Mode.RESET) {
            mPackerStartTimeHour.setValueIndex(mEntity.mStartHour, false);
            mPackerStartTimeMinute.setValueIndex(mEntity.mStartMin, false);
            mPackerEndTimeHour.setValueIndex(mEntity.mEndHour, false);
            mPackerEndTimeMinute.setValueIndex(mEntity.mEndMin, false);
        }
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tvTitleOther);
        mPackerStartTimeHour = findViewById(R.id.mPackerStartTimeHour);
        mPackerStartTimeMinute = findViewById(R.id.mPackerStartTimeMinute);
        mPackerEndTimeHour = findViewById(R.id.mPackerEndTimeHour);
        mPackerEndTimeMinute = findViewById(R.id.mPackerEndTimeMinute);
        // Analytics tracking runs after onViewClicked, including when it returned early.
        findViewById(R.id.tvTitleOther).setOnClickListener(v -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setTitle(getString(R.string.change_time));
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceStr)) {
            deviceListBean = GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);
        }
        String dataStr = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // This list feeds setVcooDatas, which fills the heat lists searched on save.
        // deviceListBean stays null when the device extra was empty.
        dataPointList = GsonUtils.fromJson(dataStr, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String str = getIntent().getStringExtra("item");
        mEntity = GsonUtils.fromJson(str, DevicePointsH1bEntity.ReservationEntity.class);
        mDevicePointsEntity = new DevicePointsH1bEntity();
        mDevicePointsEntity.setVcooDatas(dataPointList, true, deviceListBean);

        mDevicePointsEntity.setActivity(this);
        mDevicePointsEntity.isVcooVirtual = isVirtual;
        isAdd = getIntent().getBooleanExtra("Key_Vcoo_Is_Add", false);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.dw_but_save, 0);

        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // The "%02d" labels make index 3 read "03", so selected indices are the actual hour and
        // minute numbers.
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
        // Only the send callback does anything; it closes the screen.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isOnline) {
                finish();
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isOnline) {

            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isOnline) {

            }
        });
    }

    public void onViewClicked() {
        // The save is abandoned when the helper reports a warning for this device and product.
        if (DeviceUtils.isEnableWaningDialogV2(this, mDevicePointsEntity, true, productEntity)) return;
        int startHour = mPackerStartTimeHour.getValueIndex();
        int startMinute = mPackerStartTimeMinute.getValueIndex();
        int endHour = mPackerEndTimeHour.getValueIndex();
        int endMinute = mPackerEndTimeMinute.getValueIndex();

        // Only equal start and end times are refused, such as 10:00 to 10:00. An overnight range
        // like 23:00 to 05:00 is accepted.
        if (startHour == endHour && startMinute == endMinute) {
            showShortToast(R.string.toast_start_endtime_low);
            return;
        }
        isSubmit = true;
        if (isAdd) {//添加
            // Only the first unreserved heat entry whose data point index matches the item is
            // updated. mEntity.mDataPoint must be non-null.
            for (DevicePointsH1bEntity.ReservationEntity entity : mDevicePointsEntity.mUnReservationHeatList) {
                if (entity.mDataPoint != null && entity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()) {
                    entity.setTimeV2(startHour, startMinute, endHour, endMinute, true);

                    break;
                }
            }
        } else {//修改
            // Editing also stops at the first match, and passes false as the last flag instead of
            // true.
            for (DevicePointsH1bEntity.ReservationEntity entity : mDevicePointsEntity.mReservationHeatList) {
                if (entity.mDataPoint != null && entity.mDataPoint.getIndex() == mEntity.mDataPoint.getIndex()) {
                    entity.setTimeV2(startHour, startMinute, endHour, endMinute, false);
                    break;
                }
            }

        }
        // A virtual device closes immediately. A real one closes when isSendDataSuccess fires.
        if (isVirtual) {
            finish();
        }


    }
}
