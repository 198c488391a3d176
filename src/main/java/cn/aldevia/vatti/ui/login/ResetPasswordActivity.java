/*
 * Hosts the change-password hint screen: initView sets the title and adds a
 * ResetPasswordHintFragment into fl_container. The activity's intent extras become the fragment's
 * arguments, so whatever the caller put in the intent reaches the fragment unchanged.
 */
package cn.aldevia.vatti.ui.login;

import androidx.fragment.app.Fragment;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.ResetPasswordHintFragment;

/**
 * 更换密码提示页
 */
public class ResetPasswordActivity extends BaseActivity<LoginPersenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpassword;
    }

    @Override
    protected LoginPersenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        setTitle(R.string.updata_password);

        Fragment fragment = new ResetPasswordHintFragment();
        // getExtras is null when the intent carries no extras, and setArguments accepts null.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }
}
