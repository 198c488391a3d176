/*
 * Edit screen for a device name and a home name. A sticky BaseDevicePointsEntity arrives through
 * getbean, which stores it and calls initData to prefill the device-name field. initView fills the
 * home name from the user's nickname. The check button sends the trimmed device name through the
 * presenter. The result comes back as an Event_Device_ResetName event, which on success posts a
 * refresh event and closes the screen, and otherwise shows the error in a toast.
 */
package cn.aldevia.vatti.ui.device;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.utils.UserSp;

import cn.aldevia.vatti.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * app更改家庭名称、设备名称
 */
public class DeviceMoreRenameActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edit_deviceName)
    EditText mEditDeviceName;
    @BindView(R.id.edit_homeName)
    EditText mEditHomeName;
    /**
     * Set only by getbean. Until then initData and the click handler return early.
     */
    private BaseDevicePointsEntity mBaseDevicePointsEntity;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initData() {
        if (mBaseDevicePointsEntity == null) return;
        // The field is prefilled with the name from the product-type list, looked up by product
        // id.
        VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(mBaseDevicePointsEntity.getXDevice().getProductId());
        mEditDeviceName.setText(entity.mDeviceName);
        // Places the cursor after the prefilled text.
        mEditDeviceName.setSelection(mEditDeviceName.getText().length());

    }

    @Override
    protected void initView() {
        setTitle(R.string.device_more_update_Info);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check, 0);
        // Falls back to a fixed name when no user entity is stored. Otherwise the nickname is
        // used, followed by the user_home string.
        String name = "我";
        if (UserSp.getInstance().getUserEntity() != null) {
            name = UserSp.getInstance().getUserEntity().nickname;
        }
        mEditHomeName.setText(name + getString(R.string.user_home));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_rename;
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right) {
            // Ignores the tap until the device entity has arrived.
            if (mBaseDevicePointsEntity == null) return;
            //判断是否可编辑
            if (DeviceUtils.isEnableWaningDialog(this, mBaseDevicePointsEntity))
                return;

            // Leading and trailing spaces are removed before the name is sent.
            String deviceName = mEditDeviceName.getText().toString().trim();
            mEditHomeName.getText().toString().trim();

            // The outcome arrives asynchronously through rename as an Event_Device_ResetName
            // event.
            mPersenter.resetDeviceName(mBaseDevicePointsEntity.getXDevice(), deviceName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rename(EventSimpleEntity event) {
        if ("Event_Device_ResetName".equals(event.tag)) {
            if (event.isSuccess) {
                // Before closing, posts Event_Device_Refresh so that other subscribers can reload
                // the device data.
                EventBus.getDefault().post(new EventSimpleEntity("更新", "Event_Device_Refresh"));
                finish();
            } else {
                showShortToast(event.errorMsg);
            }
        }
    }

    /**
     * Sticky, so an entity posted before this screen registered is still delivered and prefilled.
     */
    @Subscribe(sticky = true)
    public void getbean(BaseDevicePointsEntity entity) {
        mBaseDevicePointsEntity = entity;
        initData();
    }
}
