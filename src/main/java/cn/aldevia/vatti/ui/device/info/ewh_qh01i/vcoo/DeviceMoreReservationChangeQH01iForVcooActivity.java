/*
 * Lets the user pick a start hour and minute for one of the two reservations of a QH01i device,
 * then submit it. The product, device info and data points arrive as intent extras. initView
 * parses them into a DevicePointsQH01iEntity and keeps the reservation chosen by the "type" extra
 * in mOrderEntity. initData must run after initView, because it seeds the two pickers from that
 * reservation. The confirm button writes the picked indexes back through setTime, and the screen
 * closes when the send callback fires.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo;

import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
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

public class DeviceMoreReservationChangeQH01iForVcooActivity extends BaseActivity<DevicePersenter> {

    PickerView mPackerStartTimeHour;
    PickerView mPackerStartTimeMinute;
    TextView mTvRight;

    /**
     * Holds a reference to one of mEntity's two reservations, not a copy, so setTime here changes
     * the reservation held inside mEntity.
     */
    private DevicePointsQH01iEntity.ReservationQH01iEntity mOrderEntity;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;

    private DevicePointsQH01iEntity mEntity;

    private boolean isSubmit;
    private List<String> mHourList;
    private List<String> mMinuteList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_change_qh_01i;
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mPackerStartTimeHour = (PickerView) findViewById(R.id.pv_start_time_hour);
        mPackerStartTimeMinute = (PickerView) findViewById(R.id.pv_start_time_minute);
        findViewById(R.id.tv_right).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTitle(getString(R.string.device_reservation_qh01i_0003));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_confirm_selector, 0);
        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // Labels are zero-padded and start at 0, so a picker index equals the value it shows. For
        // example, index 7 reads "07" and means hour 7. That is why indexes pass straight between
        // the pickers and the entity.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }
        mPackerStartTimeHour.setData(mHourList);
        mPackerStartTimeMinute.setData(mMinuteList);
        // 1 edits the first reservation, anything else the second
        int type = getIntent().getIntExtra("type", 1);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceTmp = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceTmp)) {
            deviceListBean = GsonUtils.fromJson(deviceTmp, DeviceListBean.ListBean.class);
        }
        String dataTmp = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // The data-point extra is parsed into a list and handed to the entity with the device
        // info. The device info stays null when its extra is empty.
        dataPointList = GsonUtils.fromJson(dataTmp, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mEntity = new DevicePointsQH01iEntity();
        mEntity.setVcooDatas(dataPointList, true, deviceListBean);
        mEntity.isVcooVirtual = isVirtual;
        mEntity.setActivity(this, deviceListBean, true);
        // Any send result, success or failure, closes the screen. The other two callbacks do
        // nothing here.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {
            }

            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                finish();
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }
        });

        if (type == 1) {
            mOrderEntity = mEntity.mOrder1;
        } else {
            mOrderEntity = mEntity.mOrder2;
        }
    }

    @Override
    public void initData() {
        // Needs mOrderEntity from initView. The stored hour and minute are used directly as picker
        // indexes, so mStartHour 6 selects "06".
        mPackerStartTimeHour.setValueIndex(mOrderEntity.mStartHour, false);
        mPackerStartTimeMinute.setValueIndex(mOrderEntity.mStartMin, false);
    }

    public void onViewClicked() {
        // When the helper returns true, nothing is written and the current picks are dropped.
        if (DeviceUtils.isEnableWaningDialogV2(this, mEntity, true, productEntity)) {
            return;
        }
        int hourIndex = mPackerStartTimeHour.getValueIndex();
        int minuteIndex = mPackerStartTimeMinute.getValueIndex();

        isSubmit = true;
        // Passes the raw indexes to the reservation; with "08" and "30" picked, this is setTime(8,
        // 30).
        mOrderEntity.setTime(hourIndex, minuteIndex);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }
}
