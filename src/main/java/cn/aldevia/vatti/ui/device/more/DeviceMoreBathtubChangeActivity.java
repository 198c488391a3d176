/*
 * Lets the user pick a water volume for one of a device's two bathtub slots and writes the choice
 * back into the shared device entity. initView builds a 60-entry picker and chooses the slot from
 * the "type" extra. Because it reads mDevicePointsEntity, the sticky entity must already have
 * arrived by then. initData places the picker at the slot's stored value, and the confirm button
 * stores the picked index plus one. The screen closes only when a successful points-change event
 * arrives after the user has submitted.
 */
package cn.aldevia.vatti.ui.device.more;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreBathtubChangeActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    PickerView mPacker;

    private DevicePointsGH8iEntity.BathtubEntity mBathtubEntity;
    private DevicePointsGH8iEntity mDevicePointsEntity;
    boolean isSubmit;

    /**
     * Events with any other tag are ignored. isSubmit stops a successful change that arrives
     * before the user confirms from closing this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventDataPointsEntity) {
        if (!"Event_Points_Change".equals(eventDataPointsEntity.tag)) {
            return;
        }
        if (eventDataPointsEntity.isSuccess && isSubmit) {
            finish();
        }
    }

    /**
     * No thread mode is set, so delivery runs on the posting thread. The entity is only stored
     * here; initView and initData read it later.
     */
    @Subscribe(sticky = true)
    public void getbean(DevicePointsGH8iEntity mDevicePointsEntity) {
        this.mDevicePointsEntity = mDevicePointsEntity;
    }

    @Override
    public void initData() {
        // The stored value is one-based: a stored 3 selects index 2, the 30L entry, and a stored 0
        // clamps to index 0. The picker is repositioned only while its touch mode is RESET.
        int bathtubWater = mBathtubEntity.mBathtubWater;
        if (mPacker.getTouchMode() == PickerView.Mode.RESET) {
            mPacker.setValueIndex(--bathtubWater < 0 ? 0 : bathtubWater, false);
        }
        // An unset bathtub starts at the 150L entry
        if(mBathtubEntity.isUnset()&&isFirst){
            // isFirst limits this default to the first initData call on this instance. Index 14 is
            // the fifteenth entry, 150L.
            isFirst = false;
            mPacker.setValueIndex(14, false);
        }
    }

    boolean isFirst = true;

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tvRight);
        mPacker = findViewById(R.id.packer);
        mTvRight.setOnClickListener(this::onViewClicked);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_ok, 0);
        setTitle(R.string.bathtub_time);

        // Entry i for i from 1 to 60 reads 10*i litres, so index k shows (k+1)*10 L: index 0 is
        // 10L and index 59 is 600L.
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            list.add(10 * i + "L");
        }
        mPacker.setData(list);

        // A missing extra defaults to 1. Any value other than 1 selects the second slot.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            mBathtubEntity = mDevicePointsEntity.mBathtub1;
        } else {
            mBathtubEntity = mDevicePointsEntity.mBathtub2;
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // When the warning check returns true, the click is still tracked but nothing is
                // written and isSubmit stays false.
                if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                isSubmit = true;
                // Adding one converts back to the one-based stored value. For example, 150L at
                // index 14 saves 15, and the largest value, 60, fits in a byte.
                mBathtubEntity.setBathtubWater((byte) (mPacker.getValueIndex() + 1));
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_timing;
    }
}
