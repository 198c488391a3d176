package cn.aldevia.vatti.ui.device.more.vcoo;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

/**
 * Shows the activity_hydropower_statistics layout with no presenter; createPresenter returns null.
 */
public class DeviceMoreHydropowerStatisticsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hydropower_statistics;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }
}
