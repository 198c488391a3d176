/*
 * First step of resetting a forgotten password: it shows the phone number the code went to,
 * formatted with PhoneUtils, lets the user request a new forgot-password SMS and checks the
 * entered code before moving on. The code is not verified here. Instead, the code and the phone
 * are handed to ResetPwdBFragment, which replaces this fragment in the container. A 60-second
 * resend countdown starts in initData and restarts after each successful resend event tagged
 * Event_Send_SMS_Forget.
 */
package cn.aldevia.vatti.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.PhoneUtils;
import cn.aldevia.vatti.utils.RxJavaUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPwdAFragment extends BaseFragment<LoginPersenter> {

    /**
     * Taken from the Key_Phone argument in initData, and used both for display and for every
     * resend.
     */
    private String phone;
    @BindView(R.id.mTvSendPhone)
    TextView mTvSendPhone;
    @BindView(R.id.mEditInput)
    EditText mEditInput;
    @BindView(R.id.mTvSendSMS)
    TextView mTvSendSMS;

    private RxJavaUtils countDown;

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_pwd_a;
    }

    @Override
    protected void initView() {
        countDown = new RxJavaUtils((BaseActivity) getActivity());
    }

    @Override
    protected void initData() {
        // Starts at once, because the hint screen sent a code just before this one was shown.
        countDown.startCountDown(mTvSendSMS, 60, getString(R.string.str_login_sms_auth_5), getString(R.string.str_login_sms_auth_5) + "(%1$s)");
        phone = getArguments().getString("Key_Phone");
        mTvSendPhone.setText(getString(R.string.send_phone_msg) + PhoneUtils.formatPhone(phone));
    }

    @OnClick({R.id.mTvSendSMS, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvSendSMS:
                mPersenter.sendForgetPasswordSms(phone);
                break;
            case R.id.tvNext:
                String inputString = mEditInput.getText().toString().trim();
                // The code must be exactly six characters after trimming. For example, " 12345 "
                // trims to five characters and raises the alert, while "123456" passes.
                if (inputString.length() != 6) {
                    DialogUtil.alert(getContext(), R.string.prompt, R.string.str_reset_pwd_a, R.string.determine).show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("Key_SMS", inputString);
                bundle.putString("Key_Phone", phone);
                Fragment fragment = new ResetPwdBFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // The back stack entry lets Back return to this step.
                transaction.addToBackStack("");
                transaction.replace(R.id.container, fragment);
                transaction.hide(this);
                transaction.commit();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity entity) {
        if (!"Event_Send_SMS_Forget".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            countDown.startCountDown(mTvSendSMS, 60, getString(R.string.str_login_sms_auth_5), getString(R.string.str_login_sms_auth_5) + "(%1$s)");
        } else {
            showShortToast(entity.errorMsg);
        }
    }
}
