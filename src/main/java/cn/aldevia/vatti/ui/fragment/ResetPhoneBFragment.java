/*
 * Second step of changing the phone number: the user enters the SMS code sent to the new number
 * and the account password, and the presenter is asked to update the phone. A 60-second resend
 * countdown starts as soon as the data is set up, and again after each successful resend reported
 * on the bus. The new number comes from the Key_Phone argument, and initData relies on initView
 * having created the countdown. A successful update stores the number in UserManager, opens
 * ResetPhoneSuccessActivity with the number and finishes the host activity.
 */
package cn.aldevia.vatti.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSMSEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.LoginPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.login.ResetPhoneSuccessActivity;
import cn.aldevia.vatti.utils.RxJavaUtils;
import cn.aldevia.vatti.utils.UserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPhoneBFragment extends BaseFragment<LoginPersenter> {


    private String phone;
    @BindView(R.id.mTvSendPhone)
    TextView mTvSendPhone;
    @BindView(R.id.mEditPwd)
    EditText mEditPwd;
    @BindView(R.id.mEditInput)
    EditText mEditInput;
    @BindView(R.id.mTvSendSMS)
    TextView mTvSendSMS;
    @BindView(R.id.mIvEye)
    ImageView mIvEye;

    /**
     * Drives the resend label's countdown. It is created in initView with the host activity, which
     * must be a BaseActivity or the cast fails.
     */
    private RxJavaUtils countDown;
    /**
     * Starts false, so the password is hidden at first; each eye tap flips it.
     */
    private boolean passwordVisible;

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_phone_b;
    }

    @Override
    protected void initView() {
        countDown = new RxJavaUtils((BaseActivity) getActivity());
    }

    @Override
    protected void initData() {
        // Starts at once, because the previous screen has just sent a code to this number.
        countDown.startCountDown(mTvSendSMS, 60, getString(R.string.str_login_sms_auth_5), getString(R.string.str_login_sms_auth_5) + "(%1$s)");
        phone = getArguments().getString("Key_Phone");
        mTvSendPhone.setText(getString(R.string.send_phone_msg) + phone);
    }

    @OnClick({R.id.mTvSendSMS, R.id.mIvEye, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvSendSMS:
                mPersenter.sendBindSmsCode(UserManager.getInstance().getLoginInfo().userId, phone);
                break;
            case R.id.mIvEye:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    mIvEye.setImageResource(R.mipmap.ic_eye_light);
                    mEditPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEye.setImageResource(R.mipmap.ic_eye_night);
                    mEditPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation change.
                mEditPwd.setSelection(mEditPwd.getText().toString().length());
                break;
            case R.id.tvNext:
                String pwd = mEditPwd.getText().toString().trim();
                String input = mEditInput.getText().toString().trim();
                // The outcome arrives later as an EventSimpleEntity tagged Event_Reset_Phone and
                // is handled by result.
                mPersenter.updatePhone(UserManager.getInstance().getLoginInfo().userId, phone, pwd, input);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(EventSimpleEntity entity) {
        if (!"Event_Reset_Phone".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            // Stores the new number locally before leaving, so screens reading UserManager show
            // it.
            UserManager.getInstance().updatePhone(phone);
            Bundle bundle = new Bundle();
            bundle.putString("Key_Phone", phone);
            Intent intent = new Intent(getActivity(), ResetPhoneSuccessActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            // Finishing the host activity closes the whole phone-change flow, including the first
            // step underneath.
            getActivity().finish();
        } else {
            showShortToast(entity.errorMsg);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void smsResult(EventSMSEntity entity) {
        if (!"Event_Send_SMS_Bind".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            showShortToast(R.string.send_successful);
            // Restarts the 60-second countdown only after the resend was reported as successful.
            countDown.startCountDown(mTvSendSMS, 60, getString(R.string.str_login_sms_auth_5), getString(R.string.str_login_sms_auth_5) + "(%1$s)");
        } else {
            showShortToast(entity.errorMsg);
        }
    }
}
