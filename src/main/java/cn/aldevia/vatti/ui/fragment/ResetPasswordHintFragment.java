/*
 * Shows a hint screen for resetting the password; the next button asks the presenter to send a
 * forgot-password SMS to the stored user's phone. The outcome arrives later as an EventSMSEntity
 * on the main thread, and only events tagged for the forgot-password flow are handled. On success
 * this screen is swapped for ResetPwdAFragment in the container, and the phone number is carried
 * along.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.UserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPasswordHintFragment extends BaseFragment<LoginPersenter> {

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_reset_password_hint;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvNext})
    public void onViewClicked() {
        // Reads the phone from the user info held by UserManager, so a user must already be stored
        // when this runs.
        mPersenter.sendForgetPasswordSms(UserManager.getInstance().getUserInfo().phone);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity entity) {
        // SMS results from other flows on the bus, such as bind, are ignored here.
        if (!"Event_Send_SMS_Forget".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            Fragment fragment = new ResetPwdAFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Key_Phone", UserManager.getInstance().getUserInfo().phone);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The back stack entry lets Back return to this hint screen.
            transaction.addToBackStack(null);
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        } else {
            showShortToast(entity.errorMsg);
        }
    }
}
