/*
 * Last registration screen. It shows either a bind-phone or a registration success message,
 * depending on the isBindPhone extra. Next logs in with the phone and password passed along when a
 * password is present. Otherwise it fetches user info for the stored auth userId. An
 * "Event_UserInfo" success stores the user info and starts HomeActivity as a fresh task. If the
 * screen is destroyed while no user info is stored, it opens LoginPasswordForVcooActivity instead.
 */
package cn.aldevia.vatti.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.login.vcoo.LoginPasswordForVcooActivity;
import cn.aldevia.vatti.utils.UserManager;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册成功页面
 */
public class RegisterSuccessActivity extends BaseActivity<LoginPersenter> {

    @BindView(R.id.tv_message)
    TextView mTvMessage;

    private String phone;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_success;
    }

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("Key_Phone");
        password = getIntent().getStringExtra("Key_Password");

        // The extra defaults to false, so callers that do not set it get the registration message.
        if (getIntent().getBooleanExtra("isBindPhone",false)){
            mTvMessage.setText(R.string.BindPhoneSucceed);
        }else {
            mTvMessage.setText(R.string.register_success);
        }

        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //有密码登录的时候
                if (!TextUtils.isEmpty(password)) {
                    mPersenter.loginWithPassword(phone, password);
                } else if (UserManager.getInstance().getAuthInfo() != null) {
                    mPersenter.fetchUserInfo(UserManager.getInstance().getAuthInfo().userId);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(EventUserInfoEntity event) {
        // Only events tagged "Event_UserInfo" are handled; any other tag returns at once.
        if (!"Event_UserInfo".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            UserManager.getInstance().setUserInfo(event.data);
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the home screen cannot
            // return to the registration screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // User info was stored just above, so the onDestroy that follows finish does not open
            // the login screen.
            finish();
        } else {
            showShortToast(event.errorMsg);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving any other way, such as with back, finds no user info and opens the password
        // login screen. CLEAR_TOP brings an existing instance forward and removes the activities
        // above it.
        if(UserManager.getInstance().getUserInfo()==null){
            Intent intent = new Intent(this, LoginPasswordForVcooActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.onDestroy();
    }
}
