package cn.aldevia.vatti.ui.test;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventNormalDeviceEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import dh.EventBusHelper;

import f0.UserApi2;

import m.ServiceFactory;

public class NotSmartProductActivity extends BaseActivity {

    private UserApi2 api = new ServiceFactory().create(UserApi2.class);
    private boolean pending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_smart_product;
    }

    @Override
    protected UserPersenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("吸油烟机J686AENJ");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBusHelper.getDefault().post(new EventNormalDeviceEntity<>("Event_Vcoo_Normal_Device_Add", getIntent().getStringExtra("deviceId")));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.view_not_smart_product_view, R.id.view_not_smart_product_view_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_not_smart_product_view_2:
                openActivity(PicActivity.class);
                break;
        }
    }
}
