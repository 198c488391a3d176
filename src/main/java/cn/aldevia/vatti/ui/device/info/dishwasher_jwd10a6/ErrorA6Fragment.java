package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;

/**
 * Takes its message through the constructor; the shown title is kept in the saved state so it is
 * restored when the system recreates the fragment.
 */
@SuppressLint("ValidFragment")
public class ErrorA6Fragment extends BaseFragment {

    private static final String KEY_ERROR_TITLE = "error_title";

    private final DeviceErrorMessage deviceErrorMessage;

    private CharSequence errorTitle;

    TextView tvErrorTitle;

    public ErrorA6Fragment() {
        this.deviceErrorMessage = null;
    }

    @SuppressLint("ValidFragment")
    public ErrorA6Fragment(DeviceErrorMessage deviceErrorMessage) {
        this.deviceErrorMessage = deviceErrorMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            errorTitle = savedInstanceState.getCharSequence(KEY_ERROR_TITLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(KEY_ERROR_TITLE, errorTitle);
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        tvErrorTitle = (TextView) view.findViewById(R.id.tv_error_title);
        if (deviceErrorMessage != null) {
            tvErrorTitle.setText(deviceErrorMessage.title);
        } else {
            tvErrorTitle.setText(errorTitle);
        }
        errorTitle = tvErrorTitle.getText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_error_a6;
    }

    @Override
    public void initData() {
    }
}
