/*
 * Shows the activity_vcookitchen layout with a title taken from a string resource. A UserApi2
 * client is built when the activity object is constructed, and the remaining hooks add no logic.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import cn.aldevia.vatti.http.api.UserApi2;
import cn.belreren.base.net.rx.RetrofitManager;


public class VcooKitchenActivity extends BaseActivity {

    private UserApi2 userApi2;

    /**
     * The constructor runs before onCreate, so the client exists before any lifecycle method is
     * called.
     */
    public VcooKitchenActivity() {
        userApi2 = new RetrofitManager().getDefaultClient(UserApi2.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vcookitchen;
    }

    @Override
    protected UserPersenter createPersenter() {
        // Returns no presenter, so the base activity gets null here.
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The title comes from a string resource id, not a literal string as on the message
        // screens.
        setTitle(R.string.image_lib);
    }

    /**
     * Only delegates to the base class; nothing is reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
