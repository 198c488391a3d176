/*
 * Lets the user choose a temperature difference from 10 to 30 ℃ for three device entity types and
 * writes it into the entity. getbean keeps a sticky object only when it is a device-points entity,
 * then update fills and positions the picker. save turns the chosen label back into a number,
 * stores it through setTempDiff and shows a loading dialog. Any "Event_Points_Change" event
 * dismisses that dialog, and a successful one closes the screen. Device state events for the same
 * device id refresh the entity's XDevice.
 */
package cn.aldevia.vatti.ui.device.more;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.TextView;

import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.event.BaseEventEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreHeatingDiffActivity<T> extends BaseActivity<DevicePersenter> {


    TextView mTvRight;
    PickerView mPackerTempCount;

    /**
     * Holds the received entity. Code below casts it to BaseDevicePointsEntity or to one of the
     * three concrete types.
     */
    private T data;
    private ArrayList<String> mTempCountList;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventDataPointsEntity) {
        if (!"Event_Points_Change".equals(eventDataPointsEntity.tag)) {
            return;
        }
        // The dialog is dismissed whether the change succeeded or failed. Only success finishes
        // the screen.
        dismissLoadDialog();
        if (eventDataPointsEntity.isSuccess) {
            finish();
        }
    }

    @Subscribe(sticky = true)
    public void getbean(T t) {
        if(t instanceof BaseEventEntity)
            return;
        if (t instanceof BaseDevicePointsEntity) {
            data = t;
            update();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tvRight);
        mPackerTempCount = findViewById(R.id.packerTempCount);
        mTvRight.setOnClickListener(this::onViewClicked);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_ok, 0);
        setTitle(R.string.set_temp_interval);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                save();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void update() {
        // The label list is built once and reused. Label i-10 holds i℃, so index 0 is 10℃ and
        // index 20 is 30℃.
        if (mTempCountList == null) {
            // 10-30 degrees Celsius
            mTempCountList = new ArrayList<>();
            for (int i = 10; i <= 30; i++) {
                mTempCountList.add(i + "℃");
            }
            mPackerTempCount.setData(mTempCountList);
        }
        int index;
        if (data instanceof DevicePointsC3BEntity) {
            index = ((DevicePointsC3BEntity) data).mTempDiff;
            // Values below 10 fall back to 15 and values above 30 clamp to 30. For example, 5
            // becomes 15 and selects index 5 ("15℃"), while 42 becomes 30 and selects index 20.
            index = index < 10 ? 15 : index > 30 ? 30 : index;

            if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET) {
                mPackerTempCount.setValueIndex(index - 10, false);
            }
        } else if (data instanceof DevicePointsLE1BEntity) {
            index = ((DevicePointsLE1BEntity) data).mTempDiff;
            index = index < 10 ? 15 : index > 30 ? 30 : index;

            if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET) {
                mPackerTempCount.setValueIndex(index - 10, false);
            }
        }else if(data instanceof DevicePointsH1bEntity){
            index = ((DevicePointsH1bEntity) data).mTempDiff;
            index = index < 10 ? 15 : index > 30 ? 30 : index;

            if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET) {
                mPackerTempCount.setValueIndex(index - 10, false);
            }
        }
    }

    private void save() {
        // Dispatches on the runtime class name. A type matching none of the three writes nothing
        // but still shows the loading dialog below.
        if (data.getClass().toString().contains(DevicePointsC3BEntity.class.getName())) {
            DevicePointsC3BEntity data = (DevicePointsC3BEntity) this.data;
            // When the warning check returns true, nothing is written and no loading dialog
            // appears.
            if (DeviceUtils.isEnableWaningDialog(this, data))
                return;
            // The selected label, for example "23℃", has its suffix removed and is parsed to the
            // byte 23. Every label is in range 10 to 30, so the parse fits a byte.
            data.setTempDiff(Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", "")));
        } else if (data.getClass().toString().contains(DevicePointsLE1BEntity.class.getName())) {
            DevicePointsLE1BEntity data = (DevicePointsLE1BEntity) this.data;
            if (DeviceUtils.isEnableWaningDialog(this, data))
                return;
            data.setTempDiff(Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", "")));
        }else if(data.getClass().toString().contains(DevicePointsH1bEntity.class.getName())){
            DevicePointsH1bEntity data = (DevicePointsH1bEntity) this.data;
            if (DeviceUtils.isEnableWaningDialog(this, data))
                return;
            data.setTempDiff(Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", "")));
        }

        // The dialog stays up until changeResult receives a change event.
        newLoadDialog();
        showLoadDialog();
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_scald;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity eventDeviceStateChangeEntity) {
        if (eventDeviceStateChangeEntity.tag.equals("Event_Device_StateChange")) {
            // The event's data carries a device id. Events for other devices are ignored.
            if (((BaseDevicePointsEntity) data).getXDevice().getDeviceId() != eventDeviceStateChangeEntity.data.intValue()) {
                return;
            }
            // The entity's XDevice is re-fetched from the manager by id, except when the new state
            // is DETACHED.
            if (eventDeviceStateChangeEntity.mState != XDevice.State.DETACHED) {
                ((BaseDevicePointsEntity) data).setXDevice(XLinkDeviceManager.getInstance().getDeviceFromDeviceId(((BaseDevicePointsEntity) data).getXDevice().getDeviceId()));

                initData();
            }
        }
    }
}
