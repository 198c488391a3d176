/*
 * Lets the user pick the water volume for one bathtub preset of a GH8i device. A picker holds 60
 * choices from 10L to 600L, and index i stands for the stored value i+1, counted in steps of 10 L.
 * The entity comes from a sticky event, and the "type" extra picks bathtub 1 or 2. Confirming
 * writes the value through the entity, and a successful "Event_Points_Change" event closes the
 * screen.
 */
package cn.aldevia.vatti.ui.device;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreBathtubChangeActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.packer)
    PickerView mPacker;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    private DevicePointsGH8iEntity mDevicePointsEntity;
    private DevicePointsGH8iEntity.BathtubEntity mBathtubEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_bathtub_change;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);
        setTitle(R.string.activity_setting_change);

        List<String> data = new ArrayList<>();
        // Builds labels 10L, 20L ... 600L, so picker index i shows 10*(i+1) litres.
        for (int i = 1; i <= 60; i++) {
            data.add(10 * i + "L");
        }
        mPacker.setData((data));

        if (getIntent().getIntExtra("type", 1) == 1) {
            // Dereferences the sticky entity, so it must have been delivered before initView; any
            // type other than 1 selects bathtub 2.
            mBathtubEntity = mDevicePointsEntity.mBathtub1;
        } else {
            mBathtubEntity = mDevicePointsEntity.mBathtub2;
        }

    }

    /**
     * Ensures the 150L default for an unset bathtub is applied at most once, so later initData
     * calls don't override the user's choice.
     */
    boolean isFirst = true;
    @Override
    protected void initData() {
        int index = mBathtubEntity.mBathtubWater;

        if (mPacker.getTouchMode() == PickerView.Mode.RESET) {
            // Stored values start at 1 and indices at 0, e.g. stored 15 gives index 14 ("150L"); a
            // stored 0 would give -1 and is clamped to 0.
            --index;
            mPacker.setValueIndex(index < 0 ? 0 : index, false);
        }

        if (mBathtubEntity.isUnset() && isFirst) {
            isFirst = false;
            // Index 14 shows "150L" as the starting choice for an unset bathtub.
            mPacker.setValueIndex(14, false);
        }
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Leaves without writing anything when the warning dialog check returns true.
                if (DeviceUtils.isEnableWaningDialog(this, mDevicePointsEntity)) {
                    return;
                }

                // Converts the picker index back to the stored value, e.g. index 14 stores 15 (150
                // L); the screen stays open until the change event reports success.
                mBathtubEntity.setBathtubWater((byte) (mPacker.getValueIndex() + 1));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity points) {
        if (!"Event_Points_Change".equals(points.tag)) {
            return;
        }
        if (points.isSuccess) {
            finish();
        }
    }

    @Subscribe(sticky = true)
    public void getbean(DevicePointsGH8iEntity points) {
        this.mDevicePointsEntity = points;
    }
}
