/*
 * Hosts the change-phone flow: initView sets the title and adds a ResetPhoneAFragment into
 * frameLayout. The activity uses no presenter, and no intent extras are handed to the fragment.
 */
package cn.aldevia.vatti.ui.login;

import androidx.fragment.app.FragmentManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.ResetPhoneAFragment;

import com.dorrodor.mvp.BasePersenter;

/**
 * 介绍更换手机页面的activity
 */

public class ResetPhoneActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetphone;
    }

    @Override
    protected BasePersenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        setTitle(R.string.update_phone);

        ResetPhoneAFragment fragment = new ResetPhoneAFragment();
        FragmentManager manager = getSupportFragmentManager();
        // The fragment is added with no arguments.
        manager.beginTransaction().add(R.id.frameLayout,fragment).commit();
    }
}
