/*
 * Shows the title of one DeviceErrorMessage, given to the constructor, in tv_error_title of the A6
 * error layout. The message is stored in a final field and written when initView runs. initData
 * does nothing.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;

@SuppressLint("ValidFragment")
public class ErrorA6Fragment extends BaseFragment {

    private final DeviceErrorMessage deviceErrorMessage;

    TextView tvErrorTitle;

    @SuppressLint("ValidFragment")
    public ErrorA6Fragment(DeviceErrorMessage deviceErrorMessage) {
        this.deviceErrorMessage = deviceErrorMessage;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        tvErrorTitle = (TextView) view.findViewById(R.id.tv_error_title);
        // deviceErrorMessage must be non-null here; the constructor does not check it.
        tvErrorTitle.setText(deviceErrorMessage.title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_error_a6;
    }

    @Override
    public void initData() {
    }
}
