/*
 * Lets the user pick a heating temperature difference from 10℃ to 30℃ and writes it to the device
 * entity. getbean receives the sticky entity, stores it and calls update, which fills and
 * positions the picker. The check button reads the picker and calls setTempDiff. A successful
 * Event_Points_Change result closes the screen. onViewClicked needs getbean to have run first,
 * because it reads mC3BEntity and mTempCountList.
 */
package cn.aldevia.vatti.ui.device;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreHeatingDiffActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.packer_tempCount)
    PickerView mPackerTempCount;

    private DevicePointsC3BEntity mC3BEntity;
    private ArrayList<String> mTempCountList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_heating_diff;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);
        setTitle(R.string.device_more_warm);
    }

    @Override
    protected void initData() {
    }

    private void update() {
        // The list is built and given to the picker only once; later updates just move the
        // selection. It holds 21 labels, so an index is the value minus 10.
        if (mTempCountList == null) {
            mTempCountList = new ArrayList<>();
            for (int i = 10; i <= 30; i++) {
                mTempCountList.add(i + "℃");
            }
            mPackerTempCount.setData(mTempCountList);
        }
        // Below 10 falls back to 15, above 30 is capped at 30
        int num = 15;
        if (mC3BEntity.mTempDiff >= 10) {
            num = mC3BEntity.mTempDiff > 30 ? 30 : mC3BEntity.mTempDiff;
        }

        // The selection moves only in RESET mode, so other modes keep the user's choice. For
        // example, mTempDiff 25 gives index 15, and 5 falls back to 15, which is index 5.
        if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
            mPackerTempCount.setValueIndex(num - 10, false);
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // When this check returns true, the change is abandoned before the picker is read.
                if (DeviceUtils.isEnableWaningDialog(this, mC3BEntity))
                    return;
                // The ℃ suffix is stripped before parsing, so "25℃" becomes byte 25; every label
                // fits in a byte.
                byte tempDiff = Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", ""));
                mC3BEntity.setTempDiff(tempDiff);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventbus) {
        // Results with other tags are ignored, and a failed change leaves the screen open.
        if (!"Event_Points_Change".equals(eventbus.tag))
            return;
        if (eventbus.isSuccess)
            finish();
    }

    @Subscribe(sticky = true)
    public void getbean(DevicePointsC3BEntity devicePointsBean) {
        mC3BEntity = devicePointsBean;
        update();
    }
}
