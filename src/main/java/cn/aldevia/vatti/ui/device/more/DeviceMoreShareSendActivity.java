/*
 * Sends a device share invitation to a phone number the user types in. initView reads the device
 * id from the intent and creates the dialog; submit passes that id and the trimmed text to the
 * presenter. The result arrives on the main thread as an EventSimpleEntity tagged
 * "Event_Share_Send", which shows the dialog on success or a toast with the error message on
 * failure.
 */
package cn.aldevia.vatti.ui.device.more;

import org.greenrobot.eventbus.Subscribe;

import android.widget.EditText;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.ShareSendDialog;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.SharePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreShareSendActivity extends BaseActivity<SharePersenter> {
    EditText mEditPhone;
    private int mDeviceId;
    /**
     * Created in initView and shown only after a successful send.
     */
    private ShareSendDialog mSendDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendShareResult(EventSimpleEntity simpleEntity) {
        // Events with other tags, such as "Event_Share_Action", are ignored.
        if (!simpleEntity.tag.equals("Event_Share_Send")) return;
        if (simpleEntity.isSuccess) {
            mSendDialog.show(DeviceMoreShareSendActivity.this);
        } else {
            showShortToast(simpleEntity.errorMsg);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mEditPhone = (EditText) findViewById(R.id.mEditPhone);
        findViewById(R.id.mTvSubmit).setOnClickListener(v -> onViewClicked());
        setTitle(getString(R.string.str_device_more_share_send));
        // A missing extra gives 0, which is then sent as the device id.
        mDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mSendDialog = new ShareSendDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_share_send;
    }

    public void onViewClicked() {
        // Surrounding spaces are trimmed before sending; an empty number is still passed to the
        // mPersenter.
        mPersenter.sendShareMessage(mDeviceId, mEditPhone.getText().toString().trim());
    }

    @Override
    public SharePersenter createPersenter() {
        return new SharePersenter(this);
    }
}
