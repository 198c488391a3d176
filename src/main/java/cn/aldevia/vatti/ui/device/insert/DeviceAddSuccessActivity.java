/*
 * The last step of adding a device. The device from "Key_Bean" is shown with a default name taken
 * from its product entry, and a home name built from the user's nickname. Submit sends only the
 * device name to DevicePersenter.resetDeviceName. The result comes back as an
 * "Event_Device_ResetName" EventBus event on the main thread, and success takes the same path as
 * the back key.
 */
package cn.aldevia.vatti.ui.device.insert;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.utils.UserSp;

import cn.aldevia.vatti.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import cn.aldevia.vatti.business.home.HomeActivity;

/**
 * Lets the user name a newly added device; a successful rename and the back button both return to
 * HomeActivity.
 */
public class DeviceAddSuccessActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.edit_deviceName)
    EditText mEditDeviceName;
    @BindView(R.id.edit_homeName)
    EditText mEditHomeName;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Passed from the scan list under "Key_Bean"; its productId selects the default name.
     */
    private XDevice mXDevice;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        mXDevice = (XDevice) getIntent().getSerializableExtra("Key_Bean");
        // The home name is the nickname followed by the user_home string.
        mEditHomeName.setText(UserSp.getInstance().getUserEntity().nickname + getString(R.string.user_home));
        VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId());
        mEditDeviceName.setText(deviceEntity.mDeviceName);
        // Puts the cursor after the prefilled name, so typing appends to it.
        mEditDeviceName.setSelection(mEditDeviceName.getText().length());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_add_success;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Trimmed, so surrounding spaces never reach the rename call; an all-space entry becomes
        // an empty string and is still sent.
        String deviceName = mEditDeviceName.getText().toString().trim();
        String homeName = mEditHomeName.getText().toString().trim();
        mPersenter.resetDeviceName(mXDevice, deviceName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rename(EventSimpleEntity eventEntity) {
        // Other EventSimpleEntity tags are ignored here, including the "Event_Device_Refresh" that
        // onBackPressed posts.
        if (!"Event_Device_ResetName".equals(eventEntity.tag)) {
            return;
        }
        if (eventEntity.isSuccess) {
            // On failure the screen stays open with the error toast, so the user can retry.
            onBackPressed();
        } else {
            showShortToast(eventEntity.errorMsg);
        }
    }

    @Override
    public void onBackPressed() {
        // Posts a refresh event first so the device list updates before HomeActivity is shown.
        EventBus.getDefault().post(new EventSimpleEntity("更新", "Event_Device_Refresh"));
        readyGo(HomeActivity.class);
        // finish removes this screen, so going back from HomeActivity does not return here.
        finish();
    }
}
