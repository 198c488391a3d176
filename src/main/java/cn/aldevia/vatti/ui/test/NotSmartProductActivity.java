/*
 * An Android screen for one device: as it is created it announces that device on the default
 * EventBus, and it opens PicActivity when its second bound view is tapped. BaseActivity supplies
 * the layout id, title and presenter hooks, and ButterKnife connects the click handler.
 */
package cn.aldevia.vatti.ui.test;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventNormalDeviceEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import cn.aldevia.vatti.http.service.UserService;

import cn.belreren.base.net.rx.RetrofitManager;

public class NotSmartProductActivity extends BaseActivity {

    private UserService api = new RetrofitManager().getDefaultClient(UserService.class);
    private boolean pending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_not_smart_product;
    }

    @Override
    public UserPersenter createPersenter() {
        // No presenter is supplied, so nothing on this screen goes through a presenter.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("吸油烟机J686AENJ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding looks up both click targets by id and throws if either is missing,
        // so the layout must already be inflated at this point.
        ButterKnife.bind(this);
        // The event carries the intent's "deviceId" extra, which is null when the extra was not
        // passed. It is posted on every onCreate, so a recreated activity posts it again.
        EventBus.getDefault().post(new EventNormalDeviceEntity<>("Event_Vcoo_Normal_Device_Add", getIntent().getStringExtra("deviceId")));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.view_not_smart_product_view, R.id.view_not_smart_product_view_2})
    public void onViewClicked(View view) {
        // The first bound view also reaches this switch but matches no case.
        switch (view.getId()) {
            case R.id.view_not_smart_product_view_2:
                readyGo(PicActivity.class);
                break;
        }
    }
}
