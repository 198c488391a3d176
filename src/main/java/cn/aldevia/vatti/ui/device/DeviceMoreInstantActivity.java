/*
 * Water-heater settings screen with two picker wheels: one for the temperature difference (3–15℃)
 * and one for keep time (minutes up to 99). A sticky DevicePointsGH8iEntity arrives through
 * getbean, which calls update to build the picker lists on first use and move each wheel to the
 * entity's current value. The keep-time lower bound depends on the product id and is written to
 * the shared static VattiPointCodeGH8i.KEEP_TIME_MIN, which both the list and the index arithmetic
 * then read. Tapping the check button parses the chosen labels back into the entity. An
 * Event_Points_Change success event closes the screen.
 */
package cn.aldevia.vatti.ui.device;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.datapoints.VattiPointCodeGH8i;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 燃热 设置
 */
public class DeviceMoreInstantActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.packer_tempCount)
    PickerView mPackerTempCount;
    @BindView(R.id.packer_tempTime)
    PickerView mPackerTempTime;
    /**
     * Latest entity from the sticky event. update and onViewClicked read it and the click handler
     * writes to it.
     */
    private DevicePointsGH8iEntity mGH8iEntity;

    /**
     * Built once by update. The picker index maps straight to a value, so index i means i + 3 ℃.
     */
    private ArrayList<String> mTempCountList;
    /**
     * Built once by update, starting at KEEP_TIME_MIN, so index i means KEEP_TIME_MIN + i minutes.
     */
    private ArrayList<String> mTempTimeList;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);
        setTitle(R.string.heat_setting);
    }

    private void update() {
        {
            if (mTempCountList == null) {
                mTempCountList = new ArrayList<>();
                // 13 entries from "3℃" to "15℃".
                for (int i = 3; i <= 15; i++) {
                    mTempCountList.add(i + "℃");
                }
                mPackerTempCount.setData(mTempCountList);
            }
            if (mTempTimeList == null) {
                mTempTimeList = new ArrayList<>();
                // The product id chooses the minimum keep time, 0 or 20. Because the value goes
                // into a static field, later index arithmetic here depends on it.
                if(mGH8iEntity.getXDevice().getProductId().equals("169c56b63ecb07d1169c56b63ecb7601")){
                    VattiPointCodeGH8i.KEEP_TIME_MIN = 0;
                }else {
                    VattiPointCodeGH8i.KEEP_TIME_MIN = 20;
                }
                for (int i = VattiPointCodeGH8i.KEEP_TIME_MIN; i <= 99; i++) {
                    mTempTimeList.add(i + "min");
                }
                mPackerTempTime.setData(mTempTimeList);
            }


            // Clamps the device value into the picker's range: below 3 becomes 3, above 15 stays
            // at the default 15. For example, 20 shows as 15 at index 12.
            byte tempChange = 15;
            if (mGH8iEntity.getDiffTemp() < 3) {
                tempChange = 3;
            } else if (mGH8iEntity.getDiffTemp() <= 15) {
                tempChange = mGH8iEntity.getDiffTemp();
            }

            int keepTime = 0;
            // A keep time outside KEEP_TIME_MIN..99 falls back to the minimum, so the computed
            // index is never negative or past the list.
            if (mGH8iEntity.getKeepTime() >= VattiPointCodeGH8i.KEEP_TIME_MIN && mGH8iEntity.getKeepTime() <= 99)
                keepTime = (int) mGH8iEntity.getKeepTime();
            else
                keepTime = VattiPointCodeGH8i.KEEP_TIME_MIN;


            // The wheel is moved to the device value only when the picker reports RESET touch
            // mode.
            if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET) {
                mPackerTempCount.setValueIndex(tempChange - 3, false);
            }
            if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET) {
                // With a minimum of 20 and a keep time of 45, the index is 25.
                mPackerTempTime.setValueIndex(keepTime - VattiPointCodeGH8i.KEEP_TIME_MIN, false);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_instant;
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right) {
            // If the warning dialog applies, nothing is written to the entity.
            if (DeviceUtils.isEnableWaningDialog(this, mGH8iEntity)) return;

            {
                // Turns the selected label back into a number by removing the unit, so "7℃"
                // becomes 7. Every value fits in a byte.
                byte tempCount = Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", ""));
                mGH8iEntity.setDiffTemp(tempCount);

                // Same parse for minutes, "45min" becomes 45. The largest value, 99, is within
                // byte range.
                byte isUnLock = Byte.parseByte(mTempTimeList.get(mPackerTempTime.getValueIndex()).replace("min", ""));
                mGH8iEntity.setKeepTime(isUnLock);
            }
        }
    }

    /**
     * Only a successful Event_Points_Change closes the screen. A failure leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        if ("Event_Points_Change".equals(event.tag)) {
            if (event.isSuccess) finish();
        }
    }

    /**
     * Each delivered entity replaces the stored one and refreshes the wheels. The lists themselves
     * are built only on the first delivery.
     */
    @Subscribe(sticky = true)
    public void getbean(DevicePointsGH8iEntity entity) {
        mGH8iEntity = entity;
        update();
    }

}
