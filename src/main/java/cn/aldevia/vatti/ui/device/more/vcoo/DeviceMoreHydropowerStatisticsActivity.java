/*
 * Screen that supplies only its layout resource; both setup hooks are empty, so what it shows is
 * fixed by activity_hydropower_statistics alone, with no views bound and no data loaded.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

/**
 * Shows the activity_hydropower_statistics layout with no presenter; createPersenter returns null.
 */
public class DeviceMoreHydropowerStatisticsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_hydropower_statistics;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }
}
